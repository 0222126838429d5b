/*
 * A sealed base class for question results, whose filled variant nests further sealed results.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class TipsQuestionResult
