/*
 * Keeps the two lists and the edit bar of the template fragment layout in step with a
 * TemplateFragmentViewModel whose nine ObservableField members supply layout managers, adapters,
 * item decorations, listeners and a name. Each field owns one bit in mDirtyFlags and one
 * registration slot with the same index. onFieldChange sets that bit, setTemplateFragmentViewModel
 * sets bit 9, and executeBindings takes and clears the whole mask, reloads the marked fields and
 * pushes them through MyBindingAdapter. The flags are shared between change callbacks and the
 * binding pass, so every read and write of them happens under the instance lock. The constructor
 * ends with invalidateAll so that the first pass applies everything.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Binds R.layout.template_fragment_layout.
 */
public class TemplateFragmentLayoutBindingImpl extends TemplateFragmentLayoutBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; all four views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): templateFragmentViewModel.classifyManager
        flag 1 (0x2L): templateFragmentViewModel.classifyAdapter
        flag 2 (0x4L): templateFragmentViewModel.classifyItemDecoration
        flag 3 (0x8L): templateFragmentViewModel.manager
        flag 4 (0x10L): templateFragmentViewModel.picAdapter
        flag 5 (0x20L): templateFragmentViewModel.itemDecoration
        flag 6 (0x40L): templateFragmentViewModel.scrollListener
        flag 7 (0x80L): templateFragmentViewModel.editListener
        flag 8 (0x100L): templateFragmentViewModel.name
        flag 9 (0x200L): templateFragmentViewModel
        flag 10 (0x400L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 4 sizes the bindings array for four views. Index 0 is the root LinearLayout, 1 is
     * classifyRecycler, 2 is recycler and 3 is editBottom, which matches the casts in the private
     * constructor.
     */
    public TemplateFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The registration slots 0 to 8 used in executeBindings have to stay below this count, or
        // updateRegistration would address a slot that does not exist.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.cyranor.widget.EditBottom) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags held only the markers mapBindings used to find these views, so they are cleared
        // once the views are resolved; the root then receives the binding's own tag through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.classifyRecycler.setTag(null);
        this.recycler.setTag(null);
        this.editBottom.setTag(null);
        setRootTag(root);
        // Marks every flag and schedules the first executeBindings. Without this call the views
        // would stay unbound until the view model or one of its fields changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7ff sets bits 0 to 10, every entry in the flag mapping, so the next pass
                // treats the view model and all nine fields as changed.
                mDirtyFlags = 0x7ffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass still has work to do; reading the mask under the lock keeps
            // the check consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts. Any other id leaves the state unchanged
        // and returns false, so the caller learns that the variable was not applied.
        if (35 == variableId) {
            setTemplateFragmentViewModel((com.elvitec.picture.edit.template.TemplateFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateFragmentViewModel(@Nullable com.elvitec.picture.edit.template.TemplateFragmentViewModel TemplateFragmentViewModel) {
        this.mTemplateFragmentViewModel = TemplateFragmentViewModel;
        synchronized(this) {
            // Only bit 9 is set, but every mask in executeBindings includes 0x200. A new view
            // model, or null, therefore re-reads and re-registers all nine fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners that observe this binding itself, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so case n maps to flag
        // bit n; an id outside 0 to 8 reports no change.
        switch (localFieldId) {
            case 0 :
                return onTemplateFragmentViewModelClassifyManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onTemplateFragmentViewModelClassifyAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateClassifyAdapter>) object, fieldId);
            case 2 :
                return onTemplateFragmentViewModelClassifyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration>) object, fieldId);
            case 3 :
                return onTemplateFragmentViewModelManager((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager>) object, fieldId);
            case 4 :
                return onTemplateFragmentViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateEditAdapter>) object, fieldId);
            case 5 :
                return onTemplateFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration>) object, fieldId);
            case 6 :
                return onTemplateFragmentViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 7 :
                return onTemplateFragmentViewModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 8 :
                return onTemplateFragmentViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelClassifyManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> templateFragmentViewModelClassifyManager, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set, meaning the whole value
        // changed. Any other id is ignored and returns false, so that event requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelClassifyAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateClassifyAdapter> templateFragmentViewModelClassifyAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelClassifyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> templateFragmentViewModelClassifyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelManager(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> templateFragmentViewModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateEditAdapter> templateFragmentViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> templateFragmentViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> templateFragmentViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateFragmentViewModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> templateFragmentViewModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8. In executeBindings only mask 0x300 contains this bit, so a name change refreshes
     * only the edit bar's name.
     */
    private boolean onTemplateFragmentViewModelName(androidx.databinding.ObservableField<java.lang.String> templateFragmentViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A field that changes while the
            // views are being updated therefore sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch in this pass sees the same view model even if
        // the setter runs meanwhile.
        com.elvitec.picture.edit.template.TemplateFragmentViewModel templateFragmentViewModel = mTemplateFragmentViewModel;
        // A wrapper local stays null when the view model is null, and a value local stays null
        // when its wrapper is null; in either case the adapter call receives null.
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> templateFragmentViewModelClassifyManager = null;
        androidx.recyclerview.widget.LinearLayoutManager templateFragmentViewModelClassifyManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateClassifyAdapter> templateFragmentViewModelClassifyAdapter = null;
        com.elvitec.picture.edit.template.TemplateClassifyAdapter templateFragmentViewModelClassifyAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> templateFragmentViewModelClassifyItemDecoration = null;
        com.elvitec.picture.decoration.ClassifyItemDecoration templateFragmentViewModelClassifyItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> templateFragmentViewModelManager = null;
        com.elvitec.picture.decoration.CenterLayoutManager templateFragmentViewModelManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateEditAdapter> templateFragmentViewModelPicAdapter = null;
        com.elvitec.picture.edit.template.TemplateEditAdapter templateFragmentViewModelPicAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> templateFragmentViewModelItemDecoration = null;
        com.elvitec.picture.decoration.HorizontalItemDecoration templateFragmentViewModelItemDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> templateFragmentViewModelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener templateFragmentViewModelScrollListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> templateFragmentViewModelEditListener = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener templateFragmentViewModelEditListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> templateFragmentViewModelName = null;
        java.lang.String templateFragmentViewModelNameGet = null;

        // 0x3ff covers bits 0 to 9. Only bit 10 on its own skips this reading phase, and in that
        // case none of the apply masks below match either.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Mask 0x201 runs this branch when the view model was replaced (bit 9) or
            // classifyManager fired (bit 0). For example, a new view model gives dirtyFlags 0x200,
            // and 0x200 & 0x201 = 0x200, so all nine branches run; a lone name change gives 0x100,
            // which only 0x300 matches.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelClassifyManager = templateFragmentViewModel.classifyManager;
                    }
                    // Called even when the wrapper is null, so that any listener on a previously
                    // registered field in slot 0 is removed. Slot 0 must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, templateFragmentViewModelClassifyManager);
                    if (templateFragmentViewModelClassifyManager != null) {
                        templateFragmentViewModelClassifyManagerGet = templateFragmentViewModelClassifyManager.get();
                    }
            }

            if ((dirtyFlags & 0x202L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelClassifyAdapter = templateFragmentViewModel.classifyAdapter;
                    }
                    updateRegistration(1, templateFragmentViewModelClassifyAdapter);
                    if (templateFragmentViewModelClassifyAdapter != null) {
                        templateFragmentViewModelClassifyAdapterGet = templateFragmentViewModelClassifyAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x204L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelClassifyItemDecoration = templateFragmentViewModel.classifyItemDecoration;
                    }
                    updateRegistration(2, templateFragmentViewModelClassifyItemDecoration);
                    if (templateFragmentViewModelClassifyItemDecoration != null) {
                        templateFragmentViewModelClassifyItemDecorationGet = templateFragmentViewModelClassifyItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x208L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelManager = templateFragmentViewModel.manager;
                    }
                    // Slot 3 tracks the main recycler's layout manager, separately from slot 0,
                    // which tracks classifyRecycler's.
                    updateRegistration(3, templateFragmentViewModelManager);
                    if (templateFragmentViewModelManager != null) {
                        templateFragmentViewModelManagerGet = templateFragmentViewModelManager.get();
                    }
            }

            if ((dirtyFlags & 0x210L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelPicAdapter = templateFragmentViewModel.picAdapter;
                    }
                    updateRegistration(4, templateFragmentViewModelPicAdapter);
                    if (templateFragmentViewModelPicAdapter != null) {
                        templateFragmentViewModelPicAdapterGet = templateFragmentViewModelPicAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x220L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelItemDecoration = templateFragmentViewModel.itemDecoration;
                    }
                    updateRegistration(5, templateFragmentViewModelItemDecoration);
                    if (templateFragmentViewModelItemDecoration != null) {
                        templateFragmentViewModelItemDecorationGet = templateFragmentViewModelItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x240L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelScrollListener = templateFragmentViewModel.scrollListener;
                    }
                    updateRegistration(6, templateFragmentViewModelScrollListener);
                    if (templateFragmentViewModelScrollListener != null) {
                        templateFragmentViewModelScrollListenerGet = templateFragmentViewModelScrollListener.get();
                    }
            }

            if ((dirtyFlags & 0x280L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelEditListener = templateFragmentViewModel.editListener;
                    }
                    updateRegistration(7, templateFragmentViewModelEditListener);
                    if (templateFragmentViewModelEditListener != null) {
                        templateFragmentViewModelEditListenerGet = templateFragmentViewModelEditListener.get();
                    }
            }

            if ((dirtyFlags & 0x300L) != 0) {
                    if (templateFragmentViewModel != null) {
                        templateFragmentViewModelName = templateFragmentViewModel.name;
                    }
                    updateRegistration(8, templateFragmentViewModelName);
                    if (templateFragmentViewModelName != null) {
                        templateFragmentViewModelNameGet = templateFragmentViewModelName.get();
                    }
            }
        }
        // Views are updated only after all values have been read. Each list gets its layout
        // manager, then its adapter, then its item decoration, through the same MyBindingAdapter
        // methods for both recyclers.
        if ((dirtyFlags & 0x201L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.classifyRecycler, templateFragmentViewModelClassifyManagerGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.classifyRecycler, templateFragmentViewModelClassifyAdapterGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.classifyRecycler, templateFragmentViewModelClassifyItemDecorationGet);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, templateFragmentViewModelManagerGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, templateFragmentViewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, templateFragmentViewModelItemDecorationGet);
        }
        // Only the main recycler gets a scroll listener; classifyRecycler has no listener field in
        // the flag mapping.
        if ((dirtyFlags & 0x240L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, templateFragmentViewModelScrollListenerGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // editBottom receives its listener before its name. When the view model is null, both
            // calls receive null.
            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.editBottom, templateFragmentViewModelEditListenerGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.editBottom, templateFragmentViewModelNameGet);
        }
    }
}
