/*
 * Binds the waller screen to a WallerViewModel; the screen is a RelativeLayout with an arrow, a
 * MagicIndicator, a ScrollViewPager, a progress view and a NotNetWidget. Each of the model's seven
 * observable fields owns one bit of mDirtyFlags. setModel sets an eighth bit and invalidateAll a
 * ninth. Change callbacks only set bits and request a rebind, while executeBindings reads and
 * applies just the values whose bits are set. Clicks on the arrow come back through
 * _internalCallbackOnClick, which asks the model to finish. The lock on this guards mDirtyFlags,
 * the state shared between those callbacks and the binding pass.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ActivityWallerBindingImpl extends ActivityWallerBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.magic_indicator_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The NotNetWidget at index 5 has no public field. Its visibility follows notNet, and its
     * refresh callback follows noNetListener.
     */
    @NonNull
    private final com.cyranor.widget.NotNetWidget mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public ActivityWallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views collected: indices 0 to 5 are tagged views, and 6 is the
        // id-only layout above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of observable fields that can be watched at once, local ids 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (com.seldeno.next.common.commonwidget.indicator.MagicIndicator) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[4]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[3]
            );
        this.arrow.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyranor.widget.NotNetWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and is part of every mask in executeBindings. The
                // first pass therefore sets every value, including the one-time arrow listener and
                // pager-touch setting.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 onPageListener, 1
        // magicColor, 2 notNet, 3 loadingVisible, 4 currentIndex, 5 noNetListener, 6 pagerAdapter.
        // Each handler below sets bit 1 << slot, from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOnPageListener((androidx.databinding.ObservableField<ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeModelMagicColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelNotNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 6 :
                return onChangeModelPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.waller.WallerFragmentPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOnPageListener(androidx.databinding.ObservableField<ViewPager.OnPageChangeListener> ModelOnPageListener, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set(), marks the
        // bit. Other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMagicColor(androidx.databinding.ObservableField<java.lang.Integer> ModelMagicColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNotNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.waller.WallerFragmentPagerAdapter> ModelPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the model variable id, the same id setModel passes to notifyPropertyChanged. Other
        // ids leave the binding unchanged and return false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.waller.WallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.WallerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is included in every field mask, so a new model causes all seven fields to be
            // read again and re-registered on the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step. A field change during the pass then sets
        // new bits and requests another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.elvitec.picture.waller.WallerViewModel model = mModel;
        ViewPager.OnPageChangeListener modelOnPageListenerGet = null;
        java.lang.Integer modelMagicColorGet = null;
        com.elvitec.picture.waller.WallerFragmentPagerAdapter modelPagerAdapterGet = null;
        java.lang.Boolean modelNotNetGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelNotNetGet = false;
        androidx.databinding.ObservableField<ViewPager.OnPageChangeListener> modelOnPageListener1 = null;
        java.lang.Boolean modelLoadingVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMagicColor1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNotNet1 = null;
        java.lang.Integer modelCurrentIndexGet = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet = false;
        int androidDatabindingViewDataBindingSafeUnboxModelMagicColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCurrentIndex1 = null;
        androidx.databinding.ObservableField<com.elvitec.picture.waller.WallerFragmentPagerAdapter> modelPagerAdapter1 = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener1 = null;
        int modelNotNetVISIBLEViewGONE = 0;

        // 0x1ff covers the seven field bits, the model bit and the full-rebind bit, so any pending
        // change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each inner mask is one field bit plus 0x180 (model and full rebind). For example,
            // 0x181 reruns this block when onPageListener changes, when a new model is set, or
            // after invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.onPageListener
                        modelOnPageListener1 = model.onPageListener;
                    }
                    // Moves slot 0 to the current model's field. When the model is null this
                    // passes null, and the listener value stays null.
                    updateRegistration(0, modelOnPageListener1);


                    if (modelOnPageListener1 != null) {
                        // read model.onPageListener.get()
                        modelOnPageListenerGet = modelOnPageListener1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.magicColor
                        modelMagicColor1 = model.magicColor;
                    }
                    updateRegistration(1, modelMagicColor1);


                    // The safeUnbox that follows turns a null color into 0, which is then passed
                    // to setNavigatorColor.
                    if (modelMagicColor1 != null) {
                        // read model.magicColor.get()
                        modelMagicColorGet = modelMagicColor1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.magicColor.get())
                    androidDatabindingViewDataBindingSafeUnboxModelMagicColorGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMagicColorGet);
            }
            // Example: notNet set to true gives dirtyFlags 0x4. This block runs, safeUnbox yields
            // true, and the NotNetWidget becomes VISIBLE. A null value unboxes to false and hides
            // it with GONE. Because 0x4 & 0x1a0 is 0, the refresh callback is not reapplied.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.notNet
                        modelNotNet1 = model.notNet;
                    }
                    updateRegistration(2, modelNotNet1);


                    if (modelNotNet1 != null) {
                        // read model.notNet.get()
                        modelNotNetGet = modelNotNet1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.notNet.get())
                    androidDatabindingViewDataBindingSafeUnboxModelNotNetGet = androidx.databinding.ViewDataBinding.safeUnbox(modelNotNetGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelNotNetGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.notNet.get()) ? View.VISIBLE : View.GONE
                    modelNotNetVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxModelNotNetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for loadingVisible: null or false hides the progress view with GONE,
            // and true shows it.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible1 = model.loadingVisible;
                    }
                    updateRegistration(3, modelLoadingVisible1);


                    if (modelLoadingVisible1 != null) {
                        // read model.loadingVisible.get()
                        modelLoadingVisibleGet = modelLoadingVisible1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get())
                    androidDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingVisibleGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // currentIndex stays boxed here and is unboxed only when applied, so a null index
            // reaches setPageCurrentItem as 0.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.currentIndex
                        modelCurrentIndex1 = model.currentIndex;
                    }
                    updateRegistration(4, modelCurrentIndex1);


                    if (modelCurrentIndex1 != null) {
                        // read model.currentIndex.get()
                        modelCurrentIndexGet = modelCurrentIndex1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.noNetListener
                        modelNoNetListener1 = model.noNetListener;
                    }
                    updateRegistration(5, modelNoNetListener1);


                    if (modelNoNetListener1 != null) {
                        // read model.noNetListener.get()
                        modelNoNetListenerGet = modelNoNetListener1.get();
                    }
            }
            // pagerAdapter is reread on its own bit 0x40, on a new model or on a full rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.pagerAdapter
                        modelPagerAdapter1 = model.pagerAdapter;
                    }
                    updateRegistration(6, modelPagerAdapter1);


                    if (modelPagerAdapter1 != null) {
                        // read model.pagerAdapter.get()
                        modelPagerAdapterGet = modelPagerAdapter1.get();
                    }
            }
        }
        // Only the full-rebind bit reaches this. The arrow listener and setPagerTouch(viewPager,
        // true) take constant values, so a new model or a field change never repeats them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.arrow.setOnClickListener(mCallback141);
            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.viewPager, true);
        }
        // Uses the value already unboxed in the 0x182 block, so a null color is applied as 0.
        if ((dirtyFlags & 0x182L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setNavigatorColor(this.magicIndicator, androidDatabindingViewDataBindingSafeUnboxModelMagicColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView5.setVisibility(modelNotNetVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView5, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.progress.setVisibility(((androidDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The adapter is applied before the current item. When both are dirty, as with a new
        // model, setPageCurrentItem runs after the pager has its new adapter.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPagerAdapter(this.viewPager, (com.elvitec.picture.waller.WallerFragmentPagerAdapter) modelPagerAdapterGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.viewPager, androidx.databinding.ViewDataBinding.safeUnbox(modelCurrentIndexGet));
        }
        // setScroller receives the onPageListener value, which is null when the model or the field
        // is null.
        if ((dirtyFlags & 0x181L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setScroller(this.viewPager, modelOnPageListenerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.waller.WallerViewModel model = mModel;



        // The click does nothing when no model is set. Otherwise model.finish() runs, whatever
        // sourceId the listener reports.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.onPageListener
        flag 1 (0x2L): model.magicColor
        flag 2 (0x4L): model.notNet
        flag 3 (0x8L): model.loadingVisible
        flag 4 (0x10L): model.currentIndex
        flag 5 (0x20L): model.noNetListener
        flag 6 (0x40L): model.pagerAdapter
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(model.notNet.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(model.notNet.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
