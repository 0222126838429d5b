/*
 * Builds the languages-and-subscription screen. It shows the current learning language, the plan
 * card, the daily goal, the explored languages and an add-language button, plus a chain of bottom
 * sheets and a dialog. LanguagesAndSubscriptionScreen owns every open/closed flag and sheet state
 * and hands them down as MutableState, so children open things by flipping a shared flag rather
 * than calling back. The options sheet (ModalSheets) is the hub: choosing an entry sets the target
 * sheet's flag and hides the options sheet. The daily goal and change level sheets reopen the
 * options sheet through their confirmValueChange when they move to Hidden. Data comes from the
 * view model's state flows, collected with lifecycle awareness.
 */
@file:JvmName("LanguagesAndSubscriptionScreenKt")

package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.ResourceContent
import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalBottomSheet
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.composables.premiumPill
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelBottomSheet
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.bodyFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.titleFontFamily
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel.ExploreLanguage
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Root composable. The options-sheet flag gates ModalSheets; the daily-goal flag gates the daily
 * goal sheet and its reload; onChangeLevel gates ChangeLevelBottomSheet;
 * isManageSubscriptionDialog gates SpeaklyDialog. All of these are remembered here, so they
 * survive recomposition but reset when the screen leaves composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguagesAndSubscriptionScreen(
    values: PaddingValues, model: LanguagesAndSubscriptionsViewModel
) {
    /*START Daily Goal*/
    val isLowPriorityTimesModalOpen = remember { mutableStateOf(false) }
    // Default options allow a partially expanded state, unlike the two sheets below, which skip
    // it.
    val lowPriorityTimesModalState = rememberModalBottomSheetState()
    val isDailyGoalModalOpen = remember { mutableStateOf(false) }
    // Tied to this composable, so coroutines launched here, such as the sheet show and hide calls,
    // are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // When this sheet is asked to move to Hidden, the handler reopens the options sheet before the
    // change goes through. It first sets the flag so ModalSheets composes again, then calls show()
    // on its state. Returning true always lets the requested change proceed, so this only reacts
    // and never vetoes.
    val dailyGoalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            // closing this sheet brings the options sheet back
            if (it == SheetValue.Hidden) {
                isLowPriorityTimesModalOpen.value = true
                coroutineScope.launch { lowPriorityTimesModalState.show() }
            }
            true
        }
    )
    /*END Daily Goal*/

    val onChangeLevel = remember { mutableStateOf(false) }
    // Same back-to-options behaviour as the daily goal sheet. Leaving either the daily goal sheet
    // or the change level sheet lands the user on the options sheet again.
    val changeLevelState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            if (it == SheetValue.Hidden) {
                isLowPriorityTimesModalOpen.value = true
                coroutineScope.launch { lowPriorityTimesModalState.show() }
            }
            true
        }
    )

    val isManageSubscriptionDialog = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // The strings are resolved during composition and captured by value. Because the effect below
    // is keyed on Unit and never restarts, it keeps the strings from its first composition.
    val recoveredMsg = getString(R.string.languages_and_subscription_screen_recovered_msg_7f1400d3)
    val recoverFailedMsg = getString(R.string.languages_and_subscription_screen_recover_failed_msg_7f1402cf)
    // Keyed on Unit, so each of these three effects starts once when the screen enters
    // composition. It is cancelled only when the screen leaves it.
    LaunchedEffect(key1 = Unit) {
        SubscriptionEventsEffect(model, context, recoveredMsg, recoverFailedMsg).invoke(this)
    }

    LaunchedEffect(Unit) { RetryEventsEffect(model, context).invoke(this) }

    val manageScopedMsg = getString(R.string.languages_and_subscription_screen_manage_scoped_msg_7f14086d)
    // Receives the change level sheet state and its flag, which lets paywall events open that
    // sheet from outside the composable tree.
    LaunchedEffect(key1 = Unit) {
        PaywallEventsEffect(
            model,
            context,
            manageScopedMsg,
            coroutineScope,
            changeLevelState,
            onChangeLevel
        ).invoke(this)
    }


    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below the
    // started state.
    val languagesState = model.languagesState.collectAsStateWithLifecycle()

    // The scroll state is remembered inside the onSuccess lambda. If ResourceContent stops
    // invoking that lambda, the remembered position is discarded and the list starts at the top
    // when it reappears.
    ResourceContent(
        stateFlow = languagesState,
        onSuccess = {
            SubscriptionContent(
                values = values,
                model = model,
                data = it,
                isLowPriorityTimesModalOpen = isLowPriorityTimesModalOpen,
                isDailyGoalModalOpen = isDailyGoalModalOpen,
                languagesState = rememberLazyListState(),
            )
        },

        )

    // ModalSheets exists only while this flag is true. Its onDismissRequest clears the flag, which
    // removes the sheet and its own coroutine scope from composition.
    if (isLowPriorityTimesModalOpen.value) ModalSheets(
        isOpen = isLowPriorityTimesModalOpen,
        isDailyGoalModalOpen = isDailyGoalModalOpen,
        isChangeLevelOpen = onChangeLevel,
        lowPriorityTimesSheetState = lowPriorityTimesModalState,
        model = model
    )

    // onDailyGoalRequested runs once each time this flag becomes true.
    if (isDailyGoalModalOpen.value) {
        LaunchedEffect(Unit) { model.onDailyGoalRequested() }
        // The goal list comes from reloadState rather than languagesState. The sheet is built from
        // the value that ResourceContent passes to onSuccess, and it shares the screen's
        // daily-goal flag and sheet state.
        ResourceContent(
            stateFlow = model.reloadState.collectAsStateWithLifecycle(),
            onSuccess = {
                ChooseDailyGoalBottomSheet(
                    isDailyGoalModalOpen, dailyGoalSheetState, it, false,
                    onDismiss = SelectDailyGoalAction(model),
                    onSelect = { item ->
                        model.onDailyGoalChange(item.dailyGoal) {
                            // Runs on the screen's scope rather than the sheet's, so the hide call
                            // is not tied to the sheet's own composition. The callback passed to
                            // onDailyGoalChange decides when this happens.
                            coroutineScope.launch(block = DailyGoalHideSheetEffect(dailyGoalSheetState, isDailyGoalModalOpen))
                        }
                    }
                )
            }
        )
    }

    // The lambdas, in order, call onLevelOkErrorButtonClick, store the picked level in
    // model.studyLevel, open the manage subscription dialog, and call changeLevel. The sheet
    // shares onChangeLevel with ChooseDailyGoalSheet, which sets it.
    if (onChangeLevel.value) {
        ChangeLevelBottomSheet(
            ChangeLevelCase.Change,
            model.bannerState.collectAsStateWithLifecycle(),
            changeLevelState,
            onChangeLevel,
            { model.onLevelOkErrorButtonClick() },
            { model.studyLevel = it },
            { isManageSubscriptionDialog.value = true },
            { model.changeLevel() }
        )
    }

    val planState = model.subscriptionsState.collectAsStateWithLifecycle()
    AnimatedVisibility(
        visible = planState.value is Resource.Loading,
        enter = fadeIn(tween(250)),
        exit = fadeOut(tween(175))
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {

        }

    }

    AnimatedVisibility(
        visible = planState.value is Resource.Error,
        enter = fadeIn(tween(250)),
        exit = fadeOut(tween(175))
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
        }

    }

    // Enabled only while the dialog is visible, so the back press closes the dialog instead of
    // reaching outer handlers. When the dialog is hidden, back falls through to them as usual.
    BackHandler(enabled = isManageSubscriptionDialog.value) {
        isManageSubscriptionDialog.value = false
    }

    // The dialog shows the same toolbar as the screen, so its back arrow calls
    // navigator.navigateBack. The dialog itself closes through onDismiss or the BackHandler above.
    SpeaklyDialog(
        visible = isManageSubscriptionDialog.value,
        onDismiss = { isManageSubscriptionDialog.value = false }) {
        Toolbar(model)
    }
}

