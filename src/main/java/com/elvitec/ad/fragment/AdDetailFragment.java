/*
 * A base ad card fragment. A subclass factory calls with() to store the ad, page name and
 * position, and then onCreateView inflates the subclass's layout and fills the title and
 * description from the ad's DetailBean. Tapping the close view, or the whole card when the layout
 * has none, calls done(), which passes the event to the listener given to setOnDoneAdListener.
 * with() has to run before the view is created, because onCreateView reads adDetail to fill the
 * texts.
 */
package com.elvitec.ad.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.camera.R;

import ad.model2.AdDetailWrapper;

/**
 * A page's ad card: it shows the title and description of the ad its position is configured
 * with, and closing it tells the page, which then removes the card.
 */
public abstract class AdDetailFragment extends Fragment {
    protected AdDetailWrapper adDetail;
    protected String pageName;
    protected int position;
    private OnDoneAdListener onDoneAdListener;
    private RefreshAdListener refreshAdListener;

    protected abstract int getLayoutId();

    /**
     * Returns this so that the subclass factories can chain it after the constructor and cast the
     * result to their own type.
     */
    protected AdDetailFragment with(AdDetailWrapper adDetail, String pageName, int position) {
        this.adDetail = adDetail;
        this.pageName = pageName;
        this.position = position;
        return this;
    }

    public void setOnDoneAdListener(OnDoneAdListener onDoneAdListener) {
        this.onDoneAdListener = onDoneAdListener;
    }

    public void setRefreshAdListener(RefreshAdListener refreshAdListener) {
        this.refreshAdListener = refreshAdListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // A null wrapper or a null detail leaves the layout's own texts in place.
        AdControllerInfo.DetailBean detail = adDetail == null ? null : adDetail.getDetailBean();
        TextView title = view.findViewById(R.id.tv_ad_title);
        TextView desc = view.findViewById(R.id.tv_ad_desc);
        // Each view is looked up by id and may be missing from a subclass layout, so both views
        // are null-checked before they are written.
        if (detail != null && title != null) {
            title.setText(detail.getTitle());
        }
        if (detail != null && desc != null) {
            desc.setText(detail.getDesc());
        }
        // Without an iv_ad_close view, the whole card becomes the close target.
        View close = view.findViewById(R.id.iv_ad_close);
        (close != null ? close : view).setOnClickListener(v -> done());
        return view;
    }

    /**
     * Does nothing when no listener is set, so the card stays until the page removes it.
     */
    protected void done() {
        if (onDoneAdListener != null) {
            onDoneAdListener.onDoneAdListener();
        }
    }

    public interface OnDoneAdListener {
        void onDoneAdListener();
    }

    public interface RefreshAdListener {
        void onRefreshAd();
    }
}
