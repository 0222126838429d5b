/*
 * Shows the end-of-exercise summary of a live situation: its first four conversation lines as chat
 * bubbles with per-word translations, an audio button that replays the conversation, and a finish
 * bottom sheet. onViewCreated wires everything in order: views and the in-app message host first,
 * then the audio player and its event stream, listeners, the idle audio button, the bubble texts
 * and finally the view model observers. Player events switch the audio button between its idle,
 * loading and animated states. The journey observer shows a points or streak message and opens the
 * finish sheet once, guarded by pendingFinish. The sheet's three actions are forwarded to the view
 * model.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationSummaryBinding
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationSummaryViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.feature.livesituation.ui.isCharacterName
import com.dalrivan.speakly.libraries.inAppMessages.InAppMessages
import com.dalrivan.speakly.libraries.inAppMessages.addPointsOrStreakMessageWithEndAction
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.TextPartViewHolder
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import com.dalrivan.speakly.libraries.inAppMessages.R as InAppMessagesR
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

class LiveSituationSummaryFragment :
    BaseUIFragment<FragmentLiveSituationSummaryBinding>(
        FragmentLiveSituationSummaryBinding::inflate
    ), LiveSituationFinishBottomSheet.ClickListener {

    override val viewModel: LiveSituationSummaryViewModel by lazy {
        LiveSituationSummaryFragmentSpecialInlinedUiViewModelClosure(this)() as LiveSituationSummaryViewModel
    }

    private val ls: LiveSituationFull by lazy {
        // requireArguments throws if the fragment has no arguments, and the cast throws if
        // "DATA_LS" is missing or of another type.
        requireArguments().get("DATA_LS") as LiveSituationFull
    }

    private val openedFrom: LiveSituationOpenedFrom by lazy {
        requireArguments().get("LIVE_SITUATION_OPENED_FROM") as LiveSituationOpenedFrom
    }

    private val audioPlayer: AudioPlayer by lazy(
        LiveSituationSummaryFragmentSpecialInlinedInjectDefaultClosure(null)
    )
    /**
     * Job collecting player events; it is tied to the view lifecycle and cancelled in
     * onDestroyView.
     */
    private var playerDisposable: Job? = null
    /**
     * Created in setupViews and cleared in onDestroyView; every use goes through ?. so calls after
     * the view is gone do nothing.
     */
    private var inAppMessages: InAppMessages? = null

    /**
     * Makes sure the finish sheet is opened at most once per journey message, by whichever of the
     * delayed post or the message end action runs first.
     */
    private var pendingFinish = true

    companion object {
        fun creatorFor(ls: LiveSituationFull, openedFrom: LiveSituationOpenedFrom): () -> LiveSituationSummaryFragment =
            LiveSituationSummaryFragmentCompanionCreatorClosure(ls, openedFrom)
    }

    /**
     * Worked example at a density where dpToPx returns its input, on a 1080 px wide screen: the
     * bot guideline begins at 80 + (1080 - 96) * 0.8 = 867 px, and the user guideline ends at 16 +
     * (1080 - 32) * 0.8 = 854 px.
     */
    private fun updateGuidelines() {
        // Chat bubbles may take up to 80% of the width left next to the avatar
        binding.apply {
            botChatFirst.guideline.setGuidelineBegin((dpToPx(80) + (screenSize().x - dpToPx(96)) * 0.8f).toInt())
            botChatSecond.guideline.setGuidelineBegin((dpToPx(80) + (screenSize().x - dpToPx(96)) * 0.8f).toInt())
            userChatFirst.guideline.setGuidelineEnd((dpToPx(16) + (screenSize().x - dpToPx(32)) * 0.8f).toInt())
            userChatSecond.guideline.setGuidelineEnd((dpToPx(16) + (screenSize().x - dpToPx(32)) * 0.8f).toInt())
        }
    }

    private fun setupStudyText(
        ls: LiveSituationFull,
        studyText: StudyTextView,
        translation: TextView,
        conversationText: String,
        convTranslation: String?,
    ) {
        // Splits on single spaces only, so consecutive spaces inside the text yield empty parts
        // that are still added as text parts.
        val words = conversationText.trim { it <= ' ' }.split(" ")
        val tmpTextParts: ArrayList<StudyText.TextPart> = arrayListOf()
        for (i in words.indices) {
            val word = words[i]
            // Translation lookup key: lowercase word without punctuation
            val wordKey = words[i].lowercase(Locale.getDefault()).trim { it <= ' ' }
                .replace(Regex("[\\Q][(){},.;!?<>%¡¿\\E]"), "")
            val tmpTranslations = ls.wordTranslations[wordKey]
            // A word with no entry gets an empty list; each entry is read as a pair, so it must
            // hold at least two elements or the index access throws.
            val realTranslations = arrayListOf<TextTranslation>().apply {
                tmpTranslations?.forEach {
                    add(TextTranslation(it[0], it[1]))
                }
            }
            tmpTextParts.add(
                StudyText.TextPart(word, realTranslations),
            )
        }
        studyText.setTexts(tmpTextParts)
        studyText.setTextJustify(StudyTextView.TextJustify.START)
        translation.text = convTranslation
        translation.show()
    }

    private fun setAudioToIdleState() {
        // Captured when the button becomes idle; a tap queues every conversation audio, not only
        // the four lines shown.
        val demoAudios = ls.conversation.map { it.audioUrl }
        binding.actionAudio.staticImage().setOnClickAction {
            audioPlayer.setUrlsQueue(ArrayList(demoAudios))
        }
    }

    /**
     * Reads indexes 0 to 3 with the throwing [] operator, so the conversation must have at least
     * four entries. Bubbles alternate bot, user, bot, user.
     */
    private fun setupConversationTexts() {
        setupStudyText(
            ls,
            binding.botChatFirst.tvMessage,
            binding.botChatFirst.tvTranslation,
            ls.conversation[0].text,
            ls.conversation.getOrNull(0)?.textTranslation,
        )
        setupStudyText(
            ls,
            binding.userChatFirst.tvMessage,
            binding.userChatFirst.tvTranslation,
            ls.conversation[1].text,
            ls.conversation.getOrNull(1)?.textTranslation,
        )
        setupStudyText(
            ls,
            binding.botChatSecond.tvMessage,
            binding.botChatSecond.tvTranslation,
            ls.conversation[2].text,
            ls.conversation.getOrNull(2)?.textTranslation,
        )
        setupStudyText(
            ls,
            binding.userChatSecond.tvMessage,
            binding.userChatSecond.tvTranslation,
            ls.conversation[3].text,
            ls.conversation.getOrNull(3)?.textTranslation,
        )
        setPersonAvatar(binding.botChatFirst.ivAvatar, ls.person)
        setPersonAvatar(binding.botChatSecond.ivAvatar, ls.person)
    }

    /**
     * Chooses between two fixed drawables based on whether the person's name is a character's.
     */
    private fun setPersonAvatar(view: ImageView, person: LiveSituationFull.Person) {
        view.setImageResource(
            if (isCharacterName(person.name)) {
                R.drawable.b
            } else {
                R.drawable.a
            }
        )
    }

    /**
     * The close icon calls onEnter on the view model, and a tap on the title calls finish.
     */
    private fun setupListeners() {
        binding.apply {
            toolbar.ivClose.setOnClickAction {
                viewModel.onEnter()
            }
            title.setOnClickAction {
                viewModel.finish()
            }
        }
    }

    private fun setupObservers() {
        viewModel.run {
            // Each journey value that OnceObserver passes on starts the points or streak message
            // and the delayed finish sheet.
            getJourney().observe(viewLifecycleOwner, OnceObserver(::showInAppMessage))
            getCanFinish().observe(viewLifecycleOwner, LiveSituationSummaryFragmentSamAndroidxLifecycleObserverClosure0 {
                // Only an explicit true opens the sheet; false and null are ignored.
                if (it == true) showFinishBottomSheet()
            })
        }
    }

    private fun setupPlayer() {
        audioPlayer.apply {
            setKeepScreenOn(requireActivity().window)
            attachActivity(viewLifecycleOwner)
            // Events are collected on the main thread because the handler changes views.
            playerDisposable = viewLifecycleOwner.lifecycleScope.launch {
                events().collect(::handleAudioPlayerEvent)
            }
        }
    }

    /**
     * Must run before setupObservers, because showInAppMessage relies on inAppMessages, which is
     * created here.
     */
    private fun setupViews() {
        inAppMessages = InAppMessages(requireActivity())
        activity.applySystemBars(
            statusBarColorRes = ViewR.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = ViewR.color.d0,
            lightNavigationBar = true
        )
        binding.actionAudio.staticImage()
        updateGuidelines()

        // Bot bubbles use dark text with g0 dots and underline, while user bubbles use w0 text and
        // underline with f0 dots.
        binding.botChatFirst.tvMessage.apply {
            textColor = ViewR.color.H
            dotsColor = ViewR.color.g0
            underLineColor = ViewR.color.g0
            textPartType = TextPartViewHolder.Type.TYPE2
            setNewTranslationLayout(true)
            setTranslationHighLightTransparent(true)
        }

        binding.userChatFirst.tvMessage.apply {
            textColor = ViewR.color.w0
            dotsColor = ViewR.color.f0
            underLineColor = ViewR.color.w0
            textPartType = TextPartViewHolder.Type.TYPE2
            setNewTranslationLayout(true)
            setTranslationHighLightTransparent(true)
        }

        binding.botChatSecond.tvMessage.apply {
            textColor = ViewR.color.H
            dotsColor = ViewR.color.g0
            underLineColor = ViewR.color.g0
            textPartType = TextPartViewHolder.Type.TYPE2
            setNewTranslationLayout(true)
            setTranslationHighLightTransparent(true)
        }

        binding.userChatSecond.tvMessage.apply {
            textColor = ViewR.color.w0
            dotsColor = ViewR.color.f0
            underLineColor = ViewR.color.w0
            textPartType = TextPartViewHolder.Type.TYPE2
            setNewTranslationLayout(true)
            setTranslationHighLightTransparent(true)
        }

        binding.botChatFirst.tvTranslation.show()
        binding.userChatFirst.tvTranslation.show()
        binding.botChatSecond.tvTranslation.show()
        binding.userChatSecond.tvTranslation.show()
    }

    private fun showFinishBottomSheet() {
        val sheet = LiveSituationFinishBottomSheet().apply {
            clickListener = this@LiveSituationSummaryFragment
            // The option to practise another exercise is hidden only when the screen was opened
            // from the study area.
            setHidePracticeOtherExercise(openedFrom == LiveSituationOpenedFrom.StudyArea)
        }
        sheet.show(childFragmentManager, sheet.tag)
    }

    private fun showInAppMessage(journey: UserJourney) {
        // Whichever runs first, the 200 ms post or the message end action, clears the flag and
        // opens the sheet; the other then finds it false. The post also needs the fragment to be
        // visible.
        pendingFinish = true
        binding.container.postDelayed({
            if (isVisible && pendingFinish) {
                pendingFinish = false
                showFinishBottomSheet()
            }
        }, 200)

        val dailyGoal = journey.goal
        val currentPoints = journey.dailyPoints

        // The daily goal was reached by the points of this exercise
        val reachedTarget = currentPoints >= dailyGoal
        // Example with goal 20: 21 points gives 21 >= 20 and 18 < 20, so the goal was crossed and
        // the streak message plays. 25 points gives 22 < 20 false, so the plain points message is
        // shown. 19 points fails the first test.
        val reachedThePointBeforeTarget = currentPoints - 3 < dailyGoal

        if (reachedTarget && reachedThePointBeforeTarget) {
            playSound(Sound.NEW_REACHED_DAILY_GOAL)
            inAppMessages?.addPointsOrStreakMessageWithEndAction(
                journey.streaks.toString(),
                isStreak = true,
                marginDp = 5
            ) {
                if (pendingFinish) {
                    pendingFinish = false
                    showFinishBottomSheet()
                }
            }
        } else {
            inAppMessages?.addPointsOrStreakMessageWithEndAction(
                "3",
                isStreak = false,
                marginDp = 5
            ) {
                if (pendingFinish) {
                    pendingFinish = false
                    showFinishBottomSheet()
                }
            }
        }
    }

    private fun handleAudioPlayerEvent(event: AudioPlayerEvent) {
        // LoadingStarted removes the button's listeners so taps are ignored while loading. Queue
        // end and errors both bring back the idle button and its replay click. Other events change
        // nothing.
        when (event) {
            is AudioPlayerEvent.LoadingStarted -> binding.actionAudio.loading().clearListeners()
            is AudioPlayerEvent.AudioStarted -> binding.actionAudio.animated().setOnClickAction {
                audioPlayer.play2()
            }

            is AudioPlayerEvent.QueueFinished -> setAudioToIdleState()
            is AudioPlayerEvent.PlayerError -> setAudioToIdleState()
            else -> {}
        }
    }

    override fun onPrimaryAction() = viewModel.navigateBack()

    override fun onSecondaryAction() = viewModel.navigateNext()

    override fun onTertiaryAction() {
        // Fades out the in-app message view, if it is still attached to the activity, and then
        // removes it from the message root before the view model is told.
        activity?.findViewById<View>(InAppMessagesR.id.e)?.let { messageView ->
            messageView.fadeOutWithDefaults {
                inAppMessages?.rootView?.removeView(messageView)
            }
        }
        viewModel.onSummaryClicked()
    }

    override fun onDestroyView() {
        // Cancelled first so no late player event touches the binding after the views are reset.
        playerDisposable?.cancel()
        // Resets the four study text views before super.onDestroyView, while the binding is still
        // reachable.
        binding.botChatFirst.tvMessage.reset()
        binding.userChatFirst.tvMessage.reset()
        binding.botChatSecond.tvMessage.reset()
        binding.userChatSecond.tvMessage.reset()
        inAppMessages = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: observers come last, so journey and finish callbacks only run once
        // the bubbles, player and in-app message host are set up.
        setupViews()
        setupPlayer()
        setupListeners()
        setAudioToIdleState()
        setupConversationTexts()
        setupObservers()
    }
}
