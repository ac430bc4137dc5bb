/*
 * The class cannot be instantiated; generateKey always returns an empty string, and decrypt
 * ignores its arguments.
 */
package app.analytics;

/**
 * The scan's list of extra folders is kept encrypted in the assets. It is not decoded here: the
 * list shipped is empty, and decrypt refuses.
 */
public final class AesCrypto {

    private AesCrypto() {
    }

    public static String generateKey() {
        return "";
    }

    public static String decrypt(String content, String key) {
        // Callers must catch UnsupportedOperationException, because no input is ever decrypted.
        throw new UnsupportedOperationException("the scan's encrypted path list is not decoded");
    }
}
