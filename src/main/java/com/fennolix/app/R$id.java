/*
 * Holds one int constant per name, and the file has no methods or state beyond these. The values
 * form a single dense sequence: every constant shares the upper half 0x7f08, and the lower half
 * counts up by one per field in the order the fields appear, from 0x0000 at ALT to 0x05f2 at year,
 * which gives 1523 distinct values. Field order is plain character-code order of the names, so
 * uppercase letters sort before lowercase, digits sort before underscore, and underscore sorts
 * before lowercase letters. Code elsewhere refers to these names only to get the numbers, so a
 * value matters only for being equal or not to another one.
 */
package com.fennolix.app;

/**
 * The class is final and declares no constructor, so the compiler supplies a default one, and any
 * instance would carry no data because every member is static. Each field is a static final int
 * with a literal initializer, which makes it a compile-time constant. Java copies such values into
 * every class that reads them and into any switch case label that uses them. If the numbers here
 * change, code compiled against the old numbers keeps the old ones until it is rebuilt with this
 * class.
 */
public final class R$id {

  /**
   * ALT has the lowest value because names starting with an uppercase letter sort ahead of all
   * lowercase ones. Its lower half is 0x0000, so it equals the shared base 0x7f080000 exactly. The
   * uppercase-initial names run from ALT at 0x00 to XINGHAO at 0x16, which is 23 fields in total.
   * The first lowercase name, abfl_detect_layout, follows at 0x17.
   */
  public static final int ALT = 0x7f080000;

  public static final int BOTTOM_END = 0x7f080001;

  public static final int BOTTOM_START = 0x7f080002;

  /**
   * The four BaseQuickAdapter_ names sort after BOTTOM_START even though B-a-s looks earlier than
   * B-O-T, because uppercase O (0x4F) sorts below lowercase a (0x61). Order is decided by raw
   * character codes, not by alphabet position ignoring case. The four suffixes sort as
   * databinding, dragging, swiping, viewholder, which gives the consecutive values 0x03, 0x04,
   * 0x05 and 0x06.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

  public static final int CIRCLE = 0x7f080007;

  public static final int CTRL = 0x7f080008;

  public static final int FUNCTION = 0x7f080009;

  /**
   * FixedBehind sorts after FUNCTION because the second character, lowercase i (0x69), is above
   * uppercase U (0x55). FixedBehind and FixedFront then follow each other as 0x0a and 0x0b, since
   * B is below F. They are placed by the same rule as the fully uppercase names around them.
   */
  public static final int FixedBehind = 0x7f08000a;

  public static final int FixedFront = 0x7f08000b;

  public static final int META = 0x7f08000c;

  public static final int MatchLayout = 0x7f08000d;

  public static final int Random_recyclerview = 0x7f08000e;

  public static final int SHIFT = 0x7f08000f;

  public static final int SYM = 0x7f080010;

  /**
   * Scale here, at 0x7f080011, and scale, near the end at 0x7f0804f4, are two separate fields
   * because Java names are case sensitive. Their values differ by 0x4e3, which is 1251 positions.
   * Reading the wrong one compiles without complaint and yields a different id, so the
   * capitalisation of a name must be copied exactly when it is referenced.
   */
  public static final int Scale = 0x7f080011;

  public static final int School_recycleview = 0x7f080012;

  public static final int TOP_END = 0x7f080013;

  public static final int TOP_START = 0x7f080014;

  public static final int Translate = 0x7f080015;

  public static final int XINGHAO = 0x7f080016;

  /**
   * All 64 names that start with abfl_ form one unbroken run, from abfl_detect_layout at 0x17 to
   * abfl_widget_titlebar at 0x56 (0x56 - 0x17 + 1 = 64). Within the run, abfl_detect_layout and
   * the abfl_dialog_* names come before every abfl_widget_* name, because d sorts before w.
   */
  public static final int abfl_detect_layout = 0x7f080017;

  public static final int abfl_dialog_content = 0x7f080018;

  public static final int abfl_dialog_content_text = 0x7f080019;

  public static final int abfl_dialog_negative_btn = 0x7f08001a;

  public static final int abfl_dialog_positive_btn = 0x7f08001b;

  public static final int abfl_dialog_widget_detectaction = 0x7f08001c;

  public static final int abfl_widget_camera = 0x7f08001d;

  public static final int abfl_widget_camera_surface = 0x7f08001e;

  /**
   * abfl_widget_da_actionGuidance gets 0x1f and its _desc and _image variants follow at 0x20 and
   * 0x21. A name always sorts directly before any longer name that extends it, as long as no other
   * name falls between them in character order.
   */
  public static final int abfl_widget_da_actionGuidance = 0x7f08001f;

  public static final int abfl_widget_da_actionGuidance_desc = 0x7f080020;

  public static final int abfl_widget_da_actionGuidance_image = 0x7f080021;

  public static final int abfl_widget_da_imageImmediateGuidance = 0x7f080022;

  public static final int abfl_widget_da_mainPrompt = 0x7f080023;

  public static final int abfl_widget_da_maskview = 0x7f080024;

  public static final int abfl_widget_da_maskview_blurview = 0x7f080025;

  public static final int abfl_widget_da_textImmediateGuidance = 0x7f080026;

  public static final int abfl_widget_da_textImmediateGuidance_text = 0x7f080027;

  public static final int abfl_widget_da_waiting = 0x7f080028;

  public static final int abfl_widget_da_waiting_image = 0x7f080029;

  public static final int abfl_widget_da_waiting_scan = 0x7f08002a;

  public static final int abfl_widget_da_waiting_scan_line = 0x7f08002b;

  public static final int abfl_widget_da_waiting_scan_mask = 0x7f08002c;

  public static final int abfl_widget_da_waiting_text = 0x7f08002d;

  /**
   * The abfl_widget_dar_* names come after every abfl_widget_da_* name, even though dar looks like
   * a continuation of da. After the shared da, the next character is underscore (0x5F) in one
   * group and r (0x72) in the other, so the whole da_ group ends at abfl_widget_da_waiting_text,
   * 0x2d, before abfl_widget_dar_back_btn takes 0x2e.
   */
  public static final int abfl_widget_dar_back_btn = 0x7f08002e;

  public static final int abfl_widget_dar_btn = 0x7f08002f;

  public static final int abfl_widget_dar_content = 0x7f080030;

  public static final int abfl_widget_dar_icon = 0x7f080031;

  public static final int abfl_widget_dar_other_btn = 0x7f080032;

  public static final int abfl_widget_dar_title = 0x7f080033;

  /**
   * abfl_widget_detectaction (0x34) and abfl_widget_detectactionresult (0x35) are adjacent because
   * the second name only extends the first. The abfl_widget_dialog_* block follows at 0x36, since
   * e sorts below i in the third character of detect versus dialog.
   */
  public static final int abfl_widget_detectaction = 0x7f080034;

  public static final int abfl_widget_detectactionresult = 0x7f080035;

  public static final int abfl_widget_dialog_da_actionGuidance = 0x7f080036;

  public static final int abfl_widget_dialog_da_actionGuidance_desc = 0x7f080037;

  public static final int abfl_widget_dialog_da_actionGuidance_image = 0x7f080038;

  public static final int abfl_widget_dialog_da_imageImmediateGuidance = 0x7f080039;

  public static final int abfl_widget_dialog_da_mainPrompt = 0x7f08003a;

  public static final int abfl_widget_dialog_da_maskview = 0x7f08003b;

  public static final int abfl_widget_dialog_da_maskview_blurview = 0x7f08003c;

  public static final int abfl_widget_dialog_da_name = 0x7f08003d;

  public static final int abfl_widget_dialog_da_textImmediateGuidance = 0x7f08003e;

  public static final int abfl_widget_dialog_da_textImmediateGuidance_text = 0x7f08003f;

  public static final int abfl_widget_dialog_da_waiting = 0x7f080040;

  public static final int abfl_widget_dialog_da_waiting_image = 0x7f080041;

  public static final int abfl_widget_dialog_da_waiting_scan = 0x7f080042;

  public static final int abfl_widget_dialog_da_waiting_scan_line = 0x7f080043;

  public static final int abfl_widget_dialog_da_waiting_scan_mask = 0x7f080044;

  public static final int abfl_widget_dialog_da_waiting_text = 0x7f080045;

  /**
   * The abfl_widget_guide group starts at 0x46 with the bare name, and its eight suffixed forms
   * take 0x47 through 0x4d. Each suffix begins with an underscore, so they all sort after the
   * plain abfl_widget_guide and before abfl_widget_pda_*, because g sorts below p.
   */
  public static final int abfl_widget_guide = 0x7f080046;

  public static final int abfl_widget_guide_back_btn = 0x7f080047;

  public static final int abfl_widget_guide_btn = 0x7f080048;

  public static final int abfl_widget_guide_copyright = 0x7f080049;

  public static final int abfl_widget_guide_icon = 0x7f08004a;

  public static final int abfl_widget_guide_icon_text = 0x7f08004b;

  public static final int abfl_widget_guide_subtext = 0x7f08004c;

  public static final int abfl_widget_guide_text = 0x7f08004d;

  public static final int abfl_widget_pda_bottom_image = 0x7f08004e;

  public static final int abfl_widget_pda_image = 0x7f08004f;

  public static final int abfl_widget_pda_top_image = 0x7f080050;

  public static final int abfl_widget_predetectaction = 0x7f080051;

  /**
   * The abfl_widget_tb_* names (0x52 to 0x55) sort ahead of abfl_widget_titlebar (0x56), because b
   * is below i in the second character after the prefix. abfl_widget_titlebar closes the abfl_
   * run.
   */
  public static final int abfl_widget_tb_close = 0x7f080052;

  public static final int abfl_widget_tb_close_area = 0x7f080053;

  public static final int abfl_widget_tb_sound_switch = 0x7f080054;

  public static final int abfl_widget_tb_sound_switch_area = 0x7f080055;

  public static final int abfl_widget_titlebar = 0x7f080056;

  /**
   * accessFailed and accessFailedText (0x57, 0x58) sort before accessRight and accessText, because
   * F (0x46) is below R and T. All four then come before every accessibility_* name, because their
   * uppercase letter at the seventh position sorts below the lowercase i of accessibility.
   */
  public static final int accessFailed = 0x7f080057;

  public static final int accessFailedText = 0x7f080058;

  public static final int accessRight = 0x7f080059;

  public static final int accessText = 0x7f08005a;

  public static final int accessibility_action_clickable_span = 0x7f08005b;

  /**
   * The 32 accessibility_custom_action_ fields run from 0x5c to 0x7b, but their numeric suffixes
   * are ordered as text, not as numbers. _0 is 0x5c and _1 is 0x5d, but _10 through _19 follow as
   * 0x5e to 0x67 before _2 appears. The value of action n therefore cannot be found by adding n to
   * action_0: for example, _2 is 0x68, not 0x5e.
   */
  public static final int accessibility_custom_action_0 = 0x7f08005c;

  public static final int accessibility_custom_action_1 = 0x7f08005d;

  public static final int accessibility_custom_action_10 = 0x7f08005e;

  public static final int accessibility_custom_action_11 = 0x7f08005f;

  public static final int accessibility_custom_action_12 = 0x7f080060;

  public static final int accessibility_custom_action_13 = 0x7f080061;

  public static final int accessibility_custom_action_14 = 0x7f080062;

  public static final int accessibility_custom_action_15 = 0x7f080063;

  public static final int accessibility_custom_action_16 = 0x7f080064;

  public static final int accessibility_custom_action_17 = 0x7f080065;

  public static final int accessibility_custom_action_18 = 0x7f080066;

  public static final int accessibility_custom_action_19 = 0x7f080067;

  /**
   * accessibility_custom_action_2 gets 0x68, ten places after _1, because the ten two-digit names
   * _10 to _19 sort between them. The same pattern repeats: _20 to _29 follow _2, then _3 at 0x73,
   * _30 and _31 at 0x74 and 0x75, and the single digits _4 to _9 fill 0x76 to 0x7b.
   */
  public static final int accessibility_custom_action_2 = 0x7f080068;

  public static final int accessibility_custom_action_20 = 0x7f080069;

  public static final int accessibility_custom_action_21 = 0x7f08006a;

  public static final int accessibility_custom_action_22 = 0x7f08006b;

  public static final int accessibility_custom_action_23 = 0x7f08006c;

  public static final int accessibility_custom_action_24 = 0x7f08006d;

  public static final int accessibility_custom_action_25 = 0x7f08006e;

  public static final int accessibility_custom_action_26 = 0x7f08006f;

  public static final int accessibility_custom_action_27 = 0x7f080070;

  public static final int accessibility_custom_action_28 = 0x7f080071;

  public static final int accessibility_custom_action_29 = 0x7f080072;

  public static final int accessibility_custom_action_3 = 0x7f080073;

  public static final int accessibility_custom_action_30 = 0x7f080074;

  public static final int accessibility_custom_action_31 = 0x7f080075;

  public static final int accessibility_custom_action_4 = 0x7f080076;

  public static final int accessibility_custom_action_5 = 0x7f080077;

  public static final int accessibility_custom_action_6 = 0x7f080078;

  public static final int accessibility_custom_action_7 = 0x7f080079;

  public static final int accessibility_custom_action_8 = 0x7f08007a;

  public static final int accessibility_custom_action_9 = 0x7f08007b;

  /**
   * The act_ names form the largest run in the file: 349 constants from act_angel_level_iv_head at
   * 0x7c to act_werss_tv_title at 0x1d8 (0x1d8 - 0x7c + 1 = 349). The run begins right after the
   * accessibility_ names, because t sorts above c at the fourth character. It also ends before
   * action0, because underscore (0x5F) is below i (0x69).
   */
  public static final int act_angel_level_iv_head = 0x7f08007c;

  public static final int act_angel_level_iv_head_icon = 0x7f08007d;

  public static final int act_angel_level_tablayout = 0x7f08007e;

  public static final int act_angel_level_tv_angelname = 0x7f08007f;

  public static final int act_angel_level_tv_next_level = 0x7f080080;

  public static final int act_angel_level_tv_pice = 0x7f080081;

  public static final int act_angel_level_tv_push_person = 0x7f080082;

  public static final int act_angel_level_tv_team_base_machine = 0x7f080083;

  public static final int act_angel_level_tv_union_machine = 0x7f080084;

  public static final int act_angel_level_viewpager2 = 0x7f080085;

