// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a dialog with the app's layout above a plain date picker.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final DatePicker picker;
    private final OnTimeSelectListener listener;
    private final View content;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, int layoutRes, CustomListener customListener) {
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        picker = new DatePicker(context);
        Calendar shown = date != null ? date : Calendar.getInstance();
        picker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        root.addView(picker);
        content = root;
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    /**
     * withAnim is ignored here, where the library animates the picker in when it is true.
     */
    public void show(boolean withAnim) {
        dialog.show();
    }

    /** Hands the chosen date to the listener. */
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        // The time is always midnight here, as clear() zeroes it; the library's result also
        // carries its hour, minute and second wheels.
        chosen.clear();
        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        listener.onTimeSelect(chosen.getTime(), content);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
