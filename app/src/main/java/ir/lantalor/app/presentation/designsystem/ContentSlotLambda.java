/*
 * Runs one of four composable slot bodies from a single Function3, chosen by kind and fed by the
 * one captured object. Kind 0 shows a captured String as one text inside a row. Kind 1 maps its
 * first argument to a List through a captured Function1 and hands it to
 * InfoModalTabbedKt.infoTextList. Kind 2 builds a surface-coloured box from a PagerState and a
 * remembered MutableIntState. Any other kind lays out a MarketFilterOption as an icon next to a
 * column of two texts. Every case casts arg2 to Composer and returns Unit.INSTANCE; cases 0, 1 and
 * the default read arg3 as int flag bits and run their body only when q(...) returns true, calling
 * F() otherwise.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Several composable content lambdas share this class; kind selects which one runs.
public final class ContentSlotLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls to the MarketFilterOption case.
     */
    public final int kind;
    /**
     * Cast per case to String for 0, Function1 for 1, PagerState for 2 and MarketFilterOption
     * otherwise, so a mismatched pair fails with ClassCastException on the first invoke, not in
     * the constructor.
     */
    public final Object captured;
    public ContentSlotLambda(Object captured, int kind){this.kind=kind;this.captured=captured;}
    /**
     * arg1 is the scope (a RowScope, a TabIndicatorScope, or an untyped value in case 1), arg2 the
     * Composer and arg3 an Integer of flag bits.
     */
    @Override public Object invoke(Object arg1, Object arg2, Object arg3){
        int kind = this.kind;
        // Bit value OR-ed into the flags in case 1 and the default case when the M or A probe
        // returns true; case 1 lowers it to 2 otherwise, and the default case picks 2 directly.
        int s = 4;
        Object captured = this.captured;
        switch (kind){
            case 0: {
                String text = (String) captured;
                RowScope composer = (RowScope)arg1;
                Composer section = (Composer)arg2;
                int bits = (Integer)arg3;
                composer.getClass();
                // The second argument is false only when bit 4 is set and bit 0 clear: bits 16
                // give 16&17 == 16, so q(0, false), while bits 17 give q(1, true).
                if (section.q(bits&1,(bits&17)!=16)){
                    OpaqueKey player = ComposerKt.a_4;
                    Alignment.a_4.getClass();
                    BiasAlignment.Vertical sym = Alignment.Companion.l;
                    Modifier.Companion mod = Modifier.n;
                    Arrangement.a_4.getClass();
                    RowMeasurePolicy g = RowKt.a(Arrangement.b, sym, section, 48);
                    // Long.hashCode folds the 64-bit value to an int as high ^ low, e.g.
                    // 0x0000000100000002 becomes 1 ^ 2 = 3; that int is what Updater.a receives
                    // below.
                    int hash = Long.hashCode(section.m());
                    PersistentCompositionLocalMap bg = section.o();
                    Modifier outline = ComposedModifierKt.c(section, mod);
                    ComposeUiNode.s.getClass();
                    Function0 text2 = ComposeUiNode.Companion.b;
                    // A null from k() sends control to ComposablesKt.b() and then throw null, so
                    // the node steps below never run without it.
                    if (section.k()==null){
                        ComposablesKt.b();
                        throw null;
                    }
                    section.D();
                    // g() picks between E with the ComposeUiNode.Companion.b factory held in text2
                    // and p(); either way the five Updater calls follow.
                    if (section.g()) section.E(text2); else section.p();
                    // The measure policy, local map, hash, ComposeUiNode.Companion.h and the
                    // composed modifier go in this order; IconTextRowContent and the default
                    // case's row repeat the same sequence with the same companion setters.
                    Updater.d(section,g, ComposeUiNode.Companion.f);
                    Updater.d(section,bg, ComposeUiNode.Companion.e);
                    Updater.a(section,hash, ComposeUiNode.Companion.g);
                    Updater.c(section, ComposeUiNode.Companion.h);
                    Updater.d(section,outline, ComposeUiNode.Companion.d_2);
                    RowScopeInstance source = RowScopeInstance.a;
                    TextStyle width = TypeKt.AppTypography.f;
                    AppTheme.INSTANCE.getClass();
                    long textColor = AppTheme.getColors(section).textPrimary;
                    TextOverflow.b.getClass();
                    // The captured String is drawn with AppTypography.f, the textPrimary colour
                    // looked up through the current composer on each pass, and TextOverflow.d.
                    TextKt.b(text, null, textColor, 0, null, 0, null, null, 0, TextOverflow.d, false, 1, 0, null, width, section, 0, 12607872, 110586);
                    section.s();
                } else section.F();
                return Unit.INSTANCE;
            }
            case 1: {
                // Must return a List for the value passed as arg1, or the cast at its call below
                // throws ClassCastException.
                Function1 formatter = (Function1)captured;
                Composer token = (Composer)arg2;
                int h = (Integer)arg3;
                // The flags are recomputed only when bits 1 and 2 are both clear, and bit 3 picks
                // the probe: M(arg1) when clear, A(arg1) when set. A true probe adds 4 and a false
                // one adds 2, e.g. h = 0 with M true gives 4, and h = 8 with A false gives 10.
                if ((h&6)==0){
                    if((h&8)==0?!token.M(arg1):!token.A(arg1)) s=2;
                    h|=s;
                }
                // Mask 19 covers bits 0, 1 and 4, and only a result of 18 (bits 1 and 4 set, bit 0
                // clear) gives false; h = 4 or 10 from above both give true, while an incoming 18
                // skips the recompute and gives false.
                if (token.q(h&1,(h&19)!=18)){
                    OpaqueKey target = ComposerKt.a_4;
                    // The formatter runs again on every pass through this branch; its List goes
                    // straight to infoTextList with null, 0 and 0 for the remaining arguments.
                    List stack = (List)formatter.invoke(arg1);
                    InfoModalTabbedKt.infoTextList(stack, null, 0, token, 0);
                } else token.F();
                return Unit.INSTANCE;
            }
            case 2: {
                PagerState type = (PagerState)captured;
                TabIndicatorScope indicatorScope = (TabIndicatorScope)arg1;
                Composer instruction = (Composer)arg2;
                ((Integer)arg3).getClass();
                indicatorScope.getClass();
                OpaqueKey body = ComposerKt.a_4;
                // A MutableIntState starting at 0 is created only when y() returns the
                // Composer.Companion.b sentinel, and is stored with r(); on other passes whatever
                // y() returns is cast and reused, so the value carries over between passes.
                Object scale = instruction.y();
                Composer.a_4.getClass();
                Composer$Companion$Empty$1 code = Composer.Companion.b;
                if (scale==code){
                    scale = SnapshotIntStateKt.a(0);
                    instruction.r(scale);
                }
                // This one state object is handed to both the listener given to
                // OnPlacedModifierKt.a and the lambda given to OffsetKt.b, and it is the only
                // value the two share in this code.
                MutableIntState label = (MutableIntState) scale;
                Modifier.Companion accumulator = Modifier.n;
                // The value 2 feeds both SizeKt.e and the first float argument of PaddingKt.k
                // below.
                float modifier = 2;
                Dp.Companion condition = Dp.b;
                Modifier atClose = SizeKt.d(SizeKt.e(accumulator, modifier), 1.0f);
                // Built once, like the state above: the WidthMeasureListener holding label is
                // stored via r() on the sentinel pass and taken from y() afterwards.
                Object previous = instruction.y();
                if (previous==code){
                    previous = new WidthMeasureListener(label, 0);
                    instruction.r(previous);
                }
                Modifier monthNames = PaddingKt.k(OnPlacedModifierKt.a(atClose, (Function1)previous), modifier, 0, 2);
                // Unlike the listener, the ComposeDispatchLambda is rebuilt and stored again
                // whenever M(type) returns true, not only on the sentinel pass, because it
                // captures the PagerState as well as label.
                boolean weekdayNames = instruction.M(type);
                Object states = instruction.y();
                if (weekdayNames || states==code){
                    states = new ComposeDispatchLambda(type, 2, label);
                    instruction.r(states);
                }
                Modifier key = OffsetKt.b(monthNames, (Function1)states);
                AppTheme.INSTANCE.getClass();
                // The modifier chain ends in a background of the theme's surface colour with
                // RectangleShapeKt.a before BoxKt.a; this case has no q/F check and runs its body
                // on every invoke.
                BoxKt.a(BackgroundKt.b(key, AppTheme.getColors(instruction).surface, RectangleShapeKt.a), instruction, 0);
                return Unit.INSTANCE;
            }
            default: {
                // Supplies iconUrl, displayCode and nameFa; displayCode is used twice, once as the
                // icon's second argument and once as text.
                MarketFilterOption state = (MarketFilterOption) captured;
                RowScope signal = (RowScope)arg1;
                Composer init = (Composer)arg2;
                int status = (Integer)arg3;
                signal.getClass();
                // Same recompute as case 1 but with M only: a true M(signal) adds 4, the value of
                // s, and a false one adds 2.
                if ((status&6)==0){
                    status|=!init.M(signal) ? 2: s;
                }
                // Same 19/18 test as case 1, so only flags with bits 1 and 4 set and bit 0 clear
                // reach F().
                if (init.q(status&1,(status&19)!=18)){
                    OpaqueKey reason = ComposerKt.a_4;
                    Modifier.Companion flag = Modifier.n;
                    // The outer RowScope derives this row's modifier from Modifier.n with 1.0f and
                    // true.
                    Modifier ok = signal.a(flag, 1.0f, true);
                    Alignment.a_4.getClass();
                    BiasAlignment.Vertical bool = Alignment.Companion.l;
                    Arrangement close = Arrangement.a_4;
                    Dp.Companion prev = Dp.b;
                    close.getClass();
                    // Uses Arrangement.g(10) with alignment Alignment.Companion.l and the int 54,
                    // where case 0 uses Arrangement.b with 48.
                    RowMeasurePolicy open = RowKt.a(Arrangement.g(10), bool, init, 54);
                    int count = Long.hashCode(init.m());
                    PersistentCompositionLocalMap list = init.o();
                    Modifier next = ComposedModifierKt.c(init, ok);
                    ComposeUiNode.s.getClass();
                    Function0 expected = ComposeUiNode.Companion.b;
                    if (init.k()==null){
                        ComposablesKt.b();
                        throw null;
                    }
                    init.D();
                    if (init.g()) init.E(expected); else init.p();
                    Function2 add = ComposeUiNode.Companion.f;
                    Updater.d(init,open,add);
                    Function2 valid = ComposeUiNode.Companion.e;
                    Updater.d(init,list,valid);
                    Integer boxedHash = count;
                    Function2 remove = ComposeUiNode.Companion.g;
                    Updater.a(init,boxedHash,remove);
                    Function1 node = ComposeUiNode.Companion.h;
                    Updater.c(init,node);
                    Function2 size = ComposeUiNode.Companion.d_2;
                    Updater.d(init,next,size);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The icon gets the option's iconUrl and displayCode with size argument 32.
                    IconsKt.labeledIconWithBadge(state.iconUrl, state.displayCode, 32, null, false, null, init, 384, 56);
                    // A second layout block nests inside the row with its own k() check, D(), g()
                    // choice and updaters, reusing expected, add, valid, remove, node and size
                    // from the row; the a_2.n call takes the strategy hash with remove and node
                    // where the row uses Updater.a and Updater.c.
                    ColumnMeasurePolicy codegen = ColumnKt.a(Arrangement.d, Alignment.Companion.n, init, 0);
                    int strategy = Long.hashCode(init.m());
                    PersistentCompositionLocalMap query = init.o();
                    Modifier parser = ComposedModifierKt.c(init, flag);
                    if (init.k()==null){
                        ComposablesKt.b();
                        throw null;
                    }
                    init.D();
                    if (init.g()) init.E(expected); else init.p();
                    Updater.d(init,codegen,add);
                    Updater.d(init,query,valid);
                    com.google.android.datatransport.runtime.a_2.n(strategy, init, remove, init, node);
                    Updater.d(init,parser,size);
                    ColumnScopeInstance user = ColumnScopeInstance.a;
                    String pass = state.displayCode;
                    AppTheme.INSTANCE.getClass();
                    long secret = AppTheme.getColors(init).textSecondary;
                    NobitaTypography lock = TypeKt.AppTypography;
                    // displayCode in textSecondary with AppTypography.l, then nameFa in
                    // textTertiary with AppTypography.m, in that call order inside the column.
                    TextKt.b(pass, null, secret, 0, null, 0, null, null, 0, 0, false, 0, 0, null, lock.l, init, 0, 12582912, 131066);
                    TextKt.b(state.nameFa, null, AppTheme.getColors(init).textTertiary, 0, null, 0, null, null, 0, 0, false, 0, 0, null, lock.m, init, 0, 12582912, 131066);
                    // One s() follows each D() in this branch, the first after the column's D()
                    // and the second after the row's.
                    init.s();
                    init.s();
                } else init.F();
                return Unit.INSTANCE;
            }
        }
    }
}
