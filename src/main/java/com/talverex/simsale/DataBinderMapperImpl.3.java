package com.talverex.simsale;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PhotoPickerItemBinding;
import app.databinding.FaqBinding;
import app.databinding.TimesaleBannerBindingImpl;
import app.databinding.NoticeRowBinding;
import app.databinding.PhotoPickerItemBinding2;
import app.databinding.FaqCategoryItemBinding;
import app.databinding.PopularKeywordBinding;
import app.databinding.DescriptionBinding;
import app.databinding.ImageBinding2;
import app.databinding.FaqItemBinding2;
import app.databinding.BannerBinding;
import app.databinding.ContactUsBinding;
import app.databinding.PhotoReviewDialogBinding2;
import app.databinding.BannerItemBinding3;
import app.databinding.HomeProductBinding;
import app.databinding.CountBadgeBinding;
import app.databinding.BenefitItemBinding;
import app.databinding.CompanyFooterBinding;
import app.databinding.BannerPagerBinding;
import app.databinding.DeliveryInfoBinding;
import app.databinding.PopupBannerBinding2;
import app.databinding.RootLayoutBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.DeliveryItemBinding2;
import app.databinding.ItemCardBinding;
import app.databinding.TimesaleBannerBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.MyPageDeliveryBinding;
import app.databinding.ViewDialogReviewDeclarationBinding;
import app.databinding.TodayTabsBindingImpl;
import app.databinding.OrderTabsBindingImpl;
import app.databinding.PhoneVerifyDialogBinding;
import app.databinding.ReviewOptionBinding2;
import app.databinding.FrameBinding2;
import app.databinding.TimesaleTabBinding;
import app.databinding.PopUpBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.TextViewBinding;
import app.databinding.AlarmSettingBinding2;
import app.databinding.SignUpSheetBinding;
import app.databinding.ReviewPhotosBinding2;
import app.databinding.BannerBinding6;
import app.databinding.DialogActionBinding;
import app.databinding.TitleBinding3;
import app.databinding.EditReviewPhotoBinding;
import app.databinding.LiveItemBinding9;
import app.databinding.CategoryChipBinding2;
import app.databinding.PhotoPickerBinding3;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.MainTopItemBinding;
import app.util.StringUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive internal id, and SparseIntArray.get returns 0 for an absent
   * key, so only positive values count as registered layouts. The 340 is only the initial
   * capacity; the array grows if more entries are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(340);

  /**
   * Returns null for a null or empty view array and for any layout id without a positive entry in
   * layoutIds. For a registered id, the only other outcome the code here has is the exception when
   * the first view carries no tag; it returns null after that check too.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0)
      return null;
    // Only views[0] is inspected; the other views in the array are not checked here.
    if (layoutIds.get(layoutId) > 0) {
      // A registered layout whose root view has no tag is treated as an error rather than as "no
      // binding", so it fails loudly here.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  /**
   * Zero means "no layout id" to callers, so null tags and unknown names both collapse to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup can miss, and unboxing a null Integer would throw, hence the explicit null check
    // before returning.
    Integer tmpVal = LayoutIdLookup.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Creates the binding for an internal layout id after checking the root view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case pairs one id, one tag literal and one binding class. Renaming a layout means
    // changing the literal and the name in that case's message together, or views tagged with the
    // new name are rejected.
    switch(internalId) {
      case 101:
        if("layout/view_bottom_sheet_home_banner_0".equals(tag)) {
          return new SignUpSheetBinding(component, view);
        }
        // The received tag is put into the message so a mismatch between the id and the view's tag
        // can be traced.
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
      case 150:
        if("layout/view_header_sort_timesale_0".equals(tag)) {
          return new TimesaleTabBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_header_sort_timesale is invalid. Received: ", tag));
      }
    // Reached only for internal ids with no case; every matched id either returns a binding or
    // throws.
    return null;
  }
}
