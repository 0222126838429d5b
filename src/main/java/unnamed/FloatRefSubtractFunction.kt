/*
 * Subtracts each Float passed to invoke from the shared ref's element, then hands the new total to
 * the callback; both kind branches do the same thing, so kind does not change the result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatRefSubtractFunction(public val ref: Ref.FloatRef, public val callback: Function1<Float, Unit>, public val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(keyEvent: Any?): Any? {
        val floatValue = keyEvent as Float
        val result = when (this.kind.toInt()) {
            0 -> {
                ref.element -= floatValue
                callback.invoke(ref.element)
                Unit
            }
            else -> {
                ref.element -= floatValue
                callback.invoke(ref.element)
                Unit
            }
        }
        return result
    }

}
