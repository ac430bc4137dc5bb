/*
 * Keeps the person screen's views in step with the PersonViewModel held in mPersonViewModel.
 * Setting the model, or changing one of its four observable fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the fields whose bits are set, re-registers on each field it reads, and pushes the values
 * into the action bar, the text views and the two sex icons. Clicks on the sex icons and the birth
 * text come back through _internalCallbackOnClick. Edits to the content field flow back into the
 * model's name through contentandroidTextAttrChanged.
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
 * Binds R.layout.activity_person_layout.
 */
public class ActivityPersonLayoutBindingImpl extends ActivityPersonLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to expand here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding tag to a slot in the bindings array; head is the
     * only such view and lands at index 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /* flag mapping
        flag 0 (0x1L): personViewModel.actionListener
        flag 1 (0x2L): personViewModel.name
        flag 2 (0x4L): personViewModel.sex
        flag 3 (0x8L): personViewModel.birth
        flag 4 (0x10L): personViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 7-slot array, indexes 0 to 6, which the private
     * constructor casts into the typed view fields.
     */
    public ActivityPersonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields tracked, matching localFieldId 0 to 3 in
        // onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapBindings to locate these views, so they are cleared
        // once the views are held in fields; head was found by id and is left alone.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.content.setTag(null);
        this.sexGirl.setTag(null);
        this.sexBoy.setTag(null);
        this.tvBirth.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // The indexes 1, 2 and 3 given to these listeners select the cases in
        // _internalCallbackOnClick.
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // Marks everything dirty so the first executeBindings sets all values and attaches the
        // click and text-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets bits 0 to 5, every flag in the mapping; bit 0x20 is set nowhere else,
                // so listeners are attached only after an invalidateAll.
                mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work depends only on this flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (22 == variableId) {
            setPersonViewModel((com.elvitec.picture.home.mypage.person.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonViewModel(@Nullable com.elvitec.picture.home.mypage.person.PersonViewModel PersonViewModel) {
        this.mPersonViewModel = PersonViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every field mask (0x11, 0x12, 0x14, 0x18), so replacing the
            // model, including with null, re-reads and re-applies all four fields on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // relies on that slot always holding the same field. Returning true asks the base class to
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onPersonViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onPersonViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPersonViewModelSex((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPersonViewModelBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPersonViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> personViewModelActionListener, int fieldId) {
        // A field id of 0 means the whole value changed, which is how ObservableField.set reports;
        // only that case marks bit 0x1, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersonViewModelName(androidx.databinding.ObservableField<java.lang.String> personViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 alone makes the next pass reset only the content text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersonViewModelSex(androidx.databinding.ObservableField<java.lang.Boolean> personViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 alone makes the next pass update only the two sex icons.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersonViewModelBirth(androidx.databinding.ObservableField<java.lang.String> personViewModelBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means that changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.home.mypage.person.PersonViewModel personViewModel = mPersonViewModel;
        // Every local starts as null, so a missing model or field leaves null values, and a pass
        // with only bit 0x20 skips all reads.
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> personViewModelActionListener = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener personViewModelActionListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> personViewModelName = null;
        java.lang.String personViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> personViewModelSex = null;
        java.lang.Boolean personViewModelSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> personViewModelBirth = null;
        java.lang.String personViewModelBirthGet = null;

        // 0x1f covers the four field bits plus the model bit; bit 0x20 is left out because
        // attaching listeners needs no model data.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after setPersonViewModel only 0x10 is set, which passes this 0x11 test and
            // every other field test, so all fields are re-read. A change to actionListener alone
            // sets 0x1 and passes only this test.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (personViewModel != null) {
                        personViewModelActionListener = personViewModel.actionListener;
                    }
                    // Moves listener slot 0 onto the current field object and drops any older one.
                    // It is called with null when the model is null, so a stale field stops
                    // triggering rebinds.
                    updateRegistration(0, personViewModelActionListener);
                    if (personViewModelActionListener != null) {
                        personViewModelActionListenerGet = personViewModelActionListener.get();
                    }
            }

            if ((dirtyFlags & 0x12L) != 0) {
                    if (personViewModel != null) {
                        personViewModelName = personViewModel.name;
                    }
                    updateRegistration(1, personViewModelName);
                    if (personViewModelName != null) {
                        personViewModelNameGet = personViewModelName.get();
                    }
            }

            if ((dirtyFlags & 0x14L) != 0) {
                    if (personViewModel != null) {
                        personViewModelSex = personViewModel.sex;
                    }
                    updateRegistration(2, personViewModelSex);
                    if (personViewModelSex != null) {
                        personViewModelSexGet = personViewModelSex.get();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                    if (personViewModel != null) {
                        personViewModelBirth = personViewModel.birth;
                    }
                    updateRegistration(3, personViewModelBirth);
                    if (personViewModelBirth != null) {
                        personViewModelBirthGet = personViewModelBirth.get();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, personViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, personViewModelNameGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so with no sex value the girl icon is
            // unselected and the boy icon selected; the two icons always get opposite states.
            com.elvitec.picture.binding.MyBindingAdapter.vSelected(this.sexGirl, androidx.databinding.ViewDataBinding.safeUnbox(personViewModelSexGet));
            com.elvitec.picture.binding.MyBindingAdapter.vSelected(this.sexBoy, !androidx.databinding.ViewDataBinding.safeUnbox(personViewModelSexGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, personViewModelBirthGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Hooks the inverse listener onto content so text edits call
            // contentandroidTextAttrChanged; only bit 0x20 reaches this.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, null, null, null, contentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These listeners look up mPersonViewModel at click time, so replacing the model needs
            // no re-attachment.
            this.sexGirl.setOnClickListener(mCallback1);
            this.sexBoy.setOnClickListener(mCallback2);
            this.tvBirth.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index each IndexedClickListener was built with: 1 for sexGirl, 2 for
        // sexBoy, 3 for tvBirth. A click while no model is set is ignored.
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.home.mypage.person.PersonViewModel personViewModel = mPersonViewModel;
                if (personViewModel != null) {
                    personViewModel.checkGirl();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.home.mypage.person.PersonViewModel personViewModel = mPersonViewModel;
                if (personViewModel != null) {
                    personViewModel.checkBoy();
                }
                break;
            }
            case 3: {
                com.elvitec.picture.home.mypage.person.PersonViewModel personViewModel = mPersonViewModel;
                if (personViewModel != null) {
                    personViewModel.checkBirth();
                }
                break;
            }
        }
    }

    // Inverse binding: writes the edited text back into personViewModel.name
    private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            com.elvitec.picture.home.mypage.person.PersonViewModel PersonViewModel = mPersonViewModel;
            // Skips the write when no model or no name field is bound. Setting name reaches
            // onPersonViewModelName, which marks bit 0x2 and schedules a rebind of the content
            // text.
            if (PersonViewModel != null && PersonViewModel.name != null) {
                PersonViewModel.name.set(callbackArg_0);
            }
        }
    };
}
