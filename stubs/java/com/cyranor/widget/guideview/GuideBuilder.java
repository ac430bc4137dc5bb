// Stand-in for the GuideView library (coach marks; vendored under com.cyranor.widget.guideview), not served by Maven Central: called members only.
package com.cyranor.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a guide shows: the target view to highlight, how dark the rest is, the corner
 * and padding of the highlight, the components, and whether a tap closes it.
 */
public class GuideBuilder {

    View targetView;
    boolean outsideTouchable;
    boolean autoDismiss = true;
    int alpha = 150;
    int highTargetCorner;
    int highTargetPadding;
    OnVisibilityChangedListener visibilityChangedListener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.visibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {

        void onShown();

        void onDismiss();
    }
}
