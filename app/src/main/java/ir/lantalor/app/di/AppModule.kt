package ir.lantalor.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings yet; anything added here is a singleton for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule
