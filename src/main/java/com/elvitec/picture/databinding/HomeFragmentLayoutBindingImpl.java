/*
 * Keeps the home fragment's views in step with a HomeFragmentViewModel. Five ObservableFields of
 * the model are watched. A change in one arrives at onFieldChange, which sets that field's bit in
 * mDirtyFlags. The data binding library then runs executeBindings, which takes and clears the bits
 * and updates only the views tied to them. Setting a new model or calling invalidateAll sets a
 * wider bit that makes every field be read again, and a click on mboundView4 calls refreshNet on
 * whatever model is set at that moment.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.google.android.material.tabs.TabLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.home.homepage.HomeFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;

import app.binding.callback.IndexedClickListener;

public class HomeFragmentLayoutBindingImpl extends HomeFragmentLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by their id instead of a binding tag. The
        // numbers are their slots in the array mapBindings returns, so the constructor casts slot
        // 6 to View and slot 7 to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 6);
        sViewsWithIds.put(R.id.home_tab, 7);
    }

    /**
     * Pending-change bits: 0x1 to 0x10 are the five observed fields in onFieldChange order, 0x20
     * is a new view model and 0x40 is a full invalidate. Every read and write is done under
     * synchronized (this). The -1L start value is replaced in the constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Click listener for mboundView4, built once with this binding as callback and index 1. It is
     * attached only during a full-invalidate pass of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback42;

    public HomeFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 views: the tagged ones in slots 0 to 5 and the two
        // id-mapped ones in 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching local ids 0
        // to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5,
                (TabLayout)bindings[7], (LinearLayout)bindings[3], (MagicIndicator)bindings[1], (DotAlternatelyView)bindings[5]
                , (View)bindings[6], (ScrollViewPager)bindings[2]);

        // Bindings
        this.layout.setTag(null);
        // Each bound view's tag is cleared once the view has been picked out of the array;
        // setRootTag then ties root to this binding.
        this.magicIndicator.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);

        // Listeners
        this.mCallback42 = new IndexedClickListener(this, 1);

        // Marks everything dirty, so the first executeBindings fills every view and also attaches
        // the click listener and the pager touch setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. 0x40 alone is enough because every read
            // mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes it.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted, the same id later passed to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (13 == variableId) {
            setHomeFragmentViewModel((HomeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeFragmentViewModel(@Nullable HomeFragmentViewModel HomeFragmentViewModel) {
        this.mHomeFragmentViewModel = HomeFragmentViewModel;
        synchronized (this) {
            // Bit 0x20 is in all five read masks, so a new model, even null, re-reads every field.
            // It also moves each listener registration from the old model's fields to the new
            // one's.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this with the local id given to updateRegistration. Each case casts to
        // the field type registered under that id, and a true result asks for a rebind. Ids
        // outside 0 to 4 return false.
        switch (localFieldId) {
            case 0:
                return onChangeHomeFragmentViewModelOnPageListener((ObservableField<ViewPager.OnPageChangeListener>) object, fieldId);
            case 1:
                return onChangeHomeFragmentViewModelNetVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeHomeFragmentViewModelCurrentIndex((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeHomeFragmentViewModelMagicColor((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeHomeFragmentViewModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeFragmentViewModelOnPageListener(ObservableField<ViewPager.OnPageChangeListener> HomeFragmentViewModelOnPageListener, int fieldId) {
        // ObservableField reports a new value with field id 0, and any other id is not treated as
        // a change. The four handlers below use the same check, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeFragmentViewModelNetVisible(ObservableField<Boolean> HomeFragmentViewModelNetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeFragmentViewModelCurrentIndex(ObservableField<Integer> HomeFragmentViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeFragmentViewModelMagicColor(ObservableField<Integer> HomeFragmentViewModelMagicColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeFragmentViewModelLoadingVisible(ObservableField<Boolean> HomeFragmentViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int netVisibleViewVISIBLEViewGONE = 0;
        boolean homeFragmentViewModelNetVisibleGet = false;
        boolean homeFragmentViewModelLoadingVisibleGet = false;
        int homeFragmentViewModelMagicColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeFragmentViewModelLoadingVisibleGetViewVISIBLEViewGONE = 0;
        ObservableField<ViewPager.OnPageChangeListener> HomeFragmentViewModelOnPageListener = null;
        ViewPager.OnPageChangeListener homeFragmentViewModelOnPageListenerGet = null;
        ObservableField<Boolean> HomeFragmentViewModelNetVisible = null;
        ObservableField<Integer> HomeFragmentViewModelCurrentIndex = null;
        int homeFragmentViewModelCurrentIndexGet = 0;
        ObservableField<Integer> HomeFragmentViewModelMagicColor = null;
        ObservableField<Boolean> HomeFragmentViewModelLoadingVisible = null;
        // Copying and zeroing the bits in one locked step means a change reported while this pass
        // runs sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeFragmentViewModel HomeFragmentViewModel = this.mHomeFragmentViewModel;

        // Example: if only currentIndex changed, dirtyFlags is 0x4. The outer test passes, only
        // the 0x64 block reads a value, and further down only setPageCurrentItem runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read HomeFragmentViewModel.onPageListener
                HomeFragmentViewModelOnPageListener = HomeFragmentViewModel != null ? HomeFragmentViewModel.onPageListener : null;
                // Registers this binding on the field under local id 0, replacing any earlier
                // registration for that id, so later changes come back through onFieldChange case
                // 0. A null field drops the registration.
                updateRegistration(0, HomeFragmentViewModelOnPageListener);
                homeFragmentViewModelOnPageListenerGet = HomeFragmentViewModelOnPageListener != null ? HomeFragmentViewModelOnPageListener.get() : null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // read HomeFragmentViewModel.netVisible
                HomeFragmentViewModelNetVisible = HomeFragmentViewModel != null ? HomeFragmentViewModel.netVisible : null;
                updateRegistration(1, HomeFragmentViewModelNetVisible);
                // safeUnbox turns a null Boolean into false, so a missing model or empty field
                // hides layout and mboundView4.
                homeFragmentViewModelNetVisibleGet = ViewDataBinding.safeUnbox(HomeFragmentViewModelNetVisible != null ? HomeFragmentViewModelNetVisible.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (homeFragmentViewModelNetVisibleGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // GONE rather than INVISIBLE, so the hidden views also take no space.
                netVisibleViewVISIBLEViewGONE = homeFragmentViewModelNetVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // read HomeFragmentViewModel.currentIndex
                HomeFragmentViewModelCurrentIndex = HomeFragmentViewModel != null ? HomeFragmentViewModel.currentIndex : null;
                updateRegistration(2, HomeFragmentViewModelCurrentIndex);
                homeFragmentViewModelCurrentIndexGet = ViewDataBinding.safeUnbox(HomeFragmentViewModelCurrentIndex != null ? HomeFragmentViewModelCurrentIndex.get() : null);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // read HomeFragmentViewModel.magicColor
                HomeFragmentViewModelMagicColor = HomeFragmentViewModel != null ? HomeFragmentViewModel.magicColor : null;
                updateRegistration(3, HomeFragmentViewModelMagicColor);
                homeFragmentViewModelMagicColorGet = ViewDataBinding.safeUnbox(HomeFragmentViewModelMagicColor != null ? HomeFragmentViewModelMagicColor.get() : null);
            }

            if ((dirtyFlags & 0x70L) != 0) {
                // read HomeFragmentViewModel.loadingVisible
                HomeFragmentViewModelLoadingVisible = HomeFragmentViewModel != null ? HomeFragmentViewModel.loadingVisible : null;
                updateRegistration(4, HomeFragmentViewModelLoadingVisible);
                homeFragmentViewModelLoadingVisibleGet = ViewDataBinding.safeUnbox(HomeFragmentViewModelLoadingVisible != null ? HomeFragmentViewModelLoadingVisible.get() : null);

                if ((dirtyFlags & 0x70L) != 0) {
                    if (homeFragmentViewModelLoadingVisibleGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxHomeFragmentViewModelLoadingVisibleGetViewVISIBLEViewGONE = homeFragmentViewModelLoadingVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each setter is guarded by the same mask as the read that fills its local, so a local
        // left at its default is never pushed to a view.
        if ((dirtyFlags & 0x62L) != 0) {
            layout.setVisibility(netVisibleViewVISIBLEViewGONE);
            mboundView4.setVisibility(netVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            MyBindingAdapter.setNavigatorColor(this.magicIndicator, homeFragmentViewModelMagicColorGet);
        }
        // Listener
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when 0x40 is set, that is after invalidateAll. Neither call uses a model
            // value, so a new model or a field change does not redo them.
            this.mboundView4.setOnClickListener(mCallback42);
            MyBindingAdapter.setPagerTouch(viewPager, true);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeFragmentViewModelLoadingVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            MyBindingAdapter.setPageCurrentItem(this.viewPager, homeFragmentViewModelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            MyBindingAdapter.setScroller(this.viewPager, homeFragmentViewModelOnPageListenerGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read once into a local, so the null check and the refreshNet call use the
        // same object. sourceId and the clicked view are not used, and with no model the click
        // does nothing.
        HomeFragmentViewModel HomeFragmentViewModel = mHomeFragmentViewModel;
        boolean hasHomeFragmentViewModel = HomeFragmentViewModel != null ? true : false;

        if (hasHomeFragmentViewModel) {
            HomeFragmentViewModel.refreshNet();
        }
    }

}
