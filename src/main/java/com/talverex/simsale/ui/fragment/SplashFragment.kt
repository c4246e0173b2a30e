/*
 * Shows the splash screen, picks a splash image from stored JSON by date range, registers the push
 * token, and logs in, moving on through action_homeFragment once login reports true. The
 * fragment's lazy repository is passed into SplashViewModel, so checkPID and login use the same
 * instance the fragment registers as a lifecycle observer. onCreate sets refreshTrigger, which
 * switchMap turns into a repository.login() call. onViewCreated then observes loginState, and that
 * observer is what reacts to the login result.
 */
package com.talverex.simsale.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.talverex.simsale.R
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import app.viewmodel.MainViewModel
import com.talverex.simsale.data.model.SplashContent
import app.databinding.SplashBinding
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.util.Logger
import me.leolin.shortcutbadger.ShortcutBadger
import app.utils.setStatusBarMainColor
import java.util.Date

class SplashFragment : Fragment(R.layout.fragment_splash) {

    private val repository: CommonAPIRepository by lazy {
        CommonAPIRepository(requireActivity())
    }

    private val  viewModel:MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val  splashViewModel: SplashViewModel by lazy {

        // The view model itself serves as the factory for its own instance
        ViewModelProvider(this, SplashViewModel(repository)).get(SplashViewModel::class.java)
    }

    private var binding :SplashBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository follows this fragment's lifecycle; onDestroy removes it again.
        lifecycle.addObserver(repository)
        // Setting any value, even null, makes switchMap call repository.login(), whose result
        // loginState passes on once observed.
        splashViewModel.refreshTrigger.value=null
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        this.setStatusBarMainColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding= SplashBinding.bind(view)
        var image:String?=null
        val json=requireActivity().getSharedPreferences("pref",0)
            .getString("splashInfo","[]")
        json?.let {
            val currentDate=Date()
            val content=Gson().fromJson(json,Array<SplashContent>::class.java)
            // The first entry whose window contains now wins. Both checks are strict, so an entry
            // starting exactly now is skipped.
            for (c in content){
                //已经开始，还没有结束
                if(AppPrefs.dateFormat.parse(c.startDate).before(currentDate)
                    &&AppPrefs.dateFormat.parse(c.endDate).after(currentDate)){
                    image=c.image
                    break
                }
            }
        }
        // Passes null when no stored entry is currently active.
        binding!!.setTitle(image)
        // The push token is only requested when Google Play services are available
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())== ConnectionResult.SUCCESS){
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful){
                        // An empty token is not sent to checkPID.
                        if (!TextUtils.isEmpty(task.result)) {
                            splashViewModel.repository.checkPID(task.result?:"")
                            Logger.debug("token = ${task.result}")
                        }
                    }else{
                        // When fetching the token fails, the Firebase installation is deleted.
                        FirebaseInstallations.getInstance().delete()
                    }
                }
        }


        splashViewModel.loginState.observe(viewLifecycleOwner, Observer {
            // A false result leaves the user on the splash screen.
            if (it){
                val context = requireContext()
                // Clears the stored unread count and the launcher badge before leaving.
                AppPrefs.setUnreadNew(context, 0)
                ShortcutBadger.applyCount(context, 0)
                this@SplashFragment.findNavController()
                    .navigate(R.id.action_homeFragment,null)
            }
        })
    }



    /**
     * Acts as its own factory: create ignores modelClass and builds a new instance holding the
     * same repository.
     */
    class SplashViewModel(val repository:CommonAPIRepository):BaseObservableViewModel(),ViewModelProvider.Factory{

        val refreshTrigger= MutableLiveData<Void>()

        /**
         * Each refreshTrigger value swaps to a fresh login LiveData and drops the previous one.
         */
        val loginState=Transformations.switchMap(refreshTrigger){
            repository.login()
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SplashViewModel(repository) as T
        }
    }
}
