// Stand-in for ActiveAndroid's com.activeandroid.annotation.Column (no registry serves ActiveAndroid).
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as a column. unique and uniqueGroups become UNIQUE constraints, index and
 * indexGroups become CREATE INDEX statements.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {

    // Only FAIL is used by the app
    enum ConflictAction {
        FAIL
    }

    String name() default "";

    boolean index() default false;

    String[] indexGroups() default {};

    boolean unique() default false;

    String[] uniqueGroups() default {};

    // Paired by position with uniqueGroups; a group without an entry uses FAIL
    ConflictAction[] onUniqueConflicts() default {};
}
