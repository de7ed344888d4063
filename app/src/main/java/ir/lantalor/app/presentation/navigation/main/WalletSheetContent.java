/*
 * Supplies two pieces of Compose UI through one Function3, and the constructor used fixes the mode
 * that decides how invoke casts the shared data, extra and onClick fields. Mode 0 draws a row
 * holding an outlined button whose label and colors follow isDark and an optional symbol, wired to
 * a callback built from isDark, a market id and onStartTrade. Any other mode draws a transfer
 * sheet body: a close button, then a scrollable column with a title, a spot-or-futures
 * description, from/to wallet rows, an amount field, a balance line and cancel/transfer buttons.
 * All three sheet buttons capture the same scope, sheet state and onClose.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import app.util.ValueUtils;

import ir.lantalor.app.presentation.auth.entrance.BooleanStateFactory;
import ir.lantalor.app.presentation.designsystem.ActionSwitchCallback;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.designsystem.InputFieldsKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertDefaultFactory;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.modal.ComposableSingletons$TransferModalKt;
import ir.lantalor.app.presentation.wallet.modal.SheetActionLauncher;
import ir.lantalor.app.presentation.wallet.modal.TransferModalKt;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * All fields are final and set once by one of the two constructors; invoke reads them on every
 * call and returns Unit.INSTANCE in both modes, so callers use it only for the UI it emits.
 */
