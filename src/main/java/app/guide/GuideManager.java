/*
 * Shows one-off highlight guides over a target view and remembers in StoreImpl that each was
 * shown. Both show methods build a dimmed, rounded highlight with GuideBuilder, add a component
 * with skip and close buttons, then wire that component to an inner listener. The inner listener
 * sets the shared closed or skipped flag before dismissing, and the dismiss callback reads those
 * flags to decide whether to report onSkip to the caller. The latest guide is kept so dismissGuide
 * can tear it down from outside.
 */
package app.guide;

import android.app.Activity;
import android.view.View;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.store.StoreImpl;
import com.cyranor.widget.guideview.Guide;
import com.cyranor.widget.guideview.GuideBuilder;

import app.guide.component.CartoonGuideComponent;
import app.guide.component.EraseGuideComponent;
import com.blankj.utilcode.util.SizeUtils;

public final class GuideManager {

    /**
     * Store keys for each guide's shown state; written in onShown and read by the two *Showed
     * methods.
     */
    private static final String cartoonGuideTag = "CARTOON_GUIDE_TAG";
    private static final String eraseGuideTag = "ERASE_GUIDE_TAG";

    /**
     * Most recently shown guide; each show call overwrites it, and dismissGuide clears it.
     */
    private Guide guide;
    /**
     * Set by the inner component listeners just before dismiss so onDismiss can tell how the guide
     * ended; these flags are shared by both guide kinds on this single instance.
     */
    private boolean skipped;
    private boolean closed;

    /**
     * The holder class creates INSTANCE on the first getInstance call, using the JVM's thread-safe
     * class initialization.
     */
    private static class InstanceHolder {
        static final GuideManager INSTANCE = new GuideManager();
    }

    public static GuideManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Stays false until the cartoon guide's onShown has run once.
     */
    public boolean cartoonGuideShowed() {
        return StoreImpl.getInstance().getBoolean(cartoonGuideTag, false);
    }

    public void dismissGuide() {
        if (guide != null) {
            guide.dismiss();
            guide = null;
        }
    }

    public boolean eraseGuideShowed() {
        return StoreImpl.getInstance().getBoolean(eraseGuideTag, false);
    }

    public void showCartoonGuide(final Activity activity, final View view, final GuideListener listener) {

        // With no target nothing is shown and the listener is never called.
        if (view == null) {
            return;
        }

        // The same flag drives both setAutoDismiss and the onSkip check in onDismiss.
        final boolean autoDismiss = PrefsUtil.getInstance().getBoolean("symc_jrgn_switch", false);

        GuideBuilder builder = new GuideBuilder()
                .setTargetView(view)
                .setOutsideTouchable(false)
                .setAutoDismiss(autoDismiss)
                .setAlpha(150)
                .setHighTargetCorner(SizeUtils.dp2px(12))
                .setHighTargetPadding(10)
                .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {

                    @Override
                    public void onShown() {
                        StoreImpl.getInstance().putBoolean(cartoonGuideTag, true);
                    }

                    @Override
                    public void onDismiss() {
                        // For example, the close button sets closed to true, so no onSkip is sent
                        // and the caller gets close instead; the skip button sets skipped, so
                        // onSkip is sent from here. With auto-dismiss on, any other dismissal also
                        // reports onSkip.
                        if (!closed && (autoDismiss || skipped)) {
                            if (listener != null) {
                                listener.onSkip();
                            }
                        }
                    }
                });

        CartoonGuideComponent component = new CartoonGuideComponent();
        builder.addComponent(component);
        final Guide guide = builder.createGuide();
        // The component's click handlers check for a null listener, so a click before setListener
        // below is ignored.
        guide.show(activity);
        this.guide = guide;

        component.setListener(new GuideListener() {
            @Override
            public void close() {
                // The flag is set before dismiss so that onDismiss sees it and does not also
                // report onSkip.
                closed = true;
                guide.dismiss();

                if (listener != null) {
                    listener.close();
                }
            }

            @Override
            public void onSkip() {
                skipped = true;
                guide.dismiss();
            }
        });
    }

    /**
     * Works like showCartoonGuide, but it uses the erase store key and EraseGuideComponent, which
     * places its view differently.
     */
    public void showEraseGuide(final Activity activity, final View view, final GuideListener listener) {

        if (view == null) {
            return;
        }

        final boolean autoDismiss = PrefsUtil.getInstance().getBoolean("symc_jrgn_switch", false);

        GuideBuilder builder = new GuideBuilder()
                .setTargetView(view)
                .setOutsideTouchable(false)
                .setAutoDismiss(autoDismiss)
                .setAlpha(150)
                .setHighTargetCorner(SizeUtils.dp2px(12))
                .setHighTargetPadding(10)
                .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {

                    @Override
                    public void onShown() {
                        StoreImpl.getInstance().putBoolean(eraseGuideTag, true);
                    }

                    @Override
                    public void onDismiss() {
                        if (!closed && (autoDismiss || skipped)) {
                            if (listener != null) {
                                listener.onSkip();
                            }
                        }
                    }
                });

        EraseGuideComponent component = new EraseGuideComponent();
        builder.addComponent(component);
        final Guide guide = builder.createGuide();
        guide.show(activity);
        this.guide = guide;

        component.setListener(new GuideListener() {
            @Override
            public void close() {
                closed = true;
                guide.dismiss();

                if (listener != null) {
                    listener.close();
                }
            }

            @Override
            public void onSkip() {
                skipped = true;
                guide.dismiss();
            }
        });
    }
}
