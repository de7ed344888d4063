package ir.lantalor.app.config

/**
 * Singleton with no members, so nothing can be read from it.
 */
object AppUrls
