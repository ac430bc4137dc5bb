/*
 * Shows a horizontal row of four tabs in which item 0 acts as a reset tab and items 1 to 3 are
 * options. It tracks which option is chosen and reports every choice to a listener, together with
 * the ImageParams list handed in through setData. initView inflates the layout and calls initData,
 * which builds the entities and routes item taps to onFunctionItemClick. Picking an option also
 * marks item 0 selected, and item 0 only reacts to a tap while it is selected, so reset becomes
 * live only after an option has been picked.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.entity.ImageParams;
import com.cyranor.adapter.BeautyBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AutoBeautyBottomTab extends RelativeLayout {

    /**
     * Names of the four tabs that initData adds in this order; the listener receives one of these
     * strings for each reported tap.
     */
    public static final String LOSE_ORIGEN = "重置" ;
    public static final String LOSE_MIN = "推荐" ;
    public static final String LOSE_SMALL = "提亮" ;
    public static final String LOSE_MAX = "柔和" ;
    /**
     * Position of the chosen option, or -1 when none is chosen; onFunctionItemClick, hideAll and
     * selectDefaultRecommend read and change it.
     */
    private int currentIndex = -1 ;
    private RecyclerView recyclerView;
    private BeautyBottomTabAdapter adapter;
    private ArrayList<FunctionEntity> functionList;
    private OnBeautyBottomTabListener tabListener;
    /**
     * Passed as is to every listener callback; it stays null until setData is called.
     */
    private List<ImageParams> params;


    /**
     * Unlike the other two constructors, this one does not call initView, so recyclerView and
     * adapter stay null.
     */
    public AutoBeautyBottomTab(Context context) {
        super(context);
    }

    public AutoBeautyBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoBeautyBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {

        if(adapter.getData()==null || position>adapter.getData().size()){return;}

        FunctionEntity functionEntity = (FunctionEntity) adapter.getData().get(position);

        if (functionEntity == null) return;

        if(position==0){
            // Item 0 is flagged selected only once an option has been picked, so a tap on an
            // inactive reset tab does nothing.
            if(!functionEntity.isSelected())return;

            // Clears the chosen option before resetting: with currentIndex 2, item 2 is unflagged
            // and redrawn, and currentIndex goes back to -1.
            if(currentIndex != -1 && adapter.getData().size()>currentIndex && currentIndex != position){
                FunctionEntity entity = (FunctionEntity) adapter.getData().get(currentIndex);
                if(entity!=null){
                    entity.setSelected(false);
                    adapter.notifyItemChanged(currentIndex);
                    currentIndex = -1;
                }
            }

            functionEntity.setSelected(false);
            // The full refresh redraws item 0 in its cleared state; the listener then receives the
            // reset tab's name.
            adapter.notifyDataSetChanged();
            if (tabListener != null)
                tabListener.checkBeautyBottomTabCurrent(functionEntity.getName(),params);
            return;
        }

        // A tap on a different option clears the old one first; a tap on the same option skips
        // this, re-selects it and fires the listener again.
        if(currentIndex != -1 && adapter.getData().size()>currentIndex && currentIndex != position){
            FunctionEntity entity = (FunctionEntity) adapter.getData().get(currentIndex);
            if(entity!=null){
                entity.setSelected(false);
                adapter.notifyItemChanged(currentIndex);
                currentIndex = -1;
            }
        }
        // Flagging item 0 here is what enables the reset branch above on the next tap of item 0.
        FunctionEntity resetEntity = (FunctionEntity) adapter.getData().get(0);
        resetEntity.setSelected(true);
        functionEntity.setSelected(true);
        adapter.notifyItemChanged(0);
        adapter.notifyItemChanged(position);
        if (tabListener != null)
            tabListener.checkBeautyBottomTabCurrent(functionEntity.getName(),params);

        currentIndex = position ;
    }

    /**
     * Taps the view with id ll in item 0 from code; if no view is bound for position 0 or the call
     * throws, the exception is printed and swallowed.
     */
    public void checkReset(){
        try {
            if(adapter!=null)
                adapter.getViewByPosition(0,R.id.ll).performClick();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Unflags the chosen option and clears currentIndex without calling the listener; item 0 keeps
     * its selected flag.
     */
    public void hideAll(){
        if(adapter!=null){
            if(currentIndex != -1 && adapter.getData().size()>currentIndex){
                FunctionEntity entity = (FunctionEntity) adapter.getData().get(currentIndex);
                entity.setSelected(false);
                adapter.notifyItemChanged(currentIndex);
                currentIndex = -1;
            }
        }
    }

    private void notifyTabCurrent(FunctionEntity entity) {
        if (tabListener != null)
            tabListener.checkBeautyBottomTabCurrent(entity.getName(),params);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout becomes a child of this view, and the returned view is
        // this view itself.
        View view = inflater.inflate(R.layout.auto_beauty_botttom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        initData();

    }

    /**
     * Rebuilds the entity list and the adapter each time it runs, and installs the adapter on
     * recyclerView.
     */
    public void initData() {
        functionList = new ArrayList<>();
        adapter = new BeautyBottomTabAdapter(getContext(), R.layout.item_autobeauty_bottom_tab_item_layout);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        //重置 推荐 提亮 柔和 四个按钮
        functionList.add(new FunctionEntity().setName(LOSE_ORIGEN).setRes(R.drawable.lose_origen_selector).setColorRes(R.color.white));
        functionList.add(new FunctionEntity().setName(LOSE_MIN).setRes(R.drawable.lose_min_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(LOSE_SMALL).setRes(R.drawable.lose_small_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(LOSE_MAX).setRes(R.drawable.lose_max_selector).setColorRes(R.color.bottom_selector_color));

        // The add order above fixes the positions: 0 is reset and 1 to 3 are the options that
        // onFunctionItemClick treats as choosable.
        adapter.setNewInstance(functionList);
        adapter.setOnItemClickListener((adapter, view, position) -> onFunctionItemClick(adapter, view, position));
    }


    /**
     * Selects the recommend option at position 1 together with item 0, as a tap on it would, then
     * calls the listener 300 ms later through the view's message queue.
     */
    public void selectDefaultRecommend() {
        if(adapter!=null && adapter.getData().size()>=1){
            if(adapter!=null){
                FunctionEntity resetEntity = (FunctionEntity) adapter.getData().get(0);
                FunctionEntity recommendEntity = (FunctionEntity) adapter.getData().get(1);
                resetEntity.setSelected(true);
                recommendEntity.setSelected(true);
                // A start of 0 with a count of 2 redraws exactly items 0 and 1.
                adapter.notifyItemRangeChanged(0,2);
                currentIndex = 1 ;
                postDelayed(() -> {
                    notifyTabCurrent(recommendEntity);
                },300);
            }
        }
    }

    public void setData(List<ImageParams> params) {
        this.params =params;
    }

    public void setOnBeautyBottomTabListener(OnBeautyBottomTabListener tabListener) {
        this.tabListener = tabListener;
    }

    public interface OnBeautyBottomTabListener{
        void checkBeautyBottomTabCurrent(String s, List<ImageParams> params);
    }


}
