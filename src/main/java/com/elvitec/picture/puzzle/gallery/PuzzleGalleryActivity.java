/*
 * Runs the screen for picking pictures for a puzzle. It reads the entrance data from the intent
 * and reports it. It starts an image-only album scanner whose sorted albums fill the view model's
 * list adapter. It also observes view-model LiveData to update the title and to place ad fragments
 * in two containers, which non-VIP users alone see. Each ad fragment can remove itself, or ask for
 * a refresh, which removes it by tag and asks the view model for a new ad at position 0 (top) or 1
 * (list). The scanner is paused, resumed and destroyed along with the activity.
 */
package com.elvitec.picture.puzzle.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.done.DoneAdFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.callback.AppBarStateChangeListener;
import com.elvitec.picture.databinding.PuzzleGalleryActivityBinding;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.loader.AlbumDataScanner;
import com.elvitec.picture.loader.MediaPickerParam;

import ad.model2.AdDetailWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述：图库Activity
 */
public class PuzzleGalleryActivity extends BaseActivity<PuzzleGalleryActivityBinding, PuzzleGalleryViewModel> {
    /**
     * Tag of the top ad fragment in R.id.frame, the one shown for ad position 0; removeFragment
     * looks it up by this tag and clears doneAdFragment.
     */
    private final static String FRAGMENT_NEW_TAG = "FRAGMENT_NEW_TAG";
    /**
     * Tag of the list ad fragment in R.id.frame_list, used for every ad position other than 0.
     */
    private final static String FRAGMENT_NEW_LIST_TAG = "FRAGMENT_NEW_LIST_TAG";
    /**
     * Created once by initAlbumController, paused and resumed with the page, and destroyed and
     * nulled in onDestroy.
     */
    private AlbumDataScanner mAlbumDataScanner;
    private EntranceEntity entranceEntity;
    /**
     * Top ad fragment, reused by later showGalleryItemFragment calls until removeFragment nulls
     * it, so the next ad builds a new instance.
     */
    private DoneAdFragment doneAdFragment;

    private void updateBoxSelected(Boolean aBoolean) {
        binding.title.setBoxSelected(aBoolean);
    }

    private void updateRlVisible(Boolean aBoolean) {
        binding.title.setRlVisible(aBoolean);
    }

    private void removeNewTagFragment() {
        removeFragment(FRAGMENT_NEW_TAG);
    }

