/*
 * The filled TipsAffirmationResult variant, with a nullable title, primary text and secondary
 * text.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TipsAffirmation(
    val title: String?,
    val primaryText: String?,
    val secondaryText: String?
) : TipsAffirmationResult()
