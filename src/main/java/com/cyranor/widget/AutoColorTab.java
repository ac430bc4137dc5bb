/*
 * Shows a horizontal palette of eleven color swatches next to a clear button, and tracks the
 * selected swatch in lastPosition (-1 for none). initView reads the defaultColor_Auto attribute,
 * which decides whether the first swatch (white) starts out selected. It then builds the list and
 * routes swatch taps to onColorItemClick and clear taps to onClearClick. A tap on a new swatch
 * reports that swatch's color int to OnAutoColorListener, while setCurrentColor and
 * setDefaultColor move the selection from code without calling the listener. While
 * setColorEnable(false) is in force, taps only lead to showToast.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.cyranor.adapter.AutoColorTabAdapter;
import com.cyranor.adapter.BottomHorizontalItemDecoration;
import com.cyranor.design.R;
import com.cyranor.entity.AutoColorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AutoColorTab extends LinearLayout {
    private Context context ;
    /**
     * Read from the defaultColor_Auto attribute to pick the first selection, and later updated by
     * setDefaultColor.
     */
    private boolean selectedDefault;

    private OnAutoColorListener listener;
    private AutoColorTabAdapter autoColorTabAdapter;
    /**
     * Index of the swatch treated as selected, or -1 when none is.
     */
    private int lastPosition = -1;
    private ImageView clear;
    /**
     * When false, swatch taps are refused and showToast runs instead.
     */
    private boolean itemCanClick = true;

    //消息提示
    private boolean useColours;
    /**
     * Inserted into the toast text; set together with useColours in setUseColours.
     */
    private String name;
    /**
     * This constructor skips initView, so the adapter and the clear button are never created.
     */
    public AutoColorTab(Context context) {
        super(context);
    }

    public AutoColorTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AutoColorTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {

        if(!itemCanClick){
            showToast();
            return;
        }

        List<AutoColorEntity> data = autoColorTabAdapter.getData();
        if(data!=null && data.size()>position){
            AutoColorEntity autoColorEntity =  data.get(position);
            // A second tap on the selected swatch is ignored, so the listener fires only when the
            // selection changes.
            if(lastPosition==position){
                return;
            }
            if(lastPosition!=-1){
                data.get(lastPosition).setSelected(false);
            }
            autoColorEntity.setSelected(true);
            lastPosition = position;
            // A full refresh redraws both the old and the new swatch.
            autoColorTabAdapter.notifyDataSetChanged();
            // The value passed is the resolved color int read with getColor, not a resource id.
            if (listener != null)
                listener.checkCurrentColor(autoColorEntity.getColorRes());
        }
    }

    private void onClearClick(View view){

        // Only forwards the tap; the swatch selection is not changed here.
        if(listener!=null)listener.clearColor();

    }


    /**
     * 使能设置清空按钮不可用
     * @param setVisiss
     */
    public void setClearEnable(boolean setVisiss){
        if(clear!=null){
            clear.setEnabled(setVisiss);
        }
    }

    /**
     * 色卡按钮收否可点击
     * @param canClick
     */
    public void setColorEnable(boolean canClick){
        // The flag is stored only once the adapter exists, that is after initView has run.
        if(autoColorTabAdapter!=null){
            this.itemCanClick = canClick;
        }
    }

    @SuppressLint({"CustomViewStyleable", "ClickableViewAccessibility"})
    private void initView(Context context, AttributeSet attrs){
        this.context = context ;
        // The TypedArray is recycled at the end of this method, after the attribute has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoColorTabView);
        selectedDefault = typedArray.getBoolean(R.styleable.AutoColorTabView_defaultColor_Auto,false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.auto_color_tab, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        clear = view.findViewById(R.id.clear);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The 12 dp gap is converted to pixels for the screen density before the decoration
        // receives it.
        recyclerView.addItemDecoration(new BottomHorizontalItemDecoration(context, DisplayUtil.dip2px(context,12)));
        autoColorTabAdapter = new AutoColorTabAdapter(R.layout.auto_color_item);
        recyclerView.setAdapter(autoColorTabAdapter);
        autoColorTabAdapter.setOnItemClickListener((adapter, view12, position) -> onColorItemClick(adapter,view12,position));
        clear.setOnClickListener(v -> {
            onClearClick(v);
        });
        List<AutoColorEntity> entities = new ArrayList<>();
        AutoColorEntity autoColorEntity = new AutoColorEntity();
        // getColor yields the resolved ARGB int, which is what the listener receives and what
        // setCurrentColor compares against.
        autoColorEntity.setColorRes(getResources().getColor(R.color.white));
        autoColorEntity.setSelected(selectedDefault);
        // Starts at 0 when the white swatch is flagged selected, so the index matches the flag.
        lastPosition = selectedDefault==true?0:-1;
        entities.add(autoColorEntity);
        AutoColorEntity autoColorEntity1 = new AutoColorEntity();
        autoColorEntity1.setColorRes(getResources().getColor(R.color.color_666666));
        autoColorEntity1.setSelected(false);
        entities.add(autoColorEntity1);
        AutoColorEntity autoColorEntity2 = new AutoColorEntity();
        autoColorEntity2.setColorRes(getResources().getColor(R.color.color_c72a29));
        autoColorEntity2.setSelected(false);
        entities.add(autoColorEntity2);
        AutoColorEntity autoColorEntity3 = new AutoColorEntity();
        autoColorEntity3.setColorRes(getResources().getColor(R.color.color_e89e42));
        autoColorEntity3.setSelected(false);
        entities.add(autoColorEntity3);
        AutoColorEntity autoColorEntity4 = new AutoColorEntity();
        autoColorEntity4.setColorRes(getResources().getColor(R.color.color_fde962));
        autoColorEntity4.setSelected(false);
        entities.add(autoColorEntity4);
        AutoColorEntity autoColorEntity5 = new AutoColorEntity();
        autoColorEntity5.setColorRes(getResources().getColor(R.color.color_68c459));
        autoColorEntity5.setSelected(false);
        entities.add(autoColorEntity5);
        AutoColorEntity autoColorEntity6 = new AutoColorEntity();
        autoColorEntity6.setColorRes(getResources().getColor(R.color.color_a1fbe9));
        autoColorEntity6.setSelected(false);
        entities.add(autoColorEntity6);
        AutoColorEntity autoColorEntity7 = new AutoColorEntity();
        autoColorEntity7.setColorRes(getResources().getColor(R.color.color_4030f0));
        autoColorEntity7.setSelected(false);
        entities.add(autoColorEntity7);
        AutoColorEntity autoColorEntity8 = new AutoColorEntity();
        autoColorEntity8.setColorRes(getResources().getColor(R.color.color_bd2ef6));
        autoColorEntity8.setSelected(false);
        entities.add(autoColorEntity8);
        AutoColorEntity autoColorEntity9 = new AutoColorEntity();
        autoColorEntity9.setColorRes(getResources().getColor(R.color.color_f2a7c2));
        autoColorEntity9.setSelected(false);
        entities.add(autoColorEntity9);
        AutoColorEntity autoColorEntity10 = new AutoColorEntity();
        autoColorEntity10.setColorRes(getResources().getColor(R.color.color_482716));
        autoColorEntity10.setSelected(false);
        entities.add(autoColorEntity10);
        // Positions follow the add order, so white is index 0, which setCurrentColor and
        // setDefaultColor rely on.
        autoColorTabAdapter.setNewInstance(entities);

        typedArray.recycle();

    }




    /**
     * Compares resColor with each swatch's color int; the first match becomes selected and the
     * earlier one is unflagged, and the list is redrawn even when the match was already selected.
     * After the loop, -1 and 0 get their own handling.
     */
    public void setCurrentColor(int resColor){

        if(autoColorTabAdapter.getData()!=null && autoColorTabAdapter.getData().size()>0){
            for (int i = 0; i < autoColorTabAdapter.getData().size(); i++) {
                AutoColorEntity autoColorEntity = autoColorTabAdapter.getData().get(i);

                Logger.exi(Logger.ljl,"AutoColorTab-setCurrentColor-148-autoColorEntity.getColorRes()=",autoColorEntity.getColorRes());
                Logger.exi(Logger.ljl,"AutoColorTab-setCurrentColor-148-color=",resColor);
                if(autoColorEntity.getColorRes()==resColor){
                    if(lastPosition!=i){
                        autoColorEntity.setSelected(true);
                        if(lastPosition!=-1 && autoColorTabAdapter.getData().size()>lastPosition){
                            autoColorTabAdapter.getData().get(lastPosition).setSelected(false);
                        }
                        lastPosition = i;
                    }
                    autoColorTabAdapter.notifyDataSetChanged();
                    break;
                }

            }
        }

        //   0 :默认不设置颜色
          if(resColor==-1){
                // Takes effect only when a swatch is already selected; item 0 is then flagged and
                // lastPosition becomes 0.
                if(lastPosition!=-1 && autoColorTabAdapter.getData().size()>0){
                    AutoColorEntity autoColorEntity = autoColorTabAdapter.getData().get(0);
                    autoColorEntity.setSelected(true);
                    autoColorTabAdapter.notifyDataSetChanged();
                    lastPosition = 0 ;
                }

         }else if(resColor == 0){
             // Clears the selection: with lastPosition 3, swatch 3 is unflagged, the list is
             // redrawn and lastPosition becomes -1; with nothing selected it does nothing.
             if(lastPosition!=-1 && autoColorTabAdapter.getData().size()>lastPosition){
                 autoColorTabAdapter.getData().get(lastPosition).setSelected(false);
                 autoColorTabAdapter.notifyDataSetChanged();
                 lastPosition = -1;
             }
         }

    }


    /**
     * Changes the swatches only when one is selected: that one is unflagged, then either item 0 is
     * selected (true) or the selection is cleared (false). With nothing selected, only the field
     * changes.
     */
    public void setDefaultColor(boolean selectedDefault) {
        this.selectedDefault=selectedDefault;
        if(autoColorTabAdapter.getData()!=null)
            if(autoColorTabAdapter.getData().size()>lastPosition && lastPosition!=-1){
                autoColorTabAdapter.getData().get(lastPosition).setSelected(false);
                if(this.selectedDefault){
                    autoColorTabAdapter.getData().get(0).setSelected(true);
                    lastPosition = 0 ;
                }else{
                    lastPosition = -1;
                }
                autoColorTabAdapter.notifyDataSetChanged();

            }
    }

    public void setOnAutoColorListener(OnAutoColorListener listener) {
        this.listener = listener;
    }


    /**
     * 特效支持色卡
     * @param useColours
     */
    public void setUseColours(boolean useColours, String name){
        // Only stores the values; showToast reads them when a tap is refused.
        this.useColours = useColours;
        this.name = name;
    }

    /**
     * 当前素材不支持色卡时提示
     */
    public void showToast(){
        // With useColours false, refused taps give no feedback.
        if(useColours){
            ToastUitl.show("当前素材不支持设置"+name, 3);
        }
    }




    /**
     * checkCurrentColor receives a swatch's color int on each tap that changes the selection;
     * clearColor is called on every tap of the clear button.
     */
    public interface OnAutoColorListener{
        void checkCurrentColor(int colorRes);
        void clearColor() ;
    }

}
