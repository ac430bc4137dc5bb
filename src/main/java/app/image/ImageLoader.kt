/*
 * Glide ties each load to the context's lifecycle and replaces any earlier request on the same
 * view.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {

    /** Loads url into iv cropped to a circle, as for user avatars. */
    fun loadCircleImage(context: Context, url: String?, iv: ImageView) {
        Glide.with(context).load(url).transform(CircleTransform(context)).into(iv)
    }
}
