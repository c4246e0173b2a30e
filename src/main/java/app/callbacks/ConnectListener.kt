/*
 * Socket.IO listener that sets its holder's owner connected flag to true whenever it is called.
 */
package app.callbacks
import io.socket.emitter.Emitter

class ConnectListener(
    private val holder: ConnectListenerHolder
): Emitter.Listener {
    override fun call(vararg args: Any?) {
        holder.owner.connected = true
    }
}
