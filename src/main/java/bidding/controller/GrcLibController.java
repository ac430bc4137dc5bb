/*
 * Single shared holder of feature switches, reached through getInstance. Every switch method
 * returns a fixed true, so each checked feature is on regardless of any state held here.
 */
package bidding.controller;

public class GrcLibController   {

    private static final String TAG = "GrcLibController";

    private long timestamp;

    public int mode = 0;

    public static GrcLibController instance;

    private GrcLibController() {
    }

    /**
     * Lock object used only around the first creation of the instance.
     */
    private static Object LOCK = new Object();
    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static GrcLibController getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new GrcLibController();
                }
            }
        }
        return instance;
    }

    public boolean isSwitchToutiaoConfirm() {
        return true;
    }

    public boolean isSwitchFinishpageClose() {
        return true;
    }

    public boolean isSwitchBaiduConfirm() {
        return true;
    }



    public boolean isSwitchGDTExpressConfirm() {
        return true;
    }

    public boolean isSwitchGDTSplashConfirm() {
        return true;
    }

    public boolean isSwitchGDdtConfirm() {
        return true;
    }

    public boolean isClosePermanentNotificationBar() {
        return true;
    }

    public boolean isSwitchSplashNativeAdClickArea() {
        return true;
    }

    public boolean isSwitchGDTIntersitialConfirm() {
        return true;
    }

    public boolean isSwitchGDTRewardConfirm(){
        return true;
    }

    public boolean isSwitchGDTNativeConfirm(){
        return true;
    }

}
