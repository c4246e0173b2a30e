/*
 * Posts true when a non-null SettingAppInfo with resultCode 200 has liveOnoff exactly equal to
 * "Y", and false for any other liveOnoff; null responses and other codes post nothing.
 */
package app.callbacks

import com.talverex.simsale.data.model.SettingAppInfo
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class LiveOnOffCallback<T> (
    private val liveData: MutableLiveData<Boolean>
) : Consumer<SettingAppInfo> {

    override fun accept(response: SettingAppInfo?) {
        if (response is SettingAppInfo) {
            if(response.resultCode == 200) {
                liveData.postValue(response.liveOnoff.equals("Y"))
            }
        }
    }
}
