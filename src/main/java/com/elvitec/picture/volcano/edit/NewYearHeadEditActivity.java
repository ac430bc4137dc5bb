/*
 * Takes an entry entity from the intent, gives its image path to the view model and makes the two
 * image views square at screen width. When the view model's savePic event delivers a decoded head
 * bitmap, the head is saved on its own if no border is selected. If a border is selected, the
 * border URL is first loaded with Glide, then merged with the head and saved. Both saves run on
 * the io scheduler and deliver the file path on the main thread. Success updates the entity and
 * opens the finish page, and failure clears the downloading flag. The latest save's Disposable is
 * kept so onDestroy can stop it.
 */
package com.elvitec.picture.volcano.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityNewYearHeadEditBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.ImageUtil;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.volcano.finish.CartoonHeadFinishActivity;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.common.AdCodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewYearHeadEditActivity extends BaseActivity<ActivityNewYearHeadEditBinding, NewYearHeadEditViewModel> {

    private Disposable subscribe;
    private EntranceEntity entranceEntity;
    private Bitmap gridBitmap;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Path, view-model entity and view sizes are only set when the extra exists; both finish
        // callbacks later write into entranceEntity, so this page expects the extra.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            String path = entranceEntity.getPath();
            viewModel.setPath(path);
            viewModel.initEntranceEntity(entranceEntity);
            initImage(path);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_year_head_edit;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        // The bitmap comes from saveNormalHead in the view model, which decodes the file at imgUrl
        // and posts it.
        viewModel.savePic.observe(this, this::saveHeadPic);
    }

    /**
     * Each view gets a side equal to the screen width, so a 1080 px wide screen gives 1080×1080
     * views; the edited params are set back so the new size is applied.
     */
    private void initImage(String imgPath) {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        final ViewGroup.LayoutParams stickParams = binding.ivStick.getLayoutParams();
        stickParams.width = screenWidth;
        stickParams.height = screenWidth;
        binding.ivStick.setLayoutParams(stickParams);

        final ViewGroup.LayoutParams normParams = binding.ivNormal.getLayoutParams();
        normParams.width = screenWidth;
        normParams.height = screenWidth;
        binding.ivNormal.setLayoutParams(normParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A save still running would otherwise call back into this finished activity and start the
        // finish page.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // This is the border bitmap kept from the loader callback, not the merged result. The
        // loader owns it, so only the reference is dropped.
        gridBitmap = null;
    }

    /**
     * 保存头像
     */
    private void saveHeadPic(Bitmap bitmap) {
        // cancelBorder resets imgStickUrl to "", so empty means no border and the head is saved
        // alone; any other value is a border URL that must be fetched first.
        if (TextUtils.isEmpty(viewModel.imgStickUrl.get())) {  //用户没有选择相框
            // saveWatermarkedPic runs on an io thread; its emitted path reaches openFinishPage on
            // the main thread, and a thrown error reaches onSaveFailed.
            subscribe = Observable.create((ObservableOnSubscribe<String>) emitter ->
                    saveWatermarkedPic(bitmap, emitter))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::openFinishPage, this::onSaveFailed);

        } else {  //用户选择了相框
            // The merge cannot start until the border bitmap exists, so the Rx chain is only built
            // inside onResourceReady.
            Glide.with(this).load(viewModel.imgStickUrl.get())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            try {
                                // It is stored so onDestroy can drop the reference.
                                gridBitmap = resource;
                                // Same threading as the plain save, but results go to the merge
                                // callbacks, which also record the border URL.
                                subscribe = Observable.create((ObservableOnSubscribe<String>) emitter ->
                                        mergeAndSavePic(bitmap, resource, emitter))
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(NewYearHeadEditActivity.this::openFinishPageAfterMerge, NewYearHeadEditActivity.this::onMergeFailed);
                            } catch (Exception e) {
                                // Only errors raised while building the subscription land here;
                                // errors thrown inside mergeAndSavePic go to onMergeFailed
                                // instead.
                                e.printStackTrace();
                                Logger.exi(Logger.ljl, "NewYearHeadEditActivity-onResourceReady-147-", "error", e.getMessage());
                            }
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // No save happens on this path, so the flag is cleared here to end the
                            // saving state.
                            viewModel.downloading.set(false);
                        }
                    });
        }
    }

    /**
     * A watermark is added only when isMoreThanTime returns true for its switch key and the user
     * is not VIP. For example, a VIP user always takes the else branch and the head is saved as
     * is. The watermark and composed bitmaps are recycled only after savePic has written the file.
     * The method emits a single path and does not complete.
     */
    private void saveWatermarkedPic(Bitmap head, ObservableEmitter emitter) throws Throwable {
        String path;
        boolean vip = Login.getInstance().isVip();
        boolean moreThanTime = AdCodeUtils.getInstance().isMoreThanTime("mhltx_qsyad_switch");
        if (moreThanTime && !vip) {
            Bitmap waterMark = BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.icon_tt_water);
            Bitmap waterBitmap = ImageUtil.createWaterMaskRightBottom(head, waterMark, 15, 15);
            path = BitmapHelper.savePic(getApplication(), waterBitmap);
            BitmapHelper.recycler(waterMark, waterBitmap, head);
            BitmapHelper.recycler(head);
        } else {
            path = BitmapHelper.savePic(getApplication(), head);
        }
        emitter.onNext(path);
    }

    /**
     * 融合图片并保存
     */
    private void mergeAndSavePic(Bitmap head, Bitmap grid, ObservableEmitter emitter) throws Throwable{
        String path;
        Bitmap gridBitmap = BitmapHelper.mergerBitmap(head, grid);
        boolean vip = Login.getInstance().isVip();
        boolean moreThanTime = AdCodeUtils.getInstance().isMoreThanTime("mhltx_qsyad_switch");
        if (moreThanTime && !vip) {
            Bitmap waterMark = BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.icon_tt_water);
            Bitmap waterBitmap = ImageUtil.createWaterMaskRightBottom(gridBitmap, waterMark, 15, 15);
            path = BitmapHelper.savePic(getApplication(), waterBitmap);
            BitmapHelper.recycler(waterMark, waterBitmap, gridBitmap);
        } else {
            path = BitmapHelper.savePic(getApplication(), gridBitmap);
        }
        BitmapHelper.recycler(head);
        emitter.onNext(path);
    }

    private void onSaveFailed(Throwable throwable) throws Throwable {
        viewModel.downloading.set(false);
    }

    private void onMergeFailed(Throwable throwable) throws Throwable {
        viewModel.downloading.set(false);
        Logger.exi(Logger.ljl, "NewYearHeadEditActivity-onResourceReady-147-", "throwable", throwable.getMessage());
    }

    /**
     * No border was applied, so borderPath is reset to "" before the entity goes to the finish
     * page. The original image path is only passed on when isCheckNormalHead is set.
     */
    private void openFinishPage(String path) throws Throwable {
        viewModel.downloading.set(false);
        Bundle bundle = new Bundle();
        entranceEntity.setPath(path);
        if (entranceEntity.isCheckNormalHead()) {
            entranceEntity.setOrigenPath(viewModel.imgUrl.get());
        }
        entranceEntity.setBorderPath("");
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        viewModel.startActivity(CartoonHeadFinishActivity.class, bundle);
    }

    /**
     * Unlike openFinishPage, the selected border URL is stored as borderPath along with the merged
     * file path.
     */
    private void openFinishPageAfterMerge(String path) throws Throwable {
        viewModel.downloading.set(false);
        Bundle bundle = new Bundle();
        entranceEntity.setPath(path);
        if (entranceEntity.isCheckNormalHead()) {
            entranceEntity.setOrigenPath(viewModel.imgUrl.get());
        }
        entranceEntity.setBorderPath(viewModel.imgStickUrl.get());
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        viewModel.startActivity(CartoonHeadFinishActivity.class, bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with pageStart in onResume, so each visible period of the page is reported as one
        // start and end.
        SCPageReportUtils.pageEnd(this, "头像编辑页展示结束");
    }

    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(this, "头像编辑页展示开始");
    }
}
