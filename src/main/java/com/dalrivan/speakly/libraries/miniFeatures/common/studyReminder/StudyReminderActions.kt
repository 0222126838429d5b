/*
 * Callback contract that studyReminderModule hands to SetStudyReminderViewModel.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface StudyReminderActions : FeatureActions {
    fun openSetReminder()
}
