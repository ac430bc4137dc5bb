/*
 * Hosts MyFragment in this screen's fragment container and passes every activity result on to the
 * message bus. Subscribers elsewhere then receive results that arrive at this activity.
 */
package com.elvitec.picture.home.matter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityMatterBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.MyFragment;

import lib.event.bus.MessageBus;

public class MatterActivity extends BaseActivity<ActivityMatterBinding, MatterViewModel> {
    public static final String FRAGMENT_MY = "FRAGMENT_MY";
    private MyFragment myFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is rebroadcast as an ACTIVITY_RESULT event with its request code, result
        // code and intent, so subscribers get it whichever page started the request.
        MessageBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT", requestCode, resultCode, data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the FragmentManager is already restoring the earlier MyFragment
        // under the same tag, so a fresh one is only added on first creation.
        if (savedInstanceState == null && myFragment == null) {
            myFragment = new MyFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, myFragment, FRAGMENT_MY)
                    .commit();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_matter;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {

    }
}
