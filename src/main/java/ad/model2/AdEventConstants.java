/*
 * Holds event-name string constants; the private constructor blocks instantiation.
 */
package ad.model2;

public class AdEventConstants {
    private AdEventConstants(){

    }
    public static final String STATE_EVENT = "ad_state_event";

    public static final String VIDEO_FAIL_EVENT = "pic_rewad_video_fail";
    public static final String VIDEO_FINISH_EVENT = "pic_rewad_video_finish";

}
