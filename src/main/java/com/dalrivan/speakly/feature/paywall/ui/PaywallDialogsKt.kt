@file:JvmName("PaywallDialogsKt")

package com.dalrivan.speakly.feature.paywall.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt

import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getStringResource
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.BodyTextColor
import com.dalrivan.speakly.core.speaklyui.theme.PaywallColors
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryButtonColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryButtonTextColor
import com.dalrivan.speakly.core.speaklyui.theme.SecondaryButtonTextColor
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.TitleTextColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.paywall.R
import com.dalrivan.speakly.feature.paywall.model.DialogState

import unnamed.ActionLambda
import unnamed.LayoutOutlines
import unnamed.MessageDialogContent
import unnamed.PaymentSuccessButtonContent
import unnamed.PaymentSuccessDialogContent
import unnamed.UpdaterOutlines

fun showPaywallDialogs(
    dialogState: DialogState,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSupportClicked: () -> Unit,
    composer: Composer,
    i: Int
) {
    val restartComposer = composer.i(-1331288596)
    val dirty = i or (if (restartComposer.V(dialogState)) 4 else 2) or
            (if (restartComposer.F(onCancelClick)) 32 else 16) or
            (if (restartComposer.F(onCloseClick)) 256 else 128) or
            (if (restartComposer.F(onContinueClick)) 2048 else 1024) or
            (if (restartComposer.F(onSupportClicked)) 16384 else 8192)
    // When every parameter is unchanged and this is not a forced recompose, the whole body is
    // skipped.
    if (restartComposer.s(dirty and 1, (dirty and 0x2493) != 9362)) {
        val isValidating = dialogState is DialogState.Validating
        val showSuccess = dialogState is DialogState.PaymentSuccess
        val showSupport = dialogState is DialogState.SupportChat
        val showError = dialogState is DialogState.PaymentError
        // Each remembered slot is read in a fixed order. The value is created and stored only when
        // the slot is still empty. Reordering these reads or making them conditional would shift
        // every later slot.
        var validatingSlot = restartComposer.D()
        val empty = Composer.Companion.a
        if (validatingSlot === empty) {
            validatingSlot = SnapshotStateKt.f(false)
            restartComposer.t(validatingSlot)
        }
        val validatingShown = validatingSlot as MutableState<Boolean>
        // The validating dialog stays up while the success dialog takes over
        if (isValidating) {
            validatingShown.value = true
        } else if (!showSuccess) {
            validatingShown.value = false
        }
        if (validatingShown.value) {
            // Each branch opens and closes its own keyed group, including the empty else branch.
            // The slots that follow then stay in the same place whichever branch ran.
            restartComposer.W(-689681969)
            var dismissSlot = restartComposer.D()
            if (dismissSlot === empty) {
                // The dismiss action is remembered once in the slot table, so the validating
                // dialog gets the same instance on every recomposition.
                dismissSlot = ActionLambda(22.toByte())
                restartComposer.t(dismissSlot)
            }
            // The visible argument follows isValidating, while composition follows
            // validatingShown. This split is what lets the dialog close while it is still in the
            // tree.
            SpeaklyDialog(isValidating, dismissSlot as Function0<Unit>, 0.0f, 0.0f, null, false,
                    `ComposableSingletons$PaywallDialogsKt`.a, restartComposer, 1572912, 60)
            restartComposer.Q()
        } else {
            restartComposer.W(-689490730)
            restartComposer.Q()
        }
        var successShownSlot = restartComposer.D()
        if (successShownSlot === empty) {
            successShownSlot = SnapshotStateKt.f(false)
            restartComposer.t(successShownSlot)
        }
        val successShown = successShownSlot as MutableState<Boolean>
        var paymentSuccessSlot = restartComposer.D()
        if (paymentSuccessSlot === empty) {
            paymentSuccessSlot = SnapshotStateKt.f(DialogState.PaymentSuccess(0, false, false))
            restartComposer.t(paymentSuccessSlot)
        }
        val paymentSuccessState = paymentSuccessSlot as MutableState<DialogState.PaymentSuccess>
        val none = DialogState.None
        if (showSuccess) {
            successShown.value = true
            // The last PaymentSuccess is kept so the dialog content still has trial days and flags
            // after dialogState has moved on. Before the first success, the placeholder holds 0
            // days, no trial and no email request.
            paymentSuccessState.value = dialogState as DialogState.PaymentSuccess
        } else if (!isValidating && dialogState != none) {
            successShown.value = false
        }
        // The success flag is set by PaymentSuccess and cleared by any state other than Validating
        // or None. A None state therefore leaves the success dialog composed, and it keeps showing
        // the last payment state with the visible argument false.
        if (successShown.value) {
            restartComposer.W(-688931273)
            SpeaklyDialog(showSuccess, onCloseClick, 16.0f, 24.0f, null, false,
                    ComposableLambdaKt.b(-1425616582,
                            PaymentSuccessDialogContent(onCloseClick, onContinueClick, paymentSuccessState),
                            restartComposer),
                    restartComposer, ((dirty shr 3) and 0x70) or 0x180d80, 48)
            restartComposer.Q()
        } else {
            restartComposer.W(-688440202)
            restartComposer.Q()
        }
        var messageSlot = restartComposer.D()
        if (messageSlot === empty) {
            messageSlot = SnapshotStateKt.f(none)
            restartComposer.t(messageSlot)
        }
        // Keeps the last support or error state so its dialog can still be shown while hiding
        val messageState = messageSlot as MutableState<DialogState>
        // The message state is only overwritten by a support or error state. It is never reset to
        // None, so after the first message the matching dialog stays composed and only its visible
        // argument changes.
        if (showSupport || showError) {
            messageState.value = dialogState
        }
        val showMessage = showSupport || showError
        val shownMessage = messageState.value
        // SupportChat is compared by equality, while PaymentError is matched by type, so any
        // PaymentError instance reaches the second branch. Both branches share onCancelClick for
        // dismissal and differ only in the content variant passed to MessageDialogContent.
        if (shownMessage == DialogState.SupportChat) {
            restartComposer.W(-688021795)
            SpeaklyDialog(showMessage, onCancelClick, 0.0f, 0.0f, null, false,
                    ComposableLambdaKt.b(-1501259940,
                            MessageDialogContent(onCancelClick, onSupportClicked, 4.toByte()), restartComposer),
                    restartComposer, (dirty and 0x70) or 0x180000, 60)
            restartComposer.Q()
        } else if (shownMessage is DialogState.PaymentError) {
            restartComposer.W(-687313755)
            SpeaklyDialog(showMessage, onCancelClick, 0.0f, 0.0f, null, false,
                    ComposableLambdaKt.b(1698294533,
                            MessageDialogContent(onCancelClick, onSupportClicked, 5.toByte()), restartComposer),
                    restartComposer, (dirty and 0x70) or 0x180000, 60)
            restartComposer.Q()
        } else {
            restartComposer.W(-686695212)
            restartComposer.Q()
        }
    } else {
        // Skipping keeps the previously emitted dialogs as they are.
        restartComposer.M()
    }
    // The restart lambda passes i or 1, so a recomposition started from here forces the body to
    // run instead of skipping.
    val scope = restartComposer.l()
    if (scope != null) {
        scope.a { updatedComposer: Composer, _: Int ->
            showPaywallDialogs(dialogState, onCancelClick, onCloseClick, onContinueClick, onSupportClicked,
                    updatedComposer, i or 1)
        }
    }
}

