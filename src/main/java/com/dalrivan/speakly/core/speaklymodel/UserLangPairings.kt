/*
 * Groups one user language with the list of languages paired with it.
 */
package com.dalrivan.speakly.core.speaklymodel

data class UserLangPairings(
    val lang: UserLang,
    val pairings: List<UserLang>
)
