package com.dalrivan.speakly.feature.listeningexercise

/**
 * Returns the duration bucket index (0..8) for a given duration.
 */
fun durationBucket(duration: Int): Int = when {
    // Buckets widen with duration, for example 1500 falls in bucket 4 and anything above 3200
    // lands in 8. Zero and negatives map to 0.
    duration <= 300 -> 0
    duration <= 600 -> 1
    duration <= 900 -> 2
    duration <= 1200 -> 3
    duration <= 1600 -> 4
    duration <= 2000 -> 5
    duration <= 2600 -> 6
    duration <= 3200 -> 7
    else -> 8
}
