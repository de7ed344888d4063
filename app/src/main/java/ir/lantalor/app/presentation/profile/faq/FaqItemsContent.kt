/*
 * Renders one row of a question list by index as a FaqItem whose click toggles the shared
 * expanded-question state. Clicking the open question closes it, and clicking another opens that
 * one instead.
 */
package ir.lantalor.app.presentation.profile.faq

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion

class FaqItemsContent(private val list: List<FrequentlyAskedQuestion>, private val expandedQuestion: MutableState<FrequentlyAskedQuestion?>) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        val item = list[index]
        // This uses ==, so expansion follows FrequentlyAskedQuestion's equality rather than the
        // row's position.
        val isExpanded = expandedQuestion.value == item

        FaqItem(
            modifier = Modifier.animateItem(),
            question = item,
            expanded = isExpanded,
            onClick = {
                expandedQuestion.value = if (expandedQuestion.value == item) null else item
            }
        )
    }
}
