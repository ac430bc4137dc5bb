/*
 * Resolves and delivers the editing assets for one page along two separate paths. With a
 * LabelSourceEntity, startGl maps the detail type to a render type, and getLocationEntity either
 * reuses an unpacked template folder or downloads and unzips it. It then reads location.json with
 * Gson and hands filter, sticker or texture data to OnPictureEditSingleListener through
 * finalChange. With a SourceEntity, startSourceGl maps the material type, and getSourceEntity
 * reuses or downloads a single image that fileChange hands to OnSourceListener. Each path needs
 * its entity from the constructor and its listener set beforehand; otherwise the calls return
 * silently.
 */
package com.elvitec.picture.edit.single;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonutils.ZipUtils;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseApplication;
import com.google.gson.Gson;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SourceEntity;

import app.common.StorageKeys;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

/**
 * 一个页面的单一编辑处理
 */

public class PictureEditSingle {

    /**
     * Render types for the template path, used by getLocationEntity and finalChange; startGl maps
     * detailType 1 to 4 onto these same values.
     */
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_STICKER = 2;
    public static final int TYPE_TEXT_STICKER = 3;
    public static final int TYPE_TEXTURE = 4;

    /**
     * Material types for the source path. They equal TYPE_FILTER and TYPE_STICKER, which is why
     * fileChange can switch on the TYPE_ constants when it is given these values.
     */
    public static final int TYPE_SOURCE_FILTER = 1;
    public static final int TYPE_SOURCE_STICKER = 2;
    /**
     * Set only by the SourceEntity constructor; getSourceEntity, startSourceGl and fileChange all
     * return early while it is null.
     */
    private SourceEntity sourceEntity;//贴图与滤镜实体
    private OnSourceListener sourceListener;
    /**
     * Set only by the LabelSourceEntity constructor; getLocationEntity and startGl return early
     * while it is null.
     */
    private LabelSourceEntity labelSourceEntity;
    private OnPictureEditSingleListener listener;

    public PictureEditSingle(LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
    }

    public PictureEditSingle(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
    }


    /**
     * Leaves both entities null, so startGl, startSourceGl and both download methods return at
     * once; startTemplate still works once a listener is set.
     */
    public PictureEditSingle() {
    }

    /**
     * Suffix appended to asset names when finalChange builds lut and texture paths; it is read
     * from string resources on every call.
     */
    public String lastName() {
        return AppUtils.getString(BaseApplication.getInstance(), R.string.text_png_last);
    }

    /**
     * Delivers one source file to sourceListener. If the listener, the entity or the file is
     * missing it returns silently, so an absent file produces no callback at all.
     */
    private void fileChange(File file, int renderType) {
        if (sourceListener == null) {
            return;
        }
        if (sourceEntity == null) {
            return;
        }
        if (!AppUtils.existsFile(file)) {
            return;
        }

        switch (renderType) {
            case TYPE_FILTER: {
                // The filter callback gets the path plus a fresh LabelSourceEntity holding only
                // the id, original label id and material name copied from sourceEntity.
                LabelSourceEntity entity = new LabelSourceEntity();
                entity.setId(sourceEntity.getId());
                entity.setOriginalLabelId(sourceEntity.getOriginalLabelId());
                entity.setMaterialName(sourceEntity.getMaterialName());
                sourceListener.sourceFilter(file.getAbsolutePath(), entity);
            }
            break;
            case TYPE_STICKER: {
                sourceListener.sourceSticker(file);
            }
            break;
        }

    }

