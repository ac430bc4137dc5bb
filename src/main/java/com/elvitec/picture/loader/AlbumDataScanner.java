/*
 * Turns a media store query into a list of AlbumData for one receiver. The constructor starts the
 * loader at once, so onCreateLoader builds the query from MediaPickerParam and onLoadFinished
 * groups the rows. The finished list is parked in mPending and handed on by deliver(), which
 * clears it so each result reaches the receiver once. setAlbumDataReceiver(), pause() and resume()
 * each decide whether a parked list may go out now. destroy() stops the loader and drops both the
 * receiver and any waiting list.
 */
package com.elvitec.picture.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.elvitec.picture.entity.AlbumData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Scans the media store through a loader and hands the albums to the receiver: first the album of
 * all pictures, then one album per folder (bucket), newest first, each with its count and the
 * newest item as cover. While paused, a new result is kept and handed on at resume.
 */
public class AlbumDataScanner implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Name of the first album in every list; it is also used as that album's display name.
     */
    public static final String ALL_ALBUM_NAME = "所有图片";
    /**
     * A fixed id, so a later initLoader with the same LoaderManager reconnects to this loader
     * instead of making a second one.
     */
    private static final int LOADER_ID = 1001;

    private final Context mContext;
    private final LoaderManager mLoaderManager;
    private final MediaPickerParam mParam;
    private AlbumDataReceiver mReceiver;
    private boolean mPaused;
    private List<AlbumData> mPending;

    public AlbumDataScanner(Context context, LoaderManager loaderManager, MediaPickerParam param) {
        // The application context is held instead of the caller's, so the CursorLoader keeps no
        // reference to an activity.
        this.mContext = context.getApplicationContext();
        this.mLoaderManager = loaderManager;
        this.mParam = param;
        // Because loading starts here, onLoadFinished may run before any receiver is set; the list
        // then waits in mPending until setAlbumDataReceiver.
        mLoaderManager.initLoader(LOADER_ID, null, this);
    }

    public void setAlbumDataReceiver(AlbumDataReceiver receiver) {
        this.mReceiver = receiver;
        // A list that arrived earlier goes out now, unless the scanner is paused, in which case
        // resume() delivers it.
        if (mPending != null && !mPaused) {
            deliver();
        }
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
        // Only the newest list is held, so several loads during a pause end in a single delivery
        // of the latest one.
        if (mPending != null) {
            deliver();
        }
    }

    public void destroy() {
        mLoaderManager.destroyLoader(LOADER_ID);
        mReceiver = null;
        // Cleared so that a later resume() has nothing to deliver.
        mPending = null;
    }

    private void deliver() {
        // With no receiver the list stays in mPending, where setAlbumDataReceiver picks it up.
        if (mReceiver == null) {
            return;
        }
        List<AlbumData> albums = mPending;
        // Cleared before the call, so a receiver that calls resume() from inside its callback does
        // not get the same list twice.
        mPending = null;
        mReceiver.onAlbumDataObserve(albums);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        List<String> types = new ArrayList<>();
        if (mParam.isShowImage()) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (mParam.isShowVideo()) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        // One placeholder per chosen type, joined by "or". Example: with images and videos chosen,
        // the selection is MEDIA_TYPE=? or MEDIA_TYPE=?, with the two type numbers as its
        // arguments.
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            selection.append(i == 0 ? "" : " or ").append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
        }
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        // With neither type chosen the selection is "0", which matches no row, so the list holds
        // only an empty all-pictures album. Rows come newest modified first, and the grouping
        // below relies on that order to pick covers.
        return new CursorLoader(mContext, MediaStore.Files.getContentUri("external"), projection,
                types.isEmpty() ? "0" : selection.toString(), types.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // The all-pictures album uses id -1 and sort 0; buckets get sort 1, 2 and so on, in the
        // order they are first seen.
        AlbumData all = new AlbumData();
        all.setId("-1");
        all.setAlbumName(ALL_ALBUM_NAME);
        all.setDisplayName(ALL_ALBUM_NAME);
        all.setSort(0);
        LinkedHashMap<String, AlbumData> buckets = new LinkedHashMap<>();
        if (cursor != null && !cursor.isClosed()) {
            // Rewinds before reading, so every row is counted even if the cursor was moved
            // earlier.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID));
                String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                // Builds the item URI by appending its id to the video or the image collection,
                // chosen by the row's media type.
                Uri uri = Uri.withAppendedPath(mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                // Rows come newest first, so the first row seen supplies the newest cover.
                if (all.getCoverUri() == null) {
                    all.setCoverUri(uri);
                }
                all.setCount(all.getCount() + 1);
                // The LinkedHashMap keeps buckets in first-seen order, that is, ordered by their
                // newest item. Example: rows in buckets A, B, A give A (sort 1, count 2, cover
                // from the first row) and B (sort 2, count 1).
                AlbumData album = buckets.get(bucketId);
                if (album == null) {
                    album = new AlbumData();
                    album.setId(bucketId);
                    album.setAlbumName(bucketName);
                    album.setDisplayName("0");
                    album.setCoverUri(uri);
                    album.setSort(buckets.size() + 1);
                    buckets.put(bucketId, album);
                }
                album.setCount(album.getCount() + 1);
            }
        }
        List<AlbumData> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(buckets.values());
        // Each load replaces any list still waiting to be delivered.
        mPending = albums;
        if (!mPaused) {
            deliver();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Tells the receiver the previous cursor is gone, so the albums it holds are no longer
        // backed by data.
        if (mReceiver != null) {
            mReceiver.onAlbumDataReset();
        }
    }

    /**
     * Both methods are called from the loader callbacks above.
     */
    public interface AlbumDataReceiver {

        void onAlbumDataObserve(List<AlbumData> albumDataSet);

        void onAlbumDataReset();
    }
}
