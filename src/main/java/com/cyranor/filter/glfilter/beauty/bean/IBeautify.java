/*
 * A single callback that is handed a set of face beauty levels.
 */
package com.cyranor.filter.glfilter.beauty.bean;

/**
 * Something that takes beauty levels.
 */
public interface IBeautify {

    void onBeauty(BeautyParam beauty);
}
