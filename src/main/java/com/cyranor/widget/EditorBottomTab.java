/*
 * A horizontal RecyclerView tab strip with two fixed entries, paint and lasso. It keeps a single
 * selection and reports the name of the chosen entry. Taps go through onItemSelected, which swaps
 * the selected flags and rebinds the list. checkPosition simulates a tap on an item's R.id.ll
 * view, so selection made from code takes the same path. After the first global layout, position 0
 * is selected once. The one-argument constructor skips initView, so the strip then has no adapter.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cyranor.adapter.EditorBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditorBottomTab extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * These strings are both the entries' names and the values passed to checkSome. EditorBottom
     * compares the names against PAINT_REPAIR.
     */
    public final static String PAINT_REPAIR = "画笔擦除";

    public final static String LASSO_REPAIR = "套索删除";

    private EditorBottomTabAdapter adapter;

    private RecyclerView recyclerView;
    private ArrayList<FunctionEntity> functionList;
    private OnEditorBottomTabListener listener;

    /**
     * A value of -1 means no entry has been selected yet.
     */
    private int currentIndex = -1;


    public EditorBottomTab(Context context) {
        super(context);
    }

    public EditorBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Tapping the entry that is already selected returns early, so the listener is not called
     * again. For example, tapping position 1 while 0 is selected marks entry 1 and clears entry 0.
     * It then sets currentIndex to 1 and reports LASSO_REPAIR.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        List<FunctionEntity> dataList = this.adapter.getData();
        if (position > dataList.size() || currentIndex == position) {
            return;
        }
        FunctionEntity entity = this.adapter.getData().get(position);
        entity.setSelected(true);
        // The old entry is cleared only if its index is still inside the list.
        if (currentIndex != -1 && this.adapter.getData().size() > currentIndex) {
            this.adapter.getData().get(currentIndex).setSelected(false);
        }
        currentIndex = position;
        this.adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.checkSome(entity.getName());
        }
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.auto_beauty_botttom_tab_layout, this, true);

        recyclerView = view.findViewById(R.id.recycler);
        initData();
    }


    /**
     * Selects a tab by clicking its R.id.ll view, so it runs the same path as a tap, listener
     * included. Nothing happens if the item is not laid out yet.
     */
    public void checkPosition(int position){
        // If the position is already selected, the click ends in onItemSelected's early return.
        if (this.adapter != null && this.adapter.getData().size() > position && this.adapter.getViewByPosition(position,R.id.ll) != null){
            this.adapter.getViewByPosition(position,R.id.ll).performClick();
        }
    }


    /**
     * recyclerView must already be found, so this works only after initView has inflated the
     * layout. The item change animation is turned off, so notifyDataSetChanged rebinds the items
     * without a crossfade.
     */
    public void initData() {
        functionList = new ArrayList<>();

        adapter = new EditorBottomTabAdapter(getContext(), R.layout.item_editor_bottom_tab_item_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        functionList.add(new FunctionEntity().setName(PAINT_REPAIR).setRes(R.drawable.lose_editor_paint_selector).setColorRes(R.color.editor_bottom_selector_color));
        functionList.add(new FunctionEntity().setName(LASSO_REPAIR).setRes(R.drawable.lose_editor_lasso_selector).setColorRes(R.color.editor_bottom_selector_color));


        adapter.setNewInstance(functionList);


        adapter.setOnItemClickListener(this::onItemSelected);


        // The listener is registered so that the default selection waits until item views exist.
        getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    /**
     * The listener removes itself first, so the default selection runs once even though the click
     * triggers more layouts. If item 0 is not bound yet, checkPosition does nothing, and there is
     * no second attempt.
     */
    @Override
    public void onGlobalLayout() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        checkPosition(0);
    }

    public void setOnEditorBottomTabListener(OnEditorBottomTabListener listener) {
        this.listener = listener;
    }


    public interface OnEditorBottomTabListener {

        /**
         * 选择
         *
         * @param name
         */
        void checkSome(String name);

    }

}
