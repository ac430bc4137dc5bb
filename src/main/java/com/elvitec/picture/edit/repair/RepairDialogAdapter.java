/*
 * Feeds a RecyclerView an effectively endless run of items that alternate between the first two
 * entries of data, binding each to an image, a title and a content text.
 */
package com.elvitec.picture.edit.repair;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.RepairDialogEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RepairDialogAdapter extends RecyclerView.Adapter<RepairDialogAdapter.ViewHolder> {

    private List<RepairDialogEntity> data;

    public List<RepairDialogEntity> getData() {
        return data;
    }

    public void setData(List<RepairDialogEntity> data) {
        this.data = data;
    }

    @Override public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        // Only position modulo 2 is used, so position 5 binds entry 1 and position 6 binds entry
        // 0; entries past index 1 never appear, and a null or too-short list leaves the recycled
        // view with its old contents.
        int realPosition = position % 2;
        if (getData() == null || getData().size() <= realPosition) {
            return;
        }
        RepairDialogEntity repairDialogEntity = getData().get(realPosition);
        ImageHelper.loadNotPlaceHolder(BaseApplication.getInstance(), repairDialogEntity.getRes(), holder.container);
        holder.titleTitle.setText(repairDialogEntity.getName());
        holder.titleContent.setText(repairDialogEntity.getContent());
    }

    @NonNull @NotNull @Override public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_repair_dialog, parent, false));
    }

    @Override public int getItemCount() {
        // Integer.MAX_VALUE makes scrolling practically endless; what each item shows comes from
        // the modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView container;
        public TextView titleTitle;
        public TextView titleContent;

        /**
         * Looks up the three child views once per holder, so binding does not search the layout
         * again.
         */
        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.iv_content);
            titleContent = itemView.findViewById(R.id.tv_content);
            titleTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
