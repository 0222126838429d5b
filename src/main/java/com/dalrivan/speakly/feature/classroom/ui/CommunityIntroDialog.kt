/*
 * Shows a three-page community intro as a full-width Compose dialog with a swipeable pager, a
 * sliding page indicator, a Next button and an info button. CommunityIntroDialog keeps whether the
 * dialog is shown and the last page index reported by the pager. CommunityIntroContent sends each
 * page change back up through onPageChange. The dialog stores that index and passes it to
 * onDismiss and onSecondAction. PageIndicator reads the same PagerState to place its highlighted
 * dot, so the dots and the pager always agree.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.colorButtonPrimaryBackground as colorAccent
import com.dalrivan.speakly.core.speaklyui.theme.cardBorderColor as colorBorder
import com.dalrivan.speakly.core.speaklyui.theme.buttonContentColor as colorOnAccent
import com.dalrivan.speakly.core.speaklyui.theme.colorTextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.colorTextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import kotlin.math.roundToInt

/**
 * The size of this list sets both the pager's page count and the number of indicator dots, so
 * adding or removing an entry changes both together.
 */
private val communityIntroPages: List<CommunityIntroPage> = listOf(
    CommunityIntroPage(
        image = R.drawable.ic_review_community,
        title = R.string.ugc_intro_title,
        description = R.string.community_intro_1_desc
    ),
    CommunityIntroPage(
        image = R.drawable.ic_share_to_community,
        title = R.string.community_intro_2_title,
        description = R.string.community_intro_2_desc
    ),
    CommunityIntroPage(
        image = R.drawable.ic_report_review,
        title = R.string.community_intro_3_title,
        description = R.string.community_intro_3_desc
    )
)

/**
 * These are plain floats, turned into dp with .dp where they are used.
 */
private val dialogWidth = 350f
private val cornerRadius = 24f
private val contentPadding = 16f
private val illustrationSize = 64f
private val sectionSpacing = 16f
/**
 * Width plus spacing gives the distance the highlight moves per page, 16 + 4 = 20dp.
 */
private val dotWidth = 16f
private val dotSpacing = 4f
private val dotHeight = 4f

/**
 * Clip comes before clickable so the click area is rounded, and padding comes after so the 6dp
 * margin around the 20dp icon is still tappable.
 */
@Composable
private fun CommunityInfoButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the ripple's interaction state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 16.dp),
                onClick = onClick
            )
            .padding(6.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_community_info),
            contentDescription = getString2(id = R.string.close),
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
    }
}


/**
 * Lays out the pager and the Next button in a column, then stacks the indicator and the info
 * button over it in the same bordered Box.
 */
@Composable
private fun CommunityIntroContent(
    onInfoClick: () -> Unit,
    onNext: () -> Unit,
    onPageChange: (Int) -> Unit
) {
    val pagerState = rememberPagerState(pageCount = { communityIntroPages.size })
    // snapshotFlow emits the current page once when collection starts and then only when it
    // changes, so onPageChange(0) fires as soon as the content appears.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { currentPage ->
                onPageChange(currentPage)
            }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorBorder,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                CommunityIntroPageView(
                    page = communityIntroPages[page],
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Half of contentPadding, which is 8dp.
            Spacer(modifier = Modifier.height((contentPadding * 0.5f).dp))

            DialogActionButton(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 20.dp),
                onClick = onNext
            )

            Spacer(modifier = Modifier.height(20.dp))

        }

        // The indicator sits at a fixed 222dp from the top of the Box instead of following the
        // pager's measured height, so taller page content would overlap it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 222.dp)
        ) {
            PageIndicator(pagerState = pagerState)
        }

        // Declared last so it draws above the pager in the top-end corner.
        CommunityInfoButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(7.dp),
            onClick = onInfoClick
        )
    }
}

/**
 * Callers get the page index at the time of each event: onDismiss on outside tap, back or the info
 * button, onSecondAction on Next, and onThirdAction on every page change.
 */
