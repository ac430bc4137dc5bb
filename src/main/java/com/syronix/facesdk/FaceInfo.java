/*
 * Keeps the landmarks in one flat float array, with x at even indexes and y at odd ones, and both
 * getFaceRect and getPointsArray read from that array.
 */
package com.syronix.facesdk;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * One face found by the detector: its landmark points (x, y pairs) and the box around them.
 */
public class FaceInfo {

    public float[] points;
    /**
     * A cache built from points on the first getPointsArray call; later changes to points do not
     * reach it unless setPointsArray replaces it.
     */
    private PointF[] pointsArray;

    public FaceInfo() {
    }

    public FaceInfo(float[] points) {
        this.points = points;
    }

    /**
     * The smallest box holding every landmark.
     */
    public Rect getFaceRect() {
        // With fewer than one x, y pair, the result is an empty Rect with every edge at 0.
        if (points == null || points.length < 2) {
            return new Rect();
        }
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        // The negative of MAX_VALUE, because Float.MIN_VALUE is the smallest positive float and
        // not the lowest value.
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        // The condition i + 1 < length skips a trailing unpaired value; for example, 5 floats give
        // 2 points.
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        // The casts truncate toward zero, so a right edge of 10.7 becomes 10.
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    public PointF[] getPointsArray() {
        if (pointsArray == null && points != null) {
            // Integer division drops an unpaired last value; for example, 7 floats give 3 PointF.
            pointsArray = new PointF[points.length / 2];
            for (int i = 0; i < pointsArray.length; i++) {
                pointsArray[i] = new PointF(points[i * 2], points[i * 2 + 1]);
            }
        }
        return pointsArray;
    }

    public void setPointsArray(PointF[] pointsArray) {
        this.pointsArray = pointsArray;
    }
}
