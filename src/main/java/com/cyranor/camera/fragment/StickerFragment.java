/*
 * Shows sticker labels as tabs over a five-column paged grid, lets the user pick a sticker, makes
 * sure its zip is present and matches its MD5, and reports the unpacked folder to an
 * OnStickerChangeCallback. Control runs from onViewCreated to initView, then initData, then
 * setupLabel, then selectTab, then loadStickersData; scrolling to the end calls loadMoreData for
 * further pages. A click goes through handleSticker, which either applies a verified local zip or
 * calls download, and that unzips on an io thread before selecting. pageIndex, currentLabelId,
 * loadingState, downloading and oldPosition are shared by these paths, and the chosen sticker name
 * and tab index are persisted in StoreImpl. setFromComplete and setLabelTemplateInfo only take
 * effect if they are called before onAttach or before the label and sticker data arrive.
 */
package com.cyranor.camera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.MD5Util;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.seldeno.next.common.store.StoreImpl;
import com.cyranor.camera.adapter.CameraStickerAdapter;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CameraStickerBean;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.camera.utils.CopyUtil;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.BottomCommonTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;

import app.base.common.log.LogUtils2;
import com.blankj.utilcode.util.GsonUtils;
import app.network.rx.result.RxResultTransformers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 贴纸Fragment
 */
