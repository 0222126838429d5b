/*
 * Copies a Bundle into a string map, storing each value's toString() and skipping keys whose value
 * is null.
 */
package com.synevik.library.utils.extensions

import android.os.Bundle

internal fun Bundle.getAsMap(): Map<String, String> {
    val map: HashMap<String, String> = HashMap()
    keySet().forEach { key ->
        val value: String? = get(key)?.toString()
        value?.let { map[key] = value }
    }
    return map

}
