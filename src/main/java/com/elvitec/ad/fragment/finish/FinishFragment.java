/*
 * The finish page's ad card. newInstance fixes the position at 0, and the base class inflates
 * finish_fragment_layout.
 */
package com.elvitec.ad.fragment.finish;

import com.elvitec.ad.fragment.AdDetailFragment;
import com.elvitec.camera.R;

import ad.model2.AdDetailWrapper;

/** The finish page's ad card. */
public class FinishFragment extends AdDetailFragment {

    public static FinishFragment newInstance(AdDetailWrapper adDetail, String pageName) {
        return (FinishFragment) new FinishFragment().with(adDetail, pageName, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finish_fragment_layout;
    }
}
