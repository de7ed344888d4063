/*
 * Wraps a LiveSessionManager and a DisplayFrame in a Runnable so that a call on them can be
 * deferred; the constructor chosen decides which of two static LiveSessionManager methods run will
 * invoke.
 */
package com.microsoft.clarity.managers;

import com.microsoft.clarity.models.display.DisplayFrame;

public final class a_2 implements Runnable {
    public final int a;

    public final LiveSessionManager c;

    public final DisplayFrame b;

    public a_2(LiveSessionManager liveSessionManager, DisplayFrame displayFrame) {
        this.a = 0;
        this.c = liveSessionManager;
        this.b = displayFrame;
    }

    public a_2(DisplayFrame displayFrame, LiveSessionManager liveSessionManager) {
        this.a = 1;
        this.b = displayFrame;
        this.c = liveSessionManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The (manager, frame) constructor sets a to 0 and leads to LiveSessionManager.b. The
        // (frame, manager) constructor sets a to 1, which falls to default and calls
        // LiveSessionManager.a.
        switch (this.a) {
            case 0:
                LiveSessionManager.b(this.c, this.b);
                return;
            default:
                LiveSessionManager.a(this.c, this.b);
                return;
        }
    }
}
