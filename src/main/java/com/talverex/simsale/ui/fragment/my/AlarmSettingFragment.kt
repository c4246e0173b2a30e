/*
 * Shows the notification switches as a list built from the sub-items of a parcelable settings row,
 * and turns each tap into a request on the shared SettingViewModel. onCreate ties the three
 * repositories to this fragment's lifecycle and registers observers for the view model's app info,
 * alarm settings and setting item. onCreateView fills the list from the row, then calls refresh. A
 * tap comes in through toggleAlarm, which passes to the companion's updateSetting; that writes
 * alarmSettingRequest. toSwitchState maps a server flag of any type to the 0/1 state the rows use.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.alarm.request.AlarmSettingRequest
import app.databinding.SettingBinding
import app.order.callback.AlarmResultObserver
import app.order.callback.AlarmSettingObserver
import app.order.callback.AlarmToggleObserver
import app.prefs.AppPrefs
import app.support.viewmodel.SettingViewModel
import app.ui.adapter.setting.SettingAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingItem
import com.talverex.simsale.repository.AlarmSettingRepository
import com.talverex.simsale.repository.SettingRepository
import com.talverex.simsale.ui.fragment.auth.BaseAuthFragment

/**
 * Notification switches (benefit push, coupon, point, live, restock, discount). The rows come
 * from the settings row handed over as "keyAlarmSettingMenu"; each change is sent to check_arm.php
 * and the switches are then read again from get_app_info.php.
 */
class AlarmSettingFragment : BaseAuthFragment() {

    private lateinit var binding: SettingBinding

    /**
     * Lazy, so requireActivity is only called once the fragment is attached; the view model
     * factory below is the first to read these.
     */
    private val alarmSettingRepository by lazy { AlarmSettingRepository(requireActivity()) }
    private val settingRepository by lazy { SettingRepository(requireActivity()) }

    val viewModel by viewModels<SettingViewModel> {
        SettingViewModel(authRepository, settingRepository, alarmSettingRepository)
    }

    /**
     * Held as a Lazy object, not a delegate, so callers read .value. The adapter gets the same
     * view model the observers watch.
     */
    val adapterLiveData = lazy { SettingAdapter(requireActivity(), viewModel) }

    /**
     * The same row instance on every call, so the switch states written into its sub-items stay.
     */
    private val menuItem: SettingItem? by lazy {
        arguments?.getParcelable("keyAlarmSettingMenu")
    }

    /**
     * Exposes the lazy row under the JVM name menuItemRow, next to the Kotlin name getMenuItem.
     */
    @JvmName("menuItemRow")
    fun getMenuItem(): SettingItem? = menuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added here and removed in onDestroy, so each repository sees this fragment's lifecycle
        // events for as long as the fragment lives.
        lifecycle.addObserver(authRepository)
        lifecycle.addObserver(alarmSettingRepository)
        lifecycle.addObserver(settingRepository)

        // The owner is the fragment, not the view lifecycle, so these observers stay registered
        // from onCreate until onDestroy.
        viewModel.appInfo.observe(this, AlarmSettingObserver(this))
        viewModel.alarmSettings.observe(this, AlarmResultObserver(this))
        viewModel.settingItem.observe(this, AlarmToggleObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@AlarmSettingFragment
            // 41 fragment, 151 view model
            setVariable(41, this@AlarmSettingFragment)
            title = getString(R.string.title_alarm_setting)
            setVariable(151, viewModel)
        }
        binding.recyclerView.adapter = adapterLiveData.value
        // filterNotNull drops null entries. With no row, or a row without sub-items, the list
        // handed to the adapter is null.
        adapterLiveData.value.submitList(getMenuItem()?.subMenuItems?.filterNotNull())
        handleScroll(binding.recyclerView, binding.divider)

        // Runs on every view creation, so coming back to this screen reads the switches again.
        viewModel.refresh()
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(authRepository)
        lifecycle.removeObserver(alarmSettingRepository)
        lifecycle.removeObserver(settingRepository)
        super.onDestroy()
    }

    /**
     * 0 is on and 1 is off, as the switch rows draw it: true, "Y" and 0 count as on.
     */
    fun toSwitchState(flag: Any?): Int {
        // Worked values: true or "Y" give 0; false, "N", 1 or null give 1; an Int 0 gives 0. Only
        // a String exactly equal to "Y" counts as on.
        val condition = when (flag) {
            is Boolean -> flag
            is String -> flag == "Y"
            else -> flag == 0
        }
        return if (condition) 0 else 1
    }

    fun toggleAlarm(switchOnOff: Int, mode: String) {
        updateSetting(this, switchOnOff, mode)
    }

    companion object {
        /**
         * Sends the opposite of the row's current state for one kind of notification; "onoff" 0
         * switches it on and 1 off.
         */
        fun updateSetting(fragment: AlarmSettingFragment, switchOnOff: Int, mode: String) {
            // Only writes the request; sending it is left to the view model. switchOnOff 0 sends
            // checkAlarm 1, and any other value sends 0. The pid is read from prefs on each call.
            fragment.viewModel.alarmSettingRequest.value = AlarmSettingRequest(
                pid = AppPrefs.getPid(fragment.requireActivity()),
                checkAlarm = if (switchOnOff == 0) 1 else 0,
                mode = mode
            )
        }
    }
}
