package com.valmetia.imemodule;

public final class R {
    public static final class anim {
        public static int scale_anim_reduce_90 = 2130772030;

        private anim() {
        }
    }

    public static final class array {
        public static int FlowerTypeface = 2130903040;
        public static int FullDisplayCenterKeyMode = 2130903041;
        public static int FullDisplayKeyMode = 2130903042;
        public static int sound_labels = 2130903043;
        public static int vibrate_labels = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static int contentViewId = 2130968979;
        public static int leftViewId = 2130969490;
        public static int rightViewId = 2130969783;
        public static int max = 2130969573;
        public static int min = 2130969599;
        public static int step = 2130970022;
        public static int unit = 2130970278;
        public static int useSimpleSummaryProvider = 2130970285;

        private attr() {
        }
    }

    public static final class color {
        public static int color_gray = 2131099712;
        public static int red_400 = 2131100448;
        public static int skb_elevation_color = 2131100455;
        public static int x_recycler_color_loading_color1 = 2131100491;
        public static int x_recycler_color_loading_color2 = 2131100492;
        public static int x_recycler_color_loading_color3 = 2131100493;
        public static int x_recycler_color_text_gray = 2131100494;

        private color() {
        }
    }

    public static final class drawable {
        public static int bkg_theme_choose_image = 2131230935;
        public static int ic_arrow_back_24 = 2131230981;
        public static int ic_baseline_top_circle_32 = 2131230984;
        public static int ic_baseline_top_tips_32 = 2131230985;
        public static int ic_baseline_untop_circle_32 = 2131230986;
        public static int ic_flip_24 = 2131230996;
        public static int ic_horizontal_line = 2131230997;
        public static int ic_menu_arrow_down = 2131231003;
        public static int ic_menu_arrow_up = 2131231004;
        public static int ic_menu_clipboard = 2131231005;
        public static int ic_menu_close = 2131231006;
        public static int ic_menu_cursor_icon = 2131231007;
        public static int ic_menu_custom = 2131231008;
        public static int ic_menu_dark = 2131231009;
        public static int ic_menu_delete = 2131231010;
        public static int ic_menu_done = 2131231011;
        public static int ic_menu_edit = 2131231012;
        public static int ic_menu_emoji = 2131231013;
        public static int ic_menu_emoji_emoticons = 2131231014;
        public static int ic_menu_fanti = 2131231015;
        public static int ic_menu_feedback = 2131231016;
        public static int ic_menu_float = 2131231017;
        public static int ic_menu_flower = 2131231018;
        public static int ic_menu_handwriting = 2131231019;
        public static int ic_menu_height = 2131231020;
        public static int ic_menu_keyboard = 2131231021;
        public static int ic_menu_keyboard_full = 2131231022;
        public static int ic_menu_keyboard_switcher = 2131231023;
        public static int ic_menu_language = 2131231024;
        public static int ic_menu_menu = 2131231025;
        public static int ic_menu_minus = 2131231026;
        public static int ic_menu_mnemonic = 2131231027;
        public static int ic_menu_more_horiz = 2131231028;
        public static int ic_menu_move = 2131231029;
        public static int ic_menu_one_hand = 2131231030;
        public static int ic_menu_one_hand_right = 2131231031;
        public static int ic_menu_phrases = 2131231032;
        public static int ic_menu_plus = 2131231033;
        public static int ic_menu_reset = 2131231034;
        public static int ic_menu_setting = 2131231035;
        public static int ic_menu_shuzihang = 2131231036;
        public static int ic_menu_theme = 2131231037;
        public static int ic_menu_touch = 2131231038;
        public static int ic_rotate_left_24 = 2131231043;
        public static int ic_rotate_right_24 = 2131231044;
        public static int ic_sdk_launcher = 2131231045;
        public static int ic_sdk_launcher_debug = 2131231046;
        public static int ic_sdk_launcher_transparent = 2131231047;
        public static int ic_sharp_light_mode_24 = 2131231049;
        public static int ic_sharp_mode_night_24 = 2131231050;
        public static int icon_emojibar_activity = 2131231055;
        public static int icon_emojibar_car = 2131231056;
        public static int icon_emojibar_flags = 2131231057;
        public static int icon_emojibar_food = 2131231058;
        public static int icon_emojibar_hot = 2131231059;
        public static int icon_emojibar_nature = 2131231060;
        public static int icon_emojibar_objects = 2131231061;
        public static int icon_emojibar_people = 2131231062;
        public static int icon_emojibar_recents = 2131231063;
        public static int icon_emojibar_smileys = 2131231064;
        public static int icon_emojibar_symbols = 2131231065;
        public static int icon_emojibar_wechat = 2131231066;
        public static int icon_emoticon_1 = 2131231067;
        public static int icon_emoticon_2 = 2131231068;
        public static int icon_emoticon_3 = 2131231069;
        public static int icon_emoticon_4 = 2131231070;
        public static int icon_emoticon_5 = 2131231071;
        public static int icon_symbol_chinese = 2131231085;
        public static int icon_symbol_english = 2131231086;
        public static int icon_symbol_greek = 2131231087;
        public static int icon_symbol_japanese_hiragana = 2131231088;
        public static int icon_symbol_japanese_katakana = 2131231089;
        public static int icon_symbol_lock = 2131231090;
        public static int icon_symbol_math = 2131231091;
        public static int icon_symbol_parentheses = 2131231092;
        public static int icon_symbol_phonetic = 2131231093;
        public static int icon_symbol_pinyin = 2131231094;
        public static int icon_symbol_russian = 2131231095;
        public static int icon_symbol_sequence_1 = 2131231096;
        public static int icon_symbol_sequence_2 = 2131231097;
        public static int icon_symbol_special_1 = 2131231098;
        public static int icon_symbol_special_2 = 2131231099;
        public static int keyboard_t9_full_display = 2131231132;
        public static int keyboard_t9_normal = 2131231133;
        public static int sdk_level_candidates_menu_left = 2131231213;
        public static int sdk_level_list_candidates_display = 2131231214;
        public static int sdk_shape_keyboard_shadow_bg = 2131231215;
        public static int sdk_skb_key_delete_icon = 2131231216;
        public static int sdk_skb_key_enter_icon = 2131231217;
        public static int sdk_skb_key_input_mode_cn_icon = 2131231218;
        public static int sdk_skb_key_input_mode_en_icon = 2131231219;
        public static int sdk_skb_key_space_icon = 2131231220;
        public static int selece_input_mode_dpy26 = 2131231222;
        public static int selece_input_mode_handwriting = 2131231223;
        public static int selece_input_mode_lx17 = 2131231224;
        public static int selece_input_mode_py26 = 2131231225;
        public static int selece_input_mode_py9 = 2131231226;
        public static int selece_input_mode_stroke = 2131231227;
        public static int shape_emojicon_background = 2131231231;
        public static int shape_select_rectangle = 2131231234;
        public static int shift_lock_2_icon = 2131231235;
        public static int shift_lock_5_icon = 2131231236;
        public static int shift_off_0_icon = 2131231237;
        public static int shift_off_3_icon = 2131231238;
        public static int shift_on_1_icon = 2131231239;
        public static int shift_on_4_icon = 2131231240;
        public static int skb_background_blue = 2131231241;
        public static int skb_background_crimso = 2131231242;
        public static int skb_background_pink = 2131231243;
        public static int skb_background_purple = 2131231244;
        public static int skb_background_red = 2131231245;
        public static int skb_background_yellow = 2131231246;
        public static int skb_prefix_number = 2131231247;
        public static int skb_prefix_pinyin = 2131231248;

