/*
 * The contract for a store backend, which must be initialized with an Android Context before use.
 */
package ir.lantalor.store.api

import android.content.Context

interface StoreService {
    fun initialize(context: Context)
}
