/*
 * A Glide ImageViewTarget that displays a loaded bitmap and then sets the view's height so the
 * image keeps its aspect ratio at the view's current width.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;
    private Context context;

    public TransformationUtils(ImageView target, Context context) {
        super(target);
        this.context = context;
        this.target = target;
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int mWidth = resource.getWidth();
        int mHeight = resource.getHeight();
        // The scale is view width divided by bitmap width; the 0.1 factors cancel. For example, a
        // 1080-wide view and a 540x300 bitmap give 2.0 and a height of 600. A view that has not
        // been laid out yet has width 0 and gets height 0.
        float rateWidth = (float) (target.getWidth() * 0.1) / (float) (mWidth * 0.1);
        double d = mHeight * rateWidth;
        int realHeight = (int) d;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = realHeight;
        target.setLayoutParams(params);

    }
}
