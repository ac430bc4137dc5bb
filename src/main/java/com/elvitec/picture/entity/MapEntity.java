/*
 * Pairs an insertion-ordered Integer-to-Integer map with one current id. Both setters return this
 * for chaining, and setMap1 stores the given map by reference, so later edits to that map show
 * here.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Selected texture per label, with the label in front.
 */
public class MapEntity implements Serializable {

    private LinkedHashMap<Integer, Integer> map1;
    private int currentLabelId;

    public LinkedHashMap<Integer, Integer> getMap1() {
        return map1;
    }

    public MapEntity setMap1(LinkedHashMap<Integer, Integer> map1) {
        this.map1 = map1;
        return this;
    }

    public int getCurrentLabelId() {
        return currentLabelId;
    }

    public MapEntity setCurrentLabelId(int currentLabelId) {
        this.currentLabelId = currentLabelId;
        return this;
    }
}
