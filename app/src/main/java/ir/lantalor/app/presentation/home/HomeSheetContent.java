/*
 * Draws two parts of the home screen from one Function3, and $variant picks the layout on every
 * call. Variant 0 puts a padded box over a full-size backdrop. The box holds a column with a fixed
 * notice text and, only while $balanceVisible is true, a spacer and an icon-text button whose
 * click handler is built once from $selectedItem. The default branch draws a card. Its first row
 * shows the selected item's optional icon, its symbol and, unless the item is flagged isOthers,
 * its amount. Its second row shows a fixed currency label and the item's value unless the item is
 * a base coin.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.wallet.PieChartItem;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body shared by two call sites, chosen by $variant. Variant 0 expects
 * (AnimatedVisibilityScope, Composer, Int) and any other value expects (ColumnScope, Composer,
 * Int). Pairing the wrong variant with a caller makes the casts in invoke throw
 * ClassCastException.
 */
public final class HomeSheetContent implements Function3 {
    /**
     * Set once in the constructor and never reassigned, so a given instance always takes the same
     * branch of invoke.
     */
    public final int $variant;
    /**
     * Has a different job in each branch. In variant 0 it decides whether the spacer and button
     * are emitted at all. In the default branch it only decides whether the amount and value are
     * formatted or replaced by the mask.
     */
    public final boolean $balanceVisible;
    /**
     * Holds the selected PieChartItem or null. The default branch reads it, and the handler built
     * for the variant 0 button captures it.
     */
    public final MutableState $selectedItem;

    /**
     * The constructor argument order differs from the field order: variant comes last here.
     */
    public HomeSheetContent(boolean balanceVisible, MutableState selectedItem, int variant) {
        // Only references are stored. The MutableState object is the one the caller passed in, so
        // a value written to it elsewhere is what the next invoke reads.
        this.$variant = variant;
        this.$balanceVisible = balanceVisible;
        this.$selectedItem = selectedItem;
    }

