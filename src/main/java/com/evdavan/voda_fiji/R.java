package com.evdavan.voda_fiji;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {}

        public static int colorPrimary = 0x7f060037;
        public static int colorPrimaryDark = 0x7f060038;
        public static int iconBackground = 0x7f060074;
        public static int splashscreen_background = 0x7f060260;
    }

    public static final class drawable {
        private drawable() {}

        public static int __node_modules_exporouter_assets_error = 0x7f080006;
        public static int __node_modules_exporouter_assets_file = 0x7f080007;
        public static int __node_modules_exporouter_assets_forward = 0x7f080008;
        public static int __node_modules_exporouter_assets_pkg = 0x7f080009;
        public static int __node_modules_exporouter_assets_sitemap = 0x7f08000a;
        public static int __node_modules_exporouter_assets_unmatched = 0x7f08000b;
        public static int __node_modules_reactnavigation_elements_lib_commonjs_assets_backicon = 0x7f08000c;
        public static int __node_modules_reactnavigation_elements_lib_commonjs_assets_backiconmask = 0x7f08000d;
        public static int __node_modules_reactnavigation_elements_lib_commonjs_assets_clearicon = 0x7f08000e;
        public static int __node_modules_reactnavigation_elements_lib_commonjs_assets_closeicon = 0x7f08000f;
        public static int __node_modules_reactnavigation_elements_lib_commonjs_assets_searchicon = 0x7f080010;
        public static int assets_sites_12_icon = 0x7f080060;
        public static int assets_sites_13_icon = 0x7f080061;
        public static int assets_sites_15_icon = 0x7f080062;
        public static int assets_sites_22_icon = 0x7f080063;
        public static int assets_sites_28_icon = 0x7f080064;
        public static int assets_sites_30_icon = 0x7f080065;
        public static int assets_sites_32_icon = 0x7f080066;
        public static int assets_sites_33_icon = 0x7f080067;
        public static int assets_sites_41_icon = 0x7f080068;
        public static int assets_sites_43_icon = 0x7f080069;
        public static int ic_launcher_background = 0x7f08009c;
        public static int rn_edit_text_material = 0x7f0800d5;
        public static int splashscreen_logo = 0x7f0800d8;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
    }

    public static final class raw {
        private raw() {}

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 0x7f0f0000;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 0x7f0f0001;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 0x7f0f0002;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 0x7f0f0003;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 0x7f0f0004;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 0x7f0f0005;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 0x7f0f0006;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 0x7f0f0007;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 0x7f0f0008;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 0x7f0f0009;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 0x7f0f000a;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 0x7f0f000b;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 0x7f0f000c;
        public static int assets_fonts_poppins_poppinsblack = 0x7f0f000d;
        public static int assets_fonts_poppins_poppinsblackitalic = 0x7f0f000e;
        public static int assets_fonts_poppins_poppinsbold = 0x7f0f000f;
        public static int assets_fonts_poppins_poppinsbolditalic = 0x7f0f0010;
        public static int assets_fonts_poppins_poppinsextrabold = 0x7f0f0011;
        public static int assets_fonts_poppins_poppinsextrabolditalic = 0x7f0f0012;
        public static int assets_fonts_poppins_poppinsextralight = 0x7f0f0013;
        public static int assets_fonts_poppins_poppinsitalic = 0x7f0f0014;
        public static int assets_fonts_poppins_poppinslight = 0x7f0f0015;
        public static int assets_fonts_poppins_poppinslightitalic = 0x7f0f0016;
        public static int assets_fonts_poppins_poppinsmedium = 0x7f0f0017;
        public static int assets_fonts_poppins_poppinsmediumitalic = 0x7f0f0018;
        public static int assets_fonts_poppins_poppinsregular = 0x7f0f0019;
        public static int assets_fonts_poppins_poppinssemibold = 0x7f0f001a;
        public static int assets_fonts_poppins_poppinssemibolditalic = 0x7f0f001b;
        public static int assets_fonts_poppins_poppinsthin = 0x7f0f001c;
        public static int assets_fonts_poppins_poppinsthinitalic = 0x7f0f001d;
        public static int assets_images_authbg = 0x7f0f001e;
        public static int assets_images_creditcards_amex = 0x7f0f001f;
        public static int assets_images_creditcards_dinersclub = 0x7f0f0020;
        public static int assets_images_creditcards_discover = 0x7f0f0021;
        public static int assets_images_creditcards_jcb = 0x7f0f0022;
        public static int assets_images_creditcards_mastercard = 0x7f0f0023;
        public static int assets_images_creditcards_unknown = 0x7f0f0024;
        public static int assets_images_creditcards_visa = 0x7f0f0025;
        public static int assets_images_error = 0x7f0f0026;
        public static int assets_images_esim = 0x7f0f0027;
        public static int assets_images_giftcards = 0x7f0f0028;
        public static int assets_images_pins = 0x7f0f0029;
        public static int assets_images_recharge = 0x7f0f002a;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f10001f;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f10004b;
        public static int default_web_client_id = 0x7f100064;
        public static int expo_runtime_version = 0x7f100067;
        public static int expo_splash_screen_resize_mode = 0x7f100068;
        public static int expo_splash_screen_status_bar_translucent = 0x7f100069;
        public static int expo_system_ui_user_interface_style = 0x7f10006a;
        public static int firebase_database_url = 0x7f100079;
        public static int gcm_defaultSenderId = 0x7f10007a;
        public static int google_api_key = 0x7f10007e;
        public static int google_app_id = 0x7f10007f;
        public static int google_crash_reporting_api_key = 0x7f100080;
        public static int google_storage_bucket = 0x7f100081;
        public static int project_id = 0x7f1000e7;
    }

    public static final class integer {
        private integer() {}

        public static int react_native_dev_server_port = 0x7f0a0035;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f11000a;
        public static int ResetEditText = 0x7f110144;
        public static int Theme_App_SplashScreen = 0x7f110213;
    }
}