@Composable
fun CommunityIntroDialog(
    visible: Boolean,
    onDismiss: (page: Int) -> Unit,
    onSecondAction: (page: Int) -> Unit,
    onThirdAction: (page: Int) -> Unit
) {
    // Copied from visible inside an effect, so the dialog opens or closes on the frame after
    // visible changes.
    var showState by remember { mutableStateOf(false) }

    // Kept outside the Dialog, so it outlives the dialog content. On reopening, the new pager
    // starts at page 0 and its first emission sets this back to 0 and calls onThirdAction(0).
    val page = remember { mutableIntStateOf(0) }
    LaunchedEffect(visible) { showState = visible }

    if (showState) {
        // Reads page.intValue when called, not when the lambda is built, so it reports the page
        // shown at dismissal.
        val dismiss = { onDismiss(page.intValue) }
        // With usePlatformDefaultWidth off, the platform's default dialog width no longer limits
        // the content.
        Dialog(
            onDismissRequest = dismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            // The page is stored before onThirdAction runs, so a dismiss or Next that follows
            // already sees the new value.
            CommunityIntroContent(
                onInfoClick = dismiss,
                onNext = { onSecondAction(page.intValue) },
                onPageChange = { newPage ->
                    page.intValue = newPage
                    onThirdAction(newPage)
                }
            )
        }
    }
}


/**
 * The clip applies before background and ripple, so both are rounded to 6dp even though background
 * is given RectangleShape.
 */
@Composable
private fun DialogActionButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(colorAccent, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colorOnAccent),
                onClick = onClick
            )
            .padding(horizontal = 12.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getString2(id = R.string.next),
            color = colorOnAccent,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = zeroSp()
        )
    }
}

/**
 * Stacks a 64dp illustration, a 16dp gap, the title, an 8dp gap and the description, all
 * start-aligned with 20dp side padding.
 */
@Composable
internal fun CommunityIntroPageView(
    page: CommunityIntroPage,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = page.image),
            contentDescription = null,
            modifier = Modifier.size(illustrationSize.dp)
        )
        Spacer(modifier = Modifier.height(sectionSpacing.dp))
        Text(
            text = getString2(page.title),
            modifier = Modifier.fillMaxWidth(),
            color = colorTextPrimary,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 15.sp,
            lineHeight = 24.sp,
            letterSpacing = zeroSp()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = getString2(page.description),
            modifier = Modifier.fillMaxWidth(),
            color = colorTextSecondary,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 12.sp,
            lineHeight = 20.sp,
            letterSpacing = zeroSp()
        )
    }
}

@Composable
private fun PageIndicator(pagerState: PagerState) {
    // For three pages this is 3 × 16 + 2 × 4 = 56dp, the exact width of the dot row, so the
    // centred track and the highlight share one origin.
    val indicatorWidth = ((communityIntroPages.size) * dotWidth + (communityIntroPages.size - 1) * dotSpacing).dp
    val indicatorHeight = dotHeight.dp

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.size(width = indicatorWidth, height = indicatorHeight)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dotSpacing.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Faded track dots at 20% of the accent alpha. The full-colour highlight below is
                // drawn over them.
                repeat(communityIntroPages.size) {
                    Box(
                        modifier = Modifier
                            .size(width = dotWidth.dp, height = dotHeight.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(colorAccent.copy(alpha = 0.2f), RectangleShape)
                    )
                }
            }

            // Highlighted dot that slides with the current pager position
            Box(
                modifier = Modifier
                    .offset {
                        // x = (currentPage + offset fraction) × 20dp. For example, halfway from
                        // page 1 to page 2 gives 1.5 × 20 = 30dp, rounded to pixels. Reading the
                        // pager inside the offset lambda updates the position during layout
                        // without recomposing.
                        IntOffset(
                            x = ((pagerState.currentPage + pagerState.currentPageOffsetFraction) *
                                (dotWidth + dotSpacing).dp.toPx()).roundToInt(),
                            y = 0
                        )
                    }
                    .size(width = dotWidth.dp, height = dotHeight.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorAccent, RectangleShape)
            )
        }
    }
}
