/*
 * Shows the result of an ID search and offers two ways on: back to the screen before the search,
 * or forward to the password search. The binding gets this fragment, the title_login_id string and
 * mbType. mmbrId is written into tvId directly.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.SearchIdCompleteBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R

/**
 * The found ID (argument mmbrId), or the not-found page when mbType names the search
 * ("search_id_tel" / "search_id_email").
 */
class SearchIdCompleteFragment : BaseBindingFragment<SearchIdCompleteBinding>(R.layout.fragment_search_id_complete) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(139, getString(R.string.title_login_id))
        // A missing mbType is bound as null.
        binding.setVariable(5, arguments?.getString("mbType"))
        binding.lifecycleOwner = viewLifecycleOwner
        // The found ID is not a binding variable: it goes straight into its text view.
        view.findViewById<android.widget.TextView>(R.id.tvId)?.text = arguments?.getString("mmbrId")
    }

    /**
     * Back to the login page the search was opened from.
     */
    fun goBack() {
        // An inclusive pop, so searchIdFragment is removed too and the screen under it shows. If
        // searchIdFragment is not on the stack, nothing is popped.
        findNavController().popBackStack(R.id.searchIdFragment, true)
    }

    fun searchPassword() {
        // Moves forward with action_searchPw; this result page stays on the back stack below it.
        findNavController().navigate(R.id.action_searchPw)
    }
}
