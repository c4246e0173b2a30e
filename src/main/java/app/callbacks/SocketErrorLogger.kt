/*
 * Socket listener that logs each received argument as an error under the outer listener's tag.
 */
package app.callbacks

import android.util.Log
import io.socket.emitter.Emitter

class SocketErrorLogger(val listener: ErrorListener) : Emitter.Listener {

    override fun call(vararg args: Any) {
        for (arg in args) {
            Log.e(listener.outer.tag, "Socket Error: $arg")
        }
    }
}
