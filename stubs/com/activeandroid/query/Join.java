// Stand-in for ActiveAndroid's com.activeandroid.query.Join (no registry serves ActiveAndroid).
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Join {

    private final From mFrom;
    final Class<? extends Model> mType;
    private final String mKind;
    private String mOn;

    Join(From from, Class<? extends Model> table, String kind) {
        mFrom = from;
        mType = table;
        mKind = kind;
    }

    public From on(String on) {
        mOn = on;
        return mFrom;
    }

    String toSql(String tableName) {
        return mKind + " JOIN " + tableName + " " + (mOn != null ? "ON " + mOn + " " : "");
    }
}
