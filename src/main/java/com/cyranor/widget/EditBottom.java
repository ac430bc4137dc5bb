/*
 * A bottom bar view with cancel, apply, video and VIP controls. It forwards taps on these controls
 * to two optional listeners and switches which of the three apply controls is shown. Only the two-
 * and three-argument constructors inflate the layout. After the one-argument constructor every
 * child field stays null, so the null checks in the setters turn them into no-ops. setType,
 * setVideoVisible and setVipType all write the visibility of the same three views, so whichever of
 * them is called last decides what is shown.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class EditBottom extends RelativeLayout {

    /**
     * Receives unApply from the iv_unapply view and apply from the apply image. While it is null,
     * those taps are ignored.
     */
    private OnEditBottomListener listener;

    /**
     * Receives vipApply from applyVipTv and videoApply from the video image. It is set separately
     * from listener, so either listener can be missing.
     */
    private OnEditBottomVipListener vipListener;

    private TextView tvName;

    /**
     * Looked up by R.id.apply_vip but wired to videoApply, not vipApply.
     */
    private ImageView video;
    private ImageView apply;
    private TextView applyVipTv;

    private int type;

    public EditBottom(Context context) {
        super(context);
    }

    public EditBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void onUnApplyClick(View view) {
        if (listener != null) {
            listener.unApply();
        }
    }

    private void onApplyVipClick(View view) {
       if (vipListener != null){
           vipListener.vipApply();
       }
    }

    private void onApplyClick(View view) {
        if (listener != null){
            listener.apply();
        }
    }

    private void onVideoApplyClick(View view) {
        if (vipListener != null){
            vipListener.videoApply();
        }
    }


    /**
     * The view is inflated with attachToRoot true, so the returned view is this layout, and each
     * findViewById searches the inflated children.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_bottom_layout, this, true);

        tvName = view.findViewById(R.id.tv_name);
        view.findViewById(R.id.iv_unapply).setOnClickListener(this::onUnApplyClick);

        apply = view.findViewById(R.id.apply);
        video = view.findViewById(R.id.apply_vip);
        applyVipTv = view.findViewById(R.id.apply_vip_tv);

        applyVipTv.setOnClickListener(this::onApplyVipClick);

        apply.setOnClickListener(this::onApplyClick);
        video.setOnClickListener(this::onVideoApplyClick);

        // The video image starts hidden. Only setType(2) or setVideoVisible(false) shows it.
        video.setVisibility(GONE);

    }


    public void setName(String name){
        if (tvName != null) {
            tvName.setText(name);
        }
    }

    public void setOnEditBottomListener(OnEditBottomListener listener) {
        this.listener = listener;
    }

    public void setOnEditBottomVipListener(OnEditBottomVipListener vipListener) {
        this.vipListener = vipListener;
    }

    /**
     * Each branch leaves exactly one of the three controls visible: 1 shows apply, 2 shows video,
     * and 3 to 5 show applyVipTv. Any other value still stores the type but leaves every
     * visibility as it was.
     */
    public void setType(int type) {
        this.type = type;

        switch (type) {
            case 1:
                if (video != null){
                    video.setVisibility(GONE);

                }
                if (applyVipTv != null){
                    applyVipTv.setVisibility(GONE);

                }
                if (apply != null){
                    apply.setVisibility(VISIBLE);

                }
                break;
            case 2:
                if (video != null){
                    video.setVisibility(VISIBLE);

                }
                if (applyVipTv != null){
                    applyVipTv.setVisibility(GONE);

                }
                if (apply != null){
                    apply.setVisibility(GONE);

                }
                break;
            case 3:
            case 4:
            case 5:
                if (video != null){
                    video.setVisibility(GONE);
                }
                if (applyVipTv != null){
                    applyVipTv.setVisibility(VISIBLE);

                }
                if (apply != null){
                    apply.setVisibility(GONE);

                }

                break;
        }
    }

    /**
     * This sets only two of the three views. With vip true it shows apply and hides video, and
     * with false the reverse. applyVipTv keeps whatever state an earlier call gave it.
     */
    public void setVideoVisible(boolean vip) {
        if (video != null){
            video.setVisibility(vip?GONE:VISIBLE);

        }

        if (apply != null){
            apply.setVisibility(vip?VISIBLE:GONE);
        }
    }


    /**
     * A true value gives the same visibilities as setType(3), and false gives the same as
     * setType(1). The type field is not updated.
     */
    public void setVipType(boolean vipType) {
        if (vipType){
            if (video != null){
                video.setVisibility(GONE);

            }
            if (applyVipTv != null){
                applyVipTv.setVisibility(VISIBLE);
            }
            if (apply != null){
                apply.setVisibility(GONE);
            }

        }else {
            if (video != null){
                video.setVisibility(GONE);

            }
            if (applyVipTv != null){
                applyVipTv.setVisibility(GONE);
            }
            if (apply != null){
                apply.setVisibility(VISIBLE);

            }
        }
    }


    public void setVipName(String nextName) {
    }

    public void setVipVisible(boolean visible) {

    }


    /**
     * Register it with setOnEditBottomListener. Both callbacks run on the thread that delivers the
     * click.
     */
    public interface OnEditBottomListener {

        /**
         * 取消
         */
        void unApply();


        /**
         * 应用
         */
        void apply();
    }

    /**
     * vipApply comes from taps on applyVipTv, and videoApply comes from taps on the image found by
     * R.id.apply_vip.
     */
    public interface OnEditBottomVipListener {

        void vipApply();


        void videoApply();
    }

}
