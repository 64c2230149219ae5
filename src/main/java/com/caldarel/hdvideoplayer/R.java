package com.caldarel.hdvideoplayer;

public final class R {
  private R() {}

  public static final class anim {
    public static final int enter_animation = 0x7f01001e;

    public static final int exit_animation = 0x7f010021;

    public static final int fade_in = 0x7f010022;

    public static final int fade_out = 0x7f010023;

    public static final int left_to_right = 0x7f010025;

    public static final int player_enter_anim = 0x7f01003d;

    public static final int player_exit_anim = 0x7f01003e;

    public static final int player_stay = 0x7f01003f;

    public static final int right_to_left = 0x7f010040;

    private anim() {}
  }

  public static final class array {
    public static final int cast_expanded_controller_control_buttons = 0x7f030000;

    public static final int cast_expanded_controller_default_control_buttons = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs = 0x7f030003;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030004;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030005;

    public static final int dropdown_items = 0x7f030006;

    public static final int video_formats = 0x7f030008;

    public static final int videourl_filters = 0x7f030009;

    private array() {}
  }

  public static final class attr {
    public static final int adButtonColor = 0x7f04002b;

    public static final int bottmSheetbgroundColor = 0x7f040094;

    public static final int bottomNavColor = 0x7f040097;

    public static final int cardLightColor = 0x7f0400be;

    public static final int disableColor = 0x7f0401ea;

    public static final int dotsBelowViewPager = 0x7f0401f4;

    public static final int dtpv_controller = 0x7f040211;

    public static final int endProgress = 0x7f040225;

    public static final int folderColor = 0x7f040294;

    public static final int iss_auto_cycle = 0x7f040318;

    public static final int iss_corner_radius = 0x7f040319;

    public static final int iss_delay = 0x7f04031a;

    public static final int iss_error_image = 0x7f04031b;

    public static final int iss_indicator_align = 0x7f04031c;

    public static final int iss_no_dots = 0x7f04031d;

    public static final int iss_period = 0x7f04031e;

    public static final int iss_placeholder = 0x7f04031f;

    public static final int iss_selected_dot = 0x7f040320;

    public static final int iss_text_align = 0x7f040321;

    public static final int iss_text_color = 0x7f040322;

    public static final int iss_title_background = 0x7f040323;

    public static final int iss_unselected_dot = 0x7f040324;

    public static final int nonSelectedColor = 0x7f040478;

    public static final int selectedColor = 0x7f04052d;

    public static final int selectedOpacityColor = 0x7f04052f;

    public static final int startProgress = 0x7f040592;

    public static final int textIconColor = 0x7f04060f;

    public static final int themeDarkColor = 0x7f040623;

    public static final int themeLightColor = 0x7f040624;

    public static final int transparancy = 0x7f040679;

    public static final int transparancyDark = 0x7f04067a;

    public static final int yt_animationDuration = 0x7f0406a7;

    public static final int yt_arcSize = 0x7f0406a8;

    public static final int yt_backgroundCircleColor = 0x7f0406a9;

    public static final int yt_icon = 0x7f0406aa;

    public static final int yt_iconAnimationDuration = 0x7f0406ab;

    public static final int yt_playerView = 0x7f0406ac;

    public static final int yt_seekSeconds = 0x7f0406ad;

    public static final int yt_tapCircleColor = 0x7f0406ae;

    public static final int yt_textAppearance = 0x7f0406af;

    private attr() {}
  }

  public static final class color {
    public static final int Black0Percent = 0x7f060000;

    public static final int ad_background_color = 0x7f06001c;

    public static final int adaptive_ad_bg = 0x7f06001d;

    public static final int background = 0x7f060035;

    public static final int black = 0x7f06003a;

    public static final int black_01 = 0x7f06003b;

    public static final int black_012 = 0x7f06003c;

    public static final int black_09 = 0x7f06003d;

    public static final int black_dg = 0x7f060041;

    public static final int blue = 0x7f060042;

    public static final int blue_selected = 0x7f060045;

    public static final int bluetheme = 0x7f060046;

    public static final int bottomtabselectedcolor = 0x7f060047;

    public static final int card_color = 0x7f060057;

    public static final int checkbox_tint = 0x7f060071;

    public static final int cofee_red = 0x7f060072;

    public static final int colorBlueLight = 0x7f060077;

    public static final int colorWindowBackground = 0x7f06007f;

