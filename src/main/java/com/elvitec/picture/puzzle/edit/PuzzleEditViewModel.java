/*
 * Keeps the state of an editor screen that lays 2 to 9 gallery pictures out either in a style read
 * from a JSON asset or as a long horizontal or vertical strip, and then saves the result as an
 * image. insertReport stores the entry code and the long-strip flag. setData then fills the three
 * option lists, measures the source images and compresses them on an IO thread. showPictures
 * receives the compressed files on the main thread and opens either the style layout
 * (initCoordinateData) or the strip (chanceLong). The view is told what to do through
 * SingleLiveEvent posts. savePuzzle starts a save, and buildDrawingCache renders the view, stores
 * the image and opens FinishActivity.
 */
package com.elvitec.picture.puzzle.edit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.compressorutils.FileUtil;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.google.gson.Gson;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterDecoration;
import com.elvitec.picture.decoration.TopDecoration;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.Puzzle;
import com.elvitec.picture.entity.TopEntity;
import com.elvitec.picture.entity.Type;
import com.xiaopo.flying.sticker.ResolutionRectF;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import image.compress.core.ImageCompressor;

public class PuzzleEditViewModel extends BaseViewModel {
    /**
     * 判断是否为长途拼接模式
     */
    private boolean longPuzzle;


    /**
     * 底部集合view
     */
    public ObservableField<LinearLayoutManager> topLayoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    /**
     * TopDecoration and CenterDecoration are built from the Application, so they hold no Activity
     * reference, while the adapters get this view model for click callbacks.
     */
    public ObservableField<TopDecoration> topDecoration = new ObservableField<>(new TopDecoration(getApplication()));
    public ObservableField<TopAdapter> topAdapter = new ObservableField<>(new TopAdapter(R.layout.item_puzzle_top, this));
    /**
     * Index of the selected top entry, or -1 when none; checkTop reads it to skip repeat clicks
     * and to clear the old entry.
     */
    private ObservableField<Integer> topLastPosition = new ObservableField<>(-1);


    /**
     * 底部布局集合
     */
    public ObservableField<LinearLayoutManager> centerLayoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<CenterDecoration> centerDecoration = new ObservableField<>(new CenterDecoration(getApplication()));
    public ObservableField<CenterAdapter> centerAdapter = new ObservableField<>(new CenterAdapter(R.layout.item_puzzle_center, this));


    /**
     * 长图预览样式
     */
    public ObservableField<LinearLayoutManager> longCenterLayoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<CenterDecoration> longCenterDecoration = new ObservableField<>(new CenterDecoration(getApplication()));
    public ObservableField<LongCenterAdapter> longCenterAdapter = new ObservableField<>(new LongCenterAdapter(R.layout.long_item_puzzle_center, this));


    /**
     * 记录位置
     */
    private ObservableField<Integer> centerLastPosition = new ObservableField<>(-1);
    /**
     * Both position holders use -1 for "nothing selected"; uncheckCenter and uncheckLongCenter
     * reset them to -1 so the two rows can be cleared independently.
     */
    private ObservableField<Integer> longCenterLastPosition = new ObservableField<>(-1);


    /**
     * Holds the compressed files once showPictures runs; picDataSize posts the same list so an
     * observer learns the count.
     */
    public ObservableField<List<File>>      picData       = new ObservableField<>();
    public SingleLiveEvent<List<File>>      picDataSize         = new SingleLiveEvent<>();


    /**
     * Parsed once from the asset named by pathFileName and then reused for every style switch; it
     * stays null if parsing failed, so the next initCoordinateData call tries again.
     */
    private Puzzle puzzleEntity;


    /**
     * 长图预览样式图片
     */
    public ObservableField<List<File>> longPicData = new ObservableField<>(new ArrayList<>());


    /**
     * 判断是横图还是竖图
     * 横图（1） 竖图（2）
     */
    public ObservableField<Integer> longMode = new ObservableField<>(1);


