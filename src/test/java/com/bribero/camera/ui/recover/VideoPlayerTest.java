package com.bribero.camera.ui.recover;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.click;
import static stubserver.Screens.onMain;
import static stubserver.Screens.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.elvitec.camera.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import stubserver.Screens;

/**
 * A recovered video, tapped in the video recovery's list, plays in VideoPlayerAc (started as
 * PicRecoverActivity starts it); a tap on the picture pauses it and Close leaves the player. The
 * test device's media decoder is told the clip's length, as a device reads it from the file.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VideoPlayerTest {

    @After
    public void closePages() {
        Screens.closeAll();
    }

    @Test
    public void recoveredVideoPlaysPausesOnTapAndCloses() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/.trash/clip.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[1024]);
        Uri played = onMain(() -> UriUtils.file2Uri(video));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), played), new ShadowMediaPlayer.MediaInfo(3000, 0));

        Activity player = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VideoPlayerAc.class).putExtra("path", video.getPath())).get();
        VideoPlayerAc page = (VideoPlayerAc) player;
        waitUntil(() -> page.getPlayer$picture().isPlaying());
        click(player.findViewById(R.id.v_all));
        assertFalse(page.getPlayer$picture().isPlaying());
        click(player.findViewById(R.id.iv_close));
        assertTrue(player.isFinishing());
    }
}
