/*
 * Shows a horizontal row of function shortcuts, each an icon with a label. A supplied list or a
 * built-in default list fills the row, and taps go to a listener. initData labels and picks icons
 * for a given list by its numeric function type. sortFunction builds the default row from stored
 * preference switches and from whether a network is present. Tapping the camera entry stores a
 * flag in preferences, and that flag turns off its "new" badge on later loads.
 */
package com.cyranor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.adapter.FunctionAdapter;
import com.cyranor.adapter.FunctionHorizontalItemDecoration;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunctionTab extends LinearLayout {

    /**
     * These display names also serve as match keys: handleItemClick checks them with contains
     * against each entity's name.
     */
    public static final String CAMERA = "AI相机";
    // 糖图壁纸
    public static final String WALLER = "糖图壁纸";
    // 简易拼图
    public static final String PUZZLE = "简易拼图";
    public static final String SMART = "趣味抠图";
    public static final String CARTOON_HEAD = "头像制作";
    public static final String REPAIR = "擦除笔";
    public static final String BEAUTY = "图片美化";
    public static final String CARTOON = "图片漫画风";
    public static final String GRAFFITI = "涂鸦文字";
    public static final String PERSON_BEAUTY = "人像美颜";

    /**
     * Preference key whose stored true value marks the camera shortcut as seen, which stops its
     * "new" badge.
     */
    public static final String CAMERA_NEW = "CAMERA_NEW";

    private FunctionAdapter adapter;
    /**
     * One list instance, cleared and refilled on each sortFunction call, then handed to the
     * adapter again.
     */
    private ArrayList<FunctionEntity> functionList;
    private OnFunctionClickListener listener;

    public FunctionTab(Context context) {
        super(context);
        intView(context);
    }

    public FunctionTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intView(context);
    }

    public FunctionTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intView(context);
    }

    private void intView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.function_tab_layout, this, true);
        // Gap between shortcuts is 10dp in pixels, for example 30 px at a density of 3.
        int item_space = DisplayUtil.dip2px(context, 10);

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new FunctionHorizontalItemDecoration(context, 0, item_space));
        adapter = new FunctionAdapter(context, R.layout.item_function_layout);
        adapter.setOnItemClickListener((adapter, view1, position) -> handleItemClick(adapter, view1, position));
        recyclerView.setAdapter(adapter);
        functionList = new ArrayList<>();
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Covers failures such as a bad position, an entity of another type or a null name; the
        // error is printed and the tap is not forwarded.
        try {
            FunctionEntity entity = (FunctionEntity) adapter.getData().get(position);
            if (entity != null) {
                if (entity.getName().contains(CAMERA)) {
                    // Persists the seen state first, so a later initData builds the camera entry
                    // with is_new false; clearing the flag here updates the badge at once.
                    PrefsUtil.getInstance().putBoolean(CAMERA_NEW, true);
                    entity.setNew(false);
                    adapter.notifyDataSetChanged();
                }
                if (entity.getName().contains(PERSON_BEAUTY)) {
                    // Stores a seen flag under the PERSON_BEAUTY name itself as the key, then
                    // redraws the list.
                    PrefsUtil.getInstance().putBoolean(PERSON_BEAUTY, true);
                    adapter.notifyDataSetChanged();
                }
            }
            // Runs even when the entity is null, so the listener must accept a null argument.
            if (listener != null) {
                listener.clickFunction(entity);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A non-empty list is changed in place, with a label, icon and "new" flag set on each entry,
     * and then shown; a null or empty list falls back to sortFunction.
     */
    public void initData(List<FunctionEntity> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FunctionEntity function = list.get(i);
                String name = "";
                int ic = -1;
                boolean is_new = false;
                // Type codes 8 to 12 map to camera, wallpaper, puzzle, cutout and graffiti; any
                // other code, such as 30, gets the cartoon label and icon.
                switch (function.getFunctionType()) {
                    case 8:
                        ic = R.drawable.camera_selector;
                        name = CAMERA;
                        // The badge shows until CAMERA_NEW has been stored as true, for example by
                        // tapping the camera entry.
                        is_new = !PrefsUtil.getInstance().getBoolean(CAMERA_NEW, false);
                        break;
                    case 9:
                        ic = R.drawable.waller_selector;
                        name = WALLER;
                        break;
                    case 10:
                        ic = R.drawable.puzzle_selector;
                        name = PUZZLE;
                        break;
                    case 11:
                        ic = R.drawable.smart_selector;
                        name = SMART;
                        break;
                    case 12:
                        ic = R.drawable.graffiti_selector;
                        name = GRAFFITI;
                        break;
                    default:
                        ic = R.drawable.cartoon_selector;
                        name = CARTOON;
                        break;
                }
                // Entries are only overwritten when the switch gave both a non-empty name and an
                // icon.
                if (!TextUtils.isEmpty(name) && ic != -1) {
                    function.setName(name).setRes(ic).setNew(is_new);
                }
            }
            adapter.setNewInstance(list);
        } else {
            sortFunction();
        }
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    public interface OnFunctionClickListener {
        void clickFunction(FunctionEntity functionEntity);
    }

    /**
     * Builds the default row, ignoring any list passed earlier; camera entries are built with
     * setNew(false) whatever the stored flag says.
     */
    public void sortFunction() {
        functionList.clear();
        // Each switch falls back to its default when the preference was never written, so on a
        // fresh install the cartoon-head, repair, puzzle and cutout entries all appear.
        boolean rxmh_switch = PrefsUtil.getInstance().getBoolean("firstpage_rxmh_switch", true);
        boolean bzdh_switch = PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", true);
        boolean puzzle_switch = PrefsUtil.getInstance().getBoolean("firstpage_puzzle_switch", true);
        boolean mhchz_switch = PrefsUtil.getInstance().getBoolean("firstpage_comicface_switch", false);
        boolean koutu_switch = PrefsUtil.getInstance().getBoolean("firstpage_koutu_switch", true);
        boolean tywz_switch = PrefsUtil.getInstance().getBoolean("firstpage_tywz_switch", false);
        boolean camera_switch = PrefsUtil.getInstance().getBoolean("firstpage_ccb_switch", true);
        boolean mhltx_switch = PrefsUtil.getInstance().getBoolean("firstpage_mhltx_switch", true);
        boolean is_new = PrefsUtil.getInstance().getBoolean(CAMERA_NEW, false);
        // Without a network the same six entries are always shown, whatever the switches say.
        if (!NetWorkUtils.hasNetWork()) {
            functionList.add(new FunctionEntity().setName(CAMERA).setRes(R.drawable.camera_selector).setFunctionType(8).setNew(false));
            functionList.add(new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_find_beauty_selected).setFunctionType(30));
            functionList.add(new FunctionEntity().setName(CARTOON_HEAD).setRes(R.drawable.cartoon_head_selector).setFunctionType(32).setNew(false));
            functionList.add(new FunctionEntity().setName(REPAIR).setRes(R.drawable.repair_find_selector).setFunctionType(31).setNew(false));
            functionList.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.puzzle_selector).setFunctionType(10).setNew(false));
            functionList.add(new FunctionEntity().setName(SMART).setRes(R.drawable.smart_selector).setFunctionType(11).setNew(false));
            adapter.setNewInstance(functionList);
            return;
        }
        /* 首页相机 */
        functionList.add(new FunctionEntity().setName(CAMERA).setRes(R.drawable.camera_selector).setFunctionType(8).setNew(false));
        // With a network, camera and beauty always come first; the others follow in a fixed order
        // when their switches allow them.
        functionList.add(new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_find_beauty_selected).setFunctionType(30));
        if (mhltx_switch) {
            functionList.add(new FunctionEntity().setName(CARTOON_HEAD).setRes(R.drawable.cartoon_head_selector).setFunctionType(32).setNew(false));
        }
        // Despite its name, the "firstpage_ccb_switch" flag controls the repair (eraser) entry.
        if (camera_switch) {
            functionList.add(new FunctionEntity().setName(REPAIR).setRes(R.drawable.repair_find_selector).setFunctionType(31).setNew(false));
        }
        if (puzzle_switch) {
            functionList.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.puzzle_selector).setFunctionType(10).setNew(false));
        }
        if (koutu_switch) {
            functionList.add(new FunctionEntity().setName(SMART).setRes(R.drawable.smart_selector).setFunctionType(11).setNew(false));
        }
        // For example, with every switch at its default and a network present, the row holds six
        // entries: camera, beauty, cartoon head, repair, puzzle, cutout.
        adapter.setNewInstance(functionList);
    }
}
