// Stand-in for the SC analytics SDK (not served here): events are built and accepted, and nothing is recorded or sent.
package com.open.thirdparty.sc;

public class SCAgent {
    public static final String PAGE_VIEW = "page_view";
    public static final String PAGE_VIEW_OVER = "page_view_over";

    public static void onEvent(String eventName, SCEntity entity) {
    }
}
