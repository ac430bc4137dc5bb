/*
 * Connects a fragment layout's views to a NewYearFragmentViewModel and keeps them in step with
 * nine of its observable fields. The constructor pulls the views out of the inflated layout into
 * an indexed array, passes most of them to the superclass and keeps five here. It also creates
 * four indexed click listeners that lead back into _internalCallbackOnClick. Each observable has
 * its own bit in mDirtyFlags, and onFieldChange sets that bit. executeBindings takes a snapshot of
 * the flags and clears them, then reads and re-registers only the observables whose bits are set,
 * and finally pushes visibility, text, adapter and layout manager into the views.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class FragmentNewYearBindingImpl extends FragmentNewYearBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts are declared, so null goes to mapBindings as the includes table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–21 of the bindings array; the constructor reads slots 0 to 21,
     * which is why mapBindings is asked for an array of 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_package_rlyt, 12);
        sViewsWithIds.put(R.id.personal_icon, 13);
        sViewsWithIds.put(R.id.sign_config_layout, 14);
        sViewsWithIds.put(R.id.config_title, 15);
        sViewsWithIds.put(R.id.sign_recycler, 16);
        sViewsWithIds.put(R.id.placeholder, 17);
        sViewsWithIds.put(R.id.icon_finger, 18);
        sViewsWithIds.put(R.id.red_pack_prompt_layout, 19);
        sViewsWithIds.put(R.id.copy_number_success, 20);
        sViewsWithIds.put(R.id.sign_rule_layout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the superclass: configRuleText is slot 10, youKuText slot 5,
     * ruleLayout slot 8 and defaultRuleScroll slot 9, and each gets its visibility from the view
     * model.
     */
    @NonNull
    private final android.widget.TextView configRuleText;
    @NonNull
    private final android.widget.TextView youKuText;
    @NonNull
    private final android.widget.FrameLayout ruleLayout;
    @NonNull
    private final android.widget.ScrollView defaultRuleScroll;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mPersonInfoCallback;
    /**
     * Each listener carries a fixed index from 1 to 4, and _internalCallbackOnClick switches on
     * that index to pick the view-model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mRulePreviewCallback;
    @Nullable
    private final android.view.View.OnClickListener mOpenVipCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseRuleCallback;

    /**
     * mapBindings walks the root view and fills a 22-slot array, using sViewsWithIds for the
     * id-only views; the private constructor then unpacks that array.
     */
    public FragmentNewYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNewYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable fields this class tracks, used as localFieldId 0–8. The
        // casts must match the layout's view types, or a ClassCastException is thrown here.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Clears the tags of the views that receive bound values; the root keeps a link to this
        // binding through setRootTag below.
        this.iconCloseRule.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.configRuleText = (android.widget.TextView) bindings[10];
        this.configRuleText.setTag(null);
        this.youKuText = (android.widget.TextView) bindings[5];
        this.youKuText.setTag(null);
        this.ruleLayout = (android.widget.FrameLayout) bindings[8];
        this.ruleLayout.setTag(null);
        this.defaultRuleScroll = (android.widget.ScrollView) bindings[9];
        this.defaultRuleScroll.setTag(null);
        this.openVip.setTag(null);
        this.personDesc.setTag(null);
        this.personInfoLayout.setTag(null);
        this.personName.setTag(null);
        this.redPackRecycler.setTag(null);
        this.ruleImage.setTag(null);
        setRootTag(root);
        // listeners
        mPersonInfoCallback = new IndexedClickListener(this, 1);
        mRulePreviewCallback = new IndexedClickListener(this, 2);
        mOpenVipCallback = new IndexedClickListener(this, 3);
        mCloseRuleCallback = new IndexedClickListener(this, 4);
        // Sets only the 0x400 bit, so the first executeBindings reads every observable and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (39 == variableId) {
            setViewModel((com.elvitec.picture.home.newyear.NewYearFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvitec.picture.home.newyear.NewYearFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYouKu((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRuleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 3 :
                return onChangeViewModelConfigRuleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.newyear.RedPackAdapter>) object, fieldId);
            case 5 :
                return onChangeViewModelContentDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDefaultRuleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRuleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's whole value changed; that sets bit 0x1 and returns
     * true. Any other fieldId returns false and marks nothing dirty.
     */
    private boolean onChangeViewModelYouKu(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelYouKu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, with bit 0x2; each handler below uses the next power of
     * two.
     */
    private boolean onChangeViewModelRuleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRuleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigRuleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConfigRuleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.newyear.RedPackAdapter> ViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultRuleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDefaultRuleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleText(androidx.databinding.ObservableField<java.lang.String> ViewModelRuleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the last per-field bit; 0x200 belongs to the view model itself and 0x400 to
     * invalidate-all.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: booleans become false and so GONE, while text, adapter and layout manager
        // become null.
        boolean viewModelYouKuGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelYouKu = null;
        java.lang.String viewModelContentDescGet = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManagerGet = null;
        boolean viewModelRuleVisibleGetValue = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> viewModelLayoutManager = null;
        java.lang.String viewModelRuleTextGet = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRuleVisible = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.newyear.RedPackAdapter> viewModelPicAdapter = null;
        boolean viewModelDefaultRuleVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDesc = null;
        boolean viewModelConfigRuleVisibleGetValue = false;
        com.elvitec.picture.home.newyear.RedPackAdapter viewModelPicAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConfigRuleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRuleText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultRuleVisible = null;
        int viewModelYouKuViewVISIBLEViewGONE = 0;
        com.elvitec.picture.home.newyear.NewYearFragmentViewModel viewModel = mViewModel;
        int viewModelConfigRuleVisibleViewVISIBLEViewGONE = 0;
        int viewModelRuleVisibleViewVISIBLEViewGONE = 0;
        int viewModelDefaultRuleVisibleViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0–10, so this read phase runs whenever anything is dirty; each inner
        // block narrows the check to one field.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0, plus model-changed, plus invalidate-all. If only nickName changed
            // (0x100), then 0x100 & 0x601 = 0 and this block is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.youKu
                        viewModelYouKu = viewModel.youKu;
                    }
                    // Registers the observable under slot 0 so that its changes come back through
                    // onFieldChange case 0; passing null drops the old slot-0 registration.
                    updateRegistration(0, viewModelYouKu);


                    if (viewModelYouKu != null) {
                        // read viewModel.youKu.get()
                        viewModelYouKuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYouKu.get());
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelYouKuGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read ViewModel.youKu.get() ? View.VISIBLE : View.GONE
                    viewModelYouKuViewVISIBLEViewGONE = ((viewModelYouKuGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ruleVisible
                        viewModelRuleVisible = viewModel.ruleVisible;
                    }
                    updateRegistration(1, viewModelRuleVisible);


                    if (viewModelRuleVisible != null) {
                        // read viewModel.ruleVisible.get()
                        viewModelRuleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRuleVisible.get());
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelRuleVisibleGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.ruleVisible.get() ? View.VISIBLE : View.GONE
                    viewModelRuleVisibleViewVISIBLEViewGONE = ((viewModelRuleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The layout manager is passed on without unboxing, so a missing model or value
            // reaches MyBindingAdapter.setLayoutManager as null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.layoutManager;
                    }
                    updateRegistration(2, viewModelLayoutManager);


                    if (viewModelLayoutManager != null) {
                        // read viewModel.layoutManager.get()
                        viewModelLayoutManagerGet = viewModelLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.configRuleVisible
                        viewModelConfigRuleVisible = viewModel.configRuleVisible;
                    }
                    updateRegistration(3, viewModelConfigRuleVisible);


                    if (viewModelConfigRuleVisible != null) {
                        // read viewModel.configRuleVisible.get()
                        viewModelConfigRuleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfigRuleVisible.get());
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelConfigRuleVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.configRuleVisible.get() ? View.VISIBLE : View.GONE
                    viewModelConfigRuleVisibleViewVISIBLEViewGONE = ((viewModelConfigRuleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picAdapter
                        viewModelPicAdapter = viewModel.picAdapter;
                    }
                    updateRegistration(4, viewModelPicAdapter);


                    if (viewModelPicAdapter != null) {
                        // read viewModel.picAdapter.get()
                        viewModelPicAdapterGet = viewModelPicAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDesc
                        viewModelContentDesc = viewModel.contentDesc;
                    }
                    updateRegistration(5, viewModelContentDesc);


                    if (viewModelContentDesc != null) {
                        // read viewModel.contentDesc.get()
                        viewModelContentDescGet = viewModelContentDesc.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultRuleVisible
                        viewModelDefaultRuleVisible = viewModel.defaultRuleVisible;
                    }
                    updateRegistration(6, viewModelDefaultRuleVisible);


                    if (viewModelDefaultRuleVisible != null) {
                        // read viewModel.defaultRuleVisible.get()
                        viewModelDefaultRuleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultRuleVisible.get());
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelDefaultRuleVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read ViewModel.defaultRuleVisible.get() ? View.VISIBLE : View.GONE
                    viewModelDefaultRuleVisibleViewVISIBLEViewGONE = ((viewModelDefaultRuleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ruleText
                        viewModelRuleText = viewModel.ruleText;
                    }
                    updateRegistration(7, viewModelRuleText);


                    if (viewModelRuleText != null) {
                        // read viewModel.ruleText.get()
                        viewModelRuleTextGet = viewModelRuleText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(8, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Apply phase. Each write repeats the mask of its read block, so it only uses values
        // computed in this pass; for example, bit 0x8 updates configRuleText's visibility.
        if ((dirtyFlags & 0x608L) != 0) {

            this.configRuleText.setVisibility(viewModelConfigRuleVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on full invalidation (0x400).
        if ((dirtyFlags & 0x400L) != 0) {

            this.iconCloseRule.setOnClickListener(mCloseRuleCallback);
            this.openVip.setOnClickListener(mOpenVipCallback);
            this.personInfoLayout.setOnClickListener(mPersonInfoCallback);
            this.ruleImage.setOnClickListener(mRulePreviewCallback);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // One observable drives two views, so youKuText and openVip are always shown or hidden
            // together.
            this.youKuText.setVisibility(viewModelYouKuViewVISIBLEViewGONE);
            this.openVip.setVisibility(viewModelYouKuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.ruleLayout.setVisibility(viewModelRuleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.defaultRuleScroll.setVisibility(viewModelDefaultRuleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personDesc, viewModelContentDescGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The adapter and the layout manager come from separate observables, so either one can
            // change without touching the other.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.redPackRecycler, viewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.redPackRecycler, viewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // configRuleText takes its visibility from bit 0x8 and its text from bit 0x80, so
            // either change alone updates only that property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configRuleText, viewModelRuleTextGet);
        }
    }

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch (sourceId) {
			case 1:{
				com.elvitec.picture.home.newyear.NewYearFragmentViewModel viewModel = mViewModel;
				// mViewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.requestLogin();
				}
				break;
			}
			case 3:{
				com.elvitec.picture.home.newyear.NewYearFragmentViewModel viewModel = mViewModel;
				// mViewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.openVip();
				}
				break;
			}
			case 2:{
				com.elvitec.picture.home.newyear.NewYearFragmentViewModel viewModel = mViewModel;
				// mViewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.previewRulePage();
				}
				break;
			}
			case 4:{
				com.elvitec.picture.home.newyear.NewYearFragmentViewModel viewModel = mViewModel;
				// mViewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.closeRule();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.youKu
        flag 1 (0x2L): viewModel.ruleVisible
        flag 2 (0x4L): viewModel.layoutManager
        flag 3 (0x8L): viewModel.configRuleVisible
        flag 4 (0x10L): viewModel.picAdapter
        flag 5 (0x20L): viewModel.contentDesc
        flag 6 (0x40L): viewModel.defaultRuleVisible
        flag 7 (0x80L): viewModel.ruleText
        flag 8 (0x100L): viewModel.nickName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
