/*
 * Builds the Compose UI for choosing a study level, either the first time for a course or partway
 * through one. ChangeLevelBottomSheet is the entry point: inside a modal sheet it shows
 * ChangeLevelSheetContent, ChangeLevelTitle and one LevelButton per level, and keeps the chosen
 * level and a confirmation flag in remembered state. In the Change case a tap on a level opens a
 * ChangeLevelConfirmation dialog, and onConfirm runs only after the user accepts; in the
 * SetForTheFirstTime case onValueChange is called at once. A Resource state owned by the caller
 * drives the error and loading views, and the caller's visibleState is cleared once the sheet's
 * close button has really hidden the sheet. ChangeLevelBadge and ChangeLevelOption are standalone
 * pieces that the sheet does not call.
 */
package com.dalrivan.speakly.core.speaklyui.shared.level

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.composables.PremiumCallToAction
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily

import kotlinx.coroutines.launch

/**
 * Draws the alert strip above the level list. The 32dp horizontal padding comes before the
 * background and the 16dp padding after it, so the coloured strip is inset 32dp from each side and
 * its content sits 16dp inside the colour.
 */
@Composable
fun ChangeLevelTitle(clc: ChangeLevelCase) {
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .background(color = LocalSpeaklyColors.current.levelChange.changeLevelAlertBackground)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the Change case gets the warning icon and its 12dp gap. SetForTheFirstTime shows
        // the text alone, flush against the strip's inner padding.
        if (clc == ChangeLevelCase.Change) {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                tint = LocalSpeaklyColors.current.levelChange.changeLevelAlertTint
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        Text(
            text = when (clc) {
                is ChangeLevelCase.Change -> localizedString(R.string.change_level_mid_way_course_title)
                is ChangeLevelCase.SetForTheFirstTime -> localizedString(R.string.change_level_set_for_the_first_time_course_title)
            },
            color = LocalSpeaklyColors.current.levelChange.changeLevelAlertText,
            fontSize = 13.sp,
            fontFamily = getSecondaryFontFamily(),
            lineHeight = 17.sp
        )
    }
}

