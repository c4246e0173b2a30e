package app.viewmodel

import androidx.lifecycle.LiveData
import b1.q.MutableLiveData
import b1.q.c0
import app.alarm.request.AlarmSettingRequest
import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.repository.AlarmSettingRepository
import java.util.HashMap

class AlarmSettingViewModel(val alarmRepository: AlarmSettingRepository) : c0() {
	val alarmSetting: MutableLiveData<AlarmSettingRequest> = MutableLiveData<AlarmSettingRequest>()
	/**
	 * Each new AlarmSettingRequest refetches settings; the map is keyed by String.
	 */
	val alarmSettings: LiveData<HashMap<String, AlarmSettingResponse>> = b1.a.d.n0(
		alarmSetting
	) { alarmRepository.fetchAlarmSettings(it) }
}
