package com.syronix.android.awtokenonline;

public final class R {
    private R() {
    }
}
