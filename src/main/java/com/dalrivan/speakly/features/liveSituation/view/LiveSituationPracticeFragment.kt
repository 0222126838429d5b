/*
 * Runs a short spoken dialogue exercise from a LiveSituationFull. Two bot lines and two learner
 * answers appear as chat bubbles, and a bottom answer panel lets the learner preview a
 * translation, reveal the answer in stages, record speech and hear the model audio. Taps and the
 * record button go to the view model, whose stateData changes are rendered in setUpObservables,
 * which in turn starts audio playback. Player events come back through handleAudioEvent into
 * resetAudioControls. currentAnswerIndex is shared state naming the conversation line that is
 * playing, and the two shown flags decide whether bubble audio controls may be reset.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationPracticeBinding
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationPracticeViewModel
import com.dalrivan.speakly.features.liveSituation.viewModel.VrIncorrectReason
import com.dalrivan.speakly.libraries.androidUtils.hasPermission
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.audioutils.vr.VrResult
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.feature.livesituation.ui.isCharacterName
import com.dalrivan.speakly.libraries.androidUtils.getPluralString
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.SentenceData
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.colorOf
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requestPermissionsSafe
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showShortToastRes
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.SpeakCardTextState
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.SpeakCardTextViewHolder
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.TextPartViewHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import org.koin.android.ext.android.inject
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyR

/**
 * A BaseUIFragment whose binding is inflated with FragmentLiveSituationPracticeBinding. The
 * bubbles botMessage1, userMessage1, botMessage2 and userMessage2 show conversation entries 0 to
 * 3, so the conversation list needs at least four entries.
 */
