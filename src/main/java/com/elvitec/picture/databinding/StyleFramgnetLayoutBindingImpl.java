/*
 * Drives the text-sticker style panel from a StyleFragmentViewModel. For each of four groups
 * (text, stroke, background, shadow) it binds a seek-bar listener, name and progress onto a
 * NewSeekBarTab, an auto-colour listener onto an AutoColorTab, and one Boolean that shows or hides
 * both views of the group; one more field supplies the StyleFunctionBottom listener. Each of the
 * 21 ObservableFields owns one dirty bit, the model owns 0x200000, and invalidateAll sets all 23
 * bits. Setters and field callbacks only OR bits under the lock; executeBindings takes the bits,
 * re-registers and reads the dirty fields, then applies each value through MyBindingAdapter or
 * setVisibility.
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
 * Binds R.layout.style_framgnet_layout.
 */
public class StyleFramgnetLayoutBindingImpl extends StyleFramgnetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: all ten views, the root included, are found through binding
        // tags, and the constructor clears each tag once its slot is filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model.styleCurrentListener
        flag 1 (0x2L): model.textSeekListener
        flag 2 (0x4L): model.textSeekName
        flag 3 (0x8L): model.textSeekProgress
        flag 4 (0x10L): model.textAutoColorListener
        flag 5 (0x20L): model.textAutoColorVisible
        flag 6 (0x40L): model.strokeSeekListener
        flag 7 (0x80L): model.strokeSeekName
        flag 8 (0x100L): model.strokeSeekProgress
        flag 9 (0x200L): model.strokeAutoColorListener
        flag 10 (0x400L): model.strokeAutoColorVisible
        flag 11 (0x800L): model.bgSeekListener
        flag 12 (0x1000L): model.bgSeekName
        flag 13 (0x2000L): model.bgSeekProgress
        flag 14 (0x4000L): model.bgAutoColorListener
        flag 15 (0x8000L): model.bgAutoColorVisible
        flag 16 (0x10000L): model.shadowSeekListener
        flag 17 (0x20000L): model.shadowSeekName
        flag 18 (0x40000L): model.shadowSeekProgress
        flag 19 (0x80000L): model.shadowAutoColorListener
        flag 20 (0x100000L): model.shadowAutoColorVisible
        flag 21 (0x200000L): model
        flag 22 (0x400000L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StyleFramgnetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are: the root at 0, the text colour tab and seek bar at 1 and 2, stroke at
        // 3 and 4, background at 5 and 6, shadow at 7 and 8, and styleBottom at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StyleFramgnetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example
        // bgColorTab comes first but is slot 5, while textColorTab is slot 1. Swapping two slots
        // of the same widget type would still compile and bind the wrong view.
        super(bindingComponent, root, 21
            , (com.cyranor.widget.AutoColorTab) bindings[5]
            , (com.cyranor.widget.NewSeekBarTab) bindings[6]
            , (com.cyranor.widget.AutoColorTab) bindings[7]
            , (com.cyranor.widget.NewSeekBarTab) bindings[8]
            , (com.cyranor.widget.AutoColorTab) bindings[3]
            , (com.cyranor.widget.NewSeekBarTab) bindings[4]
            , (com.cyranor.widget.StyleFunctionBottom) bindings[9]
            , (com.cyranor.widget.AutoColorTab) bindings[1]
            , (com.cyranor.widget.NewSeekBarTab) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags were needed only by mapBindings; after this every mapped view has a
        // null tag.
        this.textColorTab.setTag(null);
        this.textSeek.setTag(null);
        this.strokeColorTab.setTag(null);
        this.strokeSeek.setTag(null);
        this.bgColorTab.setTag(null);
        this.bgSeek.setTag(null);
        this.shadowColorTab.setTag(null);
        this.shadowSeek.setTag(null);
        this.styleBottom.setTag(null);
        setRootTag(root);
        // The first pass runs with every bit set. If no model has been set yet, all listeners and
        // names are null, every progress is 0 and every group is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7fffff is bits 0 through 22: the 21 field bits, the model bit 0x200000 and the
                // extra 0x400000 bit.
                mDirtyFlags = 0x7fffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this layout accepts; any other id leaves mModel unchanged and
        // returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200000 is part of every mask in executeBindings, so a new model makes all 21
            // fields be re-registered, re-read and re-applied in one pass.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Slot 0 is the style bottom
        // listener; slots 1–5, 6–10, 11–15 and 16–20 are the text, stroke, background and shadow
        // groups. Each group uses the same order: seek listener, seek name, seek progress,
        // auto-colour listener, visible flag. Moving a slot means changing its case, its handler's
        // bit and its masks together.
        switch (localFieldId) {
            case 0 :
                return onModelStyleCurrentListener((androidx.databinding.ObservableField<com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener>) object, fieldId);
            case 1 :
                return onModelTextSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 2 :
                return onModelTextSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onModelTextSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onModelTextAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 5 :
                return onModelTextAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onModelStrokeSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 7 :
                return onModelStrokeSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onModelStrokeSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onModelStrokeAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 10 :
                return onModelStrokeAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onModelBgSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 12 :
                return onModelBgSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onModelBgSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onModelBgAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 15 :
                return onModelBgAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onModelShadowSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 17 :
                return onModelShadowSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onModelShadowSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onModelShadowAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 20 :
                return onModelShadowAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 20 reports no change, so no rebind is requested.
        return false;
    }
    private boolean onModelStyleCurrentListener(androidx.databinding.ObservableField<com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener> modelStyleCurrentListener, int fieldId) {
        // Slot 0 maps to bit 0x1. fieldId 0 is the whole-value change that ObservableField.set
        // reports; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTextSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelTextSeekListener, int fieldId) {
        // Slot 1 maps to bit 0x2, which the 0x200002 block uses to re-read the text seek listener
        // and reattach it to textSeek.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTextSeekName(androidx.databinding.ObservableField<java.lang.String> modelTextSeekName, int fieldId) {
        // Slot 2 maps to bit 0x4; only the text seek-bar name is re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTextSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> modelTextSeekProgress, int fieldId) {
        // Slot 3 maps to bit 0x8; only the text seek-bar progress is re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTextAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelTextAutoColorListener, int fieldId) {
        // Slot 4 maps to bit 0x10; the text colour tab's auto-colour listener is replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTextAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> modelTextAutoColorVisible, int fieldId) {
        // Slot 5 maps to bit 0x20, which recomputes the shared visibility of textColorTab and
        // textSeek.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelStrokeSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelStrokeSeekListener, int fieldId) {
        // Slot 6 maps to bit 0x40; the stroke seek listener is replaced on strokeSeek.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelStrokeSeekName(androidx.databinding.ObservableField<java.lang.String> modelStrokeSeekName, int fieldId) {
        // Slot 7 maps to bit 0x80; the stroke seek-bar name is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelStrokeSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> modelStrokeSeekProgress, int fieldId) {
        // Slot 8 maps to bit 0x100; the stroke seek-bar progress is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelStrokeAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelStrokeAutoColorListener, int fieldId) {
        // Slot 9 maps to bit 0x200; the stroke colour tab's listener is replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelStrokeAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> modelStrokeAutoColorVisible, int fieldId) {
        // Slot 10 maps to bit 0x400, which recomputes visibility for strokeColorTab and strokeSeek
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelBgSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelBgSeekListener, int fieldId) {
        // Slot 11 maps to bit 0x800; the background seek listener is replaced on bgSeek.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelBgSeekName(androidx.databinding.ObservableField<java.lang.String> modelBgSeekName, int fieldId) {
        // Slot 12 maps to bit 0x1000; the background seek-bar name is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelBgSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> modelBgSeekProgress, int fieldId) {
        // Slot 13 maps to bit 0x2000; the background seek-bar progress is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelBgAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelBgAutoColorListener, int fieldId) {
        // Slot 14 maps to bit 0x4000; the background colour tab's listener is replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelBgAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> modelBgAutoColorVisible, int fieldId) {
        // Slot 15 maps to bit 0x8000, which recomputes visibility for bgColorTab and bgSeek
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelShadowSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelShadowSeekListener, int fieldId) {
        // Slot 16 maps to bit 0x10000; the shadow seek listener is replaced on shadowSeek.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelShadowSeekName(androidx.databinding.ObservableField<java.lang.String> modelShadowSeekName, int fieldId) {
        // Slot 17 maps to bit 0x20000; the shadow seek-bar name is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelShadowSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> modelShadowSeekProgress, int fieldId) {
        // Slot 18 maps to bit 0x40000; the shadow seek-bar progress is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelShadowAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelShadowAutoColorListener, int fieldId) {
        // Slot 19 maps to bit 0x80000; the shadow colour tab's listener is replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelShadowAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> modelShadowAutoColorVisible, int fieldId) {
        // Slot 20 maps to bit 0x100000, the last field bit, which recomputes visibility for
        // shadowColorTab and shadowSeek.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a field change during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every field in this pass comes from the same
        // model; a setModel call during the pass sets 0x200000 again and requests another rebind.
        com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener> modelStyleCurrentListener = null;
        com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener modelStyleCurrentListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelTextSeekListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelTextSeekListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTextSeekName = null;
        java.lang.String modelTextSeekNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelTextSeekProgress = null;
        java.lang.Integer modelTextSeekProgressGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelTextAutoColorListener = null;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelTextAutoColorListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelTextAutoColorVisible = null;
        java.lang.Boolean modelTextAutoColorVisibleGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelStrokeSeekListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelStrokeSeekListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelStrokeSeekName = null;
        java.lang.String modelStrokeSeekNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelStrokeSeekProgress = null;
        java.lang.Integer modelStrokeSeekProgressGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelStrokeAutoColorListener = null;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelStrokeAutoColorListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelStrokeAutoColorVisible = null;
        java.lang.Boolean modelStrokeAutoColorVisibleGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelBgSeekListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelBgSeekListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBgSeekName = null;
        java.lang.String modelBgSeekNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBgSeekProgress = null;
        java.lang.Integer modelBgSeekProgressGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelBgAutoColorListener = null;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelBgAutoColorListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBgAutoColorVisible = null;
        java.lang.Boolean modelBgAutoColorVisibleGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelShadowSeekListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelShadowSeekListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelShadowSeekName = null;
        java.lang.String modelShadowSeekNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelShadowSeekProgress = null;
        java.lang.Integer modelShadowSeekProgressGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelShadowAutoColorListener = null;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelShadowAutoColorListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShadowAutoColorVisible = null;
        java.lang.Boolean modelShadowAutoColorVisibleGet = null;

        // 0x3fffff covers the 21 field bits and the model bit. When only 0x400000 is set nothing
        // is read, and since no apply mask contains that bit, nothing is applied.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Each read block pairs its field bit with the model bit. For example,
            // textSeekProgress.set(40) reaches onFieldChange as slot 3 and sets 0x8. In the pass
            // only the 0x200008 read and apply blocks match, so setSeekBarProgress receives 40 and
            // nothing else is touched.
            if ((dirtyFlags & 0x200001L) != 0) {
                    if (model != null) {
                        modelStyleCurrentListener = model.styleCurrentListener;
                    }
                    // Registration also runs when the field is null, which drops the observer that
                    // a previous model's field held in slot 0.
                    updateRegistration(0, modelStyleCurrentListener);
                    if (modelStyleCurrentListener != null) {
                        modelStyleCurrentListenerGet = modelStyleCurrentListener.get();
                    }
            }

            if ((dirtyFlags & 0x200002L) != 0) {
                    if (model != null) {
                        modelTextSeekListener = model.textSeekListener;
                    }
                    updateRegistration(1, modelTextSeekListener);
                    if (modelTextSeekListener != null) {
                        modelTextSeekListenerGet = modelTextSeekListener.get();
                    }
            }

            if ((dirtyFlags & 0x200004L) != 0) {
                    if (model != null) {
                        modelTextSeekName = model.textSeekName;
                    }
                    updateRegistration(2, modelTextSeekName);
                    if (modelTextSeekName != null) {
                        modelTextSeekNameGet = modelTextSeekName.get();
                    }
            }

            if ((dirtyFlags & 0x200008L) != 0) {
                    if (model != null) {
                        modelTextSeekProgress = model.textSeekProgress;
                    }
                    updateRegistration(3, modelTextSeekProgress);
                    if (modelTextSeekProgress != null) {
                        modelTextSeekProgressGet = modelTextSeekProgress.get();
                    }
            }

            if ((dirtyFlags & 0x200010L) != 0) {
                    if (model != null) {
                        modelTextAutoColorListener = model.textAutoColorListener;
                    }
                    updateRegistration(4, modelTextAutoColorListener);
                    if (modelTextAutoColorListener != null) {
                        modelTextAutoColorListenerGet = modelTextAutoColorListener.get();
                    }
            }

            if ((dirtyFlags & 0x200020L) != 0) {
                    if (model != null) {
                        modelTextAutoColorVisible = model.textAutoColorVisible;
                    }
                    updateRegistration(5, modelTextAutoColorVisible);
                    if (modelTextAutoColorVisible != null) {
                        modelTextAutoColorVisibleGet = modelTextAutoColorVisible.get();
                    }
            }

            if ((dirtyFlags & 0x200040L) != 0) {
                    if (model != null) {
                        modelStrokeSeekListener = model.strokeSeekListener;
                    }
                    updateRegistration(6, modelStrokeSeekListener);
                    if (modelStrokeSeekListener != null) {
                        modelStrokeSeekListenerGet = modelStrokeSeekListener.get();
                    }
            }

            if ((dirtyFlags & 0x200080L) != 0) {
                    if (model != null) {
                        modelStrokeSeekName = model.strokeSeekName;
                    }
                    updateRegistration(7, modelStrokeSeekName);
                    if (modelStrokeSeekName != null) {
                        modelStrokeSeekNameGet = modelStrokeSeekName.get();
                    }
            }

            if ((dirtyFlags & 0x200100L) != 0) {
                    if (model != null) {
                        modelStrokeSeekProgress = model.strokeSeekProgress;
                    }
                    updateRegistration(8, modelStrokeSeekProgress);
                    if (modelStrokeSeekProgress != null) {
                        modelStrokeSeekProgressGet = modelStrokeSeekProgress.get();
                    }
            }

            if ((dirtyFlags & 0x200200L) != 0) {
                    if (model != null) {
                        modelStrokeAutoColorListener = model.strokeAutoColorListener;
                    }
                    updateRegistration(9, modelStrokeAutoColorListener);
                    if (modelStrokeAutoColorListener != null) {
                        modelStrokeAutoColorListenerGet = modelStrokeAutoColorListener.get();
                    }
            }

            if ((dirtyFlags & 0x200400L) != 0) {
                    if (model != null) {
                        modelStrokeAutoColorVisible = model.strokeAutoColorVisible;
                    }
                    updateRegistration(10, modelStrokeAutoColorVisible);
                    if (modelStrokeAutoColorVisible != null) {
                        modelStrokeAutoColorVisibleGet = modelStrokeAutoColorVisible.get();
                    }
            }

            if ((dirtyFlags & 0x200800L) != 0) {
                    if (model != null) {
                        modelBgSeekListener = model.bgSeekListener;
                    }
                    updateRegistration(11, modelBgSeekListener);
                    if (modelBgSeekListener != null) {
                        modelBgSeekListenerGet = modelBgSeekListener.get();
                    }
            }

            // The background name uses bit 0x1000 together with the model bit; a null field or
            // null model leaves the local null, and setSeekBarName then receives null.
            if ((dirtyFlags & 0x201000L) != 0) {
                    if (model != null) {
                        modelBgSeekName = model.bgSeekName;
                    }
                    updateRegistration(12, modelBgSeekName);
                    if (modelBgSeekName != null) {
                        modelBgSeekNameGet = modelBgSeekName.get();
                    }
            }

            if ((dirtyFlags & 0x202000L) != 0) {
                    if (model != null) {
                        modelBgSeekProgress = model.bgSeekProgress;
                    }
                    updateRegistration(13, modelBgSeekProgress);
                    if (modelBgSeekProgress != null) {
                        modelBgSeekProgressGet = modelBgSeekProgress.get();
                    }
            }

            if ((dirtyFlags & 0x204000L) != 0) {
                    if (model != null) {
                        modelBgAutoColorListener = model.bgAutoColorListener;
                    }
                    updateRegistration(14, modelBgAutoColorListener);
                    if (modelBgAutoColorListener != null) {
                        modelBgAutoColorListenerGet = modelBgAutoColorListener.get();
                    }
            }

            if ((dirtyFlags & 0x208000L) != 0) {
                    if (model != null) {
                        modelBgAutoColorVisible = model.bgAutoColorVisible;
                    }
                    updateRegistration(15, modelBgAutoColorVisible);
                    if (modelBgAutoColorVisible != null) {
                        modelBgAutoColorVisibleGet = modelBgAutoColorVisible.get();
                    }
            }

            if ((dirtyFlags & 0x210000L) != 0) {
                    if (model != null) {
                        modelShadowSeekListener = model.shadowSeekListener;
                    }
                    updateRegistration(16, modelShadowSeekListener);
                    if (modelShadowSeekListener != null) {
                        modelShadowSeekListenerGet = modelShadowSeekListener.get();
                    }
            }

            if ((dirtyFlags & 0x220000L) != 0) {
                    if (model != null) {
                        modelShadowSeekName = model.shadowSeekName;
                    }
                    updateRegistration(17, modelShadowSeekName);
                    if (modelShadowSeekName != null) {
                        modelShadowSeekNameGet = modelShadowSeekName.get();
                    }
            }

            if ((dirtyFlags & 0x240000L) != 0) {
                    if (model != null) {
                        modelShadowSeekProgress = model.shadowSeekProgress;
                    }
                    updateRegistration(18, modelShadowSeekProgress);
                    if (modelShadowSeekProgress != null) {
                        modelShadowSeekProgressGet = modelShadowSeekProgress.get();
                    }
            }

            if ((dirtyFlags & 0x280000L) != 0) {
                    if (model != null) {
                        modelShadowAutoColorListener = model.shadowAutoColorListener;
                    }
                    updateRegistration(19, modelShadowAutoColorListener);
                    if (modelShadowAutoColorListener != null) {
                        modelShadowAutoColorListenerGet = modelShadowAutoColorListener.get();
                    }
            }

            // 0x300000 is the shadow visibility bit 0x100000 combined with the model bit 0x200000.
            if ((dirtyFlags & 0x300000L) != 0) {
                    if (model != null) {
                        modelShadowAutoColorVisible = model.shadowAutoColorVisible;
                    }
                    updateRegistration(20, modelShadowAutoColorVisible);
                    if (modelShadowAutoColorVisible != null) {
                        modelShadowAutoColorVisibleGet = modelShadowAutoColorVisible.get();
                    }
            }
        }
        // The apply blocks reuse exactly the read masks, so a value is only pushed to a view when
        // it was re-read in this pass.
        if ((dirtyFlags & 0x200001L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnStyleCurrentListener(this.styleBottom, modelStyleCurrentListenerGet);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model or unset flag hides
            // both views with GONE, which also frees their layout space. Example: true gives
            // VISIBLE for textColorTab and textSeek.
            int textVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelTextAutoColorVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.textColorTab.setVisibility(textVisibility);
            this.textSeek.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x200002L) != 0) {
            // All four seek bars use the same adapter method; only the target view and the source
            // field differ.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.textSeek, modelTextSeekListenerGet);
        }
        if ((dirtyFlags & 0x200004L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarName(this.textSeek, modelTextSeekNameGet);
        }
        if ((dirtyFlags & 0x200008L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset progress moves the text seek bar
            // to 0 rather than leaving it unchanged.
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarProgress(this.textSeek, androidx.databinding.ViewDataBinding.safeUnbox(modelTextSeekProgressGet));
        }
        if ((dirtyFlags & 0x200010L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnAutoColorListener(this.textColorTab, modelTextAutoColorListenerGet);
        }
        if ((dirtyFlags & 0x200400L) != 0) {
            // Stroke visibility depends on bit 0x400 or the model bit and, like the text group,
            // shows or hides both stroke views together.
            int strokeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelStrokeAutoColorVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.strokeColorTab.setVisibility(strokeVisibility);
            this.strokeSeek.setVisibility(strokeVisibility);
        }
        if ((dirtyFlags & 0x200040L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.strokeSeek, modelStrokeSeekListenerGet);
        }
        if ((dirtyFlags & 0x200080L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarName(this.strokeSeek, modelStrokeSeekNameGet);
        }
        if ((dirtyFlags & 0x200100L) != 0) {
            // A null stroke progress is passed as 0.
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarProgress(this.strokeSeek, androidx.databinding.ViewDataBinding.safeUnbox(modelStrokeSeekProgressGet));
        }
        if ((dirtyFlags & 0x200200L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnAutoColorListener(this.strokeColorTab, modelStrokeAutoColorListenerGet);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            // Background visibility uses bit 0x8000 with the model bit; false or null hides
            // bgColorTab and bgSeek.
            int bgVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelBgAutoColorVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.bgColorTab.setVisibility(bgVisibility);
            this.bgSeek.setVisibility(bgVisibility);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.bgSeek, modelBgSeekListenerGet);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarName(this.bgSeek, modelBgSeekNameGet);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            // A null background progress is passed as 0.
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarProgress(this.bgSeek, androidx.databinding.ViewDataBinding.safeUnbox(modelBgSeekProgressGet));
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnAutoColorListener(this.bgColorTab, modelBgAutoColorListenerGet);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Shadow visibility uses bit 0x100000 with the model bit; false or null hides
            // shadowColorTab and shadowSeek.
            int shadowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelShadowAutoColorVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.shadowColorTab.setVisibility(shadowVisibility);
            this.shadowSeek.setVisibility(shadowVisibility);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.shadowSeek, modelShadowSeekListenerGet);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarName(this.shadowSeek, modelShadowSeekNameGet);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            // A null shadow progress is passed as 0.
            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarProgress(this.shadowSeek, androidx.databinding.ViewDataBinding.safeUnbox(modelShadowSeekProgressGet));
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            // This is the last field applied; the shadow colour tab gets its listener, or null
            // when the field or the model is missing.
            com.elvitec.picture.binding.MyBindingAdapter.setOnAutoColorListener(this.shadowColorTab, modelShadowAutoColorListenerGet);
        }
    }
}
