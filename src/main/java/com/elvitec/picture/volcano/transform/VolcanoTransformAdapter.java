/*
 * Binds each style entry into a grid cell with data binding and sizes the main image so that two
 * cells plus spacing fill the screen width. onCreateViewHolder attaches a binding to each new item
 * view. convert then fills it with the view model, the entry and its position, and sets images and
 * texts. onBindViewHolder resizes the image after that. A rounded outline of the same fixed size
 * clips the image container.
 */
package com.elvitec.picture.volcano.transform;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.VolcanoTransformItemViewBinding;
import com.elvitec.picture.entity.VolcanoTransformEntity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class VolcanoTransformAdapter extends BaseQuickAdapter<VolcanoTransformEntity, BaseViewHolder> {

	private final VolcanoTransformViewModel model;

	private final int imageWidth;

	private final int imageHeight;

	public VolcanoTransformAdapter(final VolcanoTransformViewModel model) {
		super(R.layout.volcano_transform_item_view);
		this.model = model;

		// Half the screen width left after 45dp of spacing, rounded down. On a 1080px screen at
		// density 3 this is (1080 - 135) / 2 = 472px. The height is a fixed 180dp, which is 540px
		// at that density.
		this.imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45.0F)) / 2;
		this.imageHeight = SizeUtils.dp2px(180.0F);
	}

	private void clipImageView(View imageView) {
		if (imageView == null) {
			return;
		}
		//view圆角
		imageView.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				// The rectangle uses the computed cell size, not the view's own bounds, so the
				// corners line up only while the container has that size.
				outline.setRoundRect(0, 0, imageWidth, imageHeight, SizeUtils.dp2px(10.0F));
			}
		});
		imageView.setClipToOutline(true);
	}

	@Override
	public void convert(@NotNull BaseViewHolder helper, VolcanoTransformEntity item) {
		// This is non-null only because onCreateViewHolder bound this item view.
		VolcanoTransformItemViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
		binding.setItemModel(model);
		binding.setData(item);
		binding.setPosition(helper.getAdapterPosition());

		// A new outline provider is set on every bind, and a missing container is skipped.
		clipImageView(helper.getView(R.id.image_layout));

		helper.setImageResource(R.id.iv_volcano_transform, item.getBackground())
				.setImageResource(R.id.iv_volcano_head_transform, item.getHead())
				.setText(R.id.tv_volcano_transform, item.getName())
				.setText(R.id.tv_title, item.getTitle())
				.setText(R.id.tv_use_number, item.getUseNumber());
	}


	@Override
	public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
		// super runs convert first, so the size set below applies after the item's data is bound.
		super.onBindViewHolder(holder, position);
		ImageView imageView = holder.getView(R.id.iv_volcano_transform);
		// The cast needs the image's parent to be a ConstraintLayout.
		ConstraintLayout.LayoutParams frameLayoutParam = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
		frameLayoutParam.width = imageWidth;
		frameLayoutParam.height = imageHeight;
		imageView.setLayoutParams(frameLayoutParam);
	}

	@NotNull
	@Override
	public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
		DataBindingUtil.bind(holder.itemView);
		return holder;
	}
}
