/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which
 * the package registry this build uses does not serve. Base of the generated *BindingImpl classes:
 * maps an inflated layout's views to binding slots, watches the observables the bindings read,
 * and reruns executeBindings() on the main thread when something changed.
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the library's rebind flow but changes how it is wired. The library sets a root's binding
 * as the root's R.id.dataBinding view tag. Here it is kept in a static weak map, and a RootAnchor
 * listener on the view keeps the binding alive.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Root view to its binding. Both sides are weak here; what keeps a binding alive as long as
     * its root view is the RootAnchor that setRootTag adds to the view.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    private final View mRoot;
    private final WeakPropertyListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            rebindNow();
        }
    };

    private boolean mPendingRebind;
    private boolean mRebindOnAttach;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component is only type-checked here and then dropped, while the library's
        // constructor stores it in the binding.
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new WeakPropertyListener[localFieldCount];
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(looper);
    }

    /** The outermost view of the bound layout. */
    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with this BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Writes the dirty expressions to the views. Called through executePendingBindings(). */
    protected abstract void executeBindings();

    /**
     * An observable registered under localFieldId reported a change of property fieldId; true
     * when that makes a rebind necessary.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        // Unlike the library, this neither forwards to a containing binding nor consults
        // OnRebindCallbacks, so an included binding runs its own bindings and no callback can halt
        // or observe a rebind.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings() on the root's thread. Nothing is scheduled while a
     * lifecycle owner is set and not yet started; its ON_START runs the pending bindings.
     */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // On recent API levels the library posts a Choreographer frame callback. This stub always
        // posts to a Handler on the looper of the thread that built the binding, so the rebind
        // runs as the next message rather than on the next frame.
        mUIThreadHandler.post(mRebindRunnable);
    }

    private void rebindNow() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (!mRoot.isAttachedToWindow()) {
            // Runs when the root is attached again (see RootAnchor).
            mRebindOnAttach = true;
            return;
        }
        executePendingBindings();
    }

    @MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Watches observable in slot localFieldId, dropping whatever was watched there before. A null
     * observable only drops the old one. Returns true when the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        // Only an Observable can be watched in this stub; the library's overloads for
        // ObservableList, ObservableMap and LiveData are absent.
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.mTarget == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new WeakPropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.mTarget.removeOnPropertyChangedCallback(listener);
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Records this binding as the one of its root view, for DataBindingUtil.getBinding/bind. */
    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<ViewDataBinding>(this));
        }
        view.addOnAttachStateChangeListener(new RootAnchor(this));
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        WeakReference<ViewDataBinding> ref;
        synchronized (sRootBindings) {
            ref = sRootBindings.get(view);
        }
        return ref == null ? null : ref.get();
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException(
                    "The bindingComponent must be a DataBindingComponent, got " + bindingComponent);
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Collects the views of the layout inflated at root into numBindings slots, as the data binding
     * compiler tagged them: the root's tag "layout/<name>_0" gives slot 0, a tag "binding_N" gives
     * slot N, and an untagged view whose id is in viewsWithIds gets that slot. An include listed
     * in includes for a bound view is bound itself (through the mapper) and its binding goes in
     * its slot. Views that already belong to another binding are skipped with their subtree. The
     * generated constructor clears the tags afterwards.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseTagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includesOfView = includes == null ? -1 : index;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includesOfView < 0 ? -1
                    : findInclude(child, includes.layouts[includesOfView], minInclude);
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            minInclude = include + 1;
            int slot = includes.indexes[includesOfView][include];
            int layoutId = includes.layoutIds[includesOfView][include];
            int last = lastIncludedRoot(group, i);
            if (last == i) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] roots = new View[last - i + 1];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                bindings[slot] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = last;
            }
        }
    }

    /** The digits of tag from start on as a number, or -1 when they are not all digits. */
    private static int parseTagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * Index in layouts, from minInclude on, of the layout whose root child is, judged by the
     * child's tag "layout/<name>_0"; -1 when the child is no such include.
     */
    private static int findInclude(View child, String[] layouts, int minInclude) {
        Object objTag = child.getTag();
        if (layouts == null || !(objTag instanceof String)) {
            return -1;
        }
        String tag = (String) objTag;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash <= 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An included <merge> layout leaves roots tagged "<base>_0", "<base>_1", ... side by side;
     * returns the child index of the last of them (first when the include has a single root).
     */
    private static int lastIncludedRoot(ViewGroup group, int first) {
        String firstTag = (String) group.getChildAt(first).getTag();
        String base = firstTag.substring(0, firstTag.length() - 1);
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (!(tag instanceof String) || !tag.equals(base + (i - first))) {
                break;
            }
            last = i;
        }
        return last;
    }

    /**
     * The layouts included in a layout, per bound view that contains includes: for slot N of that
     * view, layouts[N] names the included layouts in order, indexes[N] their binding slots and
     * layoutIds[N] their R.layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Forwards a watched observable's changes to its binding. Holds the binding weakly, so an
     * observable outliving the views does not keep them; once the binding is gone the listener
     * removes itself.
     */
    private static final class WeakPropertyListener extends Observable.OnPropertyChangedCallback {
        /**
         * The library also sweeps listeners of collected bindings through a reference queue; here
         * a stale listener stays registered until its observable next reports a change.
         */
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable mTarget;

        WeakPropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }

    /**
     * Added to the root view by setRootTag: the view holds its binding through it, as a view tag
     * would, and a rebind that found the root detached runs when the root is attached again.
     */
    private static final class RootAnchor implements View.OnAttachStateChangeListener {
        private final ViewDataBinding mBinding;

        RootAnchor(ViewDataBinding binding) {
            mBinding = binding;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // This anchor stays on the view for good, whereas the library adds its reattach
            // listener only when a rebind finds the root detached and removes it once it fires.
            if (mBinding.mRebindOnAttach) {
                mBinding.mRebindOnAttach = false;
                mBinding.executePendingBindings();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }

    /** Runs the bindings held back while the lifecycle owner was not started. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
