/*
 * Maps the seven views of the picture-layout item, tracks variable changes in a bit mask and
 * routes clicks on rlTemplate to the template fragment view model. Setters store the value, set a
 * bit, notify observers and request a rebind. executeBindings clears the mask and acts only on bit
 * 0x8 from invalidateAll, by attaching the click listener. A click reads the view model, position
 * and label entity when it happens and, if the view model is set, calls updateTemplate with the
 * entity first and the position second.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemPictureLayoutBindingImpl extends ItemPictureLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root widget and these six ids fill slots 1 to 6, seven in all, matching
        // the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.rl_dot, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.vip, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemPictureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order rather than slot order, taking slots 3, 1, 5, 4,
     * 0, 2, 6, so a new view id needs both a slot here and a matching parameter position.
     */
    private ItemPictureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cyranor.widget.ScrollerWidget) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.rlTemplate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Starts with bit 0x8 set so the first executeBindings attaches the click listener.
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
        // Id 35 selects the view model, 27 the position and 3 the data entity; any other id
        // returns false and changes nothing.
        if (35 == variableId) {
            setTemplateFragmentViewModel((com.elvitec.picture.edit.template.TemplateFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTemplateFragmentViewModel(@Nullable com.elvitec.picture.edit.template.TemplateFragmentViewModel TemplateFragmentViewModel) {
        this.mTemplateFragmentViewModel = TemplateFragmentViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view model change; executeBindings ignores it because the click
            // handler reads the field itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a bit set by a concurrent setter survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation rebinds the listener; after setData alone the mask is 0x4, 0x4
        // & 0x8 is 0, and no view is touched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlTemplate.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback 1
        com.elvitec.picture.edit.template.TemplateFragmentViewModel TemplateFragmentViewModel = mTemplateFragmentViewModel;
        // Reading the fields at click time means the latest values are used even if
        // executeBindings has not yet run.
        java.lang.Integer position = mPosition;
        com.elvitec.picture.entity.LabelSourceEntity Data = mData;
        // templateFragmentViewModel != null

        boolean EventHandlerBoolean = false;
        // A click with no view model is ignored; the position and entity are forwarded even if
        // null.
        if (TemplateFragmentViewModel != null) {
            EventHandlerBoolean = true;
        }


        if(EventHandlerBoolean){

                    TemplateFragmentViewModel.updateTemplate(Data, position, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): templateFragmentViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
