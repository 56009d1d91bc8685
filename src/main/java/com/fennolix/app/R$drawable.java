/*
 * Maps drawable resource names to fixed int ids, giving Java code a named handle for each image,
 * shape, selector or animation entry that the Android resource system can look up. The class holds
 * only public static final int fields with constant initializers, so it has no state, no methods
 * and no call order; callers only read the numbers. Each id packs three parts in the platform's
 * 0xPPTTEEEE form: package byte 0x7f, type byte 0x07 and a 16-bit entry index. Names are listed in
 * character-code order, and each value is one greater than the one above it, from entry 0x0006 to
 * entry 0x030b.
 */
package com.fennolix.app;

/**
 * Declared final and holding only constants, the class is read through its static fields; an
 * instance would carry no data because there are no instance fields. Each field is a constant
 * variable of type int, so it can serve as a case label in a switch. Code that reads one takes the
 * number itself in when that code is built, so a changed value here reaches other classes only
 * once they are rebuilt as well.
 */
public final class R$drawable {
  /**
   * Worked split of this id: 0x7f070006 gives package 0x7f, type 0x07 and entry 0x0006, that is
   * entry 6. In decimal it is 2130706432 + 458752 + 6 = 2131165190, which is the form seen when
   * such an id is printed with Integer.toString instead of in hex. The top byte 0x7f keeps the
   * value below 0x80000000, so the int stays positive and needs no sign handling when it is
   * compared or logged.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  /**
   * Entry numbers climb by one per constant in listing order. If the first constant is counted as
   * position 0, the entry of any constant here equals its position plus 6; this one sits at
   * position 1, so its entry is 7, or 0x0007.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  /**
   * The plain name sorts before its _anim variant because a name that is a prefix of another comes
   * first in character order. So abc_btn_check_material is 0x09 and abc_btn_check_material_anim is
   * 0x0a, and the same prefix rule puts the radio pair at 0x0f and 0x10 further down.
   */
  public static final int abc_btn_check_material = 0x7f070009;
  
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  /**
   * The suffixes _000 and _015 are compared as text, not as numbers. They also land in numeric
   * order here only because both have three digits, giving 0x0b and 0x0c.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  /**
   * _00001 and _00012 have equal width, so text order again matches numeric order: 0x13 then 0x14.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  /**
   * The three full-star sizes 16dp, 36dp and 48dp take 0x27, 0x28 and 0x29, and the half-star
   * sizes follow at 0x2a to 0x2c. Comparing black with half stops at b versus h, before the size
   * is ever read.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  
  /**
   * The dark and light variants of one drawable sit next to each other with dark first, since d
   * sorts before l: here 0x2e and 0x2f. The same adjacency holds for the pressed,
   * selector-transition, disabled and selector pairs below, each light id being its dark id plus
   * one, for example 0x34 and 0x35 for the pressed pair.
   */
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  
  public static final int abc_item_background_holo_light = 0x7f07002f;
  
  public static final int abc_list_divider_material = 0x7f070030;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  
  public static final int abc_list_focused_holo = 0x7f070032;
  
  public static final int abc_list_longpressed_holo = 0x7f070033;
  
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  
  public static final int abc_ratingbar_material = 0x7f07003f;
  
  public static final int abc_ratingbar_small_material = 0x7f070040;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  
  public static final int abc_seekbar_track_material = 0x7f070048;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  
  public static final int abc_switch_thumb_material = 0x7f07004b;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  
  public static final int abc_tab_indicator_material = 0x7f07004d;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  
  public static final int abc_text_cursor_material = 0x7f07004f;
  
  /**
   * Six text-select handle ids run from 0x50 to 0x55 as left, middle and right, each split into
   * dark then light. Left and right differ by four, e.g. left dark 0x50 and right dark 0x54,
   * because the middle pair sorts between them.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  
  public static final int abc_textfield_search_material = 0x7f07005a;
  
  /**
   * Last of the abc_ group, at entry 0x5b. The next name begins with act_ and follows at 0x5c
   * because the second letters compare as b before c.
   */
  public static final int abc_vector_test = 0x7f07005b;
  
  public static final int act_user_base_detail_bottom_bg = 0x7f07005c;
  
  public static final int act_user_base_detail_center_bg = 0x7f07005d;
  
  public static final int act_user_base_detail_head_bg = 0x7f07005e;
  
  public static final int act_vip_level_progress_bg = 0x7f07005f;
  
  /**
   * The plain back icon takes 0x60 and the _while variant 0x61, the longer name following its
   * prefix.
   */
  public static final int action_bar_icon_back = 0x7f070060;
  
  public static final int action_bar_icon_back_while = 0x7f070061;
  
  public static final int address_item_edit_icon = 0x7f070062;
  
  public static final int address_select_check_icon = 0x7f070063;
  
  public static final int alrealidentity_face_biometrics_dialog_shape = 0x7f070064;
  
  public static final int angel_head_bg = 0x7f070065;
  
  /**
   * angel_level_angel_0 through _4 have single-digit suffixes, so text order equals numeric order
   * and the ids are contiguous from 0x66 to 0x6a. For n in 0..4 the id is 0x7f070066 + n; n = 3
   * gives 0x7f070069. A two-digit suffix would break this, because text order puts 10 between 1
   * and 2, as the face guide frames below show.
   */
  public static final int angel_level_angel_0 = 0x7f070066;
  
  public static final int angel_level_angel_1 = 0x7f070067;
  
  public static final int angel_level_angel_2 = 0x7f070068;
  
  public static final int angel_level_angel_3 = 0x7f070069;
  
  public static final int angel_level_angel_4 = 0x7f07006a;
  
  /**
   * The head background follows the numbered icons at 0x6b, because comparing angel_4 with head_bg
   * stops at a versus h.
   */
  public static final int angel_level_head_bg = 0x7f07006b;
  
  public static final int angel_right_icon = 0x7f07006c;
  
  /**
   * angel_right_icon at 0x6c comes before its four suffixed forms at 0x6d to 0x70. Those four are
   * ordered by the first letter after icon_: c, d, t, z.
   */
  public static final int angel_right_icon_chitianshi = 0x7f07006d;
  
  public static final int angel_right_icon_datianshi = 0x7f07006e;
  
  public static final int angel_right_icon_tianshi = 0x7f07006f;
  
  public static final int angel_right_icon_zhitianshi = 0x7f070070;
  
  public static final int answer_et_num = 0x7f070071;
  
  public static final int answer_tv_down_bg = 0x7f070072;
  
  public static final int answer_tv_up_bg = 0x7f070073;
  
  public static final int appointment_detail = 0x7f070074;
  
  public static final int authentication_edit_bg = 0x7f070075;
  
  /**
   * hide sorts before show, so these two ids are 0x76 and 0x77.
   */
  public static final int avd_hide_password = 0x7f070076;
  
  public static final int avd_show_password = 0x7f070077;
  
  public static final int bar_back = 0x7f070078;
  
  public static final int bg_btn_click = 0x7f070079;
  
  /**
   * bg_draw1, bg_draw13 and bg_draw15 get 0x7a, 0x7b and 0x7c. The shorter name comes first as a
   * prefix, then 3 sorts before 5.
   */
  public static final int bg_draw1 = 0x7f07007a;
  
  public static final int bg_draw13 = 0x7f07007b;
  
  public static final int bg_draw15 = 0x7f07007c;
  
  public static final int bg_jd_picker = 0x7f07007d;
  
  public static final int bg_login_edit = 0x7f07007e;
  
  public static final int bg_rect_gray = 0x7f07007f;
  
  public static final int bg_rect_white = 0x7f070080;
  
  public static final int big_datianshi = 0x7f070081;
  
