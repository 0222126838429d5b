/*
 * Holds the title and description resource ids that getCaseResources returns for each suggestion
 * case.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions

class KeyboardSuggestionCaseResources(
    val titleRes: Int,
    val descriptionRes: Int
)