/**
 * Shared by the main content and the manage subscription dialog. Both instances navigate back
 * through the model's navigator.
 */
@Composable
fun Toolbar(model: LanguagesAndSubscriptionsViewModel) {
    toolbar(
        type = ToolbarType.BoldTitle(
            getString(R.string.languages_and_subscription_screen_7f140416),
        ),
        onBack = { model.navigator.navigateBack() },
    )
}

/**
 * Lays out the loaded data. The top inset becomes a spacer above the toolbar, and the bottom inset
 * becomes padding under the list. The extra 16dp content padding keeps the last item off the
 * bottom edge.
 */
@Composable
fun SubscriptionContent(
    values: PaddingValues,
    model: LanguagesAndSubscriptionsViewModel,
    data: LanguagesAndSubscriptionsData,
    isLowPriorityTimesModalOpen: MutableState<Boolean>,
    isDailyGoalModalOpen: MutableState<Boolean>,
    languagesState: LazyListState,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalSpeaklyColors.current.las.background)
    ) {
        Spacer(modifier = Modifier.height(values.calculateTopPadding()))
        Toolbar(model)
        // A single check drives two things: the premium pill appears only for freemium, and the
        // negated value goes into ExploreLanguageSelector.
        val isFreemium = data.planState is LanguagesAndSubscriptionsViewModel.PlanState.Freemium
        LazyColumn(
            state = languagesState,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = values.calculateBottomPadding()),
            contentPadding = PaddingValues(
                bottom = 16.dp
            )
        ) {
            // Each section is its own lazy item in a fixed order: header, current subscription,
            // divider with plan, daily goal, languages, add button.
            item {
                SubscriptionHeader(
                    showPremium = isFreemium,
                    onPremium = { model.openPaywall(ScreenAction.LANG_PREMIUM) }
                )
            }
            item {
                CurrentSubscriptionCard(
                    data = data,
                    isLowPriorityTimesModalOpen = isLowPriorityTimesModalOpen,
                )
            }
            item {
                Divider()
                PlanCard(
                    data = data
                )
            }
            // currentDailyGoalDays is passed as 0, so DailyGoalCard always takes its non-plural
            // label branch here.
            item {
                DailyGoalCard(
                    currentDailyGoal = data.dailyGoal,
                    currentDailyGoalDays = 0,
                    onEdit = { isDailyGoalModalOpen.value = true }
                )
            }
            // The whole list is one lazy item, so every language row composes together rather than
            // lazily.
            item {
                LanguagesList(
                    items = data.exploreLanguages,
                    onDelete = ExploreLanguageSelector(data, !isFreemium, model)
                )
            }
            item {
                // Opens the paywall with the start-trial action for every plan state; the button
                // is not hidden for paid plans.
                AddLanguageButton(
                    onClick = { model.openPaywall(ScreenAction.LANG_START_TRIAL) }
                )
            }
        }
    }
}


