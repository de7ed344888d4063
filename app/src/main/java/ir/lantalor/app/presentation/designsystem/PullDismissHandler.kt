/*
 * Adapts a one-argument pointer callback into a typed call: it casts the argument to a
 * PointerInputChange and hands it, with the drag state, threshold and progress, to
 * trackDownwardDrag.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

class PullDismissHandler(
    @JvmField val totalDrag: Ref.FloatRef,
    @JvmField val dragging: Ref.BooleanRef,
    @JvmField val threshold: Float,
    @JvmField val progress: State<Float>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val change = p1 as PointerInputChange
        return `ModifierExtKt$dismissOnDownwardPull$2$1$1$1`.trackDownwardDrag(
            dragging,
            totalDrag,
            progress,
            change,
            threshold
        )
    }
}
