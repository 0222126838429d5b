/*
 * Builds the Compose UI for the classroom task area. It draws feature cards, a two-column grid of
 * pending task tiles, a stack of completed-task rows, section headers, paywall banners and points
 * badges. TaskTiles is the entry point for pending work: it splits the incoming list into a
 * vocabulary card plus grid tiles, and DrawGridTileComposable maps each grid tile to its
 * composable. CompletedTasksStack does the same for finished tasks, routing most of them through
 * the shared CompletedTaskRow. Every tap goes either to a ClassroomViewModel handler or to a
 * lambda supplied by the caller, and colors are read from localSpeaklyColors during composition.
 */
@file:JvmName("TasksUiKt")

package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.StaggeredTwoColumnGrid
import com.dalrivan.speakly.core.speaklyui.composables.premiumPill
import com.dalrivan.speakly.core.speaklyui.theme.BadgeLabel
import com.dalrivan.speakly.core.speaklyui.theme.DailyGoalBadgeBackground
import com.dalrivan.speakly.core.speaklyui.theme.DailyGoalBadgePoints
import com.dalrivan.speakly.core.speaklyui.theme.PointsSummaryBackground
import com.dalrivan.speakly.core.speaklyui.theme.PointsSummaryPoints
import com.dalrivan.speakly.core.speaklyui.theme.TasksCompletedBadgeBackground
import com.dalrivan.speakly.core.speaklyui.theme.TasksCompletedBadgePoints
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.CompletedTask
import com.dalrivan.speakly.feature.classroom.ProgressSection
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.classroom.TaskTile

/**
 * Lays out the pending-task area from top to bottom. Each block is added only when its flag or the
 * tile list calls for it, and each block brings its own trailing spacer, so a hidden block leaves
 * no gap. All clicks go to viewModel, so the caller supplies only the flags and the list.
 */
