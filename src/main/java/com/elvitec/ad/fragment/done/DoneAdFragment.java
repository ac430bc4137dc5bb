/*
 * The gallery pages' ad card. newInstance passes the ad, page name and position to the base class,
 * which inflates done_ad_layout and handles closing.
 */
package com.elvitec.ad.fragment.done;

import com.elvitec.ad.fragment.AdDetailFragment;
import com.elvitec.camera.R;

import ad.model2.AdDetailWrapper;

/** The ad card of the gallery pages; tapping it closes it. */
public class DoneAdFragment extends AdDetailFragment {

    public static DoneAdFragment newInstance(AdDetailWrapper adDetail, String pageName, int position) {
        return (DoneAdFragment) new DoneAdFragment().with(adDetail, pageName, position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.done_ad_layout;
    }
}
