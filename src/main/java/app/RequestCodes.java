/*
 * Public int constants holding request codes 257 to 262; CODE_260 and CODE_260_ALT carry the same
 * value.
 */
package app;

public class RequestCodes {


    public static final int CODE_257 = 257;

    public static final int CODE_258 = 258;

    public static final int CODE_259 = 259;

    public static final int CODE_260 = 260;

    public static final int CODE_260_ALT = 260;

    public static final int CODE_261 = 261;

    public static final int CODE_262 = 262;
    
}
