/*
 * Holds the state for the head edit screen: the image path, the selected border URL, the
 * downloading flag and a horizontal list of borders. onCreate requests the border list and fills
 * the adapter. 300 ms later it selects the first border if the entry entity asks for it.
 * checkHeadBorder and cancelBorder keep currentPosition, the items' selected flags and imgStickUrl
 * in step. saveNormalHead decodes the image and posts it through savePic; the activity observes
 * savePic and does the saving.
 */
package com.elvitec.picture.volcano.edit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.blankj.utilcode.util.ThreadUtils;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.NormalHeadHorizontalItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.widget.GalleryActionBar;

import app.network.rx.result.RxResultTransformers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewYearHeadEditViewModel extends BaseViewModel {

    private EntranceEntity entranceEntity;

    public ObservableField<LinearLayoutManager> layoutManagerNormal = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<NormalHeadHorizontalItemDecoration> decorationNormal = new ObservableField<>(new NormalHeadHorizontalItemDecoration(getApplication()));
    public ObservableField<CartoonNormalHeadAdapter> adapterNormal = new ObservableField<>(new CartoonNormalHeadAdapter(R.layout.cartoon_head_item_layout, this));
    /**
     * Set true by saveNormalHead; only the activity's save callbacks or a failed border load set
     * it back to false.
     */
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<String> imgUrl = new ObservableField<>("");
    /**
     * Empty means no border is chosen; otherwise it holds the thumbnail URL of the selected
     * border, which the activity loads and merges.
     */
    public ObservableField<String> imgStickUrl = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("头像编辑");
    /**
     * A single-fire event, so the decoded bitmap triggers one save per post.
     */
    public SingleLiveEvent<Bitmap> savePic = new SingleLiveEvent<>();

    // 界面上Action点击事件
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

    /**
     * Index into the adapter's data of the selected border; -1 means none is selected.
     */
    public int currentPosition = -1;

    public NewYearHeadEditViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * 入口要求时，默认选中第一个相框
     */
    private void selectFirstBorder() {
        // Runs from a delayed post, so both the entity and the adapter are checked before the
        // first item is used.
        if (entranceEntity != null && entranceEntity.isSelectFirstBoard()) {
            if(adapterNormal.get() == null){
                return;
            }
            List<LabelSourceEntity> data = adapterNormal.get().getData();
            if(data != null && data.size() > 0){
                checkHeadBorder(data.get(0), 0);
            }
        }
    }

    private void onBordersLoaded(List<LabelSourceEntity> ls) throws Exception {
        // The loaded list replaces the adapter data, and only then is the delayed first-border
        // selection scheduled.
        adapterNormal.get().setNewInstance(ls);
        doFirstBoard();
    }

    private void doFirstBoard() {
        // selectFirstBorder runs on the main thread 300 ms after the new list is set.
        ThreadUtils.getMainHandler().postDelayed(this::selectFirstBorder, 300);
    }

    public void cancelBorder() {
        // The size check keeps a stale index from reading past a shorter list; the selection is
        // only cleared when one is active.
        if (currentPosition != -1 && adapterNormal.get().getData().size() > currentPosition) {
            adapterNormal.get().getData().get(currentPosition).setSelected(false);
            adapterNormal.get().notifyDataSetChanged();

            imgStickUrl.set("");
            currentPosition = -1;
        }
        UMengAgent.onEvent("txbj_wxk_click");
        SCEntryReportUtils.reportClick("头像编辑页点击无相框", "头像编辑页");
    }

    public void checkHeadBorder(LabelSourceEntity sourceEntity, int position) {
        if (sourceEntity == null) {
            return;
        }
        // Tapping the already selected item does nothing. For example, with currentPosition 2, a
        // tap at 2 returns before any analytics event is sent.
        if(currentPosition != -1 && currentPosition == position){
            return;
        }
        // The previous item is deselected before the new one is marked, so at most one item shows
        // as selected.
        if (currentPosition != -1 && adapterNormal.get().getData().size() > currentPosition) {
            adapterNormal.get().getData().get(currentPosition).setSelected(false);
        }
        sourceEntity.setSelected(true);
        adapterNormal.get().notifyDataSetChanged();
        // The thumbnail URL is what the activity later loads with Glide as the border bitmap.
        String path = sourceEntity.getThumbnailUrl();
        imgStickUrl.set(path);
        currentPosition = position;
        UMengAgent.onEventOneKeyCount("txbj_xk_click", "add_name", String.valueOf(sourceEntity.getId()));
        SCEntryReportUtils.reportClick("头像编辑页点击相框次数", "头像编辑页");
    }

    public void initEntranceEntity(EntranceEntity ee) {
        entranceEntity = ee;
        UMengAgent.onEvent("txzz_xkxz_show");
    }

    /**
     * 加载相框列表
     */
    @Override
    @SuppressLint("CheckResult")
    public void onCreate() {
        super.onCreate();
        layoutManagerNormal.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        // Errors are dropped by the empty handler, so a failed request leaves the adapter with its
        // initial data and no first border is selected.
        DataService.getInstance().labelHeadBorderSourceList(1, 1, 10, true, 1, false, 1)
                .compose(RxResultTransformers.handleResult())
                .subscribe(this::onBordersLoaded, throwable -> {});
    }

    /**
     * 保存头像
     */
    public void saveNormalHead() {
        downloading.set(true);
        // The file at imgUrl is decoded here, and postValue hands the bitmap to the activity's
        // observer on the main thread.
        Bitmap imgBitmap = BitmapFactory.decodeFile(imgUrl.get());
        savePic.postValue(imgBitmap);
        UMengAgent.onEvent("txbj_save_click");
        SCEntryReportUtils.reportClick("头像编辑页点击保存", "头像编辑页");
    }

    public void setPath(String path) {
        imgUrl.set(path);
    }
}
