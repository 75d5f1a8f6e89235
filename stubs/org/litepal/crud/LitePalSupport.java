/*
 * Stand-in for LitePal's model base class (LitePal is not served). Columns are the class's
 * String, int and long fields other than id; save inserts a row and puts the new key in
 * the object's id field, update writes the fields to the row with the given id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps a model to a table named by its lowercased simple class name, with one column per String,
 * int or long field except id; LitePal itself also stores boolean, double and Date fields.
 */
public class LitePalSupport {

    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static List<Field> columns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Class<?> t = field.getType();
            boolean plain = t == String.class || t == int.class || t == long.class;
            if (plain && !Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    public static Field idField(Class<?> type) {
        try {
            Field id = type.getDeclaredField("id");
            id.setAccessible(true);
            return id;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static void set(Object model, Field field, Cursor cursor, int column) throws IllegalAccessException {
        if (field == null) {
            return;
        }
        Class<?> t = field.getType();
        if (t == String.class) {
            field.set(model, cursor.getString(column));
        } else if (t == int.class) {
            field.setInt(model, cursor.getInt(column));
        } else {
            field.setLong(model, cursor.getLong(column));
        }
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public boolean save() {
        long id = LitePal.getDatabase().insert(tableName(getClass()), null, values());
        Field idField = idField(getClass());
        try {
            if (idField != null && idField.getType() == long.class) {
                idField.setLong(this, id);
            } else if (idField != null) {
                idField.setInt(this, (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return id != -1;
    }

    /**
     * Writes every column, zeros and nulls included, whereas LitePal's update skips fields left at
     * their default values.
     */
    public int update(long id) {
        return LitePal.getDatabase().update(tableName(getClass()), values(), "id = ?", new String[]{String.valueOf(id)});
    }
}
