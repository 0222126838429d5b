package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.MenuItem

/** The main menu's study-area row (MainMenuFragment compares the open area with it). */
object StudyAreaMenuItem : MenuItem
