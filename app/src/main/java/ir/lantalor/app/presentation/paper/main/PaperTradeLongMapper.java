/*
 * Maps a Long through one of two onFrame functions: mode 0 uses
 * PaperTradeContentKt$PaperTradeContent$1$1 and any other mode
 * PaperTradeContentKt$PaperTradeContent$2$1$7$1, returning whatever that call returns.
 */
package ir.lantalor.app.presentation.paper.main;

import kotlin.jvm.functions.Function1;

public final class PaperTradeLongMapper implements Function1 {

    public final int mode;

    public PaperTradeLongMapper(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Long value = (Long) obj;
        switch (mode) {
            case 0:
                return PaperTradeContentKt$PaperTradeContent$1$1.onFrame(value);
            default:
                return PaperTradeContentKt$PaperTradeContent$2$1$7$1.onFrame(value);
        }
    }
}
