/*
 * Formats each Long tick from an Rx stream as a time string, stores it in the shared string
 * reference and passes it to the tick callback. After the last tick it clears the shared
 * disposables and then calls the finish callback.
 */
package app.dialog

import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.CompositeDisposable

internal class CountdownObserver<T>(private val _iMode: Int?,
    private val _iDurationMs: Long,
    private val _iTimeMode: Int?,
    private val _sOutput: Ref.ObjectRef<String>,
    private val _fnOnTick: ((String) -> Unit)?,
    private val _vTimer: CompositeDisposable,
    private val _fnOnFinish: (() -> Unit)?) :
    Consumer<Any?> {
    override fun accept(value: Any?) {
        // Each emitted Long counts as one second.
        var tick: Long = value as Long
        // Mode 1 counts down from the duration, otherwise counts up
        var lAccTime =
        if (_iMode == null || _iMode != 1) _iDurationMs + (tick * 1000) else _iDurationMs - (tick * 1000)

        // Example: duration 90000 ms, mode 1, tick 5 gives 85000 ms, which time mode 0 shows as
        // 01:25. Any other time mode leaves the previous text unchanged.
        when (_iTimeMode) {
        0 ->
        _sOutput.element = String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(lAccTime) % 60,
        TimeUnit.MILLISECONDS.toSeconds(lAccTime) % 60
        )

        1 -> _sOutput.element = String.format(
        "%02d:%02d:%02d",  //시 출력
        TimeUnit.MILLISECONDS.toHours(lAccTime) % 24,
        TimeUnit.MILLISECONDS.toMinutes(lAccTime) % 60,
        TimeUnit.MILLISECONDS.toSeconds(lAccTime) % 60 //초 출력
        )

        2 -> _sOutput.element = String.format(
        "%d일 %02d:%02d:%02d",  //일 출력
        TimeUnit.MILLISECONDS.toDays(lAccTime),
        TimeUnit.MILLISECONDS.toHours(lAccTime) % 24,  //시 출력
        TimeUnit.MILLISECONDS.toMinutes(lAccTime) % 60,
        TimeUnit.MILLISECONDS.toSeconds(lAccTime) % 60 //초 출력
        )
        }
        _fnOnTick?.invoke(_sOutput.element)
        // Ends at tick duration/1000 in both modes, for example tick 90 for 90000 ms.
        if (tick == _iDurationMs / 1000) {
        _vTimer.clear()
        _fnOnFinish?.invoke()
        }
    }
}
