/*
 * Socket.IO listener that reads each argument's string form as a SocketResponse<Coupon> with the
 * owner's mapper. When success is 1 and data is present, it posts the coupon to the owner's
 * appliedCoupons.
 */
package app.callbacks

import app.api.socket.SocketResponse
import com.talverex.simsale.data.model.socket.Coupon
import com.fasterxml.jackson.core.type.TypeReference
import io.socket.emitter.Emitter

class CouponSocketListener(
    private val holder: ApplyCouponListenerHolder
): Emitter.Listener {

    /**
     * Type token that keeps the generic SocketResponse<Coupon> type visible to Jackson at runtime.
     */
    class CouponTypeToken: TypeReference<SocketResponse<Coupon>>()

    override fun call(vararg args: Any?) {
        /**
         * When one argument fails to parse, the remaining arguments are skipped and the exception
         * is only printed.
         */
        try {
            args.forEach { data ->
                val response = holder.owner.mapper.readValue(data.toString(), CouponTypeToken())
                when (response.success) {
                    1 -> {
                        response.data?.let {
                            holder.owner.appliedCoupons.postValue(it)
                        }
                    }
                    else -> {
                    }
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
