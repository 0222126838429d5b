package com.dalrivan.speakly.libraries.speaklyCore.navigation

/**
 * An area of the app that the old main menu (MainMenuFragment) shows as selected while it is open.
 */
interface MenuItem
