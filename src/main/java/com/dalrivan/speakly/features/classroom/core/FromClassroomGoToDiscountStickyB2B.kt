/*
 * Navigation action from the classroom toward the sticky B2B discount, carrying no data.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromClassroomGoToDiscountStickyB2B : NavAction(
    "action.classroom.FromClassroomGoToDiscountStickyB2B"
)
