/*
 * Connects the template-detail layout to a TemplateDetailViewModel through a 12-bit dirty mask.
 * Bits 0-9 stand for the model's ten ObservableFields, bit 10 (0x400) for the model itself and bit
 * 11 (0x800) for one-time listener setup. Setting the model or changing a field sets bits and
 * requests a rebind. executeBindings re-reads and re-registers only the fields whose own bit or
 * the model bit is set, then updates the action bar, the ViewPager2, two visibilities and two
 * icons' selected state. Clicks on the two icons and a TextView return through
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Binds R.layout.activity_template_detail.
 */
public class ActivityTemplateDetailBindingImpl extends ActivityTemplateDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only v_tong_zhi_lan is located by id, at slot 7. It is also the only bound view whose
        // tag the constructor leaves untouched.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This TextView at slot 8 has no public field; its only role here is to carry the third click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The three listeners are built once in the constructor. They are attached only in a pass
     * where the one-time bit 0x800 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /* flag mapping
        flag 0 (0x1L): templateDetailViewModel.actionListener
        flag 1 (0x2L): templateDetailViewModel.acSaveListener
        flag 2 (0x4L): templateDetailViewModel.centerTitle
        flag 3 (0x8L): templateDetailViewModel.templateAdapter
        flag 4 (0x10L): templateDetailViewModel.pageListener
        flag 5 (0x20L): templateDetailViewModel.onTouchListener
        flag 6 (0x40L): templateDetailViewModel.guiVisible
        flag 7 (0x80L): templateDetailViewModel.netVisible
        flag 8 (0x100L): templateDetailViewModel.collectSelected
        flag 9 (0x200L): templateDetailViewModel.unLikeSelected
        flag 10 (0x400L): templateDetailViewModel
        flag 11 (0x800L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTemplateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the views array for slots 0 to 8: the root LinearLayout at 0, the seven public
        // views at 1 to 7, and the TextView at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable-field slots, one per model field watched through
        // updateRegistration. The slots are not in parameter order: title is 1, viewpager2 2,
        // rlGui 3, notNet 4, ivCollect 5, ivUnlike 6 and vTongZhiLan 7.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cyranor.widget.NotNetWidget) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Each mapped view's tag is cleared once the view sits in its slot; vTongZhiLan, found by
        // id, is not touched.
        this.title.setTag(null);
        this.viewpager2.setTag(null);
        this.rlGui.setTag(null);
        this.notNet.setTag(null);
        this.ivCollect.setTag(null);
        this.ivUnlike.setTag(null);
        // Marks the root with this binding so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Indices 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on for
        // ivCollect, ivUnlike and the slot-8 TextView.
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // This call must come after the listeners are created, because the first executeBindings
        // attaches them under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xfff sets all twelve flags: bits 0-9 for the fields, 0x400 for the model and
                // 0x800 for listener setup. This narrows the all-ones starting value.
                mDirtyFlags = 0xfffL;
        }
        // Only schedules the pass, so a setter called right after construction is folded into the
        // same first rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the mask, and
            // again after any set or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted. Any other id returns false and leaves the mask alone.
        if (34 == variableId) {
            setTemplateDetailViewModel((com.elvitec.picture.temple.TemplateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateDetailViewModel(@Nullable com.elvitec.picture.temple.TemplateDetailViewModel TemplateDetailViewModel) {
        this.mTemplateDetailViewModel = TemplateDetailViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every field mask (0x401 through 0x600). A new model therefore
            // makes executeBindings re-read all ten fields and move every registration onto the
            // new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Listeners are told about the same id that setVariable accepts.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; for example, case 3 is the
        // templateAdapter field, registered in slot 3, which sets bit 0x8. Returning true lets the
        // superclass schedule a rebind. An unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onTemplateDetailViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onTemplateDetailViewModelAcSaveListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener>) object, fieldId);
            case 2 :
                return onTemplateDetailViewModelCenterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTemplateDetailViewModelTemplateAdapter((androidx.databinding.ObservableField<com.elvitec.picture.temple.TemplateDetailAdapter>) object, fieldId);
            case 4 :
                return onTemplateDetailViewModelPageListener((androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) object, fieldId);
            case 5 :
                return onTemplateDetailViewModelOnTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
            case 6 :
                return onTemplateDetailViewModelGuiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTemplateDetailViewModelNetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onTemplateDetailViewModelCollectSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onTemplateDetailViewModelUnLikeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTemplateDetailViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> templateDetailViewModelActionListener, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelAcSaveListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener> templateDetailViewModelAcSaveListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelCenterTitle(androidx.databinding.ObservableField<java.lang.String> templateDetailViewModelCenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the title bit 0x4, so the next pass calls setCenterTitle and
                    // skips the other nine blocks unless they are dirty too.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelTemplateAdapter(androidx.databinding.ObservableField<com.elvitec.picture.temple.TemplateDetailAdapter> templateDetailViewModelTemplateAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelPageListener(androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> templateDetailViewModelPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelOnTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> templateDetailViewModelOnTouchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelGuiVisible(androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelGuiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only bit 0x40, so just rlGui's visibility is recomputed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelNetVisible(androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelNetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelCollectSelected(androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelCollectSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateDetailViewModelUnLikeSelected(androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelUnLikeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock. A change that arrives during this pass
            // sets its bit in the fresh mask for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass works on the same
        // instance even if the setter runs concurrently.
        com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
        // Each field and its value start null. With a null model, null values reach the adapter
        // methods, and the Booleans become false after safeUnbox.
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> templateDetailViewModelActionListener = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener templateDetailViewModelActionListenerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener> templateDetailViewModelAcSaveListener = null;
        com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener templateDetailViewModelAcSaveListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> templateDetailViewModelCenterTitle = null;
        java.lang.String templateDetailViewModelCenterTitleGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.temple.TemplateDetailAdapter> templateDetailViewModelTemplateAdapter = null;
        com.elvitec.picture.temple.TemplateDetailAdapter templateDetailViewModelTemplateAdapterGet = null;
        androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> templateDetailViewModelPageListener = null;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback templateDetailViewModelPageListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> templateDetailViewModelOnTouchListener = null;
        android.view.View.OnTouchListener templateDetailViewModelOnTouchListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelGuiVisible = null;
        java.lang.Boolean templateDetailViewModelGuiVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelNetVisible = null;
        java.lang.Boolean templateDetailViewModelNetVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelCollectSelected = null;
        java.lang.Boolean templateDetailViewModelCollectSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelUnLikeSelected = null;
        java.lang.Boolean templateDetailViewModelUnLikeSelectedGet = null;

        // 0x7ff covers bits 0 to 10. A pass where only the one-time bit 0x800 is dirty skips every
        // field read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x401 combines the model bit with the actionListener bit. For example,
            // setTemplateDetailViewModel sets 0x400, so this block and the nine below all run. A
            // later actionListener change sets only 0x1, so 0x402 through 0x600 all test zero and
            // only this block runs.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelActionListener = templateDetailViewModel.actionListener;
                    }
                    // updateRegistration moves slot 0 onto the field read above. With a null model
                    // the field is null and the slot is unregistered, so an old model's field can
                    // no longer dirty this binding.
                    updateRegistration(0, templateDetailViewModelActionListener);
                    if (templateDetailViewModelActionListener != null) {
                        // The value is read after registering, so it is current as of this pass.
                        templateDetailViewModelActionListenerGet = templateDetailViewModelActionListener.get();
                    }
            }

            if ((dirtyFlags & 0x402L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelAcSaveListener = templateDetailViewModel.acSaveListener;
                    }
                    updateRegistration(1, templateDetailViewModelAcSaveListener);
                    if (templateDetailViewModelAcSaveListener != null) {
                        templateDetailViewModelAcSaveListenerGet = templateDetailViewModelAcSaveListener.get();
                    }
            }

            if ((dirtyFlags & 0x404L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelCenterTitle = templateDetailViewModel.centerTitle;
                    }
                    updateRegistration(2, templateDetailViewModelCenterTitle);
                    if (templateDetailViewModelCenterTitle != null) {
                        templateDetailViewModelCenterTitleGet = templateDetailViewModelCenterTitle.get();
                    }
            }

            if ((dirtyFlags & 0x408L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelTemplateAdapter = templateDetailViewModel.templateAdapter;
                    }
                    // The adapter is watched in slot 3, and its value reaches viewpager2 through
                    // setVpAdapter in the apply phase.
                    updateRegistration(3, templateDetailViewModelTemplateAdapter);
                    if (templateDetailViewModelTemplateAdapter != null) {
                        templateDetailViewModelTemplateAdapterGet = templateDetailViewModelTemplateAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x410L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelPageListener = templateDetailViewModel.pageListener;
                    }
                    updateRegistration(4, templateDetailViewModelPageListener);
                    if (templateDetailViewModelPageListener != null) {
                        templateDetailViewModelPageListenerGet = templateDetailViewModelPageListener.get();
                    }
            }

            if ((dirtyFlags & 0x420L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelOnTouchListener = templateDetailViewModel.onTouchListener;
                    }
                    updateRegistration(5, templateDetailViewModelOnTouchListener);
                    if (templateDetailViewModelOnTouchListener != null) {
                        templateDetailViewModelOnTouchListenerGet = templateDetailViewModelOnTouchListener.get();
                    }
            }

            if ((dirtyFlags & 0x440L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelGuiVisible = templateDetailViewModel.guiVisible;
                    }
                    // guiVisible and netVisible hold Booleans, so a null value is turned into
                    // false later and hides its view.
                    updateRegistration(6, templateDetailViewModelGuiVisible);
                    if (templateDetailViewModelGuiVisible != null) {
                        templateDetailViewModelGuiVisibleGet = templateDetailViewModelGuiVisible.get();
                    }
            }

            if ((dirtyFlags & 0x480L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelNetVisible = templateDetailViewModel.netVisible;
                    }
                    updateRegistration(7, templateDetailViewModelNetVisible);
                    if (templateDetailViewModelNetVisible != null) {
                        templateDetailViewModelNetVisibleGet = templateDetailViewModelNetVisible.get();
                    }
            }

            if ((dirtyFlags & 0x500L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelCollectSelected = templateDetailViewModel.collectSelected;
                    }
                    // collectSelected and unLikeSelected use slots 8 and 9 with bits 0x100 and
                    // 0x200, so each icon is refreshed on its own.
                    updateRegistration(8, templateDetailViewModelCollectSelected);
                    if (templateDetailViewModelCollectSelected != null) {
                        templateDetailViewModelCollectSelectedGet = templateDetailViewModelCollectSelected.get();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (templateDetailViewModel != null) {
                        templateDetailViewModelUnLikeSelected = templateDetailViewModel.unLikeSelected;
                    }
                    updateRegistration(9, templateDetailViewModelUnLikeSelected);
                    if (templateDetailViewModelUnLikeSelected != null) {
                        templateDetailViewModelUnLikeSelectedGet = templateDetailViewModelUnLikeSelected.get();
                    }
            }
        }
        // The apply phase reuses each field mask, so a view changes only when its own value or the
        // model changed. Values from skipped blocks stay null but are never applied.
        if ((dirtyFlags & 0x401L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, templateDetailViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionSaveListener(this.title, templateDetailViewModelAcSaveListenerGet);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, templateDetailViewModelCenterTitleGet);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The adapter and the two ViewPager2 listeners are applied separately, so replacing
            // the page listener does not reset the adapter.
            com.elvitec.picture.binding.MyBindingAdapter.setVpAdapter(this.viewpager2, templateDetailViewModelTemplateAdapterGet);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setV2PageListener(this.viewpager2, templateDetailViewModelPageListenerGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVpTouchListener(this.viewpager2, templateDetailViewModelOnTouchListenerGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing value gives View.GONE
            // instead of an exception, and true gives VISIBLE.
            this.rlGui.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelGuiVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.notNet.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelNetVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Both icons go through setImageViewSelected but are fed by different fields:
            // collectSelected here and unLikeSelected below.
            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivCollect, androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelCollectSelectedGet));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivUnlike, androidx.databinding.ViewDataBinding.safeUnbox(templateDetailViewModelUnLikeSelectedGet));
        }
        // Only invalidateAll sets 0x800, so the three click listeners are attached on the first
        // pass and after a full invalidation, never on an ordinary field change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivCollect.setOnClickListener(mCallback1);
            this.ivUnlike.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, not captured, so a click always reaches the currently
        // set model and does nothing while it is null. sourceId values 1, 2 and 3 are the indices
        // given to the listeners on ivCollect, ivUnlike and the slot-8 TextView.
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                if (templateDetailViewModel != null) {
                    templateDetailViewModel.collectClick();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                if (templateDetailViewModel != null) {
                    templateDetailViewModel.unLikeClick();
                }
                break;
            }
            case 3: {
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                if (templateDetailViewModel != null) {
                    // The slot-8 TextView, which has no public field, is the only click that leads
                    // to insertGallery.
                    templateDetailViewModel.insertGallery();
                }
                break;
            }
        }
    }
}
