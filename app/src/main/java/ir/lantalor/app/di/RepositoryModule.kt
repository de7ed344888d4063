/*
 * Binds each domain repository interface to its data-layer implementation, all held for the
 * application's lifetime. Implementations take the API proxies from NetworkModule, along with
 * local data sources, websockets, SessionManager, StoreService and the remote-config state flow
 * use case. Market streaming is wired through one MarketDataObserver built from
 * PaperTradeWebSocket and a SocketPollingCoordinator. That observer is shared by the order-book
 * and recent-trade repositories, and the orders repository receives a SocketPollingCoordinator
 * too. Because Dagger matches return types, any change to an Impl constructor must be mirrored in
 * its provider here.
 */
package ir.lantalor.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.lantalor.app.data.local.config.RemoteConfigLocalDataSource
import ir.lantalor.app.data.local.fcm.FCMLocalDataSource
import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource
import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi
import ir.lantalor.app.data.remote.api.common.FaqApi
import ir.lantalor.app.data.remote.api.config.RemoteConfigApi
import ir.lantalor.app.data.remote.api.firebase.FirebaseApi
import ir.lantalor.app.data.remote.api.home.HomeApi
import ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi
import ir.lantalor.app.data.remote.api.paper.OrdersApi
import ir.lantalor.app.data.remote.api.paper.PriceAlertApi
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
import ir.lantalor.app.data.remote.api.profile.UserApi
import ir.lantalor.app.data.remote.api.subscription.SubscriptionApi
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi
import ir.lantalor.app.data.remote.api.wallet.WalletApi
import ir.lantalor.app.data.remote.websocket.OrdersWebSocket
import ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket
import ir.lantalor.app.data.repository.auth.AuthRepositoryImpl
import ir.lantalor.app.data.repository.common.FaqRepositoryImpl
import ir.lantalor.app.data.repository.config.RemoteConfigRepositoryImpl
import ir.lantalor.app.data.repository.firebase.FirebaseRepositoryImpl
import ir.lantalor.app.data.repository.home.HomeRepositoryImpl
import ir.lantalor.app.data.repository.paper.BookmarkMarketRepositoryImpl
import ir.lantalor.app.data.repository.paper.ChartRepositoryImpl
import ir.lantalor.app.data.repository.paper.MarketDataObserver
import ir.lantalor.app.data.repository.paper.MarketRepositoryImpl
import ir.lantalor.app.data.repository.paper.OrderBookRepositoryImpl
import ir.lantalor.app.data.repository.paper.OrdersRepositoryImpl
import ir.lantalor.app.data.repository.paper.PaperTradeRepositoryImpl
import ir.lantalor.app.data.repository.paper.PriceAlertRepositoryImpl
import ir.lantalor.app.data.repository.paper.RecentTradeRepositoryImpl
import ir.lantalor.app.data.repository.paper.SocketPollingCoordinator
import ir.lantalor.app.data.repository.profile.ProfileRepositoryImpl
import ir.lantalor.app.data.repository.subscription.SubscriptionRepositoryImpl
import ir.lantalor.app.data.repository.wallet.WalletRepositoryImpl
import ir.lantalor.app.domain.repository.auth.AuthRepository
import ir.lantalor.app.domain.repository.common.FaqRepository
import ir.lantalor.app.domain.repository.config.RemoteConfigRepository
import ir.lantalor.app.domain.repository.firebase.FirebaseRepository
import ir.lantalor.app.domain.repository.home.HomeRepository
import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
import ir.lantalor.app.domain.repository.paper.ChartRepository
import ir.lantalor.app.domain.repository.paper.MarketRepository
import ir.lantalor.app.domain.repository.paper.OrderBookRepository
import ir.lantalor.app.domain.repository.paper.OrdersRepository
import ir.lantalor.app.domain.repository.paper.PaperTradeRepository
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import ir.lantalor.app.domain.repository.paper.RecentTradeRepository
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import ir.lantalor.app.domain.repository.wallet.WalletRepository
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.utils.SessionManager
import ir.lantalor.store.api.StoreService
import javax.inject.Singleton

