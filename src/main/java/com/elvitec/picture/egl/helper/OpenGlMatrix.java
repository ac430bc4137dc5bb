/*
 * Converts sticker and text placements from view pixel coordinates into OpenGL normalized device
 * coordinates, where the image spans -1 to 1 on each axis and y points up. Each method returns
 * eight floats as four x,y vertices in the order bottom-left, top-left, top-right, bottom-right,
 * for a quad's vertex data. getGlMatrixArray starts from a centre point and a sticker size, while
 * getNewGlMatrix and getTextGlMatrix first push a rectangle's four corners through an
 * android.graphics.Matrix and then share the same conversion steps.
 */
package com.elvitec.picture.egl.helper;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.xiaopo.flying.sticker.StickerLogUtils;

public class OpenGlMatrix {
    private static final String TAG = OpenGlMatrix.class.getSimpleName();

    /**
     * Gives the quad of a stickerWidth x stickerHeight box centred on point inside a width x
     * height surface. The box is described by its distances to the four surface edges, each
     * clamped at 0, so a box reaching past an edge is cut there: point.x 50 with stickerWidth 200
     * gives left -50, clamped to 0, so leftX becomes -1.
     */
    public static float[] getGlMatrixArray(PointF point, float stickerWidth, float stickerHeight, int width, int height) {
        // left, top, right, bottom 贴纸与连线
        float x = point.x;
        float y = point.y;
        float left = x - stickerWidth / 2;
        if (left <= 0) left = 0;
        float right = width - x - stickerWidth / 2;
        if (right <= 0) right = 0;
        float top = y - stickerHeight / 2;
        if (top <= 0) top = 0;
        float bottom = height - y - stickerHeight / 2;
        if (bottom <= 0) bottom = 0;

        StickerLogUtils.d(TAG,"left=",left,"right=",right,"top=",top,"bottom=",bottom);

        float hW = width / 2f;
        float hH = height / 2f;

        float leftX, rightX;
        // Every branch equals (left - hW) / hW, a linear map of 0..width onto -1..1; width 1000
        // with a sticker 200 wide centred at x 500 gives left 400, hW 500 and leftX -0.2.
        if (left < hW) {
            leftX = -((hW - left) / hW);
        } else if (left == hW) {
            leftX = 0;
        } else leftX = (left - hW) / hW;

        // right is measured from the right edge, so its map is mirrored: right < hW and the final
        // branch both give (hW - right) / hW, and right 400 on width 1000 gives 0.2.
        if (right < hW) {
            rightX = (hW - right) / hW;
        } else if (left == hW) {
            rightX = 0;
        } else rightX = -((right - hW) / hW);

        float topY, bottomY;
        // Screen y grows downward while NDC y grows upward, so every branch gives (hH - top) / hH;
        // a sticker 100 high centred at y 1000 on height 2000 has top 950 and topY 0.05.
        if (top<hH){
            topY = (hH-top)/hH;
        }else if (top == hH){
            topY = 0;
        }else topY = -((top-hH)/hH);

        // bottom is measured up from the lower edge, so both outer branches give (bottom - hH) /
        // hH; bottom 950 on height 2000 gives -0.05.
        if (bottom<hH){
            bottomY = -((hH-bottom)/hH);
        }else if (bottom == hH){
            bottomY = 0;
        }else bottomY = (bottom-hH)/hH;


        // The example above returns -0.2,-0.05, -0.2,0.05, 0.2,0.05, 0.2,-0.05.
        return new float[]{leftX, bottomY,
                leftX, topY,
                rightX, topY,
                rightX, bottomY};
    }

