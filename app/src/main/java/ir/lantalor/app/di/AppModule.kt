/*
 * Supplies application-wide singletons built from the application context for token and timer
 * handling. It also exposes SessionManager through its SessionStateProvider interface, so
 * consumers can depend on the narrower type.
 */
package ir.lantalor.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.lantalor.app.utils.SessionManager
import ir.lantalor.app.utils.SessionStateProvider
import ir.lantalor.app.utils.TimerManager
import ir.lantalor.app.utils.TokenManager
import javax.inject.Singleton

/**
 * Anything here is a singleton for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideTokenManager(@ApplicationContext context: Context): TokenManager = TokenManager(context)

    @Provides
    @Singleton
    fun provideTimerManager(@ApplicationContext context: Context): TimerManager = TimerManager(context)

    /**
     * This binding has no scope, so Dagger resolves SessionManager on each request; callers share
     * one object only if SessionManager is itself scoped.
     */
    @Provides
    fun provideSessionStateProvider(sessionManager: SessionManager): SessionStateProvider = sessionManager
}