    public static final int color_system_ui = 0x7f060084;

    public static final int custom_dialog = 0x7f060090;

    public static final int custom_dialog_background = 0x7f060091;

    public static final int cyan = 0x7f060093;

    public static final int dark_gray = 0x7f060094;

    public static final int dark_mode = 0x7f060095;

    public static final int dark_mode_green = 0x7f060096;

    public static final int dark_orange = 0x7f060097;

    public static final int darkgrey = 0x7f060099;

    public static final int darkred = 0x7f06009a;

    public static final int detail_light_color = 0x7f0600c1;

    public static final int disableColor = 0x7f0600c6;

    public static final int download_guidance_indicator_color = 0x7f0600c7;

    public static final int dtpv_yt_background_circle_color = 0x7f0600c8;

    public static final int dtpv_yt_tap_circle_color = 0x7f0600c9;

    public static final int edittext_light_color = 0x7f0600ca;

    public static final int exo_bottom_bar_background = 0x7f0600d0;

    public static final int gSelector = 0x7f0600d8;

    public static final int green = 0x7f0600de;

    public static final int green01 = 0x7f0600df;

    public static final int green02 = 0x7f0600e0;

    public static final int greenSelector = 0x7f0600e1;

    public static final int green_selector = 0x7f0600e2;

    public static final int greens = 0x7f0600e3;

    public static final int greenselect = 0x7f0600e4;

    public static final int grey = 0x7f0600e5;

    public static final int grey01 = 0x7f0600e6;

    public static final int horizontal_view_color = 0x7f0600e9;

    public static final int ic_launcher_background = 0x7f0600ea;

    public static final int jade_theme_darker_color = 0x7f0600ed;

    public static final int light_dark = 0x7f0600f1;

    public static final int light_orange = 0x7f0600f2;

    public static final int lightblue = 0x7f0600f3;

    public static final int magenta = 0x7f0602a8;

    public static final int msg_color = 0x7f0603ad;

    public static final int next_btn = 0x7f0603e5;

    public static final int nonSelectedColor = 0x7f0603e6;

    public static final int non_selected_play = 0x7f0603e7;

    public static final int nonselect = 0x7f0603e8;

    public static final int orangetabcolor = 0x7f0603ec;

    public static final int permissions_icon_color = 0x7f0603ed;

    public static final int pin_screen_color = 0x7f0603ee;

    public static final int primaryColor = 0x7f0603ef;

    public static final int primaryColor2 = 0x7f0603f0;

    public static final int primaryColor3 = 0x7f0603f1;

    public static final int primaryDarkColor = 0x7f0603f2;

    public static final int primaryDarkColor2 = 0x7f0603f3;

    public static final int primaryDarkColor3 = 0x7f0603f4;

    public static final int primaryLightColor = 0x7f0603f5;

    public static final int primaryLightColor2 = 0x7f0603f6;

    public static final int primaryLightColor3 = 0x7f0603f7;

    public static final int primaryTextColor = 0x7f0603f8;

    public static final int primaryTextColor2 = 0x7f0603f9;

    public static final int primaryTextColor3 = 0x7f0603fa;

    public static final int pro_dark_color = 0x7f060403;

    public static final int pro_light_color = 0x7f060404;

    public static final int progress_color = 0x7f060405;

    public static final int purple = 0x7f060406;

    public static final int purple_200 = 0x7f060407;

    public static final int purple_300 = 0x7f060408;

    public static final int purple_500 = 0x7f060409;

    public static final int purple_700 = 0x7f06040a;

    public static final int red = 0x7f06040b;

    public static final int red01 = 0x7f06040c;

    public static final int redLight = 0x7f06040d;

    public static final int secondaryColor = 0x7f060415;

    public static final int secondaryColor2 = 0x7f060416;

    public static final int secondaryColor3 = 0x7f060417;

    public static final int secondaryDarkColor = 0x7f060418;

    public static final int secondaryDarkColor2 = 0x7f060419;

    public static final int secondaryDarkColor3 = 0x7f06041a;

    public static final int secondaryLightColor = 0x7f06041b;

    public static final int secondaryLightColor2 = 0x7f06041c;

    public static final int secondaryLightColor3 = 0x7f06041d;

    public static final int secondaryTextColor = 0x7f06041e;

    public static final int secondaryTextColor2 = 0x7f06041f;

