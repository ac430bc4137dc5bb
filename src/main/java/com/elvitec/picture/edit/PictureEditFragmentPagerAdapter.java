/*
 * Pager adapter for three picture-edit pages whose fragments come from FragmentFactory, built with
 * the shared template data. Three listeners are stored through setters and pushed into the
 * matching fragment type in two places: getItem when a fragment is newly built, and
 * instantiateItem for any fragment the base class returns. Since destroyItem removes nothing,
 * created fragments stay attached and get the current listeners again each time they are
 * instantiated.
 */
package com.elvitec.picture.edit;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.edit.box.EditBoxFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.entity.TemplateArrayEntity;
import com.elvitec.picture.factory.FragmentFactory;

import com.elvitec.picture.listener.BoxShowFragmentCallback;
import com.elvitec.picture.listener.FilterListener;
import com.elvitec.picture.listener.TemplateListener;

public class PictureEditFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private BoxShowFragmentCallback boxShowFragmentCallback;
    private FilterListener filterListener;
    private TemplateListener templatesListener;

    private TemplateArrayEntity bind;

    public PictureEditFragmentPagerAdapter(@NonNull FragmentManager fm,TemplateArrayEntity bind) {
        // Only the page on screen is moved to the resumed state; the other pages stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bind = bind;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Listeners are attached only when a page is created or restored. A setter called after the page
        // exists does not reach that fragment, so set listeners before the pager first asks for
        // pages.
        Fragment fragment = FragmentFactory.getPictureEditFragment(position,bind);
        // A fragment of none of these three types gets no listener, and a listener field that is
        // still null is handed on as null.
        if (fragment instanceof EditBoxFragment) {
            ((EditBoxFragment) fragment).setBoxShowFragmentCallback(boxShowFragmentCallback);
        }else if (fragment instanceof LutFragment){
            ((LutFragment) fragment).setOnFilterListener(filterListener);
        }else if (fragment instanceof TemplateFragment) {
            ((TemplateFragment) fragment).setOnTemplateListener(templatesListener);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may hand back a fragment it already holds or restored from saved state
        // without calling getItem, so the current listener values are set again on whatever it
        // returns.
        Object item = super.instantiateItem(container, position);
        if (item instanceof EditBoxFragment) {
            ((EditBoxFragment) item).setBoxShowFragmentCallback(boxShowFragmentCallback);
        }else if (item instanceof LutFragment){
            ((LutFragment) item).setOnFilterListener(filterListener);
        }else if (item instanceof TemplateFragment) {
            ((TemplateFragment) item).setOnTemplateListener(templatesListener);
        }
        return item;
    }

    /**
     * The empty body skips the base class's removal of the page, so a fragment that leaves the
     * offscreen range stays attached and is reused.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {}

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Parcelable saveState() {
        // Page state is saved with the pager so restored fragments are reused.
        return super.saveState();
    }

    public void setOnBoxShowFragmentCallback(BoxShowFragmentCallback boxShowFragmentCallback) {
        this.boxShowFragmentCallback = boxShowFragmentCallback;
    }

    public void setOnFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setOnTemplateListener(TemplateListener templatesListener) {
        this.templatesListener = templatesListener;
    }
}
