package com.dalrivan.speakly.libraries.speaklyCore.navigation

/**
 * Written from its caller (the older version's main menu, MainMenuFragment): an area of the app
 * that the main menu shows as selected while it is open.
 */
interface MenuItem
