// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.Placeholder;

/** A template ad view: the placeholder, rendered and exposed once it is attached to a window. */
public class NativeExpressADView extends FrameLayout {
    private final NativeUnifiedADData data;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.data = new NativeUnifiedADData(posId);
        this.listener = listener;
        addView(Placeholder.create(context, posId, v -> {
            listener.onADClicked(this);
            listener.onADLeftApplication(this);
        }));
    }

    /**
     * This stub reports render and exposure on first attach; in GDT, onRenderSuccess follows a
     * call to render().
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        }
    }

    public NativeUnifiedADData getBoundData() {
        return data;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
        listener.onADClosed(this);
    }
}
