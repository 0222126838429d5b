/*
 * Nullable id, code and a flangs map from string keys to Long lists, all Serializable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import java.io.Serializable

data class UserLangDto(
    val id: Long?,
    val code: String?,
    val flangs: Map<String, List<Long>>?
): Serializable
