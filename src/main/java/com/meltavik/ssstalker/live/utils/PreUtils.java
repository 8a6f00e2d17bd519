package com.meltavik.ssstalker.live.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings (keys in PreUtilsType), kept in one SharedPreferences file; the type of
 * the default value picks the type that is read.
 */
public class PreUtils {
    private static final String FILE_NAME = "stalker_settings";

    /**
     * Integer and Boolean keep their types. Any other value is stored through String.valueOf, so
     * null is saved as "null".
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply returns before the file is written.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // A default that is neither Integer nor Boolean is cast to String. A key must be read with
        // the type it was put with, or SharedPreferences throws ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }
}
