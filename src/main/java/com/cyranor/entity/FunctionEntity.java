/*
 * A mutable, Serializable description of one function button, so a list of them can be passed in
 * an Intent or a Bundle. Both flags start false, the numbers start at 0, the name starts null, and
 * the setters chain.
 */
package com.cyranor.entity;

import java.io.Serializable;

/**
 * One function button: its name, icon, text colour, function type, and whether it is selected or
 * marked new. Setters return this so entries can be built in one expression.
 */
public class FunctionEntity implements Serializable {

    private String name;
    private int res;
    private int colorRes;
    private int functionType;
    private boolean selected;
    /**
     * The getter isNew and the setter setNew both read and write this one field.
     */
    private boolean isNew;

    public String getName() {
        return name;
    }

    public FunctionEntity setName(String name) {
        this.name = name;
        return this;
    }

    public int getRes() {
        return res;
    }

    public FunctionEntity setRes(int res) {
        this.res = res;
        return this;
    }

    public int getColorRes() {
        return colorRes;
    }

    public FunctionEntity setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public int getFunctionType() {
        return functionType;
    }

    public FunctionEntity setFunctionType(int functionType) {
        this.functionType = functionType;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public FunctionEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * Returns this like the other setters, so setNew(true) can end a chained build.
     */
    public FunctionEntity setNew(boolean isNew) {
        this.isNew = isNew;
        return this;
    }
}
