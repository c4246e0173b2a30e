/*
 * Holds two actions on the owner of a LoginObserver. Mode 0 only dismisses it. Mode 1 marks it
 * expanded, launches authentication with 1000 and its resultLauncher, and then dismisses it.
 */
package unnamed

import app.ui.callback.LoginObserver
import com.talverex.simsale.extension.DataBinding

internal class PlayerStartLambda(private val mode: Int, private val fragment: LoginObserver<*>) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.owner.dismiss()
            }
            1 -> {
                fragment.owner.run {
                    this.expanded = true
                    DataBinding.launchAuthWithExtras(this, 1000, resultLauncher)
                }
                fragment.owner.dismiss()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
