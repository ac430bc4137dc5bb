/*
 * Feeds category templates to a RecyclerView through a multi-type adapter: type 0 is a content
 * card, and types 4 and 9 are ad placeholders, each bound by data binding to the shared view
 * model. A full bind runs convert through super, and then onBindViewHolder sizes the card from the
 * screen width. The NOTIFY_AD payload route only resets an ad card's height. Content cards show a
 * Lottie animation, a GIF, a still image or a looping video, chosen from the thumbnail URL. Videos
 * are cached under the external storage root by template name and played from there once present,
 * and the recycle callback releases players and stops animations.
 */
package com.elvitec.picture.home.homepage.category;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.monitor.callback.AdMonitorIndexObservable;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PicAd4ItemLayoutBinding;
import com.elvitec.picture.databinding.PicAd9ItemLayoutBinding;
import com.elvitec.picture.databinding.PicContentItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.widget.TextureVideoView;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.holder.AdViewHolder;
import app.config.wallpaper.setter.WallpaperSetter;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PicContentAdapter extends BaseMultiItemQuickAdapter<LabelSourceEntity, BaseViewHolder> implements LoadMoreModule {
    private LinkedHashMap<Integer, AdViewHolder> list = new LinkedHashMap<>();
    private int currentPage;
    /**
     * View model handed to every binding in convert, so all three item layouts share one instance.
     */
    private PicCateGoryFragmentViewModel model;
    private int state;
    private AdMonitorIndexObservable adMonitorObservable;
    private boolean enabled;
    /**
     * Payload key sent by notifyAd; the three-argument onBindViewHolder treats it as a request to
     * reset an ad card's height without a full rebind.
     */
    public static final String NOTIFY_AD = "NOTIFY_AD";
    private static final String NOTIFY_REMOVE_AD = "NOTIFY_REMOVE_AD";

    /**
     * Registers the three view types with their layouts; convert handles types 4 and 9 as ads and
     * any other type as a content card.
     */
    public PicContentAdapter(PicCateGoryFragmentViewModel model, int currentPage) {
        super();
        this.currentPage = currentPage;
        this.model = model;
        addItemType(0, R.layout.pic_content_item_layout);
        addItemType(4, R.layout.pic_ad_4_item_layout);
        addItemType(9, R.layout.pic_ad_9_item_layout);
    }


    /**
     * Inserts the batch into the backing list first and only then notifies that range, so items at
     * pos and after shift down by data.size(); pos must lie between 0 and the current size, as
     * List.addAll requires.
     */
    public void addData(int pos,List<LabelSourceEntity> data){
        Logger.exi(Logger.ljl, "PicContentAdapter-addData-420-", "position", pos);
        getData().addAll(pos,data);
        notifyItemRangeInserted(pos,data.size());
    }

    /**
     * Caches a video as <storage root>/<fileName>.mp4 in the background, and returns without
     * downloading when storage permission is missing, when isDownload already finds the file, or
     * when the name resolves outside the root. The callbacks only log, so the cached copy is used
     * by a later convert, not by the bind that started the download.
     */
    public void downloadMp4(String fileName, String mp4URL) {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // isDownload returns a File only when a cached copy already exists, so on a first download
        // file is null.
        File file = isDownload(fileName);
        if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
            return;
        }
        // already cached
        if (AppUtils.existsFile(file)) {
            return;
        }
        // Rejects names such as "../x" whose canonical path leaves the storage root, so the
        // download never writes outside it.
        if (!isInsideFolder(new File(rootPath), new File(rootPath, fileName + ".mp4"))) {
            return;
        }
        String mp4Path = rootPath + "/" + fileName + ".mp4";
        DownloadManager.getInstance(BaseApplication.getInstance())
                .download(mp4URL, mp4Path, new DownloadResponseHandler() {
                    @Override
                    public void onFinish(File downloadFile, int code, boolean cache) {
                        Logger.exi(Logger.ljl, "PicContentAdapter-onFinish-227-", "\u7f13\u5b58\u89c6\u9891\u6210\u529f");
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        Logger.exi(Logger.ljl, "PicContentAdapter-onFinish-227-", "\u7f13\u5b58\u89c6\u9891\u5931\u8d25");
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes, int speed) {
                        Logger.exi(Logger.ljl, "PicContentAdapter-onFinish-227-", "\u7f13\u5b58\u89c6\u9891\u8fdb\u5ea6" + (float) currentBytes/(float)totalBytes*100f);
                    }

                    @Override
                    public void onCancel(DownloadInfo downloadInfo) {
                        Logger.exi(Logger.ljl, "PicContentAdapter-onFinish-227-", "\u7f13\u5b58\u89c6\u9891\u53d6\u6d88");
                    }

                    @Override
                    public void onPause(DownloadInfo downloadInfo) {

                    }

                }, 0, false);
    }

    /**
     * Returns the cached video File for a template name, or null when the name is empty, the path
     * escapes the storage root, or no file exists yet; convert plays from a non-null result.
     */
    public File isDownload(String name) {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File file = new File(rootPath, name + ".mp4");
        if (!isInsideFolder(new File(rootPath), file)) {
            return null;
        }
        if (!AppUtils.existsFile(file)) {
            return null;
        }
        return file;

    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the check. A
     * separator is appended to the base so that a sibling such as /root2 does not pass as inside
     * /root. Example: base /sdcard and file /sdcard/../a.mp4 become /sdcard/ and /a.mp4, giving
     * false. Any IOException counts as outside.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Requests a partial rebind at pos carrying NOTIFY_AD; RecyclerView routes it to the payload
     * overload, which acts only on ad types 4 and 9.
     */
    public void notifyAd(int pos){
        notifyItemChanged(pos,NOTIFY_AD);
    }


    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setScrollerState(int state) {
        this.state = state;
    }

    /**
     * Binds one holder by view type. Data binding is attached lazily on the first bind of a view
     * and reused on later binds. Any exception is logged and swallowed, so a failing item leaves a
     * partly bound card instead of crashing the list.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity item) {
        try {
            Logger.exi(Logger.ljl, "PicContentAdapter-convert-240-",  "type", helper.getItemViewType(), "position", helper.getAdapterPosition());
            // Switches on the type at the holder's adapter position rather than on item; the
            // content branch likewise reads its entity from getData() at that position.
            switch (getItemViewType(helper.getAdapterPosition())) {
                case 4:
                    // Attaches a binding to the already inflated view only once, so the cast of
                    // helper.getBinding() below finds the ad-4 binding type.
                    if (DataBindingUtil.getBinding(helper.itemView) == null) {
                        PicAd4ItemLayoutBinding.bind(helper.itemView);
                    }
                    PicAd4ItemLayoutBinding binding = (PicAd4ItemLayoutBinding) helper.getBinding();
                    binding.setPicGateGoryFragmentViewModel(model);
                    binding.setData(item);
                    // Ad cards always show the local placeholder drawable; no ad view is inserted
                    // here.
                    helper.setVisible(R.id.ad_replace,true);
                    ImageHelper.loadImage(BaseApplication.getInstance(),R.drawable.icon_ad_4_place,(ImageView) helper.getView(R.id.iv_ad_thumb));
                    break;
                case 9:
                    if (DataBindingUtil.getBinding(helper.itemView) == null) {
                        PicAd9ItemLayoutBinding.bind(helper.itemView);
                    }
                    PicAd9ItemLayoutBinding binding1 = (PicAd9ItemLayoutBinding) helper.getBinding();
                    binding1.setPicGateGoryFragmentViewModel(model);
                    binding1.setData(item);
                    helper.setVisible(R.id.ad_replace,true);
                    ImageHelper.loadImage(BaseApplication.getInstance(),R.drawable.icon_ad_9_place,(ImageView) helper.getView(R.id.iv_ad_thumb));
                    break;
                default:
                    if (DataBindingUtil.getBinding(helper.itemView) == null) {
                        PicContentItemLayoutBinding.bind(helper.itemView);
                    }
                    LabelSourceEntity entity = getData().get(helper.getAdapterPosition());
                    PicContentItemLayoutBinding binding2 = (PicContentItemLayoutBinding) helper.getBinding();
                    binding2.setPicGateGoryFragmentViewModel(model);
                    binding2.setData(entity);
                    // Use count is real plus initial downloads, formatted by AppUtils.toNumber;
                    // the name label is hidden for template type 20.
                    helper.setText(R.id.use_count,  "\u4f7f\u7528\u91cf"+ AppUtils.toNumber((entity.getRealDownload() + entity.getInitDownload())))
                            .setText(R.id.name, entity.getTemplateName())
                            .setGone(R.id.use_name,entity.getTemplateType() == 20);
                    // Resets every media view first, because a recycled holder may still show the
                    // previous item's video or animation.
                    binding2.video.setVisibility(View.GONE);
                    binding2.cardVideo.setVisibility(View.GONE);
                    binding2.ivVideoThumb.setVisibility(View.GONE);
                    binding2.animationView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(entity.getNewHomeThumbUrl())) {
                        // Order matters: a URL containing .zip anywhere is played as a Lottie
                        // animation before the .gif and .mp4 tests run, and contains() also
                        // matches mid-path or query text.
                        if(entity.getNewHomeThumbUrl().contains(".zip")){
                            binding2.animationView.setVisibility(View.VISIBLE);
                            binding2.animationView.setAnimationFromUrl(entity.getNewHomeThumbUrl());
                            binding2.animationView.playAnimation();
                        }
                        else if (entity.getNewHomeThumbUrl().contains(".gif")) {
                            binding2.ivVideoThumb.setVisibility(View.GONE);
                            binding2.cardVideo.setVisibility(View.GONE);
                            Logger.exi(Logger.ljl, "PicContentAdapter-convert-148-", "the gif is", entity.getNewHomeThumbUrl());
                            ImageHelper.loadGif(BaseApplication.getInstance(),entity.getNewHomeThumbUrl(), (ImageView) helper.getView(R.id.iv_content));
                        } else {
                            Logger.exi(Logger.ljl,  "PicContentAdapter-surfaceDestroy-184-", "", entity.getNewHomeThumbUrl());
                            ImageHelper.loadImage(BaseApplication.getInstance(),entity.getNewHomeThumbUrl(), (ImageView) helper.getView(R.id.iv_content));
                            // Matched case-insensitively, unlike the .zip and .gif tests; the
                            // still-image slot is swapped for the homeThumbUrl thumbnail and a
                            // TextureVideoView.
                            if (entity.getNewHomeThumbUrl().toLowerCase().endsWith(".mp4")) {
                                binding2.ivContent.setVisibility(View.GONE);
                                binding2.ivVideoThumb.setVisibility(View.VISIBLE);
                                ImageHelper.loadImage(BaseApplication.getInstance(),entity.getHomeThumbUrl(), (ImageView) helper.getView(R.id.iv_video_thumb));
                                // Defaults to streaming the remote URL, and is replaced below by a
                                // content URI when a cached file exists.
                                Uri playUri = Uri.parse(entity.getNewHomeThumbUrl());
                                if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                                    // play from the local cache when present, otherwise cache it
                                    File catch1 = isDownload(entity.getTemplateName());
                                    // The cache is keyed by template name, so two templates
                                    // sharing a name share one file.
                                    if (AppUtils.existsFile(catch1)) {
                                        Logger.exi(Logger.ljl, "PicContentAdapter-convert-141-",  "\u89c6\u9891\u6709\u7f13\u5b58\u4e86");
                                        Logger.exi(Logger.ljl, "PicContentAdapter-convert-142-",  "cache is", catch1.getAbsolutePath());
                                        // The cached file is handed to the player as a URI from
                                        // the given FileProvider authority, not as a raw path.
                                        playUri = WallpaperSetter.getUriWithPath(BaseApplication.getInstance(), catch1.getAbsolutePath(), "com.elvitec.camera.fileprovider");
                                    } else {
                                        // On first view the video streams from the network while
                                        // the same URL downloads to the cache for later binds.
                                        downloadMp4(entity.getTemplateName(), entity.getNewHomeThumbUrl());
                                    }
                                }
                                Logger.exi(Logger.ljl, "PicContentAdapter-convert-164-",  "homeThumbUrl", entity.getHomeThumbUrl());
                                binding2.video.setVisibility(View.VISIBLE);
                                binding2.cardVideo.setVisibility(View.VISIBLE);
                                binding2.video.setVideoPath(playUri.toString());
                                binding2.video.requestFocus();
                                // Once prepared, the player starts and loops, and the thumbnail
                                // stays on screen for about 200 ms after playback starts before
                                // being hidden.
                                binding2.video.setOnPreparedListener(mp -> {
                                    mp.start();
                                    mp.setLooping(true);
                                    binding2.ivVideoThumb.postDelayed(() -> binding2.ivVideoThumb.setVisibility(View.INVISIBLE), 200);
                                });
                                // When the video's surface is destroyed the thumbnail is shown
                                // again, so the card does not go blank.
                                binding2.video.setOnDestroyListener(() -> {
                                    binding2.ivVideoThumb.setVisibility(View.VISIBLE);
                                    Logger.exi(Logger.ljl, "PicContentAdapter-surfaceDestroy-184-",  "\u9500\u6bc1\u5566");
                                });
                            }
                        }
                    } else {
                        // Without a new-style thumbnail the card falls back to a still image from
                        // editThumbUrl.
                        binding2.ivContent.setVisibility(View.VISIBLE);
                        binding2.cardVideo.setVisibility(View.GONE);
                        binding2.video.setVisibility(View.GONE);
                        ImageHelper.loadImage(BaseApplication.getInstance(),entity.getEditThumbUrl(), (ImageView) helper.getView(R.id.iv_content));
                        Logger.exi(Logger.ljl, "PicContentAdapter-convert-301-",  "url", item.getEditThumbUrl(), "position", helper.getAdapterPosition());
                    }
                    // The hot badge shows only when a label icon is set; the VIP badge shows only
                    // for unlock type 3.
                    helper.setVisible(R.id.iv_hot, !TextUtils.isEmpty(entity.getLabelIcon()))
                            .setVisible(R.id.vip, entity.getUnlockType() == 3);
                    if (!TextUtils.isEmpty(entity.getLabelIcon()))
                        ImageHelper.displayNormal((ImageView) helper.getView(R.id.iv_hot), entity.getLabelIcon(), BaseApplication.getInstance());
                    break;
            }
        } catch (Exception e) {
            Logger.exi(Logger.ljl, "PicContentAdapter-convert-184-",  "the error is", e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Returns early for holders with no adapter position (-1). For content cards, it releases the
     * video if it is already playing when the view reattaches.
     */
    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        switch (holder.getItemViewType()) {
            case 0:
                TextureVideoView videoView = holder.getView(R.id.video);
                Logger.exi(Logger.ljl, "PicContentAdapter-onViewAttachedToWindow-328-",  "stop");
                if (videoView != null && videoView.isPlaying()) {
                    videoView.release(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        switch (holder.getItemViewType()) {
            case 0:
                TextureVideoView videoView = holder.getView(R.id.video);
                Logger.exi(Logger.ljl, "PicContentAdapter-onViewAttachedToWindow-328-",  "stop");
                if (videoView.isPlaying()) {
                    videoView.release(true);
                }
                LottieAnimationView animationView = holder.getView(R.id.animation_view);
                if (animationView != null) {
                    animationView.cancelAnimation();
                }
                break;
            default:
                break;
        }

    }

    /**
     * super runs convert first, and sizing is applied afterwards. The guard skips holders whose
     * adapter position is past the end of the data, for example after the list shrank.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Logger.exi(Logger.ljl, "PicContentAdapter-onBindViewHolder-55-", "onBind", System.currentTimeMillis());
        if (getData().size() <= holder.getAdapterPosition()) {
            return;
        }
        LabelSourceEntity entity = getData().get(holder.getAdapterPosition());
        switch (getItemViewType(position)) {
            case 0:
                setParams(holder, entity);
                break;
            case 4:
            case 9:
                // Ad cards take half the screen width minus 30dp, with a 16:9 portrait
                // placeholder. At 3 px per dp on a 1080 px screen, that is (1080 - 90) / 2 = 495
                // px wide and 495 * 1.7777778 = 880 px high, while the card itself wraps its
                // content.
                int width = (int) ((ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - SizeUtils.dp2px(30)) / 2f);
                ViewGroup.LayoutParams params = holder.getView(R.id.card).getLayoutParams();
                params.width = width;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.getView(R.id.card).setLayoutParams(params);

                ViewGroup.LayoutParams layoutParams = holder.getView(R.id.ad_replace).getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = (int) (width * 1.7777778F);
                holder.getView(R.id.ad_replace).setLayoutParams(layoutParams);
                break;
        }
    }

    /**
     * Sizes every media view of a content card to one column width and its source's aspect ratio,
     * so the grid keeps its layout before the media loads. Dimensions come from the new home thumb
     * when its URL is set, otherwise from the edit thumb.
     */
    private void setParams(@NotNull BaseViewHolder holder, LabelSourceEntity entity) {
        int width = entity.getEditWidth();
        int height = entity.getEditHeight();
        if (!TextUtils.isEmpty(entity.getNewHomeThumbUrl())) {
            width = entity.getNewHomeThumbWidth();
            height = entity.getNewHomeThumbHeight();
        }
        Logger.exi(Logger.ljl, "PicContentAdapter-setParams-136-",  "picwidth", width);
        Logger.exi(Logger.ljl, "PicContentAdapter-setParams-136-",  "picwidth", ScreenUtils.getScreenHeight(BaseApplication.getInstance()));
        // A missing dimension, or a URL ending in .zip (endsWith here, unlike convert's contains),
        // switches to a design height scaled to the column. A screen width of at least 1080 gives
        // 1440, and a screen height of at least 2500 gives 2000 with FIT_XY. Example: a 1080x2400
        // screen at 3 px per dp gives width (1080 - 135) / 2 = 472 and height 1440 * 472 / 1080 =
        // 629.
        if (width == 0 || height == 0 || (!TextUtils.isEmpty(entity.getNewHomeThumbUrl()) && entity.getNewHomeThumbUrl().endsWith(".zip"))) {
            int sHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());
            int sWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            int designHeight = 1080;
            if (sWidth >= 1080) {
                designHeight = 1440;
            }
            LottieAnimationView animationView = holder.getView(R.id.animation_view);
            if (sHeight >= 2500) {
                designHeight = 2000;
                animationView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            width = (int) ((ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - SizeUtils.dp2px(45)) / 2f);
            height = (int) (designHeight * ((float) width * 1f / (float) ScreenUtils.getScreenWidth(BaseApplication.getInstance()) * 1f));
            Logger.exi(Logger.ljl, "PicContentAdapter-setParams-145-",  "height", designHeight);
        }
        //imageview
        ViewGroup.LayoutParams ivLayoutParams = holder.getView(R.id.iv_content).getLayoutParams();
        // Column width is half the screen minus 45dp, kept as a float so the ratio below keeps the
        // fraction. Example: a 720x1280 source on a 1080 px screen gives picWidthF 472.5 and
        // height 1280 * 472.5 / 720 = 840.
        float picWidthF = (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - SizeUtils.dp2px(45)) / 2f;
        int picWidth = (int) picWidthF;
        ivLayoutParams.width = picWidth;

        // height scaled by the same factor as the width
        float v = height * ((picWidthF + 0.0F) / width);
        ivLayoutParams.height = (int) v;
        holder.getView(R.id.iv_content).setLayoutParams(ivLayoutParams);


        //animation  view
        ViewGroup.LayoutParams animationLayoutParams = holder.getView(R.id.animation_view).getLayoutParams();
        animationLayoutParams.width = picWidth;
        ivLayoutParams.height = (int) v;
        holder.getView(R.id.animation_view).setLayoutParams(animationLayoutParams);
        ViewGroup.LayoutParams ivLayoutViewParams = holder.getView(R.id.iv_layout).getLayoutParams();
        ivLayoutViewParams.width = picWidth;
        ivLayoutViewParams.height = (int) v;
        holder.getView(R.id.iv_layout).setLayoutParams(ivLayoutViewParams);

        ViewGroup.LayoutParams layoutLayoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutLayoutParams.width = picWidth;
        // The outer layout adds 42dp for the name row, except for type 20, whose name convert
        // hides.
        if (entity.getTemplateType() == 20) {
            layoutLayoutParams.height = (int) v;
        } else {
            layoutLayoutParams.height = (int) (v + DisplayUtil.dp2px(BaseApplication.getInstance(), 42));
        }
        holder.getView(R.id.layout).setLayoutParams(layoutLayoutParams);

        ViewGroup.LayoutParams params = holder.getView(R.id.video).getLayoutParams();
        params.width = picWidth;
        params.height = (int) v;
        holder.getView(R.id.video).setLayoutParams(params);

        ViewGroup.LayoutParams thumbParams = holder.getView(R.id.iv_video_thumb).getLayoutParams();
        thumbParams.width = picWidth;
        thumbParams.height = (int) v;
        holder.getView(R.id.iv_video_thumb).setLayoutParams(thumbParams);
    }

    /**
     * Only the first payload is read, and an empty list ends the call after super. NOTIFY_AD on an
     * ad card returns the card to WRAP_CONTENT and leaves the placeholder's fixed size untouched.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads == null || payloads.size() <= 0) {
            return;
        }
        if (((String) payloads.get(0)).equals(NOTIFY_AD) && (holder.getItemViewType() == 9 || holder.getItemViewType() == 4)) {
            ViewGroup.LayoutParams params = holder.getView(R.id.card).getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.getView(R.id.card).setLayoutParams(params);
        }
    }
}
