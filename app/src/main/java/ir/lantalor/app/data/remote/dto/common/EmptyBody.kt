package ir.lantalor.app.data.remote.dto.common

/**
 * A placeholder body that carries no meaningful data.
 */
data class EmptyBody(val _unused: String? = null)
