/*
 * Returns the same fragment on every call, for code that wants its owner as a producer function.
 */
package com.talverex.simsale.ui.fragment.commerce

import androidx.fragment.app.Fragment

internal class ProductDetailFragmentOwnerLambda(val receiver: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return receiver
    }
}
