/*
 * A Serializable holder whose id and name can only be read; with no setters or constructor
 * arguments, they stay 0 and null unless filled by serialization or reflection.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

/**
 * A composition (pose) label with its pictures, from label/posePhoto/list.
 */
public class CompositionListData implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
