/*
 * Declares a member-less interface for the debug settings local data source.
 */
package com.dalrivan.speakly.libraries.debug

interface DebugSettingsLocalDataSource
