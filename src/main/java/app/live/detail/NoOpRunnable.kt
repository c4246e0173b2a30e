/*
 * A shared Runnable whose run does nothing.
 */
package app.live.detail

internal object NoOpRunnable : Runnable {
        override fun run() {}
}