/**
 * Repositories bound here are shared for the application's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Combines AuthApi, which bypasses AuthInterceptor, with ProfileAuthApi, which goes through
     * it, in one repository.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(authApi: AuthApi, profileAuthApi: ProfileAuthApi): AuthRepository =
        AuthRepositoryImpl(authApi, profileAuthApi)

    /**
     * Bookmark calls use the authenticated client.
     */
    @Provides
    @Singleton
    fun provideBookmarkMarketRepository(bookmarkMarketApi: BookmarkMarketApi): BookmarkMarketRepository =
        BookmarkMarketRepositoryImpl(bookmarkMarketApi)

    /**
     * ChartRepositoryImpl takes no injected dependencies, so nothing else needs to be provided for
     * it.
     */
    @Provides
    @Singleton
    fun provideChartRepository(): ChartRepository = ChartRepositoryImpl()

    /**
     * The FAQ API is built on the unauthenticated Retrofit.
     */
    @Provides
    @Singleton
    fun provideFaqRepository(faqApi: FaqApi): FaqRepository = FaqRepositoryImpl(faqApi)

    /**
     * Joins the authenticated FirebaseApi with the FCM local data source and SessionManager.
     */
    @Provides
    @Singleton
    fun provideFirebaseRepository(
        firebaseApi: FirebaseApi,
        fcmLocalDataSource: FCMLocalDataSource,
        sessionManager: SessionManager
    ): FirebaseRepository = FirebaseRepositoryImpl(firebaseApi, fcmLocalDataSource, sessionManager)

    /**
     * The home API is built on the unauthenticated Retrofit.
     */
    @Provides
    @Singleton
    fun provideHomeRepository(homeApi: HomeApi): HomeRepository = HomeRepositoryImpl(homeApi)

    @Provides
    @Singleton
    fun provideMarketDataObserver(
        paperTradeWebSocket: PaperTradeWebSocket,
        socketPollingCoordinator: SocketPollingCoordinator
    ): MarketDataObserver = MarketDataObserver(paperTradeWebSocket, socketPollingCoordinator)

    /**
     * Depends only on the public API, with no socket or config input.
     */
    @Provides
    @Singleton
    fun provideMarketRepository(publicPaperTradeApi: PublicPaperTradeApi): MarketRepository =
        MarketRepositoryImpl(publicPaperTradeApi)

    /**
     * Mixes REST data from the public API with the shared MarketDataObserver and the remote-config
     * state flow.
     */
    @Provides
    @Singleton
    fun provideOrderBookRepository(
        publicPaperTradeApi: PublicPaperTradeApi,
        marketDataObserver: MarketDataObserver,
        remoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase
    ): OrderBookRepository = OrderBookRepositoryImpl(publicPaperTradeApi, marketDataObserver, remoteConfigStateFlowUseCase)

    /**
     * The method name says OrderHistory but the bound type is OrdersRepository. This repository
     * takes the authenticated OrdersApi, the orders websocket, the polling coordinator and the
     * remote-config flow.
     */
    @Provides
    @Singleton
    fun provideOrderHistoryRepository(
        ordersApi: OrdersApi,
        ordersWebSocket: OrdersWebSocket,
        socketPollingCoordinator: SocketPollingCoordinator,
        remoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase
    ): OrdersRepository =
        OrdersRepositoryImpl(ordersApi, ordersWebSocket, socketPollingCoordinator, remoteConfigStateFlowUseCase)

    /**
     * Receives the same cached OrdersApi proxy as OrdersRepository.
     */
    @Provides
    @Singleton
    fun providePaperTradeRepository(ordersApi: OrdersApi): PaperTradeRepository = PaperTradeRepositoryImpl(ordersApi)

    /**
     * Price alerts go through the authenticated client.
     */
    @Provides
    @Singleton
    fun providePriceAlertRepository(priceAlertApi: PriceAlertApi): PriceAlertRepository =
        PriceAlertRepositoryImpl(priceAlertApi)

    /**
     * The arguments are passed in a different order from this method's parameters. All three types
     * differ, so a mismatch against the constructor fails to compile rather than wiring wrongly.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(
        sessionManager: SessionManager,
        profileConfigLocalDataSource: ProfileConfigLocalDataSource,
        userApi: UserApi
    ): ProfileRepository = ProfileRepositoryImpl(profileConfigLocalDataSource, userApi, sessionManager)

    /**
     * Built from the same inputs as the order-book repository, and shares its MarketDataObserver.
     */
    @Provides
    @Singleton
    fun provideRecentTradeRepository(
        publicPaperTradeApi: PublicPaperTradeApi,
        marketDataObserver: MarketDataObserver,
        remoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase
    ): RecentTradeRepository =
        RecentTradeRepositoryImpl(publicPaperTradeApi, marketDataObserver, remoteConfigStateFlowUseCase)

    /**
     * Receives the application Context, which outlives every Activity, so this singleton keeps no
     * Activity reference.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(
        @ApplicationContext context: Context,
        remoteConfigLocalDataSource: RemoteConfigLocalDataSource,
        remoteConfigApi: RemoteConfigApi
    ): RemoteConfigRepository = RemoteConfigRepositoryImpl(context, remoteConfigLocalDataSource, remoteConfigApi)

    /**
     * Takes both the authenticated and unauthenticated subscription APIs together with
     * StoreService.
     */
    @Provides
    @Singleton
    fun provideSubscriptionRepository(
        subscriptionAuthApi: SubscriptionAuthApi,
        subscriptionApi: SubscriptionApi,
        storeService: StoreService
    ): SubscriptionRepository = SubscriptionRepositoryImpl(subscriptionAuthApi, subscriptionApi, storeService)

    /**
     * Wallet calls use the authenticated client.
     */
    @Provides
    @Singleton
    fun provideWalletRepository(walletApi: WalletApi): WalletRepository = WalletRepositoryImpl(walletApi)
}
