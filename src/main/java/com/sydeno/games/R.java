package com.sydeno.games;

public final class R {
	public static final class array {
		public static final int difficulty = 0x7f070000;
		public static final int finished_places = 0x7f070001;
		public static final int keyset = 0x7f070002;
		public static final int leagues = 0x7f070003;
		public static final int leagues_full = 0x7f070004;
		public static final int on_off = 0x7f070005;
		public static final int sort_variants = 0x7f070006;
	}
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int buttonSize = 0x7f010006;
		public static final int circleCrop = 0x7f010005;
		public static final int colorScheme = 0x7f010007;
		public static final int imageAspectRatio = 0x7f010004;
		public static final int imageAspectRatioAdjust = 0x7f010003;
		public static final int scopeUris = 0x7f010008;
	}
	public static final class color {
		public static final int common_google_signin_btn_text_dark = 0x7f080008;
		public static final int common_google_signin_btn_text_dark_default = 0x7f080000;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f080001;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f080002;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f080003;
		public static final int common_google_signin_btn_text_light = 0x7f080009;
		public static final int common_google_signin_btn_text_light_default = 0x7f080004;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f080005;
		public static final int common_google_signin_btn_text_light_focused = 0x7f080006;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f080007;
		public static final int common_google_signin_btn_tint = 0x7f08000a;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050000;
		public static final int activity_vertical_margin = 0x7f050001;
	}
	public static final class drawable {
		public static final int btn_b = 0x7f020000;
		public static final int btn_b_down = 0x7f020001;
		public static final int btn_b_up = 0x7f020002;
		public static final int btn_br = 0x7f020003;
		public static final int btn_br_down = 0x7f020004;
		public static final int btn_br_up = 0x7f020005;
		public static final int btn_n = 0x7f020006;
		public static final int btn_n_down = 0x7f020007;
		public static final int btn_n_up = 0x7f020008;
		public static final int btn_r = 0x7f020009;
		public static final int btn_r_down = 0x7f02000a;
		public static final int btn_r_up = 0x7f02000b;
		public static final int codebrew = 0x7f02000c;
		public static final int common_full_open_on_phone = 0x7f02000d;
		public static final int common_google_signin_btn_icon_dark = 0x7f02000e;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000f;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020010;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f020011;
		public static final int common_google_signin_btn_icon_disabled = 0x7f020012;
		public static final int common_google_signin_btn_icon_light = 0x7f020013;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f020014;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f020015;
		public static final int common_google_signin_btn_icon_light_normal_background = 0x7f020016;
		public static final int common_google_signin_btn_text_dark = 0x7f020017;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f020018;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f020019;
		public static final int common_google_signin_btn_text_dark_normal_background = 0x7f02001a;
		public static final int common_google_signin_btn_text_disabled = 0x7f02001b;
		public static final int common_google_signin_btn_text_light = 0x7f02001c;
		public static final int common_google_signin_btn_text_light_focused = 0x7f02001d;
		public static final int common_google_signin_btn_text_light_normal = 0x7f02001e;
		public static final int common_google_signin_btn_text_light_normal_background = 0x7f02001f;
		public static final int flag = 0x7f020020;
		public static final int gd = 0x7f020021;
		public static final int googleg_disabled_color_18 = 0x7f020022;
		public static final int googleg_standard_color_18 = 0x7f020023;
		public static final int ic_downloaded = 0x7f020024;
		public static final int ic_downloaded_selected = 0x7f020025;
		public static final int ic_installed = 0x7f020026;
		public static final int ic_installed_selected = 0x7f020027;
		public static final int ic_launcher = 0x7f020028;
		public static final int ic_menu = 0x7f020029;
		public static final int ic_menu_down = 0x7f02002a;
		public static final int ic_menu_up = 0x7f02002b;
		public static final int ic_sort = 0x7f02002c;
		public static final int ic_sort_down = 0x7f02002d;
		public static final int ic_sort_up = 0x7f02002e;
		public static final int icon = 0x7f02002f;
		public static final int icon_xhdpi = 0x7f020030;
		public static final int levels_wheel0 = 0x7f020031;
		public static final int levels_wheel1 = 0x7f020032;
		public static final int levels_wheel2 = 0x7f020033;
		public static final int menu_item_color = 0x7f020034;
		public static final int s_arrow_down = 0x7f020035;
		public static final int s_arrow_up = 0x7f020036;
		public static final int s_bluearm = 0x7f020037;
		public static final int s_bluebody = 0x7f020038;
		public static final int s_blueleg = 0x7f020039;
		public static final int s_engine = 0x7f02003a;
		public static final int s_fender = 0x7f02003b;
		public static final int s_flag_finish0 = 0x7f02003c;
		public static final int s_flag_finish1 = 0x7f02003d;
		public static final int s_flag_finish2 = 0x7f02003e;
		public static final int s_flag_start0 = 0x7f02003f;
		public static final int s_flag_start1 = 0x7f020040;
		public static final int s_flag_start2 = 0x7f020041;
		public static final int s_helmet = 0x7f020042;
		public static final int s_lock0 = 0x7f020043;
		public static final int s_lock1 = 0x7f020044;
		public static final int s_lock2 = 0x7f020045;
		public static final int s_medal_bronze = 0x7f020046;
		public static final int s_medal_gold = 0x7f020047;
		public static final int s_medal_silver = 0x7f020048;
		public static final int s_steering = 0x7f020049;
		public static final int s_wheel1 = 0x7f02004a;
		public static final int s_wheel2 = 0x7f02004b;
	}
	public static final class id {
		public static final int action_settings = 0x7f0b000b;
		public static final int adjust_height = 0x7f0b0000;
		public static final int adjust_width = 0x7f0b0001;
		public static final int auto = 0x7f0b0006;
		public static final int dark = 0x7f0b0007;
		public static final int icon_only = 0x7f0b0003;
		public static final int level_count = 0x7f0b000a;
		public static final int level_name = 0x7f0b0009;
		public static final int light = 0x7f0b0008;
		public static final int none = 0x7f0b0002;
		public static final int standard = 0x7f0b0004;
		public static final int wide = 0x7f0b0005;
	}
	public static final class integer {
		public static final int com_startapp_sdk_aar = 0x7f090000;
		public static final int google_play_services_version = 0x7f090001;
	}
	public static final class layout {
		public static final int activity_gdtr = 0x7f030000;
		public static final int levels_list_item = 0x7f030001;
	}
	public static final class menu {
		public static final int gdtr = 0x7f0a0000;
	}
	public static final class string {
		public static final int LEAGUE = 0x7f040018;
		public static final int _continue = 0x7f040019;
		public static final int about = 0x7f04001a;
		public static final int about_text = 0x7f04001b;
		public static final int action_settings = 0x7f04001c;
		public static final int active = 0x7f04001d;
		public static final int active_name_tpl = 0x7f04001e;
		public static final int added_tpl = 0x7f04001f;
		public static final int app_name = 0x7f040020;
		public static final int author_tpl = 0x7f040021;
		public static final int back = 0x7f040022;
		public static final int bike_sprite = 0x7f040023;
		public static final int cancel = 0x7f040024;
		public static final int clear_highscore = 0x7f040025;
		public static final int cleared = 0x7f040026;
		public static final int cleared_text = 0x7f040027;
		public static final int common_google_play_services_enable_button = 0x7f040000;
		public static final int common_google_play_services_enable_text = 0x7f040001;
		public static final int common_google_play_services_enable_title = 0x7f040002;
		public static final int common_google_play_services_install_button = 0x7f040003;
		public static final int common_google_play_services_install_text = 0x7f040004;
		public static final int common_google_play_services_install_title = 0x7f040005;
		public static final int common_google_play_services_notification_ticker = 0x7f040006;
		public static final int common_google_play_services_unknown_issue = 0x7f040007;
		public static final int common_google_play_services_unsupported_text = 0x7f040008;
		public static final int common_google_play_services_update_button = 0x7f040009;
		public static final int common_google_play_services_update_text = 0x7f04000a;
		public static final int common_google_play_services_update_title = 0x7f04000b;
		public static final int common_google_play_services_updating_text = 0x7f04000c;
		public static final int common_google_play_services_wear_update_text = 0x7f04000d;
		public static final int common_open_on_phone = 0x7f04000e;
		public static final int common_signin_button_text = 0x7f04000f;
		public static final int common_signin_button_text_long = 0x7f040010;
		public static final int complete_to_unlock = 0x7f040028;
		public static final int confirm_clear = 0x7f040029;
		public static final int confirm_reset = 0x7f04002a;
		public static final int congratulations = 0x7f04002b;
		public static final int crashed = 0x7f04002c;
		public static final int default_web_client_id = 0x7f04002d;
		public static final int delete = 0x7f04002e;
		public static final int delete_levels = 0x7f04002f;
		public static final int delete_levels_confirmation = 0x7f040030;
		public static final int deleting = 0x7f040031;
		public static final int download_error = 0x7f040032;
		public static final int download_levels_text = 0x7f040033;
		public static final int download_mods = 0x7f040034;
		public static final int download_options = 0x7f040035;
		public static final int downloading = 0x7f040036;
		public static final int driver_sprite = 0x7f040037;
		public static final int e_cannot_save_level = 0x7f040038;
		public static final int e_downloading_was_interrupted = 0x7f040039;
		public static final int e_external_storage_is_not_readable = 0x7f04003a;
		public static final int e_level_damaged = 0x7f04003b;
		public static final int e_no_network_connection = 0x7f04003c;
		public static final int e_no_space_left = 0x7f04003d;
		public static final int enjoy = 0x7f04003e;
		public static final int enter_levels_name = 0x7f04003f;
		public static final int enter_levels_name_title = 0x7f040040;
		public static final int enter_name = 0x7f040041;
		public static final int erase_text1 = 0x7f040042;
		public static final int erase_text2 = 0x7f040043;
		public static final int error = 0x7f040044;
		public static final int exit = 0x7f040045;
		public static final int finished = 0x7f040046;
		public static final int finished1 = 0x7f040047;
		public static final int firebase_database_url = 0x7f040048;
		public static final int full_reset = 0x7f040049;
		public static final int gcm_defaultSenderId = 0x7f04004a;
		public static final int go_to_main = 0x7f04004b;
		public static final int google_api_key = 0x7f04004c;
		public static final int google_app_id = 0x7f04004d;
		public static final int google_crash_reporting_api_key = 0x7f04004e;
		public static final int google_storage_bucket = 0x7f04004f;
		public static final int help = 0x7f040050;
		public static final int highscore_text = 0x7f040051;
		public static final int highscores = 0x7f040052;
		public static final int ingame = 0x7f040053;
		public static final int input = 0x7f040054;
		public static final int install = 0x7f040055;
		public static final int install_kb = 0x7f040056;
		public static final int install_mrg = 0x7f040057;
		public static final int installed = 0x7f040058;
		public static final int installed_levels_text = 0x7f040059;
		public static final int installed_mods = 0x7f04005a;
		public static final int installed_tpl = 0x7f04005b;
		public static final int installing = 0x7f04005c;
		public static final int keyboard_in_menu = 0x7f04005d;
		public static final int keys = 0x7f04005e;
		public static final int keyset_text = 0x7f04005f;
		public static final int league = 0x7f040060;
		public static final int league_unlocked = 0x7f040061;
		public static final int league_unlocked_text = 0x7f040062;
		public static final int level = 0x7f040063;
		public static final int level_completed_text = 0x7f040064;
		public static final int levels_count_tpl = 0x7f040065;
		public static final int load_this_game = 0x7f040066;
		public static final int look_ahead = 0x7f040067;
		public static final int main = 0x7f040068;
		public static final int mods = 0x7f040069;
		public static final int name = 0x7f04006a;
		public static final int next = 0x7f04006b;
		public static final int no = 0x7f04006c;
		public static final int no_highscores = 0x7f04006d;
		public static final int no_internet_connection = 0x7f04006e;
		public static final int objective = 0x7f04006f;
		public static final int objective_text = 0x7f040070;
		public static final int off = 0x7f040071;
		public static final int ok = 0x7f040072;
		public static final int on = 0x7f040073;
		public static final int oops = 0x7f040074;
		public static final int open_installed = 0x7f040075;
		public static final int options = 0x7f040076;
		public static final int options_text = 0x7f040077;
		public static final int perspective = 0x7f040078;
		public static final int play = 0x7f040079;
		public static final int play_menu = 0x7f04007a;
		public static final int please_wait = 0x7f04007b;
		public static final int ported_text = 0x7f04007c;
		public static final int reset = 0x7f04007d;
		public static final int reset_text = 0x7f04007e;
		public static final int reset_text1 = 0x7f04007f;
		public static final int reset_text2 = 0x7f040080;
		public static final int restart = 0x7f040081;
		public static final int restart_with_new_level = 0x7f040082;
		public static final int s1 = 0x7f040011;
		public static final int s2 = 0x7f040012;
		public static final int s3 = 0x7f040013;
		public static final int s4 = 0x7f040014;
		public static final int s5 = 0x7f040015;
		public static final int s6 = 0x7f040016;
		public static final int screen_type = 0x7f040017;
		public static final int send_logs = 0x7f040083;
		public static final int shadows = 0x7f040084;
		public static final int sort_by = 0x7f040085;
		public static final int start = 0x7f040086;
		public static final int success = 0x7f040087;
		public static final int successfully_installed = 0x7f040088;
		public static final int time = 0x7f040089;
		public static final int track = 0x7f04008a;
		public static final int tracks_completed_tpl = 0x7f04008b;
		public static final int tracks_tpl = 0x7f04008c;
		public static final int unlock_next = 0x7f04008d;
		public static final int unlocking = 0x7f04008e;
		public static final int unlocking_text = 0x7f04008f;
		public static final int vibrate_on_touch = 0x7f040090;
		public static final int waiting_for_network = 0x7f040091;
		public static final int wheelie = 0x7f040092;
		public static final int yes = 0x7f040093;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
		public static final int Theme_IAPTheme = 0x7f060002;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = new int[]{
				0x7f010000,
				0x7f010001,
				0x7f010002
		};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] LoadingImageView = new int[]{
				0x7f010003,
				0x7f010004,
				0x7f010005
		};
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] SignInButton = new int[]{
				0x7f010006,
				0x7f010007,
				0x7f010008
		};
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
