/*
 * Drives a reward video for an ad position. It obtains the position's AdControllerInfo, checks
 * that its switch list is present, asks AdCodeUtils whether the show count allows an ad now, and
 * hands playback to RewardAdHelper. Without force it reads only AdConfigCache; with force it goes
 * through the model's cache-then-remote lookup and caches a valid result. Outcomes reach the view
 * as showVideoAd, onVideoStart, onVideoComplete, onVideoAdClose or the error callbacks.
 * Subscriptions go into rxManager, so onDestroy cancels a pending lookup.
 */
package ad.presenter;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.ad.entity.AdControllerInfo;
import com.zentetix.bidding.bean.AdConfigBaseInfo;

import ad.callback2.RewardAdHelper;
import ad.common.AdCodeUtils;
import ad.common.AdConfigCache;
import ad.video.api.VideoAdContract;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public class RewardOrFullVideoAdPresenter extends VideoAdContract.VideoAdPresenter {

    public boolean adReady = false;
    private boolean adShown;

    private Handler handler;

    public RewardOrFullVideoAdPresenter() {
    }

    @Override
    public void requestVideoAd(String currAdPosition, boolean isForce) {
        if (!isForce) {
            AdControllerInfo adControllerInfo = AdConfigCache.getInstance().getAdControllerInfoList(currAdPosition);
            // A missing entry, a null detail, or a commonSwitch that is null or empty (for example
            // a detail holding an empty list) all count as no ad, and the view is closed at once.
            if (adControllerInfo == null || adControllerInfo.getDetail() == null || (adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getCommonSwitch() == null) || (adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getCommonSwitch().size() == 0)) {
                view.onVideoAdClose();
                return;
            }
            // When the count check says no, the method returns without calling the view at all.
            if (AdCodeUtils.getInstance().isTime2AdShowCount(currAdPosition)) {
                showAd(adControllerInfo);
            }
            return;
        }
        ((VideoAdContract.VideoAdModel) model)
                .getForAdConfig(currAdPosition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<AdControllerInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onDestroy cancel a lookup that is still
                        // in flight.
                        rxManager.add(d);
                    }

                    @Override
                    public void onSuccess(AdControllerInfo adControllerInfo) {
                        if (adControllerInfo == null || adControllerInfo.getDetail() == null || (adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getCommonSwitch() == null) || (adControllerInfo.getDetail() != null && adControllerInfo.getDetail().getCommonSwitch().size() == 0)) {
                            view.onVideoAdClose();
                            return;
                        }
                        // Only a config that passed the check above is cached, so later non-force
                        // calls see only valid entries.
                        AdConfigCache.getInstance().putAdControllerInfoList(currAdPosition, adControllerInfo);
                        if (AdCodeUtils.getInstance().isTime2AdShowCount(currAdPosition)) {
                            showAd(adControllerInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i(Logger.TAG, "devuser", "RewardOrFullVideoAdPresenter---onError ---- 79 -- " + e.getMessage());
                        view.onVideoAdClose();
                    }

                    // Reached when neither the cache nor the remote source emits; in that case the
                    // view gets no callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onAdConfigFailed(AdControllerInfo adControllerInfo) {

    }

    private void onAdConfigCached(AdControllerInfo adControllerInfo) {
    }

    private void onAdConfigLoaded(AdControllerInfo adControllerInfo) {
    }


    private void showAd(AdControllerInfo adControllerInfo) {
        // The position's switch config is the same server answer the ad SDK helpers read, so its
        // reward video plays through them; a watched video unlocks the position's function.
        AdConfigBaseInfo info = new Gson().fromJson(new Gson().toJson(adControllerInfo), AdConfigBaseInfo.class);
        // context must be an AppCompatActivity, or this cast throws ClassCastException. A false
        // return means the helper did not take the request, so the view is closed below.
        boolean accepted = RewardAdHelper.INSTANCE.loadRewardAd(info, (AppCompatActivity) context, result -> {
            if (result == RewardAdHelper.INSTANCE.getREWARD_RESULT_SHOW()) {
                view.showVideoAd();
                view.onVideoStart();
            } else if (result == RewardAdHelper.INSTANCE.getREWARD_RESULT_SUCCESS()) {
                view.onVideoComplete();
                ((VideoAdContract.VideoAdModel) model).unlockFunction(adControllerInfo.getDetail().getAdsCode());
                view.onVideoAdClose();
            } else if (result == RewardAdHelper.INSTANCE.getREWARD_RESULT_FAIL()) {
                view.onVideoAdClose();
            } else {
                view.onVideoError();
                view.onVideoErrorExit();
            }
            return Unit.INSTANCE;
        });
        if (!accepted) {
            view.onVideoAdClose();
        }
    }

    public void loadGDTFullVideoAd(AdControllerInfo adControllerInfo) {

    }

    @Override
    public void reshowVideo() {

    }

    public void showVideoAd(String currAdPosition, String source) {

    }
}
