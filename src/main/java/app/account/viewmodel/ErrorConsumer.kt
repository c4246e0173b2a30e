/*
 * Rx error callback that casts the item to Throwable and prints its stack trace.
 */
package app.account.viewmodel

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Any> {

  @Throws(Exception::class)
  override fun accept(t: Any?) {
    (t as Throwable).printStackTrace()
  }
}
