/*
 * Declares one int constant per color resource of the app, each an ID that code hands to the
 * Android resource API, such as ContextCompat.getColor or Resources.getColorStateList, to get the
 * actual color for the current theme and configuration. The class has no methods or state; every
 * field is a static final constant. Each ID has the layout 0xPPTTEEEE: 0x7f in the top byte for
 * the app package, 0x0c as the type byte shared by every field here, and a 16-bit entry index in
 * the low half.
 */
package com.sydarel.chinesebon_teacher;

/**
 * Callers never create an instance; they read fields statically, as R$color.colorPrimary. Because
 * each field is a static final int set to a constant, Java inlines the value into every class that
 * reads it, so a changed ID only reaches a caller once that caller is compiled again.
 */
public final class R$color {
    /**
     * Entry indexes fall into two runs: 157 fields from 0x7f0c0000 to 0x7f0c009c, and 15 fields
     * from 0x7f0c009d to 0x7f0c00ab, this one among them. The listing goes by name, not by number,
     * so this field opens the file while the next one holds index 0x0000; code must reach each ID
     * through its field, never by position or arithmetic.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c009d;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0c009e;
    public static final int abc_color_highlight_material = 0x7f0c009f;
    /**
     * Lowest index of the type, 0x7f0c0000. The 172 fields cover 0x0000 to 0x00ab with distinct
     * values, so no two names resolve to the same color.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0c00a0;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0c00a1;
    public static final int abc_primary_text_material_dark = 0x7f0c00a2;
    public static final int abc_primary_text_material_light = 0x7f0c00a3;
    /**
     * This entry belongs to the second run at 0x7f0c00a4, while the three fields below that extend
     * its name sit in the first run at 0x0001 to 0x0003; a shared name prefix gives no hint of
     * neighbouring IDs.
     */
    public static final int abc_search_url_text = 0x7f0c00a4;
    public static final int abc_search_url_text_normal = 0x7f0c0001;
    public static final int abc_search_url_text_pressed = 0x7f0c0002;
    public static final int abc_search_url_text_selected = 0x7f0c0003;
    public static final int abc_secondary_text_material_dark = 0x7f0c00a5;
    public static final int abc_secondary_text_material_light = 0x7f0c00a6;
    public static final int accent_material_dark = 0x7f0c0004;
    public static final int accent_material_light = 0x7f0c0005;
    public static final int actionbar_message = 0x7f0c00a7;
    public static final int avatar_border = 0x7f0c0006;
    public static final int background_floating_material_dark = 0x7f0c0007;
    public static final int background_floating_material_light = 0x7f0c0008;
    public static final int background_material_dark = 0x7f0c0009;
    public static final int background_material_light = 0x7f0c000a;
    public static final int black_translucent = 0x7f0c000b;
    public static final int book_color = 0x7f0c000c;
    public static final int book_gray = 0x7f0c000d;
    public static final int bright_foreground_disabled_material_dark = 0x7f0c000e;
    public static final int bright_foreground_disabled_material_light = 0x7f0c000f;
    public static final int bright_foreground_inverse_material_dark = 0x7f0c0010;
    public static final int bright_foreground_inverse_material_light = 0x7f0c0011;
    public static final int bright_foreground_material_dark = 0x7f0c0012;
    public static final int bright_foreground_material_light = 0x7f0c0013;
    public static final int button_material_dark = 0x7f0c0014;
    public static final int button_material_light = 0x7f0c0015;
    public static final int cardview_dark_background = 0x7f0c0016;
    public static final int cardview_light_background = 0x7f0c0017;
    public static final int cardview_shadow_end_color = 0x7f0c0018;
    public static final int cardview_shadow_start_color = 0x7f0c0019;
    public static final int chat_bg = 0x7f0c001a;
    public static final int chat_unread = 0x7f0c001b;
    /**
     * The int is an ID, not an ARGB value: passing colorAccent straight to a setter that expects a
     * color would paint 0x7f0c001c itself, read as alpha 0x7f, red 0x0c, green 0x00 and blue 0x1c.
     * Resolve it through the resource API first.
     */
    public static final int colorAccent = 0x7f0c001c;
    public static final int colorBlack = 0x7f0c001d;
    public static final int colorBlueDark = 0x7f0c001e;
    public static final int colorDarkTransparent = 0x7f0c001f;
    public static final int colorPrimary = 0x7f0c0020;
    public static final int colorPrimaryDark = 0x7f0c0021;
    public static final int colorPrimaryText = 0x7f0c0022;
    public static final int colorWhite = 0x7f0c0023;
    public static final int colorWhiteBackground = 0x7f0c0024;
    public static final int colorWhiteLine = 0x7f0c0025;
    public static final int colorWhiteLineDrak = 0x7f0c0026;
    public static final int colorWhiteTransparent = 0x7f0c0027;
    public static final int contact_group = 0x7f0c0028;
    /**
     * The eight course_item fields hold consecutive indexes 0x0029 to 0x0030, and home_button_1 to
     * home_button_5 likewise run 0x0047 to 0x004b, because indexes in the first run follow name
     * order. Computing course_item_1 + n works only while no other name sorts between them; an
     * array of the constants keeps the choice tied to the names.
     */
    public static final int course_item_1 = 0x7f0c0029;
    public static final int course_item_2 = 0x7f0c002a;
    public static final int course_item_3 = 0x7f0c002b;
    public static final int course_item_4 = 0x7f0c002c;
    public static final int course_item_5 = 0x7f0c002d;
    public static final int course_item_6 = 0x7f0c002e;
    public static final int course_item_7 = 0x7f0c002f;
    public static final int course_item_8 = 0x7f0c0030;
    public static final int design_fab_shadow_end_color = 0x7f0c0031;
    public static final int design_fab_shadow_mid_color = 0x7f0c0032;
    public static final int design_fab_shadow_start_color = 0x7f0c0033;
    public static final int design_fab_stroke_end_inner_color = 0x7f0c0034;
    public static final int design_fab_stroke_end_outer_color = 0x7f0c0035;
    public static final int design_fab_stroke_top_inner_color = 0x7f0c0036;
    public static final int design_fab_stroke_top_outer_color = 0x7f0c0037;
    public static final int design_snackbar_background_color = 0x7f0c0038;
    public static final int design_textinput_error_color_dark = 0x7f0c0039;
    public static final int design_textinput_error_color_light = 0x7f0c003a;
    public static final int dim_foreground_disabled_material_dark = 0x7f0c003b;
    public static final int dim_foreground_disabled_material_light = 0x7f0c003c;
    public static final int dim_foreground_material_dark = 0x7f0c003d;
    public static final int dim_foreground_material_light = 0x7f0c003e;
    public static final int divider_gray = 0x7f0c003f;
    public static final int foreground_material_dark = 0x7f0c0040;
    public static final int foreground_material_light = 0x7f0c0041;
    public static final int gray_transport = 0x7f0c0042;
    public static final int highlighted_text_material_dark = 0x7f0c0043;
    public static final int highlighted_text_material_light = 0x7f0c0044;
    public static final int hint_foreground_material_dark = 0x7f0c0045;
    public static final int hint_foreground_material_light = 0x7f0c0046;
    public static final int home_button_1 = 0x7f0c0047;
    public static final int home_button_2 = 0x7f0c0048;
    public static final int home_button_3 = 0x7f0c0049;
    public static final int home_button_4 = 0x7f0c004a;
    public static final int home_button_5 = 0x7f0c004b;
    public static final int home_text_content = 0x7f0c004c;
    public static final int home_text_title = 0x7f0c004d;
    public static final int home_warning_back = 0x7f0c004e;
    public static final int home_warning_line = 0x7f0c004f;
    public static final int intro_txt_black_color = 0x7f0c0050;
    public static final int line_gray = 0x7f0c0051;
    public static final int line_gray_tran = 0x7f0c0052;
    public static final int login_blue = 0x7f0c0053;
    public static final int login_blue_press = 0x7f0c0054;
    public static final int login_btn_color = 0x7f0c0055;
    public static final int login_gray = 0x7f0c0056;
    public static final int login_gray_normal_color = 0x7f0c0057;
    public static final int login_gray_press_color = 0x7f0c0058;
    public static final int login_hint = 0x7f0c0059;
    public static final int login_hint2 = 0x7f0c005a;
    public static final int login_light_blue_press_color = 0x7f0c005b;
    public static final int login_red = 0x7f0c005c;
    public static final int login_red_press = 0x7f0c005d;
    /**
     * Suffixes such as 50, 300 or 800 are only part of the name; indexes follow string order, so
     * material_grey_50 (0x0065) comes after material_grey_300 (0x0064) and before
     * material_grey_600 (0x0066).
     */
    public static final int material_blue_grey_800 = 0x7f0c005e;
    public static final int material_blue_grey_900 = 0x7f0c005f;
    public static final int material_blue_grey_950 = 0x7f0c0060;
    public static final int material_deep_teal_200 = 0x7f0c0061;
    public static final int material_deep_teal_500 = 0x7f0c0062;
    public static final int material_grey_100 = 0x7f0c0063;
    public static final int material_grey_300 = 0x7f0c0064;
    public static final int material_grey_50 = 0x7f0c0065;
    public static final int material_grey_600 = 0x7f0c0066;
    public static final int material_grey_800 = 0x7f0c0067;
    public static final int material_grey_850 = 0x7f0c0068;
    public static final int material_grey_900 = 0x7f0c0069;
    public static final int message_time = 0x7f0c006a;
    public static final int order_item_gray_f4 = 0x7f0c006b;
    public static final int order_manager_text_red = 0x7f0c006c;
    public static final int order_refund_gray = 0x7f0c006d;
    public static final int primary_dark_material_dark = 0x7f0c006e;
    public static final int primary_dark_material_light = 0x7f0c006f;
    public static final int primary_material_dark = 0x7f0c0070;
    public static final int primary_material_light = 0x7f0c0071;
    public static final int primary_text_default_material_dark = 0x7f0c0072;
    public static final int primary_text_default_material_light = 0x7f0c0073;
    public static final int primary_text_disabled_material_dark = 0x7f0c0074;
    public static final int primary_text_disabled_material_light = 0x7f0c0075;
    public static final int reviews_gray = 0x7f0c0076;
    public static final int ripple_material_dark = 0x7f0c0077;
    public static final int ripple_material_light = 0x7f0c0078;
    public static final int schedule_time = 0x7f0c0079;
    public static final int secondary_text_default_material_dark = 0x7f0c007a;
    public static final int secondary_text_default_material_light = 0x7f0c007b;
    public static final int secondary_text_disabled_material_dark = 0x7f0c007c;
    public static final int secondary_text_disabled_material_light = 0x7f0c007d;
    public static final int setting_dark_blue = 0x7f0c007e;
    public static final int setting_et_hint_color = 0x7f0c007f;
    public static final int setting_pink_color = 0x7f0c0080;
    public static final int setting_pink_divider = 0x7f0c0081;
    public static final int setting_profile_divider_gray = 0x7f0c0082;
    public static final int setting_profile_title_black = 0x7f0c0083;
    public static final int setting_white_divider = 0x7f0c0084;
    public static final int switch_thumb_disabled_material_dark = 0x7f0c0085;
    public static final int switch_thumb_disabled_material_light = 0x7f0c0086;
    /**
     * Back in the second run at 0x7f0c00a8, listed between first-run neighbours at 0x0086 and
     * 0x0087; the fields beside it in the file say nothing about its number.
     */
    public static final int switch_thumb_material_dark = 0x7f0c00a8;
    public static final int switch_thumb_material_light = 0x7f0c00a9;
    public static final int switch_thumb_normal_material_dark = 0x7f0c0087;
    public static final int switch_thumb_normal_material_light = 0x7f0c0088;
    public static final int tab_text = 0x7f0c00aa;
    public static final int tailor_item_btn_normal = 0x7f0c0089;
    public static final int teacher_center_background = 0x7f0c008a;
    public static final int teacher_center_bottom_bg = 0x7f0c008b;
    public static final int teacher_center_readmore = 0x7f0c008c;
    public static final int text_custom = 0x7f0c008d;
    public static final int text_gray = 0x7f0c008e;
    public static final int text_green = 0x7f0c008f;
    public static final int text_hint = 0x7f0c0090;
    public static final int text_normal = 0x7f0c0091;
    public static final int text_tiny_white = 0x7f0c0092;
    public static final int tips_gray = 0x7f0c0093;
    public static final int title_black_color = 0x7f0c0094;
    public static final int trans_black = 0x7f0c0095;
    public static final int unschedule_red_color = 0x7f0c0096;
    public static final int user_course_progress_gray = 0x7f0c0097;
    public static final int view_dialog_reply_bg = 0x7f0c0098;
    public static final int wallet_btn_green = 0x7f0c0099;
    public static final int wallet_btn_red = 0x7f0c009a;
    public static final int wallet_green = 0x7f0c009b;
    public static final int wallet_pink = 0x7f0c009c;
    /**
     * Highest entry of the type, 0x7f0c00ab, listed after wallet_pink (0x7f0c009c) and out of name
     * order. Any field placed here must carry the value the packaged resource table assigns, or
     * lookups by it throw Resources.NotFoundException or return a different color.
     */
    public static final int video_reback = 0x7f0c00ab;
}
