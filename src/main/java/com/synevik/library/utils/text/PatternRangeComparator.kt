/*
 * Puts shorter ranges first: 2..5 (span 3) sorts before 0..10 (span 10), and a null range throws.
 */
package com.synevik.library.utils.text

/**
 * Orders ranges by their length.
 */
internal class PatternRangeComparator<T : IntRange?> : Comparator<T> {
    override fun compare(range1: T, range2: T): Int {
        return (range1!!.last - range1.first).compareTo(range2!!.last - range2.first)
    }
}
