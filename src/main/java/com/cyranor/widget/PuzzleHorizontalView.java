/*
 * Offers six actions (replace, rotate, horizontal and vertical flip, border, corner) as tappable
 * containers and forwards each tap to one listener. initView runs from the two- and three-argument
 * constructors and makes this view the click handler of every container. onClick then picks the
 * listener method by the clicked view's id. Nothing is reported until
 * setOnPuzzleHorizontalClickListener supplies a listener.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class PuzzleHorizontalView extends RelativeLayout implements View.OnClickListener {

    /**
     * Gets one call per tap with no arguments; the view passes no state about what the action
     * applies to.
     */
    public interface OnPuzzleHorizontalClickListener{
        /**
         * 更换
         */
        void replace();

        /**
         * 旋转
         */
        void rotate();

        /**
         * 水平翻转
         */
        void flipHorizontal();

        /**
         * 垂直翻转
         */
        void flipVertical();

        /**
         * 边框
         */
        void border();

        /**
         * 圆角
         */
        void corner();
    }

    /**
     * While null, onClick drops every tap.
     */
    private OnPuzzleHorizontalClickListener listener;

    public PuzzleHorizontalView(Context context) {
        super(context);
    }

    public PuzzleHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PuzzleHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Clicks are wired to the six container views by id, and this same object handles all of them;
     * the image views looked up first get no handler here.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.puzzle_horizontal_layout, this, true);
        ImageView btnReplace = view.findViewById(R.id.btn_replace);
        ImageView btnRotation = view.findViewById(R.id.btn_rotate);
        ImageView btnFlipH = view.findViewById(R.id.btn_flip_horizontal);
        ImageView btnFlipV = view.findViewById(R.id.btn_flip_vertical);
        ImageView btnBorder = view.findViewById(R.id.btn_border);
        ImageView btnCorner = view.findViewById(R.id.btn_corner);
        View replaceLayout = view.findViewById(R.id.replace_layout);
        replaceLayout.setOnClickListener(this);
        View rotationLayout = view.findViewById(R.id.rotation_layout);
        rotationLayout.setOnClickListener(this);
        View flipHoLayout = view.findViewById(R.id.flip_horizontal_layout);
        flipHoLayout.setOnClickListener(this);
        View flipVeLayout = view.findViewById(R.id.flip_vertical_layout);
        flipVeLayout.setOnClickListener(this);
        View borderLayout = view.findViewById(R.id.border_layout);
        borderLayout.setOnClickListener(this);
        View cornerLayout = view.findViewById(R.id.corner_layout);
        cornerLayout.setOnClickListener(this);
    }

    /**
     * Each container id maps to exactly one listener method; a view with any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v.getId() == R.id.replace_layout){
            listener.replace();
        }
        else if (v.getId() == R.id.rotation_layout){
            listener.rotate();
        }
        else if (v.getId() == R.id.flip_horizontal_layout){
            listener.flipHorizontal();
        }
        else if (v.getId() == R.id.flip_vertical_layout){
            listener.flipVertical();
        }
        else if (v.getId() == R.id.border_layout){
            listener.border();
        }
        else if (v.getId() == R.id.corner_layout){
            listener.corner();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnPuzzleHorizontalClickListener(OnPuzzleHorizontalClickListener listener){
        this.listener=listener;
    }
}
