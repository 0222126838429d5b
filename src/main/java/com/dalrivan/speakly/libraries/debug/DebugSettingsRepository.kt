/*
 * Declares a member-less repository interface that is bound as a singleton in the debug Koin
 * module.
 */
package com.dalrivan.speakly.libraries.debug

interface DebugSettingsRepository
