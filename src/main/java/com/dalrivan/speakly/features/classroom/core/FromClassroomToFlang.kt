/*
 * Navigation action from the classroom to Flang, with no extras.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromClassroomToFlang : NavAction("action.classroom.FromClassroomToFlang")
