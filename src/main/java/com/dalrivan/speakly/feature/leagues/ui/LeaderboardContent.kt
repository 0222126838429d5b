/*
 * Draws a sub-league leaderboard as a scrolling list of rows, each with a rank badge, avatar,
 * name, XP total and status icon, plus a floating pill that points to the current user's row when
 * that row is out of view. LeaderboardContent finds the user's index and derives from the list
 * layout whether the row lies above or below the viewport. It then shows the matching top or
 * bottom RankPill through animated visibility. Tapping a pill marks it hidden and scrolls the list
 * to the user's row, and LeaderboardRow builds each entry from RankBadge, UserAvatar and
 * StatusIcon.
 */
package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto
import com.dalrivan.speakly.core.speaklyui.composables.lazyListScrollbar
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuaternaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R

import kotlin.math.abs

import kotlinx.coroutines.launch

/**
 * Six avatar drawables; UserAvatar picks one by userId modulo the list size, so the same id always
 * maps to the same picture.
 */
private val avatarResIds = listOf(
    R.drawable.user_avatar_1,
    R.drawable.user_avatar_2,
    R.drawable.user_avatar_3,
    R.drawable.user_avatar_4,
    R.drawable.user_avatar_5,
    R.drawable.user_avatar_6
)

/**
 * Clickable pill showing the rank next to the current_rank label, with an arrow turned 90 degrees
 * for Down and minus 90 degrees for any other direction, so the Up and Down arrows point opposite
 * ways. The fixed 150dp width gives both pills the same size.
 */
@Composable
internal fun RankPill(rank: Int, direction: PillDirection, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .width(150.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(Color(0xFFE0E4FD))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("#$rank", fontFamily = getSecondaryFontFamily(), fontSize = 13.sp, lineHeight = 20.sp, letterSpacing = zeroSp(), color = Color(0xFF222222))
            Text(getString2(R.string.current_rank), fontFamily = getSecondaryFontFamily(), fontSize = 13.sp, lineHeight = 20.sp, letterSpacing = zeroSp(), color = Color(0xFF6846BC))
        }

        Icon(
            painterResource(
                id = R.drawable.arrow_to_up_icon
            ),
            contentDescription = null,
            tint = Color(0xFF6846BC),
            modifier = Modifier
                .size(24.dp)
                .rotate(
                    when(direction){
                        PillDirection.Down->90f
                        else->-90f
                    }
                )
        )
    }
}

