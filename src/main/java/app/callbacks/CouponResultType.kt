/*
 * Jackson type token for reading a SocketResponse that wraps a Coupon.
 */
package app.callbacks

import app.api.socket.SocketResponse
import com.talverex.simsale.data.model.socket.Coupon
import com.fasterxml.jackson.core.type.TypeReference

class CouponResultType : TypeReference<SocketResponse<Coupon>>()
