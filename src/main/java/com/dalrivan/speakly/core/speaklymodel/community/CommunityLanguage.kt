/*
 * Describes a language by id, code and name, with the boolean isFlang.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityLanguage(
    val id: Long,
    val code: String,
    val name: String,
    val isFlang: Boolean
)
