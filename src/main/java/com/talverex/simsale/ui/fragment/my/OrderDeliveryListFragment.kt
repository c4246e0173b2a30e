/*
 * Shows the order delivery list in a web view. The page address is chosen in onViewCreated from
 * stored link settings and the login type, then loaded with auth and app headers on every
 * onResume. Taps on page links reach a URL handler. Review links start a review check through the
 * activity-shared MainViewModel. Other links either open a matching activity or, for guests, offer
 * a logout that returns home. Back presses step through web history before leaving the screen.
 */
package com.talverex.simsale.ui.fragment.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.data.viewmodel.FilterViewModel
import app.dialog.DialogUtil
import app.dialog.JsBridge
import app.order.callback.CheckReviewObserver
import app.order.callback.DeliveryListErrorListener
import app.prefs.AppPrefs
import app.support.viewmodel.CsMainViewModel
import app.databinding.WebViewBinding
import app.ui.base.BaseBindingFragment
import app.ui.base.DividerVisibilityListener
import app.util.ViewUtils
import app.util.ViewUtils.isUsable
import app.viewmodel.MainViewModel
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.util.CustomWebView

class OrderDeliveryListFragment : BaseBindingFragment<WebViewBinding>(R.layout.fragment_order_delivery_list) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment; its keyword field carries the page address from onViewCreated to
     * the lazy url.
     */
    private val viewModel by viewModels<FilterViewModel>({ this })
    private val orderStatusStepType by lazy {
        arguments?.getString("myPageOrderStatusStepType") ?: ""
    }
    private val repository by lazy {
        CommonAPIRepository(requireActivity())
    }
    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its
     * review-check results.
     */
    val paymentViewModel by viewModels<MainViewModel>({ requireActivity() }) { MainViewModel(repository) }
    val reviewViewModel by viewModels<CsMainViewModel> {
        val repository = CommonAPIRepository(requireContext())
        CsMainViewModel(repository)
    }
    private val isGuest by lazy {
        val userType = AppPrefs.getLogin(requireActivity())?.userType
        userType != null && userType == getString(R.string.user_guest)
    }

    /**
     * Built once on first use, so the token values read here stay fixed for this fragment instance
     * even if the stored tokens later change.
     */
    private val extraHeaders: HashMap<String, String> by lazy {
        HashMap<String, String>().apply {
            put("app-name", getString(R.string.app_name))
            put("app-version-code", AppPrefs.getVersionCode(requireContext()).toString())
            put("app-version-name", AppPrefs.getVersionName(requireContext()))
            put("JSN-AUTH", AppPrefs.getAccessToken(requireContext()))
            put("JSN-REAUTH", AppPrefs.getRefreshToken(requireContext()))

            // MEMBER-TYPE is "01" when a member is logged in and "02" otherwise.
            put(
                "MEMBER-TYPE",
                if (AppPrefs.isMemberLoggedIn(requireContext()))
                    "01"
                else
                    "02"
            )

            put("uid", AppPrefs.getUid(requireContext()))
        }
    }

    /**
     * Cached on the first read in onResume, so it holds the keyword set by onViewCreated. A later
     * change to keyword is not seen, and a null keyword loads an empty address.
     */
    private val url by lazy {
        viewModel.keyword ?: ""
    }

    /**
     * Goes back through the web view's history while it has earlier entries, and leaves the screen
     * only once none remain.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it handles back presses only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {
                findNavController().navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen reloads the page with the cached
        // headers.
        binding.webView.loadUrl(url, extraHeaders)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.initView(this, view)

        val context = requireContext()
        val isGuestLogin by lazy {
            AppPrefs.getLogin(context)?.userType == context.getString(R.string.user_guest)
        }

        // Guests get the old-order link. Other users get the order link, with the step type
        // appended when the argument is usable; for example, step type "X" yields orderGet
        // followed by "?step=X".
        viewModel.keyword =
            if (isGuestLogin) {
                AppPrefs.getVersion(requireContext()).links?.jpayLink?.link?.oldOrderGet
            } else {
                if (orderStatusStepType.isUsable) {
                    AppPrefs.getVersion(requireContext()).links?.jpayLink?.link?.orderGet + "?step=${orderStatusStepType}"
                } else {
                    AppPrefs.getVersion(requireContext()).links?.jpayLink?.link?.orderGet
                }
            }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            url = getString(R.string.title_order_ship_inquiry)
            fragment = this@OrderDeliveryListFragment
            viewModel = paymentViewModel
            isLoading = AppPrefs.isMemberLoggedIn(requireContext())

            webView.onHandleUrlListener = object : CustomWebView.OnHandleUrlListener {
                override fun handle(intent: Intent) {
                    val action = intent.data.toString()

                    // Review links carry review_idx, order_no and an optional option_val as query
                    // parameters.
                    if (action.contains("view://shop.example?review_idx=")) {
                        with(intent) {
                            val reviewIdx = data?.getQueryParameter("review_idx")
                            val orderNo = data?.getQueryParameter("order_no")
                            val optionVal = data?.getQueryParameter("option_val")

                            // Without both a review index and an order number, no check is made
                            // and the tap is dropped.
                            if (TextUtils.isEmpty(reviewIdx) || TextUtils.isEmpty(orderNo)) return

                            val checkReviewObserver = CheckReviewObserver(
                                this@OrderDeliveryListFragment,
                                reviewIdx.orEmpty(),
                                orderNo.orEmpty(),
                                optionVal
                            )

                            // The observer receives the check result and is registered with the
                            // fragment itself as lifecycle owner.
                            paymentViewModel.checkReview(checkReviewObserver.reviewIdx)
                                .observe(this@OrderDeliveryListFragment, checkReviewObserver)
                        }
                    } else {
                        // For guests the link is not opened. Confirming the dialog clears
                        // auto-login, tokens and saved login, then goes home.
                        if (isGuest) {
                            DialogUtil.showConfirmDialogWithListener(
                                requireContext(),
                                getString(R.string.msg_page_move_non_member_logout),
                                null
                            ) {
                                AppPrefs.setAutoLogin(requireContext(), false)
                                AppPrefs.saveTokens(requireContext(), "", "")
                                AppPrefs.saveLogin(requireContext(), null)

                                DataBinding.goHome(requireParentFragment())
                            }
                        } else {
                            // For members, the link's intent is handed to the system to start a
                            // matching activity.
                            requireContext().startActivity(intent)
                        }
                    }
                }
            }

            // Page scripts reach this bridge under the name Native; its callback is a
            // DeliveryListErrorListener bound to this fragment.
            webView.addJavascriptInterface(JsBridge().apply {
                callback = DeliveryListErrorListener(this@OrderDeliveryListFragment)
            }, "Native")

            // The divider listener is notified on every scroll change in the web view's tree.
            webView.viewTreeObserver.addOnScrollChangedListener(DividerVisibilityListener(webView))
        }
    }

}
