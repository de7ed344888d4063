/*
 * Binds one LegacyTextFieldState to several single-argument callbacks: storing layout coordinates,
 * setting a visibility flag, applying a new TextFieldValue, and handling IME actions. Each case
 * casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.Unit

/** Callbacks bound to a [LegacyTextFieldState]; [a] selects which one runs. */
class p0(state: LegacyTextFieldState, caseIndex: Int) : Function1<Any?, Any?> {

    @JvmField
    val a: Int = caseIndex

    @JvmField
    val b: LegacyTextFieldState = state

    override fun invoke(p0: Any?): Any? {
        when (a) {
            0 -> {
                val coordinates = p0 as LayoutCoordinates
                val layoutResult = b.d()
                // When there is no layout result yet, the coordinates are dropped.
                if (layoutResult != null) {
                    layoutResult.c = coordinates
                }
                return Unit
            }

            1 -> {
                val legacyTextFieldState = b
                val visible = p0 as Boolean
                legacyTextFieldState.q.value = visible
                return Unit
            }

            2 -> {
                val legacyTextFieldState = b
                val showHandleState = legacyTextFieldState.t
                val value = p0 as TextFieldValue
                val newText = value.a_4.b
                val previousText = legacyTextFieldState.j
                // A text change hides the selection handles
                if (newText != previousText?.b) {
                    legacyTextFieldState.k.value = HandleState.None
                    if (showHandleState.value as Boolean) {
                        showHandleState.value = false
                    } else {
                        legacyTextFieldState.s.value = false
                    }
                }
                // A and B are reset on every call, whether or not the text changed, before u
                // receives the value and b is invalidated.
                val zeroRange = TextRange.c
                legacyTextFieldState.A.value = TextRange.a(zeroRange)
                legacyTextFieldState.B.value = TextRange.a(zeroRange)
                legacyTextFieldState.u.invoke(value)
                legacyTextFieldState.b.invalidate()
                return Unit
            }

            // Case 3 and the else branch make the same call; case 3 discards the result and
            // returns Unit, while every other value of a returns it.
            3 -> {
                val action = p0 as ImeAction
                b.r.b(action.a)
                return Unit
            }

            else -> {
                val action = p0 as ImeAction
                return b.r.b(action.a)
            }
        }
    }
}
