package com.weltavan.parfum;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_bottom = 2130903090;
        public static int slide_in_left = 2130903091;
        public static int slide_in_right = 2130903092;
        public static int slide_out_bottom = 2130903093;
        public static int slide_out_left = 2130903094;
        public static int slide_out_right = 2130903095;
        public static int slide_out_top = 2130903096;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int black_10 = 2131034146;
        public static int black_50 = 2131034147;
        public static int primary_button = 2131034916;
        public static int primary_button_50 = 2131034917;
        public static int primary_button_new = 2131034918;
        public static int purple_200 = 2131034927;
        public static int purple_500 = 2131034928;
        public static int purple_700 = 2131034929;
        public static int secondary_button = 2131035275;
        public static int secondary_button_disabled = 2131035276;
        public static int teal_200 = 2131035287;
        public static int teal_700 = 2131035288;
        public static int white = 2131035293;
        public static int wrong_red = 2131035294;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131100470;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131165311;
        public static int bottom_devider = 2131165314;
        public static int color_cursor = 2131165323;
        public static int dialog_background = 2131165371;
        public static int dropdown_icon = 2131165372;
        public static int gradient_background = 2131165375;
        public static int gradient_button = 2131165376;
        public static int ic_app_background = 2131165377;
        public static int ic_back = 2131165379;
        public static int ic_birthday = 2131165380;
        public static int ic_close = 2131165389;
        public static int ic_instagram = 2131165390;
        public static int ic_launcher_background = 2131165392;
        public static int ic_launcher_foreground = 2131165393;
        public static int ic_notification = 2131165401;
        public static int ic_onesignal_default = 2131165402;
        public static int ic_person = 2131165404;
        public static int ic_phone = 2131165405;
        public static int ic_rating = 2131165406;
        public static int ic_sms = 2131165408;
        public static int ic_support = 2131165409;
        public static int ic_tik_tok = 2131165410;
        public static int ic_vk = 2131165411;
        public static int ic_work = 2131165412;
        public static int img_winner = 2131165413;
        public static int info_user = 2131165415;
        public static int loading_ellipse = 2131165416;
        public static int notification_image = 2131165493;
        public static int popup_background = 2131165502;
        public static int rounded_boder_button_new = 2131165507;
        public static int rounded_border_black_10 = 2131165508;
        public static int rounded_border_button = 2131165509;
        public static int rounded_button_8 = 2131165510;
        public static int rounded_button_8_disable = 2131165511;
        public static int rounded_button_background = 2131165512;
        public static int text_gradient = 2131165514;
        public static int toggle_track = 2131165515;
        public static int welcome_image = 2131165518;

        private drawable() {
        }
    }

    public static final class font {
        public static int opensans_bold = 2131230720;
        public static int opensans_extrabold = 2131230721;
        public static int opensans_italic = 2131230722;
        public static int opensans_light = 2131230723;
        public static int opensans_medium = 2131230724;
        public static int opensans_regular = 2131230725;
        public static int opensans_semibold = 2131230726;

        private font() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131296261;
        public static int SecondFragment = 2131296269;
        public static int action_FirstFragment_to_SecondFragment = 2131296310;
        public static int action_SecondFragment_to_FirstFragment = 2131296311;
        public static int all_amount = 2131296338;
        public static int barcode_image = 2131296354;
        public static int barcode_number = 2131296355;
        public static int birthday_text = 2131296361;
        public static int bottom_award = 2131296364;
        public static int button_first = 2131296377;
        public static int button_second = 2131296378;
        public static int circleLoader = 2131296395;
        public static int close_discount_info = 2131296401;
        public static int close_profile = 2131296402;
        public static int code_edit_text = 2131296404;
        public static int country_code = 2131296430;
        public static int country_flag = 2131296431;
        public static int country_list = 2131296432;
        public static int country_list_item = 2131296433;
        public static int country_selector = 2131296434;
        public static int create_card = 2131296436;
        public static int date_edit_text = 2131296443;
        public static int discount_button = 2131296463;
        public static int dropdown_icon = 2131296474;
        public static int fab = 2131296494;
        public static int first_name_text = 2131296500;
        public static int fragment_container = 2131296510;
        public static int full_barcode = 2131296513;
        public static int full_barcode_stack = 2131296514;
        public static int fullname = 2131296515;
        public static int have_account_button = 2131296529;
        public static int have_account_text = 2131296530;
        public static int ic_inst = 2131296540;
        public static int ic_tiktok = 2131296541;
        public static int ic_vk = 2131296542;
        public static int info_button = 2131296554;
        public static int initials = 2131296555;
        public static int iv_award = 2131296563;
        public static int last_name_text = 2131296568;
        public static int later_button = 2131296569;
        public static int loaderText = 2131296580;
        public static int logout_button = 2131296582;
        public static int nav_graph = 2131296647;
        public static int nav_host_fragment_content_main1 = 2131296649;
        public static int notificationIcon = 2131296666;
        public static int notificationSwitch = 2131296667;
        public static int notificationText = 2131296668;
        public static int onboarding_progress_button = 2131296677;
        public static int onboarding_progress_close = 2131296678;
        public static int onboarding_progress_stack = 2131296679;
        public static int percentage_10 = 2131296715;
        public static int percentage_15 = 2131296716;
        public static int percentage_20 = 2131296717;
        public static int percentage_5 = 2131296718;
        public static int percentage_7 = 2131296719;
        public static int person_text = 2131296720;
        public static int phone_edit_text = 2131296721;
        public static int phone_text = 2131296722;
        public static int policy_text_profile_view = 2131296742;
        public static int policy_text_view = 2131296743;
        public static int profile_button = 2131296748;
        public static int profile_fullname = 2131296749;
        public static int profile_initials = 2131296750;
        public static int rate_review = 2131296755;
        public static int resend_otp_text = 2131296759;
        public static int retry_button = 2131296760;
        public static int sale = 2131296769;
        public static int showBarcodeNumbers = 2131296797;
        public static int skip_button = 2131296803;
        public static int smsIcon = 2131296809;
        public static int smsSwitch = 2131296810;
        public static int smsText = 2131296811;
        public static int support_text = 2131296841;
        public static int switch_layout = 2131296842;
        public static int text_onboarding = 2131296869;
        public static int textview_first = 2131296876;
        public static int textview_second = 2131296877;
        public static int toolbar = 2131296883;
        public static int tv_award_title = 2131296898;
        public static int update_button = 2131296904;
        public static int update_user = 2131296905;
        public static int version_app = 2131296907;
        public static int welcome_stack = 2131296917;
        public static int welcome_title = 2131296918;
        public static int wrong_date_text = 2131296928;
        public static int wrong_text_code = 2131296929;
        public static int wrong_text_phone = 2131296930;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main1 = 2131492892;
        public static int content_main1 = 2131492900;
        public static int dialog_card_creation_error = 2131492917;
        public static int discount_info_layout = 2131492918;
        public static int enter_date_layout = 2131492920;
        public static int enter_name_layout = 2131492921;
        public static int enter_otp_code_layout = 2131492922;
        public static int enter_phone_number_onboarding_fragment = 2131492923;
        public static int fragment_first = 2131492924;
        public static int fragment_second = 2131492925;
        public static int home_layout = 2131492926;
        public static int item_country_popup = 2131492929;
        public static int loading_fragment_layout = 2131492930;
        public static int main_layout = 2131492936;
        public static int notification_layout = 2131492991;
        public static int onboarding_layout = 2131493005;
        public static int onboarding_progress_layout = 2131493006;
        public static int onboarding_welcome_layout = 2131493007;
        public static int popup_country_list = 2131493017;
        public static int profile_layout = 2131493018;
        public static int technical_work_layout = 2131493024;
        public static int update_available_layout = 2131493025;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_app = 2131623936;
        public static int ic_app_foreground = 2131623937;
        public static int ic_app_round = 2131623938;
        public static int ic_launcher = 2131623939;
        public static int ic_launcher_round = 2131623940;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static int devandroid = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int facebook_app_id = 2131886219;
        public static int facebook_client_token = 2131886220;
        public static int fb_login_protocol_scheme = 2131886221;
        public static int first_fragment_label = 2131886223;
        public static int gcm_defaultSenderId = 2131886224;
        public static int google_api_key = 2131886225;
        public static int google_app_id = 2131886226;
        public static int google_crash_reporting_api_key = 2131886227;
        public static int google_storage_bucket = 2131886228;
        public static int lorem_ipsum = 2131886247;
        public static int next = 2131886353;
        public static int previous = 2131886375;
        public static int project_id = 2131886376;
        public static int second_fragment_label = 2131886384;
        public static int title_activity_available_update = 2131886406;
        public static int title_activity_discount_firebase = 2131886407;
        public static int title_activity_discount_info = 2131886408;
        public static int title_activity_home = 2131886409;
        public static int title_activity_onboarding = 2131886410;
        public static int title_activity_onboarding_progress = 2131886411;
        public static int title_activity_profile = 2131886412;
        public static int title_activity_technical_work = 2131886413;
        public static int title_activity_welcome_onboarding = 2131886414;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int AppTheme_NoStatusBar = 2131951628;
        public static int Base_Theme_EtibParfum = 2131951707;
        public static int CustomAlertDialogButton = 2131951909;
        public static int CustomAlertDialogTheme = 2131951910;
        public static int DialogButton = 2131951911;
        public static int OnboardingBorderButton = 2131951949;
        public static int OnboardingButton = 2131951950;
        public static int Theme_EtibParfum = 2131952202;
        public static int Theme_Welcome_Etibparfum = 2131952281;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int network_security_config = 2132082691;
        public static int remote_config_defaults = 2132082692;

        private xml() {
        }
    }
}
