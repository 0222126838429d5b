/*
 * Renders a typing-memorize study card in Compose and runs the state machine that checks the typed
 * answer. TypingMemorizeCard keeps per-card remembered state (first-show time, keyboard
 * visibility, favourite flag, diode alphas), launches effects keyed on the card state, and passes
 * all of it to FlipCard's content and keyboard-accessory slots. The small composables each read
 * the current TypingMemorizeCardState and choose an alpha or colour from it; most of them fade
 * with an Animatable that a state-keyed LaunchedEffect restarts. onDoneInputAction is the
 * transition function. It compares the typed inputs with the StudyText.Input words through
 * evaluateChar and writes the next state into the shared MutableState, which recomposes every
 * piece that reads it.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R

import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager.OnFavouriteClickListener
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType

import kotlinx.coroutines.flow.SharedFlow

/**
 * UI карточки Typing Memorize
 */
@Composable
fun TypingMemorizeCard(
    item: TypingMemorizeCardData,
    state: MutableState<TypingMemorizeCardState>,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    surahEventsFlow: SharedFlow<FavouriteEventType>,
    onFavouriteClickListener: OnFavouriteClickListener,
    isSharedCard: Boolean,
    onDismiss: (Boolean) -> Unit,
    onInputFocused: (Boolean) -> Unit,
    hostCloseTrigger: Int?,
    repeatWaveform: Boolean,
    onPlayAudio: (TypingMemorizeCardData) -> Unit,
    onAnswerByWriting: (String) -> Unit,
    powerLearnModeStateFlow: SharedFlow<InputStudyAction>?,
    onMainButtonClick: () -> Unit,
) {

    // Время первого показа карточки
    val startTime = remember { System.currentTimeMillis() }

    // Keyed on Unit, so this effect starts once when the card enters composition and is not
    // relaunched on recomposition. Its body receives the first-show timestamp and the state
    // holder.
    LaunchedEffect(Unit, TypingMemorizeCardTypingMemorizeCardClosure2x1(startTime, state))

    // Keyed on state.value, so it is cancelled and relaunched each time a new state object is
    // written, for example by onDoneInputAction. Each run receives the same first-show timestamp.
    LaunchedEffect(state.value, TypingMemorizeCardTypingMemorizeCardClosure3x1(startTime, state))

    // Counter starting at 0 that is shared with TypingMemorizeCardContent. It is held with
    // remember, not rememberSaveable, so a configuration change resets it.
    val wasReset = remember { mutableIntStateOf(0) }
    // Seeded once from item.isFavourite. Because remember has no key, a later change to
    // item.isFavourite does not reseed it. The surahEventsFlow effect below receives this holder.
    val buttonText = remember { mutableStateOf(item.isFavourite) }
    // Saveable and keyed on item, so it survives configuration changes and starts again at false
    // when a different item is passed.
    val isKeyboardShown = rememberSaveable(item) { mutableStateOf(false) }
    // Created once with the keyboard visibility at first composition. From then on, only
    // targetState is moved, so currentState lags behind until the transition settles.
    val transitionState = remember { MutableTransitionState(isKeyboardShown.value) }
    transitionState.targetState = isKeyboardShown.value
    // The accessory stays composed while the keyboard hides, not only while it is shown.
    // currentState and isIdle keep it present until the exit transition finishes, so the slot is
    // never dropped mid-animation. It is never shown for a card without grammar.
    val showKeyboardAccessory = item.grammar != null && (
        isKeyboardShown.value ||
        transitionState.currentState ||
        !transitionState.isIdle
    )
    // Nullable composition local: it is null when no software keyboard controller is available. It
    // is handed to the hostCloseTrigger effect together with pendingKeyboardShow.
    val keyboardController = LocalSoftwareKeyboardController.current
    val pendingKeyboardShow = remember { mutableStateOf(false) }
    // Both flags start false and live only in memory. shouldShowInputs is given to the state-keyed
    // effect below and to the content slot.
    val shouldShowInputs = remember { mutableStateOf(false) }
    val isInputFocused = remember { mutableStateOf(false) }

    // Relaunched on every state change, with access to both the state holder and shouldShowInputs.
    LaunchedEffect(state.value, TypingMemorizeCardTypingMemorizeCardClosure4x1(state, shouldShowInputs))

    // Показываем клавиатуру после сворачивания SharedCard
    LaunchedEffect(
        hostCloseTrigger,
        TypingMemorizeCardTypingMemorizeCardClosure5x1(hostCloseTrigger, keyboardController, pendingKeyboardShow)
    )

    // Runs once, with the same four inputs that onDoneInputAction takes: state, audio player,
    // sound player and item.
    LaunchedEffect(Unit, TypingMemorizeCardTypingMemorizeCardClosure6x1(audioPlayer, state, item, soundPlayer))

    // Started once per entry into composition and given the favourite event flow, the item and the
    // favourite holder. Because the key is Unit, a new flow instance passed later does not restart
    // it.
    LaunchedEffect(Unit, TypingMemorizeCardTypingMemorizeCardClosure7x1(surahEventsFlow, item, buttonText))

    // ===== LAUNCHED EFFECTS FOR ANIMATIONS =====
    val diodeAlphaAnim = remember { Animatable(0f) }
    // The diode starts hidden at 0 while the top item starts visible at 1. Both are animated by
    // the state-keyed effect below and read by the content slot.
    val diodeTopItemAlphaAnim = remember { Animatable(1f) }
    LaunchedEffect(
        state.value,
        TypingMemorizeCardTypingMemorizeCardClosure8x1(state, diodeAlphaAnim, diodeTopItemAlphaAnim)
    )

    // Слоты контейнера: содержимое карточки, заголовок и панель над клавиатурой
    FlipCard(
        {
            // Arguments are positional, so their order must match TypingMemorizeCardContent's
            // parameter list exactly. Several are MutableState holders that the content can write
            // back into, such as isKeyboardShown and isInputFocused.
            TypingMemorizeCardContent(
                onPlayAudio, state, diodeAlphaAnim, diodeTopItemAlphaAnim, item, repeatWaveform,
                hostCloseTrigger, onInputFocused, isInputFocused, audioPlayer, soundPlayer, onAnswerByWriting,
                powerLearnModeStateFlow, wasReset, shouldShowInputs, isSharedCard, isKeyboardShown, buttonText,
                onFavouriteClickListener, onDismiss
            )
        },
        null,
        if (showKeyboardAccessory) {
            {
                // Built only while showKeyboardAccessory is true. It receives the same
                // transitionState, so the accessory can animate from the same visibility change
                // that keeps it composed.
                TypingMemorizeCardBottomContent(
                    transitionState, item, isKeyboardShown, onMainButtonClick, audioPlayer, state, onDismiss
                )
            }
        } else {
            // Chosen for a card without grammar, or once the keyboard is hidden and its exit
            // transition is idle.
            null
        }
    )
}

