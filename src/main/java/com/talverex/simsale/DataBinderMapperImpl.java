/*
 * Resolves data binding objects for this app's layouts, in both directions between layout
 * resources and binding classes. layoutIds turns a layout resource id into a local number from 1
 * to 340. getDataBinder splits that number into groups of fifty and handles the first two groups
 * inline. It passes the rest to createBinding, resolveBinder, createBindingForLayout,
 * getDataBinderByTag and resolveBindingForLayout; each of these checks the root view's tag string
 * and then constructs the binding class tied to that number. getLayoutId runs the other way, from
 * a tag string through LayoutIdLookup back to the layout resource id, and convertBrIdToString
 * names bindable property ids through InnerBrLookup. For any layout to resolve, its local number,
 * its switch case, its tag string and its LayoutIdLookup key must all agree.
 */
package com.talverex.simsale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdditionalMenuBinding;
import app.databinding.AlarmSettingBinding2;
import app.databinding.BadgeBinding;
import app.databinding.BannerBinding;
import app.databinding.BannerBinding2;
import app.databinding.BannerBinding6;
import app.databinding.BannerBinding7;
import app.databinding.BannerCardBinding;
import app.databinding.BannerItemBinding;
import app.databinding.BannerItemBinding3;
import app.databinding.BannerItemBinding4;
import app.databinding.BannerItemBindingImpl;
import app.databinding.BannerListBinding2;
import app.databinding.BannerPagerBinding;
import app.databinding.BenefitItemBinding;
import app.databinding.BooleanVisibilityBinding;
import app.databinding.CartBadgeBinding;
import app.databinding.CartBadgeBinding2;
import app.databinding.CategoryChipBinding;
import app.databinding.CategoryChipBinding2;
import app.databinding.CategoryDetailBinding;
import app.databinding.CategoryFilterItemBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryItemBinding4;
import app.databinding.CategoryItemBinding6;
import app.databinding.CategoryItemBinding7;
import app.databinding.ChangePwBinding2;
import app.databinding.ChangePwCompleteBinding;
import app.databinding.ChipGroupBinding2;
import app.databinding.CloseButtonBinding;
import app.databinding.CommentDetailBinding;
import app.databinding.CommentTitleBinding;
import app.databinding.CompanyFooterBinding;
import app.databinding.ContactUsBinding;
import app.databinding.CoordinatorBinding;
import app.databinding.CountBadgeBinding;
import app.databinding.CustomerCenterBinding;
import app.databinding.DeliveryBinding;
import app.databinding.DeliveryInfoBinding;
import app.databinding.DeliveryItemBinding2;
import app.databinding.DeliveryManageFragmentBinding;
import app.databinding.DescriptionBinding;
import app.databinding.DialogActionBinding;
import app.databinding.EditInquiryBinding;
import app.databinding.EditReviewBinding2;
import app.databinding.EditReviewPhotoBinding;
import app.databinding.ExoPlayerControlBinding;
import app.databinding.FaqBinding;
import app.databinding.FaqBinding2;
import app.databinding.FaqCategoryItemBinding;
import app.databinding.FaqFragmentBinding;
import app.databinding.FaqItemBinding2;
import app.databinding.FeedBinding;
import app.databinding.FeedTimesaleBinding2;
import app.databinding.FragmentButtonBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.FragmentHostBinding3;
import app.databinding.FragmentProductDetailBinding;
import app.databinding.FragmentProductDetailDeliveryBinding;
import app.databinding.FragmentReviewListBinding;
import app.databinding.FragmentSearchPwBinding;
import app.databinding.FragmentSignUpDeliveryBinding;
import app.databinding.FrameBinding2;
import app.databinding.HintBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeBestBinding;
import app.databinding.HomeExhibitionBinding2;
import app.databinding.HomeFeedBinding;
import app.databinding.HomeFreeFragmentBinding;
import app.databinding.HomeProductBinding;
import app.databinding.HomePromotionBinding2;
import app.databinding.HomeSortBinding;
import app.databinding.HomeSpecialBinding;
import app.databinding.HomeTabBinding;
import app.databinding.HomeTimesaleBinding;
import app.databinding.HomeWebBinding2;
import app.databinding.IdAuthorizeBinding2;
import app.databinding.ImageBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.InquiryItemBinding;
import app.databinding.InquiryItemBinding3;
import app.databinding.InquiryListBinding2;
import app.databinding.ItemCardBinding;
import app.databinding.ItemInquiryBinding;
import app.databinding.ItemOptionBinding;
import app.databinding.ItemProductDetailSellerBinding;
import app.databinding.ItemProductReviewBinding;
import app.databinding.ItemPromotionBinding;
import app.databinding.ItemTextBinding;
import app.databinding.KeywordItemBinding2;
import app.databinding.LinearLayoutBinding;
import app.databinding.LiveBannerBinding2;
import app.databinding.LiveBinding;
import app.databinding.LiveBinding2;
import app.databinding.LiveCalendarBindingImpl;
import app.databinding.LiveItemBinding10;
import app.databinding.LiveItemBinding2;
import app.databinding.LiveItemBinding4;
import app.databinding.LiveItemBinding6;
import app.databinding.LiveItemBinding9;
import app.databinding.LiveReplayBinding;
import app.databinding.LiveReplayBinding3;
import app.databinding.LiveReplayItemBinding2;
import app.databinding.LiveScheduleItemBindingImpl;
import app.databinding.LiveTagBindingImpl;
import app.databinding.LoginFragmentBinding;
import app.databinding.LowPriceBinding;
import app.databinding.MainTabFragmentBinding;
import app.databinding.MainTopItemBinding;
import app.databinding.MemberInfoBinding;
import app.databinding.MemberLoginBinding2;
import app.databinding.MenuBinding;
import app.databinding.MoreLinkBindingImpl;
import app.databinding.MyCartItemBinding;
import app.databinding.MyFavoriteFragmentBinding;
import app.databinding.MyFavoriteItemBindingImpl;
import app.databinding.MyInfoManageBinding;
import app.databinding.MyInfoUpdateBinding2;
import app.databinding.MyLiveBinding;
import app.databinding.MyLiveReplayBinding;
import app.databinding.MyLiveScheduleBinding2;
import app.databinding.MyPageBinding;
import app.databinding.MyPageBinding12;
import app.databinding.MyPageBinding2;
import app.databinding.MyPageBinding5;
import app.databinding.MyPageBinding8;
import app.databinding.MyPageDeliveryBinding;
import app.databinding.MyPageEmptyBinding;
import app.databinding.MyPageItemBinding;
import app.databinding.MyPageMenuBinding;
import app.databinding.MyPageRadioBinding;
import app.databinding.MyPageRecentBindingImpl;
import app.databinding.MyPageReviewBinding;
import app.databinding.MyPageSpecialBinding;
import app.databinding.MyReviewItemBinding;
import app.databinding.MyReviewPhotoBinding;
import app.databinding.NavigateBackBinding;
import app.databinding.NoResultBinding;
import app.databinding.NonMemberLoginBindingImpl;
import app.databinding.NoticeDetailBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.NoticeRowBinding;
import app.databinding.OptionCountBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OptionItemBinding2;
import app.databinding.OptionItemBindingImpl;
import app.databinding.OptionListBinding2;
import app.databinding.OrderLoginBinding2;
import app.databinding.OrderPwSearchBinding2;
import app.databinding.OrderTabBinding;
import app.databinding.OrderTabsBindingImpl;
import app.databinding.OrderWebBinding;
import app.databinding.OrderWebBinding2;
import app.databinding.PasswordFormBinding;
import app.databinding.PhoneVerifyDialogBinding;
import app.databinding.PhotoPickerBinding3;
import app.databinding.PhotoPickerItemBinding;
import app.databinding.PhotoPickerItemBinding2;
import app.databinding.PhotoReviewDialogBinding2;
import app.databinding.PhotoReviewItemBinding2;
import app.databinding.PlayerControlsBinding;
import app.databinding.PopUpBinding;
import app.databinding.PopularKeywordBinding;
import app.databinding.PopupBannerBinding2;
import app.databinding.PopupBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCategoryItemBinding;
import app.databinding.ProductCouponBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.ProductDetailBinding5;
import app.databinding.ProductDetailBinding7;
import app.databinding.ProductDetailBinding8;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ProductDetailBindingImpl2;
import app.databinding.ProductGridItemBinding;
import app.databinding.ProductGridItemBinding2;
import app.databinding.ProductInquiryBinding3;
import app.databinding.ProductInquiryItemBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.ProductItemBinding7;
import app.databinding.ProductItemBinding9;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProductListBinding2;
import app.databinding.ProductListBinding3;
import app.databinding.ProductNoticeBinding;
import app.databinding.ProductPopupBinding;
import app.databinding.ProductReviewHeaderBinding;
import app.databinding.ProductReviewSummaryBinding;
import app.databinding.ProductVodItemBinding;
import app.databinding.PromoImageBinding;
import app.databinding.PromotionBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RecentProductBinding3;
import app.databinding.RecentProductItemBinding;
import app.databinding.RecentProductItemBindingImpl;
import app.databinding.RecommendProductBinding2;
import app.databinding.RecommendProductBinding4;
import app.databinding.RecommendProductBinding5;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerBinding6;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RestockItemBinding;
import app.databinding.RestockListBinding;
import app.databinding.ReviewHeaderBinding;
import app.databinding.ReviewImageBinding;
import app.databinding.ReviewImageItemBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewItemBinding5;
import app.databinding.ReviewItemBinding6;
import app.databinding.ReviewListBinding;
import app.databinding.ReviewListBinding4;
import app.databinding.ReviewListFragmentBinding;
import app.databinding.ReviewOptionBinding2;
import app.databinding.ReviewPhotosBinding;
import app.databinding.ReviewPhotosBinding2;
import app.databinding.ReviewPolicyBinding;
import app.databinding.ReviewRatingBinding;
import app.databinding.ReviewReplyBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.RowStandardBasicMenuBinding;
import app.databinding.SearchAutoFillBinding;
import app.databinding.SearchAutoFillBinding3;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchCategoryBinding;
import app.databinding.SearchIdCompleteBinding2;
import app.databinding.SearchPopularItemBinding;
import app.databinding.SearchRecentBinding;
import app.databinding.SearchRecentBinding3;
import app.databinding.SearchResultBinding;
import app.databinding.SearchTabBinding;
import app.databinding.SearchTopBinding;
import app.databinding.SearchTopItemBinding2;
import app.databinding.SecretCommentItemBinding;
import app.databinding.SectionLineBinding;
import app.databinding.SectionTitleBinding;
import app.databinding.SelectThemeChipBinding;
import app.databinding.SellerInfoBinding;
import app.databinding.SettingBinding;
import app.databinding.SettingItemBinding2;
import app.databinding.SignUpBinding2;
import app.databinding.SignUpCompleteBinding2;
import app.databinding.SignUpFragmentBinding;
import app.databinding.SignUpFragmentBinding2;
import app.databinding.SignUpInputBinding;
import app.databinding.SignUpSheetBinding;
import app.databinding.SimilarBinding;
import app.databinding.SimpleLoginBinding2;
import app.databinding.SingleImageBindingImpl;
import app.databinding.SortFilterBinding;
import app.databinding.SpecialItemBinding;
import app.databinding.SpecialItemBinding3;
import app.databinding.SpecialListFragmentBinding;
import app.databinding.SplashBinding;
import app.databinding.StandardCategoryBinding3;
import app.databinding.StandardCategoryFragmentBinding;
import app.databinding.StandardCategoryItemBinding;
import app.databinding.StickyLayoutBinding;
import app.databinding.TabButtonBindingImpl;
import app.databinding.TabsBinding3;
import app.databinding.TermsBinding;
import app.databinding.TermsItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextViewBinding;
import app.databinding.ThemeChipBinding2;
import app.databinding.ThumbnailBinding;
import app.databinding.TimesaleBannerBinding2;
import app.databinding.TimesaleBannerBindingImpl;
import app.databinding.TimesaleItemBinding2;
import app.databinding.TimesaleItemBinding4;
import app.databinding.TimesaleTabBinding;
import app.databinding.TitleBinding3;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TodayTabsBindingImpl;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ViewDialogReviewDeclarationBinding;
import app.databinding.VodBinding;
import app.databinding.VodRecentBinding2;
import app.databinding.WebBinding;
import app.databinding.WebCartBinding;
import app.databinding.WebViewBinding5;
import app.databinding.WebViewBinding8;
import app.databinding.WebViewFragmentBinding;
import app.databinding.WebViewHomeBinding;
import app.databinding.WithDrawCompleteBinding2;
import app.databinding.WithdrawFragmentBinding;
import app.databinding.ArrowTextItemBinding;
import app.databinding.BasicListBinding;
import app.databinding.BasicRecyclerBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.CategoryMenuBinding2;
import app.databinding.ClosableCardBinding;
import app.databinding.CountdownBinding;
import app.databinding.CouponItemBinding;
import app.databinding.CouponTabBinding;
import app.databinding.FragmentToolbarBinding;
import app.databinding.GiftFragmentBindingImpl;
import app.databinding.HomeToolbarBinding;
import app.databinding.ItemSettingBinding;
import app.databinding.ListBinding3;
import app.databinding.LiveItemBinding8;
import app.databinding.LoginToolbarBinding;
import app.databinding.MediaReviewItemBinding;
import app.databinding.MediaThumbnailBinding;
import app.databinding.MenuListBinding;
import app.databinding.MyPageBinding3;
import app.databinding.MyPageMenuBindingImpl;
import app.databinding.ProductDetailBinding9;
import app.databinding.ProductImageBinding;
import app.databinding.ProductListBinding4;
import app.databinding.ProductRecyclerBinding;
import app.databinding.ProductSortBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.RecentProductBinding4;
import app.databinding.RecyclerItemBinding;
import app.databinding.ReviewContentBinding4;
import app.databinding.SearchBarBinding;
import app.databinding.SearchResultBinding3;
import app.databinding.SettingItemBinding11;
import app.databinding.SettingItemBinding4;
import app.databinding.SettingItemBinding7;
import app.databinding.SettingItemBinding9;
import app.databinding.ShareDialogBinding;
import app.databinding.ShippingInfoBindingImpl;
import app.databinding.SignUpBinding4;
import app.databinding.SearchPwScreenBinding;
import app.databinding.SignUpTermsBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.SpecialCouponBinding3;
import app.databinding.StandardExhibitionBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBinding2;
import app.ui.view.databinding.ViewSignUpBottomSheetBindingImpl;
import app.databinding.WacmItemBinding;
import app.databinding.WebViewBinding3;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout resource id to a numeric code and supplies the list of dependent binder mappers.
 * Binding mapper for this app module, extending the data binding library's DataBinderMapper. It
 * holds two tables sized for the 340 layouts listed in LayoutIdLookup. The sizes and the entries
 * must change together whenever a layout is added to or removed from the list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * One entry per layout: the key is the R.layout resource id and the value is the local number
   * that the switches in getDataBinder and its helpers branch on. SparseIntArray keeps its keys
   * sorted and finds them by binary search. Its get returns 0 for an absent key, which is why
   * every local number starts at 1: a stored 0 would look exactly like an unknown layout. The
   * capacity of 340 matches the number of puts below, so the backing arrays do not grow while the
   * table fills.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(340);

  static {
    // This block runs once, when the class is first initialised, so the table is full before any
    // getDataBinder call can read it. Each put pairs a layout resource id with a distinct local
    // number. The numbers run without gaps from 1 to 340, so (number - 1) / 50 in getDataBinder
    // places each layout in the group whose switch holds its case. Putting the same resource id
    // twice would keep only the later number, because SparseIntArray.put replaces the value of an
    // existing key.
    layoutIds.put(R.layout.activity_main, 1);
    // fragment_banner_list is number 2, so getDataBinder computes (2 - 1) / 50 = 0 and finds it in
    // the first inline switch. There, case 2 requires this layout's tag string before it builds
    // the binding. If this number changed without the case moving with it, the layout would reach
    // a case that expects another layout's tag, and every inflation would end in
    // IllegalArgumentException.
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
    // fragment_faq gets 15 and the two entries after it get 16 and 17. The numbers rise by one in
    // the order of the puts, not by any property of the R.layout values, so the switch cases are
    // keyed to this list rather than to resource ids. Inserting a layout between existing entries
    // would mean renumbering everything after it, together with the cases and their groups.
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
    // 50 is the last number in group 0, because integer division gives (50 - 1) / 50 = 0. The next
    // entry, 51, gives 50 / 50 = 1 and is handled by the second inline switch, so the boundary
    // falls after the fiftieth layout, not before it.
    layoutIds.put(R.layout.fragment_notice, 50);
    // fragment_notice_detail at 51 opens group 1. getDataBinder reaches it through the outer case
    // 1 and then the inner case 51, and it never looks at group 0's cases. The inner switch of
    // each group only holds cases for its own fifty numbers.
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
    layoutIds.put(R.layout.item_common_banner, 97);
    layoutIds.put(R.layout.view_banner, 98);
    layoutIds.put(R.layout.view_bottom_home_banner, 99);
    // 100 closes group 1: (100 - 1) / 50 = 1. This is the last layout whose binding getDataBinder
    // builds itself; from the next number on, the work moves to helper methods.
    layoutIds.put(R.layout.view_bottom_item, 100);
    // view_bottom_sheet_home_banner at 101 is the first number sent to a helper, createBinding,
    // because (101 - 1) / 50 = 2. Its tag check and constructor therefore live in createBinding
    // and not in getDataBinder's own switch.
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
    // view_divider_7 is 125 and resolves in createBinding, since (125 - 1) / 50 = 2. The digit is
    // part of the layout name and also appears in the tag string the case compares,
    // "layout/view_divider_7_0". The case matches on that whole string, not on the number alone.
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
    // 150 is the last number createBinding handles: (150 - 1) / 50 = 2. One more, 151, gives 150 /
    // 50 = 3 and belongs to resolveBinder, so createBinding has no case for it.
    layoutIds.put(R.layout.view_header_sort_timesale, 150);
    // view_header_special at 151 starts resolveBinder's range. A caller tracing a tag failure for
    // this layout must look in resolveBinder, because the exception for it is thrown there and not
    // in getDataBinder.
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
    // view_menu_action_layout_back_left_margin_10 is 182, in resolveBinder's range, since (182 -
    // 1) / 50 = 3. Long names get no special handling: the tag test still compares the whole
    // string, including the margin suffix. For that reason,
    // view_menu_action_layout_cart_right_margin_10 and
    // view_menu_action_layout_cart_right_margin_8, numbers 183 and 184, never match each other's
    // cases.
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
    // 200 is the last number resolveBinder handles: (200 - 1) / 50 = 3. 201 divides to 4 and moves
    // to createBindingForLayout.
    layoutIds.put(R.layout.view_my_review_photo_list, 200);
    // view_my_review_product at 201 is the first layout of createBindingForLayout. That helper
    // builds its mismatch message with plain string concatenation, while resolveBinder, just below
    // it in range, builds it with StringUtils.concatObject.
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
    // 250 closes createBindingForLayout's range, since (250 - 1) / 50 = 4. The next number, 251,
    // gives 250 / 50 = 5 and is routed to getDataBinderByTag.
    layoutIds.put(R.layout.view_product_promotion, 250);
    // view_product_recommend at 251 is the first case of getDataBinderByTag. The helper's name
    // aside, the choice of helper depends only on this number, through the division in
    // getDataBinder.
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
    // 300 is the last number getDataBinderByTag covers: (300 - 1) / 50 = 5. The next group starts
    // at 301.
    layoutIds.put(R.layout.view_setting_type_arrow, 300);
    // view_setting_type_button at 301 opens the last group, handled by resolveBindingForLayout,
    // because (301 - 1) / 50 = 6. That group holds only 40 layouts, 301 to 340, so it is the only
    // partly filled group.
    layoutIds.put(R.layout.view_setting_type_button, 301);
    layoutIds.put(R.layout.view_setting_type_header, 302);
    layoutIds.put(R.layout.view_setting_type_logout, 303);
    layoutIds.put(R.layout.view_setting_type_switch, 304);
    layoutIds.put(R.layout.view_setting_type_version, 305);
    layoutIds.put(R.layout.view_share_dialog, 306);
    layoutIds.put(R.layout.view_shipping_dialog, 307);
    // view_sign_up_bottom_sheet is 308, in resolveBindingForLayout's range. Its binding class is
    // imported from app.ui.view.databinding instead of app.databinding, but dispatch does not
    // depend on the package: only the local number and the tag decide which constructor runs.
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
    // 340 is the highest number and resolves through resolveBindingForLayout, since (340 - 1) / 50
    // = 6. A layout added after it as 341 would still fall in group 6 and would need only a new
    // case there. A number of 351 or more gives group 7, which getDataBinder's outer switch has no
    // case for, so such a call would return null.
    layoutIds.put(R.layout.view_write_able_review, 340);
  }

  /**
   * Builds a new list on each call, holding one new mapper from
   * androidx.databinding.library.baseAdapters; the list is sized 1 to match. The data binding
   * library's merged mapper adds the returned mappers alongside this one, so a layout id or BR id
   * that this class does not know can still be answered by that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
     * Maps a layout resource id to the binding object for a view inflated from that layout. Each
     * layout has a local id starting at 1, and the view's tag must name the exact layout variant
     * before a binding is built.
     * Returns null when the layout is not in the lookup. Throws when the view has no tag, or when
     * its tag does not match the layout the local id stands for.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Turns the layout resource id into a local number. For any id that was never put in
        // layoutIds, SparseIntArray.get returns 0, the test below fails, and the method ends at
        // its final return with null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers are real entries, because the table holds 1 to 340. The tag is
        // read after this test, so a layout unknown to this mapper returns null even for a view
        // that has no tag, and the tag exception is never raised for it.
        if (localizedLayoutId > 0) {
            // The root view's tag holds the layout tag string that each case compares. The tag is
            // typed Object, so a view whose tag is some other object is not rejected here; it
            // simply fails every string comparison and reaches the throw of its case.
            Object tag = view.getTag();
            // A missing tag is rejected here with a RuntimeException before any case runs. Without
            // this test a null tag would still fail the equals in its case, but the error would be
            // the layout-specific IllegalArgumentException. The helper methods do not repeat this
            // test, so only calls that go through getDataBinder get this message.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of fifty; groups past the second are resolved by helper methods.
            switch ((localizedLayoutId - 1) / 50) {
                // Group 0 covers local numbers 1 to 50, because integer division of 0 through 49
                // by 50 gives 0. This group and group 1 are decided inline, while groups 2 to 6 go
                // to helper methods, so the first hundred layouts are the only ones whose cases
                // live in this method.
                case 0:
                    // The inner switch tests the same local number again, now against single
                    // values. Each case either returns a new binding or throws, so control never
                    // falls from one case into the next, and there are no break statements to keep
                    // in line.
                    switch (localizedLayoutId) {
                        // Local number 1 comes from activity_main, the first put in layoutIds. The
                        // tag must equal the literal below character for character. A tag that
                        // names another layout, or this layout with a different suffix, skips the
                        // return and reaches the throw.
                        case 1:
                            // equals is called on the string literal, not on the tag, so this test
                            // cannot throw for an unusual tag object; it only returns false. The
                            // tag is already known to be non-null at this point.
                            if ("layout/activity_main_0".equals(tag)) {
                                // A new binding object is built on every successful call and
                                // nothing here stores it, so two calls for the same view give two
                                // distinct instances. Ownership of the binding passes to the
                                // caller.
                                return new CoordinatorBinding(bindingComponent, view);
                            }
                            // Reached only when the tag is present but differs from the expected
                            // string. String concatenation converts the tag with its toString, so
                            // the message shows whatever text the tag object gives, after
                            // "Received: ".
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        case 2:
                            if ("layout/fragment_banner_list_0".equals(tag)) {
                                return new BannerListBinding2(bindingComponent, view);
                            }
                            // The layout name in this message is fixed text in the case, not taken
                            // from the tag. It therefore always names the layout the caller asked
                            // for, while the part after "Received:" shows what the view actually
                            // carries. Comparing the two is usually enough to see which layout the
                            // view was inflated from.
                            throw new IllegalArgumentException("The tag for fragment_banner_list is invalid. Received: " + tag);
                        case 3:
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
                                return new PasswordFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_pw_guide is invalid. Received: " + tag);
                        case 7:
                            if ("layout/fragment_contact_us_0".equals(tag)) {
                                return new FragmentContactUsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                        // fragment_coupon (8) and fragment_coupon_apply (9) have tags that differ
                        // only by the suffix after coupon. Because equals compares the whole
                        // string, a view inflated from one but passed with the other's layout id
                        // throws here instead of being given the wrong binding class.
                        case 8:
                            if ("layout/fragment_coupon_0".equals(tag)) {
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
                        // fragment_faq_test is 17, and (17 - 1) / 50 = 0. Its tag string is also a
                        // key in LayoutIdLookup: getLayoutId with that tag returns
                        // R.layout.fragment_faq_test, layoutIds maps that id back to 17, and this
                        // case accepts the same string. The round trip ends at the case it started
                        // from.
                        case 17:
                            if ("layout/fragment_faq_test_0".equals(tag)) {
                                return new FaqFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_faq_test is invalid. Received: " + tag);
                        case 18:
                            if ("layout/fragment_home_0".equals(tag)) {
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
                                return new GiftFragmentBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_gift is invalid. Received: " + tag);
                        case 23:
                            if ("layout/fragment_home_new_0".equals(tag)) {
                                return new ProductListBinding4(bindingComponent, view);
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
                        // fragment_home_web is number 28, in group 0 because (28 - 1) / 50 = 0.
                        // Like every case here, it runs only after the null-tag check above, so
                        // its throw covers a wrong tag and never a missing one.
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
                                return new MediaReviewItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_multi_media_content is invalid. Received: " + tag);
                        case 38:
                            if ("layout/fragment_multi_media_content_viewpager_0".equals(tag)) {
                                return new ReviewContentBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_multi_media_content_viewpager is invalid. Received: " + tag);
                        case 39:
                            if ("layout/fragment_multi_media_detail_0".equals(tag)) {
                                return new RecyclerViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_multi_media_detail is invalid. Received: " + tag);
                        // fragment_my shares a prefix with fragment_my_favorite,
                        // fragment_my_info_manage and the other fragment_my layouts. Because the
                        // tag is compared whole, "layout/fragment_my_favorite_0" never satisfies
                        // this case: prefix matching plays no part anywhere in these switches.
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
                        // Case 50 is the last one in group 0. Together with the cases above it, it
                        // covers every number from 1 to 50, so each number this group can receive
                        // has a case.
                        case 50:
                            if ("layout/fragment_notice_0".equals(tag)) {
                                return new NoticeDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
                    }
                    // Every number from 1 to 50 has a case above that returns or throws, so this
                    // return runs only if the group's range ever gets a number without a case.
                    // Java also needs a statement here, because a switch without a default does
                    // not make the outer case complete.
                    return null;
                // Group 1 covers 51 to 100: 50 / 50 = 1 and 99 / 50 = 1, while 100 / 50 = 2 starts
                // the next group. 100 itself still gives (100 - 1) / 50 = 1, so it belongs here.
                case 1:
                    switch (localizedLayoutId) {
                        // fragment_notice_detail is 51, the first number whose outer division
                        // gives 1. Moving it to 50 would put it in group 0's switch, where case 50
                        // already expects fragment_notice's tag.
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
                        // fragment_order_delivery_list is 54, and (54 - 1) / 50 = 1. The binding
                        // class chosen for a number is fixed in its case; nothing about the view
                        // other than its tag is inspected before construction.
                        case 54:
                            if ("layout/fragment_order_delivery_list_0".equals(tag)) {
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
                                return new RecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_product_detail_inquiry is invalid. Received: " + tag);
                        case 62:
                            if ("layout/fragment_product_detail_review_0".equals(tag)) {
                                return new ProductRecyclerBinding(bindingComponent, view);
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
                                return new SearchIdCompleteBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_id is invalid. Received: " + tag);
                        case 72:
                            if ("layout/fragment_search_id_complete_0".equals(tag)) {
                                return new SearchIdCompleteBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_id_complete is invalid. Received: " + tag);
                        case 73:
                            if ("layout/fragment_search_id_from_0".equals(tag)) {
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
                                return new SearchPwScreenBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_pw is invalid. Received: " + tag);
                        case 76:
                            if ("layout/fragment_search_pw_from_0".equals(tag)) {
                                return new FragmentSearchPwBinding(bindingComponent, view);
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
                        // fragment_sign_up is 81. If a known layout's view has an Integer or some
                        // other non-String tag, equals on the literal returns false, and the throw
                        // reports that object's toString after "Received: ". Layouts 82 to 84,
                        // whose names start the same way, are kept apart the same way by exact
                        // comparison.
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
                        // fragment_write_able_review is 96, and (96 - 1) / 50 = 1. Its counterpart
                        // view_write_able_review is 340, the last number of all, so two layouts
                        // with related names can sit in groups far apart.
                        case 96:
                            if ("layout/fragment_write_able_review_0".equals(tag)) {
                                return new FragmentReviewListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_write_able_review is invalid. Received: " + tag);
                        // item_common_banner at 97 is the one layout in the list whose name starts
                        // with item_. Name prefixes carry no meaning for dispatch; only the local
                        // number and the exact tag string decide which case runs.
                        case 97:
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
                        // Case 100 is the last inline case. Everything with a higher number is
                        // built by one of the helper methods below, reached through the outer
                        // cases 2 to 6.
                        case 100:
                            if ("layout/view_bottom_item_0".equals(tag)) {
                                return new TabButtonBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for view_bottom_item is invalid. Received: " + tag);
                    }
                    // Like the return at the end of group 0, this is reached only if a number from
                    // 51 to 100 has no case above. Every one of them has a case, so in practice
                    // each number in this group ends in a return or a throw.
                    return null;
                // Numbers 101 to 150 go to createBinding. The tag, already checked for null, is
                // passed on unchanged, and whatever the helper returns or throws becomes the
                // outcome of getDataBinder.
                case 2:
                    return createBinding(bindingComponent, view, localizedLayoutId, tag);
                // Numbers 151 to 200 go to resolveBinder. For example, 175 gives (175 - 1) / 50 =
                // 3 and lands on that helper's case for view_live_schedule_calendar.
                case 3:
                    return resolveBinder(bindingComponent, view, localizedLayoutId, tag);
                // Numbers 201 to 250 go to createBindingForLayout. For example, 212 gives (212 -
                // 1) / 50 = 4, and that helper's case 212 expects the view_player_controller tag.
                case 4:
                    return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
                // Numbers 251 to 300 go to getDataBinderByTag. For example, 270 gives (270 - 1) /
                // 50 = 5, where the case for view_row_cart compares the tag and builds
                // MyCartItemBinding.
                case 5:
                    return getDataBinderByTag(bindingComponent, view, localizedLayoutId, tag);
                // Numbers 301 to 340 go to resolveBindingForLayout. No group above 6 exists, so
                // this is the last outer case; a number of 351 or more would skip every case and
                // reach the final return.
                case 6:
                    return resolveBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout id is not in layoutIds, which gives 0, or when the outer switch
        // matches no group. Callers receive null in both cases and can tell them apart from a tag
        // error, which always throws instead.
        return null;
    }

  /**
   * The overload for a layout inflated into several root views. It looks up the same layoutIds
   * table and checks the tag of the first view only, and every path through it ends in null or in
   * the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, before the table lookup, so views[0] is read only
    // when at least one element exists.
    if (views == null || views.length == 0)
      return null;
    // The same positive-number test as the single-view overload: only ids listed in layoutIds
    // reach the tag check. The local number is not kept, because no switch follows.
    if (layoutIds.get(layoutId) > 0) {
      // Only the first view's tag is inspected; the other views in the array are not looked at. A
      // missing tag raises the same RuntimeException message as the single-view overload.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      // An id not registered in layoutIds returns null here, without the tag of any view being
      // read.
      return null;
    }
    // A registered layout whose first view has a tag also returns null, so no layout in this
    // mapper yields a binding through this overload.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through LayoutIdLookup. It is the inverse of the tag
   * checks in the switches, because the keys there are the same strings the cases compare. For
   * example, "layout/view_toolbar_0" returns R.layout.view_toolbar, which layoutIds maps to 327,
   * and case 327 of resolveBindingForLayout accepts that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, so LayoutIdLookup is never asked for a null key.
    // Android never assigns 0 as a resource id, so 0 reads as "no layout".
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup triggers that nested class's static initialiser. The 340
    // tag strings are therefore loaded on the first getLayoutId call, not when this outer class
    // loads.
    Integer tmpVal = LayoutIdLookup.idsByLayoutName.get(tag);
    // The null test must come before the unboxing. The conditional mixes int 0 with an Integer, so
    // its type is int, and unboxing a null result would throw NullPointerException. An unknown tag
    // therefore gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Creates the binding for an internal layout id after checking the root view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Switches on the local number that getDataBinder passes for group 2, from 101 to 150. The
    // method is public and does not check for a null tag, so a direct caller with a null tag gets
    // the layout's IllegalArgumentException, whose message shows "null" as the received value.
    switch(internalId) {
      // 101 is the smallest number this method handles. getDataBinder sends it here because (101 -
      // 1) / 50 = 2.
      case 101:
        // The expected tag is the layout name wrapped as "layout/<name>_0", and the comparison is
        // exact. The literal is on the left, so a tag of any type, or null when this method is
        // called directly, makes the test false instead of throwing.
        if("layout/view_bottom_sheet_home_banner_0".equals(tag)) {
          // The constructor receives the component and the view as given; on success the method
          // returns at once, so the throw below runs only on a mismatch.
          return new SignUpSheetBinding(component, view);
        }
        // The message is assembled by StringUtils.concatObject from the fixed text and the
        // received tag, instead of with the + operator used in getDataBinder's own cases. The text
        // before "Received:" names the layout, the same way as in the other switches.
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_bottom_sheet_home_banner is invalid. Received: ", tag));
      case 102:
        if("layout/view_category_0".equals(tag)) {
          return new TitleBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_category is invalid. Received: ", tag));
      case 103:
        if("layout/view_chip_gift_0".equals(tag)) {
          return new CategoryChipBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_chip_gift is invalid. Received: ", tag));
      case 104:
        if("layout/view_cs_page_0".equals(tag)) {
          return new NoticeRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_cs_page is invalid. Received: ", tag));
      // view_customer_center_cs is 105. The layout next to it, view_customer_center_ect at 106,
      // has a tag that differs in just three letters, and exact equals keeps the two apart.
      case 105:
        if("layout/view_customer_center_cs_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_customer_center_cs is invalid. Received: ", tag));
      case 106:
        if("layout/view_customer_center_ect_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_customer_center_ect is invalid. Received: ", tag));
      case 107:
        if("layout/view_customer_center_small_list_0".equals(tag)) {
          return new CountBadgeBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_customer_center_small_list is invalid. Received: ", tag));
      case 108:
        if("layout/view_delivery_info_manage_0".equals(tag)) {
          return new DeliveryInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_delivery_info_manage is invalid. Received: ", tag));
      case 109:
        if("layout/view_delivery_manage_0".equals(tag)) {
          return new DeliveryItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_delivery_manage is invalid. Received: ", tag));
      case 110:
        if("layout/view_delivery_order_product_list_0".equals(tag)) {
          return new MyPageDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_delivery_order_product_list is invalid. Received: ", tag));
      // view_dialog_access_authority is 111, the first of a run of view_dialog_ layouts running to
      // 124. Their cases are independent: each tests only its own full tag string.
      case 111:
        if("layout/view_dialog_access_authority_0".equals(tag)) {
          return new PhoneVerifyDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_access_authority is invalid. Received: ", tag));
      case 112:
        if("layout/view_dialog_alarm_setting_0".equals(tag)) {
          return new PopUpBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_alarm_setting is invalid. Received: ", tag));
      case 113:
        if("layout/view_dialog_alarm_setting_complete_0".equals(tag)) {
          return new AlarmSettingBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_alarm_setting_complete is invalid. Received: ", tag));
      case 114:
        if("layout/view_dialog_alarm_setting_confirm_0".equals(tag)) {
          return new DialogActionBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_alarm_setting_confirm is invalid. Received: ", tag));
      case 115:
        if("layout/view_dialog_photo_picker_0".equals(tag)) {
          return new PhotoPickerBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_photo_picker is invalid. Received: ", tag));
      case 116:
        if("layout/view_dialog_photo_picker_item_0".equals(tag)) {
          return new PhotoPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_photo_picker_item is invalid. Received: ", tag));
      case 117:
        if("layout/view_dialog_photo_picker_item_camera_0".equals(tag)) {
          return new PhotoPickerItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_photo_picker_item_camera is invalid. Received: ", tag));
      case 118:
        if("layout/view_dialog_photo_review_guide_0".equals(tag)) {
          return new ImageBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_photo_review_guide is invalid. Received: ", tag));
      case 119:
        if("layout/view_dialog_photo_review_list_0".equals(tag)) {
          return new PhotoReviewDialogBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_photo_review_list is invalid. Received: ", tag));
      case 120:
        if("layout/view_dialog_point_0".equals(tag)) {
          return new BenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_point is invalid. Received: ", tag));
      case 121:
        if("layout/view_dialog_popup_banner_0".equals(tag)) {
          return new PopupBannerBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_popup_banner is invalid. Received: ", tag));
      case 122:
        if("layout/view_dialog_review_complete_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_review_complete is invalid. Received: ", tag));
      case 123:
        if("layout/view_dialog_review_declaration_0".equals(tag)) {
          return new ViewDialogReviewDeclarationBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_review_declaration is invalid. Received: ", tag));
      case 124:
        if("layout/view_dialog_review_option_0".equals(tag)) {
          return new ReviewOptionBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_dialog_review_option is invalid. Received: ", tag));
      // Case 125 holds the view_divider_7 tag. The number comes from layoutIds, and the outer
      // division (125 - 1) / 50 = 2 is what brought the call to this method.
      case 125:
        if("layout/view_divider_7_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_divider_7 is invalid. Received: ", tag));
      case 126:
        if("layout/view_edit_review_photo_0".equals(tag)) {
          return new ReviewPhotosBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_edit_review_photo is invalid. Received: ", tag));
      case 127:
        if("layout/view_edit_review_photo_content_0".equals(tag)) {
          return new EditReviewPhotoBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_edit_review_photo_content is invalid. Received: ", tag));
      case 128:
        if("layout/view_edit_review_privacy_item_0".equals(tag)) {
          return new TitleSubtitleBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_edit_review_privacy_item is invalid. Received: ", tag));
      case 129:
        if("layout/view_faq_0".equals(tag)) {
          return new FaqBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_faq is invalid. Received: ", tag));
      case 130:
        if("layout/view_faq_category_0".equals(tag)) {
          return new FaqCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_faq_category is invalid. Received: ", tag));
      case 131:
        if("layout/view_faq_row_type_arrow_0".equals(tag)) {
          return new FaqItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_faq_row_type_arrow is invalid. Received: ", tag));
      case 132:
        if("layout/view_footer_0".equals(tag)) {
          return new CompanyFooterBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_footer is invalid. Received: ", tag));
      case 133:
        if("layout/view_footer_banner_0".equals(tag)) {
          return new BannerItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_footer_banner is invalid. Received: ", tag));
      // view_footer_empty is 134, and view_header_empty, its near namesake, is 138. They are
      // separate cases with separate tag strings, so a mix-up between footer and header views
      // shows up as an exception naming the expected layout.
      case 134:
        if("layout/view_footer_empty_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_footer_empty is invalid. Received: ", tag));
      case 135:
        if("layout/view_header_banner_0".equals(tag)) {
          return new TimesaleBannerBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_banner is invalid. Received: ", tag));
      // view_header_best_extension is 136 and view_header_extension is 139. One tag contains the
      // other, but equals demands the whole string, so neither case accepts the other's tag.
      case 136:
        if("layout/view_header_best_extension_0".equals(tag)) {
          return new TodayTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_best_extension is invalid. Received: ", tag));
      case 137:
        if("layout/view_header_custom_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_custom is invalid. Received: ", tag));
      case 138:
        if("layout/view_header_empty_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_empty is invalid. Received: ", tag));
      case 139:
        if("layout/view_header_extension_0".equals(tag)) {
          return new BannerBinding6(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_extension is invalid. Received: ", tag));
      case 140:
        if("layout/view_header_live_onair_0".equals(tag)) {
          return new LiveItemBinding9(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_live_onair is invalid. Received: ", tag));
      case 141:
        if("layout/view_header_main_top_info_0".equals(tag)) {
          return new MainTopItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_main_top_info is invalid. Received: ", tag));
      case 142:
        if("layout/view_header_notice_0".equals(tag)) {
          return new TimesaleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_notice is invalid. Received: ", tag));
      case 143:
        if("layout/view_header_popular_keyword_0".equals(tag)) {
          return new PopularKeywordBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_popular_keyword is invalid. Received: ", tag));
      case 144:
        if("layout/view_header_promotion_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_promotion is invalid. Received: ", tag));
      case 145:
        if("layout/view_header_recommend_0".equals(tag)) {
          return new HomeProductBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_recommend is invalid. Received: ", tag));
      case 146:
        if("layout/view_header_rolling_banner_0".equals(tag)) {
          return new BannerPagerBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_rolling_banner is invalid. Received: ", tag));
      case 147:
        if("layout/view_header_rolling_banner_gift_0".equals(tag)) {
          return new ProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_rolling_banner_gift is invalid. Received: ", tag));
      case 148:
        if("layout/view_header_section_title_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_section_title is invalid. Received: ", tag));
      case 149:
        if("layout/view_header_sort_0".equals(tag)) {
          return new OrderTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_sort is invalid. Received: ", tag));
      // 150 is the last number in this method's range. The next number, 151, is handled by
      // resolveBinder, so a case for 151 added here would never be reached through getDataBinder.
      case 150:
        if("layout/view_header_sort_timesale_0".equals(tag)) {
          return new TimesaleTabBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_sort_timesale is invalid. Received: ", tag));
      }
    // getDataBinder only sends numbers from 101 to 150, and each has a case above, so this return
    // is reached only by a direct call with a number outside that range. Such a call gets null and
    // no exception.
    return null;
  }

    /**
     * Maps layout indices and view tags to concrete ViewDataBinding instances. This part covers
     * indices 151 to 200 only.
     */
    // Creates the binding for layout indices 151 to 200 after checking the view's tag.
    public final ViewDataBinding resolveBinder(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
            // Handles numbers 151 to 200, which getDataBinder sends when (number - 1) / 50 = 3.
            // Unlike getDataBinder, it does not check the tag for null itself.
            switch(localizedLayoutId) {
                // Each case here is wrapped in braces. They only scope the statements; the
                // behaviour is the same as in the brace-free cases above: an exact tag test, then
                // return or throw.
                case 151: {
                    // view_header_special is 151, the smallest number this method receives. The
                    // literal on the left of equals means a null tag from a direct caller yields
                    // false, not NullPointerException.
                    if ("layout/view_header_special_0".equals(tag)) {
                        return new MyPageSpecialBinding(bindingComponent, view);
                    }
                    // The mismatch message comes from StringUtils.concatObject, as in
                    // createBinding. The layout name is fixed text, so the message always names
                    // the layout tied to 151 whatever tag arrived.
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
                // view_installment_dialog is 161, and (161 - 1) / 50 = 3. The choice of this
                // helper depends only on the number; the dialog-like name changes nothing in the
                // dispatch.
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
                    if ("layout/view_limited_horizontal_list_0".equals(tag)) {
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
                        return new LiveBannerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_live_pick is invalid. Received: ", tag));
                }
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
                // view_live_schedule_calendar is 175 and view_live_schedule_calendar_day is 176.
                // Their tags share a long prefix, and whole-string equality is what sends the day
                // layout to its own case.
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
                // 182 is the first of six view_menu_action_layout_ entries, numbers 182 to 187.
                // Each compares a tag that includes its margin suffix, so layouts that differ only
                // in margin are still told apart.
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
                        return new MediaThumbnailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_review_photo is invalid. Received: ", tag));
                }
                // 200 is the highest number this method receives: (200 - 1) / 50 = 3, while 201
                // divides to 4 and goes to createBindingForLayout.
                case 200: {
                    if ("layout/view_my_review_photo_list_0".equals(tag)) {
                        return new ReviewPhotosBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_my_review_photo_list is invalid. Received: ", tag));
                }
            }
        // Every number from 151 to 200 has a case that returns or throws, so only a direct call
        // with a number outside that range gets here, and it receives null.
        return null;
    }

  /**
   * Maps a data-binding layout id and the tag on its inflated root view to the generated binding
   * class for that layout. This part covers only ids 201 to 250; any other id falls through to null
   * rather than throwing.
   */
  // Creates the binding for layout ids 201-250 after checking the root view's layout tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,int layoutId,Object tag) {
    // Receives numbers 201 to 250 from getDataBinder. Unlike createBinding and resolveBinder, it
    // builds its mismatch messages with string concatenation, and the text produced has the same
    // form.
    switch(layoutId) {
      // view_my_review_product is 201, the first number of group 4, because (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/view_my_review_product_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        // Concatenating the tag calls its toString, or writes "null" when a direct caller passes
        // null, so this throw never fails while it builds its own message.
        throw new IllegalArgumentException("The tag for view_my_review_product is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/view_my_review_reply_0".equals(tag)) {
          return new ReviewReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_review_reply is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/view_mymenu_0".equals(tag)) {
          return new MyPageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mymenu is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/view_no_product_0".equals(tag)) {
          return new TextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_product is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/view_non_delivery_info_manage_0".equals(tag)) {
          return new DeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_non_delivery_info_manage is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/view_nonmember_myinfo_0".equals(tag)) {
          return new MyPageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nonmember_myinfo is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/view_notice_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/view_option_popup_0".equals(tag)) {
          return new ReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_option_popup is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/view_option_popup_item_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_option_popup_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/view_order_state_list_0".equals(tag)) {
          return new MyPageBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_state_list is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/view_photo_review_list_item_0".equals(tag)) {
          return new PhotoReviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_photo_review_list_item is invalid. Received: " + tag);
      }
      // view_player_controller is 212. A separate layout, view_review_player_controller, is 268
      // and lives in getDataBinderByTag. The two similar names are resolved in different helpers
      // because their numbers fall in different groups of fifty.
      case  212: {
        if ("layout/view_player_controller_0".equals(tag)) {
          return new ExoPlayerControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player_controller is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/view_popular_keyword_rank_0".equals(tag)) {
          return new KeywordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popular_keyword_rank is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_product_card_view_single_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_card_view_single is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_product_detail_info_contents_0".equals(tag)) {
          return new ProductDetailBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_contents is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_product_detail_info_notice_0".equals(tag)) {
          return new ProductDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_notice is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/view_product_detail_info_popular_product_0".equals(tag)) {
          return new RecommendProductBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_popular_product is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/view_product_detail_info_review_0".equals(tag)) {
          return new RecyclerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_review is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/view_product_detail_info_review_content_0".equals(tag)) {
          return new ItemProductReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_review_content is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/view_product_detail_info_review_more_0".equals(tag)) {
          return new MoreLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_review_more is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/view_product_detail_info_review_rating_0".equals(tag)) {
          return new ReviewHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_review_rating is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/view_product_detail_info_similar_product_0".equals(tag)) {
          return new SimilarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_similar_product is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/view_product_detail_info_table_cell_0".equals(tag)) {
          return new ProductNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_info_table_cell is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/view_product_detail_inquiry_content_0".equals(tag)) {
          return new ItemInquiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_inquiry_content is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/view_product_detail_inquiry_header_0".equals(tag)) {
          return new ProductInquiryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_inquiry_header is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/view_product_detail_inquiry_reply_0".equals(tag)) {
          return new CommentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_inquiry_reply is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/view_product_detail_inquiry_title_0".equals(tag)) {
          return new ProductInquiryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_inquiry_title is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/view_product_detail_option_0".equals(tag)) {
          return new ProductCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_option is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/view_product_detail_option_button_0".equals(tag)) {
          return new FragmentProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_option_button is invalid. Received: " + tag);
      }
      // view_product_detail_review is 230. The view_product_detail_ layouts span 215 to 237 and
      // all sit inside this method's range, from (215 - 1) / 50 = 4 to (237 - 1) / 50 = 4.
      case  230: {
        if ("layout/view_product_detail_review_0".equals(tag)) {
          return new ReviewItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_review is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/view_product_detail_review_banner_0".equals(tag)) {
          return new BannerBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_review_banner is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/view_product_detail_review_photo_0".equals(tag)) {
          return new SectionLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_review_photo is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_product_detail_review_photo_item_0".equals(tag)) {
          return new ReviewImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_review_photo_item is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/view_product_detail_review_rating_0".equals(tag)) {
          return new ProductReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_review_rating is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/view_product_detail_review_rating_item_0".equals(tag)) {
          return new ReviewRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_review_rating_item is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/view_product_detail_review_sort_0".equals(tag)) {
          return new ProductReviewHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_review_sort is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/view_product_detail_summary_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_summary is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/view_product_feed_0".equals(tag)) {
          return new FeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_feed is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/view_product_feed_pager_0".equals(tag)) {
          return new HomeFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_feed_pager is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/view_product_feed_timesale_0".equals(tag)) {
          return new FeedTimesaleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_feed_timesale is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/view_product_grid_0".equals(tag)) {
          return new ProductItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_grid is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/view_product_grid_emphasize_start_0".equals(tag)) {
          return new ProductGridItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_grid_emphasize_start is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/view_product_half_type_0".equals(tag)) {
          return new LowPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_half_type is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/view_product_image_0".equals(tag)) {
          return new ImageTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_image is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/view_product_option_0".equals(tag)) {
          return new ItemOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_option is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/view_product_option_readonly_0".equals(tag)) {
          return new OptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_option_readonly is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/view_product_option_selected_0".equals(tag)) {
          return new OptionCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_option_selected is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/view_product_pager_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_pager is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/view_product_popular_0".equals(tag)) {
          return new RecommendProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_popular is invalid. Received: " + tag);
      }
      // 250 is the last number this method covers; (250 - 1) / 50 = 4. view_product_recommend at
      // 251 follows in getDataBinderByTag.
      case  250: {
        if ("layout/view_product_promotion_0".equals(tag)) {
          return new ItemPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_promotion is invalid. Received: " + tag);
      }
    }
    // getDataBinder never passes a number outside 201 to 250 here, and each of those has a case,
    // so only a direct call reaches this return.
    return null;
  }

  /**
   * Handles numbers 251 to 300, which getDataBinder routes here when (number - 1) / 50 = 5.
   * Despite its name, it chooses the binding by the number first and uses the tag only to check
   * it.
   */
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The switch is on the local number, not on the tag. A tag that would be valid for another
    // layout still fails here if the number belongs to this one.
    switch (layoutId) {
      // view_product_recommend is 251, the smallest number of group 5. Its tag string is also a
      // LayoutIdLookup key, so getLayoutId and this case agree on it.
      case 251: {
        if ("layout/view_product_recommend_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        // The + operator converts the tag with toString, so an unexpected tag object shows up in
        // the message as its own text.
        throw new IllegalArgumentException("The tag for view_product_recommend is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_product_similar_0".equals(tag)) {
          return new RecommendProductBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_similar is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/view_product_simple_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_simple is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/view_product_simple_timesale_0".equals(tag)) {
          return new TimesaleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_simple_timesale is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/view_product_special_0".equals(tag)) {
          return new SpecialItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_special is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/view_product_thumbnail_0".equals(tag)) {
          return new ProductItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_thumbnail is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/view_product_timesale_0".equals(tag)) {
          return new TimesaleItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_timesale is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/view_product_vod_0".equals(tag)) {
          return new ProductItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_vod is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/view_recent_category_0".equals(tag)) {
          return new RecentProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_category is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/view_recent_product_edit_0".equals(tag)) {
          return new RecentProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_product_edit is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/view_recommend_header_0".equals(tag)) {
          return new SearchTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recommend_header is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/view_review_banner_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_banner is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/view_review_list_title_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_list_title is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/view_review_operation_policy_0".equals(tag)) {
          return new ReviewPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_operation_policy is invalid. Received: " + tag);
      }
      // view_review_operation_policy_content_type_1 is 265 and the _type_2 layout is 266. Their
      // tags differ by one digit before the final "_0", and exact comparison is what separates the
      // two cases.
      case 265: {
        if ("layout/view_review_operation_policy_content_type_1_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_operation_policy_content_type_1 is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/view_review_operation_policy_content_type_2_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_operation_policy_content_type_2 is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/view_review_option_0".equals(tag)) {
          return new OptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_option is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/view_review_player_controller_0".equals(tag)) {
          return new PlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_player_controller is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/view_rollingbanner_0".equals(tag)) {
          return new BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rollingbanner is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/view_row_cart_0".equals(tag)) {
          return new MyCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_cart is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/view_row_category_best_reviews_0".equals(tag)) {
          return new ProductCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_category_best_reviews is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/view_row_my_additional_banner_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_my_additional_banner is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/view_row_my_additional_menu_0".equals(tag)) {
          return new MyPageMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_my_additional_menu is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/view_row_my_banner_0".equals(tag)) {
          return new BannerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_my_banner is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/view_row_restock_0".equals(tag)) {
          return new RestockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_restock is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/view_row_sort_menu_product_list_0".equals(tag)) {
          return new StandardCategoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_sort_menu_product_list is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/view_row_standard_basic_menu_0".equals(tag)) {
          return new RowStandardBasicMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_basic_menu is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/view_row_standard_category_sort_small_pager_0".equals(tag)) {
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_category_sort_small_pager is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/view_row_standard_exhibition_0".equals(tag)) {
          return new SpecialItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_exhibition is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/view_row_standard_large_category_0".equals(tag)) {
          return new CategoryItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_large_category is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/view_row_standard_medium_category_0".equals(tag)) {
          return new CategoryItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_medium_category is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/view_row_standard_medium_category_detail_0".equals(tag)) {
          return new CategoryItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_medium_category_detail is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/view_row_standard_my_category_0".equals(tag)) {
          return new StandardCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_my_category is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/view_row_standard_small_category_0".equals(tag)) {
          return new CategoryFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_standard_small_category is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/view_search_auto_fill_common_0".equals(tag)) {
          return new SearchAutoFillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_auto_fill_common is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_search_empty_0".equals(tag)) {
          return new HintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_search_not_found_0".equals(tag)) {
          return new NoResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_not_found is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/view_search_popular_0".equals(tag)) {
          return new SearchPopularItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_popular is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_search_product_grid_0".equals(tag)) {
          return new ProductGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_product_grid is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_search_recent_0".equals(tag)) {
          return new SearchRecentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_recent is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/view_search_result_category_0".equals(tag)) {
          return new StickyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_category is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/view_search_result_category_item_0".equals(tag)) {
          return new SearchCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_category_item is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/view_search_top_0".equals(tag)) {
          return new SearchTopItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_top is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/view_secret_comment_0".equals(tag)) {
          return new BooleanVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_secret_comment is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/view_select_chip_0".equals(tag)) {
          return new ThemeChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_chip is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/view_select_chip_price_0".equals(tag)) {
          return new SelectThemeChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_chip_price is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/view_seller_dialog_0".equals(tag)) {
          return new ItemProductDetailSellerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_seller_dialog is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/view_seller_table_cell_0".equals(tag)) {
          return new SellerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_seller_table_cell is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/view_service_terms_0".equals(tag)) {
          return new TermsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_terms is invalid. Received: " + tag);
      }
      // view_setting_type_arrow is 300, the last number here, since (300 - 1) / 50 = 5. The other
      // view_setting_type_ layouts, 301 to 305, are in resolveBindingForLayout, so one family of
      // settings rows is split across two helpers.
      case 300: {
        if ("layout/view_setting_type_arrow_0".equals(tag)) {
          return new SettingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_arrow is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with a number outside 251 to 300, because every number in that
    // range has a case above that returns or throws.
    return null;
  }

  // Creates the binding for layouts 301 to 340 after checking the view's tag.
  public final ViewDataBinding resolveBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Handles the last group, numbers 301 to 340, sent when (number - 1) / 50 = 6. A layout added
    // as 341 to 350 would need a new case here and in layoutIds and LayoutIdLookup, or
    // getDataBinder would return null for it.
    switch(layoutId) {
      // view_setting_type_button is 301, the first number of group 6, because (301 - 1) / 50 = 6.
      case  301: {
        if ("layout/view_setting_type_button_0".equals(tag)) {
          return new SettingItemBinding4(bindingComponent, view);
        }
        // As in the other helpers, the message pairs the layout name, which is fixed text, with
        // the received tag. A direct call with a null tag shows "null" after "Received: ".
        throw new IllegalArgumentException("The tag for view_setting_type_button is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/view_setting_type_header_0".equals(tag)) {
          return new ItemSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_header is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/view_setting_type_logout_0".equals(tag)) {
          return new SettingItemBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_logout is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/view_setting_type_switch_0".equals(tag)) {
          return new SettingItemBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_switch is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/view_setting_type_version_0".equals(tag)) {
          return new SettingItemBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_version is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/view_share_dialog_0".equals(tag)) {
          return new ShareDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_share_dialog is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/view_shipping_dialog_0".equals(tag)) {
          return new ShippingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shipping_dialog is invalid. Received: " + tag);
      }
      // Case 308 constructs ViewSignUpBottomSheetBindingImpl, imported from
      // app.ui.view.databinding. The tag test matches the other cases'; only the constructor's
      // package differs.
      case  308: {
        if ("layout/view_sign_up_bottom_sheet_0".equals(tag)) {
          return new ViewSignUpBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_bottom_sheet is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/view_sign_up_form_0".equals(tag)) {
          return new SignUpBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_form is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/view_sign_up_terms_0".equals(tag)) {
          return new SignUpTermsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_terms is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/view_sort_filter_popup_0".equals(tag)) {
          return new ProductSortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_filter_popup is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/view_sort_header_0".equals(tag)) {
          return new SearchToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_header is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/view_special_coupon_item_0".equals(tag)) {
          return new CouponItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_coupon_item is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/view_special_detail_header_coupon_0".equals(tag)) {
          return new CouponTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_coupon is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/view_special_detail_header_coupon_item_0".equals(tag)) {
          return new ListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_coupon_item is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_special_detail_header_image_0".equals(tag)) {
          return new ProductImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_image is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_special_detail_header_single_coupon_0".equals(tag)) {
          return new SpecialCouponBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_single_coupon is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/view_standard_all_category_0".equals(tag)) {
          return new CategoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_all_category is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_standard_category_basic_menu_0".equals(tag)) {
          return new BasicRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_basic_menu is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_standard_category_horizontal_list_0".equals(tag)) {
          return new RecentProductBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_horizontal_list is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_standard_category_live_banner_0".equals(tag)) {
          return new LiveItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_live_banner is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/view_standard_category_sort_medium_0".equals(tag)) {
          return new ProductRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_sort_medium is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_standard_category_sort_small_0".equals(tag)) {
          return new CategoryMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_sort_small is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_standard_category_sort_small_page_0".equals(tag)) {
          return new MenuListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_sort_small_page is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_standard_exhibition_0".equals(tag)) {
          return new StandardExhibitionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_exhibition is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_standard_my_category_0".equals(tag)) {
          return new MyPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_my_category is invalid. Received: " + tag);
      }
      // view_toolbar is 327 and view_toolbar_home is 328. Tags for the whole view_toolbar_ family,
      // 327 to 333, begin alike, and each case accepts only its own full string.
      case  327: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_toolbar_home_0".equals(tag)) {
          return new FragmentToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_home is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_toolbar_home_custom_back_0".equals(tag)) {
          return new ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_home_custom_back is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_toolbar_main_0".equals(tag)) {
          return new HomeToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_main is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/view_toolbar_product_detail_collapse_0".equals(tag)) {
          return new CountdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_product_detail_collapse is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/view_toolbar_product_detail_expand_0".equals(tag)) {
          return new ProductDetailBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_product_detail_expand is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/view_toolbar_standard_category_0".equals(tag)) {
          return new LoginToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_standard_category is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/view_tooltip_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/view_tooltip_bottom_tab_0".equals(tag)) {
          return new ArrowTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_bottom_tab is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/view_tooltip_with_title_0".equals(tag)) {
          return new ClosableCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_with_title is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_type_faq_category_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_type_faq_category is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/view_type_faq_list_0".equals(tag)) {
          return new SearchResultBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_type_faq_list is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_url_dialog_0".equals(tag)) {
          return new WebViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_url_dialog is invalid. Received: " + tag);
      }
      // 340 is the highest local number in the mapper and the last case of all six switches. Its
      // layout name matches fragment_write_able_review's except for the view_ prefix, yet the two
      // have separate numbers, tags and binding classes.
      case  340: {
        if ("layout/view_write_able_review_0".equals(tag)) {
          return new WacmItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_write_able_review is invalid. Received: " + tag);
      }
    }
    // Every number from 301 to 340 has a case above, and getDataBinder sends nothing above 340, so
    // only a direct call with another number reaches this return.
    return null;
  }

    // Maps generated layout tags to their layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Keyed by the tag string with the layout resource id as value: the reverse of the tag
         * tests in the switches. With an initial capacity of 340 and the default load factor of
         * 0.75, HashMap sizes its table to 512 buckets with a resize threshold of 384, so the 340
         * puts below never trigger a rehash.
         */
        public final static HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(340);
        static {
            // Each key is exactly the string one case compares, and each value is the R.layout id
            // that layoutIds maps to that case's number. "layout/activity_main_0" returns
            // R.layout.activity_main, which layoutIds maps to 1, and case 1 accepts that same tag.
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
            // "layout/fragment_home_0" maps to R.layout.fragment_home, which layoutIds gives
            // number 18. If the key and the case literal ever differed, getLayoutId would return a
            // layout whose own case then rejected the same tag.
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
            idsByLayoutName.put("layout/item_common_banner_0", R.layout.item_common_banner);
            idsByLayoutName.put("layout/view_banner_0", R.layout.view_banner);
            idsByLayoutName.put("layout/view_bottom_home_banner_0", R.layout.view_bottom_home_banner);
            // The entries follow the same order as the puts in layoutIds. For a HashMap the order
            // has no effect on lookups; it only keeps the three lists easy to check against each
            // other.
            idsByLayoutName.put("layout/view_bottom_item_0", R.layout.view_bottom_item);
            // "layout/view_bottom_sheet_home_banner_0" resolves to the layout numbered 101, the
            // first handled by createBinding. getLayoutId does not look at numbers, so group
            // boundaries make no difference to it.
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
            // "layout/view_setting_type_arrow_0" leads to number 300 in getDataBinderByTag, while
            // the next key leads to 301 in resolveBindingForLayout. Lookups here are unaffected by
            // where the groups split.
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
            // The last of 340 keys, matching the 340 entries of layoutIds. A put with a duplicate
            // key would replace the earlier value, leaving one tag string pointing at the later
            // layout id.
            idsByLayoutName.put("layout/view_write_able_review_0", R.layout.view_write_able_review);
        }
    }

  /**
   * Names a bindable property id from BR, or null for an id BR does not name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup's table. SparseArray.get returns null for an id it does not
    // hold, so only the five ids put there produce a name. The first call triggers the nested
    // class's initialiser.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class, so its table is filled on first use, when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the BR property id, with that field's name as a string value. The table is written
     * only in the static block below and read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Each key is a BR constant and each value is that constant's field name written as text, so
      // the string returned for an id is the name of the matching BR field.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.title, "title");
      // The last of five names. An id added to BR but not put here makes convertBrIdToString
      // return null for it, since SparseArray.get has no other fallback.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
