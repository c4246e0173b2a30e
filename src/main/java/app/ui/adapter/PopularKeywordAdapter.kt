/*
 * RecyclerView adapter that lays popular keywords out in rows of five. Each row is a vertical
 * LinearLayout holding five data-bound rank views, created once per holder and refilled at bind
 * time. Each keyword binding gets this adapter as its view model, so keywordLiveData and
 * checkedLiveData can be reached from the row layouts through it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KeywordItemBinding2
import com.talverex.simsale.R
import com.talverex.simsale.data.model.PopKeyword
import kotlin.math.ceil

class PopularKeywordAdapter(val popKeyword: PopKeyword) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val keywordLiveData = MutableLiveData<String>()
    @JvmField
    val checkedLiveData = MutableLiveData(false)

    override fun getItemCount(): Int {
        val rowCount = popKeyword.pplList.size / 5f
        // The row count is the keyword count divided by five and rounded up: 12 keywords give 2.4,
        // so 3 rows, and an empty list gives 0.
        return ceil(rowCount).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val rowLayout = LinearLayout(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            for (i in 0 until 5) {
                val binding = DataBindingUtil.inflate<KeywordItemBinding2>(
                    inflater, R.layout.view_popular_keyword_rank, parent, false
                )
                // The binding is kept in the view's tag so onBindViewHolder can reach it later
                // without inflating again.
                binding.root.setTag(R.id.tag_binding, binding)
                addView(binding.root)
            }
        }

        return RankRowViewHolder(rowLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as RankRowViewHolder
        val rowLayout = rowHolder.rowLayout

        // Slots past the end of the list are hidden on a partial last row, and the keyword index
        // is position * 5 + i, e.g. row 2 uses indexes 10 to 14.
        for (i in 0 until 5) {
            val keyword = popKeyword.pplList.getOrNull((position * 5) + i)
            // INVISIBLE rather than GONE keeps the space of empty slots, so a partial last row
            // stays as tall as a full one.
            rowLayout.getChildAt(i).visibility = if (keyword != null) View.VISIBLE else View.INVISIBLE
            if (keyword == null) continue
            // The safe cast skips any child whose tag is not a KeywordItemBinding2.
            val rowItem = (rowLayout.getChildAt(i).getTag(R.id.tag_binding) as? KeywordItemBinding2)?.also {
                it.setViewModel(this@PopularKeywordAdapter)
                it.setKeyword(keyword)
            }
            // Every visible slot is marked selected on each bind.
            rowItem?.setSelected(true)
        }
    }

    inner class RankRowViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The cast holds because onCreateViewHolder always passes the LinearLayout row.
         */
        val rowLayout = v as LinearLayout
    }
}
