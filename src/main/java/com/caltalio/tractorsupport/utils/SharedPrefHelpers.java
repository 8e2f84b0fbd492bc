package com.caltalio.tractorsupport.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltalio.tractorsupport.R;

public class SharedPrefHelpers {
    /**
     * Read from shared preferences
     * @param context
     * @return the stored string, or defaultValue if the key is absent
     * */
    public static String readFromSharedPref(Context context, String param, String defaultValue) {
        // All three helpers share the one private file named by R.string.preference_file_key, so
        // clearing it removes every stored key.
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        return preferences.getString(param, defaultValue);
    }

    /**
     * Write to shared preferences
     * @param context
     * @param key
     * @param value
     * */
    public static void writeToSharedPref(Context context, String key,String value){
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after already sees the value.
        editor.apply();
    }

    public static void clearSharedPref(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // commit() writes synchronously and blocks until the file is emptied.
        preferences.edit().clear().commit();
    }
}
