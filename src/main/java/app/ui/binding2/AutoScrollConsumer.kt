/*
 * Advances the pager one page with smooth scrolling each time the stream emits; the emitted value
 * is ignored.
 */
package app.ui.binding2

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.functions.Consumer

/**
 * 自动滚动消费者
 */
class AutoScrollConsumer<T>(
    private val pager: ViewPager2
) : Consumer<T> {

    override fun accept(value: T) {
        try {
            // Exceptions from the page change are swallowed inside the consumer.
            pager.setCurrentItem(pager.currentItem + 1, true)
        } catch (e: Exception) {
        }
    }
}
