/*
 * Shows in-app announcements in a full-window dialog and sends their button clicks to a view
 * model. AnnouncementHost collects the view model's offer, price and purchase-dialog state, and
 * keeps the announcement on screen in a local state holder. It draws AnnouncementDialog only while
 * that holder is non-null. AnnouncementDialog picks a light or dark palette and plays a 300 ms
 * fade and scale-in. Every close path runs through one dismiss routine, which animates out, clears
 * the host's holder through onClose and then runs the chosen action. AnnouncementDialogContent
 * sets the platform window edge to edge through applyDialogWindow, then draws a modal, a full page
 * or an offer page, with paywall dialogs on top.
 */
package com.dalrivan.speakly.feature.announcements.ui

import android.app.Activity
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.window.DialogWindowProvider
import com.dalrivan.speakly.feature.paywall.ui.showPaywallDialogs
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.announcements.AnnouncementNavigator
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.announcements.offers.OfferButton
import com.dalrivan.speakly.feature.announcements.offers.OfferPrices
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate
import com.dalrivan.speakly.feature.announcements.ui.offers.offerForTemplate
import com.dalrivan.speakly.feature.paywall.model.DialogState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Draws one announcement with its entrance and exit animation. onAction runs only after the exit
 * animation. onAltAction and onOfferClick go straight to the content, which decides when they run.
 */
@Composable
fun AnnouncementDialog(
    announcement: InAppAnnouncement,
    prices: OfferPrices?,
    onAction: (AnnouncementButton) -> Unit,
    onAltAction: (AnnouncementButton) -> Unit,
    onOfferClick: (Activity, OfferTemplate, OfferButton, OfferPrices?) -> Unit,
    state: DialogState,
    flow: Flow<Unit>,
    onPurchaseDialogDismiss: () -> Unit,
    onPurchaseSuccessDismiss: () -> Unit,
    onAddEmail: () -> Unit,
    onSupportChat: () -> Unit,
    onClose: () -> Unit
) {
    // This scope belongs to the composition, so the exit animation launched from click handlers is
    // cancelled if the dialog leaves the composition.
    val scope = rememberCoroutineScope()
    // Content starts at 1.1x scale and fully transparent, then settles to 1x and opaque. The exit
    // animation reverses this.
    val scale = remember { Animatable(1.1f) }
    val alpha = remember { Animatable(0f) }
    // Stops a second click, or a purchase-success emission, from starting another exit while one
    // is running.
    val isClosing = remember { mutableStateOf(false) }

    // A null template marks an announcement without an offer layout, as the null checks below
    // expect.
    val template = OfferTemplate.from(announcement)
    // Offer templates are always drawn on the dark frame
    val isDark = announcement.frame.onDark || template != null
    val colors = localSpeaklyColors.current.announcement
    // Recomputed only when the frame darkness or theme colours change. The dark palette reuses
    // onDarkText as the secondary text colour.
    val palette = remember(isDark, colors) {
        if (isDark) {
            AnnouncementPalette(
                isDark,
                colors.onDarkTitle,
                colors.onDarkText,
                colors.primaryButtonBackground,
                colors.primaryButtonText,
                colors.onDarkSecondaryBorder,
                colors.onDarkText,
                colors.onDarkTextButtonText,
                colors.onDarkCloseFaintBackground,
                colors.modalBackground,
                colors.fullPageBackground,
                colors.scrim
            )
        } else {
            AnnouncementPalette(
                isDark,
                colors.title,
                colors.text,
                colors.primaryButtonBackground,
                colors.primaryButtonText,
                colors.secondaryButtonBorder,
                colors.secondaryButtonText,
                colors.textButtonText,
                colors.closeFaintBackground,
                colors.modalBackground,
                colors.fullPageBackground,
                colors.scrim
            )
        }
    }

    // The scale animation runs in a child coroutine, so it plays alongside the alpha animation.
    // Both last 300 ms.
    LaunchedEffect(Unit) {
        launch { scale.animateTo(1f, tween(300, easing = LinearOutSlowInEasing)) }
        alpha.animateTo(1f, tween(300))
    }

    // Plays the exit animation once, then closes the dialog and runs the given follow-up
    val dismiss: (() -> Unit) -> Unit = { onDismissed ->
        if (!isClosing.value) {
            isClosing.value = true
            // onClose and the follow-up run one after the other in the same coroutine step. The
            // host's state change only takes effect at the next recomposition, so onDismissed
            // still runs before the scope is cancelled.
            scope.launch {
                launch { scale.animateTo(1.1f, tween(300)) }
                // Only the alpha animation is awaited. Both animations last 300 ms, so the
                // scale-out has also about finished when onClose runs.
                alpha.animateTo(0f, tween(300))
                onClose()
                onDismissed()
            }
        }
    }

    // A null button means a plain close: the dialog animates out and no action is forwarded.
    val onButtonClick: (AnnouncementButton?) -> Unit = { button ->
        dismiss {
            if (button != null) onAction(button)
        }
    }

    val onCloseClick: () -> Unit = { onButtonClick(null) }

    // Each emission of the flow dismisses the dialog with no follow-up. Emissions that arrive
    // after the first one are ignored through isClosing.
    LaunchedEffect(Unit) {
        flow.collect { dismiss {} }
    }

    // Back press and outside clicks are turned off. With the platform width and decor insets also
    // off, the content can cover the whole window, and applyDialogWindow completes that setup.
    Dialog(
        onDismissRequest = { onButtonClick(null) },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        AnnouncementDialogContent(
            onButtonClick,
            announcement,
            palette,
            alpha,
            onCloseClick,
            dismiss,
            onAltAction,
            scale,
            template,
            prices,
            onOfferClick,
            state,
            onPurchaseDialogDismiss,
            onPurchaseSuccessDismiss,
            onAddEmail,
            onSupportChat
        )
    }
}