@Composable
fun TaskTiles(
    tiles: List<TaskTile>,
    showTryFreeBanner: Boolean,
    showTodayDiscoveryCard: Boolean,
    showCommunityCard: Boolean,
    viewModel: ClassroomViewModel,
) {
    // This checks by equality against the BuildYourVocabulary value, while the filter below tests
    // by type. Both values are remembered with tiles as the key, so the list is scanned again only
    // when tiles changes.
    val hasStartStudying = remember(tiles) { tiles.contains(TaskTile.BuildYourVocabulary) }
    // Vocabulary tiles get their own card above the grid, so they are removed here. For example,
    // [BuildYourVocabulary, ReviewWords, PracticeGrammar] gives one start-studying card plus a
    // grid of two tiles.
    val gridTiles = remember(tiles) { tiles.filterNot { it is TaskTile.BuildYourVocabulary } }

    Column {
        // The discovery card is suppressed whenever the try-free banner is requested, even if
        // showTodayDiscoveryCard is true.
        if (!showTryFreeBanner && showTodayDiscoveryCard) {
            TodayDiscoveryCard(onClick = viewModel::onTodayDiscoveryClick)
            Spacer(Modifier.height(16.dp))
        }
        // This card is shown whenever a vocabulary tile is present, independent of the banner
        // flags.
        if (hasStartStudying) {
            StartStudyingCard(onClick = viewModel::onStartStudyingClick)
            Spacer(Modifier.height(16.dp))
        }
        if (showCommunityCard) {
            CommunityCard(onClick = viewModel::onCommunityClick)
            Spacer(Modifier.height(16.dp))
        }
        // The paid banners need all three conditions: a requested banner, a vocabulary tile and at
        // least one grid tile. If showTryFreeBanner is true but the grid is empty, neither banner
        // appears, and by the check above neither does the discovery card.
        if (showTryFreeBanner && hasStartStudying && gridTiles.isNotEmpty()) {
            // The flow is collected only while this branch is in composition, so the offer is
            // observed only when the banners are shown. collectAsStateWithLifecycle also stops
            // collecting when the lifecycle drops below STARTED.
            val annualFreeTrialOffer by viewModel.annualFreeTrialOffer.collectAsStateWithLifecycle()
            Spacer(Modifier.height(8.dp))
            // Only an explicit false switches to the premium label. A true value, and a null value
            // if the flow can emit one, both keep the free-trial label.
            val freeTrialEnabled = annualFreeTrialOffer != false
            // The paywall handler is the same whichever label the button shows.
            TryFreeBanner(
                freeTrialEnabled = freeTrialEnabled,
                onClick = viewModel::goToPaywallFromTryFree,
            )
            Spacer(Modifier.height(24.dp))
            // This banner uses a different handler from the try-free button, so the view model
            // receives a distinct call for each of the two entry points.
            PremiumBanner(onClick = viewModel::goToPaywallFromPremiumPill)
            Spacer(Modifier.height(16.dp))
        }
        // The grid is skipped entirely for an empty list, so no padded empty container is laid
        // out.
        if (gridTiles.isNotEmpty()) {
            StaggeredTwoColumnGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalSpacing = 16.dp,
                verticalSpacing = 16.dp,
            ) {
                // Tiles are emitted in list order, and placing them into the two columns is left
                // to StaggeredTwoColumnGrid.
                gridTiles.forEach { tile ->
                    DrawGridTileComposable(
                        tile = tile,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}

/**
 * Maps one pending tile to its composable and binds the matching view-model handler. Tiles that
 * carry an id pass it through a new lambda, so the handler knows which exercise or situation was
 * tapped. Any other tile type, including BuildYourVocabulary, renders nothing here because the
 * else branch emits no UI.
 */
@Composable
fun DrawGridTileComposable(
    tile: TaskTile,
    viewModel: ClassroomViewModel,
) {
    when (tile) {
        is TaskTile.PracticeChatting ->
            PracticeChattingTile(
                onClick = viewModel::onPracticeChattingClick,
            )

        is TaskTile.ReviewWords ->
            ReviewWordsTile(
                onClick = viewModel::onReviewWordsClick,
            )

        is TaskTile.ListeningExercise ->
            ListeningExerciseTile(
                title = tile.name,
                onClick = { viewModel.onListeningExerciseClick(tile.id) },
            )

        is TaskTile.LiveSituation ->
            LiveSituationTile(
                title = tile.name,
                onClick = { viewModel.onLiveSituationClick(tile.id) },
            )

        is TaskTile.MusicRecommendation ->
            MusicRecommendationTile(
                onClick = viewModel::onMusicRecommendationClick,
            )

        is TaskTile.PracticeGrammar ->
            PracticeGrammarTile(
                onClick = viewModel::onPracticeGrammarClick,
            )

        else -> Unit
    }
}

/**
 * Renders one full-width row per completed task, in list order. Taps go back to the same handlers
 * the pending tiles use, so a completed listening exercise or live situation reopens by its id.
 */
@Composable
fun CompletedTasksStack(
    completedTasks: ArrayList<CompletedTask>,
    viewModel: ClassroomViewModel,
) {
    // The negative offset draws the stack 12dp higher without changing its measured size. The
    // stack therefore overlaps whatever sits above it and leaves 12dp of empty space below.
    Column(modifier = Modifier.offset(y = (-12).dp)) {
        // There are no spacers between rows; the spacing comes from each row's own vertical
        // padding.
        completedTasks.forEach { completed ->
            when (completed) {
                is CompletedTask.BuildVocabulary ->
                    BuildVocabularyCompletedItem(
                        points = completed.points,
                        onClick = viewModel::onStartStudyingClick,
                    )

                is CompletedTask.Review ->
                    ReviewCompletedItem(
                        points = completed.points,
                        onClick = viewModel::onReviewWordsClick,
                    )

                is CompletedTask.ListeningExercise ->
                    ListeningExerciseCompletedItem(
                        title = completed.title,
                        points = completed.points,
                        onClick = { viewModel.onListeningExerciseClick(completed.id) },
                    )

                is CompletedTask.LiveSituation ->
                    LiveSituationCompletedItem(
                        title = completed.title,
                        points = completed.points,
                        onClick = { viewModel.onLiveSituationClick(completed.id) },
                    )

                is CompletedTask.Music ->
                    MusicCompletedItem(
                        points = completed.points,
                        onClick = {},
                    )

                is CompletedTask.AiBonusExercises ->
                    AiBonusCompletedItem(
                        points = completed.points,
                        onClick = {},
                    )

                is CompletedTask.Community ->
                    CommunityCompletedItem(
                        points = completed.points,
                        onClick = viewModel::onCommunityClick,
                    )
            }
        }
    }
}

/**
 * Draws a labelled horizontal rule, with a 1dp line on each side of the section label.
 */
@Composable
fun TasksSectionDivider() {
    val colors = localSpeaklyColors.current.classroom

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both line boxes take weight 1f, so they split the width left over after the label
        // equally and keep the label centred.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(colors.dividerLine),
        )

        Text(
            text = getString(R.string.classroom_tasks_divider),
            modifier = Modifier.padding(horizontal = 9.dp),
            color = colors.dividerText,
            fontSize = 10.sp,
            fontFamily = primaryFontFamily,
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(colors.dividerLine),
        )
    }
}

/**
 * Tall grid tile for chatting practice: an illustration on top, then the icon, the title and a
 * right-aligned body line. Clipping comes before background and clickable, so both the fill and
 * the ripple stay inside the 25dp rounded shape.
 */
@Composable
fun PracticeChattingTile(onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.classroom

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(25.dp))
            .background(colors.practiceChattingBackground)
            .clickable(onClick = onClick),
    ) {
        // This box takes the maximum intrinsic height of the row inside it and is clipped to the
        // tile corners, so the illustration cannot draw past the rounded top.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clip(RoundedCornerShape(25.dp)),
        ) {
            Row {
                // The weights total 0.9, and Row divides width by each weight's share of that
                // total. The image gets 0.7/0.9, about 78% of the width, with about 17% left empty
                // on the left and about 6% on the right.
                Spacer(Modifier.weight(0.15f))
                Image(
                    painter = painterResource(id = R.drawable.img_task_practice_chatting),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.7f)
                        .padding(top = 16.dp),
                )
                Spacer(Modifier.weight(0.05f))
            }
        }
        Spacer(Modifier.height(4.dp))
        // The task icon starts 24dp in, the same inset as the title and body text below it.
        Image(
            painter = painterResource(id = R.drawable.ic_task_practice_chatting),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 24.dp)
                .size(38.dp),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = getString(R.string.classroom_task_practice_chatting),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colors.practiceChattingTitle,
            fontSize = 18.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(20.dp))
        // fillMaxWidth is needed for TextAlign.End to take effect, because text that wraps its own
        // content has no spare width to align within.
        Text(
            text = getString(R.string.classroom_task_practice_chatting_body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colors.practiceChattingBody,
            fontSize = 11.sp,
            textAlign = TextAlign.End,
            lineHeight = 16.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Grid tile for reviewing words. The header box stacks two rows: a half-width illustration pinned
 * top-left, and the task icon pinned to the right so that it sits over the blank half.
 */
@Composable
fun ReviewWordsTile(onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.classroom

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(25.dp))
            .background(colors.reviewWordsBackground)
            .clickable(onClick = onClick),
    ) {
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clip(RoundedCornerShape(25.dp)),
        ) {
            Row {
                // Weights of 0.5 and 0.5 give the illustration exactly half the row. The negative
                // offset shifts it 1dp left and 2dp up when drawn, without changing the layout.
                Image(
                    painter = painterResource(id = R.drawable.img_task_review_words),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.5f)
                        .offset(x = (-1).dp, y = (-2).dp),
                )
                Spacer(Modifier.weight(0.5f))
            }
            // This row is drawn on top of the illustration because it is declared later in the
            // Box. The leading weighted spacer pushes the 38dp icon to 27dp from the right edge,
            // 25dp below the top.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 25.dp),
            ) {
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_task_review_words),
                    contentDescription = null,
                    modifier = Modifier.size(38.dp),
                )
                Spacer(Modifier.width(27.dp))
            }
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = getString(R.string.words_to_review_completed_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colors.reviewWordsTitle,
            fontSize = 18.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(64.dp))
        Text(
            text = getString(R.string.classroom_review_your_words),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colors.reviewWordsBody,
            fontSize = 11.sp,
            textAlign = TextAlign.End,
            lineHeight = 15.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Grid tile for one generated listening exercise. The title comes from the tile, and the label
 * above it is the AI-generated string in upper case.
 */
@Composable
fun ListeningExerciseTile(
    title: String,
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.classroom

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(25.dp))
            .background(colors.listeningBackground)
            .clickable(onClick = onClick),
    ) {
        Spacer(Modifier.height(25.dp))
        // The weighted spacer pushes the 38dp icon to the right, leaving 27dp to the edge, which
        // is the same icon position as in ReviewWordsTile.
        Row(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_task_listening_exercise),
                contentDescription = null,
                modifier = Modifier.size(38.dp),
            )
            Spacer(Modifier.width(27.dp))
        }
        Spacer(Modifier.height(24.dp))
        // uppercase() with no locale argument uses the invariant locale, so the casing does not
        // follow the device language.
        Text(
            text = getString(R.string.ai_generated).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colors.listeningLabel,
            fontSize = 11.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colors.listeningTitle,
            fontSize = 18.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(48.dp))
        // The start padding is 32dp against 24dp at the end. The body block is therefore 8dp
        // narrower on its start side than the title, while staying flush on the right.
        Text(
            text = getString(R.string.classroom_listening_exercise_body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 24.dp),
            color = colors.listeningBody,
            fontSize = 11.sp,
            textAlign = TextAlign.End,
            lineHeight = 15.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Same layout and spacing as ListeningExerciseTile, with its own icon, label string and colors.
 * The tile's name is shown as the title, and its id is bound by the caller's click lambda.
 */
@Composable
fun LiveSituationTile(
    title: String,
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.classroom

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(25.dp))
            .background(colors.liveSituationBackground)
            .clickable(onClick = onClick),
    ) {
        Spacer(Modifier.height(25.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_task_live_situation),
                contentDescription = null,
                modifier = Modifier.size(38.dp),
            )
            Spacer(Modifier.width(27.dp))
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = getString(R.string.live_conversation_completed_task_subtitle).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colors.liveSituationLabel,
            fontSize = 11.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colors.liveSituationTitle,
            fontSize = 18.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(48.dp))
        Text(
            text = getString(R.string.classroom_live_situation_body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 24.dp),
            color = colors.liveSituationBody,
            fontSize = 11.sp,
            textAlign = TextAlign.End,
            lineHeight = 15.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Grid tile for grammar practice. Instead of stacking its content in a Column, it places the
 * title, badge and body with Box alignments. An invisible copy of the chatting illustration plus
 * fixed spacers give it the same kind of height as PracticeChattingTile.
 */
@Composable
fun PracticeGrammarTile(onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.classroom

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 280.dp)
            .clip(RoundedCornerShape(25.dp))
            .background(colors.practiceGrammarBackground)
            .clickable(onClick = onClick),
    ) {
        // Invisible image and spacers reserve the height of the tile content
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.height(IntrinsicSize.Max)) {
                Row {
                    Spacer(Modifier.weight(0.15f))
                    // alpha = 0f hides the image, but it is still measured. It therefore reserves
                    // the space the visible illustration takes in the chatting tile, using the
                    // same weights and top padding.
                    Image(
                        painter = painterResource(id = R.drawable.img_task_practice_chatting),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(0.7f)
                            .padding(top = 16.dp),
                        alpha = 0f,
                    )
                    Spacer(Modifier.weight(0.05f))
                }
            }
            // The fixed spacers add 4 + 38 + 8 + 28 + 20 + 16 + 24 = 138dp under the placeholder.
            // The 4, 38, 8, 20 and 24 values match the spacer and icon sizes of
            // PracticeChattingTile, while 28 and 16 fill the places where that tile has its title
            // and body text.
            Spacer(Modifier.height(4.dp))
            Spacer(Modifier.height(38.dp))
            Spacer(Modifier.height(8.dp))
            Spacer(Modifier.height(28.dp))
            Spacer(Modifier.height(20.dp))
            Spacer(Modifier.height(16.dp))
            Spacer(Modifier.height(24.dp))
        }
        // The badge is pinned 24dp from the top and right edges. The hexagon icon and the points
        // text share one 38dp box and are centred on each other.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp, end = 24.dp)
                .size(38.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_task_practice_grammar),
                contentDescription = null,
                modifier = Modifier.size(38.dp),
            )
            // The label is the literal +5 rather than a parameter, so every grammar tile shows the
            // same value. The 2dp downward offset moves the text within the icon.
            Text(
                text = "+5",
                modifier = Modifier.offset(y = 2.dp),
                color = colors.practiceGrammarPoints,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                fontFamily = primaryFontFamily,
            )
        }
        // The title is centred both ways within the whole tile, so its position depends on the
        // final tile height rather than on the elements above it.
        Text(
            text = getString(R.string.classroom_task_practice_grammar),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 24.dp),
            color = colors.practiceGrammarTitle,
            fontSize = 18.sp,
            lineHeight = 28.sp,
            fontFamily = primaryFontFamily,
        )
        // Anchored to the bottom-right corner with 24dp insets, so the body stays at the foot of
        // the tile whatever the tile's height.
        Text(
            text = getString(R.string.classroom_task_practice_grammar_body),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 24.dp, bottom = 24.dp),
            color = colors.practiceGrammarBody,
            fontSize = 11.sp,
            textAlign = TextAlign.End,
            lineHeight = 16.sp,
            fontFamily = primaryFontFamily,
        )
    }
}

