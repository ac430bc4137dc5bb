/*
 * Binds each SignInfo in the sign-in row to a cell. The last item in the list is always drawn as
 * the reward cell with the top marker and fixed text, while other items show a signed or unsigned
 * icon and their day number. For every item, the text's selected state follows isSigned.
 */
package com.elvitec.picture.home.newyear;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.SignInfo;

import org.jetbrains.annotations.NotNull;

public class SignConfigAdapter extends BaseQuickAdapter<SignInfo, BaseViewHolder> {

    public SignConfigAdapter() {
        super(R.layout.sign_config_item_view);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, SignInfo item) {
        int size = getData().size();
        // indexOf returns the first element equal to item, so correct placement relies on
        // SignInfo.equals and on items being distinct; it also scans the list on each bind.
        int index = getData().indexOf(item);
        if (index == size - 1) {
            holder.setVisible(R.id.icon_top, true);
            holder.setImageResource(R.id.sign_icon, R.drawable.icon_open_red);
            holder.setText(R.id.sign_text, "领取会员");
        } else {
            // INVISIBLE rather than GONE keeps the marker's space so all cells stay aligned.
            holder.getView(R.id.icon_top).setVisibility(View.INVISIBLE);
            if (item.isSigned()) {
                holder.setImageResource(R.id.sign_icon, R.drawable.icon_signed_normal);
            } else {
                holder.setImageResource(R.id.sign_icon, R.drawable.icon_sign_normal);
            }
            holder.setText(R.id.sign_text, String.valueOf(item.getCurrentDay()));
        }
        // Lets the layout's selectors restyle the text of signed days.
        holder.getView(R.id.sign_text).setSelected(item.isSigned());

    }
}
