/*
 * Handles a countdown view's timer events for FindFragment, resetting the fragment's voucher when
 * the countdown ends and passing progress updates to the interface default.
 */
package app.home.find;

import com.cyranor.widget.TradeCountDownView;
import com.elvitec.picture.home.page.FindFragment;

public final class FindTimerListener implements TradeCountDownView.OnOverTimerListener {

    private final FindFragment fragment;
    public FindTimerListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOverTimer() {
        fragment.resetVoucher();
    }

    @Override
    public void onProgress(String progress) {
        // This defers to the interface's default implementation, so it adds no behaviour of its
        // own.
        TradeCountDownView.OnOverTimerListener.super.onProgress(progress);
    }

}