/**
 * Grid tile for the daily music recommendation. The layout matches ReviewWordsTile, but the colors
 * come from the nested taskTiles palette.
 */
@Composable
fun MusicRecommendationTile(onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.classroom

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(25.dp))
            .background(colors.taskTiles.mrBackground)
            .clickable(onClick = onClick),
    ) {
        // Only the top corners are rounded here, unlike the header boxes of the other tiles. The
        // tile's own outer clip still rounds the bottom.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clip(RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)),
        ) {
            Row {
                Image(
                    painter = painterResource(id = R.drawable.img_task_music_recommendation),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.5f)
                        .offset(x = (-1).dp, y = (-2).dp),
                )
                Spacer(Modifier.weight(0.5f))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 25.dp),
            ) {
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_task_music_recommendation),
                    contentDescription = null,
                    modifier = Modifier.size(38.dp),
                )
                Spacer(Modifier.width(27.dp))
            }
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = getString(R.string.daily_music_recommendation_completed_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colors.taskTiles.mrTitle,
            fontSize = 18.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(64.dp))
        Text(
            text = getString(R.string.classroom_daily_music_recommendation),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colors.taskTiles.mrDescription,
            fontSize = 11.sp,
            textAlign = TextAlign.End,
            lineHeight = 15.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Shared row used by most completed-task items: a 48x56dp image, an optional subtitle above the
 * title, the points with a + prefix, and a fixed trailing gap. Padding is applied after clickable,
 * so the ripple also covers the 10dp vertical padding.
 */
@Composable
fun CompletedTaskRow(
    image: Int,
    title: String,
    points: String,
    onClick: () -> Unit,
    subtitle: String? = null,
) {
    val colors = localSpeaklyColors.current.classroom

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.completedTaskBackground)
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .width(48.dp)
                .height(56.dp),
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the text column all the width left after the image, points and spacers,
        // so long titles wrap instead of pushing the points off the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // With no subtitle, the title is the only child and the 4dp gap is dropped as well, so
            // the title centres vertically against the image.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = colors.primaryText.copy(alpha = 0.5f),
                    fontSize = 10.sp,
                    lineHeight = 12.sp,
                    fontFamily = primaryFontFamily,
                )
                Spacer(Modifier.height(4.dp))
            }
            Text(
                text = title,
                color = colors.primaryText,
                fontSize = 16.sp,
                lineHeight = 18.sp,
                fontFamily = secondaryFontFamily,
            )
        }
        Spacer(Modifier.width(16.dp))
        // points arrives as a ready string and is only prefixed, so "10" becomes "+10"; no number
        // formatting happens here.
        Text(
            text = "+$points",
            color = colors.completedTaskPoints,
            fontSize = 15.sp,
            fontFamily = primaryFontFamily,
        )
        // The 44dp trailing space is written as 16dp plus 28dp. AiBonusCompletedItem and
        // CommunityCompletedItem use the same value, so their points end at the same distance from
        // the right edge as these rows.
        Spacer(Modifier.width(16.dp + 28.dp))
    }
}