    /**
     * Copies the three fields into locals once and then dispatches on the variant. The third
     * argument is unboxed as a Number in both branches, but only the default branch keeps and uses
     * the result. Both branches return Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.$variant;
        MutableState mutableState = this.$selectedItem;
        boolean balanceVisible = this.$balanceVisible;
        // 0: full-screen notice with an optional update button; otherwise: details of the selected chart item
        switch (variant) {
            case 0: {
                // A caller that pairs variant 0 with a ColumnScope fails right here with
                // ClassCastException, before anything is emitted.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) o;
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                // getClass() only forces a NullPointerException on a null scope; the scope is not
                // used otherwise.
                animatedVisibilityScope.getClass();
                OpaqueKey opaquekey = ComposerKt.a_4;
                Modifier.Companion baseModifier = Modifier.n;
                FillElement fillMaxSize = SizeKt.c;
                baseModifier.f1(fillMaxSize);
                AppTheme.INSTANCE.getClass();
                // The background is built on fillMaxSize directly, not on baseModifier. The
                // backdrop color is read from the theme on each call, with 0.95f passed alongside
                // it to Color.c.
                Modifier background = BackgroundKt.b(fillMaxSize, Color.c(AppTheme.getColors(composer).backdrop, 0.95f), RectangleShapeKt.a);
                Dp.Companion companion = Dp.b;
                // The inset of 24 is applied to the backdrop modifier, so the box content keeps
                // that distance from the backdrop's edges.
                Modifier padded = PaddingKt.i(background, 24);
                Alignment.a_4.getClass();
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                // The hash is taken before the box node is set up and is later handed to
                // setKeyHash through Updater.a.
                int hashCode = Long.hashCode(composer.m());
                PersistentCompositionLocalMap localMap = composer.o();
                Modifier boxModifier = ComposedModifierKt.c(composer, padded);
                ComposeUiNode.s.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // When k() returns null, ComposablesKt.b() is called first. If that call returns,
                // throw null raises a NullPointerException, so nothing after this check runs for
                // that call.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                // nodeFactory is passed to E only on the path where g() is true. The other path
                // calls p() with no factory.
                if (composer.g()) {
                    composer.E(nodeFactory);
                } else {
                    composer.p();
                }
                Function2 setPolicy = ComposeUiNode.Companion.f;
                // The node is configured in a fixed order: measure policy, local map, key hash,
                // init, modifier. The column and both rows below repeat the same order.
                Updater.d(composer, boxPolicy, setPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.e;
                Updater.d(composer, localMap, setLocalMap);
                Function2 setKeyHash = ComposeUiNode.Companion.g;
                Updater.a(composer, Integer.valueOf(hashCode), setKeyHash);
                Function1 initNode = ComposeUiNode.Companion.h;
                Updater.c(composer, initNode);
                Function2 setModifier = ComposeUiNode.Companion.d_2;
                Updater.d(composer, boxModifier, setModifier);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                Arrangement.a_4.getClass();
                // This column is built on the plain baseModifier, not on the padded one, with
                // Alignment.Companion.o and the flag 48. Only the box itself carries the backdrop
                // and the inset.
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
                int columnHashCode = Long.hashCode(composer.m());
                PersistentCompositionLocalMap columnLocalMap = composer.o();
                Modifier columnModifier = ComposedModifierKt.c(composer, baseModifier);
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
                Updater.d(composer, columnPolicy, setPolicy);
                Updater.d(composer, columnLocalMap, setLocalMap);
                // Receives the same columnHashCode, setKeyHash and initNode values that the box
                // passed separately to Updater.a and Updater.c above.
                com.google.android.datatransport.runtime.a_2.n(columnHashCode, composer, setKeyHash, composer, initNode);
                Updater.d(composer, columnModifier, setModifier);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                NobitaTypography typography = TypeKt.AppTypography;
                TextStyle textStyle = typography.bodyLg;
                long textColor = AppTheme.getColors(composer).textPrimary;
                TextOverflow.b.getClass();
                int overflow = TextOverflow.d;
                TextAlign.b.getClass();
                // The notice is a fixed literal whose color is textPrimary and whose style is
                // bodyLg. It is emitted whatever the value of balanceVisible.
                TextKt.b("\u0627\u0628\u0632\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u0648 \u067e\u0627\u06cc\u0634 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u200c\u0647\u0627\u06cc \u06af\u0648\u0646\u0627\u06af\u0648\u0646 \u062f\u0631 \u06cc\u06a9 \u067e\u0646\u0644 \u0648\u0627\u062d\u062f\u061b \u062a\u0627 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062d\u0631\u0641\u0647\u200c\u0627\u06cc \u0633\u0631\u06cc\u0639\u200c\u062a\u0631 \u0648 \u0628\u0647\u062a\u0631 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u0646\u062f.", null, textColor, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, overflow, false, 0, 0, null, textStyle, composer, 0, 12583296, 125946);
                // The spacer and button appear only while balanceVisible is true; when it is false
                // the text is the last child of the column.
                if (balanceVisible) {
                    // The two branches use different integer keys, 556707016 and 557146193. Each
                    // key is followed by an H() in the same branch, so the calls stay balanced
                    // whichever branch runs.
                    composer.N(556707016);
                    // The spacer and the button are sized from baseModifier, not from the padded
                    // or background modifiers, with 20 and 40 passed to the SizeKt calls.
                    SpacerKt.a(composer, SizeKt.e(baseModifier, 20));
                    Modifier buttonModifier = SizeKt.g(baseModifier, 40, 0.0f, 2);
                    // The handler is built only while the stored slot value is the
                    // Composer.Companion.b marker. After that, the stored instance, together with
                    // the selectedItem state it captured, is reused.
                    Object onClick = composer.y();
                    Composer.a_4.getClass();
                    if (onClick == Composer.Companion.b) {
                        // The new handler is built from the selectedItem state and the int 4, then
                        // handed to composer.r so the next pass finds it in the slot.
                        onClick = new androidx.compose.foundation.lazy.j(mutableState, 4);
                        composer.r(onClick);
                    }
                    // The label is a fixed literal, and the stored handler is cast to Function0.
                    // If the slot ever held a non-Function0 object, this cast would throw.
                    AppButtonKt.IconTextButton("\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0645\u0648\u0646\u0647", buttonModifier, false, false, null, null, false, 0.0f, null, 0.0f, (Function0) onClick, composer, 1572918, 6, 956);
                    composer.H();
                } else {
                    composer.N(557146193);
                    composer.H();
                }
                // Two s() calls close this branch, matching the two D() calls made for the box and
                // for the column. Removing either one breaks that one-to-one count.
                composer.s();
                composer.s();
                return Unit.INSTANCE;
            }
            // Runs for every variant other than 0, and expects a ColumnScope as the first
            // argument.
            default: {
                ColumnScope columnScope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                // When composer.q(...) returns false, the whole card is left out and composer.F()
                // runs instead.
                int intValue = ((Number) o2).intValue();
                // getClass() only null-checks the scope.
                columnScope.getClass();
                // Two values derived from the third argument are passed here. For 16: 16 & 1 = 0,
                // and 16 & 17 = 16, so the second value is false. For 17: 17 & 1 = 1, and 17 & 17
                // = 17, so it is true. For 0: 0 & 17 = 0, which is not 16, so it is also true.
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaquekey = ComposerKt.a_4;
                    Modifier.Companion baseModifier = Modifier.n;
                    Dp.Companion companion = Dp.b;
                    // 186 is passed to SizeKt.t along with 0.0f and 1. That modifier is the base
                    // on which the card background is layered.
                    Modifier sized = SizeKt.t(baseModifier, 0.0f, 186, 1);
                    AppTheme.INSTANCE.getClass();
                    // The card color comes from cardBackground and the corner radius from the
                    // theme's card radius. An inset of 10 is applied on top of that background
                    // modifier.
                    Modifier padded = PaddingKt.i(BackgroundKt.b(sized, AppTheme.getColors(composer).cardBackground, RoundedCornerShapeKt.b(AppTheme.getRadius(composer).card)), 10);
                    Arrangement.a_4.getClass();
                    Arrangement.Vertical vertical = Arrangement.d;
                    Alignment.a_4.getClass();
                    // The card column uses Alignment.Companion.n, where the variant 0 column uses
                    // Alignment.Companion.o, and it passes the flag 0 instead of 48.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier columnModifier = ComposedModifierKt.c(composer, padded);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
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
                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(hashCode), setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.c(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, columnModifier, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
                    Arrangement.Horizontal rowArrangement = Arrangement.b;
                    // rowArrangement and rowAlignment are kept in locals because the value row
                    // further down reuses both, so the two rows share the same layout.
                    RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap rowLocalMap = composer.o();
                    Modifier rowModifier = ComposedModifierKt.c(composer, baseModifier);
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
                    Updater.d(composer, rowPolicy, setPolicy);
                    Updater.d(composer, rowLocalMap, setLocalMap);
                    // The same hash, setKeyHash and initNode combination used for the variant 0
                    // column, here applied to the first row.
                    com.google.android.datatransport.runtime.a_2.n(rowHashCode, composer, setKeyHash, composer, initNode);
                    Updater.d(composer, rowModifier, setModifier);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // A null selection is allowed, because every read below has a fallback. The
                    // card then shows no icon, an empty label, no amount and no value row.
                    PieChartItem selected = (PieChartItem) mutableState.getValue();
                    // The icon and its 6-wide spacer appear only when iconUrl is non-null. A null
                    // symbol is passed to the icon as "".
                    if ((selected != null ? selected.iconUrl : null) != null) {
                        composer.N(-1524143279);
                        // The icon URL and the symbol each read the state again instead of reusing
                        // selected. Both reads happen in the same pass as the null check above.
                        PieChartItem iconSource = (PieChartItem) mutableState.getValue();
                        String iconUrl = iconSource != null ? iconSource.iconUrl : null;
                        PieChartItem symbolSource = (PieChartItem) mutableState.getValue();
                        String symbol = symbolSource != null ? symbolSource.symbol : null;
                        if (symbol == null) {
                            symbol = "";
                        }
                        // 20 is passed to the icon. The 6-wide spacer after it is emitted in the
                        // same branch, so the label starts directly at the row edge when there is
                        // no icon.
                        IconsKt.labeledIconWithBadge(iconUrl, symbol, 20, null, false, null, composer, 384, 56);
                        SpacerKt.a(composer, SizeKt.s(baseModifier, 6));
                        composer.H();
                    } else {
                        composer.N(-1523791553);
                        composer.H();
                    }
                    // The label text is the item's symbol, not a separate name field; null becomes
                    // "".
                    PieChartItem labelSource = (PieChartItem) mutableState.getValue();
                    String label = labelSource != null ? labelSource.symbol : null;
                    if (label == null) {
                        label = "";
                    }
                    NobitaTypography typography = TypeKt.AppTypography;
                    // The label style is bodySm and its color is textSecondary. The same style and
                    // color are reused for the value text in the second row.
                    TextKt.b(label, null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, typography.bodySm, composer, 0, 12607488, 114682);
                    PieChartItem itemForAmount = (PieChartItem) mutableState.getValue();
                    // Items flagged isOthers show no amount and no 4-wide spacer, so the label
                    // ends the row.
                    if (itemForAmount != null && !itemForAmount.isOthers) {
                        // The key for the amount branch, -1523418313, differs from the empty
                        // branch's key. Both branches end in H(), keeping the calls balanced.
                        composer.N(-1523418313);
                        SpacerKt.a(composer, SizeKt.s(baseModifier, 4));
                        String formattedAmount;
                        // While balanceVisible is false, the amount is shown as "***" and is never
                        // formatted.
                        if (balanceVisible) {
                            PieChartItem amountSource = (PieChartItem) mutableState.getValue();
                            Double amount = amountSource != null ? Double.valueOf(amountSource.amount) : null;
                            PieChartItem decimalsSource = (PieChartItem) mutableState.getValue();
                            Integer decimals = decimalsSource != null ? Integer.valueOf(decimalsSource.decimalAmount) : null;
                            // Precision comes from decimalAmount; the value row below uses
                            // decimalValue instead, so the two numbers can show different digit
                            // counts.
                            formattedAmount = StringUtils.formatNullableDouble(amount, decimals);
                        } else {
                            formattedAmount = "***";
                        }
                        TextStyle amountStyle = typography.bodyMdSemibold;
                        // The amount is drawn in bodyMdSemibold with textEmphasis, which is a
                        // different style and color from the label before it.
                        TextKt.b(formattedAmount, null, AppTheme.getColors(composer).textEmphasis, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, amountStyle, composer, 0, 12607488, 114682);
                        composer.H();
                    } else {
                        composer.N(-1522734081);
                        composer.H();
                    }
                    // Closes the first row. This s() is outside both amount branches, so it runs
                    // whether or not the amount was drawn.
                    composer.s();
                    PieChartItem itemForValue = (PieChartItem) mutableState.getValue();
                    // The value row is left out both for base-coin items and for a null selection.
                    if (itemForValue != null && !itemForValue.isBaseCoin) {
                        // Spacing of 6 separates the value row from the first row, and it exists
                        // only inside this branch. With no value row, the card ends after the
                        // first row.
                        composer.N(1370916409);
                        SpacerKt.a(composer, SizeKt.e(baseModifier, 6));
                        // A new row node goes through the same policy, local map, hash, init and
                        // modifier sequence as the first row.
                        RowMeasurePolicy valueRowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                        int valueRowHashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap valueRowLocalMap = composer.o();
                        Modifier valueRowModifier = ComposedModifierKt.c(composer, baseModifier);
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
                        Updater.d(composer, valueRowPolicy, setPolicy);
                        Updater.d(composer, valueRowLocalMap, setLocalMap);
                        com.google.android.datatransport.runtime.a_2.n(valueRowHashCode, composer, setKeyHash, composer, initNode);
                        Updater.d(composer, valueRowModifier, setModifier);
                        TextStyle currencyStyle = typography.bodyXs;
                        // The currency label is fixed to "USDT" for every item, whatever its
                        // symbol.
                        TextKt.b("USDT", null, AppTheme.getColors(composer).textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, currencyStyle, composer, 6, 12607488, 114682);
                        // A spacer of 2 sits between the currency label and the value. The
                        // currency text passes 6 where the other texts pass 0.
                        SpacerKt.a(composer, SizeKt.s(baseModifier, 2));
                        String formattedValue;
                        // Masked the same way as the amount, using the same balanceVisible flag.
                        if (balanceVisible) {
                            PieChartItem valueSource = (PieChartItem) mutableState.getValue();
                            Double value = valueSource != null ? Double.valueOf(valueSource.value) : null;
                            PieChartItem decimalsSource = (PieChartItem) mutableState.getValue();
                            Integer decimals = decimalsSource != null ? Integer.valueOf(decimalsSource.decimalValue) : null;
                            // The value is formatted with decimalValue. The amount in the first
                            // row uses decimalAmount, so the two can show different digit counts
                            // for the same item.
                            formattedValue = StringUtils.formatNullableDouble(value, decimals);
                        } else {
                            formattedValue = "***";
                        }
                        TextStyle valueStyle = typography.bodySm;
                        // The value style and color match the label in the first row.
                        TextKt.b(formattedValue, null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, valueStyle, composer, 0, 12607488, 114682);
                        // s() closes the value row before H() ends its branch, so the row is
                        // finished inside the branch that opened it.
                        composer.s();
                        composer.H();
                    } else {
                        // The empty branch has its own key, 1372033091, and opens no row, so no
                        // extra s() is needed here.
                        composer.N(1372033091);
                        composer.H();
                    }
                    // This last s() closes the card column opened at the start of the branch. It
                    // runs after both value-row branches.
                    composer.s();
                } else {
                    composer.F();
                }
                // Returns Unit.INSTANCE both when the card was drawn and when composer.F() ran
                // instead.
                return Unit.INSTANCE;
            }
        }
    }
}
