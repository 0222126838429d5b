package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.MenuItem

/** The main menu's classroom row (written from MainMenuFragment, which compares the open area with it). */
object ClassroomMenuItem : MenuItem
