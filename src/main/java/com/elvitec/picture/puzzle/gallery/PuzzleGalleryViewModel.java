/*
 * Backs the puzzle picture-picking screen. It reads MediaStore image rows on an IO thread in
 * batches of up to 50 readable images, groups them into album entries, and appends each batch to
 * the grid. Loading repeats until the saved cursor position reaches the query's row count. Each
 * pick is decoded with Picasso into selectedPath, pickBitmaps and a per-path cache, and every
 * change rebuilds the template strip for the current count. Choosing a template opens the editor,
 * or for one position waits for a video-ad outcome that arrives as a MessageBus event. The
 * main-thread handler runs result delivery, delayed loads and guide hiding; onDestroy clears it,
 * the subscription and the bus registration.
 */
package com.elvitec.picture.puzzle.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.rxbus.RxManager;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.GridSpaceItemDecoration;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.gallery.GalleryGrideLayoutManager;
import com.elvitec.picture.gallery.GalleryLayoutManager;
import com.elvitec.picture.puzzle.PuzzleUtils;
import com.elvitec.picture.puzzle.edit.PuzzleNewEditActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewActivity;
import com.elvitec.picture.puzzle.layout.slant.NumberSlantLayout;
import com.elvitec.picture.puzzle.layout.straight.NumberStraightLayout;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;
import com.squareup.picasso.Picasso;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.common.AdCodeUtils;
import ad.common.AdJumpHelper;
import ad.model2.AdDetailWrapper;
import com.squareup.picasso.Target;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PuzzleGalleryViewModel extends BaseViewModel {

	/**
	 * appendData sets this only while it is empty, so later batches of the same album keep the
	 * title that loadData or insertDetail set.
	 */
	public ObservableField<String> title = new ObservableField<>("");
	/**
	 * True while the album list is open; centerClick toggles it, and finishBack closes the list
	 * instead of leaving the page.
	 */
	public ObservableField<Boolean> itemVisible = new ObservableField<>(false);
	public ObservableField<RecyclerView.LayoutManager> listLayoutManager = new ObservableField<>(new GalleryLayoutManager(getApplication()));
	public ObservableField<PuzzleGalleryListAdapter> listAdapter = new ObservableField<>(new PuzzleGalleryListAdapter(R.layout.item_puzzle_gallery_list_layout, this));
	public ObservableField<PuzzleGalleryItemAdapter> galleryItemAdapter = new ObservableField<>(new PuzzleGalleryItemAdapter(R.layout.item_puzzle_gallery_layout, this));
	/**
	 * Three-column picture grid with 5dp spacing on both axes, matching the decoration below.
	 */
	public ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>(new GalleryGrideLayoutManager(getApplication(), 3));
	public ObservableField<RecyclerView.ItemDecoration> itemDecoration = new ObservableField<>(new GridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 5f), DisplayUtil.dip2px(getApplication(), 5f)));
	/**
	 * Down arrow while the album list is closed, up arrow while it is open.
	 */
	public ObservableField<Integer> ivRes = new ObservableField<>(R.drawable.qutu_photo_own_arrow);

	public ObservableField<LinearLayoutManager> pickManager = new ObservableField<>(new LinearLayoutManager(getApplication()));//拼图布局列表管理器
	public ObservableField<PuzzlePreviewAdapter> pickAdapter = new ObservableField<>(new PuzzlePreviewAdapter(R.layout.item_puzzle, this));//拼图布局适配器
	public ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration = new ObservableField<>(new PuzzleHorizontalItemDecoration(getApplication(), 10, 9, 10));//拼图选择间距
	/**
	 * Gets one decoded bitmap per successful pick, in load order; its size selects the templates
	 * shown and is the count picker checks against nine.
	 */
	public ObservableField<List<Bitmap>> pickBitmaps = new ObservableField<>(new ArrayList<>());//已选择的图片
	/**
	 * Set true when at least one path is selected, by both the load handler and removePick.
	 */
	public ObservableField<Boolean> empty = new ObservableField<>(false);
	/**
	 * Gets each entity passed to picker and is sent as PICKER_DATA to the preview screen.
	 */
	public List<GalleryInfoEntity> positionList = new ArrayList<>();//点击选中的照片集合
	public ObservableField<Boolean> isResult = new ObservableField<>(false);//判断是否是拍照回来选择本地图片
	public ObservableField<Boolean> guiVisible = new ObservableField<>(false);//判断是否显示引导
	public SingleLiveEvent<Boolean> checkSelected = new SingleLiveEvent<>();
	public SingleLiveEvent<AdDetailWrapper> adEntity = new SingleLiveEvent<>();
	public SingleLiveEvent<Boolean> rlRightVisible = new SingleLiveEvent<>();
	public ObservableField<Boolean> isExpanse = new ObservableField<>(false);
	/**
	 * Gains a path only when Picasso delivers the bitmap, and may hold the same path several times
	 * when a picture is picked more than once.
	 */
	public ObservableField<ArrayList<String>> selectedPath = new ObservableField<>(new ArrayList<>());//拼图拖入至布局的图片集合
	public ObservableField<Integer> size = new ObservableField<>(0);
	public ObservableField<String> sizeContent = new ObservableField<>("");
	/**
	 * Per-path list of decoded bitmaps, so removePick can take back the most recent copy of a
	 * picture picked several times.
	 */
	private ArrayMap<String, List<Bitmap>> arrayBitmaps = new ArrayMap<>();
	/**
	 * Ad slot read by the next requestAd call: the picture-page slot by default, switched to the
	 * album-list slot while the list is open and restored in closeGalleryList.
	 */
	public String adCode = "pic_choice_ad";
	/**
	 * Set through the AdCodeUtils callback for each page type, after which requestAd for that type
	 * returns at once.
	 */
	private boolean forbidRequestImageAd, forbidRequestAlbumAd;
	/**
	 * Ticking the check box saves the name of the album at checkListItem as the preferred album,
	 * which checkRightVisible later compares against; unticking does nothing.
	 */
	public ObservableField<GalleryActionBar.CheckBoxListener> checkBoxListener = new ObservableField<>(new GalleryActionBar.CheckBoxListener() {
		@Override
		public void checkBox(boolean selected) {
			if (selected) {
				// checkListItem must index an existing adapter row; -1 or an index past the end
				// leaves the preference unchanged.
				if (-1 != checkListItem && null != listAdapter.get().getData() && listAdapter.get().getData().size() > checkListItem) {
					AlbumData entity = listAdapter.get().getData().get(checkListItem);
					//保存选择的图片库标识
					PrefsUtil.getInstance().putString("SELECTED_PICTURE_KEY", entity.getAlbumName());

					listAdapter.get().notifyDataSetChanged();
				}
			}
		}

	});
	/**
	 * Left click behaves like back, center click toggles the album list, and right click does
	 * nothing.
	 */
	public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
		@Override
		public void leftClick() {
			finishBack();
		}

		@Override
		public void centerClick() {
			UMengAgent.onEvent("all_picchoice_topclick");
			UMengAgent.onEvent("puzzle_choicepic_topclick");
			// Closing runs checkRightVisible before closeGalleryList, so the right icon can
			// reappear as the list hides.
			if (itemVisible.get()) {
				checkRightVisible();
				closeGalleryList();
			} else {
				ivRes.set(R.drawable.qutu_photo_up_arrow);
				itemVisible.set(true);
				// Opening hides the right icon and requests the list-page ad (type 1); adCode is
				// switched first because requestAd reads it.
				rlRightVisible.postValue(false);
				adCode = "pic_type_topad";
				requestAd(1);
			}
		}

		@Override
		public void rightClick() {
		}
	});

	/**
	 * Adapter row of the highlighted album; insertDetail clears the highlight on this row before
	 * moving it.
	 */
	public int position = 0;
	/**
	 * Read by the query loop on the IO thread, which stops after its current row while this is
	 * false; onDestroy sets it false, insertDetail sets it false and then true.
	 */
	public boolean stop = true;
	public boolean isLarge;
	public boolean isInit;
	/**
	 * Row whose album name the check box saves and checkRightVisible compares; insertDetail
	 * updates it.
	 */
	private int checkListItem = 0;
	private int jumpEntrance;//图片选择页入口类型
	public boolean next = false;
	public SingleLiveEvent<Boolean> removeListAd = new SingleLiveEvent<>();
	private final Object lock = new Object();

	/**
	 * album, allList and latelyList are cleared at every loadData call and refilled by
	 * queryImages, so they hold only the latest batch.
	 */
	private CopyOnWriteArrayList<AlbumInfoEntity> album;
	private CopyOnWriteArrayList<GalleryInfoEntity> allList;
	private TempGalleryData tempGalleryData;
	private String name = "", titleName = "";
	private static final int BITMAP_LOAD_SUCCESS = 0x11;
	/**
	 * Total row count of the current query; appendData keeps loading while cursorPosition is below
	 * it.
	 */
	public int count = 0;
	/**
	 * Index of the next cursor row to read; loadData resets it to 0 only when the album name
	 * changes.
	 */
	private int cursorPosition;
	private long time;
	private List<GalleryInfoEntity> latelyList;

	/**
	 * Picasso holds targets weakly, so each pending Target is kept here until it delivers its
	 * bitmap.
	 */
	private List<Target> targets = new ArrayList<>();
	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Recomputes the counters from selectedPath and rebuilds the template strip from the
			// pickBitmaps size; after a third successful pick, size becomes 3 and three-piece
			// templates are listed.
			if (msg.what == BITMAP_LOAD_SUCCESS) {
				//首先更新引导窗口
				PuzzleGalleryViewModel.this.size.set(selectedPath.get().size());
				PuzzleGalleryViewModel.this.empty.set(selectedPath.get().size() > 0);
				PuzzleGalleryViewModel.this.sizeContent.set(selectedPath.get().size() > 0 ? "请选择下方模板开始拼图" : "请选择2-9张图片");
				//适配器显示相对应的图片
				pickAdapter.get().refreshData(PuzzleUtils.getPuzzleLayouts(pickBitmaps.get().size()), pickBitmaps.get());
			}
		}
	};

	public PuzzleGalleryViewModel(@NonNull Application application) {
		super(application);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		//初始化引导
		if (!PrefsUtil.getInstance().getBoolean("GALLERY_GUI", false)) {
			// The flag is written before the guide shows, so it appears on the first visit only;
			// the handler hides it 2000 ms later.
			PrefsUtil.getInstance().putBoolean("GALLERY_GUI", true);
			guiVisible.set(true);
			if (null != handler) {
				handler.postDelayed(this::hideGuide, 2000);
			}
		}
		MessageBus.getDefault().register(this);
		pickManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
		//首次进入页面的埋点
		UMengAgent.onEvent("puzzle_choicepic_show");
		// Created here and cleared in onDestroy.
		mRxManager = new RxManager();
		// Picture-page ad (type 0) under the default slot.
		requestAd(0);
		initSubscribe(adCode);
	}

	@Override
	public void onResume() {
		super.onResume();
		// isStop is false while the page is in the foreground; picker sends its click events only
		// then.
		isStop = false;
		Logger.exi(Logger.ljl, "PuzzleGalleryViewModel-onResume-485-", "onResume time1",
				System.currentTimeMillis());
		try {
			// Without storage permission, every template-detail and gallery activity on the stack
			// is finished, and then this page.
			if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
				//没有存储权限时关闭相关页面
				Stack<Activity> activitys = AppManager.getActivityStack();
				for (int i = 0; i < activitys.size(); i++) {
					Activity activity = activitys.get(i);
					//相册详情页面和自己需要关闭
					if (activity instanceof TemplateDetailActivity || activity instanceof PuzzleGalleryActivity) {
						AppManager.getAppManager().finishActivity(activity);
					}
				}
				finish();
			} else {
				// When isResult is true, the reload is skipped for this resume; the flag is reset
				// below either way.
				if (null != isResult && !isResult.get()) {
					//重新请求一次数据
					if (TextUtils.isEmpty(name)) {
						name = "全部图片";
						titleName = "全部图片";
					}
					// On the first resume name is empty and falls back to the all-pictures label,
					// which then equals this.name. An unchanged name makes loadData keep
					// cursorPosition and the grid rows, so reading continues from the saved row.
					loadData(name, titleName, "-1");
				}
				isResult.set(false);
				resumeDeletePicture();
			}
		} catch (Exception e) {
			// Any exception from the permission check or the load start closes the page.
			e.printStackTrace();
			this.finish();
		}
	}

	private void resumeDeletePicture() {

	}

	public boolean isStop;

	@Override
	public void onPause() {
		super.onPause();
		isStop = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		isStop = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != handler) {
			// Drops pending guide hiding, delayed album loads and batch deliveries so none of them
			// runs after destruction.
			handler.removeCallbacksAndMessages(null);
		}
		if (null != disposable && !disposable.isDisposed()) {
			disposable.dispose();
		}
		if (mRxManager != null) {
			mRxManager.clear();
		}
		isInit = false;
		// Setting stop false ends a query loop still running on the IO thread.
		stop = false;
		MessageBus.getDefault().unregister(this);
	}

	/**
	 * 关闭相册列表显示
	 */
	public void closeItem() {
		closeGalleryList();
		checkRightVisible();
	}

	/**
	 * Passes the album's display name as the query name, its album name as the title and its id as
	 * the bucket id.
	 */
	private void loadFromAlbum(AlbumData data) {
		loadData(data.getDisplayName(), data.getAlbumName(), data.getId());
	}

	private Disposable disposable;
	private List<GalleryInfoEntity> deleteList = new ArrayList<>();

	/**
	 * 查询相册图片并发送结果，每次最多50张
	 *
	 * @param name
	 * @param albumId
	 * @param emitter
	 */
	private void queryImages(String name, String albumId, ObservableEmitter<CopyOnWriteArrayList<GalleryInfoEntity>> emitter) throws Throwable {
		Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] projection = new String[]{MediaStore.Images.Media._ID,
				MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns.SIZE,
				MediaStore.Images.ImageColumns.DISPLAY_NAME};

		String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
		String[] selectionArgs = new String[]{};
		Cursor mCursor = null;
		// All three queries sort by newest modification first. The name "0" selects the bucket
		// with id albumId. A name containing either all-pictures label selects JPEG and PNG rows,
		// and any other name matches the bucket display name.
		if ("0".equals(name)) {
			//获取指定文件夹内的图片
			String selections = MediaStore.Images.Media.BUCKET_ID + "=?";
			String[] selectionArg = new String[]{albumId};

			mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri,
					projection, selections, selectionArg, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		} else if (name.contains("所有图片") || name.contains("全部图片")) {
			mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri,
					projection, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		} else {
			selectionArgs = new String[]{name};
			mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri,
					projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		}
		File file = null;
		if (mCursor != null) {
			// count is the total row count for the query; appendData keeps requesting batches
			// until cursorPosition reaches it.
			count = mCursor.getCount();

			//从已加载的位置继续读取
			mCursor.moveToPosition(cursorPosition - 1);
			// The move above places the cursor before row cursorPosition, at -1 when it is 0, so
			// the loop starts on that row. A batch holds at most 50 readable images; rows rejected
			// by isImageFile advance the cursor but are not counted.
			int max = 50, size = 0;
			// The loop also ends early once stop is false, which onDestroy sets, or once the
			// subscription is disposed.
			while (mCursor.moveToNext() && stop && !emitter.isDisposed()) {
				// By the time size reaches 50, moveToNext has already stepped onto an unread row,
				// and getPosition stays there, so the next batch starts with it. With 120 readable
				// rows, batches read 0-49 and 50-99, saving cursorPosition 50 and then 100. The
				// third reads 100-119 and stops at position 120, which equals count.
				if (size >= max) {
					break;
				}
				String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
				// Rows whose file cannot be decoded as an image are skipped.
				if (!isImageFile(path)) {
					continue;
				}
				File f = new File(path);
				String title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
				// Holds the parent folder of the last image read, which later becomes the dirPath
				// of both summary albums.
				file = new File(path).getParentFile();
				GalleryInfoEntity info = new GalleryInfoEntity();
				info.setImgName(title).setImgPath(path).setDisplayId(albumId).setDisplayName(name);

				boolean isCamera = false;
				for (int j = 0; j < album.size(); j++) {
					// The image joins every album whose folder matches, through one of the keyword
					// pairs or the same path ignoring case. With no match, a new album is made
					// from its folder, named with the lower-case folder name or a fixed name for
					// folders containing "qtcx".
					if (isEqual(album.get(j).getDirPath(), file.getAbsolutePath(), "qtcx", "糖图相机") || isEqual(album.get(j).getDirPath(), file.getAbsolutePath(), "屏幕截图", "screenshot") || isEqual(album.get(j).getDirPath(), file.getAbsolutePath(), "个人收藏", "favorite") || album.get(j).getDirPath().toLowerCase().equals(file.getAbsolutePath().toLowerCase())) {
						album.get(j).getGalleryInfo().add(info);
						isCamera = true;
					}
				}
				if (!isCamera) {
					CopyOnWriteArrayList<GalleryInfoEntity> list = new CopyOnWriteArrayList<>();
					list.add(info);
					album.add(new AlbumInfoEntity().setAlbumName(file.getName().toLowerCase().contains("qtcx") ? "糖图相机" : file.getName().toLowerCase()).setDirPath(file.getAbsolutePath()).setGalleryInfo(list));
				}
				// Images modified at or after DateUtil.getStatetime() also join the recent list.
				if (f.lastModified() >= DateUtil.getStatetime()) {
					latelyList.add(info);
				}
				size++;
				allList.add(info);
			}
			// When the loop ran out of rows, this equals count, which ends the chain in
			// appendData.
			int lastPosition = mCursor.getPosition();
			mCursor.close();
			// After disposal the method returns before saving cursorPosition, so the next load of
			// the same album starts from the previously saved row.
			if (emitter.isDisposed()) {
				return;
			}
			cursorPosition = lastPosition;
			// file stays null when no readable image was read; then no summary albums are added,
			// tempGalleryData is untouched, and allList is still emitted, empty.
			if (file != null) {
				album.add(0, new AlbumInfoEntity().setAlbumName("全部图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(allList).setAll(true));
				if (latelyList.size() > 0) {
					album.add(new AlbumInfoEntity().setAlbumName("最近图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(latelyList).setAll(true));
				}
				tempGalleryData.setList(album);
				tempGalleryData.setAll(true);
			}
			//返回数据
			emitter.onNext(allList);
		}
	}

	/**
	 * 右侧选中相册列表则判断是否显示右面的图标
	 */
	private void checkRightVisible() {
		// Posts true only when the album name at checkListItem does not contain the saved
		// preferred name, which defaults to "相机照片"; false is posted only by centerClick when the
		// list opens.
		if (-1 != checkListItem) {
			if (null != listAdapter.get().getData() && listAdapter.get().getData().size() > checkListItem) {
				AlbumData entity = listAdapter.get().getData().get(checkListItem);
				String selectedKey = PrefsUtil.getInstance().getString("SELECTED_PICTURE_KEY", "相机照片");
				if (entity != null && !entity.getAlbumName().contains(selectedKey)) {
					rlRightVisible.postValue(true);
				}
			}
		}
	}

	/**
	 * 关闭相册列表选择
	 */
	private void closeGalleryList() {
		// Restores the closed-list state and the picture-page ad slot, and asks the page to drop
		// the list ad.
		ivRes.set(R.drawable.qutu_photo_own_arrow);
		itemVisible.set(false);
		adCode = "pic_choice_ad";
		removeListAd.postValue(true);
	}

	/**
	 * 填充item数据
	 *
	 * @param list
	 * @param name
	 * @param titleName
	 * @param albumId
	 */
	private void dispatchData(List list, String name, String titleName, String albumId) {
		setData(list, name, titleName, albumId);
	}

	/**
	 * 根据名称和数据填充
	 *
	 * @param name
	 * @param titleName
	 * @param albumId
	 * @param list
	 */
	private void postListData(String name, String titleName, String albumId, List list) throws Throwable {
		// Posting lets the subscriber return before the batch is appended; setData posts once
		// more, so appendData runs two handler turns later.
		handler.post(() -> dispatchData(list, name, titleName, albumId));
	}

	/**
	 * 判断文件名和显示名称是否一致
	 *
	 * @param name1
	 * @param name2
	 * @param key1
	 * @param key2
	 * @return
	 */
	public boolean isEqual(String name1, String name2, String key1, String key2) {
		// key1 is matched case-insensitively on both paths, key2 against name1 lowered but name2
		// as given. With key1 "屏幕截图" and key2 "screenshot", album "/dcim/Screenshots" and file
		// "/pics/屏幕截图" match through the second clause.
		return (name1.toLowerCase().contains(key1) && name2.contains(key2)) || (name2.toLowerCase().contains(key1) && name1.toLowerCase().contains(key2));
	}

	private static BitmapFactory.Options options;

	/**
	 * 判断是否是图片资源
	 *
	 * @param path
	 * @return
	 */
	public static boolean isImageFile(String path) {

		// One static Options object is reused by every call. inJustDecodeBounds reads only the
		// header, and a file that cannot be decoded leaves outWidth at -1, so the method returns
		// false for it.
		if (options == null) {
			options = new BitmapFactory.Options();
		}
		/*不加载资源到内存中*/
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		return options.outWidth != -1;
	}

	public void nextAd(View view) {
		if (null != handler) {
			handler.postDelayed(() -> {
			}, 500);
		}
	}

	/**
	 * 隐藏引导窗口
	 */
	private void hideGuide() {
		guiVisible.set(false);
	}

	public void finishBack() {
		// With the album list open, back only closes the list; otherwise it reports the back
		// events and finishes the page.
		if (itemVisible.get()) {
			closeItem();
		} else {
			SCEntryReportUtils.reportClick("拼图图片选择页返回", "拼图图片选择页");
			UMengAgent.onEvent("pt_xzy_back");
			UMengAgent.onEvent("all_choicepic_back");
			UMengAgent.onEvent("puzzle_choicepic_back");
			finish();
		}
	}

	public void deletePick(GalleryInfoEntity entity) {

	}

	/**
	 * 判断指定相册是否有图片
	 *
	 * @param name
	 * @return
	 */
	public boolean getCameraPictureCount(String name) {
		// Returns true when at least one image row has this bucket display name; no row is read.
		String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
		String[] selectionArgs = new String[]{name};
		Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] projection = new String[]{MediaStore.Images.Media._ID,
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.SIZE,
				MediaStore.Images.Media.DISPLAY_NAME};
		Cursor cursor = BaseApplication.getInstance().getContentResolver().query(mImageUri,
				projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		return cursor != null && cursor.moveToNext();
	}

	private RxManager mRxManager;

	private void initSubscribe(String key) {
	}

	/**
	 * 请求广告
	 */
	public void requestAd(int type) {
		// Type 0 is the picture page and any other value the album list; each has its own forbid
		// flag.
		if (type == 0) {
			if (forbidRequestImageAd) {
				return;
			}
		} else {
			if (forbidRequestAlbumAd) {
				return;
			}
		}

		// A request goes out only when AdCodeUtils reports enough time has passed for adCode; its
		// callback marks this type as forbidden. loadThirdAd is posted to run after the current
		// main-thread work.
		boolean isMoreThan = AdCodeUtils.getInstance().isMoreThanTime(adCode);
		if (isMoreThan) {
			String pageName = type == 0 ? "图片选择页" : "图片列表页";
			AdCodeUtils.getInstance().requestAd(adCode, "PuzzleGalleryActivity", pageName, () -> {
				forbidRequestAd(type);
			});
			//等待广告的数据回来
			handler.post(() -> loadThirdAd(type));
		}
	}

	private void forbidRequestAd(int type) {
		if (type == 0) {
			forbidRequestImageAd = true;
		} else {
			forbidRequestAlbumAd = true;
		}
	}

	private void loadThirdAd(int type) {
		fetThirdAdData(type);
	}

	private void fetThirdAdData(int type) {
	}

	/**
	 * 添加到图片集合中
	 *
	 * @param titleName
	 * @param list
	 * @param name
	 * @param albumId
	 */
	private void appendData(String titleName, List list, String name, String albumId) {
		//防止返回时候会修改title名称 保留第一次数据
		if (TextUtils.isEmpty(title.get())) {
			title.set(titleName);
		}
		// While rows remain, each batch starts the next loadData with the same name. Query, post
		// and append repeat until cursorPosition reaches count.
		galleryItemAdapter.get().addData(list);
		if (cursorPosition < count) {
			loadData(name, titleName, albumId);
		}
	}

	public void setData(List<GalleryInfoEntity> list, String name, String titleName, String albumId) {
		// The lock covers only the post; the append runs later on the handler's thread.
		synchronized (lock) {
			handler.post(() -> appendData(titleName, list, name, albumId));
		}
	}

	/**
	 * 加载数据
	 *
	 * @param name
	 * @param titleName
	 * @param albumId
	 */
	public void loadData(String name, String titleName, String albumId) {
		// A different album name clears the grid, restarts reading at row 0 and sets the title;
		// the same name continues from cursorPosition.
		if (null != name && !name.equals(this.name)) {
			galleryItemAdapter.get().getData().clear();
			galleryItemAdapter.get().notifyDataSetChanged();
			cursorPosition = 0;
			title.set(titleName);
		}
		this.name = name;
		this.titleName = titleName;
		if (tempGalleryData == null) {
			tempGalleryData = new TempGalleryData();
		}
		if (album == null) {
			album = new CopyOnWriteArrayList<>();
		}
		if (allList == null) {
			allList = new CopyOnWriteArrayList<>();
		}
		if (latelyList == null) {
			latelyList = new ArrayList<>();
		}
		// Cleared so each emission carries only the new batch; count is refilled by queryImages.
		album.clear();
		allList.clear();
		latelyList.clear();
		count = 0;
		//开启子线程任务
		disposable = Observable.create((ObservableOnSubscribe<CopyOnWriteArrayList<GalleryInfoEntity>>) emitter -> {
			queryImages(name, albumId, emitter);
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
					// Results arrive on the main thread and any query error is ignored; the
					// subscription is kept in disposable so insertDetail and onDestroy can cancel
					// it.
					postListData(name, titleName, albumId, list);
				}, throwable -> {
				});
	}

	/**
	 * 选中相册后加载该相册的图片
	 *
	 * @param data
	 * @param position
	 */
	public void insertDetail(AlbumData data, int position) {
		if (data == null) {
			return;
		}
		// The old row loses its highlight before the new one gains it.
		if (listAdapter.get().getData() != null && listAdapter.get().getData().size() > this.position) {
			((AlbumData) listAdapter.get().getData().get(this.position)).setSelected(false);
		}
		data.setSelected(true);
		this.position = position;
		listAdapter.get().notifyDataSetChanged();
		// stop is false only briefly here; a query loop on the IO thread that checks it meanwhile
		// ends its batch, and the dispose below cancels the subscription.
		stop = false;
		checkListItem = position;
		title.set(data.getAlbumName());
		closeGalleryList();
		stop = true;
		if (null != disposable && !disposable.isDisposed()) {
			disposable.dispose();
		}
		// The chosen album loads 150 ms later on the handler, after the list has closed and the
		// old query was disposed.
		handler.postDelayed(() -> loadFromAlbum(data), 150);
	}

	/**
	 * 获取拼图对象，需要保存起来，等Vip权益弹窗结束后跳转
	 */
	private int checkPosition;
	/**
	 * Template waiting behind the video-ad gate, with its position in checkPosition. Reward, login
	 * with VIP, or VIP refresh events open the editor with it; those and a failed video clear it.
	 */
	private PuzzleLayout puzzleLayout;

	/**
	 * 插入需要填充的布局模板
	 */
	public void insertPuzzle(int position, PuzzleLayout layout) {
		//选择模板添加埋点
		SCEntryReportUtils.reportClick("拼图图片选择页点击预览效果图次数", "拼图图片选择页");
		UMengAgent.onEventOneKeyCount("ptbjy_yl_click", "add_name", position + "");
		// Only position 1 can be gated. When videoJumpPage returns true, the jump waits for a
		// MessageBus event; otherwise the editor opens at once.
		if (position == 1 && AdJumpHelper.videoJumpPage(getApplication(), "pt_jlspad_switch", "拼图相册选择页")) {
			checkPosition = position;
			puzzleLayout = layout;
		} else {
			jumpEdit(position, layout);
		}
	}

	public void jumpEdit(int position, PuzzleLayout layout) {
		// Layouts that are neither numbered slant nor numbered straight keep theme 0.
		int theme = 0;
		if (layout instanceof NumberSlantLayout) {
			theme = ((NumberSlantLayout) layout).getTheme();
		} else if (layout instanceof NumberStraightLayout) {
			theme = ((NumberStraightLayout) layout).getTheme();
		}
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("photo_path", this.selectedPath.get());
		// type 0 for slant layouts, 1 otherwise; piece_size counts selected paths, repeats
		// included.
		if (layout instanceof SlantPuzzleLayout) {//斜图
			bundle.putInt("type", 0);
		} else {
			bundle.putInt("type", 1);
		}
		bundle.putInt("piece_size", this.selectedPath.get().size());
		bundle.putInt("theme_id", theme);
		bundle.putInt("position", position);
		startActivity(PuzzleNewEditActivity.class, bundle);
	}

	/**
	 * Stores the entrance type and reports the page-show events.
	 */
	public void insertReport(int jumpEntrance) {
		this.jumpEntrance = jumpEntrance;
		UMengAgent.onEvent("pt_xzy_show");
		SCEntryReportUtils.reportNullShow("ptChoicePageShow");
		UMengAgent.onEvent("all_picchoice_show");
	}

	/**
	 * 插入预览
	 *
	 * @param entity
	 */
	public void insertPreview(GalleryInfoEntity entity, int position) {
		if (entity == null) return;
		Bundle bundle = new Bundle();
		// entranceEntity comes from setEntity; if it was never set, null goes into the bundle.
		if (entranceEntity != null) {
			// The puzzle grid has no camera tile, so the position indexes the picture list as it is.
			entranceEntity.setPosition(position)
					.setDisplayId(entity.getDisplayId())
					.setDisplayName(entity.getDisplayName());
		}
		bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
		bundle.putSerializable("PICKER_DATA", (Serializable) positionList);
		// Opens the preview for a result with request code 257.
		startActivity(PhotoPreViewActivity.class, bundle, 257);
	}

	/**
	 * 选中图片
	 *
	 * @param entity
	 * @param position
	 */
	public void picker(GalleryInfoEntity entity, final int position) {
		// The limit is checked against pickBitmaps, which grows when a decode finishes rather than
		// when this call returns.
		if (pickBitmaps.get().size() >= 9) {
			ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_check_picture_max), 3);
			return;
		}
		//选择照片后添加埋点
		SCEntryReportUtils.reporptChoicePageClick("ptChoicePageClick", pickBitmaps.get().size() + 1, isLarge);
		//判断文件是否存在
		if (!AppUtils.existsFile(new File(entity.getImgPath()))) {
			ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_picture_is_empty), 3);
			return;
		}
		//埋点 拼图选择图片 快速单次点击
		if (!isStop) {
			UMengAgent.onEvent("all_edit_choicepic_click");
			UMengAgent.onEvent("puzzle_choicepic_suolue");
		}
		String path = entity.getImgPath();
		entity.setSelected(true);
		// The entity's map keeps one list entry per pick of its own path; picking the same photo
		// twice leaves two entries, and removePick takes one away.
		LinkedHashMap<String, List<String>> pickMap = entity.getSize();
		List<String> pathPicks;
		if (pickMap.get(path) == null) {
			pathPicks = new ArrayList<>();
		} else {
			pathPicks = pickMap.get(path);
		}
		pathPicks.add(path);
		pickMap.put(path, pathPicks);
		entity.setSize(pickMap);
		galleryItemAdapter.get().notifyItemChanged(position);
		// The bitmap, selectedPath entry and counters follow asynchronously through fetchBitmap
		// and the handler message.
		fetchBitmap(path);
		positionList.add(entity);
	}

	/**
	 * 选中后直接移除图片
	 *
	 * @param entity
	 * @param position
	 */
	public void removePick(GalleryInfoEntity entity, final int position) {
		if (null == entity) {
			return;
		}
		String path = entity.getImgPath();
		entity.setSelected(true);
		LinkedHashMap<String, List<String>> pickMap = entity.getSize();
		List<String> pathPicks = pickMap.get(path);
		if (null != pathPicks && pathPicks.size() > 0) {
			pathPicks.remove(path);
		}
		// The map loses one copy of the path, and the next statement removes only the first
		// matching path from selectedPath, so each call undoes one pick.
		pickMap.put(path, pathPicks);
		entity.setSize(pickMap);
		//选择中的图片集合移除
		selectedPath.get().remove(path);
		galleryItemAdapter.get().notifyItemChanged(position);
		// Removes the bitmap most recently cached for this path from pickBitmaps as well, keeping
		// it in step with selectedPath.
		List<Bitmap> bitmaps = arrayBitmaps.get(path);
		if (null != bitmaps && bitmaps.size() > 0) {
			Bitmap bitmap = bitmaps.remove(bitmaps.size() - 1);
			boolean isSuccess = pickBitmaps.get().remove(bitmap);
			Logger.exi(Logger.ljl, "PuzzleGalleryViewModel-removePick-554-", "the pick bitmaps remove1", isSuccess);
		}
		//移除时判断是否需要添加拼图框的引导显示隐藏
		empty.set(selectedPath.get().size() > 0);
		// Counters are updated here directly, as the load handler does after a pick.
		size.set(selectedPath.get().size());
		sizeContent.set(selectedPath.get().size() > 0 ? "请选择下方模板开始拼图" : "请选择2-9张图片");
		Logger.exi(Logger.ljl, "PuzzleGalleryViewModel-removePick-554-", "the pick bitmaps size is", pickBitmaps.get().size());
		//适配器显示相对应的图片
		pickAdapter.get().refreshData(PuzzleUtils.getPuzzleLayouts(pickBitmaps.get().size()), pickBitmaps.get());
	}

	public void fetchBitmap(final String path) {
		// Picasso calls back on the main thread. A loaded bitmap adds its path and bitmap in the
		// same order to selectedPath and pickBitmaps, caches the bitmap under the path, releases
		// the target and sends the refresh message.
		Target target = new Target() {
			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
				//添加选择图片
				selectedPath.get().add(path);
				pickBitmaps.get().add(bitmap);
				//进行缓存
				List<Bitmap> list = arrayBitmaps.get(path);
				if (null == list) {
					list = new ArrayList<>();
				}
				list.add(bitmap);
				arrayBitmaps.put(path, list);
				targets.remove(this);
				handler.sendEmptyMessage(BITMAP_LOAD_SUCCESS);
			}

			@Override
			public void onBitmapFailed(Exception e, Drawable errorDrawable) {
				Logger.exi(Logger.ljl, "PuzzleGalleryViewModel-onBitmapFailed-650-", "the bitmap is failed ", e.getMessage());
			}

			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {

			}
		};
		// Scales the image to fit inside a square one screen width wide, in ARGB_8888; the target
		// is added to targets in this same call.
		Picasso.get()
				.load(new File(path))
				.resize(ScreenUtils.getScreenWidth(getApplication()), ScreenUtils.getScreenWidth(getApplication()))
				.centerInside()
				.config(Bitmap.Config.ARGB_8888)
				.into(target);
		targets.add(target);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		if (event == null || event.getMessage() == null) {
			return;
		}
		// Adds and deletions come from other screens; the remaining cases resolve the template
		// waiting behind the video-ad gate.
		switch (event.getMessage()) {
			case "ADD_PUZZLE_PICKER":
				int position1 = event.getPosition();
				Object entity1 = event.getEntity();
				GalleryInfoEntity entity = null;
				if (entity1 instanceof GalleryInfoEntity) {
					entity = (GalleryInfoEntity) entity1;
				}
				if (null != entity) {
					picker(entity, position1);
				}
				break;
			case "DELETE_PUZZLE_PICKER":
				Object entity11 = event.getEntity();
				GalleryInfoEntity entity2 = null;
				if (entity11 instanceof GalleryInfoEntity) {
					entity2 = (GalleryInfoEntity) entity11;
				}
				if (null != entity2) {
					deletePick(entity2);
				}
				break;
			//视频广告回调
			case "pt_jlspad_switch":
				// A rewarded video for the gate key closes the dialogs and opens the pending
				// template.
				if (null != puzzleLayout) {
					AdJumpHelper.closeVideoDialog();
					AdJumpHelper.closeVip();
					jumpEdit(checkPosition, puzzleLayout);
					puzzleLayout = null;
				}
				break;
			//登录成功
			case "LOGIN_SUCCESS":
				// After login, the pending template opens only for a VIP account.
				if (Login.getInstance().isVip() && puzzleLayout != null) {
					AdJumpHelper.closeVideoDialog();
					AdJumpHelper.closeVip();
					jumpEdit(checkPosition, puzzleLayout);
					puzzleLayout = null;
				}
				break;
			//开通Vip成功
			case "VIP_INFO_REFRESH":
				if (null != puzzleLayout) {
					AdJumpHelper.closeVideoDialog();
					AdJumpHelper.closeVip();
					jumpEdit(checkPosition, puzzleLayout);
					puzzleLayout = null;
				}
				break;
			//观看视频失败
			case "PIC_REWAD_VIDEO_FAILpt_jlspad_switch":
				// A failed video shows an error and drops the pending template without opening the
				// editor.
				if (null != puzzleLayout) {
					ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_common), 3);
					puzzleLayout = null;
				}
				break;
		}
	}

	/**
	 * Set by setEntity; insertPreview fills in its position and album fields before sending it.
	 */
	private EntranceEntity entranceEntity;

	public void setEntity(EntranceEntity entranceEntity) {
		this.entranceEntity = entranceEntity;
	}

}
