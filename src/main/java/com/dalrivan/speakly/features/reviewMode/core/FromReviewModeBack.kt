/*
 * Navigation action the review controller fires after popping a review screen on back.
 */
package com.dalrivan.speakly.features.reviewMode.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromReviewModeBack : NavAction("action.reviewMode.FromReviewModeBack")
