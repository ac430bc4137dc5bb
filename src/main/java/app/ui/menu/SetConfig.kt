/*
 * itemType is always 0, so every row uses the same view type in the multi-type adapter.
 */
package app.ui.menu

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the settings list: icon, title and the type that says what a tap opens.
 */
class SetConfig(val iconResId: Int, val titleStr: String, val type: Int) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
