package com.ixtanex.alvinthechipmunks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Lets the app's background threads and AsyncTasks run out, idling the main looper meanwhile. */
final class Loopers {
    static void idleUntil(Callable<Boolean> done) throws Exception {
        // Gives up after 15 seconds with an AssertionError instead of hanging the test run.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs queued main-thread work first, so results posted from background threads count
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Yields so background work can move on between checks.
            Thread.sleep(50);
        }
    }
}