/**
 * Shows the learning language flag and name, plus a line naming the base language with that name
 * tinted. The trailing icon button sets the shared flag, which opens the options sheet.
 */
@Composable
fun CurrentSubscriptionCard(
    data: LanguagesAndSubscriptionsData,
    isLowPriorityTimesModalOpen: MutableState<Boolean>
) {
    val lasColors = LocalSpeaklyColors.current.las
    // Order matters: clip before background keeps the fill inside the rounded corners, and the
    // last padding insets the content inside the border.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(lasColors.subBackground)
            .border(1.dp, lasColors.subBorder, RoundedCornerShape(16.dp))
            .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
    ) {
        // language + subtitle
        val currentSub = data.currentSub
        val lang = currentSub.speaklyFlang
        val blang = currentSub.speaklyBlang

        FlagImage(lang.resources.flagIcon)
        Spacer(modifier = Modifier.width(12.dp))

        Column(Modifier.weight(1f)) {
            Text(
                text = getString(lang.resources.nameResource),
                color = lasColors.subTitle,
                fontSize = 17.sp,
                fontFamily = bodyFontFamily(),
                lineHeight = 24.sp
            )
            // The base language name is resolved alone so it can be found inside the formatted
            // line and coloured.
            val highlighted = getString(
                blang.resources.nameResource
            )
            val line = getString(
                R.string.languages_and_subscription_screen_7f140405,
                highlighted
            )
            val highlightColor = lasColors.subAccent
            // The annotated string is rebuilt only when the line, the name or the colour changes.
            val text = remember(line, highlighted, highlightColor) {
                buildAnnotatedString {
                    append(line)
                    // indexOf finds the first occurrence. For example, with line "Learning from
                    // English" and highlighted "English", start is 14 and the style covers 14
                    // until 21.
                    val start = line.indexOf(highlighted)
                    // If the translated template does not contain the name verbatim, indexOf
                    // returns -1 and the line shows unstyled rather than failing.
                    if (start >= 0) {
                        addStyle(SpanStyle(color = highlightColor), start, start + highlighted.length)
                    }
                }
            }
            Text(
                text = text,
                color = lasColors.subText,
                fontSize = 15.sp,
                fontFamily = bodyFontFamily(),
                lineHeight = 24.sp
            )
        }
        // The circular clip bounds the ripple. The padding after clickable enlarges the touch area
        // to 40dp around the 24dp icon.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable { isLowPriorityTimesModalOpen.value = true }
                .padding(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.languages_and_subscription_screen_7f0802e7),
                contentDescription = null,
                tint = lasColors.subIcon,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * A 34 by 24 dp flag with 8dp rounded corners and a thin border. It is used in the subscription
 * card and in every language row.
 */
@Composable
fun FlagImage(res: Int) {
    Image(
        painter = painterResource(id = res),
        contentDescription = null,
        modifier = Modifier
            .size(width = 34.dp, height = 24.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, LocalSpeaklyColors.current.las.flagBorder, shape = RoundedCornerShape(8.dp))
    )
}


@Composable
fun Divider() {
    // Padding comes after height and before background, so the 1dp line is drawn inset 32dp from
    // each side while the box itself spans the full width.
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(horizontal = 32.dp)
            .background(LocalSpeaklyColors.current.las.divider)
    )
}

