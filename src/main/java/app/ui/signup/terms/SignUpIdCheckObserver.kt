/*
 * Shows the result of the ID availability check on the sign-up form by writing the message into
 * genderLiveData.
 */
package app.ui.signup.terms

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment

class SignUpIdCheckObserver(private val fragment: SignUpFormFragment) : Observer<Response> {

    override fun onChanged(response: Response?) {
        when (response?.resultCode) {
            // On 200 the local available-ID text is shown and the ID message is colored gray.
            200 -> {
                fragment.viewModel.genderLiveData.value = fragment.getString(R.string.msg_available_id)
                fragment.binding.layoutForm.tvIdMessage.setTextColor(
                        ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.gray_hint
                        )
                )
            }

            // On 412 the server message is shown with the text color left as it was; any other
            // code changes nothing.
            412 -> fragment.viewModel.genderLiveData.value = response?.resultMsg ?: ""
        }
    }
}
