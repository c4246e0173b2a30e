/*
 * Shows the time left in a TextView as hours:minutes:seconds, prefixed with a day count when at
 * least a day remains, and shows zeros when the countdown ends.
 */
package app.ui.event

import android.os.CountDownTimer
import android.widget.TextView

class CountdownTextTimer(val view: TextView, millis: Long, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(time: Long) {
        // For example, 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second, shown as the
        // day prefix followed by 01:01:01.
        val days = (time / (1000 * 60 * 60 * 24))
        val hours = (time / (1000 * 60 * 60) % 24)
        val minutes= (time / (1000 * 60) % 60)
        val seconds = (time / 1000 % 60)

        val result = StringBuilder()
        if (days > 0) {
            result.append(String.format("%2d일 ", days.toInt()))
        }
        result.append(String.format("%02d", hours.toInt()))
            .append(":").append(String.format("%02d", minutes.toInt())).append(":")
            .append(String.format("%02d", seconds.toInt()))
            .run { view.text = this }
    }

    override fun onFinish() {
        view.text = "00:00:00"
    }
}
