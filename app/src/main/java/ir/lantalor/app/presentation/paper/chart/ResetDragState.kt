/*
 * Zeroes a shared drag offset and clears its dragged flag when invoked, so both holders start
 * fresh for another drag.
 */
package ir.lantalor.app.presentation.paper.chart

import kotlin.jvm.internal.Ref

internal class ResetDragState(
    private val offset: Ref.FloatRef,
    private val dragged: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        offset.element = 0f
        dragged.element = false
    }
}
