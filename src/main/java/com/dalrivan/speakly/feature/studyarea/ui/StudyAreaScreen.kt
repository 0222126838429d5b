/*
 * Lays out the study area and the overlays around it, all driven by one StudyAreaViewModel. Flows
 * from the view model are collected with the lifecycle into values that feed the top bar and the
 * card. LaunchedEffect blocks receive the view model together with the local MutableStates they
 * may set, such as flameState, inAppMessage and the streak flag. The top bar, the card manager and
 * the overlay sections composed after the main column read those states back. The X button and
 * system back both leave through ExitScreenAction on a scope tied to this composition.
 */
@file:JvmName("StudyAreaScreenKt")

package com.dalrivan.speakly.feature.studyarea.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessage
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgesDialog
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.learningfocus.LearningFocusSheet
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUi
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorButton

/**
 * The study area: a top bar (back, today's points target, streak) above the current card, which
 * StudyAreaCardManager draws and animates. The effects below collect the view model's one-shot
 * events (toasts, flame and words animations, unlocked content, skips).
 */
@Composable
fun StudyAreaScreen(
    values: PaddingValues,
    viewModel: StudyAreaViewModel,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
) {
    val context = LocalContext.current
    val colors = LocalSpeaklyColors.current.studyArea
    // This scope belongs to this composition and is cancelled when the screen leaves it.
    val exitScope = rememberCoroutineScope()

    val studyCard by viewModel.studyCardFlow.collectAsStateWithLifecycle()
    val blangFlangData by viewModel.courseLevelState.collectAsStateWithLifecycle()
    val pointsTarget by viewModel.dailyPointsTargetState.collectAsStateWithLifecycle()
    val softNudge by viewModel.wordsVisibilityFlow.collectAsStateWithLifecycle()
    // Local copy of the current card, handed to the card manager as a state holder; it stays null
    // until the first card arrives.
    val card = remember { mutableStateOf<StudyAreaCard?>(null) }
    val flameState = remember { mutableStateOf(false) }
    val wordsState = remember { mutableStateOf(false) }
    val skipRecordingVisible = remember { mutableStateOf(false) }
    val streakInfoRequested = remember { mutableStateOf(false) }
    // This one flag is shared three ways. The menu sets it true to open the choose-daily-goal
    // sheet, StudyAreaDailyGoalSection draws its sheet while it is true, and the Closure10x1
    // effect is also handed it.
    val unlockedItemLoading = remember { mutableStateOf(false) }
    val inAppMessage = remember { mutableStateOf<InAppMessageData?>(null) }

    // Strings are resolved here because stringResource is composable and cannot be called from the
    // coroutine blocks below, which receive them as plain text. Some share a resource; for
    // example, both error texts come from something_went_wrong.
    val dailyGoalSaved = stringResource(R.string.study_area_daily_goal_saved)
    val dailyGoalError = stringResource(R.string.something_went_wrong)
    val streakError = stringResource(R.string.something_went_wrong)
    val streakRecovered = stringResource(R.string.study_area_streak_recovered)
    val newLiveSituation = stringResource(R.string.study_area_new_live_situation)
    val newListeningExercise = stringResource(R.string.study_area_new_listening_exercise)
    val newMusicRecommendation = stringResource(R.string.study_area_new_music_recommendation)
    val speakSkipped = stringResource(R.string.study_area_speak_skipped)
    val writeSkipped = stringResource(R.string.study_area_write_skipped)
    val skippedForever = stringResource(R.string.study_area_skipped_forever)

    // The card area follows the view model's current card.
    LaunchedEffect(studyCard) { card.value = studyCard }

    // Keyed on Unit: each collector starts once per entry into composition.
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure1x1(viewModel))
    // Each collector receives the context and the texts resolved above that it may need; this one
    // gets the daily-goal saved and error texts.
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure2x1(viewModel, context, dailyGoalSaved, dailyGoalError))
    // Given flameState, which sets the flame icon's tint in the top bar.
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure3x1(flameState, viewModel))
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure4x1(wordsState, viewModel))
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure5x1(viewModel, context, streakError))
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure6x1(viewModel, context, streakRecovered))
    // Given the three unlock texts and inAppMessage, which is drawn further down whenever it holds
    // a value.
    LaunchedEffect(
        Unit,
        block = StudyAreaScreenStudyAreaScreenClosure7x1(
            viewModel, newLiveSituation, newListeningExercise, newMusicRecommendation, inAppMessage,
        ),
    )
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure8x1(viewModel, context, speakSkipped, writeSkipped, skippedForever))
    // Unlike the others, this effect is keyed on the streak flag's value. It restarts when a flame
    // tap turns the flag true and again when the flag changes back. A tap while the flag is
    // already true changes nothing and does not restart it.
    LaunchedEffect(streakInfoRequested.value, block = StudyAreaScreenStudyAreaScreenClosure9x1(streakInfoRequested, viewModel))
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure10x1(unlockedItemLoading, viewModel))
    LaunchedEffect(Unit, block = StudyAreaScreenStudyAreaScreenClosure27x1(viewModel, soundPlayer))
    // System back leaves through the same action as the X button but without its tracking call. A
    // new action is built on each press over the remembered exit scope.
    BackHandler { ExitScreenAction(viewModel, exitScope).invoke() }

    // Background comes before padding, so the color fills the whole area while the content stays
    // inside the caller's insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(values),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.backButtonBackground)
                    .clickable {
                        // Tracked, then left as the system back
                        // leaves (the shared card states cleared so the next session starts anew, the classroom reloaded).
                        viewModel.trackStudyExit("x_button")
                        ExitScreenAction(viewModel, exitScope).invoke()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(painterResource(R.drawable.app_back), null, tint = colors.backButtonTint)
            }
            Spacer(Modifier.weight(1f))
            // The tint switches on flameState. A tap raises the streak flag, which the keyed
            // effect above and StudyAreaStreakInfoSection both read.
            Icon(
                painterResource(R.drawable.ic_flame_24),
                null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { streakInfoRequested.value = true },
                tint = if (flameState.value) colors.fireDailyProgressActivatedTint else colors.fireDailyProgressDefaultTint,
            )
            Spacer(Modifier.width(6.dp))
            // Shows the collected daily points target as its toString text.
            Text(
                text = pointsTarget.toString(),
                color = colors.statsNumber,
                fontSize = 16.sp,
                fontFamily = getPrimaryFontFamily(),
            )
            Spacer(Modifier.width(12.dp))
            // Passes the shared flag, so the menu's daily-goal row opens the sheet that
            // StudyAreaDailyGoalSection draws below.
            StudyAreaMenuSection(viewModel, unlockedItemLoading)
        }
        // weight(1f) gives the card all the height left under the top bar.
        Box(modifier = Modifier.weight(1f)) {
            // The manager reads and animates the card state. Speaking is always enabled, and the
            // end of speaking raises skipRecordingVisible for the skip-recording section. Skips go
            // to onSkipEventTriggered, and every autocomplete input is null or false, so none is
            // passed in.
            StudyAreaCardManager.CreateAndDisplayStudyAreaCard(
                card = card,
                viewModel = viewModel,
                audioPlayer = audioPlayer,
                soundPlayer = soundPlayer,
                voiceRecognitionEngine = viewModel.voiceRecognitionEngine,
                blangFlangData = blangFlangData,
                isSpeakEnabled = true,
                onSpeakingStarted = {},
                onSpeakingEnded = { skipRecordingVisible.value = true },
                onSpeakingManuallyFinished = {},
                onTypingEnded = {},
                onSkipClick = viewModel::onSkipEventTriggered,
                onAutocompleteOptionChange = null,
                autocompleteOption = null,
                autocompleteActivity = false,
                onAutocompleteQueryClick = null,
                onAutocompleteFillClick = null,
                onAutocompleteDrawerClosed = null,
                waveformDataFlow = null,
            )
        }
    }

    // The tutor's floating button over the study area: a tap asks the tutor about the shown card.
    BoxWithConstraints(Modifier.fillMaxSize().padding(values)) {
        // The button gets the width and height available inside the screen padding as floats, plus
        // two zero values, and it sends taps to onMyAiTutorClick.
        MyAiTutorButton(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat(), 0f, 0f, viewModel::onMyAiTutorClick)
    }
    // The overlays follow the main column, and each one collects its own part of the view model.
    StudyAreaWordsMilestoneSection(values, viewModel)
    StudyAreaChapterMilestoneSection(values, viewModel)
    StudyAreaLearningFocusSection(viewModel)
    StudyAreaDailyGoalDialogSection(viewModel, soundPlayer)
    StudyAreaDailyGoalSection(values, viewModel, unlockedItemLoading)
    // Drawn only while the unlock collector has left a message in the state.
    inAppMessage.value?.let { InAppMessage(it) }
    // Reads skipRecordingVisible, which the card raises when speaking ends.
    StudyAreaSkipRecordingSection(viewModel, skipRecordingVisible)
    StudyAreaStreakInfoSection(viewModel, streakInfoRequested)
    // A guest reaching the daily goal is asked to sign up first; later shows the daily goal.
    if (softNudge == VisibilityState.Visible) {
        // Both buttons go straight to view model handlers, and the dialog is removed once
        // wordsVisibilityFlow is no longer Visible.
        SoftNudgesDialog(onRegisterClick = viewModel::onSoftNudgeRegisterClick, onDismiss = viewModel::onSoftNudgeRegisterLaterClick)
    }
}

