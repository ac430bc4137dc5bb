/*
 * The ad card in the template list. newInstance hands the ad, page name and position to the base
 * class, which inflates new_template_ad_fragment_layout.
 */
package com.elvitec.ad.fragment.template;

import com.elvitec.ad.fragment.AdDetailFragment;
import com.elvitec.camera.R;

import ad.model2.AdDetailWrapper;

/** The ad card placed among the templates (after the 4th or the 9th). */
public class TemplateAdFragment extends AdDetailFragment {
    /**
     * The field is boxed, so it stays null until the page calls setAdLifeStatus.
     */
    private Boolean adLifeStatus;

    public static TemplateAdFragment newInstance(AdDetailWrapper adDetail, String pageName, int position) {
        return (TemplateAdFragment) new TemplateAdFragment().with(adDetail, pageName, position);
    }

    /** Whether the page holding the card is showing. */
    public void setAdLifeStatus(Boolean adLifeStatus) {
        this.adLifeStatus = adLifeStatus;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_template_ad_fragment_layout;
    }
}
