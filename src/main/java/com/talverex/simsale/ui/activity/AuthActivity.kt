/*
 * Hosts the authentication screens in one navigation graph whose start screen comes from the
 * "authType" extra of the launching Intent. onCreate inflates the layout, registers both
 * repositories as lifecycle observers, gets the auth and my-info view models scoped to this
 * activity, and then sets the graph's start destination. onDestroy unregisters the repositories.
 * Callers get their launch Intents from the companion, which keeps one Intent for each
 * AuthIntentProvider constant.
 */
package com.talverex.simsale.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LayoutHolder
import app.account.viewmodel.AuthViewModel
import app.account.viewmodel.MyInfoViewModel2
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.MyInfoRepository

class AuthActivity : AppCompatActivity() {

    /**
     * Falls back to the simple login destination when the extra is absent. The lazy delegate waits
     * to read intent until first use, which happens in onCreate.
     */
    private val authTypeLazy = lazy {
        intent?.getIntExtra("authType", R.id.simpleLoginFragment)
    }
    private val idAuthTypeLazy = lazy {
        intent?.getStringExtra("idAuthType") ?: ""
    }

    val authType: Int? by authTypeLazy

    /**
     * Built once, on first use, with this activity. The lifecycle registration and the view model
     * therefore share one repository.
     */
    private val authRepositoryLazy = lazy {
        AuthAPIRepository(this)
    }
    private val myInfoRepositoryLazy = lazy {
        MyInfoRepository(this)
    }

    val myInfoRepository: MyInfoRepository by myInfoRepositoryLazy
    private val authRepository: AuthAPIRepository by authRepositoryLazy

    private lateinit var binding: LayoutHolder

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutHolder.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycle.addObserver(authRepository)
        lifecycle.addObserver(myInfoRepository)

        val authViewModel = ViewModelProvider(this, AuthViewModel(authRepository)).get(
            AuthViewModel::class.java
        )
        val myInfoViewModel = ViewModelProvider(this, MyInfoViewModel2(myInfoRepository)).get(
            MyInfoViewModel2::class.java
        )
        (supportFragmentManager.findFragmentById(R.id.nav_host_auth_fragment) as NavHostFragment?)?.apply {
            this@AuthActivity.navController = navController
            // If the host already shows the requested destination, the graph is left as it is.
            // Otherwise nav_auth is inflated with its start destination replaced. For example, an
            // Intent from orderLoginProvider makes orderLoginFragment the first screen.
            if (navController.currentDestination?.id != authType) {
                val navGraph = this@AuthActivity.navController.navInflater.inflate(R.navigation.nav_auth)
                try {
                    // A null authType leaves the graph unchanged. Any exception while setting the
                    // start destination or the graph ends the activity.
                    authType?.also { id ->
                        navGraph.setStartDestination(id)
                        this@AuthActivity.navController.setGraph(navGraph, null)
                    }
                } catch (e: Exception) {
                    finish() // closing.
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the observers added in onCreate before the superclass runs its own teardown.
        lifecycle.removeObserver(authRepository)
        lifecycle.removeObserver(myInfoRepository)
        super.onDestroy()
    }

    companion object {
        /**
         * Each Intent is built once by its AuthIntentProvider constant, which serves as the lazy
         * initializer, and every later call returns that same instance. The JVM names stop these
         * private getters from clashing with the public getXxxIntent functions.
         */
        @get:JvmName("simpleLoginIntentLazy")
        private val simpleLoginIntent by lazy(AuthIntentProvider.simpleLoginProvider)
        @get:JvmName("orderLoginIntentLazy")
        private val orderLoginIntent by lazy(AuthIntentProvider.orderLoginProvider)
        @get:JvmName("signUpIntentLazy")
        private val signUpIntent by lazy(AuthIntentProvider.signUpProvider)
        @get:JvmName("changePwGuideIntentLazy")
        private val changePwGuideIntent by lazy(AuthIntentProvider.changePwGuideProvider)
        @get:JvmName("signUpCompleteIntentLazy")
        private val signUpCompleteIntent by lazy(AuthIntentProvider.signUpCompleteProvider)
        @get:JvmName("withdrawIntentLazy")
        private val withdrawIntent by lazy(AuthIntentProvider.withdrawProvider)
        @get:JvmName("myInfoIntentLazy")
        private val myInfoIntent by lazy(AuthIntentProvider.myInfoProvider)

        fun getSimpleLoginIntent() = simpleLoginIntent
        fun getOrderLoginIntent() = orderLoginIntent
        fun getSignUpIntent() = signUpIntent
        fun getWithdrawIntent() = withdrawIntent
        fun getChangePwGuideIntent() = changePwGuideIntent
        fun getSignUpCompleteIntent() = signUpCompleteIntent
        fun getMyInfoIntent() = myInfoIntent
        /** Extras that open the login before an order (member or guest order). */
        fun authExtras(): Intent = orderLoginIntent
        /** Extras that open the member login (a like, a coupon download). */
        fun authType(): Intent = simpleLoginIntent
        /**
         * Returns the same cached simple-login Intent as authType() and getSimpleLoginIntent().
         */
        fun getAuthType(): Intent = simpleLoginIntent
    }

}
