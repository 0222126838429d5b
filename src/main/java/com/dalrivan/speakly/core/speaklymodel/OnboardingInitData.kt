/*
 * Serializable holder grouping two Lang lists, all lang pairings and the Level list.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class OnboardingInitData(
    val flangs: List<Lang>,
    val blangs: List<Lang>,
    val langPairings: AllLangPairings,
    val levels: List<Level>,
): Serializable
