/*
 * Adds nothing to GridLayoutManager but a constructor, so orientation and reverse layout keep the
 * library defaults: vertical and not reversed.
 */
package com.elvitec.picture.gallery;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 图片网格：每行 spanCount 张
 */
public class GalleryGrideLayoutManager extends GridLayoutManager {

    public GalleryGrideLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
