/*
 * Turns a per-question key function into an index-based one by applying it to items[index]; an
 * out-of-range index throws.
 */
package ir.lantalor.app.presentation.profile.faq

import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion

class FaqItemsKeyLookup(private val key: Function1<FrequentlyAskedQuestion, Any>, private val items: List<FrequentlyAskedQuestion>) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        return this.key.invoke(this.items[index])
    }
}
