/*
 * Builds the app's home area: a nested navigation display for the tab destinations, with a bottom
 * bar of tabs and an optional paywall icon beneath it. HomeScreen gets its view model and creates
 * an inner back stack whose first key depends on whether the view model's community signal is
 * already set. It hands that stack to the outer SavedStateNavBackStack and applies any pending
 * home key during composition. MainBottomBar takes the selected tab from the root key of that
 * inner stack, sends clicks to the view model callbacks and the navigator, and records where the
 * community icon sits so a "new" badge can be drawn beside it. BottomBarItem, PaywallIcon and
 * NewBadge draw the pieces, and the last two functions set the system bar state before showing the
 * Explore and grammar topic screens.
 */
@file:JvmName("HomeScreenKt")
package com.dalrivan.speakly.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toIntRect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.str
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.nonaryFontFamily
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementHost
import com.dalrivan.speakly.feature.explore.ExploreNavigator
import com.dalrivan.speakly.feature.explore.ExploreScreen
import com.dalrivan.speakly.feature.explore.ExploreViewModel
import com.dalrivan.speakly.feature.explore.ui.GrammarTopicScreen
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey
import com.dalrivan.speakly.navigation.MyResultsKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.WordBankKey
import com.dalrivan.speakly.navigation.crossFade
import com.dalrivan.speakly.navigation.navigators.MainScreenNavigator
import com.dalrivan.speakly.navigation.CreateChangeBlangScreen
import com.dalrivan.speakly.navigation.CreateFaqScreen
import com.dalrivan.speakly.navigation.CreateLanguagesAndSubscriptionScreen
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.navigation.scaleFade
import kotlin.math.roundToInt

/**
 * Draws one weighted slot per MainScreen entry, plus the paywall slot when paywallState is
 * non-null. A tab click calls onCommunityTabClick first, and only for the community tab, then
 * onItemSelected with the enum name. It asks the navigator to open a tab only when that tab
 * differs from the current index, so tapping the active tab reports the selection but does not
 * navigate.
 */
@Composable
fun MainBottomBar(
    bottomPadding: Dp,
    navigator: MainScreenNavigator,
    stack: NavBackStack<NavKey>,
    paywallState: PaywallIconState?,
    showPosition: Boolean,
    onCommunityTabClick: () -> Unit,
    onItemSelected: (String) -> Unit,
    onPaywallClick: () -> Unit,
) {
    // Selection is read from the first key in the stack, its root, so screens pushed above a tab
    // root keep that tab highlighted. An empty stack or an unmatched key falls back to 0. These
    // indices must follow the order of MainScreen.entries, because selected compares against the
    // forEachIndexed position and openTab receives that same i.
    val index = when (stack.firstOrNull()) {
        is ClassroomKey -> 0
        is WordBankKey -> 1
        is CommunityKey -> 2
        is ExploreKey -> 3
        is MyResultsKey -> 4
        else -> 0
    }

    val colorScheme = LocalSpeaklyColors.current
    val selectedColor = colorScheme.navigation.bottomBarSelected
    val unselectedColor = colorScheme.navigation.bottomBarUnselected
    val barBgColor = colorScheme.general.defaultBackground

    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    // Ripple radius: a tenth of the window width
    val width = remember { with(density) { windowInfo.containerSize.toIntRect().width.toDp() } / 10 }

    // These values are filled by layout callbacks: the bar's root position, then the community
    // icon's root position and size. All start as null, so the badge can appear only after the
    // first layout pass has written them and triggered a recomposition.
    var parentCoordinates by remember { mutableStateOf<Offset?>(null) }
    var anchorCoordinates by remember { mutableStateOf<Offset?>(null) }
    var anchorSize by remember { mutableStateOf<IntSize?>(null) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 10.dp,
                shape = RectangleShape,
                clip = false
            )
            .background(color = barBgColor)
            .padding(bottom = bottomPadding)
            .onGloballyPositioned { parentCoordinates = it.positionInRoot() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every slot gets an equal share of the row. For example, five entries plus the
            // paywall icon give each slot 1/6, and the same five entries without the icon give
            // 1/5.
            val itemWeight = 1f / (MainScreen.entries.size + (if (paywallState != null) 1 else 0))
            MainScreen.entries.forEachIndexed { i, item ->
                BottomBarItem(
                    modifier = Modifier.weight(itemWeight),
                    iconRes = item.iconRes,
                    labelRes = item.labelRes,
                    selected = index == i,
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                    rippleRadius = width,
                    onClick = {
                        val screen = MainScreen.entries[i]
                        if (screen == MainScreen.COMMUNITY) onCommunityTabClick()
                        onItemSelected(screen.name)
                        if (index != i) navigator.openTab(stack, i)
                    },
                    onIconPositioned = if (item == MainScreen.COMMUNITY) {
                        { coordinates: LayoutCoordinates ->
                            anchorCoordinates = coordinates.positionInRoot()
                            anchorSize = coordinates.size
                        }
                    } else {
                        null
                    },
                )
            }
            if (paywallState != null) {
                PaywallIcon(
                    modifier = Modifier.weight(itemWeight),
                    state = paywallState,
                    rippleRadius = width,
                    onClick = onPaywallClick
                )
            }
        }
        if (showPosition) {
            // The delegated state values are copied into locals so the null checks below can
            // smart-cast them.
            val parent = parentCoordinates
            val anchor = anchorCoordinates
            val anchorSize = anchorSize
            if (parent != null && anchor != null && anchorSize != null) {
                // Place the badge just past the top-right corner of the community icon
                val badgeX = (anchor.x - parent.x + anchorSize.width + density.run { 4.dp.toPx() }).roundToInt()
                // Subtracting the parent's root position turns root coordinates into offsets
                // inside this Box. Example: parent at y 2000, icon at x 500 and y 2020, icon width
                // 60 px, density 3. That gives badgeX = 500 - 0 + 60 + 12 = 572 and badgeY = 2020
                // - 2000 - 18 = 2.
                val badgeY = (anchor.y - parent.y - density.run { 6.dp.toPx() }).roundToInt()
                NewBadge(
                    modifier = Modifier
                        .offset { IntOffset(badgeX, badgeY) }
                )
            }
        }
    }
}

