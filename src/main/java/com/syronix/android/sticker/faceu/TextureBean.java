/*
 * A plain data holder with public fields and no logic; each field takes the value of the JSON key
 * with the same name, and nothing here checks the values or the image names against the package's
 * files.
 */
package com.syronix.android.sticker.faceu;

/**
 * One texture of a sticker package's config.json: its frames, where it sits on the face and when
 * it shows.
 */
public class TextureBean {
    public String imageName;
    public String cover;
    public int mframeCount;
    public int mIntroCount;
    public int framerate;
    public int radius_Type;
    public int mradius;
    public int mid_Type;
    public float mid_x;
    public float mid_y;
    public int scale_Type;
    public float scale_ratio;
    public int anchor_offset_x;
    public int anchor_offset_y;
    public int asize_offset_x;
    public int asize_offset_y;
    public int mfaceCount;
    public int efaceindex;
    public int expressiontype;
}
