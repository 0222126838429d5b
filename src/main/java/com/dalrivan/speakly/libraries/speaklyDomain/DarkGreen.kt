/*
 * Singleton GrammarColor subtype; as a data object it gets a readable toString and equality.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object DarkGreen : GrammarColor()