/**
 * Premium offer banner: a rounded, bordered box with decorative images behind a row holding the
 * title, a highlighted body and a call-to-action button. freeTrialEnabled changes only the button
 * label; the click goes to onClick either way.
 */
@Composable
fun TryFreeBanner(
    freeTrialEnabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.classroom

    // padding comes before fillMaxWidth, so the 16dp side margins sit outside the clip, the
    // background and the border.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.tryFreeBackground)
            .border(1.dp, colors.tryFreeBorder, RoundedCornerShape(16.dp)),
    ) {
        // The three decoration images are declared first, so the text row is drawn over them.
        // Their offsets are fixed in dp and do not scale with the banner width.
        Image(
            painter = painterResource(id = R.drawable.img_try_free_banner_decor_1),
            contentDescription = null,
            modifier = Modifier.offset(x = 5.dp, y = 5.dp),
        )
        Image(
            painter = painterResource(id = R.drawable.img_try_free_banner_decor_2),
            contentDescription = null,
            modifier = Modifier.offset(x = 104.dp, y = 2.dp),
        )
        Image(
            painter = painterResource(id = R.drawable.img_try_free_banner_decor_3),
            contentDescription = null,
            modifier = Modifier.offset(x = 50.dp, y = 84.dp),
        )
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = getString(R.string.classroom_try_free_banner_title),
                    color = colors.tryFreeTitle,
                    fontSize = 17.sp,
                    lineHeight = 24.sp,
                    fontFamily = primaryFontFamily,
                )
                val body = getString(R.string.classroom_try_free_banner_body)
                val highlightColor = colors.tryFreeHighlight
                // Spans of the HTML text are shown in the highlight color
                val bodyText = remember(body, highlightColor) {
                    val html = AnnotatedString.fromHtml(body)
                    buildAnnotatedString {
                        append(html)
                        // Only spanStyles are walked, so paragraph styles and other annotations
                        // produced by the HTML get no highlight.
                        for (range in html.spanStyles) {
                            addStyle(
                                SpanStyle(color = highlightColor, fontFamily = primaryFontFamily),
                                range.start,
                                range.end,
                            )
                        }
                    }
                }
                Text(
                    text = bodyText,
                    color = colors.tryFreeBody,
                    fontSize = 14.sp,
                    fontFamily = quinaryFontFamily,
                    lineHeight = 20.sp,
                )
            }
            Spacer(Modifier.width(12.dp))
            // The button is clipped before background and clickable, so the custom ripple stays
            // within the 12dp corners. The remembered interaction source is kept across
            // recompositions.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.tryFreeButtonBackground)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = colors.tryFreeButtonContent),
                        onClick = onClick,
                    )
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                // true selects the try-free label and false selects the premium label.
                val btnLabelResId =
                    if (freeTrialEnabled) R.string.classroom_try_free_banner_btn
                    else R.string.classroom_premium_banner_btn
                Text(
                    text = getString(btnLabelResId),
                    color = colors.tryFreeButtonContent,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = primaryFontFamily,
                )
            }
        }
    }
}

