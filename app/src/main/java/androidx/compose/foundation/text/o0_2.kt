/*
 * Builds a disposable-effect body that, when the field state allows it, starts a platform text
 * input session for the current value and IME options. It records that session on the state, on
 * the service and in a Ref, and always returns an onDispose object.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

class o0_2(
    state: LegacyTextFieldState,
    inputService: TextInputService,
    value: TextFieldValue,
    imeOptions: ImeOptions,
) : Function1<DisposableEffectScope, Any> {

    @JvmField
    val a: LegacyTextFieldState = state

    @JvmField
    val b: TextInputService = inputService

    @JvmField
    val c: TextFieldValue = value

    @JvmField
    val d: ImeOptions = imeOptions

    override fun invoke(p1: DisposableEffectScope): Any {
        val legacyTextFieldState =
            a
        if (legacyTextFieldState.b()) {
            // Opens a new input session on the platform service and stores it on the state
            val processor = legacyTextFieldState.d
            val onValueChange = legacyTextFieldState.v
            val onImeActionPerformed = legacyTextFieldState.w
            // The edit-command callback is built before the session exists, so it captures this
            // Ref, which is filled in only after the session is created.
            val sessionRef = Ref.ObjectRef<TextInputSession?>()
            val onEditCommand = a1(processor, 4, onValueChange, sessionRef)
            val textInputService = b
            val platformService = textInputService.a
            platformService.f(c, d, onEditCommand, onImeActionPerformed)
            val session = TextInputSession(textInputService, platformService)
            textInputService.b.set(session)
            sessionRef.element = session
            legacyTextFieldState.e = session
        }
        // The same onDispose object is returned whether or not a session was opened.
        return `CoreTextFieldKt$CoreTextField$lambda$22$0$$inlined$onDispose$1`()
    }
}
