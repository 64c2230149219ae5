/*
 * Binds the player screen's layout, a ConstraintLayout root with many child views, to typed fields
 * so callers can reach each child without their own id lookups. Callers call one of the inflate
 * methods, or call bind on a view they already inflated. bind looks up every required id under the
 * root in a fixed order, stops at the first one that is absent, and throws with that id's resource
 * name. When every lookup succeeds, it passes the views to the private constructor, which stores
 * them in final fields. The only shared state is those final references, fixed once at
 * construction.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldarel.hdvideoplayer.R;

/**
 * Holds one view reference per required id of the fragment_player_video layout, plus a nested
 * binding for the playbacklayout child. Instances can only be made through bind, directly or via
 * inflate, because the constructor is private. So a caller holding an instance knows every id
 * lookup succeeded against the same root.
 */
public final class FragmentPlayerVideoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the view it was given, so
   * that view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, this is a direct reference into the inflated hierarchy, found by
   * id below the root; changes made through it show on screen.
   */
  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final ImageView backButtom;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ConstraintLayout barightn;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView brightIcon;

  @NonNull
  public final ConstraintLayout brightProgress;

  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final ImageView cast;

  @NonNull
  public final FrameLayout customTouchView;

  @NonNull
  public final LottieAnimationView fastforwardanim;

  @NonNull
  public final FrameLayout flAdplace;

  /**
   * The Guideline fields are ordinary child views found by id like the rest, so removing a
   * guideline from the layout makes bind fail even if nothing else reads these fields.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView hdrAnim;

  @NonNull
  public final ImageView hdrquality;

  @NonNull
  public final ImageView icAudioTrack;

  @NonNull
  public final ImageView icBookmark;

  @NonNull
  public final ImageView icCutter;

  @NonNull
  public final ImageView icDecoder;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icEqualizer;

  @NonNull
  public final ImageView icMirror;

  @NonNull
  public final ImageView icNightMode;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icSleep;

  @NonNull
  public final ImageView icSubtitle;

  @NonNull
  public final ImageView icTimerBack;

  @NonNull
  public final ImageView ivBrightnessHigh;

  @NonNull
  public final ImageView ivBrightnessLow;

  @NonNull
  public final ImageView ivSoundHigh;

  @NonNull
  public final ImageView ivSoundLow;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView nativeClose;

  @NonNull
  public final Button nextButton;

  /**
   * Typed as plain View because bind accepts any view class at night_mode; callers get only the
   * View API here and must cast themselves for anything more specific.
   */
  @NonNull
  public final View nightMode;

  /**
   * Holds a binding, not a view: bind finds the playbacklayout child and then wraps it with
   * PlayBackOptionBinding.bind, so that included layout's own children are reached through this
   * object.
   */
  @NonNull
  public final PlayBackOptionBinding playbacklayout;

  /**
   * Never looked up by id: bind assigns the root itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout playerViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBright;

  @NonNull
  public final ProgressBar progressBarDuration;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout progressduration;

  @NonNull
  public final LottieAnimationView rewindanim;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LottieAnimationView speedAmin;

  @NonNull
  public final ConstraintLayout timerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final RecyclerView topfeaturesRecycler;

  /**
   * The TextViews for ids tv_0_25 through tv_4_0 are kept as separate fields, one per id; each
   * field name drops the underscores from its id.
   */
  @NonNull
  public final TextView tv025;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv125;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv40;

  @NonNull
  public final TextView tvAudioTrack;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvDecoder;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEqualizer;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSleep;

  /**
   * The tvTimer fields follow the same id-to-field naming as the rest: ids tv_timer_10mnt,
   * tv_timer_30mnt and tv_timer_60mnt become tvTimer10mnt, tvTimer30mnt and tvTimer60mnt.
   */
  @NonNull
  public final TextView tvTimer10mnt;

  @NonNull
  public final TextView tvTimer30mnt;

  @NonNull
  public final TextView tvTimer60mnt;

  @NonNull
  public final TextView tvTimerOff;

  @NonNull
  public final TextView tvTimerToEnd;

  @NonNull
  public final FrameLayout videoEqualizerContainer;

  @NonNull
  public final ConstraintLayout videoPlayerFeaturesIconsLayout;

  /**
   * A media3 PlayerView found at id video_view; the field's type is fixed by the assignment in
   * bind, so a different view class at that id fails with a ClassCastException instead of binding.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Like nightMode, typed as plain View; the id is literally view, so bind looks it up with
   * R.id.view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewUnlock;

  @NonNull
  public final AppCompatImageView viewUnlock2;

  @NonNull
  public final ConstraintLayout vlumeandbright;

  @NonNull
  public final SeekBar volumeBar;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final ConstraintLayout volumeProgress;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final ProgressBar ytProgress;

  private FragmentPlayerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout, @NonNull ImageView backButtom,
      @NonNull ConstraintLayout bar, @NonNull ConstraintLayout barightn,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView brightIcon,
      @NonNull ConstraintLayout brightProgress, @NonNull SeekBar brightnessBar,
      @NonNull TextView brightnessText, @NonNull AppCompatImageView btnPlay, @NonNull ImageView cast,
      @NonNull FrameLayout customTouchView, @NonNull LottieAnimationView fastforwardanim,
      @NonNull FrameLayout flAdplace, @NonNull Guideline guide, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guideline,
      @NonNull LottieAnimationView hdrAnim, @NonNull ImageView hdrquality,
      @NonNull ImageView icAudioTrack, @NonNull ImageView icBookmark, @NonNull ImageView icCutter,
      @NonNull ImageView icDecoder, @NonNull ImageView icDelete, @NonNull ImageView icEqualizer,
      @NonNull ImageView icMirror, @NonNull ImageView icNightMode, @NonNull ImageView icShare,
      @NonNull ImageView icSleep, @NonNull ImageView icSubtitle, @NonNull ImageView icTimerBack,
      @NonNull ImageView ivBrightnessHigh, @NonNull ImageView ivBrightnessLow,
      @NonNull ImageView ivSoundHigh, @NonNull ImageView ivSoundLow,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView menuButton,
      @NonNull ImageView nativeClose, @NonNull Button nextButton, @NonNull View nightMode,
      @NonNull PlayBackOptionBinding playbacklayout, @NonNull ConstraintLayout playerViewContainer,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarBright,
      @NonNull ProgressBar progressBarDuration, @NonNull TextView progressText,
      @NonNull LinearLayout progressduration, @NonNull LottieAnimationView rewindanim,
      @NonNull TextView sizeText, @NonNull TextView skip, @NonNull LottieAnimationView speedAmin,
      @NonNull ConstraintLayout timerView, @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull RecyclerView topfeaturesRecycler, @NonNull TextView tv025, @NonNull TextView tv05,
      @NonNull TextView tv1, @NonNull TextView tv125, @NonNull TextView tv15,
      @NonNull TextView tv20, @NonNull TextView tv30, @NonNull TextView tv40,
      @NonNull TextView tvAudioTrack, @NonNull TextView tvBookmark, @NonNull TextView tvDecoder,
      @NonNull TextView tvDelete, @NonNull TextView tvEqualizer, @NonNull TextView tvMirror,
      @NonNull TextView tvNightMode, @NonNull TextView tvPlaySpeed, @NonNull TextView tvShare,
      @NonNull TextView tvSleep, @NonNull TextView tvTimer10mnt, @NonNull TextView tvTimer30mnt,
      @NonNull TextView tvTimer60mnt, @NonNull TextView tvTimerOff, @NonNull TextView tvTimerToEnd,
      @NonNull FrameLayout videoEqualizerContainer,
      @NonNull ConstraintLayout videoPlayerFeaturesIconsLayout, @NonNull PlayerView videoView,
      @NonNull View view, @NonNull AppCompatImageView viewUnlock,
      @NonNull AppCompatImageView viewUnlock2, @NonNull ConstraintLayout vlumeandbright,
      @NonNull SeekBar volumeBar, @NonNull ImageView volumeIcon,
      @NonNull ConstraintLayout volumeProgress, @NonNull TextView volumeText,
      @NonNull ProgressBar ytProgress) {
    // rootView and playerViewContainer get the same object from bind, but they are stored
    // separately, so a caller using either one sees the same root.
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.backButtom = backButtom;
    this.bar = bar;
    this.barightn = barightn;
    this.bottomView = bottomView;
    this.brightIcon = brightIcon;
    this.brightProgress = brightProgress;
    this.brightnessBar = brightnessBar;
    this.brightnessText = brightnessText;
    this.btnPlay = btnPlay;
    this.cast = cast;
    this.customTouchView = customTouchView;
    this.fastforwardanim = fastforwardanim;
    this.flAdplace = flAdplace;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guideline = guideline;
    this.hdrAnim = hdrAnim;
    this.hdrquality = hdrquality;
    this.icAudioTrack = icAudioTrack;
    this.icBookmark = icBookmark;
    this.icCutter = icCutter;
    this.icDecoder = icDecoder;
    this.icDelete = icDelete;
    this.icEqualizer = icEqualizer;
    this.icMirror = icMirror;
    this.icNightMode = icNightMode;
    this.icShare = icShare;
    this.icSleep = icSleep;
    this.icSubtitle = icSubtitle;
    this.icTimerBack = icTimerBack;
    this.ivBrightnessHigh = ivBrightnessHigh;
    this.ivBrightnessLow = ivBrightnessLow;
    this.ivSoundHigh = ivSoundHigh;
    this.ivSoundLow = ivSoundLow;
    this.lottieAnimationView = lottieAnimationView;
    this.menuButton = menuButton;
    this.nativeClose = nativeClose;
    this.nextButton = nextButton;
    this.nightMode = nightMode;
    // The nested binding was already built in bind, so this instance and the included layout's
    // binding are linked only through this field.
    this.playbacklayout = playbacklayout;
    this.playerViewContainer = playerViewContainer;
    this.progressBar = progressBar;
    this.progressBarBright = progressBarBright;
    this.progressBarDuration = progressBarDuration;
    this.progressText = progressText;
    this.progressduration = progressduration;
    this.rewindanim = rewindanim;
    this.sizeText = sizeText;
    this.skip = skip;
    this.speedAmin = speedAmin;
    this.timerView = timerView;
    this.title = title;
    this.topBar = topBar;
    this.topfeaturesRecycler = topfeaturesRecycler;
    this.tv025 = tv025;
    this.tv05 = tv05;
    this.tv1 = tv1;
    this.tv125 = tv125;
    this.tv15 = tv15;
    this.tv20 = tv20;
    this.tv30 = tv30;
    this.tv40 = tv40;
    this.tvAudioTrack = tvAudioTrack;
    this.tvBookmark = tvBookmark;
    this.tvDecoder = tvDecoder;
    this.tvDelete = tvDelete;
    this.tvEqualizer = tvEqualizer;
    this.tvMirror = tvMirror;
    this.tvNightMode = tvNightMode;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvShare = tvShare;
    this.tvSleep = tvSleep;
    this.tvTimer10mnt = tvTimer10mnt;
    this.tvTimer30mnt = tvTimer30mnt;
    this.tvTimer60mnt = tvTimer60mnt;
    this.tvTimerOff = tvTimerOff;
    this.tvTimerToEnd = tvTimerToEnd;
    this.videoEqualizerContainer = videoEqualizerContainer;
    this.videoPlayerFeaturesIconsLayout = videoPlayerFeaturesIconsLayout;
    this.videoView = videoView;
    this.view = view;
    this.viewUnlock = viewUnlock;
    this.viewUnlock2 = viewUnlock2;
    this.vlumeandbright = vlumeandbright;
    this.volumeBar = volumeBar;
    this.volumeIcon = volumeIcon;
    this.volumeProgress = volumeProgress;
    this.volumeText = volumeText;
    // The last assignment; with it, every final field has been set exactly once, which Java
    // requires before the constructor can complete.
    this.ytProgress = ytProgress;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which the ViewBinding
   * interface allows because it only asks for a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root is detached and no parent builds
   * its layout params; the root's own layout_ attributes therefore have no effect until a caller
   * adds it to a parent.
   */
  @NonNull
  public static FragmentPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false; passing null with true reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching matters: with a non-null parent the inflater still
    // builds layout params from it, but it returns the layout's own root instead of parent. bind
    // needs that root, so the code adds it to parent by hand below.
    View root = inflater.inflate(R.layout.fragment_player_video, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, keeping the layout params the inflater built from
      // parent in the call above.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws but leaves the freshly added
    // root inside parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a ConstraintLayout with every required id somewhere below
   * it. Each call does a full set of lookups and returns a new instance; nothing is cached between
   * calls.
   */
  @NonNull
  public static FragmentPlayerVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. The
    // return near the end of the block is the only way out on success, so the code after the block
    // runs only after a break.
    missingId: {
      id = R.id.animation_layout;
      // findChildViewById is generic, so the cast to the declared local type happens at this
      // assignment; a view of another class at this id throws a ClassCastException here and not at
      // the later error path.
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      // The id and field keep the layout's spelling back_buttom, so a rename must change the
      // layout, this lookup and every caller together.
      id = R.id.back_buttom;
      ImageView backButtom = ViewBindings.findChildViewById(rootView, id);
      if (backButtom == null) {
        break missingId;
      }

      id = R.id.bar;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barightn;
      ConstraintLayout barightn = ViewBindings.findChildViewById(rootView, id);
      if (barightn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bright_icon;
      ImageView brightIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightIcon == null) {
        break missingId;
      }

      id = R.id.bright_progress;
      ConstraintLayout brightProgress = ViewBindings.findChildViewById(rootView, id);
      if (brightProgress == null) {
        break missingId;
      }

      id = R.id.brightness_bar;
      SeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.brightness_text;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cast;
      ImageView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.customTouchView;
      FrameLayout customTouchView = ViewBindings.findChildViewById(rootView, id);
      if (customTouchView == null) {
        break missingId;
      }

      id = R.id.fastforwardanim;
      LottieAnimationView fastforwardanim = ViewBindings.findChildViewById(rootView, id);
      if (fastforwardanim == null) {
        break missingId;
      }

      id = R.id.fl_adplace;
      FrameLayout flAdplace = ViewBindings.findChildViewById(rootView, id);
      if (flAdplace == null) {
        break missingId;
      }

      // The guide lookups run in the layout's order like the rest; if guide and guide1 were both
      // absent, only guide would be reported, because the first null ends the lookups.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hdr_anim;
      LottieAnimationView hdrAnim = ViewBindings.findChildViewById(rootView, id);
      if (hdrAnim == null) {
        break missingId;
      }

      id = R.id.hdrquality;
      ImageView hdrquality = ViewBindings.findChildViewById(rootView, id);
      if (hdrquality == null) {
        break missingId;
      }

      id = R.id.ic_audio_track;
      ImageView icAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (icAudioTrack == null) {
        break missingId;
      }

      id = R.id.ic_bookmark;
      ImageView icBookmark = ViewBindings.findChildViewById(rootView, id);
      if (icBookmark == null) {
        break missingId;
      }

      id = R.id.ic_cutter;
      ImageView icCutter = ViewBindings.findChildViewById(rootView, id);
      if (icCutter == null) {
        break missingId;
      }

      id = R.id.ic_decoder;
      ImageView icDecoder = ViewBindings.findChildViewById(rootView, id);
      if (icDecoder == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_equalizer;
      ImageView icEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (icEqualizer == null) {
        break missingId;
      }

      id = R.id.ic_mirror;
      ImageView icMirror = ViewBindings.findChildViewById(rootView, id);
      if (icMirror == null) {
        break missingId;
      }

      id = R.id.ic_night_mode;
      ImageView icNightMode = ViewBindings.findChildViewById(rootView, id);
      if (icNightMode == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.ic_sleep;
      ImageView icSleep = ViewBindings.findChildViewById(rootView, id);
      if (icSleep == null) {
        break missingId;
      }

      id = R.id.ic_subtitle;
      ImageView icSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (icSubtitle == null) {
        break missingId;
      }

      id = R.id.ic_timer_back;
      ImageView icTimerBack = ViewBindings.findChildViewById(rootView, id);
      if (icTimerBack == null) {
        break missingId;
      }

      id = R.id.iv_brightness_high;
      ImageView ivBrightnessHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessHigh == null) {
        break missingId;
      }

      id = R.id.iv_brightness_low;
      ImageView ivBrightnessLow = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessLow == null) {
        break missingId;
      }

      id = R.id.iv_sound_high;
      ImageView ivSoundHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundHigh == null) {
        break missingId;
      }

      id = R.id.iv_sound_low;
      ImageView ivSoundLow = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundLow == null) {
        break missingId;
      }

      // This id is camelCase in the layout, so R.id.lottieAnimationView and the field share the
      // same spelling, unlike the snake_case ids that become camelCase fields.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nativeClose;
      ImageView nativeClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeClose == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup checks only that some view with the id exists, never
      // its class.
      id = R.id.night_mode;
      View nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.playbacklayout;
      // Found as plain View because only PlayBackOptionBinding needs its inner structure; a null
      // here is reported with the playbacklayout id like any other missing view.
      View playbacklayout = ViewBindings.findChildViewById(rootView, id);
      if (playbacklayout == null) {
        break missingId;
      }
      // This runs as soon as the included view is found and before the remaining lookups, so if it
      // throws, the lookups after it never run; what it checks is decided by
      // PlayBackOptionBinding.bind.
      PlayBackOptionBinding playbacklayoutBinding = PlayBackOptionBinding.bind(playbacklayout);

      // findChildViewById searches only below the root, so the root's own id would never be found;
      // the root is cast here instead. A root that is not a ConstraintLayout throws a
      // ClassCastException at this point, after the lookups above it have already run.
      ConstraintLayout playerViewContainer = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_bright;
      ProgressBar progressBarBright = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBright == null) {
        break missingId;
      }

      id = R.id.progress_bar_duration;
      ProgressBar progressBarDuration = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDuration == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressduration;
      LinearLayout progressduration = ViewBindings.findChildViewById(rootView, id);
      if (progressduration == null) {
        break missingId;
      }

      id = R.id.rewindanim;
      LottieAnimationView rewindanim = ViewBindings.findChildViewById(rootView, id);
      if (rewindanim == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.speed_amin;
      LottieAnimationView speedAmin = ViewBindings.findChildViewById(rootView, id);
      if (speedAmin == null) {
        break missingId;
      }

      id = R.id.timer_view;
      ConstraintLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topfeaturesRecycler;
      RecyclerView topfeaturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topfeaturesRecycler == null) {
        break missingId;
      }

      // The tv_ ids with digit groups keep their digits as written in the field names, so tv_0_25
      // becomes tv025 and tv_4_0 becomes tv40.
      id = R.id.tv_0_25;
      TextView tv025 = ViewBindings.findChildViewById(rootView, id);
      if (tv025 == null) {
        break missingId;
      }

      id = R.id.tv_0_5;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_25;
      TextView tv125 = ViewBindings.findChildViewById(rootView, id);
      if (tv125 == null) {
        break missingId;
      }

      id = R.id.tv_1_5;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_2_0;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv_3_0;
      TextView tv30 = ViewBindings.findChildViewById(rootView, id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv_4_0;
      TextView tv40 = ViewBindings.findChildViewById(rootView, id);
      if (tv40 == null) {
        break missingId;
      }

      id = R.id.tv_audio_track;
      TextView tvAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTrack == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_decoder;
      TextView tvDecoder = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoder == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_equalizer;
      TextView tvEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualizer == null) {
        break missingId;
      }

      id = R.id.tv_mirror;
      TextView tvMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_night_mode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_timer_10mnt;
      TextView tvTimer10mnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer10mnt == null) {
        break missingId;
      }

      id = R.id.tv_timer_30mnt;
      TextView tvTimer30mnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer30mnt == null) {
        break missingId;
      }

      id = R.id.tv_timer_60mnt;
      TextView tvTimer60mnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer60mnt == null) {
        break missingId;
      }

      id = R.id.tv_timer_off;
      TextView tvTimerOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOff == null) {
        break missingId;
      }

      // The timer text lookups run in the same fixed order as the fields, so tv_timer_to_end is
      // only reached once tv_timer_off and the 10, 30 and 60 minute ids were all found.
      id = R.id.tv_timer_to_end;
      TextView tvTimerToEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerToEnd == null) {
        break missingId;
      }

      id = R.id.videoEqualizerContainer;
      FrameLayout videoEqualizerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoEqualizerContainer == null) {
        break missingId;
      }

      id = R.id.video_player_features_icons_layout;
      ConstraintLayout videoPlayerFeaturesIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFeaturesIconsLayout == null) {
        break missingId;
      }

      // The player surface is looked up like any other child; bind does not touch the player
      // itself, so attaching a player stays the caller's job after binding.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_unlock;
      AppCompatImageView viewUnlock = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlock == null) {
        break missingId;
      }

      id = R.id.view_unlock2;
      AppCompatImageView viewUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlock2 == null) {
        break missingId;
      }

      id = R.id.vlumeandbright;
      ConstraintLayout vlumeandbright = ViewBindings.findChildViewById(rootView, id);
      if (vlumeandbright == null) {
        break missingId;
      }

      id = R.id.volume_bar;
      SeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_progress;
      ConstraintLayout volumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgress == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required id resolved to a non-null
      // view of the expected class.
      id = R.id.ytProgress;
      ProgressBar ytProgress = ViewBindings.findChildViewById(rootView, id);
      if (ytProgress == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView parameter, the same object already
      // cast into playerViewContainer, so both fields refer to one view. The argument list must
      // follow the constructor's parameter order exactly.
      return new FragmentPlayerVideoBinding((ConstraintLayout) rootView, animationLayout,
          backButtom, bar, barightn, bottomView, brightIcon, brightProgress, brightnessBar,
          brightnessText, btnPlay, cast, customTouchView, fastforwardanim, flAdplace, guide, guide1,
          guide2, guide3, guideline, hdrAnim, hdrquality, icAudioTrack, icBookmark, icCutter,
          icDecoder, icDelete, icEqualizer, icMirror, icNightMode, icShare, icSleep, icSubtitle,
          icTimerBack, ivBrightnessHigh, ivBrightnessLow, ivSoundHigh, ivSoundLow,
          lottieAnimationView, menuButton, nativeClose, nextButton, nightMode, playbacklayoutBinding,
          playerViewContainer, progressBar, progressBarBright, progressBarDuration, progressText,
          progressduration, rewindanim, sizeText, skip, speedAmin, timerView, title, topBar,
          topfeaturesRecycler, tv025, tv05, tv1, tv125, tv15, tv20, tv30, tv40, tvAudioTrack,
          tvBookmark, tvDecoder, tvDelete, tvEqualizer, tvMirror, tvNightMode, tvPlaySpeed, tvShare,
          tvSleep, tvTimer10mnt, tvTimer30mnt, tvTimer60mnt, tvTimerOff, tvTimerToEnd,
          videoEqualizerContainer, videoPlayerFeaturesIconsLayout, videoView, view, viewUnlock,
          viewUnlock2, vlumeandbright, volumeBar, volumeIcon, volumeProgress, volumeText,
          ytProgress);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // volume_bar is missing, every lookup before it succeeded, id equals R.id.volume_bar, and
    // getResourceName gives the name in the form package:id/volume_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the first missing id
    // only; views later in the order are not checked, so fixing one missing id can reveal the next
    // on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
