/*
 * A horizontal bottom tab bar of three fixed function entries plus a separate save button, both
 * reporting to one listener. Building from XML inflates the layout and measures the save button.
 * It then gives that width to the adapter before filling it with the three entries. A tab tap
 * looks up the tapped entry and passes its name to checkSmartBottomTabCurrent, so callers compare
 * against the public name constants. The save button calls checkSmartSave, and with no listener
 * set, clicks are dropped.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cyranor.adapter.SmartBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SmartBottomTab extends RelativeLayout implements View.OnClickListener {

    // 替换背景
    public static final String SMART_BG_NAME = "纯色背景";
    /**
     * The name constants are both the labels given to the entities and the value sent to
     * checkSmartBottomTabCurrent, so changing one changes what listeners receive.
     */
    public static final String SMART_TEMPLATE = "趣味模板";
    // 重选图片
    public static final String SMART_RESET = "重新选图";

    /**
     * Single receiver for tab and save events; it stays null until setOnSmartBottomTabListener is
     * called, and both dispatch paths check it before use.
     */
    private OnSmartBottomTabListener listener;

    private RecyclerView recyclerView;
    private SmartBottomTabAdapter smartBottomTabAdapter;

    private LinearLayout llSave;
    private int currentIndex = -1;

    public SmartBottomTab(Context context) {
        super(context);
    }

    /**
     * The entity is read from smartBottomTabAdapter, which is the same adapter that invokes this
     * handler, since the listener is registered only on it in initView.
     */
    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getData() == null || position > adapter.getData().size()) {
            return;
        }
        FunctionEntity entity = (FunctionEntity) smartBottomTabAdapter.getData().get(position);
        if (listener != null) {
            listener.checkSmartBottomTabCurrent(entity.getName());
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.smart_botttom_tab_layout, this, true);
        recyclerView = inflate.findViewById(R.id.recycler);
        llSave = inflate.findViewById(R.id.ll_save);
        llSave.setOnClickListener(this);

        // Measure specs of 0 mean unspecified, so the save button reports its natural width before
        // any layout pass has run.
        llSave.measure(0, 0);
        // tab列表
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The measured save-button width is handed to the adapter, so this must come after the
        // measure call above.
        smartBottomTabAdapter = new SmartBottomTabAdapter(context, R.layout.smart_bottom_item_layout, llSave.getMeasuredWidth());
        recyclerView.setAdapter(smartBottomTabAdapter);


        ArrayList<FunctionEntity> list = new ArrayList<>();
        list.add(new FunctionEntity().setName(SMART_BG_NAME).setRes(R.drawable.smart_bg_selector).setColorRes(R.color.smart_selector_color));
        list.add(new FunctionEntity().setName(SMART_TEMPLATE).setRes(R.drawable.smart_template_selector).setColorRes(R.color.smart_selector_color));
        list.add(new FunctionEntity().setName(SMART_RESET).setRes(R.drawable.smart_reset_selector).setColorRes(R.color.smart_selector_color));
        smartBottomTabAdapter.setNewInstance(list);
        smartBottomTabAdapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));

    }


    @Override
    public void onClick(View v) {

        // This class registers itself only on the save button, so the id check selects that click.
        if (v.getId() == R.id.ll_save) {
            if (listener != null) {
                listener.checkSmartSave();
            }
        }
    }

    public void setOnSmartBottomTabListener(OnSmartBottomTabListener listener) {
        this.listener = listener;
    }

    /**
     * The XML constructors run initView, which creates the list, adapter and save-button wiring.
     */
    public SmartBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SmartBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * This class itself calls only checkSmartBottomTabCurrent and checkSmartSave.
     */
    public interface OnSmartBottomTabListener {
        void closeAllFragment(int statusBarHeight);

        void checkSmartBottomTabCurrent(String title);

        void checkSmartSave();
    }
}
