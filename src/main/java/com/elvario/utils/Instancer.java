package com.elvario.utils;

import java.lang.reflect.Field;

/**
 * Reflection helpers for the document classes: a new instance of a class, and the value of one
 * of its public static constants by name (e.g. "TABLO" gives the table name).
 */
public class Instancer<T> {
    private final Class<T> mClass;

    public Instancer(Class<T> clazz) {
        mClass = clazz;
    }

    /**
     * Needs a public no-arg constructor.
     */
    public T get() {
        try {
            return mClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(mClass.getName() + " oluşturulamadı", e);
        }
    }

    /**
     * Inherited public constants are found too. An unknown name gives null.
     */
    @SuppressWarnings("unchecked")
    public static <V> V getValue(Class<?> clazz, String key) {
        try {
            Field field = clazz.getField(key);
            return (V) field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
            return null;
        }
    }
}
