/*
 * Supplies a Function3 composable body, taking a layout scope, a Composer and change bits, for two
 * pieces of UI. classId 0 builds a row header (back button, title, avatar button); the other value
 * builds the content of a notification permission sheet. The action field is shared: the header
 * uses it as the back handler, and both sheet buttons receive it inside their click actions. The
 * sheet reads the notification permission state, then lays out a title, a divider, an explanation
 * and two equal buttons. Each button reuses the click action from composer.y() unless one of its
 * inputs reports a change, in which case a new PermissionSheetDismissAction or
 * PermissionSheetEnableAction is built.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.profile.LocalAvatar;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.NotificationPermissionKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the raw Function3, so all three arguments arrive as Object. The first must be a
 * RowScope for classId 0 and a ColumnScope otherwise, the second a Composer and the third an
 * Integer.
 */
public final class PermissionSheetContentLambda implements Function3 {
    // Selects which composable body invoke() runs.
    public final int classId;
    /**
     * Set by both constructors. It is the back action in the header and the action both sheet
     * buttons are built with.
     */
    public final Function0 action;
    /**
     * A LocalAvatar for the header and a SheetState for the sheet.
     */
    public final Object subject;
    /**
     * The avatar click Function0 for the header and the CoroutineScope for the sheet.
     */
    public final Object extra;

    /**
     * Header constructor, handled by case 0 in invoke.
     */
    public PermissionSheetContentLambda(Function0 action, LocalAvatar localAvatar, Function0 onAvatarClick) {
        this.classId = 0;
        this.action = action;
        this.subject = localAvatar;
        this.extra = onAvatarClick;
    }

