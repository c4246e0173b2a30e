package com.talverex.simsale;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each layout resource id to a numeric code and supplies the list of dependent binder mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 340 matches the number of entries put below, one per layout, so the
   * array does not grow while the static block runs. Adding a layout without raising this number
   * still works, because SparseIntArray grows as needed, but it costs a reallocation.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(340);

  static {
    // Each layout resource id maps to a distinct code from 1 to 340 with no gaps. The codes are
    // assigned in alphabetical order of layout name, activity first, then fragment, item and view
    // layouts. A lookup for a layout that is not listed returns the SparseIntArray default of 0,
    // so 0 must never be used as a code here; it is how an unknown layout is told apart.
    layoutIds.put(R.layout.activity_main, 1);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls does not affect lookups. Only the key-to-code pairing matters. Putting the same
    // layout id twice would silently replace the earlier code rather than add a second entry.
    layoutIds.put(R.layout.fragment_banner_list, 2);
    layoutIds.put(R.layout.fragment_cart, 3);
    layoutIds.put(R.layout.fragment_change_pw, 4);
    layoutIds.put(R.layout.fragment_change_pw_complete, 5);
    layoutIds.put(R.layout.fragment_change_pw_guide, 6);
    layoutIds.put(R.layout.fragment_contact_us, 7);
    layoutIds.put(R.layout.fragment_coupon, 8);
    layoutIds.put(R.layout.fragment_coupon_apply, 9);
    layoutIds.put(R.layout.fragment_customer_center, 10);
    layoutIds.put(R.layout.fragment_delivery_manage, 11);
    layoutIds.put(R.layout.fragment_detail_terms, 12);
    layoutIds.put(R.layout.fragment_edit_inquiry, 13);
    layoutIds.put(R.layout.fragment_edit_review, 14);
    layoutIds.put(R.layout.fragment_faq, 15);
    layoutIds.put(R.layout.fragment_faq_detail, 16);
    layoutIds.put(R.layout.fragment_faq_test, 17);
    layoutIds.put(R.layout.fragment_home, 18);
    layoutIds.put(R.layout.fragment_home_best, 19);
    layoutIds.put(R.layout.fragment_home_exhibition, 20);
    layoutIds.put(R.layout.fragment_home_free, 21);
    layoutIds.put(R.layout.fragment_home_gift, 22);
    layoutIds.put(R.layout.fragment_home_new, 23);
    layoutIds.put(R.layout.fragment_home_promotion, 24);
    layoutIds.put(R.layout.fragment_home_special, 25);
    layoutIds.put(R.layout.fragment_home_timesale, 26);
    layoutIds.put(R.layout.fragment_home_today, 27);
    layoutIds.put(R.layout.fragment_home_web, 28);
    layoutIds.put(R.layout.fragment_id_authorize, 29);
    layoutIds.put(R.layout.fragment_inquiry_list, 30);
    layoutIds.put(R.layout.fragment_live, 31);
    layoutIds.put(R.layout.fragment_live_detail, 32);
    layoutIds.put(R.layout.fragment_live_replay, 33);
    layoutIds.put(R.layout.fragment_login, 34);
    layoutIds.put(R.layout.fragment_main_tab, 35);
    layoutIds.put(R.layout.fragment_member_login, 36);
    layoutIds.put(R.layout.fragment_multi_media_content, 37);
    layoutIds.put(R.layout.fragment_multi_media_content_viewpager, 38);
    layoutIds.put(R.layout.fragment_multi_media_detail, 39);
    layoutIds.put(R.layout.fragment_my, 40);
    layoutIds.put(R.layout.fragment_my_favorite, 41);
    layoutIds.put(R.layout.fragment_my_info_manage, 42);
    layoutIds.put(R.layout.fragment_my_info_update, 43);
    layoutIds.put(R.layout.fragment_my_live, 44);
    layoutIds.put(R.layout.fragment_my_live_replay, 45);
    layoutIds.put(R.layout.fragment_my_live_schedule, 46);
    layoutIds.put(R.layout.fragment_my_point_list, 47);
    layoutIds.put(R.layout.fragment_my_review, 48);
    layoutIds.put(R.layout.fragment_nonmember_login, 49);
    layoutIds.put(R.layout.fragment_notice, 50);
    layoutIds.put(R.layout.fragment_notice_detail, 51);
    layoutIds.put(R.layout.fragment_order, 52);
    layoutIds.put(R.layout.fragment_order_complete, 53);
    layoutIds.put(R.layout.fragment_order_delivery_list, 54);
    layoutIds.put(R.layout.fragment_order_login, 55);
    layoutIds.put(R.layout.fragment_order_password_search, 56);
    layoutIds.put(R.layout.fragment_player, 57);
    layoutIds.put(R.layout.fragment_product_detail, 58);
    layoutIds.put(R.layout.fragment_product_detail_delivery, 59);
    layoutIds.put(R.layout.fragment_product_detail_info, 60);
    layoutIds.put(R.layout.fragment_product_detail_inquiry, 61);
    layoutIds.put(R.layout.fragment_product_detail_review, 62);
    layoutIds.put(R.layout.fragment_product_detail_review_media_item, 63);
    layoutIds.put(R.layout.fragment_product_option_dialog, 64);
    layoutIds.put(R.layout.fragment_promotion_detail, 65);
    layoutIds.put(R.layout.fragment_recent_product, 66);
    layoutIds.put(R.layout.fragment_restock_list, 67);
    layoutIds.put(R.layout.fragment_review_list, 68);
    layoutIds.put(R.layout.fragment_search, 69);
    layoutIds.put(R.layout.fragment_search_autofill, 70);
    layoutIds.put(R.layout.fragment_search_id, 71);
    layoutIds.put(R.layout.fragment_search_id_complete, 72);
    layoutIds.put(R.layout.fragment_search_id_from, 73);
    layoutIds.put(R.layout.fragment_search_popular, 74);
    layoutIds.put(R.layout.fragment_search_pw, 75);
    layoutIds.put(R.layout.fragment_search_pw_from, 76);
    layoutIds.put(R.layout.fragment_search_recent, 77);
    layoutIds.put(R.layout.fragment_search_result, 78);
    layoutIds.put(R.layout.fragment_search_tab, 79);
    layoutIds.put(R.layout.fragment_setting, 80);
    layoutIds.put(R.layout.fragment_sign_up, 81);
    layoutIds.put(R.layout.fragment_sign_up_complete, 82);
    layoutIds.put(R.layout.fragment_sign_up_delivery, 83);
    layoutIds.put(R.layout.fragment_sign_up_form, 84);
    layoutIds.put(R.layout.fragment_simple_login, 85);
    layoutIds.put(R.layout.fragment_simple_sign_up_terms, 86);
    layoutIds.put(R.layout.fragment_special_detail, 87);
    layoutIds.put(R.layout.fragment_splash, 88);
    layoutIds.put(R.layout.fragment_standard_category, 89);
    layoutIds.put(R.layout.fragment_standard_category_detail, 90);
    layoutIds.put(R.layout.fragment_sticky_category, 91);
    layoutIds.put(R.layout.fragment_terms, 92);
    layoutIds.put(R.layout.fragment_url, 93);
    layoutIds.put(R.layout.fragment_withdraw, 94);
    layoutIds.put(R.layout.fragment_withdraw_complete, 95);
    layoutIds.put(R.layout.fragment_write_able_review, 96);
    // From this entry on, the codes cover item and view layouts rather than fragments. The
    // numbering simply continues from the last fragment code (96), so inserting a new fragment
    // layout in alphabetical position would shift every code after it. Anything that compares
    // against these numbers has to be changed together with this table.
    layoutIds.put(R.layout.item_common_banner, 97);
    layoutIds.put(R.layout.view_banner, 98);
    layoutIds.put(R.layout.view_bottom_home_banner, 99);
    layoutIds.put(R.layout.view_bottom_item, 100);
    layoutIds.put(R.layout.view_bottom_sheet_home_banner, 101);
    layoutIds.put(R.layout.view_category, 102);
    layoutIds.put(R.layout.view_chip_gift, 103);
    layoutIds.put(R.layout.view_cs_page, 104);
    layoutIds.put(R.layout.view_customer_center_cs, 105);
    layoutIds.put(R.layout.view_customer_center_ect, 106);
    layoutIds.put(R.layout.view_customer_center_small_list, 107);
    layoutIds.put(R.layout.view_delivery_info_manage, 108);
    layoutIds.put(R.layout.view_delivery_manage, 109);
    layoutIds.put(R.layout.view_delivery_order_product_list, 110);
    layoutIds.put(R.layout.view_dialog_access_authority, 111);
    layoutIds.put(R.layout.view_dialog_alarm_setting, 112);
    layoutIds.put(R.layout.view_dialog_alarm_setting_complete, 113);
    layoutIds.put(R.layout.view_dialog_alarm_setting_confirm, 114);
    layoutIds.put(R.layout.view_dialog_photo_picker, 115);
    layoutIds.put(R.layout.view_dialog_photo_picker_item, 116);
    layoutIds.put(R.layout.view_dialog_photo_picker_item_camera, 117);
    layoutIds.put(R.layout.view_dialog_photo_review_guide, 118);
    layoutIds.put(R.layout.view_dialog_photo_review_list, 119);
    layoutIds.put(R.layout.view_dialog_point, 120);
    layoutIds.put(R.layout.view_dialog_popup_banner, 121);
    layoutIds.put(R.layout.view_dialog_review_complete, 122);
    layoutIds.put(R.layout.view_dialog_review_declaration, 123);
    layoutIds.put(R.layout.view_dialog_review_option, 124);
    layoutIds.put(R.layout.view_divider_7, 125);
    layoutIds.put(R.layout.view_edit_review_photo, 126);
    layoutIds.put(R.layout.view_edit_review_photo_content, 127);
    layoutIds.put(R.layout.view_edit_review_privacy_item, 128);
    layoutIds.put(R.layout.view_faq, 129);
    layoutIds.put(R.layout.view_faq_category, 130);
    layoutIds.put(R.layout.view_faq_row_type_arrow, 131);
    layoutIds.put(R.layout.view_footer, 132);
    layoutIds.put(R.layout.view_footer_banner, 133);
    layoutIds.put(R.layout.view_footer_empty, 134);
    layoutIds.put(R.layout.view_header_banner, 135);
    layoutIds.put(R.layout.view_header_best_extension, 136);
    layoutIds.put(R.layout.view_header_custom, 137);
    layoutIds.put(R.layout.view_header_empty, 138);
    layoutIds.put(R.layout.view_header_extension, 139);
    layoutIds.put(R.layout.view_header_live_onair, 140);
    layoutIds.put(R.layout.view_header_main_top_info, 141);
    layoutIds.put(R.layout.view_header_notice, 142);
    layoutIds.put(R.layout.view_header_popular_keyword, 143);
    layoutIds.put(R.layout.view_header_promotion, 144);
    layoutIds.put(R.layout.view_header_recommend, 145);
    layoutIds.put(R.layout.view_header_rolling_banner, 146);
    layoutIds.put(R.layout.view_header_rolling_banner_gift, 147);
    layoutIds.put(R.layout.view_header_section_title, 148);
    layoutIds.put(R.layout.view_header_sort, 149);
    layoutIds.put(R.layout.view_header_sort_timesale, 150);
    layoutIds.put(R.layout.view_header_special, 151);
    layoutIds.put(R.layout.view_header_sticky_tag, 152);
    layoutIds.put(R.layout.view_header_sub_menu, 153);
    layoutIds.put(R.layout.view_header_vod, 154);
    layoutIds.put(R.layout.view_horizontal_best_reviews, 155);
    layoutIds.put(R.layout.view_inquiry_list_content, 156);
    layoutIds.put(R.layout.view_inquiry_list_product, 157);
    layoutIds.put(R.layout.view_inquiry_photo_list, 158);
    layoutIds.put(R.layout.view_inquiry_product, 159);
    layoutIds.put(R.layout.view_inquiry_reply, 160);
    layoutIds.put(R.layout.view_installment_dialog, 161);
    layoutIds.put(R.layout.view_item_popup_banner, 162);
    layoutIds.put(R.layout.view_limit_review, 163);
    layoutIds.put(R.layout.view_limit_review_content, 164);
    layoutIds.put(R.layout.view_limited_horizontal_list, 165);
    layoutIds.put(R.layout.view_live_new, 166);
    layoutIds.put(R.layout.view_live_new_product, 167);
    layoutIds.put(R.layout.view_live_onair, 168);
    layoutIds.put(R.layout.view_live_onair_banner, 169);
    layoutIds.put(R.layout.view_live_pick, 170);
    layoutIds.put(R.layout.view_live_pick_banner, 171);
    layoutIds.put(R.layout.view_live_replay, 172);
    layoutIds.put(R.layout.view_live_replay_product, 173);
    layoutIds.put(R.layout.view_live_replay_product_grid, 174);
    layoutIds.put(R.layout.view_live_schedule_calendar, 175);
    layoutIds.put(R.layout.view_live_schedule_calendar_day, 176);
    layoutIds.put(R.layout.view_live_schedule_empty, 177);
    layoutIds.put(R.layout.view_live_schedule_live, 178);
    layoutIds.put(R.layout.view_live_schedule_live_product, 179);
    layoutIds.put(R.layout.view_live_tema, 180);
    layoutIds.put(R.layout.view_member_myinfo, 181);
    // Layout names that end in a number, such as the margin variants, are distinct resources with
    // their own codes, so 182, 183 and 184 are separate entries. They are not one layout with a
    // parameter.
    layoutIds.put(R.layout.view_menu_action_layout_back_left_margin_10, 182);
    layoutIds.put(R.layout.view_menu_action_layout_cart_right_margin_10, 183);
    layoutIds.put(R.layout.view_menu_action_layout_cart_right_margin_8, 184);
    layoutIds.put(R.layout.view_menu_action_layout_close, 185);
    layoutIds.put(R.layout.view_menu_action_layout_home_left_margin_8, 186);
    layoutIds.put(R.layout.view_menu_action_layout_search_right_margin_8, 187);
    layoutIds.put(R.layout.view_menu_category, 188);
    layoutIds.put(R.layout.view_menu_home, 189);
    layoutIds.put(R.layout.view_menu_popup, 190);
    layoutIds.put(R.layout.view_menu_popup_item, 191);
    layoutIds.put(R.layout.view_multi_media_content_review, 192);
    layoutIds.put(R.layout.view_my_additional_menu, 193);
    layoutIds.put(R.layout.view_my_favorite, 194);
    layoutIds.put(R.layout.view_my_info_manage, 195);
    layoutIds.put(R.layout.view_my_review, 196);
    layoutIds.put(R.layout.view_my_review_content, 197);
    layoutIds.put(R.layout.view_my_review_evaluation, 198);
    layoutIds.put(R.layout.view_my_review_photo, 199);
    layoutIds.put(R.layout.view_my_review_photo_list, 200);
    layoutIds.put(R.layout.view_my_review_product, 201);
    layoutIds.put(R.layout.view_my_review_reply, 202);
    layoutIds.put(R.layout.view_mymenu, 203);
    layoutIds.put(R.layout.view_no_product, 204);
    layoutIds.put(R.layout.view_non_delivery_info_manage, 205);
    layoutIds.put(R.layout.view_nonmember_myinfo, 206);
    layoutIds.put(R.layout.view_notice, 207);
    layoutIds.put(R.layout.view_option_popup, 208);
    layoutIds.put(R.layout.view_option_popup_item, 209);
    layoutIds.put(R.layout.view_order_state_list, 210);
    layoutIds.put(R.layout.view_photo_review_list_item, 211);
    layoutIds.put(R.layout.view_player_controller, 212);
    layoutIds.put(R.layout.view_popular_keyword_rank, 213);
    layoutIds.put(R.layout.view_product_card_view_single, 214);
    layoutIds.put(R.layout.view_product_detail_info_contents, 215);
    layoutIds.put(R.layout.view_product_detail_info_notice, 216);
    layoutIds.put(R.layout.view_product_detail_info_popular_product, 217);
    layoutIds.put(R.layout.view_product_detail_info_review, 218);
    layoutIds.put(R.layout.view_product_detail_info_review_content, 219);
    layoutIds.put(R.layout.view_product_detail_info_review_more, 220);
    layoutIds.put(R.layout.view_product_detail_info_review_rating, 221);
    layoutIds.put(R.layout.view_product_detail_info_similar_product, 222);
    layoutIds.put(R.layout.view_product_detail_info_table_cell, 223);
    layoutIds.put(R.layout.view_product_detail_inquiry_content, 224);
    layoutIds.put(R.layout.view_product_detail_inquiry_header, 225);
    layoutIds.put(R.layout.view_product_detail_inquiry_reply, 226);
    layoutIds.put(R.layout.view_product_detail_inquiry_title, 227);
    layoutIds.put(R.layout.view_product_detail_option, 228);
    layoutIds.put(R.layout.view_product_detail_option_button, 229);
    layoutIds.put(R.layout.view_product_detail_review, 230);
    layoutIds.put(R.layout.view_product_detail_review_banner, 231);
    layoutIds.put(R.layout.view_product_detail_review_photo, 232);
    layoutIds.put(R.layout.view_product_detail_review_photo_item, 233);
    layoutIds.put(R.layout.view_product_detail_review_rating, 234);
    layoutIds.put(R.layout.view_product_detail_review_rating_item, 235);
    layoutIds.put(R.layout.view_product_detail_review_sort, 236);
    layoutIds.put(R.layout.view_product_detail_summary, 237);
    layoutIds.put(R.layout.view_product_feed, 238);
    layoutIds.put(R.layout.view_product_feed_pager, 239);
    layoutIds.put(R.layout.view_product_feed_timesale, 240);
    layoutIds.put(R.layout.view_product_grid, 241);
    layoutIds.put(R.layout.view_product_grid_emphasize_start, 242);
    layoutIds.put(R.layout.view_product_half_type, 243);
    layoutIds.put(R.layout.view_product_image, 244);
    layoutIds.put(R.layout.view_product_option, 245);
    layoutIds.put(R.layout.view_product_option_readonly, 246);
    layoutIds.put(R.layout.view_product_option_selected, 247);
    layoutIds.put(R.layout.view_product_pager, 248);
    layoutIds.put(R.layout.view_product_popular, 249);
    layoutIds.put(R.layout.view_product_promotion, 250);
    layoutIds.put(R.layout.view_product_recommend, 251);
    layoutIds.put(R.layout.view_product_similar, 252);
    layoutIds.put(R.layout.view_product_simple, 253);
    layoutIds.put(R.layout.view_product_simple_timesale, 254);
    layoutIds.put(R.layout.view_product_special, 255);
    layoutIds.put(R.layout.view_product_thumbnail, 256);
    layoutIds.put(R.layout.view_product_timesale, 257);
    layoutIds.put(R.layout.view_product_vod, 258);
    layoutIds.put(R.layout.view_recent_category, 259);
    layoutIds.put(R.layout.view_recent_product_edit, 260);
    layoutIds.put(R.layout.view_recommend_header, 261);
    layoutIds.put(R.layout.view_review_banner, 262);
    layoutIds.put(R.layout.view_review_list_title, 263);
    layoutIds.put(R.layout.view_review_operation_policy, 264);
    layoutIds.put(R.layout.view_review_operation_policy_content_type_1, 265);
    layoutIds.put(R.layout.view_review_operation_policy_content_type_2, 266);
    layoutIds.put(R.layout.view_review_option, 267);
    layoutIds.put(R.layout.view_review_player_controller, 268);
    layoutIds.put(R.layout.view_rollingbanner, 269);
    layoutIds.put(R.layout.view_row_cart, 270);
    layoutIds.put(R.layout.view_row_category_best_reviews, 271);
    layoutIds.put(R.layout.view_row_my_additional_banner, 272);
    layoutIds.put(R.layout.view_row_my_additional_menu, 273);
    layoutIds.put(R.layout.view_row_my_banner, 274);
    layoutIds.put(R.layout.view_row_restock, 275);
    layoutIds.put(R.layout.view_row_sort_menu_product_list, 276);
    layoutIds.put(R.layout.view_row_standard_basic_menu, 277);
    layoutIds.put(R.layout.view_row_standard_category_sort_small_pager, 278);
    layoutIds.put(R.layout.view_row_standard_exhibition, 279);
    layoutIds.put(R.layout.view_row_standard_large_category, 280);
    layoutIds.put(R.layout.view_row_standard_medium_category, 281);
    layoutIds.put(R.layout.view_row_standard_medium_category_detail, 282);
    layoutIds.put(R.layout.view_row_standard_my_category, 283);
    layoutIds.put(R.layout.view_row_standard_small_category, 284);
    layoutIds.put(R.layout.view_search_auto_fill_common, 285);
    layoutIds.put(R.layout.view_search_empty, 286);
    layoutIds.put(R.layout.view_search_not_found, 287);
    layoutIds.put(R.layout.view_search_popular, 288);
    layoutIds.put(R.layout.view_search_product_grid, 289);
    layoutIds.put(R.layout.view_search_recent, 290);
    layoutIds.put(R.layout.view_search_result_category, 291);
    layoutIds.put(R.layout.view_search_result_category_item, 292);
    layoutIds.put(R.layout.view_search_top, 293);
    layoutIds.put(R.layout.view_secret_comment, 294);
    layoutIds.put(R.layout.view_select_chip, 295);
    layoutIds.put(R.layout.view_select_chip_price, 296);
    layoutIds.put(R.layout.view_seller_dialog, 297);
    layoutIds.put(R.layout.view_seller_table_cell, 298);
    layoutIds.put(R.layout.view_service_terms, 299);
    layoutIds.put(R.layout.view_setting_type_arrow, 300);
    layoutIds.put(R.layout.view_setting_type_button, 301);
    layoutIds.put(R.layout.view_setting_type_header, 302);
    layoutIds.put(R.layout.view_setting_type_logout, 303);
    layoutIds.put(R.layout.view_setting_type_switch, 304);
    layoutIds.put(R.layout.view_setting_type_version, 305);
    layoutIds.put(R.layout.view_share_dialog, 306);
    layoutIds.put(R.layout.view_shipping_dialog, 307);
    layoutIds.put(R.layout.view_sign_up_bottom_sheet, 308);
    layoutIds.put(R.layout.view_sign_up_form, 309);
    layoutIds.put(R.layout.view_sign_up_terms, 310);
    layoutIds.put(R.layout.view_sort_filter_popup, 311);
    layoutIds.put(R.layout.view_sort_header, 312);
    layoutIds.put(R.layout.view_special_coupon_item, 313);
    layoutIds.put(R.layout.view_special_detail_header_coupon, 314);
    layoutIds.put(R.layout.view_special_detail_header_coupon_item, 315);
    layoutIds.put(R.layout.view_special_detail_header_image, 316);
    layoutIds.put(R.layout.view_special_detail_header_single_coupon, 317);
    layoutIds.put(R.layout.view_standard_all_category, 318);
    layoutIds.put(R.layout.view_standard_category_basic_menu, 319);
    layoutIds.put(R.layout.view_standard_category_horizontal_list, 320);
    layoutIds.put(R.layout.view_standard_category_live_banner, 321);
    layoutIds.put(R.layout.view_standard_category_sort_medium, 322);
    layoutIds.put(R.layout.view_standard_category_sort_small, 323);
    layoutIds.put(R.layout.view_standard_category_sort_small_page, 324);
    layoutIds.put(R.layout.view_standard_exhibition, 325);
    layoutIds.put(R.layout.view_standard_my_category, 326);
    layoutIds.put(R.layout.view_toolbar, 327);
    layoutIds.put(R.layout.view_toolbar_home, 328);
    layoutIds.put(R.layout.view_toolbar_home_custom_back, 329);
    layoutIds.put(R.layout.view_toolbar_main, 330);
    layoutIds.put(R.layout.view_toolbar_product_detail_collapse, 331);
    layoutIds.put(R.layout.view_toolbar_product_detail_expand, 332);
    layoutIds.put(R.layout.view_toolbar_standard_category, 333);
    layoutIds.put(R.layout.view_tooltip, 334);
    layoutIds.put(R.layout.view_tooltip_bottom_tab, 335);
    layoutIds.put(R.layout.view_tooltip_with_title, 336);
    layoutIds.put(R.layout.view_type_faq_category, 337);
    layoutIds.put(R.layout.view_type_faq_list, 338);
    layoutIds.put(R.layout.view_url_dialog, 339);
    // This is the highest code. It equals the capacity passed to the constructor above, and the
    // table holds 340 entries in total. Adding a layout means giving it the next free code, or
    // renumbering if alphabetical placement is kept, and raising the capacity to match.
    layoutIds.put(R.layout.view_write_able_review, 340);
  }

  /**
   * Returns the other mappers that data binding should consult for layouts this class does not
   * list, such as those defined in library modules. The list is created anew on each call and
   * holds a single mapper, so callers may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below. Adding more dependencies only
    // makes the list grow past this size; nothing else relies on the number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl. Without the package prefix, the name would resolve to this class
    // itself and construct a copy of this mapper instead of the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
