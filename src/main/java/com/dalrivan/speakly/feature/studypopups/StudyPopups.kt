package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

interface StudyPopups {
    /**
     * Returns null when no popup is pending.
     */
    suspend fun getNextPopupEvent(): StudyPopupsEvent?
    suspend fun checkWordsMilestonePopup(exercise: Exercise, previousExercise: Exercise?)
    suspend fun checkRateThisAppPopup()
    suspend fun checkPurchasePopup()
}
