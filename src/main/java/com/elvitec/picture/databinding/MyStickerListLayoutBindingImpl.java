/*
 * Binds a sticker grid screen's views to a view model. The view model supplies the RecyclerView's
 * decoration, layout manager, adapter and scroll listener, the visibility and refresh listener of
 * a no-network widget, and a progress view shown while loading. Each of the model's seven
 * observable fields owns one bit in mDirtyFlags: field changes arrive through onFieldChange,
 * setModel sets the model bit, and invalidateAll sets the full-rebind bit. Each path then requests
 * a rebind. executeBindings reads only the fields whose bit, or the model or full-rebind bit, is
 * set, re-registers listeners on them and pushes the values into the views.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration;
import com.elvitec.picture.home.mypage.sticker.MyStickerAdapter;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public class MyStickerListLayoutBindingImpl extends MyStickerListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null because this layout has no included layouts and no view is looked up by id, so
     * all four views are reached through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final NotNetWidget notNetWidget;

    /**
     * Scans the root for four tagged views (slots 0 to 3) and hands the resulting array to the
     * private constructor.
     */
    public MyStickerListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyStickerListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per case in onFieldChange; slot 2 becomes
        // the inherited progress view.
        super(bindingComponent, root, 7
            , (DotAlternatelyView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured, here and for the other
        // three views.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.notNetWidget = (NotNetWidget) bindings[3];
        this.notNetWidget.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all pending bits with 0x100. Every mask in
                // executeBindings contains 0x100, so every view is refreshed, and rcvAnimation
                // runs only when this bit is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the only one this layout accepts; any other id leaves state unchanged
        // and returns false.
        if (18 == variableId) {
            setModel((MyStickerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyStickerListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of all seven field masks, so a new model, or null, makes
            // executeBindings re-read every field and move the listener registrations to the new
            // model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 decoration,
        // 1 scroll listener, 2 loading flag, 3 adapter, 4 no-network flag, 5 refresh listener, 6
        // layout manager. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgStickerGridDecoration((ObservableField<MyTopStickerGridSpaceItemDecoration>) object, fieldId);
            case 1 :
                return onChangeModelScrollListener((ObservableField<RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((ObservableField<MyStickerAdapter>) object, fieldId);
            case 4 :
                return onChangeModelNoNet((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelNoNetListener((ObservableField<NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 6 :
                return onChangeModelManager((ObservableField<GridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgStickerGridDecoration(ObservableField<MyTopStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other ids return
        // false, so no rebind is requested. The six handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScrollListener(ObservableField<RecyclerView.OnScrollListener> ModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(ObservableField<Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(ObservableField<MyStickerAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches the mask 0x190, so only the no-network widget's visibility is recomputed;
     * the refresh listener block (0x1a0) does not run for it.
     */
    private boolean onChangeModelNoNet(ObservableField<Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(ObservableField<NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManager(ObservableField<GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive while
            // views are being updated set fresh bits and lead to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLoadingVisibilityProgressVISIBLEViewGONE = 0;
        RecyclerView.OnScrollListener modelScrollListenerGet = null;
        Boolean modelLoadingVisibleGet = null;
        MyTopStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        Boolean modelNoNetGet = null;
        int modelNoNetViewVISIBLEViewGONE = 0;
        GridLayoutManager modelManagerGet = null;
        MyStickerAdapter modelAdapterGet = null;
        // The model is read once into a local. When it is null, every field and value stays null,
        // so the view adapters receive null and both visibilities fall to GONE.
        MyStickerListViewModel model = mModel;
        ObservableField<GridLayoutManager> modelManager = null;
        ObservableField<RecyclerView.OnScrollListener> modelScrollListener = null;
        ObservableField<Boolean> modelLoadingVisible = null;
        ObservableField<MyTopStickerGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        ObservableField<MyStickerAdapter> modelAdapter = null;
        ObservableField<Boolean> modelNoNet = null;
        ObservableField<NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;


        // 0x1ff covers bits 0 to 8: the seven fields, the model and full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full rebind (0x100), model (0x80) and decoration (0x1); each block below
            // uses the same 0x180 plus its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.imgStickerGridDecoration
                        modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                    }
                    // Registering slot 0 on the current field, or dropping the registration when
                    // it is null, makes later set() calls on that field reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, modelImgStickerGridDecoration);


                    if (modelImgStickerGridDecoration != null) {
                        // read model.imgStickerGridDecoration.get()
                        modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.scrollListener
                        modelScrollListener = model.scrollListener;
                    }
                    updateRegistration(1, modelScrollListener);


                    if (modelScrollListener != null) {
                        // read model.scrollListener.get()
                        modelScrollListenerGet = modelScrollListener.get();
                    }
            }
            // A null model, null field or null value unboxes to false, giving GONE. For example,
            // loadingVisible set to true sets bit 0x4, this block runs, and progress becomes
            // VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible = model.loadingVisible;
                    }
                    updateRegistration(2, modelLoadingVisible);


                    if (modelLoadingVisible != null) {
                        // read model.loadingVisible.get()
                        modelLoadingVisibleGet = modelLoadingVisible.get();
                    }


                    // read safeUnbox(model.loadingVisible.get())
                    modelLoadingVisibleGet = ViewDataBinding.safeUnbox(modelLoadingVisibleGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(modelLoadingVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(model.loadingVisible.get()) ? View.VISIBLE : View.GONE
                    modelLoadingVisibilityProgressVISIBLEViewGONE = ((modelLoadingVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.adapter;
                    }
                    updateRegistration(3, modelAdapter);


                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGet = modelAdapter.get();
                    }
            }
            // For example, noNet set to true sets 0x10, so 0x190 matches and the widget becomes
            // VISIBLE; a null value unboxes to false and gives GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.noNet
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(4, modelNoNet);


                    if (modelNoNet != null) {
                        // read model.noNet.get()
                        modelNoNetGet = modelNoNet.get();
                    }


                    // read safeUnbox(model.noNet.get())
                    modelNoNetGet = ViewDataBinding.safeUnbox(modelNoNetGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(modelNoNetGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(model.noNet.get()) ? View.VISIBLE : View.GONE
                    modelNoNetViewVISIBLEViewGONE = ((modelNoNetGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.noNetListener
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(5, modelNoNetListener);


                    if (modelNoNetListener != null) {
                        // read model.noNetListener.get()
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }
            // 0x1c0 is full rebind, model and the layout manager bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.manager
                        modelManager = model.manager;
                    }
                    updateRegistration(6, modelManager);


                    if (modelManager != null) {
                        // read model.manager.get()
                        modelManagerGet = modelManager.get();
                    }
            }
        }
        // Runs only on a full rebind, so rcvAnimation is applied with false once per invalidateAll
        // and not on field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            MyBindingAdapter.rcvAnimation(this.recyclerView, false);
        }
        // Each setter reuses the mask of the block that read its value, so a view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            MyBindingAdapter.setItemDecoration(this.recyclerView, modelImgStickerGridDecorationGet);
        }
        // When both are dirty, as on a full rebind or a model change, the layout manager is set
        // before the adapter.
        if ((dirtyFlags & 0x1c0L) != 0) {

            MyBindingAdapter.setLayoutManager(this.recyclerView, modelManagerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            MyBindingAdapter.setMAdapter(this.recyclerView, modelAdapterGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            MyBindingAdapter.setRcvScrollListener(this.recyclerView, modelScrollListenerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.notNetWidget.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            MyBindingAdapter.setOnNRefreshNetWork(this.notNetWidget, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // progress is the DotAlternatelyView taken from slot 2.
            this.progress.setVisibility(modelLoadingVisibilityProgressVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imgStickerGridDecoration
        flag 1 (0x2L): model.scrollListener
        flag 2 (0x4L): model.loadingVisible
        flag 3 (0x8L): model.adapter
        flag 4 (0x10L): model.noNet
        flag 5 (0x20L): model.noNetListener
        flag 6 (0x40L): model.manager
        flag 7 (0x80L): model
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): model.loadingVisible is false
        flag 10 (0x400L): model.loadingVisible is true
        flag 11 (0x800L): model.noNet is false
        flag 12 (0x1000L): model.noNet is true
    flag mapping end*/
}
