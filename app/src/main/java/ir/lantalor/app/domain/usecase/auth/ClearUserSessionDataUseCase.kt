package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * UseCase برای پاک‌سازی تمام داده‌های کاربر.
 * تمام Repository‌های مربوط به داده‌های شخصی کاربر را clear/reset می‌کند.
 */
class ClearUserSessionDataUseCase @Inject constructor(
    private val bookmarkMarketRepository: BookmarkMarketRepository,
    private val priceAlertRepository: PriceAlertRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val walletRepository: WalletRepository,
    private val profileRepository: ProfileRepository
) {
    /**
     * Returns only once profile data is cleared: the four synchronous clears run first, then
     * runBlocking holds the calling thread until clearUserData completes.
     */
    operator fun invoke() {
        // پاک کردن علاقه‌مندی‌ها (bookmarks)
        bookmarkMarketRepository.clearBookmarks()

        // پاک کردن هشدارهای قیمت (price alerts)
        priceAlertRepository.clearAlerts()

        // پاک کردن وضعیت اشتراک (subscription)
        subscriptionRepository.clearSubscription()

        // پاک کردن داده‌های کیف پول (wallet)
        walletRepository.clearWallet()

        // پاک کردن داده‌های پروفایل (profile)
        // از runBlocking استفاده می‌شود چون clearUserData یک suspend function است
        runBlocking(EmptyCoroutineContext) {
            // If this throws, the exception leaves invoke, but bookmarks, alerts, subscription and
            // wallet are already cleared.
            profileRepository.clearUserData()
        }
    }
}
