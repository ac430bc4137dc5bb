/*
 * Binds one picture-content list item: it maps the inflated view tree into sixteen view slots,
 * holds a category view model plus one LabelSourceEntity, and routes taps on three views to that
 * view model. The only thing it ever writes to the views is the three click listeners. These are
 * attached on the full-refresh pass, the only pass that carries flag 0x4. The setters mark dirty
 * bits and request a rebind, but each click reads mPicGateGoryFragmentViewModel and mData at the
 * moment it fires, so a later setData changes what a tap sends without any view being updated.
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

public class PicContentItemLayoutBindingImpl extends PicContentItemLayoutBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the array mapBindings fills, and the
        // constructor's casts depend on these exact numbers; slots 0 to 3 hold card, cardVideo,
        // ivContent and tvUse, which have no entry here.
        sViewsWithIds.put(R.id.card_layout, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.iv_layout, 6);
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.card_lottie, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.use_count, 10);
        sViewsWithIds.put(R.id.iv_video_thumb, 11);
        sViewsWithIds.put(R.id.use_name, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.iv_hot, 14);
        sViewsWithIds.put(R.id.vip, 15);
    }

    /**
     * Each listener is created once in the constructor; its numeric suffix does not match its
     * source id: mCallback6 is id 1 on cardVideo, mCallback7 is id 2 on ivContent, and mCallback8
     * is id 3 on tvUse.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;

    /* flag mapping
        flag 0 (0x1L): picGateGoryFragmentViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public PicContentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, the highest index used (15) plus one; raising an index above 15
        // requires raising this too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PicContentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cyranor.widget.cardview.CardView) bindings[8]
            , (com.cyranor.widget.cardview.CardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.elvitec.picture.widget.TextureVideoView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            );
        // mapBindings found these four views through their view tags rather than ids; once the
        // references are stored, the tags are cleared.
        this.card.setTag(null);
        this.cardVideo.setTag(null);
        this.ivContent.setTag(null);
        this.tvUse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new IndexedClickListener(this, 2);
        mCallback8 = new IndexedClickListener(this, 3);
        mCallback6 = new IndexedClickListener(this, 1);
        // This forces the first binding pass to carry flag 0x4, which is what attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the initial -1L is replaced by just the
                // full-refresh bit, the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2 from the setters, even though
            // executeBindings does nothing for them alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 24 and 3 match the ids the setters notify; an unknown id returns false so the
        // caller learns the variable is not on this layout, and an object of the wrong type throws
        // ClassCastException.
        if (24 == variableId) {
            setPicGateGoryFragmentViewModel((com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicGateGoryFragmentViewModel(@Nullable com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicGateGoryFragmentViewModel) {
        this.mPicGateGoryFragmentViewModel = PicGateGoryFragmentViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, so it lands either in the current pass or in the next one and is never
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Tap on cardVideo: only the view model is null-checked, so data is passed on as it
            // stands, null included.
            case 1: {
                // localize variables for thread safety
                // picGateGoryFragmentViewModel
                com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picGateGoryFragmentViewModel = mPicGateGoryFragmentViewModel;
                // data
                com.elvitec.picture.entity.LabelSourceEntity data = mData;
                // picGateGoryFragmentViewModel != null
                boolean picGateGoryFragmentViewModelJavaLangObjectNull = false;



                picGateGoryFragmentViewModelJavaLangObjectNull = (picGateGoryFragmentViewModel) != (null);
                if (picGateGoryFragmentViewModelJavaLangObjectNull) {




                    picGateGoryFragmentViewModel.insertTemplate(data);
                }
                break;
            }
            // Tap on ivContent makes the same insertTemplate call as case 1, so the video card and
            // the image lead to the same action.
            case 2: {
                // localize variables for thread safety
                // picGateGoryFragmentViewModel
                com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picGateGoryFragmentViewModel = mPicGateGoryFragmentViewModel;
                // data
                com.elvitec.picture.entity.LabelSourceEntity data = mData;
                // picGateGoryFragmentViewModel != null
                boolean picGateGoryFragmentViewModelJavaLangObjectNull = false;



                picGateGoryFragmentViewModelJavaLangObjectNull = (picGateGoryFragmentViewModel) != (null);
                if (picGateGoryFragmentViewModelJavaLangObjectNull) {



                    picGateGoryFragmentViewModel.insertTemplate(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // picGateGoryFragmentViewModel
                com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picGateGoryFragmentViewModel = mPicGateGoryFragmentViewModel;
                // picGateGoryFragmentViewModel != null
                boolean picGateGoryFragmentViewModelJavaLangObjectNull = false;
                // data
                com.elvitec.picture.entity.LabelSourceEntity data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;


                picGateGoryFragmentViewModelJavaLangObjectNull = (picGateGoryFragmentViewModel) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // Tap on tvUse needs both values, because the call below reads four getters from
                // data; if either is null, the tap does nothing.
                if (picGateGoryFragmentViewModelJavaLangObjectNull&&dataJavaLangObjectNull) {




                    // The label id, id, template name and template JSON bean are all taken from
                    // the same entity, which is also passed whole as the last argument.
                    picGateGoryFragmentViewModel.insertGallery(data.getLabelId(), data.getId(), data.getTemplateName(), data.getTemplateJsonBean(), data);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // binding sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit matters here; for example, setData after the first bind leaves
        // dirtyFlags at 0x2, this test fails, and the listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardVideo.setOnClickListener(mCallback6);
            this.ivContent.setOnClickListener(mCallback7);
            this.tvUse.setOnClickListener(mCallback8);
        }
    }
}