@Composable
fun LeaderboardContent(
    dto: SubleagueLeaderboardDto?,
    currentUserId: Long?
) {
    // A null dto or null user list becomes an empty list, so no rows are shown and currentIdx
    // falls to -1, which keeps both pills hidden.
    val users = dto?.users.orEmpty()

    val listState = rememberLazyListState()
    // Scrollbar opacity rises to full in 100ms when a scroll starts and fades out over 600ms once
    // it stops; the duration follows the current target, so showing is quick and hiding is slow.
    val alpha by animateFloatAsState(
        targetValue = if (listState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(durationMillis = if (listState.isScrollInProgress) 100 else 600),
        label = "scrollbarAlpha"
    )
    // Index of the current user in users, or -1 when there is no id or no matching row; if several
    // rows share the id, the first wins. Recomputed only when the list or the id changes.
    val currentIdx = remember(users, currentUserId) {
        currentUserId?.let { id -> users.indexOfFirst { it.userId == id } } ?: -1
    }

    val density = LocalDensity.current
    // Edge margin in whole pixels: a row closer than this to the top or bottom of the viewport
    // counts as out of view. At density 2.0 it is 16px.
    val stickyPx = with(density) { 8.dp.toPx().toInt() }

    // Derived state re-reads the list layout on each scroll frame but only notifies readers when
    // the resulting direction changes, so scrolling does not recompose this function every frame.
    // It is rebuilt when the index or the margin changes.
    val pillDirectionState = remember(currentIdx, stickyPx) {
        derivedStateOf {
            if (currentIdx < 0) null
            else {
                val info = listState.layoutInfo
                val visible = info.visibleItemsInfo.firstOrNull { it.index == currentIdx }
                when {
                    // Row not laid out at all: an index before the first visible item means it
                    // lies above, otherwise below. E.g. index 40 with first visible index 3 gives
                    // Down.
                    visible == null -> if (currentIdx < listState.firstVisibleItemIndex) PillDirection.Up else PillDirection.Down
                    // Offset is measured from the viewport top, so a row at offset 5px with a 16px
                    // margin is clipped at the top and gets Up.
                    visible.offset < stickyPx -> PillDirection.Up
                    // With a 1000px viewport and 16px margin, a row at offset 950 with size 60
                    // ends at 1010, past 984, so it gets Down.
                    visible.offset + visible.size > info.viewportSize.height - stickyPx -> PillDirection.Down
                    else -> null
                }
            }
        }
    }
    val pillDirection by pillDirectionState

    val scope = rememberCoroutineScope()

    // The user row is the row in the list that matches currentUserId
    val userRow = users.getOrNull(currentIdx)
    val userPosition = userRow?.currentPosition

    // Set when a pill is tapped; remembered per currentIdx, so a new index starts with the pill
    // shown again.
    val pillHiddenState = remember(currentIdx) { mutableStateOf(false) }
    var pillHidden by pillHiddenState

    val pillDirectionEffect = remember(pillDirectionState, pillHiddenState) {
        // Remembered closure holding both the direction state and the hidden state; it is passed
        // to LaunchedEffect below as its block.
        LeaderboardContentLeaderboardContentClosure1x3x1(pillDirectionState, pillHiddenState)
    }
    // The closure runs as a coroutine keyed on pillDirection, so it is cancelled and started again
    // each time the derived direction changes.
    LaunchedEffect(pillDirection, pillDirectionEffect)
    // While hidden, neither pill shows, wherever the row is.
    val effectivePillDirection = if (pillHidden) null else pillDirection
    val onPillClick: () -> Unit = {
        scope.launch {
            pillHidden = true
            // Hiding comes before the scroll so the pill starts its exit animation instead of
            // staying up while the list moves. coerceAtLeast keeps the target non-negative, though
            // with an index of -1 the direction is null and no pill exists to tap.
            listState.animateScrollToItem(currentIdx.coerceAtLeast(0))
        }
    }

    // A pill needs both a direction and a known position; a row whose currentPosition is null
    // never gets a pill.
    val showUpPill = effectivePillDirection == PillDirection.Up && userPosition != null
    val showDownPill = effectivePillDirection == PillDirection.Down && userPosition != null

    // Transition states are created once with the first values and retargeted on every
    // composition, which lets AnimatedVisibility animate from the old visibility to the new one
    // instead of jumping.
    val upPillState = remember { MutableTransitionState(showUpPill) }
    val downPillState = remember { MutableTransitionState(showDownPill) }
    upPillState.targetState = showUpPill
    downPillState.targetState = showDownPill

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // Alpha is handed over as a lambda, so the scrollbar reads the latest animated value each
        // time it calls it rather than a value captured at composition.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(vertical = 8.dp),
            modifier = Modifier
                .fillMaxSize()
                .lazyListScrollbar(listState, alphaProvider = { alpha }, color = Color(0xFFE2E3E3), thickness = with(density) { 4.dp.toPx() })
        ) {
            items(users) { item ->
                val isUser = item.userId == currentUserId
                // isPromoted is tied to isCurrentUser here, so only the current user's row gets
                // the tinted card; elevation 0dp means no side inset.
                LeaderboardRow(
                    dto = item,
                    isCurrentUser = isUser,
                    isPromoted = isUser,
                    elevation = 0.dp
                )
            }
        }

        // Sticky floating pill — top edge
        AnimatedVisibility(
            visibleState = upPillState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(vertical = 12.dp),
            enter = slideInVertically(tween(150)) { -it } + fadeIn(tween(150)),
            exit = slideOutVertically(tween(150)) { -it } + fadeOut(tween(150))
        ) {
            // The 0 fallback keeps the text defined if the position becomes null while the pill is
            // still animating out.
            RankPill(
                rank = userPosition ?: 0,
                direction = PillDirection.Up,
                onClick = onPillClick
            )
        }

        // Sticky floating pill — bottom edge
        AnimatedVisibility(
            visibleState = downPillState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 12.dp),
            enter = slideInVertically(tween(150)) { it } + fadeIn(tween(150)),
            exit = slideOutVertically(tween(150)) { it } + fadeOut(tween(150))
        ) {
            RankPill(
                rank = userPosition ?: 0,
                direction = PillDirection.Down,
                onClick = onPillClick
            )
        }
    }
}

