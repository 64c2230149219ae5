package com.cyveDex;

public final class R {

    public static final class attr {
        public static final int colorSurface = 2130968963;
        public static final int colorSurfaceVariant = 2130968972;
        public static final int editTextColor = 2130969109;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099706;
        public static final int black_15 = 2131099710;
        public static final int black_55 = 2131099711;
        public static final int black_85 = 2131099712;
        public static final int colorAccent = 2131099763;
        public static final int colorAccentDark = 2131099764;
        public static final int colorAccentDarkProxy = 2131099765;
        public static final int colorAccentProxy = 2131099766;
        public static final int colorGreen = 2131099768;
        public static final int colorGreendark = 2131099769;
        public static final int colorPrimary = 2131099770;
        public static final int colorPrimaryDark = 2131099771;
        public static final int colorPrimaryDarkProxy = 2131099772;
        public static final int colorPrimaryProxy = 2131099773;
        public static final int colorPrimary_20 = 2131099774;
        public static final int color_gray = 2131099776;
        public static final int color_gray_1 = 2131099777;
        public static final int color_gray_2 = 2131099778;
        public static final int color_gray_3 = 2131099779;
        public static final int dark_transparent = 2131099800;
        public static final int gray = 2131099865;
        public static final int gray_dark = 2131099868;
        public static final int gray_light = 2131099869;
        public static final int ic_launcher_background = 2131099882;
        public static final int lightgreen = 2131099892;
        public static final int transparentBlackColor = 2131100745;
        public static final int white = 2131100767;
        public static final int white_15 = 2131100769;
        public static final int white_55 = 2131100770;
        public static final int white_85 = 2131100771;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottom_bar_height = 2131166045;
        public static final int browser_icon_size = 2131166048;
        public static final int browser_loading_size = 2131166049;
        public static final int browser_progress_size = 2131166050;
        public static final int browser_title_padding = 2131166051;
        public static final int browser_title_size = 2131166052;
        public static final int browser_toolbar_elevation = 2131166053;
        public static final int home_bottom_bar_size = 2131166211;
        public static final int padding_large = 2131166892;
        public static final int padding_normal = 2131166893;
        public static final int padding_small = 2131166894;
        public static final int padding_tiny = 2131166895;
        public static final int player_button_size = 2131166897;
        public static final int progress_bar_size = 2131166898;
        public static final int progress_icon_size = 2131166900;
        public static final int settings_divider_size = 2131166902;
        public static final int settings_icon_size = 2131166903;
        public static final int splash_icon_size = 2131166905;
        public static final int splash_progress_size = 2131166906;
        public static final int text_large = 2131166907;
        public static final int text_medium = 2131166909;
        public static final int text_small = 2131166910;
        public static final int text_tiny = 2131166911;
        public static final int text_xlarge = 2131166912;
        public static final int text_xxlarge = 2131166913;
        public static final int text_xxxlarge = 2131166914;
        public static final int video_icon_size = 2131166929;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_block24 = 2131230966;
        public static final int ad_container = 2131230968;
        public static final int add_new_tab_icon24 = 2131230975;
        public static final int adsymbol_shape = 2131230980;
        public static final int app_icon_browser = 2131230984;
        public static final int arrow_back24px = 2131231038;
        public static final int arrow_forward24px = 2131231040;
        public static final int background_download_bottomsheet = 2131231054;
        public static final int bg_bottom_bar = 2131231069;
        public static final int bg_rounded_cardview_transparent = 2131231101;
        public static final int bg_rounded_cardview_white = 2131231102;
        public static final int bg_rounded_edittext = 2131231110;
        public static final int bg_roundedview2 = 2131231118;
        public static final int bg_roundedview_ = 2131231120;
        public static final int cancel_24px = 2131231160;
        public static final int cancel_menu_icon24 = 2131231161;
        public static final int card_background_selector = 2131231166;
        public static final int close_24px = 2131231242;
        public static final int content_paste_icon24 = 2131231263;
        public static final int dark_mode_24px = 2131231278;
        public static final int default_background = 2131231280;
        public static final int default_background_transparent = 2131231281;
        public static final int default_bg = 2131231282;
        public static final int default_browser = 2131231283;
        public static final int delete_forever_24px = 2131231292;
        public static final int delete_menu_icon24 = 2131231294;
        public static final int desktop_menu_icon_24dp = 2131231300;
        public static final int desktop_windows_24px = 2131231301;
        public static final int dots_active = 2131231311;
        public static final int dots_inactive = 2131231312;
        public static final int dots_vertical = 2131231313;
        public static final int download_icon24 = 2131231318;
        public static final int downloading_24px = 2131231322;
        public static final int edit_24px = 2131231324;
        public static final int edit_menu_icon24 = 2131231325;
        public static final int favicon_facebook = 2131231421;
        public static final int folder_open_24px = 2131231429;
        public static final int folder_open_menu_icon24 = 2131231430;
        public static final int grid_item_background = 2131231462;
        public static final int help_24px = 2131231466;
        public static final int help_menu_icon24 = 2131231467;
        public static final int history_menu_icon_24dp = 2131231468;
        public static final int home_48px = 2131231469;
        public static final int ic_arrow = 2131231483;
        public static final int ic_arrow_back_white_24dp = 2131231485;
        public static final int ic_back = 2131231498;
        public static final int ic_back_web = 2131231499;
        public static final int ic_background_history = 2131231501;
        public static final int ic_background_home_history = 2131231502;
        public static final int ic_baidu = 2131231503;
        public static final int ic_bing = 2131231505;
        public static final int ic_browser = 2131231515;
        public static final int ic_cancel_24dp = 2131231523;
        public static final int ic_close = 2131231540;
        public static final int ic_coc_coc = 2131231546;
        public static final int ic_copy_url = 2131231549;
        public static final int ic_dailymotion = 2131231556;
        public static final int ic_delete_history_web = 2131231562;
        public static final int ic_dialogu_background = 2131231568;
        public static final int ic_dot = 2131231572;
        public static final int ic_download_24dp = 2131231575;
        public static final int ic_download_cross = 2131231576;
        public static final int ic_download_file = 2131231578;
        public static final int ic_download_finished_delete = 2131231581;
        public static final int ic_download_finished_details = 2131231582;
        public static final int ic_download_finished_redownload = 2131231583;
        public static final int ic_download_finished_share = 2131231584;
        public static final int ic_download_menu = 2131231585;
        public static final int ic_download_video = 2131231587;
        public static final int ic_duck = 2131231597;
        public static final int ic_duck_duck = 2131231598;
        public static final int ic_empty = 2131231600;
        public static final int ic_folder = 2131231613;
        public static final int ic_forward_web = 2131231619;
        public static final int ic_google = 2131231623;
        public static final int ic_imdb = 2131231672;
        public static final int ic_instagram = 2131231680;
        public static final int ic_launcher = 2131231691;
        public static final int ic_launcher_background = 2131231692;
        public static final int ic_launcher_foreground = 2131231693;
        public static final int ic_linkedin = 2131231696;
        public static final int ic_menu = 2131231716;
        public static final int ic_more_24dp = 2131231728;
        public static final int ic_more_gray_24dp = 2131231729;
        public static final int ic_next = 2131231880;
        public static final int ic_odysey = 2131231891;
        public static final int ic_pause = 2131231893;
        public static final int ic_pinterest = 2131231899;
        public static final int ic_play = 2131231900;
        public static final int ic_prev = 2131231924;
        public static final int ic_progress = 2131231935;
        public static final int ic_question = 2131231937;
        public static final int ic_reddit = 2131231944;
        public static final int ic_refresh = 2131231945;
        public static final int ic_refresh_24dp = 2131231946;
        public static final int ic_remove = 2131231947;
        public static final int ic_search_download = 2131231971;
        public static final int ic_settings = 2131231976;
        public static final int ic_star_border_gray_24dp = 2131231998;
        public static final int ic_tab_count = 2131232005;
        public static final int ic_ted = 2131232006;
        public static final int ic_threads = 2131232015;
        public static final int ic_tick2 = 2131232017;
        public static final int ic_tick_ = 2131232018;
        public static final int ic_tiktok = 2131232020;
        public static final int ic_twitter = 2131232026;
        public static final int ic_vid_thumb = 2131232034;
        public static final int ic_video = 2131232035;
        public static final int ic_video_24dp = 2131232036;
        public static final int ic_vimeo = 2131232058;
        public static final int ic_watch = 2131232071;
        public static final int ic_watch_online = 2131232072;
        public static final int ic_whatsapp = 2131232074;
        public static final int ic_yahoo = 2131232078;
        public static final int ic_yandex = 2131232079;
        public static final int ic_youtube = 2131232080;
        public static final int icon_facebook = 2131232085;
        public static final int img_no_history = 2131232099;
        public static final int invisible_24px = 2131232106;
        public static final int item_bottom_bar_background = 2131232109;
        public static final int list_item_rounded_background = 2131232124;
        public static final int loading_float = 2131232127;
        public static final int loading_floating = 2131232128;
        public static final int media_link_24px = 2131232383;
        public static final int more_vert_24px = 2131232393;
        public static final int native_ad_button = 2131232466;
        public static final int noimage_24px = 2131232473;
        public static final int notification_onboard = 2131232483;
        public static final int pause_circle_24px = 2131232513;
        public static final int pause_menu_icon24 = 2131232514;
        public static final int planet24 = 2131232517;
        public static final int play_circle24 = 2131232519;
        public static final int play_circle_24px = 2131232520;
        public static final int popup_bg = 2131232529;
        public static final int progress_load_data = 2131232558;
        public static final int public_24px = 2131232560;
        public static final int refresh_24px = 2131232610;
        public static final int resume_24px = 2131232615;
        public static final int resume_menu_icon24 = 2131232616;
        public static final int round_bg_download = 2131232620;
        public static final int round_corner = 2131232625;
        public static final int round_corner_native = 2131232627;
        public static final int round_corner_native_ad = 2131232628;
        public static final int round_corner_native_stroke = 2131232630;
        public static final int round_corner_search = 2131232631;
        public static final int round_corner_search_dialogue = 2131232632;
        public static final int round_search_dialogue_green = 2131232635;
        public static final int rounded_corner = 2131232640;
        public static final int rounded_corner_ad = 2131232641;
        public static final int rounded_corners_4 = 2131232642;
        public static final int save_24 = 2131232654;
        public static final int save_24px = 2131232655;
        public static final int search_24px = 2131232656;
        public static final int search_engine_selector = 2131232657;
        public static final int search_icon24 = 2131232658;
        public static final int selected_background_border = 2131232659;
        public static final int settings_24px = 2131232665;
        public static final int share_24px = 2131232667;
        public static final int share_menu_icon_24dp = 2131232668;
        public static final int shield_24px = 2131232669;
        public static final int tab_close_24px = 2131232691;
        public static final int tab_close_icon24 = 2131232692;
        public static final int tab_group_24px = 2131232693;
        public static final int test1 = 2131232695;
        public static final int test2 = 2131232696;
        public static final int test3 = 2131232697;
        public static final int test4 = 2131232698;
        public static final int test5 = 2131232699;
        public static final int test6 = 2131232700;
        public static final int test7 = 2131232701;
        public static final int testimage = 2131232703;
        public static final int toolbar_gradient = 2131232712;
        public static final int verified_user_24px = 2131232824;
        public static final int video_library_24px = 2131232826;
        public static final int wifi_proxy_icon24 = 2131232848;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_bold = 2131296263;
        public static final int poppins_light = 2131296264;
        public static final int poppins_medium = 2131296265;
        public static final int poppins_regular = 2131296266;
        public static final int poppins_semibold = 2131296267;

