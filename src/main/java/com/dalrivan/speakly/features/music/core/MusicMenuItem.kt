package com.dalrivan.speakly.features.music.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.MenuItem

/** The main menu's music row (MainMenuFragment compares the open area with it). */
object MusicMenuItem : MenuItem
