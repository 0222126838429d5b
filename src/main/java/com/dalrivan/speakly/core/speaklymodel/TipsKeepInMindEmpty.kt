/*
 * A singleton variant that marks a keep-in-mind section with no content.
 */
package com.dalrivan.speakly.core.speaklymodel

data object TipsKeepInMindEmpty: TipsKeepInMindResult()