    public static final int secondaryTextColor3 = 0x7f060420;

    public static final int song_speed_dialogue_color = 0x7f060425;

    public static final int sort_radio_selector = 0x7f060426;

    public static final int sort_radio_selector_filemanager = 0x7f060427;

    public static final int sort_radio_text_selector = 0x7f060428;

    public static final int sort_radio_text_selector_filemanager = 0x7f060429;

    public static final int switch_round = 0x7f06042d;

    public static final int switch_track = 0x7f060434;

    public static final int teal_200 = 0x7f060435;

    public static final int teal_700 = 0x7f060436;

    public static final int text_color = 0x7f060437;

    public static final int text_color_1 = 0x7f060438;

    public static final int text_light = 0x7f060439;

    public static final int theme_background_black = 0x7f06043a;

    public static final int theme_background_white = 0x7f06043b;

    public static final int toolsbgcolor = 0x7f06043e;

    public static final int trackbgColor = 0x7f060441;

    public static final int transparency = 0x7f060443;

    public static final int transparencyDark = 0x7f060444;

    public static final int transparencyW = 0x7f060445;

    public static final int transparencylight = 0x7f060446;

    public static final int transparencywhite = 0x7f060447;

    public static final int transparent = 0x7f060448;

    public static final int transparentBlackColor = 0x7f060449;

    public static final int transparentBlackColor50 = 0x7f06044a;

    public static final int ui_controls_background = 0x7f06045a;

    public static final int unselectedcolor = 0x7f06045b;

    public static final int unslected = 0x7f06045c;

    public static final int video_cutter_video_generating_color = 0x7f06045d;

    public static final int white = 0x7f06045f;

    public static final int whiteBlur = 0x7f060460;

    public static final int yellow = 0x7f060464;

    public static final int yellowSelector = 0x7f060465;

    public static final int yellowselect = 0x7f060466;

    public static final int yt_quality_selector = 0x7f060467;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070349;

    public static final int activity_horizontal_margin_private = 0x7f07034a;

    public static final int activity_horizontal_margin_private_detail = 0x7f07034b;

    public static final int activity_vertical_margin = 0x7f07034c;

    public static final int activity_vertical_margin_private = 0x7f07034d;

    public static final int activity_vertical_margin_private_detail = 0x7f07034e;

    public static final int banner_height = 0x7f07035b;

    public static final int button_text_margin_top = 0x7f070368;

    public static final int detail_bottom_bar = 0x7f0703ce;

    public static final int dots_margin_top = 0x7f0703d2;

    public static final int dtpv_yt_arc_size = 0x7f0703d3;

    public static final int exo_styled_bottom_bar_time_padding = 0x7f0703ee;

    public static final int icon_size = 0x7f070404;

    public static final int icon_size_private_detail = 0x7f070405;

    public static final int list_item_spacing = 0x7f07040a;

    public static final int list_item_spacing_half = 0x7f07040b;

    public static final int navigation_icon_margin = 0x7f07069b;

    public static final int navigation_icon_size = 0x7f07069c;

    public static final int play_icon_size = 0x7f0706b0;

    public static final int title_text_size = 0x7f0706c5;

    public static final int title_text_size_detail = 0x7f0706c6;

    public static final int title_text_size_private_detail = 0x7f0706c7;

    public static final int videoThumbWidth = 0x7f0706d0;

    public static final int video_item_card_corner_radius = 0x7f0706d2;

    public static final int video_item_image_height = 0x7f0706d3;

    public static final int video_item_image_margin = 0x7f0706d4;

    public static final int video_item_image_width = 0x7f0706d5;

    public static final int video_item_margin = 0x7f0706d6;

    public static final int video_item_menu_height = 0x7f0706d7;

    public static final int video_item_menu_margin = 0x7f0706d8;

    public static final int video_item_menu_padding = 0x7f0706d9;

    public static final int video_item_time_margin = 0x7f0706da;

    public static final int video_item_time_text_size = 0x7f0706db;

    public static final int video_item_title_margin_end = 0x7f0706dc;

    public static final int video_item_title_margin_start = 0x7f0706dd;

    public static final int video_item_title_text_size = 0x7f0706de;

    public static final int video_item_title_width = 0x7f0706df;

    public static final int view_pager_padding_bottom = 0x7f0706e0;

    public static final int viewpager_current_item_horizontal_margin = 0x7f0706e1;

