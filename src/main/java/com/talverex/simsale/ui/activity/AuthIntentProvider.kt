/*
 * Builds the launch Intents for AuthActivity. Each constant returns a new Intent that carries only
 * extras, mainly "authType", the destination id that AuthActivity uses as its graph's start
 * screen. The enum implements Function0<Intent>, so each constant can be passed straight to lazy
 * as an initializer. The when has no else branch, so a new constant will not compile until it gets
 * its own branch here.
 */
package com.talverex.simsale.ui.activity

import android.content.Intent
import com.talverex.simsale.R

enum class AuthIntentProvider: Function0<Intent> {
    changePwGuideProvider,
    simpleLoginProvider,
    myInfoProvider,
    orderLoginProvider,
    signUpCompleteProvider,
    signUpProvider,
    withdrawProvider;

    override fun invoke(): Intent {
        return when (this) {
            simpleLoginProvider -> {
                Intent().apply {
                    putExtra("authType", R.id.simpleLoginFragment)
                }
            }
            orderLoginProvider -> {
                Intent().apply {
                    putExtra("authType", R.id.orderLoginFragment)
                }
            }
            signUpProvider -> {
                Intent().apply {
                    putExtra("authType", R.id.signUpFragment)
                }
            }
            signUpCompleteProvider -> {
                Intent().apply {
                    putExtra("authType", R.id.signUpCompleteFragment)
                }
            }
            changePwGuideProvider -> {
                Intent().apply {
                    putExtra("authType", R.id.changePwGuideFragment)
                }
            }
            // myInfoProvider and withdrawProvider open the same fragment. Only their idAuthType
            // extra tells them apart.
            myInfoProvider -> {
                Intent().apply {
                    putExtra("authType", R.id.idAuthorizeFragment)
                    putExtra("idAuthType", "myInfo")
                }
            }
            withdrawProvider -> {
                Intent().apply {
                    putExtra("authType", R.id.idAuthorizeFragment)
                    putExtra("idAuthType", "withdraw")
                }
            }
        }
    }
}
