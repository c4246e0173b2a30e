/*
 * Consumes the result of a favorite deletion. On resultCode 200 it attaches the idxList captured
 * at construction and then posts the response; any other code posts null and shows the
 * network-error dialog.
 */
package app.callbacks

import app.api.MyFavoriteDeleteResponse
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.MyFavoriteRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class FavoriteIdxCallback<T>(
    private val repository: MyFavoriteRepository,
    private val liveData: MutableLiveData<MyFavoriteDeleteResponse>,
    private val idxList: List<Int>
): Consumer<MyFavoriteDeleteResponse> {
    override fun accept(deleteResponse: MyFavoriteDeleteResponse) {
        when(deleteResponse.resultCode) {
            200 -> {
                // The response is changed before posting, so a callback built with [12, 15]
                // delivers a response whose idxList is [12, 15].
                deleteResponse.idxList = idxList
                liveData.postValue(deleteResponse)
            }
            else -> {
                liveData.postValue(null)
                DialogUtil.showUpdateDialog(
                    repository.context,
                    repository.context.getString(R.string.msg_network_error)
                )
            }
        }
    }
}
