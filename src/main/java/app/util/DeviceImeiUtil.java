package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.FileUtil;
import com.seldeno.lib_base.utils.SpUtils;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.config2.AppConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * imei工具类
 */
public class DeviceImeiUtil {

    private static volatile String manufacturer;

    public static final String MANUFACTURER_XIAOMI = "xiaomi"; //小米
    public static final String MANUFACTURER_VIVO = "vivo";

    private static final String PROP_RADIO_IMEI = "persist.radio.imei";
    private static final String PROP_RADIO_IMEI1 = "persist.radio.imei1";
    private static final String PROP_RADIO_IMEI2 = "persist.radio.imei2";
    public static final String PROP_UPDATER_IMEI = "persist.sys.updater.imei";
    public static final String PROP_RPMB_BOARD = "ro.rpmb.board";

    private static final String IMEI_PREFIX = "IMEI=";
    private static final String IMEI2_PREFIX = "IMEI2=";
    private static final String END_MARK = "#";
    private static final String MEID_END_MARK = "#MEID";

    public static final String SOURCE_TAG = "k";

    /**
     * 从制造商中获取属性
     */
    public static String getAndroidDeviceProduct() {
        // The manufacturer is cached after the first non-empty read. The field is volatile, and a
        // concurrent first read only repeats the same assignment.
        if (TextUtils.isEmpty(manufacturer)) {
            try {
                manufacturer = Build.MANUFACTURER;
            } catch (Exception e) {
                manufacturer = "";
            }
        }
        return manufacturer;
    }

    /**
     * 模拟imei
     */
    public static String getFakeImei() {
        String key = AppConstants.INSTANCE.getKEY_FAKE_IMEI();
        SpUtils spUtils = SpUtils.INSTANCE;
        String fakeImei = spUtils.getString(key);
        if (TextUtils.isEmpty(fakeImei)) {
            // Math.random() in [0,1) is scaled to [1,10) and then to an 11-digit number. For
            // example, 0.5 gives 5.5 * 10000000000 = 55000000000, stored as "FAKE55000000000".
            fakeImei = "FAKE" + (long) ((Math.random() * 9 + 1) * 10000000000L);
            // The value is persisted, so later calls return the same value until the preference is
            // cleared.
            spUtils.putString(key, fakeImei);
        }
        return fakeImei;
    }

    /**
     * 写入、并获取 imei
     */
    public static synchronized String getImeiAndSaveSharedFile(Context context) {
        // 1.检查存储权限
        if (!PermissionUtils.INSTANCE.isGrantedStoragePermission()) {
            // Without storage permission the shared file is skipped and a freshly collected ID is
            // returned, which may be empty and is never replaced by the fake ID.
            return getSmallestImei(context);
        }
        // 2.操作文件
        String dirPath = Environment.getExternalStorageDirectory() + "/Android/";
        File file = new File(dirPath);
        if (!file.exists()) {
            // The mkdirs result is ignored; if it fails, the write below throws, the exception is
            // swallowed, and the ID is returned without being stored.
            file.mkdirs(); //创建目录
        }
        // Once this file holds a value, that value is returned on every later call, even if
        // hardware collection would now give something else. The method is synchronized so two
        // first-time callers cannot each write a different value.
        file = new File(dirPath + ".agguser");
        if (file.exists()) { // 存在.agguser文件就读取数据
            String imei = null;
            try {
                imei = FileUtil.Companion.readFile(dirPath, ".agguser");
            } catch (IOException ignored) {
                // 没关系，下面再生成
            }
            if (TextUtils.isEmpty(imei)) {
                // 如果设备中存在文件却没有imei数据（该文件中无法读出数据），就需要重新覆盖
                imei = getSmallestImei(context);
                // Only the literal string "null" is swapped for the fake ID; an empty collected ID
                // is written and returned as it is.
                if ("null".equals(imei)) {
                    imei = getFakeImei();
                }
                try {
                    // A failed write is ignored, so the next call collects again and may produce a
                    // different value.
                    FileUtil.Companion.writeFile(dirPath, ".agguser", imei);
                } catch (Exception ignored) {
                    // 可能这里写入失败，但是从函数返回业务代码可用且时效
                }
            }
            return imei;
        } else {
            String imei = getSmallestImei(context);
            if ("null".equals(imei)) {
                imei = getFakeImei();
            }
            try {
                FileUtil.Companion.writeFile(dirPath, ".agguser", imei);
            } catch (Exception e) {
                // 可能这里写入失败，但是从函数返回业务代码可用且时效
            }
            return imei;
        }
    }

