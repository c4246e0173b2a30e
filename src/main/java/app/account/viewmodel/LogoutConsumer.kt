/*
 * Rx callback that, for any item including null, logs out through the repository and removes its
 * temporary review.
 */
package app.account.viewmodel

import io.reactivex.functions.Consumer

class LogoutConsumer<T>(private val viewModel: MyInfoViewModel2) : Consumer<T?> {

  @Throws(Exception::class)
  override fun accept(t: T?) {
    viewModel.repository.logout()
    viewModel.repository.removeTempReview()
  }
}
