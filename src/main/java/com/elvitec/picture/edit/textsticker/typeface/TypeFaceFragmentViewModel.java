/*
 * Loads a list of downloadable fonts into a five-column grid and tracks which cell is selected. On
 * create it shows the cached list and then refreshes it from the font service, re-caching the
 * result; if reading the cache fails, it fetches from the network directly. A tap goes through
 * downloadTTF, which either loads an already downloaded font file or downloads it first, and then
 * hands the typeface to the listener. setTypeFace works the other way, marking the cell whose name
 * matches a font chosen elsewhere. textSelectPosition is the shared index of the selected cell,
 * with -1 meaning none, and selection changes update both it and the entities' selected flags.
 */
package com.elvitec.picture.edit.textsticker.typeface;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseViewModel;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.edit.textsticker.TextStickerGideAdapter;
import com.elvitec.picture.entity.TextEntity;

import app.common.StorageKeys;
import com.elvitec.picture.listener.TextStickerListener;
import app.network.rx.result.RxResultTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class TypeFaceFragmentViewModel extends BaseViewModel {

    /**
     * Five columns, the same count passed to the spacing decoration below, so the two must change
     * together.
     */
    public ObservableField<GridLayoutManager> textStickerGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    /**
     * Spacing for a five-column grid, with gaps of 12 dp and 11 dp converted to pixels for the
     * current display.
     */
    public ObservableField<ImgStickerGridSpaceItemDecoration> textStickerGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 12), DisplayUtil.dip2px(getApplication(), 11)));
    public ObservableField<TextStickerGideAdapter> textStickerGridRcvAdapter = new ObservableField<>(new TextStickerGideAdapter(R.layout.text_sticker_grid_item_layout, this));
    /**
     * Adapter index of the selected font cell, or -1 when none is selected; downloadTTF and
     * setTypeFace read it to unmark the previous cell.
     */
    public ObservableField<Integer> textSelectPosition = new ObservableField<>(-1);
    public ObservableField<Boolean> animation = new ObservableField<>(false);
    /**
     * Receives the typeface whenever a font is picked; while null, picks only update the grid.
     */
    private TextStickerListener listener;


    public TypeFaceFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on an io thread inside Observable.create, so an exception from reading the cache
     * reaches the subscriber's error path, which falls back to a network fetch.
     */
    private void loadCachedList(ObservableEmitter emitter) throws Throwable {

        emitter.onNext(DataCacheUtils.loadListCache(getApplication(), "TEXT_LIST_DATA"));
    }

    /**
     * Second stage after the cached list is shown: stores the fresh server list under the same
     * cache key and replaces the grid, resetting the selection because indices in the new list may
     * not match the old ones.
     */
    private void saveAndShowList(List entities) throws Exception {
        DataCacheUtils.saveListCache(getApplication(), entities, "TEXT_LIST_DATA");
        textSelectPosition.set(-1);
        textStickerGridRcvAdapter.get().setNewInstance(entities);
    }

    /**
     * Shows the cached list at once, then requests the font list; on success saveAndShowList
     * replaces it, and a failed request leaves the cached list on screen.
     */
    private void showAndFetchFonts(List entities) throws Throwable {
        textStickerGridRcvAdapter.get().setNewInstance(entities);

        DataService.getInstance().fontList(1).
                compose(RxResultTransformers.handleResult())
                .subscribe(list -> saveAndShowList(list)
                        , throwable -> {

                        });

    }

    /**
     * Same steps as saveAndShowList, used when the list comes straight from the network with no
     * cached copy shown first.
     */
    private void saveAndShowFonts(List entities) throws Exception {
        DataCacheUtils.saveListCache(getApplication(), entities, "TEXT_LIST_DATA");
        textSelectPosition.set(-1);
        textStickerGridRcvAdapter.get().setNewInstance(entities);
    }

    /**
     * Starts a download through the shared download manager; only onFinish acts, and only for type
     * 2, the value downloadTTF passes for fonts.
     */
    public void download(int type, String downloadUrl, String fileName, int position) {
        DownloadManager.getInstance(getApplication())
                .download(downloadUrl,
                        fileName, new DownloadResponseHandler() {
                            @Override
                            public void onCancel(DownloadInfo downloadInfo) {

                            }

                            @Override
                            public void onFinish(File downloadFile, int currentDownLoadNum, boolean downloadState) {
                                try {
                                // Refreshes the grid, builds the typeface from the finished file
                                // and passes it on with the downloaded file's name rather than the
                                // entity name.
                                if (type == 2) {

                                    textStickerGridRcvAdapter.get().notifyDataSetChanged();

                                    Typeface typeface = Typeface.createFromFile(downloadFile);

                                    if(listener!=null){
                                        listener. replaceTypeface(typeface,downloadFile.getName());
                                    }

                                }


                                } catch (Exception e) {
                                    // Typeface.createFromFile throws on a file it cannot read as a
                                    // font; the error is only logged, so the listener gets nothing
                                    // for that pick.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes, int currentDownLoadNum) {

                            }

                            @Override
                            public void onFailure(String error_msg) {

                            }

                            @Override
                            public void onPause(DownloadInfo downloadInfo) {

                            }
                        }, position, false);
    }

    /**
     * Handles a tap on the cell at position, and does nothing when that cell is already selected.
     * Example: with cell 2 selected, tapping cell 5 marks 5, unmarks 2, sets the index to 5 and
     * refreshes the grid, then loads the font from disk or downloads it.
     */
    public void downloadTTF(TextEntity textEntity, int position) {

        if (position != textSelectPosition.get()) {
            // A font not yet downloaded needs the network; without one a toast is shown and the
            // selection is left unchanged, while downloaded fonts still work offline.
            if ((!textEntity.getDownload()) && showNetError()) {
                return;
            }
            textEntity.setSelected(true);


            // Reads the old index before it is overwritten below, so this step must stay ahead of
            // the set call.
            if (textSelectPosition.get() != -1) {
                TextEntity t = textStickerGridRcvAdapter.get().getData().get(textSelectPosition.get());
                t.setSelected(false);
            }
            textSelectPosition.set(position);
            textStickerGridRcvAdapter.get().notifyDataSetChanged();


            // Downloaded fonts are read from FONT_DOWNLOAD_DIR as the entity name plus ".ttf", and
            // the listener gets the entity name.
            if (textEntity.getDownload()) {
                try {
                    File file = new File(StorageKeys.FONT_DOWNLOAD_DIR, textEntity.getName() + ".ttf");
                    Typeface typeface = Typeface.createFromFile(file);

                    if(listener!=null){
                        listener.replaceTypeface(typeface,textEntity.getName());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // The directory is created before the download so the target path exists; the file
                // name joins the directory, the entity name and a suffix from a string resource.
                String appDir = StorageKeys.FONT_DOWNLOAD_DIR;
                AppUtils.mkdir(appDir);
                String fileName = appDir + textEntity.getName() + AppUtils.getString(getApplication(), R.string.text_ttf_last);

                // Type 2 is the value download checks for before it builds the typeface.
                download(2, textEntity.getDownloadUrl(), fileName, position);
            }
        }


    }

    /**
     * Fills the grid either from the cache followed by a refresh, or straight from the network. On
     * any error the cache path calls itself again with false, so a missing or unreadable cache
     * still ends in a single network fetch.
     */
    @SuppressLint("CheckResult")
    public void getTextTTfData(boolean isUseCache) {

        //还原选择的字体标志位
        textSelectPosition.set(-1);

        if (isUseCache) {

            Observable
                    .create(emitter -> loadCachedList(emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        showAndFetchFonts((List) list);
                    }, throwable -> {
                        getTextTTfData(false);
                    });
        } else {

            // Errors from the service are swallowed here, leaving whatever the grid already
            // showed.
            DataService.getInstance().fontList(1).
                    compose(RxResultTransformers.handleResult())
                    .subscribe(list -> saveAndShowFonts(list)
                            , throwable -> {

                            });
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stable ids are switched on before any data is loaded, and only then is the cached list
        // requested.
        textStickerGridRcvAdapter.get().setHasStableIds(true);

        getTextTTfData(true);

    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener=listener;
    }


    /**
     * Marks the grid cell that matches a font name chosen outside this grid. An empty name clears
     * the current selection. Otherwise the first entity whose name contains replaceName, or is
     * contained in it, is selected and the previous cell is unmarked. With no match the selection
     * stays as it was.
     */
    public void setTypeFace(Typeface typeface, String replaceName) {

        if (textStickerGridRcvAdapter.get() == null) {
            return;
        }
        if (textStickerGridRcvAdapter.get().getData() != null && textStickerGridRcvAdapter.get().getData().size() > 0) {

                List<TextEntity> data = textStickerGridRcvAdapter.get().getData();

                // Clears the selection only when the stored index is inside the list, which guards
                // against a stale index past the end of a shorter list.
                if (TextUtils.isEmpty(replaceName) && textSelectPosition.get() != -1 && data.size() > textSelectPosition.get()) {
                    TextEntity textEntity1 = data.get(textSelectPosition.get());

                    textEntity1.setSelected(false);
                    textStickerGridRcvAdapter.get().notifyItemChanged(textSelectPosition.get());
                    textSelectPosition.set(-1);
                    return;
                }

                if (TextUtils.isEmpty(replaceName)) {
                    return;
                }


                for (int i = 0; i < data.size(); i++) {
                    TextEntity textEntity = data.get(i);

                    // Matching is by substring in both directions, so "Bold.ttf" finds an entity
                    // named "Bold"; the first match in list order wins.
                    if (textEntity.getName().contains(replaceName) || replaceName.contains(textEntity.getName())) {

                        textEntity.setSelected(true);
                        textStickerGridRcvAdapter.get().notifyItemChanged(i);

                        // When the match is already the selected cell it is only marked again,
                        // never unmarked.
                        if (textSelectPosition.get() != i) {
                            if (textSelectPosition.get() != -1 && data.size() > textSelectPosition.get()) {
                                TextEntity textEntity1 = data.get(textSelectPosition.get());
                                textEntity1.setSelected(false);
                                textStickerGridRcvAdapter.get().notifyItemChanged(textSelectPosition.get());
                            }

                        }
                        textSelectPosition.set(i);

                        break;
                    }
                }


        }
    }

    /**
     * Returns true and shows the network error toast when there is no connection; callers stop on
     * true.
     */
    public boolean showNetError() {

        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);

            return true;
        }

        return false;
    }
}
