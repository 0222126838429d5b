/*
 * Shows a modal bottom sheet with word-count information loaded as a Resource. It has three layers
 * stacked in one Box: the content rows, an error message and a loading spinner. Each layer has its
 * own alpha animation, keyed on whether the current Resource is Success, Error or Loading, so
 * changing state cross-fades between them. The content alpha is passed down to WordsInfoContent
 * and SeeInWordsButton, which use it both to fade and to enable their buttons only at exactly 1f.
 * Swiping or tapping outside only clears showBottomSheet; the skip row calls onDismiss and the
 * bottom button calls onSeeInWordsClick.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * The sheet reads both MutableState holders directly, so writing to wordsInfoRes recomposes it and
 * restarts the relevant fades without any other call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WordsInfoBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    wordsInfoRes: MutableState<Resource<WordsInfoData>>,
    onDismiss: () -> Unit,
    onSeeInWordsClick: () -> Unit
) {
    val modalBottomSheetState = rememberModalBottomSheetState()
    val sheetColor = localSpeaklyColors.current.general.defaultBackground
    val containerColor = localSpeaklyColors.current.wordsInfo.background
    // Only Success shows the content layer; Loading, Error or any other Resource subtype gives 0f,
    // hiding the rows and disabling their buttons.
    val targetAlphaForOtherPagers = when (wordsInfoRes.value) {
        is Resource.Success -> 1f
        else -> 0f
    }
    // Takes 250 ms. Because the buttons check alpha == 1f, they stay disabled until the fade-in
    // fully completes, and they disable as soon as a fade-out begins.
    val animatedAlpha = animateFloatAsState(
        targetValue = targetAlphaForOtherPagers,
        animationSpec = tween(250, easing = FastOutSlowInEasing),
        label = "words info content alpha",
    )
    // The error and loading layers run their own 250 ms fades at the same time as the content
    // layer, so during a change two layers can be partly visible.
    val animatedErrorAlpha = animateFloatAsState(
        targetValue = if (wordsInfoRes.value is Resource.Error) 1f else 0f,
        animationSpec = tween(250, easing = FastOutSlowInEasing),
        label = "words info error alpha",
    )
    val animatedLoadingAlpha = animateFloatAsState(
        targetValue = if (wordsInfoRes.value is Resource.Loading) 1f else 0f,
        animationSpec = tween(250, easing = FastOutSlowInEasing),
        label = "words info loading alpha",
    )
    // Remembered without keys, so this lambda keeps writing to the MutableState passed on first
    // composition. It does not call onDismiss.
    val onDismissRequest = remember { { showBottomSheet.value = false } }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = modalBottomSheetState,
        containerColor = sheetColor,
        content = {
            val wordsInfo = wordsInfoRes.value
            Box(modifier = Modifier.fillMaxWidth()) {
                // Composed in every state, at zero alpha when not Success, so the sheet keeps the
                // same height and the overlays are centred over it.
                Column {
                    WordsInfoContent(wordsInfo, animatedAlpha.value, onDismiss)
                    SeeInWordsButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .height(56.dp),
                        onClick = onSeeInWordsClick,
                        alpha = animatedAlpha.value,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // Only composed while the state is Error, so the message fades in but vanishes at
                // once on leaving Error. A null auxiliaryErrorData or message falls back to the
                // generic error string.
                if (wordsInfo is Resource.Error) {
                    Text(
                        text = wordsInfo.auxiliaryErrorData?.message ?: stringResource(R.string.message_generic_error),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .alpha(animatedErrorAlpha.value),
                    )
                }
                // Always composed and indeterminate; when not Loading it is only hidden by zero
                // alpha.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .alpha(animatedLoadingAlpha.value),
                    color = containerColor,
                )
            }
        },
    )
}

/**
 * Lays out three rows: the word count, the known-word percentage ring and a skip row. Every row
 * fades with the alpha supplied by the caller, and data is read only from a Success; every other
 * state falls back to defaults.
 */
