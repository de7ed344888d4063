package com.google.android.datatransport.runtime

import retrofit2.Retrofit

/**
 * Shared helper the API providers call: builds the Retrofit service of the given interface.
 */
object a_2 {
    @JvmStatic
    fun <T> g(module: Any, retrofit: Retrofit, service: Class<T>): T = retrofit.create(service)
}
