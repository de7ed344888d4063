package ir.lantalor.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings yet; network objects added here are shared application-wide singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
