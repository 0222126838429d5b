@file:JvmName("UtilsKt")

package com.dalrivan.speakly.explore

// Trigger word range covered by the given level index
fun rangeFor(index: Int) = when (index) {
    // Ranges are inclusive and match bucketIndexOf, so rangeFor(bucketIndexOf(n)) contains n for n
    // from 0 to 4000.
    0 -> Pair(0, 300)
    1 -> Pair(301, 600)
    2 -> Pair(601, 900)
    3 -> Pair(901, 1200)
    4 -> Pair(1201, 1600)
    5 -> Pair(1601, 2000)
    6 -> Pair(2001, 2600)
    7 -> Pair(2601, 3200)
    else -> Pair(3201, 4000)
}

// Level index whose range holds the given trigger word count
fun bucketIndexOf(triggerWordCount: Int): Int = when {
    // Counts below 0 or above 3200 both fall to index 8, e.g. -1 and 5000 give 8.
    triggerWordCount in 0..300 -> 0
    triggerWordCount in 301..600 -> 1
    triggerWordCount in 601..900 -> 2
    triggerWordCount in 901..1200 -> 3
    triggerWordCount in 1201..1600 -> 4
    triggerWordCount in 1601..2000 -> 5
    triggerWordCount in 2001..2600 -> 6
    triggerWordCount in 2601..3200 -> 7
    else -> 8
}