  public static final int big_zhitianshi = 0x7f070082;
  
  public static final int biometrics_pop_close = 0x7f070083;
  
  public static final int btn_background = 0x7f070084;
  
  /**
   * The checkbox states interleave with their transitions by name: checked 0x85,
   * checked_to_unchecked 0x86, unchecked 0x87, unchecked_to_checked 0x88. The radio entries below
   * take the same shape: off 0x89, off_to_on 0x8a, on 0x8b, on_to_off 0x8c.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070085;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070086;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070087;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070088;
  
  public static final int btn_radio_off_mtrl = 0x7f070089;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07008a;
  
  public static final int btn_radio_on_mtrl = 0x7f07008b;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008c;
  
  /**
   * Four device categories each have a select and an unselect id. select sorts first because s
   * precedes u, so each pair is adjacent with unselect = select + 1. This pair is 0x8d and 0x8e,
   * and the weighing-scale pair closes the run at 0x93 and 0x94.
   */
  public static final int category_icon_blood_glucose_meter_select = 0x7f07008d;
  
  public static final int category_icon_blood_glucose_meter_unselect = 0x7f07008e;
  
  public static final int category_icon_bracelet_select = 0x7f07008f;
  
  public static final int category_icon_bracelet_unselect = 0x7f070090;
  
  public static final int category_icon_thermometer_select = 0x7f070091;
  
  public static final int category_icon_thermometer_unselect = 0x7f070092;
  
  public static final int category_icon_weighing_scale_select = 0x7f070093;
  
  public static final int category_icon_weighing_scale_unselect = 0x7f070094;
  
  public static final int cewenqiang = 0x7f070095;
  
  public static final int circle_text = 0x7f070096;
  
  public static final int city_bg_l = 0x7f070097;
  
  public static final int cityitem_click = 0x7f070098;
  
  public static final int clock_success = 0x7f070099;
  
  public static final int container_backgroud = 0x7f07009a;
  
  public static final int create_friend_add_bg = 0x7f07009b;
  
  public static final int create_friend_blue_bg = 0x7f07009c;
  
  public static final int create_friend_cir_blue = 0x7f07009d;
  
  public static final int create_friend_gray_bg = 0x7f07009e;
  
  public static final int create_friend_search_bg = 0x7f07009f;
  
  /**
   * check and uncheck differ only after the shared prefix, giving 0xa0 and 0xa1; c before u puts
   * the checked form first.
   */
  public static final int default_address_check = 0x7f0700a0;
  
  public static final int default_address_uncheck = 0x7f0700a1;
  
  public static final int design_bottom_navigation_item_background = 0x7f0700a2;
  
  public static final int design_fab_background = 0x7f0700a3;
  
  public static final int design_ic_visibility = 0x7f0700a4;
  
  public static final int design_ic_visibility_off = 0x7f0700a5;
  
  public static final int design_password_eye = 0x7f0700a6;
  
  public static final int design_snackbar_background = 0x7f0700a7;
  
  public static final int dialog_authentication_tip_icon = 0x7f0700a8;
  
  public static final int dialog_loading = 0x7f0700a9;
  
  public static final int dialog_market_home_purchase_order_ali_pay_icon = 0x7f0700aa;
  
  public static final int dialog_market_home_purchase_order_ali_pay_icon_gray = 0x7f0700ab;
  
  /**
   * Each icon here is followed directly by its _gray form, which extends the same name. This pair
   * is 0xac and 0xad, and the pair above it is 0xaa and 0xab.
   */
  public static final int dialog_market_home_purchase_order_brank_icon = 0x7f0700ac;
  
  public static final int dialog_market_home_purchase_order_brank_icon_gray = 0x7f0700ad;
  
  public static final int dialog_mhpo_pay_type_icon = 0x7f0700ae;
  
  public static final int dialog_wait_bg = 0x7f0700af;
  
  public static final int diaog_close_icon = 0x7f0700b0;
  
  public static final int diaog_update_icon = 0x7f0700b1;
  
  public static final int edittext_bg = 0x7f0700b2;
  
  public static final int edittext_focused = 0x7f0700b3;
  
  public static final int edittext_normal = 0x7f0700b4;
  
  /**
   * The empty_ state images run from 0xb5 to 0xba in letter order of the word after empty_.
   * emtpy_equipment follows at 0xbb because emt sorts after emp.
   */
  public static final int empty_content = 0x7f0700b5;
  
  public static final int empty_friend = 0x7f0700b6;
  
  public static final int empty_message = 0x7f0700b7;
  
  public static final int empty_notify = 0x7f0700b8;
  
  public static final int empty_quipment = 0x7f0700b9;
  
  public static final int empty_serach_result = 0x7f0700ba;
  
  public static final int emtpy_equipment = 0x7f0700bb;
  
  public static final int face_biometrics_dialog_shape = 0x7f0700bc;
  
  public static final int face_blur_circle = 0x7f0700bd;
  
  public static final int face_border_white = 0x7f0700be;
  
  public static final int face_button_corner = 0x7f0700bf;
  
  public static final int face_confirm_shape_corner = 0x7f0700c0;
  
  public static final int face_detect_human_type = 0x7f0700c1;
  
  public static final int face_guide_anim = 0x7f0700c2;
  
  /**
   * The blink frames show that numeric suffixes are sorted as text: blink1 is 0xc3, blink10 is
   * 0xc4, and blink2 through blink9 follow at 0xc5 to 0xcc. blink_anim is last at 0xcd because the
   * digit 9 (0x39) sorts below the underscore (0x5f). So the id for frame n cannot be found by
   * adding to the blink1 id: for n = 2 that gives 0xc4, which is blink10.
   */
  public static final int face_guide_blink1 = 0x7f0700c3;
  
  public static final int face_guide_blink10 = 0x7f0700c4;
  
  public static final int face_guide_blink2 = 0x7f0700c5;
  
  public static final int face_guide_blink3 = 0x7f0700c6;
  
  public static final int face_guide_blink4 = 0x7f0700c7;
  
  public static final int face_guide_blink5 = 0x7f0700c8;
  
  public static final int face_guide_blink6 = 0x7f0700c9;
  
  public static final int face_guide_blink7 = 0x7f0700ca;
  
  public static final int face_guide_blink8 = 0x7f0700cb;
  
  public static final int face_guide_blink9 = 0x7f0700cc;
  
  public static final int face_guide_blink_anim = 0x7f0700cd;
  
  /**
   * Mouth frames 1 to 13 follow the same text order: mouth1 0xce, mouth10 to mouth13 at 0xcf to
   * 0xd2, then mouth2 to mouth9 at 0xd3 to 0xda, and mouth_anim at 0xdb. Frame 5, for example, is
   * 0xd6, not 0xce + 4 = 0xd2, which is mouth13.
   */
  public static final int face_guide_mouth1 = 0x7f0700ce;
  
  public static final int face_guide_mouth10 = 0x7f0700cf;
  
  public static final int face_guide_mouth11 = 0x7f0700d0;
  
  public static final int face_guide_mouth12 = 0x7f0700d1;
  
  public static final int face_guide_mouth13 = 0x7f0700d2;
  
  public static final int face_guide_mouth2 = 0x7f0700d3;
  
  public static final int face_guide_mouth3 = 0x7f0700d4;
  
  public static final int face_guide_mouth4 = 0x7f0700d5;
  
  public static final int face_guide_mouth5 = 0x7f0700d6;
  
  public static final int face_guide_mouth6 = 0x7f0700d7;
  
  public static final int face_guide_mouth7 = 0x7f0700d8;
  
  public static final int face_guide_mouth8 = 0x7f0700d9;
  
  public static final int face_guide_mouth9 = 0x7f0700da;
  
