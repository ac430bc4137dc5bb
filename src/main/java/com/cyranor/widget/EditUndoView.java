/*
 * A toolbar with undo, redo and compare controls that reports taps, and the press and release of
 * compare, to one listener. The host passes its history counts through setSize and setReUndoSize.
 * Those calls only toggle the selected state of the icons and the visibility of compare. The click
 * handlers forward a tap only while the matching icon is selected, so with a count of zero a tap
 * does nothing. Icons and redo visibility come from XML attributes read in initView, which runs
 * only in the attribute constructors. show and hide fade the alpha of the whole view.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.Logger;
import com.cyranor.design.R;

public class EditUndoView extends RelativeLayout {

    private ImageView ivUndo;
    private ImageView ivReUndo;
    private OnEditUndoListener listener;

    private FrameLayout compareLayout;

    private FrameLayout reUndo;

    private FrameLayout ivUndoLayout;

    /**
     * Read from reUndo_visible with a default of true. It is used only once, during inflation.
     */
    private boolean reUndoVisible;

    public EditUndoView(Context context) {
        super(context);
    }

    public EditUndoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditUndoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Returning true for ACTION_DOWN keeps the rest of the gesture coming to this listener, so the
     * matching UP reaches editCompareCancel. CANCEL is handled like UP so the comparison also ends
     * when a parent takes over the touch. Other actions, such as MOVE, return false.
     */
    private boolean onCompareTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.editCompareDown();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.editCompareCancel();
                }
                break;
            default:
                return false;
        }
        return true;
    }


    /**
     * The whole iv_re_undo_layout frame is clickable, but a tap is forwarded only while ivReUndo
     * is selected, which means the last setReUndoSize count was above zero.
     */
    private void onReUndoClick(View view) {
        if (listener != null) {
            if (ivReUndo.isSelected()) {
                listener.reEditUndo();
            }
        }
    }

    /**
     * The same gate applies to undo: a tap on the frame reaches editUndo only after setSize has
     * selected ivUndo with a positive count.
     */
    private void onUndoClick(View view) {
        if (listener != null) {
            if (ivUndo.isSelected()) {
                listener.editUndo();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_undo_view_layout, this, true);

        // Each attribute falls back to a bundled drawable, or to true for the redo visibility,
        // when it is absent from the XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditUndoViewStyleable);

        reUndoVisible = typedArray.getBoolean(R.styleable.EditUndoViewStyleable_reUndo_visible, true);
        int undoRes = typedArray.getResourceId(R.styleable.EditUndoViewStyleable_undo_picture_icon, R.drawable.undo_selected);

        int compareResId = typedArray.getResourceId(R.styleable.EditUndoViewStyleable_undo_compare_icon, R.drawable.icon_edit_compare);


        ivUndo = view.findViewById(R.id.iv_undo);

        ivUndo.setBackgroundResource(undoRes);

        ((ImageView) view.findViewById(R.id.iv_compare)).setImageResource(compareResId);

        ivReUndo = view.findViewById(R.id.iv_re_undo);

        ivUndoLayout = view.findViewById(R.id.iv_undo_layout);
        compareLayout = view.findViewById(R.id.compare_layout);
        reUndo = view.findViewById(R.id.iv_re_undo_layout);
        compareLayout.setOnTouchListener(this::onCompareTouch);
        reUndo.setOnClickListener(this::onReUndoClick);
        ivUndoLayout.setOnClickListener(this::onUndoClick);

        // Only the redo icon is hidden. Its frame reUndo stays in the layout with its click
        // listener attached.
        ivReUndo.setVisibility(reUndoVisible ? VISIBLE : GONE);

        // The TypedArray is returned to its pool here, so it must not be read after this line.
        typedArray.recycle();
    }


    /**
     * Fades the alpha to 0 over 350 ms. Visibility is unchanged, so the view keeps its space and
     * its touch handling.
     */
    public void hide() {

        animate()
                .setDuration(350L)
                .alpha(0f)
                .setInterpolator(new DecelerateInterpolator());
    }


    public void setOnEditUndoListener(OnEditUndoListener listener) {
        this.listener = listener;
    }

    /**
     * Returns early when initView never ran. A count of 0 or less deselects the redo icon, and for
     * example 2 selects it.
     */
    public void setReUndoSize(int size) {
        if (ivReUndo == null) {
            return;
        }
        ivReUndo.setSelected(size > 0);
    }

    /**
     * A size of 0 makes compare INVISIBLE, which keeps its space, and deselects undo. For example,
     * size 3 shows compare and lets undo taps through.
     */
    public void setSize(int size) {
        if (ivUndo == null || compareLayout == null){
            return;
        }

        Logger.exi(Logger.ljl,"EditUndoView-setSize-112-","size",size);

        compareLayout.setVisibility(size > 0?VISIBLE:INVISIBLE);
        ivUndo.setSelected(size > 0);
    }

    public void show() {
        animate()
                .setDuration(350L)
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Register it with setOnEditUndoListener. editCompareDown and editCompareCancel come in pairs
     * for each touch on the compare area.
     */
    public interface OnEditUndoListener {

        /**
         * 重新编辑点击
         */
        void reEditUndo();

        /**
         * 编辑点击
         */
        void editUndo();

        /**
         * 对比编辑按下
         */
        void editCompareDown();

        /**
         * 对比编辑取消
         */
        void editCompareCancel();
    }
}