    public static final int viewpager_next_item_visible = 0x7f0706e2;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ad = 0x7f0800f5;

    public static final int ad_button_background = 0x7f0800f7;

    public static final int ad_container = 0x7f0800f8;

    public static final int ad_free2 = 0x7f0800f9;

    public static final int ad_free_bt_bg_selected = 0x7f0800fa;

    public static final int ad_free_bt_bg_unselected = 0x7f0800fb;

    public static final int ad_free_selector = 0x7f0800fc;

    public static final int ad_top = 0x7f0800fd;

    public static final int add_bookmark = 0x7f0800fe;

    public static final int add_video_icon = 0x7f080100;

    public static final int adsymbol_shape = 0x7f080104;

    public static final int album_song_bg = 0x7f080105;

    public static final int alert_dialog_rectangle = 0x7f080106;

    public static final int app_icon = 0x7f080107;

    public static final int applovin_exo_icon_repeat_one = 0x7f08010a;

    public static final int arrow_down = 0x7f08013f;

    public static final int arrow_left = 0x7f080141;

    public static final int arrow_left_new = 0x7f080142;

    public static final int audio_speed_color_selector = 0x7f080143;

    public static final int audio_speed_selector = 0x7f080144;

    public static final int auto = 0x7f080145;

    public static final int auto_rotate = 0x7f080146;

    public static final int back2 = 0x7f080149;

    public static final int back_seconds = 0x7f08014a;

    public static final int background_blue = 0x7f08014b;

    public static final int background_coffeered = 0x7f08014c;

    public static final int background_darkred = 0x7f08014d;

    public static final int background_download_bottomsheet = 0x7f08014e;

    public static final int background_green = 0x7f08014f;

    public static final int background_lightblue = 0x7f080150;

    public static final int background_purple = 0x7f080151;

    public static final int background_red = 0x7f080152;

    public static final int background_selected_round_btn = 0x7f080153;

    public static final int background_un_selected_round_btn = 0x7f080154;

    public static final int banner_home = 0x7f080155;

    public static final int baseline_favorite = 0x7f080156;

    public static final int baseline_favorite_black = 0x7f080157;

    public static final int baseline_favorite_border = 0x7f080158;

    public static final int baseline_timer = 0x7f080159;

    public static final int bg_ad_exit_dialog = 0x7f08015a;

    public static final int bg_bookmark_dialog = 0x7f08015b;

    public static final int bg_bookmark_rename_dg = 0x7f08015c;

    public static final int bg_bottom_bar = 0x7f08015d;

    public static final int bg_checkbox_selected = 0x7f08015e;

    public static final int bg_checkbox_selector = 0x7f08015f;

    public static final int bg_checkbox_unselected = 0x7f080160;

    public static final int bg_circle_normal = 0x7f080161;

    public static final int bg_circled_button = 0x7f080162;

    public static final int bg_circled_button_reward = 0x7f080163;

    public static final int bg_deprecated_line = 0x7f080164;

    public static final int bg_dir_sortingt = 0x7f080165;

    public static final int bg_disclaimer = 0x7f080166;

    public static final int bg_download_banner = 0x7f080167;

    public static final int bg_download_tag = 0x7f080168;

    public static final int bg_downloader_youtube = 0x7f080169;

    public static final int bg_edittext = 0x7f08016a;

    public static final int bg_gradient_custom = 0x7f08016b;

    public static final int bg_install_button = 0x7f08016c;

    public static final int bg_item_downloader_home = 0x7f08016d;

    public static final int bg_item_preset = 0x7f08016e;

    public static final int bg_item_preset_highligted = 0x7f08016f;

    public static final int bg_playback_bottom_view = 0x7f080170;

    public static final int bg_playback_button = 0x7f080171;

    public static final int bg_playback_button_select = 0x7f080172;

    public static final int bg_playing_video = 0x7f080173;

    public static final int bg_playlist_thumbnail = 0x7f080174;

    public static final int bg_round_bottomsheet_black_pro = 0x7f080175;

    public static final int bg_round_download_home = 0x7f080176;

    public static final int bg_round_quality_select = 0x7f080177;

    public static final int bg_round_quality_unselect = 0x7f080178;

    public static final int bg_rounded_audio_textview = 0x7f080179;

    public static final int bg_rounded_bookmark = 0x7f08017a;

    public static final int bg_rounded_c_rewardedl = 0x7f08017b;