        private drawable() {
        }
    }

    public static final class id {
        public static int CropOverlayView = 2131296267;
        public static int CropProgressBar = 2131296268;
        public static int ImageView_image = 2131296272;
        public static int aboutFragment = 2131296293;
        public static int action_aboutFragment_to_privacyPolicyFragment = 2131296331;
        public static int action_button = 2131296339;
        public static int action_settingsFragment_to_aboutFragment = 2131296349;
        public static int action_settingsFragment_to_clipboardSettingsFragment = 2131296350;
        public static int action_settingsFragment_to_fullDisplayKeyboardFragment = 2131296351;
        public static int action_settingsFragment_to_handwritingSettingsFragment = 2131296352;
        public static int action_settingsFragment_to_inputSettingsFragment = 2131296353;
        public static int action_settingsFragment_to_keyboardFeedbackFragment = 2131296354;
        public static int action_settingsFragment_to_keyboardSettingFragment = 2131296355;
        public static int action_settingsFragment_to_otherSettingsFragment = 2131296356;
        public static int action_settingsFragment_to_sidebarSymbolFragment = 2131296357;
        public static int action_settingsFragment_to_themeSettingsFragment = 2131296358;
        public static int action_settingsFragment_to_voiceSettingsFragment = 2131296359;
        public static int candidates_bar = 2131296419;
        public static int candidates_menu_item = 2131296420;
        public static int clear = 2131296459;
        public static int clipboardSettingsFragment = 2131296463;
        public static int clipboard_adapter_content = 2131296464;
        public static int clipboard_adapter_top_tips = 2131296465;
        public static int cropImageView = 2131296484;
        public static int crop_image_menu_crop = 2131296486;
        public static int done_icon = 2131296519;
        public static int done_text = 2131296520;
        public static int emojiGroupRv = 2131296542;
        public static int entrance_image = 2131296551;
        public static int entrance_name = 2131296552;
        public static int entrance_option = 2131296553;
        public static int et_prefix_setting_key = 2131296563;
        public static int et_prefix_setting_value = 2131296564;
        public static int fl_guide_container = 2131296589;
        public static int flower_type_disabled = 2131296624;
        public static int flower_type_flowervine = 2131296625;
        public static int flower_type_fog = 2131296626;
        public static int flower_type_grass = 2131296627;
        public static int flower_type_grminate = 2131296628;
        public static int flower_type_mars = 2131296629;
        public static int flower_type_messy = 2131296630;
        public static int flower_type_prohibitaccess = 2131296631;
        public static int flower_type_wind = 2131296632;
        public static int fullDisplayKeyboardFragment = 2131296640;
        public static int gv_item = 2131296656;
        public static int handwritingSettingsFragment = 2131296657;
        public static int hint_text = 2131296660;
        public static int ib_holder_one_hand_left = 2131296668;
        public static int ib_holder_one_hand_none = 2131296669;
        public static int ic_flip_24 = 2131296670;
        public static int ic_flip_24_horizontally = 2131296671;
        public static int ic_flip_24_vertically = 2131296672;
        public static int ic_rotate_left_24 = 2131296673;
        public static int ic_rotate_right_24 = 2131296674;
        public static int inputSettingsFragment = 2131296700;
        public static int inputView = 2131296701;
        public static int iv_keyboard_height_Top = 2131296765;
        public static int iv_keyboard_holder = 2131296766;
        public static int iv_keyboard_move = 2131296767;
        public static int iv_symbols_emoji_type_delete = 2131296806;
        public static int iv_symbols_emoji_type_return = 2131296807;
        public static int keyboardFeedbackFragment = 2131296831;
        public static int keyboardSettingFragment = 2131296832;
        public static int ll_input_keyboard_container = 2131296866;
        public static int ll_keyboard_height_reset = 2131296868;
        public static int ll_keyboard_height_sure = 2131296869;
        public static int ll_skb_holder_layout_left = 2131296889;
        public static int ll_skb_holder_layout_right = 2131296890;
        public static int ll_symbols_emoji_type_item = 2131296891;
        public static int nav_host_fragment = 2131296972;
        public static int next_button = 2131296986;
        public static int otherSettingsFragment = 2131297016;
        public static int prev_button = 2131297055;
        public static int privacyPolicyFragment = 2131297056;
        public static int rv_prefix = 2131297155;
        public static int settingsFragment = 2131297187;
        public static int sidebarSymbolFragment = 2131297194;
        public static int skb_content_container = 2131297196;
        public static int skb_input_keyboard_view = 2131297197;
        public static int swipe_content = 2131297249;
        public static int swipe_left = 2131297250;
        public static int swipe_right = 2131297252;
        public static int tab_symbols_emoji_type = 2131297258;
        public static int themeFragment = 2131297292;
        public static int toolbar = 2131297304;
        public static int tv_Sdb = 2131297319;
        public static int tv_toast = 2131297698;
        public static int viewpager = 2131297761;
        public static int voiceSettingsFragment = 2131297764;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_input_method_settings = 2131492925;
        public static int activity_setup = 2131492939;
        public static int crop_image_activity = 2131492957;
        public static int crop_image_view = 2131492958;
        public static int fragment_setup = 2131493011;
        public static int layout_ime_keyboard_height_shadow = 2131493262;
        public static int sdk_item_list_alpha_symbol_noraml = 2131493366;
        public static int sdk_item_pager_symbols_emoji = 2131493367;
        public static int sdk_item_recyclerview_candidates = 2131493368;
        public static int sdk_item_recyclerview_candidates_bar = 2131493369;
        public static int sdk_item_recyclerview_candidates_menu = 2131493370;
        public static int sdk_item_recyclerview_symbols_emoji = 2131493371;
        public static int sdk_item_skb_menu_entrance = 2131493372;
        public static int sdk_skb_container = 2131493373;
        public static int sdk_skb_holder_layout = 2131493374;
        public static int sdk_skb_preview = 2131493375;
        public static int sdk_view_rv_prefix = 2131493376;
        public static int sdk_view_symbols_emoji_type = 2131493377;
        public static int x_recycler_view_item = 2131493392;