/**
 * Shows the level picker as a modal sheet and sends a tap either to a confirmation dialog or
 * straight to onValueChange, depending on clc. The caller owns the sheet state, visibleState and
 * the Resource state. Only the selected level, the dialog flag and the measured content height
 * live here. onLevelSelected defaults to a no-op, and a null colorBackdropSheet picks the scrim by
 * case.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeLevelBottomSheet(
    clc: ChangeLevelCase,
    state: State<Resource<*>>,
    sheetState: SheetState,
    visibleState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onLevelSelected: (StudyLevel) -> Unit = {},
    onValueChange: (StudyLevel) -> Unit,
    onConfirm: () -> Unit,
    colorBackdropSheet: Color? = null,
) {
    // Starts at Beginner, so the effect below runs once on first composition with Beginner, before
    // any tap. Tapping the level that is already stored does not restart the effect, because its
    // key does not change.
    val level = remember { mutableStateOf(StudyLevel.Beginner) }
    val confirmationState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Relaunches whenever level.value changes. The block is remembered against onLevelSelected, so
    // a new callback instance builds a new ChangeLevelUiChangeLevelBottomSheetClosure4x1. A new
    // block on its own does not relaunch the effect; only a key change does.
    LaunchedEffect(
        key1 = level.value,
        block = remember(onLevelSelected) {
            ChangeLevelUiChangeLevelBottomSheetClosure4x1(onLevelSelected, level)
        }
    )

    // Stays zero until the first layout pass reports a size, so the error and loading views start
    // with zero height.
    val sheetContentHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // An explicit colorBackdropSheet wins. Otherwise the Change case gets a transparent scrim and
    // SetForTheFirstTime gets the Material default dimming.
    val scrimColor = colorBackdropSheet ?: when (clc) {
        is ChangeLevelCase.Change -> Color.Transparent
        is ChangeLevelCase.SetForTheFirstTime -> BottomSheetDefaults.ScrimColor
    }

    // Gestures are off and there is no drag handle, so the user cannot drag the sheet shut. It
    // closes only through onDismissRequest or an explicit hide on sheetState.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        containerColor = LocalSpeaklyColors.current.general.defaultBackground,
        scrimColor = scrimColor,
        dragHandle = null,
        content = {
            ChangeLevelSheetContent(
                clc = clc,
                state = sheetState,
                visibleState = visibleState
            )
            // The measured height is reused by the error and loading overlays
            Column(
                modifier = Modifier.onGloballyPositioned {
                    with(density) {
                        // Converts the layout height in pixels to Dp with the current density; for
                        // example, 600 px at density 2.0 gives 300.dp. Writing this state
                        // recomposes the error and loading views that read it.
                        sheetContentHeight.value = it.size.height.toDp()
                    }
                }
            ) {
                // The measured height covers only this column (the title strip and the level
                // buttons with their gaps), not the header row above it.
                ChangeLevelTitle(clc = clc)
                Spacer(modifier = Modifier.height(16.dp))
                // The list order sets the on-screen order of the buttons. Each tap first stores
                // the level, which relaunches the effect if the level differs. It then either
                // raises the confirmation dialog (Change) or reports the level through
                // onValueChange at once (SetForTheFirstTime).
                listOf(StudyLevel.Beginner, StudyLevel.Intermediate, StudyLevel.Advanced).forEach { item ->
                    LevelButton(
                        level = item,
                        onClick = {
                            level.value = item
                            when (clc) {
                                is ChangeLevelCase.Change -> confirmationState.value = true
                                is ChangeLevelCase.SetForTheFirstTime -> onValueChange(item)
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            ErrorAnimatedVisibility(
                state = state,
                modifier = Modifier,
                height = sheetContentHeight.value,
                onClick = onDismiss
            )
            LoadingAnimatedVisibility(
                state = state,
                height = sheetContentHeight.value
            )
        },
    )

    // Receives the confirmation flag and a lambda that clears it, so closing the dialog by its own
    // route resets the flag the same way Cancel does.
    SpeaklyDialog(
        confirmationState.value,
        { confirmationState.value = false }
    ) {
        ChangeLevelConfirmation(
            onDismiss = {
                confirmationState.value = false
            },
            onConfirm = {
                confirmationState.value = false
                scope.launch {
                    // hide() suspends until the sheet's animation ends, so it runs in the
                    // remembered scope. onConfirm below is called right after the launch and does
                    // not wait for the sheet to finish closing. visibleState is not changed on
                    // this path.
                    sheetState.hide()
                }
                onConfirm()
            }
        )
    }
}

/**
 * Dialog body that asks the user to confirm a progress reset, with a warning title, a message and
 * two text buttons. It holds no state: the Cancel and confirm taps call onDismiss and onConfirm
 * directly. confirmTextResId lets callers replace the default confirm label.
 */