@Composable
fun CheckIcon(state: TypingMemorizeCardState) {
    // The starting alpha is computed only at first composition, since remember has no key. It is 1
    // only for Success with isCheckShown, so a card that is already in that state appears with the
    // check visible instead of fading it in. Later changes are left to the effect.
    val animatedAlpha = remember {
        Animatable(if (state is TypingMemorizeCardState.Success && state.isCheckShown) 1f else 0f)
    }

    // Restarted each time the state value changes, and it animates the same Animatable that the
    // icon's alpha reads.
    LaunchedEffect(state, TypingMemorizeCardCheckIconClosure1x1(state, animatedAlpha))

    // The 24 dp start and top padding offsets the check from the corner of whatever parent places
    // it.
    Box(modifier = Modifier.padding(start = 24.dp, top = 24.dp)) {
        Icon(
            painter = painterResource(id = R.drawable.ic_typing_card_check),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .alpha(animatedAlpha.value),
            tint = LocalSpeaklyColors.current.levelTest.correctBadgeIcon
        )
    }
}

@Composable
fun FlameIcon(state: TypingMemorizeCardState) {
    // Unlike the check, the flame defaults to visible. It starts at 0 only for Skipped, WriteAgain
    // or OneMistake with isFlameHidden set. Initial, Checking, Rechecking and Success always start
    // at 1.
    val animatedAlpha = remember {
        Animatable(
            if (
                (state is TypingMemorizeCardState.Skipped && state.isFlameHidden)
                || (state is TypingMemorizeCardState.WriteAgain && state.isFlameHidden)
                || (state is TypingMemorizeCardState.OneMistake && state.isFlameHidden)
            ) {
                0f
            } else 1f
        )
    }

    // Relaunched on every state change to move the flame's alpha from its starting value.
    LaunchedEffect(state, TypingMemorizeCardFlameIconClosure1x1(state, animatedAlpha))

    Image(
        painter = painterResource(id = R.drawable.ic_flame_24),
        contentDescription = null,
        modifier = Modifier
            .size(32.dp)
            .alpha(animatedAlpha.value)
    )
}

