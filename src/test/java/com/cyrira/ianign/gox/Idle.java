/*
 * until checks done, then runs 100 ms of simulated looper time and sleeps 10 ms of real time, and
 * repeats. It returns quietly when the time runs out, so the caller must check for itself whether
 * the condition held.
 */
package com.cyrira.ianign.gox;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper, with its delayed tasks, until a condition holds or ten seconds pass.
 */
public final class Idle {
    private Idle() {
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on until done or the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }
}
