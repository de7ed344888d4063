package ir.lantalor.app.presentation.paper.orderinfo.components

import ir.lantalor.app.utils.StringUtils

/**
 * Passes a value on to [callback], adapting it first according to [kind].
 */
class ValueForwarder(private val callback: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 0 maps index 1 to true and every other index to false. Kinds 0 to 2 always return Unit
     * and throw on null or a wrong type.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                callback((value as Int) == 1)
                return Unit
            }
            1 -> {
                callback(StringUtils.formatNullableDouble(value as Double))
                return Unit
            }
            2 -> {
                callback(value as Boolean)
                return Unit
            }
            else -> {
                // Copies the exception; the copy is kept only if its message still matches the original.
                val e = value as Throwable
                // Any failure, including a callback result that is not a Throwable, yields null.
                return runCatching {
                    val copy = callback(e) as Throwable
                    // The copy is also kept when its message equals e.toString().
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