  public static final int face_guide_mouth_anim = 0x7f0700db;
  
  /**
   * Pitch frames repeat the mouth layout shifted by 0x0e: pitch1 0xdc, pitch10 to pitch13 at 0xdd
   * to 0xe0, pitch2 to pitch9 at 0xe1 to 0xe8, then pitch_anim at 0xe9. So pitchN = mouthN + 0x0e
   * for each N from 1 to 13; for N = 7, mouth7 is 0xd8 and pitch7 is 0xe6.
   */
  public static final int face_guide_pitch1 = 0x7f0700dc;
  
  public static final int face_guide_pitch10 = 0x7f0700dd;
  
  public static final int face_guide_pitch11 = 0x7f0700de;
  
  public static final int face_guide_pitch12 = 0x7f0700df;
  
  public static final int face_guide_pitch13 = 0x7f0700e0;
  
  public static final int face_guide_pitch2 = 0x7f0700e1;
  
  public static final int face_guide_pitch3 = 0x7f0700e2;
  
  public static final int face_guide_pitch4 = 0x7f0700e3;
  
  public static final int face_guide_pitch5 = 0x7f0700e4;
  
  public static final int face_guide_pitch6 = 0x7f0700e5;
  
  public static final int face_guide_pitch7 = 0x7f0700e6;
  
  public static final int face_guide_pitch8 = 0x7f0700e7;
  
  public static final int face_guide_pitch9 = 0x7f0700e8;
  
  public static final int face_guide_pitch_anim = 0x7f0700e9;
  
  /**
   * face_guide_point sits between pitch_anim and the yaw frames, because po sorts after pi and p
   * sorts before y.
   */
  public static final int face_guide_point = 0x7f0700ea;
  
  /**
   * Yaw has eighteen frames, so its text-ordered block is longer: yaw1 0xeb, yaw10 to yaw18 at
   * 0xec to 0xf4, yaw2 to yaw9 at 0xf5 to 0xfc, and yaw_anim at 0xfd. Frame 12 is 0xee, while
   * frame 3 is 0xf6, higher than frame 12 even though its number is smaller.
   */
  public static final int face_guide_yaw1 = 0x7f0700eb;
  
  public static final int face_guide_yaw10 = 0x7f0700ec;
  
  public static final int face_guide_yaw11 = 0x7f0700ed;
  
  public static final int face_guide_yaw12 = 0x7f0700ee;
  
  public static final int face_guide_yaw13 = 0x7f0700ef;
  
  public static final int face_guide_yaw14 = 0x7f0700f0;
  
  public static final int face_guide_yaw15 = 0x7f0700f1;
  
  public static final int face_guide_yaw16 = 0x7f0700f2;
  
  public static final int face_guide_yaw17 = 0x7f0700f3;
  
  public static final int face_guide_yaw18 = 0x7f0700f4;
  
  public static final int face_guide_yaw2 = 0x7f0700f5;
  
  public static final int face_guide_yaw3 = 0x7f0700f6;
  
  public static final int face_guide_yaw4 = 0x7f0700f7;
  
  public static final int face_guide_yaw5 = 0x7f0700f8;
  
  public static final int face_guide_yaw6 = 0x7f0700f9;
  
  public static final int face_guide_yaw7 = 0x7f0700fa;
  
  public static final int face_guide_yaw8 = 0x7f0700fb;
  
  public static final int face_guide_yaw9 = 0x7f0700fc;
  
  public static final int face_guide_yaw_anim = 0x7f0700fd;
  
  public static final int face_nav_button = 0x7f0700fe;
  
  public static final int face_nav_dialog_button_shape = 0x7f0700ff;
  
  public static final int face_nav_dialog_shape = 0x7f070100;
  
  public static final int face_nav_icon = 0x7f070101;
  
  /**
   * The result icons come as fail 0x102, fail_bg 0x103, ok 0x104 and ok_bg 0x105. Each _bg id is
   * its icon id plus one, because the background name extends the icon name.
   */
  public static final int face_result_icon_fail = 0x7f070102;
  
  public static final int face_result_icon_fail_bg = 0x7f070103;
  
  public static final int face_result_icon_ok = 0x7f070104;
  
  public static final int face_result_icon_ok_bg = 0x7f070105;
  
  public static final int face_step_progress_bar = 0x7f070106;
  
  public static final int face_title_bar_text_back_color = 0x7f070107;
  
  public static final int face_top_back = 0x7f070108;
  
  /**
   * off sorts before on at the second letter, f versus n, so the sound-off id 0x109 is one below
   * sound-on at 0x10a.
   */
  public static final int face_top_sound_off = 0x7f070109;
  
  public static final int face_top_sound_on = 0x7f07010a;
  
  /**
   * The _gray variant again directly follows its base, at 0x10b and 0x10c. The realidentity_
   * waiting pair further down repeats this at 0x222 and 0x223.
   */
  public static final int face_waiting = 0x7f07010b;
  
  public static final int face_waiting_gray = 0x7f07010c;
  
  public static final int face_warning_exclamatory = 0x7f07010d;
  
  public static final int face_win_bg = 0x7f07010e;
  
  public static final int fragment_my_icon_customer_server = 0x7f07010f;
  
  public static final int fragment_my_icon_healthy_archives = 0x7f070110;
  
  public static final int fragment_my_icon_msg_notify = 0x7f070111;
  
  public static final int fragment_my_icon_my_level = 0x7f070112;
  
  public static final int fragment_my_icon_my_team = 0x7f070113;
  
  public static final int fragment_my_icon_my_wallet = 0x7f070114;
  
  public static final int fragment_my_icon_shipping_address = 0x7f070115;
  
  /**
   * This name sorts after fragment_my_icon_shipping_address (0x115), because the underscore 0x5f
   * is below the letter i 0x69 where the two names first differ; it therefore takes 0x116.
   */
  public static final int fragment_my_iconinvite_friends = 0x7f070116;
  
  public static final int fragment_my_partener_fag_icon = 0x7f070117;
  
  public static final int friend_help_icon_blue = 0x7f070118;
  
  public static final int friend_icon_edit = 0x7f070119;
  
  public static final int friend_icon_info = 0x7f07011a;
  
  public static final int health_assess_bg = 0x7f07011b;
  
  public static final int healthy_day_bg = 0x7f07011c;
  
  public static final int healthy_list_bg = 0x7f07011d;
  
  public static final int home_banner_bg = 0x7f07011e;
  
  public static final int home_daily_attendance_bg = 0x7f07011f;
  
  public static final int home_daily_attendance_bg2 = 0x7f070120;
  
  public static final int home_xx_bg = 0x7f070121;
  
  public static final int horizontal_cbcbcb_line = 0x7f070122;
  
  public static final int horizontal_line = 0x7f070123;
  
  public static final int ic_calendar_black_24dp = 0x7f070124;
  
  public static final int ic_captcha_bg1 = 0x7f070125;
  
  public static final int ic_check = 0x7f070126;
  
  public static final int ic_citypicker_bar_back = 0x7f070127;
  
  public static final int ic_citypicker_custome = 0x7f070128;
  
  public static final int ic_citypicker_ios = 0x7f070129;
  
  public static final int ic_citypicker_jingdong = 0x7f07012a;
  
  public static final int ic_citypicker_onecity = 0x7f07012b;
  
  public static final int ic_citypicker_three_city = 0x7f07012c;
  
  public static final int ic_clear_black_24dp = 0x7f07012d;
  
  public static final int ic_close = 0x7f07012e;
  
  public static final int ic_edit_black_24dp = 0x7f07012f;
  
