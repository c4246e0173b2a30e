package com.talverex.simsale;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.RecentProductItemBindingImpl;
import app.databinding.BannerItemBinding;
import app.databinding.SearchAutoFillBinding;
import app.databinding.SellerInfoBinding;
import app.databinding.RecentProductItemBinding;
import app.databinding.MyPageMenuBinding;
import app.databinding.HintBinding;
import app.databinding.TermsItemBinding;
import app.databinding.SearchTopBinding;
import app.databinding.BannerCardBinding;
import app.databinding.NoResultBinding;
import app.databinding.SettingItemBinding2;
import app.databinding.BannerBinding2;
import app.databinding.RestockItemBinding;
import app.databinding.SearchPopularItemBinding;
import app.databinding.ItemTextBinding;
import app.databinding.StandardCategoryBinding3;
import app.databinding.ProductGridItemBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ReviewPolicyBinding;
import app.databinding.RowStandardBasicMenuBinding;
import app.databinding.SearchRecentBinding;
import app.databinding.RecommendProductBinding4;
import app.databinding.SectionTitleBinding;
import app.databinding.MenuBinding;
import app.databinding.StickyLayoutBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.TitleSubtitleBinding;
import app.databinding.SpecialItemBinding;
import app.databinding.SearchCategoryBinding;
import app.databinding.TimesaleItemBinding2;
import app.databinding.OptionItemBinding2;
import app.databinding.CategoryItemBinding4;
import app.databinding.SearchTopItemBinding2;
import app.databinding.SpecialItemBinding3;
import app.databinding.PlayerControlsBinding;
import app.databinding.CategoryItemBinding6;
import app.databinding.BooleanVisibilityBinding;
import app.databinding.ProductItemBinding7;
import app.databinding.BannerItemBindingImpl;
import app.databinding.CategoryItemBinding7;
import app.databinding.ThemeChipBinding2;
import app.databinding.TimesaleItemBinding4;
import app.databinding.MyCartItemBinding;
import app.databinding.StandardCategoryItemBinding;
import app.databinding.SelectThemeChipBinding;
import app.databinding.ProductItemBinding9;
import app.databinding.ProductCategoryItemBinding;
import app.databinding.CategoryFilterItemBinding;
import app.databinding.ItemProductDetailSellerBinding;

/**
 * Maps a numeric layout id plus the view's root tag to the generated binding class for that
 * layout. Only ids 251 through 300 are handled here. Every other id falls through to the null
 * return, so callers must treat null as "not mapped by this mapper" rather than as an error.
 */
public class DataBinderMapperImpl extends c {

  /**
   * The tag must equal "layout/<name>_0" exactly. The comparison runs on the literal, so a null
   * tag never matches and goes to the exception instead of a NullPointerException. A tag with a
   * different suffix also throws, even when the layout name is right.
   */
  public final ViewDataBinding getDataBinderByTag(d component, View view, int layoutId,
      Object tag) {
    // Each case pairs one id with one layout name. Renumbering or reordering layouts without
    // updating both the id and the string makes a valid layout throw IllegalArgumentException at
    // inflation time.
    switch (layoutId) {
      // Each case has the same shape: a matching tag returns a new binding built over the given
      // view, and any other tag throws. No case falls through to the next, because the throw ends
      // the block.
      case 251: {
        if ("layout/view_product_recommend_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix or "_0" suffix and includes
        // the tag as received. For example, id 251 with tag "layout/view_product_recommend_1"
        // reports that layout name and that exact tag.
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
          // The class for this layout has an Impl-suffixed name. Here it is constructed directly,
          // like the other bindings, with the same (component, view) arguments.
          return new RecentProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_category is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/view_recent_product_edit_0".equals(tag)) {
          // This id and 259 return different classes whose names share a prefix. Swapping them
          // would bind the edit layout's views to the wrong generated fields.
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
      case 265: {
        // The layout name itself contains "_1" before the "_0" tag suffix. Only the trailing "_0"
        // is the tag part, so the full string must be kept as written.
        if ("layout/view_review_operation_policy_content_type_1_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_operation_policy_content_type_1 is invalid. Received: " + tag);
      }
      case 266: {
        // As with id 265, "_type_2" belongs to the layout name. The expected tag still ends in
        // "_0".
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
          // This id and 272 use two different banner binding classes. Each must stay paired with
          // its own layout string.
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
          // Ids 280, 281 and 282 map to three distinct category binding classes. A medium category
          // row and its detail variant are not interchangeable even though their names are close.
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
          // The layout here is view_secret_comment, even though the binding class name says
          // something else. The mapping follows the tag string, not the class name.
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
          // The seller dialog layout builds a binding whose class name refers to product detail.
          // Id 298 uses a separate class for the seller table cell.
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
      case 300: {
        if ("layout/view_setting_type_arrow_0".equals(tag)) {
          return new SettingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_type_arrow is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251..300. Every id inside that range either returns a binding
    // or throws, so a null result here means the id is handled elsewhere or not at all.
    return null;
  }
}
