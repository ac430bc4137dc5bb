/*
 * Holds no state or logic; it only passes the application to the base view model.
 */
package com.elvitec.picture.skin.loyer;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zentetix.framework.BaseViewModel;

public class LoyerViewModel extends BaseViewModel {

    public LoyerViewModel(@NonNull Application application) {
        super(application);
    }
}
