package ir.lantalor.app.config

/**
 * Singleton holding the base addresses the sockets are opened on and the terms page's address.
 */
object AppUrls {
    fun getInstance(): AppUrls = this

    // Ends in '/', so callers append the socket's path ("orders/") directly.
    fun getWebSocketBasePath(): String = "wss://prod.papertrade.example/ws/"

    fun getTermsAndConditionsUrl(): String = "https://prod.papertrade.example/terms"
}
