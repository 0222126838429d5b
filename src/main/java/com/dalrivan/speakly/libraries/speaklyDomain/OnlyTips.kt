/*
 * Singleton GrammarDataConfiguration case; as a data object, toString prints OnlyTips.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object OnlyTips : GrammarDataConfiguration()
