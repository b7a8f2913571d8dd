package com.app.learn_english.grammer.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the app's counters and settings in SharedPreferences.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * A text size in percent: 100 when nothing is saved.
     */
    public int getIntSize(String key) {
        return preferences.getInt(key, 100);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
