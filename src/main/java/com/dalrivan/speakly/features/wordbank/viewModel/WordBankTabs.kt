/*
 * Tabs that choose which set of review cards the word bank screen loads and shows.
 */
package com.dalrivan.speakly.features.wordbank.viewModel

enum class WordBankTabs {
    ALL, FAVOURITES, WEAK, MEDIUM, STRONG
}
