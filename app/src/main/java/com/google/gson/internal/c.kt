package com.google.gson.internal

import ir.lantalor.app.domain.model.exception.ServerUnreachableException

/**
 * Shared throw helpers the shrunk call sites use: t() in every ConnectException branch of the
 * network-error mapping, u() in impossible `when` branches.
 */
object c {
    @JvmStatic
    fun t(): Nothing = throw ServerUnreachableException()

    @JvmStatic
    fun u(): Nothing = throw NoWhenBranchMatchedException()
}
