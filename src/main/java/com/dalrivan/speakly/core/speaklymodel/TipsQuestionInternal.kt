/*
 * The inner question content; its title, primary text and secondary text are all nullable.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TipsQuestionInternal(
    val title: String?,
    val primaryText: String?,
    val secondaryText: String?
): TipsQuestionInternalResult()
