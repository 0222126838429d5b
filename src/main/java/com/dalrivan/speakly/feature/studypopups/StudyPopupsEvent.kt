/*
 * The closed set of popup events; only the words-milestone case carries data, an Exercise.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

sealed class StudyPopupsEvent {
    object ShowRateThisAppPopup : StudyPopupsEvent()
    object ShowPurchasePopup : StudyPopupsEvent()
    class ShowWordsMilestonePopup(val exercise: Exercise) : StudyPopupsEvent()
}
