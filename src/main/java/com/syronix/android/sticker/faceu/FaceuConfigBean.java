/*
 * A plain data holder with no logic and no renaming annotations, so the name of each public field
 * is the JSON key it is read from, mixed casing included.
 */
package com.syronix.android.sticker.faceu;

import java.util.List;

/**
 * A sticker package's config.json, read by Gson under the package's own key names.
 */
public class FaceuConfigBean {
    public String Name;
    public String ID;
    public int Type;
    public int loop;
    public String music;
    public String facemoji;
    public int framerate;
    public int actiontype;
    public int sefacecount;
    public float eye;
    public float face;
    public float nose;
    public float white;
    public float smooth;
    /**
     * One entry per texture in the sticker.
     */
    public List<TextureBean> texture;
}
