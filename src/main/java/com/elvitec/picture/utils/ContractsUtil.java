/*
 * Looks up the contact display name for a phone number through the device contacts provider. It
 * tries the PhoneLookup filter URI first and falls back to the Contacts.Phones filter URI only
 * when the first query throws. The result is read from whichever cursor was obtained.
 */
package com.elvitec.picture.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.text.TextUtils;

public class ContractsUtil {

    /**
     * 根据手机号从通讯录中获取联系人的姓名
     *
     * @param phone 手机号
     * @return 联系人姓名，查不到时为"未知来电"，手机号为空时为null
     */
    public static String getContactName(Context mContext, String phone) {
        // A null or empty number returns null before any query, so callers can tell it apart from
        // the "未知来电" fallback.
        if (TextUtils.isEmpty(phone)) return null;
        String callerName;
        Cursor c = null;
        ContentResolver resolver = mContext.getContentResolver();
        String[] columns = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME};

        try {
            // 方法1：通过ContactsContract查询
            c = resolver.query(
                    Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone)),
                    columns, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            // 方法1失败执行方法2
            try {
                c = resolver.query(
                        Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri.encode(phone)),
                        columns, null, null, null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Index 1 is DISPLAY_NAME in the projection. A null cursor (both queries threw, or the
        // provider returned null) or zero rows yields "未知来电".
        if (c != null && c.getCount() > 0 && c.moveToFirst()) {
            callerName = c.getString(1);
        } else {
            callerName = "未知来电";
        }
        // The cursor is closed in both branches, after the name has been copied into a String.
        if (c != null) {
            c.close();
        }
        return callerName;
    }
}