    /**
     * Runs the same corner transform and NDC conversion as getNewGlMatrix and returns the same
     * eight values for the same width, height, image size, matrix and offsets.
     */
    public static float[] getTextGlMatrix(float width, float height,
                                          int imageWidth, int imageHeight,
                                          Matrix matrix, int heightOffest, int textureHeigh, int x, int y, float point) {
        // getValues fills the 3x3 matrix row-major; only the six affine entries are read, so
        // perspective terms in the last row do not affect the result.
        float[] f = new float[9];
        matrix.getValues(f);
        float mx11 = f[Matrix.MSCALE_X];
        float mx12 = f[Matrix.MSKEW_X];
        float mx13 = f[Matrix.MTRANS_X];

        float mx21 = f[Matrix.MSKEW_Y];
        float mx22 = f[Matrix.MSCALE_Y];
        float mx23 = f[Matrix.MTRANS_Y];

        //左上角
        float x1 = mx11 * 0 + mx12 * 0 + mx13 - textureHeigh;
        // Each corner (px, py) of the width x height rectangle becomes (mx11*px + mx12*py + mx13,
        // mx21*px + mx22*py + mx23) and is then shifted by textureHeigh in x and heightOffest in y
        // before being normalised against the image size.
        float y1 = mx21 * 0 + mx22 * 0 + mx23 - heightOffest;
        //右上角
        float x2 = mx11 * width + mx12 * 0 + mx13 - textureHeigh;
        float y2 = mx21 * width + mx22 * 0 + mx23 - heightOffest;
        //左下角
        float x3 = mx11 * 0 + mx12 * height + mx13 - textureHeigh;
        float y3 = mx21 * 0 + mx22 * height + mx23 - heightOffest;
        //右下角
        float x4 = mx11 * width + mx12 * height + mx13 - textureHeigh;
        float y4 = mx21 * width + mx22 * height + mx23 - heightOffest;

        StickerLogUtils.d(TAG, "width", imageWidth, "height", imageHeight, "heightOffest", y, "x=", x);
        StickerLogUtils.d(TAG, "current width", width, "current height", height);
        StickerLogUtils.d(TAG, "x1=", x1, "y1=", y1);
        StickerLogUtils.d(TAG, "x2=", x2, "y2=", y2);
        StickerLogUtils.d(TAG, "x3=", x3, "y3=", y3);
        StickerLogUtils.d(TAG, "x4=", x4, "y4=", y4);
        // hW and hH are the image centre; each corner coordinate is normalised about it.
        float hW = imageWidth / 2f;
        float hH = imageHeight / 2f;
        /*中线归0  一半归-1,一半归1*/
        float leftBX;
        if (x3 < hW) {
            leftBX = -((hW - x3) / hW);
        } else if (x3 == hW) {
            leftBX = 0;
        } else {
            leftBX = (x3 - hW) / hW;
        }
        float leftBY;
        // Flipping y3 against imageHeight and then mapping that distance leaves leftBY equal to
        // (hH - y3) / hH for the original y3, the same upward flip used for the top corners.
        y3 = imageHeight - y3;
        if (y3 < hH) {
            // 没超出一半 代表需要负数
            leftBY = -((hH - y3) / hH);
        } else if (y3 == hH) {
            leftBY = 0;
        } else {
            leftBY = (y3 - hH) / hH;
        }
        StickerLogUtils.d(TAG, "leftBX", leftBX, "leftBY", leftBY);
        float leftTX;
        if (x1 < hW) {
            leftTX = -((hW - x1) / hW);
        } else if (x1 == hW) {
            leftTX = 0;
        } else leftTX = (x1 - hW) / hW;
        //左上角 高度用y max去反
        float leftTY;
        if (y1 < hH) {
            leftTY = (hH - y1) / hH;
        } else if (y1 == hH) {
            leftTY = 0;
        } else {
            leftTY = -((y1 - hH) / hH);
        }
        StickerLogUtils.d(TAG, "leftTX", leftTX, "leftTY", leftTY);

        float rightTX;

        // x2 is turned into a distance from the right edge; the mirrored branches below bring it
        // back to (x2 - hW) / hW, so every X uses the same linear map.
        x2 = imageWidth - x2;
        if (x2 < hW) {
            rightTX = (hW - x2) / hW;
        } else if (x2 == hW) {
            rightTX = 0;
        } else {
            rightTX = -((x2 - hW) / hW);
        }

        float rightTY;
        if (y2 < hH) {
            rightTY = (hH - y2) / hH;
        } else if (y2 == hH) {
            rightTY = 0;
        } else {
            rightTY = -((y2 - hH) / hH);
        }

        StickerLogUtils.d(TAG, "rightTX", rightTX, "rightTY", rightTY);

        float rightBX,rightBY;

        // x4 and y4 are mirrored the same way, leaving rightBX = (x4 - hW) / hW and rightBY = (hH
        // - y4) / hH.
        x4 = imageWidth - x4;
        y4 = imageHeight - y4;

        if (x4<hW){
            rightBX = (hW-x4)/hW;
        }else if (x4 == hW){
            rightBX = 0;
        }else rightBX =-((x4-hW)/hW);

        if (y4<hH){
            rightBY = -((hH-y4)/hH);
        }else if(y4 == hH){
            rightBY = 0;
        }else rightBY = (y4-hH)/hH;


        // Vertex order matches getGlMatrixArray: bottom-left, top-left, top-right, bottom-right.
        return new float[]{leftBX, leftBY,
                leftTX, leftTY,
                rightTX, rightTY,
                rightBX, rightBY};

    }

