/*
 * Holds typed references to the views of the playlist screen layout. inflate loads that layout and
 * passes its root to bind, which looks up eight required child views by id and builds a holder
 * whose fields never change. Callers reach the views through the public final fields and reach the
 * layout through getRoot. bind fails fast with a NullPointerException naming the first id it
 * cannot find, so the layout and this class must keep the same ids.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.caldarel.hdvideoplayer.R;

public final class FragmentPlayListBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of a different
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionbar;

    @NonNull
    public final ImageView addPlaylist;

    @NonNull
    public final ImageView back;

    /**
     * Declared as a LottieAnimationView, so the layout element with id imgPro must be that type,
     * or the generic lookup's assignment fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView imgPro;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final TextView labelPlaylist;

    @NonNull
    public final TabLayout tabLayoutPlaylist;

    @NonNull
    public final ViewPager2 viewPagerPlaylist;

    /**
     * Private, so instances come only from bind, after every view has been confirmed non-null.
     */
    private FragmentPlayListBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout actionbar,
        @NonNull android.widget.ImageView addPlaylist,
        @NonNull android.widget.ImageView back,
        @NonNull com.airbnb.lottie.LottieAnimationView imgPro,
        @NonNull android.widget.ImageView imgSetting,
        @NonNull android.widget.TextView labelPlaylist,
        @NonNull com.google.android.material.tabs.TabLayout tabLayoutPlaylist,
        @NonNull androidx.viewpager2.widget.ViewPager2 viewPagerPlaylist
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.addPlaylist = addPlaylist;
        this.back = back;
        this.imgPro = imgPro;
        this.imgSetting = imgSetting;
        this.labelPlaylist = labelPlaylist;
        this.tabLayoutPlaylist = tabLayoutPlaylist;
        this.viewPagerPlaylist = viewPagerPlaylist;
    }

    @NonNull

    public static FragmentPlayListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that, after a break, the error message names the view
        // that was missing.
        int id;
        // A labeled block: each failed lookup breaks out to the throw below and skips the
        // constructor, so reaching the return means all eight views were found.
        missingId: {
            id = R.id.actionbar;
            ConstraintLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.add_playlist;
            // Searches below rootView for the id. If add_playlist is absent, the block exits with
            // id = R.id.add_playlist and the exception reads "Missing required view with ID: "
            // followed by that resource's name.
            ImageView addPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (addPlaylist == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.imgPro;
            LottieAnimationView imgPro = ViewBindings.findChildViewById(rootView, id);
            if (imgPro == null) {
                break missingId;
            }

            id = R.id.imgSetting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.label_playlist;
            TextView labelPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (labelPlaylist == null) {
                break missingId;
            }

            id = R.id.tab_layout_playlist;
            TabLayout tabLayoutPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutPlaylist == null) {
                break missingId;
            }

            id = R.id.viewPager_playlist;
            ViewPager2 viewPagerPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerPlaylist == null) {
                break missingId;
            }

            return new FragmentPlayListBinding(((ConstraintLayout) rootView), actionbar, addPlaylist,
                    back, imgPro, imgSetting, labelPlaylist, tabLayoutPlaylist, viewPagerPlaylist);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind runs on a detached tree; passing parent still lets
        // layout parameters be generated from it.
        View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
