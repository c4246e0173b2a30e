/*
 * Holds the state of a member page: the member's name, badge counts, points and recently viewed
 * products, all read from repository LiveData. loadUserData and loadNonMemberUserDate collect that
 * LiveData as a flow inside viewModelScope and copy each emission into bindable properties or
 * LiveData. The count setters also mirror each value into a matching LiveData field. Clicks and
 * navigation go out to observers as posted values on trigger and navigationEvent. The class is
 * also its own ViewModelProvider.Factory, building new instances that share the same four
 * repositories.
 */
package com.talverex.simsale.data.livemodel.my

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.MyInfoRepository
import com.talverex.simsale.repository.RecentProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 마이백화점 ViewModel
 */

class MyPageViewModel(
    private val repository: AuthAPIRepository,
    private val commonRepository: CommonAPIRepository,
    private val recentProductRepository: RecentProductRepository,
    private val myInfoRepository: MyInfoRepository
) : BaseObservableViewModel(), ViewModelProvider.Factory {

    val trigger = MutableLiveData<Any>()

    /**
     * An identity map, so observers of mappedTrigger get exactly the values posted to trigger.
     */
    val mappedTrigger: LiveData<Any> = trigger.map {
        it
    }

    val navigationEvent = MutableLiveData<Any>()

    // 최근 본 상품 리스트
    @Bindable
    var recentProducts = MutableLiveData<List<MyInfo.RecentProduct>>()

    // 로그인 한 회원의 정보 및 배지 정보 (setter 의 숫자는 데이터 바인딩 프로퍼티 id)
    @get:Bindable
    @set:Bindable
    var memberName: String = ""
        set(value) {
            field = value
            notifyChange(97)
        }

    @get:Bindable
    @set:Bindable
    var hasNotice: Boolean = false
        set(value) {
            field = value
            notifyChange(99)
        }

    @get:Bindable
    @set:Bindable
    var showCouponBadge: Boolean = false
        set(value) {
            field = value
            notifyChange(23)
        }

    @get:Bindable
    @set:Bindable
    var cartCount: Int = 0
        set(value) {
            field = value
            // Setting value, rather than posting it, must happen on the main thread; loadUserData
            // calls these setters from a collector on viewModelScope's main dispatcher.
            cartCountLive.value = value
            notifyChange(11)
        }

    @get:Bindable
    @set:Bindable
    var inquiryReplyCount: Int = 0
        set(value) {
            field = value
            inquiryReplyCountLive.value = value
            notifyChange(53)
        }

    @get:Bindable
    @set:Bindable
    var deliveryGoodsCount: Int = 0
        set(value) {
            field = value
            deliveryGoodsCountLive.value = value
            notifyChange(33)
        }

    @get:Bindable
    @set:Bindable
    var couponCount: Int = 0
        set(value) {
            field = value
            couponCountLive.value = value
            notifyChange(24)
        }

    @get:Bindable
    @set:Bindable
    var writtenReviewCount: Int = 0
        set(value) {
            field = value
            writtenReviewCountLive.value = value
            notifyChange(154)
        }

    @get:Bindable
    @set:Bindable
    var usablePoints: Int = 0
        set(value) {
            field = value
            notifyChange(145)
        }

    init {
        MutableLiveData<Any>()
    }

    @JvmField
    val cartCountLive = MutableLiveData<Int>(0)
    @JvmField
    val inquiryReplyCountLive = MutableLiveData<Int>(0)
    @JvmField
    val deliveryGoodsCountLive = MutableLiveData<Int>(0)
    @JvmField
    val couponCountLive = MutableLiveData<Int>(0)
    @JvmField
    val writtenReviewCountLive = MutableLiveData<Int>(0)
    val userInfo = MutableLiveData<MyInfo?>()

    // 주문 상태 단계별 건수 (1R, 1S, 1C, 1D, 2R)
    val step1RCnt = MutableLiveData<Int>(0)
    val step1SCnt = MutableLiveData<Int>(0)
    val step1CCnt = MutableLiveData<Int>(0)
    val step1DCnt = MutableLiveData<Int>(0)
    val step2RCnt = MutableLiveData<Int>(0)

    /**
     * postValue hands the value to the main thread later, so if several events are posted before
     * it runs, observers see only the last one.
     */
    fun postNavigation(event: Any) {
        navigationEvent.postValue(event)
    }

    fun postTrigger(trigger: Any) {
        this.trigger.postValue(trigger)
    }

    /**
     * Whatever modelClass is asked for, this builds a fresh MyPageViewModel that reuses this
     * instance's repositories.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MyPageViewModel(repository, commonRepository, recentProductRepository, myInfoRepository) as T

    // 주문 상태 상세 화면으로 이동
    fun goOrderStateDetail(searchCode: String?) {
        // The event is a tag paired with the search code, and a null code is passed through
        // unchanged.
        postNavigation(Pair("goOrderStateDetail", searchCode))
    }

    // 로그인 정보 초기화
    fun loginInfoClear() {
        // Runs as a fire-and-forget job off the main thread; callers are not told when clearing
        // finishes.
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearLoginInfo()
        }
    }

    // 비회원 : 최근 본상품 데이터만 가져옴
    fun loadNonMemberUserDate() {
        viewModelScope.launch {
            val liveData = myInfoRepository.getRecentProductLiveData()
            // Collection keeps running for every later emission until viewModelScope is cancelled,
            // and each call to this method starts another collector.
            liveData.asFlow().collect { result ->
                recentProducts.postValue(result)
            }
        }
    }

    // 회원 : 사용자의 데이터만 가져옴
    fun loadUserData() {
        viewModelScope.launch {
            // Set before collecting, and cleared only after an emission is handled, so it stays
            // true until the repository emits.
            loadingState.value = true
            val liveData = myInfoRepository.getMyInfoLiveData()
            liveData.asFlow().collect { response ->
                memberName = response?.mmbrNm.orEmpty()
                cartCount = response?.badges?.cartCnt ?: 0
                inquiryReplyCount = response?.badges?.inqrReplRegCnt ?: 0
                deliveryGoodsCount = response?.dlvr?.dlvrGodsCnt ?: 0
                showCouponBadge = response?.badges?.copnBadgDsplYn ?: false
                hasNotice = response?.badges?.notc ?: false
                couponCount = response?.badges?.copnCnt ?: 0
                writtenReviewCount = response?.badges?.wrabRvewCnt ?: 0
                usablePoints = response?.usePsblRsmn ?: 0

                // Posted rather than set, so observers of userInfo are notified after the bindable
                // properties above have already changed.
                userInfo.postValue(response)
                loadingState.value = false
            }
        }
    }

    /** A tap on a view of the my-page header: the same trigger as the menu's, by the view's id. */
    fun onClick(id: Int) = postTrigger(id)

    /** The two-way name binding's change signal. */
    fun notifyPropertyChanged(id: Int) = notifyChange(id)
}