    public static final int bg_rounded_cardview = 0x7f08017c;

    public static final int bg_rounded_cardview_transparent = 0x7f08017d;

    public static final int bg_rounded_cl = 0x7f08017f;

    public static final int bg_rounded_cl_half_hour = 0x7f080180;

    public static final int bg_rounded_constraintlayout = 0x7f080181;

    public static final int bg_rounded_constraintlayout2 = 0x7f080182;

    public static final int bg_rounded_constraintlayout_new = 0x7f080183;

    public static final int bg_rounded_downloader = 0x7f080184;

    public static final int bg_rounded_downloader_music = 0x7f080185;

    public static final int bg_rounded_edittext = 0x7f080186;

    public static final int bg_rounded_textview = 0x7f080187;

    public static final int bg_rounded_textview_selected = 0x7f080188;

    public static final int bg_rounded_tv1 = 0x7f080189;

    public static final int bg_rounded_view = 0x7f08018a;

    public static final int bg_rounded_view_transparent = 0x7f08018b;

    public static final int bg_roundedsubtitle = 0x7f08018c;

    public static final int bg_roundedview = 0x7f08018d;

    public static final int bg_roundedview2 = 0x7f08018e;

    public static final int bg_roundedview3 = 0x7f08018f;

    public static final int bg_roundedview_new = 0x7f080191;

    public static final int bg_selected_color = 0x7f080192;

    public static final int bg_selected_color15dp = 0x7f080193;

    public static final int bg_shadow = 0x7f080194;

    public static final int bg_slider = 0x7f080195;

    public static final int bg_subtitle_colors = 0x7f080196;

    public static final int bg_textview = 0x7f080197;

    public static final int bg_textview1 = 0x7f080198;

    public static final int bg_theme_item = 0x7f080199;

    public static final int bg_unplaying_video = 0x7f08019a;

    public static final int bj_play = 0x7f08019b;

    public static final int bj_play_nonselected = 0x7f08019c;

    public static final int bj_play_selected = 0x7f08019d;

    public static final int black_bg_splash = 0x7f08019e;

    public static final int blacktheme_thumb = 0x7f08019f;

    public static final int bluetheme_thumb = 0x7f0801a1;

    public static final int bottom_round = 0x7f0801a2;

    public static final int bottom_selector_download = 0x7f0801a3;

    public static final int bottom_selector_music = 0x7f0801a4;

    public static final int bottom_selector_playlist = 0x7f0801a5;

    public static final int bottom_selector_private = 0x7f0801a6;

    public static final int bottom_selector_short = 0x7f0801a7;

    public static final int bottom_selector_tools = 0x7f0801a8;

    public static final int bottom_selector_video = 0x7f0801a9;

    public static final int bottom_sheet_background = 0x7f0801aa;

    public static final int bottom_sheet_background_black = 0x7f0801ab;

    public static final int btn_disable = 0x7f0801b0;

    public static final int button_corner = 0x7f0801b5;

    public static final int button_dialog = 0x7f0801b6;

    public static final int button_dialog_color = 0x7f0801b7;

    public static final int cancelsvg = 0x7f0801ba;

    public static final int cancle_btn = 0x7f0801bb;

    public static final int cancle_btn_rate = 0x7f0801bc;

    public static final int cancle_button = 0x7f0801bd;

    public static final int cast = 0x7f0801bf;

    public static final int cast_home = 0x7f0801cb;

    public static final int ccrown = 0x7f0801f9;

    public static final int check_new = 0x7f0801fa;

    public static final int check_theme = 0x7f0801fb;

    public static final int checkbox = 0x7f0801fc;

    public static final int checkbox_selected = 0x7f0801fd;

    public static final int ci_delete_p = 0x7f0801fe;

    public static final int circle_shape = 0x7f0801ff;

    public static final int circular_background = 0x7f080200;

    public static final int circular_button = 0x7f080201;

    public static final int circular_progress = 0x7f080202;

    public static final int circular_progress_bar = 0x7f080203;

    public static final int circular_progress_indeterminate = 0x7f080204;

    public static final int circular_screen_permission = 0x7f080205;

    public static final int cleaner_background = 0x7f080206;

    public static final int cleaner_empty = 0x7f080207;

    public static final int cleaner_popup_bg = 0x7f080208;

    public static final int cleanup_button_bg = 0x7f080209;

