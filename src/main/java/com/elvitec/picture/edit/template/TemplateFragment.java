/*
 * Hosts the template list. It reads its entry settings from the arguments, gives them to the view
 * model on the first lazy load, and reacts to two view model events: one opens a keep-or-discard
 * dialog and the other smooth-scrolls the list. Public methods let the host pass a listener and
 * ask the view model to clear or unapply the current state. The listener has to be set before the
 * first lazyLoad, because that is the only point where it is passed to the view model.
 */
package com.elvitec.picture.edit.template;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseFragment;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TemplateFragmentLayoutBinding;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import com.elvitec.picture.listener.TemplateListener;

/**
 * <p>
 * 模版的分类及模版的提示信息
 */
public class TemplateFragment extends BaseFragment<TemplateFragmentLayoutBinding, TemplateFragmentViewModel> {

    /**
     * Static, so every instance shares it; initContentView sets it and the next lazyLoad clears
     * it, so the view model setup in lazyLoad runs once per content view creation.
     */
    private static boolean isCreate;

    private int jumpEntrance;
    private boolean collect;
    //默认id
    private int labelId = -1;

    private int templateId;

    private TemplateListener templatesListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.template_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 35;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            EntranceEntity entrance = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // A missing entrance keeps every default: labelId -1, templateId 0, jumpEntrance 0 and
            // collect false.
            if(entrance==null){
                return;
            }
            labelId = entrance.getLabelId();
            templateId = entrance.getTemplateId();
            jumpEntrance = entrance.getJumpEntrance();
            collect = entrance.getCollect();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.showRetouch.observe(this, this::showRetouchDialog);
        viewModel.scrollerManager.observe(this, this::smoothScrollToEntity);
    }

    @Override
    public void stopLoad() {
    }

    @Override
    public void lazyLoad() {
        // Clearing the flag first means later lazyLoad calls do not reload the classify data or
        // replace the listener.
        if (isCreate) {
            isCreate = false;
            viewModel.setOnTemplateListener(templatesListener);
            viewModel.getClassifyCacheData(labelId, templateId, jumpEntrance, collect);
        }
    }

    private void showRetouchDialog(Boolean showRetouch) {

        // Each event is logged to two analytics events: an all_editpage event, plus a
        // samestyle_editpage event when jumpEntrance is 5 or collect is set.
        Dialog dialog = new TwoBottomDialog(getActivity()).setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
            @Override
            public void retouch() {
                UMengAgent.onEvent("all_editpage_cancelsure");
                if (jumpEntrance == 5 || collect) {
                    UMengAgent.onEvent("samestyle_editpage_cancelsure");
                }
                android.os.Handler handler = new Handler();
                // clearWill(false) runs 100 ms after the retouch choice instead of at once.
                handler.postDelayed(() -> {
                    clearWillState();
                }, 100);
            }

            private void clearWillState() {
                viewModel.clearWill(false);
            }

            @Override
            public void giveUp() {

                ((PictureEditActivity)getActivity()).resetStatusBar();
                if (jumpEntrance == 5 || collect) {
                    UMengAgent.onEvent("samestyle_editpage_cancelcancel");
                }
                UMengAgent.onEvent("all_editpage_cancelcancel");
            }
        }).setContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_clear_picture_continue))
                .setLeftContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_retouch_template))
                .setRightContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_give_up_template));

        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_editpage_cancelshow");
        }
        UMengAgent.onEvent("all_editpage_cancelshow");
        dialog.show();
    }


    public void resetStatus() {
        // The view model is null-checked because the host may call this before the fragment has
        // set up its view model; the call is then skipped.
        if (viewModel != null) {
            viewModel.clearWill(true);
        }
    }

    /**
     * @param templatesListener 回调接口
     */
    public void setOnTemplateListener(TemplateListener templatesListener) {
        this.templatesListener = templatesListener;
    }

    public void unApply() {
        if (viewModel != null) {
            viewModel.unApply();
        }
    }

    private void smoothScrollToEntity(TemplateFragmentViewModel.ManagerEntity entity) {
        if (viewModel.manager.get() != null && entity != null) {
            // Inserts scroll with a speed value of 5 and other moves with 150; the manager is read
            // three times and may be null, so nothing scrolls when it or the entity is missing.
            viewModel.manager.get().setSpeed(entity.insert ? 5 : 150);
            viewModel.manager.get().smoothScrollToPosition(binding.recycler, new RecyclerView.State(), entity.position);
        }
    }

}
