/*
 * Drives one face sticker effect: setEffectId() loads the effect's description through the image
 * manager and registers it with StickerApi. After that, processFrame() turns tracked face
 * landmarks and head angles into a native GL render call. Effect state is kept in fields and
 * guarded by the instance lock. loadState must be 1 before a frame can render, and glInitialized
 * records whether GL setup has run since the last releaseGL(). stop() and release() reset the
 * state, and release() also frees the image manager and the native side.
 */
package com.syronix.android.sticker.faceu;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syronix.android.sticker.StickerApi;
import com.syronix.android.util.StickerListener;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class FaceuEffectDrawer {
    private static final String TAG = "FaceuEffectDrawer";
    /**
     * The three indices mark landmarks that adjustKeyPoints() replaces with a midpoint, and the
     * eye-to-nose pair sets the sticker scale.
     */
    private static final int MID_EYE_INDEX = 39;
    private static final int MID_NOSE_INDEX = 57;
    private static final int MID_BROW_INDEX = 69;
    /**
     * 0 means no effect loaded, and 1 means setEffectId() succeeded.
     */
    private int loadState = 0;
    private StickerListener listener;
    private String effectName = null;
    private String effectPath;
    private MTImageManager imageManager = null;
    private Context context;
    private boolean enabled = true;
    /**
     * A 4x4 matrix as 16 floats, set to null by release().
     */
    private float[] transformMatrix = new float[16];
    private boolean mirrored = true;
    private String resourcePath;
    private boolean glInitialized;

    public static Context getContext(FaceuEffectDrawer drawer) {
        return drawer.context;
    }


    private static final int MSG_PREPARE = 500;
    private static final int MSG_RELEASE = 501;
    /**
     * Messages such as MSG_RELEASE are posted here so they are handled on the main thread.
     */
    private Handler mainHandler = new ToastHandler(this, Looper.getMainLooper());
    private float[] faceBounds;


    public FaceuEffectDrawer(Context context, StickerListener stickerListener, boolean isFaceMirror, String resourcePath) {
        this.context = context;
        this.listener = stickerListener;
        this.mirrored = isFaceMirror;
        this.resourcePath = resourcePath;
    }


    /**
     * Reads as many bytes as available() reports at open time and decodes them as UTF-8. Returns
     * null if opening or reading fails.
     */
    private static String readFileToString(String filePath) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            return new String(data, "UTF-8");
        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            closeQuietly(inputStream);
        }
        return null;
    }

    /**
     * Forgets the effect, clears the image manager and tears down GL, so processFrame() fails
     * until another effect loads.
     */
    private int resetState() {
        effectName = null;
        effectPath = null;
        if (imageManager != null) {
            imageManager.reset();
        }
        releaseGL();
        loadState = 0;
        enabled = true;
        return 0;
    }

    /**
     * Resets everything, then loads the given effect. A nonzero code from the image manager is
     * returned as is and leaves loadState at 0. On success it publishes the info manager to
     * StickerApi, tells the listener the action type, and caches four values from the info
     * manager.
     */
    public int setEffectId(String effectId) {
        synchronized (this) {
            int ret;
            ret = resetState();
            StickerApi.init();
            if (ret == 0) {
                if (imageManager == null) {
                    imageManager = new MTImageManager(context);
                }
                effectName = effectId;
                ret = imageManager.initWithFaceUGiftInfo(effectId);
                if (ret != 0)
                    Log.e(TAG, "set faceu ID, image manager init faled:" + ret);
                else {
                    loadState = 1;
                    MTFaceUInfoManager infoManager = imageManager.getFaceUInfoManager();
                    effectPath = infoManager.getFaceMojiPath();
                    infoManager.setSoundEnabled(mirrored);

                    StickerApi.setModel(infoManager);

                    if (null != listener) {
                        listener.onStickerType(StickerListener.StickerType.getType(infoManager.getActionType()));
                    }

                    // Order is smooth, white, face, eye. getFaceBounds() hands this same array to
                    // callers.
                    faceBounds = new float[4];
                    faceBounds[0] = infoManager.getSmooth();
                    faceBounds[1] = infoManager.getWhite();
                    faceBounds[2] = infoManager.getFace();
                    faceBounds[3] = infoManager.getEye();

                }
            }
            return ret;
        }
    }

    public float[] getFaceBounds() {
        // Returns four zeros before any effect has loaded.
        return null == faceBounds ? new float[4] : faceBounds;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEffectLoaded() {
        return effectPath != null;
    }

    /**
     * Runs stop() first so the effect and GL state are reset before the image manager and
     * StickerApi are released.
     */
    public void release() {
        stop();

        mainHandler.obtainMessage(MSG_RELEASE).sendToTarget();
        transformMatrix = null;

        if (imageManager != null) {
            imageManager.release();
            imageManager = null;
        }

        StickerApi.release();
    }

    public void resetFaceTracking() {
        if (imageManager != null) {
            MTFaceUInfoManager infoManager = imageManager.getFaceUInfoManager();
            if (infoManager != null) {
                infoManager.reset();
            }
        }
    }

    public void setListener(StickerListener listener) {
        this.listener = listener;
    }

    /**
     * Reads a text file with one point per line, x and y separated by a tab. "1.5\t2\n3\t4" gives
     * [1.5, 2, 3, 4]. A line with fewer than two fields keeps its two slots at 0.
     */
    public static float[] loadPoints(String pointsData) {
        String dataString = readFileToString(pointsData);
        String[] points = dataString.split("\n");
        float[] pointArray = new float[points.length * 2];
        for (int i = 0; i < points.length; ++i) {
            String[] pp = points[i].split("\t");
            if (pp.length >= 2) {
                pointArray[i * 2] = Float.parseFloat(pp[0]);
                pointArray[i * 2 + 1] = Float.parseFloat(pp[1]);
            }
        }
        return pointArray;
    }

    public void stopTracking() {
        if (imageManager != null) {
            MTFaceUInfoManager infoManager = imageManager.getFaceUInfoManager();
            if (infoManager != null) {
                infoManager.updateFrameTimer();
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFaceMirror(boolean flip) {
        if (imageManager != null) {
            imageManager.getFaceUInfoManager().setSoundEnabled(flip);
        }
    }

    // Mirrors the points inside the frame; rotations 0 and 2 also rescale by the aspect ratio.
    private PointF[] transformPoints(PointF[] pointFS, int focusWidth, int focusHeight, int cameraDegree, int trackingDegree) {
        if (pointFS != null && pointFS.length > 0) {
            PointF[] pointFS2 = new PointF[pointFS.length];
            int i;
            // Rotations 1 and 3 only flip both axes: with a 720x1280 frame, (100, 200) becomes
            // (620, 1080).
            if (cameraDegree == 3 || cameraDegree == 1) {
                for (i = 0; i < pointFS.length; i++) {
                    pointFS2[i] = new PointF();
                    pointFS2[i].x = focusWidth - pointFS[i].x;
                    pointFS2[i].y = focusHeight - pointFS[i].y;
                }
            } else if (cameraDegree == 2 || cameraDegree == 0) {
                // With a 720x1280 frame the ratio is 0.5625, so (100, 200) becomes (720 - 56.25,
                // 1280 - 355.56) = (663.75, 924.44).
                float ratio = (float) focusWidth / focusHeight;
                for (i = 0; i < pointFS.length; i++) {
                    pointFS2[i] = new PointF();
                    pointFS2[i].x = focusWidth - pointFS[i].x * ratio;
                    pointFS2[i].y = focusHeight - pointFS[i].y / ratio;
                }
            }
            return pointFS2;
        }
        return null;
    }

    // Replaces three landmarks with the midpoint of a landmark pair.
    private void adjustKeyPoints(PointF[] pointFS) {
        // The eye point becomes the midpoint of landmarks 39 and 45, and the nose point the
        // midpoint of 57 and 51. The brow point becomes the midpoint of 66 and 71, so its own old
        // value is discarded.
        pointFS[MID_EYE_INDEX].x = (pointFS[MID_EYE_INDEX].x + pointFS[MID_EYE_INDEX + 6].x) / 2.0f;
        pointFS[MID_EYE_INDEX].y = (pointFS[MID_EYE_INDEX].y + pointFS[MID_EYE_INDEX + 6].y) / 2.0f;
        pointFS[MID_NOSE_INDEX].x = (pointFS[MID_NOSE_INDEX].x + pointFS[MID_NOSE_INDEX - 6].x) / 2.0f;
        pointFS[MID_NOSE_INDEX].y = (pointFS[MID_NOSE_INDEX].y + pointFS[MID_NOSE_INDEX - 6].y) / 2.0f;
        pointFS[MID_BROW_INDEX].x = (pointFS[MID_BROW_INDEX - 3].x + pointFS[MID_BROW_INDEX + 2].x) / 2.0f;
        pointFS[MID_BROW_INDEX].y = (pointFS[MID_BROW_INDEX - 3].y + pointFS[MID_BROW_INDEX + 2].y) / 2.0f;
    }

    /**
     * Adjusts pitch, yaw and roll in place for rotations 0 to 3 and for the mirror flag. Any other
     * rotation leaves the angles unchanged.
     */
    private void adjustAngles(float[] angleX3, int degree, boolean isFaceMirror) {
        if (degree == 3) {
            if (isFaceMirror) {
                angleX3[2] = angleX3[2] + 180.0f;
            } else {
                angleX3[0] = (-1.0f) * angleX3[0];
            }
        } else if (degree == 1) {
            if (isFaceMirror) {
                angleX3[0] = angleX3[0] * (-1.0f);
                angleX3[1] = angleX3[1] * (-1.0f);
            } else {
                angleX3[0] = angleX3[0] + 180.0f;
                angleX3[1] = (-1.0f) * angleX3[1];
                angleX3[1] = angleX3[1] + 180.0f;
            }
        } else if (degree == 2) {
            if (isFaceMirror) {
                angleX3[0] = angleX3[0] * (-1.0f);
                angleX3[2] = angleX3[2] + 90.0f;
            } else {
                angleX3[2] = angleX3[2] + 90.0f;
            }
        } else if (degree == 0) {
            if (isFaceMirror) {
                angleX3[0] = angleX3[0] * (-1.0f);
                angleX3[2] = angleX3[2] + 270.0f;
            } else {
                angleX3[2] = angleX3[2] + 270.0f;
            }
        }
    }

    /**
     * Like adjustAngles(), but most cases flip the middle angle and add 180 to the last one.
     */
    private void adjustAnglesExtended(float[] angleX3, int degree, boolean isFaceMirror) {
        if (degree == 3) {
            if (isFaceMirror) {
                angleX3[0] = angleX3[0] + 180.0f;
                angleX3[1] = angleX3[1] * (-1.0f);
                angleX3[2] = angleX3[2] + 180.0f;
            } else {
                angleX3[0] = angleX3[0] * (-1.0f);
                angleX3[1] = angleX3[1] * (-1.0f);
                angleX3[2] = angleX3[2] + 180.0f;
            }
        } else if (degree == 1) {
            if (isFaceMirror) {
                angleX3[0] = angleX3[0] * (-1.0f);
                angleX3[1] = angleX3[1] * (-1.0f);
                angleX3[1] = angleX3[1] + 180.0f;
            } else {
                angleX3[0] = angleX3[0] + 180.0f;
                angleX3[1] = (-1.0f) * angleX3[1];
                angleX3[1] = angleX3[1] + 180.0f;
            }
        } else if (degree == 2) {
            if (isFaceMirror) {
                angleX3[0] = angleX3[0] + 180.0f;
                angleX3[1] = angleX3[1] * (-1.0f);
                angleX3[2] = angleX3[2] + 180.0f;
            } else {
                angleX3[1] = angleX3[1] * (-1.0f);
                angleX3[2] = angleX3[2] + 180.0f;
            }
        } else if (degree == 0) {
            if (isFaceMirror) {
                angleX3[0] = angleX3[0] + 180.0f;
                angleX3[1] = angleX3[1] * (-1.0f);
                angleX3[2] = angleX3[2] + 180.0f;
            } else {
                angleX3[1] = angleX3[1] * (-1.0f);
                angleX3[2] = angleX3[2] + 180.0f;
            }
        }
    }

    /**
     * Renders one face. Returns -69633 if no effect is loaded and -69634 if the effect has no
     * textures. Returns -69635 if there is no image list for this face. Otherwise it returns
     * StickerApi.GLProcessFrame's code.
     */
    public int processFrame(PointF[] pointFS, int w, int h, int outWidth, int outHeight, int degree, double[] pitchYawRoll, int frontCameraFlag, int faceIndex, boolean triggerLSH, boolean triggerRO) {
        synchronized (this) {
            boolean frontCamera = frontCameraFlag == 1;
            if (loadState == 0) {
                return -69633;
            }
            MTFaceUInfoManager infoManager = imageManager.getFaceUInfoManager();
            infoManager.resetPart(faceIndex);
            // With a matching trigger for the effect's action type (1 needs triggerLSH, 2 needs
            // triggerRO), the part is shown. Without one, a part that an expression had shown is
            // marked done.
            if ((triggerLSH && infoManager.getActionType() == 1) || (triggerRO && infoManager.getActionType() == 2)) {
                if (!infoManager.isShownByExpression(faceIndex)) {
                    infoManager.setPartShown(faceIndex, true);
                }
            } else if (infoManager.isShownByExpression(faceIndex)) {
                infoManager.markPartDone(faceIndex);
            }

            // Maps the face index to a 1-based slot: with 2 slot faces, face 0 gives 1 and face 3
            // gives 2.
            int seNum = faceIndex % infoManager.getSeFaceCount() + 1;

            if (infoManager == null || infoManager.getTextureCount() <= 0) {
                return -69634;
            } else {
                // The angles come in as roll, pitch, yaw at indices 0, 1, 2. Pitch is negated, and
                // yaw is negated for the rear camera.
                float pitch = (float) pitchYawRoll[1];
                pitch = pitch * (-1.0f);
                float yaw = (float) pitchYawRoll[2];
                yaw = (frontCamera ? 1.0f : -1.0f) * yaw;
                float roll = (float) pitchYawRoll[0];
                // Scale factors from tracking resolution to output resolution. A 360-wide input
                // rendered 720 wide gives 2.0.
                float ratioX = (float) outWidth / w;
                float ratioY = (float) outHeight / h;

                // Works on the transformed copy, so the caller's landmark array is left unchanged
                // here.
                PointF[] pointFS2 = transformPoints(pointFS, w, h, degree, frontCameraFlag);
                adjustKeyPoints(pointFS2);
                // Eye-to-nose length corrected for head roll: a length of 60 with roll 60 degrees
                // gives 60 / 0.5 = 120.
                float distance = (float) Math.sqrt(((pointFS2[MID_NOSE_INDEX].x - pointFS2[MID_EYE_INDEX].x) * (pointFS2[MID_NOSE_INDEX].x - pointFS2[MID_EYE_INDEX].x)) + ((pointFS2[MID_NOSE_INDEX].y - pointFS2[MID_EYE_INDEX].y) * (pointFS2[MID_NOSE_INDEX].y - pointFS2[MID_EYE_INDEX].y))) / (float) Math.cos(Math.toRadians(roll));
                List<String> list = infoManager.getPropertyImageUrlList(faceIndex);
                if (list == null) {
                    return -69635;
                } else {
                    // GL is set up lazily on the first frame after construction or after
                    // releaseGL().
                    if (!glInitialized) {
                        glInitialized = true;
                        StickerApi.GLInit(resourcePath);
                    }

                    boolean[] shows = infoManager.getShows(faceIndex);

                    int ret = StickerApi.GLProcessFrame(imageManager, list, toFloatArray(pointFS2), shows, seNum, outWidth, outHeight, distance,
                            degree, frontCamera, roll, pitch, yaw, ratioX, ratioY);

                    return ret;
                }
            }
        }
    }

    public void setEnabled(boolean state) {
        this.enabled = state;
    }

    public int releaseGL() {
        StickerApi.GLRelease();
        glInitialized = false;
        return 0;
    }

    /**
     * Flattens points into x0, y0, x1, y1 and so on.
     */
    private float[] toFloatArray(PointF[] pp) {
        float[] result = new float[pp.length * 2];
        for (int i = 0; i < pp.length; ++i) {
            result[i * 2] = pp[i].x;
            result[i * 2 + 1] = pp[i].y;
        }
        return result;
    }


    public int stop() {
        synchronized (this) {
            return resetState();
        }
    }

    /**
     * Renders a sticker onto a raw image in one native call. Unlike processFrame(), it computes
     * midpoints directly in the caller's points array, so that array is changed.
     */
    public byte[] processArgbFrame(byte[] imageData, int w, int h
            , int pitch, PointF[] pointFS, float[] angleX3) {

        pointFS[MID_EYE_INDEX].x = (pointFS[MID_EYE_INDEX].x + pointFS[MID_EYE_INDEX + 6].x) / 2.0f;
        pointFS[MID_EYE_INDEX].y = (pointFS[MID_EYE_INDEX].y + pointFS[MID_EYE_INDEX + 6].y) / 2.0f;
        pointFS[MID_NOSE_INDEX].x = (pointFS[MID_NOSE_INDEX].x + pointFS[MID_NOSE_INDEX - 6].x) / 2.0f;
        pointFS[MID_NOSE_INDEX].y = (pointFS[MID_NOSE_INDEX].y + pointFS[MID_NOSE_INDEX - 6].y) / 2.0f;
        pointFS[MID_BROW_INDEX].x = (pointFS[MID_BROW_INDEX - 3].x + pointFS[MID_BROW_INDEX + 2].x) / 2.0f;
        pointFS[MID_BROW_INDEX].y = (pointFS[MID_BROW_INDEX - 3].y + pointFS[MID_BROW_INDEX + 2].y) / 2.0f;

        // Here angleX3[0] takes the role roll has in processFrame().
        float distance = (float) Math.sqrt(((pointFS[MID_NOSE_INDEX].x - pointFS[MID_EYE_INDEX].x) * (pointFS[MID_NOSE_INDEX].x - pointFS[MID_EYE_INDEX].x)) + ((pointFS[MID_NOSE_INDEX].y - pointFS[MID_EYE_INDEX].y) * (pointFS[MID_NOSE_INDEX].y - pointFS[MID_EYE_INDEX].y))) / (float) Math.cos(Math.toRadians(angleX3[0]));


        int seNum = pitch % imageManager.getFaceUInfoManager().getSeFaceCount() + 1;

        // GL state is torn down before the offscreen call, so the next processFrame() runs GL
        // setup again.
        this.glInitialized = false;
        StickerApi.GLRelease();

        return StickerApi.processARGB(resourcePath, imageData, w, h, pitch
                , seNum, toFloatArray(pointFS), imageManager, distance
                , angleX3[0], angleX3[1] - 180.0f, angleX3[2] * (-1.0f));
    }
}
