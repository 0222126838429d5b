/*
 * Navigation action identifying back navigation out of the classroom.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromClassroomBack : NavAction("action.classroom.FromClassroomBack")
