/*
 * Socket listener that parses each argument's string form as a Coupon SocketResponse. When success
 * is 1 and data is present, it posts the data to the outer downloadedCoupons. Any parse failure
 * ends the loop and prints its trace.
 */
package app.callbacks

import io.socket.emitter.Emitter

class CouponSocketListener2(val listener: DownloadCouponListener) : Emitter.Listener {

    override fun call(vararg args: Any) {
        try {
            for (arg in args) {
                val response = listener.outer.mapper.readValue(arg.toString(), CouponResultType())
                if (response.getSuccess() == 1) {
                    if (response.getData() != null) {
                        response.getData()?.let { listener.outer.downloadedCoupons.postValue(it) }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