/**
 * The words milestone popup over the screen while the view model holds a milestone exercise; the
 * shown notification keeps its last value while the popup animates out.
 */
@Composable
internal fun StudyAreaWordsMilestoneSection(values: PaddingValues, viewModel: StudyAreaViewModel) {
    // Uses the same two-state pattern as the chapter popup. Notification decides visibility, while
    // shownNotification, handed with it to the closure keyed on notification, is what gets drawn.
    val milestoneExercise by viewModel.sentenceNotificationFlow.collectAsStateWithLifecycle()
    val notification = remember { mutableStateOf<Exercise.SentenceNotification?>(null) }
    val shownNotification = remember { mutableStateOf<Exercise.SentenceNotification?>(null) }
    // Either a null exercise or one without a sentence notification hides the popup.
    LaunchedEffect(milestoneExercise) { notification.value = milestoneExercise?.sentenceNotification }
    LaunchedEffect(notification.value, block = StudyAreaScreenStudyAreaScreenClosure23x1(notification, shownNotification))
    AnimatedVisibility(visible = notification.value != null) {
        shownNotification.value?.let {
            WordsMilestoneUi(
                exercise = it,
                padding = values,
                horizontalPadding = values.calculateBottomPadding(),
                onFinish = remember(viewModel) { StudyAreaScreenStudyAreaScreenClosure24x1x1x1(viewModel) },
            )
        }
    }
}

