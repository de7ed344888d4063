/*
 * Renders content for two animated slots selected by `mode`: mode 0 shows a user avatar and any
 * other mode shows a snackbar. A `LocalAvatar` is drawn from its drawable resource to fill its
 * space. A null avatar draws a Box with the theme's placeholder background and a tinted default
 * icon. Snackbar data whose visuals are `NobitaSnackBarVisuals` is wrapped in a swipe-to-dismiss
 * container whose state is kept through `rememberSaveable`. Other data uses the stock Material
 * snackbar, and absent data yields either a spacer or nothing.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.SnackbarVisuals;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import ir.lantalor.app.R;
import ir.lantalor.app.domain.model.profile.LocalAvatar;
import ir.lantalor.app.presentation.theme.AppTheme;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AvatarOrSnackbarContent implements Function4 {
    /**
     * 0 selects the avatar branch; every other value selects the snackbar branch.
     */
    public final int mode;
    /**
     * Used for the placeholder background, the custom snackbar, the stock snackbar and the spacer,
     * but not for the avatar image, which gets a fill-size element directly.
     */
    public final Modifier modifier;

    public AvatarOrSnackbarContent(Modifier modifier, int i) {
        mode = i;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.mode) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) p1;
                LocalAvatar localAvatar = (LocalAvatar) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                animatedContentScope.getClass();
                OpaqueKey opaqueKey = ComposerKt.a_4;
                if (localAvatar != null) {
                    composer.N(-1009246539);
                    // The resource id comes from `LocalAvatar.getDrawableRes()`. The image gets a
                    // content description and the shared fill-size element from `SizeKt.c`.
                    Painter avatarPainter = PainterResources_androidKt.a(localAvatar.getDrawableRes(), 0, composer);
                    Modifier.Companion modifierCompanion = Modifier.n;
                    FillElement fillElement = SizeKt.c;
                    modifierCompanion.f1(fillElement);
                    ImageKt.a(avatarPainter, "آواتار کاربر", fillElement, null, null, 0.0f, null, composer, 440, 120);
                    composer.H();
                } else {
                    composer.N(-1009017573);
                    AppTheme.INSTANCE.getClass();
                    long j = AppTheme.getColors(composer).placeholderBackground;
                    RoundedCornerShape shape = RoundedCornerShapeKt.a;
                    // The placeholder background uses the theme's placeholder color and the shape
                    // `RoundedCornerShapeKt.a`, applied on top of the caller's modifier.
                    Modifier backgroundModifier = BackgroundKt.b(this.modifier, j, shape);
                    Alignment.a_4.getClass();
                    // Box measure policy for the placeholder, built from the alignment constant
                    // `Alignment.Companion.f`.
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.f, false);
                    // The composite key hash, current local map and materialized modifier are read
                    // before the node starts, then written into it by the `Updater` calls below.
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, backgroundModifier);
                    ComposeUiNode.s.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // If `k()` returns null, `ComposablesKt.b()` is invoked and the following
                    // throw ensures the emission cannot continue.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // When `g()` is true, the node is created through the `ComposeUiNode` factory
                    // passed to `E`; otherwise `p()` is called instead.
                    if (composer.g()) {
                        composer.E(function0);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    // The default icon is tinted with the theme's placeholder icon tint and is the
                    // Box's only child.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_avatar_default, 0, composer), "آواتار پیش فرض", null, AppTheme.getColors(composer).placeholderIconTint, composer, 56, 4);
                    // `s()` closes the node begun with `D()`, and `H()` then closes the keyed
                    // group for this branch.
                    composer.s();
                    composer.H();
                }
                return Unit.INSTANCE;
            default:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedContentScope) p1;
                SnackbarData snackbarData = (SnackbarData) p2;
                Composer composer2 = (Composer) p3;
                int intValue = ((Integer) p4).intValue();
                animatedVisibilityScope.getClass();
                OpaqueKey opaqueKey2 = ComposerKt.a_4;
                SnackbarVisuals visuals;
                // Null data is tolerated: `visuals` stays null, the `instanceof` test fails, and
                // control reaches the fallback branches.
                if (snackbarData != null) {
                    visuals = snackbarData.a();
                } else {
                    visuals = null;
                }
                if (visuals instanceof NobitaSnackBarVisuals) {
                    composer2.N(1762376743);
                    SnackbarVisuals currentVisuals = snackbarData.a();
                    currentVisuals.getClass();
                    NobitaSnackBarVisuals nobitaSnackBarVisuals = (NobitaSnackBarVisuals) currentVisuals;
                    // Whether `snackbarData` counts as changed combines the caller's flag bits
                    // with a composer check on it. The swipe handler is rebuilt then, or when the
                    // slot is still empty, and is reused otherwise.
                    boolean dataChanged = (intValue & 112 ^ 48) > 32 && composer2.M(snackbarData) || (intValue & 48) == 32;
                    Object handler = composer2.y();
                    if (dataChanged || handler == Composer.Companion.b) {
                        handler = new SnackbarSwipeHandler(snackbarData, 0);
                        composer2.r(handler);
                    }
                    Function1 function1 = (Function1) handler;
                    float f = SwipeToDismissKt.a;
                    DismissValue dismissValue = DismissValue.Default;
                    // `rememberSaveable` gets no extra keys. Its Saver pairs a save object with a
                    // restore object built around the swipe handler.
                    Object[] objArr = new Object[0];
                    DismissState.r.getClass();
                    androidx.compose.material.t_2 save = new androidx.compose.material.t_2(10);
                    androidx.compose.material.l0 restore = new androidx.compose.material.l0(function1, 2);
                    SaverKt$Saver$1 defaultSaver = SaverKt.a;
                    SaverKt$Saver$1 saverKt$Saver$1 = new SaverKt$Saver$1(save, restore);
                    // The state factory is cached and rebuilt only when the initial `DismissValue`
                    // ordinal or the handler changes. The state always starts from
                    // `DismissValue.Default`.
                    boolean stateInputsChanged = composer2.d(dismissValue.ordinal()) | composer2.M(function1);
                    Object stateFactory = composer2.y();
                    if (stateInputsChanged || stateFactory == Composer.Companion.b) {
                        stateFactory = new androidx.compose.material.j0(dismissValue, 1, function1);
                        composer2.r(stateFactory);
                    }
                    DismissState dismissState = (DismissState) RememberSaveableKt.b(objArr, saverKt$Saver$1, (Function0) stateFactory, composer2, 0);
                    // Both swipe directions are allowed, so the snackbar can be dismissed by
                    // swiping either way.
                    Set directions = ArraysKt.b0(new DismissDirection[]{DismissDirection.StartToEnd, DismissDirection.EndToStart});
                    ComposableSingletons$SnackBarKt.INSTANCE.getClass();
                    // The background slot is a shared singleton lambda. The dismissable content is
                    // a `SnackBarHostContent` closing over the custom visuals, the data and the
                    // modifier.
                    SwipeToDismissKt.a(dismissState, null, directions, null, ComposableSingletons$SnackBarKt.snackBarLambda1, ComposableLambdaKt.c(1880034209, new SnackBarHostContent(nobitaSnackBarVisuals, snackbarData, this.modifier), composer2), composer2, 221568);
                    composer2.H();
                    return Unit.INSTANCE;
                } else {
                    // Data with any other kind of visuals falls back to the stock Material
                    // snackbar drawn with the shared modifier.
                    if (snackbarData != null) {
                        composer2.N(1764162746);
                        SnackbarKt.d(snackbarData, this.modifier, null, 0L, 0L, 0L, 0L, 0L, composer2, (intValue >> 3) & 14, 508);
                        composer2.H();
                    } else if (animatedVisibilityScope.b().h()) {
                        composer2.N(1764367625);
                        Modifier spacerModifier = SizeKt.d(this.modifier, 1.0f);
                        SpacerKt.a(composer2, spacerModifier);
                        composer2.H();
                    } else {
                        composer2.N(1764467042);
                        composer2.H();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
