/*
 * Does the same view model wiring as BaseActivity, split across onCreateView, which inflates the
 * binding, and onViewCreated, which creates the view model, observes the UI events and runs the
 * init hooks. The observers are tied to the view's lifecycle, so they end when the view does.
 * viewModelClass is here too, and both base classes use it to find the view model class by
 * reflection. One loaded flag turns resume, pause, hide and visible-hint changes into paired
 * lazyLoad and stopLoad calls, never two of the same kind in a row.
 */
package com.zentetix.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment of the MVVM screens, set up like BaseActivity. lazyLoad runs each time the fragment
 * comes into view (resumed, not hidden, visible hint set) and stopLoad each time it leaves it.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment rather than its activity, so each fragment gets its own view
        // model instance.
        viewModel = new ViewModelProvider(this).get(BaseFragment.<VM>viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        // Uses the view's owner, not the fragment's, so binding updates stop when the view is
        // destroyed even while the fragment stays in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model follows the fragment's lifecycle, while the UI event observers below
        // follow the view's lifecycle.
        getLifecycle().addObserver(viewModel);
        viewModel.getUC().startActivityEvent.observe(getViewLifecycleOwner(), request -> {
            Intent intent = new Intent(requireContext(), request.clz);
            if (request.bundle != null) {
                intent.putExtras(request.bundle);
            }
            // As in BaseActivity, a negative requestCode starts the screen without asking for a
            // result.
            if (request.requestCode >= 0) {
                startActivityForResult(intent, request.requestCode);
            } else {
                startActivity(intent);
            }
        });
        // Both finish and back act on the host activity, not on the fragment alone.
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        viewModel.getUC().onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
        initParam();
        initData();
        initViewObservable();
    }

    /**
     * The view model class: the second type argument of the nearest generic superclass that has
     * two (the binding and the view model).
     */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> screen) {
        // Walks up from the concrete screen class; for class Home extends
        // BaseActivity<HomeBinding, HomeViewModel>, the first step finds [HomeBinding,
        // HomeViewModel] and returns HomeViewModel.
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // A type variable, as in an intermediate generic base, fails instanceof Class, so
                // the walk moves on to the next superclass.
                if (args.length == 2 && args[1] instanceof Class) {
                    return (Class<VM>) args[1];
                }
            }
        }
        // The fallback when no generic superclass supplies a concrete second argument.
        return (Class<VM>) BaseViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause always stops a loaded fragment, without checking hidden or the hint.
        if (loaded) {
            loaded = false;
            stopLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the fragment is resumed; isResumed is then false,
        // so nothing loads until onResume checks again.
        updateLoad();
    }

    private void updateLoad() {
        // All three conditions must hold; a resumed but hidden tab gives false, and showing it
        // later runs lazyLoad at that point.
        boolean shown = isResumed() && !isHidden() && getUserVisibleHint();
        // loaded makes each change fire only once; a second resume while already loaded does
        // nothing.
        if (shown && !loaded) {
            loaded = true;
            lazyLoad();
        } else if (!shown && loaded) {
            loaded = false;
            stopLoad();
        }
    }

    /** The layout id to bind. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Runs when the fragment comes into view. */
    public void lazyLoad() {
    }

    /** Runs when the fragment leaves the view. */
    public void stopLoad() {
    }
}