        private font() {
        }
    }

    public static final class id {
        public static final int Albub_header = 2131361799;
        public static final int Albub_layout = 2131361800;
        public static final int Albubview4 = 2131361801;
        public static final int Artist_header = 2131361803;
        public static final int Artist_layout = 2131361804;
        public static final int Artistview4 = 2131361805;
        public static final int Date_header = 2131361813;
        public static final int Date_layout = 2131361814;
        public static final int Datetview4 = 2131361815;
        public static final int Size_header = 2131361832;
        public static final int Size_layout = 2131361833;
        public static final int Sizetview4 = 2131361834;
        public static final int actionbar = 2131362052;
        public static final int ad_call_to_action = 2131362072;
        public static final int ad_headline = 2131362077;
        public static final int ad_media = 2131362081;
        public static final int ad_media_layout = 2131362082;
        public static final int ad_options_view = 2131362088;
        public static final int addbottomsheet = 2131362106;
        public static final int ads_treshold = 2131362118;
        public static final int ads_treshold_text = 2131362119;
        public static final int advertiser_textView = 2131362120;
        public static final int anchor = 2131362137;
        public static final int appicon = 2131362155;
        public static final int arrow = 2131362174;
        public static final int back = 2131362201;
        public static final int back3 = 2131362202;
        public static final int bg = 2131362225;
        public static final int body_text_view = 2131362232;
        public static final int bookmark_text_view = 2131362236;
        public static final int btnEnable = 2131362270;
        public static final int btnLater = 2131362274;
        public static final int btnNext = 2131362275;
        public static final int buttonClose = 2131362316;
        public static final int buttonNo = 2131362317;
        public static final int buttonYes = 2131362320;
        public static final int cancel = 2131362330;
        public static final int candidatesList = 2131362333;
        public static final int card_item = 2131362335;
        public static final int cl = 2131362375;
        public static final int cl_cancel = 2131362387;
        public static final int cl_download = 2131362392;
        public static final int cl_how_download = 2131362394;
        public static final int cl_main = 2131362396;
        public static final int cl_open = 2131362398;
        public static final int cl_pause = 2131362399;
        public static final int cl_rename = 2131362403;
        public static final int cl_resume = 2131362404;
        public static final int cl_share = 2131362406;
        public static final int cl_watch = 2131362411;
        public static final int clear_button = 2131362416;
        public static final int confirm = 2131362430;
        public static final int constraintLayout = 2131362433;
        public static final int constraintLayout2 = 2131362434;
        public static final int constraintLayout4 = 2131362436;
        public static final int constriantlayout = 2131362438;
        public static final int containerBrowser = 2131362440;
        public static final int content_frame = 2131362446;
        public static final int copy_url = 2131362456;
        public static final int cta_button = 2131362470;
        public static final int customView = 2131362476;
        public static final int dateAddedText = 2131362486;
        public static final int delete = 2131362492;
        public static final int desktop_mode = 2131362506;
        public static final int detected_videos_tab_container = 2131362511;
        public static final int dirPathText = 2131362519;
        public static final int dot1 = 2131362538;
        public static final int dot2 = 2131362539;
        public static final int dotsLayout = 2131362540;
        public static final int download = 2131362541;
        public static final int downloadByLinkButton = 2131362542;
        public static final int download_list_tabs = 2131362545;
        public static final int download_list_viewpager = 2131362546;
        public static final int downloads = 2131362548;
        public static final int downloads_location_container = 2131362549;
        public static final int drawer_layout = 2131362558;
        public static final int drawer_layout_content = 2131362559;
        public static final int editText = 2131362570;
        public static final int error = 2131362600;
        public static final int fab = 2131362665;
        public static final int favicon = 2131362671;
        public static final int fileNameText = 2131362680;
        public static final int fileSizeText = 2131362681;
        public static final int filename = 2131362684;
        public static final int find_videos_by_url = 2131362689;
        public static final int finished_native_ad_container = 2131362690;
        public static final int fl_adplace = 2131362703;
        public static final int floating_container = 2131362707;
        public static final int forward = 2131362717;
        public static final int fragment_container_view = 2131362725;
        public static final int fullscreen_container = 2131362728;
        public static final int get_started_ok_button = 2131362733;
        public static final int grid_item_image = 2131362748;
        public static final int grid_item_text = 2131362749;
        public static final int help = 2131362766;
        public static final int help_container = 2131362767;
        public static final int history_container = 2131362774;
        public static final int history_list = 2131362775;
        public static final int history_screen_menu_item = 2131362777;
        public static final int home_et_search = 2131362786;
        public static final int ic_cancel = 2131362796;
        public static final int ic_cancelall = 2131362797;
        public static final int ic_open = 2131362810;
        public static final int ic_rename = 2131362812;
        public static final int ic_search = 2131362813;
        public static final int ic_share = 2131362816;
        public static final int icon = 2131362821;
        public static final int icon_image = 2131362823;
        public static final int icon_image_view = 2131362824;
        public static final int imageView = 2131362836;
        public static final int img = 2131362865;
        public static final int imgDownloads = 2131362868;
        public static final int imgSetting = 2131362877;
        public static final int img_icon = 2131362881;
        public static final int img_menu = 2131362882;
        public static final int imgque = 2131362889;
        public static final int info = 2131362898;
        public static final int inputEditText = 2131362899;
        public static final int ip_more = 2131362907;
        public static final int is_check_every_request = 2131362908;
        public static final int itemCheckbox = 2131362913;
        public static final int itemTest = 2131362915;
        public static final int itemTest2 = 2131362916;
        public static final int item_cancel = 2131362918;
        public static final int item_open_in_folder = 2131362919;
        public static final int item_open_with = 2131362920;
        public static final int item_pause = 2131362921;
        public static final int item_remove = 2131362922;
        public static final int item_rename = 2131362923;
        public static final int item_resume = 2131362924;
        public static final int item_share = 2131362925;
        public static final int item_stop_save = 2131362926;
        public static final int iv_browser = 2131362937;
        public static final int iv_empty_icon = 2131362940;
        public static final int iv_folder = 2131362942;
        public static final int iv_thumbnail = 2131362955;
        public static final int lael = 2131362980;
        public static final int layout_clear_cookie = 2131362989;
        public static final int layout_empty = 2131362990;
        public static final int layout_folder = 2131362991;
        public static final int linearLayout2 = 2131363016;
        public static final int ll = 2131363028;
        public static final int loadingText = 2131363042;
        public static final int loadingWavy = 2131363043;
        public static final int m3u8_container = 2131363051;
        public static final int m3u8_threads_count_text = 2131363052;
        public static final int media_view_container = 2131363279;
        public static final int menu = 2131363281;
        public static final int newtab = 2131363430;
        public static final int nohistory = 2131363449;
        public static final int option_hidden_folder = 2131363493;
        public static final int option_sd_app_folder = 2131363494;
        public static final int option_sd_card = 2131363495;
        public static final int pasteButton = 2131363515;
        public static final int pause = 2131363518;
        public static final int progress = 2131363574;
        public static final int progressBar = 2131363575;
        public static final int progress_bar = 2131363583;
        public static final int progress_native_ad_container = 2131363588;
        public static final int proxies_list = 2131363593;
        public static final int recyclerView = 2131363628;
        public static final int refresh = 2131363631;
        public static final int regular_container = 2131363633;
        public static final int regular_threads_count_text = 2131363634;
        public static final int relativeLayout = 2131363635;
        public static final int resume = 2131363647;
        public static final int roundedMedia = 2131363662;
        public static final int rv_progress = 2131363677;
        public static final int rv_video = 2131363679;
        public static final int search = 2131363703;
        public static final int search_engine = 2131363712;
        public static final int search_engine_grid_view = 2131363713;
        public static final int seekBarAdsTreshold = 2131363731;
        public static final int seekBarM3u8 = 2131363732;
        public static final int seekBarRegular = 2131363733;
        public static final int settings_background = 2131363748;
        public static final int settings_container = 2131363749;
        public static final int share_link = 2131363758;
        public static final int show_video_action_button_check_box = 2131363777;
        public static final int show_video_alert_check_box = 2131363778;
        public static final int sizeTextView = 2131363785;
        public static final int star_rating_view = 2131363837;
        public static final int status = 2131363850;
        public static final int storage_options = 2131363860;
        public static final int tab_browser = 2131363882;
        public static final int tab_count = 2131363883;
        public static final int tab_progress = 2131363887;
        public static final int tab_rec = 2131363888;
        public static final int tabs = 2131363889;
        public static final int tabs_list = 2131363890;
        public static final int textField = 2131363916;
        public static final int thumbnail = 2131363982;
        public static final int tick = 2131363984;
        public static final int title = 2131363987;
        public static final int titleText = 2131363989;
        public static final int title_header = 2131363992;
        public static final int title_text_view = 2131363995;
        public static final int titlelayout = 2131363997;
        public static final int titleview4 = 2131363998;
        public static final int toolbar = 2131364002;
        public static final int topBar = 2131364006;
        public static final int tvName = 2131364057;
        public static final int tv_cancel = 2131364097;
        public static final int tv_empty_text = 2131364109;
        public static final int tv_folder_label = 2131364114;
        public static final int tv_folder_path = 2131364115;
        public static final int tv_general = 2131364116;
        public static final int tv_link = 2131364123;
        public static final int tv_name = 2131364128;
        public static final int tv_preview = 2131364144;
        public static final int tv_preview_force = 2131364145;
        public static final int tv_progress = 2131364147;
        public static final int tv_size = 2131364151;
        public static final int tv_suggestion = 2131364161;
        public static final int tv_time = 2131364162;
        public static final int tv_title = 2131364168;
        public static final int turn_proxy = 2131364031;
        public static final int typeTextView = 2131364193;
        public static final int urlText = 2131364202;
        public static final int urlTextView = 2131364203;
        public static final int url_text_view = 2131364204;
        public static final int videoSiteIcon = 2131364233;
        public static final int videoSiteTitle = 2131364234;
        public static final int video_info_list = 2131364241;
        public static final int video_title_edit = 2131364246;
        public static final int video_title_rename_button = 2131364247;
        public static final int view = 2131364253;
        public static final int view1 = 2131364254;
        public static final int view2 = 2131364255;
        public static final int viewPager = 2131364260;
        public static final int view_pager = 2131364268;
        public static final int view_padding_1 = 2131364266;
        public static final int view_padding_2 = 2131364267;
        public static final int wa_back = 2131364290;
        public static final int webview_container = 2131364303;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main_downloader = 2131558432;
        public static final int activity_player = 2131558435;
        public static final int ad_dialog = 2131558442;
        public static final int dialog_bottom_menu = 2131558503;
        public static final int dialog_delete_download = 2131558504;
        public static final int dialog_download_video = 2131558507;
        public static final int dialog_search_engine_grid = 2131558513;
        public static final int dialogue_download_info = 2131558521;
        public static final int download_candidate_item = 2131558525;
        public static final int fragment_browser = 2131558556;
        public static final int fragment_browser_home = 2131558557;
        public static final int fragment_default_browser = 2131558563;
        public static final int fragment_detected_videos_tab = 2131558564;
        public static final int fragment_download_list = 2131558567;
        public static final int fragment_download_queue = 2131558568;
        public static final int fragment_help = 2131558582;
        public static final int fragment_history_download = 2131558584;
        public static final int fragment_link = 2131558593;
        public static final int fragment_notification_dialog = 2131558598;
        public static final int fragment_progress = 2131558613;
        public static final int fragment_proxies = 2131558614;
        public static final int fragment_search_engine_dialog = 2131558620;
        public static final int fragment_settings_downloads = 2131558625;
        public static final int fragment_tab_bottom_sheet_downloader = 2131558639;
        public static final int fragment_video = 2131558643;
        public static final int fragment_web_tab = 2131558655;
        public static final int grid_item_layout = 2131558659;
        public static final int history_item_download = 2131558661;
        public static final int item_download_list_error = 2131558673;
        public static final int item_download_list_finish = 2131558674;
        public static final int item_download_list_queue = 2131558675;
        public static final int item_history = 2131558684;
        public static final int item_history_search = 2131558685;
        public static final int item_home_style_viewpager = 2131558686;
        public static final int item_progress = 2131558704;
        public static final int item_proxies = 2131558705;
        public static final int item_suggestion = 2131558716;
        public static final int item_tab_suggestion = 2131558717;
        public static final int item_top_page = 2131558718;
        public static final int item_video_downloader = 2131558721;
        public static final int item_video_info = 2131558724;
        public static final int item_web_tab_button = 2131558731;
        public static final int native_ad_applovinnew = 2131558885;
        public static final int native_ad_download = 2131558888;
        public static final int progress_bottom_sheet = 2131558917;
        public static final int video_site = 2131558945;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bookmark_menu = 2131689474;
        public static final int menu_bottom_bar = 2131689483;
        public static final int menu_browser = 2131689484;
        public static final int menu_history = 2131689485;
        public static final int menu_progress = 2131689489;
        public static final int menu_video = 2131689491;
        public static final int tab_menu = 2131689496;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int unable_sharing = 2131886084;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int adblockserverlist = 2131951616;
        public static final int adblockserverlist2 = 2131951617;
        public static final int adblockserverlist3 = 2131951618;

