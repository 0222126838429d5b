/*
 * Another singleton GrammarColor case that compares and prints like a data object.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object LightPurple : GrammarColor()