  /**
   * Some act_ screens have just one or two constants, such as act_authentication_webview_webview
   * and act_create_friend_recycler. A screen's position depends only on its name, so small and
   * large groups are interleaved in name order rather than grouped by size or by any relation
   * between them.
   */
  public static final int act_authentication_webview_webview = 0x7f080086;

  public static final int act_create_friend_recycler = 0x7f080087;

  public static final int act_custom_server_custom_webview = 0x7f080088;

  public static final int act_friend_iv_back = 0x7f080089;

  public static final int act_friend_iv_bg = 0x7f08008a;

  public static final int act_friend_recycler = 0x7f08008b;

  public static final int act_friend_tv_create_friend = 0x7f08008c;

  public static final int act_friend_tv_monitor_remind_setting = 0x7f08008d;

  public static final int act_grrden_custom_webview = 0x7f08008e;

  /**
   * act_healthy_clock_day sorts before act_healthy_clock_detail_* because y is below e? No: d-a
   * sorts before d-e, since a (0x61) is below e (0x65). After the detail group come _ll_root,
   * _progress, _rl and _srl, in the order of their first differing letters l, p, r and s.
   */
  public static final int act_healthy_clock_day = 0x7f08008f;

  public static final int act_healthy_clock_detail_bt_commit = 0x7f080090;

  public static final int act_healthy_clock_detail_fl_commit = 0x7f080091;

  public static final int act_healthy_clock_detail_recycler = 0x7f080092;

  public static final int act_healthy_clock_detail_srl = 0x7f080093;

  public static final int act_healthy_clock_ll_root = 0x7f080094;

  public static final int act_healthy_clock_progress = 0x7f080095;

  public static final int act_healthy_clock_rl = 0x7f080096;

  public static final int act_healthy_clock_srl = 0x7f080097;

  /**
   * The act_improve_info fields sort by their third word, so every _bt_* name (0x98 to 0x9d) comes
   * before every _fl_* (0x9e to 0xa4), then the single _iv_birthday (0xa5), then the _tv_* names.
   * Constants for one screen therefore appear grouped by that word, not in the order their views
   * appear on screen.
   */
  public static final int act_improve_info_bt_allergy_history = 0x7f080098;

  public static final int act_improve_info_bt_disease_history = 0x7f080099;

  public static final int act_improve_info_bt_drink_wine_history = 0x7f08009a;

  public static final int act_improve_info_bt_medication_history = 0x7f08009b;

  public static final int act_improve_info_bt_operation_history = 0x7f08009c;

  public static final int act_improve_info_bt_smoke_history = 0x7f08009d;

  public static final int act_improve_info_fl_blood_type = 0x7f08009e;

  public static final int act_improve_info_fl_career = 0x7f08009f;

  public static final int act_improve_info_fl_city = 0x7f0800a0;

  public static final int act_improve_info_fl_education = 0x7f0800a1;

  public static final int act_improve_info_fl_height = 0x7f0800a2;

  public static final int act_improve_info_fl_married = 0x7f0800a3;

  public static final int act_improve_info_fl_weight = 0x7f0800a4;

  public static final int act_improve_info_iv_birthday = 0x7f0800a5;

  public static final int act_improve_info_tv_authentication = 0x7f0800a6;

  public static final int act_improve_info_tv_birthday = 0x7f0800a7;

  public static final int act_improve_info_tv_blood_type = 0x7f0800a8;

  public static final int act_improve_info_tv_career = 0x7f0800a9;

  public static final int act_improve_info_tv_city = 0x7f0800aa;

  /**
   * act_improve_info_tv_city2 (0xab) lands between act_improve_info_tv_city (0xaa) and
   * act_improve_info_tv_city_msg (0xac), because the digit 2 (0x32) sorts below underscore (0x5F).
   * The same rule places act_improve_info_tv_sex_2 (0xb3) right after act_improve_info_tv_sex
   * (0xb2).
   */
  public static final int act_improve_info_tv_city2 = 0x7f0800ab;

  public static final int act_improve_info_tv_city_msg = 0x7f0800ac;

  public static final int act_improve_info_tv_education = 0x7f0800ad;

  public static final int act_improve_info_tv_family_history = 0x7f0800ae;

  public static final int act_improve_info_tv_height = 0x7f0800af;

  public static final int act_improve_info_tv_married = 0x7f0800b0;

  public static final int act_improve_info_tv_name = 0x7f0800b1;

  public static final int act_improve_info_tv_sex = 0x7f0800b2;

  public static final int act_improve_info_tv_sex_2 = 0x7f0800b3;

  public static final int act_improve_info_tv_weight = 0x7f0800b4;

  public static final int act_invite_friends_share = 0x7f0800b5;

  /**
   * The act_market_account_new_add_ fields sort by their type word first: four _et_* names (0xb6
   * to 0xb9), then three _fl_* (0xba to 0xbc), then two _tv_* (0xbd, 0xbe). Within the _et_ group,
   * _et_brank_name directly follows _et_brank because it extends it, and both come after
   * _et_alipay.
   */
  public static final int act_market_account_new_add_et_alipay = 0x7f0800b6;

  public static final int act_market_account_new_add_et_brank = 0x7f0800b7;

  public static final int act_market_account_new_add_et_brank_name = 0x7f0800b8;

  public static final int act_market_account_new_add_et_name = 0x7f0800b9;

  public static final int act_market_account_new_add_fl_alipay = 0x7f0800ba;

  public static final int act_market_account_new_add_fl_brank = 0x7f0800bb;

  public static final int act_market_account_new_add_fl_brank_name = 0x7f0800bc;

  public static final int act_market_account_new_add_tv_auth = 0x7f0800bd;

  public static final int act_market_account_new_add_tv_commit = 0x7f0800be;

  public static final int act_market_home_iv_back = 0x7f0800bf;

  public static final int act_market_home_iv_hang_order = 0x7f0800c0;

  public static final int act_market_home_iv_order = 0x7f0800c1;

  public static final int act_market_home_iv_search = 0x7f0800c2;

  public static final int act_market_home_ll_rg = 0x7f0800c3;

  public static final int act_market_home_purchase_total = 0x7f0800c4;

  public static final int act_market_home_purchase_total_ll = 0x7f0800c5;

  /**
   * act_market_home_rb1 to rb4 take the consecutive values 0xc6 to 0xc9, and act_market_home_rg
   * follows at 0xca. The four radio names are one apart only because nothing else sorts between
   * them. Adding any name that sorts in that range would split them, so code should not reach rb3
   * by adding 2 to rb1.
   */
  public static final int act_market_home_rb1 = 0x7f0800c6;

  public static final int act_market_home_rb2 = 0x7f0800c7;

  public static final int act_market_home_rb3 = 0x7f0800c8;

  public static final int act_market_home_rb4 = 0x7f0800c9;

  public static final int act_market_home_rg = 0x7f0800ca;

  public static final int act_market_home_tv_click_next = 0x7f0800cb;

  public static final int act_market_home_tv_click_refresh = 0x7f0800cc;

  public static final int act_market_home_tv_highest_price = 0x7f0800cd;

  public static final int act_market_home_tv_lucidum = 0x7f0800ce;

  public static final int act_market_home_tv_rule = 0x7f0800cf;

  public static final int act_market_home_tv_select = 0x7f0800d0;

  public static final int act_market_home_water_flake = 0x7f0800d1;

  /**
   * The act_market_order_item_apply_* names (0xd2 to 0xd5) sort before
   * act_market_order_item_detail_*, since a is below d. Inside the apply group, _et comes before
   * _et_mobile, which extends it, and both come before _recycler and the _tv_* names.
   */
  public static final int act_market_order_item_apply_et = 0x7f0800d2;

  public static final int act_market_order_item_apply_et_mobile = 0x7f0800d3;

  public static final int act_market_order_item_apply_recycler = 0x7f0800d4;

  public static final int act_market_order_item_apply_tv_commit = 0x7f0800d5;

  public static final int act_market_order_item_apply_tv_order_no = 0x7f0800d6;

  /**
   * The act_market_order_item_detail_ block runs from 0xd7 to 0xeb. It is ordered by the word
   * after detail_: the _fl_* entries, then _iv_back and _iv_icon, then _srl, then the _tv_*
   * entries. _srl sorts after _iv_ and before _tv_ because s sits between i and t.
   */
  public static final int act_market_order_item_detail_fl_apply_and_account = 0x7f0800d7;

  public static final int act_market_order_item_detail_fl_loock_progress = 0x7f0800d8;

  public static final int act_market_order_item_detail_fl_receive = 0x7f0800d9;

  public static final int act_market_order_item_detail_fl_release = 0x7f0800da;

  public static final int act_market_order_item_detail_iv_back = 0x7f0800db;

  public static final int act_market_order_item_detail_iv_icon = 0x7f0800dc;

  public static final int act_market_order_item_detail_srl = 0x7f0800dd;

  public static final int act_market_order_item_detail_tv_amount = 0x7f0800de;

  public static final int act_market_order_item_detail_tv_cancel_order = 0x7f0800df;

  public static final int act_market_order_item_detail_tv_confrim_to_account = 0x7f0800e0;

  public static final int act_market_order_item_detail_tv_loock_progress = 0x7f0800e1;

  public static final int act_market_order_item_detail_tv_order_info_hint = 0x7f0800e2;

  public static final int act_market_order_item_detail_tv_order_no = 0x7f0800e3;

  public static final int act_market_order_item_detail_tv_order_time = 0x7f0800e4;

  public static final int act_market_order_item_detail_tv_release_realname = 0x7f0800e5;

  public static final int act_market_order_item_detail_tv_release_username = 0x7f0800e6;

  public static final int act_market_order_item_detail_tv_sned_apply = 0x7f0800e7;

  public static final int act_market_order_item_detail_tv_status_msg = 0x7f0800e8;

  public static final int act_market_order_item_detail_tv_status_name = 0x7f0800e9;

  public static final int act_market_order_item_detail_tv_trade_num = 0x7f0800ea;

  public static final int act_market_order_item_detail_tv_trade_price = 0x7f0800eb;

  public static final int act_market_order_item_detial_tv_account = 0x7f0800ec;

  public static final int act_market_order_item_detial_tv_account_type = 0x7f0800ed;

  public static final int act_market_order_item_detial_tv_receive_realname = 0x7f0800ee;

  public static final int act_market_order_item_detial_tv_receive_uername = 0x7f0800ef;

  /**
   * act_market_order_list_rb1 to rb3 are 0xf0 to 0xf2, directly followed by _recycler (0xf3) and
   * _srl (0xf4). Digits sort below letters, so the three numbered radio names come first in this
   * group.
   */
  public static final int act_market_order_list_rb1 = 0x7f0800f0;

  public static final int act_market_order_list_rb2 = 0x7f0800f1;

  public static final int act_market_order_list_rb3 = 0x7f0800f2;

  public static final int act_market_order_list_recycler = 0x7f0800f3;

  public static final int act_market_order_list_srl = 0x7f0800f4;

  public static final int act_marlet_home_clouds_1 = 0x7f0800f5;

  public static final int act_marlet_home_clouds_2 = 0x7f0800f6;

  public static final int act_matket_home_iv_bg = 0x7f0800f7;

  public static final int act_matket_home_iv_sapling = 0x7f0800f8;

  /**
   * act_medical_history_Medication_cb_no (0xf9) comes before act_medical_history_allergy_cb_no
   * (0xfb) because uppercase M (0x4D) is below lowercase a. Under this ordering, a name with a
   * capital letter in a middle word can sort well away from lowercase names that look related.
   */
  public static final int act_medical_history_Medication_cb_no = 0x7f0800f9;

  public static final int act_medical_history_Medication_cb_ok = 0x7f0800fa;

  public static final int act_medical_history_allergy_cb_no = 0x7f0800fb;

  public static final int act_medical_history_allergy_cb_ok = 0x7f0800fc;

  public static final int act_medical_history_disease_cb_no = 0x7f0800fd;

  public static final int act_medical_history_disease_cb_ok = 0x7f0800fe;

  /**
   * The drink_wine checkbox constants _cb_1 to _cb_3 are consecutive at 0xff, 0x100 and 0x101,
   * crossing from a two-digit to a three-digit lower half with no gap. The family group that
   * follows sorts its four names by ok/no and then by top/bottom as plain text: no_bottom, no_top,
   * ok_bottom, ok_top.
   */
  public static final int act_medical_history_drink_wine_cb_1 = 0x7f0800ff;

  public static final int act_medical_history_drink_wine_cb_2 = 0x7f080100;

  public static final int act_medical_history_drink_wine_cb_3 = 0x7f080101;

  public static final int act_medical_history_family_cb_no_bottom = 0x7f080102;

  public static final int act_medical_history_family_cb_no_top = 0x7f080103;

  public static final int act_medical_history_family_cb_ok_bottom = 0x7f080104;

  public static final int act_medical_history_family_cb_ok_top = 0x7f080105;

  /**
   * act_medical_history_fl_Medication (0x106) again leads its group because of the capital M, and
   * the same is true for _ll_Medication (0x10d) and _recycler_Medication (0x117). The groups _fl_,
   * _ll_ and _recycler_ each list the same seven or four topics in this case-sensitive order.
   */
  public static final int act_medical_history_fl_Medication = 0x7f080106;

  public static final int act_medical_history_fl_allergy = 0x7f080107;

  public static final int act_medical_history_fl_disease = 0x7f080108;

  public static final int act_medical_history_fl_drink_wine = 0x7f080109;

  public static final int act_medical_history_fl_family = 0x7f08010a;

  public static final int act_medical_history_fl_operation = 0x7f08010b;

  public static final int act_medical_history_fl_smoke = 0x7f08010c;

  public static final int act_medical_history_ll_Medication = 0x7f08010d;

  public static final int act_medical_history_ll_allergy = 0x7f08010e;

  public static final int act_medical_history_ll_disease = 0x7f08010f;

  public static final int act_medical_history_ll_drink_wine = 0x7f080110;

  public static final int act_medical_history_ll_family = 0x7f080111;

  public static final int act_medical_history_ll_operation = 0x7f080112;

  public static final int act_medical_history_ll_smoke = 0x7f080113;

  public static final int act_medical_history_operation_cb_no = 0x7f080114;

  public static final int act_medical_history_operation_cb_ok = 0x7f080115;

  /**
   * The bare act_medical_history_recycler (0x116) comes before
   * act_medical_history_recycler_Medication (0x117) because a name sorts directly before the names
   * that extend it. The four suffixed recyclers then fill 0x117 to 0x11a.
   */
  public static final int act_medical_history_recycler = 0x7f080116;

