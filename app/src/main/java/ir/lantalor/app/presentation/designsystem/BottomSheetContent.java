/*
 * Composes a modal bottom sheet from values captured at construction. The sheet shape and
 * background color are read from AppTheme, then ModalBottomSheetKt.b receives the dismiss
 * callback, the title, the SheetState and a TabbedPagerContent body. That body gets the two
 * paddings, the description, the options, the selection callback and value, the content function,
 * the dismiss callback, the index, the coroutine scope, the drag offset and the footer. The flag
 * word gates the whole call; when it is rejected, only composer.F() runs.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheetKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.theme.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetContent implements Function2 {
    public final int bottomPadding;
    public final Function4 content;
    public final String description;
    public final float dragOffset;
    public final ComposableLambdaImpl footer;
    public final int index;
    public final List options;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final SheetState sheetState;
    public final CoroutineScope scope;
    public final Object selected;
    public final String title;
    public final int topPadding;

    /**
     * Parameters arrive in a different order from the field declarations. The first two ints fill
     * bottomPadding and then topPadding, and the third fills index; all three are int, so swapped
     * call arguments compile and silently misroute.
     */
    public BottomSheetContent(Function0 function0, String str, SheetState sheetState, int i, int i2, String str2, List list, Function1 function1, Object obj, Function4 function4, int i3, CoroutineScope coroutineScope, float f, ComposableLambdaImpl composableLambdaImpl) {
        this.onDismiss = function0;
        this.title = str;
        this.sheetState = sheetState;
        this.bottomPadding = i;
        this.topPadding = i2;
        this.description = str2;
        this.options = list;
        this.onSelect = function1;
        this.selected = obj;
        this.content = function4;
        this.index = i3;
        this.scope = coroutineScope;
        this.dragOffset = f;
        this.footer = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            AppTheme.INSTANCE.getClass();
            // Two radii come from the theme's sheetCorner and the other two are 0. The shape is
            // rebuilt from the current theme each time this branch runs.
            RoundedCornerShape shape = RoundedCornerShapeKt.d(AppTheme.getRadius(composer).sheetCorner, AppTheme.getRadius(composer).sheetCorner, 0.0f, 0.0f, 12);
            long containerColor = AppTheme.getColors(composer).sheetBackground;
            ComposableSingletons$InfoModalTabbedKt composableSingletons$InfoModalTabbedKt = ComposableSingletons$InfoModalTabbedKt.INSTANCE;
            // onDismiss is passed both to the sheet and into TabbedPagerContent, so the two share
            // one callback. A ComposableSingletons$InfoModalTabbedKt lambda fills another content
            // slot.
            ModalBottomSheetKt.b(this.onDismiss, null, this.title, null, this.sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, ComposableSingletons$InfoModalTabbedKt.lambda2, null, null, null, ComposableLambdaKt.c(-2019563673, new TabbedPagerContent(this.bottomPadding, this.topPadding, this.description, this.options, this.onSelect, this.selected, this.content, this.onDismiss, this.index, this.scope, this.dragOffset, this.footer), composer), composer, 0, 1572912, 63274);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
