/*
 * Shows a finished head picture that arrives in the launching intent. initParam unpacks the
 * entrance entity and passes it and its paths to the view model. It then sizes the square image
 * and its background from the screen width before the image path is set on the view model. Back
 * presses are logged before the default handling runs.
 */
package com.elvitec.picture.volcano.finish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCartoonHeadFinishBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

public class CartoonHeadFinishActivity extends BaseActivity<ActivityCartoonHeadFinishBinding, CartoonHeadFinishViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cartoon_head_finish;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras or the entry, the view model is never initialised and no image is
            // set.
            if (bundle.getSerializable("ENTRANCE_KEY") != null) {
                EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
                String path = entranceEntity.getPath();
                String refreshActivityPath = entranceEntity.getRealFilePath();
                // The view model gets the entity first, then the display path and the real and
                // border paths.
                viewModel.init(entranceEntity);
                viewModel.setPath(path);
                viewModel.setOriginalUrl(refreshActivityPath, entranceEntity.getBorderPath());
                initImage(path);
            }
        }
    }

    /**
     * 加载图片
     *
     * @param path
     */
    private void initImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            int width = ScreenUtils.getScreenWidth(this);
            float margin = 37;
            int dp = DisplayUtil.dip2px(this, margin);
            // Example: a 1080 px wide screen at density 3 turns the 37 dp margin into about 111 px
            // per side, giving a square of about 858 px.
            int realWidth = width - 2 * dp;
            ViewGroup.LayoutParams layoutParams = binding.iv.getLayoutParams();
            layoutParams.width = realWidth;
            layoutParams.height = realWidth;
            binding.iv.setLayoutParams(layoutParams);
            viewModel.imgUrl.set(path);
            ViewGroup.LayoutParams bgLayoutParams = binding.bg.getLayoutParams();
            // The background is 4 px larger than the image in each dimension.
            bgLayoutParams.width = realWidth + 4;
            bgLayoutParams.height = realWidth + 4;
            binding.bg.setLayoutParams(bgLayoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        UMengAgent.onEvent("mhltsavepage_back_click");
        super.onBackPressed();
    }
}
