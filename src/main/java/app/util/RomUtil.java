package app.util;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 用来判别手机rom类型的工具类
 */
public class RomUtil {
    public static final String ROM_EMUI = "sys_emui";     //华为
    public static final String ROM_MIUI = "sys_miui";     //小米
    public static final String ROM_FLYME = "sys_flyme";

    private static final String PROP_MIUI_VERSION_CODE = "ro.miui.ui.version.code";       //MIUI版本号
    private static final String PROP_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String PROP_MIUI_STORAGE = "ro.miui.internal.storage";

    private static final String PROP_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String PROP_EMUI_VERSION = "ro.build.version.emui";
    private static final String PROP_HW_SYSTEM_VERSION = "ro.confg.hw_systemversion";
    public static final String CMD_HARMONY_PLATFORM_VERSION="getprop hw_sc.build.platform.version";

    public static int osTypeCache = -1;

    /**
     * Exec getprop.
     *
     * @param name the name
     * @return <code>null</code> if it cannot read
     */
    private static String execGetprop(String name) {
        // Returns null on IOException, and also when getprop prints no line at all.
        String ret = null;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop" + " " + name);
            input = new BufferedReader(
                    new InputStreamReader(p.getInputStream()), 1024);
            ret = input.readLine();
            input.close();

        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return ret;
    }

    // 通过反射获取系统属性值，为空时返回默认值
    private static String getSystemPropertyOrDefault(String property, String defaultValue){
        // Uses the one-argument get; an empty result or any Throwable yields defaultValue.
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getDeclaredMethod("get", String.class);
            String result = (String) getMethod.invoke(clazz, property);
            if (TextUtils.isEmpty(result))
                return defaultValue;
            return result;
        } catch (Throwable e) {
        }
        return defaultValue;
    }


    private static String getSystemPropertyReflect(String property,String defaultValue){
        String value=defaultValue;
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            // Uses the two-argument get, so the system call itself applies the default; any
            // exception also yields defaultValue.
            Method getMethod = classType.getMethod("get", String.class, String.class);
            value = (String) (getMethod.invoke(classType, property, defaultValue));
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * 判断是否是鸿蒙品牌
     */
    private static boolean isHarmonyBrand() {
        boolean isHarmony = false;
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            if (osBrand == null) {
                return false;
            }
            // This compares case-insensitively, whereas isHarmonyOS requires an exact match, and
            // getOsType relies on the latter.
            isHarmony = "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable unused) {
        }
        return isHarmony;
    }



    public static String exec(String command) {
        BufferedReader bis = null;
        InputStreamReader in = null;
        try {
            // All output lines are joined with no separator. Returns null if starting the process
            // or reading its output fails.
            InputStreamReader in2 = new InputStreamReader(Runtime.getRuntime().exec(command).getInputStream());
            try {
                BufferedReader bis2 = new BufferedReader(in2);
                bis = bis2;
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String tmpStr = bis2.readLine();
                    if (tmpStr == null) {
                        break;
                    }
                    sb.append(tmpStr);
                }
                String sb2 = sb.toString();
                try {
                    bis2.close();
                } catch (Throwable unused) {
                }
                try {
                    in2.close();
                } catch (IOException unused2) {
                }
                return sb2;
            } catch (Throwable th2) {
                in = in2;
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (Throwable unused3) {
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException unused4) {
                    }
                }
                return null;
            }
        } catch (Throwable th3) {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Throwable unused5) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException unused6) {
                }
            }
            return null;
        }
    }


    /**
     * 获取鸿蒙二级版本，返回字符串类型
     */
    public static String getHarmonyOSVersion(){
        String harmonyVersion = null;
        // Returns null when the brand check fails. Otherwise the property is read first, then a
        // shell getprop is run, which may itself return null.
        if(isHarmonyBrand())
        {
            harmonyVersion = getSystemPropertyOrDefault("hw_sc.build.platform.version", "");
            if(TextUtils.isEmpty(harmonyVersion))
            {
                harmonyVersion=exec(CMD_HARMONY_PLATFORM_VERSION);
            }
        }
        return harmonyVersion;
    }



    public static String getMeizuFlymeOSFlag(){
        return getSystemPropertyReflect("ro.build.display.id", "");
    }

    /**
     * 获取操作系统类型 安卓或鸿蒙
     * @return 当前系统类型 android 0 harmonyos 1
     *
     */
    public static int getOsType() {
        // -1 means not yet computed. The field is public and not volatile, so another thread may
        // recompute it, which gives the same result.
        int cached = osTypeCache;
        if (cached != -1) {
            return cached;
        }
        if (RomUtil.isHarmonyOS()) {
            osTypeCache = 1;
            return 1;
        }
        osTypeCache = 0;
        return 0;
    }


    @Nullable
    public static String getSystem(){
        String SYS = null;
        try {
            // Detection order is ROM_MIUI, then ROM_EMUI, then ROM_FLYME, and any one property of
            // a group is enough. Returns null when none matches.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                if (TextUtils.isEmpty(getSystemPropertyReflect(PROP_MIUI_VERSION_CODE, "")) && TextUtils.isEmpty(getSystemPropertyReflect(PROP_MIUI_VERSION_NAME, "")) &&TextUtils.isEmpty(getSystemPropertyReflect(PROP_MIUI_STORAGE, ""))) {
                    if (TextUtils.isEmpty(getSystemPropertyReflect(PROP_EMUI_API_LEVEL, "")) && TextUtils.isEmpty(getSystemPropertyReflect(PROP_EMUI_VERSION, "")) && TextUtils.isEmpty(getSystemPropertyReflect(PROP_HW_SYSTEM_VERSION, ""))) {
                        if (getMeizuFlymeOSFlag().toLowerCase().contains("flyme")) {
                            SYS = ROM_FLYME;
                        }
                    }else{
                        SYS = ROM_EMUI;
                    }
                }else{
                    SYS = ROM_MIUI;
                }
            }else{
                // Up to API 25 the properties are read from build.prop in the system directory; an
                // IOException is printed and null is returned.
                Properties prop = new Properties();
                prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                if (prop.getProperty(PROP_MIUI_VERSION_CODE, null) == null && prop.getProperty(PROP_MIUI_VERSION_NAME, null) == null && prop.getProperty(PROP_MIUI_STORAGE, null) == null) {
                    if (prop.getProperty(PROP_EMUI_API_LEVEL, null) == null && prop.getProperty(PROP_EMUI_VERSION, null) == null && prop.getProperty(PROP_HW_SYSTEM_VERSION, null) == null) {
                        // Flyme is recognised by "flyme" in the lower-cased display ID, read the
                        // same way on both branches.
                        if (getMeizuFlymeOSFlag().toLowerCase().contains("flyme")) {
                            SYS = ROM_FLYME;
                        }
                    }else{
                        SYS = ROM_EMUI;
                    }
                }else{
                    SYS = ROM_MIUI;
                }

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return SYS;
    }



    public static boolean isEMUI() {
        // Any non-empty value counts; a null from execGetprop means false.
        String emui =execGetprop("ro.build.version.emui");
        if (!TextUtils.isEmpty(emui)){
            return true;
        }
        return  false;
    }

    //判断当前系统是不是鸿蒙系统
    public static boolean isHarmonyOS() {
        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // equals is called on the returned object, so it must be a String exactly equal to
            // "harmony"; any exception gives false.
            return "harmony".equals(osBrand);
        } catch (Exception e) {
            return false;
        }
    }
}
