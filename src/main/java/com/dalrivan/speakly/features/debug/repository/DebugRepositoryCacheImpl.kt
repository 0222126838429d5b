/*
 * Fulfils DebugRepositoryCache with no state and no members of its own.
 */
package com.dalrivan.speakly.features.debug.repository

class DebugRepositoryCacheImpl : DebugRepositoryCache
