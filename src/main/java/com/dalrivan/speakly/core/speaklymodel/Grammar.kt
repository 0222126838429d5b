/*
 * Holds a list of topics, each with an id, name, text content and blangId; both classes implement
 * java.io.Serializable so they can be passed as serialized objects.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Grammar(
    val topics: List<Topic>
) : Serializable {
    data class Topic(
        val id: Long,
        val name: String,
        val content: String,
        val blangId: Long
    ) : Serializable
}
