/*
 * A function that ignores its argument and always returns null.
 */
package ir.lantalor.app.presentation.profile.faq

object FaqItemsNoKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
