/*
 * A single-argument function bound to a NotificationViewModel. Kind 0 ignores the argument and
 * returns an onDispose handler object built around the view model. Any other kind clears the view
 * model's loadJob and returns Unit.
 */
package ir.lantalor.app.presentation.profile.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationEffectLambda implements Function1 {
    public final int kind;
    public final NotificationViewModel viewModel;

    public NotificationEffectLambda(NotificationViewModel notificationViewModel, int i) {
        this.kind = i;
        this.viewModel = notificationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Disposable effect: returns the handler run on dispose
                return new NotificationScreenKt$NotificationsScreen$lambda$1$0$$inlined$onDispose$1(this.viewModel);
            // Every nonzero kind lands here, and the argument is ignored, so loadJob is cleared
            // however the job ended.
            default:
                // Completion of the load job: forget it
                this.viewModel.loadJob = null;
                return Unit.INSTANCE;
        }
    }
}
