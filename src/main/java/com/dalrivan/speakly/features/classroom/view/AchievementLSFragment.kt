/*
 * Shows a chat-style conversation loaded by the view model, with a bottom bar for audio playback
 * and translation, and a title that fills in once user level data arrives. In onActivityCreated
 * the views are hidden, the audio player's event stream is wired to the audio button, and two
 * LiveData resources are observed before both loads start. Player events switch the audio button
 * between loading, animated and idle looks. In the idle look a tap queues the conversation's
 * audio. The event subscription is cancelled in onDestroyView.
 */
package com.dalrivan.speakly.features.classroom.view

import android.os.Bundle
import com.dalrivan.speakly.features.classroom.view.databinding.FragmentAchievementLsBinding
import com.dalrivan.speakly.features.classroom.viewModel.AchievementLSViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.inject
import androidx.lifecycle.lifecycleScope
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.FallThroughAnimator
import com.dalrivan.speakly.libraries.speaklyView.functions.addDivider
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.toggleSelected
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AchievementLSFragment :
  BaseUIFragment<FragmentAchievementLsBinding>(FragmentAchievementLsBinding::inflate) {
  companion object {
    /**
     * Returns a lambda that builds the fragment, not the fragment itself; the arguments go under
     * the "DATA_CHAPTER" and "DATA_LS_ID" keys, so whatever reads them must use the same keys.
     */
    fun creator(chapter: Level, lsId: Long) =
        {
          AchievementLSFragment().withArguments(
              "DATA_CHAPTER" to chapter,
              "DATA_LS_ID" to lsId,
          )
        }
  }

  override val viewModel: AchievementLSViewModel by uiViewModel()
  private var eventSubscription: Job? = null
  private val audioPlayer: AudioPlayer by inject()
  /**
   * Lazy because it needs binding, which exists only once the view is created; its first use is in
   * the Success branch.
   */
  private val chatAdapter by lazy { LSChatAdapter(viewModel, binding.translation) }
  /**
   * These views are always shown or hidden as one group; map is used only for its side effect.
   */
  private val bottomBarViews by lazy {
    listOf(
        binding.divider,
        binding.audio,
        binding.translation,
    )
  }

  /**
   * LoadingStarted also clears the click listeners, so taps do nothing while loading.
   * QueueFinished and PlayerError both return to idle, and any other event is ignored.
   */
  private fun handleAudioPlayerEvent(it: AudioPlayerEvent) {
    when (it) {
      is AudioPlayerEvent.LoadingStarted -> {
        binding.audio.loading().clearListeners()
      }
      is AudioPlayerEvent.AudioStarted -> {
        binding.audio.animated().setOnClickAction { audioPlayer.play2() }
      }
      is AudioPlayerEvent.QueueFinished -> {
        setAudioToIdleState()
      }
      is AudioPlayerEvent.PlayerError -> {
        setAudioToIdleState()
      }
      else -> {}
    }
  }
  /**
   * Reads viewModel.liveSituation, so it is called only after a situation has loaded. A tap queues
   * one URL per conversation line, in conversation order; three lines give a queue of three URLs.
   */
  private fun setAudioToIdleState() {
    val audioUrls = viewModel.liveSituation.conversation.map { it.audioUrl }
    binding.audio.staticImage().setOnClickAction { this.audioPlayer.setUrlsQueue(ArrayList(audioUrls)) }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.frameLayout.setOnClickAction { viewModel.onCloseClicked() }
    binding.titleText.makeInvisible()
    // The bottom bar stays hidden until the situation loads successfully.
    bottomBarViews.map { it.hide() }

    binding.progressBar.hide()
    // Retry forces a fresh load instead of reusing cached data.
    binding.errorView.action.setOnClickAction {
      viewModel.loadLiveSituation(force = true)
    }
    binding.errorView.hide()
    audioPlayer.setKeepScreenOn(requireActivity().window)
    audioPlayer.attachActivity(viewLifecycleOwner)
    // The collection runs in the view lifecycle scope; the Job is kept so onDestroyView can cancel
    // it explicitly.
    eventSubscription = viewLifecycleOwner.lifecycleScope.launch {
      audioPlayer.events().collect { handleAudioPlayerEvent(it) }
    }

    // The title is filled only on success; on loading and failure it stays invisible, as set
    // above.
    viewModel.userLevelsData.observe(viewLifecycleOwner, ResourceObserver { resource ->
      when (resource) {
        is Resource.Loading -> {}
        is Resource.Failure -> {}
        is Resource.Success -> {
          binding.titleText.setSpannableText(formatLsProgress())
              .fadeInWithDefaults()
        }
      }
    })

    viewModel.loadUserLevels()
    // Each state leaves only one of the progress bar, error view or list on screen.
    viewModel.liveSituationData.observe(viewLifecycleOwner, ResourceObserver { resource ->
      when (resource) {
        is Resource.Loading -> {
          binding.progressBar.fadeInWithDefaults()
          binding.errorView.fadeOutWithDefaults()
          binding.recyclerView.hide()
          bottomBarViews.map { it.hide() }
        }
        is Resource.Failure -> {
          binding.progressBar.hide()
          binding.errorView.setError(resource.throwable)
          binding.errorView.fadeInWithDefaults()
          binding.recyclerView.hide()
          bottomBarViews.map { it.hide() }
        }
        is Resource.Success -> {
          binding.progressBar.hide()
          binding.errorView.fadeOutWithDefaults()
          binding.recyclerView.fadeInWithDefaults()
          bottomBarViews.map { it.fadeInWithDefaults() }
          binding.recyclerView
              .setLayoutAndAdapter(chatAdapter)
              .addDivider(R.drawable.list_divider)
          binding.recyclerView.itemAnimator = FallThroughAnimator()
          // Posting delays setItems until after the adapter, divider and FallThroughAnimator are
          // attached and the current layout pass has run.
          binding.recyclerView.post {
            // Assumes that a Success resource carries a non-null payload; a null one would throw
            // here.
            chatAdapter.setItems(resource.payload!!.conversation)
          }
          // The audio button becomes usable only now, because setAudioToIdleState needs the loaded
          // conversation.
          setAudioToIdleState()

          // The button's selected state drives whether translations show; notifyDataSetChanged
          // rebinds every row so the change applies to all of them.
          binding.translation.setOnClickAction {
            binding.translation.toggleSelected()
            chatAdapter.setTranslationVisible(binding.translation.isSelected)
            chatAdapter.notifyDataSetChanged()
          }
        }
      }
    })
    // force is true, so a new load starts every time the view is created.
    viewModel.loadLiveSituation(force = true)
  }

  override fun onDestroyView() {
    // Cancelled before super so no player event reaches the binding after the view is gone.
    eventSubscription?.cancel()
    super.onDestroyView()
  }

  override fun onShown(activated: Boolean) {
    super.onShown(activated)
    viewModel.trackLevelShown(activated)
    activity.setSystemBarColors(
        statusBarColorRes = R.color.status_bar,
        isLightStatusBar = true,
        navBarColorRes = R.color.navigation_bar,
        isLightNavBar = false,
    )
  }
}
