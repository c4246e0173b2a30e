/*
 * Renders the settings list as RecyclerView rows of SettingItem. getItemViewType maps each item to
 * a MenuType code, onCreateViewHolder inflates the matching binding inside a BindingViewHolder,
 * and onBindViewHolder hands the item, view model and guest flag to data binding. It then adjusts
 * a few rows, found by menu title, by switching their container height between wrap_content and
 * zero. The login state behind those choices is read once from AppPrefs, and ListAdapter diffing
 * matches rows by menu name.
 */
package app.ui.adapter.setting

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingItemBinding2
import app.databinding.SettingItemBinding4
import app.databinding.ItemSettingBinding
import app.databinding.SettingItemBinding7
import app.databinding.SettingItemBinding9
import app.databinding.SettingItemBinding11
import app.prefs.AppPrefs
import app.support.viewmodel.SettingViewModel
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingItem
import com.talverex.simsale.ui.adapter.my.HeaderLinkAction
import com.talverex.simsale.util.Util
import app.utils.hasText

class SettingAdapter(private val context: Context, private val viewModel: SettingViewModel) : ListAdapter<SettingItem, RecyclerView.ViewHolder>(SettingDiffCallback) {

    /**
     * Computed on first access and kept for the adapter's lifetime. It is true only when a login
     * model exists and its userType equals the guest string; a missing login or a null userType
     * gives false, so a later login change is not seen by this adapter.
     */
    private val isGuest: Boolean by lazy {
        AppPrefs.getLogin(context)?.let { model ->
            model.userType?.let {
                model.userType == context.getString(R.string.user_guest)
            }
        } ?: false
    }

    /**
     * Also read only once, so the login id row and the alarm point switch follow the member state
     * at first use.
     */
    private val showMemberId: Boolean by lazy {
        AppPrefs.isMemberLoggedIn(context)
    }

    init {
        // Stable ids come from getItemId, which returns the position, so id 3 always belongs to
        // the fourth row, whatever item sits there.
        setHasStableIds(true)
    }

