/*
 * Backs the page shown after a cartoon head is made. It exposes the result image through imgUrl, a
 * horizontal list of recommended heads fetched from DataService, and the navigation and analytics
 * for each button. For watermark removal, removeWater opens an ad screen. When a matching message
 * arrives on the bus, the border image is merged onto the original on an IO thread and saved to
 * path; with no border, the original is copied to path instead. setOriginalUrl, setPath and init
 * must run before the event or insertFinish, because those read the stored paths and
 * entranceEntity. onCreate registers with the bus and onDestroy unregisters it and disposes any
 * pending merge.
 */
package com.elvitec.picture.volcano.finish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.cyranor.uitls.utils.FileUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.volcano.edit.CartoonHeadEditActivity;
import com.elvitec.picture.volcano.edit.NewYearHeadEditActivity;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.head.HeadActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import ad.common.AdCodeUtils;
import app.network.rx.result.RxResultTransformers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class CartoonHeadFinishViewModel extends BaseViewModel {

    /**
     * Switched to horizontal in onCreate, so the recommendation row scrolls sideways.
     */
    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    /**
     * The adapter receives this view model so each item's binding can call back into it.
     */
    public ObservableField<CartoonHeadFinishAdapter> adapter = new ObservableField<>(new CartoonHeadFinishAdapter(R.layout.cartoon_head_finish_item_layout, this));
    public ObservableField<ChoiceHorizontalItemDecoration> decoration = new ObservableField<>(new ChoiceHorizontalItemDecoration(getApplication()));
    public ObservableField<String> imgUrl = new ObservableField<>("");
    private EntranceEntity entranceEntity;
    public ObservableField<String> imgStickUrl = new ObservableField<>("");
    /**
     * Whether the video option is shown. onCreate sets it true only when the ad switch's time
     * check passes and the user is not VIP. The bus message clears it.
     */
    public ObservableField<Boolean> lookVideo = new ObservableField<>(false);
    public ObservableField<Boolean> isDownload = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("制作漫画");
    private String originalUrl;
    /**
     * Destination file for the final image, written either by the merge or by the plain copy.
     */
    private String path;
    private String borderPath;
    /**
     * Holds the running merge pipeline so onDestroy can dispose it if it has not finished.
     */
    private Disposable subscribe;

    private Bitmap gridBitmap;
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            UMengAgent.onEvent("mhltsavepage_back_click");
            finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });

    public CartoonHeadFinishViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Declared as throwing so it fits the RxJava consumer lambda in initData. setNewInstance
     * replaces the whole list rather than appending to it.
     */
    private void setAdapterList(List datas) throws Exception {
        adapter.get().setNewInstance(datas);
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Without a network the request is never made and the list stays empty. If the request
        // fails, the empty error handler leaves the list as it was.
        if (NetWorkUtils.hasNetWork()) {
            DataService.getInstance().loversParams(1, HeadParams.getUserTag(), "情头标签", 4)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe(
                            datas -> setAdapterList(datas),
                            throwable -> {

                            });
        }
    }

    public void checkHeadBorder(LabelSourceEntity item){
        // A null item leaves the current sticker URL unchanged.
        if (item == null){
            return;
        }
        String newHomeThumbUrl = item.getNewHomeThumbUrl();
        imgStickUrl.set(newHomeThumbUrl);
    }

    public void init(EntranceEntity entranceEntity){
        // Must be called before insertFinish, which reads the entity's type name and would
        // otherwise dereference null.
        this.entranceEntity = entranceEntity;
        UMengAgent.onEvent("mhltxfinish_savepage_show");
        initData();
    }

    public void insertFinish(){
        // The close message goes out first; then each editing or list activity still held by
        // AppManager is finished, and any that are absent are skipped. This page finishes last.
        MessageBus.getDefault().post(new MessageEvent("CLOSE_DEAL_CARTOON_PAGE"));
        UMengAgent.onEventOneKeyCount("mhltsavepage_finish_click", "add_name", entranceEntity.getTypeName());
        Activity cartoonHeadEditActivity = AppManager.getAppManager().getActivity(CartoonHeadEditActivity.class);
        if (cartoonHeadEditActivity != null){
            cartoonHeadEditActivity.finish();
        }
        Activity caricatureHeadEditActivity = AppManager.getAppManager().getActivity(NewYearHeadEditActivity.class);
        if (caricatureHeadEditActivity != null){
            caricatureHeadEditActivity.finish();
        }

        Activity cartoonHeadListActivity = AppManager.getAppManager().getActivity(CartoonHeadActivity.class);
        if (cartoonHeadListActivity != null){
            cartoonHeadListActivity.finish();
        }

        finish();
    }

    public void insertWallerDetail(WallerListEntity entity){
        UMengAgent.onEvent("mhltsavepage_tjtx_click");
        Bundle bun = new Bundle();
        // The id and label id are the only values handed to HeadActivity to locate the chosen
        // entry.
        bun.putInt("WALLER_ID", entity.getId());
        bun.putInt("WALLER_LABEL_ID", entity.getLabelId());
        startActivity(HeadActivity.class, bun);
    }

    public void insertWallerList(){
        UMengAgent.onEvent("mhltsavepage_more_click");
        Bundle bun = new Bundle();
        bun.putString("FUNCTION_NAME_LABEL", "情侣头像");
        startActivity(WallerActivity.class, bun);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With the switch time check true and the user not VIP, lookVideo becomes true. A VIP user
        // always gets false.
        boolean isLookVideo = AdCodeUtils.getInstance().isMoreThanTime("mhltx_qsyad_switch");
        boolean isVip = Login.getInstance().isVip();
        lookVideo.set(isLookVideo && !isVip);
        // Registering here pairs with the unregister in onDestroy. Events are delivered on the
        // main thread.
        MessageBus.getDefault().register(this);
        layoutManager.get().setOrientation(RecyclerView.HORIZONTAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the merge emission from reaching refreshImgUrl once the page is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        MessageBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "mhltx_qsyad_switch":
                    lookVideo.set(false);
                    // A non-empty borderPath means a border has to be drawn onto the original.
                    // Glide first decodes the border into a Bitmap, then the merge and save run on
                    // an IO thread, and the new file's path is applied on the main thread.
                    if (!TextUtils.isEmpty(borderPath)) {
                        Glide.with(BaseApplication.getInstance())
                                .load(borderPath)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                                        try {
                                            subscribe = Observable.create((ObservableOnSubscribe<String>) emitter -> mergeBorderAndSave(resource, emitter))
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(url -> refreshImgUrl(url),
                                                            throwable -> {
                                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else {
                        // With no border the original is shown as-is, and its file is copied to
                        // path so the saved output still exists.
                        imgUrl.set(originalUrl);
                        FileUtils.copyFile(BaseApplication.getInstance(), originalUrl, path);
                    }
                    break;
            }
        }
    }

    private void mergeBorderAndSave(Bitmap resource, ObservableEmitter emitter) throws Throwable {
        // originalUrl is read as a file path here. The decoded container is recycled after saving,
        // once it is no longer needed.
        Bitmap container = BitmapFactory.decodeFile(originalUrl);
        Bitmap bitmap = BitmapHelper.mergerBitmap(container, resource);
        String url = BitmapHelper.savePic(getApplication(), bitmap, path);

        BitmapHelper.recycler(container);
        emitter.onNext(url);
    }

    private void refreshImgUrl(String url) throws Throwable {
        // ObservableField.set notifies only when the new value differs from the held one. Clearing
        // first guarantees the second set notifies, even if the saved path equals the previous
        // one, so the image view reloads.
        imgUrl.set("");
        imgUrl.set(url);
    }

    public void removeWater() {
        UMengAgent.onEvent("mhltsavepage_qsy_click");
        // The ad screen opens only when an ad config exists for this switch; otherwise the tap
        // records the event and does nothing more.
        if (AdCodeUtils.getInstance().haveAdConfig("mhltx_qsyad_switch")) {
            Intent intent = new Intent(getApplication(), PicRewadOrFullVideoAdActivity.class);
            // The start uses the application context rather than an activity, and Android requires
            // this flag for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_for_full_code", "mhltx_qsyad_switch");
            getApplication().startActivity(intent);
        }
    }

    /**
     * 设置原图与贴纸
     */
    public void setOriginalUrl(String originalUrl, String borderPath) {
        // Both values are read later by the bus handler. A null or empty borderPath selects the
        // plain-copy branch instead of the merge.
        this.originalUrl = originalUrl;
        this.borderPath = borderPath;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
