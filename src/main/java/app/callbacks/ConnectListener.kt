package app.callbacks

class ConnectListener(
    private val holder: ConnectListenerHolder
): c1.b.c.a.a_2 {
    override fun call(vararg args: Any?) {
        // Marks the owner connected; the arguments are ignored.
        holder.owner.connected = true
    }
}
