/*
 * Renders the uncompleted-exercises page: a toolbar with a back arrow and title, then a body
 * picked from the loading state of the view model's uiState. Loading shows a spinner, Error shows
 * a message, Success shows a two-column grid of ExerciseCard items, and Idle shows nothing.
 * Scrolling so the last grid item is visible calls viewModel.loadNextPage. Tapping a card calls
 * onExerciseClick through a per-item closure object that holds the view model and the item.
 * ExerciseCard stacks a thumbnail, a title, a level label and a progress bar.
 */
@file:JvmName("UncompletedExerciseListScreenKt")

package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel
import com.dalrivan.speakly.feature.explore.levelLabel

/**
 * Only the top inset from paddingValues is applied, and only to the toolbar, so the grid starts
 * directly under the 56dp bar.
 */
@Composable
internal fun UncompletedExerciseListScreen(
    paddingValues: PaddingValues,
    viewModel: UncompletedExerciseListViewModel,
) {
    // Lifecycle-aware collection: each new uiState value recomposes this screen, and collection
    // pauses while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val colors = LocalSpeaklyColors.current
    val exploreColors = colors.explore
    val navigationColors = colors.navigation

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.general.defaultBackground),
    ) {
        // Toolbar
        Box(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // The modifier order matters here. The outer 8dp start padding offsets the button,
            // size 40dp sets the touch target, and clipping to CircleShape before clickable keeps
            // the ripple round. The inner 8dp padding leaves a 24dp glyph.
            Icon(
                painter = painterResource(id = R.drawable.ic_left_arrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable { viewModel.onBackClick() }
                    .padding(8.dp),
                tint = navigationColors.toolbarBackArrow,
            )
            // The 60dp horizontal padding keeps the centred title clear of the back arrow, which
            // ends at 8 + 40 = 48dp from the start edge.
            Text(
                text = getString(R.string.uncompleted),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 60.dp),
                color = navigationColors.toolbarTitle,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
            )
        }

        // Each Resource state replaces the whole area below the toolbar, so the toolbar stays
        // visible in every state.
        when (val resource = state.exercises) {
            is Resource.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = exploreColors.loadingIndicator)
                }
            }

            is Resource.Error -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = getString(R.string.error),
                        color = exploreColors.secondaryText,
                        fontSize = 15.sp,
                        fontFamily = getSecondaryFontFamily(),
                    )
                }
            }

            is Resource.Success -> {
                // The grid state is remembered inside the Success branch. If the resource leaves
                // Success, for example back to Loading, the branch leaves composition and the
                // scroll position is lost.
                val gridState = rememberLazyGridState()
                // True once the last item of the grid becomes visible
                val shouldLoadNext by remember {
                    // The derived state recomputes on every layout change but only notifies
                    // readers when the boolean flips. With 10 items and last visible index 9, 9 >=
                    // 10 - 1 is true. With an empty list, visibleItemsInfo is empty, the index is
                    // null and the result is false, so an empty list never requests more.
                    derivedStateOf {
                        val layoutInfo = gridState.layoutInfo
                        layoutInfo.visibleItemsInfo.lastOrNull()?.index
                            ?.let { lastVisible -> lastVisible >= layoutInfo.totalItemsCount - 1 } ?: false
                    }
                }

                // Keyed on the boolean, the effect restarts only when it changes, so loadNextPage
                // is called once per false-to-true transition. After a page is appended, the last
                // visible index falls below totalItemsCount - 1 and the value returns to false;
                // reaching the end again calls it again. If the first page already fits on screen,
                // it fires right away. If a load adds no items, the value stays true and no
                // further call happens.
                LaunchedEffect(shouldLoadNext) {
                    if (shouldLoadNext) viewModel.loadNextPage()
                }

                // Two fixed columns with a 12dp gutter and 6dp between rows. The bottom content
                // padding is zero.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    state = gridState,
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Keys come from item.id, so ids must be unique within resource.data; Compose
                    // lazy layouts reject a duplicate key. Stable keys also keep each card's
                    // composition attached to its item when pages are appended.
                    items(items = resource.data, key = { it.id }) { item ->
                        ExerciseCard(
                            item = item,
                            onClick = UncompletedExerciseListScreenUncompletedExerciseListScreenClosure1x4x1x2x1x1(
                                viewModel,
                                item,
                            ),
                        )
                    }
                }
            }

            is Resource.Idle -> {}
        }
    }
}

/**
 * A clickable card that clips its contents and its click area to 12dp rounded corners. The
 * remembered interaction source with a null indication gives the card no ripple. The thumbnail
 * uses the listening drawable when isListeningExercise is set and crops it into a 95dp-high box
 * with its own 15dp corners. The title is cut to one line with an ellipsis. The level label and
 * progress bar are pulled up by -6dp and -4dp offsets. Offsets move only where these children are
 * drawn, so the Column still reserves their unshifted height.
 */
@Composable
fun ExerciseCard(item: ExerciseItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalSpeaklyColors.current.explore
    val cornerRadius = 12.dp
    val shape = RoundedCornerShape(cornerRadius)

    Column(
        modifier = modifier
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
    ) {
        // Thumbnail
        Image(
            painter = painterResource(
                id = if (item.isListeningExercise) R.drawable.ic_listening_example_course_thumbnail
                else R.drawable.ic_example_course_thumbnail
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(95.dp)
                .clip(RoundedCornerShape(15.dp)),
            contentScale = ContentScale.Crop,
        )

        // Title
        Text(
            text = item.title,
            modifier = Modifier.padding(top = 12.dp),
            color = colors.exerciseTitle,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = getSecondaryFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Level label
        Text(
            text = levelLabel(item.levelIndex),
            modifier = Modifier
                .padding(top = 0.dp)
                .offset(y = (-6).dp),
            color = colors.secondaryText,
            fontSize = 11.sp,
            fontFamily = getQuinaryFontFamily(),
        )

        // Progress bar
        ExerciseProgressBar(
            progress = item.progress,
            modifier = Modifier
                .padding(top = 0.dp, bottom = 12.dp)
                .offset(y = (-4).dp),
        )
    }
}
