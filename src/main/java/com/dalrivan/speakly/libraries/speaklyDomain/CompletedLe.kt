/*
 * Value with an id, a total and a title; equality compares all three fields.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class CompletedLe(
    val id: Long,
    val total: Int,
    val title: String,
)
