/*
 * Reads the item at the given index, then returns null as the key for it.
 */
package ir.lantalor.app.presentation.subscription.components

class ComparisonItemsKeyLambda(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
