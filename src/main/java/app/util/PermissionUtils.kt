/*
 * Checks runtime permissions against the application context, opens this app's system settings
 * page, and keeps "already requested" flags for camera and storage through SpUtils. Each hasReq…
 * setter writes a flag that the matching isHasReq… getter reads back. A getter therefore returns
 * false until its setter has run once. hasAlwaysDeniedPermission uses the activity's rationale
 * check to tell whether any listed permission is no longer offered by the system dialog.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import app.config2.AppConstants
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils

/**
 * @description 权限检测工具类
 */
object PermissionUtils {
    //清理所需权限
    var CLEAN_STORAGE_PERMISSIONS: Array<String?> = arrayOf<String?>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Any exception from startActivity, such as no screen handling the action, is printed and
     * ignored.
     */
    fun startApplicationDetailsSettings(activity: Activity) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // A "package" URI carrying this app's package name makes the settings screen open this
            // app's own details page.
            intent.data = Uri.fromParts("package", activity.getPackageName(), null)
            activity.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否一直拒绝某个权限的申请
     *
     * @param activity
     * @param deniedPermissions 判断的权限
     * @return true = 是，false = 否
     */
    fun hasAlwaysDeniedPermission(activity: Activity, deniedPermissions: Array<String>): Boolean {
        // Below Android 6.0 permissions are granted at install time, so there is no runtime denial
        // and false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        for (permission in deniedPermissions) {
            // shouldShowRequestPermissionRationale is false once the user chose not to be asked
            // again, and one such permission is enough for true. It is also false for a permission
            // never requested, so the answer only means "always denied" right after a denial. An
            // empty array gives false.
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                return true
            }
        }
        return false
    }

    /**
     * 是否一直拒绝某个权限的申请
     *
     * @param activity
     * @param deniedPermissions 权限列表
     * @return true = 是，false = 否
     */
    fun hasAlwaysDeniedPermission(activity: Activity, deniedPermissions: List<String>): Boolean {
        // Same check as the array overload, taking a List.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        for (permission in deniedPermissions) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                return true
            }
        }
        return false
    }

    /**
     * 是否已经获得手机读取权限
     */
    val isGrantedPhonePermission: Boolean
        get() = ContextCompat.checkSelfPermission(BaseApp.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    /**
     * 是否已经获得存储权限
     */
    val isGrantedStoragePermission: Boolean
        get() = (ContextCompat.checkSelfPermission(BaseApp.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApp.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)

    /**
     * 是否已经获得相机权限
     */
    val isGrantedCameraPermission: Boolean
        get() = ContextCompat.checkSelfPermission(BaseApp.appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Reads the flag written by hasReqCameraPermission; false until that has run.
     */
    val isHasReqCameraPermission: Boolean
        get() = SpUtils.getBoolean(AppConstants.KEY_SP_REQ_CAMERA)

    /**
     * Sets the camera flag to true; nothing in this object clears it.
     */
    fun hasReqCameraPermission() {
        SpUtils.putBoolean(AppConstants.KEY_SP_REQ_CAMERA, true)
    }

    /**
     * Reads the flag written by hasReqStoragePermission; false until that has run.
     */
    val isHasReqStoragePermission: Boolean
        get() = SpUtils.getBoolean(AppConstants.KEY_SP_REQ_STORAGE)

    fun hasReqStoragePermission() {
        SpUtils.putBoolean(AppConstants.KEY_SP_REQ_STORAGE, true)
    }
}
