/*
 * Shows a row of equal-width tabs. After the adapter is attached, the RecyclerView's measured
 * width is split evenly among the items, and each row sets its icon and text colour from
 * selectPosition. Rows stay invisible until a positive width is known.
 */
package com.bribero.camera.ui.main

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.seldeno.lib_base.ext.invisible
import com.seldeno.lib_base.ext.setWidth
import com.seldeno.lib_base.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.camera.R

import app.ui.access.TabItem

class TabAdapter : BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.item_main_tab) {

    /**
     * The setter redraws every row only when the value actually changes, so assigning the same
     * width again costs nothing.
     */
    var itemWidth = 0
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * -1 highlights no tab, because no adapterPosition equals it.
     */
    var selectPosition = -1
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun convert(holder: BaseViewHolder, item: TabItem) {
        // Until a width is known, rows are hidden (INVISIBLE) rather than drawn at a wrong size.
        if (itemWidth <= 0) {
            holder.itemView.invisible()
            return
        }
        holder.itemView.visible()
        if (holder.itemView.measuredWidth != itemWidth) {
            holder.itemView.setWidth(itemWidth)
        }
        holder.setText(R.id.name, item.name)
        holder.setImageResource(com.lihang.R.id.icon, if (selectPosition == holder.adapterPosition) item.selectResId else item.unSelectResId)
        holder.setTextColor(R.id.name, if (selectPosition == holder.adapterPosition) Color.parseColor("#0C9CB2") else Color.parseColor("#999999"))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Posting defers the read until after layout, so measuredWidth is set. For example, 1080
        // px over 4 items gives 270 each, while integer division leaves 1080 / 7 = 154 with 2 px
        // unused.
        recyclerView.post {
            if (itemCount > 0) {
                itemWidth = recyclerView.measuredWidth / itemCount
            }
        }
    }

}
