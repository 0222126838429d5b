/*
 * Builds the full-screen chapter milestone popup in Compose. It shows a ring graphic with the
 * chapter number, a congratulation badge, a chapter label, a divider, advice text, and continue
 * and share buttons, with a close button layered over the top-start corner. ChapterMilestoneUi
 * lays the other functions out in one Column and takes every color from the chapterMilestone
 * palette in LocalSpeaklyColors. Close and continue go straight to the caller's lambdas, while
 * share clicks and the share result go through the view model and two remembered closures.
 */
package com.dalrivan.speakly.feature.studypopups.chaptermilestone

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel

/**
 * Draws two overlapping 40%-alpha rings with the chapter number centered on them, inside a square
 * as tall as the space the caller's modifier gives. The square is pinned to the top center and
 * then shifted right.
 */
@Composable
fun ChapterMilestoneImage(chapterNum: Int, modifier: Modifier) {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    // Screen width comes from the configuration, not from layout constraints, so the shift below
    // depends on the device screen rather than on the width this composable receives.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The square takes the full height and matches its width to it, then moves right by 20% of
        // the screen width. On a 400dp-wide screen that is 80dp, which can push part of the rings
        // past the right edge.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f, matchHeightConstraintsFirst = true)
                .offset(x = (screenWidthDp * 0.2f).dp)
        ) {
            // maxWidth equals the square's side, and every size below scales from it. For a 300dp
            // side: stroke 15dp, canvas 270dp, text 90sp.
            val maxSize = maxWidth
            val strokeWidth = maxSize * 0.05f

            // The canvas is 90% of the square, leaving 15dp per side at a 300dp side. That margin
            // covers the 7.5dp half of the stroke that a Stroke style draws outside the radius.
            Canvas(modifier = Modifier.align(Alignment.Center).size(maxSize * 0.9f)) {
                val radius = size.minDimension / 2f
                drawCircle(
                    color = Color(0xFFE879F9).copy(alpha = 0.4f),
                    radius = radius,
                    style = Stroke(width = strokeWidth.toPx())
                )
                // The second ring is 10% smaller, and its center moves to 95% of x and 105% of y.
                // On a 270-unit canvas the center goes from (135, 135) to (128.25, 141.75), so
                // this ring sits slightly left of and below the first.
                drawCircle(
                    color = Color(0xFF6366F1).copy(alpha = 0.4f),
                    radius = radius * 0.9f,
                    style = Stroke(width = strokeWidth.toPx()),
                    center = Offset(center.x * 0.95f, center.y * 1.05f)
                )
            }

            // Font size turns the side's dp value directly into sp (300dp gives 90sp), so the
            // digit scales with the ring and also with the user's font scale setting.
            Text(
                text = chapterNum.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = speakly.headerText,
                fontSize = (maxSize.value * 0.3f).sp,
                fontFamily = getPrimaryFontFamily()
            )
        }
    }
}

/**
 * The caller supplies the chapter number, insets and navigation callbacks. viewModel defaults to a
 * Hilt-provided instance for the current ViewModelStoreOwner.
 */
@Composable
fun ChapterMilestoneUi(
    chapterNum: Int,
    paddingValues: PaddingValues,
    bottomPadding: Dp,
    onClose: () -> Unit,
    onContinue: () -> Unit,
    viewModel: WordsMilestoneViewModel = hiltViewModel()
) {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    val context = LocalContext.current

    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED. The State holders themselves, not their values, go to the share closure,
    // so it can read current values later.
    val blangFlangData = viewModel.blangFlangData.collectAsStateWithLifecycle()
    val shareResource = viewModel.shareResource.collectAsStateWithLifecycle()

    // Share strings are resolved during composition so they can be captured by the closure below
    // and serve as keys for its remember.
    val shareTitle = localizedString(R.string.chapter_milestone_ui_share_title_7f14049b)
    val shareMessage = localizedString(R.string.chapter_milestone_ui_share_message_7f1402a9)

    // Holds at most one Toast across recompositions. It is passed into the share closure, the only
    // code here that receives it.
    val shareEvent = remember { mutableStateOf<Toast?>(null) }

    // The closure is rebuilt only when a key changes. shareResource and blangFlangData are State
    // holders, so a new value inside them does not by itself recreate the closure.
    val shareEffect = remember(shareResource, context, shareTitle, shareMessage, blangFlangData, viewModel) {
        ChapterMilestoneUiChapterMilestoneUiClosure1x1(
            shareResource,
            context,
            shareTitle,
            shareMessage,
            blangFlangData,
            viewModel,
            shareEvent
        )
    }
    // shareEffect is passed as the effect block, keyed on the current shareResource value. Each
    // new value cancels the running block and starts it again, while an unchanged value leaves it
    // running.
    LaunchedEffect(shareResource.value, shareEffect)

    // Top padding comes from the scaffold insets and bottom padding from the separate
    // bottomPadding argument. Horizontal insets are not applied.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(speakly.background)
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = bottomPadding
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives the image all the height left after the fixed-size items below, so
            // the rings shrink on short screens instead of pushing the buttons off.
            ChapterMilestoneImage(
                chapterNum = chapterNum,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            ChapterMilestoneBadge()

            Spacer(modifier = Modifier.height(12.dp))

            ChapterNumberLabel(chapterNumber = chapterNum)

            Spacer(modifier = Modifier.height(16.dp))

            ChapterProgressBar()

            Spacer(modifier = Modifier.height(16.dp))

            ChapterMilestoneTitle()

            Spacer(modifier = Modifier.height(24.dp))

            // Remembered per viewModel, so ChapterMilestoneButtons gets the same lambda instance
            // across recompositions.
            val onShareClick: () -> Unit = remember(viewModel) {
                ChapterMilestoneUiChapterMilestoneUiClosure2x1x1x1(viewModel)
            }

            ChapterMilestoneButtons(
                onContinue = onContinue,
                onShare = onShareClick,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        // Placed after the Column so it draws on top of the image area, inside the same top
        // padding.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp),
            onClick = onClose
        )
    }
}

