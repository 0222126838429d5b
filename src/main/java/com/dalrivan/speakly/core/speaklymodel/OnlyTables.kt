/*
 * Singleton GrammarDataConfiguration case; as a data object it prints as its name.
 */
package com.dalrivan.speakly.core.speaklymodel

data object OnlyTables : GrammarDataConfiguration()
