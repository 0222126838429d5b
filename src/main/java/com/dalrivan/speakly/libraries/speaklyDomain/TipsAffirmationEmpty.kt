/*
 * Field-free singleton TipsAffirmationResult case; every use shares this one instance.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object TipsAffirmationEmpty : TipsAffirmationResult()
