/*
 * An empty view model that passes the Application to BaseViewModel and fills VipPackageActivity's
 * view-model type parameter.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zentetix.framework.BaseViewModel;

public class VipPackageViewModel extends BaseViewModel {
    public VipPackageViewModel(@NonNull Application application) {
        super(application);
    }
}
