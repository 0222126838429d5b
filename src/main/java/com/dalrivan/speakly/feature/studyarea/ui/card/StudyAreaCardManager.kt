/*
 * Renders study-area cards and keeps each card's UI state in a shared snapshot map, so a card that
 * leaves composition and comes back resumes in the state it had. CreateAndDisplayStudyAreaCard
 * stacks two layers, the outgoing card under the incoming one, each scaled and faded by its own
 * pair of Animatables. An effect keyed on the incoming card receives all of that layer state each
 * time the card changes. Both layers render through CollapseWaveformToCard, which picks the
 * composable for each card kind and builds its display data from the exercise and the language
 * pair. It seeds or restores each card's state through cardKey and cardStates. Exercise cards
 * render nothing while the language-pair data is null, and stored states are read back by cast, so
 * a key must always hold the state type of its card kind.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklymodel.generalizeString
import com.dalrivan.speakly.core.speaklymodel.getFullTranslation
import com.dalrivan.speakly.core.speaklymodel.getFullTranslationForWrite
import com.dalrivan.speakly.core.speaklymodel.getTranslation
import com.dalrivan.speakly.core.speaklymodel.prepareGrammar
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.resources.specialCharacters
import com.dalrivan.speakly.feature.studyarea.model.InfoCardResources
import com.dalrivan.speakly.feature.studyarea.model.KeyboardSuggestionCaseResources
import com.dalrivan.speakly.feature.studyarea.model.ExerciseData
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.random.Random

/**
 * 卡片状态管理器，为每个卡片维护独立的状态
 * 当一个卡片被隐藏然后再次显示时，能够恢复之前的状态
 */
object StudyAreaCardManager {
    /**
     * Snapshot-backed, so composables that read an entry recompose when it is written. Keys come
     * from cardKey, and values are the state objects of each card kind, stored as Any? and
     * recovered by cast where they are read. Entries are added by getOrPut the first time a card
     * is shown. Because the map lives in an object, entries last for the whole process; nothing
     * here removes them.
     */
    val cardStates = mutableStateMapOf<String, Any?>()

    /**
     * Exercise cards are keyed by kind plus sentence id, so a card shown again finds its old
     * entry, while the same sentence shown as two kinds gets two entries. A null sentence id gives
     * a key such as "WriteCard_null", shared by every such card of that kind. All loading cards
     * share the single key "LoadingCard". Other kinds fall back to class name plus hashCode, so
     * two cards with equal hash codes share one entry.
     */
    fun cardKey(card: StudyAreaCard): String = when (card) {
        is StudyAreaCard.WriteCard -> "WriteCard_${card.exerciseData.exercise.sentence?.id}"
        is StudyAreaCard.NewWordCard -> "NewWordCard_${card.exerciseData.exercise.sentence?.id}"
        is StudyAreaCard.TypingMemorizeCard -> "TypingMemorizeCard_${card.exerciseData.exercise.sentence?.id}"
        is StudyAreaCard.MultipleChoiceMemorizeCard -> "MultipleChoiceMemorizeCard_${card.exerciseData.exercise.sentence?.id}"
        is StudyAreaCard.LoadingCard -> "LoadingCard"
        else -> "${card::class.simpleName}_${card.hashCode()}"
    }

    /**
     * Overwrites any earlier value for cardId. Storing null works as a reset: getOrPut treats a
     * null entry as absent, so the next time the card is shown it is seeded with a fresh initial
     * state.
     */
    fun putState(value: Any?, cardId: String) {
        cardStates[cardId] = value
    }

