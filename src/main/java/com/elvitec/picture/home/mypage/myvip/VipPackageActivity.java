/*
 * Hosts the VIP purchase screen and picks which fragment fills its container from the comeFrom
 * extra. Four listed entry labels get the full-page MyVipFragment; any other value, including
 * none, gets MyVipDialogFragment. It works with the rest of the app through MessageBus,
 * registering in onCreate and unregistering in onDestroy. It reposts activity results, announces
 * closing from finish, and on a finished reward-video event records the unlock, posts a refresh
 * and closes.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseActivity;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityVippackageBinding;
import com.elvitec.picture.entity.MessageEvent;

import ad.model2.IntentData;

import java.util.Objects;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPackageActivity extends BaseActivity<ActivityVippackageBinding, VipPackageViewModel> {
	
	public static final String FRAGMENT_MYVIP = "FRAGMENT_MYVIP";
	
	private MyVipDialogFragment myDialogFragment;
	private MyVipFragment myFragment;
	/**
	 * The entry label from the intent. It drives the fragment choice, the result code in finish
	 * and the unlock record.
	 */
	private String comeFrom = null;
	/**
	 * This is -1 when the intent has no templateId, and it is passed unchanged to whichever
	 * fragment is created.
	 */
	private int templateId;

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_vippackage;
	}

	@Override
	public int initVariableId() {
		return 18;
	}

	@Override
	public void initViewObservable() {
	
	}


	@Override
	public void finish() {
		// Posted on every finish, including the one the reward-video event triggers.
		MessageBus.getDefault().post(new MessageEvent("USER_CLOSE_VIP_DIALOG"));
		// The result code is set only for this entry label, and before super.finish so the caller
		// receives it.
		if(Objects.equals("vip_from_cartoon_finish",comeFrom)){
			setResult(97);
		}
		super.finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Bus subscribers receive every result together with its codes and data.
		MessageBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT", requestCode, resultCode, data));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MessageBus.getDefault().register(this);
		if (getIntent() != null) {
			comeFrom = getIntent().getStringExtra("comeFrom");
			templateId = getIntent().getIntExtra("templateId", -1);
		}
		if (!TextUtils.isEmpty(comeFrom) && ("首页会员按钮".equals(comeFrom) || "我的".equals(comeFrom)
				|| "首页".equals(comeFrom) || "激励弹窗".equals(comeFrom))) {
			// After recreation the fragment manager restores the earlier fragment, so a new one is
			// added only on first creation.
			if (savedInstanceState == null && myFragment == null) {
				myFragment = MyVipFragment.newInstance(comeFrom, templateId);
				getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
						myFragment, FRAGMENT_MYVIP).commit();
			}
		} else {
			if (savedInstanceState == null && myDialogFragment == null) {
				myDialogFragment = MyVipDialogFragment.newInstance(comeFrom, templateId, false);
				getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
						myDialogFragment, FRAGMENT_MYVIP).commit();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MessageBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(IntentData intentData) {
		Logger.exi(Logger.ljl, "vipPackageActivity-onEventMainThread-107-", "回调 点击激励视频广告解锁完毕", intentData.getKey());
		if (intentData != null) {
			// Any other key is ignored. The unlock is recorded before the refresh is posted, and
			// finish then posts the close event.
			if (intentData.getKey().equals("pic_rewad_video_finish")) {//用户观看完整激励视频，刷新新的接口数据
				Login.getInstance().setUnlockData(comeFrom);
				MessageBus.getDefault().post(new MessageEvent("VIP_UNLOCK_REFRESH"));
				Logger.exi(Logger.ljl, "vipPackageActivity-onEventMainThread-107-", "回调 comeFrom " + comeFrom);
				finish();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Only the dialog path sets this field, so on the full-page path the back key keeps
			// its default handling.
			if (myDialogFragment != null) {
				myDialogFragment.close();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
