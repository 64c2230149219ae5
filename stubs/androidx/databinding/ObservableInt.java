/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which
 * the package registry this build uses does not serve. An observable int: set() notifies with
 * BR._all (0) when the value changes.
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, not Parcelable and no constructor taking dependencies.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
