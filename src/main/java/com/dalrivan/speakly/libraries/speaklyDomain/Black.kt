/*
 * Singleton GrammarColor case; as a data object, toString prints "Black".
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Black : GrammarColor()
