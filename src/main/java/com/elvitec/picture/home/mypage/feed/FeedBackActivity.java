/*
 * Only supplies the layout and the binding variable id to BaseActivity. The form logic sits in
 * FeedBackViewModel, so that id has to match the variable declared in activity_feed_back.
 */
package com.elvitec.picture.home.mypage.feed;

import android.os.Bundle;

import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFeedBackBinding;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        // The binding's variable id for FeedBackViewModel.
        return 6;
    }
}