public final class WalletSheetContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 runs the trade-button row and any other value runs the
     * transfer sheet. The constructors set only 0 or 1, so only instances made with the
     * CoroutineScope constructor reach the default branch.
     */
    public final int mode;

    /**
     * In mode 0 it picks the button label and the error or normal colors. In mode 1 it is only
     * handed to BooleanStateFactory, and the saved boolean built from that factory then picks
     * futures or spot in the description.
     */
    public final boolean isDark;
    /**
     * Holds a Long market id in mode 0 and a CoroutineScope in mode 1. invoke casts it according
     * to mode, so an instance whose mode and contents disagree would fail with ClassCastException
     * at the first cast.
     */
    public final Object data;
    /**
     * Holds the optional String symbol in mode 0, which may be null, and the SheetState in mode 1.
     */
    public final Object extra;
    /**
     * Holds onStartTrade in mode 0 and onClose in mode 1. It is never called directly here; it is
     * only captured by the callbacks built in invoke.
     */
    public final Function0 onClick;

    /**
     * Mode 0 constructor: the market id goes into data and the symbol into extra, so invoke's
     * first branch can cast them back to Long and String. A null symbol is allowed; the label then
     * ends right after the word for subscription.
     */
    public WalletSheetContent(
            boolean isDark,
            Long marketId,
            Function0 onStartTrade,
            String symbol
    ) {
        mode = 0;
        this.isDark = isDark;
        this.data = marketId;
        this.onClick = onStartTrade;
        this.extra = symbol;
    }

    /**
     * Mode 1 constructor: data receives the coroutine scope and extra the sheet state. Both are
     * cast back and passed, together with onClose, to every SheetActionLauncher built in the sheet
     * branch.
     */
    public WalletSheetContent(
            boolean isDark,
            CoroutineScope coroutineScope,
            SheetState scaffoldState,
            Function0 onClose
    ) {
        mode = 1;
        this.isDark = isDark;
        this.data = coroutineScope;
        this.extra = scaffoldState;
        this.onClick = onClose;
    }

    /**
     * Called with (scope, composer, flags). In mode 0, p1 must be an AnimatedVisibilityScope; in
     * mode 1 it must be a ColumnScope. p2 is always the Composer and p3 a boxed Integer, and both
     * branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(
            Object p1,
            Object p2,
            Object p3
    ) {
        Composer.a_4.getClass();
        switch (mode) {
            case 0:
                // The getClass() calls on p1, p3 and the static companions nearby only
                // dereference. They throw NullPointerException on null and otherwise change
                // nothing; mode 0 never uses the flags value.
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();

                AnimatedVisibility.getClass();

                ComposerKt.a_4.getClass();
                // baseModifier is the plain Modifier.n companion, and every modifier in this
                // branch starts from it.
                Modifier.Companion baseModifier = Modifier.n;

                Alignment.a_4.getClass();
                Arrangement.a_4.getClass();
                // The row uses Arrangement.b with Alignment.Companion.k and a zero flag. Its
                // children are the outlined button and the trailing spacer, both emitted before
                // the matching composer.s().
                RowMeasurePolicy rowPolicy = RowKt.a(
                        Arrangement.b,
                        Alignment.Companion.k,
                        composer,
                        0
                );

                // Long.hashCode folds the 64-bit value from composer.m() into an int as high word
                // XOR low word; for example 0x100000002 gives 1 ^ 2 = 3. The result is later
                // applied to the node through ComposeUiNode.Companion.g.
                int compositeKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap localMap = composer.o();
                // ComposedModifierKt.c receives the composer and the base modifier. Its result,
                // not baseModifier itself, is the modifier applied to the node at the end of the
                // updater chain.
                Modifier modifier = ComposedModifierKt.c(
                        composer,
                        baseModifier
                );

                ComposeUiNode.s.getClass();
                Function0 constructor = ComposeUiNode.Companion.b;
                // If composer.k() returns null, ComposablesKt.b() runs and the explicit throw ends
                // the branch, so nothing after this point runs in that case.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }

                // Opens the row node, and the matching composer.s() comes after the spacer. The
                // constructor function is passed only when composer.g() is true; otherwise
                // composer.p() runs instead.
                composer.D();
                if (composer.g()) {
                    composer.E(constructor);
                } else {
                    composer.p();
                }

                // The five updater calls apply measure policy, local map, key hash, the h function
                // and the modifier in this order. The sheet branch uses the same order for each
                // node it opens.
                Updater.d(
                        composer,
                        rowPolicy,
                        ComposeUiNode.Companion.f
                );

                Updater.d(
                        composer,
                        localMap,
                        ComposeUiNode.Companion.e
                );

                Updater.a(
                        composer,
                        compositeKeyHash,
                        ComposeUiNode.Companion.g
                );

                Updater.c(
                        composer,
                        ComposeUiNode.Companion.h
                );

                Updater.d(
                        composer,
                        modifier,
                        ComposeUiNode.Companion.d_2
                );

                RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                // Uses | rather than || so that all three composer checks run on every pass. A
                // fresh ActionSwitchCallback is built only when a check reports a change or the
                // value read is the empty sentinel Composer.Companion.b; otherwise the instance
                // returned by composer.y() becomes the click handler.
                boolean actionChanged = composer.b(isDark) | composer.M((Long) data) | composer.M(
                        onClick
                );

                Object cachedAction = composer.y();
                if (actionChanged || cachedAction == Composer.Companion.b) {
                    // Captures isDark, the market id cast from data and onStartTrade together with
                    // the fixed argument 1, and the new instance is handed to composer.r.
                    cachedAction = new ActionSwitchCallback(
                            isDark,
                            (Long) data,
                            onClick,
                            1
                    );

                    composer.r(cachedAction);
                }

                Function0 onAction = (Function0) cachedAction;

                // When isDark is true, the label is the fixed text 'You have no active
                // subscription' and the symbol is ignored. Otherwise the word for subscription
                // plus a space is joined with the symbol: 'ABC' yields 'اشتراک ABC'. A null symbol
                // yields the word with only a trailing space, because null is replaced by an empty
                // string before concat.
                String label;
                if (isDark) {
                    label = "اشتراک فعال ندارید";
                } else {
                    String symbol = (String) extra;
                    label = "اشتراک ".concat(symbol == null ? "" : symbol);
                }

                // The labelMdSemibold style is used whatever isDark is; only the text and the two
                // colors vary.
                TextStyle labelStyle = TypeKt.AppTypography.labelMdSemibold;
                Dp.b.getClass();
                // Built from baseModifier with 32 and 0.0F under mask 2 through SizeKt.g. The
                // sheet branch uses the same call with 40 for its wallet rows.
                Modifier buttonModifier = SizeKt.g(
                        baseModifier,
                        32,
                        0.0F,
                        2
                );

                // Border and content colors follow the same test. When isDark is true they take
                // errorOutline and errorContent from the theme; when it is false they take outline
                // and textPrimary. Each of the four reads sits between its own composer.N key and
                // a composer.H call, and the keys are distinct.
                long borderColor;
                if (isDark) {
                    composer.N(-2113642763);
                    AppTheme.INSTANCE.getClass();
                    borderColor = AppTheme.getColors(
                            composer
                    ).errorOutline;
                    composer.H();
                } else {
                    composer.N(-2113563465);
                    AppTheme.INSTANCE.getClass();
                    borderColor = AppTheme.getColors(
                            composer
                    ).outline;
                    composer.H();
                }

                long contentColor;
                if (isDark) {
                    composer.N(-2113446564);
                    AppTheme.INSTANCE.getClass();
                    contentColor = AppTheme.getColors(
                            composer
                    ).errorContent;
                    composer.H();
                } else {
                    composer.N(-2113374241);
                    AppTheme.INSTANCE.getClass();
                    contentColor = AppTheme.getColors(
                            composer
                    ).textPrimary;
                    composer.H();
                }

                // Receives the label, buttonModifier, onAction, labelStyle and the two chosen
                // colors. contentColor comes before borderColor in this argument list, the reverse
                // of the order in which they were computed.
                AppButtonKt.OutlinedButton(
                        label,
                        buttonModifier,
                        onAction,
                        false,
                        false,
                        labelStyle,
                        1.0F,
                        contentColor,
                        borderColor,
                        composer,
                        113246256,
                        108
                );

                // An 8 spacer follows the button inside the same row, before the row is closed.
                SpacerKt.a(
                        composer,
                        SizeKt.s(
                                baseModifier,
                                8
                        )
                );

                // Pairs with composer.D() above, so the row node closes only after both of its
                // children.
                composer.s();
                return Unit.INSTANCE;

            default:
                // Sheet branch: p3 carries the flags that gate all of this content through
                // composer2.q.
                ColumnScope Column = (ColumnScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue = (Integer) p3;

                Column.getClass();

                // The second argument is true unless bits 0 and 4 of the flags equal exactly 16.
                // For example, flags 16 gives 16 & 17 = 16 and passes false, while 17 gives 17 and
                // passes true. When q returns false, only composer2.F() runs and nothing is
                // emitted.
                if (composer2.q(
                        intValue & 1,
                        (intValue & 17) != 16
                )) {
                    ComposerKt.a_4.getClass();
                    // The BooleanStateFactory is rebuilt when the isDark check reports a change or
                    // the slot holds the empty sentinel; the 2 is a fixed argument.
                    boolean modeChanged = composer2.b(isDark);
                    Object modeFactory = composer2.y();
                    if (modeChanged || modeFactory == Composer.Companion.b) {
                        modeFactory = new BooleanStateFactory(
                                isDark,
                                2
                        );

                        composer2.r(modeFactory);
                    }

                    // copy is the saved boolean state. It chooses the description word, drives
                    // both animated wallet rows and is captured by the swap icon's callback. It is
                    // obtained with an empty key array and the factory above.
                    MutableState copy = (MutableState) RememberSaveableKt.d(
                            new Object[0],
                            (Function0) modeFactory,
                            composer2,
                            0
                    );

                    // SystemUiEffect runs on each pass that gets past the q check, before any
                    // layout node is opened.
                    SystemUIUtilsKt.SystemUiEffect(
                            composer2,
                            0
                    );

                    // The close callback depends on the scope, the sheet state and onClose, and |
                    // keeps all three checks running each pass. The same three checks guard the
                    // cancel and transfer callbacks further down.
                    boolean closeChanged = composer2.A((CoroutineScope) data) | composer2.M((SheetState) extra) | composer2.M(
                            onClick
                    );

                    Object closeAction = composer2.y();
                    if (closeChanged || closeAction == Composer.Companion.b) {
                        // Tag 6 marks the close action. Cancel uses 7 and transfer uses 8, and the
                        // captured values are otherwise identical.
                        closeAction = new SheetActionLauncher(
                                (CoroutineScope) data,
                                6,
                                (SheetState) extra,
                                onClick
                        );

                        composer2.r(closeAction);
                    }

                    // The close button is emitted directly into the caller's ColumnScope before
                    // the content column opens, so it sits outside the scroll modifier applied
                    // below.
                    TransferModalKt.TransferModalCloseButton(
                            0,
                            composer2,
                            null,
                            (Function0) closeAction
                    );

                    Modifier.Companion modifierCompanion = Modifier.n;
                    // ScrollKt.a(composer2) supplies the argument that ScrollKt.b uses with true,
                    // and PaddingKt.k then adds 24 under mask 2. Despite its name, simpleButton is
                    // the modifier of the whole content column.
                    Modifier scrollModifier = ScrollKt.b(
                            modifierCompanion,
                            ScrollKt.a(
                                    composer2
                            ),
                            true
                    );

                    Dp.b.getClass();
                    Modifier simpleButton = PaddingKt.k(
                            scrollModifier,
                            24,
                            0.0F,
                            2
                    );

                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal columnAlignment = Alignment.Companion.o;
                    Arrangement.a_4.getClass();
                    Arrangement.Vertical verticalArrangement = Arrangement.d;
                    // The content column uses Arrangement.d with Alignment.Companion.o.
                    // verticalArrangement is reused by the inner column of the wallet card.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(
                            verticalArrangement,
                            columnAlignment,
                            composer2,
                            48
                    );

                    int keyHash = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap2 = composer2.o();
                    Modifier modifier2 = ComposedModifierKt.c(
                            composer2,
                            simpleButton
                    );

                    ComposeUiNode.s.getClass();
                    // constructor2 and the five setter functions held in locals below are reused
                    // for every node opened later in this branch.
                    Function0 constructor2 = ComposeUiNode.Companion.b;
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    // Opens the content column, the first of seven nodes in this branch. The last
                    // composer2.s() before the else closes it.
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructor2);
                    } else {
                        composer2.p();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(
                            composer2,
                            columnPolicy,
                            setMeasurePolicy
                    );

                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(
                            composer2,
                            localMap2,
                            setLocalMap
                    );

                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(
                            composer2,
                            keyHash,
                            setKeyHash
                    );

                    Function1 reconcile = ComposeUiNode.Companion.h;
                    Updater.c(
                            composer2,
                            reconcile
                    );

                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(
                            composer2,
                            modifier2,
                            setModifier
                    );

                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // Shows an image from a fixed resource id, sized through SizeKt.n with 56. The
                    // two 10 spacers that follow and come after the title separate the image, the
                    // title and the description.
                    IconsKt.remoteImage(
                            2131231041,
                            SizeKt.n(
                                    modifierCompanion,
                                    56
                            ),
                            0,
                            null,
                            composer2,
                            48,
                            12
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.e(
                                    modifierCompanion,
                                    10
                            )
                    );

                    // The title 'Transfer Tether asset' uses titleMedium with textPrimary; the
                    // description below uses bodyMedium with textSecondary.
                    NobitaTypography appTypography = TypeKt.AppTypography;
                    TextStyle titleStyle = appTypography.titleMedium;
                    AppTheme.INSTANCE.getClass();
                    long titleColor = AppTheme.getColors(
                            composer2
                    ).textPrimary;

                    // centerAlign is wrapped by TextAlign.a for both the title and the
                    // description, while the wallet-row and balance texts pass null in that
                    // position.
                    TextAlign.b.getClass();
                    int centerAlign = TextAlign.e;
                    TextKt.b(
                            "انتقال دارایی تتر",
                            null,
                            titleColor,
                            0L,
                            null,
                            0L,
                            null,
                            TextAlign.a(
                                    centerAlign
                            ),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            composer2,
                            6,
                            12582912,
                            130042
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.e(
                                    modifierCompanion,
                                    10
                            )
                    );

                    // The middle word follows the saved boolean. True reads 'Transfer your Tether
                    // (USDT) to the futures wallet.', and false gives the same sentence with spot.
                    // The value is read on every pass, so the text follows changes of copy.
                    String description = ValueUtils.concat(
                            "تتر (USDT) خود را به کیف پول ",
                            ((Boolean) copy.getValue()).booleanValue() ? "فیوچرز" : "اسپات",
                            " منتقل کنید."
                    );

                    TextKt.b(
                            description,
                            null,
                            AppTheme.getColors(
                                    composer2
                            ).textSecondary,
                            0L,
                            null,
                            0L,
                            null,
                            TextAlign.a(
                                    centerAlign
                            ),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            appTypography.bodyMedium,
                            composer2,
                            0,
                            12582912,
                            130042
                    );

                    // A 24 spacer separates the description from the wallet card.
                    SpacerKt.a(
                            composer2,
                            SizeKt.e(
                                    modifierCompanion,
                                    24
                            )
                    );

                    // The card background and the clip both use a rounded shape built from the
                    // same theme cardRadius, so the fill and the clipped edge match.
                    // BackgroundKt.b is applied first, and ClipKt.a wraps its result.
                    Modifier clippedCard = ClipKt.a(
                            BackgroundKt.b(
                                    modifierCompanion,
                                    AppTheme.getColors(
                                            composer2
                                    ).cardBackground,
                                    RoundedCornerShapeKt.b(
                                            AppTheme.getRadius(
                                                    composer2
                                            ).cardRadius
                                    )
                            ),
                            RoundedCornerShapeKt.b(
                                    AppTheme.getRadius(
                                            composer2
                                    ).cardRadius
                            )
                    );

                    // PaddingKt.l adds 16, 8, 6 and 8 on top of the clipped card, and the result
                    // becomes the modifier of the card row.
                    Modifier row = PaddingKt.l(
                            clippedCard,
                            16,
                            8,
                            6,
                            8
                    );

                    // vertical and horizontalArrangement are shared by the card row, both wallet
                    // rows and the balance row.
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Arrangement.Horizontal horizontalArrangement = Arrangement.b;
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(
                            horizontalArrangement,
                            vertical,
                            composer2,
                            48
                    );

                    int keyHash3 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap3 = composer2.o();
                    Modifier modifier3 = ComposedModifierKt.c(
                            composer2,
                            row
                    );

                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    // Opens the card row. It holds the weighted inner column and then the swap
                    // icon button, and the composer2.s() after the icon button closes it.
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructor2);
                    } else {
                        composer2.p();
                    }

                    Updater.d(
                            composer2,
                            rowMeasurePolicy,
                            setMeasurePolicy
                    );

                    Updater.d(
                            composer2,
                            localMap3,
                            setLocalMap
                    );

                    // The key hash and the same setKeyHash and reconcile functions used separately
                    // for the content column are passed here in one call to this helper, for this
                    // node and every later one.
                    com.google.android.datatransport.runtime.a_2.n(
                            keyHash3,
                            composer2,
                            setKeyHash,
                            composer2,
                            reconcile
                    );

                    Updater.d(
                            composer2,
                            modifier3,
                            setModifier
                    );

                    RowScopeInstance rowScopeInstance2 = RowScopeInstance.a;
                    // The inner column takes its modifier from the row scope with 1.0F and true,
                    // and aligns its children with Alignment.Companion.n. The balance row later
                    // uses the same alignment through the column scope.
                    Modifier weightedColumn = rowScopeInstance2.a(
                            modifierCompanion,
                            1.0F,
                            true
                    );

                    BiasAlignment.Horizontal innerAlignment = Alignment.Companion.n;
                    ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(
                            verticalArrangement,
                            innerAlignment,
                            composer2,
                            0
                    );

                    int keyHash4 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap4 = composer2.o();
                    Modifier modifier4 = ComposedModifierKt.c(
                            composer2,
                            weightedColumn
                    );

                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    // Opens the inner column, which stacks the from row, the divider and the to
                    // row. It closes at the second of the two consecutive composer2.s() calls
                    // after the to row.
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructor2);
                    } else {
                        composer2.p();
                    }

                    Updater.d(
                            composer2,
                            innerColumnPolicy,
                            setMeasurePolicy
                    );

                    Updater.d(
                            composer2,
                            localMap4,
                            setLocalMap
                    );

                    com.google.android.datatransport.runtime.a_2.n(
                            keyHash4,
                            composer2,
                            setKeyHash,
                            composer2,
                            reconcile
                    );

                    Updater.d(
                            composer2,
                            modifier4,
                            setModifier
                    );

                    // The from row holds a fixed label, a 24 spacer and then animated content
                    // keyed on the saved boolean.
                    Modifier fromRowModifier = SizeKt.g(
                            modifierCompanion,
                            40,
                            0.0F,
                            2
                    );

                    RowMeasurePolicy fromRowPolicy = RowKt.a(
                            horizontalArrangement,
                            vertical,
                            composer2,
                            48
                    );

                    int keyHash5 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap5 = composer2.o();
                    Modifier modifier5 = ComposedModifierKt.c(
                            composer2,
                            fromRowModifier
                    );

                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructor2);
                    } else {
                        composer2.p();
                    }

                    Updater.d(
                            composer2,
                            fromRowPolicy,
                            setMeasurePolicy
                    );

                    Updater.d(
                            composer2,
                            localMap5,
                            setLocalMap
                    );

                    com.google.android.datatransport.runtime.a_2.n(
                            keyHash5,
                            composer2,
                            setKeyHash,
                            composer2,
                            reconcile
                    );

                    Updater.d(
                            composer2,
                            modifier5,
                            setModifier
                    );

                    // The 'from wallet' label is single-line with TextOverflow.d. ellipsis and the
                    // labelSmall style are reused by the to-row label, and ellipsis also by the
                    // balance texts.
                    TextStyle fromStyle = appTypography.labelSmall;
                    long fromColor = AppTheme.getColors(
                            composer2
                    ).textSecondary;
                    TextOverflow.b.getClass();
                    int ellipsis = TextOverflow.d;
                    TextKt.b(
                            "از کیف پول",
                            null,
                            fromColor,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            ellipsis,
                            false,
                            1,
                            0,
                            null,
                            fromStyle,
                            composer2,
                            6,
                            12607872,
                            110586
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.s(
                                    modifierCompanion,
                                    24
                            )
                    );

                    // booleanValue() only unboxes: it throws NullPointerException if the state
                    // holds null, and the result is unused. AnimatedContentKt.b gets the boxed
                    // value as its target and the shared lambda b as its content.
                    Boolean fromValue = (Boolean) copy.getValue();
                    fromValue.booleanValue();
                    ComposableSingletons$TransferModalKt.a.getClass();
                    AnimatedContentKt.b(
                            fromValue,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableSingletons$TransferModalKt.b,
                            composer2,
                            1572864,
                            62
                    );

                    // Closes the from row. The divider that follows sits in the inner column
                    // between the two rows, using the theme divider color and 4 through
                    // PaddingKt.k.
                    composer2.s();
                    DividerKt.a(
                            0.0F,
                            6,
                            2,
                            AppTheme.getColors(
                                    composer2
                            ).divider,
                            composer2,
                            PaddingKt.k(
                                    modifierCompanion,
                                    0.0F,
                                    4,
                                    1
                            )
                    );

                    // The to row repeats the from row's structure, with 'to wallet' as its label
                    // and content lambda c. It animates on the same saved boolean, so both rows
                    // change together when copy changes.
                    Modifier toRowModifier = SizeKt.g(
                            modifierCompanion,
                            40,
                            0.0F,
                            2
                    );

                    RowMeasurePolicy toRowPolicy = RowKt.a(
                            horizontalArrangement,
                            vertical,
                            composer2,
                            48
                    );

                    int keyHash6 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap6 = composer2.o();
                    Modifier modifier6 = ComposedModifierKt.c(
                            composer2,
                            toRowModifier
                    );

                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    // Opens the to row as the third child of the inner column, after the divider.
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructor2);
                    } else {
                        composer2.p();
                    }

                    Updater.d(
                            composer2,
                            toRowPolicy,
                            setMeasurePolicy
                    );

                    Updater.d(
                            composer2,
                            localMap6,
                            setLocalMap
                    );

                    com.google.android.datatransport.runtime.a_2.n(
                            keyHash6,
                            composer2,
                            setKeyHash,
                            composer2,
                            reconcile
                    );

                    Updater.d(
                            composer2,
                            modifier6,
                            setModifier
                    );

                    TextKt.b(
                            "به کیف پول",
                            null,
                            AppTheme.getColors(
                                    composer2
                            ).textSecondary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            ellipsis,
                            false,
                            1,
                            0,
                            null,
                            appTypography.labelSmall,
                            composer2,
                            6,
                            12607872,
                            110586
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.s(
                                    modifierCompanion,
                                    24
                            )
                    );

                    Boolean toValue = (Boolean) copy.getValue();
                    toValue.booleanValue();
                    AnimatedContentKt.b(
                            toValue,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableSingletons$TransferModalKt.c,
                            composer2,
                            1572864,
                            62
                    );

                    // The first call closes the to row and the second closes the inner column. The
                    // 8 spacer and the icon button that follow are children of the card row.
                    composer2.s();
                    composer2.s();
                    SpacerKt.a(
                            composer2,
                            SizeKt.s(
                                    modifierCompanion,
                                    8
                            )
                    );

                    // The icon button's callback wraps the saved boolean state copy with the fixed
                    // argument 13. It is rebuilt only when the copy check reports a change or the
                    // slot is empty, and the icon content comes from lambda d.
                    boolean M = composer2.M(
                            copy
                    );

                    Object y = composer2.y();
                    if (M || y == Composer.Companion.b) {
                        y = new androidx.compose.foundation.lazy.j(
                                copy,
                                13
                        );

                        composer2.r(y);
                    }

                    IconButtonKt.a(
                            (Function0) y,
                            null,
                            false,
                            null,
                            null,
                            ComposableSingletons$TransferModalKt.d,
                            composer2,
                            1572864,
                            62
                    );

                    // Closes the card row, returning to the content column for the 24 spacer and
                    // the amount field.
                    composer2.s();
                    SpacerKt.a(
                            composer2,
                            SizeKt.e(
                                    modifierCompanion,
                                    24
                            )
                    );

                    // Unlike the other cached values, this factory has no inputs to compare, so it
                    // is built only when the slot holds the empty sentinel. That sentinel is kept
                    // in empty for the remaining checks.
                    Object amountFactory = composer2.y();
                    Composer$Companion$Empty$1 empty = Composer.Companion.b;
                    if (amountFactory == empty) {
                        amountFactory = new PriceAlertDefaultFactory(13);
                        composer2.r(amountFactory);
                    }

                    // amountState holds the text of the amount field. amount is read from it on
                    // each pass and passed as the field's current value.
                    MutableState amountState = (MutableState) RememberSaveableKt.d(
                            new Object[0],
                            (Function0) amountFactory,
                            composer2,
                            48
                    );

                    String amount = (String) amountState.getValue();
                    boolean amountChanged = composer2.M(
                            amountState
                    );

                    // The change handler wraps amountState with the fixed argument 11 and is
                    // rebuilt when the amountState check reports a change or the slot is empty.
                    Object onAmountChange = composer2.y();
                    if (amountChanged || onAmountChange == empty) {
                        onAmountChange = new androidx.compose.foundation.text.contextmenu.provider.c(
                                amountState,
                                11
                        );

                        composer2.r(onAmountChange);
                    }

                    KeyboardType.b.getClass();
                    // Passes the current amount, the unit text USDT, the change handler, the
                    // sample text 0,000, the label 'transfer amount' and KeyboardType.e.
                    InputFieldsKt.SimpleInputField(
                            null,
                            null,
                            amount,
                            "USDT",
                            (Function1) onAmountChange,
                            "0,000",
                            "مقدار انتقال",
                            KeyboardType.e,
                            null,
                            false,
                            false,
                            composer2,
                            14355504,
                            0,
                            1793
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.e(
                                    modifierCompanion,
                                    8
                            )
                    );

                    // The balance row takes its modifier from the content column's scope with
                    // innerAlignment. It holds the label 'available balance', the amount and the
                    // unit, separated by 8 and 4 spacers.
                    Modifier b = columnScopeInstance.b(
                            modifierCompanion,
                            innerAlignment
                    );

                    RowMeasurePolicy balanceRowPolicy = RowKt.a(
                            horizontalArrangement,
                            vertical,
                            composer2,
                            48
                    );

                    int keyHash7 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap7 = composer2.o();
                    Modifier modifier7 = ComposedModifierKt.c(
                            composer2,
                            b
                    );

                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    // Opens the balance row, which closes at the composer2.s() before the 40
                    // spacer.
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructor2);
                    } else {
                        composer2.p();
                    }

                    Updater.d(
                            composer2,
                            balanceRowPolicy,
                            setMeasurePolicy
                    );

                    Updater.d(
                            composer2,
                            localMap7,
                            setLocalMap
                    );

                    com.google.android.datatransport.runtime.a_2.n(
                            keyHash7,
                            composer2,
                            setKeyHash,
                            composer2,
                            reconcile
                    );

                    Updater.d(
                            composer2,
                            modifier7,
                            setModifier
                    );

                    TextKt.b(
                            "موجودی در دسترس",
                            null,
                            AppTheme.getColors(
                                    composer2
                            ).textSecondary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            ellipsis,
                            false,
                            1,
                            0,
                            null,
                            appTypography.captionRegular,
                            composer2,
                            6,
                            12607872,
                            110586
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.s(
                                    modifierCompanion,
                                    8
                            )
                    );

                    // The balance shown is the literal 2016.17 formatted by
                    // StringUtils.formatNullableDouble. No field or state feeds it, so it does not
                    // change with the direction or the entered amount.
                    String balance = StringUtils.formatNullableDouble(
                            StringUtils.INSTANCE,
                            2016.17
                    );

                    TextKt.b(
                            balance,
                            null,
                            AppTheme.getColors(
                                    composer2
                            ).textPrimary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            ellipsis,
                            false,
                            1,
                            0,
                            null,
                            appTypography.bodySemibold,
                            composer2,
                            0,
                            12607872,
                            110586
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.s(
                                    modifierCompanion,
                                    4
                            )
                    );

                    TextKt.b(
                            "USDT",
                            null,
                            AppTheme.getColors(
                                    composer2
                            ).textSecondary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            ellipsis,
                            false,
                            1,
                            0,
                            null,
                            appTypography.captionRegular,
                            composer2,
                            6,
                            12607872,
                            110586
                    );

                    composer2.s();
                    // A 40 spacer separates the balance row from the button row.
                    SpacerKt.a(
                            composer2,
                            SizeKt.e(
                                    modifierCompanion,
                                    40
                            )
                    );

                    // The button row uses Alignment.Companion.k with flag 0, like the mode 0 row.
                    // It holds cancel, an 8 spacer and transfer.
                    RowMeasurePolicy buttonRowPolicy = RowKt.a(
                            horizontalArrangement,
                            Alignment.Companion.k,
                            composer2,
                            0
                    );

                    int keyHash8 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap8 = composer2.o();
                    Modifier modifier8 = ComposedModifierKt.c(
                            composer2,
                            modifierCompanion
                    );

                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    // Opens the button row, which closes after the transfer button.
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructor2);
                    } else {
                        composer2.p();
                    }

                    Updater.d(
                            composer2,
                            buttonRowPolicy,
                            setMeasurePolicy
                    );

                    Updater.d(
                            composer2,
                            localMap8,
                            setLocalMap
                    );

                    com.google.android.datatransport.runtime.a_2.n(
                            keyHash8,
                            composer2,
                            setKeyHash,
                            composer2,
                            reconcile
                    );

                    Updater.d(
                            composer2,
                            modifier8,
                            setModifier
                    );

                    TextStyle textStyle = appTypography.buttonLabel;
                    long cancelColor = AppTheme.getColors(
                            composer2
                    ).textPrimary;

                    // The cancel button's modifier takes the card background color with
                    // RoundedCornerShapeKt.a, then 1.0F and true from the row scope, then 48
                    // through SizeKt.e. The transfer button gets the same 1.0F, true and 48, but
                    // no background.
                    Modifier cancelBackground = rowScopeInstance2.a(
                            BackgroundKt.b(
                                    modifierCompanion,
                                    AppTheme.getColors(
                                            composer2
                                    ).cardBackground,
                                    RoundedCornerShapeKt.a
                            ),
                            1.0F,
                            true
                    );

                    Modifier modifier9 = SizeKt.e(
                            cancelBackground,
                            48
                    );

                    // Cancel's callback is a SheetActionLauncher with tag 7 and the same scope,
                    // sheet state and onClose as the close button's. It is rebuilt under the same
                    // three checks.
                    boolean M2 = composer2.A((CoroutineScope) data) | composer2.M((SheetState) extra) | composer2.M(
                            onClick
                    );

                    Object y2 = composer2.y();
                    if (M2 || y2 == empty) {
                        y2 = new SheetActionLauncher(
                                (CoroutineScope) data,
                                7,
                                (SheetState) extra,
                                onClick
                        );

                        composer2.r(y2);
                    }

                    // 'انصراف' reads 'Cancel'. It is drawn with text color textPrimary and the
                    // buttonLabel style.
                    AppButtonKt.SmallButton(
                            "انصراف",
                            modifier9,
                            null,
                            null,
                            (Function0) y2,
                            cancelColor,
                            textStyle,
                            0.0F,
                            composer2,
                            1572870,
                            140
                    );

                    SpacerKt.a(
                            composer2,
                            SizeKt.s(
                                    modifierCompanion,
                                    8
                            )
                    );

                    // Loads the painter for a fixed resource id, used as the transfer button's
                    // icon.
                    Painter transferIcon = PainterResources_androidKt.a(
                            2131231040,
                            0,
                            composer2
                    );

                    Modifier modifier10 = SizeKt.e(
                            rowScopeInstance2.a(
                                    modifierCompanion,
                                    1.0F,
                                    true
                            ),
                            48
                    );

                    // Transfer uses tag 8 with the same captured values. The amount state is not
                    // among them, so this code does not pass the entered amount to the callback.
                    boolean M3 = composer2.A((CoroutineScope) data) | composer2.M((SheetState) extra) | composer2.M(
                            onClick
                    );

                    Object y3 = composer2.y();
                    if (M3 || y3 == empty) {
                        y3 = new SheetActionLauncher(
                                (CoroutineScope) data,
                                8,
                                (SheetState) extra,
                                onClick
                        );

                        composer2.r(y3);
                    }

                    // 'انتقال' reads 'Transfer'. Besides the modifier, its non-default inputs are
                    // the painter loaded above and the tag-8 callback.
                    AppButtonKt.IconTextButton(
                            "انتقال",
                            modifier10,
                            false,
                            false,
                            transferIcon,
                            null,
                            false,
                            0.0F,
                            null,
                            0.0F,
                            (Function0) y3,
                            composer2,
                            1605638,
                            0,
                            940
                    );

                    // Closes the button row. A final 24 spacer is then emitted inside the content
                    // column, and the next composer2.s() closes that column.
                    composer2.s();
                    SpacerKt.a(
                            composer2,
                            SizeKt.e(
                                    modifierCompanion,
                                    24
                            )
                    );

                    composer2.s();
                } else {
                    // Reached when q returns false. No layout node was opened on this path, so no
                    // composer2.s() is paired with it.
                    composer2.F();
                }

                // Both paths of the sheet branch return Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}
