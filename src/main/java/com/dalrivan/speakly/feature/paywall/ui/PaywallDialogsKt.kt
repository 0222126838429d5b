/*
 * Renders the paywall's modal dialogs from a single DialogState: a payment-verification spinner, a
 * purchase-success card and a support-or-error message card. showPaywallDialogs is the entry
 * point. It keeps remembered copies of recent states so each dialog can still be composed, with a
 * false visibility flag, after the state has moved on. It passes the caller's callbacks down to
 * the three content composables below. Those composables keep no state apart from one remembered
 * interaction source, and every click in them goes back out through those callbacks.
 */
@file:JvmName("PaywallDialogsKt")

package com.dalrivan.speakly.feature.paywall.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.ButtonBackground as PrimaryButtonColor
import com.dalrivan.speakly.core.speaklyui.theme.ButtonContent as PrimaryButtonTextColor
import com.dalrivan.speakly.core.speaklyui.theme.LinkColor as SecondaryButtonTextColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryTextColor as TitleTextColor
import com.dalrivan.speakly.core.speaklyui.theme.SecondaryTextColor as BodyTextColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.paywall.model.DialogState

@Composable
fun showPaywallDialogs(
    dialogState: DialogState,
    onDismissAlert: () -> Unit,
    onDismissPurchaseSuccess: () -> Unit,
    onAddEmailClick: () -> Unit,
    onSupportChatClick: () -> Unit,
) {
    val isValidating = dialogState is DialogState.Validating
    val showSuccess = dialogState is DialogState.PaymentSuccess
    val showSupport = dialogState is DialogState.SupportChat
    val showError = dialogState is DialogState.PaymentError
    // validatingShown decides whether the validating dialog is composed at all, while isValidating
    // is what SpeaklyDialog receives as its first argument. Trace: Validating sets it true, a
    // following PaymentSuccess leaves it true so the dialog is composed with false, and any other
    // state, None included, clears it.
    val validatingShown = remember { mutableStateOf(false) }
    // The validating dialog stays up while the success dialog takes over
    if (isValidating) {
        validatingShown.value = true
    } else if (!showSuccess) {
        validatingShown.value = false
    }
    if (validatingShown.value) {
        // An empty lambda is passed where the other dialogs pass their dismiss callback.
        SpeaklyDialog(isValidating, {}) { showValidatingIndicator() }
    }
    val successShown = remember { mutableStateOf(false) }
    val paymentSuccessState: MutableState<DialogState.PaymentSuccess> =
        remember { mutableStateOf(DialogState.PaymentSuccess(false, false, 0)) }
    val none = DialogState.None
    if (showSuccess) {
        successShown.value = true
        paymentSuccessState.value = dialogState as DialogState.PaymentSuccess
    } else if (!isValidating && dialogState != none) {
        successShown.value = false
    }
    if (successShown.value) {
        // onDismissPurchaseSuccess serves both as the dialog's dismiss callback and as the
        // content's onClosed, and onAddEmailClick becomes onContinueClicked. Only this dialog
        // passes the extra 16.dp and 24.dp arguments.
        SpeaklyDialog(showSuccess, onDismissPurchaseSuccess, 16.dp, 24.dp) {
            showPaymentSuccess(paymentSuccessState.value, onDismissPurchaseSuccess, onAddEmailClick)
        }
    }
    // Keeps the last support or error state so its dialog can still be shown while hiding
    val messageState = remember { mutableStateOf<DialogState>(none) }
    // messageState is never reset to None. After the first SupportChat or PaymentError, one of the
    // two message dialogs stays composed for as long as this composable is, with showMessage false
    // once the state moves on.
    if (showSupport || showError) {
        messageState.value = dialogState
    }
    val showMessage = showSupport || showError
    val shownMessage = messageState.value
    // SupportChat is compared by equality, while PaymentError is matched by type, so any
    // PaymentError instance reaches the second branch. Both branches share onDismissAlert for
    // dismissal and differ only in the message shown.
    if (shownMessage == DialogState.SupportChat) {
        SpeaklyDialog(showMessage, onDismissAlert) {
            // The argument order maps onDismissAlert to both the close icon and the secondary
            // button, and onSupportChatClick to the primary button. The error branch uses the same
            // mapping.
            showPaywallMessage(getString2(R.string.paywall_support_chat_message), onDismissAlert, onSupportChatClick, onDismissAlert)
        }
    } else if (shownMessage is DialogState.PaymentError) {
        SpeaklyDialog(showMessage, onDismissAlert) {
            showPaywallMessage(getString2(R.string.paywall_payment_error_message), onDismissAlert, onSupportChatClick, onDismissAlert)
        }
    }
}

