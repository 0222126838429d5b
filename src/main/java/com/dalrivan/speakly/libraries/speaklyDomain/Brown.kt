/*
 * Singleton GrammarColor case; as a data object, toString prints "Brown".
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Brown : GrammarColor()
