/*
 * Selector 0 tests whether an Int equals the shared counter minus one. Any other selector returns
 * "counter:cacheKey" for a Transformation and then increments the counter.
 */
package unnamed

import coil3.transform.Transformation

import kotlin.jvm.internal.Ref

@Suppress( "KotlinConstantConditions")
class CounterFunction1(
    val counter: Ref.IntRef, val selector: Byte
) : (Any?) -> Any {

    override fun invoke(p0: Any?): Any {
        return when  (selector.toInt()) {
            0 -> (p0 as Int) == counter.element - 1
            else -> {
                val transformation = p0 as Transformation
                // The increment is postfix, so a counter at 0 yields "0:" plus the cache key and
                // is left at 1.
                counter.element++.toString() + ":" + transformation.cacheKey
            }
        }
    }
}