  public static final int act_medical_history_recycler_Medication = 0x7f080117;

  public static final int act_medical_history_recycler_allergy = 0x7f080118;

  public static final int act_medical_history_recycler_disease = 0x7f080119;

  public static final int act_medical_history_recycler_operation = 0x7f08011a;

  public static final int act_medical_history_smoke_cb_1 = 0x7f08011b;

  public static final int act_medical_history_smoke_cb_2 = 0x7f08011c;

  public static final int act_moiap_recycler_img = 0x7f08011d;

  public static final int act_moiap_recycler_state = 0x7f08011e;

  public static final int act_moiap_tv_content = 0x7f08011f;

  public static final int act_monitor_remind_setting_cb = 0x7f080120;

  public static final int act_monitor_remind_setting_recycler_bottom = 0x7f080121;

  public static final int act_monitor_remind_setting_recycler_top = 0x7f080122;

  public static final int act_more_application_recycler = 0x7f080123;

  /**
   * act_my_emuipment_recycler_left and _right (0x124, 0x125) sort before act_my_equipment_recycler
   * (0x126), because m is below q in the fourth letter of the second word. These are three
   * separate constants with separate values.
   */
  public static final int act_my_emuipment_recycler_left = 0x7f080124;

  public static final int act_my_emuipment_recycler_right = 0x7f080125;

  public static final int act_my_equipment_recycler = 0x7f080126;

  /**
   * The act_my_wallet_ group uses 0x127 to 0x135. Its _fl_* names come first, then _iv_headurl,
   * then the _tv_* names, then the two _view_* names. act_my_wallet_tv_lucidum_frozen (0x131)
   * directly follows act_my_wallet_tv_lucidum (0x130) because it extends that name.
   */
  public static final int act_my_wallet_fl_account = 0x7f080127;

  public static final int act_my_wallet_fl_exchange = 0x7f080128;

  public static final int act_my_wallet_fl_reexchange = 0x7f080129;

  public static final int act_my_wallet_fl_substitution = 0x7f08012a;

  public static final int act_my_wallet_fl_trade_pwd = 0x7f08012b;

  public static final int act_my_wallet_iv_headurl = 0x7f08012c;

  public static final int act_my_wallet_tv_back = 0x7f08012d;

  public static final int act_my_wallet_tv_credit = 0x7f08012e;

  public static final int act_my_wallet_tv_crystal = 0x7f08012f;

  public static final int act_my_wallet_tv_lucidum = 0x7f080130;

  public static final int act_my_wallet_tv_lucidum_frozen = 0x7f080131;

  public static final int act_my_wallet_tv_name = 0x7f080132;

  public static final int act_my_wallet_tv_trading_rules = 0x7f080133;

  public static final int act_my_wallet_view_crystal = 0x7f080134;

  public static final int act_my_wallet_view_lucidum = 0x7f080135;

  public static final int act_notice_msg_iv_back = 0x7f080136;

  public static final int act_notice_msg_tablayout = 0x7f080137;

  public static final int act_notice_msg_viewpager = 0x7f080138;

  public static final int act_notify_msg_detail_tv = 0x7f080139;

  public static final int act_notify_msg_detail_tv_time = 0x7f08013a;

  public static final int act_notify_msg_detail_tv_topic = 0x7f08013b;

  public static final int act_partner_detail_recycler = 0x7f08013c;

  public static final int act_partner_detail_srl = 0x7f08013d;

  public static final int act_person_info_fl_name = 0x7f08013e;

  public static final int act_person_info_iv_head = 0x7f08013f;

  public static final int act_person_info_tv_city = 0x7f080140;

  public static final int act_person_info_tv_city_hint = 0x7f080141;

  public static final int act_person_info_tv_name = 0x7f080142;

  public static final int act_physical_examication_appointment_iv = 0x7f080143;

  public static final int act_physical_examination_appointment_recycler = 0x7f080144;

  /**
   * act_prologue_view_pager (0x145) sorts between act_physical_examination_appointment_recycler
   * and act_replacement_object_*, because h, then r, then e order these three names at their
   * second and first differing letters (ph, pr, re).
   */
  public static final int act_prologue_view_pager = 0x7f080145;

  /**
   * The act_replacement_ names from 0x146 to 0x167 split by their second word: object_, then
   * objects_, then order_detail_, record_list_ and submit_success_. act_replacement_object_* all
   * precede act_replacement_objects_*, because underscore sorts below s.
   */
  public static final int act_replacement_object_et_address_detail = 0x7f080146;

  public static final int act_replacement_object_et_address_mobile = 0x7f080147;

  public static final int act_replacement_object_et_address_name = 0x7f080148;

  public static final int act_replacement_object_et_captcha = 0x7f080149;

  public static final int act_replacement_object_et_trade_pwd = 0x7f08014a;

  public static final int act_replacement_object_srl = 0x7f08014b;

  public static final int act_replacement_object_tv_count = 0x7f08014c;

  public static final int act_replacement_object_tv_count_add = 0x7f08014d;

  public static final int act_replacement_object_tv_count_subtract = 0x7f08014e;

  public static final int act_replacement_object_tv_lucidum_need = 0x7f08014f;

  public static final int act_replacement_object_tv_send = 0x7f080150;

  public static final int act_replacement_object_tv_trade_mobile = 0x7f080151;

  public static final int act_replacement_objects_iv_product_icon = 0x7f080152;

  public static final int act_replacement_objects_ll_address = 0x7f080153;

  public static final int act_replacement_objects_recycler = 0x7f080154;

  public static final int act_replacement_objects_tv_confirm = 0x7f080155;

  public static final int act_replacement_objects_tv_product_count = 0x7f080156;

  public static final int act_replacement_objects_tv_product_name = 0x7f080157;

  public static final int act_replacement_objects_tv_product_price = 0x7f080158;

  public static final int act_replacement_objects_tv_select_address = 0x7f080159;

  public static final int act_replacement_objects_tv_tips = 0x7f08015a;

  public static final int act_replacement_order_detail_iv_product_icon = 0x7f08015b;

  public static final int act_replacement_order_detail_tv_address_detail = 0x7f08015c;

  public static final int act_replacement_order_detail_tv_name_mobile = 0x7f08015d;

  public static final int act_replacement_order_detail_tv_order_no = 0x7f08015e;

  public static final int act_replacement_order_detail_tv_order_num_time = 0x7f08015f;

  public static final int act_replacement_order_detail_tv_order_status = 0x7f080160;

  public static final int act_replacement_order_detail_tv_product_amount = 0x7f080161;

  public static final int act_replacement_order_detail_tv_product_count = 0x7f080162;

  public static final int act_replacement_order_detail_tv_product_name = 0x7f080163;

  public static final int act_replacement_order_detail_tv_product_price = 0x7f080164;

  public static final int act_replacement_record_list_recycler = 0x7f080165;

  public static final int act_replacement_record_list_srl = 0x7f080166;

  public static final int act_replacement_submit_success_tv_loock_detail = 0x7f080167;

  public static final int act_security_recycler = 0x7f080168;

  public static final int act_setting_bt_logout = 0x7f080169;

  public static final int act_setting_info_fl_name = 0x7f08016a;

  public static final int act_setting_info_iv_head = 0x7f08016b;

  public static final int act_setting_info_tv_name = 0x7f08016c;

  public static final int act_setting_recycler = 0x7f08016d;

  public static final int act_shipping_address_list_recycler = 0x7f08016e;

  public static final int act_shipping_address_list_tv_new_add = 0x7f08016f;

  /**
   * act_sleep_manual_input_ lists _bt_commit (0x170), then the two _fl_* time names, then the two
   * _tv_* time names. Within each pair, end_time comes before start_time because e is below s, so
   * the value order is the reverse of the order a reader might expect.
   */
  public static final int act_sleep_manual_input_bt_commit = 0x7f080170;

  public static final int act_sleep_manual_input_fl_end_time = 0x7f080171;

  public static final int act_sleep_manual_input_fl_start_time = 0x7f080172;

  public static final int act_sleep_manual_input_tv_end_time = 0x7f080173;

  public static final int act_sleep_manual_input_tv_start_time = 0x7f080174;

  public static final int act_splash_iv = 0x7f080175;

  public static final int act_splash_tv = 0x7f080176;

  public static final int act_team_angel_level = 0x7f080177;

  public static final int act_team_sml = 0x7f080178;

  public static final int act_team_tv_register_time = 0x7f080179;

  /**
   * The five act_threshold_setting_fl_* constants (0x17a to 0x17e) are ordered blood_pressure,
   * heart_rate, motion, sleep, temperature, by first letter. This is a contiguous run of five
   * values, like the other numbered and grouped runs, and stays contiguous only while no new name
   * sorts inside it.
   */
  public static final int act_threshold_setting_fl_blood_pressure = 0x7f08017a;

  public static final int act_threshold_setting_fl_heart_rate = 0x7f08017b;

  public static final int act_threshold_setting_fl_motion = 0x7f08017c;

  public static final int act_threshold_setting_fl_sleep = 0x7f08017d;

  public static final int act_threshold_setting_fl_temperature = 0x7f08017e;

  public static final int act_trade_rule_tv_bold_length_5_1 = 0x7f08017f;

  public static final int act_trade_rule_tv_bold_length_5_2 = 0x7f080180;

  public static final int act_trader_pwd_ed_pwd = 0x7f080181;

  public static final int act_trader_pwd_et_code = 0x7f080182;

  public static final int act_trader_pwd_pwdedit = 0x7f080183;

  public static final int act_trader_pwd_tv_mobile = 0x7f080184;

  public static final int act_trader_pwd_tv_next = 0x7f080185;

  public static final int act_trader_pwd_tv_send = 0x7f080186;

  public static final int act_update_pwd_et_code = 0x7f080187;

  public static final int act_update_pwd_et_pwd = 0x7f080188;

  public static final int act_update_pwd_et_pwd_to = 0x7f080189;

  public static final int act_update_pwd_tv_confirm = 0x7f08018a;

  public static final int act_update_pwd_tv_phone = 0x7f08018b;

  public static final int act_update_pwd_tv_send_code = 0x7f08018c;

  /**
   * act_user_base_detail_* runs from 0x18d to 0x198, and then act_user_base_detial_* follows at
   * 0x199 and 0x19a. At the fourth letter of the last word, a (0x61) is below i (0x69), so every
   * detail_ name precedes every detial_ name.
   */
  public static final int act_user_base_detail_fl_ther = 0x7f08018d;

  public static final int act_user_base_detail_fl_yuanqizhi = 0x7f08018e;

  public static final int act_user_base_detail_iv_head = 0x7f08018f;

  public static final int act_user_base_detail_iv_head2 = 0x7f080190;

  public static final int act_user_base_detail_rb1 = 0x7f080191;

  public static final int act_user_base_detail_rb2 = 0x7f080192;

  public static final int act_user_base_detail_rb3 = 0x7f080193;

  public static final int act_user_base_detail_recycler = 0x7f080194;

  public static final int act_user_base_detail_tv_key2 = 0x7f080195;

  public static final int act_user_base_detail_tv_username = 0x7f080196;

  public static final int act_user_base_detail_tv_username2 = 0x7f080197;

  public static final int act_user_base_detail_tv_value2 = 0x7f080198;

  public static final int act_user_base_detial_tv_base_yqz = 0x7f080199;

  public static final int act_user_base_detial_tv_fj_yqz = 0x7f08019a;

  public static final int act_verioin_name = 0x7f08019b;

  /**
   * The act_vip_level_ group puts _iv_* (0x19c to 0x19e) before _list_detail_* (0x19f, 0x1a0),
   * then _progresbar_2, _recycler, and the _tv_* names.
   * act_vip_level_tv_current_level_next_experience_num (0x1a4) directly follows the same name
   * without _num (0x1a3).
   */
  public static final int act_vip_level_iv_head = 0x7f08019c;

  public static final int act_vip_level_iv_level_left = 0x7f08019d;

  public static final int act_vip_level_iv_level_right = 0x7f08019e;

  public static final int act_vip_level_list_detail_recycler = 0x7f08019f;

  public static final int act_vip_level_list_detail_srl = 0x7f0801a0;

  public static final int act_vip_level_progresbar_2 = 0x7f0801a1;

  public static final int act_vip_level_recycler = 0x7f0801a2;

  public static final int act_vip_level_tv_current_level_next_experience = 0x7f0801a3;

  public static final int act_vip_level_tv_current_level_next_experience_num = 0x7f0801a4;

  public static final int act_vip_level_tv_experience = 0x7f0801a5;

  public static final int act_vip_level_tv_experience_progress = 0x7f0801a6;

  public static final int act_vip_level_tv_pice = 0x7f0801a7;

  public static final int act_vip_level_tv_push_person = 0x7f0801a8;

  /**
   * The act_wallet_ names from 0x1a9 to 0x1d3 sort by the second word: assets_, credit_,
   * exchange_, reexchange_. Within exchange_, the _et_* names come before _record_list_recycler,
   * which comes before the _tv_* names, because e sorts below r and r below t.
   */
  public static final int act_wallet_assets_appbarlayout = 0x7f0801a9;

  public static final int act_wallet_assets_fl_loock_all = 0x7f0801aa;

  public static final int act_wallet_assets_fl_radiogroup = 0x7f0801ab;

  public static final int act_wallet_assets_iv_back = 0x7f0801ac;

  public static final int act_wallet_assets_rb1 = 0x7f0801ad;

  public static final int act_wallet_assets_rb2 = 0x7f0801ae;

  public static final int act_wallet_assets_rb3 = 0x7f0801af;

  public static final int act_wallet_assets_recycler = 0x7f0801b0;

  public static final int act_wallet_assets_srl = 0x7f0801b1;

  public static final int act_wallet_assets_tv_crystal = 0x7f0801b2;

  public static final int act_wallet_assets_tv_exchange_reexchange = 0x7f0801b3;

  public static final int act_wallet_assets_tv_lucidum = 0x7f0801b4;

  public static final int act_wallet_assets_tv_num = 0x7f0801b5;

  public static final int act_wallet_assets_tv_num_hint = 0x7f0801b6;

  public static final int act_wallet_assets_tv_title = 0x7f0801b7;

  public static final int act_wallet_credit_iv_back = 0x7f0801b8;

  public static final int act_wallet_credit_iv_num = 0x7f0801b9;

  public static final int act_wallet_credit_recycler = 0x7f0801ba;

  public static final int act_wallet_credit_srl = 0x7f0801bb;

