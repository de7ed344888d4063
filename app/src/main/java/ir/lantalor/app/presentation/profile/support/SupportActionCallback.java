package ir.lantalor.app.presentation.profile.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupportActionCallback implements Function0 {
    public final int lambdaId;
    public final Object captured;

    public SupportActionCallback(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final Object obj = this.captured;
        switch (this.lambdaId) {
            case 0:
                ((MutableTransitionState) obj).f(Boolean.FALSE);
                return unit;
            case 1:
                ((ManagedActivityResultLauncher) obj).a("image/*");
                return unit;
            case 2:
                final Context context = (Context) obj;
                ComposableSingletons$SupportScreenKt.INSTANCE.getClass();
                // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the
                // recipient goes into EXTRA_EMAIL as a one-element array.
                final Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@support.example"});
                // Any throwable from startActivity, such as ActivityNotFoundException when no app
                // handles the intent, is wrapped in a Result that is never read. The click
                // therefore returns Unit without effect instead of crashing.
                try {
                    Result.Companion companion = Result.Companion;
                    context.startActivity(intent);
                    Result.constructor_impl(unit);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    Result.constructor_impl(new Result.Failure(th));
                }
                return unit;
            default:
                ((Function1) obj).invoke(null);
                return unit;
        }
    }
}
