/*
 * Display data for a payment option: English and Persian labels, plus a logo URL or a local
 * resource.
 */
package ir.lantalor.store.api

data class PaymentGateway(
    val label: String,
    val labelFa: String,
    val logoUrl: String?,
    val logoRes: Int? = null
)
