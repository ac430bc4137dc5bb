/*
 * Binds each SetConfig to an item_user_set row, setting its icon from iconResId and its title from
 * titleStr. The adapter starts with no data.
 */
package com.bribero.camera.ui.user

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.camera.R
import app.ui.menu.SetConfig

class UserSetAdapter: BaseMultiItemQuickAdapter<SetConfig, BaseViewHolder>(null)  {

    init {
        // Only view type 0 is registered, so every row uses this one layout.
        addItemType(0, R.layout.item_user_set)
    }

    override fun convert(holder: BaseViewHolder, item: SetConfig) {
        holder.setImageResource(R.id.icon_img,item.iconResId)
        holder.setText(R.id.title_tv,item.titleStr)
    }
}