/**
 * A full-height slot whose whole area is clickable, with an unbounded ripple of the given radius.
 * Because clip comes before clickable in the modifier chain, the ripple circle is cut off at the
 * slot's rectangular edges. The icon and label share one color, chosen by selected.
 */
@Composable
fun BottomBarItem(
    modifier: Modifier,
    iconRes: Int,
    labelRes: Int,
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
    rippleRadius: Dp,
    onClick: () -> Unit,
    onIconPositioned: ((LayoutCoordinates) -> Unit)?,
) {
    // Remembered per item so the same interaction source survives recomposition and the ripple can
    // track a press in progress.
    val interactionSource = remember { MutableInteractionSource() }

    val color = if (selected) selectedColor else unselectedColor
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = rippleRadius),
                onClick = onClick
            )
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = if (onIconPositioned != null) {
                    // Fires after every layout of the icon. The badge position therefore follows
                    // the icon if the bar is laid out again.
                    Modifier.onGloballyPositioned { onIconPositioned(it) }
                } else {
                    Modifier
                },
                tint = color
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The label is kept to a single line, and its auto size steps down from 12 sp to 9 sp
            // in 0.5 sp steps until it fits the slot width.
            Text(
                text = labelRes.str(),
                color = color,
                autoSize = TextAutoSize.StepBased(9.sp, 12.sp, 0.5.sp),
                fontFamily = nonaryFontFamily(),
                letterSpacing = defaultLetterSpacing(),
                lineHeight = 12.sp,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

/**
 * Wires the home view model's flows into the bar, builds the inner navigation for every home
 * destination, and passes the caller's content callback to each screen so the screen can report
 * its system bar state.
 */
@Composable
fun HomeScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    stack: SavedStateNavBackStack,
    content: @Composable (SystemBarsState) -> Unit,
) {
    val viewModel: HomeViewModel = hiltViewModel()

    val paywallIconFlow by viewModel.paywallIconFlow.collectAsStateWithLifecycle()
    val communityBadgeFlow by viewModel.communityNewBadgeState.collectAsStateWithLifecycle()
    // Kept as a State object rather than a delegate, so the object itself can be handed to the
    // effect closure and its current value used as the effect key.
    val communityPendingPushState = viewModel.communitySignal.collectAsStateWithLifecycle()

    // Chosen once, by reading the flow's value directly at first composition. If the community
    // signal is already non-null, home starts on the community screen; a signal that arrives later
    // does not change this key.
    val initialKey = remember<NavKey> {
        if (viewModel.communitySignal.value != null) CommunityKey.MainScreenKey else ClassroomKey.ClassroomScreenKey
    }
    val backStack = rememberNavBackStack(initialKey)

    // Reassigned on every recomposition so the outer holder always refers to the current inner
    // stack. popHomeBackStack and the pending-key handoff below both work through this reference.
    stack.homeBackStack = backStack

    // Rebuilt only when the state object or the stack changes. The LaunchedEffect restarts each
    // time the signal's value changes, including when it becomes null.
    val pendingPushEffect = remember(communityPendingPushState, backStack) {
        HomeScreenHomeScreenClosure1x1(backStack, communityPendingPushState)
    }
    LaunchedEffect(communityPendingPushState.value, block = pendingPushEffect)

    // A key queued from outside replaces the whole inner stack with that single key.
    // pendingHomeKey is cleared before the stack is changed, so later recompositions do not reset
    // the stack again. This runs during composition, not inside an effect.
    stack.pendingHomeKey?.let { pendingHomeKey ->
        stack.pendingHomeKey = null
        backStack.clear()
        backStack.add(pendingHomeKey)
    }

    // Only the bottom bar pads for the navigation bar inset. Screens get just the top padding from
    // values, because the bar sits below them in the Column.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val paddingValues = PaddingValues(top = values.calculateTopPadding())

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives the navigation display all the height left after the bar has been
        // measured.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // Back pops the home stack held by the outer holder, which is this inner backStack.
            NavDisplay(
                backStack = backStack,
                onBack = { stack.popHomeBackStack() },
                entryDecorators = listOf(
                    rememberSaveableStateHolderNavEntryDecorator(),
                    rememberViewModelStoreNavEntryDecorator(),
                ),
                entryProvider = entryProvider {
                    // Tab roots use crossFade. The screens pushed above them (uncompleted
                    // exercises, grammar topic, and the languages and subscription screens) use
                    // scaleFade.
                    entry<ClassroomKey.ClassroomScreenKey>(metadata = crossFade()) {
                        with(provider.classroomNavigator) { Content(paddingValues, content) }
                    }
                    entry<WordBankKey.WordBankScreenKey>(metadata = crossFade()) {
                        with(provider.wordBankNavigator) { Content(it, paddingValues, content) }
                    }
                    entry<ExploreKey.ExploreScreenKey>(metadata = crossFade()) {
                        with(provider.exploreNavigator) { Content(it, paddingValues, content) }
                    }
                    entry<ExploreKey.UncompletedExerciseListScreenKey>(metadata = scaleFade()) {
                        with(provider.exploreNavigator) {
                            UncompletedExerciseListContent(key = it, paddingValues = paddingValues, content = content)
                        }
                    }
                    entry<ExploreKey.GrammarTopicScreenKey>(metadata = scaleFade()) {
                        // Receives the outer holder rather than the inner stack, so its own back
                        // action goes through popHomeBackStack, the same path as system back.
                        GrammarTopicContent(key = it, paddingValues = paddingValues, backStack = stack, content = content)
                    }
                    entry<CommunityKey.MainScreenKey>(metadata = crossFade()) {
                        with(provider.communityNavigator) { Content(paddingValues, content) }
                    }
                    entry<CommunityKey.ProfileDeletedScreenKey>(metadata = crossFade()) {
                        with(provider.communityNavigator) { ProfileDeletedScreenContent(paddingValues, content) }
                    }
                    entry<MyResultsKey.MyResultsScreenKey>(metadata = crossFade()) {
                        with(provider.myResultsNavigator) { Content(paddingValues, content) }
                    }
                    entry<LanguagesAndSubscriptionKey.ChangeBlangScreenKey>(metadata = scaleFade()) {
                        CreateChangeBlangScreen(paddingValues, provider.languagesAndSubscriptionsNavigator, content)
                    }
                    entry<LanguagesAndSubscriptionKey.FaqScreenKey>(metadata = scaleFade()) {
                        CreateFaqScreen(paddingValues, provider.languagesAndSubscriptionsNavigator, content)
                    }
                    entry<LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey>(metadata = scaleFade()) {
                        CreateLanguagesAndSubscriptionScreen(paddingValues, provider.languagesAndSubscriptionsNavigator, content)
                    }
                }
            )
        }
        // Both handlers are remembered with viewModel as the key, so MainBottomBar receives the
        // same callback objects across recompositions.
        val onCommunityTabClick = remember(viewModel) {
            HomeScreenHomeScreenClosure3x2x1(viewModel)
        }
        val onTabClick = remember(viewModel) {
            HomeScreenHomeScreenClosure3x3x1(viewModel)
        }
        MainBottomBar(
            bottomPadding = bottomPadding,
            navigator = provider.mainScreenNavigator,
            stack = backStack,
            paywallState = paywallIconFlow,
            showPosition = communityBadgeFlow,
            onCommunityTabClick = onCommunityTabClick,
            onItemSelected = onTabClick,
            onPaywallClick = { viewModel.onPaywallClick(stack) },
        )
    }
    // Emitted outside the Column as a sibling in the caller's layout, so it is not limited by the
    // split between the content and the bottom bar.
    AnnouncementHost(provider.announcementNavigator)
}