/**
 * Draws the premium pill centred between two 1dp divider lines. The caller's modifier is applied
 * first, so anything it adds sits outside the full width and 16dp side padding set here.
 */
@Composable
fun PremiumBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = localSpeaklyColors.current.classroom

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(colors.premiumDividerLine),
        )
        // The 8dp horizontal padding keeps the lines from touching the pill.
        Box(modifier = Modifier.padding(horizontal = 8.dp)) {
            premiumPill(onClick = onClick)
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(colors.premiumDividerLine),
        )
    }
}

/**
 * Shows the tasks divider above a full-width button that resumes vocabulary study, using the same
 * onStartStudyingClick handler as the start-studying card.
 */
@Composable
fun ContinueVocabularySection(viewModel: ClassroomViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        TasksSectionDivider()
        Spacer(Modifier.height(16.dp))
        val colors = localSpeaklyColors.current.classroom
        // The disabled colors repeat the enabled ones, but enabled is left at its default, so only
        // the enabled colors are used. heightIn sets 44dp as a minimum and lets the button grow
        // for larger text.
        Button(
            onClick = viewModel::onStartStudyingClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp),
            colors = ButtonColors(
                containerColor = colors.continueButtonBackground,
                contentColor = colors.continueButtonContent,
                disabledContainerColor = colors.continueButtonBackground,
                disabledContentColor = colors.continueButtonContent,
            ),
            shape = RoundedCornerShape(10.dp),
        ) {
            Text(
                text = getString(R.string.classroom_continue_vocabulary),
                fontSize = 16.sp,
                fontFamily = primaryFontFamily,
            )
        }
    }
}

