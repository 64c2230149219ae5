/*
 * Runs the downloader's browser screen: a URL field, a grid of site shortcuts, three action
 * buttons and a child BrowserManager that opens browser windows. A window is opened from the
 * fragment arguments when the view is created, and from the activity's intent data on the next
 * onStart. The fragment holds the pending WebView file-chooser callbacks and answers whichever is
 * waiting when onActivityResult arrives. It forwards permission results to one replaceable
 * listener. The cached activity reference is set in onAttach and cleared in onDetach, so most
 * handlers check it for null.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.video.player.allformats.mediaplayer.R;
import com.caldarel.hdvideoplayer.MyApplication;
import com.caldarel.hdvideoplayer.ui.FileChooserHost;
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserManager;
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserWindowCompanion;
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.ValueCallbackProvider;
import com.caldarel.hdvideoplayer.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.caldarel.hdvideoplayer.databinding.DownloaderMainBinding;

public final class DownloaderMainFragment extends Fragment implements BackPressListener, TextView.OnEditorActionListener, View.OnClickListener, FileChooserHost, ValueCallbackProvider {
    public static final int $stable = 0;

    public DownloaderMainBinding binding;
    @Nullable
    public BrowserManager browserManager;

    public FragmentActivity activity;
    public PermissionResultListener permissionResultListener;
    /**
     * Set from the activity intent in onCreateView. It stays set until onStart finds a
     * BrowserManager to open it with.
     */
    public Uri pendingUri;
    /**
     * Read from the arguments in onCreate and reset after use, so only the first view creation of
     * this instance opens YouTube.
     */
    public boolean openYoutube;
    /**
     * At most one chooser callback is answered per result, and the single-URI one is checked
     * first. Each callback is nulled after it is answered so it never receives a second value.
     */
    public ValueCallback<Uri> valueCallbackSingleUri;
    public ValueCallback<Uri[]> valueCallbackMultiUri;

    public final LinkedHashMap<Integer, View> viewCache;
    /**
     * Starts empty, so onCreateView opens no link unless onCreate read a non-empty one from the
     * arguments.
     */
    public String linkBrowse;
    public final List<SiteInfo> sites;

    public DownloaderMainFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.linkBrowse = "";
        // The list order is the grid order. With 12 entries in the 4-column grid set in
        // onCreateView, the grid has 3 rows. The last four entries have an empty URL.
        this.sites = CollectionsKt.listOf(new SiteInfo[]{new SiteInfo(R.drawable.favicon_facebook, "Facebook", "https://m.facebook.com"), new SiteInfo(R.drawable.favicon_vimeo, "Vimeo", "https://vimeo.com"), new SiteInfo(R.drawable.favicon_insta, "Instagram", "https://www.instagram.com"), new SiteInfo(R.drawable.favicon_tiktok, "Tiktok", "https://www.tiktok.com"), new SiteInfo(R.drawable.favicon_dailymotion, "dailymotion", "https://www.dailymotion.com"), new SiteInfo( R.drawable.ic_facebook_watcher,"FBwatch", "https://www.facebook.com/watch"), new SiteInfo(R.drawable.ic_youtube, "Youtube", "https://www.youtube.com/"), new SiteInfo(R.drawable.x_image, "X  ", "https://mobile.twitter.com"),new SiteInfo(R.drawable.whatsapp, "Whatsapp", ""), new SiteInfo(R.drawable.premiumddown, "Premium", ""),new SiteInfo(R.drawable.qr_download, "goQR", ""),new SiteInfo(R.drawable.snaptune, "Snaptune", "")});
    }

    @Nullable
    public final BrowserManager getBrowserManager() {
        return this.browserManager;
    }

    public final List<SiteInfo> getSites() {
        return this.sites;
    }


    @Override
    public void onBackPressed() {
        // Delegates to the activity. It does nothing after onDetach has cleared the reference.
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            fragmentActivity.onBackPressed();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 69125 are handled here. Any other request code goes to
        // super only.
        if (requestCode == 69125) {
            // -1 is Activity.RESULT_OK. A successful result with null data answers neither
            // callback, so both stay pending.
            if (resultCode == -1) {
                if (data != null && this.valueCallbackSingleUri != null) {
                    ValueCallback singleCallback = this.valueCallbackSingleUri;
                    if (singleCallback != null) {
                        singleCallback.onReceiveValue(data.getData());
                    }

                    this.valueCallbackSingleUri = null;
                } else if (data != null && this.valueCallbackMultiUri != null) {
                    // The multi-URI callback receives a one-element array built from the data
                    // string. If parsing throws (Uri.parse throws on a null string), the callback
                    // receives null instead.
                    Uri[] uris = null;
                    try {
                        uris = new Uri[]{Uri.parse(data.getDataString())};
                    } catch (Exception e) {
                        // uris stays null when the result cannot be parsed
                    }

                    ValueCallback multiCallback = this.valueCallbackMultiUri;
                    if (multiCallback != null) {
                        multiCallback.onReceiveValue(uris);
                    }

                    this.valueCallbackMultiUri = null;
                }
            } else {
                // Any non-OK result, such as a cancel, hands null to whichever callback is
                // pending, with the single-URI callback checked first.
                ValueCallback callback;
                if (this.valueCallbackSingleUri != null) {
                    callback = this.valueCallbackSingleUri;
                    if (callback != null) {
                        callback.onReceiveValue((Object)null);
                    }

                    this.valueCallbackSingleUri = null;
                } else if (this.valueCallbackMultiUri != null) {
                    callback = this.valueCallbackMultiUri;
                    if (callback != null) {
                        callback.onReceiveValue((Object)null);
                    }

                    this.valueCallbackMultiUri = null;
                }
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cached activity is used by most handlers and is set back to null in onDetach.
        this.activity = this.requireActivity();
    }

    @Override
    public void onClick(@Nullable View v) {
        FragmentActivity fragmentActivity = this.activity;
        // Runs only when some view in the activity has focus. With no focus, the click is ignored
        // and nothing is submitted.
        if ((fragmentActivity != null ? fragmentActivity.getCurrentFocus() : null) != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentActivity fOContext = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fOContext, "requireActivity()");
            View currentFocus = this.activity != null ? this.activity.getCurrentFocus() : null;
            Intrinsics.checkNotNull(currentFocus);
            // Hides the keyboard using the window token of the focused view. The checkNotNull
            // calls throw NullPointerException if focus or the binding disappeared in between.
            AppUtils.hideKeyboard(fOContext, currentFocus.getWindowToken());
            EditText urlInput = this.binding != null? this.binding.urlEditText: null;
            Intrinsics.checkNotNull(urlInput);
            (new UrlSubmitAction(urlInput, this)).submit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Throws NullPointerException if the fragment was created without arguments, because
        // FragmentArgs needs a bundle.
        Intrinsics.checkNotNull(arguments);
        FragmentArgs args = FragmentArgs.fromBundle(arguments);
        openYoutube = args.getOpenYoutube();
        linkBrowse = String.valueOf(args.getLinkbrowse());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container. Setting the lifecycle owner lets bound
        // LiveData expressions follow this fragment.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.downloader_main_fragment, container, false,null);
        DownloaderMainBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.setLifecycleOwner(this);
        }

        AppUtils appUtils = AppUtils.INSTANCE;
        // The timer from AppUtils is started here and stopped after the setup below. onResume
        // starts it again.
        AppUtils.getTimer(this.activity).start();
        currentBinding = this.binding;
        if (currentBinding != null) {
            EditText urlInput = currentBinding.urlEditText;
            if (urlInput != null) {
                urlInput.setOnEditorActionListener(this);
            }
        }

        // A BrowserManager already restored by the child fragment manager under tag "BM" is
        // reused, so recreating the view does not add a second one.
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("BM");
        this.browserManager = fragment instanceof BrowserManager ? (BrowserManager) fragment : null;
        if (this.browserManager == null) {
            this.browserManager = new BrowserManager();
            FragmentManager fragmentManager = this.getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNull(this.browserManager);
            // Container id 0 adds the manager without placing it in any view. commit schedules the
            // transaction instead of running it at once.
            fragmentTransaction.add(0,browserManager, "BM");
            fragmentTransaction.commit();
        }

        AppUtils.getTimer(this.activity).stop();
        Intent intent;
        if(activity != null){
            intent = this.activity.getIntent();
        }else{
            intent = null;
        }
        // The URI the activity was started with. onStart opens it once and then clears it.
        this.pendingUri = intent != null ? intent.getData() : null;
        currentBinding = this.binding;
        View button;
        if (currentBinding != null) {
            button = currentBinding.firstButton;
            if (button != null) {
                // The three buttons share FragmentClickListener. The index 0, 1 or 2 tells the
                // listener which button was pressed.
                button.setOnClickListener(new FragmentClickListener(this, 0));
            }
        }

        currentBinding = this.binding;
        button = currentBinding != null ? currentBinding.secondButton : null;
        if (button != null) {
            button.setOnClickListener(new FragmentClickListener(this, 1));
        }
        currentBinding = this.binding;
        RecyclerView sitesList;
        if(currentBinding != null){
            sitesList = currentBinding.sitesRecyclerView;
        }else{
            sitesList = null;
        }

        if (sitesList != null) {
            // Adapter and layout manager are set in separate binding lookups. Both read the same
            // RecyclerView.
            sitesList.setAdapter(new SitesAdapter(this, this.sites));
        }

        currentBinding = this.binding;
        if(currentBinding != null){
            sitesList = currentBinding.sitesRecyclerView;
        }else{
            sitesList = null;
        }

        if (sitesList != null) {
            // Four columns, so the 12 entries of sites fill 3 rows.
            sitesList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        }
        currentBinding = this.binding;
        if (currentBinding != null) {
            button = currentBinding.thirdButton;
            if (button != null) {
                button.setOnClickListener(new FragmentClickListener(this, 2));
            }
        }
        // openYoutube takes priority over linkBrowse. When it is set, the link from the arguments
        // is not opened for this view creation.
        if (openYoutube) {
            BrowserManager manager = getBrowserManager();
            if (manager != null) {
                manager.openWindow("https://www.youtube.com/", false);
            }
            openYoutube = false;
        } else if (linkBrowse.length() > 0) {
            String link = linkBrowse;
            BrowserManager manager = getBrowserManager();
            if (manager != null) {
                manager.openWindow(link, true);
            }
        }

        currentBinding = this.binding;

        return currentBinding != null ? currentBinding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        // Removes this screen's back-press listener from the main activity before the fragment is
        // destroyed.
        AppUtils.getMain(getActivity()).setOnBackPressedListener(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache together with the view, so it holds no view from the old hierarchy.
        this.viewCache.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, onBackPressed and onClick do nothing, because both check the activity for
        // null.
        this.activity = null;
    }

    @Override
    public boolean onEditorAction(@Nullable TextView v, int actionId, @Nullable KeyEvent event) {
        AppUtils appUtils = AppUtils.INSTANCE;
        DownloaderMainBinding currentBinding = this.binding;
        EditText urlInput;
        Editable text = currentBinding != null && (urlInput = currentBinding.urlEditText) != null ? urlInput.getText() : null;
        // A null Editable becomes the string "null" before validation. An invalid URL shows a
        // message and returns true, consuming the action and leaving the field unchanged.
        if (!AppUtils.isValidUrl(String.valueOf(text))) {
            AppUtils.showInvalidUrl(this.activity);
            return true;
        } else {
            currentBinding = this.binding;
            if (currentBinding != null) {
                EditText submitInput = currentBinding.urlEditText;
                if (submitInput != null) {
                    (new UrlSubmitAction(submitInput, this)).submit();
                }
            }

            // After a valid submit the field is emptied. Returning false lets the default editor
            // action continue.
            currentBinding = this.binding;
            EditText clearInput = currentBinding != null ? currentBinding.urlEditText : null;
            if (clearInput != null) {
                clearInput.setText((CharSequence)null);
            }
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // There is only one listener, set through setOnRequestPermissionsResultListener. With none
        // set, the result goes only to super.
        PermissionResultListener listener = this.permissionResultListener;
        if (listener != null) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils appUtils = AppUtils.INSTANCE;
        AppUtils.getTimer(this.activity).start();
    }

    @Override
    public void onStart() {
        super.onStart();
        Uri uri = this.pendingUri;
        // The URI is cleared only after it has been passed to a BrowserManager. If onStart runs
        // before a manager exists, the URI is kept for a later start. Once opened, a restart does
        // not open it again.
        if(uri != null) {
            BrowserManager manager = this.browserManager;
            if (manager != null) {
                manager.openWindow(String.valueOf(uri), false);
                this.pendingUri = null;
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppUtils appUtils = AppUtils.INSTANCE;
        // Tags the debug log with the fragment name.
        AppUtils.logDebug("onViewCreated_", "DownloaderFragment");
        BrowserWindowCompanion browserWindow = BrowserWindowCompanion.INSTANCE;
        // The listeners are set on the shared BrowserWindowCompanion object, not on one window.
        browserWindow.setBrowsercloselistener(new BrowserListener(this));
        // Each view creation installs new BrowserListener objects bound to this fragment on the
        // shared companion.
        browserWindow.setNewWindow(new BrowserListener(this));

        // The coroutine runs in the fragment's lifecycleScope, which is cancelled when the
        // fragment is destroyed rather than when only its view is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewSetupAction(this, view, null));
    }

    public final void setOnRequestPermissionsResultListener(@Nullable PermissionResultListener listener) {
        // Replaces any earlier listener. Passing null stops the forwarding in
        // onRequestPermissionsResult.
        this.permissionResultListener = listener;
    }

    @Nullable
    @Override
    public ValueCallback<Uri> getValueCallbackSingleUri() {
        return this.valueCallbackSingleUri;
    }

    @Override
    public void setValueCallbackSingleUri(@NonNull ValueCallback<Uri> valueCallback) {
        // The setters reject null with a NullPointerException. A callback is cleared only inside
        // onActivityResult after it has been answered.
        Intrinsics.checkNotNullParameter(valueCallback, "valueCallback");
        this.valueCallbackSingleUri = valueCallback;
    }

    @Nullable
    @Override
    public ValueCallback<Uri[]> getValueCallbackMultiUri() {
        return this.valueCallbackMultiUri;
    }

    @Override
    public void setValueCallbackMultiUri(@NonNull ValueCallback<Uri[]> valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "valueCallback");
        this.valueCallbackMultiUri = valueCallback;
    }

}