/**
 * Full-screen message layout: a close button at the top start, a logo at the top end, then a
 * column with title, message and two full-width 58 dp buttons.
 */
fun showPaywallMessage(
    message: String,
    onClosed: () -> Unit,
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    composer: Composer,
    i: Int
) {
    val restartComposer = composer.i(-502973898)
    val dirty = i or (if (restartComposer.V(message)) 4 else 2) or
            (if (restartComposer.F(onClosed)) 32 else 16) or
            (if (restartComposer.F(onPrimaryClicked)) 256 else 128) or
            (if (restartComposer.F(onSecondaryClicked)) 2048 else 1024)
    if (restartComposer.s(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = Modifier.Companion.d
        val rootModifier = SizeKt.f(companion, 1.0f)
        val rootAlignment = Alignment.Companion.a
        val rootPolicy = BoxKt.c(rootAlignment, false)
        val rootHash = restartComposer.o().hashCode()
        val rootLocals = restartComposer.q()
        val rootMaterialized = ComposedModifierKt.c(restartComposer, rootModifier)
        // A layout node can only be emitted when the composer has an applier. Without one, this
        // throws instead of continuing.
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        val inserting = restartComposer.g()
        val nodeFactory = LayoutNode.n0
        // The node is created only while inserting. On recomposition the existing node is reused
        // and only its properties are updated below.
        if (inserting) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.r()
        }
        val setPolicy = ComposeUiNode.Companion.e
        Updater.c(restartComposer, rootPolicy, setPolicy)
        val setLocals = ComposeUiNode.Companion.d
        Updater.c(restartComposer, rootLocals, setLocals)
        val setHash = ComposeUiNode.Companion.f
        Updater.c(restartComposer, rootHash, setHash)
        // The composite key hash is applied through the updater before the modifier, in the same
        // order as the other layouts in this file.
        Updater.b(restartComposer)
        val setModifier = ComposeUiNode.Companion.c
        Updater.c(restartComposer, rootMaterialized, setModifier)
        val box = BoxScopeInstance.a
        // Only the onClosed bits of dirty are shifted into the slot RoundIconButton expects for
        // its click parameter.
        RoundIconButton(PaddingKt.j(box.a(companion, rootAlignment), 24.0f, 28.0f, 0.0f, 0.0f, 12), 0L, 0L, 0,
                onClosed, restartComposer, (dirty shl 9) and 0xe000, 14)
        ImageKt.a(PainterResources_androidKt.a(R.drawable.review_rating_barbershop_logo, 0, restartComposer), null,
                SizeKt.o(PaddingKt.j(box.a(companion, Alignment.Companion.c), 0.0f, 64.0f, 32.0f, 0.0f, 9), 46.0f),
                null, null, 0.0f, null, restartComposer, 56, 120)
        val columnModifier = PaddingKt.i(SizeKt.f(companion, 1.0f), 32.0f, 142.0f, 32.0f, 30.0f)
        val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, restartComposer, 0)
        val columnHash = restartComposer.o().hashCode()
        val columnLocals = restartComposer.q()
        val columnMaterialized = ComposedModifierKt.c(restartComposer, columnModifier)
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        if (restartComposer.g()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.r()
        }
        Updater.c(restartComposer, columnPolicy, setPolicy)
        Updater.c(restartComposer, columnLocals, setLocals)
        UpdaterOutlines.updateCompositeKeyHash(columnHash, restartComposer, setHash, restartComposer)
        Updater.c(restartComposer, columnMaterialized, setModifier)
        val title = getStringResource(R.string.complete_process_to_boost_mastery, emptyArray<Any>(), restartComposer)
        val titleFont = getPrimaryFontFamily()
        val titleSize = TextUnitKt.d(18)
        TextKt.b(title, null, TitleTextColor, null, titleSize, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, restartComposer, 24576, 0, 261994)
        SpacerKt.a(restartComposer, SizeKt.h(companion, 12.0f))
        val messageFont = getPrimaryFontFamily()
        val messageSize = TextUnitKt.d(15)
        // The low bits of dirty carry the message's changed state, so the text can skip
        // recomposition when the message is unchanged.
        TextKt.b(message, null, BodyTextColor, null, messageSize, null, messageFont, 0L, null, null, 0L, 0, false,
                0, 0, null, null, restartComposer, (dirty and 0xe) or 0x6000, 0, 261994)
        val primaryModifier = ClickableKt.b(15,
                BackgroundKt.b(ClipKt.a(SizeKt.h(LayoutOutlines.spacerAndFillWidth(companion, 32.0f,
                        restartComposer, companion, 1.0f), 58.0f), RoundedCornerShapeKt.a(10.0f)),
                        PrimaryButtonColor, RectangleShapeKt.a), null, onPrimaryClicked, false)
        val buttonAlignment = Alignment.Companion.e
        val primaryPolicy = BoxKt.c(buttonAlignment, false)
        val primaryHash = restartComposer.o().hashCode()
        val primaryLocals = restartComposer.q()
        val primaryMaterialized = ComposedModifierKt.c(restartComposer, primaryModifier)
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        if (restartComposer.g()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.r()
        }
        Updater.c(restartComposer, primaryPolicy, setPolicy)
        Updater.c(restartComposer, primaryLocals, setLocals)
        UpdaterOutlines.updateCompositeKeyHash(primaryHash, restartComposer, setHash, restartComposer)
        Updater.c(restartComposer, primaryMaterialized, setModifier)
        val primaryText = getStringResource(2132017353, emptyArray<Any>(), restartComposer)
        val primaryFont = getPrimaryFontFamily()
        val primarySize = TextUnitKt.d(18)
        TextKt.b(primaryText, null, PrimaryButtonTextColor, null, primarySize, null, primaryFont, 0L, null, null,
                0L, 0, false, 0, 0, null, null, restartComposer, 24576, 0, 261994)
        // This closes the primary button box and then adds a 12 dp gap before the secondary
        // button.
        UpdaterOutlines.endGroupAndSpacer(restartComposer, companion, 12.0f, restartComposer)
        val secondaryModifier = ClickableKt.b(15,
                ClipKt.a(SizeKt.h(SizeKt.f(companion, 1.0f), 58.0f), RoundedCornerShapeKt.a(10.0f)), null,
                onSecondaryClicked, false)
        val secondaryPolicy = BoxKt.c(buttonAlignment, false)
        val secondaryHash = restartComposer.o().hashCode()
        val secondaryLocals = restartComposer.q()
        val secondaryMaterialized = ComposedModifierKt.c(restartComposer, secondaryModifier)
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        if (restartComposer.g()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.r()
        }
        Updater.c(restartComposer, secondaryPolicy, setPolicy)
        Updater.c(restartComposer, secondaryLocals, setLocals)
        UpdaterOutlines.updateCompositeKeyHash(secondaryHash, restartComposer, setHash, restartComposer)
        Updater.c(restartComposer, secondaryMaterialized, setModifier)
        val secondaryText = getStringResource(2132018658, emptyArray<Any>(), restartComposer)
        val secondaryFont = getPrimaryFontFamily()
        val secondarySize = TextUnitKt.d(18)
        TextKt.b(secondaryText, null, SecondaryButtonTextColor, null, secondarySize, null, secondaryFont, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, restartComposer, 24576, 0, 261994)
        // This closes the secondary box, the column and the root box, matching the three nodes
        // opened earlier in this function.
        LayoutOutlines.endGroups(restartComposer)
    } else {
        restartComposer.M()
    }
    val scope = restartComposer.l()
    if (scope != null) {
        scope.a { updatedComposer: Composer, _: Int ->
            showPaywallMessage(message, onClosed, onPrimaryClicked, onSecondaryClicked, updatedComposer, i or 1)
        }
    }
}

