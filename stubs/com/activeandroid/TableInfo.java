// Stand-in for ActiveAndroid's table metadata (no registry serves ActiveAndroid): internal helper of
// this stand-in, used by Model, Cache, query and util. Not called by the app.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Columns of one @Table class: the @Column fields of the class and its superclasses up to Model.
 * A @Column named like the id column mirrors the id instead of making a second column.
 */
public final class TableInfo {

    private static final Map<Class<?>, TableInfo> INFOS = new ConcurrentHashMap<>();

    private final Class<? extends Model> mType;
    private final String mTableName;
    private final String mIdName;
    // column name -> field, id column excluded
    private final LinkedHashMap<String, Field> mColumns = new LinkedHashMap<>();
    private Field mIdField;

    private TableInfo(Class<? extends Model> type) {
        Table table = findTable(type);
        // Without @Table on the class or a superclass this throws, whereas ActiveAndroid takes the
        // class's simple name as the table name and keeps the default id column.
        if (table == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Table");
        }
        mType = type;
        mTableName = table.name();
        mIdName = table.id();

        // Superclass columns first, a redeclared name keeps the subclass field
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        LinkedHashMap<String, Field> byKey = new LinkedHashMap<>();
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                String name = columnName(f);
                if (name.equalsIgnoreCase(mIdName)) {
                    mIdField = f;
                } else {
                    byKey.put(name.toLowerCase(Locale.ROOT), f);
                }
            }
        }
        for (Field f : byKey.values()) {
            mColumns.put(columnName(f), f);
        }
    }

    public static TableInfo get(Class<? extends Model> type) {
        TableInfo info = INFOS.get(type);
        if (info == null) {
            info = new TableInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    static Table findTable(Class<?> type) {
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            Table table = c.getAnnotation(Table.class);
            if (table != null) {
                return table;
            }
        }
        return null;
    }

    private static String columnName(Field f) {
        String name = f.getAnnotation(Column.class).name();
        return name.isEmpty() ? f.getName() : name;
    }

    public String getTableName() {
        return mTableName;
    }

    public String getIdName() {
        return mIdName;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        // Every other type becomes TEXT here, while ActiveAndroid maps byte[] to BLOB, a related
        // Model field to its INTEGER id with a foreign key, and dates and other registered types
        // through its type serializers.
        return "TEXT";
    }

    private String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(mTableName)
                .append(" (").append(mIdName).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        LinkedHashMap<String, List<String>> groups = new LinkedHashMap<>();
        LinkedHashMap<String, Column.ConflictAction> actions = new LinkedHashMap<>();
        for (Map.Entry<String, Field> e : mColumns.entrySet()) {
            Column column = e.getValue().getAnnotation(Column.class);
            sql.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
            if (column.unique()) {
                // This is always ON CONFLICT FAIL, whereas ActiveAndroid writes the column's own
                // onUniqueConflict action and also emits NOT NULL, length and foreign key clauses,
                // which are not written here.
                sql.append(" UNIQUE ON CONFLICT ").append(Column.ConflictAction.FAIL.name());
            }
            String[] names = column.uniqueGroups();
            Column.ConflictAction[] acts = column.onUniqueConflicts();
            for (int i = 0; i < names.length; i++) {
                List<String> cols = groups.get(names[i]);
                if (cols == null) {
                    cols = new ArrayList<>();
                    groups.put(names[i], cols);
                }
                cols.add(e.getKey());
                if (i < acts.length) {
                    actions.put(names[i], acts[i]);
                }
            }
        }
        for (Map.Entry<String, List<String>> g : groups.entrySet()) {
            Column.ConflictAction action = actions.get(g.getKey());
            sql.append(", UNIQUE (").append(String.join(", ", g.getValue())).append(") ON CONFLICT ")
                    .append((action == null ? Column.ConflictAction.FAIL : action).name());
        }
        return sql.append(")").toString();
    }

    private List<String> indexSqls() {
        List<String> sqls = new ArrayList<>();
        LinkedHashMap<String, List<String>> groups = new LinkedHashMap<>();
        for (Map.Entry<String, Field> e : mColumns.entrySet()) {
            Column column = e.getValue().getAnnotation(Column.class);
            if (column.index()) {
                sqls.add("CREATE INDEX IF NOT EXISTS index_" + mTableName + "_" + e.getKey()
                        + " ON " + mTableName + " (" + e.getKey() + ")");
            }
            for (String group : column.indexGroups()) {
                List<String> cols = groups.get(group);
                if (cols == null) {
                    cols = new ArrayList<>();
                    groups.put(group, cols);
                }
                cols.add(e.getKey());
            }
        }
        for (Map.Entry<String, List<String>> g : groups.entrySet()) {
            sqls.add("CREATE INDEX IF NOT EXISTS index_" + mTableName + "_" + g.getKey()
                    + " ON " + mTableName + " (" + String.join(", ", g.getValue()) + ")");
        }
        return sqls;
    }

    /**
     * The database, with this class's table made on first use.
     */
    public SQLiteDatabase open() {
        SQLiteDatabase db = Cache.openDatabase();
        if (Cache.sCheckedTypes.add(mType)) {
            try {
                createOrUpdate(db);
            } catch (RuntimeException e) {
                Cache.sCheckedTypes.remove(mType);
                throw e;
            }
        }
        return db;
    }

    /**
     * Creates the table, or adds the columns it lacks when another class made it first
     * (Il, IlList and IlceList share tbil), then the indexes.
     */
    void createOrUpdate(SQLiteDatabase db) {
        HashSet<String> existing = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + mTableName + ")", null);
        try {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        } finally {
            c.close();
        }
        if (existing.isEmpty()) {
            db.execSQL(createSql());
        } else {
            for (Map.Entry<String, Field> e : mColumns.entrySet()) {
                if (!existing.contains(e.getKey().toLowerCase(Locale.ROOT))) {
                    try {
                        // Adding missing columns on open happens only in this stub; ActiveAndroid
                        // changes existing tables only through the SQL migration scripts in the
                        // app's assets.
                        db.execSQL("ALTER TABLE " + mTableName + " ADD COLUMN " + e.getKey() + " "
                                + sqlType(e.getValue().getType()));
                    } catch (SQLException ignored) {
                        // another thread added it meanwhile
                    }
                }
            }
        }
        for (String sql : indexSqls()) {
            db.execSQL(sql);
        }
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : mColumns.entrySet()) {
                Object v = e.getValue().get(model);
                String key = e.getKey();
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof String) {
                    values.put(key, (String) v);
                } else if (v instanceof Integer) {
                    values.put(key, (Integer) v);
                } else if (v instanceof Long) {
                    values.put(key, (Long) v);
                } else if (v instanceof Double) {
                    values.put(key, (Double) v);
                } else if (v instanceof Float) {
                    values.put(key, (Float) v);
                } else if (v instanceof Short) {
                    values.put(key, (Short) v);
                } else if (v instanceof Boolean) {
                    values.put(key, ((Boolean) v) ? 1 : 0);
                } else {
                    // Other values are stored as their toString text, while ActiveAndroid stores a
                    // related Model as its id, an enum as its name and serializer-backed types in
                    // their serialized form.
                    values.put(key, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    // Id kept in a @Column named like the id column, 0 when there is none
    long mirroredId(Model model) {
        if (mIdField == null) {
            return 0;
        }
        try {
            Object v = mIdField.get(model);
            return v instanceof Number ? ((Number) v).longValue() : 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void mirrorId(Model model, long id) {
        if (mIdField == null) {
            return;
        }
        Class<?> t = mIdField.getType();
        try {
            if (t == int.class || t == Integer.class) {
                mIdField.set(model, (int) id);
            } else if (t == long.class || t == Long.class) {
                mIdField.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Cursor c, int index, Class<?> t) {
        if (c.isNull(index)) {
            if (!t.isPrimitive()) {
                return null;
            }
            if (t == boolean.class) {
                return false;
            }
        }
        if (t == int.class || t == Integer.class) {
            return c.getInt(index);
        } else if (t == long.class || t == Long.class) {
            return c.getLong(index);
        } else if (t == double.class || t == Double.class) {
            return c.getDouble(index);
        } else if (t == float.class || t == Float.class) {
            return c.getFloat(index);
        } else if (t == short.class || t == Short.class) {
            return c.getShort(index);
        } else if (t == boolean.class || t == Boolean.class) {
            return c.getInt(index) != 0;
        }
        // Any other field type gets the column's string, whereas ActiveAndroid rebuilds enums,
        // related Models loaded by id and serializer-backed types from the stored value.
        return c.getString(index);
    }

    /**
     * One instance per cursor row. Columns the cursor lacks keep the field's default; a row without
     * the id column gives a model whose getId() is null.
     */
    public <T extends Model> List<T> fromCursor(Cursor cursor) {
        return fromCursor(cursor, Integer.MAX_VALUE);
    }

    public <T extends Model> List<T> fromCursor(Cursor cursor, int max) {
        List<T> list = new ArrayList<>();
        List<Field> fields = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        for (Map.Entry<String, Field> e : mColumns.entrySet()) {
            int index = cursor.getColumnIndex(e.getKey());
            if (index >= 0) {
                fields.add(e.getValue());
                indexes.add(index);
            }
        }
        int idIndex = cursor.getColumnIndex(mIdName);
        try {
            Constructor<? extends Model> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (list.size() < max && cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T model = (T) constructor.newInstance();
                for (int i = 0; i < fields.size(); i++) {
                    Field f = fields.get(i);
                    Object v = read(cursor, indexes.get(i), f.getType());
                    if (v != null || !f.getType().isPrimitive()) {
                        f.set(model, v);
                    }
                }
                if (idIndex >= 0 && !cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    model.setId(id);
                    mirrorId(model, id);
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + mType.getName(), e);
        }
        return list;
    }
}
