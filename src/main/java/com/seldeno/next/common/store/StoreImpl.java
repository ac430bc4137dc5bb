/*
 * Exposes one shared store with typed put and get methods, each forwarding to an MMkvStore held
 * behind the adapter interface. The instance is built lazily the first time getInstance touches
 * the nested Holder class, which the JVM initializes once and thread-safely. Call init with a
 * Context before reading or writing, because the adapter's init is what sets up the backing
 * library.
 */
package com.seldeno.next.common.store;

import android.content.Context;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

public class StoreImpl {
    /**
     * Set only in the constructor; swapping in another IStoreAdapter here changes the storage
     * behind every method.
     */
    private IStoreAdapter storeAdapter;

    private StoreImpl() {
        storeAdapter = new MMkvStore();
    }

    /**
     * Holder is public, but its constructor and STORE field are private, so the instance is
     * reachable only through getInstance.
     */
    public static class Holder {
        private static final StoreImpl STORE = new StoreImpl();

        private Holder() {}
    }

    public static StoreImpl getInstance() {
        return Holder.STORE;
    }

    /**
     * The int is autoboxed to Integer and matched by MMkvStore's Integer branch; for example,
     * putInt("n", 7) ends in MMKV encode("n", 7).
     */
    public void putInt(String key, int value) {
        storeAdapter.encode(key, value);
    }

    public void putFloat(String key, float value) {
        storeAdapter.encode(key, value);
    }

    public void putDouble(String key, double value) {
        storeAdapter.encode(key, value);
    }

    public void putLong(String key, long value) {
        storeAdapter.encode(key, value);
    }

    public void putBoolean(String key, boolean value) {
        storeAdapter.encode(key, value);
    }

    public void putString(String key, String value) {
        // A String goes through the Object overload and is caught by the String branch, so it is
        // stored as text.
        storeAdapter.encode(key, value);
    }

    public void putBytes(String key, byte[] value) {
        storeAdapter.encode(key, value);
    }

    public void putStringSet(String key, Set<String> value) {
        // The Set<String> parameter type selects the adapter's set overload, so the set is not
        // turned into toString text.
        storeAdapter.encode(key, value);
    }

    public void putParcelable(String key, Parcelable value) {
        // The Parcelable type is checked only at runtime, by the Parcelable branch of MMkvStore's
        // saveData.
        storeAdapter.encode(key, value);
    }

    public int getInt(String key) {
        return storeAdapter.decodeInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return storeAdapter.decodeInt(key, defaultValue);
    }

    public float getFloat(String key) {
        return storeAdapter.decodeFloat(key);
    }

    /**
     * The default is declared int and widens to float on the call, so a default of 2 is returned
     * as 2.0f when the key is missing.
     */
    public float getFloat(String key, int defaultValue) {
        return storeAdapter.decodeFloat(key, defaultValue);
    }

    public double getDouble(String key) {
        return storeAdapter.decodeDouble(key);
    }

    public double getDouble(String key, double defaultValue) {
        return storeAdapter.decodeDouble(key, defaultValue);
    }

    public long getLong(String key) {
        return storeAdapter.decodeLong(key);
    }

    public long getLong(String key, long defaultValue) {
        return storeAdapter.decodeLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return storeAdapter.decodeBool(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return storeAdapter.decodeBool(key, defaultValue);
    }

    public String getString(String key) {
        return storeAdapter.decodeString(key);
    }

    public String getString(String key, String defaultValue) {
        return storeAdapter.decodeString(key, defaultValue);
    }

    public byte[] getBytes(String key) {
        return storeAdapter.decodeBytes(key);
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        return storeAdapter.decodeBytes(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        return storeAdapter.decodeStringSet(key);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return storeAdapter.decodeStringSet(key, defaultValue);
    }

    /**
     * tClass tells the adapter which Parcelable type to rebuild from the stored bytes.
     */
    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return storeAdapter.decodeParcelable(key, tClass);
    }

    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass, T defaultValue) {
        return storeAdapter.decodeParcelable(key, tClass, defaultValue);
    }

    public List<String> allKeys() {
        // Returns the adapter's list unchanged, so with MMkvStore it is fixed-size.
        return storeAdapter.allKeys();
    }

    public void removeByKey(String key) {
        storeAdapter.removeKey(key);
    }

    public void removeAll() {
        storeAdapter.removeAll();
    }

    public void init(Context context) {
        // Delegates setup to the adapter; with MMkvStore this initializes MMKV, which must happen
        // before the first put or get.
        storeAdapter.init(context);
    }
}
