/*
 * Hosts the smart cutout editor: the view model is asked to start the cutout, and it signals this
 * activity through observed LiveData fields, which the activity turns into changes on the sticker
 * view binding.stick. A finished cutout path becomes a bottom sticker, or, when the view model
 * holds a saved layout, restoreLocation rebuilds the stickers from that layout. Both paths end by
 * posting addImgSticker, which adds the watermark. The sticker area height lives in viewModel.top
 * and is set through setStickParams, or directly during a scaled restore. Bottom stickers are
 * tracked under the names smart_bottom_picture and replace_bottom_picture in several view model
 * maps.
 */
package com.elvitec.picture.cutout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.colors.SmartColorBgDialog;
import com.elvitec.picture.cutout.smart.SmartController;
import com.elvitec.picture.cutout.smart.SmartGalleryDialog;
import com.elvitec.picture.cutout.template.SmartTemplateDialog;
import com.elvitec.picture.databinding.ActivitySmartCutoutBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;

import java.io.File;

public class SmartCutoutActivity extends BaseActivity<ActivitySmartCutoutBinding, SmartCutoutViewModel> {

    /**
     * Each dialog is created on first use and then reused, so it keeps the arguments it was built
     * with.
     */
    private SmartGalleryDialog smartGalleryDialog;
    private SmartTemplateDialog smartTemplateDialog;
    private SmartColorBgDialog smartColorBgDialog;
    /**
     * Comes from the EntranceEntity read in initParam, stays 0 when none is found, picks extra
     * analytics events for the values 11 and 12, and is passed to the gallery dialog.
     */
    private int jumpEntrance;
    /**
     * 智能抠图过程中，一秒内再次返回则取消抠图
     */
    public long currentTime = 0;


    /**
     * description：处理智能抠图得到的图片
     */
    private void handleSmartPicture(String path) {
        // An empty path means there is no cutout result, so no sticker or watermark is added.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        int top = getTop();
        // A saved layout goes to restoreLocation through the addSticker observer; otherwise the
        // cutout alone is placed as the bottom sticker.
        if (viewModel.locationEntity != null) {//恢复定位
            viewModel.addSticker.postValue(viewModel.locationEntity);
        } else {
            addBottomSticker(top);
        }
        // Triggers addWaterMark through its observer once the stickers are placed.
        viewModel.addImgSticker.postValue(true);
    }