/**
 * The dialog's body: the palette's scrim over the whole window, the modal or full page drawn with
 * the entrance/exit alpha and scale, and the purchase dialogs of the current state on top.
 */
@Composable
private fun AnnouncementDialogContent(
    onButtonClick: (AnnouncementButton?) -> Unit,
    announcement: InAppAnnouncement,
    palette: AnnouncementPalette,
    alpha: Animatable<Float, AnimationVector1D>,
    onCloseClick: () -> Unit,
    dismiss: (() -> Unit) -> Unit,
    onAltAction: (AnnouncementButton) -> Unit,
    scale: Animatable<Float, AnimationVector1D>,
    template: OfferTemplate?,
    prices: OfferPrices?,
    onOfferClick: (Activity, OfferTemplate, OfferButton, OfferPrices?) -> Unit,
    state: DialogState,
    onPurchaseDialogDismiss: () -> Unit,
    onPurchaseSuccessDismiss: () -> Unit,
    onAddEmail: () -> Unit,
    onSupportChat: () -> Unit
) {
    // Found through the view parent that provides the dialog's window. When it is absent, window
    // is null and applyDialogWindow does nothing.
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window
    val windowInfo = LocalWindowInfo.current
    // SideEffect runs after every successful recomposition, so the window settings follow the
    // current palette and container size.
    SideEffect { applyDialogWindow(window, windowInfo, true, palette) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { this.alpha = alpha.value }
            .background(palette.scrim),
        contentAlignment = Alignment.Center
    ) {
        val scaled = Modifier.graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
        }
        when (announcement) {
            is InAppAnnouncement.Modal -> AnnouncementModal(announcement, palette, onCloseClick, onButtonClick, scaled)
            // An offer with its prices is drawn as its offer page; its secondary button leaves it.
            is InAppAnnouncement.FullPage -> if (template != null && prices != null) {
                val activity = LocalActivity.current
                Box(scaled) {
                    // The primary button forwards the click at once and leaves the dialog open.
                    // The secondary button (ViewOtherPlans) animates the dialog out first and then
                    // forwards the click. With no activity available, the click is ignored.
                    offerForTemplate(template, announcement, prices, onCloseClick) { _, isPrimary ->
                        val button = if (isPrimary) OfferButton.Cta else OfferButton.ViewOtherPlans
                        if (activity != null) {
                            if (isPrimary) onOfferClick(activity, template, button, prices)
                            else dismiss { onOfferClick(activity, template, button, prices) }
                        }
                    }
                }
            } else ShowAnnouncementFullPage(announcement, palette, onCloseClick, onButtonClick, scaled)
        }
    }
    // Drawn outside the faded and scaled box, so purchase dialogs are not affected by the entrance
    // or exit animation.
    showPaywallDialogs(state, onPurchaseDialogDismiss, onPurchaseSuccessDismiss, onAddEmail, onSupportChat)
}

/**
 * Sets up the dialog's platform window for edge-to-edge drawing. It is called on every
 * recomposition, so each step must be safe to repeat.
 */
