/*
 * Wraps an Android CountDownTimer that turns the remaining milliseconds into a clock string chosen
 * by countDownType, and forwards each string and the finish event to listener. The listener is
 * read on every tick, so it may be set or swapped after start. The first start call builds the
 * timer; later calls cancel and restart that same timer, which keeps the duration from the first
 * call.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class CountDownHelper(
        private val countDownType: Int,
        private var tickInterval: Long = 1000) {
    var timer: CountDownTimer? = null
    var listener: CountDownListener? = null

    @SuppressLint("DefaultLocale")
    fun start(millisInFuture: Int) {
        if (timer == null) {
            // tickInterval is read only here, so changing it after the first start has no effect.
            timer = object : CountDownTimer(millisInFuture.toLong(), tickInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    val time = when (countDownType) {
                        // MIN_SEC_TYPE drops whole hours, so 3,725,000 ms shows as "02:05".
                        MIN_SEC_TYPE -> {
                            String.format(
                                    "%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            )
                        }
                        HOUR_MIN_SEC_TYPE -> {
                            // Example with 3,725,000 ms left: hours 1, minutes 62 % 60 = 2,
                            // seconds 3725 % 60 = 5, giving "01:02:05".
                            String.format(
                                    "%02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            )
                        }
                        DAY_HOUR_MIN_SEC_TYPE -> {
                            // Only the day count is left unwrapped, so a 26-hour remainder shows
                            // as 1 day and 02 hours.
                            String.format(
                                    "%d일 %02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            )
                        }
                        else -> "unknown type"
                    }

                    listener?.onTick(time)
                }

                override fun onFinish() {
                    listener?.onFinish()
                }
            }
        } else {
            timer?.cancel()
        }

        timer?.start()
    }

    companion object {
        const val MIN_SEC_TYPE = 0
        const val HOUR_MIN_SEC_TYPE = 1
        const val DAY_HOUR_MIN_SEC_TYPE = 2
    }

    interface CountDownListener {
        fun onTick(time: String)
        fun onFinish()
    }
}
