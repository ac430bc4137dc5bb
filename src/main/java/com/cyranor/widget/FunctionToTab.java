/*
 * Shows a horizontal, scrolling row of feature entries plus a separate "down" control, and passes
 * taps on to an OnFunctionTopClickListener. The row is filled in one of two ways: initData maps
 * each caller-supplied functionType code to a fixed name and icon, and when that list is null or
 * empty, sortFunction builds the row from stored preference switches and network state. Both paths
 * hand a new list to the FunctionTopAdapter created in intView, so intView must have run first;
 * the one-argument constructor does not run it. Tapping an entry whose name contains PERSON_BEAUTY
 * also stores a flag under that key before the listener is told.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.adapter.FunctionToHorizontalItemDecoration;
import com.cyranor.adapter.FunctionTopAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 TAB
 */
public class FunctionToTab extends LinearLayout {

    /**
     * 人像美颜
     */
    public static final String PERSON_BEAUTY = "人像美颜";
    /**
     * 快速美化
     */
    public static final String BEAUTY = "图片美化";
    /**
     * 姿态
     */
    public static final String CAMERA = "姿势拍照";
    /**
     * 卡通风
     */
    public static final String CARTOON= "图片漫画风";

    /**
     * 照片拼图
     */
    public static final String PUZZLE= "简易拼图";

    /**
     * 壁纸
     */
    public static final String WALLER= "糖图壁纸";

    /**
     * 智能抠图
     */
    public static final String SMART= "人像抠图";

    /**
     * 涂鸦文字
     */
    public static final String GRAFFITI = "涂鸦文字";

    /**
     * Receives the down tap and item taps; while it is null, taps only do their local work.
     */
    private OnFunctionTopClickListener listener;
    /**
     * Created in intView; every row update goes through setNewInstance on it.
     */
    private FunctionTopAdapter adapter;

    /**
     * Does not inflate the layout or create the adapter, so initData and sortFunction need one of
     * the other two constructors.
     */
    public FunctionToTab(Context context) {
        super(context);
    }

