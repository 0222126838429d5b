/*
 * A singleton variant that marks a whole question section with no content.
 */
package com.dalrivan.speakly.core.speaklymodel

data object TipsQuestionEmpty: TipsQuestionResult()
