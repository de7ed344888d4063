/*
 * Maps a stored string to the fetch method, socket or polling, ignoring case and falling back to
 * socket.
 */
package ir.lantalor.app.domain.model.config

enum class FetchMethod(val value: String) {
    SOCKET("socket"),
    POLLING("polling");

    companion object {
        @JvmField
        val DEFAULT: FetchMethod = SOCKET
        /**
         * Null or unmatched input yields DEFAULT; for example, "POLLING" lowercases to "polling"
         * and returns POLLING.
         */
        fun fromValue(value: String?): FetchMethod = when (value?.lowercase()) {
            POLLING.value -> POLLING
            SOCKET.value -> SOCKET
            // "cache" falls back to the default method
            "cache" -> DEFAULT
            else -> DEFAULT
        }
    }
}
