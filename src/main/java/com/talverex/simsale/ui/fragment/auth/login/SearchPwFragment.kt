/*
 * Runs the password-search screen: the user picks phone or email search on a tab, enters id, name
 * and a search word, then requests and enters a verification code. The outer binding holds the
 * tabs and a container into which the form binding is inflated, and both share one
 * CancelOrderViewModel whose LiveData drive the Next button state, field messages and the
 * code-request flow. A successful SMS request shows the code section, starts a countdown and, on
 * the phone tab, listens for the code via SmsRetriever. A successful change-auth request navigates
 * on with a csrfToken and the id, and error results are routed to a field by their resultType.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.content.IntentFilter
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.talverex.simsale.BR
import com.talverex.simsale.R
import com.talverex.simsale.common.AppState
import app.account.viewmodel.CancelOrderViewModel
import app.databinding.SearchPwScreenBinding as FragmentSearchPwBinding
import app.databinding.FragmentSearchPwBinding as FragmentSearchPwFromBinding
import app.ui.binding2.TabSelectionCallback
import app.utils.isLength10Or11
import app.sms.SmsReceiver
import com.talverex.simsale.ui.fragment.auth.BaseAuthFragment
import com.talverex.simsale.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchPwFragment : BaseAuthFragment() {

    companion object {
        /**
         * Reads the lateinit formBinding, so calling it before onCreateView has run throws
         * UninitializedPropertyAccessException.
         */
        fun getFormBinding(fragment: SearchPwFragment) = fragment.formBinding
    }

    lateinit var binding: FragmentSearchPwBinding
    lateinit var formBinding: FragmentSearchPwFromBinding

    val smsReceiver = SmsReceiver()
    /**
     * Holds the running countdown; clear() cancels it but leaves the container usable for the next
     * countdown, while dispose() in onDestroy ends it for good.
     */
    val timerDisposable by lazy { CompositeDisposable() }
    /**
     * Holds the five-second block on the SMS request link.
     */
    val requestDisposable by lazy { CompositeDisposable() }

    /**
     * Built with a factory lambda from the base class's authRepository.
     */
    val viewModel by viewModels<CancelOrderViewModel> { CancelOrderViewModel(authRepository) }

    // ──────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ──────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removed again in onDestroyView.
        lifecycle.addObserver(authRepository)
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().navigateUp() }
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().navigateUp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchPwBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@SearchPwFragment
                title = getString(R.string.title_password_search)
                setVariable(BR.viewModel, viewModel)
                setVariable(BR.fragment, this@SearchPwFragment)
            }

        handleScroll(binding.scrollView, binding.divider)
        initTabLayout()

        // Emptied first so that inflating with attachToRoot = true leaves exactly one form in the
        // container.
        binding.container.removeAllViews()
        formBinding = FragmentSearchPwFromBinding.inflate(inflater, binding.container, true)
            .apply {
                setVariable(BR.viewModel, viewModel)
                setVariable(BR.fragment, this@SearchPwFragment)
                lifecycleOwner = this@SearchPwFragment
                // Runs inside apply before formBinding is assigned; this works because resetForm
                // touches only the keyboard and view-model messages.
                resetForm()
            }

        setupObservers()
        return binding.root
    }

    override fun onDestroy() {
        // Cancels any pending request block and countdown so their callbacks cannot touch views
        // after the fragment is gone.
        if (!requestDisposable.isDisposed) requestDisposable.dispose()
        if (!timerDisposable.isDisposed) timerDisposable.dispose()
        try {
            smsReceiver.listener = null
            // unregisterReceiver throws if the receiver was never registered, as when no SMS code
            // was requested on the phone tab, so the exception is swallowed.
            requireActivity().unregisterReceiver(smsReceiver)
        } catch (ignored: Exception) {}
        with(viewModel) {
            // Clears the shared form state so the next visit to this screen starts empty.
            id.value = ""; name.value = ""; resetFields(); nameMsg.value = ""; idMsg.value = ""; searchWordMsg.value = ""
            verifyMsg.value = ""; menuType.value = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(authRepository)
        AppState.clear()
    }

    /**
     * Inflates a tab layout with no parent and sets its tvTabName label if that view exists.
     */
    fun createTabView(tabName: String, resourceId: Int): View = LayoutInflater.from(requireActivity())
        .inflate(resourceId, null).apply {
            findViewById<TextView>(R.id.tvTabName)?.text = tabName
        }

    private fun initTabLayout() {
        binding.tabLayout.apply {
            // 탭 추가
            addTab(newTab()
                .setCustomView(createTabView(getString(R.string.title_phone_search), R.layout.view_custom_tab_left))
            )

            addTab(newTab()
                .setCustomView(createTabView(getString(R.string.title_email_search), R.layout.view_custom_tab_right))
            )

            // 패딩을 제거
            getTabAt(0)?.view?.setPadding(0, 0, 0, 0)
            getTabAt(1)?.view?.setPadding(0, 0, 0, 0)

            // Maps tab position to menuType: 0 for phone search, 1 for email search, which
            // handleInputChanged and requestAuthCodeBySms read.
            addOnTabSelectedListener(TabSelectionCallback {
                when (it?.position) {
                    0 -> viewModel.menuType.value = 0
                    1 -> viewModel.menuType.value = 1
                }
            })

            // A null tooltip stops the tab from showing a long-press tooltip.
            getTabAt(0)?.view?.let { TooltipCompat.setTooltipText(it, null) }
            getTabAt(1)?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }

        viewModel.menuType.observe(viewLifecycleOwner, onTabViewObserver())
        // Selecting the first tab after the listener and observer are attached sets menuType to 0
        // on first display.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
    }

    private fun setupObservers() = viewModel.run {
        id.observe(viewLifecycleOwner, Observer { formBinding.btNext.isEnabled = isFormValid() })
        name.observe(viewLifecycleOwner, Observer { formBinding.btNext.isEnabled = isFormValid() })
        // Editing the search word, phone or email invalidates any code already requested, so these
        // go through handleInputChanged instead of only recomputing the button.
        searchWord.observe(viewLifecycleOwner, Observer { handleInputChanged(it) })
        phone.observe(viewLifecycleOwner, Observer { handleInputChanged(it) })
        email.observe(viewLifecycleOwner, Observer { handleInputChanged(it) })
        verify.observe(viewLifecycleOwner, Observer { formBinding.btNext.isEnabled = isFormValid() })
    }

    /**
     * Needs a non-blank name and id and at least six characters of code; for example a
     * five-character code like "12345" keeps Next disabled.
     */
    fun isFormValid() = formBinding.run {
        when {
            etName.text.toString().isBlank() -> false
            etId.text.toString().isBlank() -> false
            etVerify.text.length < 6 -> false
            else -> true
        }
    }

    fun resetForm() {
        Util.hideKeyboard(requireActivity() as AppCompatActivity)
        viewModel.run {
            nameMsg.value = ""
            idMsg.value = ""
            searchWordMsg.value = ""
            verifyMsg.value = ""
        }
    }

    fun requestAuthCodeBySms(authType: String) {
        resetForm()
        viewModel.requestAuthSms(authType).observe(viewLifecycleOwner, Observer {
            // Only a resultCode of 200 with a non-null reqAuthType starts verification; any other
            // non-null result is shown as a field error.
            if (it != null && it.resultCode == 200) {
                val reqAuthType = it.reqAuthType
                if (reqAuthType != null) {

                    // Re-labels the request link so a second tap reads as a retry.
                    formBinding.tvRequestSms.text = getString(R.string.msg_retry_request_sms)
                    // blocks another request for five seconds
                    requestDisposable.add(
                        Observable.just(true)
                            .doOnNext { formBinding.tvRequestSms.isClickable = false }
                            .delay(5000, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { formBinding.tvRequestSms.isClickable = true }
                    )

                    formBinding.llSmsVerify.visibility = View.VISIBLE
                    formBinding.etVerify.requestFocus()
                    // An "sms" request gets 3 minutes, any other type 10, passed on as minutes to
                    // startCountDown.
                    val timeout = if (reqAuthType == "sms") 3 else 10
                    when (viewModel.menuType.value ?: 0) {
                        // 휴대폰 검색
                        0 -> {
                            smsReceiver.listener = smsCodeListener()
                            // The receiver is registered only after startSmsRetriever succeeds,
                            // and only on the phone tab (menuType 0 or unset).
                            SmsRetriever.getClient(requireActivity()).startSmsRetriever().addOnSuccessListener {
                                requireActivity().registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
                            }
                        }
                    }

                    startCountDown(timeout)
                    formBinding.btNext.isEnabled = isFormValid()
                }
            } else if (it != null) {
                showFieldError(it.resultMsg.orEmpty(), it.resultType.orEmpty())
            }
        })
    }

    fun requestAuthCodeByEmail(authType: String) {
        resetForm()
        viewModel.requestChangeAuth(authType).observe(viewLifecycleOwner, Observer {
            if (it != null && it.resultCode == 200) {
                // Stops the countdown and clears the code fields before leaving, since this
                // screen's view model keeps its values while navigating away.
                timerDisposable.clear()
                viewModel.verify.value = ""
                viewModel.verifyMsg.value = ""
                viewModel.authMsg.value = ""
                findNavController().navigate(
                    R.id.action_changePw,
                    bundleOf("csrfToken" to it.csrfToken.orEmpty(), "id" to viewModel.id.value.orEmpty())
                )
            } else if (it != null) {
                showFieldError(it.resultMsg.orEmpty(), it.resultType.orEmpty())
            }
        })
    }

    private fun startCountDown(timeout: Int) {
        formBinding.tvRemainTime.text = ""
        viewModel.verify.value = ""
        // Converts minutes to milliseconds, so a timeout of 3 gives 60 × 1000 × 3 = 180000 ms;
        // each tick writes the formatted remaining time and expiry sets the timeout message.
        Util.startCountdownTimer(60 * 1000L * timeout, timerDisposable, onTick = { time: String ->
            formBinding.tvRemainTime.text = time
        }) {
            viewModel.verifyMsg.value = getString(R.string.msg_timeout_sms)
        }
    }

    private fun onTabViewObserver() = Observer<Int?> {
        // Re-checks the Next button whenever the tab changes.
        formBinding.btNext.isEnabled = isFormValid()
    }

    private fun smsCodeListener() = (object : SmsReceiver.SmsCodeListener {
        override fun onSmsReceived(sms: String) {
            // Fills the received code and moves the cursor to its end, which also fires the verify
            // observer that re-enables Next.
            formBinding.etVerify.setText(sms)
            formBinding.etVerify.setSelection(formBinding.etVerify.length())
        }

        override fun onError(code: Int) {}
    })

    fun handleInputChanged(searchWord: String?) {
        // Resets the request link text, hides the verification section and stops the countdown, so
        // a changed search word needs a new code.
        formBinding.tvRequestSms.text = getString(R.string.msg_request_sms)
        formBinding.tvSearchWordValidMsg.visibility = View.GONE
        formBinding.llSmsVerify.visibility = View.GONE
        timerDisposable.clear()

        when (viewModel.menuType.value ?: 0) {

            // 휴대폰 검색
            0 -> viewModel.isSearchWordValid.value = searchWord?.isLength10Or11() ?: false
            // 이메일 검색
            1 -> viewModel.isSearchWordValid.value =
                searchWord?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false
        }
    }

    private fun showFieldError(msg: String, fieldId: String) {
        // Routes a server message to the field named by resultType and focuses it; resultType
        // values not listed here produce no message.
        when (fieldId) {
            "mmbr_id" -> {
                viewModel.idMsg.value = msg
                formBinding.etId.requestFocus()
            }
            "mmbr_nm" -> {
                viewModel.nameMsg.value = msg
                formBinding.etName.requestFocus()
            }
            "mail_adrs", "mmbr_tlno" -> {
                viewModel.searchWordMsg.value = msg
                formBinding.etSearchWord.requestFocus()
            }
            "alert" -> if (msg.startsWith("올바르지 않은 형식의 휴대폰")) {
                viewModel.searchWordMsg.value = msg
                formBinding.etSearchWord.requestFocus()
            }
        }
    }
}
