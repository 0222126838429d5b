/*
 * One remembered flag, shared by the level row and the footer button, opens a level-choice dialog.
 * Choosing a level closes the dialog before the index goes out through onLevelSelected. While
 * exercises are Loading or Idle the animated container draws nothing. Any other state fades in a
 * lazy list of the uncompleted section, the level row, one card per situation and the footer. Each
 * card's key, content type and content come from three small function classes. They are built from
 * the situations list and, for content, also from the selected index, the tab state and the click
 * callback.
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.explore.ExerciseTabState
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.explore.levelLabel

/**
 * Draws the uncompleted section, the level row, the level's situations and the footer once
 * loaded; some action callbacks are accepted but not wired here.
 */
@Composable
internal fun LsTabContent(
    state: ExerciseTabState,
    enabled: Boolean,
    onLevelSelected: (Int) -> Unit,
    onItemClick: (Long) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onRefresh: () -> Unit,
    onQuinaryAction: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The flag lasts across recompositions but not across configuration changes, because it uses
    // remember rather than rememberSaveable.
    val showDialog = remember { mutableStateOf(false) }
    // The dialog is called on every pass and shows or hides through visible. A pick hides it
    // first, then forwards the chosen index.
    ChooseLevelDialog(
        visible = showDialog.value,
        currentLevel = state.selectedLevelIndex,
        maxLevel = state.learnedWords,
        onDismiss = { showDialog.value = false },
        onLevelSelected = {
            showDialog.value = false
            onLevelSelected(it)
        }
    )

    val colors = LocalSpeaklyColors.current.explore

    // Idle is treated like Loading, so the list appears only for the other Resource states.
    val isLoading = state.exercises is Resource.Loading || state.exercises is Resource.Idle

    // Flipping the boolean cross-fades the two branches over 300 ms. Because the loading branch
    // draws nothing, the list simply fades in or out.
    AnimatedContent(
        targetState = isLoading,
        label = "ls_content",
        modifier = modifier.fillMaxSize(),
        transitionSpec = {
            fadeIn(animationSpec = tween(300)) togetherWith
                    fadeOut(animationSpec = tween(300))
        }
    ) { loading ->
        if (!loading) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Uncompleted items are forwarded by their id, so one onItemClick serves both this
                // section and the situation cards.
                item { UncompletedSection(state.uncompleted, state.totalUncompletedCount, onPrimaryAction, { onItemClick(it.id) }) }
                item {
                    // The settings tap opens the same dialog as the footer button.
                    ExerciseRow(
                        state = state,
                        onSettingsClick = { showDialog.value = true }
                    )
                }
                // The level's situations, as the Listening-exercises tab lists its exercises.
                val situations = (state.exercises as? Resource.Success)?.data.orEmpty()
                // Picks the first situation whose id is at least learnedWords; for ids 3, 5 and 8
                // with learnedWords 4, that is index 1. If none qualify, indexOfFirst returns -1
                // and the clamp turns it into 0, so the first card is marked. An empty list draws
                // no cards at all.
                val selectedIndex = situations.indexOfFirst { it.id >= state.learnedWords }.coerceAtLeast(0)
                // Situations are keyed by id, so ids must be unique in the list, since a lazy list
                // rejects duplicate keys. Each visible index gets a fresh content object, invoked
                // with the item scope.
                items(
                    count = situations.size,
                    key = LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1({ _, item -> item.id }, situations),
                    contentType = LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2(situations),
                ) { index ->
                    LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3(situations, selectedIndex, state, onItemClick).invoke(this, index)
                }
                // The footer is the last item, so it only appears after every card has been
                // scrolled past.
                item {
                    LsTabFooter(onClick = { showDialog.value = true })
                }
            }
        }
    }
}

/**
 * The level label and settings icon form one tap target on the left, and the unlocked-of-total
 * fraction sits on the right.
 */
@Composable
internal fun ExerciseRow(
    state: ExerciseTabState,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalSpeaklyColors.current.explore
    // The two padding calls add up to 12 dp start, 16 dp end, 24 dp top and 8 dp bottom.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 16.dp)
            .padding(top = 24.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes before padding, so the whole padded area around the label and icon
        // responds to taps.
        Row(
            modifier = Modifier
                .clickable { onSettingsClick() }
                .padding(start = 4.dp, top = 8.dp, bottom = 8.dp, end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label follows state.selectedLevelIndex, so it changes only once the caller
            // updates state after a dialog pick.
            val levelLabel = levelLabel(state.selectedLevelIndex)
            Text(
                text = levelLabel,
                fontFamily = primaryFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                color = colors.accent
            )

            Spacer(modifier = Modifier.width(12.dp))

            Image(
                painter = painterResource(id = R.drawable.explore_ic_settings),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

        // The weighted spacer takes all leftover width, which pushes the fraction to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // The fraction shows unlocked level exercises over the total and stays on a single line.
        Text(
            text = getString(
                R.string.wordsLearnedFraction,
                state.unlockedLevelExercises,
                state.totalLevelExercises
            ),
            fontFamily = secondaryFontFamily,
            fontSize = 13.sp,
            maxLines = 1,
            color = colors.secondaryText,
        )
    }
}

/**
 * In this file the footer's button callback opens the level dialog.
 */
@Composable
internal fun LsTabFooter(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalSpeaklyColors.current.explore

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getString(R.string.allExercisesAreUnlocked),
            fontSize = 15.sp,
            fontFamily = secondaryFontFamily,
            color = colors.secondaryText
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
                text = getString(R.string.tell_us_your_favorite_topic),
                fontSize = 14.sp,
                fontFamily = secondaryFontFamily,
            )
        }
    }
}
