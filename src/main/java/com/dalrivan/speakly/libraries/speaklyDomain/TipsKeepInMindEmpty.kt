/*
 * Field-free singleton TipsKeepInMindResult case, with no title or text to hold.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object TipsKeepInMindEmpty : TipsKeepInMindResult()