    /**
     * Renders one card according to its kind. Within this file, callers pass isMicrophoneActive as
     * true for the outgoing layer and false for the incoming one. Only the loading branch reads
     * that flag, so every other kind renders the same way in both layers.
     */
    @Composable
    fun BoxScope.CollapseWaveformToCard(
        card: StudyAreaCard,
        viewModel: StudyAreaViewModel,
        audioPlayer: AudioPlayer,
        soundPlayer: SoundPlayer,
        voiceRecognitionEngine: VoiceRecognitionEngine,
        isMicrophoneActive: Boolean,
        blangFlangData: BlangFlangData?,
        isSpeakEnabled: Boolean,
        onSpeakingStarted: () -> Unit,
        onSpeakingEnded: (cardState: SpeakCardState) -> Unit,
        onSpeakingManuallyFinished: () -> Unit,
        onTypingEnded: () -> Unit,
        onSkipClick: () -> Unit,
        onAutocompleteOptionChange: ((Int) -> Unit)?,
        autocompleteOption: Int?,
        isAutocompleteActivity: Boolean,
        onAutocompleteQueryClick: ((suggestion: String) -> Unit)?,
        onAutocompleteFillClick: ((action: String) -> Unit)?,
        onAutocompleteDrawerClosed: ((List<String>) -> Unit)?,
        waveformDataFlow: SharedFlow<Float>?,
    ) {
        // Each exercise branch reads its state through remember(cardId). The stored value is
        // therefore fetched once per key and then held in a local MutableState, which the card
        // composable updates.
        when (card) {
            is StudyAreaCard.LoadingCard -> {
                val cardId = cardKey(card)
                // The outgoing layer freezes the shimmer instead of animating it.
                if (isMicrophoneActive) {
                    // A frozen card shows the shimmer progress it had when it was stored
                    val savedState = cardStates[cardId] as? LoadingCardState
                    // With no stored LoadingCardState, or with a value of another type (which as?
                    // turns into null), no progress is passed at all.
                    val shimmerProgress = if (savedState == null) {
                        null
                    } else {
                        // Remembered, so the progress stays at the value read on first composition
                        // of this branch even if the map entry changes later.
                        remember { mutableFloatStateOf(savedState.shimmerAnimationProgress) }
                    }
                    // Both branches report the measured height to the view model through the same
                    // callback, which unwraps the value with .value.
                    LoadingCard({ viewModel.onLoadingCardHeightMeasured(it.value) }, shimmerProgress)
                } else {
                    // The incoming layer runs a live shimmer.
                    val shimmerProgress = rememberShimmerTransitionState()
                    // Keyed on the progress value, so the block restarts on every new progress
                    // frame; it is handed the card key and the progress state.
                    LaunchedEffect(
                        shimmerProgress.value,
                        StudyAreaCardManagerCollapseWaveformToCardClosure4x1(cardId, shimmerProgress),
                    )
                    LoadingCard({ viewModel.onLoadingCardHeightMeasured(it.value) }, shimmerProgress)
                }
            }

            is StudyAreaCard.ErrorCard -> {
                // Retry goes straight to the view model. The height comes from the view model's
                // loadingCardHeight flow, collected only while the lifecycle is at least started.
                ErrorCard(
                    viewModel::onErrorRetryClick,
                    viewModel.loadingCardHeight.collectAsStateWithLifecycle().value,
                )
            }

            is StudyAreaCard.InfoCard -> {
                // Resources are chosen by the enum ordinal, so they follow the declaration order
                // of the case enum. Reordering or inserting a constant changes which resources a
                // case gets, and any ordinal above 2 throws NoWhenBranchMatchedException.
                val resources = when (card.case.ordinal) {
                    0 -> InfoCardResources(R.drawable.ic_info_card_new_word, R.string.info_card_new_word_title, R.string.info_card_new_word_text)
                    // Ordinals 1 and 2 share the same icon, title and text.
                    1, 2 -> InfoCardResources(R.drawable.ic_info_card_write_speak, R.string.info_card_write_speak_title, R.string.info_card_write_speak_text)
                    else -> throw NoWhenBranchMatchedException()
                }
                InfoCard(resources, viewModel::renderStudyCard)
            }

            is StudyAreaCard.KeyboardSuggestionCard -> {
                // The same ordinal mapping applies here: 0 gives the Cyrillic texts, 1 gives the
                // Latin ones, and any other ordinal throws.
                val resources = when (card.case.ordinal) {
                    0 -> KeyboardSuggestionCaseResources(R.string.keyboard_suggestion_cyrillic_title, R.string.keyboard_suggestion_cyrillic_desc)
                    1 -> KeyboardSuggestionCaseResources(R.string.keyboard_suggestion_latin_title, R.string.keyboard_suggestion_latin_desc)
                    else -> throw NoWhenBranchMatchedException()
                }
                KeyboardCard(resources, viewModel::renderStudyCard)
            }

            is StudyAreaCard.NewWordCard -> {
                // Without language-pair data this card renders nothing, since the translations
                // below need blang.id.
                if (blangFlangData != null) {
                    val onFavouriteClickListener =
                        StudyAreaCardManagerCollapseWaveformToCardOnFavouriteClickListenerClosure9x1(viewModel)
                    val exercise = card.exerciseData.exercise
                    // The sentence and its words list must both be present; if either is null, the
                    // !! throws NullPointerException during composition.
                    val sentence = exercise.sentence!!
                    // Each word becomes one StudyText, in the same order. Visible words become
                    // new-word text, and the rest become plain text carrying their translations.
                    val studyTexts = sentence.words!!.map { word ->
                        if (word.visibly) {
                            StudyText.NewWords(word.word)
                        } else {
                            // The lookup key is lowercased and trimmed, then stripped of brackets,
                            // braces, parentheses, and , . ; ! ? < > % ¡ ¿. For example, "¡Hola!"
                            // becomes "hola" and " Casa, " becomes "casa". Lowercasing uses the
                            // root locale, whatever the device's.
                            val key = word.word
                                .lowercase(Locale.ROOT)
                                .trim()
                                .replace(Regex("[\\Q][(){},.;!?<>%\u00a1\u00bf\\E]"), "")
                            // wordTranslations maps a normalized word to a list of entries, and
                            // the first two items of each entry become one translation pair. A
                            // missing map, a missing key or an empty list all give no
                            // translations. An entry with fewer than two items throws an
                            // index-out-of-bounds error.
                            val translations = exercise.wordTranslations?.get(key)?.map {
                                StudyText.TextTranslation(it[0], it[1])
                            } ?: emptyList()
                            StudyText.Text(word.word, translations)
                        }
                    }
                    // Translations are taken for the learner's base-language id. A null
                    // isFavourite counts as not favourite.
                    val newWordCardData = NewWordCardData(
                        ArrayList(studyTexts),
                        sentence.getTranslation(blangFlangData.blang.id),
                        sentence.getFullTranslation(blangFlangData.blang.id),
                        sentence.pronunciationUrl,
                        exercise.grammar.prepareGrammar(),
                        exercise.isFavourite ?: false,
                    )
                    val cardId = cardKey(card)
                    // Keyed on cardId, so a different card gets fresh state, while the same card
                    // shown again gets its stored value. The first show stores
                    // NewWordCardState.Initial. A stored value of another type throws
                    // ClassCastException.
                    val cardState = remember(cardId) {
                        mutableStateOf(cardStates.getOrPut(cardId) { NewWordCardState.Initial } as NewWordCardState)
                    }
                    // Restarts whenever the card's state object changes, and is handed both the
                    // state holder and the key.
                    LaunchedEffect(
                        cardState.value,
                        StudyAreaCardManagerCollapseWaveformToCardClosure9x1x1(cardState, cardId),
                    )
                    // The continue action reports this exact card to the view model.
                    NewWordCard(
                        newWordCardData,
                        cardState,
                        audioPlayer,
                        onFavouriteClickListener,
                        viewModel.studyCardEvents,
                        { viewModel.onNewWordCardContinue(card) },
                        onAutocompleteOptionChange,
                        autocompleteOption,
                        viewModel::onMoreGrammarClick,
                    )
                }
            }

            is StudyAreaCard.MultipleChoiceMemorizeCard -> {
                if (blangFlangData != null) {
                    val exerciseData = card.exerciseData
                    val exercise = exerciseData.exercise
                    val sentence = exercise.sentence!!
                    // Rechecking memory outranks difficulty. For example, an exercise with both
                    // flags set gets TestingMemory, and one with neither flag gets PlusOne.
                    val tag = when {
                        exercise.isRecheckingMemory -> Tag.TestingMemory
                        exercise.isDifficult -> Tag.ChallengingWord
                        else -> Tag.PlusOne
                    }
                    // exerciseContent must be present, or the !! throws.
                    val multipleChoiceMemorizeCardData = MultipleChoiceMemorizeCardData(
                        sentence.getTranslation(blangFlangData.blang.id),
                        exerciseData.exerciseContent!!,
                        exercise.wordTranslations,
                        sentence.getFullTranslation(blangFlangData.blang.id),
                        sentence.pronunciationUrl,
                        tag,
                        exercise.grammar.prepareGrammar(),
                        exercise.isFavourite ?: false,
                    )
                    val cardId = cardKey(card)
                    // The initial state draws a random index in 0 until choiceCount, once per card
                    // key. Because it is stored in cardStates, the same index comes back when the
                    // card is shown again instead of a new draw. A choiceCount of 0 makes
                    // Random.nextInt throw.
                    val cardState = remember(cardId) {
                        mutableStateOf(
                            cardStates.getOrPut(cardId) {
                                MultipleChoiceMemorizeCardState.Initial(
                                    Random.nextInt(multipleChoiceMemorizeCardData.choiceCount)
                                )
                            } as MultipleChoiceMemorizeCardState
                        )
                    }
                    LaunchedEffect(
                        cardState.value,
                        StudyAreaCardManagerCollapseWaveformToCardClosure10x1x1(cardState, cardId),
                    )
                    val onFavouriteClickListener =
                        StudyAreaCardManagerCollapseWaveformToCardOnFavouriteClickListenerClosure10x1(viewModel)
                    // The reported result is whether the picked index equals correctAnswerIndex of
                    // the state that is current at click time.
                    MultipleChoiceMemorizeCard(
                        multipleChoiceMemorizeCardData, cardState, audioPlayer, soundPlayer, viewModel.studyCardEvents,
                        onFavouriteClickListener,
                        { picked -> viewModel.onMultipleChoiceMemorizeCardResult(card, picked == cardState.value.correctAnswerIndex) },
                        null, null, viewModel::onMoreGrammarClick,
                    )
                }
            }

            is StudyAreaCard.TypingMemorizeCard -> {
                // This return leaves the whole composable, so nothing is drawn for this card.
                if (blangFlangData == null) return
                // The display data is rebuilt from the exercise, the language pair and the card's
                // symbols on every recomposition.
                val typingMemorizeCardData =
                    TypingMemorizeCardData.fromExercise(card.exerciseData, blangFlangData, card.symbols)
                val cardId = cardKey(card)
                // The log calls inside run only when this remember block runs, which is on first
                // composition and on each change of cardId, not on every recomposition.
                val cardState = remember(cardId) {
                    val savedState = cardStates.getOrPut(cardId) {
                        logEvent("\ud83c\udfb4 [CardManager] Creating new TypingMemorizeCardState.Initial for cardId: $cardId")
                        // The initial state carries its own audio-state holder, which starts as
                        // Undefined.
                        TypingMemorizeCardState.Initial(mutableStateOf(AudioState.Undefined))
                    } as TypingMemorizeCardState
                    logEvent("\ud83c\udfb4 [CardManager] Restored state for cardId: $cardId, state: ${savedState::class.simpleName}")
                    // A restored Skipped state is logged as a warning but is still used.
                    if (savedState is TypingMemorizeCardState.Skipped) {
                        logEvent("\u26a0\ufe0f [CardManager] WARNING: Restored state is Skipped!")
                    }
                    mutableStateOf(savedState)
                }
                // Restarts on every change of the state value, and is handed the state holder and
                // the key.
                LaunchedEffect(
                    cardState.value,
                    StudyAreaCardManagerCollapseWaveformToCardClosure12x1(cardState, cardId),
                )
                // The effect is keyed on the special characters, so it runs again only when they
                // change.
                LaunchedEffect(
                    typingMemorizeCardData.specialChars,
                    StudyAreaCardManagerCollapseWaveformToCardClosure13x1(onAutocompleteDrawerClosed, typingMemorizeCardData),
                )
                val onFavouriteClickListener =
                    StudyAreaCardManagerCollapseWaveformToCardOnFavouriteClickListenerClosure(viewModel)
                // Right at the first go counts as correct; finishing otherwise (one mistake, written
                // again, skipped) does not.
                TypingMemorizeCard(
                    typingMemorizeCardData, cardState, audioPlayer, soundPlayer, viewModel.studyCardEvents,
                    onFavouriteClickListener, false, { viewModel.onTypingMemorizeCardResult(card, it) }, {}, null, false,
                    { audioPlayer.play2(it.pronunciationUrl) }, {}, null, viewModel::onMoreGrammarClick,
                )
            }

            is StudyAreaCard.SpeakCard -> {
                // As above, the card is left out entirely while the language-pair data is null.
                if (blangFlangData == null) return
                val speakCardData =
                    SpeakCardData.fromExercise(card.exerciseData, blangFlangData, card.user, card.ffs)
                val cardId = cardKey(card)
                val cardState = remember(cardId) {
                    // The first show seeds SpeakCardState.Initial; later shows restore the stored
                    // state.
                    mutableStateOf(cardStates.getOrPut(cardId) { SpeakCardState.Initial } as SpeakCardState)
                }
                LaunchedEffect(
                    cardState.value,
                    StudyAreaCardManagerCollapseWaveformToCardClosure17x1(cardState, cardId),
                )
                // Stays true until the first record tap. It is not kept in cardStates, so it
                // resets to true each time the card re-enters composition.
                val isFirstAppearance = remember { mutableStateOf(true) }
                // Keyed on Unit, so it runs once each time the card enters composition.
                LaunchedEffect(Unit, StudyAreaCardManagerCollapseWaveformToCardClosure18x1(isFirstAppearance, viewModel))
                // Coroutines launched in this scope are cancelled when the card leaves
                // composition.
                val coroutineScope = rememberCoroutineScope()
                val recognizedText = remember { mutableStateOf<String?>(null) }
                // Also runs once per entry into composition. cardState is passed twice. The
                // completion callback ends typing first and then reports a successful result for
                // this card, in that order.
                LaunchedEffect(
                    Unit,
                    StudyAreaCardManagerCollapseWaveformToCardClosure19x1(
                        voiceRecognitionEngine,
                        audioPlayer,
                        cardState,
                        cardState,
                        soundPlayer,
                        { onTypingEnded(); viewModel.onSpeakCardResult(card, true) },
                    ),
                )
                val onFavouriteClickListener =
                    StudyAreaCardManagerCollapseWaveformToCardOnFavouriteClickListenerClosure2(viewModel)
                Box(modifier = Modifier.fillMaxSize()) {
                    SpeakCard(
                        speakCardData, cardState, audioPlayer, viewModel.studyCardEvents, onFavouriteClickListener,
                        isFirstAppearance.value, false,
                        {
                            // A record tap ends the first-appearance state, clears any earlier
                            // recognized text and stops playback, all before the view model starts
                            // recording, so audio is not still playing when recording begins.
                            isFirstAppearance.value = false
                            recognizedText.value = null
                            audioPlayer.stop()
                            viewModel.onSpeakCardRecordClick(speakCardData, cardState, voiceRecognitionEngine)
                        },
                        { coroutineScope.launch(block = StudyAreaCardManagerCollapseWaveformToCardClosure20x2x1x1(voiceRecognitionEngine)) },
                        onSkipClick,
                        { viewModel.onSpeakCardResult(card, false) },
                    )
                    // The action button is hidden once the attempt has succeeded or been skipped.
                    // It stays visible but disabled while the state is Analyzing. Its click passes
                    // the state that is current at click time to onSpeakingEnded.
                    if (cardState.value !is SpeakCardState.Success && cardState.value !is SpeakCardState.Skipped) {
                        TextActionButton(
                            onClick = { onSpeakingEnded(cardState.value) },
                            isClickEnabled = cardState.value !is SpeakCardState.Analyzing,
                        )
                    }
                }
            }

            is StudyAreaCard.WriteCard -> {
                if (blangFlangData == null) return
                val exerciseData = card.exerciseData
                val symbols = card.symbols
                val sentence = exerciseData.exercise.sentence!!
                val phrase = sentence.phrase!!
                // The phrase arrives already split into words and punctuation. A token that is a
                // single punctuation mark stays plain text, and each word gets a form generalized
                // with the card's symbols, plus the foreign-language code. For example, "¿Qué
                // tal?" gives ¿, Qué, tal and ?, and only Qué and tal become write targets.
                val studyTexts = splitPhrase(phrase).map { word ->
                    if (Regex("\\p{P}").matches(word)) {
                        StudyText.Text(word)
                    } else {
                        StudyText.WriteCardText(word, word.generalizeString(symbols), blangFlangData.flang.code)
                    }
                }
                // The special-character list belongs to the foreign language, looked up by its
                // code.
                val writeCardData = WriteCardData(
                    ArrayList(studyTexts),
                    sentence.getFullTranslationForWrite(blangFlangData.blang.id),
                    sentence.pronunciationUrl,
                    SpeaklyLanguage.findBy(blangFlangData.flang.code).specialCharacters,
                )
                val cardId = cardKey(card)
                // The first show seeds WriteCardState.Initial; a stored value of another type
                // throws ClassCastException.
                val cardState = remember(cardId) {
                    mutableStateOf(cardStates.getOrPut(cardId) { WriteCardState.Initial } as WriteCardState)
                }
                LaunchedEffect(
                    cardState.value,
                    StudyAreaCardManagerCollapseWaveformToCardClosure22x1(cardState, cardId),
                )
                // Keyed on the special-character list, so this effect runs again only when that
                // list changes.
                LaunchedEffect(
                    writeCardData.specialChars,
                    StudyAreaCardManagerCollapseWaveformToCardClosure23x1(onAutocompleteDrawerClosed, writeCardData),
                )
                // Collected with lifecycle awareness, so a change in keyboard height recomposes
                // the card with the new value.
                val keyboardHeight = viewModel.keyboardHeight.collectAsStateWithLifecycle().value
                // Right at the first go counts as correct; right only after writing again does not.
                WriteCard(
                    writeCardData, cardState, audioPlayer, soundPlayer, keyboardHeight, false,
                    onRetryClick = onSkipClick, onTextChanged = {}, onPositioned = {}, isSubmitting = {},
                    onAnswer = { viewModel.onWriteCardResult(card, (cardState.value as? WriteCardState.Success)?.cameFromWriteAgain == false) },
                    onFocusChanged = { if (it) viewModel.onWriteCardInputFocused() }, flow = null,
                )
            }

            is StudyAreaCard.End -> {
                // The end card's results button goes straight to the view model.
                EndCard(viewModel::onEndCardMyResultsClick)
            }
        }
    }

