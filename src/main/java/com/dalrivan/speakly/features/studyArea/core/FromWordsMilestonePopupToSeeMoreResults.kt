/*
 * Defines the action from the words milestone popup to seeing more results.
 */
package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromWordsMilestonePopupToSeeMoreResults: NavAction("action.studyArea.FromWordsMilestonePopupToSeeMoreResults")
