/*
 * Wraps one storage location so callers can query, list, delete and walk it whether it is reached
 * through java.io.File or through a Storage Access Framework DocumentFile. The path constructor
 * puts the path under external storage and, when AndroidDataUtils says the path needs SAF, also
 * builds a tree DocumentFile from a converted Uri. The Uri and DocumentFile constructors set only
 * the SAF side. Each query prefers documentFile when it is non-null and falls back to file
 * otherwise, while listing wraps every child in a new CompatFile, either returned as an array or
 * handed one by one to a TraverseListener.
 */
package app.restore.saf;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.zentetix.framework.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 兼容文件访问
 * 对需要通过 SAF 访问的路径（如 Android/data）使用 DocumentFile，其余使用 File
 */
public class CompatFile implements ImageCacheEntry {

    /**
     * Holds either the full filesystem path or, for objects built from a Uri or DocumentFile, the
     * Uri string; getOriginFilePath and the Android/data checks read it.
     */
    public String path;
    /**
     * Tree Uri used to list children through AndroidDataUtils; it stays null for plain paths that
     * need no SAF.
     */
    private Uri uri;
    /**
     * Set only by the path constructor.
     */
    private File file;

    /**
     * When non-null, this takes precedence over file in the query methods.
     */
    private DocumentFile documentFile;


    /**
     * Computed lazily in getOriginFilePath and kept for later calls once path is a SAF Uri.
     */
    private String originFilePath;

    /**
     * 文件路径可以包含 storage/emulated/0/ 比如 /storage/emulated/0/Android/data/com.xxx，
     * 不包含时会自动加上外部存储根目录
     *
     * @param filePath 兼容文件路径格式
     */
    public CompatFile(String filePath) {
        // For example, with root /storage/emulated/0 and input /Android/data/x, the else branch
        // yields /storage/emulated/0/Android/data/x.
        String sysMobilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The match is case-sensitive, so only the exact lowercase segment is rewritten to the
        // mixed-case form.
        if (filePath.contains("/android/data")) {
            filePath = filePath.replace("/android/data", "/Android/data"); // 统一大小写  私有目录的大小写不一样
        }

        if (filePath.startsWith(sysMobilePath)) {
            path = filePath;
            file = new File(filePath);
        } else {
            path = sysMobilePath + filePath;
            file = new File(sysMobilePath + filePath);
        }


        // The check uses the normalised input, while the Uri is derived from the full path built
        // above.
        if (AndroidDataUtils.isUseSAF_ByFile(filePath)) {
            uri = AndroidDataUtils.pathToUri(path);
            documentFile = DocumentFile.fromTreeUri(BaseApplication.getInstance(), uri);
        }

    }


    /**
     * file stays null here, so methods that read file directly, such as getOriginPath, need an
     * object built from a path.
     */
    public CompatFile(DocumentFile documentFile) {
        this.uri = documentFile.getUri();
        path = uri.toString();
        if (uri == null) {
            throw new IllegalArgumentException();
        }
        this.documentFile = documentFile;
    }

    /**
     * Unlike the DocumentFile constructor, this re-resolves the Uri as a tree with
     * DocumentFile.fromTreeUri.
     */
    public CompatFile(Uri uri) {
        this.uri = uri;
        path = uri.toString();
        if (uri == null) {
            throw new IllegalArgumentException();
        }
        documentFile = DocumentFile.fromTreeUri(BaseApplication.getInstance(), uri);
    }

    public boolean delete() {
        if (documentFile != null) {
            return documentFile.delete();
        } else {
            return file.delete();
        }
    }

    public boolean exists() {
        // On API 33 and above the Android/data root itself is reported as existing without
        // touching storage, matching the special listing in listFiles.
        if (Build.VERSION.SDK_INT >= 33 && path.toLowerCase(Locale.ROOT).equals("/storage/emulated/0/android/data")) {
            return true;
        }

        if (documentFile != null) {
            return documentFile.exists();
        } else {
            return file.exists();
        }
    }

    public String getAbsolutePath() {
        if (documentFile != null) {
            return documentFile.getUri().toString();
        } else {
            return file.getAbsolutePath();
        }
    }

    public DocumentFile getDocumentFile() {
        return documentFile;
    }

    /**
     * Builds a fresh tree DocumentFile from the current one's Uri; documentFile must be non-null.
     */
    public DocumentFile getFromTreeDocumentFile() {
        return DocumentFile.fromTreeUri(BaseApplication.getInstance(), documentFile.getUri());
    }

    public String getName() {
        if (documentFile != null) {
            // DocumentFile may report no name; that case becomes an empty string so callers never
            // get null.
            String name = documentFile.getName();
            if (name == null) {
                return "";
            } else {
                return name;
            }
        } else {
            return file.getName();
        }
    }

    public String getOriginFilePath() {
        // For a SAF Uri containing /document/primary%3A, everything up to and including that
        // marker becomes a slash and each %2F becomes /, so
        // ...document/primary%3AAndroid%2Fdata%2Fx turns into /Android/data/x; other Uris are
        // returned unchanged. Only this branch caches; plain paths are copied again on each call.
        if (AndroidDataUtils.isPathSAF_Uri(path)) {
            if (originFilePath == null) {
                if (path.contains("/document/primary%3A")) {
                    int length = "/document/primary%3A".length();
                    int index = path.indexOf("/document/primary%3A");
                    String tempPath = path.substring(0,index+length);
                    originFilePath = path.replace(tempPath,"/").replaceAll("%2F","/");
                } else
                {
                    originFilePath = path;
                }
            }
        } else {
            originFilePath = path;
        }

        return originFilePath;
    }