    public FunctionToTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intView(context);
    }

    public FunctionToTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intView(context);
    }

    private void onDownClick(View view) {
        if(listener != null){
            listener.clickDown();
        }
    }

    /**
     * Looks the tapped entry up by position in the adapter's own data rather than keeping a
     * separate list. Any exception, such as a failed cast or an out-of-range position, is caught
     * and printed, and in that case the listener is not called.
     */
    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            FunctionEntity entity = (FunctionEntity) adapter.getData().get(position);
            // The match uses contains on the name, so any name that includes the PERSON_BEAUTY
            // text sets the flag; notifyDataSetChanged then rebinds every row.
            if (entity != null && entity.getName().contains(PERSON_BEAUTY)) {
                PrefsUtil.getInstance().putBoolean(PERSON_BEAUTY,true);
                adapter.notifyDataSetChanged();
            }
            // Called even when the looked-up entity is null.
            if(listener != null){
                listener.clickFunctionTop(entity);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout into this view with attachToRoot true, wires the down button, and sets
     * up the RecyclerView with a horizontal manager, the item decoration and the adapter.
     */
    private void intView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.function_top_tab_layout, this, true);
        // Pixel spacing for the item decoration: 8dp converted by DisplayUtil, and 0 for the
        // second value.
        int with = DisplayUtil.dip2px(context, 8);
        int height = DisplayUtil.dip2px(context, 0);
        inflate.findViewById(R.id.down).setOnClickListener(v -> onDownClick(v));
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new FunctionToHorizontalItemDecoration(context, with, height));
        adapter = new FunctionTopAdapter(context, R.layout.item_function_top_layout);
        // The lambda parameter shadows the adapter field; here both refer to the same adapter.
        adapter.setOnItemClickListener((adapter,view, position) -> onFunctionItemClick(adapter,view,position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only each input entry's functionType is read; the name and icon come from the switch below,
     * so the caller cannot change labels or icons. Types other than 7, 9, 10, 11, 12 and 20 are
     * dropped, and duplicate types produce duplicate rows in input order.
     */
    public void initData(List<FunctionEntity> data){
        if(data != null && data.size() >0 ) {
            List<FunctionEntity> list = new ArrayList<>();
            for(int i = 0; i < data.size(); i ++){
                int functionType = data.get(i).getFunctionType();

                switch (functionType){
                    case 10://照片拼图
                        list.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.icon_new_puzzle).setFunctionType(10));
                        break;
                    case 11://智能抠图
                        list.add(new FunctionEntity().setName(SMART).setRes(R.drawable.icon_new_smart).setFunctionType(11));
                        break;
                    case 9://壁纸
                        list.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.icon_new_waller).setFunctionType(9));
                        break;
                    case 7://卡通风
                        list.add(new FunctionEntity().setName(CARTOON).setRes(R.drawable.icon_new_cartoon).setFunctionType(7));
                        break;
                    case 12://涂鸦
                        list.add(new FunctionEntity().setName(GRAFFITI).setRes(R.drawable.icon_new_graffiti).setFunctionType(12));
                        break;
                    case 20://人像美颜
                        list.add(new FunctionEntity().setName(PERSON_BEAUTY).setRes(R.drawable.icon_person_top_normal).setFunctionType(20));
                        break;
                }
            }
            // BEAUTY (type 30) is always put first, whatever the input; for input types [10, 99,
            // 20] the row becomes BEAUTY, PUZZLE, PERSON_BEAUTY.
            list.add(0, new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_new_beauty).setFunctionType(30));
            adapter.setNewInstance(list);
        }else {
            // A null or empty list falls back to the preference-driven row.
            sortFunction();
        }
    }

    public void setOnFunctionClickListener(OnFunctionTopClickListener listener){
        this.listener = listener;
    }

    /**
     * 根据持久化的开关组装功能列表；无网络时显示固定的功能列表
     */
    public void sortFunction(){
        // Offline, a fixed list is shown and all six switches are ignored. Online, BEAUTY always
        // comes first, and each other entry appears only if its switch is true, in the fixed order
        // PERSON_BEAUTY, PUZZLE, SMART, WALLER, CARTOON, GRAFFITI.
        ArrayList<FunctionEntity> arrayList = new ArrayList<>();
        // Defaults apply when a key was never stored: four switches default to true, and comicface
        // and tywz default to false. So with nothing stored, a network connection and
        // moreThan7Version true, the row is BEAUTY, PERSON_BEAUTY, PUZZLE, SMART, WALLER.
        boolean firstpage_rxmh_switch = PrefsUtil.getInstance().getBoolean("firstpage_rxmh_switch", true);
        boolean first_page_wallpaper_switch = PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", true);
        boolean firstpage_puzzle_switch = PrefsUtil.getInstance().getBoolean("firstpage_puzzle_switch", true);
        boolean firstpage_comicface_switch = PrefsUtil.getInstance().getBoolean("firstpage_comicface_switch", false);
        boolean firstpage_koutu_switch = PrefsUtil.getInstance().getBoolean("firstpage_koutu_switch", true);
        boolean firstpage_tywz_switch = PrefsUtil.getInstance().getBoolean("firstpage_tywz_switch", false);

        if(!NetWorkUtils.hasNetWork()){
            arrayList.add(new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_find_beauty_selected).setFunctionType(30));
            // PERSON_BEAUTY is gated on AppUtils.moreThan7Version in both the offline and the
            // online path.
            if(AppUtils.moreThan7Version()) {
                arrayList.add(new FunctionEntity().setName(PERSON_BEAUTY).setRes(R.drawable.icon_new_person_beauty_selector).setFunctionType(20));
            }
            arrayList.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.puzzle_selector).setFunctionType(10));
            arrayList.add(new FunctionEntity().setName(SMART).setRes(R.drawable.smart_selector).setFunctionType(11));
            arrayList.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.waller_selector).setFunctionType(9));
            adapter.setNewInstance(arrayList);
            // Returns early so the switch-driven list below is not built.
            return;
        }


        arrayList.add(new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_find_beauty_selected).setFunctionType(30));

        /**
         * 此处是判断是否显示人像美颜按钮
         */
        if(firstpage_rxmh_switch && AppUtils.moreThan7Version()) {
            arrayList.add(new FunctionEntity().setName(PERSON_BEAUTY).setRes(R.drawable.icon_new_person_beauty_selector).setFunctionType(20));
        }

        if(firstpage_puzzle_switch){
            arrayList.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.puzzle_selector).setFunctionType(10));
        }

        if(firstpage_koutu_switch) {
            arrayList.add(new FunctionEntity().setName(SMART).setRes(R.drawable.smart_selector).setFunctionType(11));
        }

        if(first_page_wallpaper_switch) {
            arrayList.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.waller_selector).setFunctionType(9));
        }

        // 图片漫画风
        if(firstpage_comicface_switch) {
            arrayList.add(new FunctionEntity().setName(CARTOON).setRes(R.drawable.cartoon_selector).setFunctionType(7));
        }

        if(firstpage_tywz_switch) {
            arrayList.add(new FunctionEntity().setName(GRAFFITI).setRes(R.drawable.icon_new_graffiti).setFunctionType(12));
        }

        adapter.setNewInstance(arrayList);
    }

    /**
     * clickFunctionTop receives the entity as held in the adapter, after any PERSON_BEAUTY flag
     * has been written.
     */
    public interface OnFunctionTopClickListener{
        void clickDown();
        void clickFunctionTop(FunctionEntity entity);
    }

}
