/*
 * Binds each PermissionEntity row through data binding. onCreateViewHolder attaches a binding to
 * every new item view. convert then fetches that binding, sets the shared view model and the
 * entity on it, and sets the head icon from the entity's resource id.
 */
package com.elvitec.picture.protocol;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemProtocolLayoutBinding;
import com.elvitec.picture.entity.PermissionEntity;

import org.jetbrains.annotations.NotNull;

public class ProtocolAdapter extends BaseQuickAdapter<PermissionEntity, BaseViewHolder> {

    private ProtocolViewModel model;

    public ProtocolAdapter(int layoutResId, ProtocolViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PermissionEntity permissionEntity) {
        // The cast relies on onCreateViewHolder having bound the item view first, and on the
        // constructor's layout producing an ItemProtocolLayoutBinding.
        ItemProtocolLayoutBinding binding = (ItemProtocolLayoutBinding) baseViewHolder.getBinding();
        binding.setProtocolViewModel(model);
        binding.setData(permissionEntity);
        // The icon is set directly on the view holder rather than through the binding.
        baseViewHolder.setImageResource(R.id.iv_head, permissionEntity.getPermissionRes());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        //该方法会将itemView支持dataBinding,在convert方法中直接通过BaseViewHolder的getBinding方法获取
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

}
