/*
 * Dispatches one two-argument call to one of nine bodies chosen by caseId, using four untyped
 * slots (argE, argV, argW, argX) plus the enabled flag captured at construction. Cases 0 through 6
 * cast p1 to a Composer and forward the slots to a single composable function. Case 7 builds a row
 * of buttons itself, and the else branch handles a pointer drag that moves a text selection
 * handle. Each secondary constructor fixes a caseId and a slot order, and the matching case casts
 * the slots back in that same order, so the two must change together.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import com.dalrivan.speakly.feature.classroom.ui.AppUpdateDialog
import com.dalrivan.speakly.feature.community.ui.main.CommunityBannedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesState
import com.dalrivan.speakly.feature.community.ui.main.InvitesContent
import com.dalrivan.speakly.feature.community.ui.profilesetup.photoSelectionItem
import com.dalrivan.speakly.feature.explore.GrammarTabState
import com.dalrivan.speakly.feature.explore.ui.GrammarTabContent
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.passwordInputField
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.screenScaffold
import com.dalrivan.speakly.feature.studyreminders.ui.`ComposableSingletons$StudyReminderScreenKt`
import kotlin.Function
import kotlin.Unit
import kotlin.jvm.internal.Ref

/**
 * The slots are untyped, so a constructor and its case that disagree on slot order fail only at
 * invoke time with a ClassCastException.
 */
