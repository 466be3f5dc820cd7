/*
 * Holds integer handles for text entries, one public static final int per named string, in the
 * 32-bit form Android uses for resource IDs, so other code can pass a number instead of the text
 * itself. Each value shares the 0x7f06 upper half, and the low 16 bits tell entries apart. The
 * fields are listed in name order, but their values are not: two numbering runs are interleaved,
 * which the comments below trace. Nothing here holds state or needs any call order; the class is
 * only a table of constants.
 */
package com.sydarel.chinesebon_teacher;

/**
 * Each field has a literal initializer, so it is a compile-time constant and Java copies its value
 * into every class that reads it. Changing a number here without recompiling those readers leaves
 * them holding the old value.
 */
public final class R$string {
    /**
     * Names beginning with capitals sort ahead of every lowercase name because uppercase letters
     * have lower character codes, so these three come first even though their entries, 0x7c to
     * 0x7e, fall in the middle of the range.
     */
    public static final int Recording_without_permission=0x7f06007c;
    public static final int Send_voice_need_sdcard_support=0x7f06007d;
    public static final int The_recording_time_is_too_short=0x7f06007e;
    /**
     * The abc_ names take entries 0x0000 through 0x0012, the start of the numbering. That is
     * nineteen consecutive values for the nineteen fields in this run, so the first field listed
     * also has the lowest number.
     */
    public static final int abc_action_bar_home_description=0x7f060000;
    public static final int abc_action_bar_home_description_format=0x7f060001;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f060002;
    public static final int abc_action_bar_up_description=0x7f060003;
    public static final int abc_action_menu_overflow_description=0x7f060004;
    public static final int abc_action_mode_done=0x7f060005;
    public static final int abc_activity_chooser_view_see_all=0x7f060006;
    public static final int abc_activitychooserview_choose_application=0x7f060007;
    public static final int abc_capital_off=0x7f060008;
    public static final int abc_capital_on=0x7f060009;
    public static final int abc_search_hint=0x7f06000a;
    public static final int abc_searchview_description_clear=0x7f06000b;
    public static final int abc_searchview_description_query=0x7f06000c;
    public static final int abc_searchview_description_search=0x7f06000d;
    public static final int abc_searchview_description_submit=0x7f06000e;
    public static final int abc_searchview_description_voice=0x7f06000f;
    public static final int abc_shareactionprovider_share_with=0x7f060010;
    public static final int abc_shareactionprovider_share_with_application=0x7f060011;
    public static final int abc_toolbar_collapse_description=0x7f060012;
    /**
     * Numbering jumps from 0x7e on the line above to 0x7f here. From this point, most lowercase
     * names take the next entry in name order. Names that already hold low numbers are skipped:
     * they belong to the first run, which fills 0x0000 to 0x007e.
     */
    public static final int action_chat=0x7f06007f;
    public static final int action_course=0x7f060080;
    public static final int action_course_question=0x7f060081;
    public static final int action_settings=0x7f060082;
    public static final int app_name=0x7f060083;
    public static final int appbar_scrolling_view_behavior=0x7f060084;
    public static final int applicant=0x7f060085;
    public static final int applicantcontent=0x7f060086;
    public static final int bind_zfb=0x7f060087;
    public static final int bottom_sheet_behavior=0x7f060088;
    public static final int buy=0x7f060089;
    public static final int cant_find_pictures=0x7f06008a;
    public static final int character_counter_pattern=0x7f06008b;
    public static final int china=0x7f06008c;
    public static final int class_time=0x7f06008d;
    public static final int confirm_education=0x7f06008e;
    public static final int confirm_name=0x7f06008f;
    public static final int confirm_problem_tips=0x7f060090;
    public static final int confirm_submit=0x7f060091;
    public static final int confirm_teacher=0x7f060092;
    public static final int confirm_tips=0x7f060093;
    public static final int contact_address=0x7f060094;
    public static final int contact_cooperation=0x7f060095;
    public static final int contact_email=0x7f060096;
    public static final int contact_hr=0x7f060097;
    public static final int contact_media=0x7f060098;
    public static final int contact_phone=0x7f060099;
    public static final int contact_post_code=0x7f06009a;
    public static final int course_reminder=0x7f06009b;
    public static final int coursedescription=0x7f06009c;
    public static final int coursedescriptioncontent=0x7f06009d;
    public static final int coursedetails=0x7f06009e;
    public static final int delete=0x7f06009f;
    public static final int edit=0x7f0600a0;
    public static final int edit_common_info=0x7f0600a1;
    public static final int edit_head=0x7f0600a2;
    public static final int edit_myself=0x7f0600a3;
    public static final int edit_profile_birthday=0x7f0600a4;
    public static final int edit_profile_introduction=0x7f0600a5;
    public static final int edit_profile_nationality=0x7f0600a6;
    public static final int edit_profile_speak=0x7f0600a7;
    public static final int edit_profile_timezone=0x7f0600a8;
    public static final int edit_teacher_experience=0x7f0600a9;
    public static final int empty_content=0x7f0600aa;
    public static final int empty_more_content=0x7f0600ab;
    public static final int error_field_illegal=0x7f0600ac;
    public static final int error_field_required=0x7f0600ad;
    public static final int error_incorrect_password=0x7f0600ae;
    public static final int error_invalid_email=0x7f0600af;
    public static final int error_too_long_nickname=0x7f0600b0;
    public static final int error_too_long_password=0x7f0600b1;
    public static final int error_too_short_nickname=0x7f0600b2;
    public static final int error_too_short_password=0x7f0600b3;
    public static final int experience=0x7f0600b4;
    public static final int experiencecontent=0x7f0600b5;
    /**
     * This field breaks the second run with entry 0x0017. It sits in the low block next to login
     * at 0x18, prompt_email at 0x19, prompt_password at 0x1a and sign_up at 0x1b. Those five form
     * one contiguous group even though the fields are scattered through the list.
     */
    public static final int forget_password=0x7f060017;
    public static final int hello_world=0x7f0600b6;
    public static final int hint_teacher_exp=0x7f0600b7;
    /**
     * The five home_button fields are consecutive in both name and number, 0x70 through 0x74. Code
     * that reaches them by adding an offset to home_button_1 depends on that contiguity and would
     * break if the values changed.
     */
    public static final int home_button_1=0x7f060070;
    public static final int home_button_2=0x7f060071;
    public static final int home_button_3=0x7f060072;
    public static final int home_button_4=0x7f060073;
    public static final int home_button_5=0x7f060074;
    public static final int introduction=0x7f0600b8;
    /**
     * Entry 0x75 continues the low block. The item_course_manager_course_state fields two lines
     * down take 0xb9 and 0xba from the second run, so sharing a name prefix does not mean sharing
     * a block.
     */
    public static final int item_course_manager_course_down=0x7f060075;
    public static final int item_course_manager_course_state_down=0x7f0600b9;
    public static final int item_course_manager_course_state_up=0x7f0600ba;
    public static final int item_course_manager_learn=0x7f060076;
    public static final int label_bind_email=0x7f0600bb;
    public static final int label_confirm_edu=0x7f0600bc;
    public static final int label_confirm_faculty=0x7f0600bd;
    public static final int label_confirm_identity=0x7f0600be;
    public static final int label_person_info=0x7f0600bf;
    public static final int label_terms=0x7f0600c0;
    /**
     * login takes entry 0x18 from the low block. login_out on the next line takes 0xc1 from the
     * second run.
     */
    public static final int login=0x7f060018;
    public static final int login_out=0x7f0600c1;
    public static final int logo_text=0x7f0600c2;
    public static final int menu_set_time=0x7f0600c3;
    public static final int menu_tixian=0x7f0600c4;
    public static final int move_down_to_start=0x7f0600c5;
    public static final int move_up_to_cancel=0x7f0600c6;
    public static final int nationality=0x7f0600c7;
    public static final int nickname_reg=0x7f0600c8;
    public static final int one_to_one=0x7f060077;
    public static final int order_all=0x7f0600c9;
    public static final int order_cancel=0x7f0600ca;
    public static final int order_done=0x7f0600cb;
    public static final int order_processing=0x7f0600cc;
    public static final int order_refund=0x7f0600cd;
    public static final int order_refunded=0x7f0600ce;
    public static final int order_refunding=0x7f0600cf;
    public static final int order_reminder=0x7f0600d0;
    public static final int order_unpayed=0x7f0600d1;
    public static final int prompt_email=0x7f060019;
    public static final int prompt_password=0x7f06001a;
    /**
     * The three from_bottom labels take 0xd2 to 0xd4 in the second run. Their counterparts without
     * from_bottom, three lines down, hold 0x14 to 0x16 in the low block. The two sets of labels
     * are therefore separate entries, not one value reused.
     */
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f0600d2;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0600d3;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f0600d4;
    /**
     * 0x14 follows status_bar_notification_info_overflow at 0x13, which in turn follows
     * abc_toolbar_collapse_description at 0x12. The low block continues without a gap across these
     * fields even though they are far apart in name order.
     */
    public static final int pull_to_refresh_pull_label=0x7f060014;
    public static final int pull_to_refresh_refreshing_label=0x7f060015;
    public static final int pull_to_refresh_release_label=0x7f060016;
    public static final int readless=0x7f0600d5;
    public static final int readmore=0x7f0600d6;
    public static final int register_email=0x7f0600d7;
    public static final int register_password=0x7f0600d8;
    public static final int register_you_name=0x7f0600d9;
    public static final int release_to_cancel=0x7f0600da;
    public static final int reschedule=0x7f0600db;
    public static final int reset_password_btn_tx=0x7f0600dc;
    public static final int reviews=0x7f0600dd;
    public static final int schedule=0x7f0600de;
    public static final int sd_card_does_not_exist=0x7f0600df;
    public static final int send_failure_please=0x7f0600e0;
    public static final int seniority=0x7f0600e1;
    public static final int setting_about_us=0x7f0600e2;
    public static final int setting_change_pwd=0x7f0600e3;
    public static final int setting_confirm=0x7f0600e4;
    public static final int setting_confirm_email=0x7f0600e5;
    public static final int setting_feedback=0x7f0600e6;
    public static final int setting_reset_pwd_confirm_hint=0x7f0600e7;
    public static final int setting_reset_pwd_pwd_hint=0x7f0600e8;
    public static final int setting_save=0x7f0600e9;
    public static final int setting_uncconfirm=0x7f0600ea;
    public static final int setting_userhelp=0x7f0600eb;
    public static final int share=0x7f0600ec;
    public static final int sign_up=0x7f06001b;
    public static final int sign_up_agree=0x7f0600ed;
    /**
     * The ssdk_ fields fill entries 0x1c through 0x6c with three exceptions, which are commented
     * where they occur. That leaves 81 consecutive values for the other 81 fields with this
     * prefix.
     */
    public static final int ssdk_alipay=0x7f06001c;
    public static final int ssdk_alipay_client_inavailable=0x7f06001d;
    public static final int ssdk_bluetooth=0x7f06001e;
    public static final int ssdk_douban=0x7f06001f;
    public static final int ssdk_dropbox=0x7f060020;
    public static final int ssdk_email=0x7f060021;
    public static final int ssdk_evernote=0x7f060022;
    public static final int ssdk_facebook=0x7f060023;
    public static final int ssdk_facebookmessenger=0x7f060024;
    public static final int ssdk_facebookmessenger_client_inavailable=0x7f060025;
    public static final int ssdk_flickr=0x7f060026;
    public static final int ssdk_foursquare=0x7f060027;
    public static final int ssdk_google_plus_client_inavailable=0x7f060028;
    public static final int ssdk_googleplus=0x7f060029;
    public static final int ssdk_instagram=0x7f06002a;
    public static final int ssdk_instagram_client_inavailable=0x7f06002b;
    public static final int ssdk_instapager_email_or_password_incorrect=0x7f06002c;
    /**
     * This ssdk_ field takes 0xee from the second run rather than a value in the 0x1c to 0x6c
     * block. A range check over that block would not include it.
     */
    public static final int ssdk_instapager_login_html=0x7f0600ee;
    public static final int ssdk_instapaper=0x7f06002d;
    public static final int ssdk_instapaper_email=0x7f06002e;
    public static final int ssdk_instapaper_login=0x7f06002f;
    public static final int ssdk_instapaper_logining=0x7f060030;
    public static final int ssdk_instapaper_pwd=0x7f060031;
    public static final int ssdk_kaixin=0x7f060032;
    public static final int ssdk_kakaostory=0x7f060033;
    public static final int ssdk_kakaostory_client_inavailable=0x7f060034;
    public static final int ssdk_kakaotalk=0x7f060035;
    public static final int ssdk_kakaotalk_client_inavailable=0x7f060036;
    public static final int ssdk_laiwang=0x7f060037;
    public static final int ssdk_laiwang_client_inavailable=0x7f060038;
    public static final int ssdk_laiwangmoments=0x7f060039;
    public static final int ssdk_line=0x7f06003a;
    public static final int ssdk_line_client_inavailable=0x7f06003b;
    public static final int ssdk_linkedin=0x7f06003c;
    public static final int ssdk_mingdao=0x7f06003d;
    public static final int ssdk_mingdao_share_content=0x7f06003e;
    public static final int ssdk_neteasemicroblog=0x7f06003f;
    public static final int ssdk_oks_cancel=0x7f060040;
    public static final int ssdk_oks_confirm=0x7f060041;
    public static final int ssdk_oks_contacts=0x7f060042;
    public static final int ssdk_oks_multi_share=0x7f060043;
    public static final int ssdk_oks_pull_to_refresh=0x7f060044;
    public static final int ssdk_oks_refreshing=0x7f060045;
    public static final int ssdk_oks_release_to_refresh=0x7f060046;
    public static final int ssdk_oks_share=0x7f060047;
    public static final int ssdk_oks_share_canceled=0x7f060048;
    public static final int ssdk_oks_share_completed=0x7f060049;
    public static final int ssdk_oks_share_failed=0x7f06004a;
    public static final int ssdk_oks_sharing=0x7f06004b;
    public static final int ssdk_pinterest=0x7f06004c;
    public static final int ssdk_pinterest_client_inavailable=0x7f06004d;
    public static final int ssdk_pocket=0x7f06004e;
    public static final int ssdk_qq=0x7f06004f;
    public static final int ssdk_qq_client_inavailable=0x7f060050;
    public static final int ssdk_qzone=0x7f060051;
    public static final int ssdk_renren=0x7f060052;
    /**
     * ssdk_share_to_baidutieba takes 0xef and the next field, ssdk_share_to_facebook, takes 0xf0.
     * Both come from the second run. The other ssdk_share_to fields around them, such as
     * ssdk_share_to_mingdao at 0x53, stay in the low block.
     */
    public static final int ssdk_share_to_baidutieba=0x7f0600ef;
    public static final int ssdk_share_to_facebook=0x7f0600f0;
    public static final int ssdk_share_to_mingdao=0x7f060053;
    public static final int ssdk_share_to_qq=0x7f060054;
    public static final int ssdk_share_to_qzone=0x7f060055;
    public static final int ssdk_share_to_qzone_default=0x7f060056;
    public static final int ssdk_shortmessage=0x7f060057;
    public static final int ssdk_sinaweibo=0x7f060058;
    public static final int ssdk_sohumicroblog=0x7f060059;
    public static final int ssdk_sohusuishenkan=0x7f06005a;
    public static final int ssdk_tencentweibo=0x7f06005b;
    public static final int ssdk_tumblr=0x7f06005c;
    public static final int ssdk_twitter=0x7f06005d;
    public static final int ssdk_use_login_button=0x7f06005e;
    public static final int ssdk_vkontakte=0x7f06005f;
    public static final int ssdk_website=0x7f060060;
    public static final int ssdk_wechat=0x7f060061;
    public static final int ssdk_wechat_client_inavailable=0x7f060062;
    public static final int ssdk_wechatfavorite=0x7f060063;
    public static final int ssdk_wechatmoments=0x7f060064;
    public static final int ssdk_weibo_oauth_regiseter=0x7f060065;
    public static final int ssdk_weibo_upload_content=0x7f060066;
    public static final int ssdk_whatsapp=0x7f060067;
    public static final int ssdk_whatsapp_client_inavailable=0x7f060068;
    public static final int ssdk_yixin=0x7f060069;
    public static final int ssdk_yixin_client_inavailable=0x7f06006a;
    public static final int ssdk_yixinmoments=0x7f06006b;
    public static final int ssdk_youdao=0x7f06006c;
    /**
     * Entry 0x13 closes the gap between the abc_ run, which ends at 0x12, and
     * pull_to_refresh_pull_label at 0x14.
     */
    public static final int status_bar_notification_info_overflow=0x7f060013;
    /**
     * Name order puts step_three before step_two, so the numbers are step_one 0xf1, step_three
     * 0xf2 and step_two 0xf3. Comparing these values does not give the step order.
     */
    public static final int step_one=0x7f0600f1;
    public static final int step_three=0x7f0600f2;
    public static final int step_two=0x7f0600f3;
    public static final int studentreviews=0x7f0600f4;
    public static final int system_reminder=0x7f0600f5;
    /**
     * The tab_name fields take 0x6d to 0x6f, straight after ssdk_youdao at 0x6c, and home_button_1
     * carries the block on at 0x70.
     */
    public static final int tab_name_chat=0x7f06006d;
    public static final int tab_name_courses=0x7f06006e;
    public static final int tab_name_user=0x7f06006f;
    public static final int teacher_profile_course=0x7f0600f6;
    public static final int teacher_profile_course_1=0x7f0600f7;
    public static final int teacher_profile_experience=0x7f0600f8;
    public static final int teacher_profile_schedule=0x7f0600f9;
    public static final int teacher_profile_seniority=0x7f0600fa;
    /**
     * Entry 0x78 is part of the low-block chain 0x75 to 0x7b. The chain is
     * item_course_manager_course_down, item_course_manager_learn, one_to_one, this field,
     * title_activity_course_info, title_activity_course_manager and xiao_ban_ke.
     */
    public static final int teacher_unauthorized=0x7f060078;
    public static final int teacherinfomation=0x7f0600fb;
    public static final int teacherspeaks=0x7f0600fc;
    public static final int teachingmethod=0x7f0600fd;
    public static final int teachingmethodcontent=0x7f0600fe;
    public static final int teachingobjective=0x7f0600ff;
    public static final int teachingobjectiveconten=0x7f060100;
    public static final int terms_of_service=0x7f060101;
    public static final int timetable=0x7f060102;
    public static final int timezone=0x7f060103;
    public static final int timezonetime=0x7f060104;
    public static final int tip_course_classroom=0x7f060105;
    public static final int tip_course_delete=0x7f060106;
    public static final int tip_course_down=0x7f060107;
    public static final int tip_create_course=0x7f060108;
    public static final int tip_dialog_button_cancel=0x7f060109;
    public static final int tip_dialog_button_next=0x7f06010a;
    public static final int tip_dialog_button_ok=0x7f06010b;
    public static final int tip_error_network=0x7f06010c;
    public static final int tip_error_network_title=0x7f06010d;
    public static final int tip_note=0x7f06010e;
    public static final int tip_order_detail=0x7f06010f;
    public static final int tip_spare_time=0x7f060110;
    public static final int title_activity_course_detail=0x7f060111;
    /**
     * title_activity_course_info takes 0x79 and the next field takes 0x7a from the low block. The
     * other title_activity fields, such as title_activity_course_detail at 0x111 and
     * title_activity_course_progress at 0x112, come from the second run.
     */
    public static final int title_activity_course_info=0x7f060079;
    public static final int title_activity_course_manager=0x7f06007a;
    public static final int title_activity_course_progress=0x7f060112;
    public static final int title_activity_link_service=0x7f060113;
    public static final int title_activity_my_reviews=0x7f060114;
    public static final int title_activity_order_detail=0x7f060115;
    public static final int title_activity_order_manager=0x7f060116;
    public static final int title_activity_register=0x7f060117;
    public static final int title_activity_schedule=0x7f060118;
    public static final int title_activity_teacher_center=0x7f060119;
    public static final int title_activity_user_center=0x7f06011a;
    public static final int title_activity_video_list=0x7f06011b;
    /**
     * The second run keeps going in name order here. totalprice is 0x11c, and each following field
     * adds one until withdraw_tips.
     */
    public static final int totalprice=0x7f06011c;
    public static final int unable_to_get_loaction=0x7f06011d;
    public static final int user_account_detail=0x7f06011e;
    public static final int user_confirm_center=0x7f06011f;
    public static final int user_my_storage=0x7f060120;
    public static final int user_my_wallet=0x7f060121;
    public static final int user_setting=0x7f060122;
    public static final int user_video_tips=0x7f060123;
    public static final int verify_email_btn_txt=0x7f060124;
    public static final int wallet_withdraw_about_sxf=0x7f060125;
    public static final int wallet_withdraw_money=0x7f060126;
    public static final int wallet_withdraw_now_btn_tx=0x7f060127;
    public static final int wallet_withdraw_tips=0x7f060128;
    public static final int wallet_zfb_name=0x7f060129;
    public static final int wallet_zhifubao=0x7f06012a;
    public static final int withdraw_tips=0x7f06012b;
    /**
     * xiao_ban_ke closes the low block at 0x7b, and 0x7c goes to the first capitalised name. The
     * highest entry overall is withdraw_tips at 0x012b, which is 299 in decimal. There are 300
     * fields in all, and the block sizes traced above add up to that many, so the entries fill 0
     * through 299 with no value repeated.
     */
    public static final int xiao_ban_ke=0x7f06007b;
}
