/*
 * Applies a SmartCutoutViewModel to the smart-colors dialog layout by feeding three observable
 * fields (the grid layout manager, the SmartColorsGideAdapter and the item decoration) into the
 * rcv RecyclerView through MyBindingAdapter. A field change, a new view model or a full
 * invalidation sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then clears the bits, rereads only the affected fields, moves its change
 * listeners onto them and applies the values. The head text, close image and rcv_layout container
 * are only located and handed to the base class; no values are bound to them.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.cutout.colors.SmartColorsGideAdapter;

public class SmartColorsDialogBindingImpl extends SmartColorsDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to binding slots 2 to 4 so that mapBindings finds those views by id;
     * the root takes slot 0 and rcv takes slot 1, for five slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 1 is smartColorsManager, 2 smartColorAdapter, 4 smartColorsItemDecoration, 8 a new
     * view model and 16 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.gallery_head, 2);
        sViewsWithIds.put(R.id.dialog_close, 3);
        sViewsWithIds.put(R.id.rcv_layout, 4);
    }

    public SmartColorsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SmartColorsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the ids registered above: the base constructor receives slot 3
        // as the ImageView, 2 as the TextView, 1 as the RecyclerView and 4 as the RelativeLayout,
        // and 3 is the number of observable slots.
        super(bindingComponent, root, 3, (ImageView)bindings[3], (TextView)bindings[2], (RecyclerView)bindings[1], (RelativeLayout)bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.rcv.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 is enough because every mask in executeBindings (25, 26, 28 and
            // 31) includes 16.
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32, the one setSmartCutoutViewModel reports, is handled; any other id
        // returns false.
        if (32 == variableId) {
            this.setSmartCutoutViewModel((SmartCutoutViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSmartCutoutViewModelSmartColorsManager((ObservableField)object, fieldId);
            case 1:
                return this.onChangeSmartCutoutViewModelSmartColorAdapter((ObservableField)object, fieldId);
            case 2:
                return this.onChangeSmartCutoutViewModelSmartColorsItemDecoration((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSmartCutoutViewModelSmartColorsManager(ObservableField<GridLayoutManager> smartCutoutViewModelSmartColorsManager, int fieldId) {
        // fieldId 0 marks the field dirty and returns true so that the base class schedules a
        // rebind; any other id is ignored, and the next two handlers work the same way.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSmartCutoutViewModelSmartColorAdapter(ObservableField<SmartColorsGideAdapter> smartCutoutViewModelSmartColorAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSmartCutoutViewModelSmartColorsItemDecoration(ObservableField<RecyclerView.ItemDecoration> smartCutoutViewModelSmartColorsItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel) {
        this.mSmartCutoutViewModel = smartCutoutViewModel;
        synchronized (this) {
            // Bit 8 is in all three field masks, so a new view model makes all three fields be
            // reread and re-registered.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a change that arrives
            // mid-pass starts a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SmartCutoutViewModel smartCutoutViewModel = this.mSmartCutoutViewModel;
        RecyclerView.ItemDecoration smartCutoutViewModelSmartColorsItemDecorationGet = null;
        SmartColorsGideAdapter smartCutoutViewModelSmartColorAdapterGet = null;
        GridLayoutManager smartCutoutViewModelSmartColorsManagerGet = null;
        if ((31L & dirtyFlags) != 0L) {
            ObservableField smartCutoutViewModelSmartColorAdapter;
            // 25 = 16 | 8 | 1, so the manager is reread on invalidation, on a new view model or on
            // its own change.
            if ((25L & dirtyFlags) != 0L) {
                smartCutoutViewModelSmartColorAdapter = null;
                if (smartCutoutViewModel != null) {
                    smartCutoutViewModelSmartColorAdapter = smartCutoutViewModel.smartColorsManager;
                }

                // The local named smartCutoutViewModelSmartColorAdapter holds each field in turn.
                // Here slot 0 follows the manager field, or is cleared when the view model is
                // null.
                this.updateRegistration(0, smartCutoutViewModelSmartColorAdapter);
                smartCutoutViewModelSmartColorsManagerGet = smartCutoutViewModelSmartColorAdapter != null ? (GridLayoutManager)smartCutoutViewModelSmartColorAdapter.get() : null;
            }

            if ((26L & dirtyFlags) != 0L) {
                smartCutoutViewModelSmartColorAdapter = null;
                if (smartCutoutViewModel != null) {
                    smartCutoutViewModelSmartColorAdapter = smartCutoutViewModel.smartColorAdapter;
                }

                this.updateRegistration(1, smartCutoutViewModelSmartColorAdapter);
                smartCutoutViewModelSmartColorAdapterGet = smartCutoutViewModelSmartColorAdapter != null ? (SmartColorsGideAdapter)smartCutoutViewModelSmartColorAdapter.get() : null;
            }

            if ((28L & dirtyFlags) != 0L) {
                smartCutoutViewModelSmartColorAdapter = null;
                if (smartCutoutViewModel != null) {
                    smartCutoutViewModelSmartColorAdapter = smartCutoutViewModel.smartColorsItemDecoration;
                }

                this.updateRegistration(2, smartCutoutViewModelSmartColorAdapter);
                smartCutoutViewModelSmartColorsItemDecorationGet = smartCutoutViewModelSmartColorAdapter != null ? (RecyclerView.ItemDecoration)smartCutoutViewModelSmartColorAdapter.get() : null;
            }
        }

        // The values are applied in the order adapter, item decoration, layout manager, and a null
        // view model passes null for each affected value.
        if ((26L & dirtyFlags) != 0L) {
            MyBindingAdapter.setAdapter(this.rcv, smartCutoutViewModelSmartColorAdapterGet);
        }

        if ((28L & dirtyFlags) != 0L) {
            MyBindingAdapter.setItemDecoration(this.rcv, smartCutoutViewModelSmartColorsItemDecorationGet);
        }

        if ((25L & dirtyFlags) != 0L) {
            MyBindingAdapter.setLayoutManager(this.rcv, smartCutoutViewModelSmartColorsManagerGet);
        }
    }
}
