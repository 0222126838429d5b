/*
 * Sealed root type for grammar colors, extended by Green and Grey.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class GrammarColor