fun applyDialogWindow(
    window: Window?,
    windowInfo: WindowInfo,
    isLightStatusBars: Boolean,
    palette: AnnouncementPalette
) {
    window ?: return
    // The platform dim is cleared because the palette's scrim already darkens the background.
    window.setDimAmount(0f)
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
    // containerSize is in pixels. For example, a 1080x2400 container gives a 1080x2400 window.
    window.setLayout(
        windowInfo.containerSize.width,
        windowInfo.containerSize.height
    )
    window.setWindowAnimations(-1)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // isNavigationBarContrastEnforced exists only from API 29 on, so older devices skip it.
    if (Build.VERSION.SDK_INT >= 29) {
        window.isNavigationBarContrastEnforced = false
    }
    if (isLightStatusBars) {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Dark palettes get light status-bar icons, and light palettes get dark icons.
        windowInsetsController.isAppearanceLightStatusBars = !palette.onDark
    }
}

/**
 * Shows at most one announcement at a time. While the local holder is null, the host draws
 * nothing.
 */
@Composable
fun AnnouncementHost(navigator: AnnouncementNavigator) {
    // The factory receives the navigator only when the view model is first created. A later
    // navigator does not reach a view model that already exists.
    val announcementsViewModel = hiltViewModel<AnnouncementsViewModel, AnnouncementsViewModel.Factory>(
        creationCallback = { factory -> factory.create(navigator) }
    )

    // Kept as a State object rather than a delegated value, so the effect below can be handed the
    // holder itself and its key can read the current value.
    val runningOffer = announcementsViewModel.activeOfferAnnouncement.collectAsStateWithLifecycle()
    val prices by announcementsViewModel.prices.collectAsStateWithLifecycle()
    val dialogState by announcementsViewModel.dialogState.collectAsStateWithLifecycle()

    // Resolved during composition so the effect gets a ready string instead of a resource id.
    val unsubscribedMessage = getString2(R.string.unsubscribe_announcement_message)
    val context = LocalContext.current
    val primaryColor = localSpeaklyColors.current.navigation.browserToolbar

    LaunchedEffect(
        Unit,
        AnnouncementHostAnnouncementHostClosure1x1(announcementsViewModel, context, primaryColor)
    )

    LaunchedEffect(
        Unit,
        AnnouncementHostAnnouncementHostClosure2x1(announcementsViewModel, context, unsubscribedMessage)
    )

    val forcedAnnouncement = remember { mutableStateOf<InAppAnnouncement?>(null) }

    // Restarts whenever the running offer or the shown announcement changes. The effect is given
    // the holder that decides which announcement appears.
    LaunchedEffect(
        runningOffer.value,
        forcedAnnouncement.value,
        AnnouncementHostAnnouncementHostClosure3x1(announcementsViewModel, runningOffer, forcedAnnouncement)
    )

    val currentAnnouncement = (forcedAnnouncement.value)
    if (currentAnnouncement == null) return

    AnnouncementDialog(
        announcement = currentAnnouncement,
        prices = prices[currentAnnouncement.event],
        onAction = { button ->
            announcementsViewModel.onButton(currentAnnouncement, button)
        },
        onAltAction = { button ->
            announcementsViewModel.onButton(currentAnnouncement, button)
        },
        onOfferClick = { activity, offerTemplate, button, offerPrices ->
            announcementsViewModel.onOfferButtonClicked(currentAnnouncement, offerTemplate, button, null, activity)
        },
        state = dialogState,
        flow = announcementsViewModel.purchaseSuccessFlow,
        onPurchaseDialogDismiss = AnnouncementHostAnnouncementHostClosure7x1(
            0,
            announcementsViewModel,
            AnnouncementsViewModel::class.java,
            "onPurchaseDialogDismissed",
            "onPurchaseDialogDismissed()V",
            0
        ),
        onPurchaseSuccessDismiss = AnnouncementHostAnnouncementHostClosure8x1(
            0,
            announcementsViewModel,
            AnnouncementsViewModel::class.java,
            "onPurchaseSuccessDismissed",
            "onPurchaseSuccessDismissed()V",
            0
        ),
        onAddEmail = AnnouncementHostAnnouncementHostClosure9x1(
            0,
            announcementsViewModel,
            AnnouncementsViewModel::class.java,
            "onPurchaseAddEmail",
            "onPurchaseAddEmail()V",
            0
        ),
        onSupportChat = AnnouncementHostAnnouncementHostClosure10x1(
            0,
            announcementsViewModel,
            AnnouncementsViewModel::class.java,
            "onPurchaseSupportChat",
            "onPurchaseSupportChat()V",
            0
        ),
        onClose = {
            forcedAnnouncement.value = null
        }
    )
}
