/*
 * Bundles many small two-argument callbacks into one Function2 class, where the byte in kind picks
 * which body invoke runs and the two captured values first and second are cast to whatever that
 * body needs. Most bodies treat p1 as the Composer and call one screen or row composable with the
 * captured pair. A few bodies add the results of scroll calls to a Ref holder, build a text
 * context menu, or lay out a Row or Box node by hand. Kind 12 encodes p2 into saved state and
 * returns it; every other body returns Unit.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.`TextFieldImplKt$DecoratedLabel$labelScope$1$1`
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.unit.Density
import androidx.core.os.BundleKt
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateEncoder

import com.dalrivan.speakly.core.speaklyui.composables.SpeaklyTooltipKt
import com.dalrivan.speakly.core.speaklyui.composables.TooltipInfo
import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt
import com.dalrivan.speakly.core.speaklyui.theme.TypeKt
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicListScreenKt
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.TaskTile
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel
import com.dalrivan.speakly.feature.explore.ui.UncompletedExerciseListScreenKt
import com.dalrivan.speakly.feature.onboarding.requestlanguage.`ComposableSingletons$RequestLanguageScreenKt`
import com.dalrivan.speakly.feature.onboarding.requestlanguage.LanguageToRequest
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenKt
import com.dalrivan.speakly.feature.paywall.model.PaywallUiState
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreenKt
import com.dalrivan.speakly.feature.settings.model.SettingsMenuItem
import com.dalrivan.speakly.feature.settings.ui.SettingsMenuScreenKt
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardControlsKt
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardKt
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState
import com.dalrivan.speakly.feature.studyreminders.StudyReminderItem
import com.dalrivan.speakly.feature.studyreminders.ui.StudyReminderScreenKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Each instance is fixed to one behaviour when it is built, because kind never changes and invoke
 * switches on it on every call. The caller must pair a kind with captured values of the types that
 * kind's branch casts to, or the cast throws ClassCastException.
 */
