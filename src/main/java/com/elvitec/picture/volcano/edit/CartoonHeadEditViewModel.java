/*
 * Holds the state and actions for the avatar cropping screen, and listens to both the crop view
 * and CartoonManager. Cropping happens in two phases: a trigger posts moveRelease, the activity
 * writes the cropped image, and onCropImageComplete records the Uri. Only when save() set the save
 * flag does it go on to open NewYearHeadEditActivity with the cropped path. Choosing another
 * picture goes through insertGallery to GalleryActivity. Cartoon processing reports back through
 * startDispose, disposeSuccess, showError and openGallery, which update loading and mBitmap. init
 * must run first, because navigation and the gallery launch both need entranceEntity.
 */
package com.elvitec.picture.volcano.edit;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.CartoonManager;
import com.elvitec.picture.widget.GalleryActionBar;
import com.theartofdev.edmodo.cropper.CropImageView;

import ad.common.AdCodeUtils;

import org.jetbrains.annotations.NotNull;

public class CartoonHeadEditViewModel extends BaseViewModel implements CropImageView.OnCropImageCompleteListener,
        CropImageView.OnSetCropOverlayReleasedListener, CartoonManager.OnCartoonDisposeListener {

    /**
     * Request code for GalleryActivity; the gallery is told to answer with the result code below,
     * which is the value the activity checks.
     */
    public static final int REQUEST_CODE_SELECTED_PICTURE_FOR_CODE = 96;
    public static final int RESULT_CODE_SELECTED_PICTURE_FOR_CODE = 89;

    public CartoonManager cartoonManager;

    /**
     * Exposes this instance as the crop view's listeners for binding; onDestroy clears the
     * completion listener.
     */
    public ObservableField<CropImageView.OnCropImageCompleteListener> mCompleteListener = new ObservableField<>(this);
    public ObservableField<CropImageView.OnSetCropOverlayReleasedListener> mOverRelease = new ObservableField<>(this);
    public ObservableField<Bitmap> mBitmap = new ObservableField<>();

    public ObservableField<Bitmap> selectedBitmap = new ObservableField<>();
    public SingleLiveEvent<Boolean> moveRelease = new SingleLiveEvent<>();
    public ObservableField<Uri> mImageUrl = new ObservableField<>();
    /**
     * Set only by save() and cleared by an overlay release; it decides whether a finished crop
     * navigates onward or only updates mImageUrl.
     */
    private boolean save = false;
    public ObservableField<String> title = new ObservableField<>("头像编辑");
    /**
     * True from startDispose until a dispose callback runs; the activity ignores back presses
     * while it is true.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> replacePic = new SingleLiveEvent<>();
    public ObservableField<String> nextText = new ObservableField<>("下一步");

    private @Nullable
    EntranceEntity entranceEntity;

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // Only the left action closes the screen; the center and right actions do nothing.
            CartoonHeadEditViewModel.this.finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });


    public CartoonHeadEditViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    private void initPicture(Bitmap bitmap) {
        mBitmap.set(bitmap);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Uri imageUri = result.getUri();
        // The Uri is recorded for every crop, including crops that follow dragging the overlay.
        mImageUrl.set(imageUri);
        if(!save) return;
        if(imageUri != null && entranceEntity != null){
            Login.getInstance().isVip();
            AdCodeUtils.getInstance().isMoreThanTime("mhltx_qsyad_switch");
            String path = BitmapHelper.getRealFilePath(getApplication(), imageUri);
            Bundle bundle = new Bundle();
            // The same entity is updated in place and forwarded, so the next screen receives both
            // path fields set to the cropped file.
            entranceEntity.setPath(path).setOrigenPath(path);
            bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
            startActivity(NewYearHeadEditActivity.class, bundle);
        }
    }

    @Override
    public void onCropOverlayReleased(Rect rect) {
        // Dragging the overlay clears save, so the resulting crop only refreshes mImageUrl, even
        // if save() ran earlier.
        save = false;
        moveRelease.postValue(true);
        Logger.exi(Logger.ljl, "CartoonHeadEditViewModel-onCropOverlayReleased-72-", "release", System.currentTimeMillis());
    }

    public void init(EntranceEntity entranceEntity){
        this.entranceEntity = entranceEntity;
        // The argument must be non-null, because its fields are read directly here.
        UMengAgent.onEventOneKeyCount("mhltx_finish_show", "add_name", entranceEntity.getTypeName());
        Bitmap bitmap = BitmapHelper.getAdequateBitmap(entranceEntity.getPath());
        // If decoding fails, mBitmap keeps its previous value, which is null on the first call.
        if(bitmap != null){
            initPicture(bitmap);
        }
        // The manager reports to this view model, so its results arrive in the callback methods
        // below.
        cartoonManager =  new CartoonManager().setOnCartoonDisposeListener(this).init(entranceEntity.getTopRotationListBean());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompleteListener.set(null);
        // Both bitmaps belong to this view model and are recycled when it is destroyed.
        BitmapHelper.recycler(mBitmap.get(), selectedBitmap.get());
    }

    public void pickPicture() {
        insertGallery(false);
        UMengAgent.onEvent("txcj_cx_click");
        SCEntryReportUtils.reportClick("头像裁剪页点击重选", "头像裁剪页");
    }

    @Override
    public void disposeSuccess(boolean isFromCamera, String path, CartoonEntity cartoonBean) {
        loading.set(false);
        // The old bitmap is recycled before the processed file is decoded; if decoding returns
        // null, mBitmap ends up empty.
        BitmapHelper.recycler(mBitmap.get());
        mBitmap.set(BitmapFactory.decodeFile(path));
        replacePic.postValue(true);
    }

    @Override
    public void showError(String msg) {
        loading.set(false);
        ToastUitl.show(msg, 3);
    }

    @Override
    public void openGallery() {
        loading.set(false);
        // Processing asked for a new picture, so the gallery is reopened with the
        // cartoon-exception flag set.
        insertGallery(true);
    }

    @Override
    public void startDispose() {
        loading.set(true);
    }

    public void insertGallery(boolean isFromCamera){
        Bundle bundle = new Bundle();
        UMengAgent.onEvent("mhltxfinish_cx_click");
        // The request carries the result code, so the gallery answers with the value that
        // onActivityResult matches.
        EntranceEntity forRequestData = new EntranceEntity().setJumpEntrance(21).setCartoonException(isFromCamera).setResultCode(RESULT_CODE_SELECTED_PICTURE_FOR_CODE);
        // Without an entrance entity nothing is launched, although the click event above is still
        // reported.
        if(entranceEntity != null){
            if(entranceEntity.getTopRotationListBean()!= null){
                forRequestData.setTemplateType(entranceEntity.getTopRotationListBean().getTemplateType());
            }
            bundle.putSerializable("ENTRANCE_KEY", forRequestData);
            startActivity(GalleryActivity.class, bundle, REQUEST_CODE_SELECTED_PICTURE_FOR_CODE);
        }
    }



    public void save(){
        if(entranceEntity != null){
            entranceEntity.getJumpEntrance();
        }
        UMengAgent.onEvent("txcj_xyb_click");
        SCEntryReportUtils.reportClick("头像裁剪页点击下一步", "头像裁剪页");
        // The flag is set before the crop is requested, so the completion callback knows to
        // navigate.
        save = true;
        moveRelease.postValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        UMengAgent.onEvent("txzz_cjbz_show");
    }
}
