/*
 * Advances the popular-keyword index and slides the next keyword in. The view jumps to the offset
 * and then animates back to zero.
 */
package app.ui.event

import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class KeywordFlipRunnable(val wrapper: HomeAdapter.KeywordFlipWrapper, val offset: Float) : Runnable {
    override fun run() {
        with(wrapper.homeAdapter) {
            // The index wraps to 0 once it reaches the list size, e.g. size 3 gives 2, then 3,
            // then 0.
            keywordIndex++

            val displaySize = keywordViewModel?.popKeyword?.pplList?.size ?: 0
            if (keywordIndex >= displaySize) {
                wrapper.homeAdapter.keywordIndex = 0
            }

            with(wrapper.binding) {
                includedBinding.root.animate().translationY(offset).setDuration(0).start()
                // With an empty or missing list, getOrNull yields null and the keyword is cleared.
                setKeyword(keywordViewModel?.popKeyword?.pplList?.getOrNull(wrapper.homeAdapter.keywordIndex))
                // Zero-duration jump then timed return makes the new keyword slide in from the
                // offset.
                includedBinding.root.animate().translationY(0f).setDuration(animDuration).start()
            }
        }
    }
}
