/*
 * Composable content over a Composer and an int flags value that renders one of five ticket-screen
 * pieces, chosen by variant: a scroll-to-top button for a LazyListState, a text message, a remote
 * image with an icon button, a date message, or a status badge. Variants 0, 1 and 3, and any value
 * other than 0–3, forward item and modifier to a single composable. Variant 2 is set only by the
 * two-argument constructor and emits a Box node inline. In that variant the modifier field carries
 * a TicketViewModel.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.profile.TicketMessage;
import ir.lantalor.app.domain.model.profile.TicketStatus;
import ir.lantalor.app.presentation.designsystem.IconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketItemContent implements Function2 {

    // Selects which composable this lambda renders
    public final int variant;
    public final Object item;
    public final Object modifier;

    /**
     * This is the only constructor that yields variant 2. The view model is stored in the modifier
     * field, and case 2 casts it back from there.
     */
    public TicketItemContent(Object item, TicketViewModel viewModel) {
        this.variant = 2;
        this.item = item;
        this.modifier = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NewTicketModalKt.ScrollToTopButton((LazyListState) this.item, (Modifier) this.modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TicketScreenKt.TextMessage((TicketMessage.Text) this.item, (Modifier) this.modifier, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // This is the same flag test as in the other content lambdas: the low bit, and
                // whether bits 0–1 differ from 2. When q returns false, the branch calls F and
                // emits nothing.
                if (composer3.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    FillElement fill = SizeKt.c;
                    modifierCompanion.f1(fill);
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap map = composer3.o();
                    Modifier boxModifier = ComposedModifierKt.c(composer3, fill);
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When k() returns null, the branch calls ComposablesKt.b() and ends with
                    // throw null. Nothing below runs in that case.
                    if (composer3.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.D();
                    // g() decides whether the node factory from ComposeUiNode.Companion.b goes to
                    // E or p is called instead. Either call happens after D().
                    if (composer3.g()) {
                        composer3.E(function0);
                    } else {
                        composer3.p();
                    }
                    // The five Updater calls tie the Box measure policy, the composition-local
                    // map, the hash and the fill modifier to the ComposeUiNode setters, before the
                    // image and button are emitted and s() is called.
                    Updater.d(composer3, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer3, map, ComposeUiNode.Companion.e);
                    Updater.a(composer3, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer3, ComposeUiNode.Companion.h);
                    Updater.d(composer3, boxModifier, ComposeUiNode.Companion.d_2);
                    // The image uses fill aligned with Alignment.Companion.f. item is passed to
                    // remoteImage untyped, so this variant does not cast it.
                    Modifier imageModifier = BoxScopeInstance.a.f(fill, Alignment.Companion.f);
                    IconsKt.remoteImage(this.item, imageModifier, 0, ContentScale.Companion.c, composer3, 3072, 4);
                    // The button modifier is built in this order: window-insets padding from
                    // g(10), then padding of 16, then a background of Color.c at 0.32 alpha in a
                    // rounded shape.
                    Modifier insetsModifier = WindowInsetsPadding_androidKt.d(modifierCompanion, InspectableValueKt.a, new androidx.compose.foundation.layout.g(10));
                    Dp.Companion companion = Dp.b;
                    Modifier paddedModifier = PaddingKt.i(insetsModifier, 16);
                    Modifier buttonModifier = BackgroundKt.b(paddedModifier, Color.c(Color.c, 0.32f), RoundedCornerShapeKt.a);
                    TicketViewModel ticketViewModel = (TicketViewModel) this.modifier;
                    boolean changed = composer3.A(ticketViewModel);
                    Object remembered = composer3.y();
                    // Reuse the remembered click action unless the view model changed
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new TicketViewModelAction(ticketViewModel, 0);
                        composer3.r(remembered);
                    }
                    // The remembered TicketViewModelAction(viewModel, 0) is the first argument to
                    // IconButtonKt.a, and ComposableSingletons$TicketScreenKt.b supplies its
                    // content.
                    IconButtonKt.a((Function0) remembered, buttonModifier, false, null, null, ComposableSingletons$TicketScreenKt.b, composer3, 1572864, 60);
                    composer3.s();
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                TicketScreenKt.DateMessage((TicketMessage.Date) this.item, (Modifier) this.modifier, composer4, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TicketStatusBadgeKt.TicketStatusBadge((TicketStatus) this.item, (Modifier) this.modifier, composer5, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Callers choose the variant. Passing 2 here breaks case 2, because it casts the Modifier
     * stored in modifier to TicketViewModel. Use 0, 1, 3 or another value, with an item whose type
     * matches that branch.
     */
    public TicketItemContent(Object item, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.modifier = modifier;
    }
}
