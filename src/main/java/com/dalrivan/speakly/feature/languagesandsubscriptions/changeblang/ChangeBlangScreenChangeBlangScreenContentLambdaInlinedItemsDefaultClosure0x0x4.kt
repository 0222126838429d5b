/*
 * Builds the content for each row of the blang list: the row index picks a pair from the list,
 * LanguageItem draws its SpeaklyLanguage, and tapping the row passes its Lang to the view model's
 * selectBlang.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguageItem

import java.util.ArrayList

import kotlin.Pair

internal fun ChangeBlangScreenChangeBlangScreenContentLambdaInlinedItemsDefaultClosure0x0x4(
    items: ArrayList<Pair<SpeaklyLanguage, Lang>>,
    viewModel: ChangeBlangViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        LanguageItem(
            language = item.first,
            action = {
                viewModel.selectBlang(item.second)
            }
        )
    }
