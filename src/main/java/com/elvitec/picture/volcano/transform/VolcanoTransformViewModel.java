/*
 * Supplies the style list and turns a tapped entry into navigation. initVolcanoData fills the
 * shared adapter with twelve fixed entries. startDetectVolcano sorts a tap into a cartoon request
 * or a face request and posts it as an event. The activity asks for permission and then calls back
 * into startVolcano, startTaste or startVolcanoPermissionDenied. Each of these wraps the bean in
 * an EntranceEntity under "ENTRANCE_KEY" and starts the next screen, while resId carries the
 * tapped background from startDetectVolcano to startVolcano.
 */
package com.elvitec.picture.volcano.transform;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.blankj.utilcode.util.NetworkUtils;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.VolcanoTransformEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.person.GlobalLoginActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.volcano.detail.CartoonDetailVipActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class VolcanoTransformViewModel extends BaseViewModel {

	public ObservableField<String> pageTitle = new ObservableField<>("变身漫画");

	/**
	 * The adapter is created with this view model, which it passes to every item binding.
	 */
	public ObservableField<VolcanoTransformAdapter> adapterField = new ObservableField<>(new VolcanoTransformAdapter(this));

	public SingleLiveEvent<RotationEntity.TopRotationListBean> volcanoPermission = new SingleLiveEvent<>();

	public SingleLiveEvent<RotationEntity.TopRotationListBean> facePermission = new SingleLiveEvent<>();

	/**
	 * Holds the background drawable of the last entry that took the cartoon path. It stays 0 until
	 * startDetectVolcano sets it, and startVolcano passes it to the VIP detail page.
	 */
	private int resId;

	public VolcanoTransformViewModel(@NonNull @NotNull Application application) {
		super(application);
	}

	public final GalleryActionBar.ActionListener actionListener = new GalleryActionBar.ActionListener() {
		@Override
		public void leftClick() {
			finish();
		}

		@Override
		public void centerClick() {

		}

		@Override
		public void rightClick() {

		}
	};

	public void initVolcanoData(){
		List<VolcanoTransformEntity> itemData = new ArrayList<>();
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_px_big,R.drawable.icon_px_small,"pixar","皮克斯","迪斯尼公主","使用量:14.5w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_jp_cartoon_big,R.drawable.icon_jp_cartoon_small,"jpcartoon","日漫风","卡哇伊公主","使用量:8w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_angel_big,R.drawable.icon_angel_small,"angel","天使","天使少女","使用量:14.1w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_demon_big,R.drawable.icon_demon_small,"demon","恶魔","恶魔少女","使用量:12.9w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_ct_big,R.drawable.icon_ct_small,"3d_cartoon","卡通动漫","卡通公主","使用量:13.2w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_america_big,R.drawable.icon_america_small,"amcartoon","美漫风","灰姑娘","使用量:8.4w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_game_big,R.drawable.icon_game_small,"game_cartoon","3D游戏特效","元宇宙","使用量:11.4w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_hk_big,R.drawable.icon_hk_small,"hkcartoon","港漫风","国潮男孩","使用量:10.7w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_tc_big,R.drawable.icon_tc_small,"tccartoon","萌漫风","萌萌哒小可爱","使用量:7w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_classic_big,R.drawable.icon_classic_small,"classic_cartoon","复古漫画风","怀旧复古","使用量:4w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_bopu_big,R.drawable.icon_bopu_small,"bopu_cartoon","波普风","波普少女","使用量:13.2w"));
		itemData.add(new VolcanoTransformEntity(R.drawable.icon_ukiyo_big,R.drawable.icon_ukiyo_small,"ukiyoe_cartoon","浮世绘风","樱花美女","使用量:9.3w"));
		// setNewInstance replaces the adapter's data with this list, so calling this again does
		// not duplicate entries.
		adapterField.get().setNewInstance(itemData);
	}

	public void startDetectVolcano(final VolcanoTransformEntity itemData, final int tempId) {
		// Entries whose cartoon type is exactly "NONE" take the face path with no cartoon type
		// set. Every other value, including null, takes the cartoon path.
		if (!Objects.equals(itemData.getCartoonType(), "NONE")) {
			this.resId = itemData.getBackground();
			RotationEntity.TopRotationListBean rotationList = new RotationEntity.TopRotationListBean()
					.setCartoonType(itemData.getCartoonType())
					.setTemplateType(10);
			// postValue hands the value to the main thread, so the activity's observer runs after
			// this method returns.
			volcanoPermission.postValue(rotationList);
		} else {
			RotationEntity.TopRotationListBean rotationList = new RotationEntity.TopRotationListBean()
					.setServiceChoice(1)
					.setTemplateType(9);
			facePermission.postValue(rotationList);
		}

		//mhlb参与点击次数
		UMengAgent.onEventOneKeyCount("mhlb_djmh_click", "add_name", itemData.getName());
		// The click is reported on both paths, before any permission answer.
		String id = "漫画列表页点击变漫画脸次数";
		String page = "漫画脸页面";
		SCEntryReportUtils.reportClick(id, page);
	}

	/**
	 * 开启趣味表情界面
	 */
	public void startTaste(RotationEntity.TopRotationListBean rotationList) {
		if (rotationList == null) {
			return;
		}
		Bundle bundle = new Bundle();
		EntranceEntity entranceEntity = new EntranceEntity()
				.setTopRotationListBean(rotationList)
				.setJumpEntrance(17)
				.setVolcano(true)
				.setFunctionName("趣味表情");
		bundle.putSerializable("ENTRANCE_KEY", entranceEntity);

		// This page opens without the VIP or login checks that startVolcano applies.
		startActivity(CartoonActivity.class, bundle);
	}

	/**
	 * 开启火山滤镜页面
	 */
	public void startVolcano(Context mActivity, RotationEntity.TopRotationListBean rotationList) {
		if (rotationList == null) {
			return;
		}
		// 跳转到图集
		Bundle bundle = new Bundle();
		EntranceEntity entranceEntity = new EntranceEntity()
				.setTopRotationListBean(rotationList)
				.setJumpEntrance(22)
				.setFunctionName("漫画风");
		bundle.putSerializable("ENTRANCE_KEY", entranceEntity);

		// 开关开启且非会员跳转到会员详情页，否则跳转到登录页或图集页
		if (PrefsUtil.getInstance().getBoolean("mhl_zfyshow_switch", true) && !Login.getInstance().isVip()) {
			// With no connection, the method ends after the toast and no page opens.
			if (!NetworkUtils.isConnected()) {
				ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
				return;
			}
			CartoonDetailVipActivity.openCartoonDetailVipPage(mActivity, bundle, null, null, resId);
		} else {
			// A true result means the login page was opened instead, so the gallery starts only
			// when no login is needed.
			boolean isNeedToLogin = GlobalLoginActivity.openGlobalLogin(mActivity, bundle, 0);
			if (!isNeedToLogin) {
				startActivity(GalleryActivity.class, bundle);
			}
		}
	}

	public void startVolcanoPermissionDenied(RotationEntity.TopRotationListBean rotationList) {
		// The bean is wrapped without a null check and passed on as it is.
		Bundle bundle = new Bundle();
		EntranceEntity entranceEntity = new EntranceEntity()
				.setTopRotationListBean(rotationList).setPermissionType(12)
				.setFunctionName("漫画")
				.setJumpEntrance(17);
		bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
		startActivity(PermissionDeniedActivity.class, bundle);
	}

}
