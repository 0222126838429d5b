/*
 * Singleton GrammarColor case; as a data object its toString() is "Yellow".
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Yellow : GrammarColor()
