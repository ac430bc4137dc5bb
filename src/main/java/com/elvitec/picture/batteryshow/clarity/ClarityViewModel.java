/*
 * Holds the state for the clarity screen and receives the EntranceEntity from the activity. It
 * exposes the entrance's image path and banner type, and for .mp4 paths also a thumbnail path and
 * a one-shot video path event. It serves as its own action bar and seek bar listener through bound
 * fields. A seek bar release sets the value to progress/100, and setting() posts that value on
 * EventBus as CLARITY_ALPHA_VALUE before closing the screen.
 */
package com.elvitec.picture.batteryshow.clarity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.widget.GalleryActionBar;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ClarityViewModel extends BaseViewModel implements GalleryActionBar.ActionListener, NewSeekBarTab.OnNewSeeBarTabListener {
    /**
     * The default position of 30 matches the default value of 0.3f, because realProgressChanged
     * divides the progress by 100.
     */
    public ObservableField<Integer> sekProgress = new ObservableField<>(30);
    /**
     * The layout binds these two fields, so the action bar and seek bar call back into this
     * instance.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> seekBarListener = new ObservableField<>(this);
    public ObservableField<String> imgPath = new ObservableField<>("");
    public ObservableField<String> videoThumpPath = new ObservableField<>("");
    public ObservableField<Boolean> videoThumpVisible = new ObservableField<>(false);
    /**
     * A one-shot event, so the activity observer receives each posted path a single time.
     */
    public SingleLiveEvent<String> videoPath = new SingleLiveEvent<>();
    public ObservableField<Float> value = new ObservableField<>(0.3f);
    public ObservableField<Integer> index = new ObservableField<>(0);
    private EntranceEntity entrance;

    public ClarityViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void centerClick() {

    }

    @Override
    public void rightClick() {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void realProgressChanged(int progress) {
        // Moves are ignored until setPath has stored a non-null entrance; for example, a progress
        // of 45 sets value to 0.45f.
        if (entrance != null) {
            value.set(progress / 100f);
            Logger.exi(Logger.ljl, "ClarityViewModel-realProgressChanged-69-", "value", value);
        }
    }

    public void setPath(EntranceEntity entrance) {
        this.entrance = entrance;

        if (entrance != null) {
            index.set(entrance.getBannerType());
            imgPath.set(this.entrance.getPath());

            // Only a path containing ".mp4" is treated as video, and any other path fills just
            // imgPath.
            if (!TextUtils.isEmpty(this.entrance.getPath())
                    && this.entrance.getPath().contains(".mp4")) {
                videoThumpPath.set(entrance.getBorderPath());
                // postValue delivers the path later on the main thread, where the activity
                // observer starts playback.
                videoPath.postValue(this.entrance.getPath());
            }
        }
    }

    public void setting() {
        ToastUitl.show("设置成功", 3);
        // Sends the current value, which stays 0.3f if the seek bar was never released, and then
        // closes the screen.
        EventBus.getDefault().post(new MessageEvent("CLARITY_ALPHA_VALUE", value.get()));
        finish();
    }
}
