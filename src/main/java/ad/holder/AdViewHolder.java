/*
 * Holds references to the views of one ad layout, plus a static helper that resizes an image to a
 * source aspect ratio. bindViews fills the view fields by resource id. The image helper works
 * through a one-shot pre-draw listener so that it can read the view's laid-out width. The static
 * adIdList is shared by every holder in the process.
 */
package ad.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitec.camera.R;

import java.util.ArrayList;
import java.util.List;

public class AdViewHolder {
    public int adType;


    public List<View> clickableViews;
    public ImageView playIcon;
    public FrameLayout mediaContainer;
    public TextView actionButton;
    public Context context;

    public FrameLayout adContainer;
    public ViewGroup rootLayout;
    public TextView titleView;
    public TextView descView;
    public ImageView picView;
    private ImageView iconView;
    public ImageView logoView;
    public View closeButton;

    public static ArrayList<Integer> adIdList = new ArrayList<>();

    /**
     * Each findViewById returns null when the id is absent from the given layout, so fields can
     * stay null for layouts that lack a part.
     */
    private void bindViews(View view) {
        mediaContainer = view.findViewById(R.id.tt_media_view);
        rootLayout = view.findViewById(R.id.layout_ad_root);
        titleView = view.findViewById(R.id.tv_ad_title);
        actionButton = view.findViewById(R.id.tv_ad_btn);
        descView = view.findViewById(R.id.tv_ad_desc);
        picView = view.findViewById(R.id.iv_ad_pic);
        logoView = view.findViewById(R.id.iv_ad_logo);
        playIcon = view.findViewById(R.id.media_playicon_iv);
        closeButton = view.findViewById(R.id.iv_ad_close);
        adContainer = view.findViewById(R.id.ttssp_ad_container);
        iconView = view.findViewById(R.id.iv_ad_icon);
    }

    public void addListWhenNonNull(List<View> clickViews, View view) {
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }

        // A null view is skipped, so callers can pass optional views without checking them first.
        if (view != null) {
            clickViews.add(view);
        }
    }

    /**
     * Sets the image's height so its shape matches a width:height source ratio at the view's
     * laid-out width, and gives its parent the same height; invalid input returns without
     * registering anything.
     */
    public static void adaptSelfRenderingImageWithWidth(final ImageView imageView, final int width, final int height) {
        if (imageView == null || width <= 0 || height <= 0) {
            return;
        }
        // Work is deferred to pre-draw because getWidth is still 0 before the first layout pass.
        imageView.getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                float w = width * 1.0f;
                                float h = height * 1.0f;
                                float scale = w / h;
                                // Example: a 1280x720 source gives a scale of 1.777…; at a view
                                // width of 1080 the height becomes (int)(1080 / 1.777…) = 607.
                                int expectHeight = (int) (imageView.getWidth() / scale);
                                int realWidth = imageView.getWidth();
                                int realHeight = expectHeight;
                                lp.height = realHeight;
                                // Before layout the width is 0, so this returns early with the
                                // listener still attached and tries again on the next pre-draw.
                                if (realWidth <= 0 || realHeight <= 0) {
                                    return false;
                                }
                                imageView.setLayoutParams(lp);
                                ViewParent parent = imageView.getParent();
                                // The parent gets the same height, so a container wrapping the
                                // image matches it exactly.
                                if (parent != null && parent instanceof ViewGroup) {
                                    ViewGroup vp = (ViewGroup) parent;
                                    ViewGroup.LayoutParams lp1 = vp.getLayoutParams();
                                    lp1.height = realHeight;
                                    vp.setLayoutParams(lp1);
                                }
                                imageView
                                        .getViewTreeObserver()
                                        .removeOnPreDrawListener(this);
                                // Returning false cancels this frame, so the new layout params
                                // take effect before anything is drawn.
                                return false;
                            }
                        });
    }

    public void destoryAdView() {

    }

    public void pauseViewNew() {
    }

    public void pauseView() {
    }

    public void resumeView() {
    }
}
