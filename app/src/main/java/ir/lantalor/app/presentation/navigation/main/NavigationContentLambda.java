/*
 * Packs the arguments of several composable calls into one Function2 object that Compose can
 * invoke with a Composer and an Integer of change bits. Each constructor stores a subject, two
 * further values and a boolean. invoke() then switches on classId, casts the stored values back to
 * the types that body needs, and forwards them with flag to a composable defined elsewhere in the
 * app. Only classId 1 lays out its own UI: a wallet balance card with a title, a tinted icon box
 * and two single-line texts. All fields are final, so an instance's classId and captured values
 * never change after construction.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion;
import ir.lantalor.app.domain.model.paper.OrderType;
import ir.lantalor.app.domain.model.profile.LocalAvatar;
import ir.lantalor.app.domain.model.wallet.WalletPortfolio;
import ir.lantalor.app.presentation.paper.orderinfo.components.OrderTypeSelectorKt;
import ir.lantalor.app.presentation.paper.orders.OrdersTabsKt;
import ir.lantalor.app.presentation.profile.faq.FaqModalKt;
import ir.lantalor.app.presentation.subscription.components.SubscriptionFaqKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.modal.PieChartModalKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke receives both arguments as Object and must cast them. A
 * caller that passes anything other than a Composer and an Integer fails at those casts.
 */
public final class NavigationContentLambda implements Function2 {
    // Selects which composable body invoke() runs.
    public final int classId;
    /**
     * First captured value. Its type follows classId: LocalAvatar (0), Modifier (1), OrderType
     * (2), a title String (3), FrequentlyAskedQuestion (4), a List of questions (5), or
     * WalletPortfolio (any other id).
     */
    public final Object subject;
    /**
     * Holds the Function0 given to the first two constructors, and every case except 1 casts it to
     * Function0. For classId 1 it holds the primary text String instead.
     */
    public final Object secondArg;
    /**
     * Its type also follows classId: a Function0 (0), the secondary text (1), a Function1 (2), a
     * Function2 content lambda (3), a Modifier (4 and the default branch) or a String (5).
     */
    public final Object thirdArg;
    /**
     * Passed unchanged as the boolean argument of each forwarded composable. In case 1 it decides
     * whether the wallet icon gets a content description.
     */
    public final boolean flag;

