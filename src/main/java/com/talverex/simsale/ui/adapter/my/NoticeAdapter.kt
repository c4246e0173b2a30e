/*
 * Binds notice rows for a RecyclerView through data binding and then rewrites each row's date view
 * text by hand. The text is the notice title, cut to 50 characters when longer. Notices posted
 * within three days of today also get a "new" icon span at the end. Item ids and DiffUtil identity
 * both come from the notice idx.
 */
package com.talverex.simsale.ui.adapter.my

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.support.viewmodel.NoticeViewModel
import app.databinding.NoticeItemBinding
import app.ui.holder.BindingViewHolder
import app.ui.adapter.setting.ImageSpanSetter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.util.Util
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoticeAdapter(val fragment: Fragment, val vm: NoticeViewModel) :
    ListAdapter<Notice, BindingViewHolder>(NoticeAdapter.NoticeDiffCallback) {

    /**
     * Evaluated at construction, so the fragment must already be attached to an activity when the
     * adapter is created.
     */
    private val context = fragment.requireActivity()

    init {
        // Stable ids come from getItemId, so each notice's idx must be unique within the list.
        setHasStableIds(true)
    }

    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    override fun getItemCount() = currentList.size

    override fun getItemId(position: Int): Long {
        return getItem(position).idx.toLong()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding: ViewDataBinding = holder.binding
        when (binding) {
            is NoticeItemBinding -> {
                // Data binding variable ids
                binding.setVariable(100, getItem(position))
                binding.setVariable(151, vm)
                binding.setVariable(109, position)
                binding.setFragment(fragment)
                // Flushes the bound values now, before the direct writes to dateView further down.
                binding.executePendingBindings()

                val dateView = binding.dateView

                val notice = getItem(position)

                // The else branch runs whenever a date view exists or the notice has a
                // registration date; only the case with neither is skipped.
                if (dateView == null && notice.regdate.isEmpty()) {
                } else {
                    val sdf = SimpleDateFormat("yyyyMMdd", Locale.KOREA)
                    // Both dates are compared as yyyyMMdd integers, and isPasteYet is their plain
                    // numeric difference: a notice posted today gives 0.
                    val today = sdf.format(Date()).toInt()
                    val postDate = Util.formatDate(notice.regdate, outputFormat = "yyyyMMdd").toInt()

                    val isPasteYet = today - postDate
                    // Titles of 50 characters or more after trimming are trimmed and cut to their
                    // first 50 characters, then given a suffix from resources.
                    val text = if (notice.title.trim().length>= 50) {
                        // A trimmed title of exactly 50 characters also takes this branch, giving
                        // all 50 characters plus the suffix.
                        notice.title.trim().substring(0..49) + fragment.requireActivity().getString(R.string.msg_member_my_page_user_masking)
                    } else {
                        notice.title
                    }


                    // Notices from the last three days get an icon span in place of the appended "0"
                    if (isPasteYet <= 3) {
                        val ss = SpannableStringBuilder(text)
                        // start marks where the placeholder "0" sits, which is the character the
                        // icon span replaces.
                        val start = ss.length
                        ss.append("0")

                        val dr = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ico_s_new)
                        // The drawable is placed 2dp to 14dp across and 0 to 12dp down, so it is
                        // 12dp square with a 2dp left gap.
                        dr?.setBounds(Util.dpToPx(fragment.requireActivity(), 2), 0, Util.dpToPx(fragment.requireActivity(), 14), Util.dpToPx(fragment.requireActivity(), 12))

                        if (dr != null && dateView != null) {
                            // The span setter is posted to run later on the view's message queue,
                            // and nothing is posted when the drawable fails to load.
                            dateView.post(ImageSpanSetter(dr, dateView, ss, start))
                        }
                    } else {
                        // Notices older than three days show the plain, possibly shortened, title.
                        dateView?.text = text
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = NoticeItemBinding.bind(
            inflater.inflate(R.layout.view_notice, parent, false)
        )
        return NoticeViewHolder(binding)
    }

    class NoticeViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    object NoticeDiffCallback : DiffUtil.ItemCallback<Notice>() {
        /**
         * Notices are the same item when idx matches, and their contents are compared with
         * Notice's own equals.
         */
        override fun areItemsTheSame(oldItem: Notice, newItem: Notice) =
            oldItem.idx == newItem.idx

        override fun areContentsTheSame(oldItem: Notice, newItem: Notice) = oldItem == newItem
    }
}
