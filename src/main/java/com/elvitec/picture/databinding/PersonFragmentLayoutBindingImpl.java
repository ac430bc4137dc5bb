/*
 * Keeps a layout in step with a PersonFragmentViewModel through Android data binding. Twelve
 * NewSeekBarTab views receive progress values, listeners and a shared name-visibility flag. Twelve
 * RelativeLayout containers are shown or hidden, and a PersonBottomTab and an EditBottom receive
 * listeners and a name. Each of the model's 39 ObservableField members is watched in its own slot,
 * and a change there sets one bit in mDirtyFlags, after which the library schedules
 * executeBindings. executeBindings takes and clears the bits under the object's lock, re-reads
 * only the fields whose bits are set, and pushes those values into views. Replacing the model or
 * calling invalidateAll sets a bit that every check includes, so every field is re-read.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.PersonBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.edit.person.PersonFragmentViewModel;

/**
 * Binds one PersonFragmentViewModel, held in the inherited mModel, to views that the base
 * constructor keeps as fields. All change tracking lives in the two dirty-flag words declared at
 * the end of the class, guarded by synchronized(this).
 */
public class PersonFragmentLayoutBindingImpl extends PersonFragmentLayoutBinding  {

    /**
     * No included sub-layouts are resolved, so mapBindings receives null here and finds every view
     * inside this layout's own hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings. Slots 27 to 51 are
     * found by id through this table. Slots 0 to 26 are found through the layout tags that the
     * constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // seek_layout lands in slot 27 and the TextViews in slots 28 to 51. The constructor passes
        // them to the base class in the base constructor's parameter order, which differs from the
        // order listed here.
        sViewsWithIds.put(R.id.seek_layout, 27);
        sViewsWithIds.put(R.id.tv_one, 28);
        sViewsWithIds.put(R.id.tv_two, 29);
        sViewsWithIds.put(R.id.tv_three, 30);
        sViewsWithIds.put(R.id.tv_four, 31);
        sViewsWithIds.put(R.id.tv_five, 32);
        sViewsWithIds.put(R.id.tv_sex, 33);
        sViewsWithIds.put(R.id.tv_seven, 34);
        sViewsWithIds.put(R.id.tv_eight, 35);
        sViewsWithIds.put(R.id.tv_night, 36);
        sViewsWithIds.put(R.id.tv_ten, 37);
        sViewsWithIds.put(R.id.tv_big_eye_left, 38);
        sViewsWithIds.put(R.id.tv_big_eye_right, 39);
        sViewsWithIds.put(R.id.tv_bright_eye_left, 40);
        sViewsWithIds.put(R.id.tv_bright_eye_right, 41);
        sViewsWithIds.put(R.id.tv_height_nose_left, 42);
        sViewsWithIds.put(R.id.tv_height_nose_right, 43);
        sViewsWithIds.put(R.id.tv_black_eye_left, 44);
        sViewsWithIds.put(R.id.tv_black_eye_right, 45);
        sViewsWithIds.put(R.id.tv_texture_face_left, 46);
        sViewsWithIds.put(R.id.tv_texture_face_right, 47);
        sViewsWithIds.put(R.id.tv_v_face_left, 48);
        sViewsWithIds.put(R.id.tv_v_face_right, 49);
        sViewsWithIds.put(R.id.tv_move_chin_left, 50);
        sViewsWithIds.put(R.id.tv_move_chin_right, 51);
    }
    /**
     * Root view in slot 0. No value from the model is written to it; only its tag is cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 10. Its visibility follows loseBuffingSeekFaceVisible (slot 11, bit
     * 0x800). A false value, a null field or a null model hides it with GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Container in slot 12, shown or hidden by bigEyeSeekFaceVisible (slot 35, bit 0x800000000).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Container in slot 14, shown or hidden by brightEyeSeekFaceVisible (slot 20, bit 0x100000).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Container in slot 16, shown or hidden by heightNoseSeekFaceVisible (slot 34, bit
     * 0x400000000).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Container in slot 18, shown or hidden by blackEyeSeekFaceVisible (slot 3, bit 0x8).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Container in slot 2, shown or hidden by loseFaceSeekFaceVisible (slot 12, bit 0x1000).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Container in slot 20, shown or hidden by textureSeekFaceVisible (slot 0, bit 0x1).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    /**
     * Container in slot 22, shown or hidden by vFaceSeekFaceVisible (slot 26, bit 0x4000000).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Container in slot 24, shown or hidden by moveChinSeekFaceVisible (slot 15, bit 0x8000).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    /**
     * Container in slot 4, shown or hidden by loseWeightSeekFaceVisible (slot 9, bit 0x200).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Container in slot 6, shown or hidden by loseHeightSeekFaceVisible (slot 37, bit
     * 0x2000000000).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Container in slot 8, shown or hidden by loseWhiteBeautySeekFaceVisible (slot 10, bit 0x400).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Public entry point. mapBindings walks the root hierarchy once and fills an array of 52
     * slots, one more than the highest index in sViewsWithIds. The private constructor then
     * unpacks that array.
     */
    public PersonFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping happens inside the this(...) call, so the array exists before any field of
        // this class is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped array so the base constructor can receive its views directly as
     * arguments.
     */
    private PersonFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 39 is the number of observable slots and must match the local field ids 0 to 38 used by
        // onFieldChange and updateRegistration. Each cast picks a view by slot number. The
        // argument order follows the base constructor's parameters, not slot order: the first
        // argument is slot 13 and the last is slot 9.
        super(bindingComponent, root, 39
            , (com.cyranor.widget.NewSeekBarTab) bindings[13]
            , (com.cyranor.widget.NewSeekBarTab) bindings[19]
            , (com.cyranor.widget.NewSeekBarTab) bindings[15]
            , (com.cyranor.widget.NewSeekBarTab) bindings[11]
            , (com.cyranor.widget.EditBottom) bindings[26]
            , (com.cyranor.widget.NewSeekBarTab) bindings[17]
            , (com.cyranor.widget.NewSeekBarTab) bindings[3]
            , (com.cyranor.widget.NewSeekBarTab) bindings[25]
            , (com.cyranor.widget.PersonBottomTab) bindings[1]
            , (com.cyranor.widget.NewSeekBarTab) bindings[5]
            , (com.cyranor.widget.NewSeekBarTab) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.cyranor.widget.NewSeekBarTab) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.cyranor.widget.NewSeekBarTab) bindings[23]
            , (com.cyranor.widget.NewSeekBarTab) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the tag free
        // once the binding is set up. These seek-bar and tab fields belong to the base class and
        // were assigned by the super call above.
        this.bigEyeSeek.setTag(null);
        this.blackNoseSeek.setTag(null);
        this.brightEyeSeek.setTag(null);
        this.buffingSeek.setTag(null);
        this.editBottom.setTag(null);
        this.heightNoseSeek.setTag(null);
        this.loseFaceSeek.setTag(null);
        // The containers are not handed to the base class, so this class holds its own final
        // references to them. Each is assigned from the same array slots that mapBindings filled.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.moveChinSeek.setTag(null);
        this.personBottomTab.setTag(null);
        this.seeFat.setTag(null);
        this.seekHeight.setTag(null);
        this.textureFaceSeek.setTag(null);
        this.vFaceSeek.setTag(null);
        this.whiteSeek.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind. If no model has been set when that
        // bind runs, every progress reads 0, and every listener and the name are null. Name
        // visibility is false and each container is set to GONE.
        invalidateAll();
    }

    /**
     * Forces a full re-read on the next bind. Bit 40 (0x10000000000) is part of every mask in
     * executeBindings, so each read block and each view write runs again.
     */
    @Override
    public void invalidateAll() {
        // This is the same lock that the onChange methods, setModel and executeBindings use, so a
        // bit set concurrently is not lost between writes.
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
                // Only hasPendingBindings and the resets read or write this second word. No mask
                // in executeBindings tests it.
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations in
        // quick succession collapse into a single pass.
        requestRebind();
    }

    /**
     * Reports true from the moment a change is recorded until executeBindings copies and clears
     * the flags. Both words are checked under the lock, so a clear in progress is seen either
     * whole or not at all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter called by the data-binding framework. Only variable id 18 is handled, and it
     * is forwarded to setModel. A non-null object of another type makes the cast throw
     * ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.person.PersonFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new model, which may be null. Marking bit 39 (0x8000000000), which every mask in
     * executeBindings includes, makes the next pass re-read every field from the new model. That
     * pass also moves each observable slot's registration onto the new model's fields.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.person.PersonFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The field assignment above happens outside the lock, while the flag update is inside
            // it.
            mDirtyFlags |= 0x8000000000L;
        }
        // Notifies observers of this binding that variable 18 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(18);
        // The rebind request is what makes the bit set above take effect; without it the new model
        // would not reach the views until some other change triggered a pass.
        super.requestRebind();
    }

    /**
     * Called by the base class when a watched ObservableField reports a change. localFieldId is
     * the slot given to updateRegistration, and returning true makes the library request a rebind.
     * Slot k sets bit 1L << k in mDirtyFlags: for example, slot 7 sets 0x80 and slot 38 sets
     * 0x4000000000. The casts follow the field types each slot was registered with.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Some cases below name a helper declared further down out of slot order. The bit each
        // helper sets still equals 1L shifted by its slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTextureSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLoseFaceProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelHeightNoseSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 3 :
                return onChangeModelBlackEyeSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelBeautyProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelBigEyeSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 6 :
                return onChangeModelPersonBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.PersonBottomTab.OnPersonBottomTabListener>) object, fieldId);
            case 7 :
                return onChangeModelBrightEyeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelVFaceSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 9 :
                return onChangeModelLoseWeightSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelLoseWhiteBeautySeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelLoseBuffingSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelLoseFaceSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelLoseWeightSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 14 :
                return onChangeModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 15 :
                return onChangeModelMoveChinSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelBrightEyeSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 17 :
                return onChangeModelVFaceProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeModelSeekNameVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeModelLoseBuffingSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 20 :
                return onChangeModelBrightEyeSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeModelTextureFaceProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeModelLoseWhiteBeautyListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 23 :
                return onChangeModelLoseHeightSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 24 :
                return onChangeModelHeightNoseProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeModelLoseFaceSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 26 :
                return onChangeModelVFaceSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeModelMoveChinSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 28 :
                return onChangeModelInitProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeModelBlackEyeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeModelTextureSeekSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 32 :
                return onChangeModelBlackEyeSeekFaceListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 33 :
                return onChangeModelBigEyeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeModelHeightNoseSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeModelBigEyeSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeModelMoveChinProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeModelLoseHeightSeekFaceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeModelSmoothProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot records nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value is replaced. Any other id
     * is ignored and returns false. Slot 0 ends up as the visibility of mboundView20.
     */
    private boolean onChangeModelTextureSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelTextureSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: marks loseFaceSeek's progress for re-reading.
     */
    private boolean onChangeModelLoseFaceProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelLoseFaceProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: marks the listener installed on heightNoseSeek.
     */
    private boolean onChangeModelHeightNoseSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelHeightNoseSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: marks mboundView18's visibility.
     */
    private boolean onChangeModelBlackEyeSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelBlackEyeSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: marks beautyProgress, which becomes whiteSeek's progress.
     */
    private boolean onChangeModelBeautyProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelBeautyProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: marks the listener installed on bigEyeSeek.
     */
    private boolean onChangeModelBigEyeSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelBigEyeSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: marks the listener passed to personBottomTab through
     * setOnSmartBottomTabListener.
     */
    private boolean onChangeModelPersonBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.PersonBottomTab.OnPersonBottomTabListener> ModelPersonBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: marks brightEyeSeek's progress.
     */
    private boolean onChangeModelBrightEyeProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelBrightEyeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: marks the listener installed on vFaceSeek.
     */
    private boolean onChangeModelVFaceSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelVFaceSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: marks mboundView4's visibility.
     */
    private boolean onChangeModelLoseWeightSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoseWeightSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: marks mboundView8's visibility.
     */
    private boolean onChangeModelLoseWhiteBeautySeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoseWhiteBeautySeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: marks mboundView10's visibility.
     */
    private boolean onChangeModelLoseBuffingSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoseBuffingSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: marks mboundView2's visibility.
     */
    private boolean onChangeModelLoseFaceSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoseFaceSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: marks the listener installed on seeFat.
     */
    private boolean onChangeModelLoseWeightSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseWeightSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: marks the listener passed to editBottom. The name shown there has its
     * own slot, 29.
     */
    private boolean onChangeModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: marks mboundView24's visibility.
     */
    private boolean onChangeModelMoveChinSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelMoveChinSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: marks the listener installed on brightEyeSeek.
     */
    private boolean onChangeModelBrightEyeSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelBrightEyeSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: marks vFaceSeek's progress.
     */
    private boolean onChangeModelVFaceProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelVFaceProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: one change here re-applies the name-visibility flag to all twelve seek
     * bars at once.
     */
    private boolean onChangeModelSeekNameVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelSeekNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: marks the listener installed on buffingSeek. That view's progress
     * comes from slot 38 instead.
     */
    private boolean onChangeModelLoseBuffingSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseBuffingSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: marks mboundView14's visibility.
     */
    private boolean onChangeModelBrightEyeSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelBrightEyeSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: marks textureFaceSeek's progress.
     */
    private boolean onChangeModelTextureFaceProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelTextureFaceProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000: marks blackNoseSeek's progress. It is declared out of slot order,
     * but the bit still equals 1L << 30.
     */
    private boolean onChangeModelBlackEyeProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelBlackEyeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: marks the listener installed on whiteSeek.
     */
    private boolean onChangeModelLoseWhiteBeautyListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseWhiteBeautyListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: marks heightNoseSeek's progress.
     */
    private boolean onChangeModelHeightNoseProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelHeightNoseProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: marks the listener installed on loseFaceSeek.
     */
    private boolean onChangeModelLoseFaceSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseFaceSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: marks mboundView22's visibility.
     */
    private boolean onChangeModelVFaceSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelVFaceSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: marks the listener installed on moveChinSeek.
     */
    private boolean onChangeModelMoveChinSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelMoveChinSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: marks the listener installed on seekHeight. It is declared after
     * slots 24 to 27, but the bit is still 1L << 23.
     */
    private boolean onChangeModelLoseHeightSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseHeightSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: one value here becomes the progress of both seeFat and seekHeight.
     */
    private boolean onChangeModelInitProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelInitProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: marks the text handed to editBottom through setEditName.
     */
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000: marks the listener installed on textureFaceSeek.
     */
    private boolean onChangeModelTextureSeekSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelTextureSeekSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000: marks the listener installed on blackNoseSeek.
     */
    private boolean onChangeModelBlackEyeSeekFaceListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelBlackEyeSeekFaceListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, bit 0x200000000: marks bigEyeSeek's progress.
     */
    private boolean onChangeModelBigEyeProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelBigEyeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, bit 0x800000000: marks mboundView12's visibility.
     */
    private boolean onChangeModelBigEyeSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelBigEyeSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, bit 0x400000000: marks mboundView16's visibility.
     */
    private boolean onChangeModelHeightNoseSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelHeightNoseSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37, bit 0x2000000000: marks mboundView6's visibility.
     */
    private boolean onChangeModelLoseHeightSeekFaceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoseHeightSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, bit 0x1000000000: marks moveChinSeek's progress.
     */
    private boolean onChangeModelMoveChinProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelMoveChinProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38, bit 0x4000000000: marks smoothProgress, which becomes buffingSeek's progress.
     */
    private boolean onChangeModelSmoothProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelSmoothProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First, for each dirty slot it reads the model's field, re-registers the
     * slot and computes a local value. Second, it writes each computed value to its view under the
     * same mask. Example: brightEyeProgress.set(50) leads to onFieldChange(7, field, 0), which
     * sets 0x80. Here dirtyFlags is then 0x80, so only the block masked 0x18000000080 reads 50,
     * and only setSeekBarProgress on brightEyeSeek runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives while views are being updated sets
        // fresh bits and causes another pass, instead of being wiped by a clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so the whole pass works against a single model even if setModel
        // runs meanwhile. A null model leaves every field reference null.
        PersonFragmentViewModel model = this.mModel;
        // These defaults reach a view only when their block ran, because each write below repeats
        // its block's mask. So the visibility default 0, which equals View.VISIBLE, is never
        // written without being computed first.
        int modelLoseBuffingSeekFaceVisibility = 0;
        int modelTextureSeekFaceVisibility = 0;
        int modelBlackEyeSeekFaceVisibility = 0;
        int modelBeautyProgressGet = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelHeightNoseSeekFaceListenerGet = null;
        int modelLoseWeightSeekFaceVisibility = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseWeightSeekListenerGet = null;
        PersonBottomTab.OnPersonBottomTabListener modelPersonBottomTabListenerGet = null;
        int modelLoseHeightSeekFaceVisibility = 0;
        int modelBrightEyeProgressGet = 0;
        int modelLoseWhiteBeautySeekFaceVisibility = 0;
        int modelLoseFaceSeekFaceVisibility = 0;
        EditBottom.OnEditBottomListener modelEditListenerGet = null;
        NewSeekBarTab.OnNewSeeBarTabListener modelVFaceSeekFaceListenerGet = null;
        int modelMoveChinSeekFaceVisibility = 0;
        int modelVFaceProgressGet = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelBrightEyeSeekFaceListenerGet = null;
        int modelBrightEyeSeekFaceVisibility = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseWhiteBeautyListenerGet = null;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseHeightSeekListenerGet = null;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseFaceSeekListenerGet = null;
        int modelTextureFaceProgressGet = 0;
        int modelVFaceSeekFaceVisibility = 0;
        String modelNameGet = null;
        int modelBlackEyeProgressGet = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelTextureSeekSeekFaceListenerGet = null;
        NewSeekBarTab.OnNewSeeBarTabListener modelBlackEyeSeekFaceListenerGet = null;
        int modelBigEyeProgressGet = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelMoveChinSeekFaceListenerGet = null;
        int modelHeightNoseSeekFaceVisibility = 0;
        int modelBigEyeSeekFaceVisibility = 0;
        int modelMoveChinProgressGet = 0;
        int modelSmoothProgressGet = 0;
        int modelLoseFaceProgressGet = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelBigEyeSeekFaceListenerGet = null;
        boolean modelSeekNameVisibleGet = false;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseBuffingSeekFaceListenerGet = null;
        int modelHeightNoseProgressGet = 0;
        int modelInitProgressGet = 0;

        // Bits 0 to 40 (0x1ffffffffff) cover all 39 slots plus the model bit and the invalidate
        // bit. If none is set, every read is skipped.
        if ((dirtyFlags & 0x1ffffffffffL) != 0) {
            // Each mask is the slot's own bit plus 0x18000000000, which is bit 39 from setModel
            // and bit 40 from invalidateAll. For example, 0x18000000001 matches when slot 0
            // changed, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x18000000001L) != 0) {
                ObservableField<Boolean> modelTextureSeekFaceVisible = null;
                if (model != null) {
                    modelTextureSeekFaceVisible = model.textureSeekFaceVisible;
                }
                // Moves slot 0's listener onto the field object just read, or drops it when that
                // is null. This is how a replaced model's old fields stop triggering rebinds.
                updateRegistration(0, modelTextureSeekFaceVisible);
                // safeUnbox turns a null model, a null field or a null value into false, and any
                // of these hides the container.
                boolean textureSeekFaceVisible = ViewDataBinding.safeUnbox(modelTextureSeekFaceVisible != null ? modelTextureSeekFaceVisible.get() : null);
                if (!textureSeekFaceVisible) {
                    // This bit goes into the local copy only; mDirtyFlags was already cleared
                    // above and is not touched here.
                    dirtyFlags |= 0x8000000000000000L;
                }
                // GONE rather than INVISIBLE, so a hidden container takes no layout space.
                modelTextureSeekFaceVisibility = textureSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000000002L) != 0) {
                ObservableField<Integer> modelLoseFaceProgress = null;
                if (model != null) {
                    modelLoseFaceProgress = model.loseFaceProgress;
                }
                updateRegistration(1, modelLoseFaceProgress);
                // A missing model, field or value unboxes to 0, which is then written as the seek
                // bar's progress.
                modelLoseFaceProgressGet = ViewDataBinding.safeUnbox(modelLoseFaceProgress != null ? modelLoseFaceProgress.get() : null);
            }
            if ((dirtyFlags & 0x18000000004L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelHeightNoseSeekFaceListener = null;
                if (model != null) {
                    modelHeightNoseSeekFaceListener = model.heightNoseSeekFaceListener;
                }
                updateRegistration(2, modelHeightNoseSeekFaceListener);
                // When the field itself is null the listener stays null, and null is what the
                // adapter call below receives.
                if (modelHeightNoseSeekFaceListener != null) {
                    modelHeightNoseSeekFaceListenerGet = modelHeightNoseSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18000000008L) != 0) {
                ObservableField<Boolean> modelBlackEyeSeekFaceVisible = null;
                if (model != null) {
                    modelBlackEyeSeekFaceVisible = model.blackEyeSeekFaceVisible;
                }
                updateRegistration(3, modelBlackEyeSeekFaceVisible);
                boolean blackEyeSeekFaceVisible = ViewDataBinding.safeUnbox(modelBlackEyeSeekFaceVisible != null ? modelBlackEyeSeekFaceVisible.get() : null);
                // Sets one of two bits above bit 40 in the local copy, chosen by the boolean. The
                // same pattern recurs for most other visibility slots, each with its own pair of
                // bits.
                dirtyFlags |= blackEyeSeekFaceVisible ? 281474976710656L : 140737488355328L;
                modelBlackEyeSeekFaceVisibility = blackEyeSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000000010L) != 0) {
                ObservableField<Integer> modelBeautyProgress = null;
                if (model != null) {
                    modelBeautyProgress = model.beautyProgress;
                }
                updateRegistration(4, modelBeautyProgress);
                modelBeautyProgressGet = ViewDataBinding.safeUnbox(modelBeautyProgress != null ? modelBeautyProgress.get() : null);
            }
            if ((dirtyFlags & 0x18000000020L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelBigEyeSeekFaceListener = null;
                if (model != null) {
                    modelBigEyeSeekFaceListener = model.bigEyeSeekFaceListener;
                }
                updateRegistration(5, modelBigEyeSeekFaceListener);
                if (modelBigEyeSeekFaceListener != null) {
                    modelBigEyeSeekFaceListenerGet = modelBigEyeSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18000000040L) != 0) {
                ObservableField<PersonBottomTab.OnPersonBottomTabListener> modelPersonBottomTabListener = null;
                if (model != null) {
                    modelPersonBottomTabListener = model.personBottomTabListener;
                }
                updateRegistration(6, modelPersonBottomTabListener);
                if (modelPersonBottomTabListener != null) {
                    modelPersonBottomTabListenerGet = modelPersonBottomTabListener.get();
                }
            }
            if ((dirtyFlags & 0x18000000080L) != 0) {
                ObservableField<Integer> modelBrightEyeProgress = null;
                if (model != null) {
                    modelBrightEyeProgress = model.brightEyeProgress;
                }
                updateRegistration(7, modelBrightEyeProgress);
                modelBrightEyeProgressGet = ViewDataBinding.safeUnbox(modelBrightEyeProgress != null ? modelBrightEyeProgress.get() : null);
            }
            if ((dirtyFlags & 0x18000000100L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelVFaceSeekFaceListener = null;
                if (model != null) {
                    modelVFaceSeekFaceListener = model.vFaceSeekFaceListener;
                }
                updateRegistration(8, modelVFaceSeekFaceListener);
                if (modelVFaceSeekFaceListener != null) {
                    modelVFaceSeekFaceListenerGet = modelVFaceSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18000000200L) != 0) {
                ObservableField<Boolean> modelLoseWeightSeekFaceVisible = null;
                if (model != null) {
                    modelLoseWeightSeekFaceVisible = model.loseWeightSeekFaceVisible;
                }
                updateRegistration(9, modelLoseWeightSeekFaceVisible);
                boolean loseWeightSeekFaceVisible = ViewDataBinding.safeUnbox(modelLoseWeightSeekFaceVisible != null ? modelLoseWeightSeekFaceVisible.get() : null);
                dirtyFlags |= loseWeightSeekFaceVisible ? 72057594037927936L : 36028797018963968L;
                modelLoseWeightSeekFaceVisibility = loseWeightSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000000400L) != 0) {
                ObservableField<Boolean> modelLoseWhiteBeautySeekFaceVisible = null;
                if (model != null) {
                    modelLoseWhiteBeautySeekFaceVisible = model.loseWhiteBeautySeekFaceVisible;
                }
                updateRegistration(10, modelLoseWhiteBeautySeekFaceVisible);
                boolean loseWhiteBeautySeekFaceVisible = ViewDataBinding.safeUnbox(modelLoseWhiteBeautySeekFaceVisible != null ? modelLoseWhiteBeautySeekFaceVisible.get() : null);
                dirtyFlags |= loseWhiteBeautySeekFaceVisible ? 18014398509481984L : 9007199254740992L;
                modelLoseWhiteBeautySeekFaceVisibility = loseWhiteBeautySeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000000800L) != 0) {
                ObservableField<Boolean> modelLoseBuffingSeekFaceVisible = null;
                if (model != null) {
                    modelLoseBuffingSeekFaceVisible = model.loseBuffingSeekFaceVisible;
                }
                updateRegistration(11, modelLoseBuffingSeekFaceVisible);
                boolean loseBuffingSeekFaceVisible = ViewDataBinding.safeUnbox(modelLoseBuffingSeekFaceVisible != null ? modelLoseBuffingSeekFaceVisible.get() : null);
                dirtyFlags |= loseBuffingSeekFaceVisible ? 1125899906842624L : 562949953421312L;
                modelLoseBuffingSeekFaceVisibility = loseBuffingSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000001000L) != 0) {
                ObservableField<Boolean> modelLoseFaceSeekFaceVisible = null;
                if (model != null) {
                    modelLoseFaceSeekFaceVisible = model.loseFaceSeekFaceVisible;
                }
                updateRegistration(12, modelLoseFaceSeekFaceVisible);
                boolean loseFaceSeekFaceVisible = ViewDataBinding.safeUnbox(modelLoseFaceSeekFaceVisible != null ? modelLoseFaceSeekFaceVisible.get() : null);
                dirtyFlags |= loseFaceSeekFaceVisible ? 4503599627370496L : 2251799813685248L;
                modelLoseFaceSeekFaceVisibility = loseFaceSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000002000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseWeightSeekListener = null;
                if (model != null) {
                    modelLoseWeightSeekListener = model.loseWeightSeekListener;
                }
                updateRegistration(13, modelLoseWeightSeekListener);
                if (modelLoseWeightSeekListener != null) {
                    modelLoseWeightSeekListenerGet = modelLoseWeightSeekListener.get();
                }
            }
            if ((dirtyFlags & 0x18000004000L) != 0) {
                ObservableField<EditBottom.OnEditBottomListener> modelEditListener = null;
                if (model != null) {
                    modelEditListener = model.editListener;
                }
                updateRegistration(14, modelEditListener);
                if (modelEditListener != null) {
                    modelEditListenerGet = modelEditListener.get();
                }
            }
            if ((dirtyFlags & 0x18000008000L) != 0) {
                ObservableField<Boolean> modelMoveChinSeekFaceVisible = null;
                if (model != null) {
                    modelMoveChinSeekFaceVisible = model.moveChinSeekFaceVisible;
                }
                updateRegistration(15, modelMoveChinSeekFaceVisible);
                boolean moveChinSeekFaceVisible = ViewDataBinding.safeUnbox(modelMoveChinSeekFaceVisible != null ? modelMoveChinSeekFaceVisible.get() : null);
                dirtyFlags |= moveChinSeekFaceVisible ? 1152921504606846976L : 576460752303423488L;
                modelMoveChinSeekFaceVisibility = moveChinSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000010000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelBrightEyeSeekFaceListener = null;
                if (model != null) {
                    modelBrightEyeSeekFaceListener = model.brightEyeSeekFaceListener;
                }
                updateRegistration(16, modelBrightEyeSeekFaceListener);
                if (modelBrightEyeSeekFaceListener != null) {
                    modelBrightEyeSeekFaceListenerGet = modelBrightEyeSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18000020000L) != 0) {
                ObservableField<Integer> modelVFaceProgress = null;
                if (model != null) {
                    modelVFaceProgress = model.vFaceProgress;
                }
                updateRegistration(17, modelVFaceProgress);
                modelVFaceProgressGet = ViewDataBinding.safeUnbox(modelVFaceProgress != null ? modelVFaceProgress.get() : null);
            }
            if ((dirtyFlags & 0x18000040000L) != 0) {
                ObservableField<Boolean> modelSeekNameVisible = null;
                if (model != null) {
                    modelSeekNameVisible = model.seekNameVisible;
                }
                updateRegistration(18, modelSeekNameVisible);
                // Read once and reused for twelve views in the second pass, so all seek bars share
                // one name-visibility state.
                modelSeekNameVisibleGet = ViewDataBinding.safeUnbox(modelSeekNameVisible != null ? modelSeekNameVisible.get() : null);
            }
            if ((dirtyFlags & 0x18000080000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseBuffingSeekFaceListener = null;
                if (model != null) {
                    modelLoseBuffingSeekFaceListener = model.loseBuffingSeekFaceListener;
                }
                updateRegistration(19, modelLoseBuffingSeekFaceListener);
                if (modelLoseBuffingSeekFaceListener != null) {
                    modelLoseBuffingSeekFaceListenerGet = modelLoseBuffingSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18000100000L) != 0) {
                ObservableField<Boolean> modelBrightEyeSeekFaceVisible = null;
                if (model != null) {
                    modelBrightEyeSeekFaceVisible = model.brightEyeSeekFaceVisible;
                }
                updateRegistration(20, modelBrightEyeSeekFaceVisible);
                boolean brightEyeSeekFaceVisible = ViewDataBinding.safeUnbox(modelBrightEyeSeekFaceVisible != null ? modelBrightEyeSeekFaceVisible.get() : null);
                dirtyFlags |= brightEyeSeekFaceVisible ? 17592186044416L : 8796093022208L;
                modelBrightEyeSeekFaceVisibility = brightEyeSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000200000L) != 0) {
                ObservableField<Integer> modelTextureFaceProgress = null;
                if (model != null) {
                    modelTextureFaceProgress = model.textureFaceProgress;
                }
                updateRegistration(21, modelTextureFaceProgress);
                modelTextureFaceProgressGet = ViewDataBinding.safeUnbox(modelTextureFaceProgress != null ? modelTextureFaceProgress.get() : null);
            }
            if ((dirtyFlags & 0x18000400000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseWhiteBeautyListener = null;
                if (model != null) {
                    modelLoseWhiteBeautyListener = model.loseWhiteBeautyListener;
                }
                updateRegistration(22, modelLoseWhiteBeautyListener);
                if (modelLoseWhiteBeautyListener != null) {
                    modelLoseWhiteBeautyListenerGet = modelLoseWhiteBeautyListener.get();
                }
            }
            if ((dirtyFlags & 0x18000800000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseHeightSeekListener = null;
                if (model != null) {
                    modelLoseHeightSeekListener = model.loseHeightSeekListener;
                }
                updateRegistration(23, modelLoseHeightSeekListener);
                if (modelLoseHeightSeekListener != null) {
                    modelLoseHeightSeekListenerGet = modelLoseHeightSeekListener.get();
                }
            }
            if ((dirtyFlags & 0x18001000000L) != 0) {
                ObservableField<Integer> modelHeightNoseProgress = null;
                if (model != null) {
                    modelHeightNoseProgress = model.heightNoseProgress;
                }
                updateRegistration(24, modelHeightNoseProgress);
                modelHeightNoseProgressGet = ViewDataBinding.safeUnbox(modelHeightNoseProgress != null ? modelHeightNoseProgress.get() : null);
            }
            if ((dirtyFlags & 0x18002000000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseFaceSeekListener = null;
                if (model != null) {
                    modelLoseFaceSeekListener = model.loseFaceSeekListener;
                }
                updateRegistration(25, modelLoseFaceSeekListener);
                if (modelLoseFaceSeekListener != null) {
                    modelLoseFaceSeekListenerGet = modelLoseFaceSeekListener.get();
                }
            }
            if ((dirtyFlags & 0x18004000000L) != 0) {
                ObservableField<Boolean> modelVFaceSeekFaceVisible = null;
                if (model != null) {
                    modelVFaceSeekFaceVisible = model.vFaceSeekFaceVisible;
                }
                updateRegistration(26, modelVFaceSeekFaceVisible);
                boolean vFaceSeekFaceVisible = ViewDataBinding.safeUnbox(modelVFaceSeekFaceVisible != null ? modelVFaceSeekFaceVisible.get() : null);
                dirtyFlags |= vFaceSeekFaceVisible ? 70368744177664L : 35184372088832L;
                modelVFaceSeekFaceVisibility = vFaceSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18008000000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelMoveChinSeekFaceListener = null;
                if (model != null) {
                    modelMoveChinSeekFaceListener = model.moveChinSeekFaceListener;
                }
                updateRegistration(27, modelMoveChinSeekFaceListener);
                if (modelMoveChinSeekFaceListener != null) {
                    modelMoveChinSeekFaceListenerGet = modelMoveChinSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18010000000L) != 0) {
                ObservableField<Integer> modelInitProgress = null;
                if (model != null) {
                    modelInitProgress = model.initProgress;
                }
                updateRegistration(28, modelInitProgress);
                // A single progress value is read here for two seek bars, seeFat and seekHeight.
                modelInitProgressGet = ViewDataBinding.safeUnbox(modelInitProgress != null ? modelInitProgress.get() : null);
            }
            if ((dirtyFlags & 0x18020000000L) != 0) {
                ObservableField<String> modelName = null;
                if (model != null) {
                    modelName = model.name;
                }
                updateRegistration(29, modelName);
                // The name stays null when the field is null, and null is what setEditName
                // receives.
                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0x18040000000L) != 0) {
                ObservableField<Integer> modelBlackEyeProgress = null;
                if (model != null) {
                    modelBlackEyeProgress = model.blackEyeProgress;
                }
                updateRegistration(30, modelBlackEyeProgress);
                modelBlackEyeProgressGet = ViewDataBinding.safeUnbox(modelBlackEyeProgress != null ? modelBlackEyeProgress.get() : null);
            }
            if ((dirtyFlags & 0x18080000000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelTextureSeekSeekFaceListener = null;
                if (model != null) {
                    modelTextureSeekSeekFaceListener = model.textureSeekSeekFaceListener;
                }
                updateRegistration(31, modelTextureSeekSeekFaceListener);
                if (modelTextureSeekSeekFaceListener != null) {
                    modelTextureSeekSeekFaceListenerGet = modelTextureSeekSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18100000000L) != 0) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelBlackEyeSeekFaceListener = null;
                if (model != null) {
                    modelBlackEyeSeekFaceListener = model.blackEyeSeekFaceListener;
                }
                updateRegistration(32, modelBlackEyeSeekFaceListener);
                if (modelBlackEyeSeekFaceListener != null) {
                    modelBlackEyeSeekFaceListenerGet = modelBlackEyeSeekFaceListener.get();
                }
            }
            if ((dirtyFlags & 0x18200000000L) != 0) {
                ObservableField<Integer> modelBigEyeProgress = null;
                if (model != null) {
                    modelBigEyeProgress = model.bigEyeProgress;
                }
                updateRegistration(33, modelBigEyeProgress);
                modelBigEyeProgressGet = ViewDataBinding.safeUnbox(modelBigEyeProgress != null ? modelBigEyeProgress.get() : null);
            }
            if ((dirtyFlags & 0x18400000000L) != 0) {
                ObservableField<Boolean> modelHeightNoseSeekFaceVisible = null;
                if (model != null) {
                    modelHeightNoseSeekFaceVisible = model.heightNoseSeekFaceVisible;
                }
                updateRegistration(34, modelHeightNoseSeekFaceVisible);
                boolean heightNoseSeekFaceVisible = ViewDataBinding.safeUnbox(modelHeightNoseSeekFaceVisible != null ? modelHeightNoseSeekFaceVisible.get() : null);
                dirtyFlags |= heightNoseSeekFaceVisible ? 4611686018427387904L : 2305843009213693952L;
                modelHeightNoseSeekFaceVisibility = heightNoseSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18800000000L) != 0) {
                ObservableField<Boolean> modelBigEyeSeekFaceVisible = null;
                if (model != null) {
                    modelBigEyeSeekFaceVisible = model.bigEyeSeekFaceVisible;
                }
                updateRegistration(35, modelBigEyeSeekFaceVisible);
                boolean bigEyeSeekFaceVisible = ViewDataBinding.safeUnbox(modelBigEyeSeekFaceVisible != null ? modelBigEyeSeekFaceVisible.get() : null);
                dirtyFlags |= bigEyeSeekFaceVisible ? 4398046511104L : 2199023255552L;
                modelBigEyeSeekFaceVisibility = bigEyeSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            // Masks for slots 36 to 38 look different (0x19…, 0x1a…, 0x1c…) only because the slot
            // bit shares a hex digit with bits 39 and 40. For example, 0x19000000000 equals
            // 0x1000000000 | 0x18000000000, so these masks still include both shared bits.
            if ((dirtyFlags & 0x19000000000L) != 0) {
                ObservableField<Integer> modelMoveChinProgress = null;
                if (model != null) {
                    modelMoveChinProgress = model.moveChinProgress;
                }
                updateRegistration(36, modelMoveChinProgress);
                modelMoveChinProgressGet = ViewDataBinding.safeUnbox(modelMoveChinProgress != null ? modelMoveChinProgress.get() : null);
            }
            if ((dirtyFlags & 0x1a000000000L) != 0) {
                ObservableField<Boolean> modelLoseHeightSeekFaceVisible = null;
                if (model != null) {
                    modelLoseHeightSeekFaceVisible = model.loseHeightSeekFaceVisible;
                }
                updateRegistration(37, modelLoseHeightSeekFaceVisible);
                boolean loseHeightSeekFaceVisible = ViewDataBinding.safeUnbox(modelLoseHeightSeekFaceVisible != null ? modelLoseHeightSeekFaceVisible.get() : null);
                dirtyFlags |= loseHeightSeekFaceVisible ? 288230376151711744L : 144115188075855872L;
                modelLoseHeightSeekFaceVisibility = loseHeightSeekFaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c000000000L) != 0) {
                ObservableField<Integer> modelSmoothProgress = null;
                if (model != null) {
                    modelSmoothProgress = model.smoothProgress;
                }
                updateRegistration(38, modelSmoothProgress);
                modelSmoothProgressGet = ViewDataBinding.safeUnbox(modelSmoothProgress != null ? modelSmoothProgress.get() : null);
            }
        }
        // Second pass. A view is touched only when its value was recomputed above; otherwise it
        // keeps whatever it last received.
        if ((dirtyFlags & 0x18000000020L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.bigEyeSeek, modelBigEyeSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x18200000000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.bigEyeSeek, modelBigEyeProgressGet);
        }
        // All twelve seek bars take the same flag, in one block guarded by slot 18's mask.
        if ((dirtyFlags & 0x18000040000L) != 0) {
            MyBindingAdapter.setSeekBarNameVisible(this.bigEyeSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.blackNoseSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.brightEyeSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.buffingSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.heightNoseSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.loseFaceSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.moveChinSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.seeFat, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.seekHeight, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.textureFaceSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.vFaceSeek, modelSeekNameVisibleGet);
            MyBindingAdapter.setSeekBarNameVisible(this.whiteSeek, modelSeekNameVisibleGet);
        }
        // blackNoseSeek takes its listener from slot 32 and its progress from slot 30, under two
        // independent masks.
        if ((dirtyFlags & 0x18100000000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.blackNoseSeek, modelBlackEyeSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x18040000000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.blackNoseSeek, modelBlackEyeProgressGet);
        }
        if ((dirtyFlags & 0x18000010000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.brightEyeSeek, modelBrightEyeSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x18000000080L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.brightEyeSeek, modelBrightEyeProgressGet);
        }
        if ((dirtyFlags & 0x18000080000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.buffingSeek, modelLoseBuffingSeekFaceListenerGet);
        }
        // buffingSeek's progress comes from smoothProgress (slot 38), while its listener comes
        // from slot 19. A change to one field does not rewrite the other.
        if ((dirtyFlags & 0x1c000000000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.buffingSeek, modelSmoothProgressGet);
        }
        // editBottom's listener and name update independently, under slots 14 and 29.
        if ((dirtyFlags & 0x18000004000L) != 0) {
            MyBindingAdapter.setOnEditBottomListener(this.editBottom, modelEditListenerGet);
        }
        if ((dirtyFlags & 0x18020000000L) != 0) {
            MyBindingAdapter.setEditName(this.editBottom, modelNameGet);
        }
        if ((dirtyFlags & 0x18000000004L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.heightNoseSeek, modelHeightNoseSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x18001000000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.heightNoseSeek, modelHeightNoseProgressGet);
        }
        if ((dirtyFlags & 0x18002000000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.loseFaceSeek, modelLoseFaceSeekListenerGet);
        }
        if ((dirtyFlags & 0x18000000002L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.loseFaceSeek, modelLoseFaceProgressGet);
        }
        // Each container's visibility is written with the mask of the block that computed it, so a
        // container keeps its last visibility until its own slot, the model or invalidateAll
        // changes.
        if ((dirtyFlags & 0x18000000800L) != 0) {
            this.mboundView10.setVisibility(modelLoseBuffingSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18800000000L) != 0) {
            this.mboundView12.setVisibility(modelBigEyeSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18000100000L) != 0) {
            this.mboundView14.setVisibility(modelBrightEyeSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18400000000L) != 0) {
            this.mboundView16.setVisibility(modelHeightNoseSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18000000008L) != 0) {
            this.mboundView18.setVisibility(modelBlackEyeSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18000001000L) != 0) {
            // The container in slot 2 follows slot 12. Slot order does not predict which field
            // drives which container.
            this.mboundView2.setVisibility(modelLoseFaceSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18000000001L) != 0) {
            this.mboundView20.setVisibility(modelTextureSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18004000000L) != 0) {
            this.mboundView22.setVisibility(modelVFaceSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18000008000L) != 0) {
            this.mboundView24.setVisibility(modelMoveChinSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18000000200L) != 0) {
            this.mboundView4.setVisibility(modelLoseWeightSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x1a000000000L) != 0) {
            this.mboundView6.setVisibility(modelLoseHeightSeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18000000400L) != 0) {
            this.mboundView8.setVisibility(modelLoseWhiteBeautySeekFaceVisibility);
        }
        if ((dirtyFlags & 0x18008000000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.moveChinSeek, modelMoveChinSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x19000000000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.moveChinSeek, modelMoveChinProgressGet);
        }
        if ((dirtyFlags & 0x18000000040L) != 0) {
            // personBottomTab is the only view updated through setOnSmartBottomTabListener, driven
            // by slot 6.
            MyBindingAdapter.setOnSmartBottomTabListener(this.personBottomTab, modelPersonBottomTabListenerGet);
        }
        if ((dirtyFlags & 0x18000002000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.seeFat, modelLoseWeightSeekListenerGet);
        }
        // Slot 28 feeds both bars in one block. Their listeners are still separate, coming from
        // slots 13 and 23.
        if ((dirtyFlags & 0x18010000000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.seeFat, modelInitProgressGet);
            MyBindingAdapter.setSeekBarProgress(this.seekHeight, modelInitProgressGet);
        }
        if ((dirtyFlags & 0x18000800000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.seekHeight, modelLoseHeightSeekListenerGet);
        }
        if ((dirtyFlags & 0x18080000000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.textureFaceSeek, modelTextureSeekSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x18000200000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.textureFaceSeek, modelTextureFaceProgressGet);
        }
        if ((dirtyFlags & 0x18000000100L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.vFaceSeek, modelVFaceSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x18000020000L) != 0) {
            MyBindingAdapter.setSeekBarProgress(this.vFaceSeek, modelVFaceProgressGet);
        }
        if ((dirtyFlags & 0x18000400000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.whiteSeek, modelLoseWhiteBeautyListenerGet);
        }
        if ((dirtyFlags & 0x18000000010L) != 0) {
            // whiteSeek's progress comes from beautyProgress (slot 4), and its listener from slot
            // 22.
            MyBindingAdapter.setSeekBarProgress(this.whiteSeek, modelBeautyProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set. The constructor's invalidateAll then replaces
     * mDirtyFlags with bit 40 alone and this word with 0. In mDirtyFlags, bits 0 to 38 follow the
     * slots, bit 39 marks a new model, and bit 40 forces a full re-read.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
