/*
 * Grammar topics, where Grammar and Topic both implement Serializable so they can be serialized
 * together.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class Grammar(
    val topics: List<Topic>,
) : Serializable {
    data class Topic(
        val id: Long,
        val name: String,
        val content: String,
        val blangId: Long
    ) : Serializable
}
