/*
 * Packs two objects and a kind into a Runnable: kind 0 calls LifecycleObserver.a with an observer
 * and an Activity, and any other kind calls WebViewObserver.a with a WebView and an observer.
 */
package com.microsoft.clarity.observers;

import android.app.Activity;
import android.webkit.WebView;

public final class a_2 implements Runnable {
    public final int a;

    public final Object b;

    public final Object c;

    public a_2(Object first, int kind, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The types of b and c must match kind, or the casts below throw ClassCastException.
        switch (this.a) {
            case 0:
                LifecycleObserver.a((LifecycleObserver) this.b, (Activity) this.c);
                return;
            default:
                WebViewObserver.a((WebView) this.b, (WebViewObserver) this.c);
                return;
        }
    }
}
