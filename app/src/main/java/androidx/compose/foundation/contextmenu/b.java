/*
 * Runs one of many small Compose lambdas through a single Function3 class, choosing the branch by
 * the int fixed at construction. Most branches take a scope, a Composer and a change bitmask. They
 * either emit UI (dividers, spacers, text labels, an image slot, a spinner, a hero block) or call
 * F on the Composer. Branches 1 and 2 instead take a MeasureScope, a Measurable and Constraints,
 * and return the value R1 builds from a reduced measurement. Four branches look up a string
 * resource for an order filter or order type. The only per-instance state is the branch number;
 * cases 9 and 10 also keep a built AnnotatedString through the Composer.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import ir.lantalor.app.domain.model.paper.OrderSideFilter;
import ir.lantalor.app.domain.model.paper.OrderStatusFilter;
import ir.lantalor.app.domain.model.paper.OrderType;
import ir.lantalor.app.domain.model.paper.OrderTypeFilter;
import ir.lantalor.app.presentation.designsystem.LoadingKt;
import ir.lantalor.app.presentation.home.HomeScreenKt;
import ir.lantalor.app.presentation.mapper.OrdersMapperKt;
import ir.lantalor.app.presentation.mapper.TradeMapperKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared three-argument lambda; {@link #a} selects which composable or measure block runs.
 */
public final class b implements Function3 {
    /**
     * Only the constructor writes this field, so one instance runs the same branch on every call.
     * Values 0 through 28 select a numbered case; any other value, negatives included, runs the
     * default branch.
     */
    public final int a;

    public b(int value) {
        this.a = value;
    }

