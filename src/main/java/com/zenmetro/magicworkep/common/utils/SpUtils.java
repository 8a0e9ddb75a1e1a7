package com.zenmetro.magicworkep.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmetro.magicworkep.MagicWorkEpApp;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences of the application by file name. getInstance() is the user's file, which
 * logout clears; getInstance("system") keeps what outlives a login, such as the agreement and
 * first-open flags.
 */
public class SpUtils {
    private static final String DEFAULT_NAME = "user";
    private static final Map<String, SpUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private SpUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SpUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /** Needs MagicWorkEpApp.instance, which the application sets first thing in onCreate. */
    public static SpUtils getInstance(String name) {
        synchronized (INSTANCES) {
            SpUtils utils = INSTANCES.get(name);
            if (utils == null) {
                utils = new SpUtils(MagicWorkEpApp.instance.getSharedPreferences(name, Context.MODE_PRIVATE));
                INSTANCES.put(name, utils);
            }
            return utils;
        }
    }

    /** A null value removes the key. */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The value as text, "" when there is none. */
    public String getString(String key) {
        return getString(key, "");
    }

    /** The value as text, whatever type it was put as, or defValue when there is none. */
    public String getString(String key, String defValue) {
        Object value = sp.getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    /** The value as an int; a number put as text is parsed. defValue when there is none. */
    public int getInt(String key, int defValue) {
        Object value = sp.getAll().get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException ignored) {
                // Not a number: the default applies.
            }
        }
        return defValue;
    }

    /** false when there is no boolean under key. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = sp.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    /** Removes every key of this file. */
    public void clear() {
        sp.edit().clear().apply();
    }
}
