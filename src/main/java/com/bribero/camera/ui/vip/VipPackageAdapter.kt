/*
 * Binds VipPackage entries to price cards in a list, and a null entry becomes a placeholder card
 * whose name and price views are hidden. Setting itemWidth or selectPosi to a new value redraws
 * every row, and rows are not bound until itemWidth is positive. The badge text, selection state
 * and price colours depend on selectPosi, isHaveLong and the item's packageType.
 */
package com.bribero.camera.ui.vip

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.DecimalFormatUtils
import app.util.DensityUtils
import com.seldeno.lib_base.ext.setWidth
import com.seldeno.lib_base.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.camera.R

class VipPackageAdapter : BaseQuickAdapter<VipPackage?, BaseViewHolder>(R.layout.item_vip_package) {

    /**
     * Card width in pixels, and 0 means it is not known yet. Assigning the same value again does
     * not trigger a redraw.
     */
    var itemWidth = 0
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * A Lazy that is read through .value on first use, then subtracted from each card's width when
     * the list has more than three entries.
     */
    var space = lazy {
        DensityUtils.dp2px(context, 10f)
    }

    /**
     * Adapter position of the highlighted card, where -1 means none.
     */
    var selectPosi = -1
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * When true, a lifetime card shows the fixed badge text in place of the mostSelect rule.
     */
    var isHaveLong = false

    private val vipColor by lazy {
        ContextCompat.getColor(context, R.color.vip_gold_color)
    }
    private val whiteColor by lazy {
        ContextCompat.getColor(context, R.color.common_white)
    }
    private val text3Color by lazy {
        ContextCompat.getColor(context, com.cyranor.scan.R.color.color_333333)
    }
    private val text9Color by lazy {
        ContextCompat.getColor(context, R.color.color_999999)
    }

    private val colorFFF85D5D = Color.parseColor("#FFF85D5D")
    private val colorFFF02B42 = Color.parseColor("#FFF02B42")

    override fun convert(holder: BaseViewHolder, item: VipPackage?) {
        // Without a width nothing is bound, so the row keeps whatever views and text it already
        // had.
        if (itemWidth <= 0) {
            holder.itemView.invalidate()
            return
        } else {
            holder.itemView.visible()
        }

        // Up to three entries each take the full itemWidth. With more, the width shrinks by space,
        // so itemWidth 300 with space 30 px gives 270.
        if (data.size <= 3) {
            if (holder.itemView.measuredWidth != itemWidth) {
                holder.itemView.setWidth(itemWidth)
            }
        } else {
            if (holder.itemView.measuredWidth != itemWidth - space.value) {
                holder.itemView.setWidth(itemWidth - space.value)
            }
        }
        val isAdd = item == null
        holder.setGone(R.id.null_view, !isAdd)
        holder.setGone(R.id.most_select, isAdd)

        holder.setGone(R.id.vip_name, isAdd)
        holder.setGone(R.id.vip_piace, isAdd)
        holder.setGone(R.id.vip_rmb_unit, isAdd)
        holder.setGone(R.id.original_price, isAdd)
        holder.setGone(R.id.day_price, isAdd)

        // A null placeholder is never shown as selected, even when selectPosi points at its
        // position.
        val isSelect = selectPosi == holder.adapterPosition && item != null
        holder.setEnabled(R.id.select_bg, isSelect)
        holder.setEnabled(R.id.select_bot, isSelect)
        holder.setGone(R.id.hook, !isSelect)

        if (item != null) {
            // Badge precedence is lifetime with isHaveLong first, then new-user, then the item's
            // own mostSelect flag.
            if (isHaveLong && item.packageType == VipPackage.TYPE_LIFETIME){
                holder.setGone(R.id.most_select, false)
                holder.setText(R.id.most_select,"限时优惠")
            }else if (item.packageType == VipPackage.TYPE_NEW_USER) {
                holder.setVisible(R.id.most_select, true)
                holder.setText(R.id.most_select, R.string.for_new_users)
            } else {
                holder.setGone(R.id.most_select, !item.mostSelect)
                holder.setText(R.id.most_select, R.string.vip_most_select)
            }

            holder.setText(R.id.vip_name, item.name)
            holder.setText(
                R.id.original_price,
                String.format(
                    context.getString(R.string.vip_original_price),
                    DecimalFormatUtils.rmbFloat(item.originalPrice)
                )
            )
            // New-user plans hide the second currency unit and the original price, and show
            // limited-time text instead of a per-day price.
            holder.setGone(R.id.vip_rmb_unit2, item.packageType == VipPackage.TYPE_NEW_USER)

            holder.setTextColor(R.id.vip_piace, if (isSelect) colorFFF02B42 else text3Color)
            holder.setTextColor(R.id.vip_rmb_unit, if (isSelect) colorFFF02B42 else text3Color)
            holder.setTextColor(R.id.vip_rmb_unit2, if (isSelect) colorFFF02B42 else text3Color)
            // Assigning the flags replaces any earlier paint flags and strikes through the
            // original price.
            holder.getView<TextView>(R.id.original_price).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置中划线并加清晰

            holder.setGone(R.id.original_price, item.packageType == VipPackage.TYPE_NEW_USER)

            holder.setText(R.id.vip_piace, DecimalFormatUtils.rmbFloat(item.currentPrice))
            holder.setText(R.id.vip_rmb_unit, context.getString(R.string.rmb_unit))

            val dayPriceStr: String = if (item.packageType == VipPackage.TYPE_NEW_USER) {
                context.getString(R.string.limited_time_benefits)
            } else {
                String.format(
                    context.getString(R.string.vip_day_price),
                    DecimalFormatUtils.rmbFloat(item.dayPrice)
                )
            }
            holder.setText(R.id.day_price, dayPriceStr)
        }
    }
}
