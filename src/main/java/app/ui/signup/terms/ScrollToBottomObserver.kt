/*
 * RxJava consumer that scrolls the sign-up form's scroll view to the bottom, ignoring the emitted
 * value.
 */
package app.ui.signup.terms

import android.view.View
import io.reactivex.functions.Consumer

class ScrollToBottomObserver(private val owner: SignUpClickListener) :
        Consumer<Boolean> {
    override fun accept(value: Boolean?) {
        owner.fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
