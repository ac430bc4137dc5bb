/*
 * On playback end, restarts the effect's music at the offset matching time elapsed since it began.
 * It stops only when an action-type-1 effect has all parts done or the duration is zero.
 */
package com.syronix.android.sticker.faceu;

import android.media.MediaPlayer;

public class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MTFaceUInfoManager manager;

    public LoopingCompletionListener(MTFaceUInfoManager infoManager) {
        manager = infoManager;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if ((manager.getActionType() != 1 || !MTFaceUInfoManager.isAllPartsDone(manager))
                && mp.getDuration() != 0) {
            // Elapsed 7500 ms with a 3000 ms track seeks to 1500 ms, keeping the loop in phase.
            mp.seekTo((int) ((System.currentTimeMillis() - MTFaceUInfoManager.getMusicStartTime(manager)) % ((long) mp.getDuration())));
            mp.start();
        }
    }
}
