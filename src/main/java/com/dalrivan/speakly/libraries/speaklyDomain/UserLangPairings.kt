/*
 * Groups one language with the list of languages paired with it.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class UserLangPairings(
    val lang: UserLang,
    val pairings: List<UserLang>
)