    /**
     * 滤镜,贴图除details的所有处理
     *
     * @param file           details文件
     * @param locationEntity 数据源
     * @param renderType     类型
     */
    private void finalChange(File file, LocationEntity locationEntity, int renderType, float
            strength) {
        if (locationEntity == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        // Records the template folder as the entity's parent path before dispatch, so the sticker
        // callback receives an entity that carries its folder location.
        locationEntity.setParentPath(file.getAbsolutePath());
        // TYPE_TEXT_STICKER has no case here, so a text-sticker request that reaches this point
        // delivers nothing; text reaches the listener only through the shortcut in
        // getLocationEntity.
        switch (renderType) {
            case TYPE_FILTER: {
                if (locationEntity.getLut() == null) {
                    return;
                }
                String jsonName = locationEntity.getLut().getLutName();
                // For example, folder "/t/abc" and lut name "warm" give "/t/abc/warm" followed by
                // lastName(). A missing lut section returns above without any callback.
                String lutPath = file.getAbsolutePath() + "/" + jsonName + lastName();
                listener.detailUpdateFilter(lutPath, strength);
            }
            break;
            case TYPE_STICKER: {
                listener.detailUpdateSticker(locationEntity);
            }
            break;
            case TYPE_TEXTURE: {
                if (locationEntity.getTexture() == null) {
                    return;
                }
                String shaderName = locationEntity.getTexture().getShaderName();
                // Texture paths follow the same scheme as the lut path, using the shader name
                // instead.
                String texturePath = file.getAbsolutePath() + "/" + shaderName + lastName();
                listener.detailUpdateTexture(new File(texturePath));
            }
            break;
        }
    }

    /**
     * 根据类型调用对应接口
     *
     * @param renderType 类型
     */
    public void getLocationEntity(int renderType) {
        if (labelSourceEntity == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        // A text sticker on a template with a composition answers at once with fixed placeholder
        // text and touches no files and no network.
        if (renderType == TYPE_TEXT_STICKER && labelSourceEntity.getTemplateComposition() != null) {
            //模板文字
            listener.detailUpdateTextSticker("双击更换");
            return;
        }


        // Root for unpacked templates. It is created first so that both the cache lookup and the
        // zip download target have a parent folder.
        String filePath = StorageKeys.TEMPLATE_DOWNLOAD_DIR;
        AppUtils.mkdir(filePath);


        if (TextUtils.isEmpty(labelSourceEntity.getDownloadUrl())) {
            return;
        }
        // The unpacked template lives in a folder named by templateName under the root, and its
        // zip is downloaded beside it as templateName plus ".zip".
        File templateFile = new File(filePath + labelSourceEntity.getTemplateName());
        // The network is checked only when the folder is absent, so a cached template works
        // offline. With no network the toast shows and nothing else happens, not even
        // detailDownStart.
        if (!AppUtils.existsFile(templateFile)) {
            //网路检查提示
            if (showNetError()) {
                return;
            }
        }
        if (AppUtils.existsFile(templateFile)) {
            // The cache counts only when location.json exists inside the folder; a folder without
            // it falls through to a fresh download.
            File locationFile = new File(templateFile.getAbsolutePath(), "location.json");
            if (AppUtils.existsFile(locationFile)) {//有缓存
                try {
                    FileReader fileReader = new FileReader(locationFile);
                    LocationEntity locationEntity = new Gson().fromJson(fileReader, LocationEntity.class);
                    finalChange(templateFile, locationEntity, renderType, labelSourceEntity
                            .getStrength());
                    return;
                } catch (FileNotFoundException ignored) {
                    // A reader that cannot be opened is logged, and control also falls through to
                    // a fresh download.
                    ignored.printStackTrace();
                }
            }
        }


        // Opens the dialog before downloading. The download failure handler, the unzip error
        // handler and both parse outcomes close it again with detailDownFinish.
        listener.detailDownStart();
        DownloadManager.getInstance(BaseApplication.getInstance()).download(labelSourceEntity
                        .getDownloadUrl(), StorageKeys.TEMPLATE_DOWNLOAD_DIR + labelSourceEntity
                        .getTemplateName() + ".zip",
                new DownloadResponseHandler() {
                    @Override
                    public void onCancel(DownloadInfo downloadInfo) {
                    }

                    @Override
                    public void onFinish(final File file, int downloadId, boolean isFromCache) {
                        // Unzipping runs on an io thread. The folder is then re-checked and the
                        // listener called on Android's main thread.
                        Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFinish-110-",
                                "the download file", file.getAbsolutePath());
                        //解压
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter)
                                    throws Throwable {
                                // Extracts into the template folder. The emitted path is ignored
                                // by the subscriber, which rebuilds the folder path itself.
                                String path= ZipUtils.UnZipFolder(file.getAbsolutePath(), StorageKeys
                                        .TEMPLATE_DOWNLOAD_DIR + labelSourceEntity.getTemplateName());
                                emitter.onNext(path);
                            }

                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    //结束Loading
                                    String filePath = StorageKeys.TEMPLATE_DOWNLOAD_DIR;
                                    File templateFile = new File(filePath + labelSourceEntity
                                            .getTemplateName());

                                    // location.json is parsed, the zip deleted and finalChange
                                    // called only when the unpacked folder exists.
                                    if (AppUtils.existsFile(templateFile)) {
                                        File locationFile = new File(templateFile
                                                .getAbsolutePath(), "location.json");
                                        try {
                                            FileReader fileReader = new FileReader(locationFile);
                                            LocationEntity locationEntity = new Gson().fromJson(fileReader,
                                                    LocationEntity.class);
                                            //删除zip
                                            AppUtils.deleteFile(new File(filePath +
                                                    labelSourceEntity.getTemplateName() + ".zip"));
                                            // The zip has already been deleted by this point, so
                                            // the next call finds only the unpacked folder and
                                            // takes the cached branch.
                                            finalChange(templateFile, locationEntity, renderType,
                                                    labelSourceEntity
                                                            .getStrength());
                                            listener.detailDownFinish();
                                        } catch (FileNotFoundException ignored) {
                                            ignored.printStackTrace();
                                            listener.detailDownFinish();
                                        }
                                    }
                                }, throwable -> {
                                    // Errors from unzipping or from the subscriber close the
                                    // dialog and log the message.
                                    listener.detailDownFinish();
                                    Logger.exi(Logger.ljl, "PictureEditSingle-onFinish-178-","解压",throwable.getMessage());
                                });


                    }

                    @Override
                    public void onFailure(String error_msg) {
                        // A download failure closes the dialog and logs the error; no other
                        // callback fires.
                        listener.detailDownFinish();
                        Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFailure-127-",
                                "the error_msg", error_msg);
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes, int progress) {

                    }

