/*
 * Lists orders whose reviews can still be written, with an optional banner and count header before
 * them, or an empty-state row instead. buildItems turns the fetched orders, any saved TempReview
 * entries and the banner response into Items. getItemViewType reports each Item's CommonViewType
 * ordinal, and createBindingViewHolder picks the matching holder. Each content row installs two
 * WriteReviewClickListener instances, which read the row's Item back from this adapter and act
 * through the hosting WriteAbleReviewFragment; that fragment also supplies strings and the guest
 * check.
 */
package com.talverex.simsale.ui.adapter.review

import android.view.View
import android.view.ViewGroup

import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.entity.TempReview
import com.talverex.simsale.data.model.review.WACMContent
import com.talverex.simsale.data.model.review.WriteAbleCommentResponse
import com.talverex.simsale.ui.fragment.review.list.WriteAbleReviewFragment

import app.prefs.AppPrefs
import app.databinding.AvatarBinding
import app.databinding.StringPairBinding
import app.databinding.WACMContentBinding
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.action.ActionViewHolder

class WriteAbleReviewAdapter(val fragment: WriteAbleReviewFragment) :BaseListAdapter<WriteAbleReviewAdapter.Item>(){
    /**
     * Computed once, on first access, by comparing the stored login's userType with the guest
     * string resource; no stored login or a null userType counts as not a guest. requireActivity
     * throws if the fragment is detached at that first access, and the value is not recomputed if
     * the login changes later.
     */
    val isGuest:Boolean by lazy{
        val user = AppPrefs.getLogin(fragment.requireActivity())
        user?.userType?.let { it == fragment.requireActivity().getString(R.string.user_guest)
        } ?: false
    }
    /**
     * totalCount is shown by the title row, imagePreFix is passed to the content binding as its
     * title, and hasTempReview marks orders that already have a saved TempReview.
     */
    data class Item(val viewType:Constant.CommonViewType,val data:WACMContent? = null,
                    val totalCount:Int = 0,val imagePreFix :String? = null,var msg:String = "",
                    var resId:Int? = null,var hasTempReview:Boolean = false,var bannerImgNm:String? = null)

    inner class BannerViewHolder(view:View):BaseBindingViewHolder<AvatarBinding>(view){
        override fun bind(data: Any) {
            binding.setUrl((data as Item).bannerImgNm)
            binding.executePendingBindings()
        }
    }

    class TitleViewHolder(view:View):BaseBindingViewHolder<StringPairBinding>(view){
        override fun bind(data: Any) {
            view.context.let {
                binding.setSubtitle(it.getString(R.string.write_able_review))
            }
            binding.setCount((data as Item).totalCount)
            // The title is cleared on every bind, so only the fixed subtitle and the count are
            // shown.
            binding.setTitle("")
        }
    }

    inner class WriteReviewViewHolder(view: View) : BaseBindingViewHolder<WACMContentBinding>(view){
        init {
            // Both listeners hold this holder rather than a position, so they look up the current
            // adapter position at click time; kind 0 handles the row click and kind 1 the action
            // button.
            view.setOnClickListener(WriteReviewClickListener(0,this@WriteAbleReviewAdapter,this))
            binding.actionButton.setOnClickListener(WriteReviewClickListener(1,this@WriteAbleReviewAdapter,this))
        }
        override fun bind(data: Any) {
            val temp = (data as Item)
            binding.setContent(temp.data)
            binding.setTitle(temp.imagePreFix)
            binding.setSelected(temp.hasTempReview)
            binding.executePendingBindings()
        }
    }

    /**
     * Banner, header and empty rows are added only when isLogin is false, so a logged-in caller
     * with no data gets an empty list. Example: isLogin false, a banner with isBannerDsplYn true
     * and two orders, one matching a TempReview, yields Banner, Header, Content(hasTempReview
     * true), Content(false); the header's count is pageNo.
     */
    fun buildItems(isLogin:Boolean, pageNo: Int, url: String?, dataList: List<WACMContent>?,
                   pendingList:List<TempReview>?, banner:WriteAbleCommentResponse?): List<Item> {
        val list = arrayListOf<Item>()
        if (!isLogin && banner?.isBannerDsplYn == true){
            list.add(Item(Constant.CommonViewType.Banner, bannerImgNm = banner.bannerImgNm))
        }
        if (!dataList.isNullOrEmpty()) {
            if (!isLogin)
            list.add(Item(Constant.CommonViewType.Header,totalCount = pageNo))
            // A null pendingList, or no TempReview whose ordrNo equals the order's ordnum, leaves
            // hasTempReview false.
            dataList.forEach {item->
                val tempReview = pendingList?.firstOrNull { it.ordrNo == item.ordnum }
                list.add(Item(Constant.CommonViewType.Content, data = item, imagePreFix = url, hasTempReview = tempReview != null))
            }
        } else if (!isLogin)
            list.add(Item(Constant.CommonViewType.Empty,msg = fragment.getString(R.string.write_able_review_empty), resId = R.drawable.ico_my_reivew_none))
        return list
    }

    fun hasViewType(viewType:Constant.CommonViewType): Boolean = items.any { (it as Item).viewType==viewType }

    override fun getItemViewType(position: Int)= (items[position] as Item).viewType.ordinal
    // view types: 1 banner, 0 title, 4 empty, anything else a writable review
    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> = when(viewType){
        1 -> BannerViewHolder(inflateView(parent,R.layout.item_common_banner))
        0 ->TitleViewHolder(inflateView(parent, R.layout.view_review_list_title))
        4 ->ActionViewHolder(inflateView(parent, R.layout.view_search_empty),fragment.getString(R.string.write_able_review_empty), R.drawable.ico_my_reivew_none)
        else ->WriteReviewViewHolder(inflateView(parent, R.layout.view_write_able_review))

    }
}
