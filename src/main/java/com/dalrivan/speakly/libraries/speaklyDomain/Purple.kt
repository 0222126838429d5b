/*
 * Singleton GrammarColor case; data object equality and toString come for free.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Purple : GrammarColor()