/** The learning-focus sheet, open while the view model's learning focus is visible. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StudyAreaLearningFocusSection(viewModel: StudyAreaViewModel) {
    // Kept as a State object rather than a delegated value, because the closure below takes it and
    // reads its current value when it runs.
    val focusState = viewModel.learningFocusState.collectAsStateWithLifecycle()
    val choice by viewModel.learningFocusDelegate.uiState.collectAsStateWithLifecycle()
    // The delegate's selected choice sets the sheet's switch.
    val askDaily by viewModel.learningFocusDelegate.selectedChoice.collectAsStateWithLifecycle()
    val selectedFocus = remember { mutableStateOf<LearningFocusCase?>(null) }
    val isSheetOpen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The view model's class, handed together with the method names to each callback wrapper
    // below.
    val vm = StudyAreaViewModel::class.java

    // Loads the choices once per entry, on the view model's scope, so the loading is not cancelled
    // when this composable leaves.
    LaunchedEffect(Unit) { viewModel.learningFocusDelegate.loadChoices(viewModel.viewModelScope) }
    // Relaunches on each focus-state change with the holders the sheet depends on: the chosen
    // case, the open flag, a scope and the sheet state.
    LaunchedEffect(
        focusState.value,
        block = StudyAreaScreenStudyAreaLearningFocusSectionClosure1x1(focusState, selectedFocus, isSheetOpen, scope, sheetState),
    )
    // Copied to a local so the null check below can smart-cast it; a MutableState property cannot
    // be smart-cast.
    val focusCase = selectedFocus.value
    if (isSheetOpen.value && focusCase != null) {
        // Next stays disabled until the delegate's uiState holds a choice.
        LearningFocusSheet(
            showSheet = isSheetOpen,
            sheetState = sheetState,
            focusCase = focusCase,
            choice = choice,
            switchChecked = askDaily,
            nextEnabled = choice != null,
            onSwitchChange = remember(viewModel) {
                // Each wrapper is built once per view model inside remember, then adapted into a
                // lambda of the shape the sheet expects; this one takes the switch's Boolean.
                StudyAreaScreenStudyAreaLearningFocusSectionClosure2x1x1(1, viewModel, vm, "setEnabled", "setEnabled(Z)V", 0)
                    .let { f -> { enabled: Boolean -> f(enabled) } }
            },
            onConfirm = remember(viewModel) {
                // Confirm and next both end in the same continue handler.
                StudyAreaScreenStudyAreaLearningFocusSectionClosure2x5x1(0, viewModel, vm, "onLearningFocusContinueClick", "onLearningFocusContinueClick()V", 0)
                    .let { f -> { f() } }
            },
            onCaseSelected = {},
            onChoiceSelected = remember(viewModel) {
                // Receives the LearningFocusChoice the user picked.
                StudyAreaScreenStudyAreaLearningFocusSectionClosure2x3x1(
                    1, viewModel, vm, "selectChoice", "selectChoice(Lcom/dalrivan/speakly/feature/learningfocus/LearningFocusChoice;)V", 0,
                ).let { f -> { choice: LearningFocusChoice -> f(choice) } }
            },
            onBack = remember(viewModel) {
                // The sheet's back action goes to navigateBack.
                StudyAreaScreenStudyAreaLearningFocusSectionClosure2x2x1(0, viewModel, vm, "navigateBack", "navigateBack()V", 0).let { f -> { f() } }
            },
            onNext = remember(viewModel) {
                StudyAreaScreenStudyAreaLearningFocusSectionClosure2x6x1(0, viewModel, vm, "onLearningFocusContinueClick", "onLearningFocusContinueClick()V", 0)
                    .let { f -> { f() } }
            },
        )
    }
}
