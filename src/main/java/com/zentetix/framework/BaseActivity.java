/*
 * Connects a screen to its view model. onCreate sets up the status bar, the binding and the view
 * model in a fixed order, then subscribes to the view model's UI events, so the view model can ask
 * the activity to open a screen, finish or go back without holding a reference to it. Subclasses
 * supply the layout and variable ids and may override the three init hooks, which run only after
 * the view model is bound and observed.
 */
package com.zentetix.framework;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;


/**
 * Activity of the MVVM screens: binds the layout of initContentView, creates the view model named
 * by the second type argument, sets it as the binding variable initVariableId, ties it to this
 * lifecycle, then calls initParam, initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    /** The status bar of this screen; set before initContentView, which may style it. */
    public ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // ViewModelProvider returns the same instance across configuration changes; the class
        // comes from viewModelClass, which falls back to BaseViewModel when no generic superclass
        // supplies a concrete one.
        viewModel = new ViewModelProvider(this).get(BaseFragment.<VM>viewModelClass(getClass()));
        // If initVariableId is not a variable of this layout, setVariable ignores the view model
        // and returns false.
        binding.setVariable(initVariableId(), viewModel);
        // Lets LiveData-bound expressions in the layout update while this activity is active.
        binding.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle events as an observer.
        getLifecycle().addObserver(viewModel);
        // Subscribed before the init hooks run, so nothing those hooks trigger is posted before an
        // observer exists.
        observeUiChanges();
        initParam();
        initData();
        initViewObservable();
    }

    private void observeUiChanges() {
        viewModel.getUC().startActivityEvent.observe(this, request -> {
            Intent intent = new Intent(this, request.clz);
            if (request.bundle != null) {
                intent.putExtras(request.bundle);
            }
            // A negative requestCode means no result is wanted; 0 or more starts for a result,
            // which comes back through onActivityResult to the view model.
            if (request.requestCode >= 0) {
                startActivityForResult(intent, request.requestCode);
            } else {
                startActivity(intent);
            }
        });
        viewModel.getUC().finishEvent.observe(this, v -> finish());
        viewModel.getUC().onBackPressedEvent.observe(this, v -> onBackPressed());
        viewModel.getUC().finishOverrideEvent.observe(this, v -> {
            finish();
            // Called right after finish, so the closing animation is turned off.
            overridePendingTransition(0, 0);
        });
    }

    /** The layout id to bind. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Clearing the owner stops the binding from observing the destroyed activity.
            binding.setLifecycleOwner(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the view model, which handles results for screens it started
        // through startActivityEvent.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
