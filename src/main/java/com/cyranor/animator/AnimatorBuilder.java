/*
 * Builds and starts an AnimatorSet from one Techniques value. with() fixes the technique and the
 * chained setters only store options. playOn() reads all the options at once, so setters called
 * after it do not change the running animation. playOn wraps the started set, its view and its tag
 * in a YoYoString, which callers use to poll or cancel it. Scale is the only property that the
 * reset paths restore.
 */
package com.cyranor.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.Arrays;

/**
 * Plays a Techniques animation on a view: with(technique), then duration, interpolator, repeat
 * count (-1 repeats for ever) and a tag, then playOn(view).
 */
public class AnimatorBuilder {
    private final Techniques technique;
    /**
     * In milliseconds, as AnimatorSet.setDuration takes it; the set passes the value on to each
     * child animator.
     */
    private long duration = 1000;
    private Interpolator interpolator;
    /**
     * Zero plays once and a positive n adds n more runs; playOn turns any negative value into
     * ObjectAnimator.INFINITE.
     */
    private int repeat;
    /**
     * Not used by the animation itself; it is handed back on the YoYoString so callers can tell
     * handles apart.
     */
    private int tag;
    private boolean reset = true;

    private AnimatorBuilder(Techniques technique) {
        this.technique = technique;
    }

    public static AnimatorBuilder with(Techniques technique) {
        return new AnimatorBuilder(technique);
    }

    public AnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatorBuilder interpolate(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimatorBuilder repeat(int times) {
        this.repeat = times;
        return this;
    }

    /**
     * Whether the view goes back to its normal size when the animation ends (true unless set).
     */
    public AnimatorBuilder reset(boolean reset) {
        this.reset = reset;
        return this;
    }

    public AnimatorBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public YoYoString playOn(View target) {
        ObjectAnimator[] animators = technique.animators(target);
        for (ObjectAnimator animator : animators) {
            // The repeat count is set on each child because the set is only started, not repeated.
            // For example, repeat(2) makes each Pulse child run three times. With INFINITE the set
            // never ends on its own, so the reset listener runs only once the set is cancelled.
            animator.setRepeatCount(repeat < 0 ? ObjectAnimator.INFINITE : repeat);
        }
        AnimatorSet set = new AnimatorSet();
        // playTogether starts every child at the same moment, so Pulse scales X and Y in step.
        set.playTogether(Arrays.<Animator>asList(animators));
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        // The listener restores only scaleX and scaleY; any other property a technique animates
        // stays where the animation stopped.
        if (reset) {
            set.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    target.setScaleX(1f);
                    target.setScaleY(1f);
                }
            });
        }
        set.start();
        // The set is already running when the handle is returned.
        return new YoYoString(set, target, tag);
    }

    /** A running animation, as playOn returns it. */
    public static class YoYoString {
        private final AnimatorSet animator;
        private final View target;
        public final int tag;

        YoYoString(AnimatorSet animator, View target, int tag) {
            this.animator = animator;
            this.target = target;
            this.tag = tag;
        }

        public boolean isRunning() {
            return animator.isRunning();
        }

        /** Stops the animation; reset puts the view back to its normal size. */
        public void stop(boolean reset) {
            // Cancelling an AnimatorSet also calls its end listeners, so if the builder's reset
            // was on, the scale is restored even when false is passed here.
            animator.cancel();
            if (reset) {
                target.setScaleX(1f);
                target.setScaleY(1f);
            }
        }
    }
}
