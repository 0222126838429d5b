/*
 * Word text, flagged by whether it is a study word; Serializable.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class Word(val text: String, val isStudyWord: Boolean) : Serializable
