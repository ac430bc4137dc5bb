/*
 * Supplies twelve preset colour schemes for a five-column grid and keeps one selection in step
 * between each item's selected flag and coloursSelectPosition. A tap goes through checkColours. It
 * reads the item's asset as JSON, parses it into a ColoursEntity with Gson, caches it on the item
 * and sends it to the listener. setColours goes the other way, highlighting the item whose cached
 * entity equals a scheme applied elsewhere. onCreate must run first, since it fills the adapter
 * that both methods read.
 */
package com.elvitec.picture.edit.textsticker.colours;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.compressorutils.FileUtil;
import com.zentetix.framework.BaseViewModel;
import com.google.gson.Gson;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.entity.ColoursListEntity;

import com.elvitec.picture.listener.TextStickerListener;

import java.util.ArrayList;
import java.util.List;

public class ColoursViewModel extends BaseViewModel {
    /**
     * Field initializers run after super(application), so getApplication() is already usable here.
     * The adapter is built with this view model so its items can bind to it.
     */
    public ObservableField<GridLayoutManager> coloursGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<ImgStickerGridSpaceItemDecoration> coloursGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(5,
            DisplayUtil.dip2px(getApplication(), 12), DisplayUtil.dip2px(getApplication(), 11)));
    public ObservableField<ColoursAdapter> coloursGridRcvAdapter = new ObservableField<>(new ColoursAdapter(R.layout.colours_item_layout, ColoursViewModel.this));
    /**
     * -1 means no cell is selected; otherwise it is an index into the adapter's list.
     */
    public ObservableField<Integer> coloursSelectPosition = new ObservableField<>(-1);
    public ObservableField<Boolean> animation = new ObservableField<>(false);
    private Gson gson;
    private int jumpEntrance;
    private TextStickerListener listener;

    public ColoursViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every item starts unselected. The asset name is the key that checkColours reads, and
     * setNewInstance replaces the adapter's whole list.
     */
    private void getColoursData() {
        List<ColoursListEntity> data = new ArrayList<>();
        data.add(new ColoursListEntity().setAssetName("colours_one").setThumpRes(R.drawable.icon_colours_one).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("colours_two").setThumpRes(R.drawable.icon_colours_two).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("light_yellow_black").setThumpRes(R.drawable.light_yellow_black).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("light_yellow_red").setThumpRes(R.drawable.light_yellow_red).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("mei_red").setThumpRes(R.drawable.mei_red).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("thin_yellow").setThumpRes(R.drawable.thin_yellow).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("white").setThumpRes(R.drawable.colours_white).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("white_blue").setThumpRes(R.drawable.white_blue).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("white_red").setThumpRes(R.drawable.white_red).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("white_thin_blue").setThumpRes(R.drawable.white_thin_blue).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("yellow_blue").setThumpRes(R.drawable.yellow_blue).setSelected(false));
        data.add(new ColoursListEntity().setAssetName("yellow_sky_blue").setThumpRes(R.drawable.yellow_sky_blue).setSelected(false));
        coloursGridRcvAdapter.get().setNewInstance(data);
    }

    public void checkColours(ColoursListEntity entity, int position) {
        // Tapping the selected cell again does nothing, so the listener is not sent the same
        // scheme twice.
        if (position == coloursSelectPosition.get()) return;
        if (entity == null || TextUtils.isEmpty(entity.getAssetName())) {
            return;
        }
        entity.setSelected(true);
        // The old index is checked against the list size before it is unmarked, so a stale
        // position past the end is skipped.
        if (coloursSelectPosition.get() != -1 && coloursGridRcvAdapter.get().getData().size() > coloursSelectPosition.get()) {
            coloursGridRcvAdapter.get().getData().get(coloursSelectPosition.get()).setSelected(false);
        }
        coloursSelectPosition.set(position);
        String json = FileUtil.readAsset(getApplication(), entity.getAssetName());
        // An empty asset read stops here, before any parsing or listener call.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ColoursEntity coloursEntity;
        // The parsed entity is cached on the item, so a second tap reuses it and setColours can
        // later match it by equals. Example: tapping index 2 while 0 is selected marks 2, unmarks
        // 0 and stores 2, then refreshes the grid and calls the listener.
        if (entity.getColoursEntity() == null) {
            if (gson == null) {
                gson = new Gson();
            }
            coloursEntity = gson.fromJson(json, ColoursEntity.class);
        } else {
            coloursEntity = entity.getColoursEntity();
        }
        entity.setColoursEntity(coloursEntity);
        coloursGridRcvAdapter.get().notifyDataSetChanged();
        if (listener != null) {
            listener.replaceTextColours(coloursEntity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        coloursSelectPosition.set(-1);
        gson = new Gson();
        getColoursData();
    }

    public void setColours(ColoursEntity entity) {
        if (entity == null) {
            // A null scheme clears the selection only when a valid index is held.
            if (coloursSelectPosition.get() != -1 && coloursGridRcvAdapter.get().getData().size() > coloursSelectPosition.get()) {
                coloursGridRcvAdapter.get().getData().get(coloursSelectPosition.get()).setSelected(false);
                coloursSelectPosition.set(-1);
            }
        } else {
            List<ColoursListEntity> data = coloursGridRcvAdapter.get().getData();
            int index = -1;
            // Every flag is cleared first. Only items tapped before hold a cached entity, so only
            // they can match, and because the loop has no break, the last match wins.
            for (int i = 0; i < data.size(); i++) {
                ColoursListEntity listEntity = data.get(i);
                listEntity.setSelected(false);
                if (listEntity.getColoursEntity() != null && listEntity.getColoursEntity().equals(entity)) {
                    index = i;
                }
            }
            if (index != -1 && data.size() > index) {
                coloursSelectPosition.set(index);
                data.get(index).setSelected(true);
            }
        }
        // Refreshes in both branches so that cleared and new markers are redrawn.
        coloursGridRcvAdapter.get().notifyDataSetChanged();
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }
}
