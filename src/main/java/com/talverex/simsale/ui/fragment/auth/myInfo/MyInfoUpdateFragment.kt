/*
 * Edits the phone number and e-mail address with code verification. Text fields, clicks and server
 * answers live in a fragment-scoped MyInfoViewModel and are routed to handlers registered in
 * onCreate. The member data comes from the activity-scoped MyInfoViewModel2. Two disposable sets
 * hold the SMS and e-mail countdowns, and a non-empty set marks a verification in progress.
 * Requesting an SMS code starts the SMS Retriever, and SmsReceiverRegistrar handles its success.
 * onDestroy disposes both timers and unregisters the receiver.
 */
package com.talverex.simsale.ui.fragment.auth.myInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.account.viewmodel.MyInfoViewModel
import app.account.viewmodel.MyInfoViewModel2
import app.databinding.MyInfoUpdateBinding
import app.sms.SmsReceiver
import app.ui.auth.myinfo.callback.AuthCodeListener
import app.ui.auth.myinfo.callback.AuthResponseHandler
import app.ui.auth.myinfo.callback.EmailAuthHandler
import app.ui.auth.myinfo.callback.MyInfoUpdateClickHandler
import app.ui.auth.myinfo.callback.PhoneAuthHandler
import app.ui.auth.myinfo.callback.SmsReceiverRegistrar
import app.ui.base.BaseBindingFragment
import app.viewmodel.MainViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.activity.AuthActivity
import com.talverex.simsale.util.Util
import io.reactivex.disposables.CompositeDisposable
import unnamed.MyInfoUpdateObserver

/**
 * Edits my info: a new phone number (checked, then confirmed by an SMS code) or a new e-mail
 * address (confirmed by an e-mail code); also withdrawal and logout.
 */
class MyInfoUpdateFragment : BaseBindingFragment<MyInfoUpdateBinding>(R.layout.fragment_my_info_update) {

    companion object {
        /**
         * The companion gives code outside the class access to the activity view model, the
         * binding and two actions.
         */
        fun getUserViewModel(fragment: MyInfoUpdateFragment) = fragment.accountViewModel

        fun getBinding(fragment: MyInfoUpdateFragment) = fragment.binding

        fun sendAction(fragment: MyInfoUpdateFragment, type: String) = fragment.phoneAuthRequest(type)

        /**
         * Calls resetPhoneAuthInputForm, which empties the code field and restarts the SMS
         * countdown.
         */
        fun sendPhoneCode(fragment: MyInfoUpdateFragment) = fragment.resetPhoneAuthInputForm()
    }

    /**
     * A getter, so every access casts the activity again; the host must be an AuthActivity.
     */
    private val myInfoRepository
        get() = (requireActivity() as AuthActivity).myInfoRepository

    val viewModel: MyInfoViewModel by viewModels { MyInfoViewModel(myInfoRepository) }

    /**
     * Same instance as viewModel.
     */
    val updateVm: MyInfoViewModel
        get() = viewModel

    /**
     * Activity-scoped; it is the same instance MyInfoManageFragment gets when both run in one
     * activity.
     */
    val accountViewModel: MyInfoViewModel2 by activityViewModels { MyInfoViewModel2(myInfoRepository) }

    /**
     * A Lazy object rather than a delegated property. Callers read mainViewModel.value, and only
     * then is the view model created, scoped to this fragment.
     */
    val mainViewModel = lazy {
        ViewModelProvider(this, MainViewModel(CommonAPIRepository(requireActivity()))).get(MainViewModel::class.java)
    }

    /**
     * Created with the fragment. Its listener is set in onCreate, before any registration can
     * deliver a code.
     */
    val receiver = SmsReceiver()

