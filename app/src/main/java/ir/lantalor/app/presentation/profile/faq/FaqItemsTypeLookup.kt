/*
 * Maps a list index to a content type by applying contentType to items[index]; an out-of-range
 * index throws.
 */
package ir.lantalor.app.presentation.profile.faq

import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion

class FaqItemsTypeLookup(private val contentType: Function1<FrequentlyAskedQuestion, Any?>, private val items: List<FrequentlyAskedQuestion>) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        return this.contentType.invoke(this.items[index])
    }
}
