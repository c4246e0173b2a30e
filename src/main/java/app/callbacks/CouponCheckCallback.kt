/*
 * Handles the raw map returned by a coupon check. A result_code of 200 with a cidx entry posts
 * cidx as a list of ints. A 400 with a coupon error type clears the selected coupon, recomputes
 * totals and shows the server's result_msg. Anything else logs the map and shows the network-error
 * dialog, and every non-success path posts null.
 */
package app.callbacks

import android.util.Log
import app.dialog.DialogUtil
import app.data.viewmodel.ProductViewModel
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.utils.toInt

class CouponCheckCallback<T>(
    private val repository: CommonAPIRepository,
    private val liveData: MutableLiveData<List<Int>>,
    private val couponManager: ProductViewModel
): Consumer<Map<*, *>> {

    override fun accept(ret: Map<*, *>) {
        DialogUtil.dismissProgressDialog()

        // result_code may arrive as any type and is converted with the toInt extension; a missing
        // key leaves code null, which falls through to the generic error branch.
        val code: Int? = ret["result_code"]?.let { it.toInt() }
        val type: String? = ret["result_type"]?.toString()
        val cidx = ret["cidx"]

        if(code == 200 && cidx != null) {
            // Converts cidx, for example a JSON array [3, 7], into List<Int>; IntListTypeToken
            // keeps the generic element type available at runtime.
            val idxList: List<Int> = repository.mapper.convertValue(cidx, IntListTypeToken())
            liveData.postValue(idxList)
        } else {
            if(code == 400 && (type == "err_coupon" || type == "err_coupon_expired")) {
                // The coupon is invalid or expired: clear it from the selection and recompute
                couponManager.selectedCoupon.value?.apply {
                    this.copnSno = ""
                    this.salePrice = 0
                    this.price = 0
                }
                couponManager.updateTotals()
                DialogUtil.showUpdateDialog(repository.context, ret["result_msg"]?.toString())
                liveData.postValue(null)
            }else {
                Log.e("", "Response Error: $ret")
                DialogUtil.showUpdateDialog(repository.context,
                    repository.context.getString(
                        R.string.msg_network_error
                    ))
                liveData.postValue(null)
            }
        }
    }
}