@Composable
fun showPaywallMessage(
    message: String,
    onClosed: () -> Unit,
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
) {
    // Children overlap in this Box: the close button sits top-left and the logo top-right. The
    // column's 142.dp top padding places the texts and buttons below both.
    Box(Modifier.fillMaxWidth()) {
        RoundIconButton(Modifier.align(Alignment.TopStart).padding(start = 24.dp, top = 28.dp), onClick = onClosed)
        Image(
            painterResource(R.drawable.review_rating_barbershop_logo), null,
            Modifier.align(Alignment.TopEnd).padding(top = 64.dp, end = 32.dp).size(46.dp),
        )
        Column(Modifier.fillMaxWidth().padding(32.dp, 142.dp, 32.dp, 30.dp), Arrangement.Top, Alignment.CenterHorizontally) {
            Text(getString2(R.string.complete_process_to_boost_mastery), color = TitleTextColor, fontSize = 18.sp,
                fontFamily = getPrimaryFontFamily())
            Spacer(Modifier.height(12.dp))
            Text(message, color = BodyTextColor, fontSize = 15.sp, fontFamily = getPrimaryFontFamily())
            Spacer(Modifier.height(32.dp))
            // The primary action is a clipped Box rather than a Button. Clipping before background
            // and clickable keeps both the fill and the press ripple inside the 10.dp rounded
            // corners.
            Box(
                Modifier.fillMaxWidth().height(58.dp).clip(RoundedCornerShape(10.dp)).background(PrimaryButtonColor)
                    .clickable(onClick = onPrimaryClicked),
                contentAlignment = Alignment.Center,
            ) {
                Text(getString2(R.string.paywall_dialogs_primary_text_7f1400c9), color = PrimaryButtonTextColor,
                    fontSize = 18.sp, fontFamily = getPrimaryFontFamily())
            }
            Spacer(Modifier.height(12.dp))
            // This uses the same shape and height as the primary action but has no background, so
            // only its link-coloured text shows.
            Box(
                Modifier.fillMaxWidth().height(58.dp).clip(RoundedCornerShape(10.dp)).clickable(onClick = onSecondaryClicked),
                contentAlignment = Alignment.Center,
            ) {
                Text(getString2(R.string.paywall_dialogs_secondary_text_7f1405e2), color = SecondaryButtonTextColor,
                    fontSize = 18.sp, fontFamily = getPrimaryFontFamily())
            }
        }
    }
}

