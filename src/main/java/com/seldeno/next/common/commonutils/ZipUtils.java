/*
 * Extracts zip archives into a folder and builds a zip from a file or a directory tree. Extraction
 * reads entries one by one from a ZipInputStream. It creates a directory for each directory entry
 * and copies each file entry in 1024-byte chunks, skipping any file whose canonical path would
 * land outside the target folder. Compression walks the source recursively through ZipFiles,
 * adding one entry per file and one per empty directory. Errors are printed rather than thrown, so
 * callers get an empty string instead.
 */
package com.seldeno.next.common.commonutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    private final static String TAG = ZipUtils.class.getSimpleName();


    /**
     * 描述：解压zip文件.
     *
     * @param zipFile zip的名字.
     * @param folder  解压路径
     * @return String
     */
    public static String UnZipFolder(String zipFile, String folder) {

        // The method returns the absolute path of the last directory entry it created. It returns
        // "" when the archive has no directory entries or an IOException occurs; file entries
        // alone still extract but yield "".
        File lastFile = null;
        ZipInputStream inZip = null;

        try {
            inZip = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry zipEntry = null;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String name = zipEntry.getName();

                // Zip directory names end with a separator, so "res/" becomes "res" before the
                // path is built.
                if (zipEntry.isDirectory()) {
                    // 去掉目录名末尾的分隔符
                    name = name.substring(0, name.length() - 1);
                    lastFile = new File(folder + File.separator + name);
                    lastFile.mkdirs();
                } else {
                    LogUtils.e(TAG, folder + File.separator + name);

                    // The check below compares canonical paths, which resolves ".." and links.
                    // Requiring the folder path plus a separator also rejects a sibling such as
                    // "out2" when the folder is "out".
                    File file = new File(folder + File.separator + name);
                    // 跳过会写到解压路径之外的条目
                    if (!file.getCanonicalPath().startsWith(new File(folder).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (!file.exists()) {
                        LogUtils.e(TAG,
                                "Create the file:" + folder + File.separator
                                        + name);
                        // Parent directories are created first because an archive may list a file
                        // before its directory entry, or without one.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // 获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    // inZip.read returns -1 at the end of the current entry, not the whole
                    // archive, so the loop below copies exactly one entry into a truncated output
                    // file.
                    int len;
                    byte[] buffer = new byte[1024];
                    // 读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1) {
                        // 从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    out.close();
                }
            }
            inZip.close();
            if (lastFile != null) {
                return lastFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Extracts exactly as the two-argument form does and returns the same kind of value.
     */
    public static String UnZipFolder(String zipFile, String folder, String name) {

        File lastFile = null;
        ZipInputStream inZip = null;
        try {
            inZip = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry zipEntry = null;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                name = zipEntry.getName();

                if (zipEntry.isDirectory()) {
                    // 去掉目录名末尾的分隔符
                    name = name.substring(0, name.length() - 1);
                    lastFile = new File(folder + File.separator + name);
                    lastFile.mkdirs();
                } else {
                    LogUtils.e(TAG, folder + File.separator + name);

                    File file = new File(folder + File.separator + name);
                    // Skips an entry that would be written outside folder.
                    if (!file.getCanonicalPath().startsWith(new File(folder).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (!file.exists()) {
                        LogUtils.e(TAG,
                                "Create the file:" + folder + File.separator
                                        + name);
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // 获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    int len;
                    byte[] buffer = new byte[1024];
                    // 读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1) {
                        // 从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    out.close();
                }
            }
            inZip.close();
            if (lastFile != null) {
                return lastFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Adds fileString, found under folderString, to the stream. A regular file becomes one entry
     * named by fileString. A directory recurses into each child with the directory appended to
     * folderString, and an empty directory becomes an entry ending in a separator. Returns
     * zipFileString, or "" if the stream is null.
     */
    private static String ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam, String zipFileString) throws Exception {
        if (zipOutputSteam == null)
            return "";
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileString);
            FileInputStream inputStream = new FileInputStream(file);
            zipOutputSteam.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[4096];
            while ((len = inputStream.read(buffer)) != -1) {
                zipOutputSteam.write(buffer, 0, len);
            }
            inputStream.close();
            zipOutputSteam.closeEntry();
        } else {
            //文件夹
            String fileList[] = file.list();
            //没有子文件和压缩
            if (fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            //子文件和递归
            for (int i = 0; i < fileList.length; i++) {
                ZipFiles(folderString + fileString + "/", fileList[i], zipOutputSteam, zipFileString);
            }
        }
        return zipFileString;
    }


    public static String ZipFolder(String srcFileString, String zipFileString) {
        String result = "";
        try {
            ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(zipFileString));
            File file = new File(srcFileString);
            // Splitting the source into its parent and its name roots the recursion at the source
            // itself, so "/sdcard/data/logs" becomes "/sdcard/data/" and "logs".
            result = ZipFiles(file.getParent() + File.separator, file.getName(), outZip, zipFileString);
            // finish writes the archive's central directory. If ZipFiles throws, the exception is
            // caught below and result stays "".
            outZip.finish();
            outZip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
