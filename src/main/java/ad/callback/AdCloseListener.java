/*
 * Single-method callback interface; closeAd takes no arguments and returns nothing.
 */
package ad.callback;

public interface AdCloseListener {
    void closeAd();
}
