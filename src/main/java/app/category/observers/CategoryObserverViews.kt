package app.category.observers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuBinding

/* A small-category menu page's list, under the layout's id name. */
val MenuBinding.rvMenu: RecyclerView get() = recyclerView