  public static final int act_wallet_credit_submit_success_tv_result = 0x7f0801bc;

  public static final int act_wallet_credit_tv_num = 0x7f0801bd;

  public static final int act_wallet_credit_tv_recovery = 0x7f0801be;

  public static final int act_wallet_credit_tv_rule = 0x7f0801bf;

  public static final int act_wallet_credit_tv_title = 0x7f0801c0;

  public static final int act_wallet_exchange_et_captcha = 0x7f0801c1;

  public static final int act_wallet_exchange_et_identity = 0x7f0801c2;

  public static final int act_wallet_exchange_et_num = 0x7f0801c3;

  public static final int act_wallet_exchange_et_trade_pwd = 0x7f0801c4;

  public static final int act_wallet_exchange_record_list_recycler = 0x7f0801c5;

  public static final int act_wallet_exchange_tv_commit = 0x7f0801c6;

  public static final int act_wallet_exchange_tv_crystal = 0x7f0801c7;

  public static final int act_wallet_exchange_tv_lucidum = 0x7f0801c8;

  public static final int act_wallet_exchange_tv_mobile = 0x7f0801c9;

  public static final int act_wallet_exchange_tv_rate = 0x7f0801ca;

  public static final int act_wallet_exchange_tv_rule = 0x7f0801cb;

  public static final int act_wallet_exchange_tv_send_code = 0x7f0801cc;

  public static final int act_wallet_reexchange_et_num = 0x7f0801cd;

  public static final int act_wallet_reexchange_et_trade_pwd = 0x7f0801ce;

  public static final int act_wallet_reexchange_tv_commit = 0x7f0801cf;

  public static final int act_wallet_reexchange_tv_digitalCoin = 0x7f0801d0;

  public static final int act_wallet_reexchange_tv_num_hint = 0x7f0801d1;

  public static final int act_wallet_reexchange_tv_rule = 0x7f0801d2;

  public static final int act_wallet_reexchange_tv_tips = 0x7f0801d3;

  public static final int act_werss_tv_back = 0x7f0801d4;

  public static final int act_werss_tv_num = 0x7f0801d5;

  public static final int act_werss_tv_num_hint = 0x7f0801d6;

  public static final int act_werss_tv_time = 0x7f0801d7;

  public static final int act_werss_tv_title = 0x7f0801d8;

  /**
   * action0 (0x1d9) opens the action names because the digit 0 (0x30) sorts below underscore. It
   * is followed by action_bar and its many extensions, then the other action_* names. actions
   * (0x1f1) comes only after action_text (0x1f0), because underscore (0x5F) is below s (0x73).
   */
  public static final int action0 = 0x7f0801d9;

  public static final int action_bar = 0x7f0801da;

  public static final int action_bar_activity_content = 0x7f0801db;

  public static final int action_bar_container = 0x7f0801dc;

  /**
   * action_bar_h_iv_back, action_bar_h_tv_right and action_bar_h_tv_title (0x1dd to 0x1df) sit
   * between action_bar_container and action_bar_iv_back, because h sorts between c and i.
   * Near-duplicate names like action_bar_tv_title (0x1e6) and action_bar_h_tv_title are distinct
   * constants and cannot stand in for each other.
   */
  public static final int action_bar_h_iv_back = 0x7f0801dd;

  public static final int action_bar_h_tv_right = 0x7f0801de;

  public static final int action_bar_h_tv_title = 0x7f0801df;

  public static final int action_bar_iv_back = 0x7f0801e0;

  public static final int action_bar_root = 0x7f0801e1;

  public static final int action_bar_spinner = 0x7f0801e2;

  public static final int action_bar_subtitle = 0x7f0801e3;

  public static final int action_bar_title = 0x7f0801e4;

  public static final int action_bar_tv_right = 0x7f0801e5;

  public static final int action_bar_tv_title = 0x7f0801e6;

  public static final int action_container = 0x7f0801e7;

  public static final int action_context_bar = 0x7f0801e8;

  public static final int action_divider = 0x7f0801e9;

  public static final int action_image = 0x7f0801ea;

  public static final int action_menu_divider = 0x7f0801eb;

  public static final int action_menu_presenter = 0x7f0801ec;

  public static final int action_mode_bar = 0x7f0801ed;

  public static final int action_mode_bar_stub = 0x7f0801ee;

  public static final int action_mode_close_button = 0x7f0801ef;

  public static final int action_text = 0x7f0801f0;

  public static final int actions = 0x7f0801f1;

  public static final int activeDegree = 0x7f0801f2;

  public static final int activity_chooser_view_content = 0x7f0801f3;

  public static final int activity_image = 0x7f0801f4;

  /**
   * The short single-word names that follow, such as add, agreement, all, always and auto, each
   * get one value in the same sequence as the prefixed groups. A short name has no special range,
   * so auto (0x201) sits among authentication, back and others purely by spelling.
   */
  public static final int add = 0x7f0801f5;

  public static final int agreement = 0x7f0801f6;

  public static final int alertTitle = 0x7f0801f7;

  public static final int align = 0x7f0801f8;

  public static final int all = 0x7f0801f9;

  public static final int allianceDegree = 0x7f0801fa;

  public static final int always = 0x7f0801fb;

  public static final int angel = 0x7f0801fc;

  public static final int area_tv = 0x7f0801fd;

  public static final int async = 0x7f0801fe;

  public static final int authV2 = 0x7f0801ff;

  public static final int authentication = 0x7f080200;

  public static final int auto = 0x7f080201;

  /**
   * back (0x202) comes directly before back_iv (0x203) because it is a prefix of it.
   * banner_indicator_container follows, since n sorts above c in the third letter of back and ban.
   */
  public static final int back = 0x7f080202;

  public static final int back_iv = 0x7f080203;

  public static final int banner_indicator_container = 0x7f080204;

  public static final int barrier = 0x7f080205;

  public static final int beginning = 0x7f080206;

  public static final int blocking = 0x7f080207;

  public static final int bottom = 0x7f080208;

  public static final int bottomLine = 0x7f080209;

  public static final int bottom_layout = 0x7f08020a;

  public static final int bottom_line = 0x7f08020b;

  public static final int browser_fragment_layout = 0x7f08020c;

  /**
   * btnCancel, btnCheck, btnOk and btnSubmit (0x20d to 0x210) all come before btn_add (0x211),
   * because uppercase letters sort below underscore. The fields btnCancel, btn_cancel (0x213) and
   * btn_cancle (0x214) are three different values, and so are btnSubmit (0x210) and btn_submit
   * (0x219).
   */
  public static final int btnCancel = 0x7f08020d;

  public static final int btnCheck = 0x7f08020e;

  public static final int btnOk = 0x7f08020f;

  public static final int btnSubmit = 0x7f080210;

  public static final int btn_add = 0x7f080211;

  public static final int btn_agree_contract = 0x7f080212;

  public static final int btn_cancel = 0x7f080213;

  public static final int btn_cancle = 0x7f080214;

  public static final int btn_change = 0x7f080215;

  public static final int btn_commit = 0x7f080216;

  public static final int btn_contract_detail = 0x7f080217;

  public static final int btn_down = 0x7f080218;

  public static final int btn_submit = 0x7f080219;

  public static final int btn_up = 0x7f08021a;

  public static final int buttonPanel = 0x7f08021b;

  public static final int cameraView = 0x7f08021c;

  /**
   * cancel_action, cancel_button, cancel_text and cancel_tv take 0x21d to 0x220. captCha (0x221)
   * follows, because p is above n in the fourth letter of cancel and capt. The capital C in
   * captCha has no effect here because the names already differ earlier.
   */
  public static final int cancel_action = 0x7f08021d;

  public static final int cancel_button = 0x7f08021e;

  public static final int cancel_text = 0x7f08021f;

  public static final int cancel_tv = 0x7f080220;

  public static final int captCha = 0x7f080221;

  public static final int capture_layout = 0x7f080222;

  public static final int card_box = 0x7f080223;

  public static final int catalog = 0x7f080224;

  public static final int cb_original = 0x7f080225;

  public static final int center = 0x7f080226;

  public static final int centerCrop = 0x7f080227;

  public static final int centerInside = 0x7f080228;

  public static final int center_horizontal = 0x7f080229;

  public static final int center_vertical = 0x7f08022a;

  public static final int certifieds = 0x7f08022b;

  public static final int chains = 0x7f08022c;

  public static final int check = 0x7f08022d;

  public static final int checkbox = 0x7f08022e;

  public static final int checked = 0x7f08022f;

  public static final int chip = 0x7f080230;

  public static final int chip_group = 0x7f080231;

  public static final int choose_tab = 0x7f080232;

  public static final int chronometer = 0x7f080233;

  public static final int cityInputText = 0x7f080234;

  public static final int city_listview = 0x7f080235;

  public static final int city_recyclerview = 0x7f080236;

  public static final int city_tv = 0x7f080237;

  public static final int cityname_tv = 0x7f080238;

  public static final int class_recycleview = 0x7f080239;

  public static final int clear_text = 0x7f08023a;

  public static final int clip_horizontal = 0x7f08023b;

  public static final int clip_vertical = 0x7f08023c;

  public static final int close_img = 0x7f08023d;

  public static final int collapseActionView = 0x7f08023e;

  public static final int communityTotal = 0x7f08023f;

  public static final int confirm_button = 0x7f080240;

  public static final int container = 0x7f080241;

  public static final int content = 0x7f080242;

  public static final int contentPanel = 0x7f080243;

  public static final int content_container = 0x7f080244;

  public static final int controls_shadow = 0x7f080245;

  public static final int controls_wrapper = 0x7f080246;

  public static final int coordinator = 0x7f080247;

  public static final int country_lvcountry = 0x7f080248;

  public static final int currentCity = 0x7f080249;

  public static final int currentCityTag = 0x7f08024a;

  public static final int custom = 0x7f08024b;

  public static final int customPanel = 0x7f08024c;

  public static final int custom_webview = 0x7f08024d;

  public static final int cut = 0x7f08024e;

  public static final int data = 0x7f08024f;

  public static final int date_picker_actions = 0x7f080250;

  public static final int day = 0x7f080251;

  public static final int decor_content_parent = 0x7f080252;

  public static final int default_activity_button = 0x7f080253;

  public static final int default_item_city_name_tv = 0x7f080254;

  public static final int degree = 0x7f080255;

  public static final int delete_iv = 0x7f080256;

  public static final int design_bottom_sheet = 0x7f080257;

  public static final int design_menu_item_action_area = 0x7f080258;

  public static final int design_menu_item_action_area_stub = 0x7f080259;

  public static final int design_menu_item_text = 0x7f08025a;

  public static final int design_navigation_view = 0x7f08025b;

  public static final int determine = 0x7f08025c;

  public static final int detile_parent = 0x7f08025d;

  /**
   * dialog (0x25e) is followed by 122 dialog_-prefixed constants, from dialog_app_update_bt at
   * 0x25f to dialog_weight_select_tv_select_value at 0x2d8 (0x2d8 - 0x25f + 1 = 122). The bare
   * dialog sorts first because every extension adds characters after it.
   */
  public static final int dialog = 0x7f08025e;

  public static final int dialog_app_update_bt = 0x7f08025f;

  public static final int dialog_app_update_tv_content = 0x7f080260;

  public static final int dialog_app_update_tv_version_name = 0x7f080261;

  /**
   * dialog_appupdate_iv_close (0x262) sorts after the three dialog_app_update_* names (0x25f to
   * 0x261), because underscore (0x5F) is below u (0x75). The underscore after app therefore puts
   * those three names ahead of this one.
   */
  public static final int dialog_appupdate_iv_close = 0x7f080262;

  public static final int dialog_authentication_tip_bt = 0x7f080263;

  public static final int dialog_blood_pressure_select_iv_close = 0x7f080264;

  public static final int dialog_blood_pressure_select_ruler_view_bottom = 0x7f080265;

  public static final int dialog_blood_pressure_select_ruler_view_top = 0x7f080266;

  public static final int dialog_blood_pressure_value = 0x7f080267;

  public static final int dialog_blood_pressure_value_bottom = 0x7f080268;

  public static final int dialog_blood_pressure_value_tv_tag = 0x7f080269;

  public static final int dialog_blood_pressure_value_tv_tag_bottom = 0x7f08026a;

  public static final int dialog_blood_pressusre_select_tv_ok = 0x7f08026b;

  public static final int dialog_button = 0x7f08026c;

  public static final int dialog_clock_success_iv = 0x7f08026d;

  public static final int dialog_credit_recovery_tv_close = 0x7f08026e;

  public static final int dialog_credit_recovery_tv_confrim = 0x7f08026f;

  public static final int dialog_edittext_cancel = 0x7f080270;

  public static final int dialog_edittext_ed = 0x7f080271;

  public static final int dialog_edittext_tv_confrim = 0x7f080272;

  public static final int dialog_edittext_tvtitle = 0x7f080273;

  public static final int dialog_go_improve_info_tv_left = 0x7f080274;

  public static final int dialog_go_improve_info_tv_msg = 0x7f080275;

  public static final int dialog_go_improve_info_tv_right = 0x7f080276;

  public static final int dialog_go_improve_info_tv_title = 0x7f080277;

  /**
   * dialog_healthy_clock2_* (0x278 to 0x27d) comes before dialog_healthy_clock_* (0x27e to 0x282),
   * because the digit 2 sorts below underscore. The six clock2 names are ordered edit_bottom,
   * edit_top, then tv_bottom_*, then tv_top_*.
   */
  public static final int dialog_healthy_clock2_edit_bottom = 0x7f080278;

  public static final int dialog_healthy_clock2_edit_top = 0x7f080279;

  public static final int dialog_healthy_clock2_tv_bottom_left = 0x7f08027a;

  public static final int dialog_healthy_clock2_tv_bottom_right = 0x7f08027b;

  public static final int dialog_healthy_clock2_tv_top_left = 0x7f08027c;

  public static final int dialog_healthy_clock2_tv_top_right = 0x7f08027d;

  public static final int dialog_healthy_clock_bt_cancel = 0x7f08027e;

  public static final int dialog_healthy_clock_bt_confirm = 0x7f08027f;

  public static final int dialog_healthy_clock_edit = 0x7f080280;

  public static final int dialog_healthy_clock_tv_msg = 0x7f080281;

  public static final int dialog_healthy_clock_tv_title = 0x7f080282;

  public static final int dialog_heart_rate_select_iv_close = 0x7f080283;

