/*
 * Binds an ImageStickerFragmentViewModel to the sticker edit layout. The two RecyclerViews,
 * mboundView1 and mboundView2, each get an adapter, an item decoration and a layout manager from
 * the model, and the EditBottom mboundView3 gets a listener and a name. Eight ObservableFields of
 * the model are watched, and onFieldChange turns a change in one into its bit in mDirtyFlags.
 * executeBindings later takes the bits, re-reads only the flagged fields and passes them to
 * MyBindingAdapter. A new model or invalidateAll makes every field be read again, and a full
 * invalidate also calls rcvAnimation with false on both lists.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.EditBottom;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter;
import com.elvitec.picture.edit.imgsticker.ImgStickerAdapter;

public class ImageStickerFragmentLayoutBindingImpl extends ImageStickerFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_sticker_layout has no binding expression, so it is found by id and lands in slot 4,
        // which the constructor casts to LinearLayout for the superclass.
        sViewsWithIds.put(R.id.img_sticker_layout, 4);
    }

    /**
     * Bits 0x1 to 0x80 are the eight observed fields in onFieldChange order, 0x100 is a new model
     * and 0x200 is a full invalidate; all ten together make 0x3ff. The field is read and written
     * only under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final EditBottom mboundView3;

    public ImageStickerFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: the root and the three tagged children in slots 0 to 3, and
        // the id-mapped LinearLayout in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageStickerFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one per case of onFieldChange.
        super(bindingComponent, root, 8
                , (LinearLayout)bindings[4]);

        // Bindings
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Tags are cleared as each tagged view is taken from the array; setRootTag then links root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditBottom)bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x200 is part of every read mask, so it alone
            // refreshes all eight fields and also triggers the one-off rcvAnimation calls.
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18, the same id later passed to notifyPropertyChanged, sets the model. Any other
        // id returns false and changes nothing.
        if (18 == variableId) {
            setModel((ImageStickerFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ImageStickerFragmentViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x100 is in every per-field mask, so a new model, null included, re-reads all eight
            // fields and moves each registration to the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local ids used by updateRegistration in executeBindings, so the
        // cast in each case matches the field registered under that id. Unknown ids return false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelImgStickerRcvManager((ObservableField<LinearLayoutManager>) object, fieldId);
            case 1:
                return onChangeModelEditListener((ObservableField<EditBottom.OnEditBottomListener>) object, fieldId);
            case 2:
                return onChangeModelImgStickerGridRcvManager((ObservableField<GridLayoutManager>) object, fieldId);
            case 3:
                return onChangeModelImgStickerGridDecoration((ObservableField<ImgStickerGridSpaceItemDecoration>) object, fieldId);
            case 4:
                return onChangeModelImgStickerGridRcvAdapter((ObservableField<ImfStickerGideAdapter>) object, fieldId);
            case 5:
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeModelImgStickerRcvAdapter((ObservableField<ImgStickerAdapter>) object, fieldId);
            case 7:
                return onChangeModelImgStickerRcvDecoration((ObservableField<ImgStickerHorizontalItemDecoration>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelImgStickerRcvManager(ObservableField<LinearLayoutManager> ModelImgStickerRcvManager, int fieldId) {
        // Field id 0 is how ObservableField reports a new value. The seven handlers below follow
        // the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEditListener(ObservableField<EditBottom.OnEditBottomListener> ModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImgStickerGridRcvManager(ObservableField<GridLayoutManager> ModelImgStickerGridRcvManager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImgStickerGridDecoration(ObservableField<ImgStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImgStickerGridRcvAdapter(ObservableField<ImfStickerGideAdapter> ModelImgStickerGridRcvAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImgStickerRcvAdapter(ObservableField<ImgStickerAdapter> ModelImgStickerRcvAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImgStickerRcvDecoration(ObservableField<ImgStickerHorizontalItemDecoration> ModelImgStickerRcvDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<LinearLayoutManager> ModelImgStickerRcvManager = null;
        ObservableField<EditBottom.OnEditBottomListener> ModelEditListener = null;
        ObservableField<GridLayoutManager> ModelImgStickerGridRcvManager = null;
        ObservableField<ImgStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration = null;
        ObservableField<ImfStickerGideAdapter> ModelImgStickerGridRcvAdapter = null;
        ObservableField<String> ModelName = null;
        ObservableField<ImgStickerAdapter> ModelImgStickerRcvAdapter = null;
        ObservableField<ImgStickerHorizontalItemDecoration> ModelImgStickerRcvDecoration = null;
        LinearLayoutManager modelImgStickerRcvManagerGet = null;
        EditBottom.OnEditBottomListener modelEditListenerGet = null;
        GridLayoutManager modelImgStickerGridRcvManagerGet = null;
        ImgStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        ImfStickerGideAdapter modelImgStickerGridRcvAdapterGet = null;
        String modelNameGet = null;
        ImgStickerAdapter modelImgStickerRcvAdapterGet = null;
        ImgStickerHorizontalItemDecoration modelImgStickerRcvDecorationGet = null;
        // Bits are copied and cleared in one locked step, so changes reported during this pass
        // mark a new pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageStickerFragmentViewModel Model = this.mModel;

        // Example: if only the name field changed, dirtyFlags is 0x20. Of the read blocks only
        // 0x320 matches, and below only setEditName runs, leaving both lists alone.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read Model.imgStickerRcvManager
                ModelImgStickerRcvManager = Model != null ? Model.imgStickerRcvManager : null;
                // Registers under local id 0, so changes to this field come back as onFieldChange
                // case 0. With a null model the field is null and the registration for that id is
                // dropped.
                updateRegistration(0, ModelImgStickerRcvManager);
                // A null model or empty field leaves null here. That null is still passed to
                // setLayoutManager below, because the setter's mask matches this read's mask.
                modelImgStickerRcvManagerGet = ModelImgStickerRcvManager != null ? ModelImgStickerRcvManager.get() : null;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                // read Model.editListener
                ModelEditListener = Model != null ? Model.editListener : null;
                updateRegistration(1, ModelEditListener);
                modelEditListenerGet = ModelEditListener != null ? ModelEditListener.get() : null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                // read Model.imgStickerGridRcvManager
                ModelImgStickerGridRcvManager = Model != null ? Model.imgStickerGridRcvManager : null;
                updateRegistration(2, ModelImgStickerGridRcvManager);
                modelImgStickerGridRcvManagerGet = ModelImgStickerGridRcvManager != null ? ModelImgStickerGridRcvManager.get() : null;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                // read Model.imgStickerGridDecoration
                ModelImgStickerGridDecoration = Model != null ? Model.imgStickerGridDecoration : null;
                updateRegistration(3, ModelImgStickerGridDecoration);
                modelImgStickerGridDecorationGet = ModelImgStickerGridDecoration != null ? ModelImgStickerGridDecoration.get() : null;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                // read Model.imgStickerGridRcvAdapter
                ModelImgStickerGridRcvAdapter = Model != null ? Model.imgStickerGridRcvAdapter : null;
                updateRegistration(4, ModelImgStickerGridRcvAdapter);
                modelImgStickerGridRcvAdapterGet = ModelImgStickerGridRcvAdapter != null ? ModelImgStickerGridRcvAdapter.get() : null;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                // read Model.name
                ModelName = Model != null ? Model.name : null;
                updateRegistration(5, ModelName);
                modelNameGet = ModelName != null ? ModelName.get() : null;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read Model.imgStickerRcvAdapter
                ModelImgStickerRcvAdapter = Model != null ? Model.imgStickerRcvAdapter : null;
                updateRegistration(6, ModelImgStickerRcvAdapter);
                modelImgStickerRcvAdapterGet = ModelImgStickerRcvAdapter != null ? ModelImgStickerRcvAdapter.get() : null;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                // read Model.imgStickerRcvDecoration
                ModelImgStickerRcvDecoration = Model != null ? Model.imgStickerRcvDecoration : null;
                updateRegistration(7, ModelImgStickerRcvDecoration);
                modelImgStickerRcvDecorationGet = ModelImgStickerRcvDecoration != null ? ModelImgStickerRcvDecoration.get() : null;
            }
        }
        // Each setter runs under the same mask as its read, so a default local reaches a view only
        // when its field, the model or the whole binding was flagged. For mboundView1 the order is
        // adapter, then decoration, then layout manager.
        if ((dirtyFlags & 0x340L) != 0) {
            MyBindingAdapter.setAdapter(this.mboundView1, modelImgStickerRcvAdapterGet);
        }
        // Runs only on a full invalidate, since rcvAnimation is given a constant rather than model
        // data; a new model or a field change does not repeat it.
        if ((dirtyFlags & 0x200L) != 0) {
            MyBindingAdapter.rcvAnimation(this.mboundView1, false);
            MyBindingAdapter.rcvAnimation(this.mboundView2, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            MyBindingAdapter.setItemDecoration(this.mboundView1, modelImgStickerRcvDecorationGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            MyBindingAdapter.setLayoutManager(this.mboundView1, modelImgStickerRcvManagerGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // mboundView2 gets the grid adapter, grid decoration and GridLayoutManager, in the
            // same adapter, decoration, manager order as mboundView1.
            MyBindingAdapter.setAdapter(this.mboundView2, modelImgStickerGridRcvAdapterGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            MyBindingAdapter.setItemDecoration(this.mboundView2, modelImgStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            MyBindingAdapter.setLayoutManager(this.mboundView2, modelImgStickerGridRcvManagerGet);
        }
        // The EditBottom gets its listener and its name under separate masks, so a name change
        // does not reapply the listener, and a listener change does not reapply the name.
        if ((dirtyFlags & 0x302L) != 0) {
            MyBindingAdapter.setOnEditBottomListener(this.mboundView3, modelEditListenerGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            MyBindingAdapter.setEditName(this.mboundView3, modelNameGet);
        }
    }
}
