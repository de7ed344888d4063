/*
 * Zero-argument action whose three untyped fields are cast according to mode. Modes 0 and 1 treat
 * receiver as a CoroutineScope and hand BuildersKt.c a MarketFilterModal block built from a
 * SheetState and a callback. Any other mode runs a notification permission flow using a permission
 * state, a Context and an activity result launcher.
 */
package ir.lantalor.app.presentation.designsystem;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionAction implements Function0 {
    public final int mode;
    public final Object receiver;
    public final Object context;
    public final Object callback;

    public NotificationPermissionAction(Object receiver, int mode, Object context, Object callback) {
        this.mode = mode;
        this.receiver = receiver;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Unit unit;
        switch (this.mode) {
            case 0:
                // Mode 0 builds its block with a one-argument callback and mode 1 with a
                // zero-argument one; a callback of the other shape fails the cast.
                BuildersKt.c((CoroutineScope) this.receiver, null, null, new MarketFilterModalKt$MarketFilterModal$2$2$1$1$1$1$1$1$1((SheetState) this.context, (Function1) this.callback, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c((CoroutineScope) this.receiver, null, null, new MarketFilterModalKt$MarketFilterModal$2$1$1$1((SheetState) this.context, (Function0) this.callback, null), 3);
                return Unit.INSTANCE;
            default:
                MutablePermissionState mutablePermissionState = (MutablePermissionState) this.receiver;
                Context context2 = (Context) this.context;
                ManagedActivityResultLauncher managedActivityResultLauncher = (ManagedActivityResultLauncher) this.callback;
                ActivityResultLauncher activityResultLauncher = mutablePermissionState.e;
                if (activityResultLauncher != null) {
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // With no launcher in the permission state's e field, the message goes to
                // kotlin.text.b.A and invoke returns null rather than Unit.
                if (unit == null) {
                    kotlin.text.b.A("ActivityResultLauncher cannot be null");
                    return null;
                } else if (!mutablePermissionState.e().equals(PermissionStatus.Granted.INSTANCE)) {
                    PermissionStatus e = mutablePermissionState.e();
                    e.getClass();
                    if (e.equals(PermissionStatus.Granted.INSTANCE)) {
                        obj = Boolean.FALSE;
                    } else if (e instanceof PermissionStatus.Denied) {
                        obj = Boolean.valueOf(((PermissionStatus.Denied) e).getShouldShowRationale());
                    } else {
                        com.google.gson.internal.c.u();
                        return null;
                    }
                    // A true rationale opens the system notification settings page for this
                    // package; a false one requests POST_NOTIFICATIONS through the launcher. For
                    // example Denied with shouldShowRationale false leads to the request, not the
                    // settings page.
                    if (((Boolean) obj).booleanValue()) {
                        Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName());
                        putExtra.getClass();
                        context2.startActivity(putExtra);
                    } else {
                        managedActivityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    // A Granted status also launches the POST_NOTIFICATIONS request.
                    managedActivityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
        }
    }
}
