package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.R

/**
 * Word-bank filter by word strength, in the order of the counter (all, weak, medium, strong), plus
 * the favourites tab. Navigation keys carry the ordinal, and the flashcards loader picks its page
 * source by it.
 */
enum class WordBankTab(val title: Int) {
    ALL(R.string.word_bank_tab_all),
    WEAK(R.string.word_bank_tab_weak),
    MEDIUM(R.string.word_bank_tab_medium),
    STRONG(R.string.word_bank_tab_strong),
    FAVOURITES(R.string.word_bank_tab_favourites),
}
