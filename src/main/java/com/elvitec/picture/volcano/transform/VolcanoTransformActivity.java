/*
 * Shows a two-column grid of cartoon styles and asks for a permission before the view model opens
 * the next screen. The view model posts the tapped item on one of two events. The matching handler
 * records which flow asked and stores its bean, then calls PermissionJump. Its callback either
 * sends the stored bean on to that flow or opens the denied page. A bus message can close the
 * screen, so the activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.elvitec.picture.volcano.transform;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityVolcanoTransformBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;
import java.util.Objects;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolcanoTransformActivity extends BaseActivity<ActivityVolcanoTransformBinding, VolcanoTransformViewModel> implements
		PermissionJump.OnPermissionInterface {

	private static final int CARTOON = 0;
	private static final int TASTE = 1;

	/**
	 * Records which flow started the pending permission request: CARTOON, TASTE, or -1 when none
	 * is pending. It is set together with topRotationListBean before each request.
	 */
	private int permissionPage = -1;
	private RotationEntity.TopRotationListBean topRotationListBean;

	@Override
	public void requestSuccess() {
		if (permissionPage == CARTOON) {
			viewModel.startVolcano(this, topRotationListBean);
		} else if (permissionPage == TASTE) {
			viewModel.startTaste(topRotationListBean);
		}
		// Reset so that a later success callback with no new request dispatches nothing.
		// jumpPermissionDeniedActivity leaves it as it is.
		permissionPage = -1;
	}

	@Override
	public void reportPermission(List<String> permission, boolean isRequestSuccess) {

	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_volcano_transform;
	}

	@Override
	public int initVariableId() {
		return 41;
	}

	@Override
	public void initViewObservable() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
		binding.volcanoRv.setLayoutManager(gridLayoutManager);
		viewModel.initVolcanoData();
		// Both events write the same two fields, so a second event that arrives before the first
		// request resolves overwrites the flow and the bean.
		viewModel.volcanoPermission.observe(this, this::requestCartoonPermission);
		viewModel.facePermission.observe(this, this::requestTastePermission);
	}

	private void requestCartoonPermission(RotationEntity.TopRotationListBean rotationList) {
		permissionPage = CARTOON;
		topRotationListBean = rotationList;
		PermissionJump.requestPermission(this);
	}

	private void requestTastePermission(RotationEntity.TopRotationListBean rotationList) {
		permissionPage = TASTE;
		topRotationListBean = rotationList;
		PermissionJump.requestPermission(this);
	}

	@Override
	public void jumpPermissionDeniedActivity() {
		if (permissionPage == CARTOON || permissionPage == TASTE) {
			viewModel.startVolcanoPermissionDenied(topRotationListBean);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MessageBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MessageBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiverMessageEvent(MessageEvent messageEvent) {
		// The null check and string match mean any other bus message is ignored.
		if (null != messageEvent && Objects.equals(messageEvent.getMessage(), "FINISH_VOLCANO_LIST_PAGE")) {
			finish();
		}
	}
}