/**
 * One leaderboard entry: rank badge, avatar, name and XP on the left and status icon on the right.
 * elevation is used as a horizontal inset around the whole row, and isPromoted adds a rounded
 * tinted background with 8dp vertical padding; without it the row has no background.
 */
@Composable
internal fun LeaderboardRow(
    dto: SubleagueLeaderboardUserDto,
    isCurrentUser: Boolean,
    isPromoted: Boolean,
    elevation: Dp
) {
    val accentPink = Color(0xFFF2F4FE)

    val baseModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = elevation)

    // Padding comes after clip and background, so the vertical space lies inside the tinted card.
    val cardModifier = if (isPromoted) {
        baseModifier
            .clip(RoundedCornerShape(20.dp))
            .background(accentPink)
            .padding(vertical = 8.dp)
    } else {
            baseModifier
    }

    Row(
        modifier = cardModifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RankBadge(
                dto.currentPosition,
                isCurrentUser
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UserAvatar(dto)
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A blank first name is replaced by the localized default name plus up to four
                    // trailing digits of the absolute user id: id 1234567 gives 4567, and id 42
                    // gives 42 with no zero padding.
                    val displayName = if(dto.firstName.isBlank()){
                        val localUserName = getString2(R.string.localUserName)
                        val last4DigitsStr = (abs(dto.userId) % 10_000L).toInt().toString()
                            .takeLast(4)
                        "$localUserName $last4DigitsStr"
                    } else dto.firstName
                    Text(
                        text = displayName,
                        fontFamily = getSecondaryFontFamily(),
                        fontSize = 18.sp,
                        letterSpacing = zeroSp(),
                        color = Color(0xFF000000)
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.xp_filled_indicator),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFFFFCD50),
                        )

                        Text(
                            text = "${dto.totalPoints} XP",
                            fontFamily = getQuaternaryFontFamily(),
                            fontSize = 14.sp,
                            letterSpacing = zeroSp(),
                            color = Color(0xFF7E7F7F)
                        )
                    }
                }
            }
        }

        // The outer row's SpaceBetween arrangement pushes this icon to the right edge.
        StatusIcon(dto.status)
    }
}

@Composable
internal fun UserAvatar(dto: SubleagueLeaderboardUserDto) {
    // abs keeps the index non-negative for negative ids: id 13 gives 13 % 6 = 1, the second
    // avatar, and id -13 gives the same.
    val resId = avatarResIds[(abs(dto.userId) % avatarResIds.size).toInt()]
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = Modifier.size(48.dp)
    )
}

/**
 * Both branches are 34dp wide, so names line up in every row. The current user's badge stacks an
 * indicator image above a yellow number, while other rows show a dark number centred in a 48dp
 * box, matching the avatar height.
 */
@Composable
internal fun RankBadge(
    rank: Int,
    isCurrentUser: Boolean
) {

    val numberColor = if (!isCurrentUser) Color(0xFF222222)
    else Color(0xFFFFC229)

    if (isCurrentUser) {
        Column(
            modifier = Modifier.width(34.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.user_position_me_indicator),
                contentDescription = null,
                modifier = Modifier.size(width = 17.dp, height = 12.dp)
            )
            Text(
                text = "#$rank",
                fontFamily = getSecondaryFontFamily(),
                fontSize = 18.sp,
                letterSpacing = zeroSp(),
                color = numberColor,
            )
        }
    }else{
        Box(modifier = Modifier
            .width(34.dp)
            .height(48.dp), contentAlignment = Alignment.Center){
            Text(
                text = "#$rank",
                fontFamily = getSecondaryFontFamily(),
                fontSize = 18.sp,
                letterSpacing = zeroSp(),
                color = numberColor
            )
        }

    }

}

/**
 * Status is matched case-insensitively, so PROMOTED and promoted give the same icon, and any other
 * string, including an empty one, gets the same-position icon. Tint colours come from the theme's
 * results palette.
 */
@Composable
internal fun StatusIcon(status: String) {
    val colors = localSpeaklyColors.current.results
    val icon: Pair<Int, Color> = when (status.lowercase()) {
        "promoted" -> R.drawable.promoted_icon to colors.promotedColor
        "relegated" -> R.drawable.relegated_icon to colors.relegatedColor
        else -> R.drawable.same_position_icon to colors.samePositionColor
    }
    Icon(
        painter = painterResource(icon.first),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = icon.second
    )
}
