/*
 * Renders the explore feature's exercise tab from an ExerciseTabState, fading between a loading
 * spinner and a content column. LeTabContent holds only the level-dialog visibility flag. Level
 * choice, exercise clicks, retries and the top-bar actions all leave through callbacks. The column
 * stacks TopBar, ExerciseHeaderRow (which opens the level dialog) and a body chosen by the
 * Resource state of exercises: a lazy list of cards, an empty message, a spinner, or an error
 * message with retry. The list takes its keys, content types and item content from the three
 * LeTabContent closure classes; LeTabFooter is a separate prompt with a confirm button.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily as MontserratFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily as NotoSansFamily
import com.dalrivan.speakly.feature.explore.ExerciseTabState
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.explore.levelLabel

/**
 * Reads every value from state on each recomposition. isTabActive only decides how the list's
 * scroll position is remembered.
 */
@Composable
fun LeTabContent(
    state: ExerciseTabState,
    isTabActive: Boolean,
    onLevelSelected: (Int) -> Unit,
    onExerciseSelected: (Long) -> Unit,
    onUncompletedClick: () -> Unit,
    onLevelLeftAction: () -> Unit,
    onSettingAction: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Plain remember, so an open dialog is closed again after activity recreation or when this
    // composable leaves composition.
    var showLevelDialog by remember { mutableStateOf(false) }

    // Always composed; the visible flag decides whether it shows. On selection the index is
    // forwarded first and then the dialog is hidden. Dismissing only hides it and leaves the level
    // unchanged.
    ChooseLevelDialog(
        visible = showLevelDialog,
        currentLevel = state.selectedLevelIndex,
        maxLevel = state.learnedWords,
        onDismiss = { showLevelDialog = false },
        onLevelSelected = {
            onLevelSelected(it)
            showLevelDialog = false
        }
    )

    val colors = LocalSpeaklyColors.current.explore
    // Idle counts as loading, so before the first fetch the tab shows the spinner rather than the
    // empty-list message.
    val isLoadingContent = state.exercises is Resource.Loading || state.exercises is Resource.Idle

    // Keyed on a Boolean, so only loading-to-content and content-to-loading switches animate;
    // Success to Error swaps without a fade. The old content fades out in 90 ms and the new one
    // waits 90 ms before fading in over 220 ms, so the two barely overlap (new content is fully
    // visible at 310 ms).
    AnimatedContent(
        targetState = isLoadingContent,
        modifier = modifier.fillMaxSize(),
        transitionSpec = {
            fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith fadeOut(
                animationSpec = tween(
                    90
                )
            )
        },
        label = "le_content"
    ) { targetIsLoading ->
        if (targetIsLoading) {
            ExerciseLoadingContent(modifier = Modifier.fillMaxSize())
        } else {
            Column(modifier = Modifier.fillMaxSize()) {
                TopBar(
                    colors = colors,
                    state = state,
                    onLevelLeftAction = onLevelLeftAction,
                    onSettingAction = onSettingAction,
                    onUncompletedClick = onUncompletedClick,
                    onExerciseSelected = onExerciseSelected,
                )
                ExerciseHeaderRow(
                    state = state, onClick = { showLevelDialog = true }
                )
                // Reads the latest state, not the animation target. While the content fades out
                // after a switch back to Loading, this branch is recomposed with the new value,
                // and the Loading/Idle case keeps a spinner on screen for that time.
                when (val epoxyContent = state.exercises) {
                    is Resource.Success -> {
                        val exerciseItems = epoxyContent.data
                        if (exerciseItems.isNotEmpty()) {
                            // When active, the position survives recreation and is keyed on
                            // selectedLevelIndex, so picking another level starts a new state at
                            // the top. When inactive, it is neither saved nor reset by level
                            // changes. The two calls sit in different branches, so flipping
                            // isTabActive discards the state of the branch left behind.
                            val listState = if (isTabActive) {
                                rememberSaveable(state.selectedLevelIndex, saver = LazyListState.Saver) {
                                    LazyListState()
                                }
                            } else {
                                remember { LazyListState() }
                            }

                            // First item whose id is at least learnedWords, or 0 when none is
                            // (indexOfFirst gives -1). Example: ids 1..5 with learnedWords 3 gives
                            // index 2; learnedWords 10 gives 0. Recomputed only when the list or
                            // learnedWords changes.
                            val selectedIndex = remember(exerciseItems, state.learnedWords) {
                                exerciseItems.indexOfFirst { it.id >= state.learnedWords }
                                    .coerceAtLeast(0)
                            }

                            LazyColumn(
                                state = listState,
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
                                verticalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // Items are keyed by id, so ids must be unique within the list
                                // (LazyColumn rejects duplicate keys); all items share the null
                                // content type. A new item-content object is built per index with
                                // the current state and callbacks.
                                items(
                                    count = exerciseItems.size,
                                    key = LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1(
                                        { _, item -> item.id },
                                        exerciseItems
                                    ),
                                    contentType = LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2(
                                        exerciseItems
                                    ),
                                ) { index ->
                                    // Called on the class itself: passed as a function value it lacks the composable bridge.
                                    LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3(
                                        exerciseItems,
                                        selectedIndex,
                                        state,
                                        onExerciseSelected
                                    ).invoke(this, index)
                                }
                            }
                        } else {
                            // A successful but empty result gets a message without a retry button.
                            ExerciseStateMessage(
                                primaryText = getString(R.string.exercise_state_success_empty_title),
                                secondaryText = getString(R.string.exercise_state_success_empty_subtitle),
                                primaryColor = colors.title,
                                secondaryColor = colors.secondaryText,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }

                    is Resource.Loading, is Resource.Idle -> {
                        ExerciseLoadingContent(modifier = Modifier.fillMaxSize())
                    }

                    is Resource.Error -> {
                        // The only state with a retry button, which calls onRetry.
                        ExerciseStateMessage(
                            primaryText = getString(R.string.exercise_state_error_title),
                            secondaryText = getString(R.string.exercise_state_error_subtitle),
                            primaryColor = colors.title,
                            secondaryColor = colors.secondaryText,
                            retryText = getString(R.string.exercise_state_retry),
                            onRetry = onRetry,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}

/**
 * The left part is a tappable level label with a down arrow that calls onClick. The right part
 * shows unlocked versus total exercises for the level.
 */
@Composable
fun ExerciseHeaderRow(
    state: ExerciseTabState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalSpeaklyColors.current.explore
    // The two padding calls add up: start 12, end 16, top 0+24, bottom 0+8 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            .padding(top = 24.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes before padding, so the touch area includes the 4/8/12/8 dp padding
        // around the label and arrow.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = levelLabel(state.selectedLevelIndex),
                color = colors.accent,
                fontFamily = MontserratFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_down_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        // Takes all leftover width, pushing the progress text to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Format arguments go in the order unlocked, total, e.g. 7 and 10; maxLines 1 keeps the
        // row to a single line.
        Text(
            text = getString(
                R.string.explore_row_unlocked_progress,
                state.unlockedLevelExercises,
                state.totalLevelExercises
            ),
            color = colors.secondaryText,
            fontFamily = NotoSansFamily,
            fontSize = 13.sp,
            maxLines = 1
        )
    }
}

/**
 * Stateless prompt with a full-width 44 dp button that forwards taps to onClick.
 */
@Composable
fun LeTabFooter(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalSpeaklyColors.current.explore
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getString(R.string.explore_confirm_prompt),
            color = colors.secondaryText,
            fontFamily = NotoSansFamily,
            fontSize = 15.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.buttonBackground,
                contentColor = colors.buttonText
            )
        ) {
            Text(
                text = getString(R.string.explore_confirm_level),
                fontFamily = MontserratFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        }
    }
}

// The three composables below are the ones called above.

@Composable
private fun ExerciseLoadingContent(modifier: Modifier = Modifier) {
    // Centres the spinner within whatever size the caller's modifier gives; both callers here pass
    // fillMaxSize.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalSpeaklyColors.current.explore.loadingIndicator)
    }
}

/**
 * Shows the exercises still to finish (its "See all" opens the uncompleted list) or, when none
 * are pending, the locked-exercises hint for the chosen level; its button goes to onLevelLeftAction.
 */
@Composable
private fun TopBar(
    colors: ExploreColors,
    state: ExerciseTabState,
    onLevelLeftAction: () -> Unit,
    onSettingAction: () -> Unit,
    onUncompletedClick: () -> Unit,
    onExerciseSelected: (Long) -> Unit,
) {
    // Pending exercises take precedence: the return means the locked section is not shown in that
    // case, even if some exercises are locked.
    if (state.uncompleted.isNotEmpty()) {
        // Maps a tapped uncompleted item to its id before calling onExerciseSelected.
        UncompletedSection(state.uncompleted, state.totalUncompletedCount, onUncompletedClick, { onExerciseSelected(it.id) })
        return
    }
    // Example: 10 total and 7 unlocked gives 3 and shows the section. A result of zero or below
    // draws nothing, so TopBar then emits no UI.
    val locked = state.totalLevelExercises - state.unlockedLevelExercises
    if (locked > 0) {
        LockedExercisesSection(count = locked, onClick = onLevelLeftAction)
    }
}

/**
 * Used for both the empty and the error body. The retry button appears only when retryText and
 * onRetry are both non-null.
 */
@Composable
private fun ExerciseStateMessage(
    primaryText: String,
    secondaryText: String,
    primaryColor: Color,
    secondaryColor: Color,
    modifier: Modifier = Modifier,
    retryText: String? = null,
    onRetry: (() -> Unit)? = null,
) {
    // Padding is applied after the caller's modifier, so the text is inset 32 dp inside the full
    // area and centred both ways.
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = primaryText, color = primaryColor, fontFamily = MontserratFamily, fontSize = 18.sp)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = secondaryText, color = secondaryColor, fontFamily = NotoSansFamily, fontSize = 14.sp)
        if (retryText != null && onRetry != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = onRetry) { Text(text = retryText) }
        }
    }
}
