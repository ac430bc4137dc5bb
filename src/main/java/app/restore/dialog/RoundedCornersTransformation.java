/*
 * A Glide BitmapTransformation that redraws the source bitmap into a same-size ARGB_8888 bitmap
 * with rounded corners. The radius is given in dp and converted to pixels with the system display
 * density. getId puts the rounded pixel radius into the key, so instances with different radii are
 * told apart.
 */
package app.restore.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Per instance, so each transformation keeps its own radius, and both roundCrop and getId read
     * that value.
     */
    private float radius;

    /**
     * Instantiates a new Rounded corners transformation.
     *
     * @param context the context
     */
    public RoundedCornersTransformation(Context context) {
        // The default radius is 4 dp.
        this(context, 4);
    }

    /**
     * Instantiates a new Rounded corners transformation.
     *
     * @param context the context
     * @param radius the radius
     */
    public RoundedCornersTransformation(Context context, int radius) {
        super(context);
        // Converts dp to pixels using the system density. For example, at density 2.75, 4 dp gives
        // 11.0 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.radius = radius * density;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;

        // Reuses a pooled bitmap of matching size and config when one is available. Otherwise it
        // allocates a new one.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result =
                    Bitmap.createBitmap(
                            bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Painting a round rect through a CLAMP shader of the source copies the pixels inside the
        // shape. The four corners stay transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // For example, an 11.0 px radius yields the class name followed by "11".
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the output keeps the source bitmap's size.
        return roundCrop(pool, toTransform);
    }
}
