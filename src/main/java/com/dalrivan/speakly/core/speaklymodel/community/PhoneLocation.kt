package com.dalrivan.speakly.core.speaklymodel.community

/**
 * A country a phone number may come from: its ISO code, name and dialling prefix.
 */
data class PhoneLocation(
    val id: Long,
    val code: String,
    val name: String,
    val prefix: String,
)
