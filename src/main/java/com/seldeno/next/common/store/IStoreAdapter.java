/*
 * Defines a key-value store contract. One encode takes any single value and another takes a string
 * set. Each typed decode comes in a pair, with and without a caller default. The contract also
 * lists keys, removes one or all entries, and sets up with an Android Context. What the
 * one-argument decodes return for a missing key is left to the implementation.
 */
package com.seldeno.next.common.store;

import android.content.Context;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

public interface IStoreAdapter {
    /**
     * Taking Object lets callers pass boxed primitives, byte arrays or Parcelables through one
     * method; the implementation must sort values by runtime type.
     */
    void encode(String key, Object value);

    /**
     * A Set<String> argument binds to this overload at compile time rather than to the Object one.
     */
    void encode(String key, Set<String> value);

    boolean decodeBool(String key);

    boolean decodeBool(String key, boolean defaultValue);

    String decodeString(String key);

    String decodeString(String key, String defaultValue);

    int decodeInt(String key);

    int decodeInt(String key, int defaultValue);

    byte[] decodeBytes(String key);

    byte[] decodeBytes(String key, byte[] defaultValue);

    double decodeDouble(String key);

    double decodeDouble(String key, double defaultValue);

    float decodeFloat(String key);

    float decodeFloat(String key, float defaultValue);

    long decodeLong(String key);

    long decodeLong(String key, long defaultValue);

    <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass);

    <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T t);

    Set<String> decodeStringSet(String key);

    Set<String> decodeStringSet(String key, Set<String> set);

    List<String> allKeys();

    void removeKey(String key);

    void removeAll();

    /**
     * Takes a Context so an implementation can set up its backing storage before other calls are
     * made.
     */
    void init(Context context);
}
