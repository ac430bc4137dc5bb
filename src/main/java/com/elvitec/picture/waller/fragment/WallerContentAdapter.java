/*
 * Renders the wallpaper and avatar list items in a two-column staggered grid. Each row is sized
 * from its thumbnail's aspect ratio before the library binds it. convert then attaches the
 * data-binding object, fills the usage count and video marker, and loads the thumbnail. A partial
 * rebind carrying PLAY_lOAD refreshes only the usage count. Rows are appended through addData as
 * further pages arrive.
 */
package com.elvitec.picture.waller.fragment;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.cyranor.widget.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WallerContentItemLayoutBinding;
import com.elvitec.picture.entity.WallerListEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallerContentAdapter extends BaseQuickAdapter<WallerListEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Payload tag for notifyItemChanged; the three-argument onBindViewHolder compares the first
     * payload against it.
     */
    public static final String PLAY_lOAD = "PLAY_lOAD";
    /**
     * Set into every item's binding, so item layouts can call back into the list view model (for
     * example to open a detail page).
     */
    private WallerListViewModel model;

    public WallerContentAdapter(int layoutResId, WallerListViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    /**
     * 设置圆角外边框
     *
     * @param view 图片view
     */
    private void setClipRound(final View view) {
        // Null views are ignored so callers can pass a view that a given item layout lacks.
        if (view == null) {
            return;
        }
        // The outline needs the view's real width and height, which are only known after layout,
        // so the clip is set in the first global-layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the listener runs a single time per setClipRound call, even
                // though each bind registers a new one.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Rounds all four corners with a 10dp radius over the full view bounds;
                        // setClipToOutline then clips the content to that shape.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(getContext(), 10f));
                    }
                });
                view.setClipToOutline(true);
            }
        });
    }


    /**
     * 添加数据
     */
    public void addData(int index, List<WallerListEntity> list) {
        // The list is changed in place and only the inserted range is notified, so existing rows
        // are not rebound. index must be between 0 and the current size, or addAll throws.
        getData().addAll(index, list);
        notifyItemRangeInserted(index, list.size());
    }

    /**
     * item ui 初始化
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, WallerListEntity entity) {
        try {
            // Item views created by the library may have no binding yet; binding here lets the
            // cast on the next line find one.
            if (DataBindingUtil.getBinding(holder.itemView) == null)
                WallerContentItemLayoutBinding.bind(holder.itemView);
            WallerContentItemLayoutBinding contentBinding = (WallerContentItemLayoutBinding) holder.getBinding();
            contentBinding.setModel(model);
            contentBinding.setData(entity);
            // The initial and real download counts are summed and cast to long so the label shows
            // a whole number after the text prefix.
            holder.setText(R.id.tv_user, "使用量" + (long) (entity.getInitDownload() + entity.getRealDownload()));
            Logger.exi(Logger.ljl,"WallerContentAdapter-convert-92-",entity.getFileExtension());

            // The play icon is shown only when the file extension contains "mp4"; for any other
            // extension it is hidden.
            holder.setVisible(R.id.iv_player,entity.getFileExtension().contains("mp4"));
            // Items without a thumbnail URL skip the image load and keep whatever the view already
            // shows.
            if (!TextUtils.isEmpty(entity.getThumbnailUrl())) {
                ImageHelper.loadImage(getContext(), entity.getThumbnailUrl(), (ImageView) holder.getView(R.id.iv_content), (int) ((ScreenUtils.getScreenWidth(getContext()) - 16) /2f), entity.getOriginalPictureHeight());
            }
        } catch (Exception e) {
            // Any failure while binding one item is printed and swallowed, so one bad entity does
            // not stop the list from drawing.
            e.printStackTrace();
        }
    }

    /**
     * 按缩略图宽高比设置 item 尺寸
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Guards against a position the data no longer holds, for example a stale adapter position
        // during a data change.
        if (getData().size() > holder.getAdapterPosition()) {
            WallerListEntity entity = getData().get(holder.getAdapterPosition());
            int width = entity.getThumbnailWidth();
            int height = entity.getThumbnailHeight();
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_content).getLayoutParams();
            // Column width is half of the screen minus 30px of margins. On a 1080px screen: (1080
            // − 30) / 2 = 525.
            float itemWidth = ((ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - 30) / 2f);
            layoutParams.width = (int) itemWidth;
            // Height keeps the thumbnail's aspect ratio: a 300×600 thumbnail at width 525 gives
            // 525 / 300 × 600 = 1050.
            float itemHeight = (itemWidth + 0f) / width * (height);
            layoutParams.height = (int) itemHeight;
            holder.getView(R.id.iv_content).setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.iv_layout).getLayoutParams();
            layoutParams1.width = (int) itemWidth;
            layoutParams1.height = (int) itemHeight;
            holder.getView(R.id.iv_layout).setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams2 = holder.getView(R.id.layout).getLayoutParams();
            layoutParams2.width = (int) itemWidth;
            // The outer container is 8dp taller than the image, so the rows keep an 8dp gap below
            // the picture.
            layoutParams2.height = (int) (itemHeight + DisplayUtil.dp2px(BaseApplication.getInstance(), 8));
            holder.getView(R.id.layout).setLayoutParams(layoutParams2);
            // Clipping is re-registered on each bind because the sizes above can change from one
            // row to the next.
            setClipRound(holder.getView(R.id.ripple_view));
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // payloads是notifyItemChanged的时候传递回来的参数，可以直接通过当前position获取对应的model，也可以直接使用payloads中传递的更新ui的参数
        if (payloads != null && payloads.size() > 0) {
            // Only the usage count is updated here; the layout and image keep their previous
            // state, which avoids reloading the thumbnail.
            if (getData().size() > holder.getAdapterPosition()) {
                WallerListEntity entity = getData().get(holder.getAdapterPosition());
                //　可以根据类型进行更新
                String playLoads = (String) payloads.get(0);
                // The first payload is cast to String. Payloads with any other text make no
                // change, and the full rebind is skipped.
                if (!TextUtils.isEmpty(playLoads)) {
                    if (TextUtils.equals(PLAY_lOAD, playLoads)) {
                        holder.setText(R.id.tv_user,"使用量"+ (long) (entity.getInitDownload() + entity.getRealDownload()));
                    }
                }
            }
        } else {
            // Without payloads the full bind runs, which includes the sizing override above.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 以位置作为 item id
     */
    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes whenever rows are inserted
        // before it.
        return position;
    }
}