    /**
     * description：拼接元素 保存
     */
    private void saveComposedPicture(Boolean flag) {
        // A currentColor of -1 means no background colour was picked; with no saved layout either,
        // the view model saves without composing here.
        if (viewModel.locationEntity == null && viewModel.currentColor.get() == -1) {//添加底图的状态
            viewModel.downloadLocal();
        } else {
            int top = getTop();
            // The background is screen width by sticker area height, and the sticker view's own
            // bitmap is handed over with it for composing.
            Bitmap bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(this), top, Bitmap.Config.ARGB_8888);
            if (viewModel.currentColor.get() != -1) {
                // currentColor holds a colour resource id, not a colour value, so it is resolved
                // through the resources.
                bitmap.eraseColor(getResources().getColor(viewModel.currentColor.get()));//设置自己想要的底色,把之前填充的颜色冲掉
            } else {
                bitmap.eraseColor(getResources().getColor(R.color.white));//设置自己想要的底色,把之前填充的颜色冲掉
            }
            Bitmap contentBitmap = binding.stick.createBitmap();
            viewModel.downloadImg(bitmap, contentBitmap);
        }
    }

    private void removeSticker(Sticker bottomSticker) {
        if (bottomSticker != null) {
            binding.stick.remove(bottomSticker, true);
            // The watermark map is cleared along with any removal, whichever sticker was passed.
            viewModel.waterMap.get().clear();
        }
    }

    /**
     * description：添加底部的元素
     */
    private boolean addBottomSticker(int top) {
        // Without a cutout path there is nothing to place, and no existing sticker is touched.
        if (TextUtils.isEmpty(viewModel.mPath.get())) {//如果为null 表示用户没有选择扣图
            return false;
        }
        Sticker intelBottomSticker = viewModel.bottomStickMap.get().get("smart_bottom_picture");
        Sticker customBottomSticker = viewModel.bottomStickMap.get().get("replace_bottom_picture");
        if (customBottomSticker != null) {//有替换元素，移除掉
            binding.stick.remove(customBottomSticker);
            viewModel.stickerMatrixMap.get().remove("replace_bottom_picture");
        }
        // The replacement's layout bean is read before anything else so the new bottom sticker
        // takes over its size and position; it is null when no replacement was recorded.
        LocationEntity.StickerBean stickerBean = viewModel.stickerInfoMap.get().get("replace_bottom_picture");

        // Both earlier bottom stickers are removed before the bitmap is checked, so an empty
        // bitmap still leaves the area without a bottom sticker.
        if (intelBottomSticker != null) {
            binding.stick.remove(intelBottomSticker);
            viewModel.stickerMatrixMap.get().remove("smart_bottom_picture");
        }
        // Decodes the cutout sized against the area height top, using the replacement's bean when
        // there is one.
        Bitmap bitmap = BitmapHelper.getSmartBitmap(viewModel.mPath.get(), top, stickerBean);
        if (!BitmapHelper.isNotEmpty(bitmap)) {//如果底部的图片是空的，也不需要添加
            return false;
        }
        DrawableSticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
        drawableSticker.setStickerName("smart_bottom_picture");
        //放到最后一步添加
        binding.stick.addSticker(drawableSticker, stickerBean);
        viewModel.setStickerPointF(drawableSticker, "smart_bottom_picture");
        // The bean is consumed here, so a later call without a restore places the sticker with a
        // null bean.
        viewModel.stickerInfoMap.get().remove("replace_bottom_picture");
        return true;
    }


    private void closePage() {
        UMengAgent.onEvent("all_editpage_back");
        // Analytics events are sent on every close attempt, before any of the branches below.
        if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editpageback");
        }
        // An open gallery dialog takes priority: the press only closes it.
        if (smartGalleryDialog != null && smartGalleryDialog.isShowing()) {
            smartGalleryDialog.dismiss();
            return;
        }
        // While cutting, the first press only records its time; a second press within 1000 ms
        // cancels the cutout, hides the loading view and shows a failure toast. With currentTime
        // starting at 0, the very first press never cancels.
        if (viewModel.smarting.get()) {//智能抠图过程中
            if (System.currentTimeMillis() - currentTime <= 1000) {
                viewModel.smarting.set(false);
                viewModel.smartLoading.postValue(false);
                //停止智能扣图
                SmartController.getInstance().cancel();
                ToastUitl.show(AppUtils.getString(this, R.string.text_scan_fail), 3);
            }
            currentTime = System.currentTimeMillis();
            return;
        } else {
            // When no cutout is running, the user has to confirm in a two-button dialog before the
            // page closes.
            new TwoBottomDialog(this).setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                // The retouch button leaves the page as it is.
                @Override
                public void retouch() {
                    //取消
                }

                @Override
                public void giveUp() {
                    //放弃
                    if (!TextUtils.isEmpty(viewModel.mPath.get())) {

                        // These events are sent only when a cutout path exists.
                        if (jumpEntrance == 12) {
                            UMengAgent.onEvent("homepage_kttc_cepagebacksuce");
                        } else if (jumpEntrance == 11) {
                            UMengAgent.onEvent("homepage_kt_editpagebacksuce");
                        }
                    }
                    // The home screen is started only when it is not already in the activity
                    // stack, and then this page finishes.
                    if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
                        viewModel.startActivity(HomeActivity.class);
                    }
                    finish();
                }
            }).setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                    .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                    .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch)).show();
        }
    }


    //恢复贴纸的定位
    private void restoreLocation(LocationEntity locationEntity) {
        int top = getTop();
        Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-61-", "height= top is", top);
        // A null layout does nothing; otherwise the colour state, background, stickers and sticker
        // lists are reset before rebuilding.
        if (locationEntity != null) {//恢复定位
            viewModel.currentColor.set(-1);
            binding.stick.setBackgroundColor(Color.WHITE);
            binding.viewLine.setBackgroundColor(Color.WHITE);
            binding.stick.removeAllStickers();
            viewModel.stickerMatrixMap.get().clear();
            viewModel.stickList.get().clear();
            int offsetX = locationEntity.getCropOffsetX();//左右摆放指定图片的偏移量
            int offsetY = locationEntity.getCropOffsetY();//上下摆放指定图片的偏移量
            int originCropWidth = locationEntity.getCropWidth();
            int originCropHeight = locationEntity.getCropHeight();
            String parentPath = locationEntity.getParentPath();
            if (locationEntity == null || locationEntity.getSticker() == null ||
                    locationEntity.getSticker().size() <= 0) {
                return;
            }
            //先找出替换的底部元素并记录其信息

            for (LocationEntity.StickerBean stickerEntity : locationEntity.getSticker()) {
                if (stickerEntity == null) {
                    continue;
                }
                stickerEntity.setOriginCropWidth(originCropWidth);
                stickerEntity.setOriginCropHeight(originCropHeight);
                stickerEntity.setCropWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                stickerEntity.setCropHeight(originCropHeight);
                // Bitmap size is clamped to the screen width and the area height: for example, a
                // 1200 by 900 crop on a 1080 wide screen with top 800 gives 1080 by 800.
                if (originCropWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                    stickerEntity.setBitmapWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                } else {
                    stickerEntity.setBitmapWidth(originCropWidth);
                }
                if (originCropHeight > top) {
                    stickerEntity.setBitmapHeight(top);
                } else {
                    stickerEntity.setBitmapHeight(originCropHeight);
                }
                stickerEntity.setLocation(top);
                stickerEntity.setOffsetX(offsetX);
                stickerEntity.setOffsetY(offsetY);
                if (stickerEntity.getStickerName().contains("replace_bottom_picture")) {
                    viewModel.stickerInfoMap.get().put("replace_bottom_picture", stickerEntity);
                    break;
                }
            }
            boolean isReplaceBottom = false;
            for (LocationEntity.StickerBean stickerEntity : locationEntity.getSticker()) {
                if (stickerEntity == null) {
                    continue;
                }
                // The cutout's bottom slot is filled from the cutout path, not from a file, and
                // uses the replacement bean stored by the first pass.
                if (stickerEntity.getStickerName().contains("smart_bottom_picture")) {
                    Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-113-", "top", top);
                    isReplaceBottom = addBottomSticker(top);
                    continue;
                }
                // Once that succeeds, the replacement entry is skipped so it is not added a second
                // time.
                if (isReplaceBottom) {//如果已经进行了替换。不需要再去加载一遍了
                    if (stickerEntity.getStickerName().contains("replace_bottom_picture")) {
                        continue;
                    }
                }
                stickerEntity.setOriginCropWidth(originCropWidth);
                stickerEntity.setOriginCropHeight(originCropHeight);
                stickerEntity.setCropWidth(originCropWidth);
                stickerEntity.setCropHeight(originCropHeight);
                if (originCropWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                    stickerEntity.setBitmapWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                } else {
                    stickerEntity.setBitmapWidth(originCropWidth);
                }
                if (originCropHeight > top) {
                    stickerEntity.setBitmapHeight(top);
                } else {
                    stickerEntity.setBitmapHeight(originCropHeight);
                }
                stickerEntity.setLocation(top);
                stickerEntity.setOffsetX(offsetX);
                stickerEntity.setOffsetY(offsetY);
                String imgName = stickerEntity.getStickerName();
                // Each other sticker is loaded from the saved folder by its name plus the PNG
                // suffix string; entries without a file are skipped.
                File file = new File(parentPath,
                        imgName + AppUtils.getString(getApplication(), R.string.text_png_last));
                if (AppUtils.existsFile(file)) {//寻找自定义的图片
                    Bitmap bitmap = BitmapHelper.getSmartBitmap(file.getAbsolutePath(), top, stickerEntity);
                    if (BitmapHelper.isNotEmpty(bitmap)) {
                        stickerEntity.setBitmapWidth(bitmap.getWidth());
                        stickerEntity.setSmart(true);
                        //按缩放比例重新设置贴纸区域的高度
                        if (stickerEntity.getScale() != 1 && bitmap.getWidth()
                                >= ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                            // A scaled full-width sticker resizes the sticker area directly,
                            // without the 55% cap in setStickParams: scale 0.5 and crop height
                            // 1600 give an area of 800. The local top used by later entries keeps
                            // its old value.
                            viewModel.top = (int) (stickerEntity.getScale() * locationEntity.getCropHeight());
                            stickerEntity.setBitmapWidth((int) ((originCropWidth * stickerEntity.getScale())));
                            stickerEntity.setLocation(viewModel.top);
                            RelativeLayout.LayoutParams stickerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewModel.top);
                            stickerParams.height = viewModel.top;
                            stickerParams.addRule(RelativeLayout.BELOW, R.id.title_layout);
                            viewModel.stickParams.set(stickerParams);
                            viewModel.setTop(viewModel.top);
                            Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-113-", "topxxx", top);
                        }
                        DrawableSticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
                        drawableSticker.setStickerName(file.getName());
                        //放到最后一步添加
                        binding.stick.addSticker(drawableSticker, stickerEntity);
                        viewModel.setStickerPointF(drawableSticker, drawableSticker.getStickerName());
                    }
                }
            }
            //最后添加底部元素
            if (!isReplaceBottom && !TextUtils.isEmpty(viewModel.mPath.get())) {//如果此路径不为空
                addBottomSticker(top);
            }
            // Triggers the watermark after the rebuild, like handleSmartPicture.
            viewModel.addImgSticker.postValue(true);
        }

    }


    private void applyStickParamsAndUpdate(Integer top) {
        // Runs the size change first, then asks the view model to refresh.
        setStickParams(top);
        viewModel.postUpdate();
    }

    private int getTop() {
        return viewModel.top;
    }

    private void addWaterMark(Boolean flag) {
        // The watermark is added only when water is false.
        if (viewModel.water.get()) {//water为true时不添加水印
            return;
        }
        int height = getTop();
        // The watermark sits 50 dp above the bottom of the sticker area and 8 dp from its right
        // edge: on a 1080 px wide screen at density 3 with a 200 px icon, x is 1080 - 200 - 24 =
        // 856.
        int waterHeight = height - DisplayUtil.dp2px(BaseApplication.getInstance(), 50);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tt_water);
        LocationEntity.StickerBean stickerBean = new LocationEntity.StickerBean();
        stickerBean.setOffsetX(0);
        stickerBean.setOffsetY(0);
        stickerBean.setCropWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
        stickerBean.setCropHeight(waterHeight);
        stickerBean.setOriginCropWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
        stickerBean.setOriginCropHeight(waterHeight);
        stickerBean.setBitmapWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
        stickerBean.setBitmapHeight(waterHeight);
        stickerBean.setStickerX(ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - bitmap.getWidth() - DisplayUtil.dp2px(BaseApplication.getInstance(), 8));
        stickerBean.setStickerY(waterHeight);
        stickerBean.setLocation(waterHeight);
        DrawableSticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
        drawableSticker.setStickerName("\u7cd6\u56fe\u76f8\u673a");
        //放到最后一步添加,加上水印
        binding.stick.addSticker(drawableSticker, stickerBean);
        // Stored in the watermark map under the same name so that removeSticker can clear it.
        viewModel.waterMap.get().put("\u7cd6\u56fe\u76f8\u673a", drawableSticker);
        viewModel.setStickerPointF(drawableSticker, "\u7cd6\u56fe\u76f8\u673a");
    }

    private void showLoading(Boolean show) {
        if (Boolean.TRUE.equals(show)) {
            binding.startLoading.setVisibility(View.VISIBLE);
            binding.startLoading.startLoadingContent();
        } else {
            binding.startLoading.setVisibility(View.GONE);
        }
    }

    private void resetBackground(Integer resourceId) {
        // Every recorded sticker except the cutout bottom sticker is removed when the background
        // changes.
        if (viewModel.stickList.get().size() > 0) {
            for (Sticker stickEntity : viewModel.stickList.get()) {
                if (!stickEntity.getStickerName().contains("smart_bottom_picture")) {
                    //底色是变化的，那么元素就不能变化
                    binding.stick.remove(stickEntity);
                }
            }
        }
        // The watermark is added again before the sticker list is cleared.
        viewModel.addImgSticker.postValue(true);
        // The cutout bottom sticker is looked up in stickListFace and moved to the centre.
        Sticker bottomSticker = viewModel.stickListFace.get().get("smart_bottom_picture");
        if (bottomSticker != null) {
            binding.stick.translateCenter(bottomSticker);
        }
        viewModel.stickList.get().clear();
        binding.stick.setBackgroundResource(resourceId);
        binding.viewLine.setBackgroundResource(resourceId);
    }

    private void onCheckColor(Integer resourceId) {//颜色点击
        // Picking a colour drops the saved layout and the replacement bean, so a later save
        // composes with the colour.
        viewModel.stickerInfoMap.get().remove("replace_bottom_picture");
        viewModel.locationEntity = null;
        // Requests 60% of the screen height, which setStickParams caps at 55%: on a 2000 px
        // screen, 1200 becomes 1100.
        setStickParams((int) (ScreenUtils.getScreenHeight(getApplication()) * 0.6f));
        // The background reset runs 100 ms later on the sticker view, after the size change has
        // been queued.
        binding.stick.postDelayed(() -> resetBackground(resourceId), 100);
    }

    private void postStickParams(Integer top) {
        //注意：这里是页面布局结束后再执行的
        binding.stick.post(() -> applyStickParamsAndUpdate(top));
    }

    private void onLeftClose(Boolean flag) {
        closePage();
    }

    private void setStickParams(Integer top) {
        int height = ScreenUtils.getScreenHeight(this);
        // The area height is capped at 55% of the screen height and then stored both as layout
        // params and as viewModel.top, which getTop reads.
        if (top >= height * 0.55) {
            top = (int) (height * 0.55);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, top);
        layoutParams.height = top;
        layoutParams.addRule(RelativeLayout.BELOW, R.id.title_layout);
        viewModel.stickParams.set(layoutParams);
        viewModel.setTop(top);
    }

    private void toggleGalleryDialog(Boolean show) {
        // The show flag is used only when the dialog is first built; after that, each signal
        // toggles the dialog.
        if (smartGalleryDialog == null) {
            smartGalleryDialog = new SmartGalleryDialog(this, show, jumpEntrance);
        }
        if (smartGalleryDialog.isShowing()) {
            smartGalleryDialog.dismiss();
            return;
        }
        smartGalleryDialog.show();
    }

    private void toggleTemplateDialog(Boolean show) {
        if (smartTemplateDialog == null) {
            // These two dialogs ignore the flag and just toggle.
            smartTemplateDialog = new SmartTemplateDialog(this, viewModel);
        }
        if (smartTemplateDialog.isShowing()) {
            smartTemplateDialog.dismiss();
            return;
        }
        smartTemplateDialog.show();
    }

    private void toggleColorBgDialog(Boolean show) {
        if (smartColorBgDialog == null) {
            smartColorBgDialog = new SmartColorBgDialog(this, viewModel);
        }
        if (smartColorBgDialog.isShowing()) {
            smartColorBgDialog.dismiss();
            return;
        }
        smartColorBgDialog.show();
    }

    @Override
    public void initParam() {
        super.initParam();
        try {
            // A bundle nested under the BUNDLE key takes precedence over the plain extras; with no
            // extras at all, the second getExtras call throws and the catch below leaves the page
            // without a cutout.
            Bundle savedInstanceState = this.getIntent().getExtras();
            Bundle bundle = (Bundle) this.getIntent().getExtras().get(BaseViewModel.ParameterField.BUNDLE);
            if (null == savedInstanceState || bundle != null) {
                savedInstanceState = bundle;
            }
            if (null != savedInstanceState) {
                EntranceEntity entranceEntity =
                        (EntranceEntity) savedInstanceState.getSerializable("ENTRANCE_KEY");
                if (entranceEntity == null) {
                    return;
                }
                int labelId = entranceEntity.getLabelId();
                jumpEntrance = entranceEntity.getJumpEntrance();
                int fromWhichActivity = entranceEntity.getTemplateId();
                String picPath = entranceEntity.getPath();
                // Reports the entrance, starts the cutout on the given picture and loads data for
                // the label.
                viewModel.insertReport(jumpEntrance, fromWhichActivity);//记录上报数据
                viewModel.startSmart(picPath);
                viewModel.startData(labelId, 3);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires each view model signal to its handler; the handlers above run on the main thread as
     * LiveData observers.
     */
    @Override
    public void initViewObservable() {
        //处理恢复粘贴的元素
        viewModel.addSticker.observe(this, this::restoreLocation);
        //设置贴纸区域的大小
        viewModel.setStickParams.observe(this, top -> {
            //注意：这里是页面布局结束后再执行的
            postStickParams(top);
        });
        //监听左上角关闭
        viewModel.leftClose.observe(this, this::onLeftClose);
        //监听弹框
        viewModel.showGalleryDialog.observe(this, show -> {
            toggleGalleryDialog(show);
        });
        //监听模板弹窗
        viewModel.templateDialog.observe(this, show -> {
            toggleTemplateDialog(show);
        });
        //监听颜色弹窗
        viewModel.colorsDialog.observe(this, show -> {
            toggleColorBgDialog(show);
        });
        //监听智能扣图的场景
        viewModel.getSmartPicture.observe(this, path -> handleSmartPicture(path));
        //监听保存拼接的图片
        viewModel.pictureMatrix.observe(this, this::saveComposedPicture);
        //监听移除贴纸
        viewModel.removeImgSticker.observe(this, this::removeSticker);
        //添加底部水印
        viewModel.addImgSticker.observe(this, this::addWaterMark);
        //显示loading
        viewModel.smartLoading.observe(this, this::showLoading);
        //重置背景色
        viewModel.checkColor.observe(this, this::onCheckColor);
    }

    @Override
    public void onBackPressed() {
        // This extra event is sent only with a cutout path and entrance 12; closePage does the
        // rest.
        if (!TextUtils.isEmpty(viewModel.mPath.get())) {
            if (jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageback");
            }
        }
        closePage();
    }

    /**
     * Posting true toggles the gallery dialog through its observer, then the cutout restarts on
     * the new picture with changePic set.
     */
    public void updatePicturePath(String path) {
        viewModel.showGalleryDialog.postValue(true);
        viewModel.changePic = true;
        viewModel.startSmart(path);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_smart_cutout;
    }

    @Override
    public int initVariableId() {
        // Returns the binding variable id as a fixed constant.
        return 32;
    }
}
