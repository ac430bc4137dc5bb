// Stand-in for the OAID library's lookup: there is no vendor id service here, so every lookup fails.
package d.o.b.a;

import android.content.Context;

/**
 * Looks up the device's OAID through the vendor's id service.
 */
public class b {
    public static void getOAID(Context context, d_2 getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
