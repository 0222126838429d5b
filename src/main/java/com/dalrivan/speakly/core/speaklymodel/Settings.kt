/*
 * Wraps the sentence success percentage as a Serializable value.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Settings(val sentenceSuccessPercent: Int) : Serializable
