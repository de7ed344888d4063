/*
 * Renders a label and a value in one of several layouts, picked by variant, as a two-argument
 * Compose content lambda. Variants 0, 2, 3 and 5, and any value outside 0 to 6, forward both
 * strings unchanged to a shared composable defined elsewhere in the app. Variants 1, 4 and 6 build
 * their layout inline, and there the fields change meaning. Variant 1 splits label into a number
 * and suffix and shows value as a bracketed code. Variant 4 reads label as an amount and value as
 * a code, and variant 6 lays them side by side in one row.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import app.util.ValueUtils;
import ir.lantalor.app.presentation.paper.orderinfo.components.OrderTypeBasedFieldsKt;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesTabContentKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only the variant and two strings; invoke reads them on each call and keeps nothing between
 * calls.
 */
public final class MarketTextContent implements Function2 {
    public final int variant;
    public final String label;
    public final String value;

    /**
     * Both constructors fill the same three fields; this one takes variant before label and value,
     * the other after them.
     */
    public MarketTextContent(int tag, int variant, String label, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        String label = this.label;
        String value = this.value;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The forwarding branches ignore changedArg and pass their own
                    // RecomposeScopeImplKt.a result instead.
                    Last24hMarketDataKt.MarketDataColumn(label, value, composer, RecomposeScopeImplKt.a(7));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // 24h volume column: caption with currency code, then the compact number
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The Function2 form tests only the low two bits: changed = 2 gives false and
                    // skips to composer.F(), while 0 or 3 give true and draw.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        Modifier.Companion modifierCompanion = Modifier.n;
                        Modifier columnSize = SizeKt.b(modifierCompanion, 80, 0.0F, 2);
                        Arrangement.Vertical top = Arrangement.d;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, Alignment.Companion.n, composer, 0);
                        int keyHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap locals = composer.o();
                        Modifier columnModifier = ComposedModifierKt.c(composer, columnSize);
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
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.d(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.d(composer, locals, setLocals);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, keyHashBoxed, setKeyHash);
                        Function1 nodeCallback = ComposeUiNode.Companion.h;
                        Updater.c(composer, nodeCallback);
                        Function2 setModifier = ComposeUiNode.Companion.d_2;
                        Updater.d(composer, columnModifier, setModifier);
                        // The inner row puts the caption and the bracketed code on one line; the
                        // number text after its closing composer.s() goes on the next line of the
                        // column.
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap rowLocals = composer.o();
                        Modifier rowModifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.d(composer, rowPolicy, setMeasurePolicy);
                        Updater.d(composer, rowLocals, setLocals);
                        com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setKeyHash, composer,
                                nodeCallback);
                        Updater.d(composer, rowModifier, setModifier);
                        NobitaTypography typography = TypeKt.AppTypography;
                        TextStyle captionStyle = typography.caption;
                        TextKt.b("\u062d\u062c\u0645 \u06f2\u06f4h", null, AppTheme.colors(composer).mediumEmphasis, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 12582912,
                                131066);
                        // value is the currency code here, so "USDT" becomes " (USDT)" in the same
                        // caption style and colour as the caption before it.
                        String currencyText = ValueUtils.joinThreeStrings(" (", value, ")");
                        TextStyle currencyStyle = typography.caption;
                        TextKt.b(currencyText, null, AppTheme.colors(composer).mediumEmphasis, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, currencyStyle, composer, 0, 12582912, 131066);
                        composer.s();
                        // label carries the volume text and is split into number and suffix; both
                        // parts get the same span style.
                        StringUtils.SuffixNumberStr split = StringUtils.splitSuffix(label);
                        String number = split.number;
                        String suffix = split.suffix;
                        SpanStyle valueSpan = TextStyle.b(typography.bodySmSemibold,
                                AppTheme.colors(composer).primaryText, 0L, null, null, 0L, 0, 0, 0L, null, null, null,
                                16777214).a_4;
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        // The index from builder.h is given back to builder.e in a finally block,
                        // so each span is closed even if builder.c throws.
                        int numberStyle = builder.h(valueSpan);
                        try {
                            builder.c(number);
                        } finally {
                            builder.e(numberStyle);
                        }
                        // Checking the length first means an empty suffix adds no empty styled
                        // span.
                        if (suffix.length() > 0) {
                            int suffixStyle = builder.h(valueSpan);
                            try {
                                builder.c(suffix);
                            } finally {
                                builder.e(suffixStyle);
                            }
                        }
                        TextKt.c(builder.i(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                0, 0, 524286);
                        // Matches the column opened first, closing the two-line layout.
                        composer.s();
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    Last24hMarketDataKt.MarketDataRtl(label, value, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    MarketListComponentsKt.AdaptiveTextRow(label, value, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // "≈ amount code" on a single centered line
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        // composer.N and composer.H bracket the AnnotatedString construction, so
                        // every builder call between them stays inside that pair.
                        composer.N(-1954050606);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        NobitaTypography typography = TypeKt.AppTypography;
                        TextStyle signStyle = typography.bodySm;
                        TextStyle amountStyle = typography.bodySm;
                        // The sign and the code both use mediumEmphasis, while the amount between
                        // them uses primaryText, which sets the number apart.
                        int signSpan = builder.h(TextStyle.b(signStyle, AppTheme.colors(composer).mediumEmphasis, 0L,
                                null, null, 0L, 0, 0, 0L, null, null, null, 16777214).a_4);
                        try {
                            builder.c("\u2248");
                        } finally {
                            builder.e(signSpan);
                        }
                        int amountSpan = builder.h(TextStyle.b(amountStyle, AppTheme.colors(composer).primaryText, 0L,
                                null, null, 0L, 0, 0, 0L, null, null, null, 16777214).a_4);
                        try {
                            // An empty label shows as zero, so label "" with value "BTC" gives "≈
                            // 0 BTC", and label "1.5" gives "≈ 1.5 BTC"; the spaces come from this
                            // string, not from value.
                            builder.c(label.length() == 0 ? " 0 " : " " + label + " ");
                        } finally {
                            builder.e(amountSpan);
                        }
                        int codeSpan = builder.h(TextStyle.b(amountStyle, AppTheme.colors(composer).mediumEmphasis, 0L,
                                null, null, 0L, 0, 0, 0L, null, null, null, 16777214).a_4);
                        try {
                            builder.c(value);
                        } finally {
                            builder.e(codeSpan);
                        }
                        AnnotatedString text = builder.i();
                        composer.H();
                        // A fraction of 1.0F is passed so the text spans the full available width,
                        // which gives the alignment below room to place it.
                        Modifier modifier = SizeKt.d(Modifier.n, 1.0F);
                        int textAlign = TextAlign.g;
                        int overflow = TextOverflow.d;
                        TextKt.c(text, modifier, 0L, 0L, 0L, TextAlign.a(textAlign), 0L, overflow, false, 1, 0, null,
                                null, null, composer, 48, 24960, 502780);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    OrderTypeBasedFieldsKt.MarketValueText(label, value, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                        Modifier.Companion modifierCompanion = Modifier.n;
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap locals = composer.o();
                        Modifier rowModifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                        // Unlike variant 1, this branch passes the ComposeUiNode setters inline
                        // instead of caching them in locals; the order of writes is the same.
                        Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, locals, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, rowModifier, ComposeUiNode.Companion.d_2);
                        int overflow = TextOverflow.d;
                        long primaryText = AppTheme.colors(composer).primaryText;
                        NobitaTypography typography = TypeKt.AppTypography;
                        TextStyle bodyStyle = typography.bodySm;
                        // this.label is the same string as the local label; it is drawn in
                        // primaryText with bodySm, and both texts get the same overflow setting.
                        TextKt.b(this.label, null, primaryText, 0L, null, 0L, null, null, 0L, overflow, false, 1, 0,
                                null, bodyStyle, composer, 0, 12607872, 110586);
                        // value is padded with a space on each side, so "USDT" becomes " USDT ",
                        // drawn smaller in lowEmphasis with labelSm.
                        TextKt.b(ValueUtils.joinThreeStrings(" ", value, " "), null,
                                AppTheme.colors(composer).lowEmphasis, 0L, null, 0L, null, null, 0L, overflow, false,
                                1, 0, null, typography.labelSm, composer, 0, 12607872, 110586);
                        composer.s();
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Catches every variant outside 0 to 6, negative values included, and shows
                    // the pair as a recent-trade row.
                    RecentTradesTabContentKt.RecentTradeRow(label, value, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes label and value first and variant last; apart from argument order it sets the same
     * fields as the first constructor.
     */
    public MarketTextContent(String label, String value, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }
}