    /**
     * 采集硬件设备id方法一
     */
    public static String getImeiFun1(Context context) {
        return DeviceConfig.getImeiNew(context);
    }

    /**
     * 采集硬件设备id方法二 换个别的reflect方式采集imeis
     */
    public static String getImeiFun2(Context context) {
        // Returns "" when getMap finds nothing.
        Map<String, String> devicesid = getMap(context);
        String smallest = "";
        for (Iterator<String> it = devicesid.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            if (smallest.isEmpty() || key.compareToIgnoreCase(smallest) < 0) {
                smallest = key;
            }
        }
        return smallest;
    }

    /**
     * 从API里面采集硬件 ID
     */
    @SuppressLint("MissingPermission")
    public static String getImeiFun3() {
        TelephonyManager tm = (TelephonyManager) BaseApp.Companion.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (PermissionUtils.INSTANCE.isGrantedPhonePermission()) {
            try {
                // Below API 26 the ID comes straight from getDeviceId. Any exception on either
                // branch yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 取 DeviceSoftwareVersion 前14位并补上校验位
                    String imeiVal = tm.getDeviceSoftwareVersion();
                    // Values of 14 characters or fewer give null; longer ones always yield exactly
                    // 15 characters.
                    if (!TextUtils.isEmpty(imeiVal) && imeiVal.length() > 14) {
                        imeiVal = imeiVal.substring(0, 14);
                        return imeiVal + checkDigit(imeiVal);
                    }
                    return null;
                } else {
                    return tm.getDeviceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the digit 0-9 that, appended to the 14-digit body, makes the 15 digits pass the Luhn
     * check. For an all-digit body exactly one such digit exists, so the final 0 is only a
     * fallback.
     */
    private static int checkDigit(String number) {
        int last = 0;
        for (int i = 0; i < 10; i++) {
            last = i;
            String curDigit = number + last;
            if (isLuhnValid(curDigit)) {
                return last;
            }
        }
        return 0;
    }

    private static boolean isLuhnValid(String imeiValue) {
        int[] a = new int[imeiValue.length()];
        int i = 0;
        for (i = 0; i < imeiValue.length(); i++) {
            // A non-digit character makes parseInt throw NumberFormatException; getImeiFun3
            // catches it and returns null.
            a[i] = Integer.parseInt(imeiValue.substring(i, i + 1));
        }

        // Every second digit is doubled, counting leftward from the one before the last, so the
        // check digit itself is never doubled. A doubled value above 9 has its digits summed: 7
        // doubles to 14, and (14 % 10) + 1 gives 5.
        for (i = (a.length) - 2; i >= 0; i -= 2) {
            a[i] = a[i] * 2;
            if (a[i] > 9) {
                a[i] = (a[i] % 10) + 1;
            }
        }

        int sum = 0;
        for (i = 0; i < a.length; i++) {
            sum += a[i];
        }

        if (sum % 10 == 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 采集硬件设备id方法四
     */
    public static String getImeiFun4() {
        // Without phone permission this returns "" before reading any property.
        if (!PermissionUtils.INSTANCE.isGrantedPhonePermission()) {
            return "";
        }
        String imei = "";
        // Matching uses the lower-cased manufacturer; any manufacturer other than the two
        // constants gives "".
        switch (getAndroidDeviceProduct().toLowerCase()) {
            case MANUFACTURER_XIAOMI:
                imei = screenXiaoMiImei();
                break;
            case MANUFACTURER_VIVO:
                // The board property is parsed first; PROP_UPDATER_IMEI is consulted only when
                // that yields nothing.
                String vivoRPMBProp = getProp(PROP_RPMB_BOARD);
                if (!TextUtils.isEmpty(vivoRPMBProp)) {
                    imei = screenVivoImei(vivoRPMBProp);
                }
                if (TextUtils.isEmpty(imei)) {
                    imei = getProp(PROP_UPDATER_IMEI);
                }
                break;
            default:
                break;
        }
        return imei;
    }

    public static String screenXiaoMiImei() {
        // The three properties are tried in this order. The first non-empty value that is not the
        // literal "null" wins; "" is returned if none qualifies.
        String imei = getProp(PROP_RADIO_IMEI);
        if (!TextUtils.isEmpty(imei) && !"null".equals(imei)) {
            return imei;
        }
        String imei1 = getProp(PROP_RADIO_IMEI1);
        if (!TextUtils.isEmpty(imei1) && !"null".equals(imei1)) {
            return imei1;
        }
        String imei2 = getProp(PROP_RADIO_IMEI2);
        if (!TextUtils.isEmpty(imei2) && !"null".equals(imei2)) {
            return imei2;
        }
        return "";
    }

    public static String screenVivoImei(String imei) {
        String ret = "";
        if (TextUtils.isEmpty(imei)) {
            return ret;
        }
        // For example, "IMEI=12345#X" gives "12345". "IMEI2=678#MEID" does not contain "IMEI=", so
        // it falls to the second branch and gives "678".
        int subStart = imei.indexOf(IMEI_PREFIX);
        if (subStart != -1) {
            int subEnd = imei.indexOf(END_MARK);
            if (subEnd != -1) {
                ret = imei.substring(subStart + IMEI_PREFIX.length(), subEnd);
            }
        }
        if (ret.isEmpty()) {
            subStart = imei.indexOf(IMEI2_PREFIX);
            if (subStart != -1) {
                int subEnd = imei.indexOf(MEID_END_MARK);
                if (subEnd != -1) {
                    ret = imei.substring(subStart + IMEI2_PREFIX.length(), subEnd);
                }
            }
        }
        return ret;
    }

    /**
     * 通过MTK双卡接口采集设备id
     */
    public static void collectMtkDeviceIds(Context context) {
        Map<String, String> devicesid = new HashMap<String, String>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The two reflective routes sit in separate try blocks, so a missing class, field or
        // method in the first does not prevent the second.
        try {
            Class<?> phoneClass = Class.forName("com.android.internal.telephony.Phone");
            Field sim1Field = phoneClass.getField("GEMINI_SIM_1");
            sim1Field.setAccessible(true);
            int sim1 = (Integer) sim1Field.get(null);
            Field sim2Field = phoneClass.getField("GEMINI_SIM_2");
            sim2Field.setAccessible(true);
            int sim2 = (Integer) sim2Field.get(null);
            Method getDeviceIdGeminiM = TelephonyManager.class.getDeclaredMethod("getDeviceIdGemini", int.class);
            String imei1 = (String) getDeviceIdGeminiM.invoke(tm, sim1);
            String imei2 = (String) getDeviceIdGeminiM.invoke(tm, sim2);
            if (!TextUtils.isEmpty(imei1))
                putImei("MTK1", devicesid, imei1, "");
            if (!TextUtils.isEmpty(imei2))
                putImei("MTK1", devicesid, imei2, "");
        } catch (Exception e) {
        }

        try {
            Class<?> phoneClass = Class.forName("com.android.internal.telephony.Phone");
            Field sim1Field = phoneClass.getField("GEMINI_SIM_1");
            sim1Field.setAccessible(true);
            int sim1 = (Integer) sim1Field.get(null);
            Field sim2Field = phoneClass.getField("GEMINI_SIM_2");
            sim2Field.setAccessible(true);
            int sim2 = (Integer) sim2Field.get(null);
            Method getDefaultM = TelephonyManager.class.getMethod("getDefault", int.class);
            TelephonyManager tm1 = (TelephonyManager) getDefaultM.invoke(tm, sim1);
            TelephonyManager tm2 = (TelephonyManager) getDefaultM.invoke(tm, sim2);
            String imei1 = tm1.getDeviceId();
            String imei2 = tm2.getDeviceId();
            if (!TextUtils.isEmpty(imei1))
                putImei("MTK2", devicesid, imei1, "");
            if (!TextUtils.isEmpty(imei2))
                putImei("MTK2", devicesid, imei2, "");
        } catch (Exception e) {
        }
    }

    private static void putImei(String key, Map<String, String> map, String imeiInternal, String repCheck) {
        // IDs are stored as map keys with empty values, so the same ID found by several routes is
        // kept only once.
        if (map.containsKey(imeiInternal) && !TextUtils.isEmpty(map.get(imeiInternal))) {
            return;
        }
        map.put(imeiInternal, "");
    }

    public static Map<String, String> getMap(Context context) {
        System.currentTimeMillis();
        // Up to five routes are tried, each in its own try block so a failing route does not stop
        // the others. When a method is absent, findMethod returns null and the resulting
        // NullPointerException ends only that route. The result is never null; it is an empty map
        // when nothing is found.
        Map<String, String> devicesid = new HashMap<String, String>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                String devid = tm.getDeviceId();
                if (!TextUtils.isEmpty(devid)) putImei("API", devicesid, devid, "");
            }
        } catch (Exception e) {
        }

        try {
            List<Object> iTelephonyList = new ArrayList<Object>();
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
            Method listServicesMethod = findMethod(serviceManagerClass, "listServices", null);
            Method getServiceMethod = findMethod(serviceManagerClass, "getService", String.class);
            Class<?> stubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            Method asInterfaceMethod = findMethod(stubClass, "asInterface", IBinder.class);

            for (String name : (String[]) listServicesMethod.invoke(null)) {
                if (name != null && name.contains("iphonesubinfo")) {
                    IBinder binder = (IBinder) getServiceMethod.invoke(null, name);
                    Object itelephony = asInterfaceMethod.invoke(null, binder);
                    iTelephonyList.add(itelephony);
                }
            }

            // The fixed service names are tried only when the listing found no matching service.
            if (iTelephonyList.size() < 1) {
                final String[] iPhoneSubInfos = {"iphonesubinfo", "iphonesubinfo1", "iphonesubinfo2",
                        "iphonesubinfo3", "iphonesubinfo4", "iphonesubinfo5"};
                for (String name : iPhoneSubInfos) {
                    IBinder b = (IBinder) getServiceMethod.invoke(null, name);
                    if (b != null)
                        iTelephonyList.add(asInterfaceMethod.invoke(null, b));
                }
            }

            Class<?> iTelephonyClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
            Method getDeviceIdM = findMethod(iTelephonyClass, "getDeviceId", null);
            Method getDualDeviceIdM = findMethod(iTelephonyClass, "getDualDeviceId", int.class);
            for (Object iTelephony : iTelephonyList) {
                String id = (String) getDeviceIdM.invoke(iTelephony);
                if (!TextUtils.isEmpty(id))
                    putImei("IPhoneSubInfo.getMethod", devicesid, id, "");
                // getDualDeviceId is optional. Slots 0 to 4 are queried, and any exception ends
                // this whole route, including the remaining binders.
                if (getDualDeviceIdM != null) {
                    for (int i = 0; i < 5; i++) {   // 依次尝试5个卡槽
                        String dualId = (String) getDualDeviceIdM.invoke(iTelephony, i);
                        if (dualId != null && dualId.length() > 0) {
                            putImei("IPhoneSubInfo.getDualMethod", devicesid, dualId, "");
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        try {
            Class<?> msimTelephonyManagerClazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method getDefaultM = findMethod(msimTelephonyManagerClazz, "getDefault", null);
            Method getPhoneCountM = findMethod(msimTelephonyManagerClazz, "getPhoneCount", null);
            Method getDeviceIdM = findMethod(msimTelephonyManagerClazz, "getDeviceId", int.class);

            Object msimTm = getDefaultM.invoke(null);
            int phoneCount = (Integer) getPhoneCountM.invoke(msimTm);
            for (int i = 0; i < phoneCount; i++) {
                String imeiInternal = (String) getDeviceIdM.invoke(msimTm, i);
                if (!TextUtils.isEmpty(imeiInternal))
                    putImei("MSimTelephonyManager", devicesid, imeiInternal, "");
            }
        } catch (Exception e) {
        }

        // Below API 21 this route is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Class<?> telephonyManagerClass = Class.forName("android.telephony.TelephonyManager");
                Method getDefaultM = findMethod(telephonyManagerClass, "getDefault", null);
                Method getPhoneCountM = findMethod(telephonyManagerClass, "getPhoneCount", null);
                Method getDeviceIdM = findMethod(telephonyManagerClass, "getDeviceId", int.class);

                Object msimTm = getDefaultM.invoke(null);

                int phoneCount = (Integer) getPhoneCountM.invoke(msimTm);
                for (int i = 0; i < phoneCount; i++) {
                    String imeiInternal = (String) getDeviceIdM.invoke(msimTm, i);
                    if (!TextUtils.isEmpty(imeiInternal))
                        putImei("SDK_INT>20", devicesid, imeiInternal, "");
                }

            } catch (Exception e) {
            }
        }

        System.currentTimeMillis();
        return devicesid;
    }

    @Nullable
    private static Method findMethod(Class<?> clazz, String methodName, Class<?> arg) {
        // Only public methods with zero or one parameter are looked up. Returns null instead of
        // throwing when the method is absent.
        Method method = null;
        try {
            if (arg == null) {
                method = clazz.getMethod(methodName);
            } else {
                method = clazz.getMethod(methodName, arg);
            }
        } catch (NoSuchMethodException ignored) {
            // 忽略
        }
        return method;
    }

    public static String getProp(String name) {
        String value = null;
        BufferedReader input = null;
        try {
            // Each call starts one getprop process and keeps only the first output line. Returns
            // "" on any failure and never null.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(
                    new InputStreamReader(p.getInputStream()), 1024);
            value = input.readLine();
            input.close();
        } catch (Throwable ignored) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignored) {
                }
            }
        }
        return !TextUtils.isEmpty(value) ? value : "";
    }

    public static String getAllImei(Context context) {
        StringBuilder ret = new StringBuilder();
        List<String> imeis = new ArrayList<>();

        Map<String, String> map = getMap(context);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null key becomes the text "null" in the output.
            if (entry.getKey() == null) {
                imeis.add("null");
            } else {
                imeis.add(entry.getKey());
            }
        }


        // An exception from any of these calls skips the remaining ones, but IDs already added are
        // kept.
        try {
            String imei = DeviceConfig.getImeiNew(context);
            if (!TextUtils.isEmpty(imei)) imeis.add(imei);
            String imei0 = ImeiProvider.getImeiOnly(context, 0);
            if (!TextUtils.isEmpty(imei0) && !imeis.contains(imei0)) imeis.add(imei0);
            String imei1 = ImeiProvider.getImeiOnly(context, 1);
            if (!TextUtils.isEmpty(imei1) && !imeis.contains(imei1)) imeis.add(imei1);
            String meid0 = ImeiProvider.getMeidOnly(context, 0);
            if (!TextUtils.isEmpty(meid0) && !imeis.contains(meid0)) imeis.add(meid0);
        } catch (Exception e) {
            // 忽略
        }

        // Sorting makes the comma-separated result independent of HashMap iteration order; for
        // example, "b" and "A" give "A,b".
        Collections.sort(imeis, new ImeiComparator());

        boolean isFirst = true;
        for (String val : imeis) {
            if (!isFirst) {
                ret.append(",");
            }
            ret.append(val);
            isFirst = false;
        }

        return ret.toString();
    }

    public static class ImeiComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareToIgnoreCase(o2);
        }
    }


    public static List<String> getImeiList(Context context) {
        List<String> imeis = new ArrayList<>();
        Map<String, String> map = getMap(context);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Unlike getAllImei, this list is unsorted and follows HashMap iteration order.
            imeis.add(entry.getKey());
        }
        return imeis;
    }

    public static String getSmallestImei(Context context) {
        String imei = "";
        try {
            // Sources are tried in the order 4, 3, 1, 2, and each later one runs only while the
            // result is empty or the literal "null". A Throwable ends the chain and the current
            // value is returned. That value can be null if getImeiFun3 returned null and a later
            // step threw.
            if (TextUtils.isEmpty(imei)) imei = getImeiFun4();
            if (TextUtils.isEmpty(imei) || imei.equals("null")) imei = getImeiFun3();
            if (TextUtils.isEmpty(imei) || imei.equals("null")) imei = getImeiFun1(context);
            if (TextUtils.isEmpty(imei) || imei.equals("null")) imei = getImeiFun2(context);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
            // 没关系 在外面再模拟一个
        }
        return imei;
    }
}
