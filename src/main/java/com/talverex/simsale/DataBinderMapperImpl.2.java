package com.talverex.simsale;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.BannerItemBinding4;
import app.databinding.BannerListBinding2;
import app.databinding.CartBadgeBinding;
import app.databinding.CategoryChipBinding;
import app.databinding.CategoryDetailBinding;
import app.databinding.ChangePwBinding2;
import app.databinding.ChangePwCompleteBinding;
import app.databinding.CoordinatorBinding;
import app.databinding.CustomerCenterBinding;
import app.databinding.DeliveryManageFragmentBinding;
import app.databinding.EditInquiryBinding;
import app.databinding.EditReviewBinding2;
import app.databinding.FaqBinding2;
import app.databinding.FaqBinding3;
import app.databinding.FaqFragmentBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.FragmentProductDetailDeliveryBinding;
import app.databinding.FragmentReviewListBinding;
import app.databinding.FragmentSearchPwBinding;
import app.databinding.FragmentSignUpDeliveryBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeBestBinding;
import app.databinding.HomeExhibitionBinding2;
import app.databinding.HomeFreeFragmentBinding;
import app.databinding.HomeGiftBinding;
import app.databinding.HomeNewBinding;
import app.databinding.HomePromotionBinding2;
import app.databinding.HomeSpecialBinding;
import app.databinding.HomeTimesaleBinding;
import app.databinding.HomeWebBinding2;
import app.databinding.IdAuthorizeBinding2;
import app.databinding.InquiryListBinding2;
import app.databinding.LiveBinding;
import app.databinding.LiveBinding2;
import app.databinding.LiveReplayBinding3;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainTabFragmentBinding;
import app.databinding.MemberLoginBinding2;
import app.databinding.MultiMediaContentBinding;
import app.databinding.MultiMediaContentBinding2;
import app.databinding.MyFavoriteFragmentBinding;
import app.databinding.MyInfoManageBinding;
import app.databinding.MyInfoUpdateBinding2;
import app.databinding.MyLiveBinding;
import app.databinding.MyLiveReplayBinding;
import app.databinding.MyLiveScheduleBinding2;
import app.databinding.MyPageBinding2;
import app.databinding.NonMemberLoginBindingImpl;
import app.databinding.NoticeBinding;
import app.databinding.NoticeDetailBinding;
import app.databinding.OptionListBinding2;
import app.databinding.OrderLoginBinding2;
import app.databinding.OrderPwSearchBinding2;
import app.databinding.OrderWebBinding;
import app.databinding.OrderWebBinding2;
import app.databinding.PasswordFormBinding;
import app.databinding.ProductDetailBinding5;
import app.databinding.ProductDetailBinding7;
import app.databinding.ProductDetailInquiryBinding;
import app.databinding.ProductListBinding2;
import app.databinding.ProductListBinding3;
import app.databinding.ProductPopupBinding;
import app.databinding.PromoImageBinding;
import app.databinding.PromotionBinding;
import app.databinding.RecentProductBinding3;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RestockListBinding;
import app.databinding.ReviewImageItemBinding;
import app.databinding.ReviewListBinding4;
import app.databinding.ReviewListFragmentBinding;
import app.databinding.SearchAutoFillBinding3;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchIdCompleteBinding;
import app.databinding.SearchIdCompleteBinding2;
import app.databinding.SearchRecentBinding3;
import app.databinding.SearchResultBinding;
import app.databinding.SearchTabBinding;
import app.databinding.SettingBinding;
import app.databinding.SignUpBinding2;
import app.databinding.SignUpCompleteBinding2;
import app.databinding.SignUpFragmentBinding;
import app.databinding.SignUpFragmentBinding2;
import app.databinding.SignUpInputBinding;
import app.databinding.SimpleLoginBinding2;
import app.databinding.SpecialListFragmentBinding;
import app.databinding.SplashBinding;
import app.databinding.StandardCategoryFragmentBinding;
import app.databinding.TabButtonBindingImpl;
import app.databinding.TabsBinding3;
import app.databinding.TermsBinding;
import app.databinding.WebBinding;
import app.databinding.WebCartBinding;
import app.databinding.WebViewBinding5;
import app.databinding.WebViewBinding8;
import app.databinding.WebViewBinding9;
import app.databinding.WebViewFragmentBinding;
import app.databinding.WebViewHomeBinding;
import app.databinding.WithDrawCompleteBinding2;
import app.databinding.WithdrawFragmentBinding;

