/*
 * Implements the cache interface with no state or members, and takes no constructor arguments.
 */
package com.dalrivan.speakly.libraries.debug

class DebugSettingsLocalDataSourceCacheImpl : DebugSettingsLocalDataSourceCache
