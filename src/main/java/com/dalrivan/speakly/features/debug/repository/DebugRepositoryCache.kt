/*
 * Declares no members; it is the type DebugRepositoryImpl takes as its cache.
 */
package com.dalrivan.speakly.features.debug.repository

interface DebugRepositoryCache
