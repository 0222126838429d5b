/*
 * Like CompletedLe, but also carries a description and a number.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class CompletedLs(
    val id: Long,
    val total: Int,
    val title: String,
    val description: String,
    val number: Int
)
