/*
 * Reads values from a named, private SharedPreferences file.
 */
package dorrorel.compass.ifour.d;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置文件存取
 */
public class PreferenceStore {

    private final Context context;
    private final String name;

    public PreferenceStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    private SharedPreferences getPreferences(){
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Looks up the file on each call and returns the int stored under key, or defaultValue when the
     * key is absent.
     */
    public int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }
}
