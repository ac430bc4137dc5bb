/*
 * Fakes the device media store for tests: install registers the provider on MediaStore's
 * authority, and onCreate builds an in-memory SQLite table named files. query, insert, update and
 * delete pass straight to that one table and ignore the URI, so every media URI reads the same
 * rows. add draws a solid-colour bitmap, writes it as a PNG into the public Pictures folder and
 * inserts a row describing it through the provider's own insert, so code querying the media store
 * through a content resolver finds it.
 */
package com.elvitec.picture.features;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The device's media store for the feature tests: a provider on the "media" authority over one
 * SQLite table of files, with the columns the pickers query, and pictures written to the pictures
 * folder of external storage.
 */
public class TestMedia extends ContentProvider {

    /**
     * Null until onCreate runs, which setupContentProvider triggers.
     */
    private SQLiteDatabase db;

    public static TestMedia install() {
        // Robolectric creates the provider, calls onCreate and registers it, so resolver calls on
        // the media authority land here.
        return Robolectric.setupContentProvider(TestMedia.class, MediaStore.AUTHORITY);
    }

    /** Writes a solid PNG picture to the pictures folder and adds it to the store, newest first. */
    public File add(String name, int color, int width, int height) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A fresh test environment may lack the folder; the result is ignored because an existing
        // folder is fine.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // Derived from the folder's lowercased path, so every picture added here shares one bucket
        // id.
        row.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(dir.getAbsolutePath().toLowerCase().hashCode()));
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        row.put(MediaStore.MediaColumns.WIDTH, width);
        row.put(MediaStore.MediaColumns.HEIGHT, height);
        // Read after the stream is closed, so it is the size of the finished PNG.
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        // nanoTime only grows within a run, so a later picture sorts first under a descending
        // date_modified.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.nanoTime());
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    @Override
    public boolean onCreate() {
        // An in-memory database: each provider instance starts empty and keeps nothing between
        // runs.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table files (_id integer primary key, _data text, _display_name text, mime_type text,"
                + " media_type integer, bucket_id text, bucket_display_name text, width integer, height integer,"
                + " _size integer, date_modified integer)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A null projection returns every column.
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 on failure, for example a column the table lacks, and
        // -1 is then appended to the URI.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, selection, args);
    }
}
