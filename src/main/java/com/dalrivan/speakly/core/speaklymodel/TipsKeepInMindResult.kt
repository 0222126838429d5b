/*
 * A sealed base class, so a `when` over keep-in-mind results can be exhaustive.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class TipsKeepInMindResult
