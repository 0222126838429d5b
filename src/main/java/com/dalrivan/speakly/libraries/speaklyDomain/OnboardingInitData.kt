/*
 * Java-serializable bundle of two language lists, their pairings and the available levels.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class OnboardingInitData(
    val flangs: List<Lang>,
    val blangs: List<Lang>,
    val langPairings: AllLangPairings,
    val levels: List<Level>
) : Serializable
