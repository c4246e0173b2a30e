/*
 * Turns any player error into a binding update. Both modes set variable 62 on the given
 * ViewDataBinding to true and return the same fixed pair, ignoring the throwable itself.
 */
package unnamed

import android.util.Pair
import androidx.databinding.ViewDataBinding
import com.google.android.exoplayer2.util.ErrorMessageProvider

/**
 * T is the player's error type, and the error argument is never read.
 */
internal class PlaybackErrorMapper<T : Throwable>(private val mode: Int, private val binding: ViewDataBinding) :
    ErrorMessageProvider<T> {
    override fun getErrorMessage(it: T): Pair<Int, String> {
        // Only flags the error state on the binding; no message text is provided
        when (mode) {
            0 -> {
                binding.setVariable(62, true)
                return Pair.create(0, "")
            }
            1 -> {
                binding.setVariable(62, true)
                return Pair.create(0, "")
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
