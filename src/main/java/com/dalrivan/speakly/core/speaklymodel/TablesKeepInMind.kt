/*
 * The filled TablesKeepInMindResult variant, with a nullable title and tip text.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TablesKeepInMind(
    val tipsKeepInMindTitle: String?,
    val tipsKeepInMind: String?
) : TablesKeepInMindResult()
