/*
 * Adapts an index-only callback by looking up the item at that index and calling content with
 * both.
 */
package ir.lantalor.app.presentation.subscription.components

class ComparisonItemsContentLambda(
    private val content: (Int, Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return content(index, item)
    }
}
