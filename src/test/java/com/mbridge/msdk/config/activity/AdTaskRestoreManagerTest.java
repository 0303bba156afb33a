/*
 * Drives AdTaskRestoreManager on Robolectric's paused main looper, moving virtual time forward to
 * check when the delayed restore runs and whether the watch service is started and stopped.
 */
package com.mbridge.msdk.config.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.mbridge.msdk.foundation.controller.ControllerManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdTaskRestoreManagerTest {
    Application app = RuntimeEnvironment.getApplication();
    int runs;

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void removingTheTaskDropsTheRestore() {
        ControllerManager.getInstance().setContext(app);
        AdTaskRestoreManager.scheduleRestore(() -> runs++, 1000);
        assertNotNull(shadowOf(app).getNextStartedService());
        MBAdTaskWatchService service = Robolectric.buildService(MBAdTaskWatchService.class).get();
        // Removing the task through the watch service must drop the pending restore, so after 2000
        // ms the counter stays 0 and the service has stopped itself.
        service.onTaskRemoved(null);
        idle(2000);
        assertEquals(0, runs);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void restoreRunsOnceAndStopsTheWatch() {
        ControllerManager.getInstance().setContext(null);
        AdTaskRestoreManager.scheduleRestore(() -> runs++, 1000);
        // With a null Context, scheduling records no service start.
        assertNull(shadowOf(app).getNextStartedService());
        ControllerManager.getInstance().setContext(app);
        AdTaskRestoreManager.scheduleRestore(() -> runs++, 1000);
        // Both schedules were due at 1000 ms, so a count of exactly 1 at that point shows the
        // second replaced the first; at 999 ms nothing has run.
        idle(999);
        assertEquals(0, runs);
        idle(1);
        assertEquals(1, runs);
        assertNotNull(shadowOf(app).getNextStoppedService());
    }
}
