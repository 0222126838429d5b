/*
 * Draws the words-milestone popup, which fills its container: a close button beside a count
 * graphic, an optional translated congratulation and advice, a divider with an icon, and a share
 * button pinned to the bottom. WordsMilestoneUi collects two flows from WordsMilestoneViewModel.
 * It picks the exercise translation that matches the current blang id and starts an effect keyed
 * on the shareResource value. The smaller composables only lay out and style. Their callbacks come
 * down from WordsMilestoneUi: onFinish goes to the close button, and a closure built from the view
 * model goes to the share button.
 */
package com.dalrivan.speakly.feature.studypopups.wordsmilestone

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.SecondaryFontFamily
import com.dalrivan.speakly.R

@Composable
fun WordsMilestoneUi(
    exercise: Exercise.SentenceNotification,
    padding: PaddingValues,
    horizontalPadding: Dp,
    onFinish: () -> Unit,
    viewModel: WordsMilestoneViewModel = hiltViewModel()
) {
    // Collected with the lifecycle, so the value only updates while the screen's lifecycle is at
    // least STARTED. A null value leaves blangId null.
    val blang = viewModel.blangFlangData.collectAsStateWithLifecycle()
    // The visible counter does not read this state; CounterRow shows exercise.learnedWordsCount
    // instead.
    val wordsCount = viewModel.shareResource.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Both strings are resolved here during composition so that the effect block, which runs
    // outside composition, receives plain values.
    val noBlangTitle = stringResource(R.string.words_milestone_back_to_learn_title)
    val noBlangCaption = stringResource(R.string.words_milestone_back_to_learn_caption)
    // Holds at most one Toast across recompositions and starts as null. It is passed into the
    // effect block below.
    val effectState = remember {
        mutableStateOf<Toast?>(null)
    }
    // Restarted whenever the words count update changes
    LaunchedEffect(
        wordsCount.value,
        WordsMilestoneUiWordsMilestoneUiClosure1x1(
            wordsCount,
            context,
            noBlangTitle,
            noBlangCaption,
            blang,
            viewModel,
            effectState
        )
    )
    // The first translation whose blang equals this id wins. For example, with blangId "x" and
    // translations tagged "y" then "x", the second is used. If translations is null or nothing
    // matches, the message and caption are omitted.
    val blangId = blang.value?.blang?.id
    val blangTranslatedNotification = exercise
        .translations
        ?.firstOrNull {
            it.blang == blangId
        }

    // The top inset comes from the caller's padding and the bottom inset from horizontalPadding.
    // No start or end padding is applied at this level.
    Box(
        Modifier
            .fillMaxSize(1.0f)
            .background(
                color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.background,
                shape = RectangleShape
            )
            .padding(
                top = padding.calculateTopPadding(),
                bottom = horizontalPadding
            )
    ) {
        // The whole scrollable content is one item that fills the Box. The ShareButton, declared
        // after it, is drawn on top of the list's bottom edge.
        LazyColumn(modifier = Modifier.fillMaxSize(1.0f)) {
            item {
                CounterRow(wordsCount = exercise.learnedWordsCount, onFinish = onFinish)
                blangTranslatedNotification?.let {
                    // orEmpty lets a translation with a missing congratulation or advice still lay
                    // out an empty Text with its padding.
                    MilestoneMessage(text = it.congratulation.orEmpty())
                    MilestoneCaption(text = it.advice.orEmpty())
                }
                SeparatorWithIcon()
            }
        }
        ShareButton(
            onClick = remember(viewModel) {
                // Remembered with viewModel as the key, so ShareButton receives the same callback
                // instance until the view model instance changes.
                WordsMilestoneUiWordsMilestoneUiClosure2x2x1(
                    0,
                    viewModel,
                    WordsMilestoneViewModel::class.java,
                    "onShareClick",
                    "onShareClick()V",
                    0
                )
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun MilestoneMessage(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 24.dp
            ),
        color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.congratulationText,
        fontFamily = SecondaryFontFamily,
        fontSize = 13.sp,
        lineHeight = 23.sp
    )
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    // clip comes before background and clickable, so the fill and the touch area are both confined
    // to the rounded 32dp square. The Float overload of RoundedCornerShape takes pixels, so the
    // corners are 10px rather than 10dp.
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp
            )
            .size(32.dp)
            .clip(RoundedCornerShape(10.0f))
            .background(
                color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.closeIconBackground,
                shape = RectangleShape
            )
            .clickable(onClick = onClick)
    ) {
        // contentDescription is null, so accessibility services treat the cross icon as
        // decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center),
            tint = LocalSpeaklyColors.current.studyPopups.chapterMilestone.closeIconCross
        )
    }
}

