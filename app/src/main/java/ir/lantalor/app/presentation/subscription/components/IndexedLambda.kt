/*
 * Wraps many small callbacks in one two-argument function object whose behavior is picked by the
 * index fixed at construction. Indices 0 to 11 run composable content with the composer taken from
 * the first argument, 12 to 17 combine coroutine context values, and 18 and above look up a
 * serializer for a parametrized class from its type arguments. The instance keeps no state besides
 * the index, but each branch casts its arguments and throws ClassCastException when they do not
 * match the index. The suppression lets the file use internal declarations such as CombinedContext
 * and silences the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ir.lantalor.app.presentation.subscription.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.wallet.components.walletAssetsHeader
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class IndexedLambda(val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Takes an extra leading Int that is ignored; only the second argument becomes the index.
     */
    constructor(unused: Int, index: Int) : this(index)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> runComposable(p1, p2) {}
        // p2 is not used here; the changed flags are recomputed from 1 by updateChangedFlags, so
        // this content gets the same flags on every call.
        1 -> runComposable(p1, updateChangedFlags(1)) {
            ActiveBadge()
        }
        2 -> runComposable(p1, updateChangedFlags(1)) {
            subscriptionHeader()
        }
        3 -> runComposable(p1, p2) {
            Icon(
                painter = painterResource(2131231046),
                contentDescription = "بستن",
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTint,
            )
        }
        4 -> runComposable(p1, updateChangedFlags(1)) {
            walletAssetsHeader()
        }
        5 -> runComposable(p1, p2) {}
        6, 8, 9, 11 -> runComposable(p1, p2) {
            Icon(
                painter = painterResource(2131231046),
                contentDescription = "بستن",
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTint,
            )
        }
        7 -> runComposable(p1, p2) {
            Icon(
                painter = painterResource(2131231046),
                contentDescription = "بستن",
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTint,
            )
        }
        // Same size and tint as the other icon branches but a different drawable, turned a quarter
        // turn by rotate(90f).
        10 -> runComposable(p1, p2) {
            Icon(
                painter = painterResource(2131231040),
                contentDescription = "تغییر مبدا و مقصد",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(90f),
                tint = AppTheme.colors.iconTint,
            )
        }
        // Joins the elements of a context into its string form.
        12 -> {
            val accumulated = p1 as String
            // Example: accumulator "" with element A gives "A"; then "A" with B gives "A, B".
            if (accumulated.isEmpty()) p2.toString() else "$accumulated, $p2"
        }
        // Adds an element to a context, keeping the interceptor last.
        13 -> {
            val context = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Removing the element's key first means an element with the same key is replaced
            // rather than kept twice.
            val removed = context.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // The interceptor is moved to the outermost right position. Example: removed = [A,
                // I] with element B gives left = A and CombinedContext(CombinedContext(A, B), I);
                // with removed = [I] alone the result is CombinedContext(B, I).
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        // Stays true once any element seen is a CopyableThreadContextElement, so a fold started
        // with false reports whether the context holds one.
        14 -> (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
        15 -> {
            val context = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            if (element is CopyableThreadContextElement<*>) {
                // Copyable elements are replaced by copyForChild so the resulting context gets its
                // own copy instead of the parent's element.
                context + element.copyForChild()
            } else {
                context + element
            }
        }
        16 -> p1 == p2
        // Counts the elements of a context.
        17 -> (p1 as Int) + 1
        18 -> {
            val kClass = p1 as KClass<Any>
            val types = p2 as List<KType>
            // The !! turns a null result into a NullPointerException rather than passing null on.
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // types[0] is read only if the lambda is called, and then an empty types list throws
            // IndexOutOfBoundsException.
            kClass.parametrizedSerializerOrNull(serializers) { types[0].classifier }
        }
        else -> {
            // Reached by every index not listed above, including negatives and values above 18; it
            // repeats the index 18 lookup, then wraps any serializer found with nullable so null
            // values are accepted, and yields null when none is found.
            val kClass = p1 as KClass<Any>
            val types = p2 as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            val serializer = kClass.parametrizedSerializerOrNull(serializers) { types[0].classifier } as KSerializer<Any>?
            serializer?.nullable
        }
    }
}

// A composable lambda is compiled to a function of the composer and the changed flags.
private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
