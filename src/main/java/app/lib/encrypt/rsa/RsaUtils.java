/*
 * Decodes the key, builds an RSA public key from its X.509 bytes and encrypts in a single doFinal.
 */
package app.lib.encrypt.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key given as Base64 X.509 (RSA/ECB/PKCS1Padding).
 */
public class RsaUtils {

    /** The Base64 of data's UTF-8 bytes encrypted with the key; throws when the key is missing or bad. */
    public static String encryptByPublicKey(String data, String publicKeyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit key holds at most 245 bytes of UTF-8,
        // and doFinal throws on longer data. The padding is random, so equal inputs give different
        // outputs.
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