@Composable
fun Diode(
    tag: Tag,
    state: TypingMemorizeCardState,
    onClick: () -> Unit
) {
        val colors = LocalSpeaklyColors.current.levelTest
        // Each tag gives a pair: the first colour tints the dot and the second fills the rounded
        // background. The when has no else, so adding a Tag subtype requires a branch here and in
        // TopTextDefaultTmc.
        val (color, colorBg) = when (tag) {
            is Tag.PlusOne -> {
                Pair(colors.plusOneStart, colors.plusOneEnd)
            }

            is Tag.ChallengingWord -> {
                Pair(colors.challengingStart, colors.challengingEnd)
            }

            is Tag.TestingMemory -> {
                Pair(colors.testingStart, colors.testingEnd)
            }
        }
        
        // The diode starts hidden when any of Skipped, WriteAgain, Success or OneMistake has
        // isDiodeHidden set. Initial, Checking and Rechecking always start it visible.
        val animatedAlpha = remember {
            Animatable(
                if (
                    (state is TypingMemorizeCardState.Skipped && state.isDiodeHidden)
                    || (state is TypingMemorizeCardState.WriteAgain && state.isDiodeHidden)
                    || (state is TypingMemorizeCardState.Success && state.isDiodeHidden)
                    || (state is TypingMemorizeCardState.OneMistake && state.isDiodeHidden)
                ) {
                    0f
                } else 1f
            )
        }
        
        LaunchedEffect(state, TypingMemorizeCardDiodeClosure1x1(state, animatedAlpha))
        
        // Alpha comes first in the chain, so the fade also covers the background drawn after it.
        // The background is drawn before the clip, using the same 10 dp corner shape.
        val diodeModifier = Modifier
            .size(32.dp)
            .alpha(animatedAlpha.value)
            .background(colorBg, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
        // Tapping works only while the answer is open or being checked. In Skipped, WriteAgain,
        // Success and OneMistake, clickable is disabled and onClick is never called.
        val isClickable = state is TypingMemorizeCardState.Initial
            || state is TypingMemorizeCardState.Checking
            || state is TypingMemorizeCardState.Rechecking
        // Passing indication = null removes the press ripple. Because clickable comes before
        // padding, the whole 32 dp box is the touch target, not just the inner dot.
        val interaction = remember { MutableInteractionSource() }
        Box(
            modifier = diodeModifier
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                    enabled = isClickable,
                    onClick = onClick
                )
                .padding(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.circle_fill),
                contentDescription = null,
                tint = color
            )
        }
    }

/**
 * Declared on BoxScope so it can centre itself with align, which means it can only be called
 * inside a Box.
 */
