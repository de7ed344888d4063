package ir.lantalor.store.api

/**
 * Declares no members, so only the name itself can be referenced.
 */
object StoreUrls