  /**
   * Progress backgrounds 0 to 4 are contiguous at 0x130 to 0x134, so for n in that range the id
   * equals 0x7f070130 + n; n = 4 gives 0x7f070134.
   */
  public static final int ic_home_progress_bg_0 = 0x7f070130;
  
  public static final int ic_home_progress_bg_1 = 0x7f070131;
  
  public static final int ic_home_progress_bg_2 = 0x7f070132;
  
  public static final int ic_home_progress_bg_3 = 0x7f070133;
  
  public static final int ic_home_progress_bg_4 = 0x7f070134;
  
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f070135;
  
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f070136;
  
  public static final int ic_launcher_background = 0x7f070137;
  
  public static final int ic_launcher_round_today = 0x7f070138;
  
  public static final int ic_menu_arrow_down_black_24dp = 0x7f070139;
  
  public static final int ic_menu_arrow_up_black_24dp = 0x7f07013a;
  
  /**
   * The four ic_mtrl_ check and chip icons run from 0x13b to 0x13e. checked_circle comes before
   * the chip_ names because che sorts before chi.
   */
  public static final int ic_mtrl_checked_circle = 0x7f07013b;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f07013c;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f07013d;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f07013e;
  
  public static final int ic_my_setting_while = 0x7f07013f;
  
  public static final int ic_team_angel = 0x7f070140;
  
  public static final int icon_recyclerview = 0x7f070141;
  
  public static final int identity_biometrics_pop_close = 0x7f070142;
  
  public static final int improve_info_calendar = 0x7f070143;
  
  public static final int improve_info_location = 0x7f070144;
  
  public static final int info_detial_icon_share = 0x7f070145;
  
  public static final int info_detial_icon_star = 0x7f070146;
  
  public static final int input_close = 0x7f070147;
  
  public static final int invite_fx_bg = 0x7f070148;
  
  public static final int invite_fz_bg = 0x7f070149;
  
  public static final int item_market_order_item_apply_progress_state_icon = 0x7f07014a;
  
  public static final int item_right_icon = 0x7f07014b;
  
  public static final int label_bg = 0x7f07014c;
  
  public static final int layer_list_progress_drawable = 0x7f07014d;
  
  public static final int login_code_bg = 0x7f07014e;
  
  public static final int logo = 0x7f07014f;
  
  public static final int loock_report = 0x7f070150;
  
  public static final int market_account_new_add_tips_icon = 0x7f070151;
  
  public static final int market_click_refresh = 0x7f070152;
  
  public static final int market_clouds_1 = 0x7f070153;
  
  public static final int market_clouds_2 = 0x7f070154;
  
  public static final int market_home_hang_order_icon = 0x7f070155;
  
  public static final int market_home_notify = 0x7f070156;
  
  public static final int market_home_order_icon = 0x7f070157;
  
  public static final int market_home_rule_dialog_bg = 0x7f070158;
  
  public static final int market_home_rule_dialog_know_icon = 0x7f070159;
  
  /**
   * The bare sapling name at 0x15a comes before its numbered frames and the _anim entry. The
   * frames sort as text: _0 0x15b, _1 0x15c, _10 to _19 at 0x15d to 0x166, _2 0x167, _20 to _28 at
   * 0x168 to 0x170, _3 to _9 at 0x171 to 0x177, then _anim at 0x178. Worked cases: frame 21 is
   * 0x169 and frame 5 is 0x173, so 0x15b + n gives the frame-n id only for n = 0 and n = 1.
   */
  public static final int market_home_sapling = 0x7f07015a;
  
  public static final int market_home_sapling_0 = 0x7f07015b;
  
  public static final int market_home_sapling_1 = 0x7f07015c;
  
  public static final int market_home_sapling_10 = 0x7f07015d;
  
  public static final int market_home_sapling_11 = 0x7f07015e;
  
  public static final int market_home_sapling_12 = 0x7f07015f;
  
  public static final int market_home_sapling_13 = 0x7f070160;
  
  public static final int market_home_sapling_14 = 0x7f070161;
  
  public static final int market_home_sapling_15 = 0x7f070162;
  
  public static final int market_home_sapling_16 = 0x7f070163;
  
  public static final int market_home_sapling_17 = 0x7f070164;
  
  public static final int market_home_sapling_18 = 0x7f070165;
  
  public static final int market_home_sapling_19 = 0x7f070166;
  
  public static final int market_home_sapling_2 = 0x7f070167;
  
  public static final int market_home_sapling_20 = 0x7f070168;
  
  public static final int market_home_sapling_21 = 0x7f070169;
  
  public static final int market_home_sapling_22 = 0x7f07016a;
  
  public static final int market_home_sapling_23 = 0x7f07016b;
  
  public static final int market_home_sapling_24 = 0x7f07016c;
  
  public static final int market_home_sapling_25 = 0x7f07016d;
  
  public static final int market_home_sapling_26 = 0x7f07016e;
  
  public static final int market_home_sapling_27 = 0x7f07016f;
  
  public static final int market_home_sapling_28 = 0x7f070170;
  
  public static final int market_home_sapling_3 = 0x7f070171;
  
  public static final int market_home_sapling_4 = 0x7f070172;
  
  public static final int market_home_sapling_5 = 0x7f070173;
  
  public static final int market_home_sapling_6 = 0x7f070174;
  
  public static final int market_home_sapling_7 = 0x7f070175;
  
  public static final int market_home_sapling_8 = 0x7f070176;
  
  public static final int market_home_sapling_9 = 0x7f070177;
  
  public static final int market_home_sapling_anim = 0x7f070178;
  
  public static final int market_home_search_icon = 0x7f070179;
  
  public static final int market_order_item_bg = 0x7f07017a;
  
  public static final int market_order_item_clock_icon = 0x7f07017b;
  
  public static final int market_order_item_head_bg = 0x7f07017c;
  
  /**
   * Four order-state icons follow in letter order, close, complete, frozen, matching, at 0x17d to
   * 0x180. close comes before complete because l sorts before o.
   */
  public static final int market_order_item_state_close = 0x7f07017d;
  
  public static final int market_order_item_state_complete = 0x7f07017e;
  
  public static final int market_order_item_state_frozen = 0x7f07017f;
  
  public static final int market_order_item_state_matching = 0x7f070180;
  
  public static final int medical_history_commit_bg = 0x7f070181;
  
  public static final int middle_search_icon = 0x7f070182;
  
  /**
   * mip_level_v0 to v5 are contiguous at 0x183 to 0x188, so level n maps to 0x7f070183 + n for n
   * from 0 to 5; v4 is 0x187.
   */
  public static final int mip_level_v0 = 0x7f070183;
  
  public static final int mip_level_v1 = 0x7f070184;
  
  public static final int mip_level_v2 = 0x7f070185;
  
  public static final int mip_level_v3 = 0x7f070186;
  
  public static final int mip_level_v4 = 0x7f070187;
  
  public static final int mip_level_v5 = 0x7f070188;
  
  public static final int monitor_remind_setting_blood_pressure = 0x7f070189;
  
  /**
   * select at 0x18a then unselect at 0x18b, s before u. This checkbox pair sits inside the
   * monitor_remind_setting_ run because checkbox sorts between blood_pressure and heart_rate.
   */
  public static final int monitor_remind_setting_checkbox_select = 0x7f07018a;
  
  public static final int monitor_remind_setting_checkbox_unselect = 0x7f07018b;
  
  public static final int monitor_remind_setting_heart_rate = 0x7f07018c;
  
  public static final int monitor_remind_setting_more = 0x7f07018d;
  
  public static final int monitor_remind_setting_motion = 0x7f07018e;
  
  public static final int monitor_remind_setting_sleep = 0x7f07018f;
  
  public static final int monitor_remind_setting_temperature = 0x7f070190;
  
