/*
 * Holds three Compose content bodies for the OTP flow in one Function4, and the kind given at
 * construction chooses which one runs. Kind 0 draws the resend row: a progress indicator, a
 * clickable resend prompt or a countdown text. Kind 1 passes two runtime values on to
 * MarketsScreen. Any other kind draws a box that shows either an error message or a hint. Each
 * instance captures two objects whose types depend on kind, and invoke casts them and its four
 * arguments to match, so a kind paired with the wrong captures fails with a ClassCastException.
 * Each inner branch opens and closes its own keyed group on the composer.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavController;

import app.util.ValueUtils;

import ir.lantalor.app.presentation.markets.MarketsScreenKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class OtpComposableLambda implements Function4 {
   /**
    * 0 selects the resend row and 1 the markets body; every other value falls to the error-or-hint
    * box.
    */
   public final int kind;

   /**
    * Kind 0 stores the resend click callback here, kind 1 the NavController, and any other kind
    * the RoundedCornerShape for the box.
    */
   public final Object capturedFirst;

   /**
    * Kind 0 stores the OTP UiState, read only for its timer, kind 1 the SnackbarHostState, and any
    * other kind the hint string.
    */
   public final Object capturedSecond;

   /**
    * The parameters are in a different order from the fields: first capture, then kind, then
    * second capture.
    */
   public OtpComposableLambda(Object first, int kind, Object second) {
      this.kind = kind;
      this.capturedFirst = first;
      this.capturedSecond = second;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      int kind = this.kind;
      // Only kind 1 reads this; it is the bit recorded when the Boolean argument is reported as
      // changed.
      int changedBit = 4;
      // Only kind 1 reads this; it is passed to q whenever the skip pattern below does not match.
      boolean composeFlag = true;
      Object second = this.capturedSecond;
      Object first = this.capturedFirst;
      switch(kind) {
      case 0: {
         Function0 callback = (Function0)first;
         OtpViewModel.UiState state = (OtpViewModel.UiState)second;
         AnimatedContentScope scope = (AnimatedContentScope)p1;
         Pair pair = (Pair)p2;
         Composer composer = (Composer)p3;
         ((Integer)p4).getClass();
         // These getClass calls work as null checks, so a null scope or pair throws
         // NullPointerException before anything is drawn.
         scope.getClass();
         pair.getClass();
         OpaqueKey opaqueKey = ComposerKt.a_4;
         // The second component is tested first, so (true, true) still shows the progress
         // indicator, (true, false) shows the resend prompt and (false, false) falls through to
         // the countdown text.
         boolean isTimerEnd = (Boolean)pair.component1();
         boolean isResending = (Boolean)pair.component2();
         if (isResending) {
            composer.N(-1070439510);
            Modifier.Companion companion = Modifier.n;
            Dp.Companion dpCompanion = Dp.b;
            Modifier modifier = SizeKt.n(companion, 20);
            AppTheme.INSTANCE.getClass();
            ProgressIndicatorKt.a(modifier, AppTheme.colors(composer).A, 2, 0L, 0, 0.0F, composer, 390);
            composer.H();
         } else if (isTimerEnd) {
            composer.N(-1070166183);
            Arrangement arrangement = Arrangement.a_4;
            Dp.Companion dpCompanion = Dp.b;
            arrangement.getClass();
            Arrangement.SpacedAligned spacing = Arrangement.g(4);
            Modifier.Companion companion = Modifier.n;
            // A new interaction source is created only when the composer returns the
            // Composer.Companion marker value, and it is then handed back through r, so later
            // passes reuse the stored instance.
            Object interactionSource = composer.y();
            Composer.a_4.getClass();
            if (interactionSource == Composer.Companion.b) {
               interactionSource = InteractionSourceKt.a();
               composer.r(interactionSource);
            }

            // The whole row, both icon and label, is the click target and runs the captured
            // callback.
            Modifier clickable = ClickableKt.b(companion, (MutableInteractionSource)interactionSource, null, false, null, callback, 28);
            Alignment.a_4.getClass();
            RowMeasurePolicy policy = RowKt.a(spacing, Alignment.Companion.k, composer, 6);
            // The key hash, the local map and the materialized modifier are gathered before the
            // node starts, and the Updater calls below then write them into it.
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, clickable);
            ComposeUiNode.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
               ComposablesKt.b();
               throw null;
            }

            composer.D();
            if (composer.g()) {
               composer.E(constructor);
            } else {
               composer.p();
            }

            Updater.d(composer, policy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The icon resource and its content description are fixed literals. The icon is tinted
            // with colors.L, while the label uses colors.A, which is the same color as the
            // progress indicator.
            Painter painter = PainterResources_androidKt.a(2131231036, 0, composer);
            AppTheme.INSTANCE.getClass();
            long iconTint = AppTheme.colors(composer).L;
            IconKt.a(painter, "\u0627\u0631\u0633\u0627\u0644 \u062f\u0648\u0628\u0627\u0631\u0647", SizeKt.n(companion, 20), iconTint, composer, 440, 0);
            TextStyle textStyle = TypeKt.AppTypography.k;
            TextKt.b("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u06a9\u062f", null, AppTheme.colors(composer).A, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 12582912, 131066);
            composer.s();
            composer.H();
         } else {
            composer.N(-1069260084);
            // The suffix literal begins with a space, so state.timer and the fixed phrase are
            // always separated by exactly one space.
            String text = ValueUtils.concatStrings(state.timer, " \u062a\u0627 \u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u06a9\u062f");
            TextStyle textStyle = TypeKt.AppTypography.k;
            AppTheme.INSTANCE.getClass();
            TextKt.b(text, null, AppTheme.colors(composer).x, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131066);
            composer.H();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // Kind 1 ignores the resend logic and only passes flag and value, together with the
         // captured navigation and snackbar objects, on to MarketsScreen.
         NavController navController = (NavController)first;
         SnackbarHostState snackbarHostState = (SnackbarHostState)second;
         boolean flag = (Boolean)p1;
         int value = (Integer)p2;
         Composer composer = (Composer)p3;
         int changed = (Integer)p4;
         int dirty;
         // When the caller left the Boolean's bits (mask 6) unset, they are computed here: 4 if
         // composer.b reports a change for flag, otherwise 2.
         if ((changed & 6) == 0) {
            dirty = (!composer.b(flag) ? 2 : changedBit) | changed;
         } else {
            dirty = changed;
         }

         // The Int argument works the same way on mask 0x30: 32 for changed and 16 for unchanged.
         if ((changed & 0x30) == 0) {
            dirty |= composer.d(value) ? 32 : 16;
         }

         // The pattern 146 (bits 2, 16 and 128 set, bit 1 clear) makes q receive false, and in
         // that case the else path calls F and MarketsScreen is not invoked.
         if (composer.q(dirty & 1, (dirty & 0x93) == 146 ? false : composeFlag)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // Shifting by 15 moves flag's bits into the 0x70000 slot and value's bits into the
            // 0x380000 slot to line up with MarketsScreen's sixth and seventh arguments. For
            // example, dirty 36 (4|32) shifts to 0x120000, which gives 0x20000 and 0x100000, and
            // combined with 0x6180 the flags become 0x126180.
            int shifted = dirty << 15;
            // The two nulls and the literal true are the same on every call; only flag and value
            // change.
            MarketsScreenKt.MarketsScreen(navController, snackbarHostState, null, null, true, flag, value, composer, 0x70000 & shifted | 0x6180 | shifted & 0x380000, 8);
         } else {
            composer.F();
         }

         return Unit.INSTANCE;
      }
      default: {
         RoundedCornerShape shape = (RoundedCornerShape)first;
         String hint = (String)second;
         AnimatedContentScope scope = (AnimatedContentScope)p1;
         String errorMessage = (String)p2;
         Composer composer = (Composer)p3;
         int changed = (Integer)p4;
         scope.getClass();
         // A null error message throws NullPointerException here. An empty string is valid and
         // means that the hint is shown instead.
         errorMessage.getClass();
         OpaqueKey opaqueKey = ComposerKt.a_4;
         Modifier fillWidth = SizeKt.d(Modifier.n, 1.0F);
         Dp.Companion dpCompanion = Dp.b;
         Modifier sized = SizeKt.g(fillWidth, 40, 0.0F, 2);
         long background;
         // Any non-empty error gives the box the colors.f background, while an empty one uses
         // Color.g. Each branch opens and closes its own group.
         if (errorMessage.length() > 0) {
            composer.N(689795284);
            AppTheme.INSTANCE.getClass();
            background = AppTheme.colors(composer).f;
            composer.H();
         } else {
            composer.N(689887106);
            composer.H();
            Color.b.getClass();
            background = Color.g;
         }

         // The background and the border both use the captured shape, so the fill and the width-1
         // colors.V outline share the same corners, and the result is then padded with 10 and 8.
         Modifier withBackground = BackgroundKt.b(sized, background, shape);
         AppTheme.INSTANCE.getClass();
         Modifier padded = PaddingKt.j(BorderKt.a(1, AppTheme.colors(composer).V, withBackground, shape), 10, 8);
         Alignment.a_4.getClass();
         MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
         int compositeKeyHash = Long.hashCode(composer.m());
         PersistentCompositionLocalMap localMap = composer.o();
         Modifier materialized = ComposedModifierKt.c(composer, padded);
         ComposeUiNode.s.getClass();
         Function0 constructor = ComposeUiNode.Companion.b;
         if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
         }

         composer.D();
         if (composer.g()) {
            composer.E(constructor);
         } else {
            composer.p();
         }

         Updater.d(composer, policy, ComposeUiNode.Companion.f);
         Updater.d(composer, localMap, ComposeUiNode.Companion.e);
         Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
         Updater.c(composer, ComposeUiNode.Companion.h);
         Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         // The same emptiness test picks the text: the error in colors.v, or otherwise the
         // captured hint in colors.H.
         if (errorMessage.length() > 0) {
            composer.N(-1683995464);
            TextStyle textStyle = TypeKt.AppTypography.d;
            // changed >> 3 & 0xe moves the error string's change bits into the Text call's
            // first-argument slot; for example, changed 0x30 becomes 6.
            TextKt.b(errorMessage, null, AppTheme.colors(composer).v, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed >> 3 & 0xe, 12582912, 131066);
            composer.H();
         } else {
            composer.N(-1683766219);
            TextStyle textStyle = TypeKt.AppTypography.d;
            // The hint comes from the captured field rather than from an argument, so no change
            // bits are passed for it.
            TextKt.b(hint, null, AppTheme.colors(composer).H, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131066);
            composer.H();
         }

         composer.s();
         return Unit.INSTANCE;
      }
      }
   }
}