    @Composable
    fun CreateAndDisplayStudyAreaCard(
        card: MutableState<StudyAreaCard?>,
        viewModel: StudyAreaViewModel,
        audioPlayer: AudioPlayer,
        soundPlayer: SoundPlayer,
        voiceRecognitionEngine: VoiceRecognitionEngine,
        blangFlangData: BlangFlangData?,
        isSpeakEnabled: Boolean,
        onSpeakingStarted: () -> Unit,
        onSpeakingEnded: (cardState: SpeakCardState) -> Unit,
        onSpeakingManuallyFinished: () -> Unit,
        onTypingEnded: () -> Unit,
        onSkipClick: () -> Unit,
        onAutocompleteOptionChange: ((Int) -> Unit)?,
        autocompleteOption: Int?,
        autocompleteActivity: Boolean,
        onAutocompleteQueryClick: ((suggestion: String) -> Unit)?,
        onAutocompleteFillClick: ((action: String) -> Unit)?,
        onAutocompleteDrawerClosed: ((List<String>) -> Unit)?,
        waveformDataFlow: MutableSharedFlow<Float>?,
    ) {
        // rememberSaveable keeps this flag across activity recreation. The plain remember holders
        // below do not survive recreation and restart from their initial values.
        val isFirstComposition = rememberSaveable { mutableStateOf(true) }
        val previousCard = remember { mutableStateOf<StudyAreaCard?>(null) }
        // Only on a true first composition does the current card start as the incoming layer. When
        // the saved flag is already false, the incoming layer starts empty.
        val nextCard = remember { mutableStateOf(if (isFirstComposition.value) card.value else null) }
        // All four animatables start at full size and full opacity.
        val previousCardScale = remember { Animatable(1f) }
        val previousCardAlpha = remember { Animatable(1f) }
        val nextCardScale = remember { Animatable(1f) }
        val nextCardAlpha = remember { Animatable(1f) }

        // Restarts each time card.value changes, which cancels any block still running. It
        // receives every holder above, and those holders are all the state the two layers below
        // read.
        LaunchedEffect(
            card.value,
            StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1(
                card,
                previousCardScale,
                previousCardAlpha,
                nextCard,
                previousCard,
                nextCardScale,
                nextCardAlpha,
                isFirstComposition,
            ),
        )

        // Children of a Box draw in order, so the outgoing card sits underneath the incoming one.
        Box(modifier = Modifier.fillMaxSize()) {
            /** Previous Card UI */
            previousCard.value?.let { prevCard ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .scale(previousCardScale.value)
                        .alpha(previousCardAlpha.value)
                ) {
                    // The outgoing card renders with isMicrophoneActive set to true, which freezes
                    // the shimmer of a loading card.
                    CollapseWaveformToCard(
                        card = prevCard,
                        viewModel = viewModel,
                        audioPlayer = audioPlayer,
                        soundPlayer = soundPlayer,
                        voiceRecognitionEngine = voiceRecognitionEngine,
                        isMicrophoneActive = true,
                        blangFlangData = blangFlangData,
                        isSpeakEnabled = isSpeakEnabled,
                        onSpeakingStarted = onSpeakingStarted,
                        onSpeakingEnded = onSpeakingEnded,
                        onSpeakingManuallyFinished = onSpeakingManuallyFinished,
                        onTypingEnded = onTypingEnded,
                        onSkipClick = onSkipClick,
                        onAutocompleteOptionChange = onAutocompleteOptionChange,
                        autocompleteOption = autocompleteOption,
                        isAutocompleteActivity = autocompleteActivity,
                        onAutocompleteQueryClick = onAutocompleteQueryClick,
                        onAutocompleteFillClick = onAutocompleteFillClick,
                        onAutocompleteDrawerClosed = onAutocompleteDrawerClosed,
                        waveformDataFlow = waveformDataFlow,
                    )
                }
            }

            /** Next card (current) UI */
            nextCard.value?.let { currentCard ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .scale(nextCardScale.value)
                        .alpha(nextCardAlpha.value)
                ) {
                    // The incoming card renders live, with isMicrophoneActive false and the same
                    // callbacks as the outgoing card.
                    CollapseWaveformToCard(
                        card = currentCard,
                        viewModel = viewModel,
                        audioPlayer = audioPlayer,
                        soundPlayer = soundPlayer,
                        voiceRecognitionEngine = voiceRecognitionEngine,
                        isMicrophoneActive = false,
                        blangFlangData = blangFlangData,
                        isSpeakEnabled = isSpeakEnabled,
                        onSpeakingStarted = onSpeakingStarted,
                        onSpeakingEnded = onSpeakingEnded,
                        onSpeakingManuallyFinished = onSpeakingManuallyFinished,
                        onTypingEnded = onTypingEnded,
                        onSkipClick = onSkipClick,
                        onAutocompleteOptionChange = onAutocompleteOptionChange,
                        autocompleteOption = autocompleteOption,
                        isAutocompleteActivity = autocompleteActivity,
                        onAutocompleteQueryClick = onAutocompleteQueryClick,
                        onAutocompleteFillClick = onAutocompleteFillClick,
                        onAutocompleteDrawerClosed = onAutocompleteDrawerClosed,
                        waveformDataFlow = waveformDataFlow,
                    )
                }
            }
        }
    }

    /**
     * Two singleton states, Initial and Revealed. Because each is an object, an is-check and an
     * equality test pick the same case.
     */
    sealed class BottomSheetType {
        object Initial : BottomSheetType()

        object Revealed : BottomSheetType()
    }

    /**
     * The stored form of a loading card's shimmer, which the outgoing layer reads back with as?.
     */
    data class LoadingCardState(val shimmerAnimationProgress: Float)

    /**
     * A single callback that receives the new favourite flag.
     */
    interface OnFavouriteClickListener {
        fun onFavouriteClicked(isFavourite: Boolean)
    }
}

/** The phrase's words and punctuation marks in order, each mark on its own (\p{P}: Unicode marks such as ¿, as Android reads \p{Punct}). */
internal fun splitPhrase(phrase: String): List<String> =
    Regex("[^\\s\\p{P}]+|\\p{P}").findAll(phrase).map { it.value }.toList()
