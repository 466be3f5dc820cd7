/*
 * Holds the integer identifiers of the app's mipmap image resources, one public static final int
 * per image, so that code can name an image by a constant instead of looking it up by string. The
 * class has no methods and no state that changes. Each value packs three parts: the high byte 0x7f
 * for the application package, the next byte 0x03 for the mipmap type, and a low 16-bit entry
 * index. Entries are listed in name order and the indexes rise by one from 0x0000, so each
 * constant's place in the list is also its index.
 */
package com.sydarel.chinesebon_teacher;

/**
 * The class is final and declares only constants, so it is never subclassed and there is nothing
 * to construct for. Every field is a compile-time constant, so the Java compiler copies its value
 * into each class that reads it. A changed value here is only seen by callers that are recompiled.
 * The numbers must also agree with the resource table packaged with the app, because at run time
 * that table turns the identifier into an image.
 */
public final class R$mipmap {
    /**
     * The first entry has index 0x0000, giving the full value 0x7f030000; later entries count up
     * from here in name order.
     */
    public static final int action_chat = 0x7f030000;
    public static final int activity_reviews_icon = 0x7f030001;
    public static final int add_experience = 0x7f030002;
    public static final int certif_email_success = 0x7f030003;
    public static final int change_pwd = 0x7f030004;
    public static final int chat_add = 0x7f030005;
    public static final int chat_add_camera = 0x7f030006;
    public static final int chat_add_image = 0x7f030007;
    public static final int chat_emotion = 0x7f030008;
    public static final int chat_input = 0x7f030009;
    public static final int chat_voice = 0x7f03000a;
    /**
     * The five recorder frames have consecutive values 0x7f03000b through 0x7f03000f. Frame n can
     * therefore be reached as chat_voice_recorder_1 + n - 1; for example, frame 3 is 0x7f03000b +
     * 2 = 0x7f03000d. That arithmetic holds only while no other name sorts between these entries.
     */
    public static final int chat_voice_recorder_1 = 0x7f03000b;
    public static final int chat_voice_recorder_2 = 0x7f03000c;
    public static final int chat_voice_recorder_3 = 0x7f03000d;
    public static final int chat_voice_recorder_4 = 0x7f03000e;
    public static final int chat_voice_recorder_5 = 0x7f03000f;
    public static final int checked = 0x7f030010;
    public static final int chinesebon_teacher_launcher = 0x7f030011;
    public static final int close_bai = 0x7f030012;
    public static final int context_1 = 0x7f030013;
    public static final int context_2 = 0x7f030014;
    public static final int context_3 = 0x7f030015;
    public static final int course_button_edit = 0x7f030016;
    public static final int course_button_share = 0x7f030017;
    public static final int course_chat = 0x7f030018;
    public static final int course_logo = 0x7f030019;
    public static final int course_manager_clock = 0x7f03001a;
    public static final int course_manager_delete = 0x7f03001b;
    public static final int course_progress_replay = 0x7f03001c;
    public static final int course_progress_replay_normal = 0x7f03001d;
    public static final int course_question = 0x7f03001e;
    public static final int course_zhankai = 0x7f03001f;
    public static final int default_avatar_tiny = 0x7f030020;
    public static final int default_banner = 0x7f030021;
    public static final int default_course_activity = 0x7f030022;
    public static final int default_course_detail_review_avatar = 0x7f030023;
    public static final int default_course_list = 0x7f030024;
    public static final int default_space = 0x7f030025;
    public static final int default_teacher_center_avatar = 0x7f030026;
    public static final int delete = 0x7f030027;
    public static final int edit = 0x7f030028;
    /**
     * Each of the left and right voice groups has three consecutive values. The left group runs
     * 0x7f030029 to 0x7f03002b, and the right group continues directly at 0x7f03002c.
     */
    public static final int exchange_voice_left_1 = 0x7f030029;
    public static final int exchange_voice_left_2 = 0x7f03002a;
    public static final int exchange_voice_left_3 = 0x7f03002b;
    public static final int exchange_voice_right_1 = 0x7f03002c;
    public static final int exchange_voice_right_2 = 0x7f03002d;
    public static final int exchange_voice_right_3 = 0x7f03002e;
    /**
     * The expression entries are ordered as strings, not as numbers. The zero-padded names 001 to
     * 010 come first, at 0x7f03002f to 0x7f030038, so adding an offset to expression_001_2x only
     * matches the name's number within that run.
     */
    public static final int expression_001_2x = 0x7f03002f;
    public static final int expression_002_2x = 0x7f030030;
    public static final int expression_003_2x = 0x7f030031;
    public static final int expression_004_2x = 0x7f030032;
    public static final int expression_005_2x = 0x7f030033;
    public static final int expression_006_2x = 0x7f030034;
    public static final int expression_007_2x = 0x7f030035;
    public static final int expression_008_2x = 0x7f030036;
    public static final int expression_009_2x = 0x7f030037;
    public static final int expression_010_2x = 0x7f030038;
    /**
     * expression_100_2x sorts before expression_11_2x. After the shared text "expression_1", the
     * next character is '0' against '1', so 100 takes index 0x39 and 11 takes 0x3a. Code that maps
     * a number to an expression constant cannot simply add (number - 1) to expression_001_2x; for
     * example, 001 + 10 gives 0x7f030039, which is the 100 image, not 11.
     */
    public static final int expression_100_2x = 0x7f030039;
    /**
     * From 11 to 99 the two-digit names sort numerically, so expression_k_2x equals 0x7f03003a +
     * (k - 11) in this range. For example, k = 50 gives 0x7f03003a + 39 = 0x7f030061, which
     * matches the listed value.
     */
    public static final int expression_11_2x = 0x7f03003a;
    public static final int expression_12_2x = 0x7f03003b;
    public static final int expression_13_2x = 0x7f03003c;
    public static final int expression_14_2x = 0x7f03003d;
    public static final int expression_15_2x = 0x7f03003e;
    public static final int expression_16_2x = 0x7f03003f;
    public static final int expression_17_2x = 0x7f030040;
    public static final int expression_18_2x = 0x7f030041;
    public static final int expression_19_2x = 0x7f030042;
    public static final int expression_20_2x = 0x7f030043;
    public static final int expression_21_2x = 0x7f030044;
    public static final int expression_22_2x = 0x7f030045;
    public static final int expression_23_2x = 0x7f030046;
    public static final int expression_24_2x = 0x7f030047;
    public static final int expression_25_2x = 0x7f030048;
    public static final int expression_26_2x = 0x7f030049;
    public static final int expression_27_2x = 0x7f03004a;
    public static final int expression_28_2x = 0x7f03004b;
    public static final int expression_29_2x = 0x7f03004c;
    public static final int expression_30_2x = 0x7f03004d;
    public static final int expression_31_2x = 0x7f03004e;
    public static final int expression_32_2x = 0x7f03004f;
    public static final int expression_33_2x = 0x7f030050;
    public static final int expression_34_2x = 0x7f030051;
    public static final int expression_35_2x = 0x7f030052;
    public static final int expression_36_2x = 0x7f030053;
    public static final int expression_37_2x = 0x7f030054;
    public static final int expression_38_2x = 0x7f030055;
    public static final int expression_39_2x = 0x7f030056;
    public static final int expression_40_2x = 0x7f030057;
    public static final int expression_41_2x = 0x7f030058;
    public static final int expression_42_2x = 0x7f030059;
    public static final int expression_43_2x = 0x7f03005a;
    public static final int expression_44_2x = 0x7f03005b;
    public static final int expression_45_2x = 0x7f03005c;
    public static final int expression_46_2x = 0x7f03005d;
    public static final int expression_47_2x = 0x7f03005e;
    public static final int expression_48_2x = 0x7f03005f;
    public static final int expression_49_2x = 0x7f030060;
    public static final int expression_50_2x = 0x7f030061;
    public static final int expression_51_2x = 0x7f030062;
    public static final int expression_52_2x = 0x7f030063;
    public static final int expression_53_2x = 0x7f030064;
    public static final int expression_54_2x = 0x7f030065;
    public static final int expression_55_2x = 0x7f030066;
    public static final int expression_56_2x = 0x7f030067;
    public static final int expression_57_2x = 0x7f030068;
    public static final int expression_58_2x = 0x7f030069;
    public static final int expression_59_2x = 0x7f03006a;
    public static final int expression_60_2x = 0x7f03006b;
    public static final int expression_61_2x = 0x7f03006c;
    public static final int expression_62_2x = 0x7f03006d;
    public static final int expression_63_2x = 0x7f03006e;
    public static final int expression_64_2x = 0x7f03006f;
    public static final int expression_65_2x = 0x7f030070;
    public static final int expression_66_2x = 0x7f030071;
    public static final int expression_67_2x = 0x7f030072;
    public static final int expression_68_2x = 0x7f030073;
    public static final int expression_69_2x = 0x7f030074;
    public static final int expression_70_2x = 0x7f030075;
    public static final int expression_71_2x = 0x7f030076;
    public static final int expression_72_2x = 0x7f030077;
    public static final int expression_73_2x = 0x7f030078;
    public static final int expression_74_2x = 0x7f030079;
    public static final int expression_75_2x = 0x7f03007a;
    public static final int expression_76_2x = 0x7f03007b;
    public static final int expression_77_2x = 0x7f03007c;
    public static final int expression_78_2x = 0x7f03007d;
    public static final int expression_79_2x = 0x7f03007e;
    public static final int expression_80_2x = 0x7f03007f;
    public static final int expression_81_2x = 0x7f030080;
    public static final int expression_82_2x = 0x7f030081;
    public static final int expression_83_2x = 0x7f030082;
    public static final int expression_84_2x = 0x7f030083;
    public static final int expression_85_2x = 0x7f030084;
    public static final int expression_86_2x = 0x7f030085;
    public static final int expression_87_2x = 0x7f030086;
    public static final int expression_88_2x = 0x7f030087;
    public static final int expression_89_2x = 0x7f030088;
    public static final int expression_90_2x = 0x7f030089;
    public static final int expression_91_2x = 0x7f03008a;
    public static final int expression_92_2x = 0x7f03008b;
    public static final int expression_93_2x = 0x7f03008c;
    public static final int expression_94_2x = 0x7f03008d;
    public static final int expression_95_2x = 0x7f03008e;
    public static final int expression_96_2x = 0x7f03008f;
    public static final int expression_97_2x = 0x7f030090;
    public static final int expression_98_2x = 0x7f030091;
    /**
     * This is the last expression entry at 0x7f030092, closing a block of 100 images that starts
     * at 0x7f03002f. In all, 0x92 - 0x2f + 1 = 100 values.
     */
    public static final int expression_99_2x = 0x7f030092;
    public static final int female = 0x7f030093;
    /**
     * The first_in and guide_icon groups each hold three consecutive values, numbered 1 to 3 in
     * the same order as their indexes.
     */
    public static final int first_in_1 = 0x7f030094;
    public static final int first_in_2 = 0x7f030095;
    public static final int first_in_3 = 0x7f030096;
    public static final int guide_icon_1 = 0x7f030097;
    public static final int guide_icon_2 = 0x7f030098;
    public static final int guide_icon_3 = 0x7f030099;
    public static final int guide_skip = 0x7f03009a;
    public static final int guide_start = 0x7f03009b;
    /**
     * The five home button values run consecutively from 0x7f03009c to 0x7f0300a0, so button n is
     * home_button_1 + n - 1 while the names keep this order.
     */
    public static final int home_button_1 = 0x7f03009c;
    public static final int home_button_2 = 0x7f03009d;
    public static final int home_button_3 = 0x7f03009e;
    public static final int home_button_4 = 0x7f03009f;
    public static final int home_button_5 = 0x7f0300a0;
    /**
     * Two launcher-style entries, ic_launcher and chinesebon_teacher_launcher, are both present
     * with separate values. Whichever one the manifest names is the icon shown for the app.
     */
    public static final int ic_launcher = 0x7f0300a1;
    public static final int icon_course_player = 0x7f0300a2;
    public static final int icon_customers_chat = 0x7f0300a3;
    public static final int icon_home_right = 0x7f0300a4;
    public static final int icon_order_question = 0x7f0300a5;
    public static final int icon_question = 0x7f0300a6;
    /**
     * Each tab image is paired with a _press variant one index higher. For example, home is
     * 0x7f0300a7 and home_press is 0x7f0300a8. The pairs stay adjacent only because each press
     * name extends its base name.
     */
    public static final int icon_selector_tabhost_home = 0x7f0300a7;
    public static final int icon_selector_tabhost_home_press = 0x7f0300a8;
    public static final int icon_selector_tabhost_message = 0x7f0300a9;
    public static final int icon_selector_tabhost_message_press = 0x7f0300aa;
    public static final int icon_selector_tabhost_user = 0x7f0300ab;
    public static final int icon_selector_tabhost_user_press = 0x7f0300ac;
    public static final int iconfont_youxiang_b = 0x7f0300ad;
    public static final int iconfont_youxiang_w = 0x7f0300ae;
    public static final int line = 0x7f0300af;
    public static final int login_bg = 0x7f0300b0;
    public static final int login_divider = 0x7f0300b1;
    public static final int login_face = 0x7f0300b2;
    public static final int login_password_w = 0x7f0300b3;
    public static final int login_qq = 0x7f0300b4;
    public static final int login_tui = 0x7f0300b5;
    public static final int login_weibo = 0x7f0300b6;
    public static final int login_wx = 0x7f0300b7;
    public static final int logo_text = 0x7f0300b8;
    public static final int male = 0x7f0300b9;
    public static final int menu_chat_book = 0x7f0300ba;
    public static final int menu_close = 0x7f0300bb;
    public static final int more_gray_white = 0x7f0300bc;
    public static final int nickname = 0x7f0300bd;
    public static final int order_female = 0x7f0300be;
    public static final int order_male = 0x7f0300bf;
    public static final int play = 0x7f0300c0;
    public static final int progressbar_bg = 0x7f0300c1;
    public static final int progressbar_second = 0x7f0300c2;
    public static final int pwd_close = 0x7f0300c3;
    public static final int pwd_show = 0x7f0300c4;
    /**
     * The three rating bar images are consecutive at 0x7f0300c5 to 0x7f0300c7. Their names stand
     * as written.
     */
    public static final int ratingbar_harf = 0x7f0300c5;
    public static final int ratingbar_normal = 0x7f0300c6;
    public static final int ratingbar_press = 0x7f0300c7;
    public static final int round_coner_bg = 0x7f0300c8;
    public static final int schedule_unchecked = 0x7f0300c9;
    public static final int setting_into = 0x7f0300ca;
    public static final int shu_shenglv = 0x7f0300cb;
    public static final int spare_menu_settings = 0x7f0300cc;
    public static final int spare_time_tip = 0x7f0300cd;
    public static final int splash_logo = 0x7f0300ce;
    /**
     * The teacher icon sets each come in four variants, with suffixes bai, lan, no and wei in that
     * order. Each set takes four consecutive values, so each set begins four above the previous
     * one: eyeglasses at 0x7f0300cf, following at 0x7f0300d3, graduation cap at 0x7f0300d7.
     */
    public static final int teacher_eyeglasses_bai = 0x7f0300cf;
    public static final int teacher_eyeglasses_lan = 0x7f0300d0;
    public static final int teacher_eyeglasses_no = 0x7f0300d1;
    public static final int teacher_eyeglasses_wei = 0x7f0300d2;
    public static final int teacher_following_bai = 0x7f0300d3;
    public static final int teacher_following_lan = 0x7f0300d4;
    public static final int teacher_following_no = 0x7f0300d5;
    public static final int teacher_following_wei = 0x7f0300d6;
    public static final int teacher_graduation_cap_bai = 0x7f0300d7;
    public static final int teacher_graduation_cap_lan = 0x7f0300d8;
    public static final int teacher_graduation_cap_no = 0x7f0300d9;
    public static final int teacher_graduation_cap_wei = 0x7f0300da;
    /**
     * unchecked is far from checked at 0x7f030010 because ordering is by full name. The two states
     * of a check image therefore cannot be derived from one another by an offset.
     */
    public static final int unchecked = 0x7f0300db;
    public static final int user_conform_center = 0x7f0300dc;
    public static final int user_editor = 0x7f0300dd;
    public static final int user_mystore = 0x7f0300de;
    public static final int user_mywallate = 0x7f0300df;
    public static final int user_setting = 0x7f0300e0;
    /**
     * warning is the last entry at index 0xe1 = 225. Counting from index 0, the class declares 226
     * mipmap identifiers.
     */
    public static final int warning = 0x7f0300e1;
}
