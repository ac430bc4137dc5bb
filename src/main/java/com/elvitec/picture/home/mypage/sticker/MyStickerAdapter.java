/*
 * Shows the sticker list as a five-column grid with two row kinds: type 0 rows show a
 * TitleEntity's title, and type 1 rows bind a SourceEntity through data binding and load its
 * thumbnail. onCreateViewHolder attaches a binding to type 1 views so that convert can read it.
 * onBindViewHolder then turns each sticker cell into a square whose side is computed once in the
 * constructor. The shared view model is handed to every sticker binding.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemContentLayoutBinding;
import com.elvitec.picture.entity.CommonEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TitleEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 贴纸列表的adapter，包含标题和贴纸两种条目。
 */

public class MyStickerAdapter extends BaseMultiItemQuickAdapter<CommonEntity, BaseViewHolder> {
    /**
     * Set on every sticker binding in convert, so each cell's layout can reach the list's view
     * model.
     */
    private MyStickerListViewModel model;
    private final  int height;
    public MyStickerAdapter(MyStickerListViewModel myStickerListViewModel) {
        this.model = myStickerListViewModel;
        addItemType(0, R.layout.item_title_layout);
        addItemType(1, R.layout.item_content_layout);
        // Side of one square cell is the screen width minus a 15dp margin on each side and four
        // 9dp gaps, shared over five columns. On a 1080px screen where those come out as 45px and
        // 27px, (1080 - 90 - 108) / 5 = 176.4, which is truncated to 176.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - 2 * DisplayUtil.dip2px(BaseApplication.getInstance(), 15.0f)
                - 4 * DisplayUtil.dip2px(BaseApplication.getInstance(), 9.0f)) / 5f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommonEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                TitleEntity titleEntity = (TitleEntity) item;
                helper.setText(R.id.tv_title,titleEntity.getTitle());
                break;
            case 1:
                SourceEntity entity = (SourceEntity) item;
                // The binding exists only because onCreateViewHolder bound this view type; it is
                // required before setModel can be called.
                ItemContentLayoutBinding itemBind = (ItemContentLayoutBinding) helper.getBinding();
                itemBind.setModel(model);
                itemBind.setData(entity);
                itemBind.setPosition(helper.getAdapterPosition());
                /* 加载贴图的预览图片 */
                ImageHelper.loadNotPlaceHolder(getContext(), entity.getThumbnailUrl(), ((ImageView) helper.getView(R.id.iv_sticker)));
                break;
            default:
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // Sizing is reapplied on every bind, so recycled sticker views also keep the square size.
        super.onBindViewHolder(holder, position);
        int itemViewType = holder.getItemViewType();
        if(itemViewType == 1) {
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout_sticker).getLayoutParams();
            layoutParams.width =  layoutParams.height = height;
            holder.getView(R.id.layout_sticker).setLayoutParams(layoutParams);
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if(viewType == 1){
            BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
            // Attaches a data binding to the sticker view so that helper.getBinding in convert
            // returns it.
            DataBindingUtil.bind(baseViewHolder.itemView);
            return baseViewHolder;
        }else {
            return super.onCreateDefViewHolder(parent,viewType);
        }
    }

}
