/*
 * Navigation action the review controller fires when its view model asks for the classroom.
 */
package com.dalrivan.speakly.features.reviewMode.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromReviewModeToClassroom : NavAction("action.reviewMode.FromReviewModeToClassroom")