/**
 * Maps a layout resource id to the binding object for a view inflated from that layout. Each
 * layout has a local id starting at 1, and the view's tag must name the exact layout variant
 * before a binding is built.
 */
public class DataBinderMapperImpl extends c {
    /**
     * Keys are layout resource ids and values are local ids from 1 upward. The 340 is only the
     * starting capacity, not a limit. Missing keys read back as 0, which is why local ids must
     * never be 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

    /**
     * Returns null when the layout is not in the lookup. Throws when the view has no tag, or when
     * its tag does not match the layout the local id stands for.
     */
    @Override
    public ViewDataBinding b(d bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent key, so an unregistered layout id comes back as
        // 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered layouts go past this check. Anything else skips the tag check entirely
        // and falls through to the final null.
        if (localizedLayoutId > 0) {
            // The tag is the only link between the inflated view and a layout variant. The local
            // id alone is never used to pick a class without it.
            Object tag = view.getTag();
            // A view with no tag is an error here, not an unknown layout. It throws rather than
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of fifty; groups past the second are resolved by helper methods.
            switch ((localizedLayoutId - 1) / 50) {
                // Local ids 1 to 50 land in this group: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Id
                // 51 gives (51 - 1) / 50 = 1 and moves to the next group.
                case 0:
                    // The inner switch uses the full local id, not the offset within the group.
                    // Case labels here therefore run 1 to 50, and in the next group 51 to 100.
                    switch (localizedLayoutId) {
                        case 1:
                            // The comparison is exact and case-sensitive, against
                            // "layout/<name>_0". A matching local id with any other tag throws
                            // below instead of returning null.
                            if ("layout/activity_main_0".equals(tag)) {
                                // Binding class names do not follow the layout names. Here
                                // activity_main builds a CoordinatorBinding. The tag check above
                                // is what ties the layout to its class.
                                return new CoordinatorBinding(bindingComponent, view);
                            }
                            // A wrong tag is reported with the tag received, so a mismatch between
                            // the lookup and the inflated layout shows up at once.
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        case 2:
                            if ("layout/fragment_banner_list_0".equals(tag)) {
                                return new BannerListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_banner_list is invalid. Received: " + tag);
                        case 3:
                            // fragment_cart builds WebCartBinding. Renaming either side means
                            // keeping this pairing, since nothing else links them.
                            if ("layout/fragment_cart_0".equals(tag)) {
                                return new WebCartBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
                        case 4:
                            if ("layout/fragment_change_pw_0".equals(tag)) {
                                return new ChangePwBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_pw is invalid. Received: " + tag);
                        case 5:
                            if ("layout/fragment_change_pw_complete_0".equals(tag)) {
                                return new ChangePwCompleteBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_pw_complete is invalid. Received: " + tag);
                        case 6:
                            if ("layout/fragment_change_pw_guide_0".equals(tag)) {
                                // fragment_change_pw_guide builds PasswordFormBinding, not a class
                                // named after the layout.
                                return new PasswordFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_pw_guide is invalid. Received: " + tag);
                        case 7:
                            if ("layout/fragment_contact_us_0".equals(tag)) {
                                return new FragmentContactUsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                        case 8:
                            if ("layout/fragment_coupon_0".equals(tag)) {
                                // fragment_coupon, fragment_coupon_apply, fragment_detail_terms
                                // and fragment_search_pw_from each build a different web view
                                // binding class. Each layout keeps its own class and must not
                                // share another's.
                                return new WebViewFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
                        case 9:
                            if ("layout/fragment_coupon_apply_0".equals(tag)) {
                                return new WebViewBinding5(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_coupon_apply is invalid. Received: " + tag);
                        case 10:
                            if ("layout/fragment_customer_center_0".equals(tag)) {
                                return new CustomerCenterBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_customer_center is invalid. Received: " + tag);
                        case 11:
                            if ("layout/fragment_delivery_manage_0".equals(tag)) {
                                return new DeliveryManageFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_delivery_manage is invalid. Received: " + tag);
                        case 12:
                            if ("layout/fragment_detail_terms_0".equals(tag)) {
                                return new WebViewBinding8(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_detail_terms is invalid. Received: " + tag);
                        case 13:
                            if ("layout/fragment_edit_inquiry_0".equals(tag)) {
                                return new EditInquiryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edit_inquiry is invalid. Received: " + tag);
                        case 14:
                            if ("layout/fragment_edit_review_0".equals(tag)) {
                                return new EditReviewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edit_review is invalid. Received: " + tag);
                        case 15:
                            if ("layout/fragment_faq_0".equals(tag)) {
                                return new FaqBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                        case 16:
                            if ("layout/fragment_faq_detail_0".equals(tag)) {
                                return new FaqFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
                        case 17:
                            if ("layout/fragment_faq_test_0".equals(tag)) {
                                return new FaqBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_faq_test is invalid. Received: " + tag);
                        case 18:
                            if ("layout/fragment_home_0".equals(tag)) {
                                // fragment_home builds ProductListBinding3, while
                                // fragment_home_today builds ProductListBinding2. The two are
                                // separate classes and must not be swapped.
                                return new ProductListBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                        case 19:
                            if ("layout/fragment_home_best_0".equals(tag)) {
                                return new HomeBestBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_best is invalid. Received: " + tag);
                        case 20:
                            if ("layout/fragment_home_exhibition_0".equals(tag)) {
                                return new HomeExhibitionBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_exhibition is invalid. Received: " + tag);
                        case 21:
                            if ("layout/fragment_home_free_0".equals(tag)) {
                                return new HomeFreeFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_free is invalid. Received: " + tag);
                        case 22:
                            if ("layout/fragment_home_gift_0".equals(tag)) {
                                return new HomeGiftBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_gift is invalid. Received: " + tag);
                        case 23:
                            if ("layout/fragment_home_new_0".equals(tag)) {
                                return new HomeNewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
                        case 24:
                            if ("layout/fragment_home_promotion_0".equals(tag)) {
                                return new HomePromotionBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_promotion is invalid. Received: " + tag);
                        case 25:
                            if ("layout/fragment_home_special_0".equals(tag)) {
                                return new HomeSpecialBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_special is invalid. Received: " + tag);
                        case 26:
                            if ("layout/fragment_home_timesale_0".equals(tag)) {
                                return new HomeTimesaleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_timesale is invalid. Received: " + tag);
                        case 27:
                            if ("layout/fragment_home_today_0".equals(tag)) {
                                return new ProductListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_today is invalid. Received: " + tag);
                        case 28:
                            if ("layout/fragment_home_web_0".equals(tag)) {
                                return new HomeWebBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_web is invalid. Received: " + tag);
                        case 29:
                            if ("layout/fragment_id_authorize_0".equals(tag)) {
                                return new IdAuthorizeBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_id_authorize is invalid. Received: " + tag);
                        case 30:
                            if ("layout/fragment_inquiry_list_0".equals(tag)) {
                                return new InquiryListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_inquiry_list is invalid. Received: " + tag);
                        case 31:
                            if ("layout/fragment_live_0".equals(tag)) {
                                return new LiveBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
                        case 32:
                            if ("layout/fragment_live_detail_0".equals(tag)) {
                                return new LiveBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
                        case 33:
                            if ("layout/fragment_live_replay_0".equals(tag)) {
                                return new LiveReplayBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_replay is invalid. Received: " + tag);
                        case 34:
                            if ("layout/fragment_login_0".equals(tag)) {
                                return new LoginFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                        case 35:
                            if ("layout/fragment_main_tab_0".equals(tag)) {
                                return new MainTabFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
                        case 36:
                            if ("layout/fragment_member_login_0".equals(tag)) {
                                return new MemberLoginBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_member_login is invalid. Received: " + tag);
                        case 37:
                            if ("layout/fragment_multi_media_content_0".equals(tag)) {
                                return new MultiMediaContentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_multi_media_content is invalid. Received: " + tag);
                        case 38:
                            if ("layout/fragment_multi_media_content_viewpager_0".equals(tag)) {
                                return new MultiMediaContentBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_multi_media_content_viewpager is invalid. Received: " + tag);
                        case 39:
                            if ("layout/fragment_multi_media_detail_0".equals(tag)) {
                                // fragment_multi_media_detail builds RecyclerViewBinding.
                                return new RecyclerViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_multi_media_detail is invalid. Received: " + tag);
                        case 40:
                            if ("layout/fragment_my_0".equals(tag)) {
                                return new MyPageBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                        case 41:
                            if ("layout/fragment_my_favorite_0".equals(tag)) {
                                return new MyFavoriteFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_favorite is invalid. Received: " + tag);
                        case 42:
                            if ("layout/fragment_my_info_manage_0".equals(tag)) {
                                return new MyInfoManageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_info_manage is invalid. Received: " + tag);
                        case 43:
                            if ("layout/fragment_my_info_update_0".equals(tag)) {
                                return new MyInfoUpdateBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_info_update is invalid. Received: " + tag);
                        case 44:
                            if ("layout/fragment_my_live_0".equals(tag)) {
                                return new MyLiveBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_live is invalid. Received: " + tag);
                        case 45:
                            if ("layout/fragment_my_live_replay_0".equals(tag)) {
                                return new MyLiveReplayBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_live_replay is invalid. Received: " + tag);
                        case 46:
                            if ("layout/fragment_my_live_schedule_0".equals(tag)) {
                                return new MyLiveScheduleBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_live_schedule is invalid. Received: " + tag);
                        case 47:
                            if ("layout/fragment_my_point_list_0".equals(tag)) {
                                // fragment_my_point_list builds WebViewHomeBinding.
                                return new WebViewHomeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_point_list is invalid. Received: " + tag);
                        case 48:
                            if ("layout/fragment_my_review_0".equals(tag)) {
                                return new ReviewListFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_review is invalid. Received: " + tag);
                        case 49:
                            if ("layout/fragment_nonmember_login_0".equals(tag)) {
                                return new NonMemberLoginBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_nonmember_login is invalid. Received: " + tag);
                        case 50:
                            if ("layout/fragment_notice_0".equals(tag)) {
                                return new NoticeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
                    }
                    // Every local id from 1 to 50 has a case above. A layout added to this range
                    // without a case would silently get null here.
                    return null;
                // Local ids 51 to 100 land here, because (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                case 1:
                    switch (localizedLayoutId) {
                        case 51:
                            if ("layout/fragment_notice_detail_0".equals(tag)) {
                                return new NoticeDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
                        case 52:
                            if ("layout/fragment_order_0".equals(tag)) {
                                return new OrderWebBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
                        case 53:
                            if ("layout/fragment_order_complete_0".equals(tag)) {
                                return new OrderWebBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_complete is invalid. Received: " + tag);
                        case 54:
                            if ("layout/fragment_order_delivery_list_0".equals(tag)) {
                                // fragment_order_delivery_list builds CartBadgeBinding.
                                return new CartBadgeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_delivery_list is invalid. Received: " + tag);
                        case 55:
                            if ("layout/fragment_order_login_0".equals(tag)) {
                                return new OrderLoginBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_login is invalid. Received: " + tag);
                        case 56:
                            if ("layout/fragment_order_password_search_0".equals(tag)) {
                                return new OrderPwSearchBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_password_search is invalid. Received: " + tag);
                        case 57:
                            if ("layout/fragment_player_0".equals(tag)) {
                                // fragment_player builds ProductPopupBinding.
                                return new ProductPopupBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                        case 58:
                            if ("layout/fragment_product_detail_0".equals(tag)) {
                                return new ProductDetailBinding5(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
                        case 59:
                            if ("layout/fragment_product_detail_delivery_0".equals(tag)) {
                                return new FragmentProductDetailDeliveryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail_delivery is invalid. Received: " + tag);
                        case 60:
                            if ("layout/fragment_product_detail_info_0".equals(tag)) {
                                return new ProductDetailBinding7(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail_info is invalid. Received: " + tag);
                        case 61:
                            if ("layout/fragment_product_detail_inquiry_0".equals(tag)) {
                                return new ProductDetailInquiryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail_inquiry is invalid. Received: " + tag);
                        case 62:
                            if ("layout/fragment_product_detail_review_0".equals(tag)) {
                                // fragment_product_detail_review builds TabsBinding3.
                                return new TabsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail_review is invalid. Received: " + tag);
                        case 63:
                            if ("layout/fragment_product_detail_review_media_item_0".equals(tag)) {
                                return new ReviewImageItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail_review_media_item is invalid. Received: " + tag);
                        case 64:
                            if ("layout/fragment_product_option_dialog_0".equals(tag)) {
                                return new OptionListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_option_dialog is invalid. Received: " + tag);
                        case 65:
                            if ("layout/fragment_promotion_detail_0".equals(tag)) {
                                return new PromotionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
                        case 66:
                            if ("layout/fragment_recent_product_0".equals(tag)) {
                                return new RecentProductBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_recent_product is invalid. Received: " + tag);
                        case 67:
                            if ("layout/fragment_restock_list_0".equals(tag)) {
                                return new RestockListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_restock_list is invalid. Received: " + tag);
                        case 68:
                            if ("layout/fragment_review_list_0".equals(tag)) {
                                return new ReviewListBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
                        case 69:
                            if ("layout/fragment_search_0".equals(tag)) {
                                return new SearchBarBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                        case 70:
                            if ("layout/fragment_search_autofill_0".equals(tag)) {
                                return new SearchAutoFillBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_autofill is invalid. Received: " + tag);
                        case 71:
                            if ("layout/fragment_search_id_0".equals(tag)) {
                                return new SearchIdCompleteBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_id is invalid. Received: " + tag);
                        case 72:
                            if ("layout/fragment_search_id_complete_0".equals(tag)) {
                                return new SearchIdCompleteBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_id_complete is invalid. Received: " + tag);
                        case 73:
                            if ("layout/fragment_search_id_from_0".equals(tag)) {
                                // fragment_search_id_from builds SignUpInputBinding, while
                                // fragment_search_id builds SearchIdCompleteBinding.
                                return new SignUpInputBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_id_from is invalid. Received: " + tag);
                        case 74:
                            if ("layout/fragment_search_popular_0".equals(tag)) {
                                return new RecyclerListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_popular is invalid. Received: " + tag);
                        case 75:
                            if ("layout/fragment_search_pw_0".equals(tag)) {
                                return new FragmentSearchPwBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_pw is invalid. Received: " + tag);
                        case 76:
                            if ("layout/fragment_search_pw_from_0".equals(tag)) {
                                return new WebViewBinding9(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_pw_from is invalid. Received: " + tag);
                        case 77:
                            if ("layout/fragment_search_recent_0".equals(tag)) {
                                return new SearchRecentBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_recent is invalid. Received: " + tag);
                        case 78:
                            if ("layout/fragment_search_result_0".equals(tag)) {
                                return new SearchResultBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                        case 79:
                            if ("layout/fragment_search_tab_0".equals(tag)) {
                                return new SearchTabBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_tab is invalid. Received: " + tag);
                        case 80:
                            if ("layout/fragment_setting_0".equals(tag)) {
                                return new SettingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                        case 81:
                            if ("layout/fragment_sign_up_0".equals(tag)) {
                                return new SignUpBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
                        case 82:
                            if ("layout/fragment_sign_up_complete_0".equals(tag)) {
                                return new SignUpCompleteBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sign_up_complete is invalid. Received: " + tag);
                        case 83:
                            if ("layout/fragment_sign_up_delivery_0".equals(tag)) {
                                return new FragmentSignUpDeliveryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sign_up_delivery is invalid. Received: " + tag);
                        case 84:
                            if ("layout/fragment_sign_up_form_0".equals(tag)) {
                                return new SignUpFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sign_up_form is invalid. Received: " + tag);
                        case 85:
                            if ("layout/fragment_simple_login_0".equals(tag)) {
                                return new SimpleLoginBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_simple_login is invalid. Received: " + tag);
                        case 86:
                            if ("layout/fragment_simple_sign_up_terms_0".equals(tag)) {
                                return new SignUpFragmentBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_simple_sign_up_terms is invalid. Received: " + tag);
                        case 87:
                            if ("layout/fragment_special_detail_0".equals(tag)) {
                                return new SpecialListFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_special_detail is invalid. Received: " + tag);
                        case 88:
                            if ("layout/fragment_splash_0".equals(tag)) {
                                return new SplashBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                        case 89:
                            if ("layout/fragment_standard_category_0".equals(tag)) {
                                return new StandardCategoryFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_standard_category is invalid. Received: " + tag);
                        case 90:
                            if ("layout/fragment_standard_category_detail_0".equals(tag)) {
                                return new CategoryDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_standard_category_detail is invalid. Received: " + tag);
                        case 91:
                            if ("layout/fragment_sticky_category_0".equals(tag)) {
                                return new CategoryChipBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sticky_category is invalid. Received: " + tag);
                        case 92:
                            if ("layout/fragment_terms_0".equals(tag)) {
                                return new TermsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
                        case 93:
                            if ("layout/fragment_url_0".equals(tag)) {
                                return new WebBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_url is invalid. Received: " + tag);
                        case 94:
                            if ("layout/fragment_withdraw_0".equals(tag)) {
                                return new WithdrawFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
                        case 95:
                            if ("layout/fragment_withdraw_complete_0".equals(tag)) {
                                return new WithDrawCompleteBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_withdraw_complete is invalid. Received: " + tag);
                        case 96:
                            if ("layout/fragment_write_able_review_0".equals(tag)) {
                                return new FragmentReviewListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_write_able_review is invalid. Received: " + tag);
                        case 97:
                            // From here on the ids cover item and view layouts, not only
                            // fragments. The same tag rule applies to them.
                            if ("layout/item_common_banner_0".equals(tag)) {
                                return new PromoImageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_common_banner is invalid. Received: " + tag);
                        case 98:
                            if ("layout/view_banner_0".equals(tag)) {
                                return new BannerItemBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
                        case 99:
                            if ("layout/view_bottom_home_banner_0".equals(tag)) {
                                return new HomeBannerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for view_bottom_home_banner is invalid. Received: " + tag);
                        case 100:
                            if ("layout/view_bottom_item_0".equals(tag)) {
                                return new TabButtonBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for view_bottom_item is invalid. Received: " + tag);
                    }
                    // Every local id from 51 to 100 has a case above. A layout added to this range
                    // without a case would silently get null here.
                    return null;
                // Local ids 101 to 150, since (101 - 1) / 50 = 2. The helper gets the full local
                // id and the already-checked non-null tag.
                case 2:
                    return createBinding(bindingComponent, view, localizedLayoutId, tag);
                // Local ids 151 to 200, since (151 - 1) / 50 = 3.
                case 3:
                    return resolveBinder(bindingComponent, view, localizedLayoutId, tag);
                // Local ids 201 to 250, since (201 - 1) / 50 = 4.
                case 4:
                    return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
                // Local ids 251 to 300, since (251 - 1) / 50 = 5.
                case 5:
                    return getDataBinderByTag(bindingComponent, view, localizedLayoutId, tag);
                // Local ids 301 to 350, since (301 - 1) / 50 = 6. A local id above 350 matches no
                // group and gets null.
                case 6:
                    return resolveBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for layouts not in the lookup, and for local ids beyond the last group.
        return null;
    }
}
