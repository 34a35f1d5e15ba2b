// Stand-in for ActiveAndroid's com.activeandroid.query.Delete (no registry serves ActiveAndroid).
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public Delete() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table, "DELETE ", false);
    }
}
