/*
 * Implements the store contract on MMKV, sending every call to the process-wide default instance.
 * The generic encode sorts values by runtime type into MMKV's typed encode overloads, while reads,
 * removals and key listing pass straight through. MMKV expects initialize to have run before
 * defaultMMKV is used, so init should be called first.
 */
package com.seldeno.next.common.store;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class MMkvStore implements IStoreAdapter {
    /**
     * Fetches the default instance on every call instead of caching it, so this class keeps no
     * state of its own.
     */
    private MMKV getKV() {
        return MMKV.defaultMMKV();
    }

    /**
     * Each branch casts to the matching primitive or array so MMKV's typed overload is picked; for
     * example, an Integer 3 is stored through encode(key, int). A null value fails every
     * instanceof test and reaches the last branch, where calling toString throws
     * NullPointerException.
     */
    private void saveData(String key, Object data) {
        if (data instanceof String) {
            getKV().encode(key, (String) data);
        } else if (data instanceof Integer) {
            getKV().encode(key, (int) data);
        } else if (data instanceof Float) {
            getKV().encode(key, (float) data);
        } else if (data instanceof Double) {
            getKV().encode(key, (double) data);
        } else if (data instanceof Long) {
            getKV().encode(key, (long) data);
        } else if (data instanceof Boolean) {
            getKV().encode(key, (boolean) data);
        } else if (data instanceof byte[]) {
            getKV().encode(key, (byte[]) data);
        } else if (data instanceof Parcelable) {
            getKV().encode(key, (Parcelable) data);
        } else {
            // Any other type is stored as its toString text, so a Short 5 becomes the string "5"
            // and must be read back with decodeString, not decodeInt.
            getKV().encode(key, data.toString());
        }
    }

    @Override
    public void encode(String key, Object value) {
        saveData(key, value);
    }

    @Override
    public void encode(String key, Set<String> value) {
        getKV().encode(key, value);
    }

    @Override
    public boolean decodeBool(String key) {
        return getKV().decodeBool(key);
    }

    @Override
    public boolean decodeBool(String key, boolean defaultValue) {
        return getKV().decodeBool(key, defaultValue);
    }

    @Override
    public String decodeString(String key) {
        return getKV().decodeString(key);
    }

    @Override
    public String decodeString(String key, String defaultValue) {
        return getKV().decodeString(key, defaultValue);
    }

    @Override
    public int decodeInt(String key) {
        return getKV().decodeInt(key);
    }

    @Override
    public int decodeInt(String key, int defaultValue) {
        // Reads through MMKV's SharedPreferences-style getInt rather than decodeInt, still passing
        // the caller's default.
        return getKV().getInt(key, defaultValue);
    }

    @Override
    public byte[] decodeBytes(String key) {
        return getKV().decodeBytes(key);
    }

    @Override
    public byte[] decodeBytes(String key, byte[] defaultValue) {
        return getKV().decodeBytes(key, defaultValue);
    }

    @Override
    public double decodeDouble(String key) {
        return getKV().decodeDouble(key);
    }

    @Override
    public double decodeDouble(String key, double defaultValue) {
        return getKV().decodeDouble(key, defaultValue);
    }

    @Override
    public float decodeFloat(String key) {
        return getKV().decodeFloat(key);
    }

    @Override
    public float decodeFloat(String key, float defaultValue) {
        return getKV().decodeFloat(key, defaultValue);
    }

    @Override
    public long decodeLong(String key) {
        return getKV().decodeLong(key);
    }

    @Override
    public long decodeLong(String key, long defaultValue) {
        return getKV().decodeLong(key, defaultValue);
    }

    @Override
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return getKV().decodeParcelable(key, tClass);
    }

    @Override
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        return getKV().decodeParcelable(key, tClass, defaultValue);
    }

    @Override
    public Set<String> decodeStringSet(String key) {
        return getKV().decodeStringSet(key);
    }

    @Override
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return getKV().decodeStringSet(key, defaultValue);
    }

    @Override
    public List<String> allKeys() {
        // Arrays.asList wraps the key array in a fixed-size list, so callers that add to or remove
        // from it get UnsupportedOperationException.
        return Arrays.asList(getKV().allKeys());
    }

    @Override
    public void removeKey(String key) {
        getKV().removeValueForKey(key);
    }

    @Override
    public void removeAll() {
        // Clears every key in the default instance, not only keys written through this class.
        getKV().clearAll();
    }

    @Override
    public void init(Context context) {
        // initialize returns the root directory MMKV will use, which is then printed to standard
        // output.
        String kvDir = MMKV.initialize(context);
        System.out.println("message: " + kvDir);
    }
}