        private raw() {
        }
    }

    public static final class string {
        public static final int App_ID = 2132017152;
        public static final int Interstitial_Down_ID = 2132017156;
        public static final int Interstitial_Down_ID_high = 2132017157;
        public static final int Interstitial_ID_AppLovin = 2132017160;
        public static final int Native_ID = 2132017174;
        public static final int Native_ID_AppLovin = 2132017175;
        public static final int about_an_hour_ago = 2132017238;
        public static final int ad_blocker = 2132017243;
        public static final int ads_detection_treshold = 2132017256;
        public static final int all_text_cancel = 2132017266;
        public static final int app_download_channel_id = 2132017277;
        public static final int are_u_sure_delete = 2132017295;
        public static final int are_u_sure_delete_tab = 2132017296;
        public static final int browser_detail = 2132017327;
        public static final int browser_s_icon = 2132017328;
        public static final int browser_search_hint = 2132017329;
        public static final int cancel = 2132017345;
        public static final int cancel2 = 2132017346;
        public static final int cancel_ = 2132017347;
        public static final int check_every_request_on_video = 2132017409;
        public static final int clear_history = 2132017422;
        public static final int close_tabs = 2132017427;
        public static final int co_co = 2132017428;
        public static final int confirm = 2132017449;
        public static final int cookies_cleared = 2132017459;
        public static final int dark_mode = 2132017469;
        public static final int delete_selected_download = 2132017486;
        public static final int delete_selected_downloads = 2132017487;
        public static final int deleting = 2132017493;
        public static final int desktop_mode = 2132017498;
        public static final int desktop_mode_off = 2132017499;
        public static final int desktop_mode_on = 2132017500;
        public static final int dialog_download_cancel = 2132017505;
        public static final int dialog_download_video = 2132017506;
        public static final int dialog_preview_video = 2132017508;
        public static final int dialog_preview_video_force = 2132017509;
        public static final int dialog_video_title = 2132017510;
        public static final int dontshow = 2132017521;
        public static final int download = 2132017522;
        public static final int download_finished_template = 2132017524;
        public static final int download_link_label = 2132017526;
        public static final int download_open_in_app = 2132017528;
        public static final int download_queued_progress_template = 2132017529;
        public static final int download_queued_template = 2132017530;
        public static final int download_started = 2132017531;
        public static final int download_text = 2132017532;
        public static final int download_watch_in_app = 2132017534;
        public static final int downloading_metadata = 2132017538;
        public static final int downloads = 2132017539;
        public static final int enable = 2132017565;
        public static final int enable_notifications = 2132017566;
        public static final int error_template = 2132017600;
        public static final int face_book = 2132017667;
        public static final int find_videos_by_url = 2132017689;
        public static final int finished = 2132017690;
        public static final int found_videos_from = 2132017699;
        public static final int get_started_guide = 2132017723;
        public static final int hello_blank_fragment = 2132017743;
        public static final int help = 2132017744;
        public static final int history = 2132017750;
        public static final int home = 2132017751;
        public static final int how_to_use = 2132017754;
        public static final int insert_your_regular_video = 2132017761;
        public static final int instruction = 2132017763;
        public static final int loading_image_view = 2132017798;
        public static final int menu = 2132017898;
        public static final int more_tabs_in_next_updates = 2132017906;
        public static final int new_tab = 2132018027;
        public static final int next = 2132018028;
        public static final int no_history = 2132018033;
        public static final int not_available = 2132018045;
        public static final int notification_detail = 2132018049;
        public static final int ok = 2132018063;
        public static final int open_download_dialog_or_restart = 2132018080;
        public static final int paste = 2132018090;
        public static final int pause = 2132018097;
        public static final int pending = 2132018098;
        public static final int play = 2132018103;
        public static final int player_resolution = 2132018114;
        public static final int powerSave = 2132018126;
        public static final int pref_key_browser_hide_menu_icon = 2132018127;
        public static final int progress = 2132018139;
        public static final int progress_empty_message = 2132018140;
        public static final int progress_menu_cancel = 2132018141;
        public static final int progress_menu_pause = 2132018142;
        public static final int progress_menu_resume = 2132018143;
        public static final int proxies = 2132018146;
        public static final int proxies_unavailable = 2132018147;
        public static final int proxy = 2132018148;
        public static final int remove = 2132018171;
        public static final int rename = 2132018176;
        public static final int resume = 2132018184;
        public static final int search = 2132018198;
        public static final int search2 = 2132018199;
        public static final int searchbar_hint = 2132018205;
        public static final int select_quality = 2132018216;
        public static final int settings = 2132018222;
        public static final int settings_clear_browser_cookies = 2132018223;
        public static final int settings_folder_path = 2132018224;
        public static final int settings_general = 2132018225;
        public static final int settings_message_open_folder = 2132018226;
        public static final int settings_videos_folder = 2132018227;
        public static final int share = 2132018228;
        public static final int share_link = 2132018230;
        public static final int share_via = 2132018231;
        public static final int show_action_button = 2132018234;
        public static final int show_video_found_alert = 2132018237;
        public static final int stop_and_save = 2132018265;
        public static final int stopped = 2132018266;
        public static final int tab = 2132018275;
        public static final int tag_warning = 2132018276;
        public static final int thread_count_for_hls_and_mpd = 2132018292;
        public static final int thread_count_for_regular_files = 2132018293;
        public static final int title = 2132018296;
        public static final int title_media_link = 2132018300;
        public static final int title_progress = 2132018302;
        public static final int title_settings = 2132018303;
        public static final int title_video = 2132018305;
        public static final int video_empty_message = 2132018472;
        public static final int video_found = 2132018474;
        public static final int video_menu_delete = 2132018478;
        public static final int video_menu_open_in_folder = 2132018479;
        public static final int video_menu_open_with = 2132018480;
        public static final int video_menu_rename = 2132018481;
        public static final int video_menu_share = 2132018482;
        public static final int video_rename_exist = 2132018487;
        public static final int video_rename_invalid = 2132018488;
        public static final int video_rename_title = 2132018489;
        public static final int video_share_message = 2132018494;
        public static final int video_title_edit = 2132018497;
        public static final int view = 2132018503;
        public static final int waiting_for_network = 2132018510;
        public static final int waiting_for_retry = 2132018511;
        public static final int warning = 2132018512;
        public static final int watch_online = 2132018518;
        public static final int whatshould = 2132018530;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomBottomSheet = 2132082996;
        public static final int CustomBottomSheetDialog = 2132082997;
        public static final int CustomDG = 2132083002;
        public static final int CustomDialog = 2132083003;
        public static final int MySeekBar = 2132083089;
        public static final int PopupMenu = 2132083107;
        public static final int PopupMenuStyle = 2132083108;
        public static final int ShapeAppearanceOverlay_App_rounded = 2132083174;
        public static final int ShapeAppearanceOverlay_Rounded = 2132083194;
        public static final int customImageViewRound = 2132084003;
        public static final int customImageViewRounded = 2132084004;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132279301;

        private xml() {
        }
    }

    private R() {
    }
}