@Composable
fun MilestoneCaption(text: String) {
    // The 72dp end inset keeps the advice narrower than the congratulation above it, which uses a
    // 24dp end inset.
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 72.dp
            ),
        color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.adviceText,
        fontFamily = PrimaryFontFamily,
        fontSize = 15.sp,
        lineHeight = 25.sp
    )
}

@Composable
fun SeparatorWithIcon() {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This line and the one after the icon both have weight 1, so they split the leftover
        // width equally. On a 360dp row, 16dp padding per side leaves 328dp; minus the 32dp icon
        // box, each line is 148dp.
        Box(
            modifier = Modifier
                .weight(1.0f, true)
                .height(1.0f.dp)
                .background(
                    color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.divider,
                    shape = RectangleShape
                )
        )
        // size is applied before padding, so the icon is drawn inside a 12dp area centred in the
        // 32dp box.
        Box(
            modifier = Modifier
                .size(32.dp)
                .padding(10.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_wordsmilestone_wings),
                contentDescription = null,
                tint = LocalSpeaklyColors.current.studyPopups.chapterMilestone.dividerIcon
            )
        }
        Box(
            modifier = Modifier
                .weight(1.0f, true)
                .height(1.0f.dp)
                .background(
                    color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.divider,
                    shape = RectangleShape
                )
        )
    }
}

@Composable
fun CounterRow(
    wordsCount: Int?,
    onFinish: () -> Unit
) {
    // The 0.20 and 0.80 weights split the width 1:4, for example 72dp and 288dp on a 360dp row.
    // The close button's 16dp inset plus 32dp size fits in the first cell.
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
    ) {
        Box(
            modifier = Modifier.weight(0.20f, true)
        ) {
            CloseButton(onClick = onFinish)
        }
        Box(
            modifier = Modifier.weight(0.80f, true)
        ) {
            Image(
                painter = painterResource(id = R.drawable.wordsmilestone_bg),
                contentDescription = null
            )
            // A bias runs from -1 to 1 across the free space. A horizontal bias of 0.74 places the
            // text 87% of the way across, and a vertical bias of -0.26 places it 37% of the way
            // down the image-sized Box. A null count shows an empty string.
            Text(
                text = wordsCount?.toString() ?: "",
                modifier = Modifier
                    .align(
                        BiasAlignment(
                            horizontalBias = 0.74f,
                            verticalBias = -0.26f
                        )
                    ),
                color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.wordsCountText,
                fontFamily = PrimaryFontFamily,
                fontSize = 31.sp
            )
        }
    }
}

@Composable
fun ShareButton(onClick: () -> Unit, modifier: Modifier) {
    // The outer background in the screen colour is applied before the 16dp vertical padding. This
    // paints an opaque band above and below the button over the list content, and that band is
    // outside the clickable area. The rounded corners are again 10px.
    Row(
        modifier = modifier
            .background(
                color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.background,
                shape = RectangleShape
            )
            .padding(
                vertical = 16.dp
            )
            .background(
                color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.secondaryButtonBackground,
                shape = RoundedCornerShape(10.0f)
            )
            .clickable(onClick = onClick)
            .padding(
                start = 9.dp,
                top = 11.dp,
                end = 15.dp,
                bottom = 11.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_share_blue),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = LocalSpeaklyColors.current.studyPopups.chapterMilestone.secondaryButtonIcon
        )
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = stringResource(R.string.share_with_text),
            color = LocalSpeaklyColors.current.studyPopups.chapterMilestone.secondaryButtonText,
            fontSize = 15.sp,
            fontFamily = PrimaryFontFamily
        )
    }
}
