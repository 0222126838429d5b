/*
 * Navigation action identified by the string action.classroom.ToClassroom, with no members of its
 * own.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToClassroom : NavAction("action.classroom.ToClassroom")
