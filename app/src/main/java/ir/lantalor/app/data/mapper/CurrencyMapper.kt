/*
 * Copies a currency response DTO field by field into the domain Currency model, with no defaults
 * or conversions.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.paper.CurrencyResponse
import ir.lantalor.app.domain.model.paper.Currency

fun CurrencyResponse.toCurrency(): Currency {
    return Currency(
        id = id,
        name = name,
        nameFa = nameFa,
        symbol = symbol,
        amountDecimal = amountDecimal,
        priceDecimal = priceDecimal,
        iconUrl = iconUrl
    )
}
