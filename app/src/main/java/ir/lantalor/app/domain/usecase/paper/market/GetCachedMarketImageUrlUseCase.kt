/*
 * Gives a cached market's icon URL by its code.
 */
package ir.lantalor.app.domain.usecase.paper.market

import javax.inject.Inject

class GetCachedMarketImageUrlUseCase @Inject constructor(
    private val getCachedMarketByCodeUseCase: GetCachedMarketByCodeUseCase,
) {
    suspend operator fun invoke(code: String): String? {
        // A failed lookup, including a missing market, yields null instead of an error.
        return getCachedMarketByCodeUseCase(code).getOrNull()?.iconUrl
    }
}
