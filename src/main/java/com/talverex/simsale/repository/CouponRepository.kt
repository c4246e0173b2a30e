package com.talverex.simsale.repository

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.prefs.AppPrefs
import app.callbacks.ApplyCouponListenerHolder
import app.callbacks.ConnectListener
import app.callbacks.ConnectListenerHolder
import app.callbacks.DisconnectListenerHolder
import app.callbacks.DownloadCouponListener
import app.callbacks.ErrorListener
import app.callbacks.CouponSocketListener
import app.callbacks.CouponSocketListener2
import app.callbacks.DisconnectListener
import app.callbacks.SocketErrorLogger
import com.talverex.simsale.data.model.socket.Command
import com.talverex.simsale.data.model.socket.Coupon
import com.talverex.simsale.data.model.socket.PoData
import com.talverex.simsale.data.remote.socket.CommandWrapper
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException

class CouponRepository(
    context: Context
) : BaseAPIRepository(context), ApplyCouponListenerHolder, DownloadCouponListener, ConnectListenerHolder,
    DisconnectListenerHolder, ErrorListener {

    var socket: Socket? = null
    private var paused: Boolean = false

    val tag = CouponRepository::class.simpleName
    /**
     * Falls back to an empty string when the stored version has no links.
     */
    private val socketUrl by lazy {
        AppPrefs.getVersion(context).links?.socketUrl ?: ""
    }

    private val socketOptions by lazy {
        IO.Options().apply {
            // Timeout is 20 seconds; automatic reconnection waits 1 second, backing off to at most
            // 2 seconds.
            timeout = 20000
            reconnection = true
            reconnectionDelay = 1000
            reconnectionDelayMax = 2000
        }
    }

    private val downloadEventName = "todownload"
    private val applyEventName = "toclient"

    /**
     * Each listener is created once and reused, so off in onPause removes the same instance that
     * on registered.
     */
    private val connectListener by lazy {
        ConnectListener(this)
    }

    private val disconnectListener by lazy {
        DisconnectListener(this)
    }

    private val errorListener by lazy {
        SocketErrorLogger(this)
    }

    private val downloadCouponListener by lazy {
        CouponSocketListener2(this)
    }

    private val applyCouponListener by lazy {
        CouponSocketListener(this)
    }

    val downloadedCoupons = MutableLiveData<Coupon>()
    val appliedCoupons = MutableLiveData<Coupon>()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onPause() {
        socket?.let {
            it.off(Socket.EVENT_CONNECT, connectListener)
            socket?.off(Socket.EVENT_DISCONNECT, disconnectListener)
            socket?.off(Socket.EVENT_CONNECT_ERROR, errorListener)
            socket?.off(applyEventName, applyCouponListener)
            socket?.off(downloadEventName, downloadCouponListener)

            socket?.let { it.disconnect() }

            socket?.let { it.disconnect() }

            // Clearing the reference makes the next connect build a new socket and register the
            // listeners again.
            socket = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onResume() {
        connect()
    }

    fun connect() {
        // An existing socket is reused unless paused is set, in which case nothing happens.
        if (socket != null) {
            if (paused) return else {
                socket?.let { it.connect() }
            }
        } else {
            try {
                socket = IO.socket(socketUrl, socketOptions)

                socket?.on(Socket.EVENT_CONNECT, connectListener)
                socket?.on(Socket.EVENT_DISCONNECT, disconnectListener)
                socket?.on(Socket.EVENT_CONNECT_ERROR, errorListener)
                socket?.on(applyEventName, applyCouponListener)
                socket?.on(downloadEventName, downloadCouponListener)

                socket?.let { it.connect() }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Whether the socket is connected, as its connect and disconnect events report. */
    var connected = false

    /**
     * Both return this repository for the listener holder interfaces it implements.
     */
    override val owner: CouponRepository get() = this
    override val outer: CouponRepository get() = this

    /**
     * Asks the coupon socket for the product's coupon at this order total; the answer comes back
     * as a "todownload" event.
     */
    fun sendCouponSocket(productIdx: String, price: Int, copnSno: String?) {
        // productIdx must be numeric, since toInt throws NumberFormatException otherwise; for
        // example "123" with price 15000 sends PoData(123) and price 15000L.
        if (productIdx.isEmpty()) return
        if (!connected) connect()
        // With no stored login the member id is sent as an empty string.
        val command = Command(
            request = "download", checkEmit = 1, copnSno = copnSno, price = price.toLong(),
            mmbrId = AppPrefs.getLogin(context)?.mmbrId ?: "", mbUid = AppPrefs.getUid(context),
            poData = PoData(productIdx.toInt())
        )
        socket?.emit("fromclient", mapper.writeValueAsString(CommandWrapper(command)))
    }
}
