package com.talverex.simsale;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this app module, extending the data binding library's DataBinderMapper. It
 * holds two tables sized for the 340 layouts listed in LayoutIdLookup. The sizes and the entries
 * must change together whenever a layout is added to or removed from the list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for 340 entries, one per layout in LayoutIdLookup. The 340 is only an initial
     * capacity: SparseIntArray grows on demand, so adding keys past it still works.
     * SparseIntArray.get returns 0 for a key that was never put, unless a default is passed. A
     * caller therefore cannot tell a missing key from a stored 0 without using the two-argument
     * get.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

    // Maps generated layout tags to their layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Keyed by tag strings of the form "layout/<resource name>_0", with the resource id from
         * R.layout as the value. There are exactly 340 puts below, matching the initial capacity.
         * With HashMap's default load factor of 0.75, a capacity of 340 rounds up to a 512-slot
         * table with a resize threshold of 384. All 340 entries therefore fit without a rehash,
         * and about 44 more could be added before one happens. The map is a public static mutable
         * HashMap. It is filled once in the static block, which the JVM runs exactly once, under
         * the class-initialization lock, before any other code can read the field. Writes made
         * after that point get no such guarantee. HashMap.get returns null for a tag that is not
         * present, so unboxing the result straight into an int throws NullPointerException for
         * unknown tags.
         */
        public final static HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(340);
        static {
            // Every key here is the layout's resource name with a "layout/" prefix and a "_0"
            // suffix, so "layout/activity_main_0" maps to R.layout.activity_main. A lookup must
            // use the exact string, including prefix and suffix; "activity_main" alone returns
            // null. Keys must stay unique: a second put with the same tag replaces the earlier id,
            // shrinks the entry count below 340 and leaves the map silently out of step with the
            // layout list. Entries are in alphabetical order of resource name, which makes a
            // missing or doubled layout easier to spot; the map itself does not depend on order.
            idsByLayoutName.put("layout/activity_main_0", R.layout.activity_main);
            idsByLayoutName.put("layout/fragment_banner_list_0", R.layout.fragment_banner_list);
            idsByLayoutName.put("layout/fragment_cart_0", R.layout.fragment_cart);
            idsByLayoutName.put("layout/fragment_change_pw_0", R.layout.fragment_change_pw);
            idsByLayoutName.put("layout/fragment_change_pw_complete_0", R.layout.fragment_change_pw_complete);
            idsByLayoutName.put("layout/fragment_change_pw_guide_0", R.layout.fragment_change_pw_guide);
            idsByLayoutName.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
            idsByLayoutName.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
            idsByLayoutName.put("layout/fragment_coupon_apply_0", R.layout.fragment_coupon_apply);
            idsByLayoutName.put("layout/fragment_customer_center_0", R.layout.fragment_customer_center);
            idsByLayoutName.put("layout/fragment_delivery_manage_0", R.layout.fragment_delivery_manage);
            idsByLayoutName.put("layout/fragment_detail_terms_0", R.layout.fragment_detail_terms);
            idsByLayoutName.put("layout/fragment_edit_inquiry_0", R.layout.fragment_edit_inquiry);
            idsByLayoutName.put("layout/fragment_edit_review_0", R.layout.fragment_edit_review);
            idsByLayoutName.put("layout/fragment_faq_0", R.layout.fragment_faq);
            idsByLayoutName.put("layout/fragment_faq_detail_0", R.layout.fragment_faq_detail);
            idsByLayoutName.put("layout/fragment_faq_test_0", R.layout.fragment_faq_test);
            idsByLayoutName.put("layout/fragment_home_0", R.layout.fragment_home);
            idsByLayoutName.put("layout/fragment_home_best_0", R.layout.fragment_home_best);
            idsByLayoutName.put("layout/fragment_home_exhibition_0", R.layout.fragment_home_exhibition);
            idsByLayoutName.put("layout/fragment_home_free_0", R.layout.fragment_home_free);
            idsByLayoutName.put("layout/fragment_home_gift_0", R.layout.fragment_home_gift);
            idsByLayoutName.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
            idsByLayoutName.put("layout/fragment_home_promotion_0", R.layout.fragment_home_promotion);
            idsByLayoutName.put("layout/fragment_home_special_0", R.layout.fragment_home_special);
            idsByLayoutName.put("layout/fragment_home_timesale_0", R.layout.fragment_home_timesale);
            idsByLayoutName.put("layout/fragment_home_today_0", R.layout.fragment_home_today);
            idsByLayoutName.put("layout/fragment_home_web_0", R.layout.fragment_home_web);
            idsByLayoutName.put("layout/fragment_id_authorize_0", R.layout.fragment_id_authorize);
            idsByLayoutName.put("layout/fragment_inquiry_list_0", R.layout.fragment_inquiry_list);
            idsByLayoutName.put("layout/fragment_live_0", R.layout.fragment_live);
            idsByLayoutName.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
            idsByLayoutName.put("layout/fragment_live_replay_0", R.layout.fragment_live_replay);
            idsByLayoutName.put("layout/fragment_login_0", R.layout.fragment_login);
            idsByLayoutName.put("layout/fragment_main_tab_0", R.layout.fragment_main_tab);
            idsByLayoutName.put("layout/fragment_member_login_0", R.layout.fragment_member_login);
            idsByLayoutName.put("layout/fragment_multi_media_content_0", R.layout.fragment_multi_media_content);
            idsByLayoutName.put("layout/fragment_multi_media_content_viewpager_0", R.layout.fragment_multi_media_content_viewpager);
            idsByLayoutName.put("layout/fragment_multi_media_detail_0", R.layout.fragment_multi_media_detail);
            idsByLayoutName.put("layout/fragment_my_0", R.layout.fragment_my);
            idsByLayoutName.put("layout/fragment_my_favorite_0", R.layout.fragment_my_favorite);
            idsByLayoutName.put("layout/fragment_my_info_manage_0", R.layout.fragment_my_info_manage);
            idsByLayoutName.put("layout/fragment_my_info_update_0", R.layout.fragment_my_info_update);
            idsByLayoutName.put("layout/fragment_my_live_0", R.layout.fragment_my_live);
            idsByLayoutName.put("layout/fragment_my_live_replay_0", R.layout.fragment_my_live_replay);
            idsByLayoutName.put("layout/fragment_my_live_schedule_0", R.layout.fragment_my_live_schedule);
            idsByLayoutName.put("layout/fragment_my_point_list_0", R.layout.fragment_my_point_list);
            idsByLayoutName.put("layout/fragment_my_review_0", R.layout.fragment_my_review);
            idsByLayoutName.put("layout/fragment_nonmember_login_0", R.layout.fragment_nonmember_login);
            idsByLayoutName.put("layout/fragment_notice_0", R.layout.fragment_notice);
            idsByLayoutName.put("layout/fragment_notice_detail_0", R.layout.fragment_notice_detail);
            idsByLayoutName.put("layout/fragment_order_0", R.layout.fragment_order);
            idsByLayoutName.put("layout/fragment_order_complete_0", R.layout.fragment_order_complete);
            idsByLayoutName.put("layout/fragment_order_delivery_list_0", R.layout.fragment_order_delivery_list);
            idsByLayoutName.put("layout/fragment_order_login_0", R.layout.fragment_order_login);
            idsByLayoutName.put("layout/fragment_order_password_search_0", R.layout.fragment_order_password_search);
            idsByLayoutName.put("layout/fragment_player_0", R.layout.fragment_player);
            idsByLayoutName.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
            idsByLayoutName.put("layout/fragment_product_detail_delivery_0", R.layout.fragment_product_detail_delivery);
            idsByLayoutName.put("layout/fragment_product_detail_info_0", R.layout.fragment_product_detail_info);
            idsByLayoutName.put("layout/fragment_product_detail_inquiry_0", R.layout.fragment_product_detail_inquiry);
            idsByLayoutName.put("layout/fragment_product_detail_review_0", R.layout.fragment_product_detail_review);
            idsByLayoutName.put("layout/fragment_product_detail_review_media_item_0", R.layout.fragment_product_detail_review_media_item);
            idsByLayoutName.put("layout/fragment_product_option_dialog_0", R.layout.fragment_product_option_dialog);
            idsByLayoutName.put("layout/fragment_promotion_detail_0", R.layout.fragment_promotion_detail);
            idsByLayoutName.put("layout/fragment_recent_product_0", R.layout.fragment_recent_product);
            idsByLayoutName.put("layout/fragment_restock_list_0", R.layout.fragment_restock_list);
            idsByLayoutName.put("layout/fragment_review_list_0", R.layout.fragment_review_list);
            idsByLayoutName.put("layout/fragment_search_0", R.layout.fragment_search);
            idsByLayoutName.put("layout/fragment_search_autofill_0", R.layout.fragment_search_autofill);
            idsByLayoutName.put("layout/fragment_search_id_0", R.layout.fragment_search_id);
            idsByLayoutName.put("layout/fragment_search_id_complete_0", R.layout.fragment_search_id_complete);
            idsByLayoutName.put("layout/fragment_search_id_from_0", R.layout.fragment_search_id_from);
            idsByLayoutName.put("layout/fragment_search_popular_0", R.layout.fragment_search_popular);
            idsByLayoutName.put("layout/fragment_search_pw_0", R.layout.fragment_search_pw);
            idsByLayoutName.put("layout/fragment_search_pw_from_0", R.layout.fragment_search_pw_from);
            idsByLayoutName.put("layout/fragment_search_recent_0", R.layout.fragment_search_recent);
            idsByLayoutName.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
            idsByLayoutName.put("layout/fragment_search_tab_0", R.layout.fragment_search_tab);
            idsByLayoutName.put("layout/fragment_setting_0", R.layout.fragment_setting);
            idsByLayoutName.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            idsByLayoutName.put("layout/fragment_sign_up_complete_0", R.layout.fragment_sign_up_complete);
            idsByLayoutName.put("layout/fragment_sign_up_delivery_0", R.layout.fragment_sign_up_delivery);
            idsByLayoutName.put("layout/fragment_sign_up_form_0", R.layout.fragment_sign_up_form);
            idsByLayoutName.put("layout/fragment_simple_login_0", R.layout.fragment_simple_login);
            idsByLayoutName.put("layout/fragment_simple_sign_up_terms_0", R.layout.fragment_simple_sign_up_terms);
            idsByLayoutName.put("layout/fragment_special_detail_0", R.layout.fragment_special_detail);
            idsByLayoutName.put("layout/fragment_splash_0", R.layout.fragment_splash);
            idsByLayoutName.put("layout/fragment_standard_category_0", R.layout.fragment_standard_category);
            idsByLayoutName.put("layout/fragment_standard_category_detail_0", R.layout.fragment_standard_category_detail);
            idsByLayoutName.put("layout/fragment_sticky_category_0", R.layout.fragment_sticky_category);
            idsByLayoutName.put("layout/fragment_terms_0", R.layout.fragment_terms);
            idsByLayoutName.put("layout/fragment_url_0", R.layout.fragment_url);
            idsByLayoutName.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
            idsByLayoutName.put("layout/fragment_withdraw_complete_0", R.layout.fragment_withdraw_complete);
            idsByLayoutName.put("layout/fragment_write_able_review_0", R.layout.fragment_write_able_review);
            // From here on the tags belong to item and view layouts rather than fragments and
            // activities. The same "layout/<name>_0" rule applies, and each still maps to the
            // R.layout constant of the identical name.
            idsByLayoutName.put("layout/item_common_banner_0", R.layout.item_common_banner);
            idsByLayoutName.put("layout/view_banner_0", R.layout.view_banner);
            idsByLayoutName.put("layout/view_bottom_home_banner_0", R.layout.view_bottom_home_banner);
            idsByLayoutName.put("layout/view_bottom_item_0", R.layout.view_bottom_item);
            idsByLayoutName.put("layout/view_bottom_sheet_home_banner_0", R.layout.view_bottom_sheet_home_banner);
            idsByLayoutName.put("layout/view_category_0", R.layout.view_category);
            idsByLayoutName.put("layout/view_chip_gift_0", R.layout.view_chip_gift);
            idsByLayoutName.put("layout/view_cs_page_0", R.layout.view_cs_page);
            idsByLayoutName.put("layout/view_customer_center_cs_0", R.layout.view_customer_center_cs);
            idsByLayoutName.put("layout/view_customer_center_ect_0", R.layout.view_customer_center_ect);
            idsByLayoutName.put("layout/view_customer_center_small_list_0", R.layout.view_customer_center_small_list);
            idsByLayoutName.put("layout/view_delivery_info_manage_0", R.layout.view_delivery_info_manage);
            idsByLayoutName.put("layout/view_delivery_manage_0", R.layout.view_delivery_manage);
            idsByLayoutName.put("layout/view_delivery_order_product_list_0", R.layout.view_delivery_order_product_list);
            idsByLayoutName.put("layout/view_dialog_access_authority_0", R.layout.view_dialog_access_authority);
            idsByLayoutName.put("layout/view_dialog_alarm_setting_0", R.layout.view_dialog_alarm_setting);
            idsByLayoutName.put("layout/view_dialog_alarm_setting_complete_0", R.layout.view_dialog_alarm_setting_complete);
            idsByLayoutName.put("layout/view_dialog_alarm_setting_confirm_0", R.layout.view_dialog_alarm_setting_confirm);
            idsByLayoutName.put("layout/view_dialog_photo_picker_0", R.layout.view_dialog_photo_picker);
            idsByLayoutName.put("layout/view_dialog_photo_picker_item_0", R.layout.view_dialog_photo_picker_item);
            idsByLayoutName.put("layout/view_dialog_photo_picker_item_camera_0", R.layout.view_dialog_photo_picker_item_camera);
            idsByLayoutName.put("layout/view_dialog_photo_review_guide_0", R.layout.view_dialog_photo_review_guide);
            idsByLayoutName.put("layout/view_dialog_photo_review_list_0", R.layout.view_dialog_photo_review_list);
            idsByLayoutName.put("layout/view_dialog_point_0", R.layout.view_dialog_point);
            idsByLayoutName.put("layout/view_dialog_popup_banner_0", R.layout.view_dialog_popup_banner);
            idsByLayoutName.put("layout/view_dialog_review_complete_0", R.layout.view_dialog_review_complete);
            idsByLayoutName.put("layout/view_dialog_review_declaration_0", R.layout.view_dialog_review_declaration);
            idsByLayoutName.put("layout/view_dialog_review_option_0", R.layout.view_dialog_review_option);
            // A digit inside the resource name, as in view_divider_7, is part of the name. It is
            // kept before the "_0" suffix, giving "layout/view_divider_7_0"; dropping either
            // number produces a tag with no entry.
            idsByLayoutName.put("layout/view_divider_7_0", R.layout.view_divider_7);
            idsByLayoutName.put("layout/view_edit_review_photo_0", R.layout.view_edit_review_photo);
            idsByLayoutName.put("layout/view_edit_review_photo_content_0", R.layout.view_edit_review_photo_content);
            idsByLayoutName.put("layout/view_edit_review_privacy_item_0", R.layout.view_edit_review_privacy_item);
            idsByLayoutName.put("layout/view_faq_0", R.layout.view_faq);
            idsByLayoutName.put("layout/view_faq_category_0", R.layout.view_faq_category);
            idsByLayoutName.put("layout/view_faq_row_type_arrow_0", R.layout.view_faq_row_type_arrow);
            idsByLayoutName.put("layout/view_footer_0", R.layout.view_footer);
            idsByLayoutName.put("layout/view_footer_banner_0", R.layout.view_footer_banner);
            idsByLayoutName.put("layout/view_footer_empty_0", R.layout.view_footer_empty);
            idsByLayoutName.put("layout/view_header_banner_0", R.layout.view_header_banner);
            idsByLayoutName.put("layout/view_header_best_extension_0", R.layout.view_header_best_extension);
            idsByLayoutName.put("layout/view_header_custom_0", R.layout.view_header_custom);
            idsByLayoutName.put("layout/view_header_empty_0", R.layout.view_header_empty);
            idsByLayoutName.put("layout/view_header_extension_0", R.layout.view_header_extension);
            idsByLayoutName.put("layout/view_header_live_onair_0", R.layout.view_header_live_onair);
            idsByLayoutName.put("layout/view_header_main_top_info_0", R.layout.view_header_main_top_info);
            idsByLayoutName.put("layout/view_header_notice_0", R.layout.view_header_notice);
            idsByLayoutName.put("layout/view_header_popular_keyword_0", R.layout.view_header_popular_keyword);
            idsByLayoutName.put("layout/view_header_promotion_0", R.layout.view_header_promotion);
            idsByLayoutName.put("layout/view_header_recommend_0", R.layout.view_header_recommend);
            idsByLayoutName.put("layout/view_header_rolling_banner_0", R.layout.view_header_rolling_banner);
            idsByLayoutName.put("layout/view_header_rolling_banner_gift_0", R.layout.view_header_rolling_banner_gift);
            idsByLayoutName.put("layout/view_header_section_title_0", R.layout.view_header_section_title);
            idsByLayoutName.put("layout/view_header_sort_0", R.layout.view_header_sort);
            idsByLayoutName.put("layout/view_header_sort_timesale_0", R.layout.view_header_sort_timesale);
            idsByLayoutName.put("layout/view_header_special_0", R.layout.view_header_special);
            idsByLayoutName.put("layout/view_header_sticky_tag_0", R.layout.view_header_sticky_tag);
            idsByLayoutName.put("layout/view_header_sub_menu_0", R.layout.view_header_sub_menu);
            idsByLayoutName.put("layout/view_header_vod_0", R.layout.view_header_vod);
            idsByLayoutName.put("layout/view_horizontal_best_reviews_0", R.layout.view_horizontal_best_reviews);
            idsByLayoutName.put("layout/view_inquiry_list_content_0", R.layout.view_inquiry_list_content);
            idsByLayoutName.put("layout/view_inquiry_list_product_0", R.layout.view_inquiry_list_product);
            idsByLayoutName.put("layout/view_inquiry_photo_list_0", R.layout.view_inquiry_photo_list);
            idsByLayoutName.put("layout/view_inquiry_product_0", R.layout.view_inquiry_product);
            idsByLayoutName.put("layout/view_inquiry_reply_0", R.layout.view_inquiry_reply);
            idsByLayoutName.put("layout/view_installment_dialog_0", R.layout.view_installment_dialog);
            idsByLayoutName.put("layout/view_item_popup_banner_0", R.layout.view_item_popup_banner);
            idsByLayoutName.put("layout/view_limit_review_0", R.layout.view_limit_review);
            idsByLayoutName.put("layout/view_limit_review_content_0", R.layout.view_limit_review_content);
            idsByLayoutName.put("layout/view_limited_horizontal_list_0", R.layout.view_limited_horizontal_list);
            idsByLayoutName.put("layout/view_live_new_0", R.layout.view_live_new);
            idsByLayoutName.put("layout/view_live_new_product_0", R.layout.view_live_new_product);
            idsByLayoutName.put("layout/view_live_onair_0", R.layout.view_live_onair);
            idsByLayoutName.put("layout/view_live_onair_banner_0", R.layout.view_live_onair_banner);
            idsByLayoutName.put("layout/view_live_pick_0", R.layout.view_live_pick);
            idsByLayoutName.put("layout/view_live_pick_banner_0", R.layout.view_live_pick_banner);
            idsByLayoutName.put("layout/view_live_replay_0", R.layout.view_live_replay);
            idsByLayoutName.put("layout/view_live_replay_product_0", R.layout.view_live_replay_product);
            idsByLayoutName.put("layout/view_live_replay_product_grid_0", R.layout.view_live_replay_product_grid);
            idsByLayoutName.put("layout/view_live_schedule_calendar_0", R.layout.view_live_schedule_calendar);
            idsByLayoutName.put("layout/view_live_schedule_calendar_day_0", R.layout.view_live_schedule_calendar_day);
            idsByLayoutName.put("layout/view_live_schedule_empty_0", R.layout.view_live_schedule_empty);
            idsByLayoutName.put("layout/view_live_schedule_live_0", R.layout.view_live_schedule_live);
            idsByLayoutName.put("layout/view_live_schedule_live_product_0", R.layout.view_live_schedule_live_product);
            idsByLayoutName.put("layout/view_live_tema_0", R.layout.view_live_tema);
            idsByLayoutName.put("layout/view_member_myinfo_0", R.layout.view_member_myinfo);
            // Names ending in margin numbers keep those numbers as written, followed by "_0". For
            // example, view_menu_action_layout_back_left_margin_10 becomes
            // "layout/view_menu_action_layout_back_left_margin_10_0". The cart layouts with margin
            // 10 and margin 8 are separate resources with separate keys and must not be merged.
            idsByLayoutName.put("layout/view_menu_action_layout_back_left_margin_10_0", R.layout.view_menu_action_layout_back_left_margin_10);
            idsByLayoutName.put("layout/view_menu_action_layout_cart_right_margin_10_0", R.layout.view_menu_action_layout_cart_right_margin_10);
            idsByLayoutName.put("layout/view_menu_action_layout_cart_right_margin_8_0", R.layout.view_menu_action_layout_cart_right_margin_8);
            idsByLayoutName.put("layout/view_menu_action_layout_close_0", R.layout.view_menu_action_layout_close);
            idsByLayoutName.put("layout/view_menu_action_layout_home_left_margin_8_0", R.layout.view_menu_action_layout_home_left_margin_8);
            idsByLayoutName.put("layout/view_menu_action_layout_search_right_margin_8_0", R.layout.view_menu_action_layout_search_right_margin_8);
            idsByLayoutName.put("layout/view_menu_category_0", R.layout.view_menu_category);
            idsByLayoutName.put("layout/view_menu_home_0", R.layout.view_menu_home);
            idsByLayoutName.put("layout/view_menu_popup_0", R.layout.view_menu_popup);
            idsByLayoutName.put("layout/view_menu_popup_item_0", R.layout.view_menu_popup_item);
            idsByLayoutName.put("layout/view_multi_media_content_review_0", R.layout.view_multi_media_content_review);
            idsByLayoutName.put("layout/view_my_additional_menu_0", R.layout.view_my_additional_menu);
            idsByLayoutName.put("layout/view_my_favorite_0", R.layout.view_my_favorite);
            idsByLayoutName.put("layout/view_my_info_manage_0", R.layout.view_my_info_manage);
            idsByLayoutName.put("layout/view_my_review_0", R.layout.view_my_review);
            idsByLayoutName.put("layout/view_my_review_content_0", R.layout.view_my_review_content);
            idsByLayoutName.put("layout/view_my_review_evaluation_0", R.layout.view_my_review_evaluation);
            idsByLayoutName.put("layout/view_my_review_photo_0", R.layout.view_my_review_photo);
            idsByLayoutName.put("layout/view_my_review_photo_list_0", R.layout.view_my_review_photo_list);
            idsByLayoutName.put("layout/view_my_review_product_0", R.layout.view_my_review_product);
            idsByLayoutName.put("layout/view_my_review_reply_0", R.layout.view_my_review_reply);
            idsByLayoutName.put("layout/view_mymenu_0", R.layout.view_mymenu);
            idsByLayoutName.put("layout/view_no_product_0", R.layout.view_no_product);
            idsByLayoutName.put("layout/view_non_delivery_info_manage_0", R.layout.view_non_delivery_info_manage);
            idsByLayoutName.put("layout/view_nonmember_myinfo_0", R.layout.view_nonmember_myinfo);
            idsByLayoutName.put("layout/view_notice_0", R.layout.view_notice);
            idsByLayoutName.put("layout/view_option_popup_0", R.layout.view_option_popup);
            idsByLayoutName.put("layout/view_option_popup_item_0", R.layout.view_option_popup_item);
            idsByLayoutName.put("layout/view_order_state_list_0", R.layout.view_order_state_list);
            idsByLayoutName.put("layout/view_photo_review_list_item_0", R.layout.view_photo_review_list_item);
            idsByLayoutName.put("layout/view_player_controller_0", R.layout.view_player_controller);
            idsByLayoutName.put("layout/view_popular_keyword_rank_0", R.layout.view_popular_keyword_rank);
            idsByLayoutName.put("layout/view_product_card_view_single_0", R.layout.view_product_card_view_single);
            idsByLayoutName.put("layout/view_product_detail_info_contents_0", R.layout.view_product_detail_info_contents);
            idsByLayoutName.put("layout/view_product_detail_info_notice_0", R.layout.view_product_detail_info_notice);
            idsByLayoutName.put("layout/view_product_detail_info_popular_product_0", R.layout.view_product_detail_info_popular_product);
            idsByLayoutName.put("layout/view_product_detail_info_review_0", R.layout.view_product_detail_info_review);
            idsByLayoutName.put("layout/view_product_detail_info_review_content_0", R.layout.view_product_detail_info_review_content);
            idsByLayoutName.put("layout/view_product_detail_info_review_more_0", R.layout.view_product_detail_info_review_more);
            idsByLayoutName.put("layout/view_product_detail_info_review_rating_0", R.layout.view_product_detail_info_review_rating);
            idsByLayoutName.put("layout/view_product_detail_info_similar_product_0", R.layout.view_product_detail_info_similar_product);
            idsByLayoutName.put("layout/view_product_detail_info_table_cell_0", R.layout.view_product_detail_info_table_cell);
            idsByLayoutName.put("layout/view_product_detail_inquiry_content_0", R.layout.view_product_detail_inquiry_content);
            idsByLayoutName.put("layout/view_product_detail_inquiry_header_0", R.layout.view_product_detail_inquiry_header);
            idsByLayoutName.put("layout/view_product_detail_inquiry_reply_0", R.layout.view_product_detail_inquiry_reply);
            idsByLayoutName.put("layout/view_product_detail_inquiry_title_0", R.layout.view_product_detail_inquiry_title);
            idsByLayoutName.put("layout/view_product_detail_option_0", R.layout.view_product_detail_option);
            idsByLayoutName.put("layout/view_product_detail_option_button_0", R.layout.view_product_detail_option_button);
            idsByLayoutName.put("layout/view_product_detail_review_0", R.layout.view_product_detail_review);
            idsByLayoutName.put("layout/view_product_detail_review_banner_0", R.layout.view_product_detail_review_banner);
            idsByLayoutName.put("layout/view_product_detail_review_photo_0", R.layout.view_product_detail_review_photo);
            idsByLayoutName.put("layout/view_product_detail_review_photo_item_0", R.layout.view_product_detail_review_photo_item);
            idsByLayoutName.put("layout/view_product_detail_review_rating_0", R.layout.view_product_detail_review_rating);
            idsByLayoutName.put("layout/view_product_detail_review_rating_item_0", R.layout.view_product_detail_review_rating_item);
            idsByLayoutName.put("layout/view_product_detail_review_sort_0", R.layout.view_product_detail_review_sort);
            idsByLayoutName.put("layout/view_product_detail_summary_0", R.layout.view_product_detail_summary);
            idsByLayoutName.put("layout/view_product_feed_0", R.layout.view_product_feed);
            idsByLayoutName.put("layout/view_product_feed_pager_0", R.layout.view_product_feed_pager);
            idsByLayoutName.put("layout/view_product_feed_timesale_0", R.layout.view_product_feed_timesale);
            idsByLayoutName.put("layout/view_product_grid_0", R.layout.view_product_grid);
            idsByLayoutName.put("layout/view_product_grid_emphasize_start_0", R.layout.view_product_grid_emphasize_start);
            idsByLayoutName.put("layout/view_product_half_type_0", R.layout.view_product_half_type);
            idsByLayoutName.put("layout/view_product_image_0", R.layout.view_product_image);
            idsByLayoutName.put("layout/view_product_option_0", R.layout.view_product_option);
            idsByLayoutName.put("layout/view_product_option_readonly_0", R.layout.view_product_option_readonly);
            idsByLayoutName.put("layout/view_product_option_selected_0", R.layout.view_product_option_selected);
            idsByLayoutName.put("layout/view_product_pager_0", R.layout.view_product_pager);
            idsByLayoutName.put("layout/view_product_popular_0", R.layout.view_product_popular);
            idsByLayoutName.put("layout/view_product_promotion_0", R.layout.view_product_promotion);
            idsByLayoutName.put("layout/view_product_recommend_0", R.layout.view_product_recommend);
            idsByLayoutName.put("layout/view_product_similar_0", R.layout.view_product_similar);
            idsByLayoutName.put("layout/view_product_simple_0", R.layout.view_product_simple);
            idsByLayoutName.put("layout/view_product_simple_timesale_0", R.layout.view_product_simple_timesale);
            idsByLayoutName.put("layout/view_product_special_0", R.layout.view_product_special);
            idsByLayoutName.put("layout/view_product_thumbnail_0", R.layout.view_product_thumbnail);
            idsByLayoutName.put("layout/view_product_timesale_0", R.layout.view_product_timesale);
            idsByLayoutName.put("layout/view_product_vod_0", R.layout.view_product_vod);
            idsByLayoutName.put("layout/view_recent_category_0", R.layout.view_recent_category);
            idsByLayoutName.put("layout/view_recent_product_edit_0", R.layout.view_recent_product_edit);
            idsByLayoutName.put("layout/view_recommend_header_0", R.layout.view_recommend_header);
            idsByLayoutName.put("layout/view_review_banner_0", R.layout.view_review_banner);
            idsByLayoutName.put("layout/view_review_list_title_0", R.layout.view_review_list_title);
            idsByLayoutName.put("layout/view_review_operation_policy_0", R.layout.view_review_operation_policy);
            // The type_1 and type_2 policy layouts differ only in their trailing digit. Each keeps
            // its own digit ahead of the "_0" suffix, so the two tags stay distinct and map to
            // different resource ids.
            idsByLayoutName.put("layout/view_review_operation_policy_content_type_1_0", R.layout.view_review_operation_policy_content_type_1);
            idsByLayoutName.put("layout/view_review_operation_policy_content_type_2_0", R.layout.view_review_operation_policy_content_type_2);
            idsByLayoutName.put("layout/view_review_option_0", R.layout.view_review_option);
            idsByLayoutName.put("layout/view_review_player_controller_0", R.layout.view_review_player_controller);
            idsByLayoutName.put("layout/view_rollingbanner_0", R.layout.view_rollingbanner);
            idsByLayoutName.put("layout/view_row_cart_0", R.layout.view_row_cart);
            idsByLayoutName.put("layout/view_row_category_best_reviews_0", R.layout.view_row_category_best_reviews);
            idsByLayoutName.put("layout/view_row_my_additional_banner_0", R.layout.view_row_my_additional_banner);
            idsByLayoutName.put("layout/view_row_my_additional_menu_0", R.layout.view_row_my_additional_menu);
            idsByLayoutName.put("layout/view_row_my_banner_0", R.layout.view_row_my_banner);
            idsByLayoutName.put("layout/view_row_restock_0", R.layout.view_row_restock);
            idsByLayoutName.put("layout/view_row_sort_menu_product_list_0", R.layout.view_row_sort_menu_product_list);
            idsByLayoutName.put("layout/view_row_standard_basic_menu_0", R.layout.view_row_standard_basic_menu);
            idsByLayoutName.put("layout/view_row_standard_category_sort_small_pager_0", R.layout.view_row_standard_category_sort_small_pager);
            idsByLayoutName.put("layout/view_row_standard_exhibition_0", R.layout.view_row_standard_exhibition);
            idsByLayoutName.put("layout/view_row_standard_large_category_0", R.layout.view_row_standard_large_category);
            idsByLayoutName.put("layout/view_row_standard_medium_category_0", R.layout.view_row_standard_medium_category);
            idsByLayoutName.put("layout/view_row_standard_medium_category_detail_0", R.layout.view_row_standard_medium_category_detail);
            idsByLayoutName.put("layout/view_row_standard_my_category_0", R.layout.view_row_standard_my_category);
            idsByLayoutName.put("layout/view_row_standard_small_category_0", R.layout.view_row_standard_small_category);
            idsByLayoutName.put("layout/view_search_auto_fill_common_0", R.layout.view_search_auto_fill_common);
            idsByLayoutName.put("layout/view_search_empty_0", R.layout.view_search_empty);
            idsByLayoutName.put("layout/view_search_not_found_0", R.layout.view_search_not_found);
            idsByLayoutName.put("layout/view_search_popular_0", R.layout.view_search_popular);
            idsByLayoutName.put("layout/view_search_product_grid_0", R.layout.view_search_product_grid);
            idsByLayoutName.put("layout/view_search_recent_0", R.layout.view_search_recent);
            idsByLayoutName.put("layout/view_search_result_category_0", R.layout.view_search_result_category);
            idsByLayoutName.put("layout/view_search_result_category_item_0", R.layout.view_search_result_category_item);
            idsByLayoutName.put("layout/view_search_top_0", R.layout.view_search_top);
            idsByLayoutName.put("layout/view_secret_comment_0", R.layout.view_secret_comment);
            idsByLayoutName.put("layout/view_select_chip_0", R.layout.view_select_chip);
            idsByLayoutName.put("layout/view_select_chip_price_0", R.layout.view_select_chip_price);
            idsByLayoutName.put("layout/view_seller_dialog_0", R.layout.view_seller_dialog);
            idsByLayoutName.put("layout/view_seller_table_cell_0", R.layout.view_seller_table_cell);
            idsByLayoutName.put("layout/view_service_terms_0", R.layout.view_service_terms);
            idsByLayoutName.put("layout/view_setting_type_arrow_0", R.layout.view_setting_type_arrow);
            idsByLayoutName.put("layout/view_setting_type_button_0", R.layout.view_setting_type_button);
            idsByLayoutName.put("layout/view_setting_type_header_0", R.layout.view_setting_type_header);
            idsByLayoutName.put("layout/view_setting_type_logout_0", R.layout.view_setting_type_logout);
            idsByLayoutName.put("layout/view_setting_type_switch_0", R.layout.view_setting_type_switch);
            idsByLayoutName.put("layout/view_setting_type_version_0", R.layout.view_setting_type_version);
            idsByLayoutName.put("layout/view_share_dialog_0", R.layout.view_share_dialog);
            idsByLayoutName.put("layout/view_shipping_dialog_0", R.layout.view_shipping_dialog);
            idsByLayoutName.put("layout/view_sign_up_bottom_sheet_0", R.layout.view_sign_up_bottom_sheet);
            idsByLayoutName.put("layout/view_sign_up_form_0", R.layout.view_sign_up_form);
            idsByLayoutName.put("layout/view_sign_up_terms_0", R.layout.view_sign_up_terms);
            idsByLayoutName.put("layout/view_sort_filter_popup_0", R.layout.view_sort_filter_popup);
            idsByLayoutName.put("layout/view_sort_header_0", R.layout.view_sort_header);
            idsByLayoutName.put("layout/view_special_coupon_item_0", R.layout.view_special_coupon_item);
            idsByLayoutName.put("layout/view_special_detail_header_coupon_0", R.layout.view_special_detail_header_coupon);
            idsByLayoutName.put("layout/view_special_detail_header_coupon_item_0", R.layout.view_special_detail_header_coupon_item);
            idsByLayoutName.put("layout/view_special_detail_header_image_0", R.layout.view_special_detail_header_image);
            idsByLayoutName.put("layout/view_special_detail_header_single_coupon_0", R.layout.view_special_detail_header_single_coupon);
            idsByLayoutName.put("layout/view_standard_all_category_0", R.layout.view_standard_all_category);
            idsByLayoutName.put("layout/view_standard_category_basic_menu_0", R.layout.view_standard_category_basic_menu);
            idsByLayoutName.put("layout/view_standard_category_horizontal_list_0", R.layout.view_standard_category_horizontal_list);
            idsByLayoutName.put("layout/view_standard_category_live_banner_0", R.layout.view_standard_category_live_banner);
            idsByLayoutName.put("layout/view_standard_category_sort_medium_0", R.layout.view_standard_category_sort_medium);
            idsByLayoutName.put("layout/view_standard_category_sort_small_0", R.layout.view_standard_category_sort_small);
            idsByLayoutName.put("layout/view_standard_category_sort_small_page_0", R.layout.view_standard_category_sort_small_page);
            idsByLayoutName.put("layout/view_standard_exhibition_0", R.layout.view_standard_exhibition);
            idsByLayoutName.put("layout/view_standard_my_category_0", R.layout.view_standard_my_category);
            idsByLayoutName.put("layout/view_toolbar_0", R.layout.view_toolbar);
            idsByLayoutName.put("layout/view_toolbar_home_0", R.layout.view_toolbar_home);
            idsByLayoutName.put("layout/view_toolbar_home_custom_back_0", R.layout.view_toolbar_home_custom_back);
            idsByLayoutName.put("layout/view_toolbar_main_0", R.layout.view_toolbar_main);
            idsByLayoutName.put("layout/view_toolbar_product_detail_collapse_0", R.layout.view_toolbar_product_detail_collapse);
            idsByLayoutName.put("layout/view_toolbar_product_detail_expand_0", R.layout.view_toolbar_product_detail_expand);
            idsByLayoutName.put("layout/view_toolbar_standard_category_0", R.layout.view_toolbar_standard_category);
            idsByLayoutName.put("layout/view_tooltip_0", R.layout.view_tooltip);
            idsByLayoutName.put("layout/view_tooltip_bottom_tab_0", R.layout.view_tooltip_bottom_tab);
            idsByLayoutName.put("layout/view_tooltip_with_title_0", R.layout.view_tooltip_with_title);
            idsByLayoutName.put("layout/view_type_faq_category_0", R.layout.view_type_faq_category);
            idsByLayoutName.put("layout/view_type_faq_list_0", R.layout.view_type_faq_list);
            idsByLayoutName.put("layout/view_url_dialog_0", R.layout.view_url_dialog);
            // This is the last of the 340 puts. Adding a layout after it keeps the map working,
            // because HashMap grows automatically. The capacity arguments of 340 on both tables
            // should still be raised to match so that the first fill stays free of rehashing.
            idsByLayoutName.put("layout/view_write_able_review_0", R.layout.view_write_able_review);
        }
    }
}
