/*
 * Carries the whole journey as its list of main sections.
 */
package com.dalrivan.speakly.feature.learningjourney

data class LearningJourneyData(
    val mainSections: ArrayList<JourneyMainSectionUi>
)
