/*
 * Consumes a MyFavoriteResponse: resultCode 200 posts the response, and any other code posts null
 * and shows the generic network-error dialog instead of the server's resultMsg.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MyFavoriteResponse
import com.talverex.simsale.repository.MyFavoriteRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class FavoriteCallback<T>(
    private val repository: MyFavoriteRepository,
    private val liveData: MutableLiveData<MyFavoriteResponse>
): Consumer<MyFavoriteResponse> {

    override fun accept(response: MyFavoriteResponse) {
        when(response.resultCode) {
            200 -> {
                liveData.postValue(response)
            }
            else -> {
                // Observers must treat a null value as a failed load.
                liveData.postValue(null)
                DialogUtil.showUpdateDialog(
                    repository.context,
                    repository.context.getString(R.string.msg_network_error)
                )
            }
        }
    }
}
