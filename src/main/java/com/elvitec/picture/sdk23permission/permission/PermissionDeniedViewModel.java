/*
 * Holds the denied-permission screen's message text and the event that opens settings. content is
 * formatted once, at construction, by inserting the app name into the text_permission_not string
 * with the default locale. goSetting posts true to permission, which PermissionDeniedActivity
 * observes to start its settings and guide flow.
 */
package com.elvitec.picture.sdk23permission.permission;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.elvitec.picture.R;

import java.util.Locale;

public class PermissionDeniedViewModel extends BaseViewModel {
    public ObservableField<String> content = new ObservableField<>(String.format(Locale.getDefault(), AppUtils.getString(BaseApplication.getInstance(), R.string.text_permission_not), AppUtils.getString(BaseApplication.getInstance(), R.string.qtcx_app_name)));
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();

    public PermissionDeniedViewModel(@NonNull Application application) {
        super(application);
    }

    public void goSetting() {
        // postValue delivers the value on the main thread, so goSetting may be called from any
        // thread.
        permission.postValue(true);
    }
}
