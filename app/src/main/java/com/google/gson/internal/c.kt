package com.google.gson.internal

/** The shrunk throw helper that left-out call sites use in impossible `when` branches. */
object c {
    @JvmStatic
    fun u(): Nothing = throw NoWhenBranchMatchedException()
}
