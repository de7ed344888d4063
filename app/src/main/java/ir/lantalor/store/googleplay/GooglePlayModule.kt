/*
 * Hilt provides StoreService from the singleton component as a new GooglePlayStoreApi on each
 * injection, because the provider carries no scope annotation.
 */
package ir.lantalor.store.googleplay

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.lantalor.store.api.StoreService

@Module
@InstallIn(SingletonComponent::class)
object GooglePlayModule {
    @Provides
    fun provideStoreService(): StoreService = GooglePlayStoreApi()
}
