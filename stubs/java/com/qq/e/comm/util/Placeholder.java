// Stand-in helper (not part of any SDK): the plain placeholder view and the bid that the GDT, Kuaishou and Pangle stand-ins share.
package com.qq.e.comm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The plain view every stand-in ad shows, and the bid a slot makes (the same for each slot id). */
public class Placeholder {
    public static TextView create(Context context, String posId, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("AD " + posId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(40, 90, 160));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(onClick);
        return view;
    }

    /** Shows the placeholder over the whole activity; closing the window calls onClosed. */
    public static Dialog showFullScreen(Activity activity, String posId, View.OnClickListener onClick, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(create(activity, posId, onClick));
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return dialog;
    }

    public static int ecpm(String posId) {
        return posId == null ? 0 : Math.abs(posId.hashCode() % 1000);
    }
}
