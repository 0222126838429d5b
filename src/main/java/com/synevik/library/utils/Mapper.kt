package com.synevik.library.utils

/**
 * Mapper inteface to transform input object into output.
 *
 * @param I input type
 * @param O output type
 */
interface Mapper<in I, out O> {

    /**
     * Wraps input in some way and return the result
     */
    suspend fun map(input: I): O

    /**
     * Helper function to map multiple objects in one go.
     *
     * Returns empty list at zero input
     */
    suspend fun listMap(list: List<I>): List<O> {
        val mapper: Mapper<I, O> = this
        // Capacity matches the input, so the list never regrows. Items are mapped one at a time in
        // input order, and an empty input returns an empty list.
        val result = ArrayList<O>(list.size)
        for (i in list) result += mapper.map(i)
        return result
    }

    /**
     * Helper to map single object into one-size list
     */
    suspend fun listMapOf(input: I): List<O> {
        return listOf(map(input))
    }
}
