/*
 * Describes one composition option by a type name, two composition path strings (a plain one and a
 * white variant) and an int thumbPath. Every setter returns this, so an entry can be built in one
 * chained expression.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class CompositionEntity implements Serializable {

    private String typeName;
    private String compositionPath;
    private String whiteCompositionPath;
    /**
     * Despite its name, thumbPath is an int, while the two composition paths are strings; it
     * starts at 0 until setThumbPath is called.
     */
    private int thumbPath;

    public String getTypeName() {
        return typeName;
    }

    public CompositionEntity setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public String getCompositionPath() {
        return compositionPath;
    }

    public CompositionEntity setCompositionPath(String compositionPath) {
        this.compositionPath = compositionPath;
        return this;
    }

    public String getWhiteCompositionPath() {
        return whiteCompositionPath;
    }

    public CompositionEntity setWhiteCompositionPath(String whiteCompositionPath) {
        this.whiteCompositionPath = whiteCompositionPath;
        return this;
    }

    public int getThumbPath() {
        return thumbPath;
    }

    public CompositionEntity setThumbPath(int thumbPath) {
        this.thumbPath = thumbPath;
        return this;
    }
}
