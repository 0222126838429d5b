package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.MenuItem

/** The main menu's classroom row (MainMenuFragment compares the open area with it). */
object ClassroomMenuItem : MenuItem
