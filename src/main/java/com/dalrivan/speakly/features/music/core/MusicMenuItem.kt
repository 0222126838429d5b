package com.dalrivan.speakly.features.music.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.MenuItem

/** The main menu's music row (written from MainMenuFragment, which compares the open area with it). */
object MusicMenuItem : MenuItem
