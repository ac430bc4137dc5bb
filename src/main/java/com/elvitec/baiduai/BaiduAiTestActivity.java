/*
 * Declares two checked exceptions that carry only a message. They are nested in an Activity that
 * does nothing else.
 */
package com.elvitec.baiduai;

import android.app.Activity;

/**
 * Holds the errors of a segmentation request: the service gave no usable answer, or the request
 * could not be made.
 */
public class BaiduAiTestActivity extends Activity {

    /**
     * Both exceptions extend Exception directly, so callers must catch or declare them.
     */
    public static class NetworkException extends Exception {

        public NetworkException(String message) {
            super(message);
        }
    }

    public static class OtherException extends Exception {

        public OtherException(String message) {
            super(message);
        }
    }
}
