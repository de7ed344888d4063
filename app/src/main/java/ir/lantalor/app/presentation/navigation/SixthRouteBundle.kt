/*
 * Wraps a fixed Bundle as a function that always returns that same instance.
 */
package ir.lantalor.app.presentation.navigation

import android.os.Bundle

class SixthRouteBundle(private val bundle: Bundle) : () -> Bundle {
    override fun invoke(): Bundle = bundle
}