class LiveSituationPracticeFragment :
    BaseUIFragment<FragmentLiveSituationPracticeBinding>(FragmentLiveSituationPracticeBinding::inflate) {
    companion object {
        /**
         * Callers get a no-argument factory typed to return this fragment, built from the given
         * live situation.
         */
        fun creator(ls: LiveSituationFull): () -> LiveSituationPracticeFragment {
            return LiveSituationPracticeFragmentCompanionCreatorClosure(ls)
        }
    }

    /**
     * Provided through uiViewModel. Button actions such as answer, reveal, continue, next and
     * recording are forwarded to it, and its stateData drives the views.
     */
    override val viewModel: LiveSituationPracticeViewModel by uiViewModel()
    /**
     * Injected with Koin and used both for the bot lines and for the model answers.
     */
    private val audioPlayer: AudioPlayer by inject()
    /**
     * Read lazily on first use from the fragment arguments under the key DATA_LS. requireArguments
     * throws if no arguments are set, and the cast fails if the value is missing or of another
     * type.
     */
    private val liveSituationData: LiveSituationFull by lazy { requireArguments().get("DATA_LS") as LiveSituationFull }
    /**
     * Job of the player-event collection, kept so onDestroyView can cancel it.
     */
    private var playerDisposable: Job? = null
    /**
     * True while the first bot bubble shows its text instead of its audio controls.
     * toggleFirstBotMessage flips it, and resetFirstBubble leaves the bubble alone while it is
     * true.
     */
    private var firstBotMessageShown: Boolean = false
    /**
     * Same role as firstBotMessageShown, for the second bot bubble.
     */
    private var secondBotMessageShown: Boolean = false
    /**
     * Chooses between two answer-panel layouts. When true, the learner records and reveals with
     * the reveal button and taps. When false, hint and show-answer buttons and the model audio are
     * offered instead.
     */
    private var isInteractive: Boolean = true
    /**
     * Index into the conversation of the line whose audio is playing, or -1 when none. 0 and 2 are
     * the bot lines in the bubbles; 1 and 3 are the learner answers, played through actionAudio.
     * The tap handlers compare against it to decide between stopping and playing.
     */
    private var currentAnswerIndex = -1

    /**
     * With a non-null result, each matched text part is fed to the study text as a VR result with
     * confidence 1f, then the view is switched to its matched state. A null result leaves the view
     * untouched.
     */
    private fun showVrMatchResult(result: VrMatchResult?) {
        if (result != null) {
            binding.answerPanel.tvStudyText.applyVrResults(result.matchedTextParts.map { VrResult(it, 1f) })
            binding.answerPanel.tvStudyText.setSpeakCardState(SpeakCardTextState.MATCHED_AGAINST_VR_RESULTS)
        }
    }

    // Message bubbles take 80% of the width left beside the avatar and margins
    private fun adjustGuidelines() {
        // Example with a 400 px wide screen and a density where 1.dp is 1 px: (400 - 96) * 0.8 +
        // 80 = 323.2, truncated to 323 from the start edge for both bot bubbles.
        val botGuideline = (screenSize().x - 96.dp) * 0.8f + 80.dp
        binding.botMessage1.guideline.setGuidelineBegin(botGuideline.toInt())
        binding.botMessage2.guideline.setGuidelineBegin(botGuideline.toInt())

        // Same width: (400 - 32) * 0.8 + 16 = 310.4, so both user bubbles get a guideline 310 px
        // from the end edge.
        val userGuideline = (screenSize().x - 32.dp) * 0.8f + 16.dp
        binding.userMessage1.guideline.setGuidelineEnd(userGuideline.toInt())
        binding.userMessage2.guideline.setGuidelineEnd(userGuideline.toInt())
    }

    private fun setUpNothing() {
    }

    private fun requireLiveSituation() = liveSituationData

    private fun requireAudioPlayer() = audioPlayer

    /**
     * Finishing the queue, finishing one audio and a player error all restore the controls the
     * same way. Any other event is ignored.
     */
    private fun handleAudioEvent(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.QueueFinished -> {
                resetAudioControls()
            }
            is AudioPlayerEvent.AudioFinished -> {
                resetAudioControls()
            }
            is AudioPlayerEvent.PlayerError -> {
                resetAudioControls()
            }
            else -> {
            }
        }
    }

    /**
     * Checked on each press of the record button rather than once at setup.
     */
    private fun hasRecordPermission(): Boolean = requireContext().hasPermission(Manifest.permission.RECORD_AUDIO)

    /**
     * The avatar depends on isCharacterName applied to the person's name: a match gets the
     * alternate drawable, anything else gets the default one.
     */
    private fun setAvatar(imageView: ImageView, person: LiveSituationFull.Person) {
        val res = if (isCharacterName(person.name)) {
            R.drawable.avatar_alternate
        } else {
            R.drawable.avatar_default
        }
        imageView.setImageResource(res)
    }

    /**
     * Splits on single spaces after trimming, and each token becomes one text part displayed as
     * written, punctuation included. Two spaces in a row give an empty token, which is still added
     * as a part.
     */
    private fun setSentenceTexts(liveSituationData: LiveSituationFull, textView: StudyTextView, sentence: String) {
        val split = sentence.trim { it <= ' ' }.split(" ").toTypedArray()
        val fragments: MutableList<StudyText.TextPart> = ArrayList<StudyText.TextPart>()
        for (s in split) {
            // Punctuation is stripped before the word is looked up
            val word = s.lowercase(Locale.getDefault()).trim { it <= ' ' }
                .replace(Regex("[\\Q][(){},.;!?<>%\u00a1\u00bf\\E]"), "")
            // A word missing from the map yields null, which leaves the part with an empty
            // translation list.
            val translations = liveSituationData.wordTranslations[word]
            val textTranslations: MutableList<TextTranslation> = mutableListOf()
            translations?.forEach {
                // Each translation entry is read by position, so it must hold at least two
                // elements; the first and second are passed to TextTranslation in that order.
                textTranslations.add(TextTranslation(it[0], it[1]))
            }
            fragments.add(StudyText.TextPart(s, textTranslations))
        }
        textView.setTexts(fragments)
        textView.setTextJustify(StudyTextView.TextJustify.START)
    }

    /**
     * Same lookup and part building as setSentenceTexts, but tokens come from the answer's word
     * list. No splitting happens, so each part is exactly one word entry.
     */
    private fun setWordTexts(liveSituationData: LiveSituationFull, textView: StudyTextView, words: List<SentenceData.Word>) {
        val split = words.map { it.word }
        val fragments: MutableList<StudyText.TextPart> = ArrayList<StudyText.TextPart>()
        for (s in split) {
            // Punctuation is stripped before the word is looked up
            val word = s.lowercase(Locale.getDefault()).trim { it <= ' ' }
                .replace(Regex("[\\Q][(){},.;!?<>%\u00a1\u00bf\\E]"), "")
            val translations = liveSituationData.wordTranslations[word]
            val textTranslations: MutableList<TextTranslation> = mutableListOf()
            translations?.forEach {
                textTranslations.add(TextTranslation(it[0], it[1]))
            }
            fragments.add(StudyText.TextPart(s, textTranslations))
        }
        textView.setTexts(fragments)
        textView.setTextJustify(StudyTextView.TextJustify.START)
    }

    /**
     * Builds the answer as a speak card. visibly is checked first, so a visible token becomes a
     * StudyWord even if it is punctuation; the rest become Punctuation when hasPunctuation is true
     * and RegularWord otherwise. isFull chooses the fully revealed state over the first partial
     * reveal.
     */
    private fun setSpeakCardWords(words: List<SentenceData.Word>, isFull: Boolean = false) {
        val sourceWords = ArrayList<StudyText.SpeakCardText.Part>(words.size)
        for (w in words) {
            sourceWords.add(
                if (w.visibly) StudyText.SpeakCardText.Part.StudyWord(w.word)
                else if (w.word.hasPunctuation()) StudyText.SpeakCardText.Part.Punctuation(w.word)
                else StudyText.SpeakCardText.Part.RegularWord(w.word)
            )
        }

        val studyText = StudyText.SpeakCardText(sourceWords)
        binding.answerPanel.tvStudyText.setText(studyText)
        binding.answerPanel.tvStudyText.setTextJustify(StudyTextView.TextJustify.START)
        binding.answerPanel.tvStudyText.setSpeakCardState(if (isFull) SpeakCardTextState.FULLY_REVELED else SpeakCardTextState.PARTIALLY_REVEALED_1)
    }

    /**
     * Runs when playback ends or fails. The record button is enabled again at full opacity, the
     * view model is told to showPreview, and the visual of the line that was playing is stopped: a
     * bot bubble for 0 or 2, the answer audio icon for 1 or 3. Clearing the index to -1 last means
     * the next tap on any audio starts playback instead of stopping it.
     */
    private fun resetAudioControls() {
        binding.answerPanel.btnRecord.isEnabled = true
        binding.answerPanel.btnRecord.alpha = 1f
        viewModel.showPreview()
        when (currentAnswerIndex) {
            0 -> {
                resetFirstBubble()
            }
            1 -> {
                binding.answerPanel.actionAudio.staticImage()
            }
            2 -> {
                resetSecondBubble()
            }
            3 -> {
                binding.answerPanel.actionAudio.staticImage()
            }
        }
        currentAnswerIndex = -1
    }

    /**
     * Plays the model answer for the step and marks it as current. The record button stays
     * disabled at 0.6 opacity until resetAudioControls runs on the player's finish or error event.
     */
    private fun playAnswerStep(step: LiveSituationPracticeViewModel.Step) {
        // Both bubbles are reset first so no bubble keeps animating while the answer plays. A
        // bubble whose text is shown is skipped by these calls.
        resetFirstBubble()
        resetSecondBubble()
        currentAnswerIndex = step.answerIndex
        audioPlayer.play2(requireLiveSituation().conversation[step.answerIndex].audioUrl, true)
        binding.answerPanel.actionAudio.animated()
        binding.answerPanel.btnRecord.isEnabled = false
        binding.answerPanel.btnRecord.alpha = 0.6f
    }

    private fun playStepIntro(step: LiveSituationPracticeViewModel.Step) {
        resetFirstBubble()
        resetSecondBubble()
        currentAnswerIndex = step.answerIndex - 1
        audioPlayer.play2(requireLiveSituation().conversation[step.answerIndex - 1].audioUrl, true)
        // Only FIRST and SECOND switch a bubble to its playing animation; any other step plays the
        // audio with no bubble change.
        when (step) {
            LiveSituationPracticeViewModel.Step.FIRST -> {
                binding.botMessage1.ivAudioIdle.hide()
                binding.botMessage1.lottieAudio.show().playAnimation()
                binding.botMessage1.ivAudio.setImageResource(R.drawable.ic_audio_playing)
            }
            LiveSituationPracticeViewModel.Step.SECOND -> {
                binding.botMessage2.ivAudioIdle.hide()
                binding.botMessage2.lottieAudio.show().playAnimation()
                binding.botMessage2.ivAudio.setImageResource(R.drawable.ic_audio_playing)
            }
            else -> {
            }
        }
    }

    /**
     * Fixed mapping of conversation entries 0 to 3 onto the four bubbles. Both bot bubbles use the
     * same person's avatar.
     */
    private fun setConversationTexts(liveSituationData: LiveSituationFull) {
        setSentenceTexts(liveSituationData, binding.botMessage1.tvMessage, liveSituationData.conversation[0].text)
        setSentenceTexts(liveSituationData, binding.userMessage1.tvMessage, liveSituationData.conversation[1].text)
        setSentenceTexts(liveSituationData, binding.botMessage2.tvMessage, liveSituationData.conversation[2].text)
        setSentenceTexts(liveSituationData, binding.userMessage2.tvMessage, liveSituationData.conversation[3].text)
        setAvatar(binding.botMessage1.ivAvatar, liveSituationData.person)
        setAvatar(binding.botMessage2.ivAvatar, liveSituationData.person)
    }

    private fun setUpObservables() {
        // A finish event stops any audio still playing.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            audioPlayer.stop()
        }
        viewModel.stateData.observe(viewLifecycleOwner, { state ->
            updateStepViews(state.step)
            when (state) {
                is LiveSituationPracticeViewModel.State.BotSpeaks -> {
                    binding.answerPanel.tvStatus.hide()
                    binding.answerPanel.tvStudyText.hide()
                    binding.answerPanel.btnRecord.hide()
                    binding.answerPanel.progressAnalyzing.hide()
                    binding.answerPanel.btnNext.hide()
                    binding.answerPanel.btnContinue.hide()
                    binding.answerPanel.actionAudio.hide()
                    binding.answerPanel.tvTranslation.show()
                    binding.answerPanel.previewIcon.show()
                    binding.answerPanel.btnAnswer.show()
                    binding.answerPanel.previewLabel.show()
                    binding.answerPanel.root.hide()
                    playStepIntro(state.step)
                }
                is LiveSituationPracticeViewModel.State.PreviewInput -> {
                    // The preview shows the answer's translation at 18sp aligned to the start. The
                    // Answer state later shrinks it to 15sp, centred above the study text.
                    binding.answerPanel.tvTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    binding.answerPanel.tvTranslation.gravity = Gravity.START
                    binding.answerPanel.tvTranslation.text = state.conversationItem.textTranslation
                    binding.answerPanel.root.show()
                    binding.answerPanel.tvStatus.hide()
                    binding.answerPanel.tvStudyText.hide()
                    binding.answerPanel.btnRecord.hide()
                    binding.answerPanel.progressAnalyzing.hide()
                    binding.answerPanel.btnNext.hide()
                    binding.answerPanel.btnContinue.hide()
                    binding.answerPanel.actionAudio.hide()
                    binding.answerPanel.tvTranslation.show()
                    binding.answerPanel.previewIcon.show()
                    binding.answerPanel.btnAnswer.show()
                    binding.answerPanel.previewLabel.show()
                }
                is LiveSituationPracticeViewModel.State.Answer -> {
                    binding.answerPanel.tvTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    binding.answerPanel.tvTranslation.gravity = Gravity.CENTER_HORIZONTAL
                    binding.answerPanel.tvTranslation.text = state.conversationItem.textTranslation
                    // The speak card starts in the first partial reveal; the reveal branches below
                    // then set the state that matches state.reveal.
                    setSpeakCardWords(state.answerWords, false)
                    binding.answerPanel.root.show()
                    binding.answerPanel.previewIcon.hide()
                    binding.answerPanel.btnAnswer.hide()
                    binding.answerPanel.previewLabel.hide()
                    binding.answerPanel.actionAudio.hide()
                    binding.answerPanel.tvStatus.show()
                    binding.answerPanel.tvTranslation.show()
                    binding.answerPanel.tvStudyText.show()
                    binding.answerPanel.btnRecord.setVisibleState(isInteractive)

                    // Interactive mode offers a reveal button and a tap on the study text.
                    // Otherwise hint and show-answer buttons appear, with the show-answer button
                    // styled primary at the first stage and secondary at the second.
                    when (state.reveal) {
                        LiveSituationPracticeViewModel.Reveal.PARTIALLY_1 -> {
                            binding.answerPanel.btnShowHint.setVisibleState(!isInteractive)
                            binding.answerPanel.btnShowAnswer.setVisibleState(!isInteractive)
                            binding.answerPanel.btnShowAnswer.setBackgroundResource(SpeaklyR.drawable.bg_reveal_button_primary)
                            binding.answerPanel.btnShowAnswer.setTextColor(colorOf(SpeaklyR.color.text_secondary))
                            binding.answerPanel.btnReveal.setVisibleState(isInteractive)
                            binding.answerPanel.btnContinue.hide()
                            binding.answerPanel.btnReveal.setText(SpeaklyR.string.reveal_more)

                            binding.answerPanel.tvStudyText.setSpeakCardState(SpeakCardTextState.PARTIALLY_REVEALED_1)
                            binding.answerPanel.tvStudyText.setTextJustify(StudyTextView.TextJustify.START)
                            showInstructionText(SpeaklyR.string.answer_hint_partial)
                            if (isInteractive) {
                                // The tap action object is given this fragment, and it is set
                                // again each time this state is rendered.
                                binding.answerPanel.tvStudyText.setOnClickAction(
                                    LiveSituationPracticeFragmentSetUpObservablesClosure2x1(this)
                                )
                            }
                        }

                        LiveSituationPracticeViewModel.Reveal.PARTIALLY_2 -> {
                            binding.answerPanel.btnShowHint.hide()
                            binding.answerPanel.btnShowAnswer.setVisibleState(!isInteractive)
                            binding.answerPanel.btnShowAnswer.setBackgroundResource(SpeaklyR.drawable.bg_reveal_button_secondary)
                            binding.answerPanel.btnShowAnswer.setTextColor(colorOf(SpeaklyR.color.light))
                            binding.answerPanel.btnReveal.setVisibleState(isInteractive)
                            binding.answerPanel.btnContinue.hide()
                            binding.answerPanel.btnReveal.setText(SpeaklyR.string.reveal_full)
                            binding.answerPanel.tvStudyText.setSpeakCardState(SpeakCardTextState.PARTIALLY_REVEALED_2)
                            binding.answerPanel.tvStudyText.setTextJustify(StudyTextView.TextJustify.START)
                            showInstructionText(SpeaklyR.string.answer_hint_partial)
                            if (isInteractive) {
                                binding.answerPanel.tvStudyText.setOnClickAction(
                                    LiveSituationPracticeFragmentSetUpObservablesClosure2x2(this)
                                )
                            }
                        }

                        // At full reveal, tap actions are cleared. Interactive mode just shows the
                        // whole card and a continue button. The other mode swaps in word texts
                        // with translations and plays the model answer right away.
                        LiveSituationPracticeViewModel.Reveal.FULL -> {
                            binding.answerPanel.btnShowHint.hide()
                            binding.answerPanel.btnShowAnswer.hide()
                            binding.answerPanel.btnNext.setVisibleState(!isInteractive)
                            binding.answerPanel.actionAudio.setVisibleState(!isInteractive)
                            binding.answerPanel.btnReveal.hide()
                            binding.answerPanel.btnContinue.setVisibleState(isInteractive)
                            binding.answerPanel.tvStudyText.clearListeners()
                            if (isInteractive) {
                                binding.answerPanel.tvStudyText.setSpeakCardState(SpeakCardTextState.FULLY_REVELED)
                                binding.answerPanel.tvStudyText.setTextJustify(StudyTextView.TextJustify.START)
                            } else {
                                setWordTexts(requireLiveSituation(), binding.answerPanel.tvStudyText, state.answerWords)
                                binding.answerPanel.actionAudio.show()
                                playAnswerStep(state.step)
                            }
                            showInstructionText(if (isInteractive) SpeaklyR.string.answer_hint_full else SpeaklyR.string.answer_listen)
                        }

                        else -> {
                        }
                    }
                }
                is LiveSituationPracticeViewModel.State.Recording -> {
                    binding.answerPanel.btnContinue.hide()
                    binding.answerPanel.btnReveal.hide()
                    binding.answerPanel.progressAnalyzing.hide()
                    binding.answerPanel.actionAudio.hide()
                    // A NO_SOUND warning from the recorder swaps the message. Either text is shown
                    // in error style, which also shows the recording indicator.
                    val text = when (state.warning) {
                        VoiceRecorder.Warning.NO_SOUND -> SpeaklyR.string.recording_no_sound
                        else -> SpeaklyR.string.recording_in_progress
                    }
                    showInstructionText(text, true)
                    binding.answerPanel.tvStatus.show()
                }
                is LiveSituationPracticeViewModel.State.Analyzing -> {
                    showInstructionText(SpeaklyR.string.analyzing)
                    binding.answerPanel.btnRecord.hide()
                    binding.answerPanel.btnNext.hide()
                    binding.answerPanel.actionAudio.hide()
                    binding.answerPanel.progressAnalyzing.show()
                    binding.answerPanel.tvStatus.show()
                }
                is LiveSituationPracticeViewModel.State.TryAgain -> {
                    showVrMatchResult(state.matchResult)
                    // Only a RecordingError that finished with NO_SOUND or ERROR counts as a
                    // failed recording. Any other reason, including a null result from the cast,
                    // goes to the attempts message.
                    when ((state.reason as? VrIncorrectReason.RecordingError)?.state) {
                        VoiceRecorder.FinishState.NO_SOUND,
                        VoiceRecorder.FinishState.ERROR -> {
                            showInstructionText(SpeaklyR.string.recording_failed)
                        }
                        else -> {
                            // Example: attempts 2 shows the attempts_left plural for 2, and
                            // attempts 3 shows the full-answer hint. Values outside 0 to 3 leave
                            // the status text as it was.
                            when (state.attempts) {
                                0 -> showStatusText(getString(SpeaklyR.string.try_again))
                                1,
                                2 -> showStatusText(getPluralString(SpeaklyR.plurals.attempts_left, state.attempts))
                                3 -> showStatusText(getString(SpeaklyR.string.answer_hint_full))
                            }
                        }
                    }
                    binding.answerPanel.progressAnalyzing.hide()
                    binding.answerPanel.btnRecord.show()
                    binding.answerPanel.btnContinue.show()
                    binding.answerPanel.actionAudio.show()
                    // After each failed try the model answer is played again, which also disables
                    // recording until the audio ends.
                    playAnswerStep(state.step)
                }
                is LiveSituationPracticeViewModel.State.EndOfStep -> {
                    // Tap actions are removed and the answer is redrawn as plain word texts with
                    // translations, replacing the speak card.
                    binding.answerPanel.tvStudyText.clearListeners()
                    setWordTexts(requireLiveSituation(), binding.answerPanel.tvStudyText, state.answerWords)
                    binding.answerPanel.btnReveal.hide()
                    binding.answerPanel.btnContinue.hide()
                    binding.answerPanel.btnRecord.hide()
                    binding.answerPanel.progressAnalyzing.hide()
                    binding.answerPanel.btnNext.show()
                    binding.answerPanel.actionAudio.show()
                    playAnswerStep(state.step)
                    // Checks run in order, so a matching recording shows answer_listen even on the
                    // final step. situation_completed appears only when there is no match.
                    val textRes = when {
                        state.matchResult?.speechMatchesText == true -> SpeaklyR.string.answer_listen
                        state.isFinal -> SpeaklyR.string.situation_completed
                        else -> SpeaklyR.string.next_step
                    }
                    showInstructionText(textRes)
                }
                is LiveSituationPracticeViewModel.State.EndOfExercise -> {
                    binding.answerPanel.root.hide()
                    // Results open after 1000 ms, and only if the fragment is still visible by
                    // then, so leaving the screen during the delay skips them.
                    binding.container.postDelayed({
                        if (isVisible) {
                            viewModel.onShowResults()
                        }
                    }, 1000)
                }
            }
        })
    }

    private fun setupListeners() {
        // The close button forwards to viewModel.onEnter.
        binding.toolbar.btnClose.setOnClickAction {
            viewModel.onEnter()
        }
        binding.botMessage1.btnToggleMessage.setOnClickAction {
            toggleFirstBotMessage()
        }
        binding.botMessage2.btnToggleMessage.setOnClickAction {
            toggleSecondBotMessage()
        }
        binding.botMessage1.llAudio.setOnClickAction {
            onFirstStepAudio()
        }
        binding.botMessage2.llAudio.setOnClickAction {
            onSecondStepAudio()
        }
        binding.answerPanel.btnAnswer.setOnClickAction {
            viewModel.showAnswer()
        }
        binding.answerPanel.btnReveal.setOnClickAction {
            viewModel.revealAnswer()
        }
        binding.answerPanel.btnContinue.setOnClickAction {
            viewModel.finishStep()
        }
        binding.answerPanel.actionAudio.setOnClickAction {
            onActionAudioClick()
        }
        binding.answerPanel.btnNext.setOnClickAction {
            viewModel.advanceStep()
        }
        // The hint button and btnReveal both take the next reveal step, while btnShowAnswer passes
        // true to revealAnswer.
        binding.answerPanel.btnShowHint.setOnClickAction {
            viewModel.revealAnswer()
        }
        binding.answerPanel.btnShowAnswer.setOnClickAction {
            viewModel.revealAnswer(true)
        }
        // Press-and-hold recording: pressing starts recognition and releasing calls stopRecording.
        binding.answerPanel.btnRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    viewModel.stopRecording()
                    binding.answerPanel.btnRecord.isPressed = false
                    true
                }
                // Returning true on press is what makes the view receive the later ACTION_UP. Any
                // playing audio is stopped first, so playback is not running while recognition
                // starts.
                MotionEvent.ACTION_DOWN -> {
                    if (hasRecordPermission()) {
                        if (audioPlayer.isPlaying) {
                            audioPlayer.stop()
                        }
                        viewModel.recognizeSpeech()
                        binding.answerPanel.btnRecord.isPressed = true
                        true
                    } else {
                        // Without the permission, request code 1 is used and false is returned, so
                        // this gesture gets no ACTION_UP. The learner must press again after
                        // granting.
                        requestPermissionsSafe(1, Manifest.permission.RECORD_AUDIO)
                        false
                    }
                }
                else -> false
            }
        }
    }

    private fun setupPlayer() {
        // Keeps the screen on through the activity window and ties the player to the view
        // lifecycle.
        audioPlayer.setKeepScreenOn(requireActivity().window)
        audioPlayer.attachActivity(viewLifecycleOwner)
        // Player events are collected on the main thread because handleAudioEvent changes views.
        playerDisposable = viewLifecycleOwner.lifecycleScope.launch {
            audioPlayer.events().collect(::handleAudioEvent)
        }
    }

    /**
     * Styling comes before setConversationTexts, so the texts are laid out with the final colors
     * and part types. Bot bubbles use primary text with the bot accent; user bubbles use light
     * text with the user accent and a light underline.
     */
    private fun setUpViews() {
        activity.setSystemBarColors(SpeaklyR.color.light, SpeaklyR.color.light, isLightStatusBar = true, isLightNavBar = true)
        adjustGuidelines()

        binding.botMessage1.tvMessage.textColor = SpeaklyR.color.text_primary
        binding.botMessage1.tvMessage.dotsColor = SpeaklyR.color.bot_message_accent
        binding.botMessage1.tvMessage.underLineColor = SpeaklyR.color.bot_message_accent
        binding.botMessage1.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        binding.botMessage1.tvMessage.setNewTranslationLayout(true)
        binding.botMessage1.tvMessage.setTranslationHighLightTransparent(true)

        binding.userMessage1.tvMessage.textColor = SpeaklyR.color.light
        binding.userMessage1.tvMessage.dotsColor = SpeaklyR.color.user_message_accent
        binding.userMessage1.tvMessage.underLineColor = SpeaklyR.color.light
        binding.userMessage1.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        binding.userMessage1.tvMessage.setNewTranslationLayout(true)
        binding.userMessage1.tvMessage.setTranslationHighLightTransparent(true)

        binding.botMessage2.tvMessage.textColor = SpeaklyR.color.text_primary
        binding.botMessage2.tvMessage.dotsColor = SpeaklyR.color.bot_message_accent
        binding.botMessage2.tvMessage.underLineColor = SpeaklyR.color.bot_message_accent
        binding.botMessage2.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        binding.botMessage2.tvMessage.setNewTranslationLayout(true)
        binding.botMessage2.tvMessage.setTranslationHighLightTransparent(true)

        binding.userMessage2.tvMessage.textColor = SpeaklyR.color.light
        binding.userMessage2.tvMessage.dotsColor = SpeaklyR.color.user_message_accent
        binding.userMessage2.tvMessage.underLineColor = SpeaklyR.color.light
        binding.userMessage2.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        binding.userMessage2.tvMessage.setNewTranslationLayout(true)
        binding.userMessage2.tvMessage.setTranslationHighLightTransparent(true)

        setConversationTexts(requireLiveSituation())

        // The answer panel uses a different part type from the bubbles and, unlike them, a
        // non-transparent translation highlight.
        binding.answerPanel.tvStudyText.textColor = SpeaklyR.color.study_text
        binding.answerPanel.tvStudyText.dotsColor = SpeaklyR.color.study_text_dots
        binding.answerPanel.tvStudyText.speakTextPartType = SpeakCardTextViewHolder.Type.TYPE2
        binding.answerPanel.tvStudyText.textPartType = TextPartViewHolder.Type.TYPE3
        binding.answerPanel.tvStudyText.setNewTranslationLayout(true)
        binding.answerPanel.tvStudyText.setTranslationHighLightTransparent(false)
    }

    /**
     * Returns the first bubble's audio controls to idle. It is skipped while the bubble shows its
     * text, because those controls are hidden then.
     */
    private fun resetFirstBubble() {
        if (!firstBotMessageShown) {
            binding.botMessage1.ivAudioIdle.show()
            binding.botMessage1.lottieAudio.cancelAnimation()
            binding.botMessage1.lottieAudio.hide()
            binding.botMessage1.ivAudio.setImageResource(R.drawable.ic_audio_idle)
        }
    }

    private fun resetSecondBubble() {
        if (!secondBotMessageShown) {
            binding.botMessage2.ivAudioIdle.show()
            binding.botMessage2.lottieAudio.cancelAnimation()
            binding.botMessage2.lottieAudio.hide()
            binding.botMessage2.ivAudio.setImageResource(R.drawable.ic_audio_idle)
        }
    }

    private fun toggleFirstBotMessage() {
        if (firstBotMessageShown) {
            binding.botMessage1.btnToggleMessage.setImageResource(R.drawable.ic_show_message)
            binding.botMessage1.tvMessage.hide()
            binding.botMessage1.ivAudio.show()
            binding.botMessage1.ivAudioIdle.setVisibleState(currentAnswerIndex != 0)
            binding.botMessage1.lottieAudio.setVisibleState(currentAnswerIndex == 0)
            binding.botMessage1.llAudio.setOnClickAction {
                onFirstStepAudio()
            }
            if (currentAnswerIndex == 0) {
                binding.botMessage1.ivAudio.setImageResource(R.drawable.ic_audio_playing)
                binding.botMessage1.lottieAudio.playAnimation()
            } else {
                binding.botMessage1.ivAudio.setImageResource(R.drawable.ic_audio_idle)
                binding.botMessage1.lottieAudio.cancelAnimation()
            }
        } else {
            binding.botMessage1.btnToggleMessage.setImageResource(R.drawable.ic_hide_message)
            binding.botMessage1.tvMessage.show()
            binding.botMessage1.ivAudio.hide()
            binding.botMessage1.ivAudioIdle.hide()
            binding.botMessage1.lottieAudio.hide()
            binding.botMessage1.llAudio.clearListeners()
        }
        firstBotMessageShown = !firstBotMessageShown
    }

    private fun toggleSecondBotMessage() {
        if (secondBotMessageShown) {
            binding.botMessage2.btnToggleMessage.setImageResource(R.drawable.ic_show_message)
            binding.botMessage2.tvMessage.hide()
            binding.botMessage2.ivAudio.show()
            binding.botMessage2.ivAudioIdle.setVisibleState(currentAnswerIndex != 2)
            binding.botMessage2.lottieAudio.setVisibleState(currentAnswerIndex == 2)
            binding.botMessage2.llAudio.setOnClickAction {
                onSecondStepAudio()
            }
            if (currentAnswerIndex == 2) {
                binding.botMessage2.ivAudio.setImageResource(R.drawable.ic_audio_playing)
                binding.botMessage2.lottieAudio.playAnimation()
            } else {
                binding.botMessage2.ivAudio.setImageResource(R.drawable.ic_audio_idle)
                binding.botMessage2.lottieAudio.cancelAnimation()
            }
        } else {
            binding.botMessage2.btnToggleMessage.setImageResource(R.drawable.ic_hide_message)
            binding.botMessage2.tvMessage.show()
            binding.botMessage2.ivAudio.hide()
            binding.botMessage2.ivAudioIdle.hide()
            binding.botMessage2.lottieAudio.hide()
            binding.botMessage2.llAudio.clearListeners()
        }
        secondBotMessageShown = !secondBotMessageShown
    }

    /**
     * Tapping the answer audio icon while that step's answer is playing stops it; otherwise it
     * starts the answer the same way playAnswerStep does. With no current state, nothing happens.
     */
    private fun onActionAudioClick() {
        val stepValue = viewModel.stateData.value?.step
        if (stepValue != null && currentAnswerIndex == stepValue.answerIndex) {
            audioPlayer.stop()
        } else {
            val step = viewModel.stateData.value?.step ?: return
            val index = step.answerIndex
            currentAnswerIndex = index
            resetFirstBubble()
            resetSecondBubble()
            audioPlayer.play2(requireLiveSituation().conversation[index].audioUrl, true)
            binding.answerPanel.actionAudio.animated()
            binding.answerPanel.btnRecord.isEnabled = false
            binding.answerPanel.btnRecord.alpha = 0.6f
        }
    }

    private fun onFirstStepAudio() {
        if (currentAnswerIndex == 0) {
            audioPlayer.stop()
        } else {
            currentAnswerIndex = 0
            resetSecondBubble()
            binding.answerPanel.actionAudio.staticImage()
            audioPlayer.play2(requireLiveSituation().conversation[0].audioUrl, true)
            binding.botMessage1.ivAudioIdle.hide()
            binding.botMessage1.lottieAudio.show().playAnimation()
            binding.botMessage1.ivAudio.setImageResource(R.drawable.ic_audio_playing)

            binding.answerPanel.btnRecord.isEnabled = true
            binding.answerPanel.btnRecord.alpha = 1f
        }
    }

    private fun onSecondStepAudio() {
        if (currentAnswerIndex == 2) {
            audioPlayer.stop()
        } else {
            currentAnswerIndex = 2
            resetFirstBubble()
            binding.answerPanel.actionAudio.staticImage()
            audioPlayer.play2(requireLiveSituation().conversation[2].audioUrl, true)
            binding.botMessage2.ivAudioIdle.hide()
            binding.botMessage2.lottieAudio.show().playAnimation()
            binding.botMessage2.ivAudio.setImageResource(R.drawable.ic_audio_playing)

            binding.answerPanel.btnRecord.isEnabled = true
            binding.answerPanel.btnRecord.alpha = 1f
        }
    }

    /**
     * Bubbles appear cumulatively by step value. For example, at SECOND the first bot bubble, the
     * first user bubble and the second bot bubble are visible, and the second user bubble waits
     * for FINAL.
     */
    private fun updateStepViews(step: LiveSituationPracticeViewModel.Step) {
        binding.botMessage1.root.setVisibleState(step.value >= LiveSituationPracticeViewModel.Step.FIRST.value)
        binding.userMessage1.root.setVisibleState(step.value >= LiveSituationPracticeViewModel.Step.SECOND.value)
        binding.botMessage2.root.setVisibleState(step.value >= LiveSituationPracticeViewModel.Step.SECOND.value)
        binding.userMessage2.root.setVisibleState(step.value >= LiveSituationPracticeViewModel.Step.FINAL.value)
    }

    /**
     * Resolves the string resource and shows it through showStatusText.
     */
    private fun showInstructionText(strRes: Int, error: Boolean = false) {
        showStatusText(getString(strRes), error)
    }

    /**
     * The error flag both shows the recording indicator and switches the text to the highlight
     * color. False hides the indicator and uses the secondary color.
     */
    private fun showStatusText(text: String, error: Boolean = false) {
        binding.answerPanel.recordingIndicator.setVisibleState(error)
        binding.answerPanel.tvStatus.text = text
        binding.answerPanel.tvStatus.setTextColor(colorOf(if (error) SpeaklyR.color.status_highlight else SpeaklyR.color.text_secondary))
    }

    override fun onDestroyView() {
        // The collection is cancelled before the views go away, so player events cannot reach a
        // destroyed binding.
        playerDisposable?.cancel()
        // The text views are reset while the binding is still valid, before super.onDestroyView
        // runs.
        binding.botMessage1.tvMessage.reset()
        binding.userMessage1.tvMessage.reset()
        binding.botMessage2.tvMessage.reset()
        binding.userMessage2.tvMessage.reset()
        binding.answerPanel.tvStudyText.reset()
        super.onDestroyView()
    }

    /**
     * Only request code 1, the record permission request, is handled. A denial, or an empty result
     * such as the platform gives for an interrupted request, shows a toast. A grant does not start
     * recording by itself.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {
            if (permissions.isEmpty() || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                context.showShortToastRes(SpeaklyR.string.record_audio_permission_denied)
            }
        }
    }

    /**
     * Order matters: views are styled and filled before the player is attached, and observers are
     * registered last. That way the first state rendered finds the texts ready, and playStepIntro
     * finds the player set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNothing()
        setUpViews()
        setupPlayer()
        setupListeners()
        setUpObservables()
    }
}
