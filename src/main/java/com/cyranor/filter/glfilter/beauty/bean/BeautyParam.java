/*
 * Plain holder for six face beauty levels, read and written through public fields with no checks.
 */
package com.cyranor.filter.glfilter.beauty.bean;

/**
 * The face beauty levels (0..1) a beauty filter applies.
 */
public class BeautyParam {
    public float beautyIntensity;
    public float complexionIntensity;
    public float eyeEnlargeIntensity;
    public float faceLift;
    public float chinIntensity;
    public float noseThin;
}
