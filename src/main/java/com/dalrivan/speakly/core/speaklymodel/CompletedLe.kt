/*
 * Read-only record of id, total and title, Serializable so it can be passed whole.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class CompletedLe(val id: Long, val total: Int, val title: String) : Serializable
