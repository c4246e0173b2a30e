/*
 * Reacts to the alarm result by showing a success dialog with the returned text, storing the alarm
 * flag in AppPrefs, and then redrawing LiveFragment's liveAdapter.
 */
package com.talverex.simsale.ui.fragment.home

import androidx.lifecycle.Observer
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import com.talverex.simsale.R

/**
 * The answer to the live list's alarm request: the date the alarm was set, or null when it was
 * refused. On success the alarm is remembered and the schedule row drops its alarm button.
 */
class LiveAlarmObserver(private val fragment: LiveFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        // Empty text is treated the same as null, so nothing changes.
        if (value.isNullOrEmpty()) return
        DialogUtil.showUpdateDialog(fragment.requireActivity(), fragment.getString(R.string.msg_live_alarm_success, value))
        AppPrefs.setLiveOnOff(fragment.requireContext(), true)
        fragment.liveAdapter.notifyDataSetChanged()
    }
}