    /**
     * The null check builds the scanner only once; it scans images but not videos, and its loaders
     * are tied to this activity's LoaderManager.
     */
    private void initAlbumController(@NonNull Context context) {
        if (mAlbumDataScanner == null) {
            MediaPickerParam param = new MediaPickerParam();
            param.setShowImage(true);
            param.setShowVideo(false);
            mAlbumDataScanner = new AlbumDataScanner(context, LoaderManager.getInstance(PuzzleGalleryActivity.this), param);
            mAlbumDataScanner.setAlbumDataReceiver(new AlbumDataScanner.AlbumDataReceiver() {
                @Override
                public void onAlbumDataObserve(List<AlbumData> albumDataList) {
                    // A failure while sorting or updating the adapter is only printed, and the
                    // list keeps its old data.
                    try {
                        // Sorts a copy in ascending getSort() order, so the scanner's own list
                        // keeps its order.
                        List<AlbumData> list = new ArrayList<>(albumDataList);
                        Collections.sort(list, (o1, o2) -> o1.getSort().compareTo(o2.getSort()));
                        // On an empty list nothing is marked and viewModel.position is left
                        // unchanged; otherwise the first album after sorting is selected and
                        // position is reset to 0 to match it.
                        if (list.size() > 0) {
                            list.get(0).setSelected(true);
                            viewModel.position = 0;
                        }
                        viewModel.listAdapter.get().setNewInstance(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAlbumDataReset() {

                }
            });
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.puzzle_gallery_activity;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 30;
    }

    @Override
    public void initParam() {
        super.initParam();
        // With no extras, only the show event is logged. With extras but no entity, the early
        // return also skips the app-bar listener and the album scanner set up below.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (null == entranceEntity) {
                return;
            }
            int entityFrom = entranceEntity.getJumpEntrance();
            viewModel.setEntity(entranceEntity);
            viewModel.insertReport(entityFrom);
        } else {
            UMengAgent.onEvent("all_picchoice_show");
        }

        // Collapsed sets isExpanse to true and expanded sets it to false; any in-between state
        // leaves it unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED){
                    viewModel.isExpanse.set(false);
                    Logger.exi(Logger.ljl, "GalleryActivity-onStateChanged-204-", "展开");
                }else if (state == State.COLLAPSED){
                    Logger.exi(Logger.ljl, "GalleryActivity-onStateChanged-204-", "折叠");
                    viewModel.isExpanse.set(true);
                }
            }
        });

        initAlbumController(this);
    }

    private void removeListTagFragment() {
        removeFragment(FRAGMENT_NEW_LIST_TAG);
    }

    /**
     * Removing first nulls doneAdFragment, so the ad that position 0 brings back through adEntity
     * builds a fresh fragment.
     */
    private void refreshTopAd() {
        removeFragment(FRAGMENT_NEW_TAG);
        viewModel.requestAd(0);
    }

    /**
     * Same as refreshTopAd, but for the list container and ad position 1.
     */
    private void refreshListAd() {
        removeFragment(FRAGMENT_NEW_LIST_TAG);
        viewModel.requestAd(1);
    }
    /**
     * If no fragment carries the tag, nothing is removed and the field is left as is.
     * commitAllowingStateLoss lets the removal go through even after state has been saved.
     */
    private void removeFragment(String fragmentTag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment)
                    .commitAllowingStateLoss();
            if (fragmentTag.equals(FRAGMENT_NEW_TAG)) {
                doneAdFragment = null;
            } else if (fragmentTag.equals(FRAGMENT_NEW_LIST_TAG)) {
                listFragment = null;
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.checkSelected.observe(this, aBoolean -> updateBoxSelected(aBoolean));
        viewModel.rlRightVisible.observe(this, aBoolean -> updateRlVisible(aBoolean));
        // A null value is ignored. Position 0 goes to the top container and any other position to
        // the list container, and VIP users get neither.
        viewModel.adEntity.observe(this, new Observer<AdDetailWrapper>() {
            @Override
            public void onChanged(AdDetailWrapper adDetail) {
                if (adDetail != null) {
                    if (adDetail.getPosition() == 0) {
                        if (!Login.getInstance().isVip()) {
                            showGalleryItemFragment(adDetail);
                        }
                    } else {
                        if (!Login.getInstance().isVip()) {
                            showListFragment(adDetail);
                        }

                    }
                }
            }
        });
        // The Boolean value is not read; every emission removes the list ad.
        viewModel.removeListAd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                removeListTagFragment();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is checked; the result code and data are ignored.
        if (requestCode == 257){
            viewModel.isResult.set(true);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the page is up to the view model's finishBack.
        viewModel.finishBack();
    }


    @Override
    public void onDestroy() {
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.destroy();
            mAlbumDataScanner = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.pause();
        }
        SCPageReportUtils.pageEnd(this,"拼图图片选择页结束");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.resume();
        }
        SCPageReportUtils.pageStart(this,"拼图图片选择页开始");
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * List ad fragment; removeFragment(FRAGMENT_NEW_LIST_TAG) nulls it.
     */
    private DoneAdFragment listFragment;

    /**
     * An existing fragment is reused, so adDetail only takes effect when a new one is created. The
     * listeners are set again on every call.
     */
    public void showGalleryItemFragment(AdDetailWrapper adDetail) {
        if (null == doneAdFragment) {
            doneAdFragment = DoneAdFragment.newInstance(adDetail, "图片选择页", 0);
        }
        doneAdFragment.setOnDoneAdListener(new DoneAdFragment.OnDoneAdListener() {
            @Override
            public void onDoneAdListener() {
                removeNewTagFragment();
            }
        });
        doneAdFragment.setRefreshAdListener(new DoneAdFragment.RefreshAdListener() {
            @Override
            public void onRefreshAd() {
                refreshTopAd();
            }
        });

        // It is added under FRAGMENT_NEW_TAG so that removeFragment can find it later; if it is
        // already added, it is only shown.
        if (!doneAdFragment.isAdded())
            getSupportFragmentManager().beginTransaction().add(R.id.frame, doneAdFragment, FRAGMENT_NEW_TAG).commitAllowingStateLoss();
        else{
            getSupportFragmentManager().beginTransaction().show(doneAdFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Mirrors showGalleryItemFragment, using R.id.frame_list, FRAGMENT_NEW_LIST_TAG and
     * refreshListAd.
     */
    public void showListFragment(AdDetailWrapper adDetail) {
        if (null == listFragment) {
            listFragment = DoneAdFragment.newInstance(adDetail, "图片列表页", 0);
        }
        listFragment.setOnDoneAdListener(new DoneAdFragment.OnDoneAdListener() {
            @Override
            public void onDoneAdListener() {
                removeListTagFragment();
            }
        });
        listFragment.setRefreshAdListener(new DoneAdFragment.RefreshAdListener() {
            @Override
            public void onRefreshAd() {
                refreshListAd();
            }
        });

        if (!listFragment.isAdded())
            getSupportFragmentManager().beginTransaction().add(R.id.frame_list, listFragment, FRAGMENT_NEW_LIST_TAG).commitAllowingStateLoss();
        else{
            getSupportFragmentManager().beginTransaction().show(listFragment).commitAllowingStateLoss();
        }
    }
}
