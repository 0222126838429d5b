/*
 * Sealed base, so a when over its subclasses can be checked exhaustively.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class TablesKeepInMindResult