/**
 * Success screen. The title depends on isTrial, and the subtitle depends on both isTrial and
 * askForEmail. The main button continues to email entry when askForEmail is set and closes
 * otherwise.
 */
fun showPaymentSuccess(
    paymentSuccess: DialogState.PaymentSuccess,
    onClosed: () -> Unit,
    onContinueClicked: () -> Unit,
    composer: Composer,
    i: Int
) {
    val restartComposer = composer.i(-1152061973)
    val dirty = i or (if (restartComposer.V(paymentSuccess)) 4 else 2) or
            (if (restartComposer.F(onClosed)) 32 else 16) or
            (if (restartComposer.F(onContinueClicked)) 256 else 128)
    if (restartComposer.s(dirty and 1, (dirty and 0x93) != 146)) {
        val colors: PaywallColors = (restartComposer.n(localSpeaklyColors) as SpeaklyColors).paywall
        val isTrial = paymentSuccess.isTrial
        val askForEmail = paymentSuccess.askForEmail
        val companion = Modifier.Companion.d
        val rootModifier = BackgroundKt.b(SizeKt.f(companion, 1.0f), colors.successBackground, RectangleShapeKt.a)
        val rootPolicy = BoxKt.c(Alignment.Companion.a, false)
        val rootHash = restartComposer.o().hashCode()
        val rootLocals = restartComposer.q()
        val rootMaterialized = ComposedModifierKt.c(restartComposer, rootModifier)
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        val inserting = restartComposer.g()
        val nodeFactory = LayoutNode.n0
        if (inserting) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.r()
        }
        val setPolicy = ComposeUiNode.Companion.e
        Updater.c(restartComposer, rootPolicy, setPolicy)
        val setLocals = ComposeUiNode.Companion.d
        Updater.c(restartComposer, rootLocals, setLocals)
        val setHash = ComposeUiNode.Companion.f
        Updater.c(restartComposer, rootHash, setHash)
        Updater.b(restartComposer)
        val setModifier = ComposeUiNode.Companion.c
        Updater.c(restartComposer, rootMaterialized, setModifier)
        val starsPainter = PainterResources_androidKt.a(R.drawable.paywall_success_stars_logo, 0, restartComposer)
        val starsAlignment = Alignment.Companion.h
        val box = BoxScopeInstance.a
        val starsModifier = PaddingKt.j(SizeKt.f(box.a(companion, starsAlignment), 1.0f), 0.0f, 0.0f, 0.0f, 2.0f, 7)
        val contentScale = ContentScale.Companion.d
        ImageKt.a(starsPainter, null, starsModifier, null, contentScale, 0.0f, null, restartComposer, 24632, 104)
        ImageKt.a(PainterResources_androidKt.a(R.drawable.paywall_success_fire_logo, 0, restartComposer), null,
                PaddingKt.j(SizeKt.f(box.a(companion, Alignment.Companion.b), 1.0f), 15.0f, 6.0f, 5.0f, 0.0f, 8),
                null, contentScale, 0.0f, null, restartComposer, 24632, 104)
        val columnModifier = PaddingKt.i(SizeKt.f(companion, 1.0f), 16.0f, 52.0f, 16.0f, 24.0f)
        val horizontalAlignment = Alignment.Companion.n
        val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, restartComposer, 48)
        val columnHash = restartComposer.o().hashCode()
        val columnLocals = restartComposer.q()
        val columnMaterialized = ComposedModifierKt.c(restartComposer, columnModifier)
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        if (restartComposer.g()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.r()
        }
        Updater.c(restartComposer, columnPolicy, setPolicy)
        Updater.c(restartComposer, columnLocals, setLocals)
        UpdaterOutlines.updateCompositeKeyHash(columnHash, restartComposer, setHash, restartComposer)
        Updater.c(restartComposer, columnMaterialized, setModifier)
        val title: String
        // The trial title is a plural keyed by trialDays, which is also passed as its format
        // argument. For example, trialDays = 7 selects the "other" form and formats 7 into it.
        if (isTrial) {
            restartComposer.W(-1984045785)
            val args = arrayOfNulls<Any>(1)
            val trialDays = paymentSuccess.trialDays
            args[0] = trialDays
            title = getPluralString(R.plurals.your_seven_day_premium_trial, trialDays, args, restartComposer)
            restartComposer.Q()
        } else {
            restartComposer.W(-1983902069)
            title = getStringResource(R.string.congratulations_on_your_purchase, emptyArray<Any>(), restartComposer)
            restartComposer.Q()
        }
        val titleFont = getPrimaryFontFamily()
        val titleSize = TextUnitKt.d(20)
        val titleLineHeight = TextUnitKt.d(28)
        val titleColor = colors.successTitle
        TextKt.b(title, SizeKt.f(companion, 1.0f), titleColor, null, titleSize, null, titleFont, 0L, null,
                TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, restartComposer, 24624, 48, 258920)
        SpacerKt.a(restartComposer, SizeKt.h(companion, 8.0f))
        val subtitle: String
        // Four subtitle variants come from the two flags. Each is in its own keyed group, so
        // switching flags does not disturb the slots.
        if (askForEmail) {
            if (isTrial) {
                restartComposer.W(-63980460)
                subtitle = getStringResource(2132019576, emptyArray<Any>(), restartComposer)
                restartComposer.Q()
            } else {
                restartComposer.W(-63976903)
                // The plural resources here use a fixed quantity of 1 and no format arguments, so
                // their quantity is not tied to trialDays.
                subtitle = getPluralString(2131886103, 1, emptyArray<Any>(), restartComposer)
                restartComposer.Q()
            }
        } else if (isTrial) {
            restartComposer.W(-63973512)
            subtitle = getPluralString(2131886111, 1, emptyArray<Any>(), restartComposer)
            restartComposer.Q()
        } else {
            restartComposer.W(-63970255)
            subtitle = getStringResource(2132019104, emptyArray<Any>(), restartComposer)
            restartComposer.Q()
        }
        val subtitleFont = getSecondaryFontFamily()
        val subtitleSize = TextUnitKt.d(15)
        val subtitleLineHeight = TextUnitKt.d(24)
        val subtitleColor = colors.successSubtitle
        TextKt.b(subtitle, SizeKt.f(companion, 1.0f), subtitleColor, null, subtitleSize, null, subtitleFont, 0L,
                null, TextAlign(3), subtitleLineHeight, 0, false, 0, 0, null, null, restartComposer, 24624, 48,
                258920)
        SpacerKt.a(restartComposer, SizeKt.h(companion, 2.0f))
        ImageKt.a(PainterResources_androidKt.a(R.drawable.paywall_success_branding_animation, 0, restartComposer),
                null, SizeKt.o(companion, 132.0f), null, null, 0.0f, null, restartComposer, 440, 120)
        // The close icon always calls onClosed. Only the main button switches target based on
        // askForEmail.
        val onButtonClick = if (askForEmail) onContinueClicked else onClosed
        val buttonModifier = SizeKt.h(SizeKt.f(companion, 1.0f), 48.0f)
        val buttonShape = RoundedCornerShapeKt.a(12.0f)
        val buttonPadding = ButtonDefaults.a
        ButtonKt.a(onButtonClick, buttonModifier, false, buttonShape,
                ButtonDefaults.a(colors.successButtonBackground, colors.successButtonContent, 0L, 0L,
                        restartComposer, 12), null, null, null,
                ComposableLambdaKt.b(-1275418497, PaymentSuccessButtonContent(2.toByte(), paymentSuccess, colors,
                        isTrial), restartComposer), restartComposer, 805306416, 484)
        // This ends the content column, so the close icon below is placed in the root box and can
        // be aligned to its corner.
        restartComposer.v()
        val closeAlignedModifier = SizeKt.o(PaddingKt.j(box.a(companion, Alignment.Companion.c), 0.0f, 12.0f,
                12.0f, 0.0f, 9), 40.0f)
        // The interaction source is remembered, so press state survives recomposition.
        var interactionSlot = restartComposer.D()
        if (interactionSlot === Composer.Companion.a) {
            interactionSlot = InteractionSourceKt.a()
            restartComposer.t(interactionSlot)
        }
        // Passing a null indication removes the ripple from the close icon.
        val closeModifier = ClickableKt.a(closeAlignedModifier, interactionSlot as MutableInteractionSource, null,
                false, null, onClosed, 28)
        val closePolicy = BoxKt.c(Alignment.Companion.e, false)
        val closeHash = restartComposer.o().hashCode()
        val closeLocals = restartComposer.q()
        val closeMaterialized = ComposedModifierKt.c(restartComposer, closeModifier)
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        if (restartComposer.g()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.r()
        }
        Updater.c(restartComposer, closePolicy, setPolicy)
        Updater.c(restartComposer, closeLocals, setLocals)
        UpdaterOutlines.updateCompositeKeyHash(closeHash, restartComposer, setHash, restartComposer)
        Updater.c(restartComposer, closeMaterialized, setModifier)
        val closePainter = PainterResources_androidKt.a(R.drawable.cross, 0, restartComposer)
        val closeTint = colors.successCloseIcon
        IconKt.b(closePainter, null, SizeKt.o(companion, 24.0f), closeTint, restartComposer, 440, 0)
        // The first end closes the close-icon box and the second closes the root box.
        restartComposer.v()
        restartComposer.v()
    } else {
        restartComposer.M()
    }
    val scope = restartComposer.l()
    if (scope != null) {
        scope.a { updatedComposer: Composer, _: Int ->
            showPaymentSuccess(paymentSuccess, onClosed, onContinueClicked, updatedComposer, i or 1)
        }
    }
}

