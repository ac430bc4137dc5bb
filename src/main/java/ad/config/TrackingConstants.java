/*
 * Integer switch states; config entries treat only STATE_ON as enabled.
 */
package ad.config;

/**
 * des 埋点配置常量
 */
public class TrackingConstants {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_PENDING = 2;
}
