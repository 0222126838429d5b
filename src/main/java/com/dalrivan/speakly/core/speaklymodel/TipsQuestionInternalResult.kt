/*
 * A sealed base class, so a `when` over inner question results can be exhaustive.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class TipsQuestionInternalResult
