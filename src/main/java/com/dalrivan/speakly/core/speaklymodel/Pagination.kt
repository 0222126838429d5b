/*
 * Generic page holder with a count, a nullable next value and the results.
 */
package com.dalrivan.speakly.core.speaklymodel

data class Pagination<T>(
    val count: Int,
    val next: String?,
    val results: List<T>,
)
