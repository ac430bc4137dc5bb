/*
 * Binds WallerListEntity cards for SkinFragment's list and sizes each card so two fit side by side
 * while keeping the thumbnail's aspect ratio. The item layout gets the fragment's view model and
 * the entity through data binding. index picks between WeChat and QQ wording and icons. Once laid
 * out, the ripple layer is clipped to rounded corners.
 */
package com.elvitec.picture.skin.fragment;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.cyranor.widget.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.SkinContentItemLayoutBinding;
import com.elvitec.picture.entity.WallerListEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SkinContentAdapter extends BaseQuickAdapter<WallerListEntity, BaseViewHolder> implements LoadMoreModule {
    public static final String PLAY_lOAD ="PLAY_lOAD" ;
    private SkinFragmentViewModel model;
    /**
     * 0 shows the WeChat label and wx_skin; 1 shows the QQ label and qq_skin; any other value
     * shows the QQ label with both icons hidden.
     */
    private int index;

    public SkinContentAdapter(SkinFragmentViewModel model) {
        super(R.layout.skin_content_item_layout);
        this.model = model;
    }

    /**
     * The outline needs the real size, so it waits for the first layout and removes the listener
     * so it runs only once. Corners use a 10dp radius.
     */
    private void setClipRound(View viewById) {
        if (viewById==null){
            return;
        }
        viewById.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewById.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewById.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(getContext(),10));
                    }
                });
                viewById.setClipToOutline(true);
            }
        });
    }

    /**
     * Inserts uriList starting at position data and notifies exactly that range. data must lie
     * between 0 and the current size, or addAll throws.
     */
    public void addData(int data,List<WallerListEntity> uriList) {
        getData().addAll(data,uriList);
        notifyItemRangeInserted(data,uriList.size());
    }

    public void setIndex(int index) {
        this.index = index;
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, WallerListEntity uri) {
        try{
            // Binding is created once per item view; later rebinds of a recycled view reuse it.
            if (DataBindingUtil.getBinding(baseViewHolder.itemView) == null) {
                SkinContentItemLayoutBinding.bind(baseViewHolder.itemView);
            }
            SkinContentItemLayoutBinding skinEmojiManagerBinding = (SkinContentItemLayoutBinding) baseViewHolder.getBinding();
            skinEmojiManagerBinding.setModel(model);
            skinEmojiManagerBinding.setData(uri);
            baseViewHolder.setText(R.id.name,index==0?"设置微信皮肤":"设置QQ皮肤")
                    .setVisible(R.id.qq_skin,index==1)
                    .setVisible(R.id.wx_skin,index==0)
            ;
            // With an empty URL no load is started, so a recycled view keeps its previous image.
            if (!TextUtils.isEmpty(uri.getThumbnailUrl())){
                ImageHelper.loadImage(getContext(),uri.getThumbnailUrl(),((ImageView) baseViewHolder.getView(R.id.iv_content)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id.
        return position;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Sizing runs after the default binding and only when the holder's position indexes into
        // the data.
        if (getData().size()>holder.getAdapterPosition()){
            WallerListEntity entity=getData().get(holder.getAdapterPosition());
            int thumbnailWidth=entity.getThumbnailWidth();
            int thumbnailHeight=entity.getThumbnailHeight();
            ViewGroup.LayoutParams params=holder.getView(R.id.iv_content).getLayoutParams();
            // Half of the screen width minus 41 px: a 1080 px screen gives (1080-41)/2 = 519.5, so
            // the width is 519. A 300x600 thumbnail then gets a height of 600*519.5/300 = 1039.
            float itemWidth=(ScreenUtils.getScreenWidth(BaseApplication.getInstance())-41)/2f;
            params.width= (int) itemWidth;
            params.height= (int) (thumbnailHeight* ((itemWidth+0f)/thumbnailWidth));
            holder.getView(R.id.iv_content).setLayoutParams(params);
            // The container and the bottom layer get the same size as the image so the layers
            // cover the image exactly.
            ViewGroup.LayoutParams params1=holder.getView(R.id.iv_layout).getLayoutParams();
            params1.width=params.width;
            params1.height=params.height; holder.getView(R.id.iv_layout).setLayoutParams(params1);
            ViewGroup.LayoutParams params2=holder.getView(R.id.bottom_layout).getLayoutParams();
            params2.width=params.width;
            params2.height=params.height;
            holder.getView(R.id.bottom_layout).setLayoutParams(params2);
            setClipRound(holder.getView(R.id.ripple_view));
        }
    }
}