/**
 * Uses the same headline colour, size and font as SubscriptionHeader's title, with 16dp side
 * padding.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalSpeaklyColors.current.las.headline,
        fontSize = 24.sp,
        fontFamily = titleFontFamily,
        lineHeight = 32.sp
    )
}

/* ---------- Languages List ---------- */

@Composable
fun LanguagesList(
    items: ArrayList<ExploreLanguage>,
    onDelete: (ExploreLanguage) -> Unit
) {
    // One rounded card holding every explored language. An empty list leaves just the bordered
    // card with no rows.
    val lasColors = LocalSpeaklyColors.current.las
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(lasColors.cardBackground)
            .border(1.dp, lasColors.cardBorder, RoundedCornerShape(16.dp))
    ) {
        // Used with the index to give the first row 20dp top padding and the last row 20dp bottom
        // padding. A single row gets both, and middle rows get 16dp each way.
        val lastIndex = items.lastIndex
        items.forEachIndexed { index, item ->
            if (index > 0) {
                // Drawn before every row except the first, so n languages produce n − 1
                // separators.
                Box(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(lasColors.listDivider)
                )
            }
            // The whole row, not only the arrow, is clickable and passes its language to onDelete.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDelete(item) }
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = if (index == 0) 20.dp else 16.dp,
                        bottom = if (index == lastIndex) 20.dp else 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FlagImage(item.language.resources.flagIcon)
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = getString(item.language.resources.nameResource),
                    modifier = Modifier.weight(1f),
                    color = lasColors.title,
                    fontSize = 17.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 24.sp
                )
                Box(
                    modifier = Modifier.padding(6.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.languages_and_subscription_screen_7f080294),
                        contentDescription = null,
                        tint = lasColors.arrow,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}


/**
 * Picks a title, subtitle and badge from the plan state and the subscription's plan.
 */
@Composable
fun PlanCard(
    data: LanguagesAndSubscriptionsData
) {
    val lasColors = LocalSpeaklyColors.current.las
    val subscription = data.currentSub.sub
    val isLifetime = data.planState is LanguagesAndSubscriptionsViewModel.PlanState.Lifetime
    // A null plan counts as not a trial.
    val isTrial = subscription.plan?.isTrial == true
    // A missing term defaults to 1, so a null plan is monthly-style. For example, a term of 12 or
    // 24 counts as yearly, while 1 or 6 does not.
    val isYearly = (subscription.plan?.term ?: 1L) >= 12L

    val title: String

    // Title precedence: lifetime wins over yearly, and anything else gets the third title.
    when {
        isLifetime -> {
            title = getString(R.string.languages_and_subscription_screen_7f140484)
        }

        isYearly -> {
            title = getString(R.string.languages_and_subscription_screen_7f14007b)
        }

        else -> {
            title = getString(R.string.languages_and_subscription_screen_7f140554)
        }
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(lasColors.planBackground)
            .border(1.dp, lasColors.planBorder, RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                color = lasColors.planTitle,
                fontSize = 17.sp,
                fontFamily = titleFontFamily,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The subtitle checks trial first, so a yearly trial shows the trial text with its
            // expiry date. The title still says yearly for that plan.
            val subtitle = if (isTrial) {
                val exp = subscription.expiration
                // Formatting is cached per expiration value. A null expiration gives an empty date
                // inside the trial text.
                val dateStr = remember(exp) {
                    exp?.let {
                        // Dot-separated two-digit day, two-digit month and four-digit year, using
                        // the device's default locale.
                        val df = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                        df.format(it.time)
                    }.orEmpty()
                }
                getString(R.string.languages_and_subscription_screen_7f14041f, dateStr)
            } else if (isLifetime) {
                getString(R.string.languages_and_subscription_screen_7f140420)
            } else if (isYearly) {
                getString(R.string.languages_and_subscription_screen_7f14041e)
            } else {
                getString(R.string.languages_and_subscription_screen_7f140729)
            }
            Text(
                text = subtitle,
                color = lasColors.planSubtitle,
                fontSize = 14.sp,
                fontFamily = secondaryFontFamily,
                lineHeight = 20.sp
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        val badgeBackground: Color
        val badgeBorder: Color
        val badgeTextColor: Color
        val badgeText: Int
        // Only the trial flag picks the badge. Lifetime, yearly and other non-trial plans share
        // the default badge styling and text.
        if (isTrial) {
            badgeBackground = lasColors.planBadgeTrialBg
            badgeBorder = lasColors.planBadgeTrialBorder
            badgeTextColor = lasColors.planBadgeTrialText
            badgeText = R.string.languages_and_subscription_screen_badge_text_7f140421
        } else {
            badgeBackground = lasColors.planBadgeDefaultBg
            badgeBorder = lasColors.planBadgeDefaultBorder
            badgeTextColor = lasColors.planBadgeText
            badgeText = R.string.languages_and_subscription_screen_badge_text_7f14041d
        }
        Text(
            text = getString(badgeText),
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(badgeBackground)
                .border(1.dp, badgeBorder, RoundedCornerShape(24.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = badgeTextColor,
            fontSize = 14.sp,
            fontFamily = bodyFontFamily(),
            lineHeight = 16.sp
        )
    }
}

/* ---------- Daily Goal Card ---------- */

@Composable
fun DailyGoalCard(
    currentDailyGoal: Int,
    currentDailyGoalDays: Int,
    onEdit: () -> Unit
) {
    // The card is drawn as a stack in one Box. The decorative images go first and the text column
    // goes last, so the text paints over them.
    val lasColors = LocalSpeaklyColors.current.las
    Box(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // The images are placed with fixed offsets rather than layout, so on narrow widths they
        // can overlap each other or the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(lasColors.goalBackground)
                .border(1.dp, lasColors.goalBorder, RoundedCornerShape(16.dp))
        ) {
            // decorative background
            Image(
                painter = painterResource(R.drawable.languages_and_subscription_screen_7f0802c6),
                contentDescription = null,
                modifier = Modifier.offset(15.dp, 2.dp)
            )
            Image(
                painter = painterResource(R.drawable.languages_and_subscription_screen_7f0802c4),
                contentDescription = null,
                modifier = Modifier.offset(1.dp, 69.dp)
            )
            Image(
                painter = painterResource(R.drawable.languages_and_subscription_screen_7f0802c5),
                contentDescription = null,
                modifier = Modifier.offset(104.dp, 2.dp)
            )
            Image(
                painter = painterResource(R.drawable.languages_and_subscription_screen_7f0802c2),
                contentDescription = null,
                modifier = Modifier.offset(170.dp, 70.dp)
            )
            // The only image anchored to the top-end corner. It is offset inward by 12dp and
            // rotated 29.5 degrees after sizing.
            Image(
                painter = painterResource(R.drawable.languages_and_subscription_screen_7f080165),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset((-12).dp, 7.dp)
                    .size(width = 51.dp, height = 56.dp)
                    .rotate(29.5f)
            )

            // content
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = getString(R.string.languages_and_subscription_screen_7f14041c),
                    color = lasColors.goalTitle,
                    fontSize = 17.sp,
                    fontFamily = titleFontFamily,
                    lineHeight = 24.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The daily goal number is inserted as a format argument into the subtitle string.
                Text(
                    text = getString(R.string.languages_and_subscription_screen_7f14041b, currentDailyGoal),
                    color = lasColors.goalSubtitle,
                    fontSize = 14.sp,
                    fontFamily = secondaryFontFamily,
                    lineHeight = 16.sp
                )
                Spacer(modifier = Modifier.height(12.dp))
                // clip runs before clickable, so the ripple stays inside the 12dp corners. The
                // ripple is tinted with the button's text colour rather than the theme default.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(lasColors.goalButton)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = lasColors.goalButtonText),
                            onClick = onEdit
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A positive day count picks the plural form, passing the count both as the
                    // quantity and as the format argument. Zero or a negative count falls back to
                    // the plain label.
                    val text = when {
                        currentDailyGoalDays > 0 -> getPluralString(
                            R.plurals.languages_and_subscription_screen_7f12001c,
                            currentDailyGoalDays,
                            currentDailyGoalDays
                        )

                        else -> getString(R.string.languages_and_subscription_screen_7f14041a)
                    }
                    Text(
                        text = text,
                        color = lasColors.goalButtonText,
                        fontSize = 16.sp,
                        fontFamily = titleFontFamily,
                        lineHeight = 24.sp
                    )
                }
            }
        }
    }
}


/* ---------- Subscription Header ---------- */

@Composable
fun SubscriptionHeader(
    showPremium: Boolean,
    onPremium: () -> Unit
) {
    // The title takes the remaining width through weight, so the pill, when shown, sits at the end
    // of the row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = getString(R.string.languages_and_subscription_screen_7f140419),
            modifier = Modifier.weight(1f),
            color = LocalSpeaklyColors.current.las.headline,
            fontSize = 24.sp,
            fontFamily = titleFontFamily,
            lineHeight = 32.sp
        )
        // Shown only for freemium users, as decided by the caller.
        if (showPremium) {
            premiumPill(onClick = onPremium)
        }
    }
}


