/*
 * Singleton GrammarColor case; as a data object, toString prints "Blue".
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Blue : GrammarColor()
