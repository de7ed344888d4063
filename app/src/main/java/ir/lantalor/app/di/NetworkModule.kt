/*
 * Builds the HTTP stack and creates every remote API interface from it. There are three OkHttp
 * clients: a plain one with only logging, an authenticated one that puts AuthInterceptor ahead of
 * logging, and a websocket client. The plain and authenticated clients are each wrapped, with the
 * shared base URL and a Gson converter, into a Retrofit carrying the same @Named qualifier. Each
 * API is then created from one of those two Retrofits, and its qualifier decides whether its calls
 * pass through AuthInterceptor. The client and Retrofit qualifiers must match, or an API silently
 * uses the wrong client.
 */
package ir.lantalor.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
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
import ir.lantalor.app.data.remote.interceptor.AuthInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network objects are shared application-wide singletons. APIs that need a logged-in user are
 * built on the "authenticated" Retrofit, whose client adds the token and refreshes it on 401.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * This is an unqualified String binding, so any other unqualified String provider in this
     * component would be a duplicate binding. Retrofit rejects a base URL with a path that does
     * not end in a slash.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): String = "https://prod.papertrade.example"

    /**
     * At BASIC level only the request and response lines are logged, not headers or bodies. This
     * one instance is shared by all three clients.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * This client has no AuthInterceptor, so requests go out exactly as the API interface builds
     * them. Connect and read each time out after 30 seconds.
     */
    @Provides
    @Singleton
    @Named("unauthenticated")
    fun provideUnauthenticatedOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * Application interceptors run in the order they are added, so AuthInterceptor sees each
     * request first. The logger receives the request that AuthInterceptor passes on, and the
     * response goes back through the logger before it reaches AuthInterceptor.
     */
    @Provides
    @Singleton
    @Named("authenticated")
    fun provideAuthenticatedOkHttpClient(
        authInterceptor: AuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    // A zero read timeout keeps an idle socket open; the pings keep it alive.
    @Provides
    @Singleton
    @Named("websocket")
    fun provideWebSocketClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .pingInterval(15, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()

    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    @Named("unauthenticated")
    fun provideUnauthenticatedRetrofit(
        baseUrl: String,
        @Named("unauthenticated") okHttpClient: OkHttpClient
    ): Retrofit = retrofit(baseUrl, okHttpClient)

    /**
     * Pairs the authenticated client with the same base URL and converter used by the
     * unauthenticated Retrofit.
     */
    @Provides
    @Singleton
    @Named("authenticated")
    fun provideAuthenticatedRetrofit(
        baseUrl: String,
        @Named("authenticated") okHttpClient: OkHttpClient
    ): Retrofit = retrofit(baseUrl, okHttpClient)

    /**
     * This API and the five that follow come from the unauthenticated Retrofit, so none of their
     * calls pass through AuthInterceptor.
     */
    @Provides
    @Singleton
    fun provideAuthApi(@Named("unauthenticated") retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideRemoteConfigApi(@Named("unauthenticated") retrofit: Retrofit): RemoteConfigApi =
        retrofit.create(RemoteConfigApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionApi(@Named("unauthenticated") retrofit: Retrofit): SubscriptionApi =
        retrofit.create(SubscriptionApi::class.java)

    @Provides
    @Singleton
    fun providePublicPaperTradeApi(@Named("unauthenticated") retrofit: Retrofit): PublicPaperTradeApi =
        retrofit.create(PublicPaperTradeApi::class.java)

    @Provides
    @Singleton
    fun provideFaqApi(@Named("unauthenticated") retrofit: Retrofit): FaqApi =
        retrofit.create(FaqApi::class.java)

    @Provides
    @Singleton
    fun provideHomeApi(@Named("unauthenticated") retrofit: Retrofit): HomeApi =
        retrofit.create(HomeApi::class.java)

    @Provides
    @Singleton
    fun provideProfileAuthApi(@Named("authenticated") retrofit: Retrofit): ProfileAuthApi =
        retrofit.create(ProfileAuthApi::class.java)

    @Provides
    @Singleton
    fun provideBookmarkMarketApi(@Named("authenticated") retrofit: Retrofit): BookmarkMarketApi =
        retrofit.create(BookmarkMarketApi::class.java)

    @Provides
    @Singleton
    fun providePriceAlertApi(@Named("authenticated") retrofit: Retrofit): PriceAlertApi =
        retrofit.create(PriceAlertApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionAuthApi(@Named("authenticated") retrofit: Retrofit): SubscriptionAuthApi =
        retrofit.create(SubscriptionAuthApi::class.java)

    @Provides
    @Singleton
    fun provideWalletApi(@Named("authenticated") retrofit: Retrofit): WalletApi =
        retrofit.create(WalletApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(@Named("authenticated") retrofit: Retrofit): UserApi =
        retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideFirebaseApi(@Named("authenticated") retrofit: Retrofit): FirebaseApi =
        retrofit.create(FirebaseApi::class.java)

    /**
     * Dagger matches by the OrdersApi return type, so the method name plays no part in injection.
     * This single OrdersApi is what every OrdersApi consumer receives.
     */
    @Provides
    @Singleton
    fun providePaperTradeApi(@Named("authenticated") retrofit: Retrofit): OrdersApi =
        retrofit.create(OrdersApi::class.java)
}
