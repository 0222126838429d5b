/*
 * Implements a composable body as a three-argument function: the scope or state, the Composer, and
 * the caller's changed-bit mask. Each constructor fixes `kind` and stores its arguments in untyped
 * fields whose meaning depends on that kind, and invoke casts them back. Every branch first
 * decides whether it may skip, then emits its UI, opening and closing Box nodes by hand. Callbacks
 * are kept in composer slots through D and t and are rebuilt only when the inputs they capture
 * report a change.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusChangedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.core.speaklyui.theme.ProgressColor
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileState
import com.dalrivan.speakly.feature.community.ui.main.FindAction
import com.dalrivan.speakly.feature.community.ui.main.FindContent
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.ResendCodeClickAction
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.bodyText
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.bodyTextStyle
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.fadeGradient
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.primaryButton
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.resendLink

/**
 * Composable content lambda shared by three screens, selected by [kind]:
 * 0 = community invite profile, 1 = password recovery text field row, 2 = password recovery buttons.
 */
class ScreenContentLambda3 : (Any?, Any?, Any?) -> Any? {
  /**
   * Set only by the constructor used: 0, 1 or 2; invoke sends any value other than 0 or 1 to the
   * kind-2 body.
   */
  @JvmField val kind: Byte

  @JvmField val value: Any?

  @JvmField val text: Any?

  @JvmField val callback: Any?

  @JvmField val enabled: Boolean

  /**
   * Kind 0 reads the current FindAction from it, kind 1 hands it to the focus callback, and kind 2
   * reads a ButtonState from it.
   */
  @JvmField val valueState: MutableState<*>

  /**
   * Builds kind 1: `text` is the placeholder and `callback` runs from the keyboard action.
   */
  constructor(
    value: TextFieldState,
    text: String,
    callback: Function0<*>,
    enabled: Boolean,
    valueState: MutableState<*>,
  ) : super() {
    this.kind = 1
    this.value = value
    this.text = text
    this.callback = callback
    this.enabled = enabled
    this.valueState = valueState
  }

  /**
   * Builds kind 2: `value` is the primary button's click handler and `text` holds the resend
   * countdown state.
   */
  constructor(
    value: Function0<*>,
    enabled: Boolean,
    callback: PasswordRecoveryViewModel,
    valueState: MutableState<*>,
    text: MutableState<*>,
  ) : super() {
    this.kind = 2
    this.value = value
    this.enabled = enabled
    this.callback = callback
    this.valueState = valueState
    this.text = text
  }

