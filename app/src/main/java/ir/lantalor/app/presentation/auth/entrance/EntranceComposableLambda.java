/*
 * Runs one of nine composable bodies through a single Function4, chosen by the variant value fixed
 * at construction. invoke casts its four untyped arguments to what the chosen case needs: a scope
 * or ignored first value, the content value, the Composer, and, in most cases, an int of change
 * bits. It emits text, icons or a row through the Composer and always returns Unit.INSTANCE.
 * Variants 0, 3 and 5 choose between two outputs from a boolean or a null check, and bracket each
 * path with composer.N, using a distinct constant per path, and composer.H. Variants 0 and 3 build
 * their row node by hand with a fixed order of composer and Updater calls.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.SpinnerKt;
import ir.lantalor.app.presentation.history.ComposableSingletons$OrderHistoryContentKt;
import ir.lantalor.app.presentation.model.UiUserOrder;
import ir.lantalor.app.presentation.paper.chart.ChartTabType;
import ir.lantalor.app.presentation.paper.chart.ComposableSingletons$ChartTabsKt;
import ir.lantalor.app.presentation.paper.orders.OrdersHistoryTabKt;
import ir.lantalor.app.presentation.profile.inputs.ComposableSingletons$InputBottomSheetKt;
import ir.lantalor.app.presentation.profile.support.ComposableSingletons$NewTicketModalKt;
import ir.lantalor.app.presentation.profile.support.ComposableSingletons$TicketScreenKt;
import ir.lantalor.app.presentation.profile.userdata.ComposableSingletons$UserDataScreenKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.modal.ComposableSingletons$TransferModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument composable lambda bodies shared by several screens; {@code variant} selects which one runs.
 */
public final class EntranceComposableLambda implements Function4 {
  /**
   * Set once in the constructor. Values 0 to 7 select their own case, and any other value,
   * negative ones included, runs the default branch.
   */
  public final int variant;

  public EntranceComposableLambda(int variant) {
    this.variant = variant;
  }

