/*
 * Shows the order or gift checkout page in a WebView and acts as the native side of that page. The
 * start URL is built once from the fragment arguments: cart item ids and an optional gift flag,
 * plus the uid for non-members. It is loaded through loadUrlWithToken. Codes sent by the page
 * reach receiveMessage, which starts SMS code retrieval or a contact picker, and results go back
 * to the page as JSON through CL_PAY.pushMessage. System back and the toolbar home button share
 * onBackRequested, and overrideUrl turns cart and completion URLs into native navigation.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.talverex.simsale.R
import app.databinding.OrderWebBinding
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.fragment.common.BaseWebFragment
import app.ui.callback.NavDirectionsFactory
import app.live.detail.ArgsHolder
import app.live.detail.SmsRetrieverSuccessListener
import app.utils.loadUrlWithToken
import org.json.JSONObject

class OrderFragment : BaseWebFragment(R.layout.fragment_order) {

    private val cidx by lazy { requireArguments().getIntegerArrayList("cidx") }
    private val isGuest by lazy { requireArguments().getBoolean("isGuest", false) }
    private val isGift by lazy { requireArguments().getBoolean("is_gift", false) }
    /**
     * Adds each cart id as a repeated cidx[] parameter, using '?' for the first one and '&' after
     * that. For example, base "/order" with ids [3,5] gives "/order?cidx[]=3&cidx[]=5", and a gift
     * order then adds "&giftyn=Y".
     */
    private val url by lazy {
        val url = StringBuilder(requireArguments().getString("url", ""))
        cidx?.iterator()?.forEach {
            if (!url.toString().contains("?")) {
                url.append("?")
            } else {
                url.append("&")
            }
            url.append("cidx[]=").append(it)
        }
        if (isGift) url.append("&giftyn=Y")
        url.toString()
    }
    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    private lateinit var binding: OrderWebBinding

    /**
     * Runs only when the picker returned data on API 26 or above. It reads the phone number and
     * display name from the picked row and pushes them to the page as {"name","phone"}.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.data != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var cursor: Cursor? = null
                try {
                    val resolver = requireActivity().contentResolver
                    cursor = resolver.query(activityResult.data!!.data!!, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        var phoneNumber: String? = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)
                        val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        var name: String? = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        // A contact saved without a name can report the number as its display
                        // name, so an identical name is sent as empty.
                        if (phoneNumber == name) name = ""
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            // For example, "+82 10 1234 5678" becomes "0 10 1234 5678" after the
                            // prefix swap, then "01012345678" once the spaces are removed.
                            if (phoneNumber != null && phoneNumber.startsWith("+82")) {
                                phoneNumber = phoneNumber.replace("+82", "0")
                            }
                            phoneNumber = phoneNumber?.replace(" ".toRegex(), "")
                        }
                        val json = JSONObject()
                        json.put("name", name)
                        json.put("phone", phoneNumber)
                        binding.wvOrder.loadUrl("javascript:CL_PAY.pushMessage($json);")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closes the cursor whether the query succeeded or threw.
                    cursor?.close()
                }
            }
        }
    /**
     * Set by message 1009 and cleared by 1010. While it is set, back asks for confirmation before
     * leaving.
     */
    private var smsAuthPending = false
    inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (intent == null) return
            val extras = intent.extras ?: return
            val str = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String
            if (TextUtils.isEmpty(str)) return
            // The code is the first 6 characters after the second '['
            binding.wvOrder.loadUrl(
                StringBuilder("javascript:CL_PAY.pushMessage(")
                    .append(JSONObject().put("code", if (TextUtils.isEmpty(str)) "" else (str!!.split("[")).let {
                        // For example, "a[b[123456 ok" splits into ["a","b","123456 ok"], and the
                        // third part's first six characters "123456" are sent as
                        // {"code":"123456"}. The third part must be longer than six characters, so
                        // a part of exactly six sends an empty code.
                        if (it.size > 2 && it[2].length > 6) it[2].substring(0, 6) else ""
                    })).append(')').toString()
            )
        }
    }
    /**
     * Created when message 1009 arrives. If it is non-null, onDestroy unregisters it from the
     * activity.
     */
    var smsReceiver : SmsReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the back callback to this fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.let { dispatcher ->
            dispatcher.addCallback(this) { onBackRequested() }
        }
    }

    override fun onDestroy() {
        smsReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackRequested()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The checks run in order. A pending SMS check is handled first, before the URL is looked at.
     * A null page URL throws at the !! inside the try, and the catch then just pops the back
     * stack.
     */
    private fun onBackRequested() {
        val currentUrl = binding.wvOrder.url
        try {
            when {
                smsAuthPending -> {
                    DialogUtil.showConfirmDialog(
                        requireActivity(),
                        getString(R.string.msg_sms_auth_backey),
                        listener = {
                            findNavController().popBackStack()
                        }
                    )
                }
                // On a payment provider page, confirming the cancel reloads the order start URL,
                // built the same way as in onViewCreated, instead of leaving the screen.
                currentUrl!!.contains("inicis.com") || currentUrl.contains("mobilians.co.kr") -> {
                    DialogUtil.showConfirmDialog(
                        requireActivity(),
                        getString(R.string.msg_pay_really_cancel),
                        listener = {
                            val sbUrl = StringBuilder(url)
                            if (!AppPrefs.isMemberLoggedIn(requireContext())) {
                                sbUrl.append("&uid=").append(AppPrefs.getUid(requireActivity()))
                            }
                            binding.wvOrder.loadUrlWithToken(sbUrl.toString())
                        }
                    )
                }
                // Backing out of a payment result page goes to order completion with null
                // arguments, not to the previous screen.
                currentUrl.contains("/ok") || currentUrl.contains("/payok") -> {
                    findNavController().navigate(
                        NavDirectionsFactory.actionOrderComplete(null, null)
                    )
                }
                else -> findNavController().popBackStack()
            }
        } catch (e: Exception) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OrderWebBinding.bind(view)
        // The gift or order title string is bound through setUrl. Loading is shown until the base
        // web handling changes it.
        binding.setUrl(getString(if (isGift) R.string.title_gift else R.string.title_order))
        binding.setLoading(true)
        initWebView(binding.wvOrder)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= 21) cookieManager.setAcceptThirdPartyCookies(binding.wvOrder, true)
        val sbUrl = StringBuilder(url)
        // Non-members are identified by their stored uid, which is appended with '&' to the query
        // string already built.
        if (!AppPrefs.isMemberLoggedIn(requireContext())) {
            sbUrl.append("&uid=").append(AppPrefs.getUid(requireActivity()))
        }
        binding.wvOrder.loadUrlWithToken(sbUrl.toString())
    }

    /**
     * Returning true means the URL was handled by native navigation and the WebView will not load
     * it. Any other URL falls back to the base behaviour.
     */
    override fun overrideUrl(url: String): Boolean {
        return if (url.contains("/cart/get")) {
            findNavController().navigate(
                R.id.action_cartFragment
            )
            true
        } else if (url.contains("/order/ok") || url.contains("/order/payok")) {
            findNavController().navigate(
                R.id.action_orderCompleteFragment, ArgsHolder.orderCompleteFragment(url)
            )
            true
        } else {
            super.overrideUrl(url)
        }
    }

    /**
     * type is a numeric code sent by the page. Codes that are not handled here are ignored.
     */
    override fun receiveMessage(
        type: Int,
        msg: String
    ) {
        when (type) {
            1008 -> repository.analyticsOrderAmount(msg)
            1009 -> {
                // Each 1009 message replaces the receiver with a new one and starts a fresh SMS
                // Retriever session.
                smsReceiver = SmsReceiver()
                SmsRetriever.getClient(requireActivity()).startSmsRetriever()
                    .addOnSuccessListener(
                        SmsRetrieverSuccessListener(this)
                    )
                smsAuthPending = true
            }
            1010 -> smsAuthPending = false
            1011 -> {
                val intent = Intent(Intent.ACTION_PICK)
                intent.data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                // Picking from the Phone content URI gives a row that has both the NUMBER and
                // DISPLAY_NAME columns read in contactPickerLauncher.
                contactPickerLauncher.launch(intent, null)
            }
        }
    }
}
