/*
 * Declares one int constant per dimension resource, each an ID that code hands to
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset to get a size scaled
 * for the device. Nothing here is a size itself: the class has no methods or state, only static
 * final IDs of the form 0xPPTTEEEE, with 0x7f as the package byte, 0x08 as the type byte of every
 * field here, and a 16-bit entry index in the low half.
 */
package com.sydarel.chinesebon_teacher;

/**
 * Fields are read statically, as R$dimen.name. Java inlines each static final int constant into
 * the classes that read it, so a class compiled against an older value keeps that value until it
 * is compiled again.
 */
public final class R$dimen {
    /**
     * Indexes form two runs. 27 fields, scattered through the listing, hold 0x7f080000 to
     * 0x7f08001a in an order unrelated to their names; the other 162 hold 0x7f08001b to 0x7f0800bc
     * in name order. This field is one of the 27, at 0x000e, while the next is 0x0002 and the one
     * after goes back up to 0x000f.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f08000e;
    public static final int abc_action_bar_default_height_material = 0x7f080002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f08000f;
    public static final int abc_action_bar_default_padding_start_material = 0x7f080010;
    /**
     * Start of the name-ordered run at 0x7f08001b; from here on, each field of this run is one
     * higher than the previous field of the same run.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08001b;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f08001c;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f08001d;
    public static final int abc_action_bar_progress_bar_size = 0x7f080003;
    public static final int abc_action_bar_stacked_max_height = 0x7f08001e;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f08001f;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080020;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080021;
    public static final int abc_action_button_min_height_material = 0x7f080022;
    public static final int abc_action_button_min_width_material = 0x7f080023;
    public static final int abc_action_button_min_width_overflow_material = 0x7f080024;
    /**
     * Lowest index of the type, 0x7f080000, though it is the sixteenth field listed; neighbours in
     * the file are no guide to neighbouring IDs.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f080000;
    public static final int abc_button_inset_horizontal_material = 0x7f080025;
    public static final int abc_button_inset_vertical_material = 0x7f080026;
    public static final int abc_button_padding_horizontal_material = 0x7f080027;
    public static final int abc_button_padding_vertical_material = 0x7f080028;
    public static final int abc_config_prefDialogWidth = 0x7f080006;
    public static final int abc_control_corner_material = 0x7f080029;
    public static final int abc_control_inset_material = 0x7f08002a;
    public static final int abc_control_padding_material = 0x7f08002b;
    public static final int abc_dialog_fixed_height_major = 0x7f080007;
    public static final int abc_dialog_fixed_height_minor = 0x7f080008;
    public static final int abc_dialog_fixed_width_major = 0x7f080009;
    public static final int abc_dialog_fixed_width_minor = 0x7f08000a;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f08002c;
    public static final int abc_dialog_min_width_major = 0x7f08000b;
    public static final int abc_dialog_min_width_minor = 0x7f08000c;
    public static final int abc_dialog_padding_material = 0x7f08002d;
    public static final int abc_dialog_padding_top_material = 0x7f08002e;
    public static final int abc_disabled_alpha_material_dark = 0x7f08002f;
    public static final int abc_disabled_alpha_material_light = 0x7f080030;
    public static final int abc_dropdownitem_icon_width = 0x7f080031;
    public static final int abc_dropdownitem_text_padding_left = 0x7f080032;
    public static final int abc_dropdownitem_text_padding_right = 0x7f080033;
    public static final int abc_edit_text_inset_bottom_material = 0x7f080034;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f080035;
    public static final int abc_edit_text_inset_top_material = 0x7f080036;
    public static final int abc_floating_window_z = 0x7f080037;
    public static final int abc_list_item_padding_horizontal_material = 0x7f080038;
    public static final int abc_panel_menu_list_width = 0x7f080039;
    public static final int abc_search_view_preferred_width = 0x7f08003a;
    public static final int abc_search_view_text_min_width = 0x7f08000d;
    public static final int abc_seekbar_track_background_height_material = 0x7f08003b;
    public static final int abc_seekbar_track_progress_height_material = 0x7f08003c;
    public static final int abc_select_dialog_padding_start_material = 0x7f08003d;
    public static final int abc_switch_padding = 0x7f080019;
    public static final int abc_text_size_body_1_material = 0x7f08003e;
    public static final int abc_text_size_body_2_material = 0x7f08003f;
    public static final int abc_text_size_button_material = 0x7f080040;
    public static final int abc_text_size_caption_material = 0x7f080041;
    public static final int abc_text_size_display_1_material = 0x7f080042;
    public static final int abc_text_size_display_2_material = 0x7f080043;
    public static final int abc_text_size_display_3_material = 0x7f080044;
    public static final int abc_text_size_display_4_material = 0x7f080045;
    public static final int abc_text_size_headline_material = 0x7f080046;
    public static final int abc_text_size_large_material = 0x7f080047;
    public static final int abc_text_size_medium_material = 0x7f080048;
    public static final int abc_text_size_menu_material = 0x7f080049;
    public static final int abc_text_size_small_material = 0x7f08004a;
    public static final int abc_text_size_subhead_material = 0x7f08004b;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f080004;
    public static final int abc_text_size_title_material = 0x7f08004c;
    public static final int abc_text_size_title_material_toolbar = 0x7f080005;
    public static final int action_bar_title_text_size = 0x7f08004d;
    public static final int activity_horizontal_margin = 0x7f08001a;
    public static final int activity_vertical_margin = 0x7f08004e;
    public static final int app_bar_height = 0x7f08004f;
    public static final int appbar_padding_top = 0x7f080050;
    public static final int avatar_round_border_size = 0x7f080051;
    /**
     * Held in the unordered run at 0x7f080001, while avatar_round_border_size just above is
     * 0x7f080051; two related names can sit far apart in number, so code must never derive one ID
     * from another.
     */
    public static final int avatar_square_border_size = 0x7f080001;
    public static final int cardview_compat_inset_shadow = 0x7f080052;
    public static final int cardview_default_elevation = 0x7f080053;
    public static final int cardview_default_radius = 0x7f080054;
    public static final int chat_unread_height = 0x7f080055;
    public static final int chat_unread_radius = 0x7f080056;
    public static final int chat_unread_width = 0x7f080057;
    public static final int course_item_img_height = 0x7f080058;
    public static final int design_appbar_elevation = 0x7f080059;
    public static final int design_bottom_sheet_modal_elevation = 0x7f08005a;
    public static final int design_bottom_sheet_modal_peek_height = 0x7f08005b;
    public static final int design_fab_border_width = 0x7f08005c;
    public static final int design_fab_elevation = 0x7f08005d;
    public static final int design_fab_image_size = 0x7f08005e;
    public static final int design_fab_size_mini = 0x7f08005f;
    public static final int design_fab_size_normal = 0x7f080060;
    public static final int design_fab_translation_z_pressed = 0x7f080061;
    public static final int design_navigation_elevation = 0x7f080062;
    public static final int design_navigation_icon_padding = 0x7f080063;
    public static final int design_navigation_icon_size = 0x7f080064;
    public static final int design_navigation_max_width = 0x7f080011;
    public static final int design_navigation_padding_bottom = 0x7f080065;
    public static final int design_navigation_separator_vertical_padding = 0x7f080066;
    public static final int design_snackbar_action_inline_max_width = 0x7f080012;
    public static final int design_snackbar_background_corner_radius = 0x7f080013;
    public static final int design_snackbar_elevation = 0x7f080067;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f080014;
    public static final int design_snackbar_max_width = 0x7f080015;
    public static final int design_snackbar_min_width = 0x7f080016;
    public static final int design_snackbar_padding_horizontal = 0x7f080068;
    public static final int design_snackbar_padding_vertical = 0x7f080069;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f080017;
    public static final int design_snackbar_text_size = 0x7f08006a;
    public static final int design_tab_max_width = 0x7f08006b;
    public static final int design_tab_scrollable_min_width = 0x7f080018;
    public static final int design_tab_text_size = 0x7f08006c;
    public static final int design_tab_text_size_2line = 0x7f08006d;
    public static final int disabled_alpha_material_dark = 0x7f08006e;
    public static final int disabled_alpha_material_light = 0x7f08006f;
    /**
     * The number in a dp_ or sp_ name is only part of the name: this class stores resource IDs,
     * and the size each one yields is read from the resources at run time. Getting 20 pixels from
     * a 10dp dimension, for example, takes a screen density of 2.0; getDimensionPixelSize rounds
     * the scaled value to whole pixels, while getDimensionPixelOffset truncates it.
     */
    public static final int dp_0 = 0x7f080070;
    public static final int dp_1 = 0x7f080071;
    public static final int dp_10 = 0x7f080072;
    /**
     * Name order here is string order, so dp_100 (0x7f080073) lies between dp_10 (0x7f080072) and
     * dp_12 (0x7f080074); ID order says nothing about the size order the suffixes suggest.
     */
    public static final int dp_100 = 0x7f080073;
    public static final int dp_12 = 0x7f080074;
    public static final int dp_120 = 0x7f080075;
    public static final int dp_15 = 0x7f080076;
    public static final int dp_150 = 0x7f080077;
    public static final int dp_180 = 0x7f080078;
    public static final int dp_2 = 0x7f080079;
    public static final int dp_20 = 0x7f08007a;
    public static final int dp_220 = 0x7f08007b;
    public static final int dp_24 = 0x7f08007c;
    public static final int dp_25 = 0x7f08007d;
    public static final int dp_27 = 0x7f08007e;
    public static final int dp_3 = 0x7f08007f;
    public static final int dp_30 = 0x7f080080;
    public static final int dp_35 = 0x7f080081;
    public static final int dp_40 = 0x7f080082;
    public static final int dp_44 = 0x7f080083;
    public static final int dp_48 = 0x7f080084;
    /**
     * Same effect again: dp_5 at 0x7f080085 follows dp_48 at 0x7f080084, because the string 5
     * sorts after 48.
     */
    public static final int dp_5 = 0x7f080085;
    public static final int dp_50 = 0x7f080086;
    public static final int dp_56 = 0x7f080087;
    public static final int dp_60 = 0x7f080088;
    public static final int dp_7 = 0x7f080089;
    public static final int dp_70 = 0x7f08008a;
    public static final int dp_71 = 0x7f08008b;
    public static final int dp_80 = 0x7f08008c;
    public static final int dp_90 = 0x7f08008d;
    /**
     * The font_ entries are dimension IDs, so text sizes read through getDimension come back in
     * pixels; passing that value to TextView.setTextSize(float) treats it as sp and scales it a
     * second time, while setTextSize(TypedValue.COMPLEX_UNIT_PX, value) keeps it as read.
     */
    public static final int font_course_item_speak = 0x7f08008e;
    public static final int font_course_item_title = 0x7f08008f;
    public static final int font_home_item_btn = 0x7f080090;
    public static final int font_home_item_text = 0x7f080091;
    public static final int font_little = 0x7f080092;
    public static final int font_small = 0x7f080093;
    public static final int font_tiny = 0x7f080094;
    public static final int header_footer_left_right_padding = 0x7f080095;
    public static final int header_footer_top_bottom_padding = 0x7f080096;
    public static final int highlight_alpha_material_colored = 0x7f080097;
    public static final int highlight_alpha_material_dark = 0x7f080098;
    public static final int highlight_alpha_material_light = 0x7f080099;
    public static final int home_button_width = 0x7f08009a;
    public static final int home_margin_top = 0x7f08009b;
    public static final int home_warning_height = 0x7f08009c;
    public static final int home_warning_line_height = 0x7f08009d;
    public static final int indicator_corner_radius = 0x7f08009e;
    public static final int indicator_internal_padding = 0x7f08009f;
    public static final int indicator_right_padding = 0x7f0800a0;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800a1;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800a2;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800a3;
    public static final int item_video_list_height = 0x7f0800a4;
    public static final int login_btn_height = 0x7f0800a5;
    public static final int login_text_login_size = 0x7f0800a6;
    public static final int my_course_detail_btn_width = 0x7f0800a7;
    public static final int notification_large_icon_height = 0x7f0800a8;
    public static final int notification_large_icon_width = 0x7f0800a9;
    public static final int notification_subtext_size = 0x7f0800aa;
    public static final int pager_indicator_size = 0x7f0800ab;
    public static final int rating_start_size = 0x7f0800ac;
    public static final int setting_edit_profile_banner_height = 0x7f0800ad;
    public static final int setting_edit_profile_harf_head = 0x7f0800ae;
    public static final int setting_edit_profile_head_marge_top = 0x7f0800af;
    public static final int setting_edit_profile_head_size = 0x7f0800b0;
    public static final int shape_rectangle_height = 0x7f0800b1;
    public static final int shape_rectangle_width = 0x7f0800b2;
    /**
     * Like the dp_ fields, each sp_ field is only an ID; the unit its resource is declared in is
     * not visible here, and getDimension returns pixels either way.
     */
    public static final int sp_11 = 0x7f0800b3;
    public static final int sp_12 = 0x7f0800b4;
    public static final int sp_14 = 0x7f0800b5;
    public static final int sp_15 = 0x7f0800b6;
    public static final int sp_16 = 0x7f0800b7;
    public static final int spare_height = 0x7f0800b8;
    public static final int spare_width = 0x7f0800b9;
    public static final int swipeview_delete = 0x7f0800ba;
    public static final int tab_indicator_height = 0x7f0800bb;
    /**
     * Last and highest entry, 0x7f0800bc. The 189 fields cover 0x0000 to 0x00bc with distinct
     * indexes, so a new field must take the value the packaged resource table assigns rather than
     * a guessed next number; a wrong ID makes lookups throw Resources.NotFoundException or return
     * another dimension.
     */
    public static final int text_margin = 0x7f0800bc;
}