  /**
   * The casts are unchecked, so an argument of the wrong type throws ClassCastException. A null
   * Boolean or Integer throws NullPointerException when it is unboxed. Some cases never read arg0
   * or arg3.
   */
  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
    switch (variant) {
      case 0: {
        // Google sign-in button content: a spinner while loading, otherwise logo and label
        AnimatedContentScope scope = (AnimatedContentScope) arg0;
        boolean loading = (Boolean) arg1;
        Composer composer = (Composer) arg2;
        ComposableSingletons$LoginSignUpEntranceScreenKt singletons = ComposableSingletons$LoginSignUpEntranceScreenKt.INSTANCE;
        OpaqueKey key = ComposerKt.a_4;
        // Each path is wrapped in its own N/H pair with its own constant, so the spinner path and
        // the logo-and-label path do not share group state when loading flips.
        if (loading) {
          composer.N(1756681919);
          Modifier.Companion modifierCompanion = Modifier.Companion;
          Dp.Companion dpCompanion = Dp.Companion;
          Modifier modifier = SizeKt.n(modifierCompanion, 20);
          ProgressIndicatorKt.a(modifier, AppTheme.colors(composer).progressIndicator, 2, 0L, 0, 0.0F, composer, 390);
          composer.H();
        } else {
          composer.N(1756908715);
          Dp.Companion dpCompanion = Dp.Companion;
          Arrangement.SpacedAligned spacing = Arrangement.g(6);
          Modifier.Companion modifierCompanion = Modifier.Companion;
          RowMeasurePolicy policy = RowKt.a(spacing, Alignment.Companion.k, composer, 6);
          // Long.hashCode folds the 64-bit value to an int as the high 32 bits XOR the low 32
          // bits. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
          int compositeKeyHash = Long.hashCode(composer.m());
          PersistentCompositionLocalMap localMap = composer.o();
          Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
          Function0 nodeConstructor = ComposeUiNode.Companion.b;
          // When composer.k() returns null, ComposablesKt.b() is called and then throw null raises
          // a NullPointerException, so no row node is created on that path.
          if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
          }
          composer.D();
          // composer.E receives the node constructor only when composer.g() is true. Otherwise
          // composer.p() runs instead. Either way, composer.D() must come first.
          if (composer.g()) {
            composer.E(nodeConstructor);
          } else {
            composer.p();
          }
          // The five Updater calls pass the measure policy, local map, key hash and modifier, each
          // with its own ComposeUiNode.Companion member. They must run after the D and E-or-p
          // steps and before composer.s().
          Updater.d(composer, policy, ComposeUiNode.Companion.f);
          Updater.d(composer, localMap, ComposeUiNode.Companion.e);
          Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
          Updater.c(composer, ComposeUiNode.Companion.h);
          Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
          RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
          // Google logo drawable
          Painter painter = PainterResources_androidKt.a(2131231062, 0, composer);
          long tint = Color.h;
          IconKt.a(painter, "\u0644\u0648\u06af\u0648\u06cc \u06af\u0648\u06af\u0644", SizeKt.n(modifierCompanion, 24), tint,
              composer, 3512, 0);
          TextStyle style = TypeKt.typography.buttonLabel;
          // The label uses the buttonLabel style. It passes TextOverflow.d and 1 in the same
          // argument slots that variant 7 and the default branch use.
          TextKt.b("\u0648\u0631\u0648\u062f \u0628\u0627 \u06af\u0648\u06af\u0644", null, 0L, 0L, null,
              0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, style, composer, 6, 12607872,
              110590);
          // These calls close the row in the reverse order of D and N. Dropping either one leaves
          // the row branch unbalanced compared with the spinner branch, which only calls H.
          composer.s();
          composer.H();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // Single row of the order history list
        UiUserOrder order = (UiUserOrder) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        ComposableSingletons$OrderHistoryContentKt singletons = ComposableSingletons$OrderHistoryContentKt.INSTANCE;
        OpaqueKey key = ComposerKt.a_4;
        // changed >> 3 & 0xe moves bits 4 to 6 of changed down to bits 1 to 3. For example, 0x30
        // gives 6 and 0x10 gives 2. The order is passed last.
        OrdersHistoryTabKt.OrderHistoryItem(changed >> 3 & 0xe, 2, composer, null, order);
        return Unit.INSTANCE;
      }
      case 2: {
        // Chart tab label, styled by selection
        ChartTabType type = (ChartTabType) arg0;
        boolean selected = (Boolean) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        ComposableSingletons$ChartTabsKt singletons = ComposableSingletons$ChartTabsKt.INSTANCE;
        int dirty;
        // Only when both bits under mask 6 are clear in changed does composer.d decide the new
        // value. dirty becomes changed with 4 added if d returns true, or 2 if it returns false.
        // Otherwise dirty keeps changed unchanged.
        if ((changed & 6) == 0) {
          dirty = (composer.d(type.ordinal()) ? 4 : 2) | changed;
        } else {
          dirty = changed;
        }
        // The same check applies to the bits under 0x30 for selected. Here 16 is added when
        // composer.b returns false, and 32 when it returns true.
        if ((changed & 0x30) == 0) {
          dirty |= !composer.b(selected) ? 16 : 32;
        }
        // The second argument to q is false only when bits 1, 4 and 7 are set and bit 0 is clear.
        // For example, dirty 0x92 & 0x93 = 146 gives false, while 0x12 gives true. When q returns
        // false, composer.F() runs and no text is emitted.
        if (composer.q(dirty & 1, (dirty & 0x93) != 146)) {
          OpaqueKey key = ComposerKt.a_4;
          // The label and style are read on every run that reaches here. Selection changes only
          // the typography, not the text.
          TextKt.b(type.getLabel(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              selected ? TypeKt.typography.tabSelected : TypeKt.typography.tabUnselected, composer, 0, 0, 131070);
        } else {
          composer.F();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        // Error message row under an input, shown only when a message is present
        AnimatedContentScope scope = (AnimatedContentScope) arg0;
        String message = (String) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        ComposableSingletons$InputBottomSheetKt singletons = ComposableSingletons$InputBottomSheetKt.INSTANCE;
        OpaqueKey key = ComposerKt.a_4;
        // A null message still opens and closes a group with its own constant but emits nothing.
        // The UI for the null case is therefore empty rather than a hidden row.
        if (message != null) {
          composer.N(181150531);
          Modifier.Companion modifierCompanion = Modifier.Companion;
          // The single value 16 serves both as the top padding and as the icon size, so changing
          // it moves both.
          float gap = 16;
          Dp.Companion dpCompanion = Dp.Companion;
          Modifier topPadded = PaddingKt.m(modifierCompanion, 0.0F, gap, 0.0F, 0.0F, 13);
          // boxModifier is built on top of topPadded. Changing the order of these calls changes
          // which modifier wraps the others.
          Modifier boxModifier = PaddingKt.i(BackgroundKt.b(topPadded, Color.c(AppTheme.colors(composer).errorBackground, 0.1F),
              RoundedCornerShapeKt.b(AppTheme.shapes(composer).medium)), 12);
          BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
          RowMeasurePolicy policy = RowKt.a(Arrangement.g(6), verticalAlignment, composer, 54);
          int compositeKeyHash = Long.hashCode(composer.m());
          PersistentCompositionLocalMap localMap = composer.o();
          Modifier modifier = ComposedModifierKt.c(composer, boxModifier);
          Function0 nodeConstructor = ComposeUiNode.Companion.b;
          // This follows the same null check and node-creation order as the row in variant 0.
          if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
          }
          composer.D();
          if (composer.g()) {
            composer.E(nodeConstructor);
          } else {
            composer.p();
          }
          Updater.d(composer, policy, ComposeUiNode.Companion.f);
          Updater.d(composer, localMap, ComposeUiNode.Companion.e);
          Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
          Updater.c(composer, ComposeUiNode.Companion.h);
          Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
          RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
          // Error icon drawable
          Painter painter = PainterResources_androidKt.a(2131230966, 0, composer);
          long errorColor = AppTheme.colors(composer).error;
          IconKt.a(painter, "\u062e\u0637\u0627", SizeKt.n(modifierCompanion, gap), errorColor, composer, 440, 0);
          TextStyle style = TypeKt.typography.caption;
          // The message is drawn in the theme's error color with the caption style. Its change
          // bits are shifted with changed >> 3 & 0xe, as in variant 1.
          TextKt.b(message, null, AppTheme.colors(composer).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
              composer, changed >> 3 & 0xe, 12582912, 131066);
          composer.s();
          composer.H();
        } else {
          composer.N(182169625);
          composer.H();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        // Text item in the new ticket modal
        RowScope scope = (RowScope) arg0;
        String text = (String) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        ComposableSingletons$NewTicketModalKt singletons = ComposableSingletons$NewTicketModalKt.INSTANCE;
        // Unlike variant 2, this case updates changed in place and never checks the row scope's
        // bits. Only the bits under 0x30 are filled from composer.M(text).
        if ((changed & 0x30) == 0) {
          changed |= !composer.M(text) ? 16 : 32;
        }
        // q gets false only when bits 4 and 7 are set and bit 0 is clear. For example, 0x90 gives
        // false and composer.F() runs, while 0x91 & 0x91 = 145 ≠ 144 gives true.
        if (composer.q(changed & 1, (changed & 0x91) != 144)) {
          OpaqueKey key = ComposerKt.a_4;
          TextStyle style = TypeKt.typography.body;
          TextKt.b(text, null, AppTheme.colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
              composer, changed >> 3 & 0xe, 12582912, 131066);
        } else {
          composer.F();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        // Ticket send button content: a spinner while sending, otherwise the send icon
        AnimatedContentScope scope = (AnimatedContentScope) arg0;
        boolean sending = (Boolean) arg1;
        Composer composer = (Composer) arg2;
        ComposableSingletons$TicketScreenKt singletons = ComposableSingletons$TicketScreenKt.INSTANCE;
        OpaqueKey key = ComposerKt.a_4;
        // Both paths use the theme's accent color, so the control keeps one color while switching
        // between the spinner and the icon.
        if (sending) {
          composer.N(1245197504);
          Dp.Companion dpCompanion = Dp.Companion;
          SpinnerKt.Spinner(20, 6, 2, AppTheme.colors(composer).accent, composer, null);
          composer.H();
        } else {
          composer.N(1245409079);
          // Send icon drawable
          Painter painter = PainterResources_androidKt.a(2131231016, 0, composer);
          long tint = AppTheme.colors(composer).accent;
          Modifier.Companion modifierCompanion = Modifier.Companion;
          Dp.Companion dpCompanion = Dp.Companion;
          IconKt.a(painter, "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645", SizeKt.n(modifierCompanion, 20), tint,
              composer, 440, 0);
          composer.H();
        }
        return Unit.INSTANCE;
      }
      case 6: {
        // Animated text on the user data screen
        AnimatedContentScope scope = (AnimatedContentScope) arg0;
        String text = (String) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        ComposableSingletons$UserDataScreenKt singletons = ComposableSingletons$UserDataScreenKt.INSTANCE;
        OpaqueKey key = ComposerKt.a_4;
        // There is no check on the change bits here, so the text is emitted on every call, styled
        // as title in textSecondary.
        TextStyle style = TypeKt.typography.title;
        TextKt.b(text, null, AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, changed >> 3 & 0xe, 12582912, 131066);
        return Unit.INSTANCE;
      }
      case 7: {
        // Transfer modal wallet label; true shows the spot label
        AnimatedContentScope scope = (AnimatedContentScope) arg0;
        boolean flag = (Boolean) arg1;
        Composer composer = (Composer) arg2;
        ComposableSingletons$TransferModalKt singletons = ComposableSingletons$TransferModalKt.INSTANCE;
        OpaqueKey key = ComposerKt.a_4;
        // The default branch uses the same two string literals in swapped order. Both branches
        // must be edited together to keep the labels consistent.
        String label = flag ? "\u0627\u0633\u067e\u0627\u062a" : "\u0641\u06cc\u0648\u0686\u0631\u0632";
        TextStyle style = TypeKt.typography.label;
        long color = AppTheme.colors(composer).textPrimary;
        TextKt.b(label, null, color, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, style,
            composer, 0, 12607872, 110586);
        return Unit.INSTANCE;
      }
      default: {
        // Transfer modal wallet label; true shows the futures label
        AnimatedContentScope scope = (AnimatedContentScope) arg0;
        boolean flag = (Boolean) arg1;
        Composer composer = (Composer) arg2;
        ComposableSingletons$TransferModalKt singletons = ComposableSingletons$TransferModalKt.INSTANCE;
        OpaqueKey key = ComposerKt.a_4;
        // This mirrors variant 7: a true flag picks the literal that variant 7 shows for false.
        String label = flag ? "\u0641\u06cc\u0648\u0686\u0631\u0632" : "\u0627\u0633\u067e\u0627\u062a";
        TextStyle style = TypeKt.typography.label;
        long color = AppTheme.colors(composer).textPrimary;
        TextKt.b(label, null, color, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, style,
            composer, 0, 12607872, 110586);
        return Unit.INSTANCE;
      }
    }
  }
}
