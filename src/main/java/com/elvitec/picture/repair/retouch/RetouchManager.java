/*
 * Holds one shared retouch session: the base bitmap, the DrawingView being painted on, and a
 * listener. initRepairBitmap and setRepairListener come first. createRepairBitmap then snapshots
 * all three, renders the mask on the calling thread, runs the fill on a new thread, and posts the
 * outcome to the main thread, where the repaired bitmap replaces origenBitmap. release() drops all
 * three, but a fill already running still reports to the listener it captured.
 */
package com.elvitec.picture.repair.retouch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.prilaren.hotdl.gleffect.jni.RetouchJniUtil;

import ja.burhanrashid52.photoeditor.DrawingView;

/**
 * 擦除笔: what is painted on the drawing view becomes a mask over the picture, and that area is
 * filled in from its surroundings (RetouchJniUtil). The result becomes the new base, so strokes
 * can be repeated.
 */
public class RetouchManager {

    public interface RepairListener {

        void repairBitmap(Bitmap bitmap);

        void repairProgressChanged();

        void repairTimeOut();
    }

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RetouchManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap origenBitmap;
    private DrawingView drawingView;
    private RepairListener repairListener;

    public static RetouchManager getInstance() {
        if (instance == null) {
            synchronized (RetouchManager.class) {
                if (instance == null) {
                    instance = new RetouchManager();
                }
            }
        }
        return instance;
    }

    public RetouchManager initRepairBitmap(Bitmap bitmap, DrawingView drawingView) {
        this.origenBitmap = bitmap;
        this.drawingView = drawingView;
        return this;
    }

    public RetouchManager setRepairListener(RepairListener repairListener) {
        this.repairListener = repairListener;
        return this;
    }

    public void setOrigenBitmap(Bitmap bitmap) {
        this.origenBitmap = bitmap;
    }

    public Bitmap getOrigenBitmap() {
        return origenBitmap;
    }

    /**
     * Takes the painted strokes as the mask and fills them in on a worker thread; the listener
     * hears the result on the main thread.
     */
    public void createRepairBitmap() {
        // Fields are copied into locals, so the worker and the posted result use this call's
        // values even if initRepairBitmap or release runs in the meantime.
        final Bitmap source = origenBitmap;
        final DrawingView view = drawingView;
        final RepairListener listener = repairListener;
        // Missing or recycled input is reported as repairTimeOut. The report is posted, so the
        // listener hears it on the main thread after this method returns.
        if (source == null || source.isRecycled() || view == null) {
            if (listener != null) {
                mainHandler.post(listener::repairTimeOut);
            }
            return;
        }
        // The mask is drawn before the thread starts, so the view is only read on the calling
        // thread.
        final Bitmap mask = createMask(view, source.getWidth(), source.getHeight());
        if (listener != null) {
            // Called directly, before the worker thread starts.
            listener.repairProgressChanged();
        }
        new Thread(() -> {
            Bitmap result;
            try {
                // The fill reads a fresh ARGB_8888 copy and writes into a new bitmap of the same
                // size, so the base bitmap is left untouched.
                Bitmap input = source.copy(Bitmap.Config.ARGB_8888, false);
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                RetouchJniUtil.inpaintPixmix(input, mask, result, mask);
            } catch (Throwable e) {
                result = null;
            }
            final Bitmap repaired = result;
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                if (repaired == null) {
                    listener.repairTimeOut();
                } else {
                    // On the main thread the result becomes the new base, so the next stroke works
                    // on the already repaired picture.
                    origenBitmap = repaired;
                    listener.repairBitmap(repaired);
                }
            });
        }, "retouch").start();
    }

    /**
     * The strokes drawn at the picture's own size: painted pixels are opaque, the rest clear.
     */
    static Bitmap createMask(DrawingView view, int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        // Maps view coordinates onto the picture's size. Example: a 1000x800 picture under a
        // 500x400 view scales by 2 in both directions, so a stroke at (10,10) on the view lands at
        // (20,20). A view that has not been laid out yet gets no scaling.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            canvas.scale(width / (float) view.getWidth(), height / (float) view.getHeight());
        }
        view.drawShapes(canvas);
        return mask;
    }

    public void release() {
        // The bitmap is only unreferenced here, not recycled; the view and listener are dropped so
        // the singleton holds nothing from the screen.
        origenBitmap = null;
        drawingView = null;
        repairListener = null;
    }
}
