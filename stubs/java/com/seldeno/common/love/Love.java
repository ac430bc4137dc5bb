// Stand-in for the native crypto library com.seldeno.common.love.Love, which can't be had: it holds no key, so it gives none and encrypts or decrypts nothing.
package com.seldeno.common.love;

import android.content.Context;

/**
 * Without a key CryptoInterceptor falls back to the plain request and EncryptUtil sends plain
 * JSON.
 */
public class Love {

    /** The real library is loaded here; the stand-in has nothing to load. */
    public static void loadSo() {
    }

    /** The AES key: none. */
    public static String g(Context context, String type) {
        return null;
    }

    /** The RSA public key for this coid and ncoid: none. */
    public static String gr(Context context, int coid, int ncoid) {
        return null;
    }

    public static String e(Context context, String text, String key) {
        throw new IllegalStateException("no crypto library: nothing can be encrypted");
    }

    public static String d2(Context context, String text, String key) {
        throw new IllegalStateException("no crypto library: nothing can be decrypted");
    }
}
