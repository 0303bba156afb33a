/*
 * Runs an unbound Android service that only reacts to the removal of the app's task;
 * startWatchService and stopWatchService start and stop it via the application context, and
 * onTaskRemoved calls AdTaskRestoreManager.cancelRestore, then stops the service.
 */
package com.mbridge.msdk.config.activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.mbridge.msdk.foundation.controller.ControllerManager;
import com.mbridge.msdk.foundation.tools.SdkLogger;

/**
 * Watches the ad task and cancels a pending restore when that task is removed.
 */
public class MBAdTaskWatchService extends Service {

    /**
     * Does nothing when the controller has no context; any thrown error is logged and swallowed,
     * so callers never see it.
     */
    static void startWatchService() {
        try {
            Context ctx = ControllerManager.getInstance().getContext();
            if (ctx != null) {
                ctx.getApplicationContext().startService(new Intent(ctx, MBAdTaskWatchService.class));
            }
        } catch (Throwable t) {
            SdkLogger.e("MBAdTaskWatchService", "start: " + t.getMessage());
        }
    }

    static void stopWatchService() {
        try {
            Context ctx = ControllerManager.getInstance().getContext();
            if (ctx != null) {
                ctx.getApplicationContext().stopService(new Intent(ctx, MBAdTaskWatchService.class));
            }
        } catch (Throwable t) {
            SdkLogger.e("MBAdTaskWatchService", "stop: " + t.getMessage());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only in started mode.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system does not recreate the service, so watching stops
        // until startWatchService runs again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        SdkLogger.d("MBAdTaskWatchService", "onTaskRemoved: ad task removed, cancel restore");
        AdTaskRestoreManager.cancelRestore();
        // Stops itself after the single cancel, as nothing is left to watch.
        stopSelf();
    }

}
