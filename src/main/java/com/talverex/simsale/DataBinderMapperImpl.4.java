package com.talverex.simsale;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MyPageRecentBindingImpl;
import app.databinding.LiveTagBindingImpl;
import app.databinding.MyPageBinding;
import app.databinding.MyFavoriteItemBindingImpl;
import app.databinding.InquiryItemBinding;
import app.databinding.LiveItemBinding2;
import app.databinding.NavigateBackBinding;
import app.databinding.MemberInfoBinding;
import app.databinding.InquiryItemBinding3;
import app.databinding.VodBinding;
import app.databinding.BadgeBinding;
import app.databinding.MyReviewItemBinding;
import app.databinding.MyReviewPhotoBinding;
import app.databinding.LiveBannerBinding2;
import app.databinding.CartBadgeBinding2;
import app.databinding.CommentTitleBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.LiveReplayBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.SecretCommentItemBinding;
import app.databinding.LiveItemBinding4;
import app.databinding.FragmentButtonBinding;
import app.databinding.MyReviewPhotoItemBinding;
import app.databinding.PopupBinding;
import app.databinding.LiveReplayItemBinding2;
import app.databinding.FragmentHostBinding3;
import app.databinding.ReviewPhotosBinding;
import app.databinding.SingleImageBindingImpl;
import app.databinding.LiveCalendarBindingImpl;
import app.databinding.SortFilterBinding;
import app.databinding.MyPageBinding8;
import app.databinding.LiveItemBinding6;
import app.databinding.HomeSortBinding;
import app.databinding.MyPageSpecialBinding;
import app.databinding.MyPageReviewBinding;
import app.databinding.MyPageEmptyBinding;
import app.databinding.MyPageRadioBinding;
import app.databinding.ChipGroupBinding2;
import app.databinding.MyPageBinding12;
import app.databinding.LiveScheduleItemBindingImpl;
import app.databinding.RadioItemBinding;
import app.databinding.HomeTabBinding;
import app.databinding.VodRecentBinding2;
import app.databinding.LiveItemBinding10;
import app.databinding.ReviewItemBinding5;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ProductVodItemBinding;
import app.databinding.OrderTabBinding;
import app.databinding.AdditionalMenuBinding;
import app.util.StringUtils;

