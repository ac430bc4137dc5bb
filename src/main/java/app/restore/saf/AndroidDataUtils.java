/*
 * Converts file paths under Android/data into Storage Access Framework tree/document URIs and
 * launches the system pages that grant all-files or SAF tree access. It probes whether that access
 * is already held, walks documents under a granted tree, persists granted URI permissions, and
 * copies cached image files. pathToUri feeds isHasAndroidDataPermission, which tests access by
 * querying the children of the Android/data URI. getFileChildsByUri and listAndroidData start from
 * such URIs. The static waitingForSafResult flag is shared between the launchers and whoever
 * handles the activity result.
 */
package app.restore.saf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AndroidDataUtils {
    /**
     * These are distinct request codes passed to startActivityForResult, so result handling can
     * tell the launches apart.
     */
    public final static int REQUEST_CODE_ANDROID_DATA = 0x1122;
    public final static int REQUEST_CODE_ALL_FILES = 0x1123;
    public final static int REQUEST_CODE_SAF_TREE = 0x1124;
    public final static int REQUEST_CODE_SAF_DIRECTORY = 0x1125;
    public final static int REQUEST_CODE_SAF_FILE = 0x1126;
    public final static int REQUEST_CODE_SAF_WRITE = 0x1127;
    /**
     * Both startToSystemForResult overloads set this to true just before opening the folder
     * picker.
     */
    public static boolean waitingForSafResult = false;


    /**
     * The preference key read as a millisecond timestamp by isHasAndroidDataPermissionWithTime.
     */
    public static final String LAST_PERMISSION_CHECK_KEY = "android_data_per_last_time";

    public static final String TAG = "AndroidDataUtil";

    /**
     * The prefix ends in the encoded "primary:" volume id, so relative paths are appended with
     * "%2F" (an encoded slash) between segments.
     */
    private static final String SAF_TREE_PREFIX = "content://com.android.externalstorage.documents/tree/primary%3A";
    private static final String SAF_DOCUMENT_PREFIX = "/document/primary%3A";
    /**
     * This URI uses Android/data both as the tree root and as the document.
     */
    private static final String ANDROID_DATA_URI = SAF_TREE_PREFIX + "Android%2Fdata" + SAF_DOCUMENT_PREFIX + "Android%2Fdata";

    /**
     * On API 30 to 32, or for the Android/data root itself, the tree is fixed at Android/data and
     * the remaining segments are appended to the document part. For example,
     * "/storage/emulated/0/Android/data/com.x/files" becomes
     * ".../tree/primary%3AAndroid%2Fdata/document/primary%3AAndroid%2Fdata%2Fcom.x%2Ffiles".
     */
    public static Uri pathToUri(String path) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                || path.toLowerCase().equals("/storage/emulated/0/android/data")) {
            String rootPath = "/storage/emulated/0/android/data";
            // The root is stripped case-insensitively, so the appended segments keep their
            // case. Empty segments are skipped.
            String[] path_part = path.replaceAll("(?i)" + rootPath, "").split("/");
            StringBuilder rights = new StringBuilder(SAF_TREE_PREFIX + "Android%2Fdata" + SAF_DOCUMENT_PREFIX +
                    "Android%2Fdata");
            for (String s : path_part) {
                if (s.length() == 0) continue;
                rights.append("%2F").append(s);
            }
            return Uri.parse(rights.toString());
        } else {
            // Other API levels strip the storage root and split the rest. For example,
            // "Android/data/com.x/files" gives the parts Android, data, com.x and files.
            String[] path_part = path.replaceAll("/storage/emulated/0/", "").split("/");
            // A path with fewer than three parts, such as "Android/data", falls back to the plain
            // Android/data URI.
            if (path_part.length < 3) {
                return Uri.parse(ANDROID_DATA_URI);
            } else {
                StringBuilder rights = new StringBuilder(); //连接到Android/data后要有的文件权限
                StringBuilder files = new StringBuilder(); //连接到某个具体文件(夹)后的文件权限
                for (int i = 0; i < path_part.length; i++) {
                    if (path_part[i].length() == 0) continue;
                    if (i == 0) {
                        rights.append(path_part[i]);
                        files.append(path_part[i]);
                    } else {
                        // The first three parts form the tree root, for example
                        // "Android%2Fdata%2Fcom.x". The document part keeps every segment.
                        if (i < 3) {
                            rights.append("%2F").append(path_part[i]);
                        }
                        files.append("%2F").append(path_part[i]);
                    }
                }
                return Uri.parse(SAF_TREE_PREFIX + rights + SAF_DOCUMENT_PREFIX + files);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static List<DocumentFile> getFileChildsByUri(Context mContext, Uri curUri) {
        ContentResolver mContentResolver = mContext.getContentResolver();
        ArrayList<DocumentFile> children = new ArrayList<>();
        Uri mCurrentStorageUri = DocumentsContract.buildChildDocumentsUriUsingTree(curUri,
                DocumentsContract.getDocumentId(curUri));
        Cursor mCursor = null;
        try {
            mCursor = mContentResolver.query(mCurrentStorageUri, new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
        } catch (Exception e) {
        }
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                children.add(DocumentFile.fromSingleUri(mContext, DocumentsContract.buildDocumentUriUsingTree(curUri,
                        mCursor.getString(0))));
            }
            mCursor.close();
        }
        return children;
    }

    /**
     * Cuts the URI string at its last "%2", which drops the final encoded segment. For example,
     * "...Android%2Fdata%2Fcom.x" becomes "...Android%2Fdata". It returns null when no such marker
     * is found or the marker is at index 0.
     */
    public static Uri getParentUri(Uri uri) {
        String uriStr = uri.toString();
        int indexOfLastFolder = uriStr.lastIndexOf("%2");
        if (indexOfLastFolder > 0) {
            return Uri.parse(uriStr.substring(0, indexOfLastFolder));
        }
        return null;
    }

    /**
     * 判断给定文件路径是否在Android/data目录下，或者是/storage/emulated/0/Android/data本身
     *
     * @param filepath 文件路径
     * @return 是否应该以SAF读取
     */
    public static boolean isUseSAF_ByFile(String filepath) {
        // This is true only on API 30 and above when the path contains "/android/data" in any
        // letter case.
        return isAboveAndroid11()
                && (filepath.toLowerCase(Locale.ROOT).contains("/android/data") ||
                filepath.toLowerCase(Locale.ROOT).equals("/storage/emulated/0/android/data"));
    }


    public static boolean isPathSAF_Uri(String filepath) {
        // Matches any URI of the external storage documents provider, whether a tree or a document
        // URI.
        if (filepath.startsWith("content://com.android.externalstorage.documents")) {
            return true;
        }
        return false;
    }

    public static boolean isAboveAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }


    /**
     * Access is probed only on API 30 and 31, by querying the children of the Android/data URI. A
     * query that throws means no access and returns false. Every other API level returns true
     * without probing.
     */
    public static boolean isHasAndroidDataPermission(Context mContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri androidDataUri = AndroidDataUtils.pathToUri(Environment.getExternalStorageDirectory() + "/Android/data");
            ContentResolver mContentResolver = mContext.getContentResolver();
            Uri mCurrentStorageUri = DocumentsContract.buildChildDocumentsUriUsingTree(androidDataUri,
                    DocumentsContract.getDocumentId(androidDataUri));

            Cursor mCursor = null;
            try {
                mCursor = mContentResolver.query(mCurrentStorageUri, new String[]{
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                if (null != mCursor) {
                    mCursor.close();
                }
            }
        }
        return true;
    }

    /**
     * 1天获取一次权限
     */
    public static boolean isHasAndroidDataPermissionWithTime(Context mContext) {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms. When the stored check time is more than a day old,
        // the real probe runs; otherwise the method returns true.
        boolean is24hTime = System.currentTimeMillis() - PrefsUtil.getInstance().getLong(LAST_PERMISSION_CHECK_KEY) > (24 * 60 * 60 * 1000);
        if (is24hTime) {
            return isHasAndroidDataPermission(mContext);
        }
        return true;
    }


    public static void loadImageFile(Context context, Uri uri, @DrawableRes int placeholder,
                                     @DrawableRes int errorDrawable, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .error(errorDrawable)
                .into(imageView);
    }

    /**
     * Same as the overload above, but with override(width, height) so Glide decodes at that fixed
     * size.
     */
    public static void loadImageFile(Context context, Uri uri, @DrawableRes int placeholder,
                                     @DrawableRes int errorDrawable, int width, int height,
                                     ImageView imageView) {
        Glide.
                with(context)
                .load(uri)
                .placeholder(placeholder)
                .error(errorDrawable)
                .override(width, height)
                .into(imageView);

    }

    private static Intent createAllFilesAccessIntent() {
        return new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
    }

    private static Intent createSafTreeIntent(Context context) {
        // The tree URI is resolved to its document URI and passed as the picker's initial
        // location, so the picker opens at Android/data.
        Uri treeUri = DocumentFile.fromTreeUri(context, Uri.parse(SAF_TREE_PREFIX + "Android%2Fdata")).getUri();
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The read, write, persistable and prefix grant flags ask for lasting access that covers
        // descendants. savePermissions later keeps only the read and write bits.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, treeUri);
        return intent;
    }

    /**
     * 授予获取所有文件权限
     *
     * @param context Context
     */
    public static void startAllFilePermissionPage(Activity context) {
        Intent intent = createAllFilesAccessIntent();
        context.startActivityForResult(intent, REQUEST_CODE_ALL_FILES);
    }

    /**
     * 通过SAF请求Android/data目录的访问权限
     *
     * @param context Context
     */
    public static void startToSystemForResult(Activity context, int code) {
        // The flag is set before launching, so it is already true when the result arrives.
        waitingForSafResult = true;
        Intent intent = createSafTreeIntent(context);
        context.startActivityForResult(intent, code);
    }

    /**
     * 授予获取所有文件权限
     *
     * @param context Context
     */
    public static void startAllFilePermissionPage(Fragment context) {
        Intent intent = createAllFilesAccessIntent();
        context.startActivityForResult(intent, REQUEST_CODE_ALL_FILES);
    }

    /**
     * 通过SAF请求Android/data目录的访问权限
     *
     * @param context Context
     */
    public static void startToSystemForResult(Fragment context, int code) {
        waitingForSafResult = true;
        Intent intent = createSafTreeIntent(context.getContext());
        context.startActivityForResult(intent, code);
    }


    /**
     * 递归遍历目录下的所有文件
     */
    public static void listAndroidData(Context mContext, Uri curUri) {
        ContentResolver mContentResolver = mContext.getContentResolver();
        DocumentFile documentFile = DocumentFile.fromSingleUri(mContext, curUri);
        DocumentFile documentFileFromTree = DocumentFile.fromTreeUri(mContext, curUri);
        Uri mCurrentStorageUri = DocumentsContract.buildChildDocumentsUriUsingTree(curUri,
                DocumentsContract.getDocumentId(curUri));
        Cursor mCursor = null;
        try {
            mCursor = mContentResolver.query(mCurrentStorageUri, new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                DocumentFile next = DocumentFile.fromSingleUri(mContext, DocumentsContract.buildDocumentUriUsingTree(curUri,
                        mCursor.getString(0)));
                boolean canRead = next.canRead();
                boolean canWrite = next.canWrite();
                long lastModified = next.lastModified();
                String name = next.getName();
                boolean exists = next.exists();
                if (next.isDirectory()) {
                    listAndroidData(mContext, next.getUri());
                }
            }
            mCursor.close();
        }
    }

    /**
     * Returns the package names of installed apps without FLAG_SYSTEM. GET_UNINSTALLED_PACKAGES
     * also includes apps removed but still holding data. An exception returns whatever was
     * collected before it.
     */
    public static List<String> getUserAppPkgs() {
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        List<String> pkgs = new ArrayList<>();
        try {
            synchronized (BaseApplication.getInstance().getPackageManager()) {
                List<ApplicationInfo> packs = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
                for (int i = 0; i < packs.size(); i++) {
                    ApplicationInfo p = packs.get(i);
                    if ((p.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        pkgs.add(p.packageName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkgs;
    }

    public static void savePermissions(Context context, int flag, Uri currentUri) {
        // Only the read and write bits are passed on. For example, a result flag of
        // READ|WRITE|PERSISTABLE becomes READ|WRITE.
        int takeFlags = flag & (Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.getContentResolver().takePersistableUriPermission(
                currentUri,
                takeFlags);
    }


    /**
     * 缓存保存图片
     */
    public static boolean saveBlobCacheImage(ImageCacheEntry cacheImage, File saveFile) {
        // Copies the file at cacheImage's absolute path to saveFile. It creates missing parent
        // folders and replaces any existing file. Any Throwable makes it return false, and both
        // streams are closed in finally either way.
        RandomAccessFile randomAccessFile = null;
        FileOutputStream fileOutputStream = null;
        try {
            randomAccessFile = new RandomAccessFile(cacheImage.getAbsolutePath(), "r");
            if (!saveFile.getParentFile().exists()) {
                saveFile.getParentFile().mkdirs();
            }
            if (saveFile.exists()) {
                saveFile.delete();
            }
            saveFile.createNewFile();
            fileOutputStream = new FileOutputStream(saveFile);
            // The copy runs in 1024-byte chunks. For example, a 2,500-byte file is written as
            // 1024, 1024 and then 452 bytes.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = randomAccessFile.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            // The finally block closes both streams before this true reaches the caller.
            return true;
        } catch (Throwable e) {

        } finally {
            try {
                if (null != randomAccessFile) {
                    randomAccessFile.close();
                }
            } catch (IOException e) {

            }
            try {
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
            }
        }
        return false;
    }
}
