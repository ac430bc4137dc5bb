/*
 * Shows a horizontal strip of thirteen beauty-function tabs and marks one of them at a time as
 * selected. initData runs from the attribute constructors through initView. It fills the adapter
 * and sends row clicks to selectItem, which clears the previous tab, marks the tapped one, passes
 * its name to the listener and stores its position in currentIndex. checkSomeFunction selects a
 * tab from code by clicking its row, and hideAll clears the selection without telling the
 * listener. All three rely on currentIndex being either -1 or a position inside the data.
 */
package com.cyranor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cyranor.adapter.PersonBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class PersonBottomTab extends RelativeLayout {
    private RecyclerView recyclerView;
    private PersonBottomTabAdapter adapter;

    /**
     * Backing list handed to the adapter in initData; its order, not the order of the constants
     * below, decides each tab's position.
     */
    private ArrayList<FunctionEntity> functionList;

    /**
     * Position of the selected tab, or -1 when none is selected; selectItem sets it and hideAll
     * resets it.
     */
    private int currentIndex = -1;

    private OnPersonBottomTabListener tabListener;

    /**
     * Tab names: each is stored as an entity's name, passed to the listener on selection and
     * searched by checkSomeFunction.
     */
    public static final String ONE_KEY_BEAUTY = "一键美颜";
    public static final String BUFFING = "磨皮";
    public static final String WHITE_BEAUTY = "美白";
    public static final String BIG_EYE = "大眼";
    public static final String LOSE_FACE = "瘦脸";
    public static final String LOSE_WEIGHT = "瘦身";
    public static final String HEIGHT = "增高";
    public static final String BRIGHT_EYE = "亮眼";
    public static final String HEIGHT_NOSE = "隆鼻";
    public static final String BLACK_EYE_SOCKET = "去黑眼圈";
    public static final String FACE_TEXTURE = "法令纹";
    public static final String V_FACE = "V脸";
    public static final String MOVE_CHIN = "下巴";

    public void setOnPersonBottomTabListener(OnPersonBottomTabListener beautyTabListener) {
        this.tabListener = beautyTabListener;
    }

    /**
     * Called with the selected entity's name on every selectItem run, including a repeat tap on
     * the tab that is already selected.
     */
    public interface OnPersonBottomTabListener {
        void checkPersonBottomTabCurrent(String name);
    }

    /**
     * This constructor does not call initView, so recyclerView and adapter stay null.
     */
    public PersonBottomTab(Context context) {
        super(context);
    }

    public PersonBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PersonBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Clicks the R.id.ll view of the row at pos rather than calling selectItem directly; when
     * getViewByPosition returns null for that row, nothing happens.
     */
    private void clickItemAt(int pos) {
        if (adapter.getViewByPosition(pos, R.id.ll) != null)
            adapter.getViewByPosition(pos, R.id.ll).performClick();
    }

    /**
     * Finds the first entry whose name contains title and clicks its row 100 ms later. For example
     * checkSomeFunction(BIG_EYE) matches position 4, because initData adds ONE_KEY_BEAUTY,
     * BUFFING, WHITE_BEAUTY and LOSE_FACE before it. An empty title or empty adapter returns at
     * once.
     */
    public void checkSomeFunction(String title) {

        if (TextUtils.isEmpty(title))
            return;

        if (adapter == null || adapter.getData().size() <= 0)
            return;

        for (int i = 0; i < adapter.getData().size(); i++) {
            FunctionEntity item = adapter.getData().get(i);
            if (item == null)
                continue;
            // This is a substring test, so a short title picks whichever matching name comes first
            // in list order.
            if (item.getName().contains(title)) {
                int finalI = i;
                // Posting defers the click until after this call returns; finalI exists because
                // the lambda can only capture an effectively final copy of i.
                this.postDelayed(() -> clickItemAt(finalI), 100);
                return;
            }

        }
    }

    /**
     * Clears the current selection and repaints only that row, without calling the listener; with
     * nothing selected or an index past the data it does nothing.
     */
    public void hideAll() {
        if (adapter != null && currentIndex != -1 && adapter.getData().size() > currentIndex) {
            FunctionEntity entity = adapter.getData().get(currentIndex);
            entity.setSelected(false);
            adapter.notifyItemChanged(currentIndex);
            currentIndex = -1;
        }

    }

    /**
     * 数据
     */
    public void initData() {
        functionList = new ArrayList<>();
        // Each call builds a new adapter and list, so calling it again replaces what the
        // RecyclerView shows.
        adapter = new PersonBottomTabAdapter(getContext(), R.layout.item_person_bottom_tab_item_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        // Every entry shares one color resource and has its own selector drawable; the setters
        // chain because each returns the entity.
        functionList.add(new FunctionEntity().setName(ONE_KEY_BEAUTY).setRes(R.drawable.one_key_beauty_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(BUFFING).setRes(R.drawable.lose_buffing_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(WHITE_BEAUTY).setRes(R.drawable.lose_white_beauty_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(LOSE_FACE).setRes(R.drawable.lose_face_selector).setColorRes(R.color.bottom_selector_color));

        functionList.add(new FunctionEntity().setName(BIG_EYE).setRes(R.drawable.big_eye_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(LOSE_WEIGHT).setRes(R.drawable.lose_weight_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(HEIGHT).setRes(R.drawable.lose_height_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(BRIGHT_EYE).setRes(R.drawable.bright_eye_selector).setColorRes(R.color.bottom_selector_color));

        functionList.add(new FunctionEntity().setName(HEIGHT_NOSE).setRes(R.drawable.big_nose_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(BLACK_EYE_SOCKET).setRes(R.drawable.black_eye_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(FACE_TEXTURE).setRes(R.drawable.texture_face_selector).setColorRes(R.color.bottom_selector_color));

        functionList.add(new FunctionEntity().setName(V_FACE).setRes(R.drawable.vface_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(MOVE_CHIN).setRes(R.drawable.move_chin_selector).setColorRes(R.color.bottom_selector_color));
        adapter.setNewInstance(functionList);
        // The lambda's adapter parameter shadows the field, so selectItem works on the adapter
        // that reported the click.
        adapter.setOnItemClickListener((adapter, view, position) ->
                {
                    selectItem(adapter, view, position);
                }

        );
    }


    /**
     * Deselects and repaints the previous tab first, then marks, repaints and reports the new one.
     * Tapping the tab that is already selected skips the deselect step and reports it again.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {

        if (adapter.getData() == null || position > adapter.getData().size())
            return;

        FunctionEntity entity = (FunctionEntity) adapter.getData().get(position);
        if (entity == null)
            return;

        // Only deselect when another tab was selected and its index still fits the data.
        if (currentIndex != -1 && adapter.getData().size() > currentIndex &&
                currentIndex != position) {
            FunctionEntity unSeletedItem = (FunctionEntity) adapter.getData().get(currentIndex);
            if (unSeletedItem != null) {
                unSeletedItem.setSelected(false);
                adapter.notifyItemChanged(currentIndex);
                currentIndex = -1;
            }
        }
        entity.setSelected(true);
        adapter.notifyItemChanged(position);
        if (tabListener != null) {
            tabListener.checkPersonBottomTabCurrent(entity.getName());
        }
        currentIndex = position;

    }


    private void initView(Context context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout; initData needs recyclerView from here before it runs.
        View view = LayoutInflater.from(context).inflate(R.layout.person_botttom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        initData();
    }

}