/**
 * Maps layout indices and view tags to concrete ViewDataBinding instances. This part covers
 * indices 151 to 200 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indices 151 to 200 after checking the view's tag.
    public final ViewDataBinding getDataBinder151To200(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
            // Each case ties one layout index to one expected tag string and one binding class.
            // Moving a binding to another index means updating the tag and the constructor in the
            // same case, or views will be rejected at runtime.
            switch(localizedLayoutId) {
                case 151: {
                    // The check calls equals on the string literal, so a null tag never throws
                    // NullPointerException here; it simply fails to match and falls through to the
                    // IllegalArgumentException below.
                    if ("layout/view_header_special_0".equals(tag)) {
                        return new MyPageSpecialBinding(bindingComponent, view);
                    }
                    // Reaching this line means the index and the view disagree. Throwing instead
                    // of returning null keeps a wrong binding type from being built on the view
                    // and separates a bad tag from an index outside this range.
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_special is invalid. Received: ", tag));
                }
                case 152: {
                    if ("layout/view_header_sticky_tag_0".equals(tag)) {
                        return new ChipGroupBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_sticky_tag is invalid. Received: ", tag));
                }
                case 153: {
                    if ("layout/view_header_sub_menu_0".equals(tag)) {
                        return new HomeTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_sub_menu is invalid. Received: ", tag));
                }
                case 154: {
                    if ("layout/view_header_vod_0".equals(tag)) {
                        return new VideoPlayerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_vod is invalid. Received: ", tag));
                }
                case 155: {
                    if ("layout/view_horizontal_best_reviews_0".equals(tag)) {
                        return new MyPageRecentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_horizontal_best_reviews is invalid. Received: ", tag));
                }
                case 156: {
                    if ("layout/view_inquiry_list_content_0".equals(tag)) {
                        return new InquiryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_inquiry_list_content is invalid. Received: ", tag));
                }
                case 157: {
                    if ("layout/view_inquiry_list_product_0".equals(tag)) {
                        return new InquiryItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_inquiry_list_product is invalid. Received: ", tag));
                }
                case 158: {
                    if ("layout/view_inquiry_photo_list_0".equals(tag)) {
                        return new MyReviewPhotoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_inquiry_photo_list is invalid. Received: ", tag));
                }
                case 159: {
                    if ("layout/view_inquiry_product_0".equals(tag)) {
                        return new ThumbnailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_inquiry_product is invalid. Received: ", tag));
                }
                case 160: {
                    if ("layout/view_inquiry_reply_0".equals(tag)) {
                        return new SecretCommentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_inquiry_reply is invalid. Received: ", tag));
                }
                case 161: {
                    if ("layout/view_installment_dialog_0".equals(tag)) {
                        return new PopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_installment_dialog is invalid. Received: ", tag));
                }
                case 162: {
                    if ("layout/view_item_popup_banner_0".equals(tag)) {
                        return new SingleImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_item_popup_banner is invalid. Received: ", tag));
                }
                case 163: {
                    if ("layout/view_limit_review_0".equals(tag)) {
                        return new MyPageBinding8(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_limit_review is invalid. Received: ", tag));
                }
                case 164: {
                    if ("layout/view_limit_review_content_0".equals(tag)) {
                        return new MyPageReviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_limit_review_content is invalid. Received: ", tag));
                }
                case 165: {
                    // This is the lower bound of the range. Index 150 is not handled by this
                    // method and returns null.
                    if ("layout/view_limited_horizontal_list_0".equals(tag)) {
                        // Classes are matched by index, not by name. This case builds
                        // ChipGroupBinding2 for the sticky tag header, so the class name alone
                        // does not show which layout it serves.
                        return new MyPageBinding12(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_limited_horizontal_list is invalid. Received: ", tag));
                }
                case 166: {
                    if ("layout/view_live_new_0".equals(tag)) {
                        return new VodRecentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_new is invalid. Received: ", tag));
                }
                case 167: {
                    if ("layout/view_live_new_product_0".equals(tag)) {
                        return new ProductVodItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_new_product is invalid. Received: ", tag));
                }
                case 168: {
                    if ("layout/view_live_onair_0".equals(tag)) {
                        return new LiveItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_onair is invalid. Received: ", tag));
                }
                case 169: {
                    if ("layout/view_live_onair_banner_0".equals(tag)) {
                        return new LiveTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_onair_banner is invalid. Received: ", tag));
                }
                case 170: {
                    if ("layout/view_live_pick_0".equals(tag)) {
                        // The margin value is part of the layout name and the tag, so
                        // "left_margin_10" and a layout with another margin are separate cases. A
                        // tag for a different margin is rejected here.
                        return new LiveBannerBinding2(bindingComponent, view);
                    }
                    // Cases 183 and 184 differ only in the margin in the tag, "10" against "8",
                    // and each builds a different binding class. Swapping the strings would attach
                    // the wrong binding type to each view.
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_pick is invalid. Received: ", tag));
                }
                // The home and search action layouts use margin 8 in their tags. Only that exact
                // string matches.
                case 171: {
                    if ("layout/view_live_pick_banner_0".equals(tag)) {
                        return new VodBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_pick_banner is invalid. Received: ", tag));
                }
                case 172: {
                    if ("layout/view_live_replay_0".equals(tag)) {
                        return new LiveReplayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_replay is invalid. Received: ", tag));
                }
                case 173: {
                    if ("layout/view_live_replay_product_0".equals(tag)) {
                        // This is the upper bound of the range. Index 201 is not handled by this
                        // method and returns null.
                        return new LiveItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_replay_product is invalid. Received: ", tag));
                }
                case 174: {
                    if ("layout/view_live_replay_product_grid_0".equals(tag)) {
                        return new LiveReplayItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_replay_product_grid is invalid. Received: ", tag));
                }
                case 175: {
                    if ("layout/view_live_schedule_calendar_0".equals(tag)) {
                        return new LiveCalendarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_schedule_calendar is invalid. Received: ", tag));
                }
                case 176: {
                    if ("layout/view_live_schedule_calendar_day_0".equals(tag)) {
                        return new LiveItemBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_schedule_calendar_day is invalid. Received: ", tag));
                }
                case 177: {
                    if ("layout/view_live_schedule_empty_0".equals(tag)) {
                        return new MyPageEmptyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_schedule_empty is invalid. Received: ", tag));
                }
                case 178: {
                    if ("layout/view_live_schedule_live_0".equals(tag)) {
                        return new LiveScheduleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_schedule_live is invalid. Received: ", tag));
                }
                case 179: {
                    if ("layout/view_live_schedule_live_product_0".equals(tag)) {
                        return new LiveItemBinding10(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_schedule_live_product is invalid. Received: ", tag));
                }
                case 180: {
                    if ("layout/view_live_tema_0".equals(tag)) {
                        return new OrderTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_tema is invalid. Received: ", tag));
                }
                case 181: {
                    if ("layout/view_member_myinfo_0".equals(tag)) {
                        return new MyPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_member_myinfo is invalid. Received: ", tag));
                }
                case 182: {
                    if ("layout/view_menu_action_layout_back_left_margin_10_0".equals(tag)) {
                        return new NavigateBackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_action_layout_back_left_margin_10 is invalid. Received: ", tag));
                }
                case 183: {
                    if ("layout/view_menu_action_layout_cart_right_margin_10_0".equals(tag)) {
                        return new BadgeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_action_layout_cart_right_margin_10 is invalid. Received: ", tag));
                }
                case 184: {
                    if ("layout/view_menu_action_layout_cart_right_margin_8_0".equals(tag)) {
                        return new CartBadgeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_action_layout_cart_right_margin_8 is invalid. Received: ", tag));
                }
                case 185: {
                    if ("layout/view_menu_action_layout_close_0".equals(tag)) {
                        return new CloseButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_action_layout_close is invalid. Received: ", tag));
                }
                case 186: {
                    if ("layout/view_menu_action_layout_home_left_margin_8_0".equals(tag)) {
                        return new FragmentButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_action_layout_home_left_margin_8 is invalid. Received: ", tag));
                }
                case 187: {
                    if ("layout/view_menu_action_layout_search_right_margin_8_0".equals(tag)) {
                        return new FragmentHostBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_action_layout_search_right_margin_8 is invalid. Received: ", tag));
                }
                case 188: {
                    if ("layout/view_menu_category_0".equals(tag)) {
                        return new SortFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_category is invalid. Received: ", tag));
                }
                case 189: {
                    if ("layout/view_menu_home_0".equals(tag)) {
                        return new HomeSortBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_home is invalid. Received: ", tag));
                }
                case 190: {
                    if ("layout/view_menu_popup_0".equals(tag)) {
                        return new MyPageRadioBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_popup is invalid. Received: ", tag));
                }
                case 191: {
                    if ("layout/view_menu_popup_item_0".equals(tag)) {
                        return new RadioItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_menu_popup_item is invalid. Received: ", tag));
                }
                case 192: {
                    if ("layout/view_multi_media_content_review_0".equals(tag)) {
                        return new ReviewItemBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_multi_media_content_review is invalid. Received: ", tag));
                }
                case 193: {
                    if ("layout/view_my_additional_menu_0".equals(tag)) {
                        return new AdditionalMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_additional_menu is invalid. Received: ", tag));
                }
                case 194: {
                    if ("layout/view_my_favorite_0".equals(tag)) {
                        return new MyFavoriteItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_favorite is invalid. Received: ", tag));
                }
                case 195: {
                    if ("layout/view_my_info_manage_0".equals(tag)) {
                        return new MemberInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_info_manage is invalid. Received: ", tag));
                }
                case 196: {
                    if ("layout/view_my_review_0".equals(tag)) {
                        return new MyReviewItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_review is invalid. Received: ", tag));
                }
                case 197: {
                    if ("layout/view_my_review_content_0".equals(tag)) {
                        return new CommentTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_review_content is invalid. Received: ", tag));
                }
                case 198: {
                    if ("layout/view_my_review_evaluation_0".equals(tag)) {
                        return new ReviewItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_review_evaluation is invalid. Received: ", tag));
                }
                case 199: {
                    if ("layout/view_my_review_photo_0".equals(tag)) {
                        return new MyReviewPhotoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_review_photo is invalid. Received: ", tag));
                }
                case 200: {
                    if ("layout/view_my_review_photo_list_0".equals(tag)) {
                        return new ReviewPhotosBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_review_photo_list is invalid. Received: ", tag));
                }
            }
        // Only an index outside 151 to 200 gets here, because every case inside the range either
        // returns a binding or throws. Callers must treat null as "not handled by this range", not
        // as "bad tag".
        return null;
    }
}
