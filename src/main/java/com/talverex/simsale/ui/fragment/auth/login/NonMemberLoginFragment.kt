/*
 * Hosts the non-member login screen using two repositories, which are registered with the fragment
 * lifecycle in onCreate and removed in onDestroyView. onCreate builds a CsViewModel over the
 * common repository and a LoginViewModel over the auth repository, and observes the CS view data
 * and the sign-up result. onCreateView binds the fragment and both view models to the layout. It
 * then turns a fixed character range of the info text into a link whose click posts true to
 * csViewModel.loadTrigger.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.support.viewmodel.CsViewModel
import app.databinding.NonMemberLoginBinding
import app.dialog.DialogUtil
import app.auth.login.observer.NonMemberCsObserver
import app.auth.login.observer.NonMemberLoginObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.util.Util

class NonMemberLoginFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var loginViewModel: LoginViewModel
    lateinit var binding: NonMemberLoginBinding
    /**
     * Set in onCreate and passed to the binding in onCreateView, so onCreate must have run before
     * the view is created.
     */
    internal lateinit var csViewModel: CsViewModel
    /**
     *  =======================================================
     *  repository
     */
    private val repository: AuthAPIRepository by lazy {
        AuthAPIRepository(requireActivity())
    }

    /**
     * Lazy like the auth repository; it is first touched in onCreate when it is added as a
     * lifecycle observer.
     */
    private val commonRepository: CommonAPIRepository by lazy {
        CommonAPIRepository(requireActivity())
    }

    /**
     * =======================================================
     * Start the repository job when the fragment initiated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(repository)
        lifecycle.addObserver(commonRepository)

        csViewModel =
                ViewModelProvider(this, CsViewModel(commonRepository)).get(CsViewModel::class.java)
        loginViewModel =
            ViewModelProvider(this, LoginViewModel(repository)).get(LoginViewModel::class.java)

        // Both observers use the fragment as owner, so they persist until the fragment, not just
        // its view, is destroyed.
        csViewModel.csView.observe(this, NonMemberCsObserver(this))
        loginViewModel.signUpResult.observe(
            this,
            NonMemberLoginObserver(this)
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = NonMemberLoginBinding.inflate(
            inflater,
            container,
            false
        )
        binding.run {
            // data binding variable ids
            setVariable(41, this@NonMemberLoginFragment)
            setVariable(151, this@NonMemberLoginFragment.loginViewModel)
                setVariable(26, this@NonMemberLoginFragment.csViewModel)
            lifecycleOwner = this@NonMemberLoginFragment
        }

        // The link covers characters 32 up to 49 of whatever text the layout gives infoText, so
        // edits to that string must keep the intended words at those offsets.
        val spannable = SpannableString(binding.infoText.text)
        Util.applyClickableSpan(
            spannable,
            ContextCompat.getColor(requireActivity(), R.color.sky_blue),
            start = 32,
            end = 49,
            action = {
                csViewModel.loadTrigger.postValue(true)
            }
        )

        binding.infoText.run {
            // BufferType.SPANNABLE keeps the span on the text, and LinkMovementMethod is what
            // routes taps to the clickable span.
            setText(spannable, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Observers are removed before super.onDestroyView here, the reverse of the order used in
        // MemberLoginFragment.
        lifecycle.removeObserver(repository)
        lifecycle.removeObserver(commonRepository)
        DialogUtil.dismissProgressDialog()
        super.onDestroyView()
    }
}
