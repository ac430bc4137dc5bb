/*
 * Each value supplies the ObjectAnimators that AnimatorBuilder plays together. Pulse scales both
 * axes through the keyframes 1, 1.1 and 1, so the view ends at its starting size.
 */
package com.cyranor.animator;

import android.animation.ObjectAnimator;
import android.view.View;

/** Ready-made view animations for AnimatorBuilder. */
public enum Techniques {
    /** Grows the view by a tenth and back. */
    Pulse {
        @Override
        ObjectAnimator[] animators(View target) {
            return new ObjectAnimator[]{
                    ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.1f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.1f, 1f)};
        }
    };

    /**
     * Package-private, so only code in this package calls it; each call builds new animators bound
     * to the given view.
     */
    abstract ObjectAnimator[] animators(View target);
}
