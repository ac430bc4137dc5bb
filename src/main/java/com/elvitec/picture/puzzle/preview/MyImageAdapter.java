/*
 * Supplies the full-screen preview pager with one page per gallery item, inflating a data-bound
 * layout and loading the image file into its photo view. The whole list is replaced through
 * setList or addList. Because every page reports POSITION_NONE, each replacement makes the pager
 * destroy and rebuild all pages. A null list is allowed and shows zero pages.
 */
package com.elvitec.picture.puzzle.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPreviewLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    private Context context;
    private List<GalleryInfoEntity> list;

    public MyImageAdapter(Context context, List<GalleryInfoEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 添加图片
     */
    public void addList(List<GalleryInfoEntity> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the root view returned by instantiateItem, so removing it detaches the whole
        // page.
        container.removeView((View) object);
    }


    /**
     * 获取图片总数
     */
    @Override
    public int getCount() {

        // A null list counts as zero pages, which is the state until the first load.
        return list == null ? 0 : list.size();
    }

    public List<GalleryInfoEntity> getData() {

        return list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final GalleryInfoEntity item = list.get(position);
        // Inflated without a parent, so the root is attached by hand below, and that same root is
        // returned as the page key that isViewFromObject compares by identity.
        ItemPreviewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_preview_layout, null, false);
        binding.setData(item);
        ImageHelper.displayFileNoAnim(binding.photoView,item.getImgPath(),context);
        container.addView(binding.getRoot());
        return binding.getRoot();

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt whenever the list is replaced, so existing pages are not reused.
        return POSITION_NONE;
    }

    public void setList(List<GalleryInfoEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