    public static final int coffeeredtheme_thumb = 0x7f08020b;

    public static final int controls_gradient = 0x7f080220;

    public static final int convert_audio = 0x7f080221;

    public static final int convert_done = 0x7f080222;

    public static final int converter_cancel_btn_bg = 0x7f080223;

    public static final int converter_play_btn_bg = 0x7f080224;

    public static final int cooking = 0x7f080225;

    public static final int create_playlist = 0x7f080226;

    public static final int cross_svg = 0x7f080227;

    public static final int custom_dialogue_background = 0x7f080228;

    public static final int custom_equalizer_thumb = 0x7f080229;

    public static final int custom_progress_bar = 0x7f08022a;

    public static final int custom_ripple_2 = 0x7f08022b;

    public static final int custom_thumb_src = 0x7f08022c;

    public static final int dark = 0x7f08022d;

    public static final int darkredthumb = 0x7f08022f;

    public static final int default_error = 0x7f080234;

    public static final int default_gradient = 0x7f080235;

    public static final int default_loading = 0x7f080236;

    public static final int default_selected_dot = 0x7f080237;

    public static final int default_song_cover = 0x7f080238;

    public static final int default_unselected_dot = 0x7f080239;

    public static final int delete_dialog_cance_bg = 0x7f08023a;

    public static final int delete_dialog_delete_bg = 0x7f08023b;

    public static final int delete_history_icon = 0x7f08023d;

    public static final int dialog_cancel_button = 0x7f080248;

    public static final int dialog_confirm_button = 0x7f080249;

    public static final int dialogue_round = 0x7f08024a;

    public static final int dialogue_round_light = 0x7f08024b;

    public static final int dialogue_round_offer = 0x7f08024c;

    public static final int discount_tag = 0x7f08024d;

    public static final int dots_vertical = 0x7f080251;

    public static final int download_done = 0x7f080252;

    public static final int download_guidance1 = 0x7f080253;

    public static final int download_guidance2 = 0x7f080254;

    public static final int download_guidance3 = 0x7f080255;

    public static final int download_item_dragged_background = 0x7f080257;

    public static final int download_progress_bar = 0x7f080258;

    public static final int download_svg = 0x7f080259;

    public static final int dropdown_icon = 0x7f08025b;

    public static final int edit_text_background = 0x7f08025e;

    public static final int edit_text_disabled_background = 0x7f08025f;

    public static final int excited = 0x7f080262;

    public static final int exit_ad = 0x7f080263;

    public static final int exit_btn = 0x7f080264;

    public static final int exit_btn_rate = 0x7f080265;

    public static final int exit_dialog_rectangle = 0x7f080266;

    public static final int exit_image = 0x7f080267;

    public static final int exitt_btn_rate = 0x7f080268;

    public static final int exo_styled_controls_delete = 0x7f0802a4;

    public static final int exo_styled_controls_pause = 0x7f0802ab;

    public static final int exo_styled_controls_play = 0x7f0802ac;

    public static final int exo_styled_controls_repeat_all = 0x7f0802ae;

    public static final int exo_styled_controls_repeat_off = 0x7f0802af;

    public static final int exo_styled_controls_repeat_one = 0x7f0802b0;

    public static final int exo_styled_controls_shuffle_off = 0x7f0802b3;

    public static final int exo_styled_controls_shuffle_on = 0x7f0802b4;

    public static final int facebook = 0x7f0802bb;

    public static final int favicon_dailymotion = 0x7f0802bc;

    public static final int favicon_facebook = 0x7f0802bd;

    public static final int favicon_insta = 0x7f0802be;

    public static final int favicon_tiktok = 0x7f0802bf;

    public static final int favicon_twitter = 0x7f0802c0;

    public static final int favicon_vimeo = 0x7f0802c1;

    public static final int fb_image = 0x7f0802c2;

    public static final int feedbackcorner = 0x7f0802c3;

    public static final int folder_image = 0x7f0802c4;

    public static final int forward_seconds = 0x7f0802c7;

    public static final int frame_delete = 0x7f0802c8;

    public static final int fvt_selected = 0x7f0802c9;

    public static final int fvt_selector = 0x7f0802ca;

    public static final int fvt_unselect = 0x7f0802cb;

    public static final int gold_button_background = 0x7f0802cc;

    public static final int goqr = 0x7f0802cf;
  }
}
