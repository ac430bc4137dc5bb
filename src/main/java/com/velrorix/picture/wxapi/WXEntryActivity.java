/*
 * Bridges the WeChat SDK to the app's login: each intent goes to handleIntent, which calls back
 * onReq or onResp here; a successful auth response hands its code and openId to Login.
 */
package com.velrorix.picture.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.login.Login;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI WX_Api;

	public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onNewIntent reuses this instance, so onCreate must run first.
		WX_Api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		try {
			// False means the SDK cannot dispatch the intent, so no callback would ever finish
			// this activity.
			if (!WX_Api.handleIntent(getIntent(), this)) {
				finish();
			}
		} catch (Exception e) {
			this.finish();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent); // must store the new intent unless
								// getIntent() will return the old one
		WX_Api.handleIntent(intent, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The activity finishes as soon as it loses focus.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Logger.exi(Logger.ljl, "WXEntryActivity-onResp-79-", "the errCode is",
				resp.errCode);

		// Failed responses and non-auth responses only close the activity.
		if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
			SendAuth.Resp sendResp = (SendAuth.Resp) resp;
			Login.getInstance().getWeixinLocalUserInfo(sendResp.code, sendResp.openId);
		}
		finish();
	}

}
