/*
 * A singleton TipsAffirmationResult variant that carries no title or text fields.
 */
package com.dalrivan.speakly.core.speaklymodel

data object TipsAffirmationEmpty : TipsAffirmationResult()
