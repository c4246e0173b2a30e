/*
 * Null items are ignored. Any other item goes to emitViewId on the observer's fragment view model,
 * whatever its type.
 */
package app.category.observers

import android.view.View

/**
 * A tap on a product of the category list: the product goes to the screen's view-id stream, whose
 * observer opens it.
 */
class LoadProductItemClickListener(private val observer: PageLoadObserver<*>) : (View, Any?) -> Unit {
    override fun invoke(v: View, item: Any?) {
        if (item != null) observer.fragment.viewModel.emitViewId(item)
    }
}
