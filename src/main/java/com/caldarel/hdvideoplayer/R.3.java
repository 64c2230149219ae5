package com.caldarel.hdvideoplayer;

public final class R {

  public static final class string {
    public static final int onboarding3=2132018069;

    public static final int ongoing_support=2132018070;

    public static final int onlineHome=2132018071;

    public static final int online_subtitles=2132018072;

    public static final int only_grant_media_permissions=2132018073;

    public static final int oops_no_album_is_available=2132018074;

    public static final int oops_no_artist_is_available=2132018075;

    public static final int oops_no_audio_is_available=2132018076;

    public static final int oops_no_favourite_audio_is_available=2132018077;

    public static final int oops_no_folder_is_available=2132018078;

    public static final int oops_no_video_is_available=2132018079;

    public static final int open_from=2132018081;

    public static final int open_in_new_window=2132018082;

    public static final int open_using=2132018083;

    public static final int open_whatsapp=2132018084;

    public static final int opensubtitle_org=2132018085;

    public static final int order=2132018088;

    public static final int path=2132018091;

    public static final int path_download=2132018092;

    public static final int pause=2132018097;

    public static final int pending=2132018098;

    public static final int permission_required=2132018099;

    public static final int permissions_required=2132018100;

    public static final int permissionsecond_text=2132018101;

    public static final int persian=2132018102;

    public static final int play=2132018103;

    public static final int playList=2132018104;

    public static final int play_all=2132018105;

    public static final int play_console_license=2132018106;

    public static final int play_now=2132018107;

    public static final int play_pause_button=2132018108;

    public static final int play_speed=2132018109;

    public static final int play_video=2132018110;

    public static final int play_videoo=2132018111;

    public static final int playback=2132018112;

    public static final int player_is_currently_in_locked_mode=2132018113;

    public static final int playlist=2132018115;

    public static final int playlist_1=2132018116;

    public static final int please_grant_access=2132018117;

    public static final int please_grant_permission_to_ensure_the_normal_use_of_this_app=2132018118;

    public static final int please_grant_the_required_permissions_in_the_app_settings=2132018119;

    public static final int please_turn_your_internet_on=2132018120;

    public static final int please_wait_text=2132018121;

    public static final int plus=2132018122;

    public static final int plz_allow_permission_for_loading_videos=2132018123;

    public static final int portuguese=2132018124;

    public static final int position=2132018125;

    public static final int pref_key_browser_hide_menu_icon=2132018127;

    public static final int premium_themes=2132018128;

    public static final int prepare_connection=2132018129;

    public static final int price_and_trial=2132018130;

    public static final int price_off=2132018131;

    public static final int priceoff=2132018132;

    public static final int prices=2132018133;

    public static final int privacy_policy=2132018134;

    public static final int private_folder=2132018135;

    public static final int privatee=2132018136;

    public static final int productId=2132018137;

    public static final int productIdWaterMark=2132018138;

    public static final int progress=2132018139;

    public static final int project_id=2132018144;

    public static final int property=2132018145;

    public static final int purchase_is_not_supported=2132018149;

    public static final int purchasecontinue=2132018150;

    public static final int query_hint_main=2132018151;

    public static final int queue=2132018152;

    public static final int random=2132018153;

    public static final int rate_for_us=2132018154;

    public static final int rate_on_google_play=2132018155;

    public static final int rate_us=2132018156;

    public static final int rationale_permissions=2132018159;

    public static final int rearrange_instructions=2132018160;

    public static final int recent=2132018161;

    public static final int recent_played=2132018162;

    public static final int recommended_websites=2132018163;

    public static final int recurring=2132018164;

    public static final int recurring_billing_cancel_anytime=2132018165;

    public static final int reload=2132018166;

    public static final int remaining_undefine=2132018167;

    public static final int remem_brght=2132018168;

    public static final int remember_brightness=2132018169;

    public static final int remember_orientation_for_all_videos=2132018170;

    public static final int remove=2132018171;

    public static final int remove_ads=2132018172;

    public static final int remove_all=2132018173;

    public static final int remove_from_favourites=2132018174;

    public static final int remove_from_playlist=2132018175;

