/*
 * Binds one LUT thumbnail tile whose root widget forwards taps to the view model's updateLut with
 * the tile's LabelSourceEntity and position. The image, name, selection and vip views are only
 * looked up by id and exposed through the base class, and this binding writes nothing into them.
 * Setters record bits in mDirtyFlags (0x1 position, 0x2 data, 0x4 view model) and request a
 * rebind, and invalidateAll sets 0x8. executeBindings clears the flags and reacts only to 0x8, by
 * attaching the click listener.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemLutPictureLayoutBindingImpl extends ItemLutPictureLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are placed by id into slots 1 to 4 and the root takes slot 0, giving the five
        // slots requested from mapBindings; the slot order matches the casts in the private
        // constructor, such as slot 4 for vip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.lut_name, 2);
        sViewsWithIds.put(R.id.selected, 3);
        sViewsWithIds.put(R.id.vip, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mRlTemplateClickListener;

    public ItemLutPictureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLutPictureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cyranor.widget.ScrollerWidget) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the root carried a binding tag, so it alone is cleared before setRootTag stores
        // this binding on it.
        this.rlTemplate.setTag(null);
        setRootTag(root);
        // listeners
        mRlTemplateClickListener = new IndexedClickListener(this, 1);
        // Called after the listener exists, so the first full pass attaches it; it swaps the
        // all-ones initial flags for 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type throws at
        // the cast.
        if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else if (17 == variableId) {
            setLutFragmentViewModel((com.elvitec.picture.edit.lut.LutFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        // Setting 0x1 schedules a pass, but executeBindings here acts only on 0x8, so the new
        // position is seen only when a click reads mPosition.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLutFragmentViewModel(@Nullable com.elvitec.picture.edit.lut.LutFragmentViewModel LutFragmentViewModel) {
        this.mLutFragmentViewModel = LutFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step as reading them lets a setter that runs
            // mid-pass schedule another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listener is attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlTemplate.setOnClickListener(mRlTemplateClickListener);
        }
    }

    /**
     * sourceId is ignored because there is one listener; the view model is called only when set,
     * with data and position read at click time, either of which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        final Integer data = mPosition;
        // data
        final com.elvitec.picture.entity.LabelSourceEntity data1 = mData;
        // lutFragmentViewModel
        final com.elvitec.picture.edit.lut.LutFragmentViewModel lutFragmentViewModel = mLutFragmentViewModel;
        // lutFragmentViewModel != null
        boolean lutFragmentViewModelJavaLangObjectNull = false;



        lutFragmentViewModelJavaLangObjectNull = (lutFragmentViewModel) != (null);
        if (lutFragmentViewModelJavaLangObjectNull) {


            lutFragmentViewModel.updateLut(data1,(data));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
