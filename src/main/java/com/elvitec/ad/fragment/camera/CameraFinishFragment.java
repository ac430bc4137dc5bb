/*
 * The camera finish page's ad card. newInstance stores the ad and position with no page name, and
 * the base class shows them in camera_finish_fragment_layout.
 */
package com.elvitec.ad.fragment.camera;

import com.elvitec.ad.fragment.AdDetailFragment;
import com.elvitec.camera.R;
import com.elvitec.monitor.callback.AdMonitorObservable;

import ad.model2.AdDetailWrapper;

/** The camera finish page's ad card; once it is closed the page may ask for the next ad. */
public class CameraFinishFragment extends AdDetailFragment {
    private AdMonitorObservable adMonitorObservable;

    /**
     * The page name is passed as null here, unlike in the other cards' factories.
     */
    public static CameraFinishFragment newInstance(AdDetailWrapper adDetail, int position) {
        return (CameraFinishFragment) new CameraFinishFragment().with(adDetail, null, position);
    }

    public void setAdMonitorObservable(AdMonitorObservable adMonitorObservable) {
        this.adMonitorObservable = adMonitorObservable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.camera_finish_fragment_layout;
    }
}
