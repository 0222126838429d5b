/*
 * Grey singleton case of GrammarColor; as a data object, toString prints its name.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorGrey: GrammarColor()
