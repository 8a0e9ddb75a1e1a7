package com.zenmetro.magicworkep.common.utils;

import android.content.Context;

import com.zenmetro.magicworkep.common.utils.encrypt.oneway.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache under the app's cache folder: one file per key, kept until it is removed or
 * the system clears the cache. Strings are stored as UTF-8 text, other values as serialized
 * objects, so a key is read back with the getter that matches how it was put.
 */
public class ACache {
    private static final String DIR_NAME = "ACache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    /** The cache in getCacheDir()/ACache; every call for the same folder gets the same instance. */
    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /** Stores text under key; a null value removes the key. */
    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(UTF_8));
    }

    /** Stores a serializable value under key; a null value removes the key. */
    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        File file = file(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value that cannot be written must not stay behind half written.
            file.delete();
            throw new IllegalStateException("ACache could not store " + key, e);
        }
    }

    /** The text stored under key, or null when there is none. */
    public synchronized String getAsString(String key) {
        byte[] bytes = read(key);
        return bytes == null ? null : new String(bytes, UTF_8);
    }

    /** The object stored under key, or null when there is none or it cannot be read back. */
    public synchronized Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Removes key; true when something was stored under it. */
    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    /** Keys may hold any characters, so the file name is the key's MD5. */
    private File file(String key) {
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, MD5Util.md5(key));
    }

    private void write(String key, byte[] bytes) {
        File file = file(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            file.delete();
            throw new IllegalStateException("ACache could not store " + key, e);
        }
    }

    private byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }
}
