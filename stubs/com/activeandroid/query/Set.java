// Stand-in for ActiveAndroid's com.activeandroid.query.Set (no registry serves ActiveAndroid).
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * UPDATE table SET ... [WHERE ...]; values of the ? marks in set come first, then those of where.
 */
public final class Set {

    private final Class<? extends Model> mType;
    private final String mSet;
    private final List<Object> mArgs = new ArrayList<>();
    private final Where mWhere = new Where();

    Set(Class<? extends Model> type, String set, Object[] args) {
        mType = type;
        mSet = set;
        mArgs.addAll(Arrays.asList(args));
    }

    public Set where(String where, Object... args) {
        mWhere.add(where, args);
        return this;
    }

    public String toSql() {
        String sql = "UPDATE " + TableInfo.get(mType).getTableName() + " SET " + mSet + " ";
        if (!mWhere.isEmpty()) {
            sql += "WHERE " + mWhere.toSql() + " ";
        }
        return sql;
    }

    public void execute() {
        List<Object> args = new ArrayList<>(mArgs);
        args.addAll(mWhere.args());
        TableInfo.get(mType).open().execSQL(toSql(), Where.bindable(args));
    }
}
