package app.ui.holder.action

import android.widget.TextView
import app.databinding.SearchEmptyBinding
import com.talverex.simsale.R

/** The go button of view_search_empty, which the empty-list binding does not keep as a field. */
val SearchEmptyBinding.tvGo: TextView
    get() = root.findViewById<TextView>(R.id.tvGo)!!
