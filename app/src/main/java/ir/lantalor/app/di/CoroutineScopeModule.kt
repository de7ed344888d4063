package ir.lantalor.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no providers yet; scopes added here live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule
