package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.utils.CustomTimeBar;

/**
 * Binding for the dialog_video_bookmark layout. Each field is a view with an id, and the field is
 * filled from the bindings array built by DialogVideoBookmarkBindingImpl.
 */
public abstract class DialogVideoBookmarkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoPlayPause;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final CustomTimeBar exoProgress;

    @NonNull
    public final ImageView plus;

    @NonNull
    public final RecyclerView rvVideoBookmark;

    @NonNull
    public final TextView title;

    /**
     * Parameters after _localFieldCount are positional. The subclass's super call must pass views
     * in this exact order, or fields get the wrong views or a ClassCastException. _localFieldCount
     * counts observed local fields; the subclass passes 0.
     */
    public DialogVideoBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView btnBack,
                                         ConstraintLayout clBottom,
                                         ConstraintLayout clButton,
                                         TextView exoDuration,
                                         ImageButton exoPlayPause,
                                         TextView exoPosition,
                                         CustomTimeBar exoProgress,
                                         ImageView plus,
                                         RecyclerView rvVideoBookmark,
                                         TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.clBottom = clBottom;
        this.clButton = clButton;
        this.exoDuration = exoDuration;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.plus = plus;
        this.rvVideoBookmark = rvVideoBookmark;
        this.title = title;
    }

    /**
     * Inflates the layout and binds the view hierarchy to the data binding.
     *
     * @param inflater  LayoutInflater used to inflate the layout.
     * @param container Parent view that the inflated view will be attached to.
     *                  Can be null if not attaching.
     * @param attachToParent True if the inflated view should be attached to `container`.
     * @return An instance of DialogVideoBookmarkBinding.
     */
    @NonNull
    public static DialogVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent) {
        // Uses the process-wide default component, so the result matches calling the four-argument
        // overload with that component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with a custom binding component.
     *
     * @param inflater       LayoutInflater used to inflate the layout.
     * @param container      Parent view to attach the layout to.
     * @param attachToParent True if the inflated view should be attached to `container`.
     * @param component      Custom binding component.
     * @return An instance of DialogVideoBookmarkBinding.
     */
    @Deprecated
    @NonNull
    public static DialogVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent,
                                                     @Nullable Object component) {
        // The cast holds only because this layout id maps to this binding type. Inflating a
        // different layout here would return another binding class.
        return (DialogVideoBookmarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_bookmark,
                container, attachToParent, component);
    }

    /**
     * Inflates the layout without attaching to a parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return An instance of DialogVideoBookmarkBinding.
     */
    @NonNull
    public static DialogVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Never attaches to a parent. See the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with a custom binding component.
     *
     * @param inflater  LayoutInflater used to inflate the layout.
     * @param component Custom binding component.
     * @return An instance of DialogVideoBookmarkBinding.
     */
    @Deprecated
    @NonNull
    public static DialogVideoBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflater has no parent to build the root's layout
        // params from, so the root keeps none until it is added somewhere.
        return (DialogVideoBookmarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_bookmark,
                null, false, component);
    }

    /**
     * Binds the view hierarchy to the data binding.
     *
     * @param view The root view of the inflated layout.
     * @return An instance of DialogVideoBookmarkBinding.
     */
    public static DialogVideoBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view hierarchy with a custom binding component.
     *
     * @param view      The root view of the inflated layout.
     * @param component Custom binding component.
     * @return An instance of DialogVideoBookmarkBinding.
     */
    @Deprecated
    public static DialogVideoBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_video_bookmark layout, because the
        // layout id passed here decides which binding is returned.
        return (DialogVideoBookmarkBinding) bind(component, view, R.layout.dialog_video_bookmark);
    }
}
