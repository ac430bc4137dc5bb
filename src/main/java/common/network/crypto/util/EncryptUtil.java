/*
 * Turns a map of request fields into an encrypted body string, using the key CryptoInterceptor
 * holds; crypSwitch tells whether that key is there.
 */
package common.network.crypto.util;

import android.text.TextUtils;

import com.seldeno.common.love.Love;
import com.seldeno.lib_base.BaseApp;

import java.util.HashMap;

import org.json.JSONObject;

import app.crypto.interceptor.CryptoInterceptor;

/**
 * Encryption of the old client's POST bodies, with the same key as CryptoInterceptor.
 */
public class EncryptUtil {

    /** Bodies are encrypted only when the crypto library has given a key. */
    public static boolean crypSwitch() {
        return !TextUtils.isEmpty(CryptoInterceptor.getAesKey());
    }

    /** The map as JSON, encrypted with that key. */
    public static String changeHashMapToBody(HashMap<String, Object> hashMap) {
        String json = new JSONObject(hashMap).toString();
        // The key is read again at each call, so a key set after start-up is used; the application
        // context comes from BaseApp.
        return Love.e(BaseApp.Companion.getAppContext(), json, CryptoInterceptor.getAesKey());
    }
}
