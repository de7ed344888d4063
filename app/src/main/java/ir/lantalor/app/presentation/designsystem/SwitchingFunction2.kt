/*
 * Packs two unrelated two-argument callbacks into one class. Each constructor fixes kind and
 * stores its captured values in the untyped fields first, second and third, and invoke casts them
 * back according to kind.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange

import java.io.Serializable

import kotlin.jvm.internal.Ref

// Kind 0 forwards a downward-pull drag event, kind 1 recomposes the market filter header.
class SwitchingFunction2 : (Any?, Any?) -> Any? {
    /**
     * The constructors only ever set 0 or 1, and invoke treats every value other than 0 as the
     * header case.
     */
    @JvmField val kind: Int
    @JvmField val first: Serializable
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(tag: Int, modifier: Modifier, title: String, onDismiss: () -> Unit) {
        kind = 1
        first = title
        second = onDismiss
        third = modifier
    }

    constructor(dragging: Ref.BooleanRef, totalDrag: Ref.FloatRef, progress: State<Float>) {
        kind = 0
        first = dragging
        second = totalDrag
        third = progress
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> `ModifierExtKt$dismissOnDownwardPull$2$1$1$1`.onDownwardDragStart(
            first as Ref.BooleanRef,
            second as Ref.FloatRef,
            third as State<Float>,
            p1 as PointerInputChange,
            p2 as Float
        )

        else -> {
            val title = first as String
            val onDismiss = second as () -> Unit
            val modifier = third as Modifier
            // p1 must be a Composer and p2 an Int, or these casts throw ClassCastException; the
            // header is redrawn with the stored title, dismiss action and modifier.
            val composer = p1 as Composer
            p2 as Int
            marketFilterHeader(updateChangedFlags(1), composer, modifier, title, onDismiss)
            Unit
        }
    }
}
