/*
 * Shows a list of terms items as rows of view_service_terms, giving each row its TermsItems entry
 * and the shared ServiceTermsViewModel. Callers fill terms directly and must notify the adapter of
 * changes themselves.
 */
package com.talverex.simsale.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ServiceTerms
import app.support.viewmodel.ServiceTermsViewModel
import app.databinding.ServiceTermsBinding
import app.ui.holder.BindingViewHolder

class ServiceTermsAdapter(
    private val context: Context,
    private val vm: ServiceTermsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    val terms: MutableList<ServiceTerms.TermsItems> = mutableListOf()

    override fun getItemCount(): Int = terms.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BindingViewHolder
        // 83 and 151 are generated binding variable ids
        vh.binding.setVariable(83, terms[position])
        vh.binding.setVariable(151, vm)
        // Applies the new values at once, so a recycled row does not briefly show its previous
        // item.
        vh.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is inflated without attaching and then wrapped in its generated binding,
        // which the holder keeps for onBindViewHolder.
        val vh = ServiceTermsViewHolder(
            ServiceTermsBinding.bind(
                inflater.inflate(R.layout.view_service_terms, parent, false)
            )
        )

        return vh
    }

    private class ServiceTermsViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
}
