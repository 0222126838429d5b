/*
 * Shows a trial reminder as a full-window Compose dialog. Its card either renders supplied HTML in
 * a WebView or lays out a title, description and links, and always ends with an owl image and an
 * OK button. TrialReminderPopup copies each new non-null content into its own state, reports it
 * through onShown and keeps showing that copy until a close finishes, so clearing content does not
 * hide it. Back or outside dismissal, OK and link taps all go through one guarded close animation
 * that fades and grows the card before calling the matching callback. setupDialogWindow lets the
 * popup's own scrim and card cover the whole container, including behind the system bars.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.os.Build
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementContent
import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementLink
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import kotlinx.coroutines.launch

/**
 * Duration in milliseconds shared by the closing fade and scale tweens here and by the animation
 * in TrialReminderPopupTrialReminderPopupClosure3x1x1, so all of them run for the same length.
 */
internal const val TRIAL_REMINDER_ANIMATION_MS = 300

/**
 * Hosts a 240 dp tall WebView that shows the given markup as a standalone page; the factory
 * creates the view once, while update reloads the whole document whenever it runs again with the
 * current html.
 */
@Composable
fun renderHtmlDesign(
    html: String
) {
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp),
        factory = {
            WebView(it).apply {
                // Setting a WebViewClient keeps link navigation inside this WebView instead of
                // handing URLs to another app.
                webViewClient = WebViewClient()
                // A fully transparent background lets the card colour show wherever the page
                // paints nothing.
                setBackgroundColor(0x00000000)
            }
        },
        update = { webView ->
            webView.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
        }
    )
}

/**
 * Builds the card body: either the HTML design or the native title, description and links, never
 * both, always followed by the owl image and the OK button wired to onConfirm.
 */