                    @Override
                    public void onPause(DownloadInfo downloadInfo) {

                    }
                }, 0, false);
    }

    /**
     * 开始根据类型下载对应UI文件
     *
     * @param renderType 类型
     */
    public void getSourceEntity(int renderType) {
        if (sourceEntity == null) {
            return;
        }
        if (sourceListener == null) {
            return;
        }
        if (TextUtils.isEmpty(sourceEntity.getDetailUrl())) {
            return;
        }
        String filePath = StorageKeys.SINGLE_DOWNLOAD_DIR;
        AppUtils.mkdir(filePath);
        // Whether this file exists decides between reuse and download. The download below writes
        // to the id plus ".png" in the same folder.
        File sourceFile = new File(filePath + sourceEntity.getId() + AppUtils.getString
                (BaseApplication.getInstance(), R.string.text_png_last));
        // As in getLocationEntity, the network is checked only when no cached file exists.
        if (!AppUtils.existsFile(sourceFile)) {
            //网路检查提示
            if (showNetError()) {
                return;
            }
        }
        if (AppUtils.existsFile(sourceFile)) {//存在直接用
            //返回
            fileChange(sourceFile, renderType);
        } else {
            //1开启loading
            if (sourceListener != null) {
                sourceListener.downStart();
            }
            //2下载
            DownloadManager.getInstance(BaseApplication.getInstance()).download(sourceEntity
                            .getDetailUrl(), filePath + sourceEntity.getId() + ".png",
                    new DownloadResponseHandler() {
                        @Override
                        public void onCancel(DownloadInfo downloadInfo) {
                        }

                        // Delivers sourceFile, not the handler's file, so fileChange stays silent
                        // unless that path exists. Loading is closed afterwards in either case.
                        @Override
                        public void onFinish(File file, int downloadId, boolean isFromCache) {
                            //返回
                            fileChange(sourceFile, renderType);
                            //3关闭loading
                            if (sourceListener != null) {
                                sourceListener.downFinish();
                            }

                        }

                        @Override
                        public void onFailure(String error_msg) {
                            // A failure closes loading and logs the error without calling
                            // fileChange.
                            if (sourceListener != null) {
                                sourceListener.downFinish();
                            }
                            Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFailure-127-",
                                    "the error_msg", error_msg);
                        }

                        @Override
                        public void onProgress(long currentBytes, long totalBytes, int progress) {

                        }

                        @Override
                        public void onPause(DownloadInfo downloadInfo) {

                        }
                    }, 0, false);
        }
    }

    /**
     * Only forwards to detailTemplate; it needs no entity and downloads nothing.
     */
    public void startTemplate() {
        if (listener == null) {
            return;
        }
        listener.detailTemplate();
    }

    public void startGl() {
        if (labelSourceEntity == null) {
            return;
        }
        // detailType 1 is filter, 2 sticker, 3 text and 4 texture; any other value does nothing.
        switch (labelSourceEntity.getDetailType()) {
            case 1: {//滤镜
                startUpdateFilter();
            }
            break;
            case 2: {//贴纸
                startUpdateSticker();
            }
            break;
            case 3: {//文字
                startUpdateTextSticker();
            }
            break;
            case 4: {//材质
                startUpdateTexture();
            }
            break;
        }
    }

    public void startSourceGl() {
        if (sourceEntity == null) {
            return;
        }
        // materialType 1 is filter and 2 sticker; any other value does nothing.
        switch (sourceEntity.getMaterialType()) {
            case 1: {//滤镜
                starSourceFilter();
            }
            break;
            case 2: {//贴纸
                starSourceSticker();
            }
            break;
        }
    }

    private void startUpdateFilter() {
        getLocationEntity(TYPE_FILTER);
    }

    private void startUpdateSticker() {
        getLocationEntity(TYPE_STICKER);
    }

    private void startUpdateTextSticker() {
        getLocationEntity(TYPE_TEXT_STICKER);
    }

    private void startUpdateTexture() {
        getLocationEntity(TYPE_TEXTURE);
    }


    public void starSourceFilter() {
        getSourceEntity(TYPE_SOURCE_FILTER);
    }

    public void starSourceSticker() {
        getSourceEntity(TYPE_SOURCE_STICKER);
    }

    public void setOnPictureEditSingleListener(OnPictureEditSingleListener listener) {
        this.listener = listener;
    }

    public void setOnSourceListener(OnSourceListener sourceListener) {
        this.sourceListener = sourceListener;
    }

    /**
     * Returns true after showing the network toast when there is no connection, and callers then
     * abort; false lets them proceed.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string
                    .net_error_toast), 3);
            return true;
        }
        return false;
    }

    /**
     * Callbacks for the template path. detailDownStart and detailDownFinish bracket a download,
     * and the others receive the resolved asset data.
     */
    public interface OnPictureEditSingleListener {

        /**
         * 仅切换模板
         */
        void detailTemplate();

        /**
         * 开启dialog
         */
        void detailDownStart();

        /**
         * 关闭dialog
         */
        void detailDownFinish();

        /**
         * 贴纸GL处理
         *
         * @param locationEntity 数据源
         */
        void detailUpdateSticker(LocationEntity locationEntity);


        /**
         * 滤镜GL处理
         */
        void detailUpdateFilter(String lut, float strength);

        /**
         * 更新文字贴纸数据
         */
        void detailUpdateTextSticker(String text);


        /**
         * 添加材质
         *
         * @param file 缓存文件源
         */
        void detailUpdateTexture(File file);

    }

    /**
     * Callbacks for the single-source path. downStart and downFinish bracket a download, and
     * sourceFilter or sourceSticker receive the file.
     */
    public interface OnSourceListener {
        void downStart();

        void downFinish();

        void sourceFilter(String path, LabelSourceEntity entity);

        void sourceSticker(File file);

    }
}
