/*
 * Implementations give a layout resource id and fill a page's view from one item of type T.
 */
package app.banner.view.holder;

import android.view.View;

/**
 * Shows one item of a banner: the layout of its page and how the item's data is bound to it.
 */
public interface BannerViewHolder<T> {

    int getLayoutId();

    /** Binds data to view, the page of item position out of size items. */
    void onBind(View view, T data, int position, int size);
}
