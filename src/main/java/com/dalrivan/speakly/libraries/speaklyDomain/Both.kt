/*
 * Singleton GrammarDataConfiguration case; data object makes toString print its name.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Both : GrammarDataConfiguration()
