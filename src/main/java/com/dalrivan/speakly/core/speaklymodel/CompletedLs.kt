/*
 * Read-only record of id, total, title, description and number, Serializable so it can be passed
 * whole.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class CompletedLs(
    val id: Long,
    val total: Int,
    val title: String,
    val description: String,
    val number: Int
) : Serializable
