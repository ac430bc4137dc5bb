/*
 * Named permission arrays, plus checks on them against the application context from
 * BaseApplication, so a check needs no activity. Each isGranted method tests one array and returns
 * true only when every permission in it is granted.
 */
package com.elvitec.picture.sdk23permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zentetix.framework.BaseApplication;

/**
 * The permission groups the app asks for, and whether each group is granted now.
 */
public class PermissionSDK23Utils {

    /**
     * Storage group: both the read and the write permission must be granted for
     * isGrantedStoragePermission to be true.
     */
    public static final String[] CLEAN_STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CLEAN_PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    public static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    public static final String[] SOUND_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    /**
     * Camera plus both storage permissions, for a request that asks for everything at once; none
     * of the isGranted methods here reads it.
     */
    public static final String[] ALL_PER = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * These are aliases that refer to the same array objects as the constants above.
     */
    public static final String[] storage = CLEAN_STORAGE_PERMISSIONS;
    public static final String[] camera = CAMERA_PERMISSION;

    public static boolean isGrantedStoragePermission() {
        return isGranted(CLEAN_STORAGE_PERMISSIONS);
    }

    public static boolean isGrantedPhonePermission() {
        return isGranted(CLEAN_PHONE_PERMISSIONS);
    }

    public static boolean isGrantedCameraPermission() {
        return isGranted(CAMERA_PERMISSION);
    }

    /**
     * Checks SOUND_PERMISSIONS, which holds RECORD_AUDIO only; the camera is checked separately by
     * isGrantedCameraPermission.
     */
    public static boolean isGrantedCameraSoundPermission() {
        return isGranted(SOUND_PERMISSIONS);
    }

    private static boolean isGranted(String[] permissions) {
        Context context = BaseApplication.getInstance();
        // Returns false at the first permission that is not granted; an empty array counts as
        // granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
