/*
 * Holds a year, month and day with no range checks.
 */
package ir.lantalor.app.utils

internal data class GregorianDate(
    val year: Int,
    val month: Int,
    val day: Int
)
