/*
 * Builds the classroom screen in Compose around a ClassroomViewModel: it collects the model's
 * state flows with lifecycle awareness, feeds them to dialogs, bottom sheets and the main animated
 * content, and sends user actions back as calls on the model. ClassroomScreen owns the shared
 * flags (words info, streak info, change level) and one coroutine scope, and hands them to the
 * section composables below. Each section pairs a collected value with a LaunchedEffect whose
 * block is remembered and which restarts whenever that value changes. Effects keyed on Unit run
 * once each time the screen enters composition, and onScreenOpen runs on every resume. Overlays
 * are composed after the main content inside one Box, so they draw above it.
 */
@file:JvmName("ClassroomScreenKt")

package com.dalrivan.speakly.feature.classroom.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.WordsInfoBottomSheet
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelBottomSheet
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel
import com.dalrivan.speakly.core.speaklymodel.StreakRecoveryModel
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerImageSheet
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicSheetContent
import com.dalrivan.speakly.feature.classroom.ClassroomData
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.microfix.ui.MicroFixTooltip
import com.dalrivan.speakly.feature.wordbank.ui.ChooseReviewTypeBottomSheet
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.ShowWhichWordsReviewBottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on BoxScope because it needs align to pin itself to the bottom-end corner of the parent
 * Box it is placed in.
 */