@Composable
fun showPaymentSuccess(
    paymentSuccess: DialogState.PaymentSuccess,
    onClosed: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // All colours in this card come from the paywall palette of the current theme's composition
    // local.
    val colors = localSpeaklyColors.current.paywall
    val isTrial = paymentSuccess.isTrial
    val askForEmail = paymentSuccess.askForEmail
    Box(Modifier.fillMaxWidth().background(colors.successBackground)) {
        Image(
            painterResource(R.drawable.paywall_success_stars_logo), null,
            Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(bottom = 2.dp), contentScale = ContentScale.FillWidth,
        )
        Image(
            painterResource(R.drawable.paywall_success_fire_logo), null,
            Modifier.align(Alignment.TopEnd).fillMaxWidth().padding(start = 15.dp, top = 6.dp, end = 5.dp),
            contentScale = ContentScale.FillWidth,
        )
        // The 52.dp top padding equals the close box's 12.dp top offset plus its 40.dp size, so
        // the title starts just below that box.
        Column(Modifier.fillMaxWidth().padding(16.dp, 52.dp, 16.dp, 24.dp), Arrangement.Top, Alignment.CenterHorizontally) {
            // Only the trial title reads trialDays. A non-trial purchase ignores it.
            val title = if (isTrial) {
                getPluralString(R.plurals.your_seven_day_premium_trial, paymentSuccess.trialDays, paymentSuccess.trialDays)
            } else {
                getString2(R.string.congratulations_on_your_purchase)
            }
            Text(title, Modifier.fillMaxWidth(), colors.successTitle, fontSize = 20.sp, fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center, lineHeight = 28.sp)
            Spacer(Modifier.height(8.dp))
            // Four subtitle variants come from the two flags. The plural resources here use a
            // fixed quantity of 1 and no format arguments, so their quantity is not tied to
            // trialDays.
            val subtitle = if (askForEmail) {
                if (isTrial) getString2(R.string.paywall_dialogs_subtitle_7f140978)
                else getPluralString(R.plurals.paywall_dialogs_subtitle_7f120017, 1)
            } else if (isTrial) {
                getPluralString(R.plurals.paywall_dialogs_subtitle_7f12001f, 1)
            } else {
                getString2(R.string.paywall_dialogs_subtitle_7f1407a0)
            }
            Text(subtitle, Modifier.fillMaxWidth(), colors.successSubtitle, fontSize = 15.sp, fontFamily = getSecondaryFontFamily(),
                textAlign = TextAlign.Center, lineHeight = 24.sp)
            Spacer(Modifier.height(2.dp))
            Image(painterResource(R.drawable.paywall_success_branding_animation), null, Modifier.size(132.dp))
            // With askForEmail set, the button calls onContinueClicked, which showPaywallDialogs
            // wires to onAddEmailClick. Otherwise it closes the card, just as the cross icon does.
            Button(
                onClick = if (askForEmail) onContinueClicked else onClosed,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(colors.successButtonBackground, colors.successButtonContent),
            ) {
                // The label follows askForEmail first, then isTrial.
                Text(getString2(if (askForEmail) R.string.paywall_add_email
                    else if (isTrial) R.string.paywall_start_trial else R.string.paywall_start_learning))
            }
        }
        // This Box is declared last, so it draws above the images and the column and receives
        // touches across its 40.dp area around the 24.dp icon. The null indication turns off the
        // press effect, and the interaction source is remembered so the same instance is kept
        // across recompositions.
        Box(
            Modifier.align(Alignment.TopEnd).padding(top = 12.dp, end = 12.dp).size(40.dp)
                .clickable(remember { MutableInteractionSource() }, null, onClick = onClosed),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(R.drawable.cross), null, Modifier.size(24.dp), colors.successCloseIcon)
        }
    }
}

/**
 * Centered spinner with a verifying title and a message.
 */
@Composable
fun showValidatingIndicator() {
    val colors = localSpeaklyColors.current.paywall
    // The spinner and both texts take their colours from the paywall palette and use the quinary
    // font family, centred in a column with 24.dp padding.
    Column(Modifier.fillMaxWidth().padding(24.dp), Arrangement.Top, Alignment.CenterHorizontally) {
        CircularProgressIndicator(Modifier.size(40.dp), colors.validatingProgress, 3.dp)
        Spacer(Modifier.height(16.dp))
        Text(getString2(R.string.verifying_payment), color = colors.validatingTitle, fontSize = 16.sp,
            fontFamily = getQuinaryFontFamily(), textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(getString2(R.string.verifying_payment_message), color = colors.validatingMessage, fontSize = 14.sp,
            fontFamily = getQuinaryFontFamily(), textAlign = TextAlign.Center)
    }
}
