/*
 * Only fixes LinearLayoutManager's arguments; false means no reverse layout, so the first item
 * sits at the top.
 */
package com.elvitec.picture.gallery;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 相册列表：纵向排列
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public GalleryLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
