/*
 * Adds only the constructor BaseViewModel needs, passing the Application through; it keeps no
 * state and no observable fields.
 */
package com.elvitec.picture.home.matter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zentetix.framework.BaseViewModel;

/**
 * 素材页：页面内容由其中的 MyFragment 提供，本身没有数据。
 */
public class MatterViewModel extends BaseViewModel {

    public MatterViewModel(@NonNull Application application) {
        super(application);
    }
}
