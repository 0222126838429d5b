/*
 * Popup events a screen can be asked to show. Object variants are shared and carry no data; class
 * variants carry the exercise the popup refers to and are created for each event.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

sealed class StudyPopupsEvent {
    object ShowSalesPopup : StudyPopupsEvent()
    object ShowPurchasePopup : StudyPopupsEvent()
    object ShowRateThisAppPopup : StudyPopupsEvent()
    object ShowInviteFriendsPopup : StudyPopupsEvent()
    class ShowWordsMilestonePopup(val exercise: Exercise) : StudyPopupsEvent()
    class ShowNewLE(val exercise: Exercise) : StudyPopupsEvent()
    class ShowNewLS(val exercise: Exercise) : StudyPopupsEvent()
    class ShowMusicRecommendationPopup(val exercise: Exercise) : StudyPopupsEvent()
}
