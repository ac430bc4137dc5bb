/*
 * Backs the graffiti brush panel. It owns the grid layout manager, the spacing decoration and the
 * adapter that the layout binds to. It builds the brush list off the main thread in onCreate and
 * turns user actions into GraffitiEditListener calls. An item click updates current, moves the
 * selection flag, shows or hides the colour and seek-bar UI by brush type, and reports the brush
 * with the current intensity. Callbacks from the seek bar, colour ring and EditBottom are exposed
 * as observable fields for the layout.
 */
package com.elvitec.picture.edit.graffiti;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.RingView;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration;
import com.elvitec.picture.entity.GraffitiEntity;

import com.elvitec.picture.listener.GraffitiEditListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GraffitiFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {
    /**
     * Seek-bar progress is divided by this value to get intensity, so progress 30 gives 0.3.
     */
    private static final int INTENSITY_MAX = 100;
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(getApplication(), 3, RecyclerView.VERTICAL, false));
    /**
     * Three columns with 8dp gaps, which matches the span count and the gap that GraffitiAdapter
     * subtracts when it sizes cells.
     */
    public ObservableField<GraffitiGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new GraffitiGridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 8)));
    /**
     * The adapter receives this view model so that each row's binding can reference it.
     */
    public ObservableField<GraffitiAdapter> adapter = new ObservableField<>(new GraffitiAdapter(R.layout.graffiti_item_layout, this));
    /**
     * Holds the canUndo flag passed to GraffitiFragment.setGraffitiCount.
     */
    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);
    /**
     * Index of the selected brush. A value of -1 means nothing has been clicked yet, and entry 0,
     * created selected, stands in as the selection.
     */
    public int current = -1;
    public ObservableField<EditBottom.OnEditBottomListener> editBottomListener = new ObservableField<>(this);
    public ObservableField<String> name = new ObservableField<>("涂鸦笔");
    private GraffitiEditListener listener;
    public ObservableField<Boolean> graffitiSeekBarVisible = new ObservableField<>(true);
    /**
     * Equals progress 30 divided by INTENSITY_MAX. It is sent with every item click and every
     * progress change.
     */
    private float intensity = .3f;
    /**
     * Posting true asks GraffitiFragment to slide the colour scroller in, and posting false slides
     * it out.
     */
    public SingleLiveEvent<Boolean> showColor = new SingleLiveEvent<>();


    /**
     * Colour picks from the ring reach onCheckColor through dispatchCheckColor, which drops them
     * while no listener is set.
     */
    public ObservableField<RingView.OnCheckColorListener> checkColorListener = new ObservableField<>(color -> {
        dispatchCheckColor(color);
    });


    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> sbGraNewListener = new ObservableField<>(new NewSeekBarTab.OnNewSeeBarTabListener() {
        @Override
        public void onProgressChanged(int progress) {
            // For example, progress 45 gives 45 / 100 = 0.45.
            intensity = progress * 1.0f / INTENSITY_MAX * 1f;
            if (listener != null) {
                GraffitiEntity data = null;
                List<GraffitiEntity> datas = adapter.get().getData();
                // Before any click, current is -1, so the first brush is used. If the list has not
                // loaded yet, the listener receives null data.
                int position = current;
                if (position == -1) {
                    position = 0;
                }
                if (datas != null && datas.size() > position) {
                    data = datas.get(position);
                }
                listener.setIntensity(data, intensity);
            }
        }

        @Override
        public void realProgressChanged(int progress) {
            // Reports the raw progress as a fraction of 100, for example 60 becomes 0.6, and
            // leaves intensity unchanged.
            listener.repairGriffitiPaintSize(progress / 100.0f);
        }
    });

    public GraffitiFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces the adapter's whole list. It runs on the main thread through the subscription in
     * initData.
     */
    private void updateAdapterData(List<GraffitiEntity> list) throws Throwable {
        adapter.get().setNewInstance(list);
    }

    private void dispatchCheckColor(int color) {
        if (listener != null) {
            listener.onCheckColor(color);
        }
    }

    /**
     * Builds nine brushes in a fixed order. The first is type 0 and starts selected, the second is
     * type 1, and the remaining seven are type 2 with several paint frames each.
     */
    private void initData() {
        graffitiSeekBarVisible.set(true);
        List<GraffitiEntity> list = new ArrayList<>();
        // Emits the filled list once. The list is a local of initData, so each call fills a fresh
        // list.
        Observable<List<GraffitiEntity>> objectObservable = Observable.create(emitter -> {
            GraffitiEntity keliEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.default_thumb)
                    .setPaintRes(Arrays.asList(R.drawable.keli))
                    .setType(0)
                    .setSelected(true);
            GraffitiEntity spaceEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.space_thumb)
                    .setPaintRes(Arrays.asList(R.drawable.keli))
                    .setType(1);
            GraffitiEntity baixinEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.baixing_thumb)
                    .setPaintRes(Arrays.asList(
                            R.drawable.baixin0,
                            R.drawable.baixin1,
                            R.drawable.baixin2,
                            R.drawable.baixin3,
                            R.drawable.baixin4,
                            R.drawable.baixin5,
                            R.drawable.baixin6,
                            R.drawable.baixin7,
                            R.drawable.baixin8,
                            R.drawable.baixin9,
                            R.drawable.baixin10,
                            R.drawable.baixin11,
                            R.drawable.baixin12))
                    .setType(2);
            baixinEntity.setThumbRes(R.drawable.baixing_thumb);
            GraffitiEntity aixinEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.aixin_thumb)
                    .setPaintRes(Arrays.asList(
                            R.drawable.aixin0,
                            R.drawable.aixin1,
                            R.drawable.aixin2,
                            R.drawable.aixin3,
                            R.drawable.aixin4,
                            R.drawable.aixin5,
                            R.drawable.aixin6,
                            R.drawable.aixin7,
                            R.drawable.aixin8,
                            R.drawable.aixin9,
                            R.drawable.aixin10,
                            R.drawable.aixin11))
                    .setType(2);
            GraffitiEntity hpsszEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.hpssz_thumb)
                    .setPaintRes(Arrays.asList(
                            R.drawable.hpssz0,
                            R.drawable.hpssz1,
                            R.drawable.hpssz2,
                            R.drawable.hpssz3))
                    .setType(2);
            GraffitiEntity qcsvrEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.qcsvr_thumb)
                    .setPaintRes(Arrays.asList(
                            R.drawable.qcsvr0,
                            R.drawable.qcsvr1,
                            R.drawable.qcsvr2,
                            R.drawable.qcsvr3))
                    .setType(2);
            GraffitiEntity fradzEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.fradz_thumb)
                    .setPaintRes(Arrays.asList(
                            R.drawable.fradz0,
                            R.drawable.fradz1,
                            R.drawable.fradz2,
                            R.drawable.fradz3,
                            R.drawable.fradz4,
                            R.drawable.fradz5))
                    .setType(2);
            GraffitiEntity vkzrfEntity = new GraffitiEntity()
                    .setThumbRes(R.drawable.vkzrf_thumb)
                    .setPaintRes(Arrays.asList(
                            R.drawable.vkzrf0,
                            R.drawable.vkzrf1,
                            R.drawable.vkzrf2,
                            R.drawable.vkzrf3,
                            R.drawable.vkzrf4,
                            R.drawable.vkzrf5,
                            R.drawable.vkzrf6,
                            R.drawable.vkzrf7,
                            R.drawable.vkzrf8,
                            R.drawable.vkzrf9))
                    .setType(2);
            GraffitiEntity ankang = new GraffitiEntity()
                    .setThumbRes(R.drawable.ankang_thumb)
                    .setPaintRes(Arrays.asList(
                            R.drawable.ankang0,
                            R.drawable.ankang1,
                            R.drawable.ankang2,
                            R.drawable.ankang3,
                            R.drawable.ankang4,
                            R.drawable.ankang5,
                            R.drawable.ankang6,
                            R.drawable.ankang7,
                            R.drawable.ankang8,
                            R.drawable.ankang9,
                            R.drawable.ankang10,
                            R.drawable.ankang11,
                            R.drawable.ankang12,
                            R.drawable.ankang13))
                    .setType(2);
            list.add(keliEntity);
            list.add(spaceEntity);
            list.add(baixinEntity);
            list.add(aixinEntity);
            list.add(hpsszEntity);
            list.add(qcsvrEntity);
            list.add(fradzEntity);
            list.add(vkzrfEntity);
            list.add(ankang);

            emitter.onNext(list);
        });
        // Entities are built on an IO thread and handed to the adapter on the main thread, so the
        // grid stays empty until this completes.
        objectObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateAdapterData, throwable -> {
                });
    }

    /**
     * EditBottom confirm action. It reaches applyGraffiti only when a listener is set.
     */
    @Override
    public void apply() {
        if (listener != null) {
            listener.applyGraffiti();
        }
    }

    /**
     * Ignores a re-click on the selected index, a null entity, and any click before a listener is
     * set. In each of these cases the selection stays unchanged.
     */
    public void itemClick(GraffitiEntity entity, int position) {
        if (position == current) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        UMengAgent.onEvent("editpage_tyb_detail");
        // Type 2 brushes hide both the colour scroller and the seek bar, and every other type
        // shows them.
        if (entity.getType() != 2) {
            showColor.postValue(true);
        } else {
            showColor.postValue(false);
        }
        if (entity.getType() == 2) {
            graffitiSeekBarVisible.set(false);
        } else {
            graffitiSeekBarVisible.set(true);
        }
        // Clears the previous selection. When current is -1, that is entry 0, which initData
        // created as selected.
        if (adapter.get().getData().size() > current) {
            if (current == -1) {
                adapter.get().getData().get(0).setSelected(false);
            } else {
                adapter.get().getData().get(current).setSelected(false);
            }
        }
        entity.setSelected(true);
        // A full refresh redraws the selector visibility on both the old and the new rows.
        adapter.get().notifyDataSetChanged();
        // Stored before the listener is told, so later seek-bar changes apply to this brush.
        current = position;
        listener.graffitiItemCheck(entity, intensity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Every cell takes one of the three spans, so the brushes fill the grid one per column.
        manager.get().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // Loading starts here, so the adapter is empty until the IO work posts back.
        initData();
    }

    /**
     * Records the return_click event and asks the listener to undo, but only when a listener is
     * set.
     */
    public void resetPaint() {
        UMengAgent.onEvent("return_click");
        if (listener != null) {
            listener.undo();
        }
    }


    /**
     * Called from GraffitiFragment.lazyLoad. Until then, item clicks and intensity changes are not
     * forwarded.
     */
    public void setOnGraffitiItemCheckListener(GraffitiEditListener listener) {
        this.listener = listener;
    }

    /**
     * This is an OnEditBottomListener method and is also called through GraffitiFragment.unApply.
     */
    @Override
    public void unApply() {
        if (listener != null) {
            listener.unApplyGraffiti();
        }
    }


}
