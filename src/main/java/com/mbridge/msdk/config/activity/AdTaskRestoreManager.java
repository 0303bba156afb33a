/*
 * Keeps at most one delayed restore on the main-thread Handler; each schedule replaces the earlier
 * one, and the watch service runs until the restore fires or is cancelled.
 */
package com.mbridge.msdk.config.activity;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a restore of the ad task after a delay, and watches the task while the restore waits.
 */
public final class AdTaskRestoreManager {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Runnable pending;

    public static synchronized void scheduleRestore(Runnable restore, long delayMillis) {
        HANDLER.removeCallbacks(pending);
        // Clears pending under the class lock first, so a later cancelRestore finds null and skips
        // a second stop.
        pending = () -> {
            synchronized (AdTaskRestoreManager.class) {
                pending = null;
            }
            MBAdTaskWatchService.stopWatchService();
            restore.run();
        };
        HANDLER.postDelayed(pending, delayMillis);
        MBAdTaskWatchService.startWatchService();
    }

    public static synchronized void cancelRestore() {
        if (pending != null) {
            HANDLER.removeCallbacks(pending);
            pending = null;
            MBAdTaskWatchService.stopWatchService();
        }
    }
}