@Composable
fun TrialReminderCard(
    content: FeatureAnnouncementContent,
    onConfirm: () -> Unit,
    onAction: (FeatureAnnouncementLink) -> Unit,
    modifier: Modifier
) {
    val colors = localSpeaklyColors.current.trialReminder
    val shape = RoundedCornerShape(24.dp)
    // The empty, indication-free clickable below absorbs taps on the card surface without
    // feedback, so only the links and the button react.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 10.dp, shape = shape)
            .clip(shape)
            .background(colors.cardBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any non-blank htmlDesign replaces the text area completely, so title, description and
        // links are ignored even if they are set.
        if (content.htmlDesign.isNotBlank()) {
            renderHtmlDesign(
                html = content.htmlDesign,
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = content.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.title,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 20.sp,
                    letterSpacing = zeroSp(),
                    lineHeight = 28.sp,
                    textAlign = TextAlign.Center
                )
                // A blank description is skipped rather than adding an empty line plus its 8 dp
                // gap.
                if (content.description.isNotBlank()) {
                    Text(
                        text = content.description,
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.description,
                        fontFamily = getQuinaryFontFamily(),
                        fontSize = 15.sp,
                        letterSpacing = zeroSp(),
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // Each link becomes its own underlined, rippled tap target that passes that link
                // back through onAction; an empty list adds nothing.
                content.links.forEach { link ->
                    Text(
                        text = link.label,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = { onAction(link) }
                            )
                            .padding(horizontal = 8.dp),
                        color = colors.link,
                        fontFamily = getQuinaryFontFamily(),
                        fontSize = 15.sp,
                        letterSpacing = zeroSp(),
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
        Box(
            modifier = Modifier.height(104.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The image is 106 dp tall inside a 104 dp box; shifting it up 2 dp places it from -2
            // to 104 dp, so its bottom lines up with the box and its top overflows slightly.
            Image(
                modifier = Modifier
                    .size(width = 132.dp, height = 106.dp)
                    .offset(y = (-2).dp),
                painter = painterResource(R.drawable.trial_reminder_owl),
                contentDescription = null
            )
        }
        // The button calls onConfirm directly; the popup wraps that callback so it runs only after
        // the closing animation.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colors.buttonBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onConfirm
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString(R.string.dialog_button_ok),
                color = colors.buttonText,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
                letterSpacing = zeroSp(),
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Shows the dialog for the latest non-null content and hides it only through closeWithAnimation,
 * which then calls onConfirm or onDismiss depending on how the user left.
 */
@Composable
internal fun TrialReminderPopup(
    content: FeatureAnnouncementContent?,
    onShown: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onAction: (FeatureAnnouncementLink) -> Unit
) {
    // Holds the displayed content apart from the parameter, so the popup stays on screen with its
    // text while the caller's value changes or becomes null.
    var renderedContent by remember { mutableStateOf<FeatureAnnouncementContent?>(null) }
    var isVisible by remember { mutableStateOf(false) }

    // Keyed on content, so onShown fires once per distinct non-null value; a null value leaves the
    // current popup untouched.
    LaunchedEffect(content) {
        if (content != null) {
            renderedContent = content
            isVisible = true
            onShown()
        }
    }

    // Both early returns come before the remember calls below, so closing drops scale, alpha and
    // isClosing from composition and the next showing starts again from 1.1, 0 and false.
    val visibleContent = renderedContent ?: return
    if (!isVisible) return

    val coroutineScope = rememberCoroutineScope()
    // Starts slightly enlarged and invisible; the close animation ends at these same values, 1.1
    // and 0.
    val scale = remember { Animatable(1.1f) }
    val alpha = remember { Animatable(0f) }
    // Set once closing begins and never cleared while this composition lives, so repeated taps or
    // a back press during the animation start no second close.
    val isClosing = remember { mutableStateOf(false) }
    // Keyed on Unit, this effect starts once each time the popup enters composition and is given
    // the alpha and scale animatables; recomposition does not restart it.
    LaunchedEffect(Unit, TrialReminderPopupTrialReminderPopupClosure3x1(alpha, scale))

    // Plays the closing animation once, then runs the given callback and hides the popup
    val closeWithAnimation: (() -> Unit) -> Unit = remember(coroutineScope, scale, alpha) {
        { onClosed ->
            if (!isClosing.value) {
                isClosing.value = true
                coroutineScope.launch {
                    // snapTo stops any animation still running on scale and jumps to 1, so the
                    // close always grows from full size wherever the opening had reached.
                    scale.snapTo(1f)
                    // The fade runs in a sibling coroutine, in parallel with the scale; both last
                    // the same time, so waiting for scale alone ends together with the fade.
                    coroutineScope.launch {
                        alpha.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(TRIAL_REMINDER_ANIMATION_MS, easing = EaseInOutCubic)
                        )
                    }
                    scale.animateTo(
                        targetValue = 1.1f,
                        animationSpec = tween(TRIAL_REMINDER_ANIMATION_MS, easing = EaseInOutCubic)
                    )
                    // The callback runs once the card has finished fading, before the state is
                    // cleared; clearing isVisible then removes the Dialog from composition.
                    onClosed()
                    renderedContent = null
                    isVisible = false
                }
            }
        }
    }

    // Back presses and outside taps arrive here and close with onDismiss.
    Dialog(
        onDismissRequest = { closeWithAnimation(onDismiss) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The window is found only if the content view's parent is a DialogWindowProvider;
        // otherwise it is null and setupDialogWindow does nothing.
        val dialogWindow = (LocalView.current.parent as? DialogWindowProvider)?.window
        val windowInfo = LocalWindowInfo.current
        // Runs after every successful recomposition of the dialog content, reapplying the setup
        // with the current container size, for example after the container resizes.
        SideEffect {
            setupDialogWindow(dialogWindow, windowInfo)
        }

        // The scrim follows the card's fade: 20% black at alpha 1, 10% at alpha 0.5, fully clear
        // when the close finishes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.20f * alpha.value))
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 44.dp)
                    .scale(scale.value)
            ) {
                TrialReminderCard(
                    content = visibleContent,
                    onConfirm = { closeWithAnimation(onConfirm) },
                    onAction = {
                        if (!isClosing.value) {
                            // The guard stops onAction from firing once a close is already
                            // running; the link is reported first, then the popup closes with
                            // onDismiss.
                            onAction(it)
                            closeWithAnimation(onDismiss)
                        }
                    },
                    modifier = Modifier.graphicsLayer { this.alpha = alpha.value }
                )
            }
        }
    }
}

// Makes the dialog window transparent and as large as the container, drawing behind the system bars
fun setupDialogWindow(window: Window?, windowInfo: WindowInfo) {
    window?.apply {
        // No platform dim is applied because the popup draws its own scrim.
        setDimAmount(0f)
        // These flags let the window extend past the screen decor into the area behind the status
        // and navigation bars.
        addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // containerSize is in pixels, so the window matches the container exactly.
        setLayout(
            windowInfo.containerSize.width,
            windowInfo.containerSize.height
        )
        setWindowAnimations(-1)
        WindowCompat.setDecorFitsSystemWindows(this, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the system may draw a contrast scrim behind a transparent navigation
            // bar; turning it off lets the popup's own scrim show there.
            isNavigationBarContrastEnforced = false
        }
    }
}
