/*
 * Keeps the views of the feedback screen in step with a FeedBackViewModel, and sends the screen's
 * clicks and edits back to it. Each of the model's nine observable fields owns one bit in
 * mDirtyFlags, which onFieldChange sets when that field changes. Two more bits mark a new model
 * and a full rebind. executeBindings takes and clears those bits under the lock, then re-reads
 * only the fields whose masks match, registers for their changes and pushes the values into the
 * views. The six click listeners carry indices 1 to 6, which match the cases of
 * _internalCallbackOnClick, and text typed into the two edit boxes is written back into the
 * model's content and email fields.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

/**
 * Implements ClickCallback so that the IndexedClickListener instances built in the constructor can
 * be given this binding as their callback.
 */
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // head lands in slot 13 and two in slot 14 of the 15-slot array that mapBindings fills;
        // the constructor hands both slots to the parent unchanged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 13);
        sViewsWithIds.put(R.id.two, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elvitec.picture.widget.GalleryActionBar mboundView1;
    /**
     * Shown only while sumbiting is true; see the 0x620 blocks of executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Receives the raw sumbiting flag through setRlTouch rather than a visibility value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * mboundView4, 5 and 6 take their selected state from letter, question and order, and their
     * clicks pass style 2, 3 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Two-way bound to feedBackViewModel.email through mboundView8androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * A click here calls feedBackViewModel.request().
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    /**
     * mapBindings walks root and fills a 15-slot array (indices 0 to 14), which the private
     * constructor then splits into fields.
     */
    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can register, matching localFieldId 0
        // to 8 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Tags are cleared on every bound view, including the ones the parent holds (content,
        // progress, sticker, textSticker).
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvitec.picture.widget.GalleryActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        this.sticker.setTag(null);
        this.textSticker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new app.binding.callback.IndexedClickListener(this, 3);
        // The six callbacks take indices 1 to 6, one for each case of _internalCallbackOnClick.
        // The view each one is attached to is chosen in the full-rebind block of executeBindings.
        mCallback230 = new app.binding.callback.IndexedClickListener(this, 4);
        mCallback227 = new app.binding.callback.IndexedClickListener(this, 1);
        mCallback231 = new app.binding.callback.IndexedClickListener(this, 5);
        mCallback228 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback232 = new app.binding.callback.IndexedClickListener(this, 6);
        // Starts with only the full-rebind bit set. The first executeBindings therefore reads
        // every field and also attaches the click listeners and text watchers, which no partial
        // pass does.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x400 alone is enough, because every mask tested in
     * executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the executeBindings pass that
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is taken, as the feedback view model; any other id is ignored and
     * reported with false. A value of another type under id 6 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFeedBackViewModel((com.elvitec.picture.home.mypage.feed.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackViewModel(@Nullable com.elvitec.picture.home.mypage.feed.FeedBackViewModel FeedBackViewModel) {
        // The model is stored before its bit is marked, so the next pass reads the new model. Bit
        // 0x200 is in every per-field mask, so all nine fields are re-read and re-registered
        // against the new model.
        this.mFeedBackViewModel = FeedBackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // 6 is the same id that setVariable checks.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 question, 1
     * order, 2 email, 3 actionListener, 4 letter, 5 sumbiting, 6 ad, 7 function, 8 content. Any
     * other slot returns false, and the unchecked cast matches what was registered in that slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackViewModelQuestion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeedBackViewModelOrder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFeedBackViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedBackViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 4 :
                return onChangeFeedBackViewModelLetter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFeedBackViewModelSumbiting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFeedBackViewModelAd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFeedBackViewModelFunction((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFeedBackViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below keeps the same rule. Only fieldId 0 sets the field's bit and returns
     * true; any other id leaves the flags alone. Slot n sets 1 << n, so question (slot 0) sets 0x1
     * and content (slot 8) sets 0x100.
     */
    private boolean onChangeFeedBackViewModelQuestion(androidx.databinding.ObservableField<java.lang.Boolean> FeedBackViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelOrder(androidx.databinding.ObservableField<java.lang.Boolean> FeedBackViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelEmail(androidx.databinding.ObservableField<java.lang.String> FeedBackViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> FeedBackViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelLetter(androidx.databinding.ObservableField<java.lang.Boolean> FeedBackViewModelLetter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit drives three views at once: mboundView10, progress and mboundView12.
     */
    private boolean onChangeFeedBackViewModelSumbiting(androidx.databinding.ObservableField<java.lang.Boolean> FeedBackViewModelSumbiting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelAd(androidx.databinding.ObservableField<java.lang.Boolean> FeedBackViewModelAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelFunction(androidx.databinding.ObservableField<java.lang.Boolean> FeedBackViewModelFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelContent(androidx.databinding.ObservableField<java.lang.String> FeedBackViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, then used without it, so a change that
     * arrives mid-pass sets a fresh bit for the next pass instead of being lost. For example,
     * after only question changes, dirtyFlags is 0x1. Since 0x1 & 0x601 is nonzero, question is
     * re-read and mboundView5 updated. 0x1 & 0x602 and every other mask give 0, so those views
     * keep their values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedBackViewModelContentGet = null;
        // The model is read once into a local, so a setFeedBackViewModel call during the pass
        // cannot mix the values of two models.
        com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;
        // These defaults stand when the model or a field is null: false for the booleans, null for
        // the strings and the listener.
        boolean feedBackViewModelQuestionGet = false;
        java.lang.String feedBackViewModelEmail = null;
        boolean feedBackViewModelOrderGet = false;
        androidx.databinding.ObservableField<java.lang.String> feedBackViewModelEmailJavaLangStringFeedBackViewModel = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> feedBackViewModelActionListener = null;
        boolean feedBackViewModelLetterGet = false;
        boolean feedBackViewModelSumbitingGet = false;
        // Visibility shared by mboundView10 and progress; it is computed only inside the sumbiting
        // block.
        int conditionTextStickerViewGONEFalseConditionTextStickerViewVISIBLEViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> feedBackViewModelSumbiting = null;
        boolean feedBackViewModelAdGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> feedBackViewModelLetter = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener feedBackViewModelActionListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedBackViewModelAd = null;
        boolean feedBackViewModelFunctionGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> feedBackViewModelFunction = null;
        androidx.databinding.ObservableField<java.lang.String> feedBackViewModelContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedBackViewModelOrder = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedBackViewModelQuestion = null;

        if ((dirtyFlags & 0x601L) != 0) {


                if (feedBackViewModel != null) {
                    // read feedBackViewModel.question
                    feedBackViewModelQuestion = feedBackViewModel.question;
                }
                // Registering in slot 0 routes later changes of question to
                // onChangeFeedBackViewModelQuestion through onFieldChange.
                updateRegistration(0, feedBackViewModelQuestion);


                // safeUnbox turns a null Boolean into false, so an unset field reads as not
                // selected.
                if (feedBackViewModelQuestion != null) {
                    // read feedBackViewModel.question.get()
                    feedBackViewModelQuestionGet = androidx.databinding.ViewDataBinding.safeUnbox(feedBackViewModelQuestion.get());
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {


                if (feedBackViewModel != null) {
                    // read feedBackViewModel.order
                    feedBackViewModelOrder = feedBackViewModel.order;
                }
                updateRegistration(1, feedBackViewModelOrder);


                if (feedBackViewModelOrder != null) {
                    // read feedBackViewModel.order.get()
                    feedBackViewModelOrderGet = androidx.databinding.ViewDataBinding.safeUnbox(feedBackViewModelOrder.get());
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (feedBackViewModel != null) {
                    // read feedBackViewModel.email
                    feedBackViewModelEmailJavaLangStringFeedBackViewModel = feedBackViewModel.email;
                }
                updateRegistration(2, feedBackViewModelEmailJavaLangStringFeedBackViewModel);


                // Strings are not unboxed, so a null email reaches setText as null.
                if (feedBackViewModelEmailJavaLangStringFeedBackViewModel != null) {
                    // read feedBackViewModel.email.get()
                    feedBackViewModelEmail = feedBackViewModelEmailJavaLangStringFeedBackViewModel.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (feedBackViewModel != null) {
                    // read feedBackViewModel.actionListener
                    feedBackViewModelActionListener = feedBackViewModel.actionListener;
                }
                updateRegistration(3, feedBackViewModelActionListener);


                // A null listener reaches the action bar as null when the model or field is
                // missing.
                if (feedBackViewModelActionListener != null) {
                    // read feedBackViewModel.actionListener.get()
                    feedBackViewModelActionListenerGet = feedBackViewModelActionListener.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (feedBackViewModel != null) {
                    // read feedBackViewModel.letter
                    feedBackViewModelLetter = feedBackViewModel.letter;
                }
                updateRegistration(4, feedBackViewModelLetter);


                if (feedBackViewModelLetter != null) {
                    // read feedBackViewModel.letter.get()
                    feedBackViewModelLetterGet = androidx.databinding.ViewDataBinding.safeUnbox(feedBackViewModelLetter.get());
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (feedBackViewModel != null) {
                    // read feedBackViewModel.sumbiting
                    feedBackViewModelSumbiting = feedBackViewModel.sumbiting;
                }
                updateRegistration(5, feedBackViewModelSumbiting);


                if (feedBackViewModelSumbiting != null) {
                    // read feedBackViewModel.sumbiting.get()
                    feedBackViewModelSumbitingGet = androidx.databinding.ViewDataBinding.safeUnbox(feedBackViewModelSumbiting.get());
                }
            if((dirtyFlags & 0x620L) != 0) {
                if(feedBackViewModelSumbitingGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }if (!feedBackViewModelSumbitingGet) {
                // When not submitting, mboundView10 and progress are hidden with GONE; when
                // submitting, both are shown. With no model the flag stays false, so both are
                // GONE.
                conditionTextStickerViewGONEFalseConditionTextStickerViewVISIBLEViewGONEViewVISIBLE = View.GONE;
            } else {
                conditionTextStickerViewGONEFalseConditionTextStickerViewVISIBLEViewGONEViewVISIBLE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (feedBackViewModel != null) {
                    // read feedBackViewModel.ad
                    feedBackViewModelAd = feedBackViewModel.ad;
                }
                updateRegistration(6, feedBackViewModelAd);


                if (feedBackViewModelAd != null) {
                    // read feedBackViewModel.ad.get()
                    feedBackViewModelAdGet = androidx.databinding.ViewDataBinding.safeUnbox(feedBackViewModelAd.get());
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {


                if (feedBackViewModel != null) {
                    // read feedBackViewModel.function
                    feedBackViewModelFunction = feedBackViewModel.function;
                }
                updateRegistration(7, feedBackViewModelFunction);


                if (feedBackViewModelFunction != null) {
                    // read feedBackViewModel.function.get()
                    feedBackViewModelFunctionGet = androidx.databinding.ViewDataBinding.safeUnbox(feedBackViewModelFunction.get());
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (feedBackViewModel != null) {
                    // read feedBackViewModel.content
                    feedBackViewModelContent = feedBackViewModel.content;
                }
                // content uses the same mask, 0x700, for reading here and for writing to the view
                // below.
                updateRegistration(8, feedBackViewModelContent);


                if (feedBackViewModelContent != null) {
                    // read feedBackViewModel.content.get()
                    feedBackViewModelContentGet = feedBackViewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, feedBackViewModelContentGet);
        }
        // Only the full-rebind bit attaches listeners and text watchers, so they are set once
        // after invalidateAll and not on each field change. The click routes are: sticker to index
        // 1 (style 0), textSticker to 2 (style 1), mboundView4 to 3 (style 2), mboundView5 to 4
        // (style 3), mboundView6 to 5 (style 4), and mboundView9 to 6 (request).
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the after-change hook is given; it is the inverse listener that copies the
            // edited text back into content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback229);
            this.mboundView5.setOnClickListener(mCallback230);
            this.mboundView6.setOnClickListener(mCallback231);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback232);
            this.sticker.setOnClickListener(mCallback227);
            this.textSticker.setOnClickListener(mCallback228);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.mboundView1, feedBackViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView10.setVisibility(conditionTextStickerViewGONEFalseConditionTextStickerViewVISIBLEViewGONEViewVISIBLE);
            // Applied together with the visibility, so all three sumbiting-driven views update in
            // the same pass.
            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView12, feedBackViewModelSumbitingGet);
            this.progress.setVisibility(conditionTextStickerViewGONEFalseConditionTextStickerViewVISIBLEViewGONEViewVISIBLE);
        }
        // Selected states: letter drives mboundView4, question mboundView5, order mboundView6,
        // function sticker and ad textSticker; each runs only when its own bit or a model or
        // full-rebind bit is set.
        if ((dirtyFlags & 0x610L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.mboundView4, feedBackViewModelLetterGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {


            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.mboundView5, feedBackViewModelQuestionGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {


            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.mboundView6, feedBackViewModelOrderGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {


            // The user can also change email and content; these setText calls run only when the
            // model's value changes or on a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, feedBackViewModelEmail);
        }
        if ((dirtyFlags & 0x680L) != 0) {


            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.sticker, feedBackViewModelFunctionGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {


            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.textSticker, feedBackViewModelAdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // feedBackViewModel
        com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;
        // feedBackViewModel != null
        boolean feedBackViewModelJavaLangObjectNull = false;



        // The model is read once; with no model every click is ignored. sourceId is the listener's
        // index: 1 to 5 pass styles 0 to 4, so the mboundView6 listener with index 5 calls
        // feedStyleSelected(4), and 6 calls request(). An id outside 1 to 6 matches no case and
        // does nothing.
        feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
        switch(sourceId) {
            case 1: {
                // feedBackViewModel.feedStyleSelected(0)
                if (feedBackViewModelJavaLangObjectNull) {
                    feedBackViewModel.feedStyleSelected(0);
                }
                break;
            }
            case 2: {
                // feedBackViewModel.feedStyleSelected(1)
                if (feedBackViewModelJavaLangObjectNull) {
                    feedBackViewModel.feedStyleSelected(1);
                }
                break;
            }
            case 3: {
                // feedBackViewModel.feedStyleSelected(2)
                if (feedBackViewModelJavaLangObjectNull) {
                    feedBackViewModel.feedStyleSelected(2);
                }
                break;
            }
            case 4: {
                // feedBackViewModel.feedStyleSelected(3)
                if (feedBackViewModelJavaLangObjectNull) {
                    feedBackViewModel.feedStyleSelected(3);
                }
                break;
            }
            case 5: {
                // feedBackViewModel.feedStyleSelected(4)
                if (feedBackViewModelJavaLangObjectNull) {
                    feedBackViewModel.feedStyleSelected(4);
                }
                break;
            }
            case 6: {
                // feedBackViewModel.request()
                if (feedBackViewModelJavaLangObjectNull) {
                    feedBackViewModel.request();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of the content view changes. The current text is read and set into
        // feedBackViewModel.content; nothing is written when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of feedBackViewModel.content.get()
            //         is feedBackViewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // localize variables for thread safety
            // feedBackViewModel.content
            androidx.databinding.ObservableField<java.lang.String> feedBackViewModelContent = null;
            // feedBackViewModel != null
            boolean feedBackViewModelJavaLangObjectNull = false;
            // feedBackViewModel.content != null
            boolean feedBackViewModelContentJavaLangObjectNull = false;
            // feedBackViewModel
            com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;



            feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
            if (feedBackViewModelJavaLangObjectNull) {


                feedBackViewModelContent = feedBackViewModel.content;

                feedBackViewModelContentJavaLangObjectNull = (feedBackViewModelContent) != (null);
                if (feedBackViewModelContentJavaLangObjectNull) {




                    // When this set changes the value, the field's notification sets bit 0x100
                    // through onFieldChange, so the next pass writes that text back to the content
                    // view.
                    feedBackViewModelContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for the mboundView8 edit box: the text goes into feedBackViewModel.email, and a
     * change comes back as bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBackViewModel.email.get()
            //         is feedBackViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // feedBackViewModel.email != null
            boolean feedBackViewModelEmailJavaLangObjectNull = false;
            // feedBackViewModel != null
            boolean feedBackViewModelJavaLangObjectNull = false;
            // feedBackViewModel
            com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;
            // feedBackViewModel.email
            androidx.databinding.ObservableField<java.lang.String> feedBackViewModelEmail = null;



            feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
            if (feedBackViewModelJavaLangObjectNull) {


                feedBackViewModelEmail = feedBackViewModel.email;

                feedBackViewModelEmailJavaLangObjectNull = (feedBackViewModelEmail) != (null);
                if (feedBackViewModelEmailJavaLangObjectNull) {




                    feedBackViewModelEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackViewModel.question
        flag 1 (0x2L): feedBackViewModel.order
        flag 2 (0x4L): feedBackViewModel.email
        flag 3 (0x8L): feedBackViewModel.actionListener
        flag 4 (0x10L): feedBackViewModel.letter
        flag 5 (0x20L): feedBackViewModel.sumbiting
        flag 6 (0x40L): feedBackViewModel.ad
        flag 7 (0x80L): feedBackViewModel.function
        flag 8 (0x100L): feedBackViewModel.content
        flag 9 (0x200L): feedBackViewModel
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): feedBackViewModel.sumbiting.get() is false
        flag 12 (0x1000L): feedBackViewModel.sumbiting.get() is true
        flag 13 (0x2000L): feedBackViewModel.sumbiting.get() is false
        flag 14 (0x4000L): feedBackViewModel.sumbiting.get() is true
    flag mapping end*/
}
