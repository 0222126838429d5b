/*
 * Renders the level test screen from the view model's screen state, hint steps and error progress,
 * all collected as lifecycle-aware state. A top row holds a close button and a step indicator.
 * Below it, an animated area swaps between a loading card, the current exercise card and a
 * fallback card. A feedback overlay is drawn on top. The pending card, the feedback card list, the
 * overlay offset and the feedback event flow are created once here and shared by `LevelTestCard`
 * and `FeedbackCardsOverlay`, so writes from one are seen by the other. Back and close actions go
 * to the view model, and its `feedbackEvents` emissions open the quit dialog.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel
import com.dalrivan.speakly.feature.studyarea.ui.card.CardList
import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingCard

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun LevelTestScreen(
    paddingValues: PaddingValues,
    viewModel: LevelTestViewModel,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
) {
    // These flows are collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val hintText by viewModel.hintText.collectAsStateWithLifecycle()
    val errorProgress by viewModel.errorProgress.collectAsStateWithLifecycle()
    val colors = LocalSpeaklyColors.current.levelTest
    val showQuitDialog = remember { mutableStateOf(false) }
    val shouldShowTopBar = remember { mutableStateOf(false) }
    // Latches to true on the first Exercise state and is never reset here, so the step indicator
    // stays visible after the test leaves the Exercise state.
    if (screenState is LevelTestViewModel.LevelTestScreenState.Exercise) {
        shouldShowTopBar.value = true
    }
    
    // Feedback cards infrastructure
    val feedbackEvents = remember { MutableSharedFlow<Any>() }
    // Holds at most one card, set through `onSpecialCharsTap`. The overlay lists it ahead of
    // `feedbackCards`.
    val pendingCard = remember { mutableStateOf<Any?>(null) }
    val feedbackCards = remember { mutableStateOf<List<Any>>(emptyList()) }
    // A value of 0 keeps the overlay hidden. Positive values scale its vertical offset.
    val topOffsetAnimation = remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    
    // Helper functions for feedback
    val onSpecialCharsTap: (Any) -> Unit = { card ->
        pendingCard.value = card
    }
    // The progress given here becomes the overlay's offset factor. For example, 0.5 with 48px of
    // top padding places the overlay at 0.5 * (20 + 48) = 34px.
    val onDismissFeedback: (Float) -> Unit = { progress ->
        topOffsetAnimation.floatValue = progress
    }

    // Keyed on Unit, so the test is prepared once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.prepareTest()
    }

    // Show the quit dialog whenever the view model asks for it
    LaunchedEffect(Unit) {
        // The emitted value is ignored. Any emission opens the dialog, and collection stops when
        // the screen leaves composition.
        viewModel.feedbackEvents.collect {
            showQuitDialog.value = true
        }
    }

    // System back is routed to the view model instead of leaving the screen directly.
    BackHandler {
        viewModel.onBackPressed()
    }

    // The dialog is always composed, and `show` decides whether it appears. On confirm, the dialog
    // is hidden before the view model is told.
    QuitTestDialog(
        onDismiss = { showQuitDialog.value = false },
        onConfirm = {
            showQuitDialog.value = false
            viewModel.onQuitConfirmed()
        },
        show = showQuitDialog.value,
    )

    // A Box is used so the feedback overlay, declared after the Column, draws above it.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(colors.background)
        .padding(paddingValues)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The close button defers to the view model, the same way back presses do.
                IconButton(
                    onClick = viewModel::onCloseRequested,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = colors.topBarTint,
                        )
                    },
                )

                // Non-scoped variant, so the row scope's default exit transition is not used
                androidx.compose.animation.AnimatedVisibility(
                    visible = shouldShowTopBar.value,
                    modifier = Modifier.weight(1f).padding(start = 8.dp, top = 1.dp),
                    enter = fadeIn(
                        animationSpec = tween(250)
                    ),
                    content = {
                        StepIndicator(
                            steps = hintText,
                            activeColor = colors.progressActive,
                            inactiveColor = colors.progressInactive,
                            contentColor = colors.topBarTint,
                        )
                    },
                )
            }

            val animatedState = screenState
            AnimatedContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                targetState = animatedState,
                transitionSpec = {
                    if (targetState is LevelTestViewModel.LevelTestScreenState.Exercise &&
                        initialState is LevelTestViewModel.LevelTestScreenState.Exercise
                    ) {
                        // The `is` checks do not smart-cast these scope properties, so explicit
                        // casts are needed to read `progress`.
                        val targetProgress = (targetState as LevelTestViewModel.LevelTestScreenState.Exercise).progress
                        val initialProgress = (initialState as LevelTestViewModel.LevelTestScreenState.Exercise).progress
                        // Moving forward, for example from progress 3 to 4, slides the new card in
                        // from the right edge (offset = full width) while the old one leaves to
                        // the left. Lower progress reverses the direction.
                        if (targetProgress > initialProgress) {
                            slideInHorizontally(
                                initialOffsetX = { it },
                                animationSpec = tween(320)
                            ) togetherWith slideOutHorizontally(
                                targetOffsetX = { -it },
                                animationSpec = tween(320)
                            )
                        } else
                        {
                            slideInHorizontally(
                                initialOffsetX = { -it },
                                animationSpec = tween(320)
                            ) togetherWith slideOutHorizontally(
                                targetOffsetX = { it },
                                animationSpec = tween(320)
                            )
                        }
                    } else {
                        // Transitions involving Loading or any non-Exercise state cross-fade
                        // instead of sliding.
                        fadeIn(animationSpec = tween(200)) togetherWith fadeOut(
                            animationSpec = tween(
                                200
                            )
                        )
                    }
                },
                contentAlignment = Alignment.TopCenter,
                label = "LevelTestCardTransition",
                contentKey = {
                    when (it) {
                        is LevelTestViewModel.LevelTestScreenState.Exercise -> it.progress
                        // Exercise content is keyed by progress, so a new card at the same
                        // progress replaces the old one without animating. Loading and every other
                        // state share fixed keys.
                        LevelTestViewModel.LevelTestScreenState.Loading -> "LOADING"
                        else -> "FINISHED"
                    }
                },
                content = { state ->
                    when (state) {
                        // Loading shows an empty loading card.
                        LevelTestViewModel.LevelTestScreenState.Loading -> {
                            LoadingCard(content = {})
                        }

                        is LevelTestViewModel.LevelTestScreenState.Exercise -> {
                            // The card gets the shared feedback state and reports shown visuals
                            // and submitted answers back to the view model.
                            LevelTestCard(
                                card = state.card,
                                audioPlayer = audioPlayer,
                                soundPlayer = soundPlayer,
                                onVisualVariantChanged = { visual, variant ->
                                    viewModel.onSubcardVisualShown(visual, variant)
                                },
                                onSubmit = { result ->
                                    viewModel.onVariantSubmitted(result)
                                },
                                errorProgress = errorProgress,
                                pendingCard = pendingCard,
                                feedbackCards = feedbackCards,
                                feedbackEvents = feedbackEvents,
                                onSpecialCharsTap = onSpecialCharsTap,
                                onDismissFeedback = onDismissFeedback,
                            )
                        }

                        else -> {
                            // Any state other than Loading and Exercise also shows an empty
                            // loading card.
                            LoadingCard(content = {})
                        }
                    }
                },
            )
            
        }
        
        // Render feedback cards overlay
        FeedbackCardsOverlay(
            pendingCard = pendingCard,
            cards = feedbackCards,
            topOffsetAnimation = topOffsetAnimation,
            topPaddingPx = with(density) { paddingValues.calculateTopPadding().toPx() },
            feedbackEvents = feedbackEvents,
            coroutineScope = coroutineScope
        )
    }
}
/**
 * Overlay that renders feedback cards on top of the Level Test content
 */