    /**
     * p3 is cast to Number in every case except 1 and 2, which cast it to Constraints, so an
     * argument of the wrong type fails the cast. Cases 5, 6, 7 and 26 return a String. Cases 1 and
     * 2 return the result of R1, and all the others return Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        final int lambdaId = this.a;
        // Several branches have the same body: 8 and 12; 13, 14 and 15; 16 and the default; 17 and
        // 21; 18, 19 and 20. Cases 24 and 25 differ only in their label text. A change meant for
        // every such use has to be repeated in each copy.
        switch (lambdaId) {
            case 0: {
                ContextMenuColors colors = (ContextMenuColors) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // M is consulted only when bits 1 and 2 of changed are both clear. For example,
                // changed 0 becomes 4 if M returns true and 2 if it returns false. Changed 2 or 4
                // is left as it is.
                if ((changed & 6) == 0) {
                    int changedFlag = !composer.M(colors) ? 2 : 4;
                    changed |= changedFlag;
                }
                // The body runs only when q returns true. With changed 4, 4 & 19 is 4, which is
                // not 18, so the second argument is true. With changed 18, 18 & 19 is 18, so it is
                // false.
                if (composer.q(changed & 1, (changed & 19) != 18)) {
                    Modifier modifier = Modifier.n;
                    // Each call wraps the result of the one inside it, so the chain applies the
                    // padding call first, then SizeKt.d with 1.0f, then SizeKt.e with
                    // ContextMenuSpec.l. The background with colors.c is added last, and moving it
                    // earlier would change which size it covers.
                    Modifier dividerModifier = SizeKt.e(SizeKt.d(PaddingKt.k(modifier, 0.0f, ContextMenuSpec.m, 1), 1.0f), ContextMenuSpec.l);
                    BoxKt.a(BackgroundKt.b(dividerModifier, colors.c, RectangleShapeKt.a), composer, 0);
                } else {
                    // Reached when q returns false; nothing is emitted in that pass.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Shrinks the incoming width by twice the horizontal inset before measuring.
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                // Constraints is unwrapped to its packed long field before being passed to
                // ConstraintsKt.i.
                long constraints = ((Constraints) p3).a;
                int insetPx = measureScope.L0(AccessibilityUtilKt.a);
                // Twice the inset is removed, one inset for each side. An insetPx of 8 gives 16.
                int totalInsetPx = insetPx * 2;
                // The total inset goes in the first argument and 0 in the third, the reverse of
                // case 2, which is how this case affects only the horizontal axis.
                Placeable placeable = measurable.W(ConstraintsKt.i(totalInsetPx, constraints, 0));
                int height = placeable.b_2;
                // The reported width subtracts the full inset from the measured width: with
                // placeable.a at 100 and insetPx at 8, the width is 84, while the height is passed
                // through unchanged.
                return MeasureScope.R1(measureScope, placeable.a - totalInsetPx, height,
                        new androidx.compose.material3.internal.a_2(insetPx, 1, placeable));
            }
            case 2: {
                // Shrinks the incoming height by twice the vertical inset before measuring.
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                long constraints = ((Constraints) p3).a;
                // Reads AccessibilityUtilKt.b, where case 1 reads AccessibilityUtilKt.a, so the
                // two axes can use different insets.
                int insetPx = measureScope.L0(AccessibilityUtilKt.b);
                int totalInsetPx = insetPx * 2;
                Placeable placeable = measurable.W(ConstraintsKt.i(0, constraints, totalInsetPx));
                // With placeable.b_2 at 120 and insetPx at 6, the reported height is 120 − 12 =
                // 108; the width is passed through unchanged.
                int height = placeable.b_2 - totalInsetPx;
                return MeasureScope.R1(measureScope, placeable.a, height,
                        new androidx.compose.material3.internal.a_2(insetPx, 0, placeable));
            }
            case 3: {
                SubcomposeAsyncImageScope imageScope = (SubcomposeAsyncImageScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    int changedFlag = !composer.M(imageScope) ? 2 : 4;
                    changed |= changedFlag;
                }
                if (composer.q(changed & 1, (changed & 19) != 18)) {
                    // Only bits 1 to 3 of changed are forwarded. A changed of 20 gives 20 & 14 =
                    // 4.
                    SubcomposeAsyncImageKt.b(imageScope, null, null, null, null, null, 0.0f, null, false, composer, changed & 14);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The casts are the only effect. Here p3 is cast to RememberManager, not Number. A
                // non-null argument of another type throws ClassCastException, while null passes
                // each cast. Nothing is read from applier, slots or rememberManager.
                Applier applier = (Applier) p1;
                SlotWriter slots = (SlotWriter) p2;
                RememberManager rememberManager = (RememberManager) p3;
                return Unit.INSTANCE;
            }
            case 5: {
                OrderTypeFilter filter = (OrderTypeFilter) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // The Number cast above keeps only its failure effect, because its value is
                // discarded. N is called before the lookup and H after it, with a key used only by
                // this case. No return may be placed between them, or N would go unmatched.
                composer.N(-1992828680);
                // The mapper turns the filter into a resource id and the lookup turns that id into
                // the returned String. A filter value the mapper does not handle fails inside the
                // mapper, before any lookup.
                String string = StringResources_androidKt.a(composer, OrdersMapperKt.orderTypeFilterToResId(filter));
                composer.H();
                return string;
            }
            case 6: {
                OrderSideFilter filter = (OrderSideFilter) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Same shape as case 5, with its own N key and the side-filter mapper; H must
                // still follow the lookup.
                composer.N(-842333300);
                String string = StringResources_androidKt.a(composer, OrdersMapperKt.orderSideFilterToResId(filter));
                composer.H();
                return string;
            }
            case 7: {
                OrderStatusFilter filter = (OrderStatusFilter) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Same shape as case 5, with its own N key and the status-filter mapper.
                composer.N(-1812400472);
                String string = StringResources_androidKt.a(composer, OrdersMapperKt.orderStatusFilterToResId(filter));
                composer.H();
                return string;
            }
            case 8: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // The scope is not read, so M is never consulted and the test uses 17 and 16. With
                // changed 16, 16 & 17 is 16 and the body is skipped. With changed 17, the result
                // is 17 and the body runs.
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    // The two WindowInsetsPadding_androidKt calls are nested, so the inner call's
                    // modifier is the one the outer call extends.
                    SpacerKt.a(composer, WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.a(Modifier.n)));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    int changedFlag = !composer.M(itemScope) ? 2 : 4;
                    changed |= changedFlag;
                }
                if (!composer.q(changed & 1, (changed & 19) != 18)) {
                    composer.F();
                } else {
                    // The brush is read on every run, but it only enters the text when the string
                    // below is built.
                    Brush brandBrush = HomeScreenKt.backgroundBrush(composer);
                    // The AnnotatedString is built only when y returns the Companion.b value. It
                    // is then stored with r, and later runs reuse the stored object. Because of
                    // this, the brush read in the first build is the one kept in the text.
                    Object remembered = composer.y();
                    if (remembered == Composer.Companion.b) {
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        builder.c("اکوسیستم نمونه ");
                        // The index that h returns is passed to e in the finally block. Only the
                        // second appended segment lies between those calls, so only it carries the
                        // SpanStyle made from the brush.
                        int styleIndex = builder.h(new SpanStyle(brandBrush, 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 131070, null));
                        try {
                            builder.c("فراتر از یادگیری ترید");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            // e runs even if the append throws, so h and e stay paired.
                            builder.e(styleIndex);
                        }
                        remembered = builder.i();
                        // The built string is stored only after both segments and the e call, so
                        // the stored value is always complete.
                        composer.r(remembered);
                    }
                    AnnotatedString annotatedString = (AnnotatedString) remembered;
                    TextStyle textStyle = TypeKt.AppTypography.headingH2;
                    TextAlign.b.getClass();
                    int textAlign = TextAlign.e;
                    AppTheme.INSTANCE.getClass();
                    long textColor = AppTheme.getColors(composer).textPrimary;
                    // LazyItemScope.c is applied to the bare Modifier.n first, and the 40 padding
                    // wraps its result.
                    Modifier itemModifier = LazyItemScope.c(itemScope, Modifier.n);
                    Modifier paddedModifier = PaddingKt.i(itemModifier, 40);
                    // TextKt.c is used because the content is an AnnotatedString; the plain-String
                    // cases use TextKt.b.
                    TextKt.c(annotatedString, paddedModifier, textColor, 0L, 0L, TextAlign.a(textAlign), 0L, 0, false, 0, 0, null, null, textStyle, composer, 6, 100663296, 261112);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    int changedFlag = !composer.M(itemScope) ? 2 : 4;
                    changed |= changedFlag;
                }
                if (!composer.q(changed & 1, (changed & 19) != 18)) {
                    composer.F();
                } else {
                    Brush brandBrush = HomeScreenKt.backgroundBrush(composer);
                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                    Modifier itemModifier = LazyItemScope.c(itemScope, Modifier.n);
                    Modifier paddedModifier = PaddingKt.j(itemModifier, 16, 40);
                    Arrangement.a_4.getClass();
                    // The column uses Arrangement.d with the horizontal alignment read above. That
                    // alignment centres nothing vertically on its own; the layout of the children
                    // comes from this policy.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48);
                    // Long.hashCode folds the long into an int as the high half XOR the low half.
                    // For example, 0x0000000500000003 gives 5 ^ 3 = 6.
                    int columnKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap columnLocalMap = composer.o();
                    Modifier columnModifier = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When k does not return an Applier, ComposablesKt.b is called. If it returns,
                    // throw null raises a NullPointerException, so this branch never continues.
                    if (!(composer.k() instanceof Applier)) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // E receives the shared nodeFactory when g returns true; otherwise p is called
                    // instead. The same choice is repeated for both boxes below.
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    // The node setup is written in a fixed order: measure policy, local map, key
                    // hash with setCompositeKeyHash, applyToNode, and modifier last. Both boxes
                    // repeat that order.
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, columnLocalMap, ComposeUiNode.Companion.e);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(columnKeyHash), setCompositeKeyHash);
                    Function1 applyToNode = ComposeUiNode.Companion.h;
                    Updater.c(composer, applyToNode);
                    Updater.d(composer, columnModifier, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // This is the same store-once pattern as case 9. The brush captured on the
                    // first build stays in the stored string.
                    Object remembered = composer.y();
                    if (remembered == Composer.Companion.b) {
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        builder.c("نمونه، ");
                        int styleIndex = builder.h(new SpanStyle(brandBrush, 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 131070, null));
                        try {
                            builder.c("برای شروع ترید و فراتر از آن");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.e(styleIndex);
                        }
                        remembered = builder.i();
                        composer.r(remembered);
                    }
                    AnnotatedString heroHeading = (AnnotatedString) remembered;
                    AppTheme.INSTANCE.getClass();
                    long headingColor = AppTheme.getColors(composer).textPrimary;
                    TextStyle headingStyle = TypeKt.AppTypography.headingH2;
                    TextAlign.b.getClass();
                    int textAlign = TextAlign.e;
                    // The heading and the description that follows both use TextAlign.e, read once
                    // into textAlign.
                    TextKt.c(heroHeading, null, headingColor, 0L, 0L, TextAlign.a(textAlign), 0L, 0, false, 0, 0, null, null, headingStyle, composer, 6, 100663296, 261114);
                    // An 8 spacer separates the heading from the description, and a 20 spacer
                    // separates the description from the media box.
                    SpacerKt.a(composer, SizeKt.e(Modifier.n, 8));
                    TextStyle bodyStyle = TypeKt.AppTypography.body;
                    String description = "با شبیه\u200cساز معاملات نمونه، پروسه یادگیری ترید را آغاز و با ابزارهای بعدی ما، حرفه\u200cای ترید کنید.";
                    TextKt.b(description, null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null, TextAlign.a(textAlign), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 12582912, 130042);
                    SpacerKt.a(composer, SizeKt.e(Modifier.n, 20));
                    Modifier baseModifier = Modifier.n;
                    // The full-width, fixed-ratio modifier is clipped to a rounded shape with the
                    // card radius from AppTheme.getRadius.
                    Modifier clippedModifier = ClipKt.a(AspectRatioKt.a(SizeKt.d(baseModifier, 1.0f), 1.772973f), RoundedCornerShapeKt.b(AppTheme.getRadius(composer).card));
                    long placeholderColor = AppTheme.getColors(composer).surface;
                    // The background is added after the clip, so the surface color fills only the
                    // clipped rounded area.
                    Modifier placeholderModifier = BackgroundKt.b(clippedModifier, placeholderColor, RectangleShapeKt.a);
                    BiasAlignment contentAlignment = Alignment.Companion.f;
                    // Both boxes use Alignment.Companion.f with false as the second argument, and
                    // both reuse the nodeFactory fetched for the column.
                    MeasurePolicy boxPolicy = BoxKt.d(contentAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap boxLocalMap = composer.o();
                    Modifier boxModifier = ComposedModifierKt.c(composer, placeholderModifier);
                    if (!(composer.k() instanceof Applier)) {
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
                    // Receives the box's key hash together with the same setCompositeKeyHash and
                    // applyToNode that the column passed to Updater.a and Updater.c.
                    com.google.android.datatransport.runtime.a_2.n(boxKeyHash, composer, setCompositeKeyHash, composer, applyToNode);
                    Updater.d(composer, boxModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    // The inner box takes a background color from Color.c with 0.65f and the shape
                    // RoundedCornerShapeKt.a, and SizeKt.n gives it 56. The icon inside it uses
                    // 28.
                    Modifier playButtonModifier = SizeKt.n(BackgroundKt.b(baseModifier, Color.c(Color.c, 0.65f), RoundedCornerShapeKt.a), 56);
                    MeasurePolicy playButtonPolicy = BoxKt.d(contentAlignment, false);
                    int playButtonKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap playButtonLocalMap = composer.o();
                    Modifier playButtonNodeModifier = ComposedModifierKt.c(composer, playButtonModifier);
                    if (!(composer.k() instanceof Applier)) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, playButtonPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, playButtonLocalMap, ComposeUiNode.Companion.e);
                    com.google.android.datatransport.runtime.a_2.n(playButtonKeyHash, composer, setCompositeKeyHash, composer, applyToNode);
                    Updater.d(composer, playButtonNodeModifier, ComposeUiNode.Companion.d_2);
                    // The painter is loaded from a fixed resource id, with 0 as the second
                    // argument.
                    Painter painter = PainterResources_androidKt.a(2131231012, 0, composer);
                    long iconTint = Color.d_2;
                    // The Persian string is the icon's content description, and 3512 is the flags
                    // value passed with it.
                    IconKt.a(painter, "پخش ویدیو", SizeKt.n(baseModifier, 28), iconTint, composer, 3512, 0);
                    // Each of the three D calls above, for the column, the outer box and the inner
                    // box, is matched by one of these three s calls. The innermost node comes
                    // first, so adding a node means adding a matching call here.
                    composer.s();
                    composer.s();
                    composer.s();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                AppTheme.INSTANCE.getClass();
                // There is no q check here, so the divider is emitted on every run. The scope
                // argument and the p3 value are not used.
                DividerKt.a(2, 48, 0, AppTheme.getColors(composer).separator, composer, ClipKt.a(Modifier.n, RoundedCornerShapeKt.a));
                return Unit.INSTANCE;
            }
            case 12: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    SpacerKt.a(composer, WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.a(Modifier.n)));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    // Same body in cases 13, 14 and 15: a spacer with SizeKt.e and 16.
                    SpacerKt.a(composer, SizeKt.e(Modifier.n, 16));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier.n, 16));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier.n, 16));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    // Same as the default branch: a spacer with SizeKt.e and 12.
                    SpacerKt.a(composer, SizeKt.e(Modifier.n, 12));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    // Uses SizeKt.s where the neighbouring spacer cases use SizeKt.e; case 21 has
                    // the same body.
                    SpacerKt.a(composer, SizeKt.s(Modifier.n, 16));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    // The divider takes SizeKt.e with 22 and then padding of 12. The color comes
                    // from AppTheme's divider color, and the flags value is 54. Cases 19 and 20
                    // repeat this exactly.
                    DividerKt.b(PaddingKt.k(SizeKt.e(Modifier.n, 22), 12, 0.0f, 2), 1, AppTheme.getColors(composer).divider, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    DividerKt.b(PaddingKt.k(SizeKt.e(Modifier.n, 22), 12, 0.0f, 2), 1, AppTheme.getColors(composer).divider, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    DividerKt.b(PaddingKt.k(SizeKt.e(Modifier.n, 22), 12, 0.0f, 2), 1, AppTheme.getColors(composer).divider, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    SpacerKt.a(composer, SizeKt.s(Modifier.n, 16));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    // The spinner takes only the Composer and 0, so nothing from the lazy item
                    // scope reaches it.
                    LoadingKt.FullScreenSpinner(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    TextStyle textStyle = TypeKt.AppTypography.button;
                    TextOverflow.b.getClass();
                    // The label passes 0L where case 28 passes a theme color, so the color comes
                    // from the text style or the surrounding content. TextOverflow.d and 1 are
                    // passed with it.
                    TextKt.b("تلاش مجدد", null, 0L, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, textStyle, composer, 6, 12607872, 110590);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    AppTheme.INSTANCE.getClass();
                    long textColor = AppTheme.getColors(composer).primary;
                    TextStyle labelMStyle = TypeKt.AppTypography.labelM;
                    Modifier modifier = Modifier.n;
                    // The label takes the theme's primary color, and the padding call puts 4 in
                    // its second argument. Case 25 differs only in its text.
                    TextKt.b("ورود / ثبت نام", PaddingKt.k(modifier, 0.0f, 4, 1), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMStyle, composer, 54, 12582912, 131064);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    AppTheme.INSTANCE.getClass();
                    long colorListPrimary = AppTheme.getColors(composer).primary;
                    TextStyle labelMStyle = TypeKt.AppTypography.labelM;
                    Modifier modifier = Modifier.n;
                    TextKt.b("خرید اشتراک", PaddingKt.k(modifier, 0.0f, 4, 1), colorListPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMStyle, composer, 54, 12582912, 131064);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                OrderType orderType = (OrderType) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Same shape as cases 5 to 7, with its own N key and TradeMapperKt's order-type
                // mapper.
                composer.N(-520840752);
                String string = StringResources_androidKt.a(composer, TradeMapperKt.orderTypeToResId(orderType));
                composer.H();
                return string;
            }
            case 27: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    TextStyle labelMStyle = TypeKt.AppTypography.labelM;
                    TextOverflow.b.getClass();
                    // Same argument layout as case 23, but with the labelM style and a different
                    // label.
                    TextKt.b("تایید", null, 0L, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, labelMStyle, composer, 6, 12607872, 110590);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    TextStyle labelMStyle = TypeKt.AppTypography.labelM;
                    AppTheme.INSTANCE.getClass();
                    long textColor = AppTheme.getColors(composer).textMuted;
                    TextOverflow.b.getClass();
                    // Same as case 27 except for the text and the textMuted color. The last flags
                    // value also differs, 110586 here against 110590 in case 27.
                    TextKt.b("انصراف", null, textColor, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, labelMStyle, composer, 6, 12607872, 110586);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Reached for every value of a outside 0 to 28, and produces the same 12 spacer as
                // case 16.
                if (!composer.q(changed & 1, (changed & 17) != 16)) {
                    composer.F();
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier.n, 12));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
