package com.jalrarix.playmedia;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bounce = 0x7f01000c;

    public static final int enter = 0x7f01001d;

    public static final int exit = 0x7f01001e;

    public static final int pop_enter = 0x7f010029;

    public static final int pop_exit = 0x7f01002a;

    public static final int translation_up_to_down = 0x7f01002b;

    private anim() {}
  }

  public static final class color {
    public static final int background_gradient_end = 0x7f060020;

    public static final int background_gradient_start = 0x7f060021;

    public static final int black = 0x7f060024;

    public static final int colorPrimary = 0x7f060036;

    public static final int default_background = 0x7f060042;

    public static final int fastlane_background = 0x7f06007c;

    public static final int grey = 0x7f06007f;

    public static final int ic_logo_valletra_tv_background = 0x7f060082;

    public static final int purple_200 = 0x7f06029b;

    public static final int purple_500 = 0x7f06029c;

    public static final int purple_700 = 0x7f06029d;

    public static final int s1 = 0x7f0602a1;

    public static final int s2 = 0x7f0602a2;

    public static final int s3 = 0x7f0602a3;

    public static final int s4 = 0x7f0602a4;

    public static final int search_opaque = 0x7f0602a5;

    public static final int selected_background = 0x7f0602aa;

    public static final int teal_700 = 0x7f0602b1;

    public static final int white = 0x7f0602b7;

    private color() {}
  }

  public static final class drawable {
    public static final int app_icon_your_company = 0x7f080057;

    public static final int banner_foreground = 0x7f08005a;

    public static final int button_shape = 0x7f080063;

    public static final int button_state_focus = 0x7f080064;

    public static final int button_state_pressed = 0x7f080065;

    public static final int default_background = 0x7f080079;

    public static final int ic_audiotrack = 0x7f0800d1;

    public static final int ic_baseline_arrow_back = 0x7f0800d2;

    public static final int ic_baseline_forward_10_24 = 0x7f0800d3;

    public static final int ic_baseline_replay_10_24 = 0x7f0800d4;

    public static final int ic_baseline_screen_rotation_24 = 0x7f0800d5;

    public static final int ic_baseline_settings_24 = 0x7f0800d6;

    public static final int ic_email = 0x7f0800d8;

    public static final int ic_launcher_background = 0x7f0800da;

    public static final int ic_launcher_foreground = 0x7f0800db;

    public static final int ic_lock = 0x7f0800dc;

    public static final int ic_logo_valletra_tv_foreground = 0x7f0800dd;

    public static final int ic_next = 0x7f0800e5;

    public static final int ic_previous = 0x7f0800e6;

    public static final int movie = 0x7f08012b;

    public static final int progress_bar_bkg = 0x7f080144;

    private drawable() {}
  }

  public static final class font {
    public static final int roboto_thin = 0x7f090001;

    private font() {}
  }

  public static final class id {
    public static final int anim = 0x7f0b005a;

    public static final int animation = 0x7f0b005d;

    public static final int btnLogOut = 0x7f0b0089;

    public static final int cardImage = 0x7f0b0091;

    public static final int cardName = 0x7f0b0092;

    public static final int container = 0x7f0b00ad;

    public static final int controls_root = 0x7f0b00bc;

    public static final int debug_text_view = 0x7f0b00c7;

    public static final int detail_btn = 0x7f0b00d7;

    public static final int details_fragment = 0x7f0b00d9;

    public static final int exoPlayerView = 0x7f0b0103;

    public static final int exo_back = 0x7f0b0107;

    public static final int exo_duration = 0x7f0b0111;

    public static final int exo_pause = 0x7f0b0120;

    public static final int exo_play = 0x7f0b0121;

    public static final int exo_position = 0x7f0b0124;

    public static final int exo_progress_placeholder = 0x7f0b0127;

    public static final int exo_track_selection_view = 0x7f0b0134;

    public static final int fullscreen = 0x7f0b014b;

    public static final int fwd = 0x7f0b014c;

    public static final int gridRecyclerView = 0x7f0b0153;

    public static final int image = 0x7f0b0181;

    public static final int img = 0x7f0b0182;

    public static final int mainGrid = 0x7f0b01c9;

    public static final int mainList = 0x7f0b01ca;

    public static final int main_browse_fragment = 0x7f0b01cc;

    public static final int main_frame = 0x7f0b01cd;

    public static final int password = 0x7f0b023a;

    public static final int passwordInput = 0x7f0b023b;

    public static final int player = 0x7f0b0248;

    public static final int player_view = 0x7f0b0249;

    public static final int popup_element = 0x7f0b024b;

    public static final int prefer_extension_decoders = 0x7f0b024e;

    public static final int progressBar = 0x7f0b0252;

    public static final int progressBarLayout = 0x7f0b0253;

    public static final int rew = 0x7f0b025d;

    public static final int root = 0x7f0b0264;

    public static final int select_tracks_button = 0x7f0b0285;

    public static final int swipeLayout = 0x7f0b02ba;

    public static final int testContent = 0x7f0b02ca;

    public static final int testContentLeanback = 0x7f0b02cb;

    public static final int textView = 0x7f0b02d7;

    public static final int text_view = 0x7f0b02db;

    public static final int title_txt = 0x7f0b02eb;

    public static final int track_selection_dialog_cancel_button = 0x7f0b02f1;

    public static final int track_selection_dialog_ok_button = 0x7f0b02f2;

    public static final int track_selection_dialog_tab_layout = 0x7f0b02f3;

    public static final int track_selection_dialog_view_pager = 0x7f0b02f4;

    public static final int tv_bounce = 0x7f0b02ff;

    public static final int tv_title = 0x7f0b0300;

    public static final int tv_title_child = 0x7f0b0301;

    public static final int user = 0x7f0b0307;

    public static final int userLogin = 0x7f0b0308;

    public static final int user_input = 0x7f0b0309;

    public static final int video_fragment = 0x7f0b030c;

    private id() {}
  }

  public static final class layout {
    public static final int activity_details = 0x7f0e001c;

    public static final int activity_leanback = 0x7f0e001d;

    public static final int activity_login = 0x7f0e001e;

    public static final int activity_main_list_view = 0x7f0e001f;

    public static final int activity_player = 0x7f0e0020;

    public static final int activity_splash_screen = 0x7f0e0021;

    public static final int activity_tv_main = 0x7f0e0022;

    public static final int activity_tvmain_list = 0x7f0e0023;

    public static final int channel_item = 0x7f0e0026;

    public static final int custom_controls = 0x7f0e0027;

    public static final int custom_track_selection_dialog = 0x7f0e0029;

    public static final int layout_child = 0x7f0e0046;

    public static final int layout_group = 0x7f0e0048;

    public static final int player_activity_unused = 0x7f0e00cf;

    public static final int track_selection_dialog = 0x7f0e00f3;

    private layout() {}
  }

  public static final class menu {
    public static final int sample_chooser_menu = 0x7f0f0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int banner = 0x7f100000;

    public static final int banner_background = 0x7f100001;

    public static final int ic_launcher = 0x7f100002;

    public static final int ic_launcher_round = 0x7f100003;

    public static final int ic_logo_valletra_tv = 0x7f100004;

    public static final int ic_logo_valletra_tv_round = 0x7f100005;

    public static final int logo_jalrarix = 0x7f100006;

    public static final int logo_valletra_tv = 0x7f100007;

    public static final int no_image = 0x7f100008;

    public static final int no_signal = 0x7f100009;

    private mipmap() {}
  }

  public static final class raw {
    public static final int swipe_down = 0x7f120005;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 0x7f13001c;

    public static final int browse_title = 0x7f130020;

    public static final int buy_1 = 0x7f130021;

    public static final int buy_2 = 0x7f130022;

    public static final int default_web_client_id = 0x7f13003c;

    public static final int dismiss_error = 0x7f13003d;

    public static final int download_ads_unsupported = 0x7f13003e;

    public static final int download_live_unsupported = 0x7f13003f;

    public static final int download_playlist_unsupported = 0x7f130040;

    public static final int download_scheme_unsupported = 0x7f130041;

    public static final int download_start_error = 0x7f130042;

    public static final int download_start_error_offline_license = 0x7f130043;

    public static final int error_cleartext_not_permitted = 0x7f130044;

    public static final int error_drm_unsupported_before_api_18 = 0x7f130045;

    public static final int error_drm_unsupported_scheme = 0x7f130046;

    public static final int error_fragment = 0x7f130047;

    public static final int error_fragment_message = 0x7f130048;

    public static final int error_generic = 0x7f130049;

    public static final int error_instantiating_decoder = 0x7f13004b;

    public static final int error_no_decoder = 0x7f13004c;

    public static final int error_no_secure_decoder = 0x7f13004d;

    public static final int error_querying_decoders = 0x7f13004e;

    public static final int error_unsupported_audio = 0x7f13004f;

    public static final int error_unsupported_video = 0x7f130050;

    public static final int firebase_database_url = 0x7f13008d;

    public static final int gcm_defaultSenderId = 0x7f13008e;

    public static final int google_api_key = 0x7f13008f;

    public static final int google_app_id = 0x7f130090;

    public static final int google_crash_reporting_api_key = 0x7f130091;

    public static final int google_storage_bucket = 0x7f130092;

    public static final int grid_view = 0x7f130093;

    public static final int hello_blank_fragment = 0x7f130094;

    public static final int ingresar = 0x7f130097;

    public static final int movie = 0x7f1300ec;

    public static final int personal_settings = 0x7f13011a;

    public static final int prefer_extension_decoders = 0x7f13011b;

    public static final int project_id = 0x7f13011d;

    public static final int register_success = 0x7f13011e;

    public static final int related_movies = 0x7f13011f;

    public static final int rent_1 = 0x7f130120;

    public static final int rent_2 = 0x7f130121;

    public static final int sample_list_load_error = 0x7f130122;

    public static final int sp_first_time = 0x7f130124;

    public static final int sp_usuario = 0x7f130125;

    public static final int storage_permission_denied = 0x7f130127;

    public static final int title_activity_tv_main = 0x7f130129;

    public static final int track_selection_title = 0x7f13012a;

    public static final int unexpected_intent_action = 0x7f13012b;

    public static final int usuario = 0x7f13012c;

    public static final int watch_trailer_1 = 0x7f13012f;

    public static final int watch_trailer_2 = 0x7f130130;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme2 = 0x7f140008;

    public static final int Theme_Exoplayerleanback = 0x7f140276;

    public static final int Theme_PlayMedia = 0x7f1402cb;

    public static final int TrackSelectionDialogThemeOverlay = 0x7f14032e;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f170001;

    private xml() {}
  }
}
