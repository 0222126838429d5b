/*
 * Sealed root type for the configuration value that GrammarData derives.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class GrammarDataConfiguration
