/*
 * Implements one one-argument function whose work is picked by the kind byte fixed at
 * construction. Each branch casts the captured target and the incoming value to the types it
 * needs, so a mismatch throws ClassCastException, and then does one job: deciding a hover-node
 * traversal, building an indicator-line clip path, registering a Koin context, applying a drag
 * delta to a lazy list or staggered grid, turning voice recognition events into screen state, or
 * filling a serial descriptor, among others. Bytes 0 to 28 have their own branches, and any other
 * byte reaches the polymorphic descriptor branch. Only the drag branches return through the shared
 * f at the end.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.MotionEvent

import androidx.collection.MutableObjectList
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.`LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.IconKt
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.ShapesKt
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.OutlineKt
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerKt
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.datastore.core.MultiProcessDataStoreFactory
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState

import coil3.Image
import coil3.request.ImageRequest

import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel
import com.dalrivan.speakly.feature.livesituation.LsScreenState
import com.dalrivan.speakly.feature.livesituation.PracticeState
import com.dalrivan.speakly.feature.livesituation.Step
import com.dalrivan.speakly.feature.livesituation.VoiceRecognitionEvent
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel
import com.dalrivan.speakly.feature.myresults.model.PointsTab
import com.dalrivan.speakly.feature.onboarding.landing.`LandingScreenKt$LandingScreen$lambda$2$0$$inlined$onStopOrDispose$1`
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel

import java.io.File

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.math.roundToInt
import kotlin.text.`MatcherMatchResult$groups$1`

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.DefinitionBindingKt

/**
 * Holds several unrelated one-argument lambda bodies; [kind] selects which one runs on [target].
 */
