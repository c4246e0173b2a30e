/*
 * Socket.IO listener that sets its holder's owner connected flag to false whenever it is called.
 */
package app.callbacks
import io.socket.emitter.Emitter

class DisconnectListener(
    private val holder: DisconnectListenerHolder
): Emitter.Listener {
    override fun call(vararg args: Any?) {
        holder.owner.connected = false
    }
}
