/*
 * One line chart point, pairing a balance with a date string.
 */
package ir.lantalor.app.domain.model.wallet

data class WalletLineChartData(val balance: Double, val date: String)
