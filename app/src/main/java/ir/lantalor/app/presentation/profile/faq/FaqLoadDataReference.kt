/*
 * A no-argument function that calls loadData on the held view model.
 */
package ir.lantalor.app.presentation.profile.faq

class FaqLoadDataReference(private val v: FaqViewModel) : Function0<Unit> {
    override fun invoke() {
        v.loadData()
    }
}