@Composable
fun WordsInfoContent(
    wordsInfoRes: Resource<WordsInfoData>,
    alpha: Float,
    onSkipClick: () -> Unit
) {
    val cardColor = localSpeaklyColors.current.wordsInfo.cardBackground
    val valueColor = localSpeaklyColors.current.wordsInfo.background
    val textColor = localSpeaklyColors.current.wordsInfo.text
    val skipBackgroundColor = localSpeaklyColors.current.wordsInfo.skipBackground
    val skipTintColor = localSpeaklyColors.current.wordsInfo.skipTint
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.alpha(alpha)
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // For a non-Success state the safe-call chain is null, and toString on it gives the text
        // "null". It is invisible only because the row alpha is 0 then.
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(cardColor),
            content = {
                Text(
                    text = (wordsInfoRes as? Resource.Success)?.data?.words.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = valueColor,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 15.sp,
                    letterSpacing = zeroSp(),
                )
            },
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Weighted with fill, so the label takes whatever width is left after the fixed 16 + 48 +
        // 16 + 24 dp of spacers and card.
        Column(
            modifier = Modifier.weight(1f, true),
            content = {
                Spacer(modifier = Modifier.height(8.dp))
                HighlightedText(R.string.read_information, textColor)
            },
        )
        Spacer(modifier = Modifier.width(24.dp))
    }
    Spacer(modifier = Modifier.height(24.dp))
    Row(
        modifier = Modifier.alpha(alpha)
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // The ring's progress is percentage / 100, so 75 gives 0.75. Without Success both the ring
        // and its label fall back to 0.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(cardColor),
            content = {
                CircularProgressIndicator(
                    progress = {
                        (wordsInfoRes as? Resource.Success)?.data?.percentage
                            ?.toFloat()?.div(100) ?: 0f
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    color = valueColor,
                    trackColor = cardColor,
                )
                Text(
                    text = getString(
                        R.string.word_know_percent,
                        (wordsInfoRes as? Resource.Success)?.data?.percentage ?: 0
                    ),
                    modifier = Modifier.align(Alignment.Center),
                    color = valueColor,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 15.sp,
                    letterSpacing = zeroSp(),
                )
            },
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f, true),
            content = {
                Spacer(modifier = Modifier.height(8.dp))
                HighlightedText(R.string.see_reports, textColor)
            }
        )
        Spacer(modifier = Modifier.width(24.dp))
    }
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.alpha(alpha)
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(skipBackgroundColor),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_skip),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = skipTintColor,
                )
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The Button is centred vertically inside a 56 dp box so its 38 dp height lines up with
        // the 56 dp skip card on its left.
        Box(modifier = Modifier
            .weight(1f, true)
            .height(56.dp),
            content = {
                Button(
                    onClick = onSkipClick,
                    enabled = alpha == 1f,
                    modifier = Modifier
                        .height(38.dp)
                        .align(Alignment.Center),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonColors(
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent
                    ),
                    contentPadding = PaddingValues(8.dp),
                    content = {
                        Text(
                            text = stringResource(id = R.string.skip),
                            color = textColor,
                        )
                    },
                )
            }
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * The caller's modifier is kept and alpha is appended to it, so size and padding come from outside
 * and the fade from the shared content alpha.
 */
@Composable
fun SeeInWordsButton(
    modifier: Modifier,
    onClick: () -> Unit,
    alpha: Float
) {
    val textColor = localSpeaklyColors.current.general.continueButtonText
    val buttonColor = localSpeaklyColors.current.general.continueButtonBackground
    // The container is buttonColor both enabled and disabled, so the disabled state looks the
    // same. The transparent content slots do not hide the label because the Text sets its colour
    // explicitly.
    Button(
        onClick = onClick,
        modifier = modifier.alpha(alpha),
        // Only clickable once the button has fully faded in.
        enabled = alpha == 1f,
        colors = ButtonColors(buttonColor, Color.Transparent, buttonColor, Color.Transparent),
        content = {
            Text(
                text = stringResource(id = R.string.ok_button_title),
                color = textColor,
            )
        },
    )
}
