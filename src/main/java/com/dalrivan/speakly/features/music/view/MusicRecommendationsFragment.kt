/*
 * Shows recommended songs in a RecyclerView and passes each per-song action from the adapter to
 * the view model, and every action also calls processMusic with the song's id. Observers link the
 * adapter's items, the study progress and the list or spinner visibility to view-model LiveData.
 * When the service-ready event arrives, the current playback state is observed and the whole list
 * is redrawn. The service is bound in onResume through runIfAppForeground and unbound in onPause,
 * so binding follows the fragment's resumed lifecycle.
 */
package com.dalrivan.speakly.features.music.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.music.view.databinding.FragmentMusicRecommendationsBinding
import com.dalrivan.speakly.features.music.viewModel.MusicRecommendationsViewModel
import com.dalrivan.speakly.features.music.viewModel.Song
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.runIfAppForeground
import com.dalrivan.speakly.libraries.inAppMessages.InAppMessages
import com.dalrivan.speakly.libraries.inAppMessages.addPointsOrStreakMessage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.copyToClipboard
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class MusicRecommendationsFragment: BaseUIFragment<FragmentMusicRecommendationsBinding>(
    FragmentMusicRecommendationsBinding::inflate) {
    override val viewModel: MusicRecommendationsViewModel by uiViewModel()

    /**
     * Built with the fragment rather than its view, so the same adapter and its items survive view
     * recreation; the six callbacks must stay in the adapter constructor's parameter order.
     */
    private val adapter =
        MusicRecommendationAdapter(
            ::onSpotifyCLick,
            ::onCopeSongClick,
            ::getPremium,
            ::onSongPlay,
            ::onSongPause,
            ::isPlaying
        )

    private val inAppMessages by lazy { InAppMessages(activity = requireActivity()) }

    private fun getPremium() {
        viewModel.onNavigateBack()
    }

    /**
     * The playing state is not returned; requestPlayback delivers it later by invoking listener
     * with the boolean.
     */
    private fun isPlaying(id: Long, listener: (Boolean) -> Unit) {
        viewModel.requestPlayback(id, listener)
    }

    /**
     * Copies text like "Artist - Title" to the clipboard. With no attached context only the copy
     * is skipped, while the toast and processMusic still run.
     */
    private fun onCopeSongClick(song: Song) {
        viewModel.notifyActionTaken()
        context?.copyToClipboard(
            "${song.artist} - ${song.title}"
        )
        showLongToast(resString(R.string.D2))
        viewModel.processMusic(song.id)
    }

    private fun onSongPause(song: Song) {
        viewModel.pausePlayback()
        viewModel.processMusic(song.id)
    }

    private fun onSongPlay(song: Song) {
        viewModel.playById(song.id)
        viewModel.processMusic(song.id)
    }

    private fun onSpotifyCLick(song: Song) {
        viewModel.addToLibraryById(song.id)
        viewModel.processMusic(song.id)
    }

    private fun setupObservers() {
        viewModel.getRecommendationsLiveData().observe(viewLifecycleOwner) { recs ->
            adapter.items = recs
        }

        viewModel.getUserProgressLiveData().observe(viewLifecycleOwner) {
            // Non-success states are dropped, so the adapter keeps the last successful progress
            // payload instead of being cleared while loading or on error.
            if(it !is Resource.Success) return@observe

            adapter.studyProgress = it.payload
        }

        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            // true hides the list and fades in the spinner; false does the reverse, so only one of
            // the two is visible.
            if (it) {
                binding.recyclerView.hide()
                binding.progressBar.fadeInWithDefaults()
            } else {
                binding.recyclerView.fadeInWithDefaults()
                binding.progressBar.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setLayoutAndAdapter(adapter)
        setupObservers()

        viewModel.getServiceReadyEvent().observe(viewLifecycleOwner) {
            if (it == MusicRecommendationsViewModel.Event.SPOTIFY_SERVICE_IS_READY) {
                // getPlaybackState can return null, in which case nothing is observed and the list
                // is not refreshed.
                viewModel.getPlaybackState()
                    ?.observe(viewLifecycleOwner, OnceObserver {
                        adapter.notifyDataSetChanged()
                    })
            }
        }

        // Errors surface only as a short toast; the list and loading state are left unchanged.
        viewModel.getErrorEvent().observe(viewLifecycleOwner, OnceObserver {
            showToastRes(R.string.w0)
        })

        viewModel.getPointsEvent().observe(viewLifecycleOwner, OnceObserver {
            inAppMessages
                .addPointsOrStreakMessage(
                    pointsOrStreak = "1"
                )
        })
    }

    override fun onResume() {
        super.onResume()
        runIfAppForeground { viewModel.bindSpotifyService() }
    }

    override fun onPause() {
        super.onPause()
        viewModel.unbindSpotifyService()
    }

    companion object {
        /**
         * A getter returning a lambda, so each call to creator yields a factory and each factory
         * call builds a new fragment.
         */
        val creator get() = { MusicRecommendationsFragment() }
    }
}
