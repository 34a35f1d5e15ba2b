/*
 * Declares an empty class with no fields or methods.
 */
package com.elvario.online;

public class Test {
}