class ComposeScreenLambda30 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 through 28 each have their own body, and any other
     * value falls through to the else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Captured values read by invoke. They hold different types depending on kind, such as a state
     * object and a callback, or a Ref holder and a scroll scope.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(impl: ComposableLambdaImpl, value: Any?, kind: Byte) {
        // The ComposableLambdaImpl argument is stored in second and the value in first, so callers
        // passing a composable body give it first here even though invoke reads it from second.
        this.kind = kind
        second = impl
        first = value
    }

    /**
     * Stores the two captured values in the same order they are passed.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same as the two-value constructor; the Int argument is not stored or read.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * p1 and p2 mean different things per kind: usually the Composer and the changed-bits Int, but
     * a scroll delta for kinds 1 and 8, an Offset for 9 and 10, a menu builder scope and Context
     * for 21 and 22, and an unused p1 with a value to encode in p2 for kind 12.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the low byte is stored, so kind values above 28 or below 0 all reach the else
        // branch.
        when (kind.toInt()) {
            0 -> {
                val colors = first as AnnouncementOfferColors
                val image = second as ComposableLambdaImpl
                val composer = p1 as Composer
                // Recomposes the labeled slot with a fixed flags value passed through
                // updateChangedFlags, rather than forwarding p2.
                OfferScreensKt.labeledSlot(colors, image, composer, RecomposeScopeImplKt.updateChangedFlags(57))
                return Unit
            }
            1 -> {
                val ref = first as Ref.FloatRef
                val scope = second as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val delta = p1 as Float
                val density: Density = PagerStateKt.a
                // Only the part of the incoming delta not yet added to ref is passed on. For
                // example, with ref.element at 3 and delta 10, p is 7; if the call returns 7,
                // ref.element ends at 10.
                val p = delta - ref.element
                // Adds whatever the call returns, which may be less than p, so ref.element holds
                // the running total of returned amounts.
                ref.element += scope.a.e(p)
                return Unit
            }
            2 -> {
                val state = first as PaywallUiState
                val onEvent = second as Function1<*, *>
                val composer = p1 as Composer
                PaywallScreenKt.PaywallContent(state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val animationState = first as InfiniteTransition.TransitionAnimationState<*, *>
                val modifier = second as Modifier
                val composer = p1 as Composer
                PaywallV2ScreenKt.PaywallAnimation(animationState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(433))
                return Unit
            }
            4 -> {
                val interceptor = first as PlatformTextInputInterceptor
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                PlatformTextInputModifierNodeKt.a(interceptor, content, composer, RecomposeScopeImplKt.updateChangedFlags(49))
                return Unit
            }
            5 -> {
                val sheet = first as SheetImage
                val onBack = second as Function0<*>
                val composer = p1 as Composer
                PracticeSheetUiKt.PracticeSheetImage(sheet, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val onRequest = first as Function1<*, *>
                val hasRequested = second as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Both arguments come from the changed bits in p2. With changed equal to 2, the
                // first argument is 0 and the second is false; with 3, they are 1 and true. If the
                // check fails, the group is skipped and no button is emitted.
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    val invalid = composer.changed(onRequest)
                    var it = composer.rememberedValue()
                    // The click lambda is rebuilt only when onRequest has changed or nothing was
                    // remembered yet. hasRequested is not part of the key, so a new MutableState
                    // instance alone does not replace the remembered lambda.
                    if (invalid || it === Composer.Companion.Empty) {
                        it = ScreenContentLambda12(onRequest, hasRequested, 12.toByte())
                        composer.updateRememberedValue(it as Any?)
                    }
                    // Emits the button with the remembered click handler and the request-language
                    // singleton as its content; the other parameters are passed as null or false,
                    // with fixed flag values.
                    ButtonKt.b(
                        it as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        `ComposableSingletons$RequestLanguageScreenKt`.requestLanguageContent1,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val language = first as LanguageToRequest
                val onBack = second as Function0<*>
                val composer = p1 as Composer
                RequestLanguageScreenKt.RequestLanguageContent(language, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val ref = first as Ref.FloatRef
                val scope = second as ScrollScope
                val delta = p1 as Float
                // Same accumulation as kind 1, written with the old total read first: the call
                // receives delta minus the total so far, and its result is added to that total.
                val p = ref.element
                ref.element = p + scope.e(delta - p)
                return Unit
            }
            9 -> {
                val ref = first as Ref.LongRef
                val scope = second as Scroll2DScope
                val offset = p1 as Offset
                // ref holds the running offset as a packed long. The incoming offset is combined
                // with it through Offset.g before the scope call, and the scope's result is folded
                // back into ref through Offset.h.
                val p = ref.element
                ref.element = Offset.h(p, scope.a(Offset.g(offset.a, p)))
                return Unit
            }
            10 -> {
                val ref = first as Ref.LongRef
                val scope = second as NestedScrollScope
                val offset = p1 as Offset
                // Same pattern as kind 9 for a nested scroll scope: available is derived from the
                // incoming offset and the stored total, and consumed is folded into ref
                // afterwards.
                val available = Offset.g(offset.a, ref.element)
                val consumed = scope.a(available)
                ref.element = Offset.h(ref.element, consumed)
                return Unit
            }
            11 -> {
                val innerPadding = first as PaddingValues
                val viewModel = second as SentenceChallengeViewModel
                val composer = p1 as Composer
                SentenceChallengeScreenKt.SentenceChallengeContent(innerPadding, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val serializer = first as NavBackStackSerializer
                val config = second as SavedStateConfiguration
                // Kind 12 ignores p1 and uses p2 as the value to encode. The object from
                // BundleKt.a() is wrapped by the encoder, written into, and then returned.
                val savedState = BundleKt.a()
                val encoder = SavedStateEncoder(savedState, config)
                // The encoder writes p2 into savedState with the captured serializer and
                // configuration, and savedState itself is the result. This is the one branch in
                // invoke whose return value is not Unit.
                encoder.e(serializer, p2)
                return savedState
            }
            13 -> {
                val item = first as SettingsMenuItem
                val onTap = second as Function0<*>
                val composer = p1 as Composer
                SettingsMenuScreenKt.SettingsMenuRow(item, onTap, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val info = first as TooltipInfo
                val content = second as Function0<*>
                val composer = p1 as Composer
                SpeaklyTooltipKt.TooltipContent(info, content, composer, RecomposeScopeImplKt.updateChangedFlags(49))
                return Unit
            }
            15 -> {
                val item = first as StudyReminderItem
                val onTap = second as Function0<*>
                val composer = p1 as Composer
                StudyReminderScreenKt.StudyReminderRow(item, onTap, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val content = second as ComposableLambdaImpl
                val scope = first as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kinds 16 and 20 forward the captured scope to the captured composable body with
                // a fixed flags value of 6. They run it only when the changed-bits check passes
                // and otherwise skip the group.
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    content.invoke(scope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val tasks = first as List<TaskTile>
                val onTaskTap = second as ClassroomViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    // Emits one TaskTileItem per entry in list order, each with flags 0 and the
                    // captured view model. An empty list emits nothing but still counts as a run
                    // of the group.
                    for (task in tasks) {
                        TasksUiKt.TaskTileItem(task, onTaskTap, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val tasks = first as ArrayList<*>
                val onTaskTap = second as ClassroomViewModel
                val composer = p1 as Composer
                // Unlike kind 17, this delegates the whole list to TaskTileList, which lays out
                // the tiles itself.
                TasksUiKt.TaskTileList(tasks, onTaskTap, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val task = first as TaskTile
                val onTaskTap = second as ClassroomViewModel
                val composer = p1 as Composer
                TasksUiKt.TaskTileItem(task, onTaskTap, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val content = second as ComposableLambdaImpl
                val scope = first as `TextFieldImplKt$DecoratedLabel$labelScope$1$1`
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    content.invoke(scope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val selectionManager = first as TextFieldSelectionManager
                val coroutineScope = second as CoroutineScope
                val builderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                // Collects the inputs for the platform context menu from the selection manager: a
                // flag, the visual text, the selection range, a further manager field, and a
                // callback built with the coroutine scope and context.
                val supportsTextSelectionHandleDragging = selectionManager.i()
                val visualText = selectionManager.l()?.e
                val v = selectionManager.x
                var range: TextRange? = null
                // When the manager has no value in x, range stays null and the menu is built
                // without a selection range.
                if (v != null) {
                    val packedRange = v.a
                    val offsetMapping = selectionManager.b
                    // The packed long holds two Ints: the high 32 bits and the low 32 bits. Each
                    // is mapped through offsetMapping.b before being repacked. For example,
                    // 0x0000000500000009 splits into 5 and 9, which are then mapped to the offsets
                    // shown on screen.
                    range = TextRange(TextRangeKt.a(offsetMapping.b((packedRange shr 32).toInt()), offsetMapping.b((packedRange and 0xffffffffL).toInt())))
                }
                PlatformSelectionBehaviors_androidKt.a(
                    builderScope,
                    context,
                    supportsTextSelectionHandleDragging,
                    visualText,
                    range,
                    selectionManager.j,
                    androidx.compose.foundation.text.selection.e(selectionManager, coroutineScope, context),
                )
                return Unit
            }
            22 -> {
                val selectionState = first as TextFieldSelectionState
                val coroutineScope = second as CoroutineScope
                val builderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                // Same menu call as kind 21 for the state-based text field. Here the text and
                // range both come from state.f(), and the range is wrapped in TextRange without an
                // offset mapping step.
                val supportsTextSelectionHandleDragging = selectionState.o()
                val state = selectionState.a
                PlatformSelectionBehaviors_androidKt.a(
                    builderScope,
                    context,
                    supportsTextSelectionHandleDragging,
                    state.f().v,
                    TextRange(state.f().w),
                    selectionState.f,
                    androidx.compose.foundation.text.input.internal.selection.a_2(selectionState, coroutineScope, context),
                )
                return Unit
            }
            23 -> {
                val colors = first as ColorScheme
                val capturedContent = second as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val defaultColors = ThemeKt.DefaultColorScheme
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    // Wraps the captured content in the Material theme with the captured color
                    // scheme and the app typography. The second argument is passed as null, so the
                    // theme call falls back to its own default for that slot.
                    MaterialThemeKt.b(colors, null, TypeKt.AppTypography, capturedContent, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val contentPadding = first as PaddingValuesImpl
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    val toggleDefault = ToggleButtonDefaults.a
                    // The row's modifier applies a fixed 40 size constraint first and the captured
                    // content padding inside it. Swapping the order would change whether the
                    // padding is counted within the 40.
                    val modifier = PaddingKt.e(SizeKt.b(40.0f, 1, Modifier.Companion), contentPadding)
                    val alignCenterVertically = Alignment.Companion.k
                    val measurePolicy = RowKt.a(Arrangement.e, alignCenterVertically, composer, 54)
                    // The compound key hash and the current local map are read before the node is
                    // started, so the values written into the node match the composer's position
                    // at this point.
                    val compoundKeyHash = composer.o().hashCode()
                    val currentCompositeLocalMap = composer.q()
                    val modifierMaterialized = ComposedModifierKt.c(composer, modifier)
                    val applier = composer.k()
                    // Building a layout node needs an applier. When composer.k() returns null,
                    // ComposablesKt.b() is called and a NullPointerException is thrown, so the
                    // content is never run.
                    if (applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.J()
                    // Starts the row node: composer.L with the LayoutNode factory is called when
                    // composer.g() is true, and composer.r() otherwise. Only one of the two runs
                    // per pass.
                    if (composer.g()) {
                        composer.L(LayoutNode.n0)
                    } else {
                        composer.r()
                    }
                    // Writes the measure policy, local map, key hash and modifier into the node
                    // through Updater. The Updater.b call sits between the key hash and the
                    // modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.e)
                    Updater.c(composer, currentCompositeLocalMap, ComposeUiNode.d)
                    Updater.c(composer, compoundKeyHash, ComposeUiNode.f)
                    Updater.b(composer)
                    Updater.c(composer, modifierMaterialized, ComposeUiNode.c)
                    // Runs the button content in row scope with flags 6, then composer.v() closes
                    // the node started above.
                    content.invoke(RowScopeInstance.a, composer, 6)
                    composer.v()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val sizeTooltip = first as MutableState<*>
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                // The value read from TooltipKt.a into it is not used later in this branch.
                var it = TooltipKt.a
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier.Companion
                    var onPositioned = composer.rememberedValue()
                    // The positioning callback is created once and reused, because it is
                    // remembered without any key. A new sizeTooltip state passed on a later
                    // recomposition is therefore not picked up by the remembered callback.
                    if (onPositioned === Composer.Companion.Empty) {
                        onPositioned = ScreenContentLambda21(sizeTooltip, 21.toByte())
                        composer.updateRememberedValue(onPositioned as Any?)
                    }
                    // Reports the box's layout position through the remembered callback, which
                    // holds the sizeTooltip state.
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<*, *>)
                    val alignment = Alignment.Companion.a
                    // The Box measure policy uses Alignment.Companion.a with false as its second
                    // argument.
                    val measurePolicy = BoxKt.c(alignment, false)
                    val compoundKeyHash = composer.o().hashCode()
                    val currentCompositeLocalMap = composer.q()
                    val modifierMaterialized = ComposedModifierKt.c(composer, positionedModifier)
                    val applier = composer.k()
                    if (applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.J()
                    // Starts the box node the same way as kind 24: the LayoutNode factory when
                    // composer.g() is true, and composer.r() otherwise.
                    if (composer.g()) {
                        composer.L(LayoutNode.n0)
                    } else {
                        composer.r()
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.e)
                    Updater.c(composer, currentCompositeLocalMap, ComposeUiNode.d)
                    Updater.c(composer, compoundKeyHash, ComposeUiNode.f)
                    Updater.b(composer)
                    Updater.c(composer, modifierMaterialized, ComposeUiNode.c)
                    // Hands the captured content to ContentEmitter with flags 0 and the same
                    // composer once the node values are written.
                    ContentEmitter.emitContent(0, composer, content)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val topic = first as TopicPreview
                val onBack = second as Function0<*>
                val composer = p1 as Composer
                // Renders one topic preview row with the captured topic and callback.
                TopicListScreenKt.TopicPreviewItem(topic, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val uiState = first as TypingMemorizeCardState
                val onSubmit = second as Function0<*>
                val composer = p1 as Composer
                // Kinds 27 and 28 both take the typing card state; 27 renders only the controls
                // with the submit callback, while 28 renders the full card content with the data
                // object.
                TypingMemorizeCardControlsKt.TypingMemorizeCardControls(uiState, onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val uiState = first as TypingMemorizeCardState
                val callbacks = second as TypingMemorizeCardData
                val composer = p1 as Composer
                TypingMemorizeCardKt.TypingMemorizeCardContent(uiState, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            else -> {
                val padding = first as PaddingValuesImpl
                val viewModel = second as UncompletedExerciseListViewModel
                val composer = p1 as Composer
                // Fallback for every kind not listed above. It renders the uncompleted exercise
                // list with the captured padding and view model, and a fixed flags value passed
                // through updateChangedFlags.
                UncompletedExerciseListScreenKt.UncompletedExerciseListContent(padding, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(65))
                return Unit
            }
        }
    }
}
