/*
 * Renders one row of a comparison section inside a lazy list. It picks the row by index and passes
 * it to ComparisonRowItem with a bottom corner radius.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ir.lantalor.app.presentation.theme.AppTheme
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan

class ComparisonItemsBodyLambda(
    private val rows: List<ComparisonRow>,
    private val plans: List<SubscriptionPlan>,
    private val sectionIndex: Int,
    private val sections: List<ComparisonSection>,
    private val section: ComparisonSection,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val row = rows[index]
        // Only the final row of the final section gets a rounded bottom, which closes the plan
        // colour columns; every other row uses 0.dp.
        val radius = if (sectionIndex == sections.lastIndex && index == section.rows.lastIndex) {
            AppTheme.radius.small
        } else 0.dp
        ComparisonRowItem(row, plans, Modifier, radius)
    }
}
