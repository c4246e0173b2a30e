package com.talverex.simsale;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.view.databinding.ViewSettingTypeButtonBindingImpl;
import app.ui.view.databinding.ViewSettingTypeHeaderBindingImpl;
import app.ui.view.databinding.ViewSettingTypeLogoutBindingImpl;
import app.ui.view.databinding.ViewSettingTypeSwitchBindingImpl;
import app.ui.view.databinding.ViewSettingTypeVersionBindingImpl;
import app.ui.view.databinding.ViewShareDialogBindingImpl;
import app.ui.view.databinding.ViewShippingDialogBindingImpl;
import app.ui.view.databinding.ViewSignUpBottomSheetBindingImpl;
import app.ui.view.databinding.ViewSignUpFormBindingImpl;
import app.ui.view.databinding.ViewSignUpTermsBindingImpl;
import app.ui.view.databinding.ViewSortFilterPopupBindingImpl;
import app.ui.view.databinding.ViewSortHeaderBindingImpl;
import app.ui.view.databinding.ViewSpecialCouponItemBindingImpl;
import app.ui.view.databinding.ViewSpecialDetailHeaderCouponBindingImpl;
import app.ui.view.databinding.ViewSpecialDetailHeaderCouponItemBindingImpl;
import app.ui.view.databinding.ViewSpecialDetailHeaderImageBindingImpl;
import app.ui.view.databinding.ViewSpecialDetailHeaderSingleCouponBindingImpl;
import app.ui.view.databinding.ViewStandardAllCategoryBindingImpl;
import app.ui.view.databinding.ViewStandardCategoryBasicMenuBindingImpl;
import app.ui.view.databinding.ViewStandardCategoryHorizontalListBindingImpl;
import app.ui.view.databinding.ViewStandardCategoryLiveBannerBindingImpl;
import app.ui.view.databinding.ViewStandardCategorySortMediumBindingImpl;
import app.ui.view.databinding.ViewStandardCategorySortSmallBindingImpl;
import app.ui.view.databinding.ViewStandardCategorySortSmallPageBindingImpl;
import app.ui.view.databinding.ViewStandardExhibitionBindingImpl;
import app.ui.view.databinding.ViewStandardMyCategoryBindingImpl;
import app.ui.view.databinding.ViewToolbarBindingImpl;
import app.ui.view.databinding.ViewToolbarHomeBindingImpl;
import app.ui.view.databinding.ViewToolbarHomeCustomBackBindingImpl;
import app.ui.view.databinding.ViewToolbarMainBindingImpl;
import app.ui.view.databinding.ViewToolbarProductDetailCollapseBindingImpl;
import app.ui.view.databinding.ViewToolbarProductDetailExpandBindingImpl;
import app.ui.view.databinding.ViewToolbarStandardCategoryBindingImpl;
import app.ui.view.databinding.ViewTooltipBindingImpl;
import app.ui.view.databinding.ViewTooltipBottomTabBindingImpl;
import app.ui.view.databinding.ViewTooltipWithTitleBindingImpl;
import app.ui.view.databinding.ViewTypeFaqCategoryBindingImpl;
import app.ui.view.databinding.ViewTypeFaqListBindingImpl;
import app.ui.view.databinding.ViewUrlDialogBindingImpl;
import app.ui.view.databinding.ViewWriteAbleReviewBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import java.util.HashMap;

/**
 * Maps a layout number to its generated binding class. The superclass type is named only by a
 * single letter, so nothing is said here about what it does.
 */
