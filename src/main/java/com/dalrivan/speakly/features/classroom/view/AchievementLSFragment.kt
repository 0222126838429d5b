package com.dalrivan.speakly.features.classroom.view

import android.os.Bundle
import com.dalrivan.speakly.features.classroom.view.databinding.FragmentAchievementLsBinding
import com.dalrivan.speakly.features.classroom.viewModel.AchievementLSViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayerEvent
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.FallThroughAnimator
import com.dalrivan.speakly.libraries.speaklyView.functions.addDivider
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setAchievementTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.toggleSelected
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AchievementLSFragment :
  BaseUIFragment<FragmentAchievementLsBinding>(FragmentAchievementLsBinding::inflate) {
  companion object {
    fun creator(chapter: Level, lsId: Long) =
        {
          AchievementLSFragment().withArguments(
              "DATA_CHAPTER" to chapter,
              "DATA_LS_ID" to lsId,
          )
        }
  }

  override val viewModel: AchievementLSViewModel by uiViewModel()
  private var eventSubscription: Disposable? = null
  private val audioPlayer: AudioPlayer by inject()
  /**
   * Created lazily because binding is only valid once the view exists; it keeps the translation
   * view so rows can read its selected state.
   */
  private val chatAdapter by lazy { LSChatAdapter(viewModel, binding.translation) }
  private val bottomBarViews by lazy {
    listOf(
        binding.divider,
        binding.audio,
        binding.translation,
    )
  }

  private fun handleAudioPlayerEvent(it: AudioPlayerEvent) {
    when (it) {
      is AudioPlayerEvent.LoadingStarted -> {
        // Listeners are cleared while loading so taps cannot queue a second playlist before
        // playback starts.
        binding.audio.setLoadingState().clearListeners()
      }
      is AudioPlayerEvent.AudioStarted -> {
        // While playing, a tap calls resume rather than restarting, keeping the current position
        // in the queue.
        binding.audio.setPlayingState().setOnClickAction { audioPlayer.resume() }
      }
      is AudioPlayerEvent.QueueFinished -> {
        setAudioToIdleState()
      }
      is AudioPlayerEvent.PlayerError -> {
        setAudioToIdleState()
      }
    }
  }
  private fun setAudioToIdleState() {
    // The URLs are captured when idle state is entered, so tapping play queues the conversation as
    // it stood then; a later reload refreshes them through another call here.
    val audioUrls = viewModel.liveSituation.conversation.map { it.audioUrl }
    binding.audio.setIdleState().setOnClickAction { this.audioPlayer.setPlaylist(audioUrls) }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.frameLayout.setOnClickAction { viewModel.onCloseClicked() }
    binding.titleText.makeInvisible()
    // The bottom bar stays hidden until the conversation loads successfully, and is hidden again
    // on every reload or failure.
    bottomBarViews.map { it.hide() }

    binding.progressBar.hide()
    binding.errorView.action.setOnClickAction {
      viewModel.loadLiveSituation(forced = true)
    }
    binding.errorView.hide()
    audioPlayer.attachWindow(requireActivity().window)
    audioPlayer.bindLifecycle(viewLifecycleOwner)
    // Events are moved to the main thread because the handler touches views; the subscription is
    // disposed in onDestroyView to avoid touching a destroyed binding.
    eventSubscription = audioPlayer.observeEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { handleAudioPlayerEvent(it) }

    viewModel.userLevelsData.observe(viewLifecycleOwner, ResourceObserver { resource ->
      when (resource) {
        is Resource.Loading -> {}
        is Resource.Failure -> {}
        is Resource.Success -> {
          // The title waits for user levels; loading and failure leave it invisible rather than
          // showing a partial title.
          binding.titleText.setAchievementTitle(achievementTitle())
              .fadeInWithDefaults()
        }
      }
    })

    viewModel.loadUserLevels()
    viewModel.liveSituationData.observe(viewLifecycleOwner, ResourceObserver { resource ->
      when (resource) {
        is Resource.Loading -> {
          binding.progressBar.fadeInWithDefaults()
          binding.errorView.fadeOutWithDefaults(goneOnEnd = true)
          binding.recyclerView.hide()
          bottomBarViews.map { it.hide() }
        }
        is Resource.Failure -> {
          binding.progressBar.hide()
          binding.errorView.setError(resource.throwable)
          binding.errorView.fadeInWithDefaults(afterAction = binding.errorView.action)
          binding.recyclerView.hide()
          bottomBarViews.map { it.hide() }
        }
        is Resource.Success -> {
          binding.progressBar.hide()
          binding.errorView.fadeOutWithDefaults(goneOnEnd = true)
          binding.recyclerView.fadeInWithDefaults()
          bottomBarViews.map { it.fadeInWithDefaults() }
          binding.recyclerView
              .setLayoutAndAdapter(chatAdapter)
              .addDivider(R.drawable.list_divider)
          binding.recyclerView.itemAnimator = FallThroughAnimator()
          // Items are set in a posted runnable, so they are applied only after the adapter and
          // item animator attached above are in place on the view.
          binding.recyclerView.post {
            chatAdapter.setItems(resource.payload.conversation)
          }
          setAudioToIdleState()

          // The listener is set again on each success, replacing the previous one, so repeated
          // loads do not stack toggles.
          binding.translation.setOnClickAction {
            binding.translation.toggleSelected()
            chatAdapter.setTranslationVisible(binding.translation.isSelected)
            // A full refresh is used because every visible row must show or hide its translation.
            chatAdapter.notifyDataSetChanged()
          }
        }
      }
    })
    // Forced on each view creation, so the conversation is fetched again rather than taken from an
    // earlier result.
    viewModel.loadLiveSituation(forced = true)
  }

  override fun onDestroyView() {
    // Disposed before super so no event reaches the handler after the view is released.
    eventSubscription?.dispose()
    super.onDestroyView()
  }

  override fun onShown2(activated: Boolean) {
    super.onShown2(activated)
    viewModel.trackLevelShown(activated)
    activity.applySystemBarColors(
        statusBarColor = R.color.status_bar,
        isLightStatusBar = true,
        navigationColor = R.color.navigation_bar,
        isListNavigationBar = false,
    )
  }
}
