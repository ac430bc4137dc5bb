/*
 * Loads the user's stickers page by page, groups each page under label titles, and feeds the
 * result to MyStickerAdapter in a five-column grid. startData requests page pageIndex, and
 * onPageLoaded passes the result to sort. sort runs groupByLabel on an io thread and delivers the
 * mixed title and sticker list on the main thread to onDataLoaded, which replaces or appends
 * adapter data and advances pageIndex. The scroll listener asks for the next page at the bottom
 * when the last page was full. A sticker click passes a VIP check and a permission event that the
 * fragment handles, then opens the gallery or the permission-denied screen with the stored
 * sticker.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration;
import com.elvitec.picture.entity.CommonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TitleEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import app.network.rx.result.RxResultTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyStickerListViewModel extends BaseViewModel {
    /**
     * Starts at 1 and is raised after each delivered page; page 1 replaces adapter data, and later
     * pages append to it.
     */
    public int pageIndex = 1;//当前页码
    public static final int pageSize = 35;//请求的页面大小
    /**
     * Size of the last delivered page, 0 until one arrives; a value below pageSize stops further
     * page requests.
     */
    private int mPageSize ;//请求的实际页面大小
    private boolean fromPic;
    private boolean  isGroup;
    /**
     * Becomes true once a title is inserted inside a page, so the last element of that page gets
     * flushed into the list.
     */
    private boolean isNext;//是否需要追加标题
    /**
     * Holds the new group's first sticker while it is taken off the end of the list so its title
     * can go in before it.
     */
    private CommonEntity tempSourceEntity;
    /**
     * Five spans per row; the lookup set in onCreate makes titles fill a whole row.
     */
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(getApplication(), 5, GridLayoutManager.VERTICAL, false));
    public ObservableField<MyStickerAdapter> adapter = new ObservableField<>( new MyStickerAdapter(this));
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<MyTopStickerGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new MyTopStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(),14.0f)));
    /**
     * Sticker chosen in openStickerGallery, read later by insertStickerGallery or
     * startStickerPermissionDenied once the permission result arrives.
     */
    private SourceEntity sourceEntity;
    /**
     * Stickers collected since the last flush; cleared at the start of each sort.
     */
    private List<SourceEntity> tempList = new ArrayList<>();
    /**
     * Label of the group being filled; sort resets it to the label of the page's first item.
     */
    private String currentName;
    /**
     * Highest last-visible position seen while scrolling; it only grows.
     */
    private int lastVisiblePosition = 0;
    public SingleLiveEvent<Boolean> stickerPermission = new SingleLiveEvent<>();
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    //无网络情况
    public ObservableField<Boolean> noNet = new ObservableField<>();
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(()->{
        retryLoadOnNetRefresh();
    });

    public MyStickerListViewModel(@NonNull Application application) {
        super(application);
        currentName = "";
    }

    /**
     * 点击网络连接重新加载页面数据
     */
    private void retryLoadOnNetRefresh() {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            startData();
        }
    }

    /**
     * Starts at index 1 because sort already queued the first item. Each sticker goes into
     * tempList, and on a label change tempList moves into list with the new title placed before
     * the sticker that began the group. For labels A,A,B,B: at index 2, list becomes [A-title, s0,
     * s1, s2], s2 is lifted off, the B title is added, and s2 is put back. At index 3, isNext
     * flushes s3, giving [A-title, s0, s1, B-title, s2, s3].
     */
    private void groupByLabel(List<SourceEntity> result, List<CommonEntity> list, ObservableEmitter<List<CommonEntity>> e) throws Exception {
        for(int i = 1 ; i < result.size(); i ++) {
            SourceEntity sourceData = result.get(i);
            String label = sourceData.getLabelName();
            tempList.add(result.get(i));

            //和上一个比较，不相等显示标题，清空tempList
            if(!label.equals(currentName) || (isNext && i + 1 == result.size())){
                isGroup = true;
                currentName = label;
                list.addAll(tempList);
                tempList.clear();
                if(i + 1 < result.size()) {//如果不是最后一个，插入title
                    if (list.size() - 1 >= 0 && list.size() - 1 < list.size()) {
                        tempSourceEntity = list.get(list.size() - 1);
                        list.remove(list.size() - 1);
                    }
                    TitleEntity entity = new TitleEntity();
                    entity.setTitle(currentName);
                    list.add(entity);
                    isNext = true;
                    if(tempSourceEntity != null) {
                        list.add(tempSourceEntity);
                    }
                    tempSourceEntity = null;
                }
            }
        }
        e.onNext(list);
    }

    @SuppressLint("CheckResult")
    public void sort(List<SourceEntity> sourceDataList) {
        List<CommonEntity> list = new ArrayList<>();
        tempList.clear();
        isGroup = false;
        isNext = false;
        if(sourceDataList != null && sourceDataList.size() > 0) {
            currentName = sourceDataList.get(0).getLabelName();
            tempList.add(sourceDataList.get(0));
            TitleEntity titleEntity = new TitleEntity().setTitle(currentName);
            //判断原来的数据是否有该Label;
            List<CommonEntity> lastDataList = adapter.get().getData();
            if (lastDataList == null || lastDataList.size() <= 0 || !lastDataList.contains(titleEntity)) {
                list.add(titleEntity);
            }
            Observable.create((ObservableOnSubscribe<List<CommonEntity>>)
                    e -> groupByLabel(sourceDataList, list, e))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(secondData -> onDataLoaded(sourceDataList, secondData), throwable -> onSortError(throwable));
        } else {
            loadingVisible.set(false);
        }
    }


    /**
     * 列表数据之后的回调
     * @param sourceData
     */
    private void onDataLoaded(List<SourceEntity> sourceData,List<CommonEntity>sortList) throws Exception {
        //数据没有分组直接追加到容器
        if(!isGroup && sortList != null) {
            // With no label change in the page, the list holds at most the first title, so the
            // whole page is appended after it; for example, a single-label page [s0, s1] becomes
            // [title, s0, s1].
            sortList.addAll(sourceData);
        }
        if (pageIndex == 1) {
            adapter.get().setNewInstance(sortList);
        } else {
            adapter.get().addData(adapter.get().getItemCount(),sortList);
        }
        pageIndex++;
        // Recorded for the scroll listener, which compares it with pageSize to decide whether
        // another page exists.
        mPageSize = sourceData == null ? 0: sourceData.size();
        loadingVisible.set(false);
    }

    private void onSortError(Throwable throwable) throws Exception {
        loadingVisible.set(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 动态设置spanSize
        manager.get().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60- position=", position);
                int type = adapter.get().getItemViewType(position);
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60-", type);
                if (type == 0) {
                    return 5;
                } else {
                    return 1;
                }
            }
        });
        initScroller();
    }

    /**
     * 加载更多
     */
    private void initScroller() {
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // FindFragment is told of every scroll state change, together with fromPic and the
                // list itself.
                FindFragment.notifyScroller(fromPic, newState, recyclerView);

                // Fires once scrolling stops at the last item while no load is pending.
                // loadingState stays at 1 until a page arrives or the request fails, so after the
                // end toast further bottom scrolls do nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition == (adapter.get().getItemCount() - 1) && loadingState.get() == 0) {
                    //滚动到底部
                    loadingState.set(1);
                    // Only a full last page, with mPageSize of 35 or more, leads to another
                    // request; a page of 20, for example, ends with the toast.
                    if(mPageSize>=pageSize) {
                        startData();
                    }else{
                        ToastUitl.show( AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more), 3);
                    }
                }
            }


            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = manager.get().findLastVisibleItemPosition();
                if (lastVisibleItem > lastVisiblePosition) {
                    lastVisiblePosition = lastVisibleItem;
                }
            }
        });

    }

    /**
     * 请求数据
     */
    @SuppressLint("CheckResult")
    public void startData() {
        // The loading view shows only while the adapter is empty; later pages load without it.
        if (adapter.get().getData() == null || adapter.get().getData().size() <= 0) {//首次请求显示loading
            loadingVisible.set(true);
        }
        DataService.getInstance().materialpageSource(1, HeadParams.getUserTag(), 2, pageIndex, pageSize)
                .compose(RxResultTransformers.handleResult())
                .subscribe(result -> onPageLoaded(result), throwable -> onLoadError(throwable));
    }

    private void onLoadError(Throwable throwable) throws Exception {
        loadingVisible.set(false);
        // Resets loadingState so a later bottom scroll can retry the same page, since pageIndex
        // was not advanced.
        loadingState.set(0);
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // For an ApiException, code 1001 or 1002 switches to the no-network view.
            if (apiException != null && apiException.getCode() == 1002 || apiException.getCode() == 1001) {
                noNet.set(true);
            }

        }
    }

    private void onPageLoaded(List<SourceEntity> result) throws Exception {
        // Cleared before sorting so the next bottom scroll can trigger a load again.
        loadingState.set(0);
        sort(result);//分组并且添加标题
    }

    public void openStickerGallery(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
        // Click reports are sent only when the list was opened with fromPic set.
        if(fromPic){
            UMengAgent.onEvent("firstpage_lbtz_click");
            //首页点击列表贴纸的总次数
            SCEntryReportUtils.reportClick("首页模板列表点击贴纸总次数","首页修图页");
        }
        if(sourceEntity == null){
            return;
        }
        // isVip returns true after it has opened the VIP screen, which ends the click there.
        // Otherwise a permission event goes to the fragment, whose result calls
        // insertStickerGallery or startStickerPermissionDenied with the sticker stored above.
        if (isVip(sourceEntity)) {
            return;
        }
        //权限申请
        stickerPermission.postValue(true);
        if(sourceEntity != null) UMengAgent.onEventOneKeyCount("mine_tz_click","tz_id",sourceEntity.getId()+"");//我的贴纸的点击
    }

    public  void setFromPic(boolean isFromPic){
        fromPic = isFromPic;
    }
    //会员跳转
    public boolean isVip(SourceEntity item) {
        // Returns true only for unlockType 3 when the logged-in user is not VIP, after starting
        // VipPackageActivity. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
        // from the application context.
        if(item.getUnlockType() == 3){
            //判断是否是VIP
            if(!Login.getInstance().isVip()){
                Intent intent = new Intent(getApplication(), VipPackageActivity.class);
                intent.putExtra("comeFrom","我的贴纸");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(intent);
                return true;
            }
        }
        return false;
    }

    //权限申请失败处理
    public void startStickerPermissionDenied() {
        Bundle bundle = new Bundle();
        // Carries the sticker stored by openStickerGallery along to the denied screen.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(14)
                .setSourceEntity(sourceEntity).setJumpEntrance(18));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void insertStickerGallery() {
        // Nothing to open if openStickerGallery stored no sticker.
        if (sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setJumpEntrance(18));
        startActivity(GalleryActivity.class, bundle);
    }

}