    /**
     * Sheet constructor. invoke treats every classId other than 0 as the sheet, and this is the
     * constructor that sets 1.
     */
    public PermissionSheetContentLambda(SheetState sheetState, Function0 action, CoroutineScope coroutineScope) {
        this.classId = 1;
        this.extra = coroutineScope;
        this.subject = sheetState;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Read once before the switch because both branches use it.
        Function0 action = this.action;
        switch (this.classId) {
            case 0: {
                LocalAvatar localAvatar = (LocalAvatar) this.subject;
                Function0 onAvatarClick = (Function0) this.extra;
                RowScope rowScope = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Throws a NullPointerException when the scope is null, before anything is
                // emitted.
                rowScope.getClass();
                // When bits 1 and 2 (mask 6) are both clear, a value for the scope is folded into
                // changed: 4 if composer.M(rowScope) returns true, otherwise 2. For example,
                // changed = 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    int scopeFlag = 4;
                    if (!composer.M(rowScope)) {
                        scopeFlag = 2;
                    }
                    changed |= scopeFlag;
                }
                // The header is emitted only when composer.q(changed & 1, (changed & 19) != 18)
                // returns true. With changed = 4 the test gives 4 != 18, which is true; with
                // changed = 18 it is false and composer.F() runs instead.
                if (composer.q(changed & 1, (changed & 19) != 18)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    MainHeadersKt.BackButton(action, composer, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // Order in the row: back button, an 8 dp gap, the title, a spacer, then the
                    // avatar button.
                    SpacerKt.a(composer, SizeKt.s(companion, 8));
                    TextStyle textStyle = TypeKt.AppTypography.labelLgSemibold;
                    AppTheme.INSTANCE.getClass();
                    TextKt.b("طرح\u200cهای اشتراک", null, AppTheme.getColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 12582912, 131066);
                    // The spacer's modifier comes from rowScope.a(companion, 1.0f, true), using
                    // the scope passed into invoke rather than a fixed instance.
                    SpacerKt.a(composer, rowScope.a(companion, 1.0f, true));
                    MainHeadersKt.AvatarButton(localAvatar, onAvatarClick, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                SheetState sheetState = (SheetState) this.subject;
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Throws when the scope is null. Beyond this check the column scope is not used,
                // and the inner row takes RowScopeInstance directly.
                columnScope.getClass();
                // Unlike the header, no scope value is folded into changed here. The body runs
                // when composer.q(changed & 1, (changed & 17) != 16) returns true, so changed = 16
                // falls to composer.F() while changed = 17 runs it.
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier.Companion companion = Modifier.Companion;
                    // The same 12 dp value is used for the column's PaddingKt.k call and for both
                    // spacers around the divider.
                    float f = 12;
                    Dp.Companion dpCompanion = Dp.Companion;
                    Modifier columnModifier = PaddingKt.k(companion, 0.0f, f, 1);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                    Arrangement.INSTANCE.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null from composer.k() leads to ComposablesKt.b() and a thrown
                    // NullPointerException, so no node is built. The row below repeats this check.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    // The four ComposeUiNode setters are held in locals so the inner row can reuse
                    // them in the same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer, localMap, setLocalMap);
                    Integer hashValue = Integer.valueOf(compositeKeyHash);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, hashValue, setCompositeKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.h;
                    Updater.c(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, materializedModifier, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // 4 dp spacers open and close the column's content.
                    float f2 = 4;
                    SpacerKt.a(composer, SizeKt.e(companion, f2));
                    NobitaTypography nobitaTypography = TypeKt.AppTypography;
                    TextStyle titleStyle = nobitaTypography.headingH5;
                    TextStyle buttonStyle = nobitaTypography.labelMdSemibold;
                    AppTheme.INSTANCE.getClass();
                    long titleColor = AppTheme.getColors(composer).textPrimary;
                    TextAlign.Companion.getClass();
                    // The title is centred with TextAlign.e on headingH5 in textPrimary.
                    TextKt.b("دسترسی به اعلان\u200cها", null, titleColor, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 12582912, 130042);
                    SpacerKt.a(composer, SizeKt.e(companion, f));
                    DividerKt.a(0.0f, 0, 3, AppTheme.getColors(composer).divider, composer, null);
                    SpacerKt.a(composer, SizeKt.e(companion, f));
                    TextStyle bodyStyle = nobitaTypography.bodyMd;
                    long bodyColor = AppTheme.getColors(composer).textPrimary;
                    float horizontalPadding = 16;
                    // The body text gets the same 16 dp PaddingKt.k value as the button row below,
                    // so the text and the buttons share their side insets.
                    TextKt.b("برای دریافت هشدارهای مهم معاملات و حساب، دسترسی به اعلان\u200cها را در تنظیمات گوشی خود فعال کنید.", PaddingKt.k(companion, horizontalPadding, 0.0f, 2), bodyColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 12582912, 131064);
                    SpacerKt.a(composer, SizeKt.e(companion, 24));
                    // Only the second component of the notification permission state is used, cast
                    // to Function0. It is read on every pass, and a new value counts as a changed
                    // input for the enable action only.
                    Function0 requestPermission = (Function0) NotificationPermissionKt.rememberNotificationPermissionState(composer).component2();
                    Modifier rowModifier = PaddingKt.k(companion, horizontalPadding, 0.0f, 2);
                    // The button row uses Arrangement.b with Alignment.Companion.k. Each button's
                    // modifier starts from the same rowScopeInstance.a(companion, 1.0f, true) call
                    // and gets a 48 dp SizeKt.g height, with an 8 dp gap between the buttons.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap rowLocalMap = composer.o();
                    Modifier rowMaterializedModifier = ComposedModifierKt.c(composer, rowModifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy);
                    Updater.d(composer, rowLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                    Updater.d(composer, rowMaterializedModifier, setModifier);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    Modifier dismissWeight = rowScopeInstance.a(companion, 1.0f, true);
                    float buttonHeight = 48;
                    Modifier dismissModifier = SizeKt.g(dismissWeight, buttonHeight, 0.0f, 2);
                    // The single | operator, rather than ||, makes every composer check run on
                    // each pass regardless of earlier results. The dismiss action depends only on
                    // coroutineScope, sheetState and action.
                    boolean dismissInputsChanged = composer.A(coroutineScope) | composer.M(sheetState) | composer.M(action);
                    Object dismissAction = composer.y();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // A new PermissionSheetDismissAction is created and passed to composer.r when
                    // any check is true or composer.y() returned Composer.Companion.b. Otherwise
                    // the value from composer.y() is reused as the click handler.
                    rememberDismiss: {
                        if (!dismissInputsChanged) {
                            composerCompanion.getClass();
                            if (dismissAction != Composer.Companion.b) {
                                break rememberDismiss;
                            }
                        }
                        dismissAction = new PermissionSheetDismissAction(sheetState, action, coroutineScope);
                        composer.r(dismissAction);
                    }
                    // The outlined dismiss button uses labelMdSemibold and the dismiss action
                    // chosen above.
                    AppButtonKt.OutlinedButton("فعلا نه", dismissModifier, (Function0) dismissAction, false, false, buttonStyle, 0.0f, 0L, 0L, composer, 12582918, 1900);
                    SpacerKt.a(composer, SizeKt.s(companion, 8));
                    Modifier enableModifier = SizeKt.g(rowScopeInstance.a(companion, 1.0f, true), buttonHeight, 0.0f, 2);
                    // Same pattern as the dismiss action, with requestPermission as a fourth
                    // input, so a new permission function rebuilds the enable action and leaves
                    // the dismiss action as it was.
                    boolean enableInputsChanged = composer.M(requestPermission) | composer.A(coroutineScope) | composer.M(sheetState) | composer.M(action);
                    Object enableAction = composer.y();
                    rememberEnable: {
                        if (!enableInputsChanged) {
                            composerCompanion.getClass();
                            if (enableAction != Composer.Companion.b) {
                                break rememberEnable;
                            }
                        }
                        // The enable action receives requestPermission, the coroutine scope, the
                        // sheet state and action, in that order.
                        enableAction = new PermissionSheetEnableAction(requestPermission, coroutineScope, sheetState, action);
                        composer.r(enableAction);
                    }
                    AppButtonKt.IconTextButton("فعال\u200cسازی", enableModifier, false, false, null, null, false, 0.0f, buttonStyle, 0.0f, (Function0) enableAction, composer, 100663302, 0, 764);
                    // This composer.s follows the row block, and the final one follows the column
                    // block after the closing 4 dp spacer. Keep them paired with the two blocks
                    // opened above.
                    composer.s();
                    SpacerKt.a(composer, SizeKt.e(companion, f2));
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
