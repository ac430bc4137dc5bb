/*
 * Holds the strength levels as an enum, where each constant carries a fixed multiplier for preset
 * values.
 */
package com.cyranor.filter.glfilter.adjust.bean;

/**
 * How strongly a preset's adjustments are applied.
 */
public class AdjustParam {

    public enum AdJustStrength {
        /**
         * Declared in rising factor order (0.6, 0.8, 1.0), so ordinal comparisons match factor
         * comparisons, and MAX applies presets in full.
         */
        SMALL(0.6f),
        MIN(0.8f),
        MAX(1.0f);

        private final float factor;

        AdJustStrength(float factor) {
            this.factor = factor;
        }

        /**
         * The share of each preset value that is applied.
         */
        public float getFactor() {
            return factor;
        }
    }
}
