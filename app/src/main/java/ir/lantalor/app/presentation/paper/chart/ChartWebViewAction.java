/*
 * Function1 views for a Context, chosen by kind. Kind 0 detaches the full-screen content's view
 * from any ViewGroup parent, sets match-parent layout params and returns it. Any other kind
 * returns the held WebView.
 */
package ir.lantalor.app.presentation.paper.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class ChartWebViewAction implements Function1 {
    public final int kind;
    public final Object target;

    public ChartWebViewAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChartWebFullScreenContent content = (ChartWebFullScreenContent) this.target;
                ((Context) obj).getClass();
                View view = content.view;
                ViewParent parent = view.getParent();
                // A View can have only one parent, so it is removed before a new host adds it; a
                // parent that is not a ViewGroup is left alone.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                // -1 is MATCH_PARENT, so the view fills its new container.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return view;
            default:
                ((Context) obj).getClass();
                break;
        }
        return (WebView) this.target;
    }
}
