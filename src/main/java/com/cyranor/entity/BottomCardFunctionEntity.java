package com.cyranor.entity;

import java.io.Serializable;

/**
 * One card of the home page's bottom row, as the server lists it: its picture (a URL) and the
 * function it opens.
 */
public class BottomCardFunctionEntity implements Serializable {

    private String res;
    private int functionType;

    public String getRes() {
        return res;
    }

    public int getFunctionType() {
        return functionType;
    }
}
