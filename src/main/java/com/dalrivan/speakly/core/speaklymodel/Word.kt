/*
 * Pairs a word's text with a flag marking whether it is a study word.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Word(val text: String, val isStudyWord: Boolean) : Serializable
