/*
 * Navigation action the review controller fires when its view model asks for the study area.
 */
package com.dalrivan.speakly.features.reviewMode.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromReviewModeToStudyArea : NavAction("action.reviewMode.FromReviewModeToStudyArea")