  public static final int dialog_heart_rate_select_ruler_view_bottom = 0x7f080284;

  public static final int dialog_heart_rate_select_ruler_view_top = 0x7f080285;

  public static final int dialog_heart_rate_select_tv_bottom_value = 0x7f080286;

  public static final int dialog_heart_rate_select_tv_ok = 0x7f080287;

  public static final int dialog_heart_rate_select_tv_top_value = 0x7f080288;

  public static final int dialog_loading_view = 0x7f080289;

  public static final int dialog_market_home_rule_iv = 0x7f08028a;

  public static final int dialog_market_home_rule_tv = 0x7f08028b;

  public static final int dialog_market_home_select_account_iv_back = 0x7f08028c;

  public static final int dialog_market_home_select_account_tv_confrim = 0x7f08028d;

  /**
   * The dialog_market_home_ names split into rule_, select_account_ and send_order_, each a small
   * consecutive run. The short-coded groups that follow, such as dialog_mhos_, dialog_mhpo_,
   * dialog_mhsa_ and dialog_mhso_, are ordered by those four letters as written.
   */
  public static final int dialog_market_home_send_order_et_num = 0x7f08028e;

  public static final int dialog_market_home_send_order_et_price = 0x7f08028f;

  public static final int dialog_market_home_send_order_tv_mobile = 0x7f080290;

  public static final int dialog_market_home_send_order_tv_price_trans = 0x7f080291;

  public static final int dialog_market_home_send_order_tv_total = 0x7f080292;

  public static final int dialog_mhos_et_content = 0x7f080293;

  public static final int dialog_mhos_iv_close = 0x7f080294;

  public static final int dialog_mhos_tv_search = 0x7f080295;

  public static final int dialog_mhpo_fl_pay_type = 0x7f080296;

  public static final int dialog_mhpo_iv_close = 0x7f080297;

  public static final int dialog_mhpo_tv_account = 0x7f080298;

  public static final int dialog_mhpo_tv_account_type = 0x7f080299;

  public static final int dialog_mhpo_tv_amount = 0x7f08029a;

  public static final int dialog_mhpo_tv_confrim = 0x7f08029b;

  public static final int dialog_mhpo_tv_mobile = 0x7f08029c;

  public static final int dialog_mhpo_tv_num = 0x7f08029d;

  public static final int dialog_mhpo_tv_order_no = 0x7f08029e;

  public static final int dialog_mhpo_tv_price = 0x7f08029f;

  public static final int dialog_mhpo_tv_send_time = 0x7f0802a0;

  public static final int dialog_mhsa_fl_alipay = 0x7f0802a1;

  public static final int dialog_mhsa_fl_bank = 0x7f0802a2;

  public static final int dialog_mhsa_iv_alipay_is_select = 0x7f0802a3;

  public static final int dialog_mhsa_iv_bank_is_select = 0x7f0802a4;

  public static final int dialog_mhsa_tl_alipay_account = 0x7f0802a5;

  public static final int dialog_mhsa_tv_bank_account = 0x7f0802a6;

  public static final int dialog_mhsa_tv_bank_name = 0x7f0802a7;

  public static final int dialog_mhso_iv_close = 0x7f0802a8;

  public static final int dialog_mhso_tv_confrim = 0x7f0802a9;

  public static final int dialog_modcta_tv_close = 0x7f0802aa;

  public static final int dialog_modcta_tv_confrim = 0x7f0802ab;

  public static final int dialog_mts1_tv_cancel = 0x7f0802ac;

  public static final int dialog_mts1_tv_confrim = 0x7f0802ad;

  public static final int dialog_mts1_tv_msg = 0x7f0802ae;

  public static final int dialog_mts2_iv_close = 0x7f0802af;

  public static final int dialog_mts2_tv_accets = 0x7f0802b0;

  public static final int dialog_mts2_tv_msg = 0x7f0802b1;

  public static final int dialog_mts2_tv_trader_pwd = 0x7f0802b2;

  public static final int dialog_nasa_checkbox = 0x7f0802b3;

  public static final int dialog_nasa_et_address_detail = 0x7f0802b4;

  public static final int dialog_nasa_et_mobile = 0x7f0802b5;

  public static final int dialog_nasa_et_name = 0x7f0802b6;

  public static final int dialog_nasa_tv_address = 0x7f0802b7;

  public static final int dialog_nasa_tv_commit = 0x7f0802b8;

  public static final int dialog_new_add_shipping_address_iv_close = 0x7f0802b9;

  public static final int dialog_no_download_alipay_tv = 0x7f0802ba;

  public static final int dialog_picture_upload_tv_album = 0x7f0802bb;

  public static final int dialog_picture_upload_tv_cancel = 0x7f0802bc;

  public static final int dialog_picture_upload_tv_photograph = 0x7f0802bd;

  public static final int dialog_replacement_confirm_tv_left = 0x7f0802be;

  public static final int dialog_replacement_confirm_tv_right = 0x7f0802bf;

  public static final int dialog_rop_et_captcha = 0x7f0802c0;

  public static final int dialog_rop_et_trade_pwd = 0x7f0802c1;

  public static final int dialog_rop_iv_close = 0x7f0802c2;

  public static final int dialog_rop_tv_confrim = 0x7f0802c3;

  public static final int dialog_rop_tv_mobile = 0x7f0802c4;

  public static final int dialog_rop_tv_send = 0x7f0802c5;

  public static final int dialog_rop_tv_title = 0x7f0802c6;

  public static final int dialog_share_cancel = 0x7f0802c7;

  public static final int dialog_share_recycler = 0x7f0802c8;

  /**
   * The dialog_temperature_select_* (0x2c9 to 0x2cd) and dialog_weight_select_* (0x2d5 to 0x2d8)
   * groups each follow the pattern iv_close, optional recycler, tv_date, tv_ok, tv_select_value.
   * Every member of the weight group is 12 above its temperature counterpart. That offset holds
   * only as long as no name is added or removed between them.
   */
  public static final int dialog_temperature_select_iv_close = 0x7f0802c9;

  public static final int dialog_temperature_select_recycler = 0x7f0802ca;

  public static final int dialog_temperature_select_tv_date = 0x7f0802cb;

  public static final int dialog_temperature_select_tv_ok = 0x7f0802cc;

  public static final int dialog_temperature_select_tv_select_value = 0x7f0802cd;

  public static final int dialog_title_tv = 0x7f0802ce;

  public static final int dialog_tp_tv_close = 0x7f0802cf;

  public static final int dialog_tp_tv_confrim = 0x7f0802d0;

  public static final int dialog_trader_pwd_et = 0x7f0802d1;

  public static final int dialog_tv_tips_cancel_confirm_tv_msg = 0x7f0802d2;

  public static final int dialog_wait_iv_close = 0x7f0802d3;

  public static final int dialog_wait_tv_app_version = 0x7f0802d4;

  public static final int dialog_weight_select_iv_close = 0x7f0802d5;

  public static final int dialog_weight_select_tv_date = 0x7f0802d6;

  public static final int dialog_weight_select_tv_ok = 0x7f0802d7;

  public static final int dialog_weight_select_tv_select_value = 0x7f0802d8;

  /**
   * The single words that follow, such as dimensions, direct, disableHome and dispatchAt (0x2d9 to
   * 0x2dc), fit in after the dialog_ run because m is above a at the third letter. disableHome
   * also shows that an uppercase letter late in a name only matters once the earlier characters
   * are equal.
   */
  public static final int dimensions = 0x7f0802d9;

  public static final int direct = 0x7f0802da;

  public static final int disableHome = 0x7f0802db;

  public static final int dispatchAt = 0x7f0802dc;

  /**
   * drink_numMore, drink_numSome and drink_numbetter (0x2dd to 0x2df) are ordered M, S, then b,
   * because both capitals sort below lowercase b. Their suffixes are compared as raw characters
   * and not read for meaning.
   */
  public static final int drink_numMore = 0x7f0802dd;

  public static final int drink_numSome = 0x7f0802de;

  public static final int drink_numbetter = 0x7f0802df;

  public static final int dropdown_menu = 0x7f0802e0;

  public static final int edit_code = 0x7f0802e1;

  public static final int edit_query = 0x7f0802e2;

  public static final int end = 0x7f0802e3;

  public static final int end_padder = 0x7f0802e4;

  public static final int enterAlways = 0x7f0802e5;

  public static final int enterAlwaysCollapsed = 0x7f0802e6;

  /**
   * etAllergy, etMedication and etYears (0x2e7 to 0x2e9) come before every et_* name, and
   * etoperation (0x2ef) comes after all of them. Capitals sort below underscore, and lowercase o
   * sorts above it.
   */
  public static final int etAllergy = 0x7f0802e7;

  public static final int etMedication = 0x7f0802e8;

  public static final int etYears = 0x7f0802e9;

  public static final int et_change_UserNum = 0x7f0802ea;

  public static final int et_change_psw = 0x7f0802eb;

  public static final int et_num = 0x7f0802ec;

  public static final int et_phone = 0x7f0802ed;

  public static final int et_search_content = 0x7f0802ee;

  public static final int etoperation = 0x7f0802ef;

  public static final int exitUntilCollapsed = 0x7f0802f0;

  public static final int expand_activities_button = 0x7f0802f1;

  public static final int expanded_menu = 0x7f0802f2;

  public static final int face_dialog_widget_contract = 0x7f0802f3;

  public static final int fade = 0x7f0802f4;

  public static final int fill = 0x7f0802f5;

  public static final int fill_horizontal = 0x7f0802f6;

  public static final int fill_vertical = 0x7f0802f7;

  public static final int filled = 0x7f0802f8;

  public static final int filter_chip = 0x7f0802f9;

  public static final int first_image = 0x7f0802fa;

  public static final int fitToContents = 0x7f0802fb;

  public static final int fixed = 0x7f0802fc;

  public static final int fl_city = 0x7f0802fd;

  public static final int fl_container = 0x7f0802fe;

  public static final int flow_history = 0x7f0802ff;

  public static final int flow_hot = 0x7f080300;

  public static final int folder_list = 0x7f080301;

  public static final int forever = 0x7f080302;

  public static final int forget_ll_confrim = 0x7f080303;

  public static final int forget_ll_next = 0x7f080304;

  public static final int forget_next = 0x7f080305;

  /**
   * The 34 fragment_ constants run from 0x306 to 0x327, sorted by the word after fragment_:
   * community, home, middle, my, notice, shopping. fragment_my_* comes after fragment_middle_*,
   * because y sorts above i in the second letter.
   */
  public static final int fragment_community_custom_webview = 0x7f080306;

  public static final int fragment_community_srl = 0x7f080307;

  public static final int fragment_home_city = 0x7f080308;

  public static final int fragment_home_indicator_iv = 0x7f080309;

  public static final int fragment_home_iv_notify = 0x7f08030a;

  public static final int fragment_home_ll_friend = 0x7f08030b;

  public static final int fragment_home_ll_my_equipment = 0x7f08030c;

  public static final int fragment_home_ll_notify = 0x7f08030d;

  public static final int fragment_home_messageCount = 0x7f08030e;

  public static final int fragment_home_more_application_recycler = 0x7f08030f;

  public static final int fragment_middle_head_view = 0x7f080310;

  public static final int fragment_middle_recycler_different = 0x7f080311;

  public static final int fragment_middle_recycler_not = 0x7f080312;

  public static final int fragment_middle_recycler_remiddle = 0x7f080313;

  public static final int fragment_middle_tablayout = 0x7f080314;

  public static final int fragment_my_fl_customer_server = 0x7f080315;

  public static final int fragment_my_fl_healthy_archives = 0x7f080316;

  public static final int fragment_my_fl_iconinvite_friends = 0x7f080317;

  public static final int fragment_my_fl_msg_notify = 0x7f080318;

  public static final int fragment_my_fl_my_level = 0x7f080319;

  public static final int fragment_my_fl_my_team = 0x7f08031a;

  public static final int fragment_my_fl_my_wallet = 0x7f08031b;

  public static final int fragment_my_fl_setting = 0x7f08031c;

  public static final int fragment_my_fl_shipping_address = 0x7f08031d;

  public static final int fragment_my_tv_lv = 0x7f08031e;

  public static final int fragment_notice_recycler = 0x7f08031f;

  public static final int fragment_shopping_head_view = 0x7f080320;

  public static final int fragment_shopping_iv = 0x7f080321;

  public static final int fragment_shopping_iv_market = 0x7f080322;

  public static final int fragment_shopping_iv_market_order = 0x7f080323;

  public static final int fragment_shopping_iv_wallet = 0x7f080324;

  public static final int fragment_shopping_recycler_hot = 0x7f080325;

  public static final int fragment_shopping_recycler_recommend = 0x7f080326;

  public static final int fragment_shopping_recycler_tab = 0x7f080327;

  public static final int frame_hot = 0x7f080328;

  public static final int frame_middle = 0x7f080329;

  public static final int frame_search = 0x7f08032a;

  public static final int front = 0x7f08032b;

  public static final int ghost_view = 0x7f08032c;

  public static final int ghost_view_holder = 0x7f08032d;

  public static final int glide_custom_view_target_tag = 0x7f08032e;

  public static final int gone = 0x7f08032f;

  public static final int grade = 0x7f080330;

  public static final int group_divider = 0x7f080331;

  public static final int groups = 0x7f080332;

  public static final int h5pay = 0x7f080333;

  public static final int headPictureUrl = 0x7f080334;

  public static final int head_view_healthy_clock_detail_montion_tv_date = 0x7f080335;

  public static final int head_view_healthy_clock_detail_montion_tv_num = 0x7f080336;

  public static final int head_view_healthy_clock_detail_weight_fl = 0x7f080337;

  public static final int head_view_healthy_clock_detail_weight_tv = 0x7f080338;

  public static final int healthy = 0x7f080339;

  public static final int hideable = 0x7f08033a;

  public static final int home = 0x7f08033b;

  public static final int homeAsUp = 0x7f08033c;

  public static final int horizontal = 0x7f08033d;

  public static final int hotMsg_recycleview = 0x7f08033e;

  public static final int hour = 0x7f08033f;

  /**
   * The names i_bg, i_community, i_home, i_my, i_qr and i_shopping (0x340 to 0x345) come right
   * after hour, and ib_delete follows at 0x346. The underscore in i_ sorts below b, which places
   * every i_ name ahead of ib_ and ic_.
   */
  public static final int i_bg = 0x7f080340;

  public static final int i_community = 0x7f080341;

  public static final int i_home = 0x7f080342;

