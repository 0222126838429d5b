/*
 * Defines one shared NavAction singleton, identified by a fixed string key.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromClassroomToSignUp : NavAction("action.classroom.FromClassroomToSignUp")
