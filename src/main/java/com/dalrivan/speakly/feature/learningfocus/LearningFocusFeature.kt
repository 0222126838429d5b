package com.dalrivan.speakly.feature.learningfocus

/**
 * The learning focus prompt in the study area: which case to show, the stored choice, the
 * ask-daily switch and the first-day-goal flag.
 */
interface LearningFocusFeature {
    suspend fun reset()

    suspend fun setShouldShowFirstDayGoal(enabled: Boolean)

    suspend fun getLearningFocusCaseToShowInStudyArea(): LearningFocusCase?

    suspend fun getChoice(): LearningFocusChoice

    suspend fun init()

    suspend fun shouldShowFirstDayGoal(): Boolean

    suspend fun setAskDaily(enabled: Boolean)

    suspend fun shouldAskDaily(): Boolean

    suspend fun onOpenStudyArea()

    suspend fun setChoice(choice: LearningFocusChoice)
}