    /**
     * Zero dip converts to 0 px on every density; the height is written directly into the view's
     * existing layout params.
     */
    private fun collapseView(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Bind calls this in the opposite branches because holders are recycled. Without it, a row
     * collapsed for one item would stay at zero height for the next.
     */
    private fun expandView(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * These are the codes kept in SettingItem.viewType; TITLE and ARROW share the same layout in
     * onCreateViewHolder.
     */
    companion object MenuType {
        const val TYPE_SWITCH = 0
        const val TYPE_TITLE = 1
        const val TYPE_LOGOUT = 2
        const val TYPE_ARROW = 3
        const val TYPE_VERSION = 4
        const val TYPE_BUTTON = 5
        const val TYPE_HEADER = 6
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item with no viewType is treated as a switch row and gets the SettingItemBinding9
        // layout.
        return if (currentList[position] == null) TYPE_SWITCH else currentList[position].viewType
                ?: TYPE_SWITCH
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

        // Every holder from onCreateViewHolder is a BindingViewHolder, so this cast holds for all
        // view types.
        val holder: BindingViewHolder = viewHolder as BindingViewHolder
        // data-binding variables: item, view model, guest flag
        holder.binding.setVariable(83, currentList[i])
        holder.binding.setVariable(151, viewModel)
        holder.binding.setVariable(67, isGuest)

        // The rules below pick rows by comparing this menu name with localized string resources,
        // so a row with any other title gets only the default handling for its layout.
        val title = currentList[i]?.menuName

        when (holder.binding) {
            is ItemSettingBinding -> {
                // header
                if (title == context.getString(R.string.title_alarm_setting)) {
                    // Only the alarm setting header gets a description. The color and index
                    // arguments go to Util unchanged, and HeaderLinkAction receives this adapter
                    // and binding to handle the link click.
                    if (hasText(currentList[i].description)) {
                        currentList[i].description?.let { description ->
                            val spannableText = SpannableString(description)
                            Util.applyClickableSpan(
                                    spannableText,
                                    ContextCompat.getColor(context, R.color.sky_blue),
                                    -1,
                                    16,
                                    27,
                                    14,
                                    25,
                                    HeaderLinkAction(this@SettingAdapter, holder.binding as ItemSettingBinding)
                            )
                            (holder.binding as ItemSettingBinding).tvCategoryDescription.setText(spannableText, TextView.BufferType.SPANNABLE)
                            (holder.binding as ItemSettingBinding).tvCategoryDescription.movementMethod = LinkMovementMethod.getInstance()
                            (holder.binding as ItemSettingBinding).clCategoryDescription.visibility = View.VISIBLE
                        }
                        // A header with description text is expanded and one without is collapsed,
                        // so a recycled header does not keep the previous item's description area.
                        val container = (holder.binding as ItemSettingBinding).clCategoryDescription
                        expandView(container)
                    } else {
                        val container = (holder.binding as ItemSettingBinding).clCategoryDescription
                        collapseView(container)
                    }
                }
            }
            is SettingItemBinding7 -> {
                // logout
                if (title == context.getString(R.string.title_login_id)) {
                    // The login id row appears only for a member login with a non-empty mmbrId;
                    // for example, a member with an empty id gets a zero-height row.
                    if (showMemberId && hasText(currentList[i].mmbrId)) {
                        val container = (holder.binding as SettingItemBinding7).llContainer
                        expandView(container)
                    } else {
                        val container = (holder.binding as SettingItemBinding7).llContainer
                        collapseView(container)
                    }
                } else {
                    // Other logout-layout rows always expand, which undoes a collapse left over
                    // from a login id row that used the same holder earlier.
                    expandView((holder.binding as SettingItemBinding7).llContainer)
                }
            }
            is SettingItemBinding9 -> {
                // switch
                if (title == context.getString(R.string.title_setting_alarm_point)) {
                    // The alarm point switch is hidden for non-members. For members, a switchOnOff
                    // of 0 shows the on toggle, and any other value, such as 1, shows the off
                    // toggle.
                    if (showMemberId) {
                        when (currentList[i].switchOnOff) {
                            0 -> {
                                (holder.binding as SettingItemBinding9).iconView.setImageResource(R.drawable.btn_toggle_on)
                            }
                            else -> {
                                (holder.binding as SettingItemBinding9).iconView.setImageResource(R.drawable.btn_toggle_off)
                            }
                        }
                        val container = (holder.binding as SettingItemBinding9).llContainer
                        expandView(container)
                    } else {
                        val constraintLayout = (holder.binding as SettingItemBinding9).llContainer
                        collapseView(constraintLayout)
                    }
                } else {
                    // All other switch rows are always visible and use the same mapping, where 0
                    // means on.
                    val constraintLayout = (holder.binding as SettingItemBinding9).llContainer
                    expandView(constraintLayout)
                    when (currentList[i].switchOnOff) {
                        0 -> {
                            (holder.binding as SettingItemBinding9).iconView.setImageResource(R.drawable.btn_toggle_on)
                        }
                        else -> {
                            (holder.binding as SettingItemBinding9).iconView.setImageResource(R.drawable.btn_toggle_off)
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Unknown codes fall back to the title/arrow layout, so every view type produces a holder.
        return when (i) {
            TYPE_SWITCH -> {
                val viewModelLayout = LayoutInflater.from(viewGroup.context)
                val binding = SettingItemBinding9.inflate(viewModelLayout, viewGroup, false)
                BindingViewHolder(binding)
            }
            TYPE_TITLE, TYPE_ARROW -> {
                val viewModelLayout = LayoutInflater.from(viewGroup.context)
                val binding = SettingItemBinding2.inflate(viewModelLayout, viewGroup, false)
                BindingViewHolder(binding)
            }
            TYPE_LOGOUT -> {
                val viewModelLayout = LayoutInflater.from(viewGroup.context)
                val binding = SettingItemBinding7.inflate(viewModelLayout, viewGroup, false)
                BindingViewHolder(binding)
            }
            TYPE_HEADER -> {
                val viewModelLayout = LayoutInflater.from(viewGroup.context)
                val binding = ItemSettingBinding.inflate(viewModelLayout, viewGroup, false)
                BindingViewHolder(binding)
            }
            TYPE_BUTTON -> {
                val viewModelLayout = LayoutInflater.from(viewGroup.context)
                val binding = SettingItemBinding4.inflate(viewModelLayout, viewGroup, false)
                BindingViewHolder(binding)
            }
            TYPE_VERSION -> {
                val viewModelLayout = LayoutInflater.from(viewGroup.context)
                val binding = SettingItemBinding11.inflate(viewModelLayout, viewGroup, false)
                BindingViewHolder(binding)
            }
            else -> {
                val viewModelLayout = LayoutInflater.from(viewGroup.context)
                val binding = SettingItemBinding2.inflate(viewModelLayout, viewGroup, false)
                BindingViewHolder(binding)
            }

        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rows count as the same item when their menu names match. Their contents are compared with
     * SettingItem's equals, and any difference makes ListAdapter rebind that row.
     */
    object SettingDiffCallback : DiffUtil.ItemCallback<SettingItem>() {
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
            return oldItem.menuName == newItem.menuName
        }

        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
            return oldItem == newItem
        }
    }


}
