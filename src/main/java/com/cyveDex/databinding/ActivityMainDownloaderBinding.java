/*
 * Gives typed access to the fragment container and the ViewPager2 of the activity_main_downloader
 * layout, and holds the MainViewModel that drives them. Every bind and inflate overload ends in
 * the library's bind or inflateInternal with this layout's id. Each one uses the default binding
 * component when the caller passes none, and casts the result to this type.
 * ActivityMainDownloaderBindingImpl supplies the two views through the constructor and implements
 * setViewModel.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveDex.R;
import com.cyveDex.ui.main.home.MainViewModel;

public abstract class ActivityMainDownloaderBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Protected so the subclass's setViewModel can store it; getViewModel only reads it back and
     * returns null until a model has been set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The local field count sizes the base class's per-field listener slots;
     * ActivityMainDownloaderBindingImpl passes 2, one for each observable field it watches.
     */
    public ActivityMainDownloaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainerView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMainDownloaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainDownloaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_main_downloader layout,
        // since the lookup is keyed by that layout id.
        return (ActivityMainDownloaderBinding)bind(component, view, R.layout.activity_main_downloader);
    }

    @NonNull
    public static ActivityMainDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainDownloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainDownloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (ActivityMainDownloaderBinding)inflateInternal(inflater, R.layout.activity_main_downloader, group, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainDownloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return (ActivityMainDownloaderBinding)inflateInternal(inflater, R.layout.activity_main_downloader, null, false, component);
    }
}