public class DataBinderMapperImpl extends c {
  /**
   * Sized for 340 entries, which matches the highest layout number handled in this file. The shown
   * code never fills it or reads it, so the 340 is only an initial capacity, not a limit.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(340);

  // Creates the binding for layouts 301 to 340 after checking the view's tag.
  public final ViewDataBinding getDataBinderByTag(d bindingComponent,
      View view, int layoutId, Object tag) {
    // Only layout numbers 301 to 340 have a case. Any other number, including zero or a negative
    // one, falls through the switch and reaches the null return below.
    switch(layoutId) {
      case  301: {
        // The string is the receiver of equals, so a null tag gives false and leads to the
        // exception instead of a NullPointerException. The tag must match exactly: the "layout/"
        // prefix, the layout name, and the "_0" suffix.
        if ("layout/view_setting_type_button_0".equals(tag)) {
          return new ViewSettingTypeButtonBindingImpl(bindingComponent, view);
        }
        // A known layout number with a wrong or null tag throws rather than returning null. That
        // way a view whose tag does not match its layout fails at this point, instead of getting
        // no binding. The message repeats the layout name and the tag that was received.
        throw new IllegalArgumentException("The tag for view_setting_type_button is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/view_setting_type_header_0".equals(tag)) {
          return new ViewSettingTypeHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_header is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/view_setting_type_logout_0".equals(tag)) {
          return new ViewSettingTypeLogoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_logout is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/view_setting_type_switch_0".equals(tag)) {
          return new ViewSettingTypeSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_switch is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/view_setting_type_version_0".equals(tag)) {
          return new ViewSettingTypeVersionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_version is invalid. Received: " + tag);
      }
      case  306: {
        // The branch is the same shape as the ones above: one expected tag string leads to one
        // binding class, and any other tag is rejected.
        if ("layout/view_share_dialog_0".equals(tag)) {
          return new ViewShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_share_dialog is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/view_shipping_dialog_0".equals(tag)) {
          return new ViewShippingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shipping_dialog is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/view_sign_up_bottom_sheet_0".equals(tag)) {
          return new ViewSignUpBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_bottom_sheet is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/view_sign_up_form_0".equals(tag)) {
          return new ViewSignUpFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_form is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/view_sign_up_terms_0".equals(tag)) {
          return new ViewSignUpTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_terms is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/view_sort_filter_popup_0".equals(tag)) {
          return new ViewSortFilterPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_filter_popup is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/view_sort_header_0".equals(tag)) {
          return new ViewSortHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_header is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/view_special_coupon_item_0".equals(tag)) {
          return new ViewSpecialCouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_coupon_item is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/view_special_detail_header_coupon_0".equals(tag)) {
          return new ViewSpecialDetailHeaderCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_coupon is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/view_special_detail_header_coupon_item_0".equals(tag)) {
          return new ViewSpecialDetailHeaderCouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_coupon_item is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_special_detail_header_image_0".equals(tag)) {
          return new ViewSpecialDetailHeaderImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_image is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_special_detail_header_single_coupon_0".equals(tag)) {
          return new ViewSpecialDetailHeaderSingleCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_special_detail_header_single_coupon is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/view_standard_all_category_0".equals(tag)) {
          return new ViewStandardAllCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_all_category is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_standard_category_basic_menu_0".equals(tag)) {
          return new ViewStandardCategoryBasicMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_basic_menu is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_standard_category_horizontal_list_0".equals(tag)) {
          return new ViewStandardCategoryHorizontalListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_horizontal_list is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_standard_category_live_banner_0".equals(tag)) {
          return new ViewStandardCategoryLiveBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_live_banner is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/view_standard_category_sort_medium_0".equals(tag)) {
          return new ViewStandardCategorySortMediumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_sort_medium is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_standard_category_sort_small_0".equals(tag)) {
          return new ViewStandardCategorySortSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_sort_small is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_standard_category_sort_small_page_0".equals(tag)) {
          return new ViewStandardCategorySortSmallPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_category_sort_small_page is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_standard_exhibition_0".equals(tag)) {
          return new ViewStandardExhibitionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_exhibition is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_standard_my_category_0".equals(tag)) {
          return new ViewStandardMyCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_my_category is invalid. Received: " + tag);
      }
      case  327: {
        // Tags are compared as whole strings, so this tag does not match the longer names that
        // start with the same layout name, like "view_toolbar_home", and the reverse is also true.
        // Each toolbar variant needs its own case.
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_toolbar_home_0".equals(tag)) {
          return new ViewToolbarHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_home is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_toolbar_home_custom_back_0".equals(tag)) {
          return new ViewToolbarHomeCustomBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_home_custom_back is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_toolbar_main_0".equals(tag)) {
          return new ViewToolbarMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_main is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/view_toolbar_product_detail_collapse_0".equals(tag)) {
          return new ViewToolbarProductDetailCollapseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_product_detail_collapse is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/view_toolbar_product_detail_expand_0".equals(tag)) {
          return new ViewToolbarProductDetailExpandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_product_detail_expand is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/view_toolbar_standard_category_0".equals(tag)) {
          return new ViewToolbarStandardCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_standard_category is invalid. Received: " + tag);
      }
      case  334: {
        // As with the toolbar cases, "layout/view_tooltip_0" only matches itself, not the
        // bottom-tab or with-title tooltip layouts handled in the next two cases.
        if ("layout/view_tooltip_0".equals(tag)) {
          return new ViewTooltipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/view_tooltip_bottom_tab_0".equals(tag)) {
          return new ViewTooltipBottomTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_bottom_tab is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/view_tooltip_with_title_0".equals(tag)) {
          return new ViewTooltipWithTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_with_title is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_type_faq_category_0".equals(tag)) {
          return new ViewTypeFaqCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_type_faq_category is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/view_type_faq_list_0".equals(tag)) {
          return new ViewTypeFaqListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_type_faq_list is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_url_dialog_0".equals(tag)) {
          return new ViewUrlDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_url_dialog is invalid. Received: " + tag);
      }
      case  340: {
        // To add a layout after this one, add a new case with its own number, tag string and
        // binding class, and keep the tag's "layout/" prefix and "_0" suffix. Otherwise the equals
        // check fails and the throw below runs every time.
        if ("layout/view_write_able_review_0".equals(tag)) {
          return new ViewWriteAbleReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_write_able_review is invalid. Received: " + tag);
      }
    }
    // This is reached only when the layout number has no case. A caller gets null here, as opposed
    // to the exception thrown for a known number with a bad tag, so null means "not handled by
    // this mapper".
    return null;
  }

    /**
     * This is a holder for a name-to-number map that is kept apart from the outer class.
     */
    public static class LayoutIdLookup {
    /**
     * Like the outer SparseIntArray, it is sized for 340 names. Nothing shown here adds entries to
     * it, so lookups on it return null until some other code fills it.
     */
    public static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(340);
  }
}