    /**
     * Maps a width x height rectangle, placed by matrix in view pixels, onto the NDC of an
     * imageWidth x imageHeight image. Whichever branches run, each X ends up as (x - hW) / hW and
     * each Y as (hH - y) / hH. Example: imageWidth 1000, imageHeight 800, a pure translation of
     * (100, 50), zero offsets, width 200 and height 100 give corners (100,50), (300,50),
     * (100,150), (300,150) and return -0.8,0.625, -0.8,0.875, -0.4,0.875, -0.4,0.625.
     */
    public static float[] getNewGlMatrix(float width, float height,
                                         int imageWidth, int imageHeight,
                                         Matrix matrix, int heightOffest, int textureHeigh){
        float[] f = new float[9];
        matrix.getValues(f);
        float mx11 = f[Matrix.MSCALE_X];
        float mx12 = f[Matrix.MSKEW_X];
        float mx13 = f[Matrix.MTRANS_X];

        float mx21 = f[Matrix.MSKEW_Y];
        float mx22 = f[Matrix.MSCALE_Y];
        float mx23 = f[Matrix.MTRANS_Y];

        //左上角
        float x1 = mx11 * 0 + mx12 * 0 + mx13 - textureHeigh;
        float y1 = mx21 * 0 + mx22 * 0 + mx23 - heightOffest;
        //右上角
        float x2 = mx11 * width + mx12 * 0 + mx13 - textureHeigh;
        float y2 = mx21 * width + mx22 * 0 + mx23 - heightOffest;
        //左下角
        float x3 = mx11 * 0 + mx12 * height + mx13 - textureHeigh;
        float y3 = mx21 * 0 + mx22 * height + mx23 - heightOffest;
        //右下角
        float x4 = mx11 * width + mx12 * height + mx13 - textureHeigh;
        float y4 = mx21 * width + mx22 * height + mx23 - heightOffest;

        StickerLogUtils.d(TAG, "width", imageWidth, "height", imageHeight);
        StickerLogUtils.d(TAG, "current width", width, "current height", height);
        StickerLogUtils.d(TAG, "x1=", x1, "y1=", y1);
        StickerLogUtils.d(TAG, "x2=", x2, "y2=", y2);
        StickerLogUtils.d(TAG, "x3=", x3, "y3=", y3);
        StickerLogUtils.d(TAG, "x4=", x4, "y4=", y4);

        float hW = imageWidth / 2f;
        float hH = imageHeight / 2f;

        float leftBX;
        if (x3<hW){
            leftBX = -((hW-x3)/hW);
        }else if (x3 == hW){
            leftBX = 0;
        }else {
            leftBX = (x3-hW)/hW;
        }
        //图片左下角 要 用 高度的 max 去 反
        float leftBY;
        // In the example y3 150 becomes 650, above hH 400, so leftBY is (650 - 400) / 400 = 0.625.
        y3 = imageHeight - y3;
        if (y3 < hH) {
            // 没超出一半 代表需要负数
            leftBY = -((hH - y3) / hH);
        } else if (y3 == hH) {
            leftBY = 0;
        } else {
            leftBY = (y3 - hH) / hH;
        }
        StickerLogUtils.d(TAG,"leftBX",leftBX,"leftBY",leftBY);
        //左上角 x
        float leftTX;
        if (x1<hW){
            leftTX = -((hW-x1)/hW);
        }else if (x1 == hW){
            leftTX = 0;
        }else leftTX = (x1-hW)/hW;
        //左上角 高度用y max去反
        float leftTY;
        if (y1<hH){
            leftTY = (hH-y1)/hH;
        }else if (y1 == hH){
            leftTY = 0;
        }else {
            leftTY = -((y1-hH)/hH);
        }
        StickerLogUtils.d(TAG,"leftTX",leftTX,"leftTY",leftTY);

        float rightTX;

        // In the example x2 300 becomes the distance 700, above hW 500, so rightTX is -((700 -
        // 500) / 500) = -0.4.
        x2 = imageWidth - x2;
        if (x2<hW){
            rightTX = (hW-x2)/hW;
        }else if (x2 == hW){
            rightTX = 0;
        }else rightTX = -((x2-hW)/hW);

        float rightTY;
        if (y2<hH){
            rightTY = (hH-y2)/hH;
        }else if (y2 == hH){
            rightTY = 0;
        }else {
            rightTY = -((y2-hH)/hH);
        }

        StickerLogUtils.d(TAG,"rightTX",rightTX,"rightTY",rightTY);

        float rightBX,rightBY;

        x4 = imageWidth - x4;
        y4 = imageHeight - y4;

        if (x4<hW){
            rightBX = (hW-x4)/hW;
        }else if (x4 == hW){
            rightBX = 0;
        }else rightBX =-((x4-hW)/hW);

        if (y4<hH){
            rightBY = -((hH-y4)/hH);
        }else if(y4 == hH){
            rightBY = 0;
        }else rightBY = (y4-hH)/hH;

        // Under a rotating matrix these are the transformed rectangle corners, not the leftmost or
        // lowest points on screen, so the quad keeps the rectangle's own orientation.
        return new float[]{leftBX,leftBY,
                leftTX,leftTY,
                rightTX,rightTY,
                rightBX,rightBY};

    }
}
