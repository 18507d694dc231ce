package com.seltelio.dragonballtrivial;

public final class R {
    public static final class anim {
        public static final int push_down_in=0x7f040000;
        public static final int push_down_out=0x7f040001;
        public static final int push_up_in=0x7f040002;
        public static final int push_up_out=0x7f040003;
        public static final int slide_in_left=0x7f040004;
        public static final int slide_in_right=0x7f040005;
        public static final int slide_out_left=0x7f040006;
        public static final int slide_out_right=0x7f040007;
    }
    public static final class array {
        public static final int readDelay_titles=0x7f0a0000;
        public static final int readDelay_values=0x7f0a0001;
        public static final int times_titles=0x7f0a0002;
        public static final int times_values=0x7f0a0003;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f020000;
        public static final int common_ic_googleplayservices=0x7f020001;
        public static final int ic_action_about=0x7f020002;
        public static final int ic_action_cancel=0x7f020003;
        public static final int ic_action_collapse=0x7f020004;
        public static final int ic_action_email=0x7f020005;
        public static final int ic_action_expand=0x7f020006;
        public static final int ic_action_help=0x7f020007;
        public static final int ic_action_next=0x7f020008;
        public static final int ic_action_settings=0x7f020009;
        public static final int ic_action_volume_on=0x7f02000a;
        public static final int ic_action_web_site=0x7f02000b;
        public static final int ic_action_zoomin=0x7f02000c;
        public static final int ic_action_zoomout=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
    }
    public static final class id {
        public static final int CategoriasExpandBtn=0x7f0d0024;
        public static final int CategoriasTitleTextView=0x7f0d0023;
        public static final int CategoriasTitleWrapper=0x7f0d0022;
        public static final int CategoriasWrapper=0x7f0d0025;
        public static final int CatsWholeWrapper=0x7f0d0021;
        public static final int ImageView01=0x7f0d0008;
        public static final int LinearLayout1=0x7f0d0003;
        public static final int NumPreguntasWrapper=0x7f0d000c;
        public static final int PreguntaSpeakBtn=0x7f0d001f;
        public static final int PreguntaTextView=0x7f0d0020;
        public static final int PreguntaTitleTextView=0x7f0d001c;
        public static final int PreguntaTitleWrapper=0x7f0d001b;
        public static final int ZoomInBtn=0x7f0d001e;
        public static final int ZoomOutBtn=0x7f0d001d;
        public static final int aboutAuthor=0x7f0d0005;
        public static final int aboutGame=0x7f0d000a;
        public static final int aboutNum=0x7f0d000b;
        public static final int aboutPerguntaVersion=0x7f0d0019;
        public static final int aboutVersion=0x7f0d0004;
        public static final int action_about=0x7f0d0037;
        public static final int action_next=0x7f0d0036;
        public static final int action_salir=0x7f0d0038;
        public static final int action_settings=0x7f0d0035;
        public static final int adjust_height=0x7f0d0000;
        public static final int adjust_width=0x7f0d0001;
        public static final int allNtxtV=0x7f0d0012;
        public static final int allRBtn=0x7f0d0027;
        public static final int banner=0x7f0d0034;
        public static final int batNtxtV=0x7f0d0014;
        public static final int batRBtn=0x7f0d002d;
        public static final int categoriasLinearGroup=0x7f0d0013;
        public static final int categoriasRadioGroup=0x7f0d002c;
        public static final int cronoBtn=0x7f0d0033;
        public static final int cronoBtnWrapper=0x7f0d0032;
        public static final int dbNtxtV=0x7f0d000e;
        public static final int dbRBtn=0x7f0d0028;
        public static final int dbgtNtxtV=0x7f0d0010;
        public static final int dbgtRBtn=0x7f0d002a;
        public static final int dbpNtxtV=0x7f0d0011;
        public static final int dbpRBtn=0x7f0d002b;
        public static final int dbzNtxtV=0x7f0d000f;
        public static final int dbzRBtn=0x7f0d0029;
        public static final int email=0x7f0d0009;
        public static final int getDBTPlus=0x7f0d001a;
        public static final int imageView1=0x7f0d0006;
        public static final int miscNtxtV=0x7f0d0015;
        public static final int miscRBtn=0x7f0d002e;
        public static final int none=0x7f0d0002;
        public static final int perNtxtV=0x7f0d0016;
        public static final int perRBtn=0x7f0d002f;
        public static final int quesitosLinearGroup=0x7f0d000d;
        public static final int quesitosRadioGroup=0x7f0d0026;
        public static final int tecnNtxtV=0x7f0d0017;
        public static final int tecnRBtn=0x7f0d0030;
        public static final int tornNtxtV=0x7f0d0018;
        public static final int tornRBtn=0x7f0d0031;
        public static final int website=0x7f0d0007;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0b0000;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_main=0x7f030001;
    }
    public static final class menu {
        public static final int about=0x7f0c0000;
        public static final int main=0x7f0c0001;
    }
    public static final class raw {
        public static final int db_glowing=0x7f060000;
    }
    public static final class string {
        public static final int accept=0x7f07001e;
        public static final int action_settings=0x7f07001f;
        public static final int app_name=0x7f070020;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f070021;
        public static final int auth_google_play_services_client_google_display_name=0x7f070022;
        public static final int common_android_wear_notification_needs_update_text=0x7f070000;
        public static final int common_android_wear_update_text=0x7f070001;
        public static final int common_android_wear_update_title=0x7f070002;
        public static final int common_google_play_services_api_unavailable_text=0x7f070003;
        public static final int common_google_play_services_enable_button=0x7f070004;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f070007;
        public static final int common_google_play_services_install_button=0x7f070008;
        public static final int common_google_play_services_install_text_phone=0x7f070009;
        public static final int common_google_play_services_install_text_tablet=0x7f07000a;
        public static final int common_google_play_services_install_title=0x7f07000b;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f07000e;
        public static final int common_google_play_services_network_error_text=0x7f07000f;
        public static final int common_google_play_services_network_error_title=0x7f070010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f070011;
        public static final int common_google_play_services_notification_ticker=0x7f070012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f070013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f070014;
        public static final int common_google_play_services_unknown_issue=0x7f070015;
        public static final int common_google_play_services_unsupported_text=0x7f070016;
        public static final int common_google_play_services_unsupported_title=0x7f070017;
        public static final int common_google_play_services_update_button=0x7f070018;
        public static final int common_google_play_services_update_text=0x7f070019;
        public static final int common_google_play_services_update_title=0x7f07001a;
        public static final int common_google_play_services_updating_text=0x7f07001b;
        public static final int common_google_play_services_updating_title=0x7f07001c;
        public static final int common_open_on_phone=0x7f07001d;
        public static final int create_calendar_message=0x7f070023;
        public static final int create_calendar_title=0x7f070024;
        public static final int decline=0x7f070025;
        public static final int pref_header_general=0x7f070026;
        public static final int store_picture_message=0x7f070027;
        public static final int store_picture_title=0x7f070028;
        public static final int title_activity_about=0x7f070029;
        public static final int title_activity_settings=0x7f07002a;
    }
    public static final class style {
        public static final int ActionBar=0x7f090000;
        public static final int AppBaseTheme=0x7f090001;
        public static final int AppTheme=0x7f090002;
        public static final int Theme_IAPTheme=0x7f090003;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={ 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={ 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }
    public static final class xml {
        public static final int pref_headers=0x7f050000;
        public static final int preferences=0x7f050001;
    }
}
