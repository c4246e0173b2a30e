/*
 * Backs a product detail screen: setting productIdx loads the product detail, and detailData
 * merges the product, on-air and recommendation sources for each loaded detail into one stream.
 * The user's choices live as SelectedOption entries in selectedOptions, whose counts are clamped
 * against product-wide limits, per-option limits and stock. Every change to a count runs
 * updateTotals, which recomputes totalCount, totalPrice and discountPrice, notifies data binding
 * and sends the total on the coupon socket. refreshOptionState resets its counters and walks the
 * option tree again to derive the sold-out, restock and alarm flags the buttons bind to. The class
 * is also its own ViewModelProvider.Factory, building a fresh instance from the same two
 * repositories.
 */
package app.data.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.talverex.simsale.data.livemodel.commerce.requestRestockProduct
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.Option
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.RecommendProduct
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.data.model.socket.Coupon
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.CouponRepository

class ProductViewModel constructor(
        val repository: CommonAPIRepository,
        val couponRepository: CouponRepository
) : BaseObservableViewModel(), ViewModelProvider.Factory {
    /**
     * Setting this starts productDetailLive's switchMap, which fetches the detail for the new id;
     * sendCouponSocket also sends this id.
     */
    var productIdx = MutableLiveData<String>()
    /**
     * Set with postValue by setCount and addOption, so the limit messages can be posted from any
     * thread.
     */
    var toastMessage = MutableLiveData<String?>()
    val processing = MutableLiveData(false)
    val productLiveData = MutableLiveData<Product>()
    val liveStream = MutableLiveData<Live>()

    // Reloading the detail also recomputes the option/stock state.
    @JvmField
    val productDetailLive = productIdx.switchMap { productIdx ->
        Transformations.map(repository.fetchProductDetail(productIdx!!) as LiveData<Any?>, ProductDetailTransform<Any?, Any?>(this))
            as MutableLiveData<ProductDetail>
    } as MutableLiveData<ProductDetail>

    /**
     * For each non-null detail, a new MediatorLiveData relays whichever of its three sources
     * emitted last, so observers get product, on-air and recommendation values mixed as Any?. A
     * null detail yields a mediator that never emits. The idx!! calls throw if a loaded detail has
     * no idx.
     */
    val detailData = productDetailLive.switchMap { productDetail ->
        val result = MediatorLiveData<Any?>()
        productDetail?.let {
            result.addSource(repository.fetchProduct(productDetail.idx!!)) { t ->
                result.value = t
            }

            result.addSource(repository.getOnAir()) { t ->
                result.value = t
            }

            result.addSource(
                    repository.fetchRecommendedProductsDetail("9",
                            productDetail.contents?.mclsCateCd, productDetail.idx!!),
                    RecommendProductObserver<Any?>(result, this)
            )
        }
        return@switchMap result
    }

    var recommendedProducts = MutableLiveData<RecommendProduct>()
    var recommendedSuggestions = MutableLiveData<RecommendProduct?>()


    var couponData = couponRepository.appliedCoupons

    /**
     * Each downloaded coupon sets discountPrice to totalPrice minus its salePrice, with a missing
     * salePrice taken as 0, and passes the coupon through unchanged. For example, a total of 30000
     * and a salePrice of 5000 give 25000. The map result is cast to MutableLiveData so that
     * clearCoupon can set it to null.
     */
    var selectedCoupon = couponRepository.downloadedCoupons.map {
        setDiscountPrice(totalPrice - (it.salePrice ?: 0))
        return@map it
    } as MutableLiveData<Coupon>

    @JvmField
    var buyable = MutableLiveData(false)
    var allRestockable = MutableLiveData(false)
    var allAlarm = MutableLiveData(false)
    var hasGift = MutableLiveData(false)
    @JvmField
    var optionsSelected = MutableLiveData(false)

    /**
     * Written only when the promotion forbids buying, and then true only if stock remains.
     */
    var buyImpossible = MutableLiveData(false)

    /**
     * True when every leaf option is a stock-alarm option, and also when there are no options at
     * all, since 0 == 0.
     */
    var allStockAlarm = false

    val selectedCount: Int
        get() = selectedOptions.size

    /**
     * Counts leaf options only. accumulateOptions only adds to it, so refreshOptionState must zero
     * it before each walk.
     */
    var optionCount = 0
        private set
    private var inStockCount = 0
        set(value) {
            field = value
        }
    private var stockAlarmCount = 0
        set(value) {
            field = value
        }
    var restockCount = 0
        set(value) {
            field = value
        }

    val selectedOptions = ArrayList<SelectedOption>()
    val restockOptions = ArrayList<Option>()

    /**
     * Sum of the leaf options' inven; for a sold-out product every leaf has first been forced to
     * 0.
     */
    var totalInventory = 0

    @JvmField
    var totalCountLive = MutableLiveData(-1)

    // What the option buttons' binding reads: whether the option sheet is open (buy mode), the product
    // is sold out, a restock alert is already set, every selected option is out of stock, the
    // product has options, and the selected count.
    fun getOptionsSelected(): MutableLiveData<Boolean> = optionsSelected
    val buyMode: LiveData<Boolean> get() = optionsSelected
    /**
     * soldOut and hasOptions follow productDetailLive. The other properties here alias the flag
     * LiveData above, so they change whenever refreshOptionState or addOption sets those flags.
     */
    val soldOut: LiveData<Boolean> = productDetailLive.map { DataBinding.isSoldOut(it) }
    val restockAlarmSet: LiveData<Boolean> get() = buyable
    val outOfStock: LiveData<Boolean> get() = allRestockable
    val hasOptions: LiveData<Boolean> = productDetailLive.map { it?.optionInfo?.option?.isNotEmpty() == true }
    val count: LiveData<Int> get() = totalCountLive


    /**
     * Ignores modelClass and returns a new ProductViewModel that shares this instance's
     * repositories; the unchecked cast assumes the caller asked for ProductViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ProductViewModel(repository, couponRepository) as T
    }

    /**
     * The discountPrice setter is private, so this is the only outside way to change it;
     * notifyChange refreshes the views bound to it.
     */
    fun setDiscountPrice(price: Int) {
        discountPrice = price
        notifyChange(10)
    }

    var discountPrice = 0
        @Bindable get
        private set

    /** The price a coupon is applied to: the selection's total. */
    val price get() = totalPrice
    /**
     * Written only by updateTotals, so it is current only after updateTotals has run following a
     * change to the selection.
     */
    var totalPrice = 0
        get() {
            return field
        }
        private set(value) {

            field = value
        }


    fun setTotalCount(count: Int) {
        totalCount = count
        notifyChange(141)
    }


    var totalCount = 0
        @Bindable get
        private set

    /**
     * One chosen option row with its own count. As an inner class it reads the outer
     * productDetailLive, selectedOptions and toastMessage, so its limits depend on the whole
     * selection.
     */
    inner class SelectedOption : BaseObservableViewModel() {
        var option: Option? = null
        var count = 0
            private set
        var isAddOption = false
        var title: String = ""
        var key: String? = ""
            set(value) {
                field = value
            }

        /**
         * Clamps the requested count in a fixed order: a floor of 1, the option's limit when
         * choicetype is 1, the product-wide buycnt, the option's own buycnt, and finally the
         * option's inven. For example, a request of 5 with inven 2 and no caps gives 2. The final
         * inven clamp can still lower the count to 0 after the floor.
         */
        fun setCount(newValue: Int) {
            var value = newValue
            if (value < 1)
                value = 1
            val choicetype = productDetailLive.value?.optionInfo?.choicetype
                    ?: 0
            // The limit applies only when choicetype is 1 and limit is at least 1. For example,
            // limit 3 and a request of 5 leave value at 3, which then goes through the later
            // checks.
            if (1 == choicetype && 1 <= option?.limit ?: 0 && value > option?.limit ?: 0) {
                value = option?.limit ?: 0
            }
            val buycnt = productDetailLive.value?.optionInfo?.buycnt
                    ?: 0
            // Sums every other selected option's count, leaving this one out, then adds the
            // requested value. Example: with buycnt 5, other options holding 3, and a request of
            // 4, the total is 7 > 5, so the count is set to the remaining 2 and totals are updated.
            if (buycnt > 0 &&
                    selectedOptions.sumBy {
                        if (it == this)
                            0
                        else
                            it.count
                    }
                    + value > buycnt) {
                val msg = "해당 상품의 총 구매 가능 수량은 ${buycnt}개 입니다. 구매 수량 재확인 후 구매 바랍니다."
                toastMessage.postValue(msg)
                this.count = buycnt - selectedOptions.sumBy { if (it == this) 0 else it.count }
                notifyChange(4)
                updateTotals()
                return
            }
            // The per-option buycnt cap applies only when it is at least 1. Like the product-wide
            // cap, it returns early after recalculating the totals.
            if (1 <= option?.buycnt ?: 0 && value > option?.buycnt ?: 0) {
                val msg = "${key}의 최대 구매 수량은 ${option?.buycnt ?: 0}개 입니다."
                toastMessage.postValue(msg)
                this.count = option?.buycnt ?: 0
                notifyChange(4)
                updateTotals()
                return
            }
            // A request of 4 with inven 3 gives 3. With a null option, inven counts as 0, so the
            // count becomes 0.
            this.count = if (option?.inven ?: 0 < value) option?.inven ?: 0 else value

            notifyChange(4)
            updateTotals()
        }
    }

    /**
     * True when no selection carries this key; an empty selection gives true.
     */
    fun isKeyUnselected(key: String): Boolean {
        return !selectedOptions.any {
            it.key == key
        }
    }


    /**
     * Walks the option tree depth-first. An option with child options is recursed into but not
     * counted itself, so only leaves add to the counters. For a sold-out product, each leaf's
     * inven is overwritten with 0 on the shared Option object, which also affects later inven
     * clamps in setCount.
     */
    fun accumulateOptions(productDetail: ProductDetail?, options: List<Option>?) {
        options?.forEach { option ->
            if (option.option != null) {
                accumulateOptions(productDetail, option.option)
                return@forEach
            }

            optionCount++
            if (option.rstkNtfcYn == true && option.rstkNtfcStatus == "01") {
                ++restockCount
                restockOptions.add(option)
            }
            if (DataBinding.isSoldOut(productDetail))
                option.inven = 0
            totalInventory += option.inven
            // Stock-alarm options count as in stock even at inven 0. This lets refreshOptionState
            // read inStockCount == stockAlarmCount as "no leaf is in stock without an alarm".
            if (option.inven > 0 || option.isStockAlarm)
                inStockCount++

            if (option.isStockAlarm)
                stockAlarmCount++


        }
    }

    /**
     * Refuses the add with a toast when one more unit would pass the product-wide buycnt; for
     * example, buycnt 3 with counts already summing to 3. Otherwise it appends a selection that
     * starts at 1 if inven is positive, or 0 if not.
     */
    fun addOption(option: Option, title: String, key: String?, isAddOption: Boolean) {
        productDetailLive.value?.optionInfo?.buycnt?.takeIf { buycnt ->
            buycnt > 0 &&
                    selectedOptions.sumBy {
                        it.count
                    } + 1 > buycnt
        }?.let { buycnt ->
            if (buycnt > 0 &&
                    selectedOptions.sumBy {
                        it.count
                    } + 1 > buycnt) {
                val msg = "해당 상품의 총 구매 가능 수량은 ${buycnt}개 입니다. 구매 수량 재확인 후 구매 바랍니다."
                toastMessage.postValue(msg)
                updateTotals()
                return
            }
        }


        // setCount runs before this item is added to selectedOptions and before title is set, so
        // its buycnt sum covers only earlier selections. key is set first because setCount's
        // message uses it.
        selectedOptions.add(SelectedOption().apply {
            this.option = option
            this.key = key
            setCount(option.inven.takeIf { it > 0 }?.let { 1 } ?: 0)
            this.title = title
            this.isAddOption = isAddOption
        })

        updateTotals()
        // Overrides the allAlarm value refreshOptionState computed: true as soon as any selection
        // is a stock-alarm option.
        allAlarm.value = selectedOptions.any { it.option?.isStockAlarm ?: false }
        return
    }

    /**
     * Sums the counts and the price × count of all selections, publishes both, applies the current
     * coupon's salePrice again and sends the new total on the socket. For example, 10000×2 plus
     * 5000×1 gives a count of 3 and a price of 25000; with a 3000 coupon, discountPrice is 22000.
     */
    fun updateTotals() {

        // With nothing selected, totalPrice, totalCount and discountPrice drop to 0.
        if (selectedOptions.isEmpty()) {
            this.totalPrice = 0
            notifyChange(142)
            setTotalCount(0)
            setDiscountPrice(0)
            return
        }

        val totalCount = selectedOptions.sumBy { it.count }
        var totalPrice = selectedOptions.sumBy {
            (it.option?.price ?: 0) * it.count
        }

        if (selectedOptions.any {
                    it.option?.isStockAlarm ?: false
                }) {
        }
        setTotalCount(totalCount)

        this.totalPrice = totalPrice
        notifyChange(142)

        setDiscountPrice(this.totalPrice.minus(selectedCoupon.value?.salePrice ?: 0))

        sendCouponSocket()
    }

    fun findSelectedOption(option: Option): SelectedOption {
        return selectedOptions.first { it.option == option }
    }

    fun requestOrder(): LiveData<List<Int>> {
        return repository.apiOrderRequest(this)
    }

    /**
     * Reached only with a non-empty selection, because updateTotals returns early otherwise. A
     * total of 0, for example when every count is 0, still sends nothing.
     */
    private fun sendCouponSocket() {
        if (totalPrice > 0 &&
                (selectedCoupon.value == null || selectedCoupon.value?.copnSno != "0")) {
            couponRepository.sendCouponSocket(
                    productIdx.value
                            ?: "",
                    totalPrice,
                    selectedCoupon.value?.copnSno)
        }
    }

    /**
     * Zeroes every counter and restockOptions before walking the tree again, because
     * accumulateOptions only adds. Example: 3 leaves, 2 of them alarms, total inven 0 give
     * allRestockable false (2 ≠ 3), allAlarm true (inStockCount 2 == stockAlarmCount 2) and
     * allStockAlarm false. It uses setValue, so it must run on the main thread.
     */
    fun refreshOptionState(productDetail: ProductDetail?) {
        optionCount = 0
        inStockCount = 0
        stockAlarmCount = 0
        restockCount = 0
        totalInventory = 0
        restockOptions.clear()
        accumulateOptions(productDetail, productDetail?.optionInfo?.option)
        allRestockable.value = stockAlarmCount == optionCount && totalInventory == 0
        allAlarm.value = inStockCount == stockAlarmCount && stockAlarmCount != 0
        allStockAlarm = optionCount == stockAlarmCount
        buyable.value = totalInventory == 0 && DataBinding.isSoldOut(productDetail)
        hasGift.value = productDetail?.contents?.giftGodsYn == true

        // When the promotion forbids buying, allAlarm is forced off and buyable no longer requires
        // the sold-out check. buyImpossible uses postValue, so it updates after the flags set
        // directly.
        if (productDetail?.contents?.prmtBuyImpossible == true) {
            allAlarm.value = false
            buyable.value = totalInventory == 0
            buyImpossible.postValue(totalInventory > 0)
        }
    }

    /** Which of the buttons opened the option sheet: TYPE_EXPAND_GIFT or TYPE_EXPAND_ORDER. */
    val tabState = MutableLiveData(TYPE_EXPAND_NONE)

    /** Whether the product's live broadcast is on air. */
    val liveState = MutableLiveData<Boolean>()

    /**
     * Keeps only the Live values from detailData's mixed stream.
     */
    private val liveObserver = Observer<Any?> { if (it is Live) liveStream.value = it }

    /**
     * Follows the product's live broadcast and recommendations (detailData) for each product
     * loaded; its live broadcast goes to liveStream.
     */
    fun refreshLiveData() {
        // Removing before adding leaves a single registration. observeForever is not tied to a
        // lifecycle, so onCleared must remove the observer.
        detailData.removeObserver(liveObserver)
        detailData.observeForever(liveObserver)
    }

    override fun onCleared() {
        detailData.removeObserver(liveObserver)
        super.onCleared()
    }

    /** Drops the chosen coupon; the price goes back to the options' total. */
    fun clearCoupon() {
        // Setting the value directly bypasses the map, so discountPrice is reset here by hand;
        // this setValue also needs the main thread.
        selectedCoupon.value = null
        setDiscountPrice(totalPrice)
    }

    /** Asks for restock alerts on the chosen sold-out options; true once they are registered. */
    fun requestRestock(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // The coroutine is cancelled with viewModelScope when the view model is cleared, so result
        // may then never receive a value.
        viewModelScope.launch { requestRestockProduct(this@ProductViewModel, result) }
        return result
    }

    /**
     * Values for tabState; TYPE_EXPAND_NONE marks the state where no button has opened the sheet.
     */
    companion object {
        const val TYPE_EXPAND_NONE = -1
        const val TYPE_EXPAND_GIFT = 1
        const val TYPE_EXPAND_ORDER = 2
    }


}
