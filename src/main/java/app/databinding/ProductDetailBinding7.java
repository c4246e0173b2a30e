/*
 * Binds the body of a product detail screen, which nests five included layouts for contents,
 * notice, review, similar and popular inside one info container. setVariable stores two variables,
 * a ProductDetail and a RecommendProduct, and executeBindings forwards them: the detail goes to
 * the contents and notice layouts, the recommendation to the popular layout. Lifecycle owner,
 * invalidation and the pending check are passed on to every nested layout, and each binding pass
 * ends by running their own pending bindings. Changes inside four nested layouts reach
 * onFieldChange as local fields 0 to 3 and set their bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.RecommendProduct;

public class ProductDetailBinding7 extends ProductDetailBottomBinding {
  /**
   * There are ten view slots, and all five layouts are included under slot 1, the info container,
   * at slots 2 to 6.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits of pending change: 0x1, 0x2, 0x4 and 0x8 are the review, similar, contents and popular
   * layouts, 0x20 the recommendation, 0x40 the detail and 0x80 a full refresh.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * This is the one nested layout not handed to the parent constructor, so the constructor reads
   * it straight from slot 3.
   */
  @Nullable
  public final ProductFavoriteBinding noticeBinding;
  public final ProductWebBinding contentsBinding;
  public final ProductBinding popularBinding;
  public final RecyclerBinding2 similarBinding;
  public final RecyclerBinding5 reviewBinding;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[] {"view_product_detail_info_contents", "view_product_detail_info_notice", "view_product_detail_info_review", "view_product_detail_info_similar_product", "view_product_detail_info_popular_product"}, new int[] {2, 3, 4, 5, 6}, new int[] {R.layout.view_product_detail_info_contents, R.layout.view_product_detail_info_notice, R.layout.view_product_detail_info_review, R.layout.view_product_detail_info_similar_product, R.layout.view_product_detail_info_popular_product});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btDelivery, 7);
    sViewsWithIds.put(R.id.vSimilarDivider, 8);
    sViewsWithIds.put(R.id.vPopularDivider, 9);
  }

  public ProductDetailBinding7(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProductDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 4
        , (MaterialButton) views[7]
        , (ProductWebBinding) views[2]
        , (ProductBinding) views[6]
        , (RecyclerBinding2) views[5]
        , (NestedScrollView) views[0]
        , (RecyclerBinding5) views[4]
        , (View) views[9]
        , (View) views[8]);
    // The parent constructor keeps the nested layouts under its own names, and these fields expose
    // them again under names that match their role.
    this.contentsBinding = productWeb;
    this.popularBinding = productItem;
    this.similarBinding = recyclerBinding;
    this.reviewBinding = listBinding;
    // setContainedBinding makes each nested layout report its rebind requests to this binding,
    // whose executeBindings then runs them.
    setContainedBinding(this.contentsBinding);
    setContainedBinding(this.popularBinding);
    setContainedBinding(this.similarBinding);
    this.infoContainer = (LinearLayout) views[1];
    this.infoContainer.setTag(null);

    this.noticeBinding = (ProductFavoriteBinding) views[3];
    setContainedBinding(this.noticeBinding);
    this.scrollView.setTag(null);
    setContainedBinding(this.reviewBinding);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentsBinding.setLifecycleOwner(lifecycleOwner);
    this.noticeBinding.setLifecycleOwner(lifecycleOwner);
    reviewBinding.setLifecycleOwner(lifecycleOwner);
    similarBinding.setLifecycleOwner(lifecycleOwner);
    popularBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    // Each nested layout is invalidated as well, so a full refresh re-evaluates their expressions
    // and not just this binding's.
    contentsBinding.invalidateAll();
    this.noticeBinding.invalidateAll();
    reviewBinding.invalidateAll();
    similarBinding.invalidateAll();
    popularBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check returns at the first hit, looking at this binding's own flags first and then at
    // each nested layout in order.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentsBinding.hasPendingBindings()) {
      return true;
    }
    if (noticeBinding.hasPendingBindings()) {
      return true;
    }
    if (reviewBinding.hasPendingBindings()) {
      return true;
    }
    if (similarBinding.hasPendingBindings()) {
      return true;
    }
    if (popularBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeReviewBinding((RecyclerBinding5) object, fieldId);
      }
      case 1: {
        return onChangeSimilarBinding((RecyclerBinding2) object, fieldId);
      }
      case 2: {
        return onChangeContentsBinding((ProductWebBinding) object, fieldId);
      }
      case 3: {
        return onChangePopularBinding((ProductBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeReviewBinding(RecyclerBinding5 binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSimilarBinding(RecyclerBinding2 binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContentsBinding(ProductWebBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePopularBinding(ProductBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (110 == variableId) {
      Product product = (Product) variable;
    } else if (116 == variableId) {
      // Stored without a typed setter; the 0x20 bit makes the next pass forward it to the popular
      // layout.
      this.recommendProduct = (RecommendProduct) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(116);
      requestRebind();
    } else if (111 == variableId) {
      this.productDetail = (ProductDetail) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(111);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendProduct listViewModel = this.recommendProduct;
    ProductDetail detailViewModel = this.productDetail;

    // 0xc0 matches a new detail (0x40) or a full refresh (0x80). For example, after a detail
    // change the flags are 0x40, so the contents and notice layouts receive it, while the popular
    // block (0xa0) is skipped.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.contentsBinding.setProductDetail(detailViewModel);
      this.noticeBinding.setProduct(detailViewModel);
    }

    if ((dirtyFlags & 0xa0L) != 0) {
      this.popularBinding.setProduct(listViewModel);
    }
    // The nested bindings run after the forwarding above, so they see the values set in this pass;
    // the review and similar layouts still run their own pending changes.
    executeBindingsOn(contentsBinding);
    executeBindingsOn(noticeBinding);
    executeBindingsOn(reviewBinding);
    executeBindingsOn(similarBinding);
    executeBindingsOn(popularBinding);
  }
  // The name the product detail fragment reads the web contents include by.
  public ProductWebBinding getInWeb() { return contentsBinding; }
}
