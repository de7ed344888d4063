package ir.lantalor.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scopes here live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {

    // A failing child cancels neither its siblings nor the scope.
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
}