/* ---------- Text Actions ---------- */

@Composable
fun AddLanguageButton(onClick: () -> Unit) {
    val lasColors = LocalSpeaklyColors.current.las
    // clip sits before clickable, so the press ripple follows the 16dp rounded shape. The padding
    // after clickable keeps the whole pill tappable.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(lasColors.buttonBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 8.dp)
    ) {
        Text(
            text = getString(R.string.languages_and_subscription_screen_7f1402d3),
            modifier = Modifier.weight(1f),
            color = lasColors.buttonText,
            fontSize = 15.sp,
            fontFamily = bodyFontFamily(),
            lineHeight = 24.sp
        )
        Box(
            modifier = Modifier.padding(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.languages_and_subscription_screen_7f080125),
                contentDescription = null,
                tint = lasColors.buttonIcon,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * An option row for the options sheet. Two 16dp spacers inset the clickable box, and inner padding
 * insets the label another 16dp. The label is a string resource id resolved at composition.
 */
@Composable
fun TextActionRow(
    label: Int,
    onClick: () -> Unit
) {
    Row {
        Spacer(modifier = Modifier.width(16.dp))
        // The 48dp height is the touch target. clip precedes clickable, so the ripple is rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .clickable { onClick() }
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = getString(label),
                modifier = Modifier.align(Alignment.CenterStart),
                color = LocalSpeaklyColors.current.las.action,
                fontSize = 15.sp,
                fontFamily = bodyFontFamily()
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/* ---------- Modal Sheets ---------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheets(
    isOpen: MutableState<Boolean>,
    isDailyGoalModalOpen: MutableState<Boolean>,
    isChangeLevelOpen: MutableState<Boolean>,
    lowPriorityTimesSheetState: SheetState,
    model: LanguagesAndSubscriptionsViewModel
) {
    // This scope belongs to ModalSheets. Anything launched in it is cancelled when the
    // options-sheet flag goes false and this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Gestures and the drag handle are off, so the user cannot drag the sheet closed. Dismissal
    // comes through onDismissRequest, which clears the flag, or through the effects launched by
    // the option rows.
    ModalBottomSheet(
        onDismissRequest = { isOpen.value = false },
        sheetState = lowPriorityTimesSheetState,
        sheetGesturesEnabled = false,
        containerColor = LocalSpeaklyColors.current.las.background,
        dragHandle = null) {
        // Receives the same sheet state and flags the screen holds. This lets each row open a
        // follow-up sheet and hide this one.
        ChooseDailyGoalSheet(
            coroutineScope,
            model,
            lowPriorityTimesSheetState,
            isOpen,
            isDailyGoalModalOpen,
            isChangeLevelOpen
        )
    }
}

/**
 * Lists four options. The first three launch suspend blocks on the passed scope, and the last
 * hands a prebuilt action straight to the row as its click handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChooseDailyGoalSheet(
    coroutineScope: CoroutineScope,
    model: LanguagesAndSubscriptionsViewModel,
    sheetState: SheetState,
    isOpen: MutableState<Boolean>,
    isDailyGoalModalOpen: MutableState<Boolean>,
    isChangeLevelOpen: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        // The launched block gets the model, the options sheet state and its flag, and runs with
        // the coroutine's scope as receiver.
        TextActionRow(R.string.las_option_change_blang) {
            coroutineScope.launch { LanguagesAndSubscriptionScreenOptionsBottomSheetClosure2x1x1x1x1(model, sheetState, isOpen)(this) }
        }
        // The target flag is set before the hide is launched. The daily goal sheet then composes
        // in the same pass as the options sheet starts closing.
        TextActionRow(R.string.daily_goal) {
            isDailyGoalModalOpen.value = true
            coroutineScope.launch(block = HideSheetEffect(sheetState, isOpen))
        }
        TextActionRow(R.string.change_level_switch_levels) {
            isChangeLevelOpen.value = true
            coroutineScope.launch(block = HideSheetEffect(sheetState, isOpen))
        }
        // NavigateToFaqAction(model) is passed directly as the click lambda, so it is built on
        // each composition of this sheet.
        TextActionRow(R.string.las_option_faq, NavigateToFaqAction(model))
    }
}
