/*
 * One language entry, used in a profile's speaking, learning and native language lists.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class DiscoveryProfileLanguage(
    val id: String,
    val name: String,
    val code: String
)
