/*
 * Describes a language by id, code, name and an isCommon flag.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class ConversationStarterLanguage(
    val id: Long,
    val code: String,
    val name: String,
    val isCommon: Boolean,
)