@Composable
fun ChangeLevelConfirmation(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes confirmTextResId: Int = R.string.text_continue
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(24.dp))
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                tint = LocalSpeaklyColors.current.levelChange.changeLevelAlertTint
            )
            Spacer(modifier = Modifier.width(24.dp))
            // The title takes all the width left between the icon and the fixed 24dp spacers, so a
            // long title wraps instead of pushing the trailing spacer out of the row.
            Text(
                modifier = Modifier.weight(1f, true),
                text = localizedString(R.string.reset_progress_title),
                color = LocalSpeaklyColors.current.general.dialogTitle,
                fontSize = 16.sp,
                fontFamily = getSecondaryFontFamily()
            )
            Spacer(modifier = Modifier.width(24.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = localizedString(R.string.reset_progress_message),
            color = LocalSpeaklyColors.current.general.dialogMessage,
            fontSize = 14.sp,
            fontFamily = getSecondaryFontFamily()
        )
        Spacer(modifier = Modifier.height(12.dp))
        // SpaceBetween pushes Cancel to the left edge and the confirm button to the right edge,
        // inside 16dp of horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping before clickable makes the press ripple follow the 10dp rounded corners.
            // The 8dp padding applied after clickable enlarges the touch area around the label.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = { onDismiss() })
                    .padding(8.dp)
            ) {
                // Kotlin's uppercase() uses the invariant locale, so the label is upper-cased the
                // same way whatever the device language.
                Text(
                    text = localizedString(R.string.dictionary_cancel).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalSpeaklyColors.current.general.dialogNegativeButton,
                    fontSize = 18.sp,
                    fontFamily = getPrimaryFontFamily(),
                    textAlign = TextAlign.Center
                )
            }
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = { onConfirm() })
                    .padding(8.dp)
            ) {
                Text(
                    text = localizedString(confirmTextResId).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalSpeaklyColors.current.general.dialogPositiveButton,
                    fontSize = 18.sp,
                    fontFamily = getPrimaryFontFamily(),
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows a tappable warning icon while the Resource value is an Error and hides it for any other
 * value. It fades in over 250 ms and out over 175 ms. It takes the given height so it matches the
 * measured level list. In the sheet, the tap calls onDismiss.
 */
@Composable
fun ErrorAnimatedVisibility(
    state: State<Resource<*>>,
    modifier: Modifier,
    height: Dp,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = state.value is Resource.Error,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(250)),
        exit = fadeOut(animationSpec = tween(175)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // Only the icon is clickable, not the box around it, so taps elsewhere in the area do
            // nothing.
            Icon(
                modifier = Modifier.clickable(onClick = onClick),
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null
            )
        }
    }
}

/**
 * Follows the same pattern as the error view but is visible while the value is Loading, showing a
 * centred spinner in a box of the given height. Both views test the same state value, so a switch
 * from Loading to Error fades one out while the other fades in.
 */
