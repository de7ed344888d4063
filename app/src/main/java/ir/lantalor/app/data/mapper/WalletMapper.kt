/*
 * Converts wallet network responses into domain models for balances, balance history and portfolio
 * rows. Each mapper is a plain extension function: missing amount strings become "0", chart dates
 * are rewritten from Gregorian to Shamsi text, and portfolio rows merge the response with price,
 * icon and layer data supplied by the caller.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.paper.WalletResponse
import ir.lantalor.app.data.remote.dto.wallet.WalletAssetChartResponse
import ir.lantalor.app.data.remote.dto.wallet.WalletPortfolioResponse
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.wallet.Wallet
import ir.lantalor.app.domain.model.wallet.WalletLineChartData
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.mapper.toMarketCode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * Only balance is copied exactly as received; every other amount field that arrives null is stored
 * as the string "0", so the domain Wallet holds no null amounts.
 */
fun WalletResponse.toWallet(): Wallet =
    Wallet(
        id = id,
        currency = currency.toCurrency(),
        balance = balance,
        balanceValue = balanceValue ?: "0",
        frozen = frozen ?: "0",
        frozenValue = frozenValue ?: "0",
        asset = asset ?: "0",
        assetValue = assetValue ?: "0"
    )


fun WalletAssetChartResponse.toWalletLineChartData(): WalletLineChartData {
    val date = try {
        val sdf =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                // Pinning UTC makes a "yyyy-MM-dd" string parse to midnight UTC, so the parsed
                // instant does not depend on the device time zone.
                timeZone = TimeZone.getTimeZone("UTC")
            }

        val timestamp = sdf.parse(this.date)?.time

        // Convert Gregorian → Shamsi
        runCatching {
            // If parse returned null, the !! throws inside runCatching and the original text is
            // kept, the same as for any other conversion failure.
            val persianDate = PersianDate(timestamp!!)
            val format = PersianDateFormat("Y/m/d")
            format.format(persianDate)
        }.getOrDefault(this.date)

    } catch (_: ParseException) {
        // Unparseable dates are kept as they came
        this.date
    }

    return WalletLineChartData(
        balance = balance,
        date = date
    )
}

/**
 * price, yesterdayPrice and currencyLayer come from the caller rather than the response; a caller
 * icon overrides currency.iconUrl, and a null toBeDelisted counts as false.
 */
fun WalletPortfolioResponse.toWalletPortfolioItem(
    price: Double?,
    yesterdayPrice: Double?,
    icon: String?,
    currencyLayer: CurrencyLayer?
): WalletPortfolioItem = WalletPortfolioItem(
    id = id,
    currency = currency.toCurrency(),

    balance = balance,
    frozen = frozen,

    yesterdayBalance = yesterdayBalance,
    yesterdayFrozen = yesterdayFrozen,

    avgBoughtPrice = avgBoughtPrice,

    todaySoldAmount = todaySoldAmount,
    todayBoughtAmount = todayBoughtAmount,

    todayDepositValue = todayDepositValue,
    todayWithdrawalValue = todayWithdrawalValue,

    price = price,
    yesterdayPrice = yesterdayPrice,
    iconUrl = icon ?: currency.iconUrl,

    currencyLayer = currencyLayer,
    code = currency.symbol.toMarketCode(),

    toBeDelisted = toBeDelisted ?: false

)
