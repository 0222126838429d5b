/*
 * A Comparator whose kind byte selects one ordering among unrelated types, including Compose tasks
 * and layout nodes, media formats and cache spans, Firestore keys and indexes, and Sentry stack
 * traces. Both arguments are cast to the type that kind expects, so sorting elements of another
 * type throws at compare time. Kinds 0, 1, 2, 5 and 11 put the larger key first by swapping or
 * reversing their operands. Kinds 1, 3, 5 and 7 return plain Int differences rather than -1, 0 or
 * 1.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsSortKt
import androidx.media3.common.Format
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.MutationBatch
import io.sentry.android.core.anr.AggregatedStackTrace
import io.sentry.android.core.anr.AnrCulpritIdentifier
import kotlin.ranges.IntRange

public class MapValueComparator(kind: Byte) : Comparator<Any?> {
  public final val kind: Byte = kind
  public override fun compare(left: Any?, right: Any?): Int {
      when (this.kind.toInt()) {
          0 -> {
              val task: PriorityTask = left as PriorityTask
              // Tasks whose a flag is true sort first. A true left against a false right gives
              // 0.compareTo(1) = -1.
              return (if ((right as PriorityTask).a) 1 else 0).compareTo(if (task.a) 1 else 0)
          }
          // More set bits sort first. 7 (three bits) against 8 (one bit) gives 1 - 3 = -2, so 7
          // comes before 8.
          1 -> return (right as Int).countOneBits() - (left as Int).countOneBits()
          // Swapping the operands orders formats by descending k.
          2 -> return (right as Format).k.compareTo((left as Format).k)
          3 -> {
              val first: Int = left as Int
              val second: Int = right as Int
              // -1 sorts before every other value
              if (first == -1) {
                  if (second == -1) {
                      return 0
                  }

                  return -1
              } else {
                  if (second != -1) {
                      // Apart from the -1 case, values sort ascending by difference, so 3 against
                      // 5 gives -2.
                      return first - second
                  }

                  return 1
              }
          }
          4 -> return (left as DocumentKey).compareTo(right as DocumentKey)
          5 -> {
              val shorter: String = left as String
              // Longer strings come first. "abc" against "a" gives 1 - 3 = -2.
              return (right as String).length - shorter.length
          }
          6 -> return FieldIndex.IndexOffset.i(left as MutableDocument).compareTo(FieldIndex.IndexOffset.i(right as MutableDocument))
          7 -> {
              val leftRange: IntRange = left as IntRange
              val rightRange: IntRange = right as IntRange
              // Ranges sort by last minus first, so 2..5 (span 3) comes before 0..10 (span 10).
              return leftRange.last - leftRange.first - (rightRange.last - rightRange.first)
          }
          8 -> {
              val leftNode: LayoutNode = left as LayoutNode
              val rightNode: LayoutNode = right as LayoutNode
              // Nodes compare by T() first, and R() breaks only a tie.
              if (leftNode.T() == rightNode.T()) {
                  return leftNode.R().compareTo(rightNode.R())
              }

              return leftNode.T().compareTo(rightNode.T())
          }
          9 -> return (left as LazyLayoutMeasuredItem).index.compareTo((right as LazyLayoutMeasuredItem).index)
          10 -> {
              val leftSpan: CacheSpan = left as CacheSpan
              val rightSpan: CacheSpan = right as CacheSpan
              // Spans with equal x fall back to CacheSpan's own compareTo; otherwise the smaller x
              // comes first.
              if (leftSpan.x - rightSpan.x == 0L) {
                  return leftSpan.compareTo(rightSpan)
              }

              return if (leftSpan.x < rightSpan.x) -1 else 1
          }
          // Longs in descending order, since the operands are swapped.
          11 -> return (right as Long).compareTo(left as Long)
          12 -> return (left as Int).compareTo(right as Int)
          13 -> {
              val leftIndex: FieldIndex = left as FieldIndex
              val rightIndex: FieldIndex = right as FieldIndex
              val compare: Int = leftIndex.f().d().compareTo(rightIndex.f().d())
              // Indexes compare by f().d(), and c() breaks only a tie.
              return if (compare == 0) leftIndex.c().compareTo(rightIndex.c()) else compare
          }
          14 -> return (left as MutationBatch).a.compareTo((right as MutationBatch).a)
          // Delegates to SemanticsSortKt.b, whose result must be a Number.
          15 -> return (SemanticsSortKt.b.invoke(left, right) as Number).toInt()
          16 -> return (left as FieldFilter).c.compareTo((right as FieldFilter).c)
          // Natural ordering; left must implement Comparable.
          17 -> return (left as Comparable<Any?>).compareTo(right as Comparable<*>)
          18 -> return (left as WebvttCueInfo).b.compareTo((right as WebvttCueInfo).b)
          else -> return AnrCulpritIdentifier.a(left as AggregatedStackTrace, right as AggregatedStackTrace)
      }
  }
}