    /**
     * 选中的排版样式
     */
    public SingleLiveEvent<Type> imageItem = new SingleLiveEvent<>();
    /**
     * Posted together with imageItem so the observer knows which style index the posted Type
     * belongs to.
     */
    public SingleLiveEvent<Integer> position = new SingleLiveEvent<>();

    /**
     * 保存图片
     */
    public SingleLiveEvent<Boolean> savePic = new SingleLiveEvent<>();

    /**
     * 是否调节了图片样式
     */
    public boolean isInit;

    /**
     * 强制排版一次
     */
    public SingleLiveEvent<Boolean> inset = new SingleLiveEvent<>();

    /**
     * 底部tab的点击切换
     */
    public ObservableField<Boolean> tvSelector         = new ObservableField<>(false);
    public ObservableField<Boolean> tvLongSelector     = new ObservableField<>(false);

    /**
     * 高清图片解析---->>>>等待
     */
    public ObservableField<Boolean> downloading    = new ObservableField<>(false);
    /**
     * Set true by setData before compression starts and cleared by showPictures or by the error
     * handler.
     */
    public ObservableField<Boolean> compress    = new ObservableField<>(false);

    /**
     * 白边变化
     */
    public SingleLiveEvent<Boolean> resetBorder = new SingleLiveEvent<>();

    /**
     * 页面是否显示拼长图还是普通的编辑界面,显示 长途拼接界面
     */
    public ObservableField<Boolean> longPuzzleVisible    = new ObservableField<>(false);


    /**
     * Posted by chanceLong after the strip layout becomes visible.
     */
    public SingleLiveEvent<Boolean> measure = new SingleLiveEvent<>();


    /**
     * One rect per source path, sorted widest first by requestMaxWidth; buildDrawingCache uses
     * index 0.
     */
    private List<ResolutionRectF> list;

    /**
     * finish
     */
    public SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();
    /**
     * Asset name chosen by setData from the picture count; it stays null until a count of 2 to 9
     * is handled, and showPictures and initCoordinateData stop early while it is unset.
     */
    private String pathFileName;

    /**
     * 是否显示了白边
     */
    public ObservableField<Boolean> hasBorder = new ObservableField<>(true);
    /**
     * Value 4 causes extra events in checkBottomLong and insertReport, and the value is forwarded
     * to FinishActivity.
     */
    public int jumpEntrance;

    /**
     * The field initializers run after this super call returns, which is why they can call
     * getApplication() to build the layout managers and decorations.
     */
    public PuzzleEditViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Runs 200 ms after buildDrawingCache opens FinishActivity; it undoes the flag set by
     * savePuzzle.
     */
    private void resetDownloading() {
        downloading.set(false);
    }


    /**
     * 压缩图片
     * @param list
     * @throws Exception
     */
    private List compressPictures(List list) throws Exception {
        // Runs synchronously on the IO thread of setData's chain; any exception passes through map
        // to the error handler there, and 100 is the threshold handed to ignoreBy.
        List path = ImageCompressor.with(getApplication())
                .load(list)
                .ignoreBy(100)
                .get();
        return path;
    }

    /**
     * 显示图片
     * @param path
     */
    private void showPictures(List path) {
        // Clears the busy flag before publishing, so the view stops waiting even when the method
        // returns early below.
        compress.set(false);
        picData.set(path);
        picDataSize.postValue(path);
        // No style asset was chosen, so no layout is opened; the pictures are published but no
        // layout is selected.
        if (pathFileName == null) {
            return;
        }
        // longPuzzle comes from insertReport, so it must be set before compression finishes for
        // the strip to open first; index 0 is the horizontal entry in both lists.
        if (longPuzzle) {
            checkBottomLong();
            chanceLong(0);
        }else {
            initCoordinateData(0);
        }
    }

    /**
     * 投递到Handler执行
     * @param path
     */
    private void postShowPictures(List path) throws Exception {
        // The subscriber already runs on the main thread, so this Handler is bound to the main
        // looper; the post delays showPictures to a later message instead of running it inside the
        // Rx callback.
        new Handler().post(() -> showPictures(path));
    }


