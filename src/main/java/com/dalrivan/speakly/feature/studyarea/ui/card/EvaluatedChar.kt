/*
 * Records whether one evaluated character was judged correct.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

class EvaluatedChar(val isCorrect: Boolean)