@Composable
fun BoxScope.ClassroomBlackFridayGiftbox(
    viewModel: ClassroomViewModel,
    bottomPadding: Dp
) {
    // Collection pauses while the lifecycle is below STARTED, so visibility changes made in the
    // background are picked up on return.
    val isVisible = viewModel.isBlackFridayGiftboxVisible.collectAsStateWithLifecycle()
    val colors = localSpeaklyColors.current.classroom

    // The effect is keyed on the current visibility value, so it cancels and restarts on every
    // show or hide; the block object is remembered and only rebuilt when its captured inputs
    // change.
    LaunchedEffect(
        isVisible.value,
        remember(isVisible, viewModel) {
            ClassroomScreenClassroomBlackFridayGiftboxClosure1x1(isVisible, viewModel)
        }
    )

    // The giftbox appears over 250 ms (fade plus scale) and leaves faster, over 175 ms; the bottom
    // inset is added to the 16 dp margin, so with an 80 dp inset it sits 96 dp above the bottom
    // edge.
    AnimatedVisibility(
        visible = isVisible.value,
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(end = 16.dp, bottom = bottomPadding + 16.dp),
        enter = fadeIn(
            animationSpec = tween(250)
        ) + scaleIn(
            animationSpec = tween(250)
        ),
        exit = fadeOut(
            animationSpec = tween(175)
        ) + scaleOut(
            animationSpec = tween(175)
        )
    ) {
        // BoxWithConstraints exposes maxWidth and maxHeight so the glow can be sized relative to
        // the space the icon gets, and taps are handled without a ripple but with a shrink to 90 %
        // while pressed.
        BoxWithConstraints(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .wrapContentWidth(align = Alignment.CenterHorizontally)
                .pressEffect(scaleTo = 0.9f)
                .clickableWithoutRipple(
                    onClick = { viewModel.onBlackFridayPromoClicked() }
                )
        ) {
            // The glow is capped at half of the smaller bound, for example constraints of 200 dp
            // by 80 dp give a maxSize of 40 dp.
            MagicalEnergy(
                isVisible = true,
                color = colors.backgroundStart,
                relativeToView = null,
                maxSize = min(maxWidth, maxHeight) / 2
            )
            // The icon is a fixed 64 dp drawn on top of the glow, since later children of a Box
            // are drawn above earlier ones.
            Image(
                painter = painterResource(id = R.drawable.img_black_friday_gift_icon),
                contentDescription = "Black Friday Gift",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(64.dp)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomStreakRecoverySection(
    viewModel: ClassroomViewModel,
    scope: CoroutineScope
) {
    // The visibility flag is local to this section and is handed to the effect block, which
    // decides when to open the sheet; the sheet composable itself does not receive it.
    val showRecoverySheet = remember { mutableStateOf(false) }
    // Default sheet state, so unlike the streak info and change level sheets this one may stop at
    // a partially expanded position.
    val recoverySheetState = rememberModalBottomSheetState()
    val streakRecoveryModel = viewModel.streakRecoveryModel.collectAsStateWithLifecycle()

    // Restarts each time a new recovery model value arrives, with the scope and sheet state
    // available so the block can animate the sheet.
    LaunchedEffect(
        streakRecoveryModel.value,
        remember(streakRecoveryModel, scope, recoverySheetState) {
            ClassroomScreenClassroomStreakRecoverySectionClosure1x1(
                streakRecoveryModel,
                showRecoverySheet,
                scope,
                recoverySheetState
            )
        }
    )

    // The recovery resource is only collected while the sheet is shown, because the collection
    // call sits inside this branch and leaves composition when the flag goes false.
    if (showRecoverySheet.value) {
        val recoveryResource by viewModel.streakRecoveryResource.collectAsStateWithLifecycle()
        // The five callbacks are passed by position and map, in order, to deny penalty, paid fix,
        // free fix, come back later and close.
        StreakRecoveryBottomSheet(
            recoverySheetState,
            recoveryResource as Resource<StreakRecoveryModel>,
            { viewModel.onDenyPenaltyClick() },
            { viewModel.onFixForPaidClicked() },
            { viewModel.onFixForFreeClicked() },
            { viewModel.onComeBackLaterClick() },
            { viewModel.onStreakRecoveryClose() }
        )
    }
}

/**
 * The showInfoSheet flag is owned by ClassroomScreen and shared with the main content, so either
 * side can open the sheet and this section reacts to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomStreakInfoSection(
    viewModel: ClassroomViewModel,
    showInfoSheet: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // skipPartiallyExpanded makes the sheet go straight between hidden and fully expanded.
    val infoSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val streakInfoModel = viewModel.streakInfoModel.collectAsStateWithLifecycle()

    LaunchedEffect(
        streakInfoModel.value,
        remember(streakInfoModel, scope, infoSheetState) {
            ClassroomScreenClassroomStreakInfoSectionClosure1x1(
                streakInfoModel,
                showInfoSheet,
                scope,
                infoSheetState
            )
        }
    )

    // The streak resource flow is collected only while the sheet is visible, and the sheet
    // receives the shared flag so it can hide itself.
    if (showInfoSheet.value) {
        val streakResource by viewModel.streakInfoResource.collectAsStateWithLifecycle()
        StreakInfoBottomSheet(
            showInfoSheet,
            infoSheetState,
            streakResource as Resource<StreakInfoModel>,
            { viewModel.onStreakInfoLoadClicked() },
            { viewModel.onFreezeStreakClicked() },
            { viewModel.onRedoLessonClicked() },
            { viewModel.onFreeStreakFixClicked() },
            { viewModel.onPaidStreakFixClicked() }
        )
    }
}

/**
 * Combines a view-model trigger flow with the screen-owned flag and the classroom resource,
 * because the sheet needs the course language from loaded data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomChangeLevelSection(
    viewModel: ClassroomViewModel,
    showChangeLevelSheet: MutableState<Boolean>,
    classroomResource: State<Resource<ClassroomData>>,
    scope: CoroutineScope
) {
    val changeLevelSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val shouldShowChangeLevelSheet = viewModel.shouldShowChangeLevelSheet.collectAsStateWithLifecycle()

    // Keyed on the trigger value, so each change restarts the block that can open the sheet
    // through the shared flag and sheet state.
    LaunchedEffect(
        shouldShowChangeLevelSheet.value,
        remember(shouldShowChangeLevelSheet, scope, changeLevelSheetState, viewModel) {
            ClassroomScreenClassroomChangeLevelSectionClosure1x1(
                shouldShowChangeLevelSheet,
                scope,
                changeLevelSheetState,
                showChangeLevelSheet,
                viewModel
            )
        }
    )

    // Both conditions are required: with the flag set but the resource still loading or failed,
    // nothing is drawn, since the language code is only reachable through Resource.Success.
    if (showChangeLevelSheet.value && classroomResource.value is Resource.Success) {
        // The first-time case carries the language code of the loaded classroom data; the
        // selection is reported option by option and confirmed or dismissed through the model.
        ChangeLevelBottomSheet(
            ChangeLevelCase.SetForTheFirstTime((classroomResource.value as Resource.Success<ClassroomData>).data.speaklyLanguage.code),
            shouldShowChangeLevelSheet,
            changeLevelSheetState,
            showChangeLevelSheet,
            onConfirm = { viewModel.onLevelSelectionConfirmClicked() },
            onValueChange = { viewModel.onOptionSelected(it) },
            onDismiss = {
                viewModel.onChangeLevelDismiss()
            }
        )
    }
}

/**
 * Converts the bottom inset from dp to pixels with the current density before handing it on, for
 * example 56 dp at density 2.75 gives 154 px.
 */
@Composable
fun ClassroomSuccessContent(
    listState: LazyListState,
    density: Density,
    bottomPadding: Dp,
    viewModel: ClassroomViewModel,
    data: ClassroomData
) {
    val bottomPaddingPx = with(density) { bottomPadding.toPx() }
    StandardContent(listState, bottomPaddingPx, data.contentState, viewModel)
}

/**
 * Shows the micro-fix tooltip above the bottom inset, fading it in over 250 ms and out over 175
 * ms.
 */
@Composable
fun ClassroomMicroFixTooltipSection(
    viewModel: ClassroomViewModel,
    bottomPadding: Dp
) {
    val tooltipState by viewModel.microFixTooltipState.collectAsStateWithLifecycle()
    // Only the Visible state carries a topic; every other state counts as hidden.
    val isTooltipVisible = tooltipState is ClassroomViewModel.MicroFixTooltipState.Visible

    // Cache the topic text during fade-out to avoid showing empty text
    val cachedTopic = remember { mutableStateOf("") }
    // The topic is copied into the cache during composition while visible, so the last shown topic
    // stays readable after the state turns hidden.
    if (isTooltipVisible) {
        cachedTopic.value = (tooltipState as ClassroomViewModel.MicroFixTooltipState.Visible).topic
    }

    val alpha by animateFloatAsState(
        targetValue = if (isTooltipVisible) 1f else 0f,
        animationSpec = tween(if (isTooltipVisible) 250 else 175),
        label = "microFixTooltipAlpha"
    )

    // The tooltip stays in composition while the fade-out runs: after hiding, alpha drops from 1
    // to 0 over 175 ms and the box is removed only once it reaches exactly 0.
    if (alpha != 0f || isTooltipVisible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomPadding),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Alpha is applied in a graphics layer so the fade changes only drawing, without
            // relayout on each animation frame.
            Box(
                modifier = Modifier
                    .graphicsLayer { this.alpha = alpha }
                    .padding(vertical = 16.dp)
            ) {
                // The trailing null is passed positionally to the tooltip's fourth parameter.
                MicroFixTooltip(
                    topic = cachedTopic.value,
                    onTakeQuiz = { viewModel.onTooltipTakeQuiz() },
                    onDismiss = { viewModel.onTooltipDismiss() },
                    null
                )
            }
        }
    }
}

/**
 * Entry composable for the classroom tab; padding carries the outer scaffold insets, split here
 * into a top band and bottom padding used by several overlays.
 */
@Composable
@ExperimentalMaterial3Api
fun ClassroomScreen(
    padding: PaddingValues,
    viewModel: ClassroomViewModel
) {
    val bottomPadding = padding.calculateBottomPadding()
    val backgroundColor = localSpeaklyColors.current.classroom.backgroundStart
    val generalBackgroundColor = localSpeaklyColors.current.general.defaultBackground

    // The whole classroom state, read by the main AnimatedContent and passed as State to the
    // change level section so it reads the latest value.
    val viewState = viewModel.classroomState.collectAsStateWithLifecycle()
    val showWordsInfoSheet = remember { mutableStateOf(false) }
    val showStreakInfoSheet = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showChangeLevelSheet = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the block runs once each time the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit, remember(viewModel) { ClassroomScreenClassroomScreenClosure1x1(viewModel) })

    // The permission result callback is empty, so the outcome of any request is not handled here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }

    LaunchedEffect(Unit, remember(context, launcher) { ClassroomScreenClassroomScreenClosure2x1(context, launcher) })

    // Labels are passed to the view model with the current locale
    val continueLabel = getString(R.string.continue_label)
    // Only the Unit key is compared, so a new label value rebuilds the remembered block but does
    // not restart the running effect.
    LaunchedEffect(
        Unit,
        remember(viewModel, context, continueLabel) {
            ClassroomScreenClassroomScreenClosure3x1(viewModel, context, continueLabel)
        }
    )
    val continueSentenceLabel = getString(R.string.continue_sentence_label)
    LaunchedEffect(
        Unit,
        remember(viewModel, context, continueSentenceLabel) {
            ClassroomScreenClassroomScreenClosure4x1(viewModel, context, continueSentenceLabel)
        }
    )
    val chooseReviewTypeLabel = getString(R.string.choose_review_type)
    LaunchedEffect(
        Unit,
        remember(viewModel, context, chooseReviewTypeLabel) {
            ClassroomScreenClassroomScreenClosure5x1(viewModel, context, chooseReviewTypeLabel)
        }
    )

    // onScreenOpen runs on every transition to RESUMED, including returns from other activities,
    // and nothing happens on pause or disposal.
    LifecycleResumeEffect(Unit) {
        viewModel.onScreenOpen()
        onPauseOrDispose { }
    }

    // Rate app dialog state
    val showRateAppDialog by viewModel.showRateAppDialog.collectAsStateWithLifecycle()
    val goToGooglePlayTitle = getString(R.string.go_to_google_play)
    val primaryColor = localSpeaklyColors.current.classroom.primary
    // Composed on every pass and given the current flag; the rate action receives the context,
    // title and classroom primary color for opening the store.
    RateThisAppDialog(
        showRateAppDialog,
        { viewModel.onRateAppCancelClicked() },
        { viewModel.onRateAppClicked(context, goToGooglePlayTitle, primaryColor) },
        { viewModel.onRateAppDontAskAgainClicked() }
    )

    val shouldShowCommunityIntroDialog by viewModel.showCommunityIntroDialog.collectAsStateWithLifecycle()
    // The three handlers are remembered per view model so the dialog gets stable lambdas across
    // recompositions.
    CommunityIntroDialog(
        shouldShowCommunityIntroDialog,
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure10x1(viewModel)
        },
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure11x1(viewModel)
        },
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure12x1(viewModel)
        }
    )

    val trialReminder by viewModel.trialReminderAnnouncement.collectAsStateWithLifecycle()
    // Null when there is no announcement, and the popup receives that null content directly.
    val trialReminderContent = trialReminder?.content
    // Button actions pass their own url to the model together with the context and primary color.
    TrialReminderPopup(
        trialReminderContent,
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure13x1(viewModel)
        },
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure14x1(viewModel)
        },
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure15x1(viewModel)
        },
        { action -> viewModel.onTrialReminderActionClicked(context, action.url, primaryColor) }
    )

    // The safe cast gives null when the context is not an Activity, and the event handler below
    // receives that null.
    val activity: Activity? = context as? Activity

    // Intercepts system back for as long as the screen is in composition, so default back handling
    // only happens if the model triggers it.
    BackHandler {
        viewModel.onBackPressed()
    }

    // Handle single dispatch UI events
    LaunchedEffect(
        Unit,
        remember(viewModel, activity) { ClassroomScreenClassroomScreenClosure18x1(viewModel, activity) }
    )

    // In-App Update state & launcher
    val showAppUpdateDialog = remember { mutableStateOf(false) }
    val latestVersionName = remember { mutableStateOf("") }
    val updateTitle = getString(R.string.go_to_google_play)
    val updateLabelColor = localSpeaklyColors.current.classroom.primary

    // One update manager is created per entry into composition and shared by the update effect and
    // its launcher.
    val appUpdateManager = remember { AppUpdateManagerFactory.create(context) }
    val appUpdateResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    // The update check runs once per entry into composition, with a launcher whose result callback
    // ignores the outcome.
    LaunchedEffect(
        Unit,
        remember(viewModel, appUpdateManager, appUpdateResultLauncher) {
            ClassroomScreenClassroomScreenClosure19x1(viewModel, appUpdateManager, appUpdateResultLauncher)
        }
    )
    // The version name and dialog flag are remembered states, so the block can write into them and
    // AppUpdateDialog reads the new values.
    LaunchedEffect(
        Unit,
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure20x1(viewModel, latestVersionName, showAppUpdateDialog)
        }
    )

    // Each of the three callbacks hides the dialog locally first, then either informs the model or
    // opens the store page.
    AppUpdateDialog(
        showAppUpdateDialog.value,
        latestVersionName.value,
        {
            showAppUpdateDialog.value = false
            viewModel.onAppUpdateDismissLaterClick()
        },
        {
            showAppUpdateDialog.value = false
            openGooglePlay(context, updateTitle, updateLabelColor)
        },
        {
            showAppUpdateDialog.value = false
            viewModel.onAppUpdateLaterClick()
        }
    )

    // Website Guarantee Pop-up Dialog
    val isWebsiteGuaranteePopupShown by viewModel.websiteGuaranteePopupVisibility.collectAsStateWithLifecycle()
    val websiteGuaranteeVariant by viewModel.websiteGuaranteeVariant.collectAsStateWithLifecycle()
    // The popup is shown only for VisibilityState.Visible; any other visibility value keeps it
    // closed.
    val shouldShowWebsiteGuaranteePopup = isWebsiteGuaranteePopupShown == VisibilityState.Visible
    SpeaklyDialog(
        visible = shouldShowWebsiteGuaranteePopup,
        onDismiss = { viewModel.onWebsiteGuaranteePopupDismiss() },
        0.dp,
        0.dp,
        content = {
            AnimatedContent(targetState = websiteGuaranteeVariant) { targetState ->
                when (targetState) {
                    DialectPopupVariant.A -> {
                        WebsiteGuaranteeDirectDialogContent(
                            imageRes = R.drawable.img_black_friday_enclosed_mail,
                            onClick = { viewModel.onWebsiteGuaranteeClicked(DialectPopupVariant.A) }
                        )
                    }

                    DialectPopupVariant.B -> {
                        WebsiteGuaranteeConfidenceDialogContent(
                            agentName = viewModel.placementAgentName,
                            imageRes = R.drawable.img_black_friday_enclosed_mail,
                            onClick = { viewModel.onWebsiteGuaranteeClicked(DialectPopupVariant.B) }
                        )
                    }
                }
            }
        }
    )

    // Review Type Picker (Continue)
    val showWhichWordsDialog = remember { mutableStateOf(false) }
    // Review starts in two steps: the first sheet chooses which words, the second chooses the
    // review type.
    val showChooseReviewDialog = remember { mutableStateOf(false) }
    // Holds the words option between the two sheets; if it is null when a review type is tapped,
    // nothing is called.
    val selectedReviewType = remember { mutableStateOf<WhichWordsOption?>(null) }
    val hasSpeakingGrammarTopics by viewModel.hasSpeakingGrammarTopics.collectAsStateWithLifecycle()
    val isStudyBlocked by viewModel.isStudyBlocked.collectAsStateWithLifecycle()

    LaunchedEffect(
        Unit,
        remember(viewModel) { ClassroomScreenClassroomScreenClosure26x1(showWhichWordsDialog, viewModel) }
    )

    // Picking an option stores it and opens the second sheet; the close callback only hides the
    // first sheet.
    ShowWhichWordsReviewBottomSheet(
        showWhichWordsDialog.value,
        hasSpeakingGrammarTopics,
        isStudyBlocked,
        { showWhichWordsDialog.value = false },
        { reviewModeType ->
            selectedReviewType.value = reviewModeType
            showChooseReviewDialog.value = true
        }
    )

    ChooseReviewTypeBottomSheet(
        showChooseReviewDialog.value,
        { showChooseReviewDialog.value = false },
        { selectedReviewType.value?.let { viewModel.onFlashcardsReviewClicked(it) } },
        { selectedReviewType.value?.let { viewModel.onSpeakingReviewClicked(it) } }
    )

    // Show topic picker when state is available
    val topicPickerSheetState by viewModel.topicPickerSheetState.collectAsStateWithLifecycle()
    // Both callbacks are remembered per view model so the lambda built inline below captures
    // stable references.
    val onGrammarTopicSelected = remember(viewModel) { ClassroomScreenClassroomScreenClosure33x1(viewModel) }
    val onGrammarGetStartedClick = remember(viewModel) { ClassroomScreenClassroomScreenClosure34x1(viewModel) }
    // The sheet reports the topic tapped, which selects it by its index and starts it
    TopicPickerImageSheet(
        topicPickerSheetState,
        SheetImage.Drawable(R.drawable.img_classroom_cover),
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure32x1(viewModel)
        },
        { topic ->
            onGrammarTopicSelected((topicPickerSheetState as? TopicPickerSheetState.Ready)?.topics.orEmpty().indexOfFirst { it.topic == topic })
            onGrammarGetStartedClick()
        },
        onGrammarGetStartedClick
    )

    val topicSheetState by viewModel.topicSheetState.collectAsStateWithLifecycle()
    TopicSheetContent(
        topicSheetState,
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure35x1(viewModel)
        },
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure36x1(viewModel)
        },
        remember(viewModel) {
            ClassroomScreenClassroomScreenClosure37x1(viewModel)
        }
    )

    // A top band painted in the classroom color fills the height of the top inset, and the rest of
    // the screen uses the general background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Area behind the top inset
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(padding.calculateTopPadding())
                .drawBehind { drawRect(backgroundColor) }
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind { drawRect(generalBackgroundColor) }
        ) {
            // Bottom padding keeps the main content clear of the bottom inset, while the overlays
            // below share this outer box.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = bottomPadding)
            ) {
                // The old state fades out in 90 ms and the new one fades in over 220 ms starting
                // after a 90 ms delay, so the two never fade at the same time.
                AnimatedContent(
                    targetState = viewState.value,
                    transitionSpec = {
                        fadeIn(
                            animationSpec = tween(
                                220,
                                delayMillis = 90
                            )
                        ) togetherWith fadeOut(animationSpec = tween(90))
                    },
                    label = "loadingToContentAnimation"
                ) { currentState ->
                    ClassroomStateContent(currentState, showWordsInfoSheet, showStreakInfoSheet, viewModel)
                }
            }

            // The sheet and its effect exist only while the flag is set, so onWordsInfoSheetShown
            // runs again on each new opening.
            if (showWordsInfoSheet.value) {
                LaunchedEffect(Unit) {
                    viewModel.onWordsInfoSheetShown()
                }
                val wordsInfoState = viewModel.wordsInfoState.collectAsStateWithLifecycle()
                val addWordsColor = localSpeaklyColors.current.classroom.primary
                // Dismissal tells the model first and then clears the flag, which removes the
                // sheet from composition.
                WordsInfoBottomSheet(
                    showWordsInfoSheet,
                    wordsInfoState as MutableState<Resource<WordsInfoData>>,
                    { viewModel.onAddWordDismissClicked(); showWordsInfoSheet.value = false },
                    { viewModel.addWords(context, addWordsColor) }
                )
            }

            // Keyed on the streak info flag, so the block restarts whenever the sheet is opened or
            // closed.
            LaunchedEffect(
                showStreakInfoSheet.value,
                remember(viewModel) { ClassroomScreenClassroomScreenClosure38x3x4x1(showStreakInfoSheet, viewModel) }
            )

            // The sections are composed after the main content, so their sheets and tooltip draw
            // above it, and the giftbox, composed last, is on top.
            ClassroomStreakRecoverySection(
                viewModel,
                coroutineScope
            )

            ClassroomStreakInfoSection(
                viewModel,
                showStreakInfoSheet,
                coroutineScope
            )

            ClassroomChangeLevelSection(
                viewModel,
                showChangeLevelSheet,
                viewState,
                coroutineScope
            )

            ClassroomMicroFixTooltipSection(
                viewModel = viewModel,
                bottomPadding = bottomPadding
            )

            ClassroomBlackFridayGiftbox(
                viewModel = viewModel,
                bottomPadding = bottomPadding
            )
        }
    }
}
