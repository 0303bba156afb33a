package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/**
 * Holds the Context that the app hands in when it sets the library up.
 */
public final class ControllerManager {
    private static final ControllerManager INSTANCE = new ControllerManager();
    private volatile Context context;

    public static ControllerManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
