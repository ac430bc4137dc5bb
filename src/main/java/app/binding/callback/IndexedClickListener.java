/*
 * Wraps a fixed list position with a callback so each click on a view is forwarded as that
 * position plus the clicked view.
 */
package app.binding.callback;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    private final int position;
    private final ClickCallback callback;

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position comes from construction, so the same listener always reports the same index
        // regardless of which view it is attached to.
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int index, View view);
    }
}