public class StickerFragment extends Fragment {
    private static final String TAG = "StickerFragment";
    private Context mContext;
    private CameraParam mCameraParam;
    private TabLayout tabLayout;
    private CameraStickerAdapter cameraStickerAdapter;
    /**
     * Labels in tab order: a tab's position is its index here, and selectTab reads the label by
     * that index.
     */
    private final List<BaseLabelEntity> entityList = new ArrayList<>();
    private GridLayoutManager centerLayoutManager;
    private static final String STICKER_FILE_SUFFIX = ".zip";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; it holds the delayed apply steps that onDestroy cancels.
     */
    private final Handler loadStickHandler = new Handler();
    /**
     * Page of the current label, starting at 1; page 1 replaces the adapter data and later pages
     * append to it.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request; an appended page with fewer items than this ends paging
     * for the label.
     */
    private final int size = 20;
    private boolean notMoreData;
    private boolean loadingState;//是否处于下拉加载更多中
    /**
     * Stays -1 until a tab is selected, and loadMoreData does nothing while it is negative;
     * responses are also checked against it so that data for a previously selected tab is dropped.
     */
    private int currentLabelId = -1;
    /**
     * Tab position of the label being shown; it is stored with each selection so the same tab can
     * be reopened.
     */
    private int columnIndex;
    /**
     * While true, onAttach keeps the stored name and tab, setupLabel reopens that tab and
     * loadStickersData reselects by stored name; selecting any sticker clears it.
     */
    private boolean fromComplete;//从构图页面进入拍摄页面
    private final static String TAKE_PIC_STICKER_NAME = "TAKE_PIC_STICKER_NAME";
    private final static String RECORD_CURRENT_TICKER_KEY = "RECORD_CURRENT_TICKER_KEY";
    private final static String TAKE_PIC_COLUMN_POSITION = "TAKE_PIC_COLUMN_POSITION";
    /**
     * templateId and labelId come from setLabelTemplateInfo and go back to -1 on pause or when the
     * fragment is hidden, so they only affect the next data load.
     */
    private int templateId;
    private int labelId;
    private OnButtonListener onButtonListener;
    /**
     * Stays false until selectTab sends its first request, which keeps the automatic first
     * selection of tab 0 out of the click reports.
     */
    private boolean isFirst;
    private OnStickerChangeCallback onStickerChangeCallback;
    /**
     * Set by the first progress event of a download and cleared on unzip, failure, pause or
     * cancel; handleItemClick ignores clicks while it is set.
     */
    private boolean downloading = false;
    /**
     * Adapter index of the last selected sticker, or -1 if none; used to clear that row's
     * highlight when another row is selected.
     */
    private int oldPosition = -1;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        mCameraParam = CameraParam.getInstance();
        // On a fresh entry the stored name and tab are wiped so no earlier choice is restored,
        // while RECORD_CURRENT_TICKER_KEY is kept for the by-name highlight in loadStickersData.
        if (!fromComplete) {
            StoreImpl.getInstance().removeByKey(TAKE_PIC_STICKER_NAME);
            StoreImpl.getInstance().removeByKey(TAKE_PIC_COLUMN_POSITION);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    /**
     * 初始化view
     *
     * @param view 视图
     */
    private void initView(View view) {
        tabLayout = view.findViewById(R.id.stick_tab_layout);
        // Programmatic selections through tabLayout.selectTab also reach this listener, so they
        // load data and send reports just like a user tap.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText() != null) {
                    UMengAgent.onEventOneKeyCount("photo_xjtztab_click", "add_name", tab.getText().toString());
                }
                SCEntryReportUtils.reportClick("拍摄页点击贴纸栏目顶部tab次数", "相机页面");
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        RecyclerView stickerRcv = view.findViewById(R.id.sticker_rcv);
        // With change animations off, the row refreshes done by setData and notifyItemChanged
        // redraw the row without an animated transition.
        if (stickerRcv.getItemAnimator() != null) {
            ((SimpleItemAnimator) stickerRcv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        centerLayoutManager = new GridLayoutManager(mContext, 5);
        stickerRcv.setLayoutManager(centerLayoutManager);
        cameraStickerAdapter = new CameraStickerAdapter();
        stickerRcv.setAdapter(cameraStickerAdapter);
        stickerRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A load starts only when scrolling has stopped, the last item is visible, the
                // label may have more pages and no load is in flight; setting loadingState first
                // stops later idle events from sending the same request twice.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !notMoreData &&
                        (centerLayoutManager.findLastVisibleItemPosition() == cameraStickerAdapter.getItemCount() - 1)) {
                    if (!loadingState) {
                        loadingState = true;
                        loadMoreData();
                    }
                }
            }
        });
        // Item clicks go through handleItemClick, which drops them while a download is running.
        cameraStickerAdapter.setOnItemClickListener((adapter, view1, position) -> handleItemClick(adapter, view1, position));

        final BottomCommonTab bottomCommonTab = view.findViewById(R.id.sticker_bottom_tab);
        bottomCommonTab.resetVisible(false);
        bottomCommonTab.setCameraLittleIcon();
        bottomCommonTab.setOnBottomTabClick(new BottomCommonTab.onBottomTabClick() {
            @Override
            public void closeDown() {
                if (onButtonListener != null) {
                    onButtonListener.closeDown();
                }
            }

            @Override
            public void takePicture() {
                if (onButtonListener != null) {
                    onButtonListener.takePicture();
                }
            }

            @Override
            public void reset() {

            }
        });
        final ImageView ivClearSticker = view.findViewById(R.id.iv_sticker_reset);
        ivClearSticker.setOnClickListener(v -> resetSticker(v));
        final View ivTakePicture = view.findViewById(R.id.sticker_record);
        ivTakePicture.setOnClickListener(v -> onTakePictureClick(v));
    }

    private void onTakePictureClick(View view) {
        if (onButtonListener != null) {
            onButtonListener.takePicture();
        }
    }

    private void resetSticker(View view) {
        // Passing -1 matches no index, so every bean's flag is set to false but no row is
        // refreshed and nothing is stored; the old row is refreshed further down.
        selectedStickerAndUpdate(-1);
        if (onStickerChangeCallback != null) {
            // Id -1 together with the default sticker path tells the listener that no sticker is
            // applied.
            onStickerChangeCallback.onChangeSticker(CopyUtil.getDefaultStickerPath(), -1);
        }
        StoreImpl.getInstance().removeByKey(TAKE_PIC_STICKER_NAME);
        StoreImpl.getInstance().removeByKey(RECORD_CURRENT_TICKER_KEY);
        StoreImpl.getInstance().removeByKey(TAKE_PIC_COLUMN_POSITION);
        BaseQuickAdapter adapter = cameraStickerAdapter;
        // Redraws the previously selected row, because the call above changed only the bean and
        // not the view; oldPosition itself keeps its value.
        if (oldPosition != -1 && adapter != null && adapter.getData().size() > oldPosition) {
            final CameraStickerBean stickerBean = (CameraStickerBean) adapter.getData().get(oldPosition);
            stickerBean.setSelected(false);
            cameraStickerAdapter.notifyItemChanged(oldPosition);
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stops a second download from starting while another one is reporting progress.
        if (!downloading) {
            handleSticker(position, (CameraStickerBean) cameraStickerAdapter.getItem(position));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        templateId = -1;
        labelId = -1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            templateId = -1;
            labelId = -1;
        }
    }

    public void setLabelTemplateInfo(int labelId, int templateId) {
        this.labelId = labelId;
        this.templateId = templateId;
    }

    public void setOnStickerChangeCallback(OnStickerChangeCallback onStickerChangeCallback) {
        this.onStickerChangeCallback = onStickerChangeCallback;
    }

    /**
     * 应用贴纸：本地文件校验通过则直接使用，否则重新下载
     * @param position 位置
     * @param stickerBean 贴纸
     */
    private void handleSticker(int position, CameraStickerBean stickerBean) {
        if (stickerBean == null) {
            return;
        }
        //选中词条上报 b
        UMengAgent.onEventOneKeyCount("photo_xjtzttz_click", "add_name", String.valueOf(stickerBean.getId()));
        //选中词条上报 -e
        SCEntryReportUtils.reportClick("拍摄页点击贴纸次数", "相机页面");
        String url = stickerBean.getDownloadUrl();
        LogUtils2.logI(GsonUtils.toJson(stickerBean), "stickerBean");
        LogUtils2.logI(url, "downloadUrl");
        // Only URLs ending in .zip are used; any other URL is logged and the click has no effect.
        if (TextUtils.isEmpty(url) || !url.endsWith(STICKER_FILE_SUFFIX)) {
            Log.e(TAG, "handleSticker: download url =" + url);
            return;
        }
        final String STICKER_SAVE_PATH = BaseLabelSourceEntity.STICKER_SAVE_PATH;
        final String STICKER_UNZIP_PATH = BaseLabelSourceEntity.STICKER_UNZIP_PATH;
        // The local zip is named after colorName, so two beans with the same colorName share one
        // file.
        File file = new File(STICKER_SAVE_PATH, stickerBean.getColorName() + STICKER_FILE_SUFFIX);
        if (AppUtils.existsFile(file)) {
            final String fileMD5 = stickerBean.getPackageMd5();
            final String importFileMD5 = MD5Util.getFileMD5String(file);
            // Either MD5 empty, or the two differing after lower-casing, counts as a bad file; for
            // example "AB12" and "ab12" match and the zip is used as is.
            if (TextUtils.isEmpty(fileMD5) || TextUtils.isEmpty(importFileMD5) || !TextUtils.equals(importFileMD5.toLowerCase(), fileMD5.toLowerCase())) {
                //属于zip已损坏,删除下载重载
                AppUtils.deleteFile(file);
                download(stickerBean, stickerBean.getColorName(), position);
            } else {
                // A verified zip is not extracted again; the listener gets the unzip root joined
                // to colorName by plain string concatenation.
                selectedStickerAndUpdate(position);
                if (onStickerChangeCallback != null) {
                    onStickerChangeCallback.onChangeSticker(STICKER_UNZIP_PATH + stickerBean.getColorName(), stickerBean.getId());
                }
            }
        } else {
            download(stickerBean, stickerBean.getColorName(), position);
        }
    }

    private void download(CameraStickerBean bean, String colorName, int pos) {
        final String STICKER_SAVE_PATH = BaseLabelSourceEntity.STICKER_SAVE_PATH;
        final String STICKER_UNZIP_PATH = BaseLabelSourceEntity.STICKER_UNZIP_PATH;
        // Same file name as the one handleSticker checks, built here by string concatenation
        // rather than the File(parent, child) form.
        final String stickerSavePath = STICKER_SAVE_PATH + colorName + STICKER_FILE_SUFFIX;
        CameraStickerBean stickerBean = bean;
        int position = pos;
        DownloadManager.getInstance(mContext).download(bean.getDownloadUrl(), stickerSavePath, new DownloadResponseHandler() {
            @Override
            public void onFinish(File response, int downloadType, boolean isFromBreakPointResume) {
                // Extraction runs on an io thread, and the result is handled on the main thread
                // where the adapter and the listener are touched.
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    final String unzipSuccessStickerPath = CopyUtil.copyZip(response.getAbsolutePath(), STICKER_UNZIP_PATH);
                    // A non-empty copyZip result gets colorName appended; an empty one is passed
                    // on unchanged, and a null one makes RxJava 3 route a NullPointerException to
                    // onUnzipError.
                    emitter.onNext(!TextUtils.isEmpty(unzipSuccessStickerPath) ? unzipSuccessStickerPath + colorName : unzipSuccessStickerPath);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                unzipPath -> onUnzipped(position, stickerBean, STICKER_UNZIP_PATH, colorName, unzipPath),
                                throwable -> onUnzipError(throwable)
                        );

            }

            // The emitted unzipPath is not used: the path given to the listener is rebuilt from
            // the unzip root and colorName, the same form that handleSticker uses for a zip
            // already on disk.
            private void onUnzipped(int position, CameraStickerBean stickerBean,
                                    String STICKER_UNZIP_PATH, String savePath, String unzipPath) throws Throwable {
                downloading = false;
                loadingRefreshItem(position, stickerBean, false, true);
                selectedStickerAndUpdate(position);
                if (onStickerChangeCallback != null) {
                    onStickerChangeCallback.onChangeSticker(STICKER_UNZIP_PATH + savePath, stickerBean.getId());
                }
            }

            // Only the download guard is released; no selection is made and the listener is not
            // called.
            private void onUnzipError(Throwable throwable) throws Throwable {
                downloading = false;
            }

            @Override
            public void onFailure(String error) {
                // Releases the guard, clears the row's loading flag and tells the user the
                // download failed.
                downloading = false;
                loadingRefreshItem(position, stickerBean, false, false);
                Toast.makeText(mContext, "贴纸下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPause(DownloadInfo info) {
                // Pause and cancel do the same reset as a failure, without a message.
                downloading = false;
                loadingRefreshItem(position, stickerBean, false, false);
            }

            @Override
            public void onCancel(DownloadInfo info) {
                downloading = false;
                loadingRefreshItem(position, stickerBean, false, false);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int downloadSpeedKB) {
                // Only the first progress event sets the guard and shows the loading state; later
                // events skip the row refresh.
                if (!downloading) {
                    downloading = true;
                    loadingRefreshItem(position, stickerBean, true, false);
                }
            }
        }, 0, false);
    }

    public void setBottomTabListen(OnButtonListener onbutton) {
        this.onButtonListener = onbutton;
    }

    /**
     * Both apply helpers delegate to handleSticker; loadStickersData posts them, so a restored or
     * template sticker goes through the same MD5 check and download path as a click.
     */
    private void applyCompletedSticker(int position, CameraStickerBean stickerBean) {
        handleSticker(position, stickerBean);
    }

    private void applyTemplateSticker(int position, CameraStickerBean stickerBean) {
        handleSticker(position, stickerBean);
    }

    /**
     * Removes only the by-name highlight record; the stored name and tab index stay.
     */
    public void resetRecord() {
        StoreImpl.getInstance().removeByKey(RECORD_CURRENT_TICKER_KEY);
    }

    /**
     * 加载更多数据
     */
    @SuppressLint("CheckResult")
    private void loadMoreData() {
        if (currentLabelId < 0) {
            return;
        }
        // pageIndex advances when the request is sent, so the first call here asks for page 2.
        final io.reactivex.Observable observable = mCameraParam.compositionCallback.getStickerList(currentLabelId, pageIndex + 1, size);
        // With no network or no observable, the guard is cleared and pageIndex is left as is, so
        // the next time scrolling stops at the end it tries the same page again.
        if (NetWorkUtils.hasNetWork() && observable != null) {
            final int requestLabelId = currentLabelId;
            // The label and page are captured when the request is sent, so the response can be
            // checked against the current state later.
            final int requestPage = ++pageIndex;
            ((ObservableSubscribeProxy) observable.compose(RxResultTransformers.handleResult()).as(AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)))).subscribe(
                            (Consumer<List>) beans -> {
                                // A response is used only if no tab switch and no newer page
                                // request came after it; for example, a page 3 request for label 7
                                // is dropped once selectTab sets pageIndex back to 1.
                                if (requestLabelId == currentLabelId && requestPage == pageIndex) {
                                    loadStickersData(beans);
                                }
                            },
                            (Consumer<Throwable>) throwable -> {
                                if (requestLabelId == currentLabelId && requestPage == pageIndex) {
                                    // Rolls back the page advanced on send, so a retry asks for
                                    // the same page; a stale error changes nothing because the
                                    // newer request owns this state.
                                    pageIndex--;
                                    loadingState = false;
                                }
                            }
            );
        } else {
            loadingState = false;
        }
    }

    /**
     * 填充贴纸列表并恢复选中状态
     * @param beans 贴纸列表
     */
    private void loadStickersData(List<CameraStickerBean> beans) {
        if (cameraStickerAdapter == null) {
            return;
        }
        // Two stored names are read: the record key restores a plain highlight, and the
        // take-picture name drives the reselection when coming from the composition page.
        final String currentTicker = StoreImpl.getInstance().getString(RECORD_CURRENT_TICKER_KEY, "");
        final String currentTickerName = StoreImpl.getInstance().getString(TAKE_PIC_STICKER_NAME, "");
        // Indexes must match adapter positions; for example, with 20 items already shown, the
        // third bean of page 2 gets index 22.
        final int offset = pageIndex == 1 ? 0 : cameraStickerAdapter.getData().size();
        for (int position = 0; position < beans.size(); position++) {
            final int index = offset + position;
            final CameraStickerBean stickerBean = beans.get(position);
            final String name = stickerBean.getColorName();
            // Downloaded here means only that the zip file exists; its MD5 is checked later, when
            // the sticker is applied.
            final boolean downloaded = new File(BaseLabelSourceEntity.STICKER_SAVE_PATH, name + STICKER_FILE_SUFFIX).exists();
            stickerBean.setDownloaded(downloaded);
            if (fromComplete) {
                if (Objects.equals(stickerBean.getColorName(), currentTickerName)) {
                    stickerBean.setSelected(true);
                    // The apply step is posted, so it runs after this method has handed the list
                    // to the adapter and selectedStickerAndUpdate can find the item. The index is
                    // the adapter position.
                    loadStickHandler.postDelayed(() -> applyCompletedSticker(index, stickerBean), 300L);
                }
            } else {
                // The bean whose id equals templateId is highlighted, recorded under all three
                // keys together with the current tab index, and applied 300 ms later.
                if (templateId != -1) {
                    if (stickerBean.getId() == templateId) {
                        fromComplete = false;
                        stickerBean.setSelected(true);
                        StoreImpl.getInstance().putString(RECORD_CURRENT_TICKER_KEY, name);
                        StoreImpl.getInstance().putString(TAKE_PIC_STICKER_NAME, name);
                        StoreImpl.getInstance().putInt(TAKE_PIC_COLUMN_POSITION, columnIndex);
                        loadStickHandler.postDelayed(() -> applyTemplateSticker(index, stickerBean), 300L);
                    }
                } else {
                    // This only restores the highlight; nothing is applied and the listener is not
                    // called.
                    if (Objects.equals(stickerBean.getColorName(), currentTicker)) {
                        stickerBean.setSelected(true);
                    }
                }
            }
        }
        // Only appended pages can end paging, so a short first page still lets one request for
        // page 2 go out.
        if (pageIndex == 1) {
            cameraStickerAdapter.setNewInstance(beans);
        } else {
            cameraStickerAdapter.addData(beans);
            if (beans.size() < size) {
                notMoreData = true;
            }
        }
        // Clears the guard set in onScrollStateChanged or selectTab.
        loadingState = false;
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Nothing is loaded without a composition callback or a network connection, and a failed
        // label request is dropped with no retry.
        if (mCameraParam != null && mCameraParam.compositionCallback != null) {
            final io.reactivex.Observable observable = mCameraParam.compositionCallback.getTickerLabelList();
            if (NetWorkUtils.hasNetWork() && observable != null) {
                ((ObservableSubscribeProxy) observable.compose(RxResultTransformers.handleResult()).as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))).subscribe(
                                (Consumer<List>) beans -> setupLabel(beans),
                                (Consumer<Throwable>) throwable -> {}
                        );
            }
        }
    }

    /**
     * 刷新contentTab
     * @param beans 标签列表
     */
    private void setupLabel(List<BaseLabelEntity> beans) {
        // An empty or null label list leaves the tabs as they are.
        if (beans == null || beans.size() == 0) {
            return;
        }
        final TabLayout tabLayout = this.tabLayout;
        int currentPosition = -1;
        // The list is cleared while tabs are added, so when TabLayout selects the first added tab
        // on its own, the selectTab call from the listener sees an empty list and returns; the
        // explicit selectTab calls below then do the real load.
        entityList.clear();
        for (int i = 0; i < beans.size(); i++) {
            final TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(beans.get(i).getName());
            tabLayout.addTab(tab);
            // If several labels share labelId, the last one wins.
            if (labelId == beans.get(i).getId()) {
                currentPosition = i;
            }
        }
        entityList.addAll(beans);
        if (fromComplete) {
            String currentTicker = StoreImpl.getInstance().getString(TAKE_PIC_STICKER_NAME, "");
            int takePicPosition = StoreImpl.getInstance().getInt(TAKE_PIC_COLUMN_POSITION, -1);
            // Falls back to the first tab if there is no stored sticker name or the stored tab
            // index is outside the new label list.
            if (TextUtils.isEmpty(currentTicker) || takePicPosition < 0 || takePicPosition >= beans.size()) {
                selectTab(0);
            } else {
                // Tab 0 is already selected from when it was added, so tabLayout.selectTab would
                // count as a reselect, and onTabReselected does nothing; selectTab is called
                // directly instead.
                if (takePicPosition == 0) {
                    selectTab(0);
                } else {
                    // Selecting any other tab fires onTabSelected, which calls selectTab and sends
                    // the tab-click reports.
                    tabLayout.selectTab(tabLayout.getTabAt(takePicPosition));
                }
            }
        } else {
            if (currentPosition != -1) {
                if (currentPosition == 0) {
                    selectTab(0);
                } else {
                    tabLayout.selectTab(tabLayout.getTabAt(currentPosition));
                }
            } else {
                selectTab(0);
            }
        }
    }

    /**
     * 选中tab并加载对应的贴纸
     * @param position tab下标
     */
    @SuppressLint("CheckResult")
    private void selectTab(int position) {
        // Positions past the label list are ignored.
        if (position >= entityList.size()) {
            return;
        }
        if (mCameraParam != null && mCameraParam.compositionCallback != null) {
            BaseLabelEntity labelBean = entityList.get(position);
            if (labelBean == null) {
                return;
            }
            // Reports every tab selection except a tab 0 selection made before any request has
            // been sent.
            if (position != 0 || isFirst) {
                Logger.exi(Logger.ljl, "StickerFragment-selectTab-345-", "the tab selected", System.currentTimeMillis());
                UMengAgent.onEventOneKeyCount("photopage_tztab_click", "add_name", labelBean.getName());
                SCEntryReportUtils.reportClick("相机贴纸模板tab点击次数", "相机拍摄页面");
            }
            // A new label starts from page 1, with paging open and no load pending.
            columnIndex = position;
            pageIndex = 1;
            notMoreData = false;
            loadingState = false;
            currentLabelId = labelBean.getId();
            final io.reactivex.Observable observable = mCameraParam.compositionCallback.getStickerList(labelBean.getId(), pageIndex, size);
            if (NetWorkUtils.hasNetWork() && observable != null) {
                final int requestLabelId = currentLabelId;
                // Blocks loadMoreData until page 1 has arrived or failed.
                loadingState = true;
                ((ObservableSubscribeProxy) observable.compose(RxResultTransformers.handleResult())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
                        .subscribe(
                                (Consumer<List>) beans -> {
                                    // Drops the page if the tab has changed or a later page
                                    // request has already moved pageIndex past 1.
                                    if (requestLabelId == currentLabelId && pageIndex == 1) {
                                        loadStickersData(beans);
                                    }
                                },
                                (Consumer<Throwable>) throwable -> {
                                    if (requestLabelId == currentLabelId && pageIndex == 1) {
                                        loadingState = false;
                                    }
                                }
                        );
                // Set only after a request has actually been sent, so the offline case still
                // counts as the first selection.
                isFirst = true;
            }
        }
    }

    private void selectedStickerAndUpdate(int position) {
        final BaseQuickAdapter adapter = cameraStickerAdapter;
        if (adapter == null) {
            return;
        }
        // Positions past the data are ignored; -1 passes this check and just clears every bean's
        // flag without a refresh.
        if (position >= adapter.getData().size()) {
            return;
        }
        final List<CameraStickerBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // Every bean's flag is rewritten, which leaves at most one selected bean in the list.
            boolean selected = i == position;
            CameraStickerBean stickerBean = (CameraStickerBean) list.get(i);
            stickerBean.setSelected(selected);
            if (selected) {
                // The previous row is written back through setData so that its highlight
                // disappears on screen.
                if (oldPosition != -1 && oldPosition != position && oldPosition < list.size()) {
                    CameraStickerBean oldSticker = (CameraStickerBean) list.get(oldPosition);
                    oldSticker.setSelected(false);
                    adapter.setData(oldPosition, oldSticker);
                }
                oldPosition = position;
                // From now on, later page loads restore the highlight through the record key
                // instead of the composition-page path.
                fromComplete = false;
                StoreImpl.getInstance().putString(RECORD_CURRENT_TICKER_KEY, stickerBean.getColorName());
                StoreImpl.getInstance().putString(TAKE_PIC_STICKER_NAME, stickerBean.getColorName());
                // The tab index is stored next to the name so that setupLabel can reopen this tab
                // when coming back from the composition page.
                StoreImpl.getInstance().putInt(TAKE_PIC_COLUMN_POSITION, columnIndex);
                adapter.setData(position, stickerBean);
            }
        }
    }

    private void loadingRefreshItem(int position, CameraStickerBean stickerBean, boolean isLoading, boolean downloaded) {
        if (stickerBean == null) {
            return;
        }
        // The downloaded flag is only ever set to true here; passing false leaves it unchanged.
        stickerBean.setLoading(isLoading);
        if (downloaded) {
            stickerBean.setDownloaded(true);
        }
        if (cameraStickerAdapter != null) {
            // Writes the bean back at the adapter index captured when the download started, which
            // redraws that row.
            cameraStickerAdapter.setData(position, stickerBean);
        }
    }

    /**
     * To keep the stored selection this must be called before onAttach, which otherwise wipes it.
     */
    public void setFromComplete(boolean fromComplete) {
        this.fromComplete = fromComplete;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first because setupLabel and loadStickersData need the tab layout and the
        // adapter it creates.
        initView(view);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending delayed apply steps so they do not run after the fragment is destroyed.
        loadStickHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives the unpacked sticker folder and the sticker id, or the default sticker path with id
     * -1 after a reset.
     */
    public interface OnStickerChangeCallback {
        void onChangeSticker(String path, int stickerId);
    }

}
