/*
 * Holds two lists of language ids, one for speaking languages and one for learning languages.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityLanguageDefaults(
    val speakingLanguageIds: List<Long>,
    val learningLanguageIds: List<Long>
)
