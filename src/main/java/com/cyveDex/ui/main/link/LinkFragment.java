/*
 * Screen where the user enters a link, loads the video behind it through DownloadLinkViewModel and
 * picks a format in DownloadDialog. From onCreateView to onDestroyView the fragment listens to the
 * ViewModel's observable fields. Changes to loading or error redraw the progress and error views,
 * and a new videoInfo opens the dialog. The dialog calls back through DownloadDialogListener: a
 * chosen download goes to the activity's MainViewModel, and a preview opens the stream in an
 * outside player.
 */
package com.cyveDex.ui.main.link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.VideoFormatEntity;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.ui.component.dialog.DownloadDialog;
import com.cyveDex.ui.component.dialog.DownloadDialogListener;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.util.AppUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Download by link: a pasted or given link is looked up, and the video behind it is offered in
 * the download dialog; a download goes to the downloads in progress.
 */
@AndroidEntryPoint
public class LinkFragment extends Hilt_LinkFragment implements DownloadDialogListener {
    /**
     * Argument key under which newInstance stores the link that onCreateView loads automatically.
     */
    private static final String LINK = "link";

    @Inject
    AppUtil appUtil;

    private DownloadLinkViewModel downloadLinkViewModel;

    private MainViewModel mainViewModel;

    private EditText linkField;

    private View progress;

    private TextView errorText;

    /**
     * Shared by isLoading and errorMessage, so a change to either one redraws both views through
     * showState.
     */
    private final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showState();
        }
    };

    /**
     * Fires on every videoInfo change, including loadVideoInfo clearing it to null, which is
     * skipped here.
     */
    private final Observable.OnPropertyChangedCallback videoInfoCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            VideoInfo videoInfo = downloadLinkViewModel.getVideoInfo().get();
            // isAdded keeps a result that arrives after the fragment left its activity from
            // opening a dialog, because requireContext would throw then.
            if (videoInfo != null && isAdded()) {
                DownloadDialog.show(requireContext(), videoInfo, mainViewModel, appUtil, LinkFragment.this);
            }
        }
    };

    public static LinkFragment newInstance(String link) {
        LinkFragment fragment = new LinkFragment();
        Bundle arguments = new Bundle();
        arguments.putString(LINK, link);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Owned by this fragment, so a loaded result survives rotation; MainViewModel comes from
        // the activity and is shared with the activity's other fragments.
        downloadLinkViewModel = new ViewModelProvider(this).get(DownloadLinkViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        View root = inflater.inflate(R.layout.fragment_link, container, false);
        root.setBackgroundColor(getThemeBackgroundColor());
        linkField = root.findViewById(R.id.editText);
        progress = root.findViewById(R.id.progress);
        errorText = root.findViewById(R.id.error);
        root.findViewById(R.id.wa_back).setOnClickListener(v -> popBackStack());
        // The clipboard text only fills the field; nothing loads until the download button or an
        // editor action asks for it.
        root.findViewById(R.id.pasteButton).setOnClickListener(v -> linkField.setText(appUtil.getClipboardText(requireContext())));
        root.findViewById(R.id.downloadByLinkButton).setOnClickListener(v -> loadLink());
        linkField.setOnEditorActionListener((v, actionId, event) -> {
            // An Enter key sent as a KeyEvent is accepted besides the GO and DONE actions, and
            // only its ACTION_DOWN counts, so one press with its release loads the link once, not
            // twice.
            boolean isEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || isEnter) {
                loadLink();
                return true;
            }
            return false;
        });

        // Tied to the view lifecycle, so the callback goes away with the view and back pops this
        // screen only while it is shown.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                popBackStack();
            }
        });
        // Registered before showState and the automatic load below, so the state that load sets at
        // once is already drawn.
        downloadLinkViewModel.getIsLoading().addOnPropertyChangedCallback(stateCallback);
        downloadLinkViewModel.getErrorMessage().addOnPropertyChangedCallback(stateCallback);
        downloadLinkViewModel.getVideoInfo().addOnPropertyChangedCallback(videoInfoCallback);
        // Draws whatever the ViewModel already holds, for example a running load or an error kept
        // across a rotation.
        showState();

        String link = getArguments() == null ? null : getArguments().getString(LINK);
        // A saved state means a recreation such as a rotation, in which case the argument link is
        // not loaded again, because the ViewModel already has its result.
        if (savedInstanceState == null && link != null && !link.isEmpty()) {
            linkField.setText(link);
            loadLink();
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // The ViewModel outlives the view, and these callbacks touch this view's widgets, so if
        // they stayed registered they would update a destroyed layout.
        downloadLinkViewModel.getIsLoading().removeOnPropertyChangedCallback(stateCallback);
        downloadLinkViewModel.getErrorMessage().removeOnPropertyChangedCallback(stateCallback);
        downloadLinkViewModel.getVideoInfo().removeOnPropertyChangedCallback(videoInfoCallback);
        super.onDestroyView();
    }

    private void loadLink() {
        // The field's whole text is passed on; trimming and URL checks happen in loadVideoInfo.
        appUtil.hideSoftKeyboard(linkField);
        downloadLinkViewModel.loadVideoInfo(linkField.getText().toString());
    }

    private void showState() {
        // The spinner depends on isLoading alone, and the error text is shown whenever
        // errorMessage is non-null.
        progress.setVisibility(downloadLinkViewModel.getIsLoading().get() ? View.VISIBLE : View.GONE);
        String error = downloadLinkViewModel.getErrorMessage().get();
        errorText.setVisibility(error == null ? View.GONE : View.VISIBLE);
        // The message is placed inside R.string.error_template, and a null error gives empty text.
        errorText.setText(error == null ? "" : getString(R.string.error_template, error));
    }

    @Override
    public void onCancel(BottomSheetDialog dialog) {
        // Cancel only closes the sheet; the loaded videoInfo stays in the ViewModel, and only a
        // new load opens the dialog again.
        dialog.dismiss();
    }

    @Override
    public void onDownloadVideo(VideoInfo videoInfo, BottomSheetDialog dialog, String format, String formatTitle) {
        dialog.dismiss();
        // formatTitle is not used here; only the format id goes to videoForFormat together with
        // the loaded videoInfo.
        mainViewModel.downloadVideo(DownloadDialog.videoForFormat(videoInfo, format));
        // The downloads page is shown next, and the activity closes this screen as it changes page.
        Toast.makeText(requireContext(), R.string.download_started, Toast.LENGTH_SHORT).show();
    }

    /** Plays the chosen format (or the link itself) in a player app. */
    @Override
    public void onPreviewVideo(VideoInfo videoInfo, BottomSheetDialog dialog, String format, boolean isForce) {
        // Starts from the first URL and switches to a format's URL only when its id equals format
        // and it has a non-empty URL; if several match, the last one wins. With format "b" and
        // formats "a" and "b" both having URLs, b's URL plays.
        String url = videoInfo.getFirstUrl();
        for (VideoFormatEntity entity : videoInfo.getFormats().getFormats()) {
            if (entity.getFormatId().equals(format) && entity.getUrl() != null && !entity.getUrl().isEmpty()) {
                url = entity.getUrl();
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        try {
            // isForce sends the intent straight to the default handler, otherwise a chooser titled
            // R.string.play is shown; when no app can take the intent, the
            // ActivityNotFoundException becomes a short toast.
            startActivity(isForce ? intent : Intent.createChooser(intent, getString(R.string.play)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used by both the on-screen back arrow and the system back callback, and it pops the top
     * entry of the parent fragment manager.
     */
    private void popBackStack() {
        getParentFragmentManager().popBackStack();
    }
}