    /**
     * Unlike getAbsolutePath, this always answers from file and ignores any DocumentFile.
     */
    public String getOriginPath() {
        return file.getAbsolutePath();
    }

    /**
     * SAF-backed objects get their parent through AndroidDataUtils.getParentUri and the Uri
     * constructor; file-backed ones build a new path CompatFile, or return null at the filesystem
     * root.
     */
    public CompatFile getParentFile() {
        if (documentFile != null) {
            return new CompatFile(AndroidDataUtils.getParentUri(documentFile.getUri()));

        } else {
            if (new File(path).getParentFile() == null) {
                return null;
            }

            return new CompatFile(new File(path).getParentFile().getAbsolutePath());

        }
    }

    public String getPath() {
        return path;
    }


    /**
     * Uses a new File from path rather than the file field; both hold the same path for objects
     * built from a path.
     */
    public boolean isDirectory() {
        if (documentFile != null) {
            return documentFile.isDirectory();
        } else {
            return new File(path).isDirectory();
        }
    }

    public boolean isFile() {

        if (documentFile != null) {
            return documentFile.isFile();
        } else {
            return new File(path).isFile();
        }

    }

    public long lastModified() {
        if (documentFile != null) {
            return documentFile.lastModified();
        } else {
            return file.lastModified();
        }
    }

    public long length() {
        if (documentFile != null) {
            return documentFile.length();
        } else {
            return file.length();
        }
    }

    public CompatFile[] listFiles() {
        // On API 33 and above the Android/data root is not listed directly; one child is built per
        // package from AndroidDataUtils.getUserAppPkgs, and this branch can return an empty array
        // rather than null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && path.toLowerCase(Locale.ROOT).equals("/storage/emulated/0/android/data")) {
            List<String> userAppPkgs = AndroidDataUtils.getUserAppPkgs();
            List<CompatFile> tempFiles = new ArrayList<>();
            for (String item : userAppPkgs
            ) {
                tempFiles.add(new CompatFile(path + "/" + item));
            }

            return tempFiles.toArray(new CompatFile[0]);
        }

        // Without a DocumentFile, or below Lollipop, listing falls through to java.io.File.
        if (documentFile != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<DocumentFile> files = AndroidDataUtils.getFileChildsByUri(BaseApplication.getInstance(), uri);
            // An empty or null child list yields null rather than an empty array, so callers must
            // null-check.
            if (files != null && files.size() > 0) {
                List<CompatFile> tempFiles = new ArrayList<>();

                for (DocumentFile itemsFile : files
                ) {
                    tempFiles.add(new CompatFile(itemsFile));
                }

                return tempFiles.toArray(new CompatFile[0]);

            } else {
                return null;
            }

        } else {


            // Any exception while listing is logged and reported as null, the same as an empty
            // directory.
            try {
                File[] array = file.listFiles();
                if (array != null && array.length > 0) {
                    List<CompatFile> tempFiles = new ArrayList<>();
                    for (File itemsFile : array
                    ) {
                        tempFiles.add(new CompatFile(itemsFile.getAbsolutePath()));
                    }

                    return tempFiles.toArray(new CompatFile[0]);
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 获取文件并遍历操作
     * @param listener 遍历回调，可为空
     */
    public void listFilesAndTraverse(TraverseListener listener) {

        // Callbacks run on the calling thread: isIntteruptTraverse is checked before each child,
        // onItem receives each child, and onTraverseFinish fires once only if the loop is not
        // interrupted.
        if (documentFile != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<DocumentFile> files = AndroidDataUtils.getFileChildsByUri(BaseApplication.getInstance(), uri);
            if (files != null && files.size() > 0) {


                for (DocumentFile itemsFile : files
                ) {

                    // Returning here skips onTraverseFinish, so an interrupted walk ends with no
                    // final callback.
                    if (listener != null && listener.isIntteruptTraverse()){
                        return;
                    }else{
                        // Children are wrapped through the Uri constructor here, whereas listFiles
                        // uses the DocumentFile constructor.
                        CompatFile compatFile = new CompatFile(itemsFile.getUri());
                        if (listener != null){
                            listener.onItem(compatFile);
                        }
                    }
                }

                if (listener != null){
                    listener.onTraverseFinish();
                }
            } else {
                // An empty or missing listing reports onNullList instead of onTraverseFinish.
                if (listener != null){
                    listener.onNullList();
                }
            }

        } else {


            try {
                File[] array = file.listFiles();
                if (array != null && array.length > 0) {
                    for (File itemsFile : array
                    ) {


                        if (listener != null && listener.isIntteruptTraverse()){
                            return;
                        }else{
                            CompatFile compatFile = new CompatFile(itemsFile.getAbsolutePath());
                            if (listener != null){
                                listener.onItem(compatFile);
                            }
                        }

                    }

                    if (listener != null){
                        listener.onTraverseFinish();
                    }

                } else {
                    if (listener != null){
                        listener.onNullList();
                    }
                }
            } catch (Exception e) {
                // Failures in the file branch reach the listener as an empty listing before being
                // logged.
                if (listener != null){
                    listener.onNullList();
                }
                e.printStackTrace();
            }

        }
    }


    @Override
    public String toString() {
        return "CompatFile{" +
                "filePath='" + path + '\'' +
                '}';
    }


    /**
     * Polled and notified by listFilesAndTraverse on the calling thread.
     */
    public interface TraverseListener{
        /**
         * Returning true stops the walk before the next child, with no further callback.
         */
        boolean isIntteruptTraverse();

        void onItem(CompatFile item);

        void onNullList();

        void onTraverseFinish();
    }
}
