/*
 * Calls one of four composables with three captured arguments, chosen by kind. Kind 0 calls
 * TicketItem, 1 calls SupportScreen, 2 calls TicketInfoRow, and 3 or any other value calls
 * ImageMessage. Each branch casts first, second and third to the types its composable takes, so
 * the stored objects must match the kind. The Composer comes from the first argument. The second
 * argument's int is read but not used, and every call gets RecomposeScopeImplKt.a(1) as its
 * changed flags.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import ir.lantalor.app.domain.model.profile.Ticket;
import ir.lantalor.app.domain.model.profile.TicketMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportScreenLambda2 implements Function2 {
    public final int kind;
    /**
     * These fields are untyped, and their meaning depends on kind. For kind 1, for example, they
     * are a NavController, a SnackbarHostState and a SupportViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The leading int is not stored; only kind selects the branch in invoke.
     */
    public SupportScreenLambda2(int i, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Ticket ticket = (Ticket) this.first;
                    Function1 onClick = (Function1) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The ticket, the click handler and the modifier are passed in the same order
                    // they were captured.
                    SupportScreenKt.TicketItem(ticket, onClick, modifier, $composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NavController navController = (NavController) this.first;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) this.second;
                    SupportViewModel viewModel = (SupportViewModel) this.third;
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // This branch passes the navigation controller, the snackbar state and the
                    // view model back into SupportScreen.
                    SupportScreenKt.SupportScreen(navController, snackbarHostState, viewModel, $composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) this.first;
                    String value = (String) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // TicketInfoRow takes its changed flags and composer before the modifier,
                    // title and value, which is a different order from the other branches.
                    TicketScreenKt.TicketInfoRow(RecomposeScopeImplKt.a(1), $composer, modifier, title, value);
                    return Unit.INSTANCE;
                }
            // This branch covers kind 3 and every other value not matched above, and treats first
            // as a TicketMessage.Image.
            default:
                {
                    TicketMessage.Image image = (TicketMessage.Image) this.first;
                    Function1 onClick = (Function1) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    TicketScreenKt.ImageMessage(image, onClick, modifier, $composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
