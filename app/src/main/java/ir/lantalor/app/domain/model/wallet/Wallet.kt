/*
 * Holds one wallet's currency with its balance, frozen and asset amounts, all stored as strings
 * alongside value strings; only assetValue may be null.
 */
package ir.lantalor.app.domain.model.wallet

import ir.lantalor.app.domain.model.paper.Currency

data class Wallet(
    val id: Long,
    val currency: Currency,
    val balance: String,
    val balanceValue: String,
    val frozen: String,
    val frozenValue: String,
    val asset: String,
    val assetValue: String?
)
