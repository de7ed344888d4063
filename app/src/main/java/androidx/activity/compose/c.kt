package androidx.activity.compose

import kotlin.jvm.internal.Ref

// Shared body for a few no-argument lambdas that store a value into `b`;
// `a` selects which one runs.
@Suppress("UNCHECKED_CAST")
class c(
    target: Any?,
    function: Function<*>,
    kind: Int,
) : Function0<Unit> {
    @JvmField val a: Int = kind
    @JvmField val b: Any? = target
    @JvmField val c: Function<*> = function

    override fun invoke() {
        when (a) {
            0 -> (b as ComposeBackHandler).c = c as Function0<Unit>
            1 -> (b as ComposePredictiveBackHandler).d = c as Function2<Any?, Any?, Unit>
            else -> (b as Ref.BooleanRef).element = (c as Function0<Boolean>).invoke()
        }
    }
}
