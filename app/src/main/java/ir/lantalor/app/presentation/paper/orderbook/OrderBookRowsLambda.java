/*
 * Builds one order book line for a given index: a horizontal row with spacing 4 holds an ask cell
 * first and a bid cell second. The index picks the element from each captured list, and a side
 * whose list has no element at that index gets a Spacer instead. This keeps both columns in place
 * when the ask and bid lists differ in length. Each cell is a box whose content is SideBySideRow
 * with the matching OrderBookType. Node set-up follows the same fixed sequence for the row and for
 * both boxes.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.model.UiOrderBookItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class OrderBookRowsLambda implements Function4 {
    public final List asks;
    public final List bids;

    public OrderBookRowsLambda(List asks, List bids) {
        this.asks = asks;
        this.bids = bids;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is the item index, the third is the composer and the fourth is the
        // incoming int flags; the first argument is not read.
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When bits 16 and 32 are both clear, one of them is set from composer.d(index): 32 when
        // it returns true, 16 otherwise. For example, flags of 0 with a false result become 16.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Mask 145 keeps bits 0, 4 and 7, and only the result 144 makes the second argument false.
        // For example, 16 gives true, 144 gives false and 145 gives true.
        if (composer.q(changed & 1, (changed & 145) != 144)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.n;
            Modifier rowModifier = SizeKt.d(companion, 1.0f);
            Arrangement arrangement = Arrangement.a_4;
            Dp.Companion dpCompanion = Dp.b;
            arrangement.getClass();
            Arrangement.SpacedAligned spacing = Arrangement.g(4);
            Alignment.a_4.getClass();
            // The row policy combines the spacing of 4 with Alignment.Companion.k, while the row
            // modifier comes from SizeKt.d with 1.0f.
            RowMeasurePolicy rowPolicy = RowKt.a(spacing, Alignment.Companion.k, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.k() returns null, the method calls ComposablesKt.b() and then throws a
            // NullPointerException, so no node is started.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // Each node goes through the same order: D(), then E(nodeFactory) or p(), then the
            // Updater calls, then child content, then s(). The outer s() must stay after both
            // cells so that the cells sit inside this row.
            composer.D();
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, hashCode, setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.c(composer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, modifier, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            List list = this.asks;
            // The left cell uses the asks list: with asks of size 3, indexes 0 to 2 show an ask
            // and index 3 or above shows a Spacer. That Spacer is built with the same
            // rowScopeInstance.a arguments as the ask box.
            if (index < list.size()) {
                // Each of the four branches starts with its own integer in composer.N and ends
                // with composer.H, so the ask, ask-spacer, bid and bid-spacer branches each use a
                // different value.
                composer.N(1097123516);
                Modifier askModifier = PaddingKt.m(rowScopeInstance.a(companion, 1.0f, true), 16, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy askPolicy = BoxKt.d(Alignment.Companion.b, false);
                int askHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap askLocalMap = composer.o();
                Modifier askMaterialized = ComposedModifierKt.c(composer, askModifier);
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
                Updater.d(composer, askPolicy, setMeasurePolicy);
                Updater.d(composer, askLocalMap, setLocals);
                com.google.android.datatransport.runtime.a_2.n(askHash, composer, setKeyHash, composer, nodeUpdate);
                Updater.d(composer, askMaterialized, setModifier);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                // The list element is cast to UiOrderBookItem. Because the list is untyped, an
                // element of any other type fails here with a ClassCastException.
                SideBySideOrderBookKt.SideBySideRow((UiOrderBookItem) list.get(index), OrderBookType.ASK, composer, 48);
                composer.s();
                composer.H();
            } else {
                composer.N(1097521339);
                SpacerKt.a(composer, rowScopeInstance.a(companion, 1.0f, true));
                composer.H();
            }
            List list2 = this.bids;
            // The right cell follows the same rule against bids. With asks of size 3 and bids of
            // size 5, index 4 gives a Spacer on the left and the fifth bid on the right.
            if (!list2.isEmpty() && index < list2.size()) {
                composer.N(1097681950);
                Modifier bidModifier = PaddingKt.m(rowScopeInstance.a(companion, 1.0f, true), 0.0f, 0.0f, 16, 0.0f, 11);
                MeasurePolicy bidPolicy = BoxKt.d(Alignment.Companion.b, false);
                int bidHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap bidLocalMap = composer.o();
                Modifier bidMaterialized = ComposedModifierKt.c(composer, bidModifier);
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
                Updater.d(composer, bidPolicy, setMeasurePolicy);
                Updater.d(composer, bidLocalMap, setLocals);
                com.google.android.datatransport.runtime.a_2.n(bidHash, composer, setKeyHash, composer, nodeUpdate);
                Updater.d(composer, bidMaterialized, setModifier);
                BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.a;
                SideBySideOrderBookKt.SideBySideRow((UiOrderBookItem) list2.get(index), OrderBookType.BID, composer, 48);
                composer.s();
                composer.H();
            } else {
                composer.N(1098077851);
                SpacerKt.a(composer, rowScopeInstance.a(companion, 1.0f, true));
                composer.H();
            }
            // Closes the row node that was opened before the two cells.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
