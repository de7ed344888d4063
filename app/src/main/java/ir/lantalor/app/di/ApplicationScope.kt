package ir.lantalor.app.di

import javax.inject.Qualifier

/**
 * Qualifier for the application-wide scope.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
