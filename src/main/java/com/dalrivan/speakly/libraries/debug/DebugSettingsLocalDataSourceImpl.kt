/*
 * Implements the local data source interface, holding the injected Json and declaring no members.
 */
package com.dalrivan.speakly.libraries.debug

import com.dalrivan.speakly.core.androidutils.Json

class DebugSettingsLocalDataSourceImpl(private val json: Json) : DebugSettingsLocalDataSource