  public static final int monitor_remind_setting_wrist_watch = 0x7f070191;
  
  /**
   * more_applic_add (0x192) and more_applic_remove (0x19f) lie apart because the feature icons
   * between them sort by name from e to r. remote_consultation takes 0x19e just before remove,
   * since t sorts before v.
   */
  public static final int more_applic_add = 0x7f070192;
  
  public static final int more_applic_encyclopedia_diseases = 0x7f070193;
  
  public static final int more_applic_face = 0x7f070194;
  
  public static final int more_applic_have_appointment_with_ = 0x7f070195;
  
  public static final int more_applic_health_assessment = 0x7f070196;
  
  public static final int more_applic_health_plan = 0x7f070197;
  
  public static final int more_applic_health_report = 0x7f070198;
  
  public static final int more_applic_healthy_diet = 0x7f070199;
  
  public static final int more_applic_internet = 0x7f07019a;
  
  public static final int more_applic_medication_reminder = 0x7f07019b;
  
  public static final int more_applic_online_doctor = 0x7f07019c;
  
  public static final int more_applic_physical_examination_appointment = 0x7f07019d;
  
  public static final int more_applic_remote_consultation = 0x7f07019e;
  
  public static final int more_applic_remove = 0x7f07019f;
  
  public static final int more_applic_severe_guidelines = 0x7f0701a0;
  
  public static final int more_applic_urgent_center = 0x7f0701a1;
  
  public static final int more_applic_vip_server = 0x7f0701a2;
  
  public static final int mtrl_dialog_background = 0x7f0701a3;
  
  public static final int mtrl_dropdown_arrow = 0x7f0701a4;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0701a5;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0701a6;
  
  public static final int mtrl_ic_cancel = 0x7f0701a7;
  
  public static final int mtrl_ic_error = 0x7f0701a8;
  
  public static final int mtrl_popupmenu_background = 0x7f0701a9;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0701aa;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0701ab;
  
  public static final int my_angel_bg = 0x7f0701ac;
  
  public static final int my_authentication_bg = 0x7f0701ad;
  
  public static final int my_bg = 0x7f0701ae;
  
  public static final int my_equipment_right_icon = 0x7f0701af;
  
  public static final int my_exit_bg = 0x7f0701b0;
  
  public static final int my_fragment_head_bg = 0x7f0701b1;
  
  /**
   * tianshi_0 to _4 are contiguous from 0x1b2 to 0x1b6, their single-digit suffixes keeping text
   * and numeric order equal; n = 2 gives 0x7f0701b4.
   */
  public static final int my_fragment_ic_tianshi_0 = 0x7f0701b2;
  
  public static final int my_fragment_ic_tianshi_1 = 0x7f0701b3;
  
  public static final int my_fragment_ic_tianshi_2 = 0x7f0701b4;
  
  public static final int my_fragment_ic_tianshi_3 = 0x7f0701b5;
  
  public static final int my_fragment_ic_tianshi_4 = 0x7f0701b6;
  
  public static final int my_grade_bg = 0x7f0701b7;
  
  public static final int my_level_emoji_icon = 0x7f0701b8;
  
  public static final int my_level_head_bg = 0x7f0701b9;
  
  public static final int my_wallet_account = 0x7f0701ba;
  
  public static final int my_wallet_exchange = 0x7f0701bb;
  
  public static final int my_wallet_head_bg = 0x7f0701bc;
  
  public static final int my_wallet_reexchange = 0x7f0701bd;
  
  public static final int my_wallet_substitution = 0x7f0701be;
  
  public static final int my_wallet_trade_pwd = 0x7f0701bf;
  
  public static final int navigation_empty_icon = 0x7f0701c0;
  
  public static final int niaojianyi = 0x7f0701c1;
  
  public static final int notice_red_dot = 0x7f0701c2;
  
  public static final int notification_action_background = 0x7f0701c3;
  
  /**
   * The notification_bg family sorts as bg 0x1c4, bg_low 0x1c5, bg_low_normal 0x1c6,
   * bg_low_pressed 0x1c7, bg_normal 0x1c8 and bg_normal_pressed 0x1c9. Each bare name comes before
   * its extensions, and low comes before normal by l versus n.
   */
  public static final int notification_bg = 0x7f0701c4;
  
  public static final int notification_bg_low = 0x7f0701c5;
  
  public static final int notification_bg_low_normal = 0x7f0701c6;
  
  public static final int notification_bg_low_pressed = 0x7f0701c7;
  
  public static final int notification_bg_normal = 0x7f0701c8;
  
  public static final int notification_bg_normal_pressed = 0x7f0701c9;
  
  public static final int notification_icon_background = 0x7f0701ca;
  
  public static final int notification_template_icon_bg = 0x7f0701cb;
  
  public static final int notification_template_icon_low_bg = 0x7f0701cc;
  
  public static final int notification_tile_bg = 0x7f0701cd;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0701ce;
  
  public static final int notify_setting_orange = 0x7f0701cf;
  
  public static final int order_applycomplain_item_add = 0x7f0701d0;
  
  public static final int order_applycomplain_item_close = 0x7f0701d1;
  
  public static final int physical_examination_banner = 0x7f0701d2;
  
  public static final int picture_album_bg = 0x7f0701d3;
  
  public static final int picture_anim_progress = 0x7f0701d4;
  
  public static final int picture_audio_placeholder = 0x7f0701d5;
  
  public static final int picture_btn_bottom_selector = 0x7f0701d6;
  
  public static final int picture_btn_left_bottom_selector = 0x7f0701d7;
  
  /**
   * false sorts before true, so the left button's false and true states are 0x1d8 and 0x1d9. The
   * right button's are 0x1dc and 0x1dd, after its selector at 0x1db.
   */
  public static final int picture_btn_left_false = 0x7f0701d8;
  
  public static final int picture_btn_left_true = 0x7f0701d9;
  
  public static final int picture_btn_music_shape = 0x7f0701da;
  
  public static final int picture_btn_right_bottom_selector = 0x7f0701db;
  
  public static final int picture_btn_right_false = 0x7f0701dc;
  
  public static final int picture_btn_right_true = 0x7f0701dd;
  
  public static final int picture_check_green = 0x7f0701de;
  
  public static final int picture_checkbox_selector = 0x7f0701df;
  
  public static final int picture_dialog_custom_bg = 0x7f0701e0;
  
  public static final int picture_dialog_shadow = 0x7f0701e1;
  
  public static final int picture_gif_tag = 0x7f0701e2;
  
  public static final int picture_ic_camera = 0x7f0701e3;
  
  /**
   * The flash modes sort as auto 0x1e4, off 0x1e5, on 0x1e6; off precedes on because f sorts
   * before n.
   */
  public static final int picture_ic_flash_auto = 0x7f0701e4;
  
  public static final int picture_ic_flash_off = 0x7f0701e5;
  
  public static final int picture_ic_flash_on = 0x7f0701e6;
  
  public static final int picture_icon_arrow_down = 0x7f0701e7;
  
  public static final int picture_icon_arrow_up = 0x7f0701e8;
  
  public static final int picture_icon_audio = 0x7f0701e9;
  
  public static final int picture_icon_audio_bg = 0x7f0701ea;
  
  public static final int picture_icon_back = 0x7f0701eb;
  
  public static final int picture_icon_black_delete = 0x7f0701ec;
  
  public static final int picture_icon_blue_org_normal = 0x7f0701ed;
  
  public static final int picture_icon_camera = 0x7f0701ee;
  
  /**
   * picture_icon_check (0x1ef) comes right before picture_icon_checked (0x1f0), since the shorter
   * name is a prefix of the longer one.
   */
  public static final int picture_icon_check = 0x7f0701ef;
  
