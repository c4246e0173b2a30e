/*
 * Backs a category browsing screen by turning trigger LiveData into observable results: posting a
 * code or query to a private trigger makes a switchMap run a Room or repository lookup that the
 * view observes. loadCategory is the main entry point. It collects the category table for a code
 * and, on each emission, fills the selection and root or sub category triggers, then refreshes
 * specials and the on-air live list. Product pages and home tabs are loaded on demand, each
 * through its own LiveData.
 */
package com.talverex.simsale.data.livemodel.category

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.MyInfoRepository

import app.viewmodel.BaseObservableViewModel

import java.util.HashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StandardCategoryViewModel(
    private val repository: AuthAPIRepository,
    private val commonRepository: CommonAPIRepository,
    private val myInfoRepository: MyInfoRepository,
    private val liveRepository: LiveAPIRepository
) : BaseObservableViewModel(), ViewModelProvider.Factory {
    /**
     * Opened on first use from the auth repository's context, so no database work happens during
     * construction.
     */
    private val db by lazy {
        AppDatabase.getInstance(repository.context)
    }

    //<editor-fold desc="View ID">
    private val viewIdTrigger = MutableLiveData<Any>()
    /**
     * map { it } passes each value through unchanged and hands the view a read-only LiveData.
     */
    val viewIds: LiveData<Any> = viewIdTrigger.map { it }
    //</editor-fold>

    //<editor-fold desc="View state">
    private val viewStateTrigger = MutableLiveData<HashMap<View, Any>>()
    val viewStates = viewStateTrigger.map { it }
    //</editor-fold>

    //<editor-fold desc="Load specials">
    val pageTrigger = MutableLiveData<Int>()
    private val queryTrigger = MutableLiveData<Query>()
    /**
     * Each new Query replaces the previous special request, and null contents become an empty
     * list. loadCategory posts a fresh Query() after every category emission, so specials reload
     * whenever the category table changes.
     */
    val specials: LiveData<List<Special>> = queryTrigger.switchMap { query ->
        commonRepository.getSpecialMain(query).map { it?.contents.orEmpty() }
    }
    //</editor-fold>

    //<editor-fold desc="Load category">
    @JvmField
    val selectedCateCode = MutableLiveData<String>()
    private val categoriesTrigger = MutableLiveData<List<Category>>()

    val categories: LiveData<List<Category>> =
        categoriesTrigger.map { it }

    private val rootCateCodeTrigger = MutableLiveData<String>()
    /**
     * rootCategories and subCategories run the same DAO lookup and differ only in the trigger that
     * feeds them, so two levels can be shown at once.
     */
    val rootCategories: LiveData<List<Category>> = rootCateCodeTrigger.switchMap { code ->
        db
            .reviewDao()
            .getCategories(code)
    }

    private val subCateCodeTrigger = MutableLiveData<String>()
    val subCategories: LiveData<List<Category>> = subCateCodeTrigger.switchMap { code ->
        db
            .reviewDao()
            .getCategories(code)
    }

    private var categoryJob: Job? = null

    /**
     * The Room query is collected as a Flow, so the block runs again on every table change until
     * the job is cancelled. Each call cancels and replaces the previous job, so only one collector
     * posts. Example: with "" and rows [A("10"), B], "10" is selected and rootCategories queries
     * getCategories("10"). With "10" and isLoadSmallSort true, only subCategories queries "10" and
     * the selection stays.
     */
    fun loadCategory(cateCode: String, isLoadSmallSort: Boolean) = viewModelScope.launch {
        db
            .reviewDao()
            .getCategories(cateCode)
            .asFlow()
            .collect { categoryList ->
                loadingState.postValue(false)
                // An empty code loads the top level: the first category is selected and its
                // children are loaded. An empty list waits for the next emission.
                if (cateCode.isEmpty()) {
                    if (categoryList.isEmpty()) return@collect
                    selectedCateCode.postValue(categoryList.first().cateCd)
                    categoriesTrigger.postValue(categoryList)
                    rootCateCodeTrigger.postValue(categoryList.first().cateCd)
                } else if (isLoadSmallSort) {
                    subCateCodeTrigger.postValue(cateCode)
                } else {
                    selectedCateCode.postValue(cateCode)
                    rootCateCodeTrigger.postValue(cateCode)
                }

                // Every branch reaches these posts, so each emission reloads specials and, through
                // loadCompleteTrigger, the on-air live list.
                queryTrigger.postValue(Query())
                loadCompleteTrigger.postValue(true)
            }
    }.also { categoryJob?.cancel(); categoryJob = it }

    /** A category picked in a list: its screen's observer opens it or filters the products by it. */
    fun selectCategory(category: Category) {
        emitViewId(category)
    }

    /** Pull to refresh: the category tree is loaded again from the given code ("" for the top level). */
    fun clearSelectedCategory(cateCode: String) {
        loadCategory(cateCode, false)
    }

    fun selectCategory(cateCode: String) {
        loadCategory(cateCode, false)
    }
    //</editor-fold>

    //<editor-fold desc="Load home tab">
    val homeTabsTrigger = MutableLiveData<List<Pair<String, HomeTab>>>()

    /**
     * Each call starts a separate collector that runs until viewModelScope ends. On every emission
     * it posts a one-element list pairing the code with its home tab.
     */
    fun isExistHomeTab(cateCode: String) = viewModelScope.launch {
        db
            .cmContentDao()
            .getHomeTab(cateCode)
            .asFlow()
            .collect { homeTab ->
                homeTabsTrigger.postValue(listOf(Pair(cateCode, homeTab)))
            }
    }
    //</editor-fold>

    //<editor-fold desc="Load category info">
    val cateCodeTrigger = MutableLiveData<String>()

    val category = cateCodeTrigger.switchMap { code ->
        db
            .reviewDao()
            .getCategory(code)
    }
    //</editor-fold>

    //<editor-fold desc="Load product">
    @JvmField
    val sortTrigger = MutableLiveData<Int>()
    @JvmField
    val keywordTrigger = MutableLiveData<String>()
    val pageSizeTrigger = MutableLiveData<Int>()
    @JvmField
    val brandTrigger = MutableLiveData<String>()
    val colorTrigger = MutableLiveData<String>()
    val productPageTrigger = MutableLiveData<Pair<Page<Product>, Boolean>>()

    /**
     * Each page is posted together with isMore, so the observer can tell a load-more page from a
     * first page.
     */
    fun loadProduct(query: Query, isMore: Boolean = false) = viewModelScope.launch {
        // A load-more request starting at zero is ignored
        if (isMore && query.start == 0) {
            return@launch
        }

        commonRepository
            .getProductList(query)
            .asFlow()
            .collect {
                productPageTrigger.postValue(Pair(it, isMore))
            }
    }

    val priceTrigger = MutableLiveData<Int>()
    val sizeTrigger = MutableLiveData<String>()
    val materialTrigger = MutableLiveData<String>()
    //</editor-fold>

    //<editor-fold desc="Product status">
    @JvmField
    val isLoading = MutableLiveData(true)
    @JvmField
    val isEmpty = MutableLiveData(false)
    /** The end offset of the last product page; 0 for none: the count the list's header shows (priceTrigger). */
    val endCount get() = priceTrigger
    //</editor-fold>

    //<editor-fold desc="Load live">
    private val loadCompleteTrigger = MutableLiveData<Boolean>()

    /**
     * Each true posted by loadCategory restarts the on-air request.
     */
    val liveList: LiveData<Page<Live>> = loadCompleteTrigger.switchMap {
        liveRepository.getOnAir()
    }
    //</editor-fold>

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so this factory must only be asked for
        // this class. The new instance shares the same four repositories.
        return StandardCategoryViewModel(
            repository,
            commonRepository,
            myInfoRepository,
            liveRepository
        ) as T
    }

    /**
     * View ID
     */
    fun emitViewId(viewId: Any) {
        // postValue accepts any thread. Values posted before the main thread runs collapse to the
        // last one, so rapid emissions can drop earlier IDs.
        viewIdTrigger.postValue(viewId)
    }

    /**
     * 状态管理
     */
    fun setViewState(v: View, any: Any) {
        // A new single-entry map is posted each time, so observers see only the latest view and
        // its state, not an accumulated map.
        viewStateTrigger.postValue(hashMapOf(Pair(v, any)))
    }
}