@Composable
fun BoxScope.TopMessage(
    state: TypingMemorizeCardState
) {
    // Starts visible only for Skipped with isMessageShown; every other state starts it at 0.
    val animatedAlpha = remember {
        Animatable(if (state is TypingMemorizeCardState.Skipped && state.isMessageShown) 1f else 0f)
    }
    
    LaunchedEffect(state, TypingMemorizeCardTopMessageClosure1x1(state, animatedAlpha))
    
    // The skip explanation is resolved on every composition, even while the text is fully
    // transparent.
    val explanation = localizedString(R.string.typing_card_skip_message)
    
    Text(
        modifier = Modifier
            .alpha(animatedAlpha.value)
            .fillMaxWidth()
            .align(Alignment.Center)
            .padding(horizontal = 24.dp),
        text = explanation,
        color = LocalSpeaklyColors.current.levelTest.topTextColor,
        fontSize = 15.sp,
        fontFamily = secondaryFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * There is no animation here: the alpha jumps between 0 and 1. At alpha 0 the text is still laid
 * out, so it keeps its space in the Box.
 */
@Composable
fun BoxScope.oneMistakeMessage(
    state: TypingMemorizeCardState
) {
    val alpha = if (state is TypingMemorizeCardState.OneMistake) 1f else 0f
    val explanation = localizedString(R.string.common_one_mistake_explanation)
    
    Text(
        modifier = Modifier
            .alpha(alpha)
            .fillMaxWidth()
            .align(Alignment.Center)
            .padding(horizontal = 24.dp),
        text = explanation,
        color = LocalSpeaklyColors.current.levelTest.topTextColor,
        fontSize = 15.sp,
        fontFamily = secondaryFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun CardText(
    state: TypingMemorizeCardState,
    data: TypingMemorizeCardData
) {
    // The card always shows the hidden-words translation, and only its colour depends on the
    // state.
    val text = data.hiddenWordsTranslation
    val fontFamily = primaryFontFamily
    val fontSize = 16.sp
    // Initial and WriteAgain, the states where onDoneInputAction accepts input, use the initial
    // colour. The other five states use the checking colour. The when covers all seven states
    // without else, so a new state needs a branch here.
    val color = when (state) {
        is TypingMemorizeCardState.Initial, is TypingMemorizeCardState.WriteAgain -> 
            LocalSpeaklyColors.current.studyText.hiddenWordsTranslationInitial
        is TypingMemorizeCardState.Checking, is TypingMemorizeCardState.Rechecking, 
        is TypingMemorizeCardState.Skipped, is TypingMemorizeCardState.Success, is TypingMemorizeCardState.OneMistake -> 
            LocalSpeaklyColors.current.studyText.hiddenWordsTranslationChecking
    }
    
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = text,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun TopTextDefaultTmc(
    tag: Tag,
    state: TypingMemorizeCardState,
    focusState: MutableState<Int>
) {
    val textResource = when (tag) {
        is Tag.PlusOne -> R.string.tag_plus_one
        is Tag.ChallengingWord -> R.string.tag_challenging_word
        is Tag.TestingMemory -> R.string.tag_testing_memory
    }
    
    val colors = LocalSpeaklyColors.current.levelTest
    // All three tags currently resolve to the same topTextColor. The branches exist only so each
    // tag could be given its own colour.
    val color = when (tag) {
        is Tag.PlusOne -> colors.topTextColor
        is Tag.ChallengingWord -> colors.topTextColor
        is Tag.TestingMemory -> colors.topTextColor
    }
    
    // This label always starts invisible, whatever the state, and becomes visible only through the
    // effects below.
    val animatedAlpha = remember { Animatable(0f) }
    
    // Three effects share one Animatable. The first runs once on entry, the second restarts when
    // focusState changes, and the third restarts when the card state changes.
    LaunchedEffect(Unit, TypingMemorizeCardTopTextDefaultTmcClosure1x1(state, animatedAlpha))
    
    LaunchedEffect(focusState.value, TypingMemorizeCardTopTextDefaultTmcClosure2x1(state, focusState, animatedAlpha))
    
    LaunchedEffect(state, TypingMemorizeCardTopTextDefaultTmcClosure3x1(state, animatedAlpha))
    
    // uppercase() uses the invariant locale, so the tag label casing does not follow the device
    // language.
    Text(
        text = localizedString(textResource).uppercase(),
        modifier = Modifier.alpha(animatedAlpha.value),
        color = color,
        fontSize = 12.sp,
        fontFamily = secondaryFontFamily,
        letterSpacing = 2.sp
    )
}

// ===== HELPER FUNCTIONS =====

/**
 * Обрабатывает действие завершения ввода с клавиатуры (Done IME action)
 * Проверяет введенные значения и переводит карточку в соответствующее состояние
 */
fun onDoneInputAction(
    state: MutableState<TypingMemorizeCardState>,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    item: TypingMemorizeCardData
) {
    val studyTexts = item.studyTexts
    val audioUrl = item.pronunciationUrl
    
    Logger.logEvent("🔵 [TMC] onDoneInputAction called")
    Logger.logEvent("🔵 [TMC] Current state: ${state.value::class.simpleName}")
    
    // Only Initial and WriteAgain lead to another state. Pressing Done in Checking, Rechecking,
    // Skipped, Success or OneMistake changes nothing.
    when (state.value) {
        is TypingMemorizeCardState.Initial -> {
            // An explicit cast is needed because state.value is read through MutableState's
            // getter, which the compiler will not smart-cast.
            val initialState = state.value as TypingMemorizeCardState.Initial
            val inputTextsMap = initialState.inputTextsMap
            
            Logger.logEvent("🔵 [TMC] inputTextsMap = $inputTextsMap")
            Logger.logEvent("🔵 [TMC] inputTextsMap size = ${inputTextsMap.size}")
            // This flag is only logged. The branch below is decided separately by any {
            // isNotEmpty() }.
            val allEmpty = inputTextsMap.all { it.value.isEmpty() }
            Logger.logEvent("🔵 [TMC] All values empty = $allEmpty")
            
            // Если inputTextsMap пустой, это баг - не должно быть, но на всякий случай
            // НЕ переходим в Skipped автоматически - это может вызвать баг
            if (inputTextsMap.isEmpty()) {
                // An empty map means no input keys exist yet. The function returns with no state
                // change, no sound and no audio URL set.
                Logger.logEvent("⚠️ [TMC] inputTextsMap is empty (not initialized)")
                Logger.logEvent("⚠️ [TMC] This is likely a bug - onDoneInputAction called before user typed anything")
                Logger.logEvent("⚠️ [TMC] Ignoring this action to prevent false Skipped state")
                return
            }
            
            // Keys are "input_0", "input_1", … in the order of the StudyText.Input entries. One
            // non-empty field is enough to start checking instead of skipping.
            if (inputTextsMap.any { it.value.isNotEmpty() }) {
                // Если есть значения, проверяем правильность
                Logger.logEvent("🔵 [TMC] Inputs have values, checking correctness")
                val inputWords = studyTexts.filterIsInstance<StudyText.Input>()
                // Ошибки считаются до первого неправильного инпута
                var mistakesCount = 0
                // all stops at the first input that fails. With two inputs where the first has one
                // wrong letter, the second is never evaluated, so mistakesCount stays at 1
                // whatever the second input holds.
                val allCorrect = inputWords.all { inputWord ->
                    val inputText = inputTextsMap["input_${inputWords.indexOf(inputWord)}"]
                    if (!inputText.isNullOrEmpty()) {
                        // Every position of the expected word is evaluated, with null passed for
                        // positions beyond the typed text. Extra typed characters are not counted
                        // as mistakes, but the length check still fails them. For example,
                        // expected "cat" typed as "cats" gives 0 mistakes and is not correct, so
                        // the card goes to Checking.
                        val result = inputWord.text.indices.map { i ->
                            evaluateChar(inputWord, inputText.getOrNull(i), i)
                        }
                        mistakesCount += result.count { !it.isCorrect }
                        inputText.length == inputWord.text.length && result.all { it.isCorrect }
                    } else {
                        // An empty field counts as wrong without adding to mistakesCount.
                        false
                    }
                }

                Logger.logEvent("mistakes count = $mistakesCount")

                // This is tested before allCorrect. For example, "hause" for "house" gives exactly
                // one mistake and leads to OneMistake rather than Checking.
                if (mistakesCount == 1) {
                    soundPlayer.play(Sound.ANSWER_INCORRECT)
                    audioPlayer.setUrl(audioUrl)
                    // Unlike the check above, this pass covers every input without stopping at the
                    // first failure, so each key gets an entry.
                    val correctInputTextsMap = mutableMapOf<String, Boolean>()
                    inputWords.forEachIndexed { index, inputWord ->
                        val key = "input_$index"
                        val inputText = inputTextsMap[key]
                        val isCorrect = if (!inputText.isNullOrEmpty()) {
                            inputWord.text.indices.map { i ->
                                evaluateChar(inputWord, inputText.getOrNull(i), i)
                            }.all { it.isCorrect }
                        } else {
                            false
                        }
                        correctInputTextsMap[key] = isCorrect
                    }
                    
                    Logger.logEvent("🔄 Initial -> OneMistake transition")
                    Logger.logEvent("🔄 inputTextsMap: $inputTextsMap")
                    Logger.logEvent("🔄 correctInputTextsMap: $correctInputTextsMap")
                    
                    // OneMistake starts with an empty fourth map. The typed text and per-input
                    // correctness are carried over.
                    state.value = TypingMemorizeCardState.OneMistake(
                        initialState.audioState,
                        inputTextsMap,
                        correctInputTextsMap,
                        mutableMapOf()
                    )
                    return
                } else if (allCorrect) {
                    soundPlayer.play(Sound.ANSWER_CORRECT)
                    audioPlayer.setUrl(audioUrl)
                    // Все правильно - Success
                    val correctInputTextsMap = mutableMapOf<String, Boolean>()
                    // Every key is set to true without re-evaluating, because allCorrect already
                    // passed for all inputs.
                    inputWords.forEachIndexed { index, _ ->
                        correctInputTextsMap["input_$index"] = true // Все инпуты считаются правильными
                    }
                    
                    Logger.logEvent("🔄 Initial -> Success transition")
                    Logger.logEvent("🔄 correctInputTextsMap: $correctInputTextsMap")
                    
                    // From Initial, Success gets an empty wrong-input map and true as its last
                    // argument. The WriteAgain path passes false.
                    state.value = TypingMemorizeCardState.Success(
                        initialState.audioState,
                        inputTextsMap,
                        correctInputTextsMap,
                        mutableMapOf(),
                        true
                    )
                    return
                } else {
                    soundPlayer.play(Sound.ANSWER_INCORRECT)
                    audioPlayer.setUrl(audioUrl)
                    // Неправильные значения - переходим в Checking
                    Logger.logEvent("🔄 Initial -> Checking transition")
                    Logger.logEvent("🔄 inputTextsMap: $inputTextsMap")
                    
                    // Checking keeps only the typed text. No per-input correctness map is built on
                    // this path.
                    state.value = TypingMemorizeCardState.Checking(
                        initialState.audioState,
                        inputTextsMap,
                        mutableMapOf()
                    )
                    return
                }
            }
            
            // Если все поля пустые, переходим в Skipped
            Logger.logEvent("⚠️ [TMC] All inputs are empty, transitioning to Skipped")
            Logger.logEvent("⚠️ [TMC] This might be intentional if user pressed Done without typing")
            // Unlike every other transition, Skipped plays no answer sound, though the
            // pronunciation URL is still set.
            audioPlayer.setUrl(audioUrl)
            state.value = TypingMemorizeCardState.Skipped(initialState.audioState, inputTextsMap)
        }
        
        is TypingMemorizeCardState.WriteAgain -> {
            // WriteAgain does not count mistakes or skip. It is pass or fail over all inputs.
            val writeAgainState = state.value as TypingMemorizeCardState.WriteAgain
            val wrongInputTextsMap = writeAgainState.wrongInputTextsMap
            val inputTextsMap = writeAgainState.inputTextsMap
            
            val inputWords = studyTexts.filterIsInstance<StudyText.Input>()
            
            // Проверяем все ли инпуты заполнены и правильно
            val allCorrect = inputWords.all { inputWord ->
                val inputText = inputTextsMap["input_${inputWords.indexOf(inputWord)}"]
                // A blank field fails the whole check, so leaving any input empty here leads to
                // Rechecking.
                if (inputText.isNullOrEmpty()) {
                    // Пустой инпут = неправильно
                    false
                } else {
                    val result = inputWord.text.indices.map { i ->
                        evaluateChar(inputWord, inputText.getOrNull(i), i)
                    }
                    inputText.length == inputWord.text.length && result.all { it.isCorrect }
                }
            }
            
            if (!allCorrect) {
                soundPlayer.play(Sound.ANSWER_INCORRECT)
                audioPlayer.setUrl(audioUrl)
                // Снова неправильно -> Rechecking
                state.value = TypingMemorizeCardState.Rechecking(
                    writeAgainState.audioState,
                    inputTextsMap,
                    writeAgainState.correctInputTextsMap,
                    wrongInputTextsMap,
                    writeAgainState.hasBackgroundAnimatedMap
                )
                return
            }

            soundPlayer.play(Sound.ANSWER_CORRECT)
            audioPlayer.setUrl(audioUrl)
            // Все правильно -> Success
            val correctInputTextsMap = mutableMapOf<String, Boolean>()
            inputWords.forEachIndexed { index, _ ->
                correctInputTextsMap["input_$index"] = true
            }

            Logger.logEvent("🔄 WriteAgain -> Success transition (from LaunchedEffect)")
            Logger.logEvent("🔄 correctInputTextsMap: $correctInputTextsMap")

            // Success carries over the wrong-input map from WriteAgain, unlike the Initial path,
            // which passes an empty one.
            state.value = TypingMemorizeCardState.Success(
                writeAgainState.audioState,
                inputTextsMap,
                correctInputTextsMap,
                wrongInputTextsMap,
                false
            )
        }

        else -> {
            // Для других состояний ничего не делаем
        }
    }
}