        private layout() {
        }
    }

    public static final class menu {
        public static int clear_clipboard = 2131623936;
        public static int crop_image_menu = 2131623937;
        public static int flower_typeface_menu = 2131623938;

        private menu() {
        }
    }

    public static final class navigation {
        public static int settings_nav = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static int privacypolicy = 2131886084;
        public static int privacypolicyonline = 2131886085;

        private raw() {
        }
    }

    public static final class string {
        public static int EnglishInput = 2131951616;
        public static int about = 2131951644;
        public static int add_phrases = 2131951646;
        public static int add_phrases_input_hint = 2131951647;
        public static int add_phrases_input_tips = 2131951648;
        public static int advanced = 2131951649;
        public static int app_build_timeout_30 = 2131951768;
        public static int app_build_timeout_60 = 2131951769;
        public static int app_name = 2131951770;
        public static int app_version = 2131951771;
        public static int brightness = 2131951780;
        public static int build_git_hash = 2131951785;
        public static int build_time = 2131951786;
        public static int build_type = 2131951787;
        public static int build_type_offline = 2131951788;
        public static int build_type_online = 2131951789;
        public static int button_sound_volume = 2131951790;
        public static int button_vibration_amplitude = 2131951791;
        public static int cancel = 2131951799;
        public static int candidate_size_input_setting = 2131951800;
        public static int changeKeyboard = 2131951801;
        public static int chinese_association = 2131951805;
        public static int chinese_input_setting = 2131951806;
        public static int choose_image = 2131951807;
        public static int clipboard = 2131951809;
        public static int clipboard_clear = 2131951810;
        public static int clipboard_empty_ltip = 2131951811;
        public static int clipboard_layout_compact_mode = 2131951812;
        public static int clipboard_layout_mode_flexbox = 2131951813;
        public static int clipboard_layout_mode_grid = 2131951814;
        public static int clipboard_layout_mode_list = 2131951815;
        public static int clipboard_limit = 2131951816;
        public static int clipboard_listening = 2131951817;
        public static int clipboard_suggestion = 2131951818;
        public static int clipboard_suggestion_timeout = 2131951819;
        public static int configure = 2131951820;
        public static int confirm_import_user_data = 2131951821;
        public static int crop_image_menu_crop = 2131951828;
        public static int dark_keys = 2131951829;
        public static int dark_mode_theme = 2131951830;
        public static int default_ = 2131951831;
        public static int delete = 2131951832;
        public static int delete_theme = 2131951833;
        public static int delete_theme_msg = 2131951834;
        public static int dialog_tips_title = 2131951836;
        public static int disable_it = 2131951837;
        public static int discern_sensitive = 2131951838;
        public static int done = 2131951839;
        public static int double_pinyin_abc = 2131951840;
        public static int double_pinyin_flypy_plus = 2131951841;
        public static int double_pinyin_mspy = 2131951842;
        public static int double_pinyin_natural = 2131951843;
        public static int double_pinyin_schema_mode = 2131951844;
        public static int double_pinyin_sougou = 2131951845;
        public static int double_pinyin_ziguang = 2131951846;
        public static int duplicate_builtin_theme = 2131951856;
        public static int edit_theme = 2131951857;
        public static int emoji_input = 2131951858;
        public static int emoji_setting = 2131951859;
        public static int emoticons = 2131951860;
        public static int enable_ime = 2131951861;
        public static int enable_ime_hint = 2131951862;
        public static int engish_full_keyboard = 2131951863;
        public static int exception_user_data_filename = 2131951867;
        public static int exception_user_data_metadata = 2131951868;
        public static int export_user_data = 2131951870;
        public static int feedback = 2131951874;
        public static int follow_system_day_night_theme = 2131951875;
        public static int follow_system_day_night_theme_summary = 2131951876;
        public static int full_display_keyboard = 2131951877;
        public static int github_repo = 2131951878;
        public static int go_download_appstore = 2131951879;
        public static int go_download_gitee = 2131951880;
        public static int go_download_github = 2131951881;
        public static int half_width_symbols_tips = 2131951884;
        public static int half_width_symbols_tips_all = 2131951885;
        public static int half_width_symbols_tips_none = 2131951886;
        public static int half_width_symbols_tips_only_used = 2131951887;
        public static int ic_flip_24 = 2131951896;
        public static int ic_flip_24_horizontally = 2131951897;
        public static int ic_flip_24_vertically = 2131951898;
        public static int ic_rotate_left_24 = 2131951899;
        public static int ic_rotate_right_24 = 2131951900;
        public static int ime_hide_icon = 2131951903;
        public static int ime_hide_icon_tips = 2131951904;
        public static int ime_settings_handwriting = 2131951905;
        public static int ime_settings_voice = 2131951906;
        public static int ime_valmetia_name = 2131951907;
        public static int ime_valmetia_name_debug = 2131951908;
        public static int import_error = 2131951909;
        public static int import_user_data = 2131951910;
        public static int input_methods = 2131951912;
        public static int key_border = 2131951946;
        public static int key_horizontal_margin = 2131951947;
        public static int key_radius = 2131951948;
        public static int key_vertical_margin = 2131951949;
        public static int keyboard = 2131951950;
        public static int keyboard_delete_location_top = 2131951951;
        public static int keyboard_double_input_key = 2131951952;
        public static int keyboard_feedback = 2131951953;
        public static int keyboard_flower_typeface = 2131951954;
        public static int keyboard_font_bold = 2131951955;
        public static int keyboard_full_display_advanced_tip = 2131951956;
        public static int keyboard_full_display_key_center = 2131951957;
        public static int keyboard_full_display_key_left = 2131951958;
        public static int keyboard_full_display_key_right = 2131951959;
        public static int keyboard_full_display_normal_tip = 2131951960;
        public static int keyboard_iv_menu_close = 2131951961;
        public static int keyboard_key_margin = 2131951962;
        public static int keyboard_menu_float = 2131951963;
        public static int keyboard_menu_lock_english = 2131951964;
        public static int keyboard_mnemonic_show = 2131951965;
        public static int keyboard_name_cn26 = 2131951966;
        public static int keyboard_name_hand = 2131951967;
        public static int keyboard_name_pinyin_lx_17 = 2131951968;
        public static int keyboard_name_stroke = 2131951969;
        public static int keyboard_name_t9 = 2131951970;
        public static int keyboard_one_handed_mod = 2131951971;
        public static int keyboard_one_handed_mod_left = 2131951972;
        public static int keyboard_one_handed_mod_right = 2131951973;
        public static int keyboard_symbol_show = 2131951974;
        public static int keyboard_symbol_slide_up_long = 2131951975;
        public static int keyboard_symbol_slide_up_medium = 2131951976;
        public static int keyboard_symbol_slide_up_mod = 2131951977;
        public static int keyboard_symbol_slide_up_short = 2131951978;
        public static int keyboard_theme_night = 2131951979;
        public static int keypopup_input_settings = 2131951980;
        public static int license = 2131951981;
        public static int light_mode_theme = 2131951982;
        public static int loading = 2131951984;
        public static int lock_view = 2131951987;
        public static int long_press_timeout = 2131951988;
        public static int more = 2131952037;
        public static int new_theme = 2131952106;
        public static int next = 2131952107;
        public static int num_50 = 2131952109;
        public static int number_400_ms = 2131952110;
        public static int number_500_ms = 2131952111;
        public static int paint_thickness = 2131952112;
        public static int phrases = 2131952120;
        public static int pick_image_camera = 2131952121;
        public static int pick_image_chooser_title = 2131952122;
        public static int pick_image_gallery = 2131952123;
        public static int please_wait = 2131952124;
        public static int prev = 2131952126;
        public static int privacy_policy = 2131952127;
        public static int recrop_image = 2131952130;
        public static int reset = 2131952131;
        public static int restart_channel = 2131952132;
        public static int restart_notify_msg = 2131952133;
        public static int save = 2131952134;
        public static int sdk_version = 2131952135;
        public static int search_english_cell = 2131952136;
        public static int select_ime = 2131952141;
        public static int select_ime_hint = 2131952142;
        public static int setting_ime_input = 2131952144;
        public static int setting_ime_keyboard = 2131952145;
        public static int setting_ime_keyboard_height = 2131952146;
        public static int setting_ime_keyboard_height_reset = 2131952147;
        public static int setting_ime_keyboard_height_sure = 2131952148;
        public static int setting_ime_keyboard_show = 2131952149;
        public static int setting_ime_other = 2131952150;
        public static int setting_ime_prefixs = 2131952151;
        public static int setting_ime_sdk = 2131952152;
        public static int setting_jian_fan = 2131952153;
        public static int setup_channel = 2131952154;
        public static int setup_keyboard = 2131952155;
        public static int sidebar_symbol_number = 2131952158;
        public static int sidebar_symbol_pinyin = 2131952159;
        public static int skb_item_custom = 2131952160;
        public static int skb_item_settings = 2131952161;
        public static int skb_prefix_commit_tips = 2131952162;
        public static int skb_prefix_show_tips = 2131952163;
        public static int skb_prefix_sort_tips = 2131952164;
        public static int source_code = 2131952165;
        public static int space_auto = 2131952166;
        public static int space_swipe_move_cursor = 2131952167;
        public static int symbol_pair_input = 2131952346;
        public static int symbol_setting = 2131952347;
        public static int system_default = 2131952348;
        public static int theme = 2131952351;
        public static int theme_message_follow_system_day_night_mode_enabled = 2131952352;
        public static int theme_select = 2131952353;
        public static int user_data_imported = 2131952365;
        public static int version = 2131952368;
        public static int whether_reset_switch_preference = 2131952369;
        public static int x_recycler_click_load_more = 2131952370;
        public static int x_recycler_data_empty = 2131952371;
        public static int x_recycler_load_error = 2131952372;
        public static int x_recycler_load_more_message = 2131952373;
        public static int x_recycler_more_not = 2131952374;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AppTheme = 2132017786;
        public static int Theme_CropActivityTheme = 2132017788;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] DialogSeekBarPreference = {2130969573, 2130969599, 2130970022, 2130970278, 2130970285};
        public static int DialogSeekBarPreference_max = 0;
        public static int DialogSeekBarPreference_min = 1;
        public static int DialogSeekBarPreference_step = 2;
        public static int DialogSeekBarPreference_unit = 3;
        public static int DialogSeekBarPreference_useSimpleSummaryProvider = 4;
        public static int SwipeMenuLayout_contentViewId = 0;
        public static int SwipeMenuLayout_leftViewId = 1;
        public static int SwipeMenuLayout_rightViewId = 2;
        public static int[] SwipeMenuLayout = {2130968979, 2130969490, 2130969783};

        private styleable() {
        }
    }

    public static final class xml {
        public static int cropper_library_file_paths = 2132148225;
        public static int input_method = 2132148229;

        private xml() {
        }
    }
}
