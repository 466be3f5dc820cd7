/*
 * Gathers named int identifiers into one class so that other code can refer to each value by name
 * instead of by a bare literal. All six hundred members are public static final int fields set
 * from literals, so the class has no behaviour, no mutable state and no call order to respect.
 * Because each field is a compile-time constant, javac copies its literal into every class that
 * reads it, so those classes must be recompiled whenever a value here changes. Entries are listed
 * by name in character order, uppercase before lowercase, so neighbouring lines often carry
 * unrelated values.
 */
package com.sydarel.chinesebon_teacher;

/**
 * Declared final and holding only static constants, so callers read values as R$id.name and
 * nothing is gained by subclassing or instantiating it.
 */
public final class R$id
{
    /**
     * Uppercase initials sort before lowercase ones, which is why CropOverlayView and
     * ImageView_image head the list; their values 2131558779 and 2131558778 are adjacent but in
     * the reverse of their listing order.
     */
    public static final int CropOverlayView = 2131558779;
    public static final int ImageView_image = 2131558778;
    public static final int about_us_wv = 2131558522;
    public static final int act_edit_experience_rv = 2131558661;
    /**
     * Shares a prefix with act_edit_experience_rv above, yet the two values are far apart:
     * 2131558661 there against 2131558525 here, so a shared prefix says nothing about closeness of
     * values.
     */
    public static final int act_edit_intro_et = 2131558525;
    public static final int act_spare_pulltorefresh_sv = 2131558723;
    public static final int act_spare_time_month = 2131558718;
    public static final int act_spare_title_layout = 2131558715;
    /**
     * Sits directly above action_bar because '0' sorts before '_'. Its value is 2131558949 while
     * action_bar is 2131558505, a gap of 444, so position in this list is no guide to value.
     */
    public static final int action0 = 2131558949;
    public static final int action_bar = 2131558505;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558504;
    public static final int action_bar_root = 2131558500;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558474;
    public static final int action_bar_title = 2131558473;
    /**
     * action_chat, action_course and action_course_question hold 2131558993 to 2131558995,
     * action_settings continues at 2131558996, and menu_schedule_time, menu_save and menu_tixian
     * take 2131558997 to 2131558999. Nothing in the class groups them beyond these adjacent
     * literals.
     */
    public static final int action_chat = 2131558993;
    public static final int action_context_bar = 2131558506;
    public static final int action_course = 2131558994;
    public static final int action_course_question = 2131558995;
    public static final int action_divider = 2131558953;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558502;
    public static final int action_mode_bar_stub = 2131558501;
    public static final int action_mode_close_button = 2131558475;
    public static final int action_settings = 2131558996;
    public static final int activity_bigimage_photoview = 2131558526;
    /**
     * The eighteen activity_chat_ names take every value from 2131558540 to 2131558557, but not in
     * name order. For example ll_location3 is 2131558542 while ll_location2 is 2131558550 and
     * ll_location4 is 2131558553, so stepping by 1 from one location id does not reach the next
     * location.
     */
    public static final int activity_chat_add = 2131558548;
    public static final int activity_chat_bt_face = 2131558547;
    public static final int activity_chat_bt_recorder = 2131558543;
    public static final int activity_chat_camera = 2131558554;
    public static final int activity_chat_et_content = 2131558546;
    public static final int activity_chat_image = 2131558555;
    public static final int activity_chat_input_parent = 2131558545;
    public static final int activity_chat_input_voice = 2131558544;
    public static final int activity_chat_list = 2131558541;
    public static final int activity_chat_ll_group = 2131558552;
    public static final int activity_chat_ll_location2 = 2131558550;
    public static final int activity_chat_ll_location3 = 2131558542;
    public static final int activity_chat_ll_location4 = 2131558553;
    public static final int activity_chat_recorder_image = 2131558557;
    public static final int activity_chat_recorder_state = 2131558556;
    public static final int activity_chat_rl_chat = 2131558540;
    public static final int activity_chat_send = 2131558549;
    public static final int activity_chat_viewpager = 2131558551;
    public static final int activity_chooser_view_content = 2131558476;
    public static final int activity_contact_ptrlv_contacts = 2131558584;
    public static final int activity_contact_sidebar = 2131558585;
    public static final int activity_course_country = 2131558622;
    public static final int activity_course_experience = 2131558625;
    public static final int activity_course_frame_schedule = 2131558612;
    /**
     * Here the suffix and the value rise together: _1, _2 and _3 are 2131558619, 2131558620 and
     * 2131558621, so _3 minus _1 is 2. Only the literals tie them together, so an edit to one
     * value breaks any arithmetic built on that spacing.
     */
    public static final int activity_course_identity_1 = 2131558619;
    public static final int activity_course_identity_2 = 2131558620;
    public static final int activity_course_identity_3 = 2131558621;
    /**
     * The ten activity_course_info_ names fill 2131558627 to 2131558636 with no gaps. In that span
     * bg is lowest at 2131558627 and course_icon_right is highest at 2131558636, unlike their
     * alphabetical places.
     */
    public static final int activity_course_info_bg = 2131558627;
    public static final int activity_course_info_course_class_num = 2131558633;
    public static final int activity_course_info_course_icon_right = 2131558636;
    public static final int activity_course_info_course_language = 2131558634;
    public static final int activity_course_info_course_ll = 2131558629;
    public static final int activity_course_info_course_name = 2131558635;
    public static final int activity_course_info_learn_num = 2131558631;
    public static final int activity_course_info_price = 2131558632;
    public static final int activity_course_info_ratingbar = 2131558630;
    public static final int activity_course_info_rl = 2131558628;
    public static final int activity_course_iv_init = 2131558588;
    public static final int activity_course_ll_coursedetails = 2131558599;
    public static final int activity_course_ll_coursedetails_teachingmethodcontent = 2131558602;
    public static final int activity_course_ll_coursedetails_tv_applicantcontent = 2131558600;
    public static final int activity_course_ll_coursedetails_tv_coursedescription = 2131558604;
    public static final int activity_course_ll_coursedetails_tv_coursedescriptioncontent = 2131558605;
    public static final int activity_course_ll_coursedetails_tv_teachingmethodcontent = 2131558603;
    public static final int activity_course_ll_coursedetails_tv_teachingobjectivecontent = 2131558601;
    public static final int activity_course_ll_reviews = 2131558606;
    public static final int activity_course_ll_reviews_readmore = 2131558609;
    public static final int activity_course_ll_schedule = 2131558610;
    public static final int activity_course_ll_schedule_readmore = 2131558614;
    public static final int activity_course_progress_ptr = 2131558649;
    public static final int activity_course_progress_tv_class_progress = 2131558645;
    public static final int activity_course_progress_tv_null = 2131558646;
    public static final int activity_course_progress_tv_true = 2131558648;
    public static final int activity_course_ptr_reviews = 2131558608;
    public static final int activity_course_ratingbar = 2131558595;
    public static final int activity_course_rl_teacherinfomation = 2131558615;
    public static final int activity_course_rl_teacherinfomation_iv_avatar = 2131558616;
    public static final int activity_course_rl_teacherinfomation_tv_name = 2131558617;
    public static final int activity_course_sc_ll = 2131558593;
    public static final int activity_course_sc_ll_rl = 2131558587;
    public static final int activity_course_sc_ll_rl_viewpager = 2131558589;
    public static final int activity_course_seniority = 2131558623;
    public static final int activity_course_teacherspeak = 2131558624;
    public static final int activity_course_timezon = 2131558611;
    public static final int activity_course_tv_countandtime = 2131558597;
    public static final int activity_course_tv_coursename = 2131558594;
    public static final int activity_course_tv_language = 2131558596;
    public static final int activity_course_tv_reviews = 2131558607;
    public static final int activity_course_tv_totalPrice = 2131558598;
    /**
     * The plural prefix activity_courses_ sorts after every activity_course_ name because 's'
     * comes after '_', so these two appear here although their values 2131558590 and 2131558591
     * fall between activity_course_sc_ll_rl_viewpager at 2131558589 and course_parent at
     * 2131558592.
     */
    public static final int activity_courses_sc_ll_rl_indicator = 2131558590;
    public static final int activity_courses_sc_ll_rl_video_play = 2131558591;
    public static final int activity_edit_profile_layout = 2131558730;
    public static final int activity_feedback_contact_et = 2131558663;
    public static final int activity_feedback_et = 2131558662;
    public static final int activity_guide_btn_start = 2131558666;
    public static final int activity_guide_context = 2131558970;
    public static final int activity_guide_icon = 2131558971;
    public static final int activity_guide_tv_skip = 2131558667;
    public static final int activity_guide_viewpager = 2131558665;
    /**
     * The nineteen activity_order_detail_ names cover every value from 2131558686 to 2131558704.
     * order_state is the lowest at 2131558686 and refund_reason the highest at 2131558704, so the
     * value order follows neither the alphabet nor the suffixes.
     */
    public static final int activity_order_detail_class_num = 2131558693;
    public static final int activity_order_detail_class_progress = 2131558696;
    public static final int activity_order_detail_course_bg = 2131558689;
    public static final int activity_order_detail_course_info = 2131558688;
    public static final int activity_order_detail_course_name = 2131558690;
    public static final int activity_order_detail_order_no = 2131558700;
    public static final int activity_order_detail_order_state = 2131558686;
    public static final int activity_order_detail_order_time = 2131558701;
    public static final int activity_order_detail_paid_amount = 2131558697;
    public static final int activity_order_detail_receive_amount = 2131558687;
    public static final int activity_order_detail_record_empty = 2131558698;
    public static final int activity_order_detail_record_list = 2131558699;
    public static final int activity_order_detail_refund_reason = 2131558704;
    public static final int activity_order_detail_refund_time = 2131558703;
    public static final int activity_order_detail_refund_view = 2131558702;
    public static final int activity_order_detail_single_hour = 2131558692;
    public static final int activity_order_detail_total_amount = 2131558695;
    public static final int activity_order_detail_total_hour = 2131558694;
    public static final int activity_order_detail_unit_price = 2131558691;
    public static final int activity_reset_password_btn = 2131558714;
    public static final int activity_reviews_frame = 2131558685;
    public static final int activity_studentreviews_tv_reviews = 2131558728;
    public static final int activity_submit_feedback_btn = 2131558664;
    /**
     * The activity_teacher_center_ names, with an underscore, sort before activity_teachercenter_
     * and hold 2131558748 to 2131558750 with edit highest, just above
     * activity_teachercenter_recycler at 2131558747.
     */
    public static final int activity_teacher_center_edit = 2131558750;
    public static final int activity_teacher_center_edit_rl = 2131558749;
    public static final int activity_teacher_center_ll_buttom = 2131558748;
    /**
     * The activity_teachercenter_ values run from 2131558731 to 2131558747 with two holes,
     * 2131558733 held by setting_age_layout and 2131558736 held by parent, both listed elsewhere
     * under unrelated names.
     */
    public static final int activity_teachercenter_coursenum = 2131558746;
    public static final int activity_teachercenter_iv_sex = 2131558735;
    public static final int activity_teachercenter_readmore_schedule = 2131558745;
    public static final int activity_teachercenter_recycler = 2131558747;
    public static final int activity_teachercenter_rim_avatar = 2131558731;
    public static final int activity_teachercenter_tv_age = 2131558734;
    public static final int activity_teachercenter_tv_birthday = 2131558739;
    public static final int activity_teachercenter_tv_experience = 2131558743;
    public static final int activity_teachercenter_tv_introduction = 2131558737;
    public static final int activity_teachercenter_tv_language = 2131558738;
    public static final int activity_teachercenter_tv_name = 2131558732;
    public static final int activity_teachercenter_tv_nationality = 2131558740;
    public static final int activity_teachercenter_tv_seniority = 2131558742;
    public static final int activity_teachercenter_tv_timetable_zone = 2131558744;
    public static final int activity_teachercenter_tv_timezone = 2131558741;
    /**
     * The nine activity_user_center_ names fill 2131558753 to 2131558761 in a row, rim_avatar
     * first and timezone last.
     */
    public static final int activity_user_center_iv_sex = 2131558756;
    public static final int activity_user_center_rim_avatar = 2131558753;
    public static final int activity_user_center_tv_age = 2131558755;
    public static final int activity_user_center_tv_birthday = 2131558759;
    public static final int activity_user_center_tv_introduction = 2131558757;
    public static final int activity_user_center_tv_language = 2131558758;
    public static final int activity_user_center_tv_name = 2131558754;
    public static final int activity_user_center_tv_nationality = 2131558760;
    public static final int activity_user_center_tv_timezone = 2131558761;
    /**
     * The verify names hold 2131558763, 2131558764, 2131558765 and 2131558767. The gaps at
     * 2131558762 and 2131558766 are taken by already_vertif_layout and verfica_email, which sort
     * far away from this block.
     */
    public static final int activity_verify_icon_img = 2131558764;
    public static final int activity_verify_not_verify_layout = 2131558765;
    public static final int activity_verify_send_btn = 2131558767;
    public static final int activity_verify_state_tv = 2131558763;
    public static final int add_pic = 2131558572;
    /**
     * The start time field is one below the end time field: 2131558523 against 2131558524, the
     * reverse of the alphabetical order of end and start.
     */
    public static final int add_tea_exp_endtime_tv = 2131558524;
    public static final int add_tea_exp_starttime_tv = 2131558523;
    public static final int alertTitle = 2131558488;
    public static final int already_vertif_layout = 2131558762;
    /**
     * always, collapseActionView, ifRoom, never and withText are spread through the list by name
     * but hold the five values 2131558457 to 2131558461 in a row.
     */
    public static final int always = 2131558457;
    public static final int app_bar = 2131558729;
    public static final int appbar = 2131558520;
    public static final int avatar = 2131558842;
    public static final int beginning = 2131558455;
    public static final int bind_card_account = 2131558537;
    public static final int bind_card_name = 2131558538;
    public static final int bind_card_submit_button = 2131558539;
    public static final int both = 2131558462;
    /**
     * bottom, center, center_horizontal, center_vertical, end, fill_vertical, left, right, start
     * and top take 2131558432 to 2131558441. fill and fill_horizontal are separate, at 2131558449
     * and 2131558450, next to clip_horizontal and clip_vertical at 2131558447 and 2131558448.
     */
    public static final int bottom = 2131558432;
    public static final int buttonPanel = 2131558483;
    public static final int camera = 2131558794;
    public static final int cancel = 2131558795;
    public static final int cancel_action = 2131558950;
    public static final int center = 2131558433;
    public static final int center_horizontal = 2131558434;
    public static final int center_vertical = 2131558435;
    public static final int checkbox = 2131558497;
    public static final int chronometer = 2131558955;
    public static final int clip_horizontal = 2131558447;
    public static final int clip_vertical = 2131558448;
    public static final int collapseActionView = 2131558458;
    public static final int collapsing_toolbar = 2131558586;
    public static final int comm_info_list = 2131558650;
    public static final int common_item_edit = 2131558851;
    public static final int common_item_info_tv = 2131558850;
    public static final int common_item_tv = 2131558852;
    public static final int conf_edu_tv = 2131558568;
    /**
     * The conf_identity_ names share the span 2131558576 to 2131558583 with confirm_id_untv,
     * upload_img_layout, confirm_id_img and confirm_identity_get_yzm_btn. So sfz at 2131558578 and
     * phone at 2131558581 are three apart, although they sit next to each other in the list.
     */
    public static final int conf_identity_name_et = 2131558577;
    public static final int conf_identity_phone = 2131558581;
    public static final int conf_identity_sfz = 2131558578;
    public static final int conf_identity_yzm_et = 2131558582;
    public static final int confir_edu_iv = 2131558571;
    public static final int confir_fac_img = 2131558575;
    public static final int confir_upload_img_layout = 2131558570;
    public static final int confirm_edu_state_tv = 2131558563;
    public static final int confirm_edu_untv = 2131558567;
    public static final int confirm_education_tv = 2131558561;
    public static final int confirm_fac_untv = 2131558574;
    public static final int confirm_id_img = 2131558580;
    public static final int confirm_id_untv = 2131558576;
    public static final int confirm_idcard_state_tv = 2131558560;
    public static final int confirm_identity_get_yzm_btn = 2131558583;
    /**
     * confirm_into_1, _2 and _3 are 2131558559, 2131558562 and 2131558565, a step of three. The
     * values between them belong to the matching state and title names, such as
     * confirm_idcard_state_tv at 2131558560 and confirm_education_tv at 2131558561.
     */
    public static final int confirm_into_1 = 2131558559;
    public static final int confirm_into_2 = 2131558562;
    public static final int confirm_into_3 = 2131558565;
    public static final int confirm_name_tv = 2131558558;
    public static final int confirm_submit_btn = 2131558573;
    public static final int confirm_teacher_state_tv = 2131558566;
    public static final int confirm_teacher_tv = 2131558564;
    public static final int contact_image = 2131558853;
    public static final int container = 2131558638;
    public static final int contentPanel = 2131558489;
    public static final int course_down_bottom_layout = 2131558978;
    public static final int course_logo = 2131558967;
    public static final int course_parent = 2131558592;
    public static final int course_progress = 2131558626;
    public static final int course_progress_parent = 2131558647;
    /**
     * cropperParent, cropper, cropperOK and cropperCancel hold 2131558657 to 2131558660 in that
     * order, which differs from the listing order here.
     */
    public static final int cropper = 2131558658;
    public static final int cropperCancel = 2131558660;
    public static final int cropperOK = 2131558659;
    public static final int cropperParent = 2131558657;
    public static final int custom = 2131558495;
    public static final int customPanel = 2131558494;
    public static final int date_layout = 2131558721;
    public static final int decor_content_parent = 2131558503;
    public static final int default_activity_button = 2131558479;
    public static final int delete = 2131558847;
    public static final int design_bottom_sheet = 2131558781;
    public static final int design_menu_item_action_area = 2131558788;
    public static final int design_menu_item_action_area_stub = 2131558787;
    public static final int design_menu_item_text = 2131558786;
    public static final int design_navigation_view = 2131558785;
    public static final int dialog_notify_content_tv = 2131558790;
    public static final int dialog_notify_content_tv2 = 2131558791;
    public static final int dialog_notify_ok_tv = 2131558792;
    public static final int dialog_notify_title_tv = 2131558789;
    public static final int dialog_simple_tx_1 = 2131558796;
    public static final int dialog_simple_tx_2 = 2131558797;
    public static final int dialog_simple_tx_3 = 2131558798;
    public static final int dialog_simple_tx_4 = 2131558799;
    public static final int dialog_simple_tx_5 = 2131558800;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo take seven straight
     * values, 2131558417 to 2131558423. The next run, enterAlways to snap, continues at 2131558424
     * to 2131558428.
     */
    public static final int disableHome = 2131558417;
    public static final int disabled = 2131558463;
    public static final int divider_hor = 2131558980;
    public static final int edit_head_into_iv = 2131558652;
    public static final int edit_head_riv = 2131558653;
    public static final int edit_query = 2131558507;
    public static final int email = 2131558670;
    public static final int email_sign_in_button = 2131558672;
    public static final int empty = 2131558826;
    public static final int end = 2131558436;
    public static final int end_padder = 2131558960;
    public static final int enterAlways = 2131558424;
    public static final int enterAlwaysCollapsed = 2131558425;
    public static final int exchange_left = 2131558968;
    public static final int exchange_right = 2131558969;
    public static final int exitUntilCollapsed = 2131558426;
    public static final int expand_activities_button = 2131558477;
    public static final int expanded_menu = 2131558496;
    public static final int fill = 2131558449;
    public static final int fill_horizontal = 2131558450;
    public static final int fill_vertical = 2131558437;
    public static final int fixed = 2131558471;
    public static final int fl_inner = 2131558962;
    public static final int flip = 2131558469;
    public static final int forgot_password_email = 2131558708;
    public static final int frag_course_item_recycler = 2131558801;
    public static final int frag_home_courses_button_1 = 2131558807;
    public static final int frag_home_courses_button_2 = 2131558808;
    public static final int frag_home_courses_button_3 = 2131558809;
    public static final int frag_home_courses_button_4 = 2131558810;
    public static final int frag_home_courses_button_5 = 2131558811;
    public static final int frag_home_courses_confirmcenter = 2131558806;
    public static final int frag_home_courses_container = 2131558804;
    public static final int frag_home_courses_pager_out = 2131558805;
    public static final int frag_lv_main = 2131558803;
    public static final int frame_empty = 2131558802;
    /**
     * grid_item_date is one above grid_item_week, 2131558828 against 2131558827, the reverse of
     * their alphabetical order.
     */
    public static final int grid_item_date = 2131558828;
    public static final int grid_item_week = 2131558827;
    public static final int gridview = 2131558404;
    public static final int home = 2131558405;
    public static final int homeAsUp = 2131558418;
    public static final int icon = 2131558481;
    public static final int id_num = 2131558829;
    public static final int ifRoom = 2131558459;
    public static final int image = 2131558478;
    public static final int info = 2131558959;
    public static final int item_grid_iv = 2131558830;
    public static final int item_touch_helper_previous_elevation = 2131558406;
    public static final int item_video_bg_iv = 2131558942;
    public static final int item_video_play_iv = 2131558943;
    public static final int item_video_time_tv = 2131558944;
    /**
     * The layout_to_ names form two clusters: 2131558651, 2131558654, 2131558655 and 2131558656 in
     * one, and 2131558816, 2131558820, 2131558822 and 2131558824 in the other. The second cluster
     * is interleaved with the user_ icons, for example layout_to_my_wallet at 2131558816 and
     * user_mywallet_iv at 2131558817.
     */
    public static final int layout_to_certification = 2131558820;
    public static final int layout_to_common_info = 2131558654;
    public static final int layout_to_edit_head = 2131558651;
    public static final int layout_to_my_storage = 2131558822;
    public static final int layout_to_my_wallet = 2131558816;
    public static final int layout_to_myself = 2131558655;
    public static final int layout_to_setting = 2131558824;
    public static final int layout_to_teacher_expericence = 2131558656;
    public static final int left = 2131558438;
    public static final int line1 = 2131558954;
    public static final int line3 = 2131558957;
    public static final int listMode = 2131558414;
    public static final int list_item = 2131558480;
    /**
     * The chat row ids run ll_list_item_chat_from 2131558833, time 2131558834, icon 2131558835,
     * content 2131558836, body 2131558837, voice 2131558838, image 2131558839 and voice_length
     * 2131558840. ll_list_item_chat_to stands apart at 2131558849.
     */
    public static final int list_item_chat_body = 2131558837;
    public static final int list_item_chat_icon = 2131558835;
    public static final int list_item_chat_image = 2131558839;
    public static final int list_item_chat_time = 2131558834;
    public static final int list_item_chat_voice = 2131558838;
    public static final int list_item_contact_line = 2131558854;
    public static final int list_item_course_item_down_course_delete = 2131558863;
    public static final int list_item_course_item_down_course_up = 2131558862;
    public static final int list_item_course_item_down_learn_number = 2131558861;
    public static final int list_item_course_item_image = 2131558856;
    public static final int list_item_course_item_parent = 2131558855;
    public static final int list_item_course_item_price = 2131558860;
    public static final int list_item_course_item_speak = 2131558858;
    public static final int list_item_course_item_title = 2131558857;
    public static final int list_item_course_item_up_course_out = 2131558865;
    public static final int list_item_course_item_up_learn_number = 2131558864;
    public static final int list_item_course_progress_ll = 2131558866;
    public static final int list_item_course_progress_tv_class_num = 2131558867;
    public static final int list_item_course_progress_tv_class_time = 2131558868;
    public static final int list_item_course_progress_video = 2131558869;
    public static final int list_item_customers_chat = 2131558873;
    public static final int list_item_customers_class_state = 2131558874;
    public static final int list_item_customers_name = 2131558872;
    public static final int list_item_customers_riv_detail = 2131558875;
    public static final int list_item_customers_riv_student_avatar = 2131558871;
    public static final int list_item_customers_rl = 2131558870;
    public static final int list_item_detail_amount = 2131558877;
    public static final int list_item_detail_brief = 2131558879;
    public static final int list_item_detail_time = 2131558878;
    public static final int list_item_detail_title = 2131558876;
    public static final int list_item_exp_delete_tv = 2131558941;
    public static final int list_item_exp_edit_tv = 2131558940;
    public static final int list_item_name_tv = 2131558946;
    public static final int list_item_order_manager_actual_amount = 2131558888;
    public static final int list_item_order_manager_course_img = 2131558885;
    public static final int list_item_order_manager_course_name = 2131558886;
    public static final int list_item_order_manager_course_progress = 2131558887;
    public static final int list_item_order_manager_ll_parent = 2131558881;
    public static final int list_item_order_manager_order_status = 2131558884;
    public static final int list_item_order_manager_student_name = 2131558883;
    public static final int list_item_order_manager_total_amount = 2131558889;
    public static final int list_item_order_manager_tv_student = 2131558882;
    public static final int list_item_order_record_class_date = 2131558892;
    public static final int list_item_order_record_class_num = 2131558890;
    public static final int list_item_order_record_class_price = 2131558891;
    public static final int list_item_order_record_class_time = 2131558893;
    public static final int list_item_ratingbar = 2131558859;
    public static final int list_item_reviews_header_count = 2131558896;
    /**
     * The values run opposite to the grade suffixes: grade_5 is 2131558898 and grade_1 is
     * 2131558906, and each grade sits two above the next higher grade, so grade_4 is 2131558900.
     * Code that maps a grade number to an id has to use these names, not a formula built on
     * grade_1.
     */
    public static final int list_item_reviews_header_grade_1 = 2131558906;
    public static final int list_item_reviews_header_grade_2 = 2131558904;
    public static final int list_item_reviews_header_grade_3 = 2131558902;
    public static final int list_item_reviews_header_grade_4 = 2131558900;
    public static final int list_item_reviews_header_grade_5 = 2131558898;
    public static final int list_item_reviews_header_ratingbar = 2131558895;
    public static final int list_item_reviews_header_score = 2131558894;
    public static final int list_item_reviews_student_content = 2131558911;
    public static final int list_item_reviews_student_course_name = 2131558912;
    public static final int list_item_reviews_student_course_progress = 2131558913;
    public static final int list_item_reviews_student_ll_reply = 2131558915;
    public static final int list_item_reviews_student_ratingbar = 2131558909;
    public static final int list_item_reviews_student_reply = 2131558914;
    public static final int list_item_reviews_student_review_time = 2131558910;
    public static final int list_item_reviews_student_teacher_reply_content = 2131558919;
    public static final int list_item_setting_cell_divider_full = 2131558832;
    public static final int list_item_setting_cell_divider_margin = 2131558937;
    public static final int list_item_size_tv = 2131558947;
    public static final int list_item_swipeview_content_view_line = 2131558846;
    public static final int list_item_time_tv = 2131558948;
    public static final int list_item_video_img = 2131558945;
    public static final int ll_item_conversation = 2131558841;
    public static final int ll_list_item_chat_content = 2131558836;
    public static final int ll_list_item_chat_from = 2131558833;
    public static final int ll_list_item_chat_to = 2131558849;
    public static final int ll_list_item_chat_voice_length = 2131558840;
    /**
     * The login names from login_form at 2131558669 to login_progress at 2131558679 form one run.
     * That run also holds email, password, email_sign_in_button and verticle_divider, which are
     * listed elsewhere by name.
     */
    public static final int login_face_layout = 2131558678;
    public static final int login_forgot_password_tv = 2131558675;
    public static final int login_form = 2131558669;
    public static final int login_progress = 2131558679;
    public static final int login_third_layout = 2131558676;
    public static final int login_to_register = 2131558673;
    public static final int login_weibo_layout = 2131558677;
    public static final int main_content = 2131558527;
    /**
     * Constants that differ only by letter case are still distinct Java fields, so no name clash
     * arises, as with scrollView and scrollview below.
     */
    public static final int manualOnly = 2131558464;
    public static final int media_actions = 2131558952;
    public static final int menu_save = 2131558998;
    public static final int menu_schedule_time = 2131558997;
    public static final int menu_tixian = 2131558999;
    public static final int message = 2131558618;
    public static final int middle = 2131558456;
    public static final int mini = 2131558454;
    public static final int multiply = 2131558442;
    public static final int my_storage_rv = 2131558680;
    public static final int my_wallet_current_money_tv = 2131558681;
    public static final int my_wallet_progress = 2131558684;
    public static final int my_wallet_rv = 2131558683;
    public static final int my_wallet_total_money_tv = 2131558682;
    public static final int name = 2131558844;
    public static final int navigation_header_container = 2131558784;
    public static final int never = 2131558460;
    public static final int none = 2131558419;
    public static final int normal = 2131558415;
    public static final int off = 2131558451;
    public static final int on = 2131558452;
    public static final int onTouch = 2131558453;
    public static final int order_progress = 2131558705;
    public static final int parallax = 2131558430;
    public static final int parent = 2131558736;
    public static final int parentPanel = 2131558485;
    public static final int password = 2131558671;
    public static final int photo = 2131558793;
    public static final int pin = 2131558431;
    public static final int progress = 2131558727;
    /**
     * Each progressBarN sits one below list_item_reviews_header_grade_N, for example progressBar1
     * at 2131558905 and grade_1 at 2131558906. The pairs therefore follow the same reverse order,
     * with progressBar5 lowest at 2131558897.
     */
    public static final int progressBar1 = 2131558905;
    public static final int progressBar2 = 2131558903;
    public static final int progressBar3 = 2131558901;
    public static final int progressBar4 = 2131558899;
    public static final int progressBar5 = 2131558897;
    public static final int progress_circular = 2131558407;
    public static final int progress_horizontal = 2131558408;
    public static final int progress_layout = 2131558961;
    public static final int pullDownFromTop = 2131558465;
    public static final int pullFromEnd = 2131558466;
    public static final int pullFromStart = 2131558467;
    public static final int pullUpFromBottom = 2131558468;
    /**
     * pull_to_refresh_text is 2131558965 and pull_to_refresh_sub_text is 2131558966, so the text
     * listed after sub_text has the lower value. image and progress take 2131558963 and 2131558964
     * just before them.
     */
    public static final int pull_to_refresh_image = 2131558963;
    public static final int pull_to_refresh_progress = 2131558964;
    public static final int pull_to_refresh_sub_text = 2131558966;
    public static final int pull_to_refresh_text = 2131558965;
    public static final int pwd_show_close = 2131558707;
    public static final int radio = 2131558499;
    public static final int realtabcontent = 2131558668;
    public static final int refresh_list = 2131558984;
    /**
     * register_progress, form, email, password, sign_up_button, cb, terms_intro_tx and terms_tx
     * fill 2131558528 to 2131558535. register_nick_name stands apart at 2131558706, so not every
     * register_ value falls in that run.
     */
    public static final int register_cb = 2131558533;
    public static final int register_email = 2131558530;
    public static final int register_form = 2131558529;
    public static final int register_nick_name = 2131558706;
    public static final int register_password = 2131558531;
    public static final int register_progress = 2131558528;
    public static final int register_sign_up_button = 2131558532;
    public static final int register_terms_intro_tx = 2131558534;
    public static final int register_terms_tx = 2131558535;
    public static final int reset_password_send_button = 2131558709;
    public static final int reset_pwd_confirm_et = 2131558713;
    public static final int reset_pwd_old_et = 2131558712;
    public static final int reviews_student_icon_bg = 2131558925;
    public static final int reviews_student_line = 2131558926;
    public static final int reviews_student_ratingbar = 2131558922;
    public static final int reviews_student_review = 2131558924;
    public static final int reviews_student_riv_avatar = 2131558920;
    public static final int reviews_student_riv_student_avatar = 2131558907;
    public static final int reviews_student_riv_teacher_avatar = 2131558916;
    public static final int reviews_student_time = 2131558923;
    public static final int reviews_student_tv_name = 2131558921;
    public static final int reviews_student_tv_student_name = 2131558908;
    public static final int reviews_student_tv_teacher_name = 2131558917;
    public static final int reviews_student_tv_teacher_reply_time = 2131558918;
    public static final int reviews_teacher_icon_bg = 2131558932;
    public static final int reviews_teacher_line = 2131558933;
    public static final int reviews_teacher_review = 2131558931;
    public static final int reviews_teacher_riv_avatar = 2131558928;
    public static final int reviews_teacher_rl_head = 2131558927;
    public static final int reviews_teacher_time = 2131558930;
    public static final int reviews_teacher_tv_name = 2131558929;
    public static final int right = 2131558439;
    public static final int rotate = 2131558470;
    public static final int schedule = 2131558613;
    public static final int schedule_gridview = 2131558990;
    public static final int schedule_type = 2131558831;
    public static final int screen = 2131558443;
    public static final int scroll = 2131558427;
    public static final int scrollIndicatorDown = 2131558493;
    public static final int scrollIndicatorUp = 2131558490;
    /**
     * scrollView here and scrollview below hold different values, 2131558491 and 2131558409.
     * Choosing the wrong case compiles without error and simply yields the other number.
     */
    public static final int scrollView = 2131558491;
    public static final int scrollable = 2131558472;
    public static final int scrollview = 2131558409;
    public static final int search_badge = 2131558509;
    public static final int search_bar = 2131558508;
    public static final int search_button = 2131558510;
    public static final int search_close_btn = 2131558515;
    public static final int search_edit_frame = 2131558511;
    public static final int search_go_btn = 2131558517;
    public static final int search_mag_icon = 2131558512;
    public static final int search_plate = 2131558513;
    public static final int search_src_text = 2131558514;
    public static final int search_voice_btn = 2131558518;
    public static final int select_dialog_listview = 2131558519;
    public static final int setting_age_layout = 2131558733;
    public static final int setting_auth_icon = 2131558936;
    public static final int setting_into_iv = 2131558935;
    public static final int setting_item_tx = 2131558934;
    public static final int setting_items_list_view = 2131558710;
    public static final int setting_sign_out_btn = 2131558711;
    public static final int shortcut = 2131558498;
    public static final int showCustom = 2131558420;
    public static final int showHome = 2131558421;
    public static final int showTitle = 2131558422;
    public static final int snackbar_action = 2131558783;
    public static final int snackbar_text = 2131558782;
    public static final int snap = 2131558428;
    public static final int spacer = 2131558484;
    public static final int spare_item_month_divider = 2131558719;
    public static final int spare_item_month_right_divider = 2131558720;
    /**
     * The spare-time ids run from act_spare_title_layout at 2131558715 to spare_time_progress at
     * 2131558726, mixing the act_spare_, spare_item_, spare_time_ and date_layout prefixes within
     * one span.
     */
    public static final int spare_time_24h_lv = 2131558724;
    public static final int spare_time_date_recycler = 2131558722;
    public static final int spare_time_grid = 2131558725;
    public static final int spare_time_progress = 2131558726;
    public static final int spare_time_timezone_tv = 2131558716;
    public static final int spare_time_tip = 2131558717;
    public static final int split_action_bar = 2131558410;
    public static final int src_atop = 2131558444;
    public static final int src_in = 2131558445;
    public static final int src_over = 2131558446;
    public static final int start = 2131558440;
    public static final int status_bar_latest_event_content = 2131558951;
    public static final int submit_area = 2131558516;
    public static final int summary = 2131558848;
    public static final int tabMode = 2131558416;
    /**
     * tab_tv and tab_unread_count are 2131558991 and 2131558992, right after schedule_gridview at
     * 2131558990.
     */
    public static final int tab_tv = 2131558991;
    public static final int tab_unread_count = 2131558992;
    public static final int tabs = 2131558637;
    public static final int tea_exper_during_content = 2131558939;
    public static final int tea_exper_during_time = 2131558938;
    public static final int teacher_balance = 2131558819;
    public static final int teacher_progress = 2131558751;
    public static final int terms_wv = 2131558752;
    public static final int text = 2131558958;
    public static final int text2 = 2131558956;
    public static final int textSpacerNoButtons = 2131558492;
    public static final int time = 2131558845;
    public static final int title = 2131558482;
    public static final int title_template = 2131558487;
    public static final int tixian_statue = 2131558880;
    public static final int toolbar = 2131558521;
    public static final int top = 2131558441;
    public static final int topPanel = 2131558486;
    public static final int touch_outside = 2131558780;
    public static final int unread_msg_number = 2131558843;
    public static final int up = 2131558411;
    public static final int upload_img_layout = 2131558579;
    public static final int upload_pic_tv = 2131558569;
    public static final int useLogo = 2131558423;
    public static final int user_age_tv = 2131558815;
    public static final int user_certifcation_iv = 2131558821;
    public static final int user_edit_iv = 2131558812;
    public static final int user_head_img = 2131558813;
    public static final int user_into_iv = 2131558818;
    public static final int user_mywallet_iv = 2131558817;
    public static final int user_nick_name_tv = 2131558814;
    public static final int user_setting_iv = 2131558825;
    public static final int user_storage_iv = 2131558823;
    public static final int verfica_email = 2131558766;
    public static final int verticle_divider = 2131558674;
    public static final int video = 2131558768;
    public static final int video_list_close_iv = 2131558770;
    public static final int video_list_intro_layout = 2131558769;
    public static final int video_list_lv = 2131558772;
    public static final int video_list_tips_tv = 2131558771;
    public static final int viewPager = 2131558639;
    public static final int view_contact_searchview = 2131558973;
    /**
     * view_dialog_course_submit2 is 2131558977 but view_dialog_course_submit is 2131558981, so the
     * suffixed name has the lower value. The run from course_tip at 2131558974 to reply_reply at
     * 2131558983 also takes in course_down_bottom_layout and divider_hor.
     */
    public static final int view_dialog_course_cancel = 2131558979;
    public static final int view_dialog_course_ok = 2131558975;
    public static final int view_dialog_course_submit = 2131558981;
    public static final int view_dialog_course_submit2 = 2131558977;
    public static final int view_dialog_course_tip = 2131558974;
    public static final int view_dialog_divider = 2131558976;
    public static final int view_dialog_reply_content = 2131558982;
    public static final int view_dialog_reply_reply = 2131558983;
    public static final int view_headview_student_age = 2131558642;
    public static final int view_headview_student_avatar = 2131558640;
    public static final int view_headview_student_chat = 2131558644;
    public static final int view_headview_student_nickname = 2131558641;
    public static final int view_headview_student_sex = 2131558643;
    public static final int view_ll_contact_search = 2131558972;
    public static final int view_offset_helper = 2131558412;
    /**
     * view_schedule_month is 2131558985 and the day names follow in counting order, firstday at
     * 2131558986 through fourthday at 2131558989. This differs from the alphabetical order,
     * firstday, fourthday, month, secondday and thirdday, that they take in this list.
     */
    public static final int view_schedule_firstday = 2131558986;
    public static final int view_schedule_fourthday = 2131558989;
    public static final int view_schedule_month = 2131558985;
    public static final int view_schedule_secondday = 2131558987;
    public static final int view_schedule_thirdday = 2131558988;
    public static final int webview = 2131558413;
    public static final int withText = 2131558461;
    /**
     * withdraw_account, state, amount, unbind_tips and submit_button hold 2131558773 to
     * 2131558777. withdraw_zfb instead sits at 2131558536, just below bind_card_account at
     * 2131558537.
     */
    public static final int withdraw_account = 2131558773;
    public static final int withdraw_amount = 2131558775;
    public static final int withdraw_state = 2131558774;
    public static final int withdraw_submit_button = 2131558777;
    public static final int withdraw_unbind_tips = 2131558776;
    public static final int withdraw_zfb = 2131558536;
    /**
     * Falls between snap at 2131558428 and parallax at 2131558430, so its value is filed with
     * those names, not with the other entries near the end of the alphabet.
     */
    public static final int wrap_content = 2131558429;

    /**
     * Empty public constructor with no fields to set, so an instance carries no data. Every use of
     * this class goes through its static constants.
     */
    public R$id()
    {
    }
}