@Composable
fun FeedbackCardsOverlay(
    pendingCard: MutableState<Any?>,
    cards: MutableState<List<Any>>,
    topOffsetAnimation: MutableFloatState,
    topPaddingPx: Float,
    feedbackEvents: MutableSharedFlow<Any>,
    coroutineScope: CoroutineScope
) {
    // Remembered without keys, so it stays tied to the MutableState objects from the first
    // composition. It recomputes only when the pending card or the list changes, and a null
    // pending card is left out.
    val allFeedbackCards = remember {
        derivedStateOf {
            listOfNotNull(pendingCard.value) + cards.value
        }
    }
    
    // Both conditions are required. A pending card with an offset of 0 draws nothing, and so does
    // a positive offset with no cards.
    if (allFeedbackCards.value.isNotEmpty() && topOffsetAnimation.floatValue > 0f) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // The offset is read inside the offset lambda, so it is applied at placement.
                    // The extra 20px is added to the parent's top padding before scaling.
                    IntOffset(
                        x = 0,
                        y = (topOffsetAnimation.floatValue * (20f + topPaddingPx)).roundToInt(),
                    )
                },
        ) {
            val translationCards = allFeedbackCards.value
            
            // A handler is created once per scope and flow pair and reused across recompositions.
            val feedbacksSpecialCharsHandler = remember(coroutineScope, feedbackEvents) {
                LevelTestSpecialCharsHandler(coroutineScope, feedbackEvents)
            }
            
            // Cards are passed to the list as their string forms.
            CardList(
                inputMap = translationCards.map { it.toString() },
                onAnswerUpdate = feedbacksSpecialCharsHandler as (Any) -> Unit,
            )
        }
    }
}

/**
 * Draws a row of dots, one per step, each joined to the previous dot by a line, across the full
 * available width.
 */
@Composable
fun StepIndicator(
    steps: List<LevelTestViewModel.StepState>,
    activeColor: Color,
    inactiveColor: Color,
    contentColor: Color,
) {
    val density = LocalDensity.current
    val strokePx = with(density) { 2.dp.toPx() }
    val circleRadiusPx = with(density) { 10.dp.toPx() }
    // Dots are drawn with this half value as their radius, so each dot is 10dp across and fills
    // the canvas height.
    val circleRadiusPxHalf = circleRadiusPx / 2f

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp),
    ) {
        // One dot per step, joined by a line to the previous dot
        val centerY = size.height / 2f
        // The first and last dot centers are inset by half a dot. For example, with width 300px,
        // `circleRadiusPx` 30px and 5 steps, stepWidth = 270 / 4 = 67.5 and the centers fall at
        // 15, 82.5, …, 285. A single step gives 0 and one dot at the left, and an empty list draws
        // nothing.
        val stepWidth = if (steps.size > 1) (size.width - circleRadiusPx) / (steps.size - 1) else 0f
        steps.forEachIndexed { index, step ->
            val center = Offset(circleRadiusPxHalf + index * stepWidth, centerY)
            // Each line runs back one stepWidth to the previous dot's center. It is drawn before
            // the circle, so the dot covers the line's end.
            if (index > 0) {
                drawLine(
                    color = contentColor,
                    start = Offset(center.x - stepWidth, centerY),
                    end = center,
                    strokeWidth = strokePx,
                )
            }
            // Only UNDEFINED steps use the inactive color, and every other step state is drawn as
            // active.
            drawCircle(
                color = if (step == LevelTestViewModel.StepState.UNDEFINED) inactiveColor else activeColor,
                radius = circleRadiusPxHalf,
                center = center,
            )
        }
    }
}