    /**
     * Holds the running SMS countdown. clear stops it and empties the set, and a size above zero
     * means a code is awaited.
     */
    private val smsTimer = CompositeDisposable()
    /**
     * Plays the same role for the e-mail code countdown.
     */
    private val emailTimer = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the listener before the receiver is registered means the first delivered SMS
        // already reaches AuthCodeListener.
        receiver.listener = AuthCodeListener(this)
        viewModel.run {
            mappedView.observe(this@MyInfoUpdateFragment, MyInfoUpdateClickHandler(this@MyInfoUpdateFragment))
            phoneVerifyResult.observe(this@MyInfoUpdateFragment, AuthResponseHandler(this@MyInfoUpdateFragment))
            changeEmailResult.observe(this@MyInfoUpdateFragment, PhoneAuthHandler(this@MyInfoUpdateFragment))
            updateInfoResult.observe(this@MyInfoUpdateFragment, EmailAuthHandler(this@MyInfoUpdateFragment))
            // "인증번호 받기" with a name: the new number is checked first (AuthResponseHandler then sends the code).
            requestSms.observe(this@MyInfoUpdateFragment) { phoneVerifyTrigger.value = true }
            // The four text fields share MyInfoUpdateObserver and are told apart by the first
            // argument. They are observed with the fragment, not the view, as owner.
            etPhone.observe(this@MyInfoUpdateFragment, MyInfoUpdateObserver<String>(0, this@MyInfoUpdateFragment))
            etPhoneVerify.observe(this@MyInfoUpdateFragment, MyInfoUpdateObserver<String>(1, this@MyInfoUpdateFragment))
            etChangeEmail.observe(this@MyInfoUpdateFragment, MyInfoUpdateObserver<String>(2, this@MyInfoUpdateFragment))
            etChangeEmailVerify.observe(this@MyInfoUpdateFragment, MyInfoUpdateObserver<String>(3, this@MyInfoUpdateFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(93, accountViewModel)
        binding.setVariable(144, viewModel)
        binding.setVariable(139, getString(R.string.title_member_info_input))
        binding.lifecycleOwner = viewLifecycleOwner
        // Syncs phoneEnabled and emailEnabled with the check boxes as they are when the view is
        // created.
        refreshState()
    }

    override fun onDestroy() {
        // dispose ends both countdowns for good; a disposable added afterwards is disposed at once
        // instead of running.
        smsTimer.dispose()
        emailTimer.dispose()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, for example when no code was requested; the catch swallows that.
            requireActivity().unregisterReceiver(receiver)
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Returns the fragment's root view; requireView throws when the view does not exist.
     */
    fun contextHolder(): View = requireView()

    /**
     * Leaves my info for the home screen.
     */
    fun goHome() {
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            // next carries the home navigation action id. putExtras runs after it, so an extra
            // named next in the starting intent would replace this value.
            putExtra("next", R.id.action_homeFragment)
            putExtras(activity.intent)
        })
        activity.finish()
    }

    /**
     * "send" asks for an SMS code to the new number (and listens for it), "check" confirms it.
     */
    fun phoneAuthRequest(type: String) {
        if (type == "send") {
            // The receiver is registered only in the success listener of the retriever call. A
            // failed start leaves it unregistered, and onDestroy's catch covers that case.
            SmsRetriever.getClient(requireActivity()).startSmsRetriever()
                .addOnSuccessListener(SmsReceiverRegistrar(this))
        }
        // Both send and check write the type to changeEmailTrigger; only send starts the
        // retriever.
        viewModel.changeEmailTrigger.value = type
    }

    /**
     * "send" mails a code to the new address, "check" confirms it.
     */
    fun emailAuthRequest(type: String) {
        // The same type strings drive the e-mail flow through updateInfoTrigger, with no retriever
        // involved.
        viewModel.updateInfoTrigger.value = type
    }

    /**
     * Gives callers the e-mail countdown set so they can start or stop its timer.
     */
    fun emailAuthTimerView() = emailTimer

    fun submit() {
        // Pops only this screen, returning to the one before it.
        findNavController().popBackStack()
    }

    /**
     * A new SMS code was sent: the code field is emptied and its three minutes start.
     */
    fun resetPhoneAuthInputForm() {
        viewModel.etPhoneVerify.value = ""
        // 180000 ms is three minutes. Each tick writes the text onTick receives into
        // tvPhoneRemainTime, and when time runs out phoneAuthMessage gets msg_timeout_sms.
        Util.startCountdownTimer(180000, smsTimer, onTick = { binding.tvPhoneRemainTime.text = it }) {
            viewModel.phoneAuthMessage.value = getString(R.string.msg_timeout_sms)
        }
    }

    fun hidePhoneAuth() {
        // Stops the countdown first so no later tick writes to the hidden section.
        smsTimer.clear()
        binding.cbChangePhone.isChecked = false
        // Unchecking the box alone does not close the section; refreshState copies the new state
        // into phoneEnabled.
        refreshState()
    }

    /**
     * Stops both countdowns, resets the phone part through the view model, and empties the e-mail
     * code and its message.
     */
    fun clearAuthState() {
        smsTimer.clear()
        emailTimer.clear()
        viewModel.resetPhoneAuth()
        viewModel.etChangeEmailVerify.value = ""
        viewModel.emailAuthMessage.value = ""
    }

    /**
     * True while a countdown disposable is held; clear and dispose empty the set, which makes it
     * false.
     */
    fun isSmsAuthRunning() = smsTimer.size() > 0

    fun isEmailAuthRunning() = emailTimer.size() > 0

    /**
     * The phone and e-mail parts open by their check boxes.
     */
    fun refreshState() {
        // Reads the check boxes through the binding, so call it only while the view exists.
        viewModel.phoneEnabled.value = binding.cbChangePhone.isChecked
        viewModel.emailEnabled.value = binding.cbChangeEmail.isChecked
    }
}
