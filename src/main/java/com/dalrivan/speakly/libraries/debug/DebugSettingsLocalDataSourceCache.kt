/*
 * Declares a member-less interface that the debug Koin module binds to its cache class.
 */
package com.dalrivan.speakly.libraries.debug

interface DebugSettingsLocalDataSourceCache
