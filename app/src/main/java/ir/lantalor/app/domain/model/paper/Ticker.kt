/*
 * Twenty-four-hour market figures and price change, each nullable when absent, made Parcelable
 * through parcelize.
 */
package ir.lantalor.app.domain.model.paper

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Ticker(
    val high24h: Double?,
    val low24h: Double?,
    val volume24h: Double?,
    val quoteVolume24h: Double?,
    val priceChangePercent: Double?,
    val priceChange: Double?
) : Parcelable