    /**
     * Takes the Object before the Function0. The two general constructors differ only in that
     * order, and both end with the same fields filled. Example: (orderType, true, onSelected,
     * onClick, 0, 2) lands here with thirdArg = onSelected and secondArg = onClick, which case 2
     * forwards as OrderTypeChip(orderType, true, onSelected, onClick, ...).
     */
    public NavigationContentLambda(Object subject, boolean flag, Object thirdArg, Function0 secondArg, int mask, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Same as the previous constructor, with the Function0 placed third. classId comes from the
     * last argument and may be any int; values outside 0 to 5 reach the default branch.
     */
    public NavigationContentLambda(Object subject, boolean flag, Function0 secondArg, Object thirdArg, int mask, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes classId to 1, the wallet balance card, storing the modifier and the two display
     * strings. primaryText goes into secondArg, so here secondArg is not a Function0.
     */
    public NavigationContentLambda(Modifier modifier, String primaryText, String secondaryText, boolean flag) {
        this.classId = 1;
        this.subject = modifier;
        this.secondArg = primaryText;
        this.thirdArg = secondaryText;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case casts subject, secondArg and thirdArg to the types its body needs. An instance
        // whose stored values don't match its classId fails with a ClassCastException instead of
        // drawing anything.
        switch (this.classId) {
            case 0: {
                LocalAvatar localAvatar = (LocalAvatar) this.subject;
                Function0 primaryAction = (Function0) this.secondArg;
                Function0 secondaryAction = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The int passed as the last argument comes from RecomposeScopeImplKt.a(1), not
                // from the incoming change bits. changedObject is only cast on the line above,
                // which still throws if it is not an Integer.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                MainHeadersKt.AvatarWithAction(localAvatar, this.flag, primaryAction, secondaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.subject;
                String primaryText = (String) this.secondArg;
                String secondaryText = (String) this.thirdArg;
                Composer composer = (Composer) composerObject;
                // Only bits 0 and 1 of changed are read in this case.
                int changed = ((Integer) changedObject).intValue();
                // The card is emitted only when composer.q(changed & 1, (changed & 3) != 2)
                // returns true; otherwise composer.F() runs instead. For example, changed = 2
                // passes (0, false), while changed = 3 passes (1, true).
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Arrangement.INSTANCE.getClass();
                    Arrangement.Vertical verticalArrangement = Arrangement.d;
                    Alignment.Companion.getClass();
                    // The outer column uses Arrangement.d and Alignment.Companion.n with the
                    // caller's modifier, so the card's size comes from whoever built this
                    // instance.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer, 0);
                    // These three values are read first and written through Updater calls below.
                    // The row and the box repeat the same sequence with their own hash, local map
                    // and modifier.
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    Applier applier = composer.k();
                    // When composer.k() returns null, ComposablesKt.b() is called and null is
                    // thrown. The resulting NullPointerException ends the body before any node is
                    // built.
                    if (applier == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // composer.E receives nodeFactory only when composer.g() is true; otherwise
                    // composer.p() is called. The same branch appears for the row and the box.
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    // The measure policy, local map, key hash and modifier are written through the
                    // ComposeUiNode.Companion setters in this fixed order. The row and box repeat
                    // it, except that one call receives the hash, setCompositeKeyHash and
                    // ComposeUiNode.Companion.h in place of the two Updater calls.
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Integer hashValue = Integer.valueOf(compositeKeyHash);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, hashValue, setCompositeKeyHash);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;
                    // The title fills the width, is aligned with TextAlign.h, is limited to one
                    // line with TextOverflow.d, and uses bodyXs in the tertiary text colour.
                    Modifier fillWidthModifier = SizeKt.d(companion, 1.0f);
                    TextAlign.Companion.getClass();
                    int titleAlign = TextAlign.h;
                    NobitaTypography nobitaTypography = TypeKt.AppTypography;
                    TextStyle textStyle = nobitaTypography.bodyXs;
                    AppTheme.INSTANCE.getClass();
                    // TextStyle.b changes only the colour of the base style. The two value texts
                    // below use the same pattern with their own base styles and colours.
                    TextStyle titleStyle = TextStyle.b(textStyle, AppTheme.getColors(composer).textTertiary, 0L, null, null, 0L, 0, 0, 0L, null, null, null, 16777214);
                    TextOverflow.Companion.getClass();
                    TextKt.b("موجودی کیف پول اسپات", fillWidthModifier, 0L, 0L, null, 0L, null, TextAlign.a(titleAlign), 0L, TextOverflow.d, false, 1, 0, null, titleStyle, composer, 54, 24960, 109564);
                    Dp.Companion dpCompanion = Dp.Companion;
                    // A 4 dp vertical gap separates the title from the row.
                    SpacerKt.a(composer, SizeKt.e(companion, 4));
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Arrangement.Horizontal horizontal = Arrangement.b;
                    Modifier rowModifier = SizeKt.d(companion, 1.0f);
                    // The row fills the width and uses Arrangement.b with Alignment.Companion.l.
                    // It holds the icon box, the primary text and the secondary text, with 4 dp
                    // gaps between them.
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontal, vertical, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap rowLocalMap = composer.o();
                    Modifier rowMaterializedModifier = ComposedModifierKt.c(composer, rowModifier);
                    Applier rowApplier = composer.k();
                    if (rowApplier == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, rowLocalMap, ComposeUiNode.Companion.e);
                    com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setCompositeKeyHash, composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, rowMaterializedModifier, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The icon box is a 32 dp square clipped to the theme's small radius and
                    // filled with the accent colour at 0.2 alpha. Because the clip precedes the
                    // background in the chain, the fill takes the rounded shape.
                    Modifier iconBoxModifier = BackgroundKt.b(ClipKt.a(SizeKt.n(companion, 32), RoundedCornerShapeKt.b(AppTheme.getRadius(composer).small)), Color.c(AppTheme.getColors(composer).accent, 0.2f), RectangleShapeKt.a);
                    // BoxKt.d with Alignment.Companion.f and false sets how the 16 dp icon sits
                    // inside the 32 dp box.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int boxKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap boxLocalMap = composer.o();
                    Modifier boxMaterializedModifier = ComposedModifierKt.c(composer, iconBoxModifier);
                    Applier boxApplier = composer.k();
                    if (boxApplier == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, boxLocalMap, ComposeUiNode.Companion.e);
                    com.google.android.datatransport.runtime.a_2.n(boxKeyHash, composer, setCompositeKeyHash, composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, boxMaterializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    Painter walletIcon = PainterResources_androidKt.a(2131231043, 0, composer);
                    // With flag false the icon has a null content description, so accessibility
                    // services treat it as decorative. With flag true it is announced with the
                    // Persian label.
                    String contentDescription = this.flag ? "کیف پول" : null;
                    long tint = AppTheme.getColors(composer).iconAccent;
                    IconKt.a(walletIcon, contentDescription, SizeKt.n(companion, 16), tint, composer, 392, 0);
                    // One composer.s follows each of the three nested blocks, innermost first:
                    // this one after the box, and the last two after the row and then the column.
                    // Adding or removing a block means adjusting these calls together.
                    composer.s();
                    SpacerKt.a(composer, SizeKt.s(companion, 4));
                    // The primary text uses bodyMdSemibold in textPrimary and the secondary text
                    // uses bodySm in textSecondary. Both have no modifier, are limited to one line
                    // and use TextOverflow.d.
                    TextKt.b(primaryText, null, 0L, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, TextStyle.b(nobitaTypography.bodyMdSemibold, AppTheme.getColors(composer).textPrimary, 0L, null, null, 0L, 0, 0, 0L, null, null, null, 16777214), composer, 0, 24960, 110590);
                    SpacerKt.a(composer, SizeKt.s(companion, 4));
                    TextKt.b(secondaryText, null, 0L, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, TextStyle.b(nobitaTypography.bodySm, AppTheme.getColors(composer).textSecondary, 0L, null, null, 0L, 0, 0, 0L, null, null, null, 16777214), composer, 0, 24960, 110590);
                    composer.s();
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OrderType orderType = (OrderType) this.subject;
                Function1 onSelected = (Function1) this.thirdArg;
                Function0 onClick = (Function0) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // The two stored values are passed in crossed order: onSelected from thirdArg
                // comes before onClick from secondArg.
                OrderTypeSelectorKt.OrderTypeChip(orderType, this.flag, onSelected, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                String title = (String) this.subject;
                Function0 onClick = (Function0) this.secondArg;
                Function2 content = (Function2) this.thirdArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // thirdArg holds a Function2, handed to OrdersTabItem as its content lambda.
                OrdersTabsKt.OrdersTabItem(title, this.flag, onClick, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                FrequentlyAskedQuestion frequentlyAskedQuestion = (FrequentlyAskedQuestion) this.subject;
                Function0 onClick = (Function0) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // The modifier from thirdArg is passed after the click action, just before the
                // composer.
                FaqModalKt.FaqItem(frequentlyAskedQuestion, this.flag, onClick, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                List questions = (List) this.subject;
                String text = (String) this.thirdArg;
                Function0 onClick = (Function0) this.secondArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // text from thirdArg is passed before onClick, which comes from secondArg.
                SubscriptionFaqKt.FaqList(questions, this.flag, text, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every classId other than 0 to 5, so any unknown id is treated as the pie
            // chart modal. Its casts fail unless the values are a WalletPortfolio, a Function0 and
            // a Modifier.
            default: {
                WalletPortfolio walletPortfolio = (WalletPortfolio) this.subject;
                Function0 onDismiss = (Function0) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = RecomposeScopeImplKt.a(1);
                PieChartModalKt.PieChartModal(walletPortfolio, this.flag, onDismiss, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
