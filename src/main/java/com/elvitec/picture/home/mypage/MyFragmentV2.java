/*
 * Drives the "my" page fragment by turning view-model events into UI updates (avatar, VIP badge)
 * and into actions that first go through a permission request. PermissionJump reports success
 * through requestSuccess with no argument, so each click handler records which action started the
 * request in permissionEventType (and, for features, the feature in jumpFeatureType) before
 * calling requestPermission. requestSuccess then switches on that stored value to start the
 * matching view-model action. Refreshing user and VIP data, and the message setup, are delegated
 * to the view model.
 */
package com.elvitec.picture.home.mypage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.FragmentMyViewBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

/**
 * The type My Fragment.
 *
 */

public class MyFragmentV2 extends BaseFragment<FragmentMyViewBinding, MyFragmentViewModelV2> implements PermissionJump.OnPermissionInterface {

    /**
     * The constant WATCH_STUDY_VIDEO.
     * 观看学习视频
     */
    private static final int WATCH_STUDY_VIDEO = 0;
    /**
     * The constant FEATURE_JUMP.
     * VIP功能跳转
     */
    private static final int FEATURE_JUMP = 1;
    /**
     * 待跳转的VIP功能类型
     */
    private int jumpFeatureType;
    /**
     * The Permission event type.
     */
    private int permissionEventType = -1;
    /**
     * ViewModel 观察者模式
     */
    @Override
    public void initViewObservable() {
        // Each view-model event is forwarded to one private handler below, with the fragment
        // passed as the owner.
        viewModel.userHeadImage.observe(this, (url) -> loadUserIcon(url));
        viewModel.oneKeyAddQQEvent.observe(this, (clicked) -> onOneKeyAddQQ(clicked));
        viewModel.vipTypeImageRefresh.observe(this, (type) -> updateVipTypeIcon(type));
        viewModel.jumpVipFeatureEvent.observe(this, (featureType) -> requestVipFeaturePermission(featureType));
        viewModel.watchStudyVideoEvent.observe(this, (clicked) -> requestStudyVideoPermission(clicked));
    }

    /**
     * 加载用户头像
     */
    private void loadUserIcon(String headImageUrl) {
        // TextUtils.isEmpty covers both null and "", so a missing URL sets the default user icon
        // directly. A real URL loads a circular image with that same drawable as its placeholder.
        if (!TextUtils.isEmpty(headImageUrl)) {
            ImageHelper.displayImageCircle(binding.ivUserIcon, headImageUrl, R.drawable.icon_new_mypage_user, getContext());
        } else {
            binding.ivUserIcon.setImageResource(R.drawable.icon_new_mypage_user);
        }
    }

    /**
     * 一键加群
     */
    private void onOneKeyAddQQ(Boolean clicked) {
        // The Boolean payload is ignored, so any emission opens QQ.
        viewModel.startQQ(getContext());
    }

    /**
     * 修改vip类型图标
     */
    private void updateVipTypeIcon(Integer type) {
        // Only types 1 to 4 have an icon; any other value leaves the current badge image
        // unchanged.
        if (type == 1) {//月
            binding.ivMyVipType.setImageResource(R.drawable.icon_vip_month);
        } else if (type == 2) {//季度
            binding.ivMyVipType.setImageResource(R.drawable.icon_vip_quarter);
        } else if (type == 3) {//年
            binding.ivMyVipType.setImageResource(R.drawable.icon_vip_year);
        } else if (type == 4) {//周
            binding.ivMyVipType.setImageResource(R.drawable.icon_vip_week);
        }
    }

    /**
     * VIP功能权限申请
     */
    private void requestVipFeaturePermission(Integer featureType){
        // Both fields are written before the request so requestSuccess can act on them. If a
        // second request starts before the first result arrives, the later values win.
        permissionEventType = FEATURE_JUMP;
        jumpFeatureType = featureType;
        PermissionJump.requestPermission(this);
    }

    /**
     * 跳转到学习视频
     */
    private void requestStudyVideoPermission(Boolean clicked){
        // jumpFeatureType is left as it is here; requestSuccess reads it only in the FEATURE_JUMP
        // branch.
        permissionEventType = WATCH_STUDY_VIDEO;
        PermissionJump.requestPermission(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_view;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the base class's onActivityCreated and hands this fragment to the view
        // model's init.
        viewModel.init(this);
    }

    public void refresh(){
        // Reloads user info first, then requests VIP info.
        viewModel.refreshUserInfo();
        viewModel.requestVipInfo();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void stopLoad() {

    }

    /**
     * 动态权限申请结果回调
     */
    @Override
    public void jumpPermissionDeniedActivity() {

    }

    @Override
    public void reportPermission(List<String> deniedList, boolean isRequestPermission) {

    }

    @Override
    public void requestSuccess() {
        // permissionEventType starts at -1, so a success reported before any click reaches default
        // and does nothing.
        switch (permissionEventType) {
            case WATCH_STUDY_VIDEO:
                viewModel.startStudyVideo();
                break;
            case FEATURE_JUMP:
                viewModel.startVipFeature(getContext(), jumpFeatureType);
                break;
            default:
                break;
        }
    }

    public void setupCanReceiveMessageEventByVipHelper(){
        // Passes false to the view model's setup for whether VIP-related message events can be
        // received.
        viewModel.setupCanReceiveMessageEventByVipHelper(false);
    }
}
