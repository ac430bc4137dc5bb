/*
 * Holds the state a gallery page's layout binds to: a four-column grid manager, matching item
 * spacing, and a list adapter. The adapter keeps a reference back to this model and hands it to
 * every item. A picked picture's path leaves through the updatePicturePath event, which the
 * fragment observes.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.SmartGridSpaceItemDecoration;
import com.elvitec.picture.entity.GalleryInfoEntity;

public class SmartGalleryFragmentViewModel extends BaseViewModel {
    /**
     * Created in a field initializer, so each model owns exactly one adapter; the fragment fills
     * it with setNewInstance.
     */
    public ObservableField<SmartListAdapter> adapter = new ObservableField<>(new SmartListAdapter(R.layout.new_item_gallery_layout, this));
    /**
     * Field initializers run after the superclass constructor, so getApplication already returns
     * the application here. The span count 4 must match the 4 columns given to the item decoration
     * and the quarter-width cell size in SmartListAdapter.
     */
    public ObservableField<GridLayoutManager> gridLayoutManager = new ObservableField<>(new GridLayoutManager(getApplication(), 4));
    public MutableLiveData<Boolean> init = new MutableLiveData<>();
    public ObservableField<SmartGridSpaceItemDecoration> itemDecoration = new ObservableField<>(new SmartGridSpaceItemDecoration(4, DisplayUtil.dip2px(BaseApplication.getInstance(), 9), DisplayUtil.dip2px(BaseApplication.getInstance(), 9)));
    public SingleLiveEvent<String> updatePicturePath = new SingleLiveEvent<String>();
    private int jumpEntrance;

    public SmartGalleryFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setjumpEntrance(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
    }

    /**
     * The analytics event is logged before the null check, so a null entity still counts as a
     * click when the entrance is 12.
     */
    public void updatePicture(GalleryInfoEntity entity){
        if (jumpEntrance == 12){
            UMengAgent.onEvent("homepage_kttc_editpage_picclick");
        }
        if (entity ==null){
            return ;
        }
        // postValue delivers the path on the main thread later, so this may be called from any
        // thread.
        updatePicturePath.postValue(entity.getImgPath());
    }
}
