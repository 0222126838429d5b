/*
 * Holds one interest as an id with a name, a title and a category string.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityInterest(
    val id: Long,
    val name: String,
    val title: String,
    val category: String
)
