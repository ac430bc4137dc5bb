/*
 * A mutable holder for one IndicatorSeekBar's progress state; its fields are filled in after
 * construction.
 */
package com.cyranor.widget;

/**
 * IndicatorSeekBar 的进度参数
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public String tickText;
    public int progress;
    public int thumbPosition;
    public float progressFloat;
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
