/*
 * Holds a page count rounded up, e.g. 25 items at size 10 give 3 pages; EMPTY has 0.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.utils

import kotlin.math.ceil

class Paginator(
    private val itemCount: Int = 0,
    private val pageSize: Int = 10
) {

    private val pageCount = ceil(itemCount / pageSize.toFloat()).toInt()

    companion object {
        val EMPTY = Paginator(
            itemCount = 0
        )
    }
}
