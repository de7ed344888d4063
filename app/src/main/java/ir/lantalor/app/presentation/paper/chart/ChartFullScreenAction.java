/*
 * Callback for leaving chart full screen, chosen by kind: kind 0 calls exitFullScreen(true) on a
 * ChartWebChromeClient target, and any other kind runs the onExit callback of a
 * ChartWebFullScreenContent target. Both paths return Unit.
 */
package ir.lantalor.app.presentation.paper.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChartFullScreenAction implements Function0 {
    public final int kind;
    public final Object target;

    public ChartFullScreenAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChartWebChromeClient client = (ChartWebChromeClient) this.target;
                int stability = ChartWebChromeClient.stability;
                client.exitFullScreen(true);
                break;
            default:
                ((ChartWebFullScreenContent) this.target).onExit.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
