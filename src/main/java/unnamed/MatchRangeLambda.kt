/*
 * Records the positions of regex matches. The first match's start is stored only while firstStart
 * still holds -1, nextIndex moves to just past each match, and the callback returns an empty
 * string. Both branches do the same thing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function1
import kotlin.text.MatchResult

class MatchRangeLambda(
    val firstStart: AtomicReference<Int?>,
    val nextIndex: AtomicReference<Int?>,
    val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val data = p1 as MatchResult
        when (kind.toInt()) {
            0 -> {
                // A null firstStart never equals -1, so it is never set. For a match over 3..5,
                // nextIndex becomes 6.
                if (firstStart.get() == -1) firstStart.set(data.range.first)
                nextIndex.set(data.range.last + 1)
                return ""
            }
            else -> {
                if (firstStart.get() == -1) firstStart.set(data.range.first)
                nextIndex.set(data.range.last + 1)
                return ""
            }
        }
    }
}