/**
 * A 32dp rounded square whose whole area is clickable, with the cross icon centered and tinted
 * from the palette.
 */
@Composable
fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(speakly.closeIconBackground)
            .clickable(onClick = onClick)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.chapter_milestone_ui_7f080302),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = speakly.closeIconCross
        )
    }
}

/**
 * The chapter number is passed as a format argument to the localized string resource.
 */
@Composable
fun ChapterNumberLabel(chapterNumber: Int) {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    Text(
        text = localizedString(R.string.chapter_milestone_ui_7f1400c4, chapterNumber),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = speakly.headerText,
        fontSize = 18.sp,
        fontFamily = getPrimaryFontFamily(),
        lineHeight = 28.sp
    )
}

/**
 * Two 1dp lines split the remaining width equally through weight(1f), one on each side of a 24dp
 * slot, so the 16dp icon sits centered between them.
 */
@Composable
fun ChapterProgressBar() {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f).height(1.dp).background(speakly.divider))
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(id = R.drawable.chapter_milestone_ui_7f08028d),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = speakly.dividerIcon
            )
        }
        Box(modifier = Modifier.weight(1f).height(1.dp).background(speakly.divider))
    }
}

/**
 * Unlike the other texts in this popup, the advice text uses the secondary font family and the
 * adviceText color.
 */
@Composable
fun ChapterMilestoneTitle() {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    Text(
        text = localizedString(R.string.chapter_milestone_ui_7f1400c2),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = speakly.adviceText,
        fontSize = 15.sp,
        fontFamily = getSecondaryFontFamily(),
        lineHeight = 24.sp
    )
}

/**
 * A 40dp image and the congratulation text sit side by side with a 12dp gap, centered vertically
 * against each other.
 */
@Composable
fun ChapterMilestoneBadge() {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.chapter_milestone_ui_7f080147),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Text(
            text = localizedString(R.string.chapter_milestone_ui_7f1400c3),
            color = speakly.congratulationText,
            fontSize = 15.sp,
            fontFamily = getPrimaryFontFamily(),
            lineHeight = 24.sp
        )
    }
}

/**
 * Two full-width buttons are stacked 12dp apart. clip comes before background and clickable, so
 * both the fill and the ripple follow the 12dp rounded corners. Padding comes after clickable, so
 * the whole padded area responds to taps.
 */
@Composable
fun ChapterMilestoneButtons(
    onContinue: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier
) {
    val speakly = LocalSpeaklyColors.current.studyPopups.chapterMilestone
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(speakly.primaryButtonBackground)
                .clickable(onClick = onContinue)
                .padding(horizontal = 24.dp, vertical = 13.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = localizedString(R.string.chapter_milestone_ui_7f1400c5),
                color = speakly.primaryButtonText,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(speakly.secondaryButtonBackground)
                .clickable(onClick = onShare)
                .padding(horizontal = 24.dp, vertical = 13.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = localizedString(R.string.chapter_milestone_ui_7f140881),
                color = speakly.secondaryButtonText,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
            // A 6dp gap separates the share label from its trailing 18dp icon. The Row's Center
            // arrangement centers the label and icon as one group.
            Spacer(modifier = Modifier.width(6.dp))
            Icon(
                painter = painterResource(id = R.drawable.chapter_milestone_ui_7f0802f4),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = speakly.secondaryButtonIcon
            )
        }
    }
}