    public static final int rename=2132018176;

    public static final int rename_failed=2132018177;

    public static final int repeat_all=2132018178;

    public static final int repeat_current=2132018179;

    public static final int repeat_current_video=2132018180;

    public static final int repeat_off=2132018181;

    public static final int resolution=2132018182;

    public static final int restore=2132018183;

    public static final int resume=2132018184;

    public static final int resume_description=2132018185;

    public static final int retry_text=2132018186;

    public static final int rewardedVideo=2132018187;

    public static final int russian=2132018188;

    public static final int same_title_exists=2132018196;

    public static final int saved=2132018197;

    public static final int search=2132018198;

    public static final int search_for_video=2132018200;

    public static final int search_result=2132018202;

    public static final int search_subtitle_from=2132018203;

    public static final int search_your_bookmarks=2132018204;

    public static final int security_settings=2132018209;

    public static final int seeking_insights=2132018210;

    public static final int select_all=2132018211;

    public static final int select_audio=2132018212;

    public static final int select_audio_track=2132018213;

    public static final int select_file=2132018214;

    public static final int select_language=2132018215;

    public static final int select_quality=2132018216;

    public static final int select_video=2132018217;

    public static final int selected=2132018218;

    public static final int selected_watched=2132018219;

    public static final int set_as_ringtone=2132018220;

    public static final int set_security_question=2132018221;

    public static final int settings=2132018222;

    public static final int share=2132018228;

    public static final int share_app=2132018229;

    public static final int share_via=2132018231;

    public static final int shorts=2132018232;

    public static final int showDownloadNotice=2132018233;

    public static final int show_details=2132018235;

    public static final int show_history=2132018236;

    public static final int shuffle_enabled=2132018238;

    public static final int size=2132018241;

    public static final int sizee=2132018242;

    public static final int skip=2132018243;

    public static final int sleep_time=2132018244;

    public static final int sleep_timer=2132018245;

    public static final int songs=2132018246;

    public static final int songsa=2132018247;

    public static final int sorry_text=2132018248;

    public static final int sort_by=2132018249;

    public static final int sound_brightness=2132018250;

    public static final int sound_remember=2132018251;

    public static final int spanish=2132018252;

    public static final int speed=2132018253;

    public static final int speed_0=2132018254;

    public static final int start=2132018255;

    public static final int start_for_free=2132018256;

    public static final int start_free_trial=2132018257;

    public static final int start_over=2132018258;

    public static final int state_idle=2132018259;

    public static final int status_saver=2132018261;

    public static final int step_1=2132018262;

    public static final int step_2=2132018263;

    public static final int step_3=2132018264;

    public static final int stopped=2132018266;

    public static final int str_request_permissions=2132018268;

    public static final int stream=2132018269;

    public static final int subititle_detail=2132018270;

    public static final int submitted=2132018271;

    public static final int subtitle=2132018272;

    public static final int suffle_all=2132018273;

    public static final int system_data_issue_text=2132018274;

    public static final int tab=2132018275;

    public static final int tamil=2132018277;

    public static final int tap_to_exit=2132018278;

    public static final int term=2132018279;

    public static final int text=2132018280;

    public static final int text_trimmer_rewarded=2132018281;

    public static final int thai=2132018282;

    public static final int thank_you_text=2132018283;

    public static final int thanks_for_leaving_a_nice_review=2132018284;

    public static final int thanks_for_stars=2132018285;

    public static final int the_best_we_could_have=2132018286;

    public static final int the_entered_pin_does_not_match_please_try_again=2132018287;

    public static final int theme=2132018288;

    public static final int themes=2132018289;

    public static final int this_action_can_contain_ads=2132018290;

    public static final int this_area_may_contain_ad=2132018291;

    public static final int time=2132018294;

    public static final int tips=2132018295;

    public static final int title=2132018296;

    public static final int title_choose=2132018297;

    public static final int title_choose_file=2132018299;

    public static final int title_of_the_video=2132018301;

    public static final int title_youtubedldynamic=2132018306;

    public static final int to_end=2132018307;

    public static final int toast_about_online_mode=2132018308;

