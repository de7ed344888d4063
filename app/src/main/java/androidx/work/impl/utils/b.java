package androidx.work.impl.utils;

import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

// Helpers for platform APIs: SDK extension level and CloseGuard
public abstract class b {
    /**
     * Extension level reported for SDK 30 (Android 11).
     */
    public static int a() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard f() {
        return new CloseGuard();
    }

    public static void j(CloseGuard closeGuard) {
        // The string names the cleanup call the guard reports if the resource is never closed.
        closeGuard.open("response.body().close()");
    }
}
