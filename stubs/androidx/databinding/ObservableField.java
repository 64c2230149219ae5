/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which
 * the package registry this build uses does not serve. A single observable value: set() notifies
 * with BR._all (0), and only when the new value is a different object.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Unlike the library class, lacks the constructor taking observables it depends on.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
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
