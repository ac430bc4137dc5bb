// Stand-in for the AndroidX data binding runtime: a value holder that tells its observers of each new value.
package androidx.databinding;

/**
 * Holds one value; set notifies the observers (with BR._all) when the value is a different
 * object from the one held.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
