// Stand-in for ActiveAndroid's com.activeandroid.query.Select (no registry serves ActiveAndroid).
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * SELECT * or SELECT with the given column expressions.
 */
public final class Select {

    private final String[] mColumns;

    public Select() {
        mColumns = null;
    }

    public Select(String... columns) {
        mColumns = columns;
    }

    public From from(Class<? extends Model> table) {
        String head = mColumns == null || mColumns.length == 0 ? "SELECT * " : "SELECT " + String.join(", ", mColumns) + " ";
        return new From(table, head, true);
    }
}
