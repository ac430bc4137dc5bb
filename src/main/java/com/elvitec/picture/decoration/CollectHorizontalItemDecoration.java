/*
 * Gives the same offsets as ChoiceHorizontalItemDecoration: 15dp at both ends and 10dp between
 * items.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

/**
 * 我的收藏横向列表
 */
public class CollectHorizontalItemDecoration extends ChoiceHorizontalItemDecoration {

    public CollectHorizontalItemDecoration(Context context) {
        super(context);
    }
}
