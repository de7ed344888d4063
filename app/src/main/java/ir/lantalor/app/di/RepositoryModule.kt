package ir.lantalor.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings yet; repositories bound here are shared for the application's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule
