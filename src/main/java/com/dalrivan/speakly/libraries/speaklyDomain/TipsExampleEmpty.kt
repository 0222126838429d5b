/*
 * Singleton TipsExampleResult case that carries no example text at all.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object TipsExampleEmpty : TipsExampleResult()
