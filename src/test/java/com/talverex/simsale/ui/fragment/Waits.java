/*
 * Helpers for job tests that wait on asynchronous answers. settle advances the main looper in
 * small steps until a condition holds or 15 seconds pass. collect records every value a LiveData
 * emits.
 */
package com.talverex.simsale.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the job tests wait on: the main looper until a condition holds (network answers arrive), and a LiveData's values. */
public final class Waits {
    /**
     * Each round advances the looper clock by 50 ms and sleeps 30 ms of real time so network
     * threads can answer. On timeout it returns quietly and leaves the caller's assertion to fail.
     */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
    }

    public static <T> List<T> collect(LiveData<T> data) {
        List<T> got = new ArrayList<>();
        // The list grows with each emission, including a value the LiveData already holds when
        // observation starts, and nothing removes the observer.
        data.observeForever(got::add);
        return got;
    }
}