  public static final int i_my = 0x7f080343;

  public static final int i_qr = 0x7f080344;

  public static final int i_shopping = 0x7f080345;

  public static final int ib_delete = 0x7f080346;

  public static final int ic_image = 0x7f080347;

  public static final int icon = 0x7f080348;

  public static final int icon_group = 0x7f080349;

  public static final int id_city = 0x7f08034a;

  public static final int id_district = 0x7f08034b;

  public static final int id_province = 0x7f08034c;

  public static final int id_recycler = 0x7f08034d;

  public static final int ifRoom = 0x7f08034e;

  public static final int im_empower = 0x7f08034f;

  public static final int im_logo = 0x7f080350;

  public static final int image = 0x7f080351;

  public static final int image_bg = 0x7f080352;

  public static final int image_flash = 0x7f080353;

  public static final int image_preview = 0x7f080354;

  public static final int image_switch = 0x7f080355;

  public static final int image_view_crop = 0x7f080356;

  public static final int image_view_logo = 0x7f080357;

  public static final int image_view_state_aspect_ratio = 0x7f080358;

  public static final int image_view_state_rotate = 0x7f080359;

  public static final int image_view_state_scale = 0x7f08035a;

  /**
   * img (0x35b), imgBack (0x35c) and img_back (0x35d) are three separate values in that order. The
   * bare name comes first, the capital-B form second, and the underscore form third. imgageView
   * (0x368) follows all img_* names because a sorts above underscore.
   */
  public static final int img = 0x7f08035b;

  public static final int imgBack = 0x7f08035c;

  public static final int img_back = 0x7f08035d;

  public static final int img_back1 = 0x7f08035e;

  public static final int img_delete = 0x7f08035f;

  public static final int img_gif = 0x7f080360;

  public static final int img_head = 0x7f080361;

  public static final int img_iv = 0x7f080362;

  public static final int img_left = 0x7f080363;

  public static final int img_search = 0x7f080364;

  public static final int img_suo = 0x7f080365;

  public static final int img_web_share = 0x7f080366;

  public static final int img_web_star = 0x7f080367;

  public static final int imgageView = 0x7f080368;

  public static final int imoiaps_tv_msg = 0x7f080369;

  public static final int imoiaps_tv_time = 0x7f08036a;

  public static final int imoiaps_tv_title = 0x7f08036b;

  public static final int indicatorValue = 0x7f08036c;

  public static final int info = 0x7f08036d;

  public static final int info_detail_iv_back = 0x7f08036e;

  public static final int info_detail_iv_share = 0x7f08036f;

  public static final int info_detail_iv_star = 0x7f080370;

  public static final int info_detail_tv_title = 0x7f080371;

  public static final int info_detail_webview = 0x7f080372;

  public static final int invisible = 0x7f080373;

  public static final int invite = 0x7f080374;

  public static final int inviteCode = 0x7f080375;

  public static final int italic = 0x7f080376;

  /**
   * ite_wh38_img_iv (0x377) sorts before every item_ name, because underscore sorts below m at the
   * fourth character.
   */
  public static final int ite_wh38_img_iv = 0x7f080377;

  /**
   * The 163 item_ constants run from item_angel_level_bonus at 0x378 to item_water_tv_price at
   * 0x41a (0x41a - 0x378 + 1 = 163). Related row layouts such as item_shooping_* and
   * item_shopping_tab_tv are sorted purely by spelling.
   */
  public static final int item_angel_level_bonus = 0x7f080378;

  public static final int item_angel_level_push_person_num = 0x7f080379;

  public static final int item_angel_level_requirement = 0x7f08037a;

  public static final int item_angel_level_reward = 0x7f08037b;

  public static final int item_angel_level_team_num = 0x7f08037c;

  public static final int item_angel_level_union_num = 0x7f08037d;

  public static final int item_bg = 0x7f08037e;

  public static final int item_city_name_tv = 0x7f08037f;

  public static final int item_create_friend_bt_accept = 0x7f080380;

  public static final int item_create_friend_bt_already_accept = 0x7f080381;

  public static final int item_create_friend_iv = 0x7f080382;

  public static final int item_create_friend_tv = 0x7f080383;

  public static final int item_delete = 0x7f080384;

  public static final int item_firend_image_list = 0x7f080385;

  public static final int item_fragment_notice_iv = 0x7f080386;

  public static final int item_fragment_notice_iv_is_new_msg = 0x7f080387;

  public static final int item_fragment_notice_tv_msg = 0x7f080388;

  public static final int item_fragment_notice_tv_time = 0x7f080389;

  public static final int item_fragment_notice_tv_title = 0x7f08038a;

  public static final int item_friend_iv = 0x7f08038b;

  public static final int item_health_assess_go_tv = 0x7f08038c;

  public static final int item_health_assess_img = 0x7f08038d;

  public static final int item_health_assess_time_tv = 0x7f08038e;

  public static final int item_health_assess_type_tv = 0x7f08038f;

  public static final int item_healthy_clock_iv_edit = 0x7f080390;

  public static final int item_healthy_clock_rl = 0x7f080391;

  public static final int item_healthy_detail_montion_tv_date = 0x7f080392;

  public static final int item_healthy_detail_montion_tv_note = 0x7f080393;

  public static final int item_healthy_detail_montion_tv_weight = 0x7f080394;

  public static final int item_home_fragment_rl = 0x7f080395;

  public static final int item_hot_img = 0x7f080396;

  public static final int item_hot_tvNum = 0x7f080397;

  public static final int item_hot_tvTime = 0x7f080398;

  public static final int item_image_delete = 0x7f080399;

  public static final int item_image_select = 0x7f08039a;

  public static final int item_img = 0x7f08039b;

  public static final int item_img_edit = 0x7f08039c;

  public static final int item_img_head = 0x7f08039d;

  public static final int item_img_seeDetail = 0x7f08039e;

  public static final int item_key_word_text = 0x7f08039f;

  public static final int item_layout = 0x7f0803a0;

  public static final int item_llChoice = 0x7f0803a1;

  public static final int item_market_account_iv = 0x7f0803a2;

  public static final int item_market_account_iv_right = 0x7f0803a3;

  public static final int item_market_account_tv_hint = 0x7f0803a4;

  public static final int item_market_account_tv_msg = 0x7f0803a5;

  public static final int item_market_account_tv_title = 0x7f0803a6;

  public static final int item_market_order_list_tv_clock = 0x7f0803a7;

  public static final int item_market_order_list_tv_loock_detail = 0x7f0803a8;

  public static final int item_market_order_list_tv_order_amount = 0x7f0803a9;

  public static final int item_market_order_list_tv_order_no = 0x7f0803aa;

  public static final int item_market_order_list_tv_order_num = 0x7f0803ab;

  public static final int item_market_order_list_tv_order_price = 0x7f0803ac;

  public static final int item_market_order_list_tv_order_time = 0x7f0803ad;

  public static final int item_market_order_list_tv_status = 0x7f0803ae;

  public static final int item_market_order_list_tv_status_click = 0x7f0803af;

  public static final int item_market_order_list_view = 0x7f0803b0;

  public static final int item_medical_history_bt = 0x7f0803b1;

  public static final int item_middle_content = 0x7f0803b2;

  public static final int item_middle_img = 0x7f0803b3;

  public static final int item_middle_num = 0x7f0803b4;

  public static final int item_middle_time = 0x7f0803b5;

  public static final int item_moiaps_iv_state = 0x7f0803b6;

  public static final int item_moiaps_view_iv_line = 0x7f0803b7;

  public static final int item_monitor_remin_setting_2_iv = 0x7f0803b8;

  public static final int item_monitor_remin_setting_2_tvPhone = 0x7f0803b9;

  public static final int item_montor_remind_setting_iv = 0x7f0803ba;

  public static final int item_montor_remind_setting_tv = 0x7f0803bb;

  public static final int item_more_application_fl = 0x7f0803bc;

  public static final int item_more_application_iv = 0x7f0803bd;

  public static final int item_more_application_iv_edit = 0x7f0803be;

  public static final int item_more_application_tv = 0x7f0803bf;

  public static final int item_my_equipment_left_fl = 0x7f0803c0;

  public static final int item_my_equipment_left_iv = 0x7f0803c1;

  public static final int item_my_equipment_left_tv = 0x7f0803c2;

  public static final int item_my_quipment_right_iv = 0x7f0803c3;

  public static final int item_my_quipment_right_tv_description = 0x7f0803c4;

  public static final int item_my_quipment_right_tv_name = 0x7f0803c5;

  public static final int item_one_content = 0x7f0803c6;

  public static final int item_paysical_examination_appointment_iv = 0x7f0803c7;

  public static final int item_paysical_examination_appointment_tv1 = 0x7f0803c8;

  public static final int item_paysical_examination_appointment_tv2 = 0x7f0803c9;

  public static final int item_paysical_examination_appointment_tv3 = 0x7f0803ca;

  public static final int item_paysical_examination_appointment_tv4 = 0x7f0803cb;

  public static final int item_replacement_object_list_iv = 0x7f0803cc;

  public static final int item_replacement_object_list_tv_price = 0x7f0803cd;

  public static final int item_replacement_object_list_tv_replace = 0x7f0803ce;

  public static final int item_replacement_object_list_tv_title = 0x7f0803cf;

  public static final int item_replacement_record_list_iv = 0x7f0803d0;

  public static final int item_replacement_record_list_tv_count = 0x7f0803d1;

  public static final int item_replacement_record_list_tv_lucidum = 0x7f0803d2;

  public static final int item_replacement_record_list_tv_name = 0x7f0803d3;

  public static final int item_replacement_record_list_tv_status = 0x7f0803d4;

  public static final int item_replacement_record_list_tv_time = 0x7f0803d5;

  /**
   * item_room_Q (0x3d6) sorts first in its group, ahead of item_room_content, because uppercase Q
   * is below every lowercase letter. The same rule places item_school_ShareFornum (0x3db) ahead of
   * item_school_content.
   */
  public static final int item_room_Q = 0x7f0803d6;

  public static final int item_room_content = 0x7f0803d7;

  public static final int item_room_head = 0x7f0803d8;

  public static final int item_room_img = 0x7f0803d9;

  public static final int item_room_title = 0x7f0803da;

  public static final int item_school_ShareFornum = 0x7f0803db;

  public static final int item_school_content = 0x7f0803dc;

  public static final int item_school_head = 0x7f0803dd;

  public static final int item_school_likeFornum = 0x7f0803de;

  public static final int item_school_like_img = 0x7f0803df;

  public static final int item_school_share_img = 0x7f0803e0;

  public static final int item_setting_tv = 0x7f0803e1;

  public static final int item_setting_tv_version = 0x7f0803e2;

  public static final int item_setting_view_head = 0x7f0803e3;

  public static final int item_setting_view_line = 0x7f0803e4;

  public static final int item_shape_dialog_tv = 0x7f0803e5;

  public static final int item_shipping_address_fl_item = 0x7f0803e6;

  public static final int item_shipping_address_iv_edit = 0x7f0803e7;

  public static final int item_shipping_address_tv_address = 0x7f0803e8;

  public static final int item_shipping_address_tv_default = 0x7f0803e9;

  public static final int item_shipping_address_tv_delete = 0x7f0803ea;

  public static final int item_shipping_address_tv_mobile = 0x7f0803eb;

  public static final int item_shipping_address_tv_name = 0x7f0803ec;

  public static final int item_shooping_commend_des = 0x7f0803ed;

  public static final int item_shooping_commend_iv = 0x7f0803ee;

  public static final int item_shooping_commend_name = 0x7f0803ef;

  public static final int item_shooping_commend_no_price = 0x7f0803f0;

  public static final int item_shooping_commend_price = 0x7f0803f1;

  public static final int item_shooping_commend_recommend = 0x7f0803f2;

  public static final int item_shooping_hot_iv = 0x7f0803f3;

  public static final int item_shooping_hot_price = 0x7f0803f4;

  public static final int item_shooping_hot_tv = 0x7f0803f5;

  public static final int item_shopping_tab_tv = 0x7f0803f6;

  public static final int item_temperature_select_dialog_item_tv = 0x7f0803f7;

  public static final int item_three_content = 0x7f0803f8;

  public static final int item_three_head = 0x7f0803f9;

  public static final int item_three_name = 0x7f0803fa;

  public static final int item_three_time = 0x7f0803fb;

  public static final int item_three_title = 0x7f0803fc;

  public static final int item_touch_helper_previous_elevation = 0x7f0803fd;

  public static final int item_trade_rule_fl = 0x7f0803fe;

  public static final int item_trade_rule_iv = 0x7f0803ff;

  public static final int item_trade_rule_tv_content = 0x7f080400;

  public static final int item_trade_rule_tv_line = 0x7f080401;

  public static final int item_trade_rule_tv_num = 0x7f080402;

  public static final int item_tv_name = 0x7f080403;

  public static final int item_tv_num = 0x7f080404;

  public static final int item_tv_school_date = 0x7f080405;

  public static final int item_tv_school_title = 0x7f080406;

  public static final int item_tv_time = 0x7f080407;

  public static final int item_tv_title = 0x7f080408;

  public static final int item_tv_type = 0x7f080409;

  public static final int item_two_content = 0x7f08040a;

  public static final int item_two_head = 0x7f08040b;

  public static final int item_two_name = 0x7f08040c;

  public static final int item_two_time = 0x7f08040d;

  public static final int item_user_base_detail_head = 0x7f08040e;

  public static final int item_user_base_detail_tv_time = 0x7f08040f;

  public static final int item_user_base_detail_tv_title = 0x7f080410;

  public static final int item_user_base_detail_tv_value = 0x7f080411;

  public static final int item_vip_level_item_iv = 0x7f080412;

  public static final int item_wallet_asset_crystal_num = 0x7f080413;

  public static final int item_wallet_asset_crystal_tv = 0x7f080414;

  public static final int item_wallet_asset_crystal_tv_time = 0x7f080415;

  public static final int item_wallet_credit_history_tv_num = 0x7f080416;

  public static final int item_wallet_credit_history_tv_time = 0x7f080417;

  public static final int item_wallet_credit_history_tv_title = 0x7f080418;

  public static final int item_water_tv_num = 0x7f080419;

  public static final int item_water_tv_price = 0x7f08041a;

  public static final int ivArrow = 0x7f08041b;

  public static final int ivImage = 0x7f08041c;

  public static final int ivPicture = 0x7f08041d;

  public static final int ivPlay = 0x7f08041e;

  public static final int iv_close = 0x7f08041f;

