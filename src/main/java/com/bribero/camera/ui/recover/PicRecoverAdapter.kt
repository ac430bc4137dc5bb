/*
 * Binds scan results to list items, each showing a rounded-corner thumbnail loaded by Glide, a
 * checkbox that mirrors the item's checked flag, and a play overlay when searchType is 2. Taps on
 * the checkbox go to the adapter's child-click listener. A partial refresh whose payload is a
 * ScanData rebinds the whole item from that payload.
 */
package com.bribero.camera.ui.recover

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.restore.dialog.RoundedCornersTransformation
import com.elvitec.camera.R
import com.bribero.camera.util.ScanThread
import com.bumptech.glide.Glide

class PicRecoverAdapter :
    BaseQuickAdapter<ScanThread.ScanData, BaseViewHolder>(R.layout.item_pic_recover) {
    init {
        // Taps on cb_pic reach the adapter's child-click callback, so the owner of the adapter
        // decides how isChecked changes.
        addChildClickViewIds(R.id.cb_pic)
    }

    /**
     * Built on the first bind and then shared by every item.
     */
    private val roundedCorners by lazy {
        RoundedCornersTransformation(context, 4)
    }

    // 1: pictures, 2: videos (shows the play icon)
    var searchType: Int = 1

    override fun convert(holder: BaseViewHolder, item: ScanThread.ScanData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payloads that are not ScanData are skipped. Each one that is triggers a full bind using
        // the payload object instead of the item.
        payloads.forEach {
            val data = try {
                it as ScanThread.ScanData
            } catch (e: Throwable) {
                null
            }
            data ?: return@forEach
            convert(holder, data)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScanThread.ScanData) {
        Glide.with(context)
            .load(item.file.absolutePath)
            .transform(roundedCorners)
            .into(holder.getView<ImageView>(R.id.iv_image))
        // Set on every bind so that a recycled holder never keeps another item's checked state.
        holder.getView<CheckBox>(R.id.cb_pic).isChecked = item.isChecked
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        // Both branches set visibility and image because holders are recycled, so a holder last
        // used for a video must drop its play icon.
        if (searchType == 2) {
            ivPlay.visibility = View.VISIBLE
            ivPlay.setImageResource(R.drawable.icon_video_play2)
        } else {
            ivPlay.visibility = View.GONE
            ivPlay.setImageBitmap(null)
        }
    }
}
