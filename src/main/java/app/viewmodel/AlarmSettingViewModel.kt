/*
 * Turns each AlarmSettingRequest set on alarmSetting into the repository's fetchAlarmSettings
 * LiveData, exposed as alarmSettings.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.alarm.request.AlarmSettingRequest
import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.repository.AlarmSettingRepository
import java.util.HashMap
import androidx.lifecycle.Transformations

class AlarmSettingViewModel(val alarmRepository: AlarmSettingRepository) : ViewModel() {
	val alarmSetting: MutableLiveData<AlarmSettingRequest> = MutableLiveData<AlarmSettingRequest>()
	/**
	 * Only the latest request's source is forwarded; the previous repository LiveData is dropped
	 * when a new request arrives.
	 */
	val alarmSettings: LiveData<HashMap<String, AlarmSettingResponse>> = Transformations.switchMap(
		alarmSetting
	) { alarmRepository.fetchAlarmSettings(it) }
}
