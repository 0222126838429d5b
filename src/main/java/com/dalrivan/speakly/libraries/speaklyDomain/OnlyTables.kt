/*
 * Singleton GrammarDataConfiguration case; as a data object, toString prints OnlyTables.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object OnlyTables : GrammarDataConfiguration()
