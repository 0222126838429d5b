package com.dalrivan.speakly.features.music.viewModel

/**
 * The recommendations list's row telling how many
 * learned words unlock the next song; number is the locked song's trigger word count.
 */
class UnlockNewSong(number: Int) : MusicRecommendationItem() {
    val requiredWords: Int = number
}
