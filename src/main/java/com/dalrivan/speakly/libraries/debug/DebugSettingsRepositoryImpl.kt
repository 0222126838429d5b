/*
 * Implements the repository interface, holding the injected local data source and declaring no
 * members.
 */
package com.dalrivan.speakly.libraries.debug

class DebugSettingsRepositoryImpl(private val lds: DebugSettingsLocalDataSource) : DebugSettingsRepository
