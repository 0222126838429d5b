/*
 * Builds the listening exercise screen in Compose, driven by the view model's screen state and its
 * daily-goal data. ListeningExerciseScreen collects both flows, keeps the display awake while
 * shown and starts three effects once on entry. It draws the main content with a fade whenever the
 * kind of state changes. While the state is Ready, its flags decide which of the finish sheet, the
 * daily-goal dialog and the info sheet appear, and their callbacks send user actions back to the
 * view model. A nullable banner state is passed to two of the effects, and an in-app message is
 * drawn whenever it holds a value; the image header and the tab row are separate building blocks.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessage
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.LeTab
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.R

import kotlinx.coroutines.launch

/**
 * Stacks a square header image above a one-line centered title, with three equal-weight spacers
 * taking the height left over. The free space is split into equal thirds above the image, between
 * image and title, and below the title, so the pair stays vertically balanced whatever height the
 * caller's modifier gives.
 */
@Composable
fun CenteredImageWithText(
    text: String,
    modifier: Modifier,
) {
    val colors = localSpeaklyColors.current.explore
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        // The image fills the width left after 44dp padding on each side, and aspect ratio 1 makes
        // its height match that width; in a 360dp-wide column it is 272dp square.
        Image(
            painter = painterResource(R.drawable.listening_exercise_header_image),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 44.dp)
                .fillMaxWidth()
                .aspectRatio(1f),
        )
        Spacer(modifier = Modifier.weight(1f))
        // Titles longer than one line are cut with an ellipsis instead of pushing the spacers and
        // image.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colors.exerciseTitle,
            fontSize = 18.sp,
            fontFamily = getPrimaryFontFamily(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Shows the info sheet with a transparent scrim and no drag handle. A swipe or an outside tap
 * reports through onDismissRequest straight to onDismiss, while the button path first animates the
 * sheet closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowInfoBottomSheet(onDismiss: () -> Unit) {
    val colors = localSpeaklyColors.current.explore
    val general = localSpeaklyColors.current.general

    // The same sheet state drives the sheet and the button's hide(), so hide() animates this
    // sheet.
    val sheetState = rememberModalBottomSheetState()
    // hide() suspends, so the button needs a coroutine; this scope is cancelled when the sheet
    // leaves composition, which also stops a pending onDismiss call.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = general.commonBackground,
        shape = RoundedCornerShape(
            topStart = 25.dp,
            topEnd = 25.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        scrimColor = Color.Transparent,
        dragHandle = null,
    ) {
        // onDismiss is called once hide() finishes, so the caller removes the sheet only after its
        // hide animation completes.
        ExerciseInfoBottomSheetContent(
            title = stringResource(R.string.listening_exercise_info_bottom_sheet_title),
            message = stringResource(R.string.listening_exercise_info_bottom_sheet_message),
            colors = colors,
            onGotItClick = {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            },
        )
    }
}

/**
 * Connects the view model's flows to the UI; the player is used only to play the daily-goal sound
 * from the dialog.
 */
@Composable
internal fun ListeningExerciseScreen(
    values: PaddingValues,
    model: ListeningExerciseViewModel,
    player: SoundPlayer,
) {
    // Collection pauses while the lifecycle is below STARTED; both states are read through value,
    // so lambdas that read them later see the current value, not the one from composition.
    val state = model.screenState.collectAsStateWithLifecycle()
    val resourceState = model.dailyGoalUserData.collectAsStateWithLifecycle()

    val colors = localSpeaklyColors.current.explore
    val general = localSpeaklyColors.current.general

    // The context is handed only to the third effect's block.
    val context = LocalContext.current
    val view = LocalView.current

    // keepScreenOn is set on entry and cleared by the dispose block, so the flag does not stay on
    // the view after this screen leaves composition.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }

    // Remembered, so the banner survives recomposition; null means no banner is shown.
    val bannerState = remember {
        mutableStateOf<InAppMessageData?>(null)
    }

    // The strings are resolved during composition and used as remember keys, so a configuration
    // change that alters them builds new block objects.
    val text1 = getString(R.string.listening_banner_title)
    val text2 = getString(R.string.listening_banner_message)

    val text3 = getString(R.string.listening_banner_title)
    val text4 = getString(R.string.listening_banner_message_alt)

    // The effect is keyed on Unit, so it starts once when the screen enters composition; a block
    // rebuilt later by remember does not restart it.
    LaunchedEffect(
        key1 = Unit,
        block = remember(model, text1, text2) {
            ListeningExerciseScreenListeningExerciseScreenClosure2x1(model, text1, text2, bannerState)
        },
    )
    // Pairs the same title with the alternate message and shares bannerState with the effect
    // above.
    LaunchedEffect(
        key1 = Unit,
        block = remember(model, text3, text4) {
            ListeningExerciseScreenListeningExerciseScreenClosure3x1(model, text3, text4, bannerState)
        },
    )
    // Receives only the model and context, so it cannot touch the banner.
    LaunchedEffect(
        key1 = Unit,
        block = remember(model, context) {
            ListeningExerciseScreenListeningExerciseScreenClosure4x1(model, context)
        },
    )

    // contentKey compares only the state's class, so changes inside the same kind of state
    // (for example dialog flags) update in place without a fade.
    AnimatedContent(
        targetState = state.value,
        label = "LeScreenTransition",
        contentKey = { it::class },
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { screenState ->
        ListeningExerciseScreenContent(
            general,
            values,
            colors,
            model
        )
    }

    // The dialogs are composed outside AnimatedContent, so they do not fade with content changes;
    // every state other than Ready shows none of them, and leaving Ready removes any that are
    // open.
    when (val resState = state.value) {
        is LeScreenState.Ready -> {

            // Each callback is wrapped in remember(model), so the same lambda instances reach the
            // sheet on every recomposition until the model changes.
            FinishBottomSheet(
                resState.showFinishDialog,
                remember(model) {
                    // The let turns the callable object into a plain () -> Unit that invokes it.
                    ListeningExerciseScreenListeningExerciseScreenClosure8x1(
                        0, model, ListeningExerciseViewModel::class.java,
                        "hideFinishDialog", "hideFinishDialog()V", 0,
                    ).let { f -> { f() } }
                },
                remember(model) {
                    ListeningExerciseScreenListeningExerciseScreenClosure9x1(
                        0, model, ListeningExerciseViewModel::class.java,
                        "discussWithAiTutor", "discussWithAiTutor()V", 0,
                    ).let { f -> { f() } }
                },
                remember(model) {
                    ListeningExerciseScreenListeningExerciseScreenClosure10x1(model)
                },
                remember(model) {
                    ListeningExerciseScreenListeningExerciseScreenClosure11x1(model)
                },
                remember(model) {
                    ListeningExerciseScreenListeningExerciseScreenClosure12x1(model)
                },
            )

            // Local flag set by the dialog's continue button; an effect calls
            // onDailyGoalContinueClick and resets the flag, so it runs once per click.
            val result = remember { mutableStateOf(false) }

            // Dismissing the dialog calls onDailyGoalContinueClick directly, the same handler the
            // continue button reaches through the flag below.
            SpeaklyDialog(
                visible = resState.showDailyGoalDialog,
                onDismiss = { model.onDailyGoalContinueClick() },
                topOffset = 12.dp,
                contentPadding = 25.dp,
            ) {
                DailyGoalDialog(
                    interaction = remember { MutableInteractionSource() },
                    onContinueClick = {
                        result.value = true
                    },
                    onPlayRecorded = remember {
                        {
                            val state = resourceState.value
                            // The sound plays only once the daily-goal data has loaded; a click
                            // while loading or failed does nothing.
                            if (state is Resource.Success) {
                                player.play(Sound.NEW_REACHED_DAILY_GOAL)
                            }
                        }
                    },
                    isLoading = remember {
                        // derivedStateOf invalidates its readers only when the Loading test flips,
                        // not on each new emission that leaves it unchanged.
                        derivedStateOf {
                            resourceState.value is Resource.Loading
                        }
                    }.value,
                )
                // This check runs in an effect keyed on the flag, which resets it, so the call
                // does not repeat when this content recomposes.
                LaunchedEffect(result.value) {
                    if (result.value) {
                        result.value = false
                        model.onDailyGoalContinueClick()
                    }
                }
            }

            // The sheet exists only while the flag is true; when the view model clears it, the
            // sheet leaves composition.
            if (resState.showInfoDialog) {
                ShowInfoBottomSheet(
                    onDismiss = remember(model) {
                        ListeningExerciseScreenListeningExerciseScreenClosure15x1(model)
                    }
                )
            }
        }

        else -> {}
    }

    // Emitted after the content and dialogs, offset by the caller's padding plus 30dp from the
    // top.
    val banner = bannerState.value
    if (banner != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(values)
                .padding(top = 30.dp),
        ) {
            InAppMessage(banner)
        }
    }
}

/**
 * Draws one equal-width segment per LeTab entry in declaration order inside a rounded 1dp border.
 * The selected segment is filled with the border color, and tapping any segment reports that tab
 * with no ripple, because indication is null.
 */
@Composable
fun LeTabRow(
    tab: LeTab,
    onTabClick: (LeTab) -> Unit
) {
    val colors = localSpeaklyColors.current.explore
    val color = colors.descriptionBackground
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .height(38.dp)
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(10.dp),
            )
            .clip(RoundedCornerShape(10.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A divider goes before every segment except the first, so N tabs get N - 1 dividers;
        // three tabs give two.
        for ((index, currentTab) in LeTab.entries.withIndex()) {
            val isSelected = currentTab == tab
            val shape = RectangleShape

            if (index > 0) {
                Box(modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(
                            color = color,
                            shape = shape,
                    )
                )
            }

            // weight(1f, true) shares the width left after the dividers equally, so every segment
            // fills an equal slot.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxHeight()
                    .then(
                        if (isSelected) {
                            Modifier.background(
                                color = color,
                                shape = shape,
                            )
                        } else {
                            Modifier
                        }
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onTabClick(currentTab) }
                    )
            ) {
                Text(
                    text = when (currentTab.ordinal) {
                        0 -> getString(R.string.listening_tab_original)
                        1 -> getString(R.string.listening_tab_detail)
                        2 -> getString(R.string.listening_tab_statement)
                        else -> throw NoWhenBranchMatchedException()
                    },
                    color = if (isSelected)
                        colors.accent
                    else
                        colors.secondaryText,
                    fontSize = 13.sp,
                    fontFamily = getPrimaryFontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
