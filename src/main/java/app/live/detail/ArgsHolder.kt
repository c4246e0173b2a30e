package app.live.detail

/**
 * Holds only an empty companion object.
 */
class ArgsHolder {
    companion object
}
