package com.dalrivan.speakly.features.music.viewModel

/**
 * Written from its callers (the recommendations list and its adapter): the row telling how many
 * learned words unlock the next song; number is the locked song's trigger word count.
 */
class UnlockNewSong(number: Int) : MusicRecommendationItem() {
    val requiredWords: Int = number
}