  public static final int iv_dot = 0x7f080420;

  public static final int iv_left = 0x7f080421;

  public static final int iv_left_parent = 0x7f080422;

  public static final int iv_loading = 0x7f080423;

  public static final int iv_loading_line = 0x7f080424;

  public static final int iv_photo = 0x7f080425;

  public static final int iv_play = 0x7f080426;

  public static final int iv_right_parent = 0x7f080427;

  public static final int iv_right_rss = 0x7f080428;

  public static final int iv_right_rss_parent = 0x7f080429;

  public static final int iv_switch_camera = 0x7f08042a;

  public static final int iv_tab_tag = 0x7f08042b;

  public static final int iv_video = 0x7f08042c;

  public static final int joinAt = 0x7f08042d;

  public static final int labeled = 0x7f08042e;

  public static final int largeLabel = 0x7f08042f;

  public static final int layout_aspect_ratio = 0x7f080430;

  public static final int layout_rotate_wheel = 0x7f080431;

  public static final int layout_scale_wheel = 0x7f080432;

  public static final int left = 0x7f080433;

  public static final int left_back = 0x7f080434;

  public static final int level = 0x7f080435;

  public static final int line1 = 0x7f080436;

  public static final int line3 = 0x7f080437;

  public static final int listMode = 0x7f080438;

  public static final int list_item = 0x7f080439;

  /**
   * ll_1 to ll_5 (0x43a to 0x43e) come first among the ll_ names, then ll_Healthy, ll_Medication,
   * ll_Run and ll_Sleep in uppercase order, then the lowercase ll_allergy onward. This shows the
   * file-wide order of digits, then uppercase, then lowercase, within a single prefix.
   */
  public static final int ll_1 = 0x7f08043a;

  public static final int ll_2 = 0x7f08043b;

  public static final int ll_3 = 0x7f08043c;

  public static final int ll_4 = 0x7f08043d;

  public static final int ll_5 = 0x7f08043e;

  public static final int ll_Healthy = 0x7f08043f;

  public static final int ll_Medication = 0x7f080440;

  public static final int ll_Run = 0x7f080441;

  public static final int ll_Sleep = 0x7f080442;

  public static final int ll_allergy = 0x7f080443;

  public static final int ll_operation = 0x7f080444;

  public static final int ll_parant_contract_title = 0x7f080445;

  public static final int ll_parent_container = 0x7f080446;

  public static final int ll_recyclerview_text = 0x7f080447;

  public static final int ll_root = 0x7f080448;

  public static final int ll_search_history = 0x7f080449;

  public static final int ll_search_result = 0x7f08044a;

  public static final int ll_title = 0x7f08044b;

  public static final int ll_title_background = 0x7f08044c;

  public static final int load_more_load_end_view = 0x7f08044d;

  public static final int load_more_load_fail_view = 0x7f08044e;

  public static final int load_more_loading_view = 0x7f08044f;

  public static final int loading = 0x7f080450;

  public static final int loading_progress = 0x7f080451;

  public static final int loading_text = 0x7f080452;

  public static final int localCity = 0x7f080453;

  public static final int localCityTag = 0x7f080454;

  public static final int login_button = 0x7f080455;

  public static final int login_button_next = 0x7f080456;

  public static final int longImg = 0x7f080457;

  public static final int mBanner = 0x7f080458;

  public static final int mMarqueeView = 0x7f080459;

  public static final int mRecyclerView = 0x7f08045a;

  public static final int market_account_recycler = 0x7f08045b;

  public static final int markupDegree = 0x7f08045c;

  public static final int masked = 0x7f08045d;

  public static final int media_actions = 0x7f08045e;

  public static final int menu_crop = 0x7f08045f;

  public static final int menu_loader = 0x7f080460;

  public static final int message = 0x7f080461;

  public static final int middle = 0x7f080462;

  public static final int min = 0x7f080463;

  public static final int mini = 0x7f080464;

  public static final int mixed = 0x7f080465;

  public static final int mobile = 0x7f080466;

  public static final int mode_bar = 0x7f080467;

  public static final int mode_nonbar = 0x7f080468;

  public static final int money = 0x7f080469;

  public static final int month = 0x7f08046a;

  public static final int month_grid = 0x7f08046b;

  public static final int month_navigation_bar = 0x7f08046c;

  public static final int month_navigation_fragment_toggle = 0x7f08046d;

  public static final int month_navigation_next = 0x7f08046e;

  public static final int month_navigation_previous = 0x7f08046f;

  public static final int month_title = 0x7f080470;

  /**
   * The 20 mtrl_ constants occupy 0x471 to 0x484 in one block. They sort by second word: calendar,
   * card, child, internal, picker. Every mtrl_calendar_* name precedes mtrl_card_checked_layer_id,
   * because l sorts below r.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f080471;

  public static final int mtrl_calendar_days_of_week = 0x7f080472;

  public static final int mtrl_calendar_frame = 0x7f080473;

  public static final int mtrl_calendar_main_pane = 0x7f080474;

  public static final int mtrl_calendar_months = 0x7f080475;

  public static final int mtrl_calendar_selection_frame = 0x7f080476;

  public static final int mtrl_calendar_text_input_frame = 0x7f080477;

  public static final int mtrl_calendar_year_selector_frame = 0x7f080478;

  public static final int mtrl_card_checked_layer_id = 0x7f080479;

  public static final int mtrl_child_content_container = 0x7f08047a;

  public static final int mtrl_internal_children_alpha_tag = 0x7f08047b;

  public static final int mtrl_picker_fullscreen = 0x7f08047c;

  public static final int mtrl_picker_header = 0x7f08047d;

  public static final int mtrl_picker_header_selection_text = 0x7f08047e;

  public static final int mtrl_picker_header_title_and_selection = 0x7f08047f;

  public static final int mtrl_picker_header_toggle = 0x7f080480;

  public static final int mtrl_picker_text_input_date = 0x7f080481;

  public static final int mtrl_picker_text_input_range_end = 0x7f080482;

  public static final int mtrl_picker_text_input_range_start = 0x7f080483;

  public static final int mtrl_picker_title_text = 0x7f080484;

  public static final int multiply = 0x7f080485;

  public static final int musicSeekBar = 0x7f080486;

  public static final int myCommunityTotal = 0x7f080487;

  public static final int myInviteesPhone = 0x7f080488;

  public static final int myInviteesPortrait = 0x7f080489;

  public static final int my_surfaceView = 0x7f08048a;

  public static final int name = 0x7f08048b;

  public static final int navigation_header_container = 0x7f08048c;

  public static final int never = 0x7f08048d;

  public static final int next_button = 0x7f08048e;

  public static final int noScroll = 0x7f08048f;

  public static final int no_pass = 0x7f080490;

  public static final int none = 0x7f080491;

  public static final int normal = 0x7f080492;

  public static final int noticeText = 0x7f080493;

  public static final int notification_background = 0x7f080494;

  public static final int notification_main_column = 0x7f080495;

  public static final int notification_main_column_container = 0x7f080496;

  public static final int num = 0x7f080497;

  public static final int off = 0x7f080498;

  public static final int ok_tv = 0x7f080499;

  public static final int on = 0x7f08049a;

  /**
   * options1, options2 and options3 (0x49b to 0x49d) are consecutive, and optionspicker (0x49e)
   * follows because digits sort below letters. Code that relies on the numbers being one apart
   * depends on no name being added in between.
   */
  public static final int options1 = 0x7f08049b;

  public static final int options2 = 0x7f08049c;

  public static final int options3 = 0x7f08049d;

  public static final int optionspicker = 0x7f08049e;

  public static final int outline = 0x7f08049f;

  public static final int outmost_container = 0x7f0804a0;

  public static final int packed = 0x7f0804a1;

  public static final int parallax = 0x7f0804a2;

  public static final int parent = 0x7f0804a3;

  public static final int parentPanel = 0x7f0804a4;

  public static final int parent_matrix = 0x7f0804a5;

  public static final int partenerFlag = 0x7f0804a6;

  /**
   * password (0x4a7), password2 (0x4a8) and password_toggle (0x4a9) follow the rule that the bare
   * name comes first, digits next, and underscore extensions after that.
   */
  public static final int password = 0x7f0804a7;

  public static final int password2 = 0x7f0804a8;

  public static final int password_toggle = 0x7f0804a9;

  public static final int payV2 = 0x7f0804aa;

  public static final int peekHeight = 0x7f0804ab;

  public static final int percent = 0x7f0804ac;

  public static final int phone = 0x7f0804ad;

  public static final int pick_photo_text = 0x7f0804ae;

  public static final int picture = 0x7f0804af;

  public static final int pictureLeftBack = 0x7f0804b0;

  public static final int picture_id_preview = 0x7f0804b1;

  public static final int picture_recycler = 0x7f0804b2;

  public static final int picture_right = 0x7f0804b3;

  public static final int picture_send = 0x7f0804b4;

  public static final int picture_title = 0x7f0804b5;

  public static final int picture_tvMediaNum = 0x7f0804b6;

  public static final int picture_tv_cancel = 0x7f0804b7;

  public static final int picture_tv_ok = 0x7f0804b8;

  public static final int picture_tv_photo = 0x7f0804b9;

  public static final int picture_tv_video = 0x7f0804ba;

  public static final int pin = 0x7f0804bb;

  public static final int position_tv = 0x7f0804bc;

  public static final int preview_image = 0x7f0804bd;

  public static final int preview_pager = 0x7f0804be;

  public static final int privacy = 0x7f0804bf;

  public static final int progressBar1 = 0x7f0804c0;

  public static final int progress_circular = 0x7f0804c1;

  public static final int progress_horizontal = 0x7f0804c2;

  public static final int progressbar = 0x7f0804c3;

  public static final int province_tv = 0x7f0804c4;

  public static final int radio = 0x7f0804c5;

  public static final int reMaterSchool_recyclerview = 0x7f0804c6;

  public static final int reMater_recyclerview = 0x7f0804c7;

  public static final int recycleView = 0x7f0804c8;

  public static final int recyclelview_answer = 0x7f0804c9;

  public static final int recycler = 0x7f0804ca;

  public static final int recyclerview_text = 0x7f0804cb;

  public static final int recycleview_healthAssess = 0x7f0804cc;

  public static final int recycleview_two = 0x7f0804cd;

  public static final int refresh = 0x7f0804ce;

  public static final int refreshLayout = 0x7f0804cf;

  public static final int reget_button = 0x7f0804d0;

  public static final int region = 0x7f0804d1;

  public static final int register = 0x7f0804d2;

  public static final int register_ll = 0x7f0804d3;

  public static final int register_login = 0x7f0804d4;

  public static final int register_title = 0x7f0804d5;

  public static final int right = 0x7f0804d6;

  public static final int right_icon = 0x7f0804d7;

  public static final int right_side = 0x7f0804d8;

  public static final int rlAlbum = 0x7f0804d9;

  public static final int rlSeekBar = 0x7f0804da;

  public static final int rl_bottom = 0x7f0804db;

  public static final int rl_isShowChange = 0x7f0804dc;

  public static final int rl_loading = 0x7f0804dd;

  public static final int rl_search_history = 0x7f0804de;

  public static final int rl_switch_camera_layout = 0x7f0804df;

  public static final int rl_title = 0x7f0804e0;

  public static final int room_recycleview = 0x7f0804e1;

  public static final int rootView = 0x7f0804e2;

  public static final int rootViewBg = 0x7f0804e3;

  public static final int rotate_scroll_wheel = 0x7f0804e4;

  public static final int rounded = 0x7f0804e5;

  /**
   * The rp_ constants run from 0x4e6 to 0x4ee: seven rp_dialog_* names ordered close_btn, content,
   * content_text, negative_btn, positive_btn, subtitle_text, title_text, then rp_preview_layout
   * and rp_take_photo_layout.
   */
  public static final int rp_dialog_close_btn = 0x7f0804e6;

  public static final int rp_dialog_content = 0x7f0804e7;

  public static final int rp_dialog_content_text = 0x7f0804e8;

  public static final int rp_dialog_negative_btn = 0x7f0804e9;

  public static final int rp_dialog_positive_btn = 0x7f0804ea;

  public static final int rp_dialog_subtitle_text = 0x7f0804eb;

  public static final int rp_dialog_title_text = 0x7f0804ec;

  public static final int rp_preview_layout = 0x7f0804ed;

  public static final int rp_take_photo_layout = 0x7f0804ee;

  public static final int rulerView = 0x7f0804ef;

  public static final int rv_gallery = 0x7f0804f0;

  public static final int rv_topbar = 0x7f0804f1;

  public static final int save_non_transition_alpha = 0x7f0804f2;

  public static final int save_overlay_view = 0x7f0804f3;

  public static final int scale = 0x7f0804f4;

  public static final int scale_scroll_wheel = 0x7f0804f5;

  public static final int screen = 0x7f0804f6;

  public static final int scroll = 0x7f0804f7;

  public static final int scrollIndicatorDown = 0x7f0804f8;

  public static final int scrollIndicatorUp = 0x7f0804f9;

  public static final int scrollView = 0x7f0804fa;

  public static final int scrollable = 0x7f0804fb;

  public static final int search_badge = 0x7f0804fc;

  public static final int search_bar = 0x7f0804fd;

  public static final int search_button = 0x7f0804fe;

  public static final int search_close_btn = 0x7f0804ff;

  public static final int search_edit_frame = 0x7f080500;

  public static final int search_go_btn = 0x7f080501;

  public static final int search_mag_icon = 0x7f080502;

  public static final int search_plate = 0x7f080503;

  public static final int search_src_text = 0x7f080504;

  public static final int search_tablayout = 0x7f080505;

  public static final int search_voice_btn = 0x7f080506;

  public static final int second = 0x7f080507;

  public static final int seekbar = 0x7f080508;

  public static final int selectImg = 0x7f080509;

  public static final int select_bar_layout = 0x7f08050a;

  public static final int select_dialog_listview = 0x7f08050b;

  public static final int selected = 0x7f08050c;

  public static final int selected_line = 0x7f08050d;

  public static final int send_code = 0x7f08050e;

  public static final int setting = 0x7f08050f;

  public static final int setting_pwd_ll = 0x7f080510;

  public static final int shortcut = 0x7f080511;

  public static final int showCustom = 0x7f080512;

  public static final int showHome = 0x7f080513;

  public static final int showTitle = 0x7f080514;

  public static final int sidrbar = 0x7f080515;

  public static final int skipCollapsed = 0x7f080516;

