/*
 * Collection helpers: a copying map plus, a bounded takeLast and map-to-Bundle conversion.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.os.Bundle
import androidx.core.os.bundleOf

infix operator fun <K, V> Map<K, V>.plus(pair: Pair<K, V>) = this.toMutableMap().apply {
    put(pair.first, pair.second)
}

/**
 * Example: size 5 and n 2 keeps 2 items; n of 5 or more gives an empty list.
 */
inline fun <T> List<T>.takeLast(n: Int) = if (size - n > 0) drop(size - n) else emptyList()

inline fun Map<String, Any?>.toBundle(): Bundle {
    return bundleOf(*this.entries.map { it.key to it.value }.toTypedArray())
}
