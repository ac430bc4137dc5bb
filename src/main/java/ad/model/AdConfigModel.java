/*
 * Supplies an ad position's config to the video-ad contract and records unlocked functions.
 * getForAdConfig tries the in-memory AdConfigCache first and falls back to a network request,
 * yielding at most one result on the io scheduler. unlockFunction persists a flag and then
 * broadcasts it.
 */
package ad.model;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseModel;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.report.union.BaseHttpParamUtils;

import ad.common.AdConfigCache;
import ad.api.AdApi;
import ad.video.api.VideoAdContract;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AdConfigModel extends BaseModel implements VideoAdContract.VideoAdModel {

    @Override
    public Maybe<AdControllerInfo> getForAdConfig(String adCode) {
        Flowable<AdControllerInfo> fromEmitter = Flowable.create(e -> {
            AdControllerInfo adControllerInfo = AdConfigCache.getInstance().getAdControllerInfoList(adCode);
            if (adControllerInfo != null) {
                e.onNext(adControllerInfo);
            } else {
                e.onComplete();
            }
        }, BackpressureStrategy.LATEST);

        Flowable<AdControllerInfo> fromRemote = AdApi.getDefault(4113)
                .getRewardOrFullAd(AdApi.getCacheControl(), adCode, BaseHttpParamUtils.getWifi(), "2.0.6", "", "2");

        // cached config first, remote request only when nothing is cached
        return Flowable.concat(fromEmitter, fromRemote).firstElement().subscribeOn(Schedulers.io());
    }

    @Override
    public void unlockFunction(String unlockF) {
        if (TextUtils.isEmpty(unlockF)) {
            return;
        }
        // The flag is written before the event is posted, so subscribers that read PrefsUtil when
        // the event arrives already see true.
        PrefsUtil.getInstance().putBoolean(unlockF, true);
        EventBus.getDefault().post(new MessageEvent(unlockF));
    }
}