    public static final int toast_error=2132018309;

    public static final int toast_internet_warning=2132018310;

    public static final int todo=2132018311;

    public static final int tools=2132018312;

    public static final int track_info=2132018313;

    public static final int trimming_video=2132018314;

    public static final int tt_request_permission_descript_external_storage=2132018403;

    public static final int tt_request_permission_descript_location=2132018404;

    public static final int tt_request_permission_descript_read_phone_state=2132018405;

    public static final int turkish=2132018440;

    public static final int turn_off=2132018441;

    public static final int tv_permission=2132018442;

    public static final int twitter=2132018443;

    public static final int txt_smaller=2132018444;

    public static final int txt_trimming_video=2132018445;

    public static final int understood_text=2132018446;

    public static final int unfavourite=2132018447;

    public static final int unhappy_expe=2132018448;

    public static final int uninstall_disclaimer=2132018449;

    public static final int unknown=2132018450;

    public static final int unlimited_mp3_converter=2132018451;

    public static final int unlimited_video_cutter=2132018452;

    public static final int unlock=2132018453;

    public static final int unlock_all_theme=2132018454;

    public static final int unlock_for_free=2132018455;

    public static final int upper=2132018456;

    public static final int ur_ideas=2132018457;

    public static final int urdu=2132018458;

    public static final int use=2132018459;

    public static final int valueble_feedback=2132018460;

    public static final int verify_password=2132018461;

    public static final int verify_security_question=2132018462;

    public static final int video=2132018463;

    public static final int video_Cut=2132018464;

    public static final int video_Cutter=2132018465;

    public static final int video_can_be_cleaned=2132018466;

    public static final int video_cutter=2132018467;

    public static final int video_cutter1=2132018468;

    public static final int video_cutter_home=2132018469;

    public static final int video_cutter_pro=2132018470;

    public static final int video_downloader=2132018471;

    public static final int video_ended=2132018473;

    public static final int video_is_being_generated_please_do_not_leave_nthis_screen_or_exit_the_app=2132018475;

    public static final int video_link_detected=2132018476;

    public static final int video_locker=2132018477;

    public static final int video_not_found=2132018483;

    public static final int video_not_playable=2132018484;

    public static final int video_orientation_system=2132018485;

    public static final int video_orientation_video=2132018486;

    public static final int video_resize_crop=2132018490;

    public static final int video_resize_fit=2132018491;

    public static final int video_s=2132018492;

    public static final int video_saved_successfully=2132018493;

    public static final int video_stream=2132018495;

    public static final int video_thumbnail=2132018496;

    public static final int video_trim=2132018498;

    public static final int videos=2132018499;

    public static final int videos_adapter=2132018500;

    public static final int videos_can_be_cleaned=2132018501;

    public static final int vietnamese=2132018502;

    public static final int view=2132018503;

    public static final int wa_business=2132018504;

    public static final int wa_content=2132018505;

    public static final int wa_content_02=2132018506;

    public static final int wa_content_03=2132018507;

    public static final int wa_saver=2132018508;

    public static final int wa_status_saver=2132018509;

    public static final int waiting_for_network=2132018510;

    public static final int waiting_for_retry=2132018511;

    public static final int watch=2132018513;

    public static final int watch_a_video_ad_to_convert_video_to_mp3=2132018514;

    public static final int watch_a_video_for_5_free_cuts_or_go_unlimited_with_our_premium_option_get_started_now=2132018515;

    public static final int watch_a_video_nenjoy_5_free_cuts=2132018516;

    public static final int watch_now=2132018517;

    public static final int watch_video=2132018519;

    public static final int watch_video_only=2132018520;

    public static final int watch_video_rewarded=2132018521;

    public static final int watch_video_theme=2132018522;

    public static final int watch_whatsapp_status=2132018523;

    public static final int watchad=2132018524;

    public static final int watched_videos=2132018525;

    public static final int web=2132018527;

    public static final int what_do_you_want_to_use_first=2132018528;

    public static final int whatsapp=2132018529;

    public static final int wrong_pin=2132018531;

    public static final int xClose=2132018532;

    public static final int yearlydetail=2132018533;

