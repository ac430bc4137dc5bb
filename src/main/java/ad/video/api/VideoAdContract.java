/*
 * Groups the roles of a video ad screen: a presenter that requests an ad by code and can show it
 * again, a view callback for each playback stage, and a model for config and unlocking.
 */
package ad.video.api;

import com.elvitec.ad.entity.AdControllerInfo;

import ad.model.AdMarker;
import ad.presenter.BasePresenter;
import io.reactivex.Maybe;

public interface VideoAdContract {

    abstract class VideoAdPresenter extends BasePresenter<VideoAdCallback, VideoAdModel> {
        public abstract void requestVideoAd(String adCode, boolean showLoadingView);

        public abstract void reshowVideo();
    }


    interface VideoAdCallback {
        void showVideoAd();


        void onVideoComplete();

        void onVideoUnlockStart();

        void onVideoStart();

        void onVideoError();

        void onVideoErrorExit();

        void onVideoAdClose();
    }

    interface VideoAdModel extends AdMarker {
        /**
         * A Maybe can complete empty, so subscribers need a path for the case where no config
         * arrives.
         */
        Maybe<AdControllerInfo> getForAdConfig(String functionName);

        void unlockFunction(String functionName);
    }

}
