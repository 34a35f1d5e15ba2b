/*
 * Byte sink behind ESCPos; every command goes through these two methods.
 */
package com.elvario.printer;

import java.io.IOException;

abstract public class Communicator {

    abstract void write(int oneByte) throws IOException;
    abstract void write(byte[] buffer) throws IOException;
}
