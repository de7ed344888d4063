/*
 * Compose content lambda with two variants, fixed by which constructor ran. Variant 0 lays out a
 * header row: the theme-dependent logo painter goes to IconKt.a with a modifier that carries the
 * click callback only when one exists, a weighted modifier goes to SpacerKt.a, then HeaderInfo and
 * HeaderAvatar are called. Variant 1 builds a sheet body: SystemUiEffect, LineChartModal with a
 * remembered SheetActionLauncher, then PagesKt.StatefulContent with an empty-state message and
 * list content. In both variants this work runs only when composer.q returns true; otherwise
 * composer.F is called.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import ir.lantalor.app.domain.model.profile.LocalAvatar;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.wallet.modal.LineChartModalKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class MainHeaderContentLambda implements Function3 {
  /**
   * Set to 0 by the header-row constructor and 1 by the sheet constructor. invoke sends every
   * value other than 0 to the sheet branch.
   */
  public final int variant;
  public final Function0 callback;
  public final boolean condition;
  /**
   * These object slots change meaning with the variant. In variant 0, content, payload, item,
   * owner and holder hold text, a Long, a LocalAvatar and two callbacks. In variant 1 they hold a
   * list, a Throwable, an Integer index, a CoroutineScope and a SheetState.
   */
  public final Object content;
  public final boolean option;
  public final Serializable payload;
  public final Function0 secondaryCallback;
  public final Object item;
  public final Object owner;
  public final Object holder;

  /**
   * Header-row constructor. Here owner and holder are the two callbacks that invoke later passes
   * to HeaderAvatar.
   */
  public MainHeaderContentLambda(Function0 callback, boolean condition, String content, boolean option, Long payload, Function0 secondaryCallback, LocalAvatar item, Function0 owner, Function0 holder) {
    this.variant = 0;
    this.callback = callback;
    this.condition = condition;
    this.content = content;
    this.option = option;
    this.payload = payload;
    this.secondaryCallback = secondaryCallback;
    this.item = item;
    this.owner = owner;
    this.holder = holder;
  }

  /**
   * Sheet constructor. Its parameter order differs from the header constructor, and invoke's casts
   * need owner to be a CoroutineScope and holder a SheetState.
   */
  public MainHeaderContentLambda(CoroutineScope owner, SheetState holder, Function0 callback, List content, boolean condition, Throwable payload, Function0 secondaryCallback, Integer item, boolean option) {
    this.variant = 1;
    this.owner = owner;
    this.holder = holder;
    this.callback = callback;
    this.content = content;
    this.condition = condition;
    this.payload = payload;
    this.secondaryCallback = secondaryCallback;
    this.item = item;
    this.option = option;
  }

  @Override
  public final Object invoke(Object receiver, Object composerObject, Object changed) {
    // Fields are copied to locals once. The casts in each branch are unchecked and rely on the
    // constructor that set variant.
    int variant = this.variant;
    Object item = this.item;
    Object holder = this.holder;
    Object owner = this.owner;
    Object content = this.content;
    Object payload = this.payload;
    switch (variant) {
      case 0: {
        String text = (String) content;
        Long value = (Long) payload;
        LocalAvatar avatar = (LocalAvatar) item;
        Function0 ownerAction = (Function0) owner;
        Function0 holderAction = (Function0) holder;
        RowScope RowScaffold = (RowScope) receiver;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changed).intValue();
        // When bits 1 and 2 of changed are both clear, the result of composer.M on the row scope
        // adds 4 if true, else 2. Example: changed 0 with M true gives 4, and 4 & 19 = 4, not 18,
        // so the test below passes true.
        if ((intValue & 6) == 0) {
            intValue |= composer.M(RowScaffold) ? 4 : 2;
        }
        // Bit 0 and whether changed & 19 differs from 18 go to composer.q. For changed 18 the
        // second argument is false, and for 4 it is true.
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
          OpaqueKey opaqueKey = ComposerKt.a_4;
          // logo drawable chosen by the current theme
          Painter painter = PainterResources_androidKt.a(AppTheme.isDarkTheme(composer) ? 2131231131 : 2131231132, 0, composer);
          long tint = Color.h;
          Modifier.Companion companion = Modifier.Companion;
          // The size modifier comes first and the click modifier is chained after it with then.
          Modifier sizeModifier = SizeKt.e(companion, 24);
          Function0 clickAction = this.callback;
          Modifier clickModifier;
          // With a callback, MutableInteractionSource() is called only when composer.y returns
          // Composer.Companion.b, and the result goes to composer.r. Each branch calls composer.N
          // with its own key, then composer.H, whether or not a callback exists.
          if (clickAction != null) {
            composer.N(1398445758);
            Object remembered = composer.y();
            if (remembered == Composer.Companion.b) {
              remembered = InteractionSourceKt.MutableInteractionSource();
              composer.r(remembered);
            }
            clickModifier = ClickableKt.b(companion, (MutableInteractionSource) remembered, null, false, null, clickAction, 28);
            composer.H();
          } else {
            composer.N(1398722526);
            composer.H();
            clickModifier = companion;
          }
          IconKt.a(painter, "لوگوی نمونه", sizeModifier.then(clickModifier), tint, composer, 3128, 0);
          // The modifier has weight 1 with fill set to true, taking the row space left between the
          // logo and the header parts that follow.
          SpacerKt.a(composer, RowScaffold.weight(companion, 1.0f, true));
          boolean condition = this.condition;
          boolean option = this.option;
          // The first flag is true only when condition holds and either text is non-empty or
          // option is set. Example: condition true, text "", option false gives false; condition
          // true, text null, option true gives true.
          MainHeadersKt.HeaderInfo(!condition || (text == null || text.length() == 0) && !option ? false : true, option, text, value, this.secondaryCallback, composer, 0);
          // The avatar call receives condition unchanged, plus the owner and holder callbacks in
          // that order.
          MainHeadersKt.HeaderAvatar(avatar, condition, ownerAction, holderAction, composer, 0);
        } else {
          composer.F();
        }
        return Unit.INSTANCE;
      }
      default: {
        // Sheet branch. The receiver argument is never read here.
        CoroutineScope coroutineScope = (CoroutineScope) owner;
        SheetState sheetState = (SheetState) holder;
        List businesses = (List) content;
        Throwable error = (Throwable) payload;
        Integer index = (Integer) item;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changed).intValue();
        // This test uses mask 17 against 16, where the header branch uses 19 against 18. For
        // changed 16 the second argument to composer.q is false.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
          OpaqueKey opaqueKey = ComposerKt.a_4;
          SystemUIUtilsKt.SystemUiEffect(composer, 0);
          // The launcher is rebuilt when any result of composer.A or composer.M for the scope,
          // sheet state or callback is true, or when composer.y returns Composer.Companion.b. The
          // non-short-circuit | makes all three calls run on every pass.
          boolean inputsChanged = composer.A(coroutineScope) | composer.M(sheetState);
          Function0 sheetCallback = this.callback;
          boolean anyChanged = inputsChanged | composer.M(sheetCallback);
          Object remembered = composer.y();
          if (anyChanged || remembered == Composer.Companion.b) {
            remembered = new ir.lantalor.app.presentation.wallet.modal.SheetActionLauncher(coroutineScope, 2, sheetState, sheetCallback);
            composer.r(remembered);
          }
          // The launcher, either new or reused, is passed as LineChartModal's function argument.
          LineChartModalKt.LineChartModal(0, composer, null, (Function0) remembered);
          Modifier.Companion companion = Modifier.Companion;
          SpacerKt.a(composer, SizeKt.e(companion, 20));
          // StatefulContent gets condition, businesses.isEmpty(), the error and secondaryCallback,
          // a fixed empty-state message, and content from ModalContentLambda built on the list,
          // index and option. businesses must be non-null because isEmpty is called on it.
          PagesKt.StatefulContent(this.condition, businesses.isEmpty(), error, this.secondaryCallback, PaddingKt.k(SizeKt.d(companion, 1.0f), 0.0f, 24, 1), false, true, "دیتایی برای نمایش وجود ندارد.", null, null, null, ComposableLambdaKt.c(-668197581, new ir.lantalor.app.presentation.wallet.modal.ModalContentLambda(businesses, index, this.option), composer), composer, 14180352, 48, 1824);
        } else {
          composer.F();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