/**
 * Header row with a heading chosen by progress state and an optional premium pill pushed to the
 * far right.
 */
@Composable
fun ProgressSectionHeader(
    section: ProgressSection,
    showPremiumPill: Boolean,
    isSubscribed: Boolean,
    onTryPremiumClick: () -> Unit,
) {
    // This when is an expression with no else branch, so the compiler requires every
    // ProgressSection case to be handled. A new case will not compile until it is given a heading.
    val headingResId = when (section) {
        is ProgressSection.ZeroProgress ->
            R.string.classroom_zero_progress_heading

        is ProgressSection.InProgress ->
            R.string.classroom_in_progress_heading_scientifically_proven

        is ProgressSection.DailyGoalReached ->
            R.string.classroom_daily_goal_reached_heading
    }
    // The pill shows only when it is requested, the state is past zero progress and the user is
    // not subscribed. For example, showPremiumPill true, InProgress and isSubscribed false give
    // true, while the same inputs with ZeroProgress or a subscribed user give false.
    val showPill = showPremiumPill && section !is ProgressSection.ZeroProgress && !isSubscribed
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = getString(headingResId),
            color = localSpeaklyColors.current.classroom.primaryText,
            fontSize = 20.sp,
            fontFamily = primaryFontFamily,
        )
        // The weighted spacer exists only together with the pill. Without the pill, the heading
        // simply starts at the left and the row has no filler.
        if (showPill) {
            Spacer(Modifier.weight(1f))
            premiumPill(onClick = onTryPremiumClick)
        }
    }
}

/**
 * Card with a fixed height of 200dp: an illustration at the bottom right, a points badge and label
 * at the top left, and a title at the bottom left.
 */
@Composable
fun CommunityCard(onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.classroom

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(200.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(colors.communityBackground)
            .clickable(
                indication = ripple(color = colors.cardRipple),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick,
            ),
    ) {
        // The illustration is declared first, so the badge row and the title draw over it where
        // they overlap.
        Image(
            painter = painterResource(id = R.drawable.img_community),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 14.dp)
                .size(width = 186.dp, height = 160.dp),
        )
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 24.dp, top = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(36.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_hexagon_filled),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = colors.communityBadgeIcon,
                )
                // The 1.5dp downward offset moves the text inside the hexagon without changing the
                // 36dp box size.
                Text(
                    text = getString(R.string.homepage_web3_points),
                    modifier = Modifier.offset(y = 1.5.dp),
                    color = colors.communityBadgeText,
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    fontFamily = secondaryFontFamily,
                )
            }
            Spacer(Modifier.width(6.dp))
            Text(
                text = getString(R.string.homepage_web3_badge_title).uppercase(),
                color = colors.communityLabel,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = secondaryFontFamily,
            )
        }
        // Every space becomes a line break, so a title of three words always renders as three
        // lines; for example, "Join the club" shows one word per line. A single long word still
        // wraps at the 122dp width.
        Text(
            text = getString(R.string.homepage_web3_title).replace(' ', '\n'),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 24.dp, bottom = 43.dp)
                .width(122.dp),
            color = colors.communityTitle,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontFamily = primaryFontFamily,
        )
    }
}

/**
 * Card for today's discovery. Three layers (illustration, fading gradient and foreground image)
 * share the same 180x200dp area at the bottom left, and the text is placed to their right.
 */
