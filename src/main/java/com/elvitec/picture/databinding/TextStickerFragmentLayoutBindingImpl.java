/*
 * Binds a text-sticker editing screen to a TextStickerFragmentViewModel. Nine ObservableFields on
 * that view model drive the selected look of three tab labels, the visibility of four views, the
 * pager's page and touch setting, the edit text's watcher, and the bottom edit widget's name and
 * listener. Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, reads only the fields whose bits are set, and pushes the
 * values to the views. Five click listeners, attached on a full rebind, send taps on a close
 * image, three tab containers and one image back to the view model through
 * _internalCallbackOnClick.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so the IndexedClickListener objects built in the constructor can call
 * back into _internalCallbackOnClick with their own index.
 */
public class TextStickerFragmentLayoutBindingImpl extends TextStickerFragmentLayoutBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no tag-based lookup, each with its slot in the
        // bindings array: scroller at 16, text_sticker_layout at 17 and group_button at 18.
        // mapBindings places these three by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 16);
        sViewsWithIds.put(R.id.text_sticker_layout, 17);
        sViewsWithIds.put(R.id.group_button, 18);
    }
    /**
     * Bit set of pending work. Bits 0x1 to 0x100 each mark one observed field, in localFieldId
     * order 0 to 8: oneState, touch, currentIndex, editBottomListener, pointVisible, twoState,
     * editListener, zeroState and name. Bit 0x200 marks a new view model and 0x400 marks a full
     * rebind. It starts at -1, but the constructor's invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * The three ConstraintLayout containers mboundView3, mboundView6 and mboundView9 take the taps
     * that call checkBottom with 0, 1 and 2 respectively.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * mboundView11, mboundView5 and mboundView8 are shown or hidden by twoState, zeroState and
     * oneState. Each one changes together with the selected look of tvColours, tvFind and tvStyle.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Its visibility follows pointVisible alone.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Bottom edit widget that receives both the view model's editBottomListener and its name.
     */
    @NonNull
    private final com.cyranor.widget.EditBottom mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener holds an index that picks a case in _internalCallbackOnClick. mCallback35 to
     * mCallback38 use 1 to 4, and mCallback39 uses 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks root and fills a 19-slot array (indexes 0 to 18) with this layout's views.
     * The private constructor then reads them by index.
     */
    public TextStickerFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TextStickerFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the base constructor reserves one observer slot per watched
        // ObservableField. These slots match localFieldId 0 to 8 in onFieldChange and the first
        // argument of each updateRegistration call.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.cyranor.widget.ScrollerWidget) bindings[0]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[14]
            , (com.cyranor.widget.ScrollerWidget) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Views found through their layout tag have that tag cleared once they are held by this
        // binding. The id-only views in slots 16 to 18 are left alone.
        this.edit.setTag(null);
        this.ivComplete1.setTag(null);
        this.layout.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.cyranor.widget.EditBottom) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pager.setTag(null);
        this.tvColours.setTag(null);
        this.tvFind.setTag(null);
        this.tvStyle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new IndexedClickListener(this, 5);
        mCallback35 = new IndexedClickListener(this, 1);
        mCallback36 = new IndexedClickListener(this, 2);
        mCallback37 = new IndexedClickListener(this, 3);
        mCallback38 = new IndexedClickListener(this, 4);
        // Sets only the 0x400 bit. Every mask in executeBindings includes it, so the first pass
        // binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x400 alone makes every block in
                // executeBindings run. Any finer bits already pending are covered by it.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the pass; the view work itself happens in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. This includes a bit left by a
            // change that arrived after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is this layout's view model variable id. Any other id is not handled and is reported
        // with false, so the caller knows this binding has no such variable.
        if (37 == variableId) {
            setTextStickerFragmengViewModel((com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextStickerFragmengViewModel(@Nullable com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel) {
        // Only the reference is stored here. Observation moves to the new view model's fields
        // during the next executeBindings, through updateRegistration.
        this.mTextStickerFragmengViewModel = TextStickerFragmengViewModel;
        synchronized(this) {
            // 0x200 is part of every field mask (0x6xx), so a new view model rereads all nine
            // fields. Example: 0x200 & 0x601 = 0x200, which is nonzero, so the oneState block
            // runs.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 37 changed before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts the object to the field type registered in that slot. A true result makes the base
        // class request a rebind; an unknown slot returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTextStickerFragmengViewModelOneState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTextStickerFragmengViewModelTouch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTextStickerFragmengViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTextStickerFragmengViewModelEditBottomListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 4 :
                return onChangeTextStickerFragmengViewModelPointVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTextStickerFragmengViewModelTwoState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTextStickerFragmengViewModelEditListener((androidx.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 7 :
                return onChangeTextStickerFragmengViewModelZeroState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTextStickerFragmengViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelTouch(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelTouch, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Only that id
        // marks touch dirty (0x2); any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> TextStickerFragmengViewModelCurrentIndex, int fieldId) {
        // A whole-value change of currentIndex marks 0x4, which leads to a new pager item on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelEditBottomListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> TextStickerFragmengViewModelEditBottomListener, int fieldId) {
        // Marks 0x8, so the next pass hands the new listener to mboundView15.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelPointVisible(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelPointVisible, int fieldId) {
        // Marks 0x10, so the next pass recomputes mboundView12's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelTwoState(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelTwoState, int fieldId) {
        // Marks 0x20, which reruns the mboundView11 and tvColours block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelEditListener(androidx.databinding.ObservableField<android.text.TextWatcher> TextStickerFragmengViewModelEditListener, int fieldId) {
        // Marks 0x40, so the next pass gives the watcher to the edit text again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelZeroState(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelZeroState, int fieldId) {
        // Marks 0x80, which reruns the mboundView5 and tvFind block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelName(androidx.databinding.ObservableField<java.lang.String> TextStickerFragmengViewModelName, int fieldId) {
        // Marks 0x100, so only the name is pushed to mboundView15 again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelOneState(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelOneState, int fieldId) {
        // Marks 0x1, which reruns the mboundView8 and tvStyle block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and zeroed under the lock. A change arriving while views are
        // being updated then sets fresh bits and triggers a later pass, instead of being cleared
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, and every field read below goes through it.
        // When it is null, every value keeps its default: false, 0 or null.
        com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel textStickerFragmengViewModel = mTextStickerFragmengViewModel;
        boolean textStickerFragmengViewModelOneStateValue = false;
        int textStickerFragmengViewModelOneStateValueInt = 0;
        boolean textStickerFragmengViewModelTouchValue = false;
        int textStickerFragmengViewModelCurrentIndexValue = 0;
        com.cyranor.widget.EditBottom.OnEditBottomListener textStickerFragmengViewModelEditBottomListenerGet = null;
        int textStickerFragmengViewModelPointVisibleValueInt = 0;
        boolean textStickerFragmengViewModelTwoStateValue = false;
        int textStickerFragmengViewModelTwoStateValueInt = 0;
        android.text.TextWatcher textStickerFragmengViewModelEditListenerGet = null;
        boolean textStickerFragmengViewModelZeroStateValue = false;
        int textStickerFragmengViewModelZeroStateValueInt = 0;
        java.lang.String textStickerFragmengViewModelNameGet = null;

        // 0x7ff covers every bit from 0x1 to 0x400. With none of them set, nothing below touches
        // the view model.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x600 plus one field bit, so a block runs on a full rebind, on a new
            // view model, or on a change to its own field. Example: a zeroState change gives 0x80.
            // 0x80 & 0x680 is nonzero but 0x80 & 0x601 is zero, so only the zeroState block reads
            // and applies.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> textStickerFragmengViewModelOneState = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.oneState
                    textStickerFragmengViewModelOneState = textStickerFragmengViewModel.oneState;
                }
                // Points observer slot 0 at the current oneState field, or clears the slot when it
                // is null. Later set calls on that field then reach onFieldChange with
                // localFieldId 0, and a replaced view model's field is no longer watched.
                updateRegistration(0, textStickerFragmengViewModelOneState);
                // read textStickerFragmengViewModel.oneState.get()
                textStickerFragmengViewModelOneStateValue = androidx.databinding.ViewDataBinding.safeUnbox(textStickerFragmengViewModelOneState != null ? textStickerFragmengViewModelOneState.get() : null);
                if (textStickerFragmengViewModelOneStateValue) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                // Maps the flag to a View visibility constant: true gives 0 (VISIBLE) and false
                // gives 4 (INVISIBLE), so a hidden view keeps its layout space. A missing field or
                // value unboxes to false and hides it.
                if (textStickerFragmengViewModelOneStateValue) {
                    textStickerFragmengViewModelOneStateValueInt = 0;
                }
                else {
                    textStickerFragmengViewModelOneStateValueInt = 4;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> textStickerFragmengViewModelTouch = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.touch
                    textStickerFragmengViewModelTouch = textStickerFragmengViewModel.touch;
                }
                // Slot 1 follows touch. A missing field or value unboxes to false before it
                // reaches the pager.
                updateRegistration(1, textStickerFragmengViewModelTouch);
                // read textStickerFragmengViewModel.touch.get()
                textStickerFragmengViewModelTouchValue = androidx.databinding.ViewDataBinding.safeUnbox(textStickerFragmengViewModelTouch != null ? textStickerFragmengViewModelTouch.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> textStickerFragmengViewModelCurrentIndex = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.currentIndex
                    textStickerFragmengViewModelCurrentIndex = textStickerFragmengViewModel.currentIndex;
                }
                // Slot 2 follows currentIndex. A missing field or value unboxes to 0, so the pager
                // is asked for its first page.
                updateRegistration(2, textStickerFragmengViewModelCurrentIndex);
                // read textStickerFragmengViewModel.currentIndex.get()
                textStickerFragmengViewModelCurrentIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(textStickerFragmengViewModelCurrentIndex != null ? textStickerFragmengViewModelCurrentIndex.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> textStickerFragmengViewModelEditBottomListener = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.editBottomListener
                    textStickerFragmengViewModelEditBottomListener = textStickerFragmengViewModel.editBottomListener;
                }
                updateRegistration(3, textStickerFragmengViewModelEditBottomListener);
                // When the field is missing the listener stays null, and that null is still passed
                // to the widget in the apply phase.
                if (textStickerFragmengViewModelEditBottomListener != null) {
                    // read textStickerFragmengViewModel.editBottomListener.get()
                    textStickerFragmengViewModelEditBottomListenerGet = textStickerFragmengViewModelEditBottomListener.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> textStickerFragmengViewModelPointVisible = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.pointVisible
                    textStickerFragmengViewModelPointVisible = textStickerFragmengViewModel.pointVisible;
                }
                // Slot 4 follows pointVisible. Example: true gives 0, so mboundView12 is shown;
                // false or null gives 4, so it is hidden.
                updateRegistration(4, textStickerFragmengViewModelPointVisible);
                // read textStickerFragmengViewModel.pointVisible.get()
                boolean textStickerFragmengViewModelPointVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(textStickerFragmengViewModelPointVisible != null ? textStickerFragmengViewModelPointVisible.get() : null);
                if (textStickerFragmengViewModelPointVisibleValue) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                if (textStickerFragmengViewModelPointVisibleValue) {
                    textStickerFragmengViewModelPointVisibleValueInt = 0;
                }
                else {
                    textStickerFragmengViewModelPointVisibleValueInt = 4;
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> textStickerFragmengViewModelTwoState = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.twoState
                    textStickerFragmengViewModelTwoState = textStickerFragmengViewModel.twoState;
                }
                // Slot 5 follows twoState. Both the boolean and its visibility form are kept,
                // because the apply phase needs both.
                updateRegistration(5, textStickerFragmengViewModelTwoState);
                // read textStickerFragmengViewModel.twoState.get()
                textStickerFragmengViewModelTwoStateValue = androidx.databinding.ViewDataBinding.safeUnbox(textStickerFragmengViewModelTwoState != null ? textStickerFragmengViewModelTwoState.get() : null);
                if (textStickerFragmengViewModelTwoStateValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                if (textStickerFragmengViewModelTwoStateValue) {
                    textStickerFragmengViewModelTwoStateValueInt = 0;
                }
                else {
                    textStickerFragmengViewModelTwoStateValueInt = 4;
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<android.text.TextWatcher> textStickerFragmengViewModelEditListener = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.editListener
                    textStickerFragmengViewModelEditListener = textStickerFragmengViewModel.editListener;
                }
                // Slot 6 follows editListener. A missing field leaves the watcher null for
                // setEditListener.
                updateRegistration(6, textStickerFragmengViewModelEditListener);
                if (textStickerFragmengViewModelEditListener != null) {
                    // read textStickerFragmengViewModel.editListener.get()
                    textStickerFragmengViewModelEditListenerGet = textStickerFragmengViewModelEditListener.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> textStickerFragmengViewModelZeroState = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.zeroState
                    textStickerFragmengViewModelZeroState = textStickerFragmengViewModel.zeroState;
                }
                // Slot 7 follows zeroState, read the same way as oneState: true gives 0 and false
                // or null gives 4.
                updateRegistration(7, textStickerFragmengViewModelZeroState);
                // read textStickerFragmengViewModel.zeroState.get()
                textStickerFragmengViewModelZeroStateValue = androidx.databinding.ViewDataBinding.safeUnbox(textStickerFragmengViewModelZeroState != null ? textStickerFragmengViewModelZeroState.get() : null);
                if (textStickerFragmengViewModelZeroStateValue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                if (textStickerFragmengViewModelZeroStateValue) {
                    textStickerFragmengViewModelZeroStateValueInt = 0;
                }
                else {
                    textStickerFragmengViewModelZeroStateValueInt = 4;
                }
            }
            // 0x700 is 0x600 plus the name bit 0x100. Slot 8 then follows the name field.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> textStickerFragmengViewModelName = null;
                if (textStickerFragmengViewModel != null) {
                    // read textStickerFragmengViewModel.name
                    textStickerFragmengViewModelName = textStickerFragmengViewModel.name;
                }
                updateRegistration(8, textStickerFragmengViewModelName);
                if (textStickerFragmengViewModelName != null) {
                    // read textStickerFragmengViewModel.name.get()
                    textStickerFragmengViewModelNameGet = textStickerFragmengViewModelName.get();
                }
            }
        }

        // Each apply block uses the same mask as its read block, so it writes only values that
        // were just read. Locals left at their defaults belong to blocks that are skipped here
        // too.
        if ((dirtyFlags & 0x640L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setEditListener(this.edit, textStickerFragmengViewModelEditListenerGet);
        }
        // Listeners are attached only on a full rebind. They read the view model at click time, so
        // swapping the view model does not need them attached again.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivComplete1.setOnClickListener(mCallback35);
            this.mboundView13.setOnClickListener(mCallback39);
            this.mboundView3.setOnClickListener(mCallback36);
            this.mboundView6.setOnClickListener(mCallback37);
            this.mboundView9.setOnClickListener(mCallback38);
        }
        // twoState drives mboundView11's visibility and both the selected and text-size look of
        // tvColours in one step.
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView11.setVisibility(textStickerFragmengViewModelTwoStateValueInt);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvColours, textStickerFragmengViewModelTwoStateValue);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvColours, textStickerFragmengViewModelTwoStateValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView12.setVisibility(textStickerFragmengViewModelPointVisibleValueInt);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The listener and the name for mboundView15 sit in separate blocks, so a change to
            // the name alone does not set the listener again.
            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.mboundView15, textStickerFragmengViewModelEditBottomListenerGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.mboundView15, textStickerFragmengViewModelNameGet);
        }
        // zeroState drives mboundView5's visibility and the look of tvFind.
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView5.setVisibility(textStickerFragmengViewModelZeroStateValueInt);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvFind, textStickerFragmengViewModelZeroStateValue);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvFind, textStickerFragmengViewModelZeroStateValue);
        }
        // oneState drives mboundView8's visibility and the look of tvStyle.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView8.setVisibility(textStickerFragmengViewModelOneStateValueInt);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvStyle, textStickerFragmengViewModelOneStateValue);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvStyle, textStickerFragmengViewModelOneStateValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // On a full pass the page index is applied before the touch setting. A single field
            // change applies only its own one.
            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.pager, textStickerFragmengViewModelCurrentIndexValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.pager, textStickerFragmengViewModelTouchValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // textStickerFragmengViewModel
        com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel textStickerFragmengViewModel = mTextStickerFragmengViewModel;
        // textStickerFragmengViewModel != null
        boolean textStickerFragmengViewModelJavaLangObjectNull = false;

        // sourceId is the index given to the IndexedClickListener in the constructor. 1 calls
        // closeTextSticker, 2 to 4 call checkBottom with 0 to 2, and 5 calls openSoft. Each case
        // does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                textStickerFragmengViewModelJavaLangObjectNull = (textStickerFragmengViewModel) != (null);
                if (textStickerFragmengViewModelJavaLangObjectNull) {
                    textStickerFragmengViewModel.closeTextSticker();
                }
                break;
            }
            case 2: {
                textStickerFragmengViewModelJavaLangObjectNull = (textStickerFragmengViewModel) != (null);
                if (textStickerFragmengViewModelJavaLangObjectNull) {
                    textStickerFragmengViewModel.checkBottom(0);
                }
                break;
            }
            case 3: {
                textStickerFragmengViewModelJavaLangObjectNull = (textStickerFragmengViewModel) != (null);
                if (textStickerFragmengViewModelJavaLangObjectNull) {
                    textStickerFragmengViewModel.checkBottom(1);
                }
                break;
            }
            case 4: {
                textStickerFragmengViewModelJavaLangObjectNull = (textStickerFragmengViewModel) != (null);
                if (textStickerFragmengViewModelJavaLangObjectNull) {
                    textStickerFragmengViewModel.checkBottom(2);
                }
                break;
            }
            case 5: {
                textStickerFragmengViewModelJavaLangObjectNull = (textStickerFragmengViewModel) != (null);
                if (textStickerFragmengViewModelJavaLangObjectNull) {
                    textStickerFragmengViewModel.openSoft();
                }
                break;
            }
        }
    }

}
