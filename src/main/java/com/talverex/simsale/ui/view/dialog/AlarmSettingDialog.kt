package com.talverex.simsale.ui.view.dialog

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import b1.q.g0
import b1.q.i0
import b1.q.j0
import androidx.lifecycle.Observer

import app.alarm.request.AlarmSettingRequest
import app.databinding.ImageTextBinding
import app.prefs.AppPrefs
import app.ui.common.binding.BindingFragment
import app.viewmodel.AlarmSettingViewModel

import com.talverex.simsale.R
import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.repository.AlarmSettingRepository

/**
 * listener may be null. In that case responses and the no-result case are dropped.
 */
class AlarmSettingDialog(val listener: AlarmSettingListener?) : BindingFragment<ImageTextBinding>(R.layout.view_dialog_alarm_setting), View.OnClickListener {
    interface AlarmSettingListener {
        fun onResponse(response: AlarmSettingResponse)
        fun onNoResult()
    }

    lateinit var viewModel: AlarmSettingViewModel

    override fun l(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onClick(v: View) {
        // The close icon sends 1 and tvReceive sends 0. Other ids do nothing.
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
        o(false)
        val factory: ViewModelProvider.Factory = viewModelFactory {
            AlarmSettingViewModel(AlarmSettingRepository(requireContext()))
        }
        // Look up the view model in this fragment's store, creating it with the factory if absent
        val store: j0 = viewModelStore
        // Local and anonymous classes have no canonical name, so they cannot form the key.
        val canonicalName = AlarmSettingViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This uses the same key format as ViewModelProvider's default key, so a lookup made
        // through a ViewModelProvider finds the same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModelInstance: ViewModel? = store.a[key]
        if (AlarmSettingViewModel::class.java.isInstance(viewModelInstance)) {
            // A reused instance is passed to factory.b only when the factory is an i0.
            if (factory is i0) {
                factory.b(viewModelInstance)
            }
        } else {
            // A factory that is a g0 also receives the key. Otherwise only the class is passed.
            viewModelInstance = if (factory is g0) {
                factory.c(key, AlarmSettingViewModel::class.java)
            } else {
                factory.a(AlarmSettingViewModel::class.java)
            }
            // put returns whatever was stored under the key before, and e() runs on that displaced
            // instance.
            store.a.put(key, viewModelInstance)?.e()
        }
        viewModel = viewModelInstance as AlarmSettingViewModel
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.A(this)
        binding.setCommerceViewModel(viewModel)
        viewModel.alarmSettings.observe(this, object : Observer {
            override fun d(t: Any?) {
                // A null map calls onNoResult. An empty map calls neither callback. In every case
                // k(false, false) runs afterwards.
                with(t as HashMap<*, *>?) {
                    if (this != null) {
                        // Each non-null value goes to the listener once and keys are ignored. The
                        // order follows HashMap iteration, which is unspecified.
                        for (key in this.keys) {
                            val response: AlarmSettingResponse? = this[key] as AlarmSettingResponse?
                            response?.let { listener?.onResponse(it) }
                        }
                    } else {
                        listener?.onNoResult()
                    }
                    k(false,false)
                }
            }
        })

        with(binding) {
            textView.setOnClickListener(this@AlarmSettingDialog)
            imageView.setOnClickListener(this@AlarmSettingDialog)
        }
    }

    fun sendAlarmSetting(alarm: Int) {
        // pid is read from AppPrefs again on every send.
        val pid = AppPrefs.getPid(requireContext())
        val request = AlarmSettingRequest(pid, alarm, "1", "all")
        viewModel.alarmSetting.postValue(request)
    }
}
