/*
 * A bottom tab bar with three tab areas and a save area. It reports tab choices, close requests
 * and save taps to one listener. Taps on ll_one, ll_two and ll_three become types 0, 1 and 2 and
 * run through checkSomeOne. That method sets the selected state of the first two icon and text
 * pairs and remembers the last type. Choosing the same type again while lastSelected is true
 * closes it instead of reselecting it. Save taps are dropped when AppUtils.isFastClick returns
 * true, and the save area can be made unclickable.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.cyranor.design.R;

public class FastBottomTab extends RelativeLayout implements View.OnClickListener {

    private ImageView ivOne;
    private ImageView ivTwo;
    private ImageView ivThree;

    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    private TextView tvEight;
    /**
     * Set to true by every selection in checkSomeOne and cleared only by the closing branch.
     * Because the field is public, outside code can also change it.
     */
    public boolean lastSelected;

    private LinearLayout llOne, llTwo, llThree, llEight;

    private OnFastBottomTabListener listener;

    /**
     * A value of -1 means no type is current. Tap types are 0 to 2, so -1 never matches a tap.
     */
    private int currentIndex = -1;

    public FastBottomTab(Context context) {
        super(context);
    }

    public FastBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FastBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.fast_botttom_tab_layout, this, true);

        ivOne = view.findViewById(R.id.iv_one);
        ivTwo = view.findViewById(R.id.iv_two);
        ivThree = view.findViewById(R.id.iv_three);

        tvOne = view.findViewById(R.id.tv_one);
        tvTwo = view.findViewById(R.id.tv_two);
        tvThree = view.findViewById(R.id.tv_three);
        tvEight = view.findViewById(R.id.tv_eight);

        llOne = view.findViewById(R.id.ll_one);
        llThree = view.findViewById(R.id.ll_three);
        llTwo = view.findViewById(R.id.ll_two);
        llEight = view.findViewById(R.id.ll_eight);

        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);
        llThree.setOnClickListener(this);
        llEight.setOnClickListener(this);
    }


    /**
     * The close branch runs only when a listener is set. Type 1 highlights the second pair, type 2
     * clears both pairs, and any other type highlights the first pair. ivThree and tvThree are
     * never touched. For example, tapping ll_two twice first selects pair two and sets
     * currentIndex to 1. The second tap clears the pair, calls closeAllFragment(1) and returns
     * with currentIndex still 1 but lastSelected false, so a third tap selects it again.
     */
    public void checkSomeOne(int someType) {
        if (lastSelected && listener != null && currentIndex == someType) {
            lastSelected = false;
            ivOne.setSelected(false);
            tvOne.setSelected(false);

            ivTwo.setSelected(false);
            tvTwo.setSelected(false);

            listener.closeAllFragment(someType);

            return;
        }
        switch (someType) {
            case 1:
                ivOne.setSelected(false);
                tvOne.setSelected(false);

                ivTwo.setSelected(true);
                tvTwo.setSelected(true);

                lastSelected = true;

                break;
            case 2:
                ivOne.setSelected(false);
                tvOne.setSelected(false);

                ivTwo.setSelected(false);
                tvTwo.setSelected(false);

                lastSelected = true;

                break;
            default:
                ivOne.setSelected(true);
                tvOne.setSelected(true);

                ivTwo.setSelected(false);
                tvTwo.setSelected(false);

                lastSelected = true;
                break;
        }

        // This runs for every selection that does not close, including a reselection right after a
        // close.
        if (listener != null) {
            listener.checkBottomTabCurrent(someType);
        }

        currentIndex = someType;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_one) {
            checkSomeOne(0);
        } else if (id == R.id.ll_two) {
            checkSomeOne(1);
        } else if (id == R.id.ll_three) {
            checkSomeOne(2);
        } else if (id == R.id.ll_eight) {

            // When AppUtils.isFastClick() returns true, the tap is dropped before checkSave is
            // called.
            if (AppUtils.isFastClick()) return;

            if (listener != null) {
                listener.checkSave();
            }
        }
    }

    /**
     * Clears the highlight on the first two pairs and sets currentIndex to -1, so the next tap
     * cannot close. lastSelected is left as it was. The views are used without null checks, so
     * this needs one of the attribute constructors.
     */
    public void setAllGone() {

        ivOne.setSelected(false);
        tvOne.setSelected(false);

        ivTwo.setSelected(false);
        tvTwo.setSelected(false);

        currentIndex = -1;

    }


    public void setOnFastBottomTabListener(OnFastBottomTabListener listener) {
        this.listener = listener;
    }

    /**
     * This changes the selected state of the first pair, not its visibility. currentIndex and
     * lastSelected are not changed.
     */
    public void setOneVisible(boolean v) {
        if (ivOne != null) {
            ivOne.setSelected(v);
        }
        if (tvOne != null) {
            tvOne.setSelected(v);
        }
    }


    /**
     * Register it with setOnFastBottomTabListener. checkBottomTabCurrent and closeAllFragment
     * receive the same 0 to 2 type values.
     */
    public interface OnFastBottomTabListener {

        /**
         * 选择tab
         *
         * @param someType
         */
        void checkBottomTabCurrent(int someType);


        /**
         * 保存
         */
        void checkSave();

        /**
         * 取消
         */
        void closeAllFragment(int someType);

    }

    /**
     * Passing false stops llEight from responding to taps until this is called again with true.
     * Before initView runs, the call has no effect.
     */
    public void setEightClickEnable(boolean enable) {
        if (llEight != null) {
            llEight.setClickable(enable);
        }
    }
}
