/*
 * Shows and hides a face-effect hint toast on the given looper. Message 500 shows a short white
 * toast a quarter of the screen height below the top, and message 501 cancels and drops it. The
 * toast is reused between shows until it is cancelled.
 */
package com.syronix.android.sticker.faceu;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.syronix.android.sticker.R;

public class ToastHandler extends Handler {
	public final FaceuEffectDrawer owner;
	public Toast mToast;
	
	public ToastHandler(FaceuEffectDrawer owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 500:
			String text = FaceuEffectDrawer.getContext(owner).getResources().getString(R.string.pref_camera_faceu_mouth_hint);
			// msg.obj must be an Integer; null or another type throws when unboxed.
			int type = (int) msg.obj;
			// Type 2 replaces the resource hint with a blink hint.
			if(type == 2) text = "Try to blink your eye";
			if(mToast == null) {
				mToast = new Toast(FaceuEffectDrawer.getContext(owner));
			}
			
			DisplayMetrics dm = FaceuEffectDrawer.getContext(owner).getResources().getDisplayMetrics();
	        int h = dm.heightPixels;
			TextView textView = new TextView(FaceuEffectDrawer.getContext(owner));
			textView.setBackgroundColor(Color.TRANSPARENT);
			textView.setText(text);
			textView.setTextColor(Color.WHITE);
			textView.setTextSize(20);
			mToast.setView(textView);
			// On a 1920-pixel-tall screen the toast sits 480 pixels below the top.
			mToast.setGravity(Gravity.TOP, 0, h / 4);
			mToast.setDuration(Toast.LENGTH_SHORT);
			mToast.show();
			break;
		case 501:
			if (mToast != null) {
				mToast.cancel();
				// Dropped so the next 500 builds a fresh Toast.
				mToast = null;
			}
			break;
		}
		super.handleMessage(msg);
	}
}
