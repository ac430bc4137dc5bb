/*
 * Lays out a name label, a 0–100 SeekBar that fills the free width, and a value label in one row.
 * The value label follows every progress change, whether it comes from the user or from
 * setSeekBarProgress. The listener's onProgressChanged hears only user drags, and
 * realProgressChanged fires when a touch drag ends. enableSeek and the name setters only change
 * how the row looks and responds.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A named slider from 0 to 100 with its value shown beside it. The listener hears each move and,
 * when the finger lifts, the value settled on.
 */
public class NewSeekBarTab extends LinearLayout {

    public interface OnNewSeeBarTabListener {
        void onProgressChanged(int progress);

        void realProgressChanged(int progress);
    }

    private final TextView tvName;
    private final SeekBar seekBar;
    private final TextView tvValue;
    private OnNewSeeBarTabListener listener;

    public NewSeekBarTab(Context context) {
        this(context, null);
    }

    public NewSeekBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvName = new TextView(context);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvValue = new TextView(context);
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvValue.setText("0");
        tvName.setTextColor(Color.WHITE);
        tvValue.setTextColor(Color.WHITE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                tvValue.setText(String.valueOf(progress));
                // The fromUser check filters out changes made from code, so setting a value never
                // echoes back to the listener.
                if (fromUser && listener != null) {
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    // Sent at the end of every drag, even when the value did not change.
                    listener.realProgressChanged(bar.getProgress());
                }
            }
        });
    }

    public void setOnNewSeeBarTabListener(OnNewSeeBarTabListener listener) {
        this.listener = listener;
    }

    public void setSeekBarProgress(int progress) {
        seekBar.setProgress(progress);
        // The SeekBar clamps to 0..100, so the label reads back the stored value: a call with 150
        // shows 100.
        tvValue.setText(String.valueOf(seekBar.getProgress()));
    }

    public int getSeekBarProgress() {
        return seekBar.getProgress();
    }

    public void setTvName(String name) {
        tvName.setText(name);
    }

    public void setTvNameVisible(boolean visible) {
        // When the name is GONE, the slider widens into its space, because the slider takes the
        // leftover weight.
        tvName.setVisibility(visible ? VISIBLE : GONE);
    }

    public void enableSeek(boolean enable) {
        seekBar.setEnabled(enable);
        // Dims the whole row, labels included, to show that it is disabled.
        setAlpha(enable ? 1f : 0.4f);
    }

    /**
     * While a colour preset is used the slider stands for the preset's part given by name.
     */
    public void setUseColours(boolean use, String name) {
        // With use false, the name stays as it was.
        if (use) {
            tvName.setText(name);
        }
    }
}
