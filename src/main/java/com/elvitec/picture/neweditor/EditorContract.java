/*
 * Groups the listener interfaces for the editor screen. Each one extends a single widget or
 * library callback interface and only redeclares the methods it inherits, adding none of its own.
 * An implementer therefore satisfies the widget's interface unchanged and can be passed straight
 * to that widget. EditorRepairListener is the type the activity hands over when it passes the view
 * model to RetouchManager in setupRepairView.
 */
package com.elvitec.picture.neweditor;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.cyranor.widget.BottomSheetGalleryLayout;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.EditorBottom;
import com.cyranor.widget.ZoomLayout;

import com.elvitec.picture.repair.retouch.RetouchManager;

import ja.burhanrashid52.photoeditor.BrushViewChangeListener;

import ja.burhanrashid52.photoeditor.DrawingView;

public class EditorContract {

    public interface EditorEditUndoListener extends EditUndoView.OnEditUndoListener {

        /**
         * 撤销
         */
        @Override
        void editUndo();

        /**
         * 重做
         */
        @Override
        void reEditUndo();

        /**
         * 对比按下
         */
        @Override
        void editCompareDown();

        /**
         * 对比取消
         */
        @Override
        void editCompareCancel();
    }

    /**
     * repair_type arrives here as a String, while the activity reads the repair type as an Integer
     * in which 0 means brush.
     */
    public interface EditorEditorBottomListener extends EditorBottom.OnEditorBottomListener {
        /**
         * 修复类型改变
         * @param repair_type 笔刷还是套索
         */
        @Override
        void repairType(String repair_type);

        /**
         * 笔刷大小更改
         */
        @Override
        void repairPaintSize(float paintSize, boolean touchUp);

        /**
         * 保存图片
         */
        @Override
        void savePicture();


        @Override
        void saveVipPicture();

        @Override
        void pickGallery();
    }

    /**
     * touchUp passes the action code along with the event, so one callback serves more than one
     * touch action.
     */
    public interface EditorZoomLayoutScaleListener extends ZoomLayout.ZoomLayoutScaleListener {

        /**
         * ViewTouch事件
         */
        @Override
        void touchUp(int action, MotionEvent event);

        /**
         * 缩放
         */
        @Override
        void onScale(float scaleFactor);

        /**
         * 平移
         */
        @Override
        void onMove();

        /**
         * 单击
         */
        @Override
        void singleUp();

    }

    public interface EditorBrushViewChangeListener extends BrushViewChangeListener {

        /**
         * 在笔刷中处理view touch事件
         */
        @Override
        void onBushTouch(MotionEvent event);

        /**
         * 开始划线
         */
        @Override
        void onStartDrawing();

        /**
         * 停止划线
         */
        @Override
        void onStopDrawing();

        /**
         * view add
         */
        @Override
        void onViewAdd(DrawingView drawingView);

        /**
         * view remove
         */
        @Override
        void onViewRemoved(DrawingView drawingView);

    }

    /**
     * Its single callback is for the back button on the edit back view; the activity's own back
     * press also goes to viewModel.back.
     */
    public interface EditorBackListener extends EditBackView.OnEditBackListener {

        /**
         * 返回
         */
        @Override
        void editBack();
    }

    /**
     * bottomSheetState reports both visibility and dragging. selectedPicture passes a file path,
     * the same kind of value the entrance entity supplies to viewModel.init.
     */
    public interface EditorBottomSheetListener extends BottomSheetGalleryLayout.OnBottomSheetListener {


        /**
         * 底部面板状态改变
         */
        @Override
        void bottomSheetState(boolean show, boolean drag);

        /**
         * 选择图片
         */
        @Override
        void selectedPicture(String path);
    }

    /**
     * 修复监听
     */
    public interface EditorRepairListener extends RetouchManager.RepairListener {

        /**
         * Receives the repaired bitmap from RetouchManager once a repair finishes.
         */
        @Override
        void repairBitmap(Bitmap bitmap);

        /**
         * Called by RetouchManager instead of repairBitmap when a repair times out.
         */
        @Override
        void repairTimeOut();

    }
}