  public static final int picture_icon_checked = 0x7f0701f0;
  
  public static final int picture_icon_close = 0x7f0701f1;
  
  public static final int picture_icon_data_error = 0x7f0701f2;
  
  public static final int picture_icon_def = 0x7f0701f3;
  
  public static final int picture_icon_def_qq = 0x7f0701f4;
  
  public static final int picture_icon_delete = 0x7f0701f5;
  
  public static final int picture_icon_delete_photo = 0x7f0701f6;
  
  public static final int picture_icon_grey_org_normal = 0x7f0701f7;
  
  public static final int picture_icon_more = 0x7f0701f8;
  
  public static final int picture_icon_no_data = 0x7f0701f9;
  
  public static final int picture_icon_org_normal = 0x7f0701fa;
  
  public static final int picture_icon_org_selected = 0x7f0701fb;
  
  public static final int picture_icon_placeholder = 0x7f0701fc;
  
  public static final int picture_icon_progress = 0x7f0701fd;
  
  public static final int picture_icon_sel = 0x7f0701fe;
  
  public static final int picture_icon_sel_qq = 0x7f0701ff;
  
  public static final int picture_icon_shadow_bg = 0x7f070200;
  
  public static final int picture_icon_video = 0x7f070201;
  
  public static final int picture_icon_video_play = 0x7f070202;
  
  public static final int picture_icon_warning = 0x7f070203;
  
  public static final int picture_icon_wechat_check = 0x7f070204;
  
  public static final int picture_icon_wechat_down = 0x7f070205;
  
  public static final int picture_icon_wechat_up = 0x7f070206;
  
  public static final int picture_image_placeholder = 0x7f070207;
  
  public static final int picture_item_select_bg = 0x7f070208;
  
  public static final int picture_layer_progress = 0x7f070209;
  
  public static final int picture_num_oval = 0x7f07020a;
  
  public static final int picture_orange_oval = 0x7f07020b;
  
  public static final int picture_original_blue_checkbox = 0x7f07020c;
  
  public static final int picture_original_checkbox = 0x7f07020d;
  
  public static final int picture_original_wechat_checkbox = 0x7f07020e;
  
  public static final int picture_original_wechat_normal = 0x7f07020f;
  
  public static final int picture_original_wechat_selected = 0x7f070210;
  
  public static final int picture_preview_gallery_border_bg = 0x7f070211;
  
  public static final int picture_sb_thumb = 0x7f070212;
  
  /**
   * normal (0x213) comes before pressed (0x214), n before p. The same holds for
   * picture_view_normal and picture_view_press at 0x217 and 0x218.
   */
  public static final int picture_seek_bar_thumb_normal = 0x7f070213;
  
  public static final int picture_seek_bar_thumb_pressed = 0x7f070214;
  
  public static final int picture_send_button_bg = 0x7f070215;
  
  public static final int picture_send_button_default_bg = 0x7f070216;
  
  public static final int picture_view_normal = 0x7f070217;
  
  public static final int picture_view_press = 0x7f070218;
  
  public static final int picture_wechat_num_oval_normal = 0x7f070219;
  
  public static final int picture_wechat_num_oval_selected = 0x7f07021a;
  
  public static final int picture_wechat_num_selector = 0x7f07021b;
  
  public static final int picture_wechat_select_cb = 0x7f07021c;
  
  public static final int po_seekbar = 0x7f07021d;
  
  public static final int pop_fx_bg = 0x7f07021e;
  
  public static final int profile_icture = 0x7f07021f;
  
  public static final int putongyonghu = 0x7f070220;
  
  public static final int radiobtn_choice_answer = 0x7f070221;
  
  public static final int realidentity_face_waiting = 0x7f070222;
  
  public static final int realidentity_face_waiting_gray = 0x7f070223;
  
  public static final int refresh = 0x7f070224;
  
  public static final int replacement_object_tips_icon = 0x7f070225;
  
  public static final int replacement_object_tips_icon_red = 0x7f070226;
  
  public static final int replacement_order_detail_address_icon = 0x7f070227;
  
  public static final int replacement_order_detail_order_copy = 0x7f070228;
  
  public static final int right = 0x7f070229;
  
  /**
   * The rp_ ids run from rp_backcardhk at 0x22a to rp_upperbodypic at 0x233. backcardhk comes
   * before backcardpic because h sorts before p.
   */
  public static final int rp_backcardhk = 0x7f07022a;
  
  public static final int rp_backcardpic = 0x7f07022b;
  
  public static final int rp_backward = 0x7f07022c;
  
  public static final int rp_frontcardpic = 0x7f07022d;
  
  public static final int rp_hkpassport_bg = 0x7f07022e;
  
  public static final int rp_ic_close = 0x7f07022f;
  
  public static final int rp_ic_switch_camera = 0x7f070230;
  
  public static final int rp_paizhao = 0x7f070231;
  
  public static final int rp_passport_bg = 0x7f070232;
  
  public static final int rp_upperbodypic = 0x7f070233;
  
  public static final int sample_footer_loading = 0x7f070234;
  
  public static final int sample_footer_loading_progress = 0x7f070235;
  
  public static final int search_bar_icon_normal = 0x7f070236;
  
  /**
   * The four host-tab selectors take 0x237 to 0x23a in the order community, home, my, shopping,
   * set by their first letters c, h, m, s.
   */
  public static final int select_main_hosttab_community = 0x7f070237;
  
  public static final int select_main_hosttab_home = 0x7f070238;
  
  public static final int select_main_hosttab_my = 0x7f070239;
  
  public static final int select_main_hosttab_shopping = 0x7f07023a;
  
  public static final int select_medical_history_check_box = 0x7f07023b;
  
  public static final int select_monitor_remind_setting_check_box = 0x7f07023c;
  
  /**
   * Names beginning with selector follow the select_ names, since the underscore 0x5f sorts below
   * o 0x6f. So select_monitor_remind_setting_check_box takes 0x23c and this one takes 0x23d.
   */
  public static final int selector_bg_color_swhiler4_df6f7f9r6 = 0x7f07023d;
  
  public static final int selector_pickerview_btn = 0x7f07023e;
  
  /**
   * shape_000000_topr2 sorts before shape_000_a10_r13 because, after the shared shape_000, the
   * digit 0 (0x30) is below the underscore (0x5f); this gives 0x23f and 0x240.
   */
  public static final int shape_000000_topr2 = 0x7f07023f;
  
  public static final int shape_000_a10_r13 = 0x7f070240;
  
  public static final int shape_000_a10_r15 = 0x7f070241;
  
  public static final int shape_000_a10_r19 = 0x7f070242;
  
  public static final int shape_000_a10_rightr16 = 0x7f070243;
  
  public static final int shape_007aff_a5 = 0x7f070244;
  
  public static final int shape_007aff_line5_over = 0x7f070245;
  
  public static final int shape_007aff_line_r3 = 0x7f070246;
  
  public static final int shape_007aff_line_r6 = 0x7f070247;
  
  public static final int shape_007aff_r11_line = 0x7f070248;
  
  public static final int shape_007aff_r12 = 0x7f070249;
  
  public static final int shape_007aff_r15 = 0x7f07024a;
  
  public static final int shape_007aff_r15_line = 0x7f07024b;
  
  public static final int shape_007aff_r3 = 0x7f07024c;
  
  public static final int shape_007aff_r5 = 0x7f07024d;
  
  public static final int shape_007aff_r6 = 0x7f07024e;
  
  public static final int shape_0179fc_r21 = 0x7f07024f;
  
  public static final int shape_2088ff_r6 = 0x7f070250;
  
  public static final int shape_3176ff_line_over = 0x7f070251;
  