    /**
     * 初始化 TOP
     */
    private void init() {
        //初始化长图预览layoutManager
        longCenterLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        //初始化中间预览界面
        centerLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        //初始化顶部
        topLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        //比例选项
        List<TopEntity> data = new ArrayList<>();
        // These two entries are the ones checkCenter selects: index 0 for style positions 0 and 1,
        // index 1 for positions 2 and 3.
        data.add(new TopEntity().setRes(R.drawable.one_propor_selector)
                .setSelected(false));
        data.add(new TopEntity().setRes(R.drawable.two_propor_selector)
                .setSelected(false));
        // setNewInstance replaces the adapter data, so calling init again rebuilds the entries
        // with no selection flags before checkTop runs.
        topAdapter.get().setNewInstance(data);
        //选中拼图tab
        tvSelector.set(true);
        tvLongSelector.set(false);

        // Selects entry 0 only if topLastPosition is not already 0; on a second init the early
        // return in checkTop leaves the fresh entries unselected.
        checkTop(0);
    }




    /**
     * 计算 最大rect
     * @param paths
     */
    private void requestMaxWidth(List<String> paths) {
        // Rebuilt on every call, so rects from an earlier picture set never mix in; a null or
        // empty path list leaves it empty.
        list = new ArrayList();
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                ResolutionRectF originRect = PictureResolutionDispose.getOriginRect(paths.get(i));
                list.add(originRect);
            }
        }
        // Sorting a copy and then swapping it in means list always refers to the fully sorted
        // result.
        List<ResolutionRectF> rects = new ArrayList<>(list);
        // Descending by width; for widths 800, 1200 and 640 the order becomes 1200, 800, 640, so
        // index 0 is the widest source.
        Collections.sort(rects, (left, right) -> {
            return right.getWidth() - left.getWidth();
        });
        list = rects;
    }

    /**
     * 生成并保存拼图图片
     * @param v
     */
    public void buildDrawingCache(View v, boolean state) {
        // state true reports the style mode with the picture count (for example "4图"); false
        // reports the strip mode with its orientation, taken from longMode where 1 is horizontal.
        SCEntryReportUtils.reporptptptPageeditmodSaveClick("ptPageeditmodsave",
                state ? "拼图" : "长途拼接",
                state ? picData.get().size() + "图" : longMode.get() == 1 ? "横图" : "竖图",
                hasBorder.get());

        //初始化 画板 大小
        Bitmap createBitmap = BitmapHelper.createBitmap(v.getWidth() - 5, v.getHeight() - 5, v);

        // The capture of the view is resized against the widest source rect from requestMaxWidth,
        // so the saved output follows that picture's resolution.
        Bitmap bitmap = PictureResolutionDispose.startDispose(createBitmap, list.get(0));

        // The path returned here is the only handle on the saved image that is passed on.
        String path = BitmapHelper.savePic(getApplication(), bitmap);

        // Both bitmaps are recycled only after savePic has written the file; recycling earlier
        // would leave nothing to save.
        BitmapHelper.recycler(createBitmap,bitmap);

        Bundle bundle = new Bundle();
        // puzzleType tells FinishActivity whether the strip or the style layout was saved;
        // insertType is always 1 here.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(path).setPuzzleType(longPuzzleVisible.get()).setInsertType(1).setJumpEntrance(jumpEntrance));
        startActivity(FinishActivity.class, bundle);
        // Clears the busy flag shortly after the next screen is launched rather than at once.
        new Handler().postDelayed(() -> resetDownloading(), 200);
    }



    /**
     * 对 选中的长图预览进行点击事件
     * @param longMode
     */
    public void chanceLong(int longMode) {
        // The argument is a 0-based row index, while the longMode field is 1-based, so 0 stores 1
        // (horizontal) and 1 stores 2 (vertical).
        UMengAgent.onEvent("puzzle_editpage_ctclick");
        this.longMode.set(longMode + 1);
        longPuzzleVisible.set(true);
        // The strip shows the same list object as the style layout, so no files are copied.
        longPicData.set(picData.get());
        //切换底部长图预览样式位置
        checkLongCenter(longMode);
        // Clearing the style row keeps exactly one of the two layout rows selected;
        // initCoordinateData does the opposite with uncheckLongCenter.
        uncheckCenter();
        measure.postValue(true);
    }

    /**
     * 白边
     */
    public void checkBorder() {
        // The negated value is posted before hasBorder flips, so the posted value equals the new
        // state: true becomes false, the observer gets false, and hasBorder becomes false.
        UMengAgent.onEvent("puzzle_editpage_nobk");
        //重置border
        resetBorder.postValue(!hasBorder.get());
        //重置 白边标志
        hasBorder.set(!hasBorder.get());
    }


    /**
     * 切换 长图的选择
     */
    public void checkBottomLong() {
        // Switches the bottom tabs to the strip tab; the two tab flags are always set as
        // opposites.
        if (4 == jumpEntrance) {
            UMengAgent.onEvent("homepage_puzzlelongpage_click");
        }
        tvSelector.set(false);
        tvLongSelector.set(true);
    }

    /**
     * 切换 拼接的选择
     */
    public void checkBottomSort() {
        tvSelector.set(true);
        tvLongSelector.set(false);
    }



    /**
     * Re-clicking the current style does nothing; after uncheckCenter resets the position to -1,
     * the same index is handled again.
     */
    public void checkCenter(int position) {
        if (centerLastPosition.get() != -1 && position == centerLastPosition.get()) {
            return;
        }
        Logger.exi(Logger.ljl,"PuzzleEditViewModel-checkCenter-176-","position is",position,"center",centerLastPosition.get());
        List<TopEntity> data = centerAdapter.get().getData();
        // An index beyond the list leaves the selection and centerLastPosition unchanged, but the
        // top row below is still synced.
        if (data != null && data.size() > position) {
            data.get(position).setSelected(true);
            if (data.size() > centerLastPosition.get() && centerLastPosition.get() != -1) {
                data.get(centerLastPosition.get()).setSelected(false);
            }
            centerLastPosition.set(position);
            centerAdapter.get().notifyDataSetChanged();
        }
        // Style positions 0 and 1 select top entry 0, and positions 2 and 3 select top entry 1;
        // other positions leave the top row alone. topLastPosition is not updated here.
        if (topAdapter.get().getData() != null && topAdapter.get().getData().size() >= 2) {
            switch (position) {
                case 0:
                case 1:
                    topAdapter.get().getData().get(0).setSelected(true);
                    topAdapter.get().getData().get(1).setSelected(false);
                    topAdapter.get().notifyDataSetChanged();
                    break;
                case 2:
                case 3:
                    topAdapter.get().getData().get(0).setSelected(false);
                    topAdapter.get().getData().get(1).setSelected(true);
                    topAdapter.get().notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Same selection pattern as checkCenter for the horizontal and vertical strip entries; this
     * one does not touch the top row.
     */
    public void checkLongCenter(int position) {
        if (longCenterLastPosition.get() != -1 && position == longCenterLastPosition.get()) {
            return;
        }
        List<TopEntity> data = longCenterAdapter.get().getData();
        if (data != null && data.size() > position) {
            data.get(position).setSelected(true);
            if (data.size() > longCenterLastPosition.get() && longCenterLastPosition.get() != -1) {
                data.get(longCenterLastPosition.get()).setSelected(false);
            }
            longCenterLastPosition.set(position);
            longCenterAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Selects a top entry and clears the previous one by index; an index outside the list changes
     * nothing.
     */
    public void checkTop(int position) {
        if (topLastPosition.get() != -1 && position == topLastPosition.get()) {
            return;
        }
        List<TopEntity> data = topAdapter.get().getData();
        if (data != null && data.size() > position) {
            data.get(position).setSelected(true);
            if (data.size() > topLastPosition.get() && topLastPosition.get() != -1) {
                data.get(topLastPosition.get()).setSelected(false);
            }
            topLastPosition.set(position);
            topAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * The event name depends on which layout is showing when the user leaves; the finish post lets
     * the view close the screen.
     */
    public void finishBack(){
        if (longPuzzleVisible.get()) {
            UMengAgent.onEvent("puzzle_ctpj_back");
        } else {
            UMengAgent.onEvent("puzzle_editpage_back");
        }
        finish.postValue(true);
    }

    /**
     * 初始化位置数据
     * @param position
     */
    public void initCoordinateData(int position) {
        //普通 拼图
        if (isInit) {
            // isInit is false only until the first call, so the automatic call from showPictures
            // sends no click event and later user picks do.
            UMengAgent.onEvent("puzzle_editpage_pintumodclick");
        }
        isInit = true;
        // An empty name means setData got a count outside 2 to 9, or has not run yet; in that case
        // no layout or inset is posted.
        if (TextUtils.isEmpty(pathFileName)) {
            Logger.exi(Logger.ljl,"PuzzleEditViewModel-initCoordinateData-361-","path name is empty");
            return;
        }

        longPuzzleVisible.set(false);
        if (puzzleEntity == null) {
            // pathFileName is an asset path read as JSON text and mapped onto Puzzle with Gson; a
            // parse failure is logged and leaves puzzleEntity null.
            String asset = FileUtil.readAsset(getApplication(), pathFileName);
            Gson gson = new Gson();
            try {
                puzzleEntity = gson.fromJson(asset, Puzzle.class);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.exi(Logger.ljl,"PuzzleEditViewModel-initCoordinateData-373-","e",e.getMessage());
            }
        }
        if (puzzleEntity != null && puzzleEntity.getStyle() != null && puzzleEntity.getStyle().get(position).getPic() != null) {
            // The index is posted before the Type so an observer of imageItem can already read the
            // matching position.
            this.position.postValue(position);
            imageItem.postValue(puzzleEntity.getStyle().get(position));
            Logger.exi(Logger.ljl,"PuzzleEditViewModel-initCoordinateData-361-","puzzleEntity is not empty");
        }else {
            Logger.exi(Logger.ljl,"PuzzleEditViewModel-initCoordinateData-361-","puzzleEntity is empty");
        }
        //强制去排版
        inset.postValue(true);
        checkCenter(position);
        // Clearing the strip row after selecting the style keeps the two layout rows exclusive.
        uncheckLongCenter();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The stored flag starts false, so the tip toast shows once; afterwards the flag is true
        // and the toast is skipped.
        boolean isFirstInserPuzzle = PrefsUtil.getInstance().getBoolean("INSERT_PUZZLE_TIME", false);
        if (!isFirstInserPuzzle) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_first_insert_puzzle_toast), 3);
            PrefsUtil.getInstance().putBoolean("INSERT_PUZZLE_TIME", true);
        }
    }


    /**
     * 保存 拼图
     */
    public void savePuzzle() {
        if(longPuzzle){
            UMengAgent.onEvent("firstpagetj_ctpj_save");
        }
        UMengAgent.onEvent("all_editfinishsave_click");
        // Marks the screen busy until buildDrawingCache schedules the reset; the posted value
        // tells the observer which layout is on screen.
        downloading.set(true);
        savePic.postValue(longPuzzleVisible.get());
    }

    @SuppressLint("CheckResult")
    public void setData(List<GalleryInfoEntity> result) {
        //初始化
        init();
        // Set before the size check, so with fewer than two pictures the method returns with
        // compress still true and no compression started.
        compress.set(true);
        if (result == null || result.size() < 2) {
            return;
        }
        List<TopEntity> list = new ArrayList<>();
        List<TopEntity> longData = new ArrayList<>();

        // The strip row always has two entries, horizontal at index 0 and vertical at index 1,
        // matching longMode 1 and 2 set by chanceLong.
        longData.add(new TopEntity().setRes(R.drawable.long_hor_selector).setSelected(false));
        longData.add(new TopEntity().setRes(R.drawable.long_ver_selector).setSelected(false));
        longCenterAdapter.get().setNewInstance(longData);

        // Each supported count picks its own style asset and four layout entries; a count above 9
        // leaves pathFileName unchanged and the style row empty.
        switch (result.size()) {
            case 9:
                pathFileName = "num_night_style";
                list.add(new TopEntity().setRes(R.drawable.night_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.night_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.night_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.night_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 8:
                pathFileName = "num_eight_style";
                list.add(new TopEntity().setRes(R.drawable.eight_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.eight_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.eight_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.eight_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 7:
                pathFileName = "num_seven_style";
                list.add(new TopEntity().setRes(R.drawable.seven_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.seven_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.seven_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.seven_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 6:
                pathFileName = "num_sex_style";
                list.add(new TopEntity().setRes(R.drawable.six_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.six_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.six_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.six_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 5:
                pathFileName = "num_five_style";
                list.add(new TopEntity().setRes(R.drawable.five_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.five_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.five_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.five_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 4:
                pathFileName = "num_four_style";
                list.add(new TopEntity().setRes(R.drawable.four_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.four_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.four_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.four_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 3:
                pathFileName = "num_three_style";
                list.add(new TopEntity().setRes(R.drawable.three_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.three_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.three_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.three_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 2:
                pathFileName = "num_two_style";
                list.add(new TopEntity().setRes(R.drawable.two_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.two_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.two_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.two_pic_three_to_four_two_selector).setSelected(false));
                break;
        }
        // Entry order matters, because checkCenter maps indices 0 and 1 to top entry 0 and indices
        // 2 and 3 to top entry 1.
        centerAdapter.get().setNewInstance(list);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            paths.add(result.get(i).getImgPath());
        }
        // Measures the original files before compression so the rects reflect the sources, not the
        // compressed copies.
        requestMaxWidth(paths);

        // The paths are compressed, then the result is handed to postShowPictures. A failure is
        // logged and compress is cleared, so picData stays unset.
        Flowable.just(paths)
                .subscribeOn(Schedulers.io())
                .map(pathList -> compressPictures(pathList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> postShowPictures(files), throwable -> {
                    Logger.exi(Logger.ljl, "PuzzleEditViewModel-setData-247-", "the throwable is", throwable.getMessage());
                    compress.set(false);
                });

    }

    /**
     * Resets the position to -1 so a later checkCenter with the old index is not treated as a
     * repeat click.
     */
    public void uncheckCenter(){
        List<TopEntity> data = centerAdapter.get().getData();
        if (centerLastPosition.get() != -1 && data != null && data.size() > centerLastPosition.get()) {
            data.get(centerLastPosition.get()).setSelected(false);
            centerAdapter.get().notifyDataSetChanged();
            centerLastPosition.set(-1);
        }
    }

    /**
     * Same reset for the strip row, so chanceLong can select the previously chosen orientation
     * again.
     */
    public void uncheckLongCenter(){
        List<TopEntity> data = longCenterAdapter.get().getData();
        if (longCenterLastPosition.get() != -1 && data != null && data.size() > longCenterLastPosition.get()) {
            data.get(longCenterLastPosition.get()).setSelected(false);
            longCenterAdapter.get().notifyDataSetChanged();
            longCenterLastPosition.set(-1);
        }
    }

    /**
     * Must run before the compressed pictures arrive, since showPictures reads longPuzzle and
     * later events read jumpEntrance.
     */
    public void insertReport(int jumpEntrance, List<GalleryInfoEntity> mGalleryInfoEntity, boolean longPuzzle) {
        this.jumpEntrance = jumpEntrance;
        this.longPuzzle = longPuzzle;
        SCEntryReportUtils.reporptptPageeditshow("ptPageeditshow", "拼图", mGalleryInfoEntity.size() + "图", true);
        UMengAgent.onEvent("all_editpage_show");
        if (4 == jumpEntrance) {
            UMengAgent.onEvent("homepage_puzzleeditpage_show");
        }
    }
}
