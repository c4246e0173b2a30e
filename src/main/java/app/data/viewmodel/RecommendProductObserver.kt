/*
 * Splits an observed RecommendProductList into the owner's two recommendation LiveData, posting an
 * all-null RecommendProduct in place of missing contents or sameContents, and then sets the list
 * itself as the mediator's value.
 */
package app.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.RecommendProduct
import com.talverex.simsale.data.model.RecommendProductList

class RecommendProductObserver<T>(val result: MediatorLiveData<Any?>, val owner: ProductViewModel) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        (o as RecommendProductList).apply {
            owner.recommendedProducts.postValue(contents ?: RecommendProduct(null, null, null, null))
            owner.recommendedSuggestions.postValue(sameContents ?: RecommendProduct(null, null, null, null))
            result.value = this
        }
    }
}
