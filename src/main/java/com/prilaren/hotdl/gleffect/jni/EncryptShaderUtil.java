/*
 * Loads bytes from app assets, raw resources or file paths fully into memory and, when the stored
 * flag is set, runs them through a native decryption routine before returning them as bytes, UTF-8
 * text or a decoded Bitmap. One shared instance holds the Context and the flag that init sets, so
 * init must run before any getter. Each public getter forwards to a private reader along with that
 * flag. Most failures give null or an empty string instead of an exception.
 */
package com.prilaren.hotdl.gleffect.jni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EncryptShaderUtil {
    /**
     * Created eagerly, and the private constructor keeps it the only instance, but its Context
     * stays null until init is called.
     */
    public static EncryptShaderUtil instance = new EncryptShaderUtil();
    /**
     * Stays false until an init call sets it; the one-argument init always turns decryption on.
     */
    private boolean decryptEnabled;
    static {
        // Runs once when the class is first used and binds the native decryptPictureData; if the
        // library cannot be loaded, class initialisation fails with an error.
        System.loadLibrary("ArmArchNewEncrypt");
    }
    private EncryptShaderUtil() {

    }
    private Context context;
    public void init(Context context) {
        this.context = context;
        decryptEnabled = true;
    }

    public void init(Context context, boolean decryptEnabled) {
        this.context = context;
        this.decryptEnabled = decryptEnabled;
    }

    public String getShaderStringFromAsset (String assetFilePath) {
       return this.readAssetString(assetFilePath, decryptEnabled);
    }

    public Bitmap getImageFromAsset (String assetFilePath) {
        return this.decodeAssetImage(assetFilePath, decryptEnabled);
    }

    public String getShaderStringFromRaw (int id) {
        return this.readRawString(id, decryptEnabled);
    }

    public byte[] getBinFromAsset(String assetFilePath) {
        return readAssetBytes(assetFilePath, decryptEnabled);
    }

    public Bitmap getImageFromFullPath(String fullPath) {
        return this.decodeFileImage(fullPath, decryptEnabled);
    }
    public byte[] getBinFromFullPath(String filePath) {
        return readFileBytes(filePath, decryptEnabled);
    }




    /**
     * Reads the whole asset in 1000-byte chunks because both decryption and decodeByteArray need
     * the complete array. Any exception, such as a missing asset or a null context before init,
     * leaves the result null. decodeByteArray also returns null for bytes it cannot decode as an
     * image.
     */
    private Bitmap decodeAssetImage(String filePath, boolean decrypt) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = context.getAssets().open(filePath);
            byte[] buffer = new byte[1000];
            int read;
            //定义数组字节缓冲
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1000);
            //开始读写
            while ((read = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            //关闭流
            inputStream.close();
            byteArrayOutputStream.close();
            byte[] content = byteArrayOutputStream.toByteArray();
            if (decrypt) {
                content = decryptPictureData(content);
            }
            bitmap = BitmapFactory.decodeByteArray(content, 0, content.length);

        } catch (Exception e) {
        }
        return bitmap;
    }
    /**
     * Works like decodeAssetImage but opens a filesystem path; the boolean chooses whether
     * decryptPictureData runs before decoding.
     */
    private Bitmap decodeFileImage(String filePath, boolean encrypt) {
        Bitmap bitmap = null;
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1000];
            int read;
            //定义数组字节缓冲
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1000);
            //开始读写
            while ((read = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            //关闭流
            inputStream.close();
            byteArrayOutputStream.close();
            byte[] content = byteArrayOutputStream.toByteArray();
            if (encrypt) {
                content = decryptPictureData(content);
            }
            bitmap = BitmapFactory.decodeByteArray(content, 0, content.length);

        } catch (Exception ex) {
        }
        return bitmap;
    }
    private String readAssetString(String filePath, boolean decrypt) {
        String content = "";

        try {
            byte[] contents = readAssetBytes(filePath,decrypt);
            // Both a failed read (null) and an empty asset give an empty string.
            if(contents == null || contents.length == 0) return "";

            // Decoding happens after any decryption, so the decrypted bytes must be UTF-8 text.
            content = new String(contents, "utf-8");
            return content;
        } catch (Exception e) {

        }
        return "";
    }
    /**
     * Unlike the other readers, this one catches only IOException, so other exceptions reach the
     * caller, for example a NullPointerException from a null context before init.
     */
    private String readRawString(int id, boolean decrypt) {
        String content = "";

        try {
            InputStream ins = this.context.getResources().openRawResource(id);
            byte[] buffer = new byte[1000];
            int read;
            //定义数组字节缓冲
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1000);
            //开始读写
            while ((read = ins.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            //关闭流
            ins.close();
            byteArrayOutputStream.close();
            byte[] contents = byteArrayOutputStream.toByteArray();
            if(decrypt) {
                contents = decryptPictureData(contents);
            }
            content = new String(contents, "utf-8");
            return content;
        } catch (IOException e) {

        }
        return "";
    }
    private byte[] readFileBytes(String filePath, boolean decrypt) {
        byte[] data = null;
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1000];
            int read;
            //定义数组字节缓冲
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1000);
            //开始读写
            while ((read = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            //关闭流
            inputStream.close();
            byteArrayOutputStream.close();
            byte[] raw = byteArrayOutputStream.toByteArray();
            // With the flag off, the raw buffer is returned unchanged; on any exception, data
            // stays null.
            data = decrypt ? decryptPictureData(raw) : raw;


        } catch (Exception e) {

        }
        return data;
    }
    /**
     * Shared by getBinFromAsset and readAssetString; it returns null on any failure, and
     * readAssetString turns that null into an empty string.
     */
    private byte[] readAssetBytes(String filePath, boolean decrypt){
        byte[] data = null;
        try {
            InputStream inputStream = context.getAssets().open(filePath);
            byte[] buffer = new byte[1000];
            int read;
            //定义数组字节缓冲
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1000);
            //开始读写
            while ((read = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            //关闭流
            inputStream.close();
            byteArrayOutputStream.close();
            byte[] raw = byteArrayOutputStream.toByteArray();
            data = decrypt ? decryptPictureData(raw) : raw;

        } catch (Exception e) {
        }
        return data;
    }
    /**
     * Static and synchronized, so concurrent callers run it one at a time under the class lock.
     */
    private static synchronized native byte[] decryptPictureData(byte[] data);



}
