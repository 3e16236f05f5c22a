/*
 * Stores a value by Java object serialization, encoded as a Base64 string in a private preferences
 * file, and reads it back by reversing both steps. Reads and writes must use the same fileName and
 * key. Failures in either direction are logged, not thrown.
 */
package com.evnetix.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a Serializable object in a preferences file, serialized and Base64-encoded.
 */
public class SharedPreferencesUtil {

    /**
     * Stores the object under key; null removes the key.
     */
    public static void putPreferences(Context context, String fileName, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (object == null) {
            // commit writes synchronously, so a read made right afterwards sees the removal.
            editor.remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // An object that is not Serializable makes writeObject throw; the catch logs it and
            // leaves any earlier value under key unchanged.
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            LogUtils.e("putPreferences: " + e);
        }
    }

    /**
     * The object stored under key, or null when there is none.
     */
    public static Object getPreferences(Context context, String fileName, String key) {
        String value = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e("getPreferences: " + e);
            // A corrupt string, or a stored class that no longer deserializes, yields null just as
            // a missing key does.
            return null;
        }
    }
}
