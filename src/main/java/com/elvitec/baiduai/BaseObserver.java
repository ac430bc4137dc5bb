/*
 * A no-op RxJava Observer: every callback is empty, so subclasses override only what they need.
 * Errors are silently dropped unless onError is overridden.
 */
package com.elvitec.baiduai;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that does nothing by itself: subclasses override only the callbacks they need.
 */
public class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
