/*
 * Gathers a screen's disposables into one composite so that all its subscriptions can be ended
 * with a single call.
 */
package com.seldeno.next.common.rxbus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps a screen's subscriptions so they can all be disposed when the screen goes.
 */
public class RxManager {
    /**
     * The composite is created once and never replaced, so clear() reaches everything that add()
     * has handed it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Disposes every subscription added so far; later ones can still be added. */
    public void clear() {
        disposables.clear();
    }
}
