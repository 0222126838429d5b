/*
 * Writes every music emission into the songs field of the music tab, keeping the other music
 * fields. Success and error first call waitForMinimumDelay with the start time, while loading and
 * idle are written straight away.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects music recommendations and updates the Music tab state.
 * Ensures minimum loading delay before applying success/error results.
 */
internal class MusicCollector(
    private val viewModel: ExploreViewModel,
    private val startTime: Long,
) : FlowCollector<Resource<List<MusicRecommendation>>> {
    override suspend fun emit(value: Resource<List<MusicRecommendation>>) {
        when (value) {
            is Resource.Success, is Resource.Error -> {
                ExploreViewModel.waitForMinimumDelay(startTime)
                updateSongs(value)
            }
            else -> updateSongs(value)
        }
    }

    /**
     * Copies only songs, so the learned-word count and free flag set before collection stay.
     */
    private fun updateSongs(songs: Resource<List<MusicRecommendation>>) {
        viewModel.mutableState.update {
            it.copy(musicState = it.musicState.copy(songs = songs))
        }
    }
}