@Composable
fun TodayDiscoveryCard(onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.classroom
    val background = colors.todayDiscoveryBackground

    // One size value for all three layers keeps them exactly on top of each other and also sets
    // where the text column starts.
    val imageSize = DpSize(width = 180.dp, height = 200.dp)

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(200.dp)
            .clip(RoundedCornerShape(25.dp))
            .background(background)
            .clickable(
                indication = ripple(color = colors.cardRipple),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick,
            ),
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_today_discovery),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(imageSize),
        )
        // The gradient fades from transparent at the top to the card background. Over the 200dp
        // height it is half-transparent at 80dp and fully opaque from 160dp down, so the bottom
        // 40dp of the illustration is covered by the background color.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(imageSize)
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.4f to background.copy(alpha = 0.5f),
                        0.8f to background,
                        1f to background,
                    ),
                ),
        )
        // The foreground image is drawn after the gradient, so it stays fully visible on top of
        // the faded area.
        Image(
            painter = painterResource(id = R.drawable.today_discovery_card_foreground),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(imageSize),
        )
        // Start padding equal to the image width, 180dp, keeps the text clear of the layered
        // images. The end padding of 16dp places the badge near the right edge.
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = imageSize.width, top = 24.dp, end = 16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = getString(R.string.completed_study_mode_tile),
                    color = colors.todayDiscoverySecondaryText,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                    fontFamily = primaryFontFamily,
                )
                Text(
                    text = getString(R.string.daily_goal),
                    color = colors.todayDiscoveryTitle,
                    fontSize = 18.sp,
                    lineHeight = 28.sp,
                    fontFamily = primaryFontFamily,
                )
            }
            // The 5dp gap keeps the text column from touching the 38dp badge.
            Spacer(Modifier.width(5.dp))
            Box(
                modifier = Modifier.size(38.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_hexagon_filled),
                    contentDescription = null,
                    modifier = Modifier.size(38.dp),
                    tint = colors.todayDiscoveryBadgeIcon,
                )
                // The badge shows the literal +1 and does not read a point value from data.
                Text(
                    text = "+1",
                    modifier = Modifier.offset(y = 1.5.dp),
                    color = colors.todayDiscoveryBadgeText,
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                    fontFamily = primaryFontFamily,
                )
            }
        }
        // Anchored bottom-right with 24dp insets and positioned independently of the top row.
        Text(
            text = getString(R.string.classroom_try_our_newest_vocabulary_track),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 24.dp, bottom = 24.dp),
            color = colors.todayDiscoverySecondaryText,
            fontSize = 11.sp,
            lineHeight = 16.sp,
            fontFamily = primaryFontFamily,
        )
    }
}

/**
 * Vocabulary card: a weighted left side with an icon and a title, and a right column holding an
 * illustration whose height is a fixed share of the 208dp card.
 */
@Composable
fun StartStudyingCard(onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.classroom

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(208.dp)
            .clip(RoundedCornerShape(25.dp))
            .background(colors.startStudyingBackground)
            .clickable(
                indication = ripple(color = colors.cardRipple),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick,
            ),
    ) {
        // With weight 1f, the text side receives all the width that the illustration column
        // leaves.
        Row(modifier = Modifier.weight(1f)) {
            Spacer(Modifier.width(24.dp))
            Column {
                // The icon box and the trailing spacer both take weight 1f, so the space above and
                // below the title is split equally. The title sits at the vertical middle, and the
                // icon is centred in the upper half.
                Box(modifier = Modifier.weight(1f)) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_task_build_vocabulary),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .offset(y = 3.dp),
                    )
                }
                Text(
                    text = getString(R.string.homepage_build_your_vocabulary),
                    color = colors.startStudyingText,
                    fontSize = 18.sp,
                    fontFamily = primaryFontFamily,
                )
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.width(24.dp))
        }
        Column {
            // The weights 27 and 73 out of 100 place the image in the lower 73% of the card
            // height. With 208dp, that is about 56dp of empty space followed by about 152dp of
            // image.
            Spacer(Modifier.weight(27f))
            Image(
                painter = painterResource(id = R.drawable.img_today_s_tasks_start_studying),
                contentDescription = null,
                modifier = Modifier.weight(73f),
            )
        }
    }
}

/**
 * Pill-shaped badge for the daily goal. The 100dp corner radius is larger than half the badge
 * height, so the ends come out fully round.
 */
@Composable
fun DailyGoalBadge(
    points: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(DailyGoalBadgeBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = getString(R.string.daily_goal),
            color = BadgeLabel,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = secondaryFontFamily,
        )
        Spacer(Modifier.width(12.dp))
        // points is an Int here, so 5 renders as +5.
        Text(
            text = "+$points",
            color = DailyGoalBadgePoints,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = primaryFontFamily,
        )
    }
}

/**
 * Same pill layout as DailyGoalBadge, with its own background, icon and points color. The points
 * Int is printed with a + prefix.
 */
@Composable
fun PointsSummaryItem(points: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(PointsSummaryBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_task_review_completed),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = getString(R.string.classroom_task_practice_grammar),
            color = BadgeLabel,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = secondaryFontFamily,
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = "+$points",
            color = PointsSummaryPoints,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = primaryFontFamily,
        )
    }
}

/**
 * This and the wrappers below pass CompletedTaskRow a fixed image and title. Only the listening
 * and live-situation items add a subtitle.
 */
@Composable
fun ReviewCompletedItem(points: String, onClick: () -> Unit) {
    CompletedTaskRow(
        image = R.drawable.img_task_review_completed_header,
        title = getString(R.string.words_to_review_completed_title),
        points = points,
        onClick = onClick,
    )
}

