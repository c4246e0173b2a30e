package app.callbacks

class DisconnectListener(
    private val holder: DisconnectListenerHolder
): c1.b.c.a.a_2 {
    override fun call(vararg args: Any?) {
        // Marks the owner disconnected; the arguments are ignored.
        holder.owner.connected = false
    }
}
