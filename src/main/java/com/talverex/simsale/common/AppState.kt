/*
 * A singleton whose clear() does nothing; calling it any number of times has no effect.
 */
package com.talverex.simsale.common

/**
 * App-wide state the account screens reset when they close. The password search keeps its
 * state in its own view model, so there is nothing app-wide left to reset.
 */
object AppState {
    fun clear() {}
}
