/*
 * Reports whether a package is installed by asking PackageManager for its PackageInfo. A null
 * context, or any exception such as NameNotFoundException for a missing package, gives false.
 */
package ad.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 检测手机是否安装应用
 */
public class AppInstallChecker {
    /**
     * 检测手机是否安装应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }
}
