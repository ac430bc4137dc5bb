/*
 * Keeps the texture fragment's two RecyclerViews and close button in step with a
 * TextureFragmentViewModel, tracked in a 64-bit dirty mask. Setting the view model marks bit 0x80,
 * each of its seven ObservableFields reports through onFieldChange into bits 0x1 to 0x40, and
 * invalidateAll marks everything. Each change requests a rebind. executeBindings takes and clears
 * the mask under the lock, then re-reads and re-registers only the fields whose own bit or the
 * view model bit is set. It passes those values to MyBindingAdapter for the matching RecyclerView,
 * and ivClose clicks come back through _internalCallbackOnClick.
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
 * Binds R.layout.texture_fragment_layout.
 */
public class TextureFragmentLayoutBindingImpl extends TextureFragmentLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only edit_bottom is found by id and lands in slot 4 of the bindings array; the views in
        // slots 1 to 3 are located through their layout tags during mapBindings.
        sViewsWithIds.put(R.id.edit_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): textureFragmentViewModel.classifyManager
        flag 1 (0x2L): textureFragmentViewModel.classifyAdapter
        flag 2 (0x4L): textureFragmentViewModel.classifyItemDecoration
        flag 3 (0x8L): textureFragmentViewModel.manager
        flag 4 (0x10L): textureFragmentViewModel.picAdapter
        flag 5 (0x20L): textureFragmentViewModel.itemDecoration
        flag 6 (0x40L): textureFragmentViewModel.scrollListener
        flag 7 (0x80L): textureFragmentViewModel
        flag 8 (0x100L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 5 is the size of the bindings array: slot 0 is the root LinearLayout and slots 1 to 4 are
     * the views cast in the private constructor.
     */
    public TextureFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextureFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 sizes the registration slots for local field ids 0 to 6, which updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.cyranor.widget.EditBottom) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags the runtime used to find the tagged views; editBottom was found
        // by id, so its tag is left untouched.
        this.mboundView0.setTag(null);
        this.classifyRecycler.setTag(null);
        this.rcv.setTag(null);
        this.ivClose.setTag(null);
        // Tags the root with this binding, which lets bind and DataBindingUtil.getBinding find the
        // existing binding from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Starts with every flag set, so the first executeBindings reads all fields and also
        // attaches the close listener, whose flag 0x100 is set nowhere else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1ff covers the nine flags 0x1 to 0x100 and replaces the initial all-ones value
                // before any pass reads it.
                mDirtyFlags = 0x1ffL;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made before the next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass, means the views lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is accepted; a non-null value of another type under that id makes the cast
        // throw ClassCastException, and other ids return false.
        if (38 == variableId) {
            setTextureFragmentViewModel((com.elvitec.picture.edit.texture.TextureFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextureFragmentViewModel(@Nullable com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel) {
        // Only flag 0x80 is set, but every field mask in executeBindings includes 0x80, so
        // replacing the view model re-reads and re-registers all seven fields.
        this.mTextureFragmentViewModel = TextureFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding hear about the new view model before the views change, because
        // the rebind after it is only scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case n must stay paired with
        // the field registered under n in executeBindings; returning true makes the runtime
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onTextureFragmentViewModelClassifyManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onTextureFragmentViewModelClassifyAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureClassifyAdapter>) object, fieldId);
            case 2 :
                return onTextureFragmentViewModelClassifyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration>) object, fieldId);
            case 3 :
                return onTextureFragmentViewModelManager((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager>) object, fieldId);
            case 4 :
                return onTextureFragmentViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureEditAdapter>) object, fieldId);
            case 5 :
                return onTextureFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration>) object, fieldId);
            case 6 :
                return onTextureFragmentViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
        }
        return false;
    }
    private boolean onTextureFragmentViewModelClassifyManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> textureFragmentViewModelClassifyManager, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField reports when its value is set; any
        // other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextureFragmentViewModelClassifyAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureClassifyAdapter> textureFragmentViewModelClassifyAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextureFragmentViewModelClassifyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> textureFragmentViewModelClassifyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextureFragmentViewModelManager(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> textureFragmentViewModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextureFragmentViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureEditAdapter> textureFragmentViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextureFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> textureFragmentViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextureFragmentViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> textureFragmentViewModelScrollListener, int fieldId) {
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
            // Copying and clearing the mask under the lock means a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if the setter
        // runs meanwhile.
        com.elvitec.picture.edit.texture.TextureFragmentViewModel textureFragmentViewModel = mTextureFragmentViewModel;
        // Each holder stays null when its bit is clear, but its apply step below is then skipped
        // too, since both phases test the same mask.
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> textureFragmentViewModelClassifyManager = null;
        androidx.recyclerview.widget.LinearLayoutManager textureFragmentViewModelClassifyManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureClassifyAdapter> textureFragmentViewModelClassifyAdapter = null;
        com.elvitec.picture.edit.texture.TextureClassifyAdapter textureFragmentViewModelClassifyAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> textureFragmentViewModelClassifyItemDecoration = null;
        com.elvitec.picture.decoration.ClassifyItemDecoration textureFragmentViewModelClassifyItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> textureFragmentViewModelManager = null;
        com.elvitec.picture.decoration.CenterLayoutManager textureFragmentViewModelManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureEditAdapter> textureFragmentViewModelPicAdapter = null;
        com.elvitec.picture.edit.texture.TextureEditAdapter textureFragmentViewModelPicAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> textureFragmentViewModelItemDecoration = null;
        com.elvitec.picture.decoration.HorizontalItemDecoration textureFragmentViewModelItemDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> textureFragmentViewModelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener textureFragmentViewModelScrollListenerGet = null;

        // 0xff is the seven field bits plus the view model bit; when none of them is set, the read
        // phase is skipped and only the listener step can run.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a new view model sets 0x80, and 0x80 & 0x81 is nonzero, so classifyManager
            // is re-read; a set on that field alone gives 0x1, which also passes.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (textureFragmentViewModel != null) {
                        textureFragmentViewModelClassifyManager = textureFragmentViewModel.classifyManager;
                    }
                    // updateRegistration moves the slot 0 listener onto the current field object,
                    // or drops it when the field or the view model is null, so a field of a
                    // replaced view model no longer marks this binding dirty.
                    updateRegistration(0, textureFragmentViewModelClassifyManager);
                    if (textureFragmentViewModelClassifyManager != null) {
                        // A null view model or field leaves the value null, and the adapter step
                        // below is still called with that null.
                        textureFragmentViewModelClassifyManagerGet = textureFragmentViewModelClassifyManager.get();
                    }
            }

            if ((dirtyFlags & 0x82L) != 0) {
                    if (textureFragmentViewModel != null) {
                        textureFragmentViewModelClassifyAdapter = textureFragmentViewModel.classifyAdapter;
                    }
                    updateRegistration(1, textureFragmentViewModelClassifyAdapter);
                    if (textureFragmentViewModelClassifyAdapter != null) {
                        textureFragmentViewModelClassifyAdapterGet = textureFragmentViewModelClassifyAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x84L) != 0) {
                    if (textureFragmentViewModel != null) {
                        textureFragmentViewModelClassifyItemDecoration = textureFragmentViewModel.classifyItemDecoration;
                    }
                    updateRegistration(2, textureFragmentViewModelClassifyItemDecoration);
                    if (textureFragmentViewModelClassifyItemDecoration != null) {
                        textureFragmentViewModelClassifyItemDecorationGet = textureFragmentViewModelClassifyItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x88L) != 0) {
                    if (textureFragmentViewModel != null) {
                        textureFragmentViewModelManager = textureFragmentViewModel.manager;
                    }
                    updateRegistration(3, textureFragmentViewModelManager);
                    if (textureFragmentViewModelManager != null) {
                        textureFragmentViewModelManagerGet = textureFragmentViewModelManager.get();
                    }
            }

            if ((dirtyFlags & 0x90L) != 0) {
                    if (textureFragmentViewModel != null) {
                        textureFragmentViewModelPicAdapter = textureFragmentViewModel.picAdapter;
                    }
                    updateRegistration(4, textureFragmentViewModelPicAdapter);
                    if (textureFragmentViewModelPicAdapter != null) {
                        textureFragmentViewModelPicAdapterGet = textureFragmentViewModelPicAdapter.get();
                    }
            }

            if ((dirtyFlags & 0xa0L) != 0) {
                    if (textureFragmentViewModel != null) {
                        textureFragmentViewModelItemDecoration = textureFragmentViewModel.itemDecoration;
                    }
                    updateRegistration(5, textureFragmentViewModelItemDecoration);
                    if (textureFragmentViewModelItemDecoration != null) {
                        textureFragmentViewModelItemDecorationGet = textureFragmentViewModelItemDecoration.get();
                    }
            }

            // Same pattern for the last field; 0xc0 is its own bit 0x40 plus the view model bit
            // 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (textureFragmentViewModel != null) {
                        textureFragmentViewModelScrollListener = textureFragmentViewModel.scrollListener;
                    }
                    updateRegistration(6, textureFragmentViewModelScrollListener);
                    if (textureFragmentViewModelScrollListener != null) {
                        textureFragmentViewModelScrollListenerGet = textureFragmentViewModelScrollListener.get();
                    }
            }
        }
        // Values are applied only after all reads: classify fields go to classifyRecycler, while
        // manager, picAdapter, itemDecoration and scrollListener go to rcv. Each call uses the
        // same mask as its read, so only changed values are pushed.
        if ((dirtyFlags & 0x81L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.classifyRecycler, textureFragmentViewModelClassifyManagerGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.classifyRecycler, textureFragmentViewModelClassifyAdapterGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.classifyRecycler, textureFragmentViewModelClassifyItemDecorationGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcv, textureFragmentViewModelManagerGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcv, textureFragmentViewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcv, textureFragmentViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.rcv, textureFragmentViewModelScrollListenerGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidation, because 0x100 is set only by invalidateAll, so the
            // listener is attached once and kept even when the view model later becomes null.
            this.ivClose.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the index given to the IndexedClickListener built in the constructor; any
        // other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so a click before one is set, or after it
                // is set to null, has no effect.
                com.elvitec.picture.edit.texture.TextureFragmentViewModel textureFragmentViewModel = mTextureFragmentViewModel;
                if (textureFragmentViewModel != null) {
                    textureFragmentViewModel.closeFragment();
                }
                break;
            }
        }
    }
}
