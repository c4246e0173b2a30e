package com.talverex.simsale;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.NoticeItemBinding;
import app.databinding.MoreLinkBindingImpl;
import app.databinding.ReviewImageBinding;
import app.databinding.OptionItemBindingImpl;
import app.databinding.ReviewListBinding;
import app.databinding.ReviewHeaderBinding;
import app.databinding.ProductReviewSummaryBinding;
import app.databinding.OptionCountBinding;
import app.databinding.OptionItemBinding;
import app.databinding.SimilarBinding;
import app.databinding.ReviewRatingBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.MyPageBinding5;
import app.databinding.ProductNoticeBinding;
import app.databinding.ProductReviewHeaderBinding;
import app.databinding.RecommendProductBinding2;
import app.databinding.PhotoReviewItemBinding2;
import app.databinding.ItemInquiryBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ItemPromotionBinding;
import app.databinding.ExoPlayerControlBinding;
import app.databinding.ProductInquiryBinding3;
import app.databinding.FeedBinding;
import app.databinding.KeywordItemBinding2;
import app.databinding.CommentDetailBinding;
import app.databinding.HomeFeedBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductInquiryItemBinding;
import app.databinding.FeedTimesaleBinding2;
import app.databinding.ReviewReplyBinding;
import app.databinding.ProductDetailBinding8;
import app.databinding.ProductCouponBinding;
import app.databinding.ProductItemBinding5;
import app.databinding.MyPageBinding10;
import app.databinding.ProductDetailBindingImpl2;
import app.databinding.FragmentProductDetailBinding;
import app.databinding.ProductGridItemBinding2;
import app.databinding.TextItemBinding2;
import app.databinding.RecommendProductBinding5;
import app.databinding.BannerBinding7;
import app.databinding.LowPriceBinding;
import app.databinding.DeliveryBinding;
import app.databinding.RecyclerBinding6;
import app.databinding.ReviewItemBinding6;
import app.databinding.ImageTextBinding3;
import app.databinding.MyPageItemBinding;
import app.databinding.ItemProductReviewBinding;
import app.databinding.SectionLineBinding;
import app.databinding.ItemOptionBinding;

/**
 * Maps a data-binding layout id and the tag on its inflated root view to the generated binding
 * class for that layout. This file covers only ids 201 to 250; any other id falls through to null
 * rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201-250 after checking the root view's layout tag.
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view,int layoutId,Object tag) {
    // Each case accepts exactly one tag string, and the id and the tag must name the same layout.
    // Renaming a layout means changing its case, its tag literal and its error message together,
    // or inflation of that layout fails at runtime.
    switch(layoutId) {
      // Every case has the same shape: on an exact match it builds the binding over the given
      // view, otherwise it throws. A null tag is handled as a mismatch, because equals is called
      // on the literal and not on the tag.
      case  201: {
        // The "_0" suffix marks the only accepted variant of this layout. A tag with any other
        // suffix, including one for a configuration-specific copy of the same layout, is rejected
        // here.
        if ("layout/view_my_review_product_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        // The exception carries the received tag so a mismatched or missing layout tag can be
        // traced back to its view. Nothing is returned after a mismatch, so a caller never gets a
        // binding of the wrong type.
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
          return new MyPageBinding10(component, view);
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
      // The binding class here is chosen by layout id and tag, not by name. Its name does not need
      // to match the layout name for the mapping to be correct, so rename the class only together
      // with this case.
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
          // Several layouts share the same name prefix but each maps to its own binding class.
          // Keep each pairing exactly as written, because swapping two constructors would still
          // compile and would only fail when the view fields are bound.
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
          // The player controller layout gets its own binding like any other layout. No special
          // handling is done for it in this method.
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
      case  250: {
        if ("layout/view_product_promotion_0".equals(tag)) {
          return new ItemPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_promotion is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250. It returns null and not an exception, which leaves
    // unknown ids to be resolved elsewhere. Callers must therefore handle a null binding.
    return null;
  }
}
