package ir.lantalor.app.data.remote.utils

import ir.lantalor.app.domain.model.exception.ServerUnreachableException

/**
 * Throws the error the network-error mapping gives for a refused connection; every
 * ConnectException branch calls it.
 */
fun throwServerUnreachable(): Nothing = throw ServerUnreachableException()
