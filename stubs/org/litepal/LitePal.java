/*
 * Stand-in for LitePal (not served): an object store on Android's SQLite. initialize reads
 * assets/litepal.xml (dbname, version and the mapped classes) and creates one table per mapped
 * class, named after the class, with an "id" key and one column per plain field. Conditions are
 * SQL where clauses whose values are bound as parameters.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class LitePal {

    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            String name = ((Element) xml.getElementsByTagName("dbname").item(0)).getAttribute("value");
            int version = Integer.parseInt(((Element) xml.getElementsByTagName("version").item(0)).getAttribute("value"));
            List<Class<?>> classes = new ArrayList<>();
            NodeList mappings = xml.getElementsByTagName("mapping");
            for (int i = 0; i < mappings.getLength(); i++) {
                classes.add(Class.forName(((Element) mappings.item(i)).getAttribute("class")));
            }
            helper = new SQLiteOpenHelper(context, name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<?> type : classes) {
                        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                                .append(LitePalSupport.tableName(type)).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                        for (Field field : LitePalSupport.columns(type)) {
                            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
                        }
                        db.execSQL(sql.append(")").toString());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onCreate(db);
                }
            };
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml could not be read", e);
        }
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the where clause, the rest are the values for its placeholders. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(LitePalSupport.tableName(modelClass), conditions[0], FluentQuery.args(conditions));
    }
}