@Composable
fun BuildVocabularyCompletedItem(points: String, onClick: () -> Unit) {
    CompletedTaskRow(
        image = R.drawable.img_task_build_vocabulary_completed,
        title = getString(R.string.homepage_build_your_vocabulary),
        points = points,
        onClick = onClick,
    )
}

@Composable
fun ListeningExerciseCompletedItem(
    title: String,
    points: String,
    onClick: () -> Unit,
) {
    // The title comes from the completed task, while the subtitle is the same uppercased
    // AI-generated label that the pending tile shows.
    val subtitle = getString(R.string.ai_generated).uppercase()
    CompletedTaskRow(
        image = R.drawable.img_task_listening_exercise_completed,
        title = title,
        points = points,
        onClick = onClick,
        subtitle = subtitle,
    )
}

@Composable
fun LiveSituationCompletedItem(
    title: String,
    points: String,
    onClick: () -> Unit,
) {
    // The subtitle reuses the uppercased live conversation string that labels the pending tile.
    val subtitle = getString(R.string.live_conversation_completed_task_subtitle).uppercase()
    CompletedTaskRow(
        image = R.drawable.img_task_experiment_completed,
        title = title,
        points = points,
        onClick = onClick,
        subtitle = subtitle,
    )
}

@Composable
fun MusicCompletedItem(
    points: String,
    onClick: () -> Unit,
) {
    CompletedTaskRow(
        image = R.drawable.img_task_daily_music_recommendation_completed,
        title = getString(R.string.daily_music_recommendation_completed_title),
        points = points,
        onClick = onClick,
    )
}

/**
 * Builds its row by hand instead of through CompletedTaskRow. It replaces the image with a 24dp
 * bolt icon on a rounded colored square of the same 48x56dp size, and keeps the same paddings so
 * it lines up with the other rows.
 */
@Composable
fun AiBonusCompletedItem(
    points: String,
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.classroom

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.completedTaskBackground)
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .size(width = 48.dp, height = 56.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(colors.aiBonusIconBackground),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bolt),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.aiBonusIcon,
            )
        }
        Spacer(Modifier.width(16.dp))
        // There is no subtitle slot here, and the title text itself takes weight 1f.
        Text(
            text = getString(R.string.ai_bonus_completed_title),
            modifier = Modifier.weight(1f),
            color = colors.primaryText,
            fontSize = 16.sp,
            lineHeight = 18.sp,
            fontFamily = secondaryFontFamily,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = "+$points",
            color = colors.completedTaskPoints,
            fontSize = 15.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.width(16.dp + 28.dp))
    }
}

/**
 * Same hand-built layout as AiBonusCompletedItem, with a group icon on the community icon
 * background. The Image has no tint, so the drawable's own colors show.
 */
@Composable
fun CommunityCompletedItem(
    points: String,
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.classroom

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.completedTaskBackground)
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .size(width = 48.dp, height = 56.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(colors.communityIconBackground),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_users_three),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        Spacer(Modifier.width(16.dp))
        Text(
            text = getString(R.string.homepage_web3_badge_title),
            modifier = Modifier.weight(1f),
            color = colors.primaryText,
            fontSize = 16.sp,
            lineHeight = 18.sp,
            fontFamily = secondaryFontFamily,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = "+$points",
            color = colors.completedTaskPoints,
            fontSize = 15.sp,
            fontFamily = primaryFontFamily,
        )
        Spacer(Modifier.width(16.dp + 28.dp))
    }
}

/**
 * Places the three points badges in a FlowRow, which moves a badge to the next line when the
 * remaining width is too small, with 8dp gaps in both directions. The badges always appear in the
 * order daily goal, tasks completed, points summary.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TasksFlowRow(
    dailyGoalPoints: Int,
    tasksCompletedPoints: Int,
    summaryPoints: Int,
    onDailyGoalClick: () -> Unit,
    onTasksCompletedClick: () -> Unit,
    onPointsClick: () -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        DailyGoalBadge(
            points = dailyGoalPoints,
            onClick = onDailyGoalClick,
        )
        TasksCompletedBadge(
            points = tasksCompletedPoints,
            onClick = onTasksCompletedClick,
        )
        PointsSummaryItem(
            points = summaryPoints,
            onClick = onPointsClick,
        )
    }
}

/**
 * Pill badge laid out like DailyGoalBadge. Its label color comes from the classroom palette's
 * practiceChattingTitle entry, while its background and points color are fixed theme values.
 */
@Composable
fun TasksCompletedBadge(points: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(TasksCompletedBadgeBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_task_complete),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = getString(R.string.classroom_task_practice_chatting),
            color = localSpeaklyColors.current.classroom.practiceChattingTitle,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = secondaryFontFamily,
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = "+$points",
            color = TasksCompletedBadgePoints,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = primaryFontFamily,
        )
    }
}