    public static final int yes=2132018534;

    public static final int yes_text=2132018535;

    public static final int you_don_t_have_any_video_in_mobile_s_storage=2132018536;

    public static final int you_have=2132018537;

    public static final int you_haven_t_saved_any_n_video_yet=2132018538;

    public static final int your_24_hour_ad_free_reward_has_been_collected_successfully=2132018539;

    public static final int your_30_minutes_ad_free_reward_has_been_collected_successfully=2132018540;

    public static final int your_opinion_is_important=2132018541;

    public static final int youtube_watch=2132018542;

    public static final int yt_watch=2132018543;

    public static final int zm_player=2132018544;

    private string() {}
  }

  public static final class style {
    public static final int ActiveText=2132082688;

    public static final int AppBottomSheetDialogTheme=2132082701;

    public static final int AppBottomSheetDialogThemes=2132082702;

    public static final int AppModalStyle=2132082703;

    public static final int AppModalStylee=2132082704;

    public static final int AppTheme=2132082705;

    public static final int BlackThemeNew=2132082982;

    public static final int BlueTheme=2132082983;

    public static final int BottomNavigationViewStyle=2132082984;

    public static final int BottomSheetDialogTheme=2132082985;

    public static final int BottomSheetDialogtheme=2132082986;

    public static final int CoffeeRedTheme=2132082993;

    public static final int CustomAppSettingsDialogButtonStyle=2132082994;

    public static final int CustomAppSettingsDialogStyle=2132082995;

    public static final int CustomBottomSheet=2132082996;

    public static final int CustomBottomSheetDialog=2132082997;

    public static final int CustomBottomSheetDialogTheme=2132082998;

    public static final int CustomBottomSheetStyle=2132082999;

    public static final int CustomCastExpandedController=2132083000;

    public static final int CustomDialogTheme=2132083004;

    public static final int CustomMaterialDialog=2132083005;

    public static final int CustomMediaRouteChooserDialogTheme=2132083006;

    public static final int CustomMediaRouteDialogTheme=2132083007;

    public static final int CustomSearchViewStyle=2132083008;

    public static final int CustomSwitch=2132083009;

    public static final int CustomTabText=2132083010;

    public static final int DarkRedTheme=2132083011;

    public static final int ExoStyledControls_Button_Bottom=2132083024;

    public static final int ExoStyledControls_Button_Bottom_RepeatToggle=2132083031;

    public static final int ExoStyledControls_Button_Bottom_Shuffle=2132083033;

    public static final int ExoStyledControls_Button_Center_Secondary=2132083041;

    public static final int ExoStyledControls_TimeBar=2132083042;

    public static final int FView=2132083047;

    public static final int FullScreenDialog=2132083059;

    public static final int GreenTheme=2132083060;

    public static final int GreyTheme=2132083061;

    public static final int HomeMenuStyle=2132083062;

    public static final int ImageTrim=2132083063;

    public static final int LView=2132083064;

    public static final int LightBlueTheme=2132083066;

    public static final int MediaChooserDialogTheme=2132083088;

    public static final int NavigationView=2132083090;

    public static final int NoUnderlineAutoCompleteTextView=2132083091;

    public static final int PopupAnimation=2132083106;

    public static final int PopupMenuStyle=2132083108;

    public static final int PopupMenuStyle_Dark=2132083109;

    public static final int PurpleTheme=2132083110;

    public static final int RedTheme=2132083111;

    public static final int RoundedSquare=2132083112;

    public static final int SearchAutoCompleteTextView=2132083130;

    public static final int ShapeAppearanceOverlay_App_rounded=2132083174;

    public static final int SlidingDialogAnimation=2132083195;

    public static final int SplashScreenTheme=2132083197;

    public static final int StyleRoot=2132083198;

    public static final int StyleSearchView=2132083199;

    public static final int Theme_BaseProject_2023=2132083362;

    public static final int Theme_DynamicThemeSetting=2132083369;

    public static final int TxtRgStyle22=2132083570;

    public static final int TxtSemiSmallStyle22=2132083571;

    public static final int VView=2132083572;

    public static final int VWView=2132083573;

