/*
 * Holds one transaction's id, icon, title, status, IRT price string, optional USDT charge, time,
 * date and optional reference id.
 */
package ir.lantalor.app.domain.model.subscription

import ir.lantalor.app.domain.model.profile.TransactionStatus

data class Transaction(
    val id: Int,
    val icon: Int,
    val title: String,
    val status: TransactionStatus,
    val priceInIRT: String,
    val chargeInUSDT: String?,
    val time: String,
    val date: String,
    val refID: String?
)
