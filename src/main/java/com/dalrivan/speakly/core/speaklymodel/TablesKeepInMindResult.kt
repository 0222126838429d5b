/*
 * Sealed base for TablesKeepInMind and TablesKeepInMindEmpty; its subclasses must share this
 * package and module.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class TablesKeepInMindResult
