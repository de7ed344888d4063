/*
 * Draws one of three sortable column headers through SortHeaderItem, with mode picking the column.
 * Mode 0 covers the change-percentage sort pair, mode 1 the price pair, and any other value the
 * name pair. Each branch derives two flags by comparing sortType with its own ASC and DESC
 * constants and passes the shared onClick. The same header composable therefore shows whether its
 * column is active and in which direction.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.text.style.TextAlign;

import ir.lantalor.app.presentation.model.MarketSortType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketSortHeaderContent implements Function2 {
    public final int mode;
    public final MarketSortType sortType;
    public final Function0 onClick;

    public MarketSortHeaderContent(MarketSortType sortType, Function0 onClick, int mode) {
        this.mode = mode;
        this.sortType = sortType;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                int changed = (Integer) p2;
                // When q returns false for the low bits of p2, the branch calls F() instead of
                // drawing. All three branches use the same guard.
                if (((Composer) p1).q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    TextAlign.b.getClass();
                    int textAlign = TextAlign.c;
                    Arrangement.Absolute.a.getClass();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.Absolute.b;
                    MarketSortType type = MarketSortType.BY_CHANGE_PERCENTAGE_ASC;
                    // selected is true for either direction of this column's pair, and ascending
                    // only for the ASC value. Example: BY_CHANGE_PERCENTAGE_DESC gives selected
                    // true and ascending false here, while modes 1 and default both get false and
                    // false.
                    boolean selected = this.sortType == type || this.sortType == MarketSortType.BY_CHANGE_PERCENTAGE_DESC;
                    boolean ascending = this.sortType == type;
                    MarketSelectionComponentsKt.SortHeaderItem("%تغییر ۲۴h", this.onClick, textAlign, horizontalArrangement, selected, ascending, (Composer) p1, 3078);
                } else {
                    ((Composer) p1).F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) p2;
                if (((Composer) p1).q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    TextAlign.b.getClass();
                    int textAlign = TextAlign.c;
                    Arrangement.Absolute.a.getClass();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.Absolute.b;
                    MarketSortType type = MarketSortType.BY_PRICE_ASC;
                    // With BY_PRICE_ASC this yields true and true. With null or any non-price type
                    // both flags are false, because only reference equality against the two
                    // constants is tested.
                    boolean selected = this.sortType == type || this.sortType == MarketSortType.BY_PRICE_DESC;
                    boolean ascending = this.sortType == type;
                    MarketSelectionComponentsKt.SortHeaderItem("قیمت واحد", this.onClick, textAlign, horizontalArrangement, selected, ascending, (Composer) p1, 3078);
                } else {
                    ((Composer) p1).F();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) p2;
                if (((Composer) p1).q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    TextAlign.b.getClass();
                    // The name column uses TextAlign.d and Arrangement.Absolute.c instead of the c
                    // and b values that the two other columns use.
                    int textAlign = TextAlign.d;
                    Arrangement.Absolute.a.getClass();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.Absolute.c;
                    MarketSortType type = MarketSortType.BY_NAME_ASC;
                    boolean selected = this.sortType == type || this.sortType == MarketSortType.BY_NAME_DESC;
                    boolean ascending = this.sortType == type;
                    // The flags literal 3078 is identical in all three branches and is passed
                    // directly, not through updateChangedFlags.
                    MarketSelectionComponentsKt.SortHeaderItem("نام رمز ارز", this.onClick, textAlign, horizontalArrangement, selected, ascending, (Composer) p1, 3078);
                } else {
                    ((Composer) p1).F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
