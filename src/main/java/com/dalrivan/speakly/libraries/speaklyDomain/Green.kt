/*
 * Singleton GrammarColor; as a data object its toString prints its name.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Green : GrammarColor()
