/*
 * Reacts to the selected category on the detail screen. A null category closes the screen.
 * Otherwise the view model is given the category name and is told either to select the category or
 * to load its subcategories, depending on its depth.
 */
package app.category.observers

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.ui.fragment.category.StandardCategoryDetailFragment
import app.dialog.DialogUtil

class CategorySelectObserver<T>(private val fragment: StandardCategoryDetailFragment): Observer<Any?> {
    override fun onChanged(data: Any?) {
        val category = data as Category?
        if(category == null){
            // With no category there is nothing to show, so the progress dialog is closed and the
            // screen is popped.
            DialogUtil.dismissProgressDialog()
            fragment.findNavController().popBackStack()
        }else{
            category.run {
                fragment.run {
                    // The keyword is posted, so its observers receive the name only later on the
                    // main thread. The sortTrigger writes below are delivered right away.
                    viewModel.keywordTrigger.postValue(cateNm)
                    // A top-level category (depth 0) sets sortTrigger to 0 and selects the
                    // category. Any deeper category sets it to 1 and loads the small-sort list.
                    when (depth){
                        0 -> {
                            viewModel.sortTrigger.value = 0
                            viewModel.selectCategory(cateCd)
                        }
                        else -> {
                            viewModel.sortTrigger.value = 1
                            viewModel.loadCategory(cateCd, isLoadSmallSort = true)
                        }
                    }
                }
            }
        }
    }
}
