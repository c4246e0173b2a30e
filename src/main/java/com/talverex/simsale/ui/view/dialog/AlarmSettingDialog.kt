/*
 * Asks the user whether to receive alarms, in a bottom-sheet themed fragment that the user cannot
 * cancel. Tapping the close icon or the receive text builds an AlarmSettingRequest and posts it to
 * the view model's alarmSetting LiveData. The answer comes back through the alarmSettings
 * LiveData, which is forwarded to the listener before the dialog closes itself. The view model
 * must be created in onCreate before onViewCreated binds and observes it.
 */
package com.talverex.simsale.ui.view.dialog

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.Observer

import app.alarm.request.AlarmSettingRequest
import app.databinding.ImageTextBinding
import app.prefs.AppPrefs
import app.ui.common.binding.BindingFragment
import app.viewmodel.AlarmSettingViewModel

import com.talverex.simsale.R
import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.repository.AlarmSettingRepository

class AlarmSettingDialog(val listener: AlarmSettingListener?) : BindingFragment<ImageTextBinding>(R.layout.view_dialog_alarm_setting), View.OnClickListener {
    interface AlarmSettingListener {
        fun onResponse(response: AlarmSettingResponse)
        fun onNoResult()
    }

    lateinit var viewModel: AlarmSettingViewModel

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * The close icon sends alarm value 1 and the receive text sends 0. Clicks from any other view
     * are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClosePopUp -> {
                sendAlarmSetting(1)
            }
            R.id.tvReceive -> {
                sendAlarmSetting(0)
            }
            else -> {}
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and outside touches do not close the dialog; it is dismissed only by the
        // observer once a result arrives.
        setCancelable(false)
        val factory: ViewModelProvider.Factory = viewModelFactory {
            AlarmSettingViewModel(AlarmSettingRepository(requireContext()))
        }
        // Look up the view model in this fragment's store, creating it with the factory if absent
        val store: ViewModelStore = viewModelStore
        val canonicalName = AlarmSettingViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches the default key that ViewModelProvider.get(Class) uses, so a plain
        // get() for this class elsewhere in this store returns the same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        // ViewModelProvider reuses the instance stored under key, or builds one with the factory and
        // stores it there.
        val viewModelInstance: ViewModel = ViewModelProvider(store, factory).get(key, AlarmSettingViewModel::class.java)
        viewModel = viewModelInstance as AlarmSettingViewModel
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views while
        // the fragment is active.
        binding.setLifecycleOwner(this)
        binding.setCommerceViewModel(viewModel)
        viewModel.alarmSettings.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // A null map calls onNoResult. An empty map calls neither callback. In every case
                // dismiss() runs afterwards.
                with(t as HashMap<*, *>?) {
                    if (this != null) {
                        // Each value is passed to onResponse in HashMap iteration order, which is
                        // not defined. For example, a map holding two responses causes two
                        // onResponse calls and then one dismiss().
                        for (key in this.keys) {
                            val response: AlarmSettingResponse? = this[key] as AlarmSettingResponse?
                            response?.let { listener?.onResponse(it) }
                        }
                    } else {
                        listener?.onNoResult()
                    }
                    dismiss()
                }
            }
        })

        with(binding) {
            textView.setOnClickListener(this@AlarmSettingDialog)
            imageView.setOnClickListener(this@AlarmSettingDialog)
        }
    }

    fun sendAlarmSetting(alarm: Int) {
        val pid = AppPrefs.getPid(requireContext())
        val request = AlarmSettingRequest(pid, alarm, "1", "all")
        // postValue may be called from any thread and delivers the value on the main thread. If it
        // is posted twice before delivery, only the last request is seen.
        viewModel.alarmSetting.postValue(request)
    }
}
