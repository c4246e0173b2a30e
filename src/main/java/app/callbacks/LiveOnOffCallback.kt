package app.callbacks

import com.talverex.simsale.data.model.SettingAppInfo

class LiveOnOffCallback<T> (
    private val liveData: b1.q.s<Boolean>
) : c1.a.l.b<SettingAppInfo> {

    override fun a(response: SettingAppInfo?) {
        // The parameter is nullable; a null response, like a non-200 code, leaves liveData
        // unchanged.
        if (response is SettingAppInfo) {
            if(response.resultCode == 200) {
                // Only the exact string "Y" means on; null or any other value posts false.
                liveData.j(response.liveOnoff.equals("Y"))
            }
        }
    }
}