  public static final int shape_3176ff_line_r5 = 0x7f070252;
  
  public static final int shape_3176ff_r5 = 0x7f070253;
  
  public static final int shape_3a76ff_4891ff_r8 = 0x7f070254;
  
  public static final int shape_3a76ff_4891ff_r9 = 0x7f070255;
  
  public static final int shape_3e4cd4_r3 = 0x7f070256;
  
  public static final int shape_578df6_oval = 0x7f070257;
  
  public static final int shape_578df6_r11_line = 0x7f070258;
  
  public static final int shape_578df6_r22 = 0x7f070259;
  
  public static final int shape_578df6_r5 = 0x7f07025a;
  
  public static final int shape_578df6_r5_line = 0x7f07025b;
  
  public static final int shape_578df6_topr2 = 0x7f07025c;
  
  public static final int shape_598df5_r14 = 0x7f07025d;
  
  public static final int shape_5f8eef_r10 = 0x7f07025e;
  
  public static final int shape_5f8eef_r13 = 0x7f07025f;
  
  public static final int shape_5f8eef_r22 = 0x7f070260;
  
  public static final int shape_5f8eef_r5 = 0x7f070261;
  
  public static final int shape_618dee_r5 = 0x7f070262;
  
  public static final int shape_660000_r21 = 0x7f070263;
  
  public static final int shape_8000_r2 = 0x7f070264;
  
  public static final int shape_928df8_7d7ae3_r11 = 0x7f070265;
  
  public static final int shape_a20_while_r14 = 0x7f070266;
  
  public static final int shape_aaa_line_r6 = 0x7f070267;
  
  public static final int shape_b3babd_line_r5 = 0x7f070268;
  
  public static final int shape_b8b8_line_over = 0x7f070269;
  
  /**
   * The banner select (0x26a) and unselect (0x26b) ids are adjacent. Both sort after
   * shape_b8b8_line_over (0x269) because the digit 8 is below the letter a.
   */
  public static final int shape_banner_select = 0x7f07026a;
  
  public static final int shape_banner_unselect = 0x7f07026b;
  
  public static final int shape_bbb_line_r22 = 0x7f07026c;
  
  public static final int shape_bbb_r22 = 0x7f07026d;
  
  public static final int shape_bbc_r3 = 0x7f07026e;
  
  public static final int shape_bg_7882fb_7ba7fc = 0x7f07026f;
  
  public static final int shape_bg_a34while_line_while_r_8 = 0x7f070270;
  
  public static final int shape_blue_line_r3 = 0x7f070271;
  
  public static final int shape_color_e6e9ea_r13 = 0x7f070272;
  
  public static final int shape_d4d4_r11_line = 0x7f070273;
  
  public static final int shape_d4d4_r15_line = 0x7f070274;
  
  public static final int shape_dfdf_line5_over = 0x7f070275;
  
  public static final int shape_dialog_download = 0x7f070276;
  
  public static final int shape_dialog_link = 0x7f070277;
  
  public static final int shape_dialog_moments = 0x7f070278;
  
  public static final int shape_dialog_wechat = 0x7f070279;
  
  public static final int shape_dialog_weibo = 0x7f07027a;
  
  public static final int shape_dialog_zhifubao = 0x7f07027b;
  
  public static final int shape_e2_r5 = 0x7f07027c;
  
  public static final int shape_e3e7e9_r13 = 0x7f07027d;
  
  public static final int shape_e3e7e9_r13_w96_h26 = 0x7f07027e;
  
  public static final int shape_e6_line_r1 = 0x7f07027f;
  
  public static final int shape_eb_r12 = 0x7f070280;
  
  public static final int shape_edit_line = 0x7f070281;
  
  public static final int shape_eef7fd_r8 = 0x7f070282;
  
  public static final int shape_f0f2f5_r10 = 0x7f070283;
  
  public static final int shape_f0f3f4_r15 = 0x7f070284;
  
  public static final int shape_f2f8ff_r5 = 0x7f070285;
  
  public static final int shape_f5f5f5_r5 = 0x7f070286;
  
  public static final int shape_f6f7f9_r13 = 0x7f070287;
  
  public static final int shape_f6f7f9_r6 = 0x7f070288;
  
  public static final int shape_f6f7f9_r8 = 0x7f070289;
  
  public static final int shape_f8f8_r14 = 0x7f07028a;
  
  public static final int shape_fb5054_r11_line = 0x7f07028b;
  
  public static final int shape_fb5054_r15 = 0x7f07028c;
  
  public static final int shape_ff5054_r11_line = 0x7f07028d;
  
  public static final int shape_gray_r22 = 0x7f07028e;
  
  public static final int shape_level_progress_bg = 0x7f07028f;
  
  public static final int shape_line_00d399_r15 = 0x7f070290;
  
  public static final int shape_line_00d399_r24_bgf2fdfa = 0x7f070291;
  
  public static final int shape_progressbar_bg = 0x7f070292;
  
  public static final int shape_progressbar_progress = 0x7f070293;
  
  /**
   * shape_r15_f0f3f4 (0x294) and shape_f0f3f4_r15 (0x284) are separate constants with ids 16
   * apart. The word order inside each name decides where it sorts.
   */
  public static final int shape_r15_f0f3f4 = 0x7f070294;
  
  public static final int shape_r3_43b1bb_65e5e1 = 0x7f070295;
  
  public static final int shape_r3_eda763_efc34d = 0x7f070296;
  
  public static final int shape_red_r5 = 0x7f070297;
  
  public static final int shape_while_line_r22 = 0x7f070298;
  
  public static final int shape_while_over = 0x7f070299;
  
  /**
   * The shape_while_ radius suffixes sort as text, not by size: r10 0x29a, r10_top 0x29b, r12
   * 0x29c, r14 0x29d, r14_top 0x29e, r23 0x29f, then r3_a20 0x2a0 and r5 0x2a1, on to r8 at 0x2a6.
   * So r23 lies below r3.
   */
  public static final int shape_while_r10 = 0x7f07029a;
  
  public static final int shape_while_r10_top = 0x7f07029b;
  
  public static final int shape_while_r12 = 0x7f07029c;
  
  public static final int shape_while_r14 = 0x7f07029d;
  
  public static final int shape_while_r14_top = 0x7f07029e;
  
  public static final int shape_while_r23 = 0x7f07029f;
  
  public static final int shape_while_r3_a20 = 0x7f0702a0;
  
  public static final int shape_while_r5 = 0x7f0702a1;
  
  public static final int shape_while_r5_a70 = 0x7f0702a2;
  
  public static final int shape_while_r6 = 0x7f0702a3;
  
  public static final int shape_while_r6_30 = 0x7f0702a4;
  
  public static final int shape_while_r7 = 0x7f0702a5;
  
  public static final int shape_while_r8 = 0x7f0702a6;
  
  public static final int shape_while_top_r19 = 0x7f0702a7;
  
  public static final int shape_while_w106_h31_r6 = 0x7f0702a8;
  
  public static final int shopping_banner = 0x7f0702a9;
  
  public static final int shopping_blood_glucose_meter = 0x7f0702aa;
  
  public static final int shopping_bracelet = 0x7f0702ab;
  
  public static final int shopping_ganoderma_lucidum = 0x7f0702ac;
  
  public static final int shopping_market = 0x7f0702ad;
  
  public static final int shopping_more = 0x7f0702ae;
  
  public static final int shopping_my_baby = 0x7f0702af;
  
  public static final int shopping_thermometer = 0x7f0702b0;
  
  public static final int shopping_weighing_scale = 0x7f0702b1;
  
  public static final int shouhuan = 0x7f0702b2;
  
  public static final int sidebar_background = 0x7f0702b3;
  
