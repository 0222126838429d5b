/*
 * Field-free singleton TipsQuestionResult case; as a data object its toString prints its name.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object TipsQuestionEmpty : TipsQuestionResult()
