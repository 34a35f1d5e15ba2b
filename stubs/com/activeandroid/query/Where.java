// Stand-in helper for ActiveAndroid's query classes (no registry serves ActiveAndroid): internal,
// not called by the app.
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Conditions joined with AND, each in parentheses, with the values of their ? marks.
 */
final class Where {

    private final List<String> mClauses = new ArrayList<>();
    private final List<Object> mArgs = new ArrayList<>();

    void add(String clause, Object... args) {
        if (clause != null && !clause.trim().isEmpty()) {
            mClauses.add(clause);
        }
        mArgs.addAll(Arrays.asList(args));
    }

    boolean isEmpty() {
        return mClauses.isEmpty();
    }

    String toSql() {
        if (mClauses.size() == 1) {
            return mClauses.get(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String clause : mClauses) {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            sb.append('(').append(clause).append(')');
        }
        return sb.toString();
    }

    List<Object> args() {
        return mArgs;
    }

    // A model stands for its id, a boolean for 1/0
    static Object bindValue(Object arg) {
        if (arg instanceof Model) {
            return ((Model) arg).getId();
        }
        if (arg instanceof Boolean) {
            return ((Boolean) arg) ? 1 : 0;
        }
        return arg;
    }

    static Object[] bindable(List<Object> args) {
        Object[] out = new Object[args.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = bindValue(args.get(i));
        }
        return out;
    }

    static String[] strings(List<Object> args) {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = bindValue(args.get(i));
            out[i] = v == null ? null : v.toString();
        }
        return out;
    }
}
