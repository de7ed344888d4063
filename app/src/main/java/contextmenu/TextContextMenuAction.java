/*
 * Runs a process-text action from a text context menu. Given the open TextContextMenuSession, it
 * passes the stored context, ResolveInfo, editable flag, text and selection to the action held in
 * ProcessTextApi23Impl.c, then closes the session.
 */
package contextmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.j;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuAction implements Function1 {
    /**
     * The selection is kept as a long and passed through TextRange.a only when the action runs.
     */
    public final long selection;

    public final ResolveInfo resolveInfo;

    public final Context context;

    public final CharSequence text;

    public final boolean editable;

    public TextContextMenuAction(Context context, ResolveInfo resolveInfo, boolean editable, CharSequence charSequence, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.editable = editable;
        this.text = charSequence;
        this.selection = selection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        // Reading the static a triggers class initialisation of ProcessTextApi23Impl before c is
        // read; the getClass result is discarded.
        ProcessTextApi23Impl.a.getClass();
        j processTextAction = ProcessTextApi23Impl.c;
        Boolean editableValue = Boolean.valueOf(this.editable);
        TextRange range = TextRange.a(this.selection);
        processTextAction.invoke(this.context, this.resolveInfo, editableValue, this.text, range);
        // The session closes only after the action returns, so if invoke throws, the menu is not
        // closed here.
        textContextMenuSession.close();
        // Unit.INSTANCE is the required result of a Kotlin Function1 that returns Unit.
        return Unit.INSTANCE;
    }
}
