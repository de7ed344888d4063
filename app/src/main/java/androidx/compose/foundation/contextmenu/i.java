/*
 * Renders several unrelated Compose pieces and one text-span helper from a single Function3, where
 * the int id picks the body and the two stored objects supply the values that body captured. Most
 * ids treat the three arguments as a receiver scope, a Composer and an int. With those they draw a
 * context menu, an async image's per-state content, animated text content, two bordered cards with
 * text and a button, error and page-state placeholders in lazy list items, or a pair of
 * verification-method items. Id 9 instead takes a SpanStyle plus start and end indexes and puts a
 * TypefaceSpan on the stored Spannable. Any other id passes the stored element to a channel's
 * undelivered-element handler. Each case casts first and second without checking, so the
 * constructor caller must pair each id with objects of the types that case expects.
 */
package androidx.compose.foundation.contextmenu;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.PopupProperties;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.sylavio.compose.animatedtextdiff.TextBoundary;

import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.ErrorPresetsKt;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.markets.modal.ModalActionRunner;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel;
import ir.lantalor.app.presentation.profile.notification.NotificationViewModel;
import ir.lantalor.app.presentation.profile.security.SecurityScreenKt;
import ir.lantalor.app.presentation.profile.security.SecurityViewModel;
import ir.lantalor.app.presentation.profile.transactions.TransactionsViewModel;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function8;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * Several three-argument lambdas grouped into one class; {@link #id} selects which body runs.
 */
public final class i implements Function3 {
    /**
     * Picks the branch in invoke: ids 0 to 9 each have their own case, and every other value,
     * negative ones included, reaches the channel-handler default.
     */
    public final int id;
    /**
     * First captured value, typed by id: for example the Function1 menu builder for 0, the
     * Spannable for 9 and the undelivered-element handler for the default case.
     */
    public final Object first;
    /**
     * Second captured value, cast per id in invoke; for id 7 it is the SecurityViewModel.UiState
     * stored by the two-argument constructor.
     */
    public final Object second;

    /**
     * The argument order is first, id, second, so the id sits between the two captured values and
     * must match the types they carry.
     */
    public i(Object obj, int id, Object obj2) {
        this.id = id;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Dispatches on id; each case unpacks first and second by cast, so a mismatched id and field
     * pair fails with a ClassCastException at the first cast rather than later in rendering.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer.Companion composerCompanion = Composer.a_4;
        switch (this.id) {
            case 0:
                Function1 buildMenu = (Function1) this.first;
                ContextMenuColors colors = (ContextMenuColors) this.second;
                ColumnScope ContextMenuDropdownMenu = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                PopupProperties popupProperties = ContextMenuUiKt.a_4;
                // The int argument is tested with masks: for intValue 16, 16 & 17 is 16, so the
                // second argument to q is false and the else branch calls F; for intValue 0 it is
                // true and the menu is built.
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // y() is replaced only when it equals the sentinel Composer.Companion.b, so
                    // one ContextMenuScope is created on the first pass and the same instance is
                    // reused on later passes.
                    Object rememberedScope = composer.y();
                    composerCompanion.getClass();
                    if (rememberedScope == Composer.Companion.b) {
                        ComposableSingletons$ContextMenuUiKt.a.getClass();
                        rememberedScope = new ContextMenuScope((Function8) ComposableSingletons$ContextMenuUiKt.b);
                        composer.r(rememberedScope);
                    }
                    ContextMenuScope contextMenuScope2 = (ContextMenuScope) rememberedScope;
                    // The order matters: b is cleared, then buildMenu runs on the reused scope,
                    // then the scope's a is called with colors, so what buildMenu adds is what a
                    // sees.
                    contextMenuScope2.b.clear();
                    buildMenu.invoke(contextMenuScope2);
                    contextMenuScope2.a(colors, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Function4 function4 = (Function4) this.first;
                Function4 function42 = (Function4) this.second;
                SubcomposeAsyncImageScope SubcomposeAsyncImage = (SubcomposeAsyncImageScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // Bits 2 and 4 are filled in only when the caller left both clear; for example an
                // incoming 0 becomes 4 if M returns true for the scope, or 2 otherwise, and an
                // incoming 18 keeps its value.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.M(SubcomposeAsyncImage) ? 4 : 2;
                }
                // Same idea with a wider mask: an incoming 18 gives 18 & 19 = 18, so q gets false
                // and F runs, while 2 or 4 give a value other than 18 and the state switch below
                // runs.
                if (composer2.q(intValue2 & 1, (intValue2 & 19) != 18)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    // The painter state is read through SnapshotStateKt.b on the scope's c().W,
                    // and the switch below picks content from the subtype of that value.
                    AsyncImagePainter.State state = (AsyncImagePainter.State) SnapshotStateKt.b(SubcomposeAsyncImage.c().W, composer2).getValue();
                    // Loading shows function4 when it is non-null; when it is null, the same
                    // default SubcomposeAsyncImageKt.b call used by the other states is made, with
                    // intValue2 & 14 passed on (for example 4 & 14 = 4).
                    if (state instanceof AsyncImagePainter.State.Loading) {
                        if (function4 == null) {
                            composer2.N(1611065525);
                            composer2.H();
                            // Every call of the default SubcomposeAsyncImageKt.b in this switch
                            // sits between N(1576407562) and H(), and every N call here is
                            // followed by one H call, so the pairs stay balanced on each path.
                            composer2.N(1576407562);
                            SubcomposeAsyncImageKt.b(SubcomposeAsyncImage, null, null, null, null, null, 0.0f, null, false, composer2, intValue2 & 14);
                            composer2.H();
                        } else {
                            composer2.N(1576397282);
                            function4.invoke(SubcomposeAsyncImage, state, composer2, Integer.valueOf(intValue2 & 14));
                            Unit unit = Unit.INSTANCE;
                            composer2.H();
                            composer2.N(1611065525);
                            composer2.H();
                        }
                    } else if (state instanceof AsyncImagePainter.State.Success) {
                        composer2.N(1611065525);
                        composer2.H();
                        composer2.N(1576407562);
                        SubcomposeAsyncImageKt.b(SubcomposeAsyncImage, null, null, null, null, null, 0.0f, null, false, composer2, intValue2 & 14);
                        composer2.H();
                    } else if (state instanceof AsyncImagePainter.State.Error) {
                        if (function42 == null) {
                            composer2.N(1611065525);
                            composer2.H();
                            composer2.N(1576407562);
                            SubcomposeAsyncImageKt.b(SubcomposeAsyncImage, null, null, null, null, null, 0.0f, null, false, composer2, intValue2 & 14);
                            composer2.H();
                        } else {
                            composer2.N(1576403106);
                            function42.invoke(SubcomposeAsyncImage, state, composer2, Integer.valueOf(intValue2 & 14));
                            Unit unit2 = Unit.INSTANCE;
                            composer2.H();
                            composer2.N(1611065525);
                            composer2.H();
                        }
                    } else if (state instanceof AsyncImagePainter.State.Empty) {
                        composer2.N(1576407562);
                        SubcomposeAsyncImageKt.b(SubcomposeAsyncImage, null, null, null, null, null, 0.0f, null, false, composer2, intValue2 & 14);
                        composer2.H();
                    } else {
                        com.google.gson.internal.c.u();
                        return null;
                    }
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.first;
                TextBoundary textBoundary = (TextBoundary) this.second;
                AnimatedVisibilityScope AnimatedContent = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                OpaqueKey opaqueKey3 = ComposerKt.a_4;
                // The content lambda receives textBoundary.b, the plain Modifier.n and the fixed
                // int 48, so nothing from the AnimatedVisibilityScope argument reaches it.
                content.invoke(textBoundary.b, Modifier.n, composer3, Integer.valueOf(48));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier = (Modifier) this.first;
                Function0 function02 = (Function0) this.second;
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Integer) obj3).intValue();
                OpaqueKey opaqueKey4 = ComposerKt.a_4;
                AppTheme.INSTANCE.getClass();
                // The one shape built from the theme's medium radius goes both to BorderKt.a and
                // to ClipKt.a, so both calls take the same corners.
                RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.b(AppTheme.getRadius(composer4).medium);
                Modifier fullWidth = SizeKt.d(modifier, 1.0f);
                Dp.Companion companion = Dp.b;
                // The chain wraps outward from the caller's modifier: SizeKt.d with 1.0f, then
                // BorderKt.a with width 1 and the theme border color, then ClipKt.a, then
                // PaddingKt.i with 12, and reordering the wrappers changes the result.
                Modifier padded = PaddingKt.i(ClipKt.a(BorderKt.a(1, AppTheme.getColors(composer4).border, fullWidth, roundedCornerShape), roundedCornerShape), 12);
                Arrangement.a_4.getClass();
                // 8 sets the gap between the column's children through Arrangement.g, used with
                // Alignment.Companion.n for the measure policy.
                Arrangement.SpacedAligned spacedAligned = Arrangement.g(8);
                Alignment.a_4.getClass();
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacedAligned, Alignment.Companion.n, composer4, 6);
                // The key hash is Long.hashCode of the long from m(), later handed to Updater.a.
                int compositeKeyHash = Long.hashCode(composer4.m());
                PersistentCompositionLocalMap localMap = composer4.o();
                Modifier materialized = ComposedModifierKt.c(composer4, padded);
                ComposeUiNode.s.getClass();
                Function0 function0 = ComposeUiNode.Companion.b;
                // When k() returns null, ComposablesKt.b() runs and then the case throws, so the
                // node setup below never runs in that state.
                if (composer4.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                // After D(), the node is created through E with ComposeUiNode.Companion.b when g()
                // is true, otherwise p() runs, and every path after D() reaches s() before the
                // case returns.
                composer4.D();
                if (composer4.g()) {
                    composer4.E(function0);
                } else {
                    composer4.p();
                }
                // The measure policy, local map, key hash and materialized modifier are each
                // handed to their own ComposeUiNode.Companion setter through Updater, with h given
                // through Updater.c on its own.
                Updater.d(composer4, columnPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer4, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer4, compositeKeyHash, ComposeUiNode.Companion.g);
                Updater.c(composer4, ComposeUiNode.Companion.h);
                Updater.d(composer4, materialized, ComposeUiNode.Companion.d_2);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                long bodyColor = AppTheme.getColors(composer4).textSecondary;
                NobitaTypography typography = TypeKt.AppTypography;
                // The body text uses the theme's textSecondary color and the bodyMd style; the
                // trailing ints are passed through unchanged to TextKt.b.
                TextKt.b("\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0647\u0634\u062f\u0627\u0631 \u0642\u06cc\u0645\u062a\u060c \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 \u062f\u0627\u0631\u06cc\u062f. \u0628\u062f\u0648\u0646 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc\u060c \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u0645 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0642\u06cc\u0645\u062a \u0631\u0627 \u0628\u0647 \u0634\u0645\u0627 \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u0645.", null, bodyColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bodyMd, composer4, 6, 12582912, 131066);
                TextStyle textStyle = typography.labelSmSemibold;
                long buttonTextColor = AppTheme.getColors(composer4).onAccent;
                // The button modifier starts from Modifier.n placed with Alignment.Companion.p
                // through the column scope, then gets the accent color with
                // RoundedCornerShapeKt.a, then 32 through SizeKt.g; a click runs function02 from
                // second.
                AppButtonKt.AppTextButton("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", SizeKt.g(BackgroundKt.b(columnScopeInstance.b(Modifier.n, Alignment.Companion.p), AppTheme.getColors(composer4).accent, RoundedCornerShapeKt.a), 32, 0.0f, 2), null, null, function02, buttonTextColor, textStyle, 0.0f, composer4, 1572870, 140);
                composer4.s();
                return Unit.INSTANCE;
            case 4:
                RecentTradesViewModel.UiState tradesState = (RecentTradesViewModel.UiState) this.first;
                Function0 onRetryTrades = (Function0) this.second;
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                // Same gating as the context-menu case: with intValue 16 the else branch calls F
                // and no error preset is shown.
                if (composer5.q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a_4;
                    // Only tradesState.error is read from the state, and onRetryTrades is handed
                    // on as the retry callback.
                    ErrorPresetsKt.ErrorPreset(tradesState.error, onRetryTrades, composer5, 0);
                } else {
                    composer5.F();
                }
                return Unit.INSTANCE;
            case 5:
                RoundedCornerShape cardShape = (RoundedCornerShape) this.first;
                Function0 function03 = (Function0) this.second;
                AnimatedVisibilityScope AnimatedVisibility2 = (AnimatedVisibilityScope) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).intValue();
                OpaqueKey opaqueKey6 = ComposerKt.a_4;
                Modifier fullWidth2 = SizeKt.d(Modifier.n, 1.0f);
                // The single value 20 feeds both padding calls, the final inner padding and
                // Arrangement.g, so changing it moves all the card's gaps together.
                float spacing = 20;
                Dp.Companion companion3 = Dp.b;
                // PaddingKt.k gets 20 as its second argument, then PaddingKt.m gets it as its
                // third, both on top of the SizeKt.d result.
                Modifier padded2 = PaddingKt.m(PaddingKt.k(fullWidth2, spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13);
                AppTheme.INSTANCE.getClass();
                // cardShape is passed to BackgroundKt.b and then to BorderKt.a and ClipKt.a, so
                // the surface, the borderVariant edge and ClipKt.a all take the caller's shape.
                Modifier background = BackgroundKt.b(padded2, AppTheme.getColors(composer6).surface, cardShape);
                Modifier bordered = PaddingKt.i(ClipKt.a(BorderKt.a(1, AppTheme.getColors(composer6).borderVariant, background, cardShape), cardShape), spacing);
                Arrangement.a_4.getClass();
                Arrangement.SpacedAligned spacedAligned2 = Arrangement.g(spacing);
                Alignment.a_4.getClass();
                ColumnMeasurePolicy columnPolicy2 = ColumnKt.a(spacedAligned2, Alignment.Companion.n, composer6, 6);
                int compositeKeyHash2 = Long.hashCode(composer6.m());
                PersistentCompositionLocalMap localMap2 = composer6.o();
                Modifier materialized2 = ComposedModifierKt.c(composer6, bordered);
                ComposeUiNode.s.getClass();
                Function0 function04 = ComposeUiNode.Companion.b;
                if (composer6.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer6.D();
                if (composer6.g()) {
                    composer6.E(function04);
                } else {
                    composer6.p();
                }
                Updater.d(composer6, columnPolicy2, ComposeUiNode.Companion.f);
                Updater.d(composer6, localMap2, ComposeUiNode.Companion.e);
                Updater.a(composer6, compositeKeyHash2, ComposeUiNode.Companion.g);
                Updater.c(composer6, ComposeUiNode.Companion.h);
                Updater.d(composer6, materialized2, ComposeUiNode.Companion.d_2);
                ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.a;
                long titleColor = AppTheme.getColors(composer6).textPrimary;
                NobitaTypography nobitaTypography = TypeKt.AppTypography;
                // Title in textPrimary with labelMdSemibold, followed by a body line in
                // textSecondary with bodySm.
                TextKt.b("\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nobitaTypography.labelMdSemibold, composer6, 6, 12582912, 131066);
                TextKt.b("\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0647\u0634\u062f\u0627\u0631\u0647\u0627\u06cc \u0645\u0647\u0645 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0648 \u062d\u0633\u0627\u0628\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 \u0631\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.", null, AppTheme.getColors(composer6).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nobitaTypography.bodySm, composer6, 6, 12582912, 131066);
                // function03 from second is the only callback handed to AppButton, and the button
                // label uses labelMdSemibold.
                AppButtonKt.AppButton("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", null, false, false, null, null, false, 0.0f, nobitaTypography.labelMdSemibold, 0.0f, function03, composer6, 100663302, 0, 766);
                composer6.s();
                return Unit.INSTANCE;
            case 6:
                NotificationViewModel.UiState state2 = (NotificationViewModel.UiState) this.first;
                Function0 onRetry = (Function0) this.second;
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                // Same flag filling as the image case, but M is asked about the LazyItemScope; for
                // example an incoming 0 becomes 4 or 2.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer7.M(item2) ? 4 : 2;
                }
                if (composer7.q(intValue4 & 1, (intValue4 & 19) != 18)) {
                    OpaqueKey opaqueKey7 = ComposerKt.a_4;
                    // LazyItemScope.c wraps Modifier.n before SizeKt.d with 1.0f, then PaddingKt.k
                    // gets 40.
                    Modifier fullWidth4 = SizeKt.d(LazyItemScope.c(item2, Modifier.n), 1.0f);
                    Dp.Companion companion6 = Dp.b;
                    Modifier padded4 = PaddingKt.k(fullWidth4, 0.0f, 40, 1);
                    // The sixth argument is true exactly when notifications holds at least one
                    // element; an empty list gives false. isLoading, error and onRetry come
                    // straight from the state and the case's second field.
                    PagesKt.PageState(state2.isLoading, true, state2.error, onRetry, padded4, !((Collection) state2.notifications).isEmpty(), true, "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0647\u06cc\u0686 \u067e\u06cc\u0627\u0645\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.", null, null, null, null, composer7, 14155824, 0, 3840);
                } else {
                    composer7.F();
                }
                return Unit.INSTANCE;
            case 7:
                // Reads second as the UiState and first as the callback, matching the two-argument
                // constructor's assignments.
                SecurityViewModel.UiState securityState = (SecurityViewModel.UiState) this.second;
                Function1 function1 = (Function1) this.first;
                AnimatedVisibilityScope AnimatedVisibility3 = (AnimatedVisibilityScope) obj;
                Composer composer8 = (Composer) obj2;
                ((Integer) obj3).intValue();
                OpaqueKey opaqueKey8 = ComposerKt.a_4;
                Modifier.Companion modifierCompanion = Modifier.n;
                Modifier selectableGroup = SelectableGroupKt.a(modifierCompanion);
                Arrangement.a_4.getClass();
                Arrangement.Vertical vertical = Arrangement.d;
                Alignment.a_4.getClass();
                ColumnMeasurePolicy columnPolicy3 = ColumnKt.a(vertical, Alignment.Companion.n, composer8, 0);
                int compositeKeyHash3 = Long.hashCode(composer8.m());
                PersistentCompositionLocalMap localMap3 = composer8.o();
                Modifier materialized3 = ComposedModifierKt.c(composer8, selectableGroup);
                ComposeUiNode.s.getClass();
                Function0 function05 = ComposeUiNode.Companion.b;
                if (composer8.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer8.D();
                if (composer8.g()) {
                    composer8.E(function05);
                } else {
                    composer8.p();
                }
                Updater.d(composer8, columnPolicy3, ComposeUiNode.Companion.f);
                Updater.d(composer8, localMap3, ComposeUiNode.Companion.e);
                Updater.a(composer8, compositeKeyHash3, ComposeUiNode.Companion.g);
                Updater.c(composer8, ComposeUiNode.Companion.h);
                Updater.d(composer8, materialized3, ComposeUiNode.Companion.d_2);
                ColumnScopeInstance columnScopeInstance3 = ColumnScopeInstance.a;
                Dp.Companion companion7 = Dp.b;
                // A 20 spacer precedes the sms item and a 16 spacer separates it from the email
                // item.
                SpacerKt.a(composer8, SizeKt.e(modifierCompanion, 20));
                // The sms item is selected when smsSelected is true and shares the enabled flag
                // with the email item.
                boolean smsSelected = securityState.smsSelected;
                boolean smsEnabled = securityState.enabled;
                String phoneNumber = securityState.phoneNumber;
                boolean smsActionChanged = composer8.M(function1);
                Object smsAction = composer8.y();
                // A new click handler is remembered only when the callback changed or nothing is stored yet.
                if (smsActionChanged || smsAction == Composer.Companion.b) {
                    // The two handlers differ only in the int given to ModalActionRunner, 5 here
                    // and 6 for email, both wrapping the same function1.
                    smsAction = new ModalActionRunner(function1, 5);
                    composer8.r(smsAction);
                }
                SecurityScreenKt.VerificationMethodItem(smsSelected, smsEnabled, "\u067e\u06cc\u0627\u0645\u06a9", phoneNumber, (Function0) smsAction, null, false, composer8, 384);
                SpacerKt.a(composer8, SizeKt.e(modifierCompanion, 16));
                // Email is selected exactly when sms is not, so one of the two items is always
                // selected; for example smsSelected true gives emailSelected false.
                boolean emailSelected = !securityState.smsSelected;
                boolean emailEnabled = securityState.enabled;
                String email = securityState.email;
                boolean emailActionChanged = composer8.M(function1);
                Object emailAction = composer8.y();
                // The stored email handler is reused only when M(function1) is false and y() is
                // not the sentinel; in that case the item is shown and the case returns early,
                // with s() called on both exits.
                if (!emailActionChanged) {
                    composerCompanion.getClass();
                    if (emailAction != Composer.Companion.b) {
                        SecurityScreenKt.VerificationMethodItem(emailSelected, emailEnabled, "\u0627\u06cc\u0645\u06cc\u0644", email, (Function0) emailAction, null, false, composer8, 384);
                        composer8.s();
                        return Unit.INSTANCE;
                    }
                }
                // Otherwise a new handler with 6 is built, stored through r, and used for the
                // email item.
                emailAction = new ModalActionRunner(function1, 6);
                composer8.r(emailAction);
                SecurityScreenKt.VerificationMethodItem(emailSelected, emailEnabled, "\u0627\u06cc\u0645\u06cc\u0644", email, (Function0) emailAction, null, false, composer8, 384);
                composer8.s();
                return Unit.INSTANCE;
            case 8:
                TransactionsViewModel.UiState uiState = (TransactionsViewModel.UiState) this.first;
                Function0 onRetry2 = (Function0) this.second;
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer9.M(item3) ? 4 : 2;
                }
                if (composer9.q(intValue5 & 1, (intValue5 & 19) != 18)) {
                    OpaqueKey opaqueKey9 = ComposerKt.a_4;
                    Modifier fullWidth5 = SizeKt.d(LazyItemScope.c(item3, Modifier.n), 1.0f);
                    Dp.Companion companion8 = Dp.b;
                    Modifier padded5 = PaddingKt.k(fullWidth5, 0.0f, 40, 1);
                    // Unlike the notifications case, the sixth argument is the constant false
                    // here, so it does not depend on how many transactions the state holds.
                    PagesKt.PageState(uiState.isLoading, true, uiState.error, onRetry2, padded5, false, true, "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0647\u06cc\u0686 \u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.", null, null, null, null, composer9, 14155824, 0, 3872);
                } else {
                    composer9.F();
                }
                return Unit.INSTANCE;
            case 9:
                Spannable text = (Spannable) this.first;
                androidx.compose.ui.text.platform.a_2 typefaceResolver = (androidx.compose.ui.text.platform.a_2) this.second;
                SpanStyle spanStyle = (SpanStyle) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                // fontFamily is passed to the resolver as it is, null included; only weight, style
                // and synthesis get defaults.
                FontFamily fontFamily = spanStyle.f;
                FontWeight weight = spanStyle.c;
                // A missing weight becomes FontWeight.g.
                if (weight == null) {
                    FontWeight.b.getClass();
                    weight = FontWeight.g;
                }
                FontStyle fontStyle = spanStyle.d;
                int fontStyleValue;
                // A missing style becomes the int 0 before FontStyle.a wraps it.
                if (fontStyle != null) {
                    fontStyleValue = fontStyle.a;
                } else {
                    FontStyle.b.getClass();
                    fontStyleValue = 0;
                }
                FontStyle resolvedStyle = FontStyle.a(fontStyleValue);
                FontSynthesis fontSynthesis = spanStyle.e;
                int fontSynthesisValue;
                // A missing synthesis becomes FontSynthesis.e before FontSynthesis.a wraps it.
                if (fontSynthesis != null) {
                    fontSynthesisValue = fontSynthesis.a;
                } else {
                    FontSynthesis.b.getClass();
                    fontSynthesisValue = FontSynthesis.e;
                }
                // For a SpanStyle with only a family set, the resolver gets that family,
                // FontWeight.g, style 0 and FontSynthesis.e; its result is cast to Typeface, so
                // any other return type throws ClassCastException.
                Typeface typeface = (Typeface) typefaceResolver.invoke(fontFamily, weight, resolvedStyle, FontSynthesis.a(fontSynthesisValue));
                // The span covers start to end on the stored Spannable; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered
                // by the span.
                text.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return Unit.INSTANCE;
            default:
                // Hands an element that a channel could not deliver to its undelivered-element handler.
                Function1 onUndeliveredElement = (Function1) this.first;
                Throwable cause = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                AtomicLongFieldUpdater updater = BufferedChannel.d;
                // The element handed to the handler is this.second, and the context comes from the
                // third argument.
                OnUndeliveredElementKt.a(onUndeliveredElement, this.second, context);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the id 7 instance; the callback is stored in first and the security state in second,
     * the reverse of the field order case 7 reads them in.
     */
    public i(SecurityViewModel.UiState uiState, Function1 function1) {
        this.id = 7;
        this.second = uiState;
        this.first = function1;
    }
}