@Composable
fun LoadingAnimatedVisibility(
    state: State<Resource<*>>,
    height: Dp,
) {
    AnimatedVisibility(
        visible = state.value is Resource.Loading,
        enter = fadeIn(animationSpec = tween(250)),
        exit = fadeOut(animationSpec = tween(175)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Header row of the sheet: a title that depends on clc and, in the Change case only, a close
 * button. The row has 32dp before the title, 16dp between the title column and the button area,
 * and 20dp at the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeLevelSheetContent(
    clc: ChangeLevelCase,
    state: SheetState,
    visibleState: MutableState<Boolean>
) {
    val scope = rememberCoroutineScope()
    Row {
        Spacer(modifier = Modifier.width(32.dp))
        Column(
            modifier = Modifier.weight(1f, true)
        ) {
            Spacer(modifier = Modifier.height(30.dp))
            when (clc) {
                is ChangeLevelCase.Change -> {
                    Text(
                        text = localizedString(R.string.change_level_switch_on_the_tree),
                        color = LocalSpeaklyColors.current.levelChange.changeLevelTitle,
                        fontSize = 18.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                }
                is ChangeLevelCase.SetForTheFirstTime -> {
                    // Builds the first-time title in four steps. It looks up the course language
                    // from clc.flangCode with SpeaklyLanguage.findBy, maps it to a string resource
                    // with getLanguageNameResId, localizes that name, and passes it as the format
                    // argument of the title string.
                    Text(
                        text = localizedString(
                            R.string.change_level_set_your_first_level,
                            localizedString(
                                getLanguageNameResId(
                                    SpeaklyLanguage.findBy(
                                        clc.flangCode
                                    )
                                )
                            )
                        ),
                        color = LocalSpeaklyColors.current.levelChange.changeLevelTitle,
                        fontSize = 18.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The close button exists only in the Change case. A 32dp rounded target is centred in a
        // 56dp box, which makes the header row at least 56dp tall in that case.
        if (clc == ChangeLevelCase.Change) {
            Box(
                modifier = Modifier
                    .size(56.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(10.dp))
                        .background(LocalSpeaklyColors.current.levelChange.changeLevelCloseButtonBackground)
                        .clickable(onClick = {
                            scope.launch {
                                // hide() animates the sheet away. invokeOnCompletion runs whether
                                // the job finishes or is cancelled.
                                state.hide()
                            }.invokeOnCompletion {
                                // A cancelled hide can leave the sheet on screen. Checking
                                // isVisible keeps visibleState true while the sheet is still
                                // showing, and clears it only once the sheet is really gone.
                                if (!state.isVisible) {
                                    visibleState.value = false
                                }
                            }
                        })
                ) {
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(id = R.drawable.ic_pencil),
                        contentDescription = null,
                        tint = LocalSpeaklyColors.current.levelChange.changeLevelCloseButtonIconTint
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(20.dp))
    }
}

/**
 * One full-width, rounded, tappable row for a single level, with the label on the left and an 83
 * by 64 dp image on the right. The colour, label and image come from the LevelButtonResources
 * chosen for that level.
 */
@Composable
fun LevelButton(
    level: StudyLevel,
    onClick: () -> Unit
) {
    // The when is used as an expression and has no else branch, so it must cover every StudyLevel.
    // A new level fails to compile until it gets a branch here.
    val levelButtonResources = when (level) {
        StudyLevel.Beginner -> {
            LevelButtonResources(
                backgroundColor = LocalSpeaklyColors.current.levelChange.changeLevelBeginner,
                label = localizedString(R.string.text_beginner),
                image = painterResource(R.drawable.ic_ready)
            )
        }
        StudyLevel.Intermediate -> {
            LevelButtonResources(
                backgroundColor = LocalSpeaklyColors.current.levelChange.changeLevelIntermediate,
                label = localizedString(R.string.text_intermediate),
                image = painterResource(R.drawable.ic_flash)
            )
        }
        StudyLevel.Advanced -> {
            LevelButtonResources(
                backgroundColor = LocalSpeaklyColors.current.levelChange.changeLevelAdvanced,
                label = localizedString(R.string.text_advanced),
                image = painterResource(R.drawable.ic_ready)
            )
        }
    }
    Row(
        modifier = Modifier
    ) {
        Spacer(modifier = Modifier.width(32.dp))
        // Modifier order matters here. The weight fills the space between the 32dp side spacers,
        // and the 15dp clip rounds both the ripple and the background drawn after it. Putting
        // clickable before background still makes the whole rounded area respond to taps.
        Row(
            modifier = Modifier
                .weight(1f, true)
                .clip(RoundedCornerShape(15.dp))
                .clickable(onClick = onClick)
                .background(color = levelButtonResources.backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(32.dp))
            Text(
                modifier = Modifier.weight(1f, true),
                text = levelButtonResources.label,
                color = LocalSpeaklyColors.current.levelChange.changeLevelText,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily()
            )
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = levelButtonResources.image,
                contentDescription = null,
                modifier = Modifier
                    .width(83.dp)
                    .height(64.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Spacer(modifier = Modifier.width(32.dp))
    }
}

/**
 * A horizontal divider with a short label centred on it. The line and the text share the same
 * centre. The text's background matches the screen background and covers the line, so the line
 * looks broken around the label with 9dp of gap on each side.
 */
@Composable
fun ChangeLevelBadge() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .padding(horizontal = 32.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.Center)
                .background(color = LocalSpeaklyColors.current.levelChange.changeLevelDivider)
        )
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .background(color = LocalSpeaklyColors.current.general.defaultBackground)
                .padding(horizontal = 9.dp)
                .align(Alignment.Center),
            text = localizedString(R.string.change_level_premium_badge),
            color = LocalSpeaklyColors.current.levelChange.changeLevelDividerOr,
            fontSize = 10.sp,
            fontFamily = getPrimaryFontFamily()
        )
    }
}

/**
 * A row that offers an extra action beside a coloured icon tile. In the Change case the row is
 * 68dp tall with a two-line label. In the SetForTheFirstTime case it is 40dp tall and shows
 * PremiumCallToAction instead. Only the label area calls onClick; the icon tile is not clickable.
 */
@Composable
fun ChangeLevelOption(
    clc: ChangeLevelCase,
    onClick: () -> Unit,
) {
    Row {
        Spacer(modifier = Modifier.width(32.dp))
        // The icon tile and the label area share this height. The tile is always 40dp wide, so the
        // first-time case gets a 40 by 40 dp square and the Change case a 40 by 68 dp tile.
        val iconSize = when (clc) {
            is ChangeLevelCase.Change -> 68.dp
            is ChangeLevelCase.SetForTheFirstTime -> 40.dp
        }
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(iconSize)
                .clip(RoundedCornerShape(10.dp))
                .background(color = LocalSpeaklyColors.current.levelChange.changeLevelTakeTestBackground)
        ) {
            // The icon follows the same case split as the height: a level-check icon for Change, a
            // crown for the first-time case.
            val premiumIconResId = when (clc) {
                is ChangeLevelCase.Change -> R.drawable.ic_check_level
                is ChangeLevelCase.SetForTheFirstTime -> R.drawable.ic_crown
            }
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = premiumIconResId),
                contentDescription = null,
                tint = LocalSpeaklyColors.current.levelChange.changeLevelTakeTestTint
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        Box(
            modifier = Modifier
                .height(iconSize)
                .weight(1f, true)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onClick)
        ) {
            when (clc) {
                is ChangeLevelCase.Change -> {
                    Column(
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            text = localizedString(R.string.change_level_switch_levels),
                            color = LocalSpeaklyColors.current.levelChange.changeLevelTakeTestTextLabel,
                            fontSize = 15.sp,
                            fontFamily = getPrimaryFontFamily()
                        )
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            text = localizedString(R.string.change_level_receive_words_of_the_higher_difficulty),
                            color = LocalSpeaklyColors.current.levelChange.changeLevelTakeTestTextDescription,
                            fontSize = 13.sp,
                            fontFamily = getSecondaryFontFamily()
                        )
                    }
                }
                is ChangeLevelCase.SetForTheFirstTime -> {
                    // Gets the same start alignment, 8dp horizontal padding and 15sp size as the
                    // Change label, so both cases line up in the same box.
                    PremiumCallToAction(
                        R.string.courses_mid_way_switch,
                        LocalSpeaklyColors.current.levelChange.changeLevelTakeTestTextLabel,
                        Modifier
                            .align(Alignment.CenterStart)
                            .padding(horizontal = 8.dp),
                        15.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(32.dp))
    }
}

/**
 * Maps each SpeaklyLanguage to the resource id of its display name, which fills in the first-time
 * title. The when has no else branch, so a language added to SpeaklyLanguage must get a mapping
 * here before the code compiles.
 */
@StringRes
fun getLanguageNameResId(language: SpeaklyLanguage): Int {
    return when (language) {
        SpeaklyLanguage.ENGLISH -> R.string.text_lang_english
        SpeaklyLanguage.SPANISH -> R.string.text_lang_spanish
        SpeaklyLanguage.GERMAN -> R.string.text_lang_german
        SpeaklyLanguage.FRENCH -> R.string.text_lang_french
        SpeaklyLanguage.ITALIAN -> R.string.text_lang_italian
        SpeaklyLanguage.RUSSIAN -> R.string.text_lang_russian
        SpeaklyLanguage.POLISH -> R.string.text_lang_polish
        SpeaklyLanguage.FINNISH -> R.string.text_lang_finnish
        SpeaklyLanguage.LATVIAN -> R.string.text_lang_latvian
        SpeaklyLanguage.NORWEGIAN -> R.string.text_lang_norwegian
        SpeaklyLanguage.ESTONIAN -> R.string.text_lang_estonian
        SpeaklyLanguage.TURKISH -> R.string.text_lang_turkish
        SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> R.string.text_lang_brazilian_portuguese
        SpeaklyLanguage.SWEDISH -> R.string.text_lang_swedish
        SpeaklyLanguage.BAHASA_INDONESIA -> R.string.text_lang_bahasa_indonesia
        // UK English has its own name resource instead of sharing the one for ENGLISH, so the two
        // languages show different names.
        SpeaklyLanguage.UK_ENGLISH -> R.string.text_lang_english_uk
        SpeaklyLanguage.LITHUANIAN -> R.string.text_lang_lituanian
        SpeaklyLanguage.UKRAINIAN -> R.string.text_lang_ukrainian
        SpeaklyLanguage.CZECH -> R.string.text_lang_czech
        SpeaklyLanguage.SLOVENIAN -> R.string.text_lang_slovenian
    }
}
