/*
 * Shows a horizontal strip of editing functions and tracks which one is selected. initData builds
 * the FunctionEntity list in a fixed order, partly gated by stored switches, and binds it to a
 * BottomTabAdapter. Every tap goes through onFunctionItemClick, which keeps at most one item
 * selected through currentIndex and tells OnBottomTabListener either the chosen name or a closing
 * position. checkSomeFunction, checkMosaic and checkBeauty select items from code by clicking the
 * item's bound view, so they take the same path as a user tap. setAllGone, setSevenSelected and
 * setTemplateVisible change selection flags without calling the listener. initData needs the views
 * that only the attribute-taking constructors inflate.
 */
package com.cyranor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.adapter.BottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BottomTab extends RelativeLayout implements View.OnClickListener {


    /**
     * These names are the labels in the strip, the values onFunctionItemClick switches on and the
     * strings passed to checkBottomTabCurrent.
     */
    public static final String BEAUTY_NAME = "智能美化";
    public static final String PERSON = "人像";
    public static final String REPAIR = "擦除笔";
    public static final String TEXT = "文字";
    public static final String GRAFFITI = "涂鸦笔";
    public static final String MOSAIC = "马赛克";
    public static final String FILTER = "滤镜";
    public static final String IMG_STICKER  = "贴纸";
    public static final String RETOUCH  = "修同款";
    /**
     * Preference keys set to true the first time the PERSON or TEXT item is tapped.
     */
    public static final String RED_POINT_PERSON= "red_point_person";
    public static final String RED_POINT_TEXT= "red_point_text";
    /**
     * Switch keys read from PrefsUtil; of these constants, only KSXT_ZNMH_SWITCH is read in this
     * class.
     */
    public static final String KSXT_ZNMH_SWITCH = "ksxt_znmh_switch";
    private LinearLayout llEight;
    private RecyclerView recyclerView;
    private OnBottomTabListener listener;
    private BottomTabAdapter adapter;
    /**
     * Position of the selected item, or -1 when nothing is selected.
     */
    private int currentIndex = -1;
    private ArrayList<FunctionEntity> functionList;
    public static final String KSXT_TZ_SWITCH = "ksxt_tz_switch";//图章
    public static final String KSXT_LJ_SWITCH = "ksxt_lj_switch";//涟漪
    public static final String KSXT_MSK_SWITCH = "ksxt_msk_switch";//马赛克
    private OnColorTabListener colorTabListener;

    private LinearLayoutManager linearLayoutManager;
    /**
     * This constructor skips initView, so recyclerView and llEight stay null and initData cannot
     * be used after it.
     */
    public BottomTab(Context context) {
        super(context);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void clickSearchedItem(int index) {
        // getViewByPosition returns null for an item whose view is not bound, e.g. one scrolled
        // off screen, and then no click happens.
        if (null != adapter.getViewByPosition(index,R.id.ll)) {
            adapter.getViewByPosition(index,R.id.ll).performClick();
        }
    }

    private void clickMosaicItem(int index) {
        if (null != adapter.getViewByPosition(index,R.id.ll)) {
            adapter.getViewByPosition(index,R.id.ll).performClick();
        }
    }
    /**
     * Uses the first entry whose name contains MOSAIC and, as in checkSomeFunction, scrolls before
     * clicking.
     */
    public void checkMosaic() {
        if (null != adapter && null != adapter.getData() && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i ++) {
                FunctionEntity entity = (FunctionEntity) adapter.getData().get(i);
                if (null != entity && entity.getName().contains(MOSAIC)) {
                    if (null != linearLayoutManager) {
                        // Scrolling first and clicking 100 ms later gives the RecyclerView time to
                        // bind the target view so clickMosaicItem can find it.
                        linearLayoutManager.scrollToPosition(i);
                    }
                    int finalI = i;
                    BottomTab.this.postDelayed(() -> {
                        clickMosaicItem(finalI);
                    },100);
                    break;
                }
            }
        }
    }

    /**
     * Matches by substring, so "文字" selects the TEXT entry; an empty name, or no match, does
     * nothing.
     */
    public void checkSomeFunction(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (null != adapter && null != adapter.getData() && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i ++) {
                FunctionEntity entity = (FunctionEntity) adapter.getData().get(i);
                if (null != entity && entity.getName().contains(name)) {
                    if (null != linearLayoutManager) {
                        linearLayoutManager.scrollToPosition(i);
                    }
                    int finalI = i;
                    BottomTab.this.postDelayed(() -> {
                        clickSearchedItem(finalI);
                    },100);
                    break;
                }
            }
        }
    }

    public void hide() {
        // Measuring with 0 specs (UNSPECIFIED) yields the natural height, and the bar slides down
        // by that much over 350 ms.
        this.measure(0, 0);
        this.animate().
                setDuration(350)
                .translationY(this.getMeasuredHeight())
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Each call rebuilds the list and adapter, dropping any earlier selection while currentIndex
     * keeps its old value.
     */
    public void initData(boolean editModel, Context context) {
        functionList = new ArrayList<>();
        // llEight is measured first because its width is handed to the adapter.
        llEight.measure(0, 0);
        adapter = new BottomTabAdapter(context,R.layout.item_bottom_tab_item_layout,llEight.getMeasuredWidth());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator)(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        // Each flag falls back to the given default when the key was never stored; of these, only
        // editShow affects which items are added.
        boolean tybShow = PrefsUtil.getInstance().getBoolean("ksxt_tyb_switch",false);//涂鸦笔
        boolean wzshow = PrefsUtil.getInstance().getBoolean("ksxt_wz_switch",false);//文字
        boolean editShow = PrefsUtil.getInstance().getBoolean("homepage_fastedit_template_swich",true);//功能模板
        boolean rxmrshow = PrefsUtil.getInstance().getBoolean("ksxt_rxmr_switch",true);//人像美容
        boolean ccbShow = PrefsUtil.getInstance().getBoolean("ksxt_ccb_switch",true);
        boolean znmhShow = PrefsUtil.getInstance().getBoolean(KSXT_ZNMH_SWITCH,true);//智能美化

        // BEAUTY_NAME is always added first, which checkBeauty relies on by clicking position 0.
        functionList.add(new FunctionEntity()
                .setName(BEAUTY_NAME).setRes(R.drawable.optimited_selector).setColorRes(R.color.bottom_selector_color));

        if (rxmrshow) {
            AppUtils.moreThan7Version();
        }

        functionList.add(new FunctionEntity()
               .setName(PERSON).setRes(R.drawable.person_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity()
                .setName(REPAIR).setRes(R.drawable.repair_selector).setColorRes(R.color.bottom_selector_color));

        functionList.add(new FunctionEntity()
                .setName(TEXT).setRes(R.drawable.text_selector).setColorRes(R.color.white));

        functionList.add(new FunctionEntity()
                .setName(GRAFFITI).setRes(R.drawable.paint_selector).setColorRes(R.color.bottom_selector_color));
        // The panels the listener opens by these names, which the home cards and
        // setTemplateVisible look up here.
        if (editShow) {
            // RETOUCH is added only when editShow is true, which shifts later items: FILTER is at
            // 6 with it and at 5 without it, so lookups go by name rather than by index.
            functionList.add(new FunctionEntity()
                    .setName(RETOUCH).setRes(R.drawable.smart_template_selector).setColorRes(R.color.bottom_selector_color));
        }
        functionList.add(new FunctionEntity()
                .setName(FILTER).setRes(R.drawable.filter_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity()
                .setName(IMG_STICKER).setRes(R.drawable.img_sticker_selector).setColorRes(R.color.bottom_selector_color));

        adapter.setNewInstance(functionList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onFunctionItemClick(adapter,view,position);
        });
    }

    /**
     * Example: with item 2 selected, tapping 5 clears 2, selects 5 and sends its name; tapping 5
     * again keeps currentIndex, toggles it off and calls closeAllFragment(5).
     */
    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null == adapter.getData() || position > adapter.getData().size()) {
            return;
        }
        FunctionEntity entity = (FunctionEntity) adapter.getData().get(position);
        // The previous item is cleared only when a different position is tapped; a tap on the same
        // position falls through to the toggle below.
        if (currentIndex != -1 && adapter.getData().size() > currentIndex) {
            FunctionEntity entityCurrent = (FunctionEntity) adapter.getData().get(currentIndex);
            if (null != entityCurrent && position != currentIndex) {
                entityCurrent.setSelected(false);
                adapter.notifyItemChanged(currentIndex);
                currentIndex = -1;
            }
        }
        if (null != entity && !TextUtils.isEmpty(entity.getName())) {
            switch (entity.getName()) {
                case PERSON:
                    // Records that the item has been opened by storing the flag the first time it
                    // is seen unset.
                    if (!PrefsUtil.getInstance().getBoolean(RED_POINT_PERSON,false)) {
                        PrefsUtil.getInstance().putBoolean(RED_POINT_PERSON,true);
                    }
                    break;
                case TEXT:
                    if (!PrefsUtil.getInstance().getBoolean(RED_POINT_TEXT,false)) {
                        PrefsUtil.getInstance().putBoolean(RED_POINT_TEXT,true);
                    }
                    break;
                default:
                    break;

            }
            entity.setSelected(!entity.isSelected());
            // Redraws every item, since both the old and the new selection may have changed.
            adapter.notifyDataSetChanged();
            currentIndex = position;
            if (null != listener) {
                if (entity.isSelected()) {
                    listener.checkBottomTabCurrent(entity.getName());
                } else {
                    listener.closeAllFragment(currentIndex);
                }

            }

        }

    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.botttom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        llEight = view.findViewById(R.id.ll_eight);
        llEight.setOnClickListener(this);
    }
    /**
     * Taps whatever item is bound at position 0, which initData always fills with BEAUTY_NAME.
     */
    public void checkBeauty(){
        if (null != adapter && null != adapter.getViewByPosition(0,R.id.ll)) {
            adapter.getViewByPosition(0,R.id.ll).performClick();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_eight) {
            // Rapid repeat taps are dropped before checkSave is called.
            if (AppUtils.isFastClick()) {
                return;
            }
            if (null != listener) {
                listener.checkSave();
            }

        }
    }

    public void setAllGone() {
        // Clears the selected flag but leaves currentIndex as it is, so a later tap elsewhere
        // clears the same item again without harm.
        if (null != adapter && null != adapter.getData() && adapter.getData().size() > currentIndex && currentIndex != -1) {
            FunctionEntity functionEntity = (FunctionEntity) adapter.getData().get(currentIndex);
            functionEntity.setSelected(false);
            adapter.notifyItemChanged(currentIndex);
        }

    }

    public void setEightClickEnable(boolean status) {
        if (null != llEight) {
            llEight.setClickable(status);
        }
    }

    public void setOnBottomTabListener(OnBottomTabListener listener) {
        this.listener = listener;
    }

    public void setOnColorTabListener(OnColorTabListener listener) {
        this.colorTabListener = listener;
    }


    /**
     * Deselects the BEAUTY_NAME entry without touching currentIndex or calling the listener.
     */
    public void setSevenSelected() {
        if (null != adapter && null != adapter.getData() && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                FunctionEntity entity = (FunctionEntity) adapter.getData().get(i);
                if (null != entity && entity.getName().equals(BEAUTY_NAME)) {
                    entity.setSelected(false);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Marks RETOUCH selected and records it in currentIndex so the next tap on another item
     * deselects it; when editShow left RETOUCH out, nothing changes.
     */
    public void setTemplateVisible() {
        if (null != adapter && null != adapter.getData() && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                FunctionEntity entity = (FunctionEntity) adapter.getData().get(i);
                if (null != entity && entity.getName().equals("修同款")) {
                   entity.setSelected(true);
                    currentIndex = i;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void show() {
        // Slides the bar back to its resting position over the same 350 ms used by hide.
        this.animate()
                .setDuration(350)
                .translationY(0f)
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * checkBottomTabCurrent fires when an item becomes selected, closeAllFragment when it is
     * toggled off, and checkSave when llEight is tapped.
     */
    public interface OnBottomTabListener {
        void checkSave();
        void checkBottomTabCurrent(String name);
        void closeAllFragment(int position);
        void checkBeauty(boolean show);
    }

    public interface OnColorTabListener {
        void checkColorTab(int index);
        void checkReset();
        void closeAllFragment();
    }
}
