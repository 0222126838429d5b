/*
 * White is a singleton case of GrammarColor, with data-object toString and equality.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object White : GrammarColor()
