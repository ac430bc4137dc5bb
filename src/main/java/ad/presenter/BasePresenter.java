/*
 * Base presenter holding a view, a model and an RxManager. setVM assigns both before firing the
 * onStart hook, and onDestroy clears the RxManager.
 */
package ad.presenter;

import android.content.Context;

import com.seldeno.next.common.rxbus.RxManager;

public abstract class BasePresenter<T,E> {
    public Context context;
    public RxManager rxManager = new RxManager();
    public T view;
    public E model;

    public BasePresenter() {
    }

    public void onDestroy(){
        rxManager.clear();
    }

    public void onStart(){
    }

    public void setVM(T v,E m){
        this.view = v;
        this.model = m;
        onStart();
    }
}
