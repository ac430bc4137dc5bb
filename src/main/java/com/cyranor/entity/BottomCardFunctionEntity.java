/*
 * A read-only card description: it has no setters, so both ints stay 0 unless they are filled in
 * by deserialization, which its Serializable type allows.
 */
package com.cyranor.entity;

import java.io.Serializable;

/**
 * One card of the home page's bottom row: its picture (a drawable) and the
 * function it opens.
 */
public class BottomCardFunctionEntity implements Serializable {

    private int res;
    private int functionType;

    public int getRes() {
        return res;
    }

    public int getFunctionType() {
        return functionType;
    }
}
