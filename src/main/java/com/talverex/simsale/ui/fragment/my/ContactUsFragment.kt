/*
 * Shows an enquiry form whose category is fixed by the ContactType argument. Two observers watch
 * the view model's submit status and result. onCreate stores the category on the view model before
 * it registers those observers. onViewCreated binds the fragment, the view model and a title
 * chosen by type, and makes the agreement label clickable.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.databinding.FragmentContactUsBinding
import app.order.callback.ContactConfirmObserver
import app.order.callback.ContactResponseObserver
import app.order.callback.PrivacyPolicySpan
import app.support.viewmodel.CounselViewModel
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository

/**
 * Partner or bulk-purchase enquiry form (set_counsel.php); "keyContactType" picks which one. The
 * answer of the server is shown in a dialog.
 */
class ContactUsFragment : BaseBindingFragment<FragmentContactUsBinding>(R.layout.fragment_contact_us) {

    /**
     * The kinds of enquiry this form sends; csCate is the category sent with it.
     */
    enum class ContactType(val csCate: Int) {
        Partner(1),
        BulkPurchase(2)
    }

    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    val viewModel by viewModels<CounselViewModel> { CounselViewModel(repository) }

    private val contactType by lazy {
        // A missing argument or a null value falls back to Partner. A Serializable of any other
        // type makes the cast throw.
        arguments?.getSerializable("keyContactType") as ContactType? ?: ContactType.Partner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Set in onCreate, before any submit can happen, so every request carries 1 for Partner or
        // 2 for BulkPurchase.
        viewModel.csCategory.value = contactType.csCate
        viewModel.submitStatus.observe(this, ContactConfirmObserver(this))
        viewModel.submitResult.observe(this, ContactResponseObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(
            if (contactType == ContactType.BulkPurchase) R.string.footer_contact_purchase else R.string.footer_contact
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // 41 fragment, 151 view model, 19 form title, 139 toolbar title
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        // The same string fills both the form title and the toolbar title.
        binding.setVariable(19, title)
        binding.setVariable(139, title)

        // The agreement label opens the privacy policy.
        view.findViewById<TextView>(R.id.tvPersonalAgree)?.let { label ->
            val text = SpannableString(label.text)
            // The span covers offsets 0 to length, so a tap anywhere on the label reaches
            // PrivacyPolicySpan. Without the LinkMovementMethod set below, the span would receive
            // no clicks.
            text.setSpan(PrivacyPolicySpan(this), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            label.text = text
            label.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
