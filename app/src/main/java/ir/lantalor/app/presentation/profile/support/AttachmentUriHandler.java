/*
 * Turns one callback object into two behaviours chosen by lambdaId, with first and second holding
 * what the constructor captured for that behaviour. With id 0 it takes a picked content Uri and
 * reads its MIME type, display name and size through the Context's ContentResolver. It then hands
 * the resulting AttachedFile, or null, to the captured Function2 together with the Context. Any
 * other id treats first and second as a new-ticket UiState and view model, and passes six form
 * sections to the LazyListScope it receives.
 */
package ir.lantalor.app.presentation.profile.support;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentUriHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 resolves an attachment and any other value builds the form
     * list. first and second are cast per branch, so objects of the wrong type fail with
     * ClassCastException only when invoke runs.
     */
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public AttachmentUriHandler(Object obj, int i, Object obj2) {
        this.lambdaId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        String name;
        Long size;
        switch (this.lambdaId) {
            case 0:
                Function2 function2 = (Function2) this.first;
                final Context context = (Context) this.second;
                final Uri uri = (Uri) obj;
                AttachedFile attachedFile = null;
                // A null Uri skips the callback entirely. A Uri with no MIME type is different: it
                // still reaches function2, with a null file.
                if (uri != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    contentResolver.getClass();
                    String type = contentResolver.getType(uri);
                    if (type != null) {
                        // Only the display-name and size columns are requested. If the provider
                        // omits either one, getColumnIndexOrThrow below throws
                        // IllegalArgumentException.
                        final Cursor query = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                        if (query != null) {
                            try {
                                // An empty cursor leaves name and size null, so no AttachedFile is
                                // built.
                                if (query.moveToFirst()) {
                                    name = query.getString(query.getColumnIndexOrThrow("_display_name"));
                                    size = Long.valueOf(query.getLong(query.getColumnIndexOrThrow("_size")));
                                } else {
                                    name = null;
                                    size = null;
                                }
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.a(query, th);
                                }
                            }
                            query.close();
                        } else {
                            name = null;
                            size = null;
                        }
                        // A file is produced only when type, name and size are all known. For
                        // example, a provider that returns a type but a null cursor yields a null
                        // file.
                        if (name != null && size != null) {
                            attachedFile = new AttachedFile(uri, name, type, size.longValue(), null, 16, null);
                        }
                    }
                    function2.invoke(attachedFile, context);
                }
                return Unit.INSTANCE;
            default:
                NewTicketViewModel.UiState state = (NewTicketViewModel.UiState) this.first;
                NewTicketViewModel viewModel = (NewTicketViewModel) this.second;
                LazyListScope LazyColumn = (LazyListScope) obj;
                // The six calls run in a fixed order: DropDown, two InputField sections, Files,
                // Error and Button. The NewTicketFormContent ids 4, 0, 1, 2 and 3 select its
                // branches for each section in that order, while Error uses SupportScreenLambda
                // with id 2.
                LazyListScope.e(LazyColumn, null, "DropDown", new ComposableLambdaImpl(1639653530, true, new NewTicketFormContent(state, 4, viewModel)), 1);
                LazyListScope.e(LazyColumn, null, "InputField", new ComposableLambdaImpl(340714065, true, new NewTicketFormContent(state, 0, viewModel)), 1);
                LazyListScope.e(LazyColumn, null, "InputField", new ComposableLambdaImpl(201928658, true, new NewTicketFormContent(state, 1, viewModel)), 1);
                LazyListScope.e(LazyColumn, null, "Files", new ComposableLambdaImpl(63143251, true, new NewTicketFormContent(state, 2, viewModel)), 1);
                LazyListScope.e(LazyColumn, null, "Error", new ComposableLambdaImpl(-75642156, true, new SupportScreenLambda(state, 2)), 1);
                LazyListScope.e(LazyColumn, null, "Button", new ComposableLambdaImpl(-214427563, true, new NewTicketFormContent(state, 3, viewModel)), 1);
                return Unit.INSTANCE;
        }
    }
}
