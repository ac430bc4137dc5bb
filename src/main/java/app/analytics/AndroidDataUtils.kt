/*
 * Works out which entries from a fixed list of package names and folder names under Android/data
 * still need a storage-tree grant, and builds the system folder-picker intents that ask the user
 * for one. getPicRestoreAndroidDataApp combines the SDK checks, isNoPkg, the directory test,
 * isAppInstalled and isHasAndroidDataPermission into the list of entries still to request. The
 * picker intents open the document-tree chooser at an Android/data tree uri: either one the caller
 * passes, or the whole Android/data folder. savePermissions persists read and write access on a
 * uri the picker hands back.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import com.zentetix.framework.BaseApplication
import java.io.File

/**
 * Android/data权限申请
 */
object AndroidDataUtils {
    const val REQUEST_CODE_PRIMARY = 100
    const val REQUEST_CODE_SECONDARY = 101

    /**
     * Android 11以后版本
     */
    fun isAfterAndroid11(): Boolean {
        // R is API level 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Android 13以后版本
     */
    fun isAfterAndroid13(): Boolean {
        // TIRAMISU is API level 33.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * 判断是否没有包名
     */
    fun isNoPkg(pkg: String): Boolean {
        // An entry with a slash, or one starting with a dot, is treated as a folder name under
        // Android/data rather than a package name; for example "a/.b" and ".x" give true, while
        // "com.example" gives false.
        return pkg.contains("/") || pkg.startsWith(".")
    }

    /**
     * 获取Android/data权限申请包
     * 包名、以及一些特殊包
     */
    fun getPicRestoreAndroidDataApp(): List<String> {
        val lst = mutableListOf<String>()
        // Below Android 13 the list is always empty, so callers request nothing there.
        if (!isAfterAndroid13()) return lst

        // Folder entries count when their directory exists. A folder entry whose directory is
        // missing falls through to the else-if and is checked as a package name. Package entries
        // count only when the app is installed and its Android/data folder is not yet readable
        // through a tree grant.
        arrayListOf(
        "com.vivo.gallery",
        "com.android.gallery3d",
        "com.android.providers.media",
        "com.coloros.gallery3d",
        "com.afa.recovery",
        "com.oppo.gallery3d",
        "com.miui.gallery",
        "Gallery_local/.cache",
        ".MeizuGalleryTrashBin",
        "com.tencent.mm",
        "com.tencent.mobileqq"
        ).forEach { pkg ->
            if (isNoPkg(pkg) && isDataDirExists(pkg)) {
                lst.add(pkg)
            } else if (isAppInstalled(BaseApplication.getInstance(), pkg) &&
                !isHasAndroidDataPermission(BaseApplication.getInstance(), pkg)
            ) {
                lst.add(pkg)
            }
        }

        return lst
    }

    /**
     * 跳转Android/data权限申请
     */
    fun jump2AndroidData(activity: Activity, uri: Uri, reqCode: Int) {
        // 请求访问路径Android/data的uri权限
        val treeDocumentFile = DocumentFile.fromTreeUri(activity, uri)
        // The !! throws if fromTreeUri returns null; the uri read back from the DocumentFile
        // becomes the picker's starting folder.
        val initialUri = treeDocumentFile!!.uri
        val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
        intent.setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        // The picker opens at initialUri, and its answer comes back to the activity's
        // onActivityResult under reqCode.
        intent.putExtra("android.provider.extra.INITIAL_URI", initialUri)
        activity.startActivityForResult(intent, reqCode)
    }

    /**
     * 跳转Android/data权限申请 HOME 权限
     */
    fun jump2AndroidData(context: Context) {
        // 请求访问路径Android/data的uri权限
        val url = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
        // The tree id in the url is primary:Android/data, percent-encoded, so the picker starts at
        // the top Android/data folder.
        lateinit var treeDocumentFile: DocumentFile
        treeDocumentFile = DocumentFile.fromTreeUri(context, Uri.parse(url))!!
        val initialUri = treeDocumentFile.uri
        val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
        intent.setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        intent.putExtra("android.provider.extra.INITIAL_URI", initialUri)
        // Launched with startActivity, so no result comes back to the caller, unlike the Activity
        // overload.
        context.startActivity(intent)
    }
    /**
     *  Android /data权限路径转换成uri权限
     *  @param packageName Android/data权限路径，包名
     */
    fun pathToUriPackage(packageName: String): Uri {
        // The package is appended to the same encoded tree id; for example, com.example.app gives
        // .../tree/primary%3AAndroid%2Fdata%2Fcom.example.app.
        val url = "content://com.android.externalstorage.documents/tree/" +
                "primary%3AAndroid%2Fdata%2F${packageName}"
        return Uri.parse(url)
    }

    /**
     * Builds the same picker intent as jump2AndroidData(Context) but returns it unlaunched, so the
     * caller chooses how to start it and receive the result.
     */
    fun provideIntent(context: Context): Intent {
        // 请求访问路径Android/data的uri权限
        val url = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
        lateinit var treeDocumentFile: DocumentFile
        treeDocumentFile = DocumentFile.fromTreeUri(context, Uri.parse(url))!!
        val initialUri = treeDocumentFile.uri
        val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
        intent.setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        intent.putExtra("android.provider.extra.INITIAL_URI", initialUri)
        return intent
    }

    fun isAppInstalled(context: Context, packagename: String): Boolean {
        var packageInfo: PackageInfo?
        try {
            // getPackageInfo throws for a package the package manager does not report, and any
            // exception counts as not installed.
            packageInfo = context.packageManager.getPackageInfo(packagename, 0)
        } catch (e: Exception) {
            packageInfo = null
        }
        if (packageInfo != null) {
            return true
        } else {
            return false
        }
    }

    fun isHasAndroidDataPermission(context: Context, packageName: String): Boolean {
        // Before Android 11 access is assumed, so the answer is true without touching storage.
        if (!isAfterAndroid11()) return true
         // Checks the package's own Android/data tree uri; a null DocumentFile counts as no
         // access.
         return DocumentFile.fromTreeUri(context, pathToUriPackage(packageName))?.canRead() ?: false
    }

    //判断路径是否存在
    private fun isDataDirExists(pkg: String): Boolean {
        // Tests the folder with a plain File path on primary external storage, not through a tree
        // uri.
        val dataPath = Environment.getExternalStorageDirectory()
            .toString() + "/Android/data/" + pkg
        return File(dataPath).exists()
    }

    fun savePermissions(context: Context, flags: Int, uri: Uri) {
        // Only the read and write bits are kept, since takePersistableUriPermission takes just
        // those; e.g. READ|WRITE|PERSISTABLE (0x1|0x2|0x40) becomes 0x3.
        context.contentResolver
            .takePersistableUriPermission(
                uri,
                flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            )
    }
}
