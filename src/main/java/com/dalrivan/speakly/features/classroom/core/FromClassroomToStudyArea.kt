/*
 * Declares one singleton NavAction whose identity is a constant string key.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromClassroomToStudyArea : NavAction("action.classroom.FromClassroomToStudyArea")
