/*
 * Wraps a Bundle as a () -> Bundle that returns the same instance on every call.
 */
package ir.lantalor.app.presentation.navigation

import android.os.Bundle

class MarketsDestinationBundle(
    private val bundle: Bundle
) : () -> Bundle {
    override fun invoke(): Bundle {
        return bundle
    }
}
