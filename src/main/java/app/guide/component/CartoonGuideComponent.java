/*
 * Builds the cartoon guide's popup view, rounds the corners of its preview area and turns the skip
 * and close button clicks into GuideListener calls. The anchor, fit and offset getters tell the
 * guide library where to place the view relative to the highlighted target.
 */
package app.guide.component;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;

import com.cyranor.widget.guideview.Component;
import com.elvitec.camera.R;

import app.guide.GuideListener;
import com.blankj.utilcode.util.SizeUtils;

public class CartoonGuideComponent implements Component {

    /**
     * Until GuideManager sets this, skip and close clicks do nothing.
     */
    private GuideListener listener;

    /**
     * 圆角处理
     */
    private void setupOutline(final View target) {

        if (target == null) {
            return;
        }

        // Waits for the first layout so the view has a real width and height to build the outline
        // from.
        ViewTreeObserver observer = target.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first pass, so the outline is installed only
                // once.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (target.isAttachedToWindow()) {
                    target.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            // The outline spans the view's full current bounds, with a 10dp corner
                            // radius converted to pixels.
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(10));
                        }
                    });
                    target.setClipToOutline(true);
                }
            }
        });
    }

    private void onSkipClicked(View view) {
        if (listener != null) {
            listener.onSkip();
        }
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.close();
        }
    }

    public CartoonGuideComponent() {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The view is inflated without a parent, so the root's layout params are not resolved
        // against any container here.
        View view = inflater.inflate(R.layout.cartoon_guide_view, null, false);
        setupOutline(view.findViewById(R.id.guide_cartoon_preview_layout));

        view.findViewById(R.id.guide_cartoon_skip).setOnClickListener(view1 -> onSkipClicked(view1));
        view.findViewById(R.id.guide_cartoon_close).setOnClickListener(view1 -> onCloseClicked(view1));

        return view;
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        // This moves the component 15 units sideways from its centred fit below the target.
        return 15;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
