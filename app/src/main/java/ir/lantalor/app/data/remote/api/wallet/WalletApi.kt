/*
 * Declares Retrofit calls for wallet data: one wallet by currency, all wallets, the portfolio,
 * asset charts, petty-convert ids and conversion, and deposits.
 */
package ir.lantalor.app.data.remote.api.wallet

import ir.lantalor.app.data.remote.dto.paper.WalletResponse
import ir.lantalor.app.data.remote.dto.wallet.DepositsResponse
import ir.lantalor.app.data.remote.dto.wallet.WalletAssetChartResponse
import ir.lantalor.app.data.remote.dto.wallet.WalletConvertPettyRequest
import ir.lantalor.app.data.remote.dto.wallet.WalletPettyIdDto
import ir.lantalor.app.data.remote.dto.wallet.WalletPortfolioResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WalletApi {
    /**
     * Retrofit URL-encodes the currency argument into the path, and with no leading slash the path
     * resolves relative to the base URL.
     */
    @GET("wlt/wallets/{currency}/")
    suspend fun getWallet(
        @Path("currency") currency: String
    ): WalletResponse

    @GET("/wlt/petty-convert/")
    suspend fun getPettyIds(): List<WalletPettyIdDto>

    @GET("/wlt/asset-chart/")
    suspend fun getAssetCharts(): List<WalletAssetChartResponse>

    /**
     * getWallets and getPortfolio decode the same WalletPortfolioResponse shape from different
     * endpoints.
     */
    @GET("/wlt/wallets/")
    suspend fun getWallets(): List<WalletPortfolioResponse>

    @GET("/wlt/portfolio/")
    suspend fun getPortfolio(): List<WalletPortfolioResponse>

    @POST("/wlt/petty-convert/")
    suspend fun convertPetty(@Body body: WalletConvertPettyRequest): Unit

    @GET("/sub/deposits")
    suspend fun getDeposits(): DepositsResponse
}
