/*
 * Each getter asks TelephonyManager for one slot's identifier. A missing service, a null answer or
 * any thrown exception becomes "", so callers never get null.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The IMEI and MEID of one SIM slot. Android 10 and later give them only to privileged apps, and
 * without the phone permission there are none: both answer "" then.
 */
public class ImeiProvider {

  @SuppressLint("MissingPermission")
  public static String getImeiOnly(Context context, int slot) {
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String imei = tm == null ? null : tm.getImei(slot);
      return imei == null ? "" : imei;
    } catch (Exception e) {
      return "";
    }
  }

  @SuppressLint("MissingPermission")
  public static String getMeidOnly(Context context, int slot) {
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String meid = tm == null ? null : tm.getMeid(slot);
      return meid == null ? "" : meid;
    } catch (Exception e) {
      return "";
    }
  }
}
