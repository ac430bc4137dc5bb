// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): hands the app its own picker layout to wire up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
