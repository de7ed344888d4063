/*
 * Describes one market filter choice; displayCode defaults to code when omitted.
 */
package ir.lantalor.app.presentation.designsystem

data class MarketFilterOption(
    val code: String,
    val displayCode: String = code,
    val nameFa: String,
    val nameEn: String,
    val iconUrl: String?,
)
