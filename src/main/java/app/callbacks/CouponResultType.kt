package app.callbacks

import app.main.common.data.api.socket.SocketResponse
import com.talverex.simsale.data.model.socket.Coupon

/**
 * Type token keeping the generic SocketResponse of Coupon type for the mapper.
 */
class CouponResultType : t.e.a.b.k.b<SocketResponse<Coupon>>()