  /**
   * Builds kind 0: `text` holds the selected invite id state and `callback` holds the
   * remaining-seconds state.
   */
  constructor(
    enabled: Boolean,
    value: Function1<*, *>,
    valueState: MutableState<*>,
    text: MutableState<*>,
    callback: State<*>,
  ) : super() {
    this.kind = 0
    this.enabled = enabled
    this.value = value
    this.valueState = valueState
    this.text = text
    this.callback = callback
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
    val setModifier = ComposeUiNode.Companion.c
    val setCompositeKeyHash = ComposeUiNode.Companion.f
    val setCompositionLocalMap = ComposeUiNode.Companion.d
    val setMeasurePolicy = ComposeUiNode.Companion.e
    val layoutNodeFactory = LayoutNode.n0
    val alignment = Alignment.Companion.a
    // Results of composer.D() are compared with this marker to tell a slot that has never been
    // filled.
    val emptyMarker = Composer.Companion.a
    val baseModifier = Modifier.Companion.d
    when (kind.toInt()) {
      0 -> run {
        val onCommunityEditAction = value as Function1<*, *>
        val selectedInviteId = text as State<*>
        val remainingSeconds = callback as State<*>
        val it = p0 as CommunityInviteProfileState
        val composer = p1 as Composer
        var changed = p2 as Int
        // When bits 6 are clear, the caller did not say whether `it` changed, so it is compared
        // here; bit 8 chooses between the two comparisons, and the result records 4 for changed or
        // 2 for unchanged.
        if ((changed and 6) == 0) {
          val stateChanged = if ((changed and 8) == 0) composer.V(it) else composer.F(it)
          changed = changed or if (stateChanged) 4 else 2
        }
        // If changed and 0x13 equals 18, the second argument is false and composer.s may skip the
        // body; the else branch then calls composer.M.
        if (composer.s(changed and 1, (changed and 0x13) != 18)) {
          // Loading shows a 32-unit progress indicator centred in a full-size box, Finished shows
          // an empty full-size box, Content shows FindContent, and any other state raises
          // noWhenBranchError.
          if (it == CommunityInviteProfileState.Loading) {
            // Each branch uses its own key with W and closes it with Q, so switching state does
            // not reuse another state's slots.
            composer.W(-57608747)
            val modifier = SizeKt.d(baseModifier, 1f)
            val measurePolicy = BoxKt.c(alignment, false)
            val compoundKeyHash = composer.o().hashCode()
            val localMap = composer.q()
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            // A null composer.k() ends composition with a NullPointerException after
            // ComposablesKt.b().
            if (composer.k() == null) {
              ComposablesKt.b()
              throw NullPointerException()
            }
            // The order is J, then either creating a node from the factory when composer.g() is
            // true or reusing the current one through r, then setting the node's fields, and
            // finally v to close the node.
            composer.J()
            if (composer.g()) {
              composer.L(layoutNodeFactory)
            } else {
              composer.r()
            }
            Updater.c(composer, measurePolicy, setMeasurePolicy)
            Updater.c(composer, localMap, setCompositionLocalMap)
            Updater.c(composer, compoundKeyHash, setCompositeKeyHash)
            Updater.b(composer)
            Updater.c(composer, materializedModifier, setModifier)
            ProgressIndicatorKt.a(
              SizeKt.o(BoxScopeInstance.a.a(baseModifier, Alignment.Companion.e), 32f),
              ProgressColor, 0f, 0L, 0, 0f, composer, 0, 60,
            )
            composer.v()
            composer.Q()
          } else if (it == CommunityInviteProfileState.Finished) {
            composer.W(-57595282)
            BoxKt.a(SizeKt.d(baseModifier, 1f), composer, 6)
            composer.Q()
          } else {
            if (it !is CommunityInviteProfileState.Content) {
              throw AppUtils.noWhenBranchError(composer, -57610529)
            }
            composer.W(-1785334142)
            val actionVisualState = it.model
            val currentAction = valueState.value as FindAction?
            var selectedAction: FindAction? = null
            // The current action applies only to the profile whose id matches the selected invite
            // id; any other profile gets null.
            if (actionVisualState.profile.id == selectedInviteId.value as String?) {
              selectedAction = currentAction
            }
            val progress = (remainingSeconds.value as Number).toFloat()
            // The dispatcher is rebuilt if `it` changed, either as reported by the caller with 4
            // or by F when bit 8 is set, or if the edit-action function changed.
            val invalid = ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.F(it)) or
              composer.V(onCommunityEditAction)
            var onAction = composer.D()
            if (invalid || onAction === emptyMarker) {
              onAction = ActionDispatcher(it, onCommunityEditAction, 28)
              composer.t(onAction)
            }
            FindContent(
              actionVisualState, selectedAction, progress, false, 0f, enabled,
              onAction as () -> Unit, composer, 0, 24,
            )
            composer.Q()
          }
        } else {
          composer.M()
        }
      }
      1 -> run {
        val fieldState = value as TextFieldState
        val placeholderText = text as String
        val onSubmit = callback as () -> Unit
        val rowScope = p0 as RowScope
        val composer = p1 as Composer
        var changed = p2 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.V(rowScope)) 4 else 2
        }
        if (composer.s(changed and 1, (changed and 0x13) != 18)) {
          // Children go inside a Box whose modifier comes from the row scope, so the placeholder
          // is emitted before the text field and sits beneath it.
          val modifier = rowScope.a(baseModifier, 1f, true)
          val measurePolicy = BoxKt.c(alignment, false)
          val compoundKeyHash = composer.o().hashCode()
          val localMap = composer.q()
          val materializedModifier = ComposedModifierKt.c(composer, modifier)
          if (composer.k() == null) {
            ComposablesKt.b()
            throw NullPointerException()
          }
          composer.J()
          if (composer.g()) {
            composer.L(layoutNodeFactory)
          } else {
            composer.r()
          }
          Updater.c(composer, measurePolicy, setMeasurePolicy)
          Updater.c(composer, localMap, setCompositionLocalMap)
          Updater.c(composer, compoundKeyHash, setCompositeKeyHash)
          Updater.b(composer)
          Updater.c(composer, materializedModifier, setModifier)
          // Placeholder is only shown while the field is empty
          if (fieldState.d().v.length == 0) {
            composer.W(1310437933)
            bodyText(placeholderText, composer, 0)
            composer.Q()
          } else {
            composer.W(1310510008)
            composer.Q()
          }
          val textStyle = bodyTextStyle()
          val brush = fadeGradient(composer)
          val keyboardOptions = KeyboardOptions(6, 7, null, 115)
          val submitChanged = composer.V(onSubmit)
          // The keyboard action wrapper is rebuilt only when `onSubmit` is a different function
          // from the one stored in the slot.
          var keyboardActions = composer.D()
          if (submitChanged || keyboardActions === emptyMarker) {
            keyboardActions = KeyboardActionInvoker(onSubmit, 1)
            composer.t(keyboardActions)
          }
          val fillWidth = SizeKt.f(baseModifier, 1f)
          // Both the focus and the semantics callbacks are stored on first composition only; no
          // input is compared, so later compositions keep the first instances.
          var focusCallback = composer.D()
          if (focusCallback === emptyMarker) {
            focusCallback = FocusStateCallback(valueState, 28)
            composer.t(focusCallback)
          }
          val focusModifier = FocusChangedModifierKt.a(fillWidth, focusCallback as (Any?) -> Unit)
          var semanticsCallback = composer.D()
          if (semanticsCallback === emptyMarker) {
            semanticsCallback = FrameCallbackLambda(19)
            composer.t(semanticsCallback)
          }
          BasicTextFieldKt.b(
            fieldState,
            SemanticsModifierKt.b(focusModifier, false, semanticsCallback as (Any?) -> Unit),
            enabled,
            null,
            textStyle,
            keyboardOptions,
            keyboardActions as KeyboardActionHandler,
            TextFieldLineLimits.SingleLine.b,
            null,
            brush,
            null,
            null,
            null,
            composer,
            102236160,
            0,
            30232,
          )
          // Closes the Box opened by J above, after both its children are emitted.
          composer.v()
        } else {
          composer.M()
        }
      }
      else -> run {
        val onButtonClick = value as () -> Unit
        val viewModel = callback as PasswordRecoveryViewModel
        val resendCountdown = text as MutableState<*>
        val columnScope = p0 as ColumnScope
        val composer = p1 as Composer
        val changed = p2 as Int
        // Mask 0x11 is used because this body does not compare the column scope; only bits 1 and
        // 16 decide whether it may skip.
        if (composer.s(changed and 1, (changed and 0x11) != 16)) {
          primaryButton(getString(2132019141, arrayOf<Any?>(), composer), valueState.value as ButtonState, onButtonClick, composer, 0)
          // Emits a 12-unit spacer and returns a number derived from the countdown state, which is
          // then used as an Int.
          val countdown = (ComposeHelpers.spacerThenValue(baseModifier, 12f, composer, resendCountdown) as Number).toInt()
          // The link is disabled exactly when the button row is not enabled.
          val resendDisabled = !enabled
          val viewModelChanged = composer.F(viewModel)
          var onResendClick = composer.D()
          // The resend handler is rebuilt whenever F reports that the view model changed.
          if (viewModelChanged || onResendClick === emptyMarker) {
            onResendClick = ResendCodeClickAction(viewModel)
            composer.t(onResendClick)
          }
          resendLink(countdown, 0, composer, onResendClick as () -> Unit, resendDisabled)
        } else {
          composer.M()
        }
      }
    }
    // Every branch, including a skipped one, returns Unit.
    return Unit
  }
}
