// Stand-in for the Pangle (ByteDance) ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.Placeholder;

/** A template ad: render() lays out the placeholder; attaching it to a window shows it. */
public class TTNativeExpressAd {
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private boolean shown;

    TTNativeExpressAd(Context context, String codeId) {
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown && listener != null) {
                    shown = true;
                    listener.onAdShow(this, 1);
                }
            }
        };
        view.addView(Placeholder.create(context, codeId, v -> {
            if (listener != null) {
                listener.onAdClicked(view, 1);
            }
        }));
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        if (listener != null) {
            // Succeeds at once with the current size, 0 by 0 before layout; the SDK renders later
            // and reports the template's size.
            listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
