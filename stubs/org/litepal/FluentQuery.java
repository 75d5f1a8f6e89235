/*
 * Stand-in for LitePal's query builder (LitePal is not served): finds the rows that match the
 * where clause and fills new objects of the asked class from them.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> found = new ArrayList<>();
        // Rows come back sorted by id in this stub, while LitePal applies no order unless order()
        // is called on the query.
        try (Cursor cursor = LitePal.getDatabase().query(LitePalSupport.tableName(modelClass), null,
                conditions[0], args(conditions), null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : LitePalSupport.columns(modelClass)) {
                    LitePalSupport.set(model, field, cursor, cursor.getColumnIndexOrThrow(field.getName()));
                }
                LitePalSupport.set(model, LitePalSupport.idField(modelClass), cursor, cursor.getColumnIndexOrThrow("id"));
                found.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
