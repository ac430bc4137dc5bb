/*
 * Keeps the volcano-transform screen's action bar and RecyclerView in step with a
 * VolcanoTransformViewModel. Setting the view model, or a change in either of its two observed
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock. It then pushes through MyBindingAdapter only the values whose bits
 * are set. The flag word is the state shared between the change callbacks and the binding pass,
 * which is why every access to it is synchronized.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVolcanoTransformBindingImpl extends ActivityVolcanoTransformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVolcanoTransformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into an array by index, which the private
        // constructor unpacks: 0 is the root, 1 the action bar and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVolcanoTransformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch at once, matching the local
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.volcanoRv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit, so
        // the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask tested in executeBindings,
                // so each binding runs after this call.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for pageTitle, 1 for
        // adapterField. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVolcanoTransformVMPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVolcanoTransformVMAdapterField((androidx.databinding.ObservableField<com.elvitec.picture.volcano.transform.VolcanoTransformAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVolcanoTransformVMPageTitle(androidx.databinding.ObservableField<java.lang.String> VolcanoTransformVMPageTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends from set(). Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolcanoTransformVMAdapterField(androidx.databinding.ObservableField<com.elvitec.picture.volcano.transform.VolcanoTransformAdapter> VolcanoTransformVMAdapterField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the adapter bit, so the next pass reapplies the adapter and not
                    // the title.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the view-model variable id, the same id announced by notifyPropertyChanged in
        // setVolcanoTransformVM. Any other id leaves the binding unchanged and returns false.
        if (41 == variableId) {
            setVolcanoTransformVM((com.elvitec.picture.volcano.transform.VolcanoTransformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVolcanoTransformVM(@Nullable com.elvitec.picture.volcano.transform.VolcanoTransformViewModel VolcanoTransformVM) {
        this.mVolcanoTransformVM = VolcanoTransformVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // values are being applied sets fresh bits and schedules another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.elvitec.picture.volcano.transform.VolcanoTransformViewModel volcanoTransformVM = mVolcanoTransformVM;
        com.elvitec.picture.volcano.transform.VolcanoTransformAdapter volcanoTransformVMAdapterField = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener volcanoTransformVMActionListener = null;
        java.lang.String volcanoTransformVMPageTitleGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.volcano.transform.VolcanoTransformAdapter> volcanoTransformVMAdapterField1 = null;
        androidx.databinding.ObservableField<java.lang.String> volcanoTransformVMPageTitle1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // actionListener is a plain field, not an observable. It is read on any dirty bit
                // but only pushed to the view when the view-model or full-rebind bit is set (mask
                // 0xc).
                if (volcanoTransformVM != null) {
                    // read volcanoTransformVM.actionListener
                    volcanoTransformVMActionListener = volcanoTransformVM.actionListener;
                }
                // 0xd is pageTitle plus view model plus full rebind. For example, a title change
                // alone gives dirtyFlags 0x1, which passes here but fails 0xe and 0xc, so only
                // setCenterTitle runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (volcanoTransformVM != null) {
                            // read volcanoTransformVM.pageTitle
                            volcanoTransformVMPageTitle1 = volcanoTransformVM.pageTitle;
                        }
                        // Moves the watch in slot 0 to the current pageTitle field. With a null
                        // view model this passes null, and the title stays null.
                        updateRegistration(0, volcanoTransformVMPageTitle1);


                        if (volcanoTransformVMPageTitle1 != null) {
                            // read volcanoTransformVM.pageTitle.get()
                            volcanoTransformVMPageTitleGet = volcanoTransformVMPageTitle1.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (volcanoTransformVM != null) {
                        // read volcanoTransformVM.adapterField
                        volcanoTransformVMAdapterField1 = volcanoTransformVM.adapterField;
                    }
                    // Same as slot 0 but for adapterField, so setting a new adapter on that field
                    // comes back through onChangeVolcanoTransformVMAdapterField.
                    updateRegistration(1, volcanoTransformVMAdapterField1);


                    if (volcanoTransformVMAdapterField1 != null) {
                        // read volcanoTransformVM.adapterField.get()
                        volcanoTransformVMAdapterField = volcanoTransformVMAdapterField1.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.actionBar, volcanoTransformVMActionListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.actionBar, volcanoTransformVMPageTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or an empty adapterField passes a null adapter to setAdapter.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.volcanoRv, (com.elvitec.picture.volcano.transform.VolcanoTransformAdapter) volcanoTransformVMAdapterField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VolcanoTransformVM.pageTitle
        flag 1 (0x2L): VolcanoTransformVM.adapterField
        flag 2 (0x4L): VolcanoTransformVM
        flag 3 (0x8L): null
    flag mapping end*/
}
