/*
 * A bottom panel for a repair editor that combines a tab strip of repair modes, a brush-size seek
 * bar, and pick and save buttons, all reported to one listener. Choosing a tab enables the seek
 * bar only for the paint mode. Each seek change is reported twice: once as a plain change and once
 * as a size fraction. resetStatus moves the bar back to 50 and reports 0.5 with real set to false.
 * This lets the host tell a reset apart from a drag.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class EditorBottom extends RelativeLayout {

    private NewSeekBarTab newSeekBarTab;
    private EditorBottomTab editorBottomTab;
    private OnEditorBottomListener listener;

    private TextView tvApplyVipTv;
    private TextView tvSave;

    public EditorBottom(Context context) {
        super(context);
    }

    public EditorBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditorBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * This is reached through EditorBottomTab's checkSome. Only PAINT_REPAIR enables the bar, so
     * for example LASSO_REPAIR disables it. The name must not be null, because equals is called on
     * it.
     */
    private void onRepairTypeSelected(String name) {
        newSeekBarTab.enableSeek(name.equals(EditorBottomTab.PAINT_REPAIR));
        if (listener != null) {
            listener.repairType(name);
        }
    }

    private void onPickGalleryClick(View view) {
        if (listener != null) {
            listener.pickGallery();
        }
    }

    private void onSaveVipClick(View view) {
        if (listener != null) {
            listener.saveVipPicture();
        }
    }

    private void onSaveClick(View view) {
        if (listener != null) {
            listener.savePicture();
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.editor_bottom_layout, this, true);
        newSeekBarTab = view.findViewById(R.id.lose_face_seek);
        editorBottomTab = view.findViewById(R.id.editor_bottom_tab);
        tvApplyVipTv = view.findViewById(R.id.apply_vip_tv);
        tvSave = view.findViewById(R.id.tv_save);

        // The tab strip selects position 0 after its first global layout, which comes after this
        // registration. That means the first mode also passes through onRepairTypeSelected.
        editorBottomTab.setOnEditorBottomTabListener(this::onRepairTypeSelected);

        newSeekBarTab.setOnNewSeeBarTabListener(new NewSeekBarTab.OnNewSeeBarTabListener() {
            @Override
            public void onProgressChanged(int progress) {
                if (listener != null) {
                    listener.repairProgressChanged();
                }
            }

            @Override
            public void realProgressChanged(int progress) {
                if (listener != null) {
                    // The progress is turned into a fraction, so for example 50 is sent as 0.5f.
                    // Here real is true, while resetStatus sends false.
                    listener.repairPaintSize(progress / 100.0f, true);
                }
            }
        });


        view.findViewById(R.id.tv_pick).setOnClickListener(this::onPickGalleryClick);

        tvApplyVipTv.setOnClickListener(this::onSaveVipClick);

        // View.findViewById matches the view's own id first, so this returns tvSave itself.
        tvSave.findViewById(R.id.tv_save).setOnClickListener(this::onSaveClick);

        // During construction the listener is still null, so only the bar is moved to 50. Calling
        // resetStatus again after setOnEditorBottomListener also reports the 0.5 size.
        resetStatus();

    }

    /**
     * Does nothing when initView never ran. The listener call depends on the bar existing, so
     * nothing is reported without it.
     */
    public void resetStatus(){
        if (newSeekBarTab != null){
            newSeekBarTab.setSeekBarProgress(50);

            if (listener != null) {
                listener.repairPaintSize(0.5F, false);
            }
        }
    }


    public void setOnEditorBottomListener(OnEditorBottomListener listener) {
        this.listener = listener;
    }

    /**
     * Whatever the flag, this shows tvSave and hides tvApplyVipTv when both exist.
     */
    public void setType(boolean b) {
        if (tvApplyVipTv != null && tvSave != null){
            tvSave.setVisibility(VISIBLE);
            tvApplyVipTv.setVisibility(GONE);
        }
    }


    /**
     * Register it with setOnEditorBottomListener. repairPaintSize takes a fraction, where 0.5
     * matches a bar position of 50.
     */
    public interface OnEditorBottomListener {

        /**
         * 选择类型
         *
         * @param name
         */
        void repairType(String name);

        /**
         * bar改变
         */
        void repairProgressChanged();

        /**
         * 画笔大小
         *
         * @param percent
         */
        void repairPaintSize(float percent, boolean real);

        /**
         * 挑选相册
         */
        void pickGallery();

        /**
         * 保存图片
         */
        void saveVipPicture();


        /**
         * 保存图片
         */
        void savePicture();

    }

}
