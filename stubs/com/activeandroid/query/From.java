// Stand-in for ActiveAndroid's com.activeandroid.query.From (no registry serves ActiveAndroid).
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The FROM part of a Select or Delete. Repeated where/and calls are ANDed; their ? values are
 * bound in call order.
 */
public final class From {

    private final Class<? extends Model> mType;
    private final String mHead;
    private final boolean mSelect;
    private final List<Join> mJoins = new ArrayList<>();
    private final Where mWhere = new Where();
    private String mAlias;
    private String mGroupBy;
    private String mOrderBy;
    private String mLimit;
    private String mOffset;

    From(Class<? extends Model> table, String head, boolean select) {
        mType = table;
        mHead = head;
        mSelect = select;
    }

    public From as(String alias) {
        mAlias = alias;
        return this;
    }

    public Join innerJoin(Class<? extends Model> table) {
        Join join = new Join(this, table, "INNER");
        mJoins.add(join);
        return join;
    }

    public Join leftJoin(Class<? extends Model> table) {
        Join join = new Join(this, table, "LEFT");
        mJoins.add(join);
        return join;
    }

    public From where(String clause, Object... args) {
        mWhere.add(clause, args);
        return this;
    }

    public From and(String clause, Object... args) {
        mWhere.add(clause, args);
        return this;
    }

    public From groupBy(String groupBy) {
        mGroupBy = groupBy;
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        mLimit = String.valueOf(limit);
        return this;
    }

    public From limit(String limit) {
        mLimit = limit;
        return this;
    }

    public From offset(int offset) {
        mOffset = String.valueOf(offset);
        return this;
    }

    public String toSql() {
        StringBuilder sql = new StringBuilder(mHead);
        sql.append("FROM ").append(TableInfo.get(mType).getTableName()).append(' ');
        if (mAlias != null) {
            sql.append("AS ").append(mAlias).append(' ');
        }
        for (Join join : mJoins) {
            sql.append(join.toSql(TableInfo.get(join.mType).getTableName()));
        }
        if (!mWhere.isEmpty()) {
            sql.append("WHERE ").append(mWhere.toSql()).append(' ');
        }
        if (mGroupBy != null) {
            sql.append("GROUP BY ").append(mGroupBy).append(' ');
        }
        if (mOrderBy != null) {
            sql.append("ORDER BY ").append(mOrderBy).append(' ');
        }
        if (mLimit != null) {
            sql.append("LIMIT ").append(mLimit).append(' ');
        } else if (mOffset != null) {
            sql.append("LIMIT -1 ");
        }
        if (mOffset != null) {
            sql.append("OFFSET ").append(mOffset).append(' ');
        }
        return sql.toString();
    }

    // The tables of this query, made on first use
    private SQLiteDatabase open() {
        for (Join join : mJoins) {
            TableInfo.get(join.mType).open();
        }
        return TableInfo.get(mType).open();
    }

    /**
     * Select: the rows as instances of the from class. Delete: runs it and returns an empty list.
     */
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = open();
        if (!mSelect) {
            db.execSQL(toSql(), Where.bindable(mWhere.args()));
            // A delete returns an empty list in this stub, while ActiveAndroid's From returns null
            // for a delete and also notifies content observers of the table's change.
            return Collections.emptyList();
        }
        Cursor cursor = db.rawQuery(toSql(), Where.strings(mWhere.args()));
        try {
            return TableInfo.get(mType).fromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    // First row or null (sets LIMIT 1)
    public <T extends Model> T executeSingle() {
        mLimit = "1";
        List<T> list = execute();
        return list.isEmpty() ? null : list.get(0);
    }
}
