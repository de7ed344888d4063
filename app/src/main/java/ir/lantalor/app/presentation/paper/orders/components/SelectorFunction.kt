/*
 * Packs many unrelated one-argument lambdas into one Function1 class, and the caseIndex fixed at
 * construction chooses which branch invoke runs. Some branches read an id or enum name from a cast
 * input, and some build animation transition values. Others format a KTypeProjection as text or
 * look up a kotlinx.serialization serializer for a KClass. There is no shared state: each instance
 * holds only its index, so invoke can be called any number of times in any order.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.HistoricalOrderTimeRangeFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.domain.model.profile.TicketMessage
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.UiPriceAlert
import kotlin.jvm.JvmClassMappingKt
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import transition.OffsetLambda

// Shared single-argument lambdas; caseIndex picks which one runs.
class SelectorFunction(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Builds the type-projection formatter; the TypeReference argument is not stored, only
     * caseIndex 20 is set.
     */
    constructor(reference: TypeReference) : this(20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Each branch casts input to the type it expects, so a wrong argument type throws
        // ClassCastException; an index outside 0 to 28 falls to the else branch.
        return when (caseIndex) {
            0 -> (input as HistoricalOrderTimeRangeFilter).name
            1 -> (input as OrderStatusFilter).name
            2 -> (input as OrderTypeFilter).name
            // Returns false whatever the input is.
            3 -> false
            4 -> (input as UiPriceAlert).id
            5 -> (input as UiMarket).id
            // The exit half gets a new SelectorFunction(7), the negating branch below, as its
            // lambda.
            6 -> AnimatedContentKt.d(
                EnterExitTransitionKt.s(com.sylavio.compose.animatedtextdiff.e_2(0)),
                EnterExitTransitionKt.w(SelectorFunction(7))
            )

            // Negates an Int, so 40 gives -40.
            7 -> -(input as Int)
            8 -> (input as FrequentlyAskedQuestion).id
            9 -> AnimatedContentKt.d(EnterExitTransitionKt.g(null, 3), EnterExitTransitionKt.h(null, 3))
            10 -> (input as TicketMessage).id
            11 -> (input as TicketMessage).javaClass.name
            12 -> AnimatedContentKt.d(
                EnterExitTransitionKt.g(null, 3).b(EnterExitTransitionKt.j(null, 0.5f, 5)),
                EnterExitTransitionKt.h(null, 3).b(EnterExitTransitionKt.k(5))
            )

            13 -> AnimatedContentKt.d(EnterExitTransitionKt.g(null, 3), EnterExitTransitionKt.h(null, 3))
            // string resource ids per layer
            14 -> when (input as CurrencyLayer) {
                // The inner when is exhaustive over CurrencyLayer, so adding a layer fails to
                // compile until it gets an id here.
                CurrencyLayer.MAJOR_COINS -> 2131886155
                CurrencyLayer.MID_CAP -> 2131886156
                CurrencyLayer.SMALL_CAP -> 2131886157
            }

            15 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                // Direction is 1 when scope.a() is true and -1 otherwise, and the same sign feeds
                // both the enter and the exit offset.
                val direction = if (scope.a() as Boolean) 1 else -1
                AnimatedContentKt.d(
                    EnterExitTransitionKt.q(androidx.compose.foundation.lazy.staggeredgrid.d(direction, 12)),
                    EnterExitTransitionKt.u(androidx.compose.foundation.lazy.staggeredgrid.d(direction, 11))
                )
            }

            // Doubles an Int, so 7 gives 14.
            16 -> (input as Int) * 2
            17 -> (input as WalletPortfolioItem).id
            18 -> "WalletAsset"
            19 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                // Direction is 1 only when c() is strictly greater than a() as Ints; equal values
                // give -1, so 3 against 3 yields -1.
                val direction = if ((scope.c() as Number).toInt() > (scope.a() as Number).toInt()) 1 else -1
                AnimatedContentKt.d(
                    EnterExitTransitionKt.q(androidx.compose.foundation.lazy.staggeredgrid.d(direction, 13)),
                    EnterExitTransitionKt.u(androidx.compose.foundation.lazy.staggeredgrid.d(direction, 14))
                )
            }

            20 -> {
                val projection = input as KTypeProjection
                val variance = projection.a
                // A null variance prints "*" without looking at the type.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.b_2
                    val reference = type as? TypeReference
                    // A TypeReference is rendered by its own d(true); any other KType uses
                    // toString.
                    val text = if (reference != null) reference.d(true) else type.toString()
                    // For example, OUT with text kotlin.String yields "out kotlin.String", while
                    // INVARIANT yields the bare text.
                    when (variance) {
                        KVariance.INVARIANT -> text
                        KVariance.IN -> "in $text"
                        KVariance.OUT -> "out $text"
                    }
                }
            }

            21 -> (input as Sequence<*>).iterator()
            22 -> input
            23 -> input == null
            // These are safe casts, so an input that is not a dispatcher gives null instead of
            // throwing.
            24 -> input as? CoroutineDispatcher
            25 -> input as? ExecutorCoroutineDispatcher
            26 -> {
                val kClass = input as KClass<Any>
                val serializer = SerializersKt.b(kClass)
                // When no serializer is found, only interfaces get a PolymorphicSerializer; other
                // classes yield null.
                if (serializer == null) {
                    if (JvmClassMappingKt.a(kClass).isInterface) PolymorphicSerializer(kClass) else null
                } else {
                    serializer
                }
            }

            27 -> {
                val kClass = input as KClass<Any>
                var serializer: KSerializer<*>? = SerializersKt.b(kClass)
                if (serializer == null) {
                    serializer = if (JvmClassMappingKt.a(kClass).isInterface) PolymorphicSerializer(kClass) else null
                }
                // This is the same lookup as case 26, then a found serializer is passed to
                // BuiltinSerializersKt.c, and null stays null.
                if (serializer != null) BuiltinSerializersKt.c(serializer) else null
            }

            28 -> EnterExitTransitionKt.q(OffsetLambda(2))
            else -> EnterExitTransitionKt.u(com.sylavio.compose.animatedtextdiff.e_2(0))
        }
    }
}
