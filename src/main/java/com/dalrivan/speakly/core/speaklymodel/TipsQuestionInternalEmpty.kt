/*
 * A singleton variant that marks an inner question with no content.
 */
package com.dalrivan.speakly.core.speaklymodel

data object TipsQuestionInternalEmpty: TipsQuestionInternalResult()
