package ir.lantalor.store.api

/**
 * Store listing addresses; the package name is appended.
 */
object StoreUrls {
    const val GOOGLE_PLAY_DETAILS = "https://play.google.com/store/apps/details?id="
}
