/*
 * A singleton TablesKeepInMindResult variant that carries no title or tip fields.
 */
package com.dalrivan.speakly.core.speaklymodel

data object TablesKeepInMindEmpty : TablesKeepInMindResult()
