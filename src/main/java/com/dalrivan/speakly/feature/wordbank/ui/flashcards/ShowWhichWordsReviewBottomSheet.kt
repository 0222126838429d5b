/*
 * Shows a modal sheet of review rows, one for each word choice in a fixed order: weak and medium,
 * recent, then favourites. Tapping a row closes the sheet through onDismiss and then hands the
 * choice to onSelect.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.launch
import com.dalrivan.speakly.feature.wordbank.ui.reviewTypeItem
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption

/**
 * Asks which words a review from the classroom covers; a choice closes the sheet and is passed on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowWhichWordsReviewBottomSheet(
    visible: Boolean,
    hasSpeakingGrammarTopics: Boolean,
    isStudyBlocked: Boolean,
    onDismiss: () -> Unit,
    onSelect: (WhichWordsOption) -> Unit,
) {
    // When not visible nothing is composed, so the sheet leaves composition at once.
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = LocalSpeaklyColors.current.general.launch) {
        // The favourites row reuses the word-bank tab title; all three rows share one icon and
        // subtitle.
        listOf(
            WhichWordsOption.WEAK_MEDIUM to R.string.which_words_weak_medium,
            WhichWordsOption.RECENT to R.string.which_words_recent,
            WhichWordsOption.FAVOURITES to R.string.word_bank_tab_favourites,
        ).forEach { (option, title) ->
            reviewTypeItem(R.drawable.ic_point_review_words, getString2(title), getString2(R.string.which_words_review_title)) {
                // Dismissing comes first, so the sheet is already closing when the caller acts on
                // the choice.
                onDismiss()
                onSelect(option)
            }
        }
    }
}
