/*
 * Runs each version string through UpdateViewModel.isNewerVersion and asserts the expected answer,
 * passing the string as the assertion message so that a failing case names itself.
 */
package ir.lantalor.app.subscription

import ir.lantalor.app.presentation.miscellaneous.UpdateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The comparison behind J2/J3: is a config version newer than the app's 1.0.0? */
class VersionRulesTest {
    @Test
    fun versionsCompareByNumericParts() {
        mapOf(
            "1.0.1" to true, "1.1" to true, "2" to true, "1.0.0.1" to true, "1.10.0" to true,
            "1.0.0" to false, "1.0" to false, "1" to false, "0.9.9" to false, "0.0.0" to false,
            // Only a part's leading digits count; a part without any counts as 0
            "1.0.1-beta" to true, "1.0.0-rc2" to false, "1.x.0" to false,
        ).forEach { (version, newer) ->
            assertEquals(version, newer, UpdateViewModel.isNewerVersion(version))
        }
    }
}
