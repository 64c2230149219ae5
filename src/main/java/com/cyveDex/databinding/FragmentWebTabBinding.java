/*
 * Declares the typed handle to the fragment_web_tab layout: twenty view fields for the browser
 * tab, four bindable variables whose setters a subclass supplies, and static entry points to
 * inflate or bind the layout. The constructor receives the views by position and copies each into
 * the field of the same name, so the parameter list and the field list must stay in step. The
 * non-deprecated inflate and bind overloads pass the default binding component on to the
 * deprecated ones, which call the base class with the fragment_web_tab layout id.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyveDex.R;
import com.cyveDex.ui.component.widget.MovableContainer;
import com.cyveDex.ui.main.home.browser.BrowserListener;
import com.cyveDex.ui.main.home.browser.detectedVideos.IVideoDetector;
import com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel;
import com.cyveDex.ui.main.settings.SettingsViewModel;

/**
 * Binding for fragment_web_tab. It exposes the browser tab's views, in name order, plus the
 * settings, menu listener, video detector and web tab variables; the subclass decides what each
 * setter triggers.
 */
public abstract class FragmentWebTabBinding extends ViewDataBinding {
    /**
     * Each view field is final, assigned once in the constructor and never reassigned afterwards.
     */
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ImageView back3;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout containerBrowser;
    @NonNull
    public final FrameLayout customView;
    @NonNull
    public final ImageView downloads;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * The declared types must match the views in the layout, since the subclass casts each mapped
     * view to its field's type before passing it in; a mismatch fails with ClassCastException when
     * the binding is built.
     */
    @NonNull
    public final MovableContainer floatingContainer;
    @NonNull
    public final AppCompatImageView forward;
    @NonNull
    public final FrameLayout fullscreenContainer;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ImageView loadingWavy;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView refresh;
    @NonNull
    public final AppCompatAutoCompleteTextView search;
    @NonNull
    public final ImageView tabCount;
    @NonNull
    public final TextView tabs;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final LinearLayout webviewContainer;
    /**
     * The four variables are protected so subclass setters can write them; each getter returns the
     * last stored value, or null before any set.
     */
    @Bindable
    protected SettingsViewModel mSettingsViewModel;
    @Bindable
    protected BrowserListener mBrowserMenuListener;
    /**
     * Typed as the IVideoDetector interface, so any implementation may be set here.
     */
    @Bindable
    protected IVideoDetector mVideoTabVModel;
    @Bindable
    protected WebTabViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments arrive already cast from the mapped bindings.
     */
    public FragmentWebTabBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView back, ImageView back3, ConstraintLayout
        constraintLayout2, ConstraintLayout constraintLayout4, ConstraintLayout containerBrowser,
        FrameLayout customView, ImageView downloads, FloatingActionButton fab, MovableContainer
        floatingContainer, AppCompatImageView forward, FrameLayout fullscreenContainer, ImageView
        imgSetting, ImageView loadingWavy, ProgressBar progressBar, AppCompatImageView refresh,
        AppCompatAutoCompleteTextView search, ImageView tabCount, TextView tabs, ConstraintLayout
        topBar, LinearLayout webviewContainer) {
        // Only the base class uses _localFieldCount; the twenty view arguments are stored as
        // given, including any null.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.back3 = back3;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout4 = constraintLayout4;
        this.containerBrowser = containerBrowser;
        this.customView = customView;
        this.downloads = downloads;
        this.fab = fab;
        this.floatingContainer = floatingContainer;
        this.forward = forward;
        this.fullscreenContainer = fullscreenContainer;
        this.imgSetting = imgSetting;
        this.loadingWavy = loadingWavy;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.search = search;
        this.tabCount = tabCount;
        this.tabs = tabs;
        this.topBar = topBar;
        this.webviewContainer = webviewContainer;
    }
    /**
     * Each setter below is abstract; whether setting a variable marks a dirty bit or rebinds is up
     * to the subclass.
     */
    public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);
    @Nullable
    public SettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }
    public abstract void setBrowserMenuListener(@Nullable BrowserListener browserMenuListener);
    @Nullable
    public BrowserListener getBrowserMenuListener() {
        return mBrowserMenuListener;
    }
    public abstract void setVideoTabVModel(@Nullable IVideoDetector videoTabVModel);
    @Nullable
    public IVideoDetector getVideoTabVModel() {
        return mVideoTabVModel;
    }
    public abstract void setViewModel(@Nullable WebTabViewModel viewModel);
    @Nullable
    public WebTabViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Attaches the new view to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent by way of the deprecated two-argument overload.
     */
    @NonNull
    public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reuses an already inflated fragment_web_tab view rather than inflating a new one.
     */
    public static FragmentWebTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_web_tab and returns the binding created for that
        // layout, typed by the type argument.
        return ViewDataBinding.<FragmentWebTabBinding>inflateInternal(inflater, R.layout.fragment_web_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Never attaches to a parent: root is null and attachToRoot is false.
        return ViewDataBinding.<FragmentWebTabBinding>inflateInternal(inflater, R.layout.fragment_web_tab, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentWebTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_web_tab layout for this cast to hold.
        return (FragmentWebTabBinding)bind(bindingComponent, view, R.layout.fragment_web_tab);
    }
}
