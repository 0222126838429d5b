/*
 * The load step uses this to rank each blang by the name paired with its code in the ViewModel's
 * list.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import com.dalrivan.speakly.core.speaklymodel.Lang

// Orders blangs by their localized language name
class ChangeBlangViewModelFilterBlangsInlinedSortedByClosure(
    private val viewModel: ChangeBlangViewModel
) : Comparator<Lang> {
    override fun compare(firstBlang: Lang, secondBlang: Lang): Int {
        val firstName = viewModel.localizedLanguageNames.firstOrNull { (blangCode, _) ->
            blangCode == firstBlang.info.code
        }?.second
        val secondName = viewModel.localizedLanguageNames.firstOrNull { (blangCode, _) ->
            blangCode == secondBlang.info.code
        }?.second
        // compareValues treats null as smallest, so a blang with no name entry sorts before every
        // named one.
        return compareValues(firstName, secondName)
    }
}