class ComposableActionLambda private constructor(
    val caseId: Byte, // Tracks which side-effect block to run
    val argE: Any?,
    val enabled: Boolean,
    val argV: Any?,
    val argW: Any?,
    val argX: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds case 8, which is handled by the else branch, so any caseId outside 0 to 7 also runs
     * the drag logic.
     */
    constructor(dragTotal: Ref.LongRef, selectionState: TextFieldSelectionState, handle: Handle, startPosition: Ref.LongRef, enabled: Boolean) : this(8, dragTotal, enabled, selectionState, handle, startPosition)
    /**
     * The padding goes into argX and the text into argE, which is the reverse of their parameter
     * order; case 1 reads them back from those slots.
     */
    constructor(padding: PaddingValues, text: String, enabled: Boolean, primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>, changed: Int) : this(1, text, enabled, primaryAction, secondaryAction, padding)
    /**
     * The nullable extraValue is stored in argX and read back as Int?, so null passes through to
     * passwordInputField unchanged.
     */
    constructor(state: TextFieldState, text: String, extraValue: Int?, enabled: Boolean, action: Function0<Unit>, changed: Int) : this(5, text, enabled, action, state, extraValue)
    constructor(state: GrammarTabState, enabled: Boolean, valueAction: Function1<Any?, Unit>, action: Function0<Unit>, modifier: Modifier, changed: Int) : this(4, state, enabled, action, valueAction, modifier)
    /**
     * Passes caseId through as given, so the caller must pick a case whose casts fit these slot
     * types, such as 2 or 6.
     */
    constructor(value: Any?, enabled: Boolean, action: Function0<*>, first: Function<*>, second: Function<*>, changed: Int, caseId: Byte) : this(caseId, value, enabled, action, first, second)
    /**
     * The uri goes into argW and the text into argE, matching the casts in case 3.
     */
    constructor(uri: Uri, enabled: Boolean, text: String, action: Function0<Unit>, modifier: Modifier, changed: Int) : this(3, text, enabled, action, uri, modifier)
    constructor(enabled: Boolean, text: String, primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>, tertiaryAction: Function0<Unit>, changed: Int) : this(0, text, enabled, primaryAction, secondaryAction, tertiaryAction)
    /**
     * The onConfirm lambda is stored in argE and the TimePickerState in argX; case 7 reads both
     * when it builds the cached confirm action.
     */
    constructor(enabled: Boolean, primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>, onConfirm: Function2<*, *, *>, state: TimePickerState) : this(7, onConfirm, enabled, primaryAction, secondaryAction, state)

    /**
     * For cases 0 through 6 the p2 flags are ignored and new ones come from updateChangedFlags;
     * case 7 reads p2 as Int, and the drag branch reads p1 and p2 as a PointerInputChange and an
     * Offset.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0.toByte() -> {
                val text = argE as String
                val primaryAction = argV as Function0<Unit>
                val secondaryAction = argW as Function0<Unit>
                val tertiaryAction = argX as Function0<Unit>
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(1)
                AppUpdateDialog(enabled, text, primaryAction, secondaryAction, tertiaryAction, composer, changed)
                return Unit
            }
            1.toByte() -> {
                val padding = argX as PaddingValues
                val text = argE as String
                val primaryAction = argV as Function0<Unit>
                val secondaryAction = argW as Function0<Unit>
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(1)
                CommunityBannedScreen(padding, text, enabled, primaryAction, secondaryAction, composer, changed)
                return Unit
            }
            2.toByte() -> {
                val content = argE as CommunityInvitesState.Content
                val primaryAction = argV as Function0<Unit>
                val secondaryAction = argW as Function0<Unit>
                val valueAction = argX as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(1)
                InvitesContent(content, enabled, primaryAction, secondaryAction, valueAction, composer, changed)
                return Unit
            }
            3.toByte() -> {
                val uri = argW as Uri
                val text = argE as String
                val action = argV as Function0<Unit>
                val modifier = argX as Modifier
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(1)
                photoSelectionItem(uri, enabled, text, action, modifier, composer, changed)
                return Unit
            }
            4.toByte() -> {
                val state = argE as GrammarTabState
                val valueAction = argW as Function1<Any?, Unit>
                val action = argV as Function0<Unit>
                val modifier = argX as Modifier
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(1)
                GrammarTabContent(state, enabled, valueAction, action, modifier, composer, changed)
                return Unit
            }
            5.toByte() -> {
                val state = argW as TextFieldState
                val text = argE as String
                val extraValue = argX as Int?
                val action = argV as Function0<Unit>
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(1)
                passwordInputField(state, text, extraValue, enabled, action, composer, changed)
                return Unit
            }
            6.toByte() -> {
                val padding = argE as PaddingValues
                val action = argV as Function0<Unit>
                val firstContent = argW as ComposableLambdaImpl
                val secondContent = argX as ComposableLambdaImpl
                val composer = p1 as Composer
                // This is the only forwarding case that passes a value other than 1 to
                // updateChangedFlags.
                val changed = RecomposeScopeImplKt.updateChangedFlags(27649)
                screenScaffold(padding, enabled, action, firstContent, secondContent, composer, changed)
                return Unit
            }
            7.toByte() -> {
                val primaryAction = argV as Function0<Unit>
                val secondaryAction = argW as Function0<Unit>
                val onConfirm = argE as Function2<*, *, *>
                val state = argX as TimePickerState
                val composer = p1 as Composer
                // Case 7 reads its flags from p2, unlike the forwarding cases.
                val flags = p2 as Int
                // When composer.s returns false, the else branch calls composer.M and emits
                // nothing.
                if (composer.s(flags and 1, (flags and 3) != 2)) {
                    // Row holding the reminder buttons
                    val policy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val compositeKeyHash = composer.o().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.q()
                    val baseModifier: Modifier = Modifier.Companion.d
                    val modifier: Modifier = ComposedModifierKt.c(composer, baseModifier)
                    // If composer.k() is null, ComposablesKt.b() runs before the node is set up.
                    if (composer.k() == null) ComposablesKt.b()
                    composer.J()
                    // Which call runs here depends on composer.g(): composer.L with LayoutNode.n0,
                    // otherwise composer.r().
                    if (composer.g()) composer.L(LayoutNode.n0) else composer.r()
                    Updater.c(composer, policy, ComposeUiNode.Companion.e)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d)
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f)
                    Updater.b(composer)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.c)
                    // Both branches wrap their content between composer.W, each with its own
                    // constant, and composer.Q; only the enabled branch emits the first button and
                    // the spacer.
                    if (enabled) {
                        composer.W(-762800048)
                        ButtonKt.b(primaryAction, null, false, null, null, null, `ComposableSingletons$StudyReminderScreenKt`.composableLambda1, composer, 805306368, 510)
                        SpacerKt.a(composer, RowScopeInstance.a.a(baseModifier, 1.0f, true))
                        composer.Q()
                    } else {
                        composer.W(-762431985)
                        composer.Q()
                    }
                    // The second button is always emitted, whatever enabled is.
                    ButtonKt.b(secondaryAction, null, false, null, null, null, `ComposableSingletons$StudyReminderScreenKt`.composableLambda2, composer, 805306368, 510)
                    // Both change checks are combined with a non-short-circuit or, so each call is
                    // made on every pass.
                    val changed = composer.V(onConfirm) or composer.F(state)
                    var confirmAction = composer.D()
                    // A new DispatchFunction3 is built and stored with composer.t only when
                    // onConfirm or state changed, or when the cached slot equals
                    // Composer.Companion.a; otherwise the cached lambda is reused.
                    if (changed || confirmAction == Composer.Companion.a) {
                        confirmAction = DispatchFunction3(onConfirm, state, 9)
                        composer.t(confirmAction)
                    }
                    ButtonKt.b(confirmAction as Function0<Unit>, null, false, null, null, null, `ComposableSingletons$StudyReminderScreenKt`.composableLambda3, composer, 805306368, 510)
                    // composer.v closes the node-setup sequence opened by composer.J, so both must
                    // stay inside the same branch.
                    composer.v()
                } else {
                    composer.M()
                }
                return Unit
            }
            else -> {
                val dragTotal = argE as Ref.LongRef
                val selectionState = argV as TextFieldSelectionState
                val handle = argW as Handle
                val startPosition = argX as Ref.LongRef
                // p1 and p2 are the pointer change and its drag delta; the change itself is not
                // read.
                val change = p1 as PointerInputChange
                val delta = p2 as Offset
                // The delta is added into dragTotal before the layout check, so movement is still
                // recorded on calls that find no layout.
                dragTotal.element = Offset.h(dragTotal.element, delta.a)
                val layoutState: TextLayoutState = selectionState.b
                val textFieldState: TransformedTextFieldState = selectionState.a
                val layoutResult: TextLayoutResult? = layoutState.c()
                // With no layout result yet, the selection is left as it is and only the
                // accumulated total has moved.
                return if (layoutResult == null) {
                    Unit
                } else {
                    val paragraph: MultiParagraph = layoutResult.b
                    // The handle position is the drag start plus the total drag so far, not just
                    // the latest delta.
                    selectionState.F(handle, Offset.h(startPosition.element, dragTotal.element))
                    var start: Int
                    var end: Int
                    // The dragged handle takes the new offset, the other end keeps the current selection
                    if (enabled) {
                        start = paragraph.g(selectionState.p())
                        // A TextRange packs its start in the high 32 bits and its end in the low
                        // 32. For example, if the current selection is 3 to 10, this keeps end at
                        // 10 while start takes the dragged offset.
                        end = (textFieldState.f().w and 4294967295L).toInt()
                    } else {
                        // The shift keeps the current start, so with a selection of 3 to 10, start
                        // stays 3 and end takes the dragged offset.
                        start = (textFieldState.f().w shr 32).toInt()
                        end = paragraph.g(selectionState.p())
                    }
                    // The packed selection is read before the update so it can be compared with
                    // the new one below.
                    val previousSelection = textFieldState.f().w
                    val text: TextFieldCharSequence = textFieldState.f()
                    val hapticType = HapticFeedbackType(9)
                    val newSelection = selectionState.G(text, start, end, enabled, SelectionAdjustment.Companion.e, false, false, hapticType)
                    // The new selection is applied in every case except one: TextRange.d is false
                    // for the previous value and true for the new one.
                    if (!TextRange.d(previousSelection) && TextRange.d(newSelection)) Unit else textFieldState.m(newSelection)
                    Unit
                }
            }
        }
    }
}
