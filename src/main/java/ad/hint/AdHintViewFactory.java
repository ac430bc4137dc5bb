/*
 * Builds loading-hint views for template ads. Both factory methods create the same
 * CleanTemplateLoadingView, set to the full parent width and 200dp tall. The height is converted
 * to pixels with the application instance from BaseApplication, not with the context passed in,
 * which is used only to construct the view.
 */
package ad.hint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util.DensityUtils;
import com.zentetix.framework.BaseApplication;
import com.elvitec.ad.templastAdView.CleanTemplateLoadingView;

/**
 * 广告加载提示
 */
public class AdHintViewFactory {

    public View getGdtTempAdHintView(Context mContext) {
        View view = new CleanTemplateLoadingView(mContext);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(BaseApplication.getInstance(), 200.0F));
        view.setLayoutParams(lp);
        return view;
    }

    public View getTTTempAdHintView(Context mContext) {
        View view = new CleanTemplateLoadingView(mContext);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(BaseApplication.getInstance(), 200.0F));
        view.setLayoutParams(lp);
        return view;
    }
}
