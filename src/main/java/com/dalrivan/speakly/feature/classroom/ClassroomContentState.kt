/*
 * Sealed state for the classroom content. Standard carries the journey, progress section, task
 * tiles, a mutable completed-task stack, a free-user flag and completed XP for four activities.
 * copy() keeps the same ArrayList instance, so the stack is shared between copies.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.UserJourney

sealed class ClassroomContentState {
    data class Standard(
        val userJourney: UserJourney,
        val progressSection: ProgressSection,
        val completedTaskStack: ArrayList<Any>,
        val taskTiles: List<Any>,
        val showContinueVocabulary: Boolean,
        val isFreeUser: Boolean,
        val aiTutorChatCompletedXp: Int,
        val todayDiscoveryCompletedXp: Int,
        val grammarPracticeCompletedXp: Int,
        val communityCompletedXp: Int,
    ) : ClassroomContentState()
}