  public static final int sleep_manual_input_time = 0x7f0702b4;
  
  public static final int small_chitianshi = 0x7f0702b5;
  
  public static final int small_tianshi = 0x7f0702b6;
  
  public static final int team_certifieds = 0x7f0702b7;
  
  public static final int team_head_bg = 0x7f0702b8;
  
  public static final int team_head_icon_emoji = 0x7f0702b9;
  
  public static final int team_invitation_bg = 0x7f0702ba;
  
  public static final int tem_uncertifieds = 0x7f0702bb;
  
  public static final int test_custom_background = 0x7f0702bc;
  
  public static final int test_wheel_bg = 0x7f0702bd;
  
  public static final int thumb = 0x7f0702be;
  
  /**
   * These four names sort as strings, so _1598 (0x2bf) comes before _299 (0x2c0), _598 (0x2c1) and
   * _998 (0x2c2). The suffix order follows the first digits 1, 2, 5, 9, not the size of each
   * number.
   */
  public static final int tijian_1598 = 0x7f0702bf;
  
  public static final int tijian_299 = 0x7f0702c0;
  
  public static final int tijian_598 = 0x7f0702c1;
  
  public static final int tijian_998 = 0x7f0702c2;
  
  public static final int tips_elastic_frame = 0x7f0702c3;
  
  public static final int tizhongcheng = 0x7f0702c4;
  
  public static final int toast_login_bg = 0x7f0702c5;
  
  /**
   * dark at 0x2c6, then light at 0x2c7, d before l, like the dark-first pairs near the top of the
   * list.
   */
  public static final int tooltip_frame_dark = 0x7f0702c6;
  
  public static final int tooltip_frame_light = 0x7f0702c7;
  
  /**
   * trade_rule_1 to _5 are contiguous at 0x2c8 to 0x2cc, so rule n is 0x7f0702c7 + n for n from 1
   * to 5; n = 5 gives 0x7f0702cc.
   */
  public static final int trade_rule_1 = 0x7f0702c8;
  
  public static final int trade_rule_2 = 0x7f0702c9;
  
  public static final int trade_rule_3 = 0x7f0702ca;
  
  public static final int trade_rule_4 = 0x7f0702cb;
  
  public static final int trade_rule_5 = 0x7f0702cc;
  
  public static final int trader_pwd_icon = 0x7f0702cd;
  
  public static final int trader_pwd_warning_icon = 0x7f0702ce;
  
  /**
   * The ucrop_ group spans 0x2cf to 0x2e4. Within it, each _unselected form follows its plain
   * icon, e.g. ucrop_ic_crop at 0x2d2 and ucrop_ic_crop_unselected at 0x2d3.
   */
  public static final int ucrop_crop = 0x7f0702cf;
  
  public static final int ucrop_gif_bg = 0x7f0702d0;
  
  public static final int ucrop_ic_angle = 0x7f0702d1;
  
  public static final int ucrop_ic_crop = 0x7f0702d2;
  
  public static final int ucrop_ic_crop_unselected = 0x7f0702d3;
  
  public static final int ucrop_ic_cross = 0x7f0702d4;
  
  public static final int ucrop_ic_default_video = 0x7f0702d5;
  
  public static final int ucrop_ic_done = 0x7f0702d6;
  
  public static final int ucrop_ic_next = 0x7f0702d7;
  
  public static final int ucrop_ic_reset = 0x7f0702d8;
  
  public static final int ucrop_ic_rotate = 0x7f0702d9;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0702da;
  
  public static final int ucrop_ic_scale = 0x7f0702db;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0702dc;
  
  public static final int ucrop_oval_true = 0x7f0702dd;
  
  public static final int ucrop_rotate = 0x7f0702de;
  
  public static final int ucrop_scale = 0x7f0702df;
  
  public static final int ucrop_shadow_upside = 0x7f0702e0;
  
  public static final int ucrop_vector_ic_crop = 0x7f0702e1;
  
  public static final int ucrop_vector_loader = 0x7f0702e2;
  
  public static final int ucrop_vector_loader_animated = 0x7f0702e3;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f0702e4;
  
  public static final int user_base_detail_head_bg = 0x7f0702e5;
  
  public static final int verions_icon = 0x7f0702e6;
  
  public static final int vertical_3176ff_line = 0x7f0702e7;
  
  public static final int vertical_b8b8_line = 0x7f0702e8;
  
  public static final int vertical_line = 0x7f0702e9;
  
  /**
   * Three parallel six-level runs follow: icon lv0 to lv5 at 0x2ea to 0x2ef, item_select lv0 to
   * lv5 at 0x2f0 to 0x2f5, and item_unselect lv0 to lv5 at 0x2f6 to 0x2fb. For any level n in
   * 0..5, the select id is the icon id plus 6 and the unselect id is the icon id plus 12; level 3
   * gives 0x2ed, 0x2f3 and 0x2f9.
   */
  public static final int vip_level_icon_lv0 = 0x7f0702ea;
  
  public static final int vip_level_icon_lv1 = 0x7f0702eb;
  
  public static final int vip_level_icon_lv2 = 0x7f0702ec;
  
  public static final int vip_level_icon_lv3 = 0x7f0702ed;
  
  public static final int vip_level_icon_lv4 = 0x7f0702ee;
  
  public static final int vip_level_icon_lv5 = 0x7f0702ef;
  
  public static final int vip_level_item_select_lv0 = 0x7f0702f0;
  
  public static final int vip_level_item_select_lv1 = 0x7f0702f1;
  
  public static final int vip_level_item_select_lv2 = 0x7f0702f2;
  
  public static final int vip_level_item_select_lv3 = 0x7f0702f3;
  
  public static final int vip_level_item_select_lv4 = 0x7f0702f4;
  
  public static final int vip_level_item_select_lv5 = 0x7f0702f5;
  
  public static final int vip_level_item_unselect_lv0 = 0x7f0702f6;
  
  public static final int vip_level_item_unselect_lv1 = 0x7f0702f7;
  
  public static final int vip_level_item_unselect_lv2 = 0x7f0702f8;
  
  public static final int vip_level_item_unselect_lv3 = 0x7f0702f9;
  
  public static final int vip_level_item_unselect_lv4 = 0x7f0702fa;
  
  public static final int vip_level_item_unselect_lv5 = 0x7f0702fb;
  
  /**
   * vip_level_rights_icon (0x2fc) follows the unselect run, because r sorts after i.
   */
  public static final int vip_level_rights_icon = 0x7f0702fc;
  
  public static final int vip_second_background = 0x7f0702fd;
  
  public static final int vip_top_background = 0x7f0702fe;
  
  public static final int wallet_submit_success_icon = 0x7f0702ff;
  
  public static final int wallet_submit_success_tv_bg = 0x7f070300;
  
  public static final int water_bubbles_bg = 0x7f070301;
  
  public static final int weight_icon_close = 0x7f070302;
  
  public static final int weight_icon_position = 0x7f070303;
  
  public static final int welcom_bg = 0x7f070304;
  
  public static final int wheel_bg = 0x7f070305;
  
  public static final int wheel_val = 0x7f070306;
  
  public static final int wrong = 0x7f070307;
  
  public static final int xiazai_checkbox = 0x7f070308;
  
  public static final int xuetanyi = 0x7f070309;
  
  public static final int xueyayi = 0x7f07030a;
  
  /**
   * Final constant: entry 0x030b, which is 779, or 2131165184 + 779 = 2131165963 in decimal. The
   * entries run without gaps from 6 to 779, so the class holds 779 - 6 + 1 = 774 ids. That fits
   * the position-plus-6 rule, with this constant at position 773.
   */
  public static final int yw_1222_0670 = 0x7f07030b;
}
