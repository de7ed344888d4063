/*
 * The outcome of a store payment: succeeded, canceled, or failed with its cause, a beginFlow flag,
 * and an optional labelled action.
 */
package ir.lantalor.store.api

sealed class StorePaymentResult {
    data class Failed(
        val throwable: Throwable,
        val beginFlow: Boolean,
        val action: (() -> Unit)? = null,
        val actionLabel: String? = null
    ) : StorePaymentResult()

    object Succeed : StorePaymentResult()

    object Canceled : StorePaymentResult()
}