/**
 * A rounded pill: the 6 dp corner clip comes before the background, so the fill takes the rounded
 * shape. The 12 sp text inside a 20 sp line height leaves vertical space around the label.
 */
@Composable
fun NewBadge(
    modifier: Modifier
) {
    val colorScheme = LocalSpeaklyColors.current
    val badgeColor = colorScheme.navigation.bottomBarNewBadgeBackground

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color = badgeColor, shape = RectangleShape)
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = R.string.new_exclamation.str(),
            color = colorScheme.navigation.bottomBarNewBadgeText,
            fontSize = 12.sp,
            fontFamily = nonaryFontFamily(),
            letterSpacing = defaultLetterSpacing(),
            lineHeight = 20.sp
        )
    }
}

/**
 * Uses the same slot behavior as the tab items: full height, a ripple clipped to the slot's
 * rectangle, and the caller's click. DISCOUNT shows the discount icon with a tilted label. Any
 * other state shows the pro drawable filling the slot, and Color.Unspecified keeps the drawable's
 * own colors.
 */
@Composable
fun PaywallIcon(
    modifier: Modifier,
    state: PaywallIconState,
    rippleRadius: Dp,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = rippleRadius),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            PaywallIconState.DISCOUNT -> {
                val discountBannerHeight = 20
                // The box is 36 + 20 = 56 dp square. The 36 dp icon is centered in it, which
                // leaves 10 dp on each side for the label placed at the top.
                Box(modifier = Modifier.size((36 + discountBannerHeight).dp)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_discount),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .align(Alignment.Center),
                        tint = Color(0xFF02AC1E)
                    )
                    val colorScheme = LocalSpeaklyColors.current
                    // The label is anchored at top center, moved 20 dp to the right and rotated
                    // -13 degrees, so it sits over the upper-right part of the icon.
                    Text(
                        modifier = Modifier
                            .graphicsLayer { rotationZ = -13f }
                            .offset(x = discountBannerHeight.dp)
                            .align(Alignment.TopCenter),
                        text = "-60%",
                        color = colorScheme.navigation.bottomBarNewBadgeText,
                        fontFamily = nonaryFontFamily(),
                        fontSize = 15.sp
                    )
                }
            }

            else -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pro),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Reports light system bars before drawing. The view model comes from an assisted factory that
 * receives this navigator and the key's openMusicTab flag.
 */
@Composable
fun ExploreNavigator.Content(
    key: ExploreKey.ExploreScreenKey,
    paddingValues: PaddingValues,
    content: @Composable (SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    ExploreScreen(
        paddingValues,
        hiltViewModel<ExploreViewModel, ExploreViewModel.Factory> { factory -> factory.create(this, key.openMusicTab) },
    )
}

/**
 * Reports light system bars. The screen's back callback pops the home stack through the outer
 * holder.
 */
@Composable
fun GrammarTopicContent(
    key: ExploreKey.GrammarTopicScreenKey,
    paddingValues: PaddingValues,
    backStack: SavedStateNavBackStack,
    content: @Composable (SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    GrammarTopicScreen(paddingValues, key.topicName, key.topicContent, { backStack.popHomeBackStack() })
}