    public static final int ViewPlayerTheme=2132083574;

    public static final int WView=2132083575;

    public static final int WhiteTheme=2132083576;

    public static final int WhiteTheme_blue=2132083577;

    public static final int WhiteTheme_purple=2132083578;

    public static final int Widget=2132083579;

    public static final int WindowAnimationTransition=2132083966;

    public static final int YTOSecondsTextAppearance=2132083967;

    public static final int YellowTheme=2132083968;

    public static final int album_shapeable_bg=2132083969;

    public static final int audio_menu_dialogue_text=2132083972;

    public static final int circleImageView=2132083973;

    public static final int cleaner_btn_view=2132083974;

    public static final int cleanup_text_main=2132083975;

    public static final int customImageViewRounded=2132084004;

    public static final int customTabLayout=2132084005;

    public static final int detail_dialog_text_color=2132084006;

    public static final int headingTextStyle=2132084008;

    public static final int headingTwoTextStyle=2132084009;

    public static final int mySpinnerItemStyle=2132084015;

    public static final int pro2_offers=2132084016;

    public static final int song_shapeable_bg=2132084017;

    public static final int tabTextAppearance=2132084018;

    public static final int tvWatchedVideosSize=2132084031;

    private style() {}
  }

  public static final class styleable {
    public static final int DoubleTapPlayerView_dtpv_controller=0x00000000;
    public static final int ImageSlider_dotsBelowViewPager=0x00000000;
    public static final int ImageSlider_iss_auto_cycle=0x00000001;
    public static final int ImageSlider_iss_corner_radius=0x00000002;
    public static final int ImageSlider_iss_delay=0x00000003;
    public static final int ImageSlider_iss_error_image=0x00000004;
    public static final int ImageSlider_iss_indicator_align=0x00000005;
    public static final int ImageSlider_iss_no_dots=0x00000006;
    public static final int ImageSlider_iss_period=0x00000007;
    public static final int ImageSlider_iss_placeholder=0x00000008;
    public static final int ImageSlider_iss_selected_dot=0x00000009;
    public static final int ImageSlider_iss_text_align=0x0000000a;
    public static final int ImageSlider_iss_text_color=0x0000000b;
    public static final int ImageSlider_iss_title_background=0x0000000c;
    public static final int ImageSlider_iss_unselected_dot=0x0000000d;
    public static final int VideoSeekBarView_endProgress=0x00000000;
    public static final int VideoSeekBarView_startProgress=0x00000001;
    public static final int YouTubeOverlay_yt_animationDuration=0x00000000;
    public static final int YouTubeOverlay_yt_arcSize=0x00000001;
    public static final int YouTubeOverlay_yt_backgroundCircleColor=0x00000002;
    public static final int YouTubeOverlay_yt_icon=0x00000003;
    public static final int YouTubeOverlay_yt_iconAnimationDuration=0x00000004;
    public static final int YouTubeOverlay_yt_playerView=0x00000005;
    public static final int YouTubeOverlay_yt_seekSeconds=0x00000006;
    public static final int YouTubeOverlay_yt_tapCircleColor=0x00000007;
    public static final int YouTubeOverlay_yt_textAppearance=0x00000008;

    public static final int[] DoubleTapPlayerView={ 2130969105 };

    public static final int[] ImageSlider={ 2130969076,2130969368,2130969369,2130969370,2130969371,2130969372,2130969373,2130969374,2130969375,2130969376,2130969377,2130969378,2130969379,2130969380 };

    public static final int[] VideoSeekBarView={ 2130969125,2130970002 };

    public static final int[] YouTubeOverlay={ 2130970279,2130970280,2130970281,2130970282,2130970283,2130970284,2130970285,2130970286,2130970287 };

    private styleable() {}
  }

  public static final class transition {
    public static final int slide_effect=2132213760;

    private transition() {}
  }

  public static final class xml {
    public static final int backup_rules=2132279296;

    public static final int data_extraction_rules=2132279298;

    public static final int network_security_config=2132279300;

    public static final int provider_paths=2132279301;

    public static final int remote_config_defaults=2132279302;

    private xml() {}
  }
}
