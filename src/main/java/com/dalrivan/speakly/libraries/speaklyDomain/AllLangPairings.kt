/*
 * Holds two separate lists of user language pairings, flangs and blangs.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class AllLangPairings(
  val flangsPairings: List<UserLangPairings>,
  val blangsPairings: List<UserLangPairings>
)