class LayerDrawLambda(
    val target: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * f is reset to 0 on every call, so each drag call reports only what that call consumed.
     */
    override fun invoke(value: Any?): Any? {
        // Scroll amount consumed by the drag cases (10 and 13).
        var f = 0f
        when (kind) {
            0.toByte() -> {
                // Used as a descendant-visiting callback. The first node whose i is true sets the
                // shared BooleanRef to false and ends the walk. If no such node is met, the ref
                // keeps whatever value the caller gave it.
                val ref = target as Ref.BooleanRef
                val node = value as HoverIconModifierNode

                return if (node.i) {
                    ref.element = false
                    TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            1.toByte() -> {
                val layerEffect = target as GraphicsLayer
                val receiver = value as ContentDrawScope
                val modifier = IconKt.a

                GraphicsLayerKt.a(receiver, layerEffect)
                return Unit
            }
            2.toByte() -> {
                val img = target as Image
                val imageRequest = value as ImageRequest

                return img
            }
            3.toByte() -> {
                val node = target as IndicatorLineNode
                val cacheScope = value as CacheDrawScope

                // Gap height in pixels is the value cast to Dp times the scope's density. For
                // example, 2 dp at density 3 gives 6 px.
                val trackGapSizePx =
                    (node.G.d() as Dp).d * cacheScope.getDensity()

                val stencilPath: AndroidPath = AndroidPath_androidKt.a()
                // When F is null, a shape taken from the current MaterialTheme values stands in.
                // Whichever shape is chosen is turned into an outline and added to stencilPath.
                val shape: Shape? = node.F
                OutlineKt.a(
                    stencilPath,
                    (shape ?: ShapesKt.a(
                        (CompositionLocalConsumerModifierNodeKt.a(node, MaterialThemeKt.a) as MaterialTheme.Values).c,
                        5
                    )).a(
                        cacheScope.d.f(),
                        cacheScope.d.getLayoutDirection(),
                        cacheScope
                    )
                )

                val indicatorLineRect: AndroidPath = AndroidPath_androidKt.a()
                // The long from cacheScope.d.f() carries two floats: the upper 32 bits become the
                // right edge and the lower 32 bits the bottom. The strip therefore spans the full
                // width and the bottom trackGapSizePx rows. For 200 and 56 with a 6 px gap, it
                // runs from (0, 50) to (200, 56).
                Path.g(
                    indicatorLineRect,
                    Rect(
                        0f,
                        Float.fromBits((cacheScope.d.f() and 0xffffffffL).toInt()) -
                                trackGapSizePx,
                        Float.fromBits((cacheScope.d.f() shr 32).toInt()),
                        Float.fromBits((cacheScope.d.f() and 0xffffffffL).toInt())
                    )
                )

                val diff: AndroidPath = AndroidPath_androidKt.a()
                // diff is filled from the strip and the outline with operation code 1, and it is
                // the path handed to the draw block built below, together with the node.
                diff.k(
                    indicatorLineRect,
                    stencilPath,
                    1
                )

                // Building the paths inside the CacheDrawScope keeps this path work out of each
                // frame's drawing.
                return cacheScope.a(
                    ConfigurationEffectBlock(
                        diff,
                        node,
                        9
                    )
                )
            }
            4.toByte() -> {
                val context = target as Context
                val module = value as Module

                // An Application is also a Context, so it is tested first. It is registered as a
                // singleton of type Application and then bound to Context too, so one instance
                // resolves under either type. Any other Context gets a singleton declared only as
                // Context.
                if (context is Application) {
                    val factory = MiscHelpers2.singleDefinition(
                        BeanDefinition(
                            ScopeRegistry.e,
                            Reflection.a(Application::class.java),
                            null,
                            ScopeValueProvider(context, 0),
                            Kind.Singleton,
                            emptyList()
                        ),
                        module
                    )
                    DefinitionBindingKt.a(
                        KoinDefinition(module, factory),
                        Reflection.a(Context::class.java)
                    )
                } else {
                    // ScopeValueProvider receives 1 here and 0 in the Application branch.
                    // Otherwise the two definitions differ only in their declared type.
                    val factory = MiscHelpers2.singleDefinition(
                        BeanDefinition(
                            ScopeRegistry.e,
                            Reflection.a(Context::class.java),
                            null,
                            ScopeValueProvider(context, 1),
                            Kind.Singleton,
                            emptyList()
                        ),
                        module
                    )
                    KoinDefinition(module, factory)
                }

                return Unit
            }
            5.toByte() -> {
                val viewModel = target as LandingViewModel
                val scope = value as LifecycleStartStopEffectScope

                // Each time the start-stop effect starts, the start time is set to now and the
                // stopped flag is cleared. The object returned, built from the scope and the view
                // model, is the effect's stop-or-dispose result.
                viewModel.startTimeMillis = System.currentTimeMillis()
                viewModel.isStopped = false

                return `LandingScreenKt$LandingScreen$lambda$2$0$$inlined$onStopOrDispose$1`(
                    scope,
                    viewModel
                )
            }
            6.toByte() -> {
                val model = target as LanguagesAndSubscriptionsViewModel
                val level = value as StudyLevel

                model.selectedStudyLevel = level

                return Unit
            }
            7.toByte() -> {
                // Kinds 7, 9 and 16 forward an Int index to a call on the target and return its
                // result unchanged.
                return (target as LazyGridSpanLayoutProvider).c(value as Int)
            }
            8.toByte() -> {
                value as Int
                // Only checks that value is an Int, throwing otherwise, and returns the captured
                // target for any index.
                return target
            }
            9.toByte() -> {
                return LazyListMeasuredItemProvider.d(
                    target as `LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`,
                    value as Int
                )
            }
            10.toByte() -> {
                val receiver = target as LazyListState
                val pos = receiver.r
                val offset = receiver.a
                val scrollingLayoutInfo = receiver.k
                val dy = value as Float
                val saver = LazyListState.y
                var de = -dy

                // When d() is false for a negative de, or b() is false for a positive one, the
                // branch returns -0f at once, consuming nothing and leaving h as it is. A de of
                // exactly 0 passes this check.
                if ((de < 0f && !receiver.d()) || (de > 0f && !receiver.b())) {
                    return -f
                }

                // On entry h should be within half a pixel, because every pass that gets past the
                // check above clears any larger remainder before leaving. A larger value is passed
                // as a message to InlineClassHelperKt.c.
                if (!(Math.abs(receiver.h) <= 0.5f)) {
                    InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                }
                receiver.d = true
                // Deltas pile up in h, so small moves carry over to later calls. Two drags of 0.3
                // add up to 0.6, and only the second one leads to a measure attempt. The first is
                // still reported as consumed.
                receiver.h += de
                if (Math.abs(receiver.h) > 0.5f) {
                    var successfulMeasure: Boolean
                    val before = receiver.h
                    // Math.round gives the whole-pixel amount to try: 3.7 becomes 4, and -2.5
                    // becomes -2, because halves round up.
                    val preScrollDelta = Math.round(before)
                    // The delta is first tried on the current result via q. If c holds a result,
                    // it must also accept the same delta. A null from either marks the attempt as
                    // failed, so c is replaced only when the current result will also be applied.
                    val potentialMeasureResult = (receiver.f.value as LazyListMeasureResult).q(
                        preScrollDelta,
                        !receiver.b
                    )
                    if (potentialMeasureResult != null) {
                        successfulMeasure = true
                        val nextResult = receiver.c
                        if (nextResult != null) {
                            val tempMeasureResult = nextResult.q(preScrollDelta, true)
                            if (tempMeasureResult != null) {
                                receiver.c = tempMeasureResult
                            } else {
                                successfulMeasure = false
                            }
                        }
                    } else {
                        successfulMeasure = false
                    }
                    if (successfulMeasure) {
                        receiver.g(
                            potentialMeasureResult!!,
                            receiver.b,
                            true
                        )
                        ObservableScopeInvalidator.b(receiver.w)
                        // consumedDelta is read after the calls above, so it counts whatever they
                        // removed from h, which is zero if nothing. It is reported through
                        // offset.a only while k is true.
                        val consumedDelta = before - receiver.h
                        if (scrollingLayoutInfo) {
                            offset.a(pos, consumedDelta, potentialMeasureResult)
                        }
                    } else {
                        receiver.l?.g()
                        val consumedDelta = before - receiver.h
                        val layoutInfo: LazyListLayoutInfo = receiver.j()
                        if (scrollingLayoutInfo) {
                            offset.a(pos, consumedDelta, layoutInfo)
                        }
                    }
                }
                // If h is back within half a pixel, the whole de counts as consumed. Otherwise the
                // remainder is taken off de and h is reset. For example, a de of 10 with 2 left
                // gives f of 8, so an incoming delta of -10 returns -8.
                if (Math.abs(receiver.h) <= 0.5f) {
                    f = de
                } else {
                    de -= receiver.h
                    receiver.h = 0f
                    f = de
                }
            }
            11.toByte() -> {
                val strategy = target as LazyListPrefetchStrategy
                val list = value as List<*>
                // Rebuilds a LazyListState from a saved list, with element 0 as the first visible
                // item index and element 1 as its scroll offset. Both are read as Number, so Int
                // or Long entries work. A list with fewer than two elements throws
                // IndexOutOfBoundsException.
                return LazyListState(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt(),
                    strategy
                )
            }
            12.toByte() -> {
                // A null registry yields true for every value; otherwise the registry's a(value)
                // decides.
                return (target as SaveableStateRegistry?)?.a(value) ?: true
            }
            13.toByte() -> {
                val receiver = target as LazyStaggeredGridState
                val dy = value as Float
                var de = -dy
                // Follows the same drag procedure as kind 10 but on a staggered grid. Here o is
                // the pending amount and b is the result checked alongside the current one, and no
                // flag is set before accumulating.
                val measureResultState = receiver.d

                if ((de < 0f && !receiver.d()) || (de > 0f && !receiver.b())) {
                    return -f
                }
                if (!(Math.abs(receiver.o) <= 0.5f)) {
                    InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                }
                receiver.o += de
                if (Math.abs(receiver.o) > 0.5f) {
                    var successfulMeasurement: Boolean

                    val pos = receiver.o
                    // roundToInt rounds ties toward positive infinity, as Math.round does, so an o
                    // of 0.6 tries 1 and -1.5 tries -1.
                    val currentPosition = pos.roundToInt()
                    val potentialMeasureResult =
                        (measureResultState.value as LazyStaggeredGridMeasureResult).j(currentPosition, !receiver.a)

                    if (potentialMeasureResult != null) {
                        successfulMeasurement = true
                        val currentNext = receiver.b
                        if (currentNext != null) {
                            val nextResult = currentNext.j(currentPosition, true)
                            if (nextResult != null) {
                                receiver.b = nextResult
                            } else {
                                successfulMeasurement = false
                            }
                        }
                    } else {
                        successfulMeasurement = false
                    }

                    // Both paths pass pos - o, the amount the calls removed from o, to i. They
                    // also pass the result now in effect: the new one on success, or the unchanged
                    // current value on failure.
                    if (successfulMeasurement) {
                        receiver.f(potentialMeasureResult!!, receiver.a, true)
                        ObservableScopeInvalidator.b(receiver.u)
                        receiver.i(pos - receiver.o, potentialMeasureResult)
                    } else {
                        receiver.h?.g()
                        receiver.i(pos - receiver.o, measureResultState.value as LazyStaggeredGridMeasureResult)
                    }
                }
                // Any remainder above half a pixel is cleared, so o stays small between calls. f
                // then holds the consumed part, which is returned negated at the end.
                if (!(Math.abs(receiver.o) <= 0.5f)) {
                    de -= receiver.o
                    receiver.o = 0f
                }
                f = de
            }
            14.toByte() -> {
                val viewModel = target as LiveSituationViewModel
                val event = value as VoiceRecognitionEvent

                val stateFlow = viewModel.screenState
                // Without a current live situation, every event is ignored and Unit is returned,
                // so no screen state is built around a null situation.
                val liveSituationFull = viewModel.currentLiveSituation() ?: return Unit

                // Each handled event writes a new Practice state for the current step.
                // OnRecordingFinished and OnRecognizingError leave the state as it is.
                return when (event) {
                    is VoiceRecognitionEvent.OnRecordingStarted -> {
                        stateFlow.value =
                            LsScreenState.Practice(
                                liveSituationFull = liveSituationFull,
                                practiceState = PracticeState.Recording(
                                    step = viewModel.currentStep,
                                    warning = null
                                )
                            )
                    }

                    is VoiceRecognitionEvent.OnRecorderWarning -> {
                        // The warning is always NO_SOUND; nothing from the event itself is read.
                        stateFlow.value =
                            LsScreenState.Practice(
                                liveSituationFull = liveSituationFull,
                                practiceState = PracticeState.Recording(
                                    step = viewModel.currentStep,
                                    warning = VoiceRecorder.Warning.NO_SOUND,
                                )
                            )
                    }

                    is VoiceRecognitionEvent.OnRecorderVoiceStarted -> {
                        // Yields the same state as OnRecordingStarted, so a NO_SOUND warning shown
                        // earlier is cleared when this event arrives.
                        stateFlow.value =
                            LsScreenState.Practice(
                                liveSituationFull = liveSituationFull,
                                practiceState = PracticeState.Recording(
                                    step = viewModel.currentStep,
                                    warning = null
                                ),
                            )
                    }

                    is VoiceRecognitionEvent.OnRecordingFinished -> Unit
                    is VoiceRecognitionEvent.OnRecognizingStarted -> {
                        stateFlow.value =
                            LsScreenState.Practice(
                                liveSituationFull = liveSituationFull,
                                practiceState = PracticeState.Analyzing(
                                    step = viewModel.currentStep
                                ),
                            )
                    }

                    is VoiceRecognitionEvent.OnRecognizingError -> Unit
                    is VoiceRecognitionEvent.OnMatchResult -> {
                        // maxResultWords is stored before the check, so it is kept even when the
                        // screen is not in TryAgain. Only a TryAgain state is rebuilt, keeping its
                        // words and match words and taking the new maximum.
                        viewModel.maxResultWords = event.maxResultWords

                        (stateFlow.value as? LsScreenState.Practice)?.practiceState.let { state ->
                            if (state is PracticeState.TryAgain) {
                                stateFlow.value =
                                    LsScreenState.Practice(
                                        liveSituationFull = liveSituationFull,
                                        practiceState = PracticeState.TryAgain(
                                            step = viewModel.currentStep,
                                            words = state.words,
                                            matchResultWords = state.matchResultWords,
                                            maxResultWords = viewModel.maxResultWords
                                        ),
                                    )
                            }
                        }
                    }

                    is VoiceRecognitionEvent.GoToAnotherAttempt -> {
                        // Starts a TryAgain state from the event's words and match words, using
                        // the most recently stored maximum.
                        stateFlow.value =
                            LsScreenState.Practice(
                                liveSituationFull = liveSituationFull,
                                practiceState = PracticeState.TryAgain(
                                    step = viewModel.currentStep,
                                    words = event.words,
                                    matchResultWords = event.matchResultWords,
                                    maxResultWords = viewModel.maxResultWords
                                )
                            )
                    }

                    is VoiceRecognitionEvent.GoToEnd -> {
                        val step = viewModel.currentStep
                        stateFlow.value =
                            LsScreenState.Practice(
                                liveSituationFull = liveSituationFull,
                                practiceState = PracticeState.EndOfStep(
                                    step = step,
                                    words = if (step == Step.FIRST)
                                        liveSituationFull.answerSentenceWords1 else
                                        liveSituationFull.answerSentenceWords2,
                                    play = false,
                                    maxResultWords = viewModel.maxResultWords
                                )
                            )
                    }
                }
            }
            15.toByte() -> {
                val transformingDrawScope = target as LayoutNodeDrawScope
                val drawScope = value as DrawScope

                transformingDrawScope.a2()

                return Unit
            }
            16.toByte() -> {
                return (target as `MatcherMatchResult$groups$1`).g(value as Int)
            }
            17.toByte() -> {
                val deleted = target as MessagesSocketDeleted
                val model = value as MessageModel
                // Compares model.d with deleted.b() using ==, so equal values held in separate
                // objects still match.
                return model.d == deleted.b()
            }
            18.toByte() -> {
                return MultiProcessDataStoreFactory.a(
                    target as CoroutineScope,
                    value as File
                )
            }
            19.toByte() -> {
                (target as MyResultsViewModel).selectedPointsTab.value = (value as PointsTab)
                return Unit
            }
            20.toByte() -> {
                // Matches an image part to a file part when the image's d equals y of the file's
                // d, compared with ==.
                return (target as MessagePart.Image).d == (value as MessagePart.File).d.y
            }
            21.toByte() -> {
                val state = target as NavigationEventState
                val state2 = value as NavigationEventTransitionState

                // Overwrites the value held by state.a with the new transition state on every
                // call.
                state.a.value = state2

                return Unit
            }
            22.toByte() -> {
                val removeBy = target as MutableObjectList<Modifier.Element>

                // h receives the element, which may be null, and true is returned whatever h does.
                removeBy.h(value as Modifier.Element?)
                return true
            }
            23.toByte() -> {
                val builder = value as ClassSerialDescriptorBuilder

                // Only b is copied from the object serializer; this branch adds no elements to the
                // builder.
                builder.b = (target as ObjectSerializer).b

                return Unit
            }
            24.toByte() -> {
                (target as OnVisibilityChangedNode)
                    .g2(value as RelativeLayoutBounds?)
                return Unit
            }
            25.toByte() -> {
                val values = target as PaddingValues
                val inspectorInfo = value as InspectorInfo

                // Gives the inspector the name padding and one property, paddingValues, holding
                // the whole PaddingValues object.
                inspectorInfo.a = "padding"
                inspectorInfo.c.b("paddingValues", values)

                return Unit
            }
            26.toByte() -> {
                val density = target as Density
                val setting = value as FontVariation.Setting
                // Builds the axis name in single quotes, a space, then a(density) as text. For an
                // axis named wght, the result starts with wght in single quotes followed by a
                // space.
                return "'" + setting.axisName + "' " + setting.a(density)
            }
            27.toByte() -> {
                val serialDescriptor = target as SerialDescriptor
                val intValue = value as Int

                // The label for index intValue is f(intValue), then a colon and a space, then i()
                // of h(intValue).
                return serialDescriptor.f(intValue) + ": " +
                        serialDescriptor.h(intValue).i()
            }
            28.toByte() -> {
                (target as PointerInteropFilter).a()
                    .invoke(value as MotionEvent?)
                return Unit
            }
            else -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = (value as ClassSerialDescriptorBuilder)

                // Element order matters: type is added first and value second, so they get indices
                // 0 and 1 in the built descriptor.
                BuiltinSerializersKt.b(String.Companion)
                val stringDescriptor: PrimitiveSerialDescriptor = StringSerializer.b
                builder.a(
                    "type",
                    stringDescriptor,
                    emptyList(),
                    false
                )
                // The value element is a contextual descriptor whose name wraps serializer.a.i()
                // in kotlinx.serialization.Polymorphic<...>, with no nested descriptors.
                builder.a(
                    "value",
                    SerialDescriptorsKt.f(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.i() + ">",
                        SerialKind.CONTEXTUAL.a,
                        emptyArray()
                    ), emptyList(),
                    false
                )

                // b is copied from the serializer only after both elements are added.
                builder.b = serializer.b

                return Unit
            }
        }
        // Reached only from kinds 10 and 13. Negating f gives the consumed amount the same sign as
        // the incoming delta.
        return -f
    }
}