/**
 * Centered spinner with a verifying title and a message. It takes no parameters, so only a forced
 * or changed recompose runs the body.
 */
fun showValidatingIndicator(composer: Composer, i: Int) {
    val restartComposer = composer.i(1911806772)
    // With no parameters to compare, any nonzero i makes the body run.
    if (restartComposer.s(i and 1, i != 0)) {
        val colors: PaywallColors = (restartComposer.n(localSpeaklyColors) as SpeaklyColors).paywall
        val companion = Modifier.Companion.d
        val columnModifier = PaddingKt.f(SizeKt.f(companion, 1.0f), 24.0f)
        val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, restartComposer, 48)
        val columnHash = restartComposer.o().hashCode()
        val columnLocals = restartComposer.q()
        val columnMaterialized = ComposedModifierKt.c(restartComposer, columnModifier)
        if (restartComposer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        restartComposer.J()
        if (restartComposer.g()) {
            restartComposer.L(LayoutNode.n0)
        } else {
            restartComposer.r()
        }
        Updater.c(restartComposer, columnPolicy, ComposeUiNode.Companion.e)
        Updater.c(restartComposer, columnLocals, ComposeUiNode.Companion.d)
        Updater.c(restartComposer, columnHash, ComposeUiNode.Companion.f)
        Updater.b(restartComposer)
        Updater.c(restartComposer, columnMaterialized, ComposeUiNode.Companion.c)
        ProgressIndicatorKt.a(SizeKt.o(companion, 40.0f), colors.validatingProgress, 3.0f, 0L, 0, 0.0f,
                restartComposer, 390, 56)
        SpacerKt.a(restartComposer, SizeKt.h(companion, 16.0f))
        val title = getStringResource(R.string.verifying_payment, emptyArray<Any>(), restartComposer)
        val titleFont = getQuinaryFontFamily()
        val titleSize = TextUnitKt.d(16)
        TextKt.b(title, null, colors.validatingTitle, null, titleSize, null, titleFont, 0L, null, TextAlign(3), 0L,
                0, false, 0, 0, null, null, restartComposer, 24576, 0, 260970)
        SpacerKt.a(restartComposer, SizeKt.h(companion, 8.0f))
        val message = getStringResource(R.string.verifying_payment_message, emptyArray<Any>(), restartComposer)
        val messageFont = getQuinaryFontFamily()
        val messageSize = TextUnitKt.d(14)
        TextKt.b(message, null, colors.validatingMessage, null, messageSize, null, messageFont, 0L, null,
                TextAlign(3), 0L, 0, false, 0, 0, null, null, restartComposer, 24576, 0, 260970)
        restartComposer.v()
    } else {
        restartComposer.M()
    }
    val scope = restartComposer.l()
    if (scope != null) {
        scope.a { updatedComposer: Composer, _: Int ->
            showValidatingIndicator(updatedComposer, i or 1)
        }
    }
}