  public static final int slide = 0x7f080517;

  public static final int smallLabel = 0x7f080518;

  public static final int smart_refresh_layout = 0x7f080519;

  public static final int snackbar_action = 0x7f08051a;

  public static final int snackbar_text = 0x7f08051b;

  public static final int snap = 0x7f08051c;

  public static final int snapMargins = 0x7f08051d;

  /**
   * somke_c1 to somke_c5 take the five consecutive values 0x51e to 0x522. Because they sit at the
   * end of the s-o names and spacer follows, any new name that sorts between them would shift c2
   * onward up by one.
   */
  public static final int somke_c1 = 0x7f08051e;

  public static final int somke_c2 = 0x7f08051f;

  public static final int somke_c3 = 0x7f080520;

  public static final int somke_c4 = 0x7f080521;

  public static final int somke_c5 = 0x7f080522;

  public static final int spacer = 0x7f080523;

  public static final int speed_progress = 0x7f080524;

  public static final int split_action_bar = 0x7f080525;

  public static final int spread = 0x7f080526;

  public static final int spread_inside = 0x7f080527;

  public static final int src_atop = 0x7f080528;

  public static final int src_in = 0x7f080529;

  public static final int src_over = 0x7f08052a;

  public static final int srl_classics_arrow = 0x7f08052b;

  public static final int srl_classics_center = 0x7f08052c;

  public static final int srl_classics_progress = 0x7f08052d;

  public static final int srl_classics_title = 0x7f08052e;

  public static final int srl_classics_update = 0x7f08052f;

  public static final int standard = 0x7f080530;

  public static final int start = 0x7f080531;

  public static final int state_aspect_ratio = 0x7f080532;

  public static final int state_rotate = 0x7f080533;

  public static final int state_scale = 0x7f080534;

  public static final int status_bar = 0x7f080535;

  public static final int status_bar_latest_event_content = 0x7f080536;

  public static final int stretch = 0x7f080537;

  public static final int submenuarrow = 0x7f080538;

  public static final int submit_area = 0x7f080539;

  public static final int surfaceView = 0x7f08053a;

  public static final int t_community = 0x7f08053b;

  public static final int t_home = 0x7f08053c;

  public static final int t_my = 0x7f08053d;

  public static final int t_shopping = 0x7f08053e;

  public static final int t_type = 0x7f08053f;

  public static final int tabMode = 0x7f080540;

  /**
   * The eight tag_ constants (0x541 to 0x548) form one block. tag_unhandled_key_event_manager
   * sorts before tag_unhandled_key_listeners, because e is below l. Like every other field, their
   * only property is being distinct from all other ids here.
   */
  public static final int tag_accessibility_actions = 0x7f080541;

  public static final int tag_accessibility_clickable_spans = 0x7f080542;

  public static final int tag_accessibility_heading = 0x7f080543;

  public static final int tag_accessibility_pane_title = 0x7f080544;

  public static final int tag_screen_reader_focusable = 0x7f080545;

  public static final int tag_transition_group = 0x7f080546;

  public static final int tag_unhandled_key_event_manager = 0x7f080547;

  public static final int tag_unhandled_key_listeners = 0x7f080548;

  public static final int take_modle_parent = 0x7f080549;

  public static final int take_photo = 0x7f08054a;

  public static final int take_photo_background_img = 0x7f08054b;

  public static final int team_certified_rb = 0x7f08054c;

  public static final int team_push_rb = 0x7f08054d;

  public static final int team_uncertified_rb = 0x7f08054e;

  public static final int temperature_rulerView = 0x7f08054f;

  public static final int test_checkbox_android_button_tint = 0x7f080550;

  public static final int test_checkbox_app_button_tint = 0x7f080551;

  /**
   * text (0x552) and text2 (0x553) come first, then textEnd, textSpacerNoButtons,
   * textSpacerNoTitle and textStart (0x554 to 0x557) in uppercase order, then text_input_*,
   * text_name and text_view_*, then textinput_* at 0x55e. That last group follows because
   * lowercase i sorts above underscore.
   */
  public static final int text = 0x7f080552;

  public static final int text2 = 0x7f080553;

  public static final int textEnd = 0x7f080554;

  public static final int textSpacerNoButtons = 0x7f080555;

  public static final int textSpacerNoTitle = 0x7f080556;

  public static final int textStart = 0x7f080557;

  public static final int text_input_end_icon = 0x7f080558;

  public static final int text_input_start_icon = 0x7f080559;

  public static final int text_name = 0x7f08055a;

  public static final int text_view_crop = 0x7f08055b;

  public static final int text_view_rotate = 0x7f08055c;

  public static final int text_view_scale = 0x7f08055d;

  public static final int textinput_counter = 0x7f08055e;

  public static final int textinput_error = 0x7f08055f;

  public static final int textinput_helper_text = 0x7f080560;

  public static final int textureView = 0x7f080561;

  public static final int time = 0x7f080562;

  public static final int timepicker = 0x7f080563;

  public static final int tipTextView = 0x7f080564;

  public static final int title = 0x7f080565;

  public static final int titleDividerNoCustom = 0x7f080566;

  public static final int titleViewBg = 0x7f080567;

  public static final int title_template = 0x7f080568;

  public static final int toolbar = 0x7f080569;

  public static final int toolbar_title = 0x7f08056a;

  public static final int top = 0x7f08056b;

  public static final int topBar = 0x7f08056c;

  public static final int topPanel = 0x7f08056d;

  public static final int top_line = 0x7f08056e;

  public static final int topbar_line = 0x7f08056f;

  public static final int touch_auto_view = 0x7f080570;

  public static final int touch_outside = 0x7f080571;

  public static final int transition_current_scene = 0x7f080572;

  public static final int transition_layout_save = 0x7f080573;

  public static final int transition_position = 0x7f080574;

  public static final int transition_scene_layoutid_cache = 0x7f080575;

  public static final int transition_transform = 0x7f080576;

  public static final int tribalDegree = 0x7f080577;

  /**
   * tv1 (0x578) comes before tvCamera through tvTitle (0x579 to 0x57d), and all of those come
   * before tv_Medication. The order is digit, then uppercase, then underscore.
   */
  public static final int tv1 = 0x7f080578;

  public static final int tvCamera = 0x7f080579;

  public static final int tvCheck = 0x7f08057a;

  public static final int tvInfo = 0x7f08057b;

  public static final int tvMediaNum = 0x7f08057c;

  public static final int tvTitle = 0x7f08057d;

  /**
   * The 70 tv_ constants run from tv_Medication at 0x57e to tv_title at 0x5c3 (0x5c3 - 0x57e + 1 =
   * 70). The four names with a capital after tv_ (Medication, PlayPause, Quit, Stop) come before
   * tv_add.
   */
  public static final int tv_Medication = 0x7f08057e;

  public static final int tv_PlayPause = 0x7f08057f;

  public static final int tv_Quit = 0x7f080580;

  public static final int tv_Stop = 0x7f080581;

  public static final int tv_add = 0x7f080582;

  public static final int tv_allergy = 0x7f080583;

  public static final int tv_answer_title = 0x7f080584;

  public static final int tv_cancel = 0x7f080585;

  public static final int tv_card_tips = 0x7f080586;

  public static final int tv_change_LzNum = 0x7f080587;

  public static final int tv_change_ObtainNum = 0x7f080588;

  public static final int tv_change_TakeGoods = 0x7f080589;

  public static final int tv_change_name = 0x7f08058a;

  public static final int tv_change_name2 = 0x7f08058b;

  public static final int tv_change_name3 = 0x7f08058c;

  public static final int tv_change_name4 = 0x7f08058d;

  public static final int tv_change_yuanNum = 0x7f08058e;

  public static final int tv_choiceContent = 0x7f08058f;

  public static final int tv_close_examples = 0x7f080590;

  public static final int tv_confirm = 0x7f080591;

  public static final int tv_content = 0x7f080592;

  public static final int tv_contract_detail = 0x7f080593;

  public static final int tv_duration = 0x7f080594;

  public static final int tv_empty = 0x7f080595;

  public static final int tv_exChange_radio = 0x7f080596;

  public static final int tv_firend_detail_delete = 0x7f080597;

  public static final int tv_folder_name = 0x7f080598;

  public static final int tv_gif = 0x7f080599;

  public static final int tv_go = 0x7f08059a;

  public static final int tv_health_blod = 0x7f08059b;

  public static final int tv_health_heart = 0x7f08059c;

  public static final int tv_health_temper = 0x7f08059d;

  public static final int tv_health_time = 0x7f08059e;

  public static final int tv_invite_code = 0x7f08059f;

  public static final int tv_isGif = 0x7f0805a0;

  public static final int tv_jy = 0x7f0805a1;

  public static final int tv_left_back = 0x7f0805a2;

  public static final int tv_long_chart = 0x7f0805a3;

  public static final int tv_musicStatus = 0x7f0805a4;

  public static final int tv_musicTime = 0x7f0805a5;

  public static final int tv_musicTotal = 0x7f0805a6;

  public static final int tv_name = 0x7f0805a7;

  public static final int tv_num_healthAssess = 0x7f0805a8;

  public static final int tv_ok = 0x7f0805a9;

  public static final int tv_operation = 0x7f0805aa;

  public static final int tv_prompt = 0x7f0805ab;

  public static final int tv_result_change = 0x7f0805ac;

  public static final int tv_right = 0x7f0805ad;

  public static final int tv_right_parent = 0x7f0805ae;

  public static final int tv_right_search_parent = 0x7f0805af;

  public static final int tv_run_consume = 0x7f0805b0;

  public static final int tv_run_distance = 0x7f0805b1;

  public static final int tv_run_finishTime = 0x7f0805b2;

  public static final int tv_run_num = 0x7f0805b3;

  public static final int tv_school_AllContent = 0x7f0805b4;

  public static final int tv_search_cancel = 0x7f0805b5;

  public static final int tv_search_result_null = 0x7f0805b6;

  public static final int tv_selected = 0x7f0805b7;

  public static final int tv_sign = 0x7f0805b8;

  public static final int tv_sleep_depthTime = 0x7f0805b9;

  public static final int tv_sleep_endTime = 0x7f0805ba;

  public static final int tv_sleep_hour = 0x7f0805bb;

  public static final int tv_sleep_minute = 0x7f0805bc;

  public static final int tv_sleep_shallowTime = 0x7f0805bd;

  public static final int tv_sleep_starTime = 0x7f0805be;

  public static final int tv_sleep_time = 0x7f0805bf;

  public static final int tv_switch_gesture = 0x7f0805c0;

  public static final int tv_tab_tag = 0x7f0805c1;

  public static final int tv_take_photo_hint = 0x7f0805c2;

  public static final int tv_title = 0x7f0805c3;

  /**
   * tvtitle (0x5c4) is a different constant from tvTitle (0x57d) and from tv_title (0x5c3), and it
   * comes last because lowercase t sorts above both uppercase T and underscore.
   */
  public static final int tvtitle = 0x7f0805c4;

  /**
   * ucrop (0x5c5) is followed by ucrop_frame and ucrop_photobox (0x5c6, 0x5c7), which are
   * extensions of it. uid (0x5c8) comes next, because i is above c in the second letter.
   */
  public static final int ucrop = 0x7f0805c5;

  public static final int ucrop_frame = 0x7f0805c6;

  public static final int ucrop_photobox = 0x7f0805c7;

  public static final int uid = 0x7f0805c8;

  public static final int unchecked = 0x7f0805c9;

  public static final int uniform = 0x7f0805ca;

  public static final int unlabeled = 0x7f0805cb;

  public static final int up = 0x7f0805cc;

  public static final int useLogo = 0x7f0805cd;

  public static final int user_base_detail_fl1 = 0x7f0805ce;

  public static final int user_head = 0x7f0805cf;

  public static final int v_go = 0x7f0805d0;

  public static final int vertical = 0x7f0805d1;

  public static final int vertifyView = 0x7f0805d2;

  public static final int video = 0x7f0805d3;

  public static final int video_line = 0x7f0805d4;

  public static final int video_play_preview = 0x7f0805d5;

  public static final int video_view = 0x7f0805d6;

  public static final int viewBorder = 0x7f0805d7;

  /**
   * viewPager (0x5d8) sorts before view_count_tag (0x5d9), because uppercase P is below
   * underscore. viewpager (0x5e1) comes after view_toast_tv (0x5e0), because lowercase p is above
   * underscore. The two fields differ only in one letter's case and are nine values apart.
   */
  public static final int viewPager = 0x7f0805d8;

  public static final int view_count_tag = 0x7f0805d9;

  public static final int view_empty_tv = 0x7f0805da;

  public static final int view_index_tag = 0x7f0805db;

  public static final int view_offset_helper = 0x7f0805dc;

  public static final int view_overlay = 0x7f0805dd;

  public static final int view_prologue_img = 0x7f0805de;

  public static final int view_tag = 0x7f0805df;

  public static final int view_toast_tv = 0x7f0805e0;

  public static final int viewpager = 0x7f0805e1;

  public static final int visible = 0x7f0805e2;

  public static final int web_view = 0x7f0805e3;

  /**
   * The widget_* names (0x5e4 to 0x5ea) sort after web_view because i is above e. widget_abfl_*
   * comes first among them and widget_title_bar last.
   */
  public static final int widget_abfl_detectaction = 0x7f0805e4;

  public static final int widget_abfl_detectactionresult = 0x7f0805e5;

  public static final int widget_abfl_guide = 0x7f0805e6;

  public static final int widget_da_self_name = 0x7f0805e7;

  public static final int widget_dialog_abfl_detectaction = 0x7f0805e8;

  public static final int widget_pre_detect_action = 0x7f0805e9;

  public static final int widget_title_bar = 0x7f0805ea;

  public static final int withText = 0x7f0805eb;

  public static final int wrap = 0x7f0805ec;

  public static final int wrap_content = 0x7f0805ed;

  public static final int wrapper_controls = 0x7f0805ee;

  public static final int wrapper_reset_rotate = 0x7f0805ef;

  public static final int wrapper_rotate_by_angle = 0x7f0805f0;

  public static final int wrapper_states = 0x7f0805f1;

  /**
   * year is the last field and has the highest value, 0x7f0805f2. Its lower half, 0x5f2, is 1522,
   * so the sequence holds 1523 values counting ALT at 0. Adding one id that sorts before year
   * would raise year to 0x7f0805f3, and would raise every later value in the same way.
   */
  public static final int year = 0x7f0805f2;
}
