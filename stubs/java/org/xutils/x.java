// Stand-in for xUtils' entry class org.xutils.x: keeps the application that Ext.init is given.
package org.xutils;

import android.app.Application;

public final class x {
    private static Application app;

    private x() {
    }

    public static class Ext {
        public static void init(Application application) {
            app = application;
        }
    }
}
