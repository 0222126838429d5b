/*
 * Mutable flags, one per popup kind, all starting false; Serializable for Java serialization.
 */
package com.dalrivan.speakly.feature.studypopups

import java.io.Serializable

class StudyPopupsEventFlags: Serializable {
    var rateThisAppShown = false
    var purchasePopupShown = false
    var wordsMilestoneShown = false
}
