/*
 * Binds wallpaper detail pages that show either an image or a looping video. convert links the
 * item binding to the shared view model and entity. For mp4 entries it plays a downloaded or local
 * copy when one exists and otherwise the network URL, showing a thumbnail until the player is
 * ready. onBindViewHolder gives each page fixed sizes computed once from the screen in the
 * constructor. The payload overload pauses or resumes the video from a string tag without a full
 * rebind, and onViewRecycled releases a video that is still playing.
 */
package com.elvitec.picture.waller.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WallerDetailItemLayoutBinding;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.widget.TextureVideoView;
import com.xiaopo.flying.sticker.ScreenUtils;

import app.config.wallpaper.setter.WallpaperSetter;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallerDetailAdapter extends BaseQuickAdapter<WallerDetailEntity, BaseViewHolder> implements LoadMoreModule {

    public static final String TAG = "WallerDetailAdapter";
    /**
     * Payload tags read by the payload overload of onBindViewHolder; WALLER_REPLACE_PATH matches
     * but does nothing there.
     */
    public static final String WALLER_STOP_TAG = "WALLER_STOP_TAG";
    public static final String WALLER_RESUME_TAG = "WALLER_RESUME_TAG";
    public static final String WALLER_REPLACE_PATH = "WALLER_REPLACE_PATH";
    private WallerDetailViewModel model;
    private int screenWidth;
    private int width;
    private int height;
    private int parentHeight;
    private int parentWidth;

    public WallerDetailAdapter(int layoutResId, WallerDetailViewModel viewModel) {

        super(layoutResId);
        model = viewModel;
        screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        // Media width is the screen width minus two 66dp paddings, two 5dp margins and two 11dp
        // insets. At density 3 on a 1080px screen: 1080 - (396 + 30 + 66) = 588.
        width = DisplayUtil.getScreenWidth(BaseApplication.getInstance())
                -(DisplayUtil.dp2px(BaseApplication.getInstance(), 66)*2+
                DisplayUtil.dp2px(BaseApplication.getInstance(), 5)*2+
                (DisplayUtil.dp2px(BaseApplication.getInstance(), 11)*2));
        // Media height is 67% of the screen height, truncated, minus two 11dp insets. For a 2340px
        // screen at density 3: 1567 - 66 = 1501.
        height = (int) (DisplayUtil.getScreenHeight(BaseApplication.getInstance()) * 0.67f)
                -(DisplayUtil.dp2px(BaseApplication.getInstance(),11)*2);
        parentHeight = (int) (DisplayUtil.getScreenHeight(BaseApplication.getInstance()) * 0.67f);
        // The page container is wider than the media by the two 11dp insets, 654px in the example
        // above.
        parentWidth = DisplayUtil.getScreenWidth(BaseApplication.getInstance())
                -(DisplayUtil.dp2px(BaseApplication.getInstance(), 66)*2+
                DisplayUtil.dp2px(BaseApplication.getInstance(), 5)*2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WallerDetailEntity entity) {
        WallerDetailItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            binding = WallerDetailItemLayoutBinding.bind(holder.itemView);
        }
        // The binding used from here on is the one stored on the holder; the lookups above only
        // make sure one is bound to the item view.
        binding = (WallerDetailItemLayoutBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        // The video view is hidden first because holders are reused between image and video items.
        binding.video.setVisibility(View.GONE);

        // Any extension containing mp4, in any letter case, takes the video path.
        if (entity.getFileExtension().toLowerCase().contains("mp4")) {
            //为视频时，优先播放已下载的本地文件
            try {
                File downLoadFile = null;
                Uri netUri = Uri.parse(entity.getDetailPagePicture());
                // A downloaded copy wins over a local copy, and both are keyed by the original
                // picture and id; without either, the detail page URL is played.
                File downLoad = model.isDownload(entity.getOriginalPicture(), String.valueOf(entity.getId()));
                File local = model.isLocalDownload(entity.getOriginalPicture(), String.valueOf(entity.getId()));
                if (downLoad != null && AppUtils.existsFile(downLoad))
                    downLoadFile = downLoad;
                else if (local != null && AppUtils.existsFile(local))
                    downLoadFile = local;
                if (downLoadFile != null && AppUtils.existsFile(downLoadFile)){
                    String path = downLoadFile.getAbsolutePath();
                    // A file path becomes a content Uri through the named FileProvider authority
                    // before it is given to the player.
                    netUri = WallpaperSetter.getUriWithPath(BaseApplication.getInstance(), path, "com.elvitec.camera.fileprovider");
                }
                binding.ivVideoThumb.setVisibility(View.VISIBLE);
                binding.video.setVisibility(View.VISIBLE);
                binding.video.setVideoURI(netUri);
                binding.video.requestFocus();
                // An effectively final copy so the prepared listener lambda can reach it.
                WallerDetailItemLayoutBinding finalBinding = binding;
                binding.video.setOnPreparedListener(mp -> {
                    // The thumbnail stays visible until the player is prepared, then is hidden
                    // once playback starts looping.
                    mp.start();
                    mp.setLooping(true);
                    finalBinding.ivVideoThumb.setVisibility(View.INVISIBLE);
                });
            } catch (Exception e) {
                // A failure while setting up the video is only logged; the thumbnail below still
                // loads because it sits outside the try.
                Logger.exi(Logger.ljl, "WallerDetailAdapter-convert-103-", "the Exception is", e.getMessage());
                e.printStackTrace();
            }
            ImageHelper.loadImage(getContext(), entity.getThumbnailUrl(), binding.ivVideoThumb);
        } else {
            // Image items hide every video view and load the detail picture into the photo view.
            binding.videoLoading.setVisibility(View.GONE);
            binding.video.setVisibility(View.GONE);
            binding.ivVideoThumb.setVisibility(View.INVISIBLE);
            ImageHelper.loadImage(getContext(), entity.getDetailPagePicture(), binding.photoView);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        TextureVideoView videoView = (TextureVideoView) holder.getView(R.id.video);
        // Only a video that is playing is released; a paused one is left as it is.
        if (videoView != null && videoView.isPlaying()) {
            videoView.release(true);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Positions beyond the data list, such as a load-more footer, keep their own layout.
        if (getData().size() > position) {
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
            layoutParams.width = parentWidth;
            layoutParams.height = parentHeight;
            holder.getView(R.id.layout).setLayoutParams(layoutParams);

            // The card and the three media views all get the inner size, while the outer layout
            // gets the container size.
            ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.card_video).getLayoutParams();
            layoutParams1.width = width;
            layoutParams1.height = height;
            holder.getView(R.id.card_video).setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams photoViewLayoutParams = holder.getView(R.id.photo_view).getLayoutParams();
            photoViewLayoutParams.width = width;
            photoViewLayoutParams.height = height;
            ViewGroup.LayoutParams videoLayoutParams = holder.getView(R.id.video).getLayoutParams();
            videoLayoutParams.width = width;
            videoLayoutParams.height = height;
            ViewGroup.LayoutParams ivVideoLayoutParams = holder.getView(R.id.iv_video_thumb).getLayoutParams();
            ivVideoLayoutParams.width = width;
            ivVideoLayoutParams.height = height;
            holder.getView(R.id.iv_video_thumb).setLayoutParams(ivVideoLayoutParams);
            holder.getView(R.id.video).setLayoutParams(videoLayoutParams);
            holder.getView(R.id.photo_view).setLayoutParams(photoViewLayoutParams);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Without payloads the library's normal full bind runs.
        if(payloads==null||payloads.size()<=0)
        {
            super.onBindViewHolder(holder, position, payloads);
        }else {
            // Only the first payload is read, and it must be a String or the cast throws.
            String tag = (String) payloads.get(0);
            if(!TextUtils.isEmpty(tag))
            {
                if(TextUtils.equals(tag, WALLER_STOP_TAG))
                {
                    VideoView vv = holder.getView(R.id.video);
                    // Pausing here lets the page keep its player, so a later resume tag can
                    // continue playback.
                    vv.pause();
                }
                else if(TextUtils.equals(tag, WALLER_RESUME_TAG))
                {
                    VideoView vv = holder.getView(R.id.video);
                    vv.resume();
                }else if(TextUtils.equals(tag, WALLER_REPLACE_PATH))
                {
                }
            }
        }
    }

}
