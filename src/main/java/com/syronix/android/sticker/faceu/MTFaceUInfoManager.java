/*
 * Loads a sticker package's JSON config from app assets or a directory, turns each texture entry
 * into a TextureFeature record, and builds one list of PNG frame paths per texture. At render time
 * it keeps, for each of three parts and each texture, a frame counter and a show flag;
 * nextFrameIndex advances these using a frame interval shared by all instances, or the music
 * position when the package has music. The expected order is: construct, then initFromAssets or
 * initFromFile (parseConfig, then getImageUrlLists), then per frame updateFrameTimer and
 * getPropertyImageUrlList. setPartShown, markPartDone, resetPart and reset change visibility and
 * music; clearData and release tear everything down.
 */
package com.syronix.android.sticker.faceu;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MTFaceUInfoManager {
    private static final String TAG = "MTFaceUInfoManager";

    /**
     * Holds one texture entry from the config. parseConfig fills it through the static setters,
     * and the manager's index-based getters read it back; _midX and _midY are read and written
     * directly instead.
     */
    public static class TextureFeature {
        public float _midX;
        public float _midY;
        private int _efaceindex;
        private int expressionType;  // type of expression
        private String imageName;
        private String cover;
        private int frameCount;
        private int introCount;
        private int framerate;

        private int radiusType;

        private int radius;

        /**
         * Each accessor is static and takes the record as its first argument; each setter returns
         * the value it stored.
         */
        public static int getFramerate(TextureFeature texFea) {
            return texFea.framerate;
        }

        public static float getScaleRatio(TextureFeature texFea) {
            return texFea._scaleRatio;
        }

        public static int getX(TextureFeature texFea) {
            return texFea._x;
        }

        public static int getY(TextureFeature texFea) {
            return texFea._y;
        }

        public static int getWidth(TextureFeature texFea) {
            return texFea._w;
        }

        public static int getHeight(TextureFeature texFea) {
            return texFea._h;
        }

        public static int getFaceCount(TextureFeature texFea) {
            return texFea.faceCount;
        }

        public static String getImageName(TextureFeature texFea) {
            return texFea.imageName;
        }

        public static String getCover(TextureFeature texFea) {
            return texFea.cover;
        }

        public static int getEfaceIndex(TextureFeature texFea) {
            return texFea._efaceindex;
        }

        public static int getExpressionType(TextureFeature texFea) {
            return texFea.expressionType;
        }

        public static int getFrameCount(TextureFeature texFea) {
            return texFea.frameCount;
        }

        public static int getIntroCount(TextureFeature texFea) {
            return texFea.introCount;
        }

        public static int getRadiusType(TextureFeature texFea) {
            return texFea.radiusType;
        }

        public static int getRadius(TextureFeature texFea) {
            return texFea.radius;
        }

        public static int getMidType(TextureFeature texFea) {
            return texFea._midType;
        }

        public static int getScaleType(TextureFeature texFea) {
            return texFea._scaleType;
        }

        private int _midType;
        private int _scaleType;
        private float _scaleRatio;
        private int _x;
        private int _y;
        private int _w;
        private int _h;
        private int faceCount;

        public TextureFeature() {

        }

        public static int setFramerate(TextureFeature texFea, int fr) {
            texFea.framerate = fr;
            return fr;
        }

        public static int setX(TextureFeature texFea, int x) {
            texFea._x = x;
            return x;
        }

        public static int setY(TextureFeature texFea, int y) {
            texFea._y = y;
            return y;
        }

        public static int setWidth(TextureFeature texFea, int w) {
            texFea._w = w;
            return w;
        }

        public static int setHeight(TextureFeature texFea, int h) {
            texFea._h = h;
            return h;
        }

        public static int setFaceCount(TextureFeature texFea, int fc) {
            texFea.faceCount = fc;
            return fc;
        }

        public static int setEfaceIndex(TextureFeature texFea, int eface) {
            texFea._efaceindex = eface;
            return eface;
        }

        public static int setExpressionType(TextureFeature texFea, int expType) {
            texFea.expressionType = expType;
            return expType;
        }

        public static int setFrameCount(TextureFeature texFea, int frameCount) {
            texFea.frameCount = frameCount;
            return frameCount;
        }

        public static int setIntroCount(TextureFeature texFea, int introCount) {
            texFea.introCount = introCount;
            return introCount;
        }

        public static int setRadiusType(TextureFeature texFea, int radiusType) {
            texFea.radiusType = radiusType;
            return radiusType;
        }

        public static int setRadius(TextureFeature texFea, int radius) {
            texFea.radius = radius;
            return radius;
        }

        public static int setMidType(TextureFeature texFea, int midType) {
            texFea._midType = midType;
            return midType;
        }

        public static int setScaleType(TextureFeature texFea, int scaleType) {
            texFea._scaleType = scaleType;
            return scaleType;
        }

        public static float setScaleRatio(TextureFeature texFea, float scaleRatio) {
            texFea._scaleRatio = scaleRatio;
            return scaleRatio;
        }

        public static String setCover(TextureFeature texFea, String cover) {
            texFea.cover = cover;
            return cover;
        }

        public static String setImageName(TextureFeature texFea, String s) {
            texFea.imageName = s;
            return s;
        }
    }

    /**
     * Holds one TextureFeature per non-null config texture, in config order; most index-based
     * getters wrap their index against its size.
     */
    public List<TextureFeature> m_TextureList = null;
    private String name;
    private String configId;
    private int type;
    private int loop;
    private String musicName;
    private String faceMojiName;
    private int defaultFrameRate;
    private int actionType;
    private int seFaceCount;
    private int mainTextureIndex;
    private float eye;
    private float face;
    private float nose;
    private float white;
    private float smooth;
    /**
     * Holds one inner List<String> of frame paths per texture, built by getImageUrlLists; the
     * shared ownership lets clearData empty the inner lists in place.
     */
    private List<Object> urlLists = null;
    /**
     * Holds the cover names collected by parseConfig; isInImageNames matches texture image names
     * against them.
     */
    private List<String> imageNames = null;
    /**
     * Records, for each of the PART_COUNT parts, whether its action finished; the music completion
     * listener replays until all three are true.
     */
    private boolean[] partDone;
    /**
     * Indexed [part][texture]; -1 means the texture has not advanced yet, so the first advance
     * lands on frame 0. Rows stay null until parseConfig sizes them.
     */
    private int[][] frameCounters;
    /**
     * Indexed [part][texture]; nextFrameIndex returns 0 for any pair that is false here.
     */
    private boolean[][] shows;
    private MediaPlayer mediaPlayer;
    private AssetManager assetManager = null;
    private String basePath = null;
    private boolean released = false;
    private boolean soundEnabled = true;
    /**
     * Both static fields are shared by every manager instance; setFrameRate writes them, and
     * updateFrameTimer and nextFrameIndex read them.
     */
    private static int frameRate;
    private static long frameIntervalMs;
    /**
     * Per-instance timer state written by updateFrameTimer; nextFrameIndex consumes elapsedMillis
     * in whole frameIntervalMs steps.
     */
    public long lastFrameTime;
    public long elapsedMillis;
    private static final int PART_COUNT = 3;
    private long musicStartTime;

    public static boolean isAllPartsDone(MTFaceUInfoManager mgr) {
        return mgr.checkAllPartsDone();
    }

    public static long getMusicStartTime(MTFaceUInfoManager mgr) {
        return mgr.musicStartTime;
    }

    /**
     * Integer division gives the interval, e.g. a rate of 30 gives 1000 / 30 = 33 ms. A rate of 0
     * sets the interval to 0, which switches nextFrameIndex to advancing one frame per call.
     */
    public static void setFrameRate(int r) {
        frameRate = r;
        frameIntervalMs = frameRate != 0 ? 1000 / frameRate : 0;
    }

    private boolean hasMusic() {
        // Music counts only when a name is configured and it does not end with the excluded
        // suffix; this gates both the time-based counter in nextFrameIndex and playback in
        // setPartShown.
        return !TextUtils.isEmpty(musicName) && !musicName.endsWith("aaa.mp3");
    }

    /**
     * The first call only records the time. Later calls store the time since lastFrameTime, and
     * move lastFrameTime forward only once that exceeds the interval, so elapsedMillis keeps
     * growing between frames. Example with 33 ms: set at 0, a call at 20 gives 20 with no move,
     * and a call at 40 gives 40 and moves lastFrameTime to 40.
     */
    public void updateFrameTimer() {
        if (frameIntervalMs != 0) {
            if (lastFrameTime != 0) {
                long current = System.currentTimeMillis();
                elapsedMillis = current - lastFrameTime;
                if (elapsedMillis > frameIntervalMs) {
                    lastFrameTime = current;
                }
            } else {
                lastFrameTime = System.currentTimeMillis();
            }
        }
    }

    public int getActionType() {
        return actionType;
    }

    public float getEye() {
        return eye;
    }

    public float getFace() {
        return face;
    }

    public float getNose() {
        return nose;
    }

    public List<String> getPropertyImageUrlList(int currentFrame) {
        // Returns null when there are no textures, no path lists, or markReleased was called and
        // clearData has not run since.
        if (m_TextureList.size() == 0 || urlLists == null || released) {
            return null;
        }
        List<String> imagePaths = new ArrayList<String>();
        List<String> part;
        // Picks one path per texture. currentFrame is passed to nextFrameIndex in its part-index
        // slot, so it must be below PART_COUNT, and the frame number wraps by the list size, e.g.
        // frame 12 of 10 paths gives entry 2.
        for (int index = 0; index < urlLists.size(); ++index) {
            part = (List) urlLists.get(index);
            int frameIndex = nextFrameIndex(currentFrame, index);
            if (part != null) {
                imagePaths.add(part.get(frameIndex % part.size()));
            }
        }
        return imagePaths;
    }

    public boolean[] getShows(int which) {
        return shows[which];
    }

    /**
     * Indexes at or above the size wrap, e.g. 5 with 3 textures reads texture 2; negative indexes
     * do not wrap. With an empty list, index 0 hits a modulo by zero and throws
     * ArithmeticException unless assertions stop it first.
     */
    public int getFrameCount(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getFrameCount(m_TextureList.get(textureIndex));
    }

    public float getSmooth() {
        return smooth;
    }

    public float getWhite() {
        return white;
    }

    public List<Object> getImageUrlLists() {
        if (m_TextureList.isEmpty()) {
            return null;
        }
        // A list that is already filled is returned as is, so the build below runs only while
        // urlLists is empty, as after construction or clearData.
        if (!urlLists.isEmpty()) {
            return urlLists;
        }
        int textureCount = getTextureCount();
        List<Object> result = new ArrayList<Object>();
        for (int i = 0; i < textureCount; ++i) {
            List<Object> framePaths = new ArrayList<Object>();
            result.add(framePaths);
            // Each path is basePath/imageName/imageName + frame + ".png", e.g. base "s", name
            // "ear", frame 2 gives "s/ear/ear2.png". A single missing file discards the whole
            // result and returns null, which the init methods turn into an error code.
            for (int j = 0; j < getFrameCount(i); ++j) {
                String filename;
                filename = basePath
                        + "/"
                        + getTextureImageName(i, j)
                        + "/"
                        + getImagePath(i, j);
                if (!MTImageManager.fileExists(filename)) {
                    Log.e(TAG, "getGiftUrlListArray file not exist:" + filename);
                    return null;
                }
                framePaths.add(filename);
            }
        }
        return result;
    }

    public String getMusicPath() {
        return joinPath(basePath, musicName);
    }

    public String getFaceMojiPath() {
        if (hasFaceMoji()) {
            return joinPath(basePath, faceMojiName);
        }
        return null;
    }

    public String getPtsPath() {
        if (hasFaceMoji()) {
            return joinPath(basePath, "pts0.txt");
        }
        return null;
    }

    public int getSeFaceCount() {
        return seFaceCount;
    }

    public int getScaleType(int index) {
        assert (m_TextureList.size() != 0);
        if (index >= m_TextureList.size()) {
            index %= m_TextureList.size();
        }
        return TextureFeature.getScaleType(m_TextureList.get(index));
    }

    /**
     * Returns 0 for an empty list; otherwise the largest frameCount over all textures.
     */
    public int getMaxFrameCount() {
        int max = 0;
        for (int i = 0; i < m_TextureList.size(); ++i) {
            if (max < TextureFeature.getFrameCount(m_TextureList.get(i))) {
                max = TextureFeature.getFrameCount(m_TextureList.get(i));
            }
        }
        return max;
    }

    public int getTextureCount() {
        return m_TextureList.size();
    }

    public int getY(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getY(m_TextureList.get(textureIndex));
    }

    public boolean hasFaceMoji() {
        // True only when the configured face image name is exactly "face.png"; getFaceMojiPath and
        // getPtsPath return null otherwise.
        return !TextUtils.isEmpty(faceMojiName) && faceMojiName.equals("face.png");
    }

    /**
     * Stop the music, release the resources and reset internal playing time.
     */
    public synchronized void stopMusic() {
        // Zeroing the start time and dropping the player makes the next nextFrameIndex on a music
        // package start playback again and return frame 0. It is synchronized with playMusic so
        // the two cannot interleave on the shared player.
        musicStartTime = 0;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Only expression-type textures count; the result is true if any of them is shown for this
     * part. It walks urlLists.size(), so it needs the path lists built.
     */
    public boolean isShownByExpression(int part_index) {
        boolean show = false;
        for (int i = 0; i < urlLists.size(); ++i) {
            if (this.getExpressionType(i) == 1) {
                show |= shows[part_index][i];
            }
        }
        return show;
    }

    /**
     * For action type 1, a finished part also stops the music; nextFrameIndex then hides that
     * part's expression textures on its next call.
     */
    public void markPartDone(int index) {
        partDone[index] = true;
        if (getActionType() == 1) {
            stopMusic();
        }
    }

    public boolean isShown(int part_index, int image_index) {
        return shows[part_index][image_index];
    }

    public String getImageName(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getImageName(m_TextureList.get(textureIndex));
    }

    public int getHeight(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getHeight(m_TextureList.get(textureIndex));
    }

    public int getIntroCount(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getIntroCount(m_TextureList.get(textureIndex));
    }

    public int getMidType(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getMidType(m_TextureList.get(textureIndex));
    }

    public float getMidY(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return m_TextureList.get(textureIndex)._midY;
    }

    /**
     * Reads the config from the app's assets under base; the lines are joined without separators,
     * which the JSON parser tolerates. A read failure returns -0x10011 before basePath is set,
     * parseConfig errors pass through, and missing frame files give -17.
     */
    @TargetApi(11)
    public int initFromAssets(Context context, String base) {
        int ret = 0;
        String configFile = joinPath(base, "config");
        assetManager = context.getAssets();
        String configJSON = "";
        try {
            InputStream is = assetManager.open(configFile);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                configJSON += line;
            }
            bufferedReader.close();
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
            return -0x10011;
        }
        basePath = base;
        ret = parseConfig(configJSON);
        if (ret != 0) {
            return ret;
        }
        urlLists = getImageUrlLists();
        if (urlLists == null) {
            ret = -17;
        }
        return ret;
    }

    /**
     * Start playing the music, or restart it from the beginning if a player already exists.
     */
    public synchronized void playMusic(boolean loop) {

        // A new player restarts the clock used by nextFrameIndex. When sound is disabled the
        // player starts muted, and setSoundEnabled changes the volume later.
        if (mediaPlayer == null) {
            musicStartTime = System.currentTimeMillis();
            mediaPlayer = new MediaPlayer();
            if (!soundEnabled) {
                mediaPlayer.setVolume(0, 0);
            }
            if (!loop) {
                // Only non-looping playback gets this listener. Its call to playMusic finds the
                // existing player and takes the restart branch, so the track repeats until all
                // three parts are done.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // replay until every part has finished its action
                        if (!checkAllPartsDone()) {
                            playMusic(false);
                        }
                    }
                });
            }
            try {
                mediaPlayer.setDataSource(getMusicPath());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Restarting rewinds the track and resets the start time, so music-driven frame
            // counters begin again from 0.
            musicStartTime = System.currentTimeMillis();
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }

    public int getRadius(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getRadius(m_TextureList.get(textureIndex));
    }

    public int getRadiusType(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getRadiusType(m_TextureList.get(textureIndex));
    }

    public int getFaceCount(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getFaceCount(m_TextureList.get(textureIndex));
    }

    /**
     * Mark the object as released, making it invalid.
     */
    public int markReleased() {
        // Only makes getPropertyImageUrlList return null; clearData sets the flag back to false.
        released = true;
        return 0;
    }

    private boolean checkAllPartsDone() {
        boolean allDone = true;
        // Requires every one of the PART_COUNT entries to be true; any false part makes the result
        // false.
        for (int i = 0; i < PART_COUNT; ++i) {
            allDone &= partDone[i];
        }
        return allDone;
    }

    /**
     * Reset frame counters and part visibility, then stop the music.
     */
    public void reset() {
        // Sets every counter back to -1 and clears the done flags. setPartShown(false) then hides
        // expression textures and shows textures listed as covers, before the music is stopped.
        // The rows must already be sized by parseConfig.
        for (int i = 0; i < PART_COUNT; ++i) {
            for (int j = 0; j < m_TextureList.size(); j++) {
                frameCounters[i][j] = -1;
            }
            partDone[i] = false;
            setPartShown(i, false);
        }
        stopMusic();
    }

    /**
     * Reset the part only when it is not shown by an expression.
     *
     * @param part_index The part index.
     */
    public void resetPart(int part_index) {
        // A part with any shown expression texture is left untouched; otherwise it is hidden and
        // its done flag cleared, and its counters keep their values.
        if (!isShownByExpression(part_index)) {
            setPartShown(part_index, false);
            partDone[part_index] = false;
        }
    }

    /**
     * Clear all data and drop the references to the loaded resources.
     */
    public void release() {
        // Runs clearData first, so music stops and inner lists are emptied, then drops the
        // references; after this, getters that read m_TextureList throw NullPointerException until
        // a new manager is built.
        clearData();
        m_TextureList = null;
        urlLists = null;
        basePath = null;
        assetManager = null;
    }

    public boolean isInImageNames(int index) {
        // Wraps the index like the other getters, then tests whether the texture's image name is
        // one of the cover names gathered by parseConfig.
        if (index >= m_TextureList.size()) {
            index %= m_TextureList.size();
        }
        return imageNames.contains(TextureFeature.getImageName(m_TextureList
                .get(index)));
    }

    /**
     * Determine whether to show the texture for the part, calculate its next
     * frame and hide it again once the part's action is completed.
     *
     * @param partIndex The part index.
     * @param textureIndex The texture index.
     * @return the next frame index.
     */
    public int nextFrameIndex(int partIndex, int textureIndex) {
        // Hidden textures return frame 0 and their counter does not advance.
        if (!isShown(partIndex, textureIndex)) {
            return 0;
        }
        int counter = 0;
        if (frameIntervalMs != 0) {
            long elapsed = elapsedMillis;
            // Advances one frame per whole interval strictly exceeded, e.g. elapsed 40 with an
            // interval of 33 adds 1 frame (leaving 7), while exactly 33 adds none. The -1 starting
            // value is clamped to frame 0.
            while (elapsed > frameIntervalMs) {
                elapsed -= frameIntervalMs;
                ++frameCounters[partIndex][textureIndex];
            }
            int count = frameCounters[partIndex][textureIndex];
            counter = count < 0 ? 0 : count;
        } else {
            // Without a frame interval, each call advances one frame; from -1 the first call
            // returns 0.
            counter = ++frameCounters[partIndex][textureIndex];
        }

        // this texture is of expression type
        if (getExpressionType(textureIndex) == 1) {
            // Action type 1 hides the texture once its part is marked done; action type 2 hides it
            // once the counter passes the frame count, e.g. counter 11 with 10 frames. The counter
            // goes back to -1 for the next showing, but this call still returns the current
            // counter.
            if ((partDone[partIndex] && getActionType() == 1)
                    || (getActionType() == 2 && counter > getFrameCount(textureIndex))) {
                frameCounters[partIndex][textureIndex] = -1;
                shows[partIndex][textureIndex] = false;
            }
        }

        if (hasMusic()) {
            //fps is valid, use time to calculate the counter
            int fps = TextureFeature.getFramerate(m_TextureList.get(textureIndex));
            if (fps == 0) {
                fps = this.defaultFrameRate;
            }
            if (fps != 0) {
                // With music, the frame follows playback time, e.g. fps 25 gives 40 ms per frame,
                // so 1000 ms after the start gives frame 25. With no player yet, playback starts
                // and this call returns frame 0.
                counter = (int) ((System.currentTimeMillis() - musicStartTime) / (1000 / fps));
                if (mediaPlayer == null) {
                    playMusic(false);
                    counter = 0;
                }
            }
        }

        // skip the intro frames once the first round is over
        int introCount = getIntroCount(textureIndex);
        if (introCount != 0) {

            // parseConfig zeroes intro counts at or above the frame count, so a nonzero intro implies a
            // nonzero divisor here.
            int frameCount = this.getFrameCount(textureIndex);
            // The first pass through the frames, counter 0 to frameCount - 1, plays the intro
            // frames; later passes skip them.
            boolean firstRound = counter / frameCount == 0;

            if (!firstRound) {
                // Steps the stored counter forward until it leaves the intro range, e.g. 10 frames
                // with an intro of 3 and a counter of 10 steps through 11 and 12 to 13. Expression
                // textures step their own part's counter, and the others step part 0's counter.
                while (counter % frameCount < introCount) {
                    if (getExpressionType(textureIndex) == 1) {
                        ++frameCounters[partIndex][textureIndex];
                        counter = frameCounters[partIndex][textureIndex];
                    } else {
                        ++frameCounters[0][textureIndex];
                        counter = frameCounters[0][textureIndex];
                    }
                }
            }
        }

        return counter;
    }

    /**
     * Same flow as initFromAssets but reads base/config from the file system. Missing frame files
     * give -0x10014 here.
     */
    public int initFromFile(String base) {
        String configFile = joinPath(base, "config");
        String configJSON = "";
        try {
            InputStream is = new FileInputStream(configFile);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                configJSON += line;
            }
            bufferedReader.close();
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
            return -0x10011;
        }
        basePath = base;
        int ret = parseConfig(configJSON);
        if (ret != 0) {
            return ret;
        }
        urlLists = getImageUrlLists();
        boolean hasFailed = urlLists == null;
        if (hasFailed) {
            ret = -0x10014;
        }
        return ret;
    }

    /**
     * Parse the JSON configuration text.
     *
     * @param configText The JSON configuration text.
     * @return 0 or the error number.
     */
    private int parseConfig(String configText) {
        // Empty text returns -0x10012. Any exception during mapping, including a missing texture
        // array, returns -0x10013.
        if (configText.isEmpty()) {
            return -0x10012;
        }
        try {
            FaceuConfigBean fb = new FaceuConfigBean();
            Gson gson = new Gson();
            fb = gson.fromJson(configText, FaceuConfigBean.class);

            name = fb.Name;
            configId = fb.ID;
            type = fb.Type;
            loop = fb.loop;
            musicName = fb.music;
            faceMojiName = fb.facemoji;
            defaultFrameRate = fb.framerate;
            actionType = fb.actiontype;
            seFaceCount = fb.sefacecount;

            eye = fb.eye;
            face = fb.face;
            nose = fb.nose;
            white = fb.white;
            smooth = fb.smooth;

            // Each row is sized to the number of config texture entries, null entries included.
            for (int i = 0; i < PART_COUNT; ++i) {
                shows[i] = new boolean[fb.texture.size()];
                frameCounters[i] = new int[fb.texture.size()];
            }

            int maxFrameCount = 0;
            // for multiple textures, persist every texture info
            for (int j = 0; j < fb.texture.size(); ++j) {

                TextureFeature curr_texture = new TextureFeature();

                TextureBean texture = fb.texture.get(j);
                if (texture != null) {

                    TextureFeature.setFrameCount(curr_texture,texture.mframeCount);
                    TextureFeature.setIntroCount(curr_texture,texture.mIntroCount);

                    // Keeps any nonzero intro count smaller than the frame count.
                    if (texture.mIntroCount >= texture.mframeCount) {
                        TextureFeature.setIntroCount(curr_texture,0);
                    }

                    TextureFeature.setFramerate(curr_texture,texture.framerate);

                    TextureFeature.setRadiusType(curr_texture,texture.radius_Type);

                    TextureFeature.setRadius(curr_texture,texture.mradius);

                    TextureFeature.setMidType(curr_texture,texture.mid_Type);

                    TextureFeature.setScaleType(curr_texture,texture.scale_Type);

                    TextureFeature.setScaleRatio(curr_texture,texture.scale_ratio);

                    TextureFeature.setX(curr_texture,texture.anchor_offset_x);

                    TextureFeature.setY(curr_texture,texture.anchor_offset_y);

                    TextureFeature.setWidth(curr_texture,texture.asize_offset_x);

                    TextureFeature.setHeight(curr_texture,texture.asize_offset_y);

                    TextureFeature.setFaceCount(curr_texture,texture.mfaceCount);

                    TextureFeature.setImageName(curr_texture,texture.imageName);

                    TextureFeature.setCover(curr_texture,texture.cover);

                    // Non-empty cover names go into imageNames, where setPartShown uses them to
                    // show these textures while the part is hidden and hide them while it is
                    // shown.
                    if (!TextUtils.isEmpty(TextureFeature.getCover(curr_texture))) {
                        imageNames.add(TextureFeature.getCover(curr_texture));
                    }

                    curr_texture._midX = texture.mid_x;
                    curr_texture._midY = texture.mid_y;

                    TextureFeature.setEfaceIndex(curr_texture,texture.efaceindex);

                    TextureFeature.setExpressionType(curr_texture,texture.expressiontype);

                    // Expression textures start hidden in every part until setPartShown shows
                    // them, and all others start shown. Each counter starts at -1, so the first
                    // advance gives frame 0.
                    for (int pt_index = 0; pt_index < PART_COUNT; pt_index++) {
                        frameCounters[pt_index][j] = -1;

                        if (TextureFeature.getExpressionType(curr_texture) == 1) {
                            shows[pt_index][j] = false;
                        } else {
                            shows[pt_index][j] = true;
                        }
                    }

                    m_TextureList.add(curr_texture);

                    int frameCount = texture.mframeCount;
                    // The strict comparison keeps the first texture with the largest frame count
                    // when two or more tie.
                    if (maxFrameCount < frameCount) {
                        mainTextureIndex = j;
                        maxFrameCount = frameCount;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return -0x10013;
        }
        return 0;
    }

    private String joinPath(String bas, String more) {
        // Plain concatenation with "/"; the parts are not checked or normalized, so a null base
        // yields a path starting with "null/".
        return bas + "/" + more;
    }

    public int getWidth(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getWidth(m_TextureList.get(textureIndex));
    }

    public int getX(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getX(m_TextureList.get(textureIndex));
    }

    public void setPartShown(int partIndex, boolean shouldShow) {
        // Expression textures take the requested state, while cover-listed textures take the
        // opposite; if a texture is both, the cover rule wins because it is applied second.
        for (int j = 0; j < urlLists.size(); ++j) {
            if (getExpressionType(j) == 1) {
                shows[partIndex][j] = shouldShow;
            }
            if (isInImageNames(j)) {
                shows[partIndex][j] = !shouldShow;
            }
        }
        // Showing a part starts or restarts music when the package has any, looping only for
        // action type 2; for other action types the completion listener repeats it.
        if (shouldShow && hasMusic()) {
            playMusic(getActionType() == 2);
        }
    }

    public int getExpressionType(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getExpressionType(m_TextureList.get(textureIndex));
    }

    public void setSoundEnabled(boolean soundEnabled) {
        // Stored for players created later, and applied at once to a running player by setting
        // full or zero volume.
        this.soundEnabled = soundEnabled;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(soundEnabled ? 1 : 0, soundEnabled ? 1 : 0);
        }
    }

    /**
     * Sums the frame counts of all textures; returns 0 when there are none.
     */
    public int getTotalFrameCount() {
        int result = 0;
        for (int i = 0; i < getTextureCount(); ++i) {
            result += getFrameCount(i);
        }
        return result;
    }

    public String getImagePath(int textureNum, int frameNum) {
        // Builds the file name for one frame, e.g. name "ear" and frame 3 give "ear3.png". The
        // index is not wrapped here, unlike the getters.
        return TextureFeature.getImageName(m_TextureList.get(textureNum)) + frameNum + ".png";
    }

    public int getEfaceIndex(int index) {
        assert (m_TextureList.size() != 0);
        if (index >= m_TextureList.size()) {
            index %= m_TextureList.size();
        }
        return TextureFeature.getEfaceIndex(m_TextureList.get(index));
    }

    public String getTextureImageName(int textureNum, int frameNum) {
        return TextureFeature.getImageName(m_TextureList.get(textureNum));
    }

    public float getMidX(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return m_TextureList.get(textureIndex)._midX;
    }

    public float getScaleRatio(int textureIndex) {
        assert (m_TextureList.size() != 0);
        if (textureIndex >= m_TextureList.size()) {
            textureIndex %= m_TextureList.size();
        }
        return TextureFeature.getScaleRatio(m_TextureList.get(textureIndex));
    }

    public void clearData() {
        // Stops music first, then empties each inner path list and the outer list in place, so any
        // caller still holding those lists sees them empty.
        stopMusic();
        if (urlLists != null) {
            for (int i = 0; i < urlLists.size(); i++) {
                List<String> tmp = (List<String>) urlLists.get(i);
                tmp.clear();
            }
            urlLists.clear();
        }

        if (m_TextureList != null) {
            m_TextureList.clear();
        }
        if (imageNames != null) {
            imageNames.clear();
        }
        // Clearing the flag makes getPropertyImageUrlList answer again once data is loaded anew.
        released = false;
    }

    public MTFaceUInfoManager() {
        super();
        assetManager = null;
        basePath = null;
        m_TextureList = new ArrayList<TextureFeature>();
        imageNames = new ArrayList<String>();
        urlLists = new ArrayList<Object>();
        released = false;
        soundEnabled = true;
        // Only the outer arrays exist here; the per-texture rows of frameCounters and shows stay
        // null until parseConfig runs, so reset, setPartShown and nextFrameIndex need a successful
        // init first.
        partDone = new boolean[PART_COUNT];
        frameCounters = new int[PART_COUNT][];
        shows = new boolean[PART_COUNT][];
    }
}
