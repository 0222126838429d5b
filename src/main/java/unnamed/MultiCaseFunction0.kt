/*
 * Runs one of many unrelated zero-argument actions, chosen by the kind byte, on the two stored
 * values first and second, which each branch casts to the types it needs. Most branches cause a
 * side effect and return Unit, while a few return a value, such as a name-to-index map, a Boolean
 * from a reflection check, or whatever a delegated call returns. The casts happen only inside
 * invoke, so pairing a kind with the wrong argument types fails only when invoke runs, as a
 * ClassCastException. Any kind with no explicit case, including negative bytes, falls through to
 * the final branch.
 */
package unnamed

import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.material3.ripple.RippleNode
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.`LifecycleKt$eventFlow$1$invokeSuspend$$inlined$addObserver$1`
import androidx.window.area.SafeWindowAreaComponentProvider
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.views.chat_bot_views.AnswerSelectionView
import com.synevik.library.utils.views.input.HcInputView
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.billing.LaunchedOffer
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferCampaign
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardData
import com.dalrivan.speakly.feature.listeningexercise.LeTab
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.`StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1`
import com.dalrivan.speakly.feature.studyarea.ui.card.`StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1`
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecodingException
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonExceptionsKt
import kotlinx.serialization.json.internal.JsonNamesMapKt
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * Both values and kind are fixed at construction, so invoking the same instance again repeats its
 * branch with the same first and second.
 */
class MultiCaseFunction0(public val first: Any?, public val second: Any?, public val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                val inputView = this.first as HcInputView
                val botParams = this.second as MessageModel.BotParameters
                // Uses the platform View visibility values: M and R become GONE (8) and stop
                // taking space, K becomes INVISIBLE (4) and keeps its space, and N becomes VISIBLE
                // (0).
                inputView.M.visibility = 8
                inputView.R.visibility = 8
                inputView.K.visibility = 4
                inputView.N.visibility = 0
                // A null d is treated as no answers, so l below always receives a non-null list.
                val answersList = botParams.d ?: emptyList()
                // N is emptied before being filled, so repeated invokes never stack old answer
                // views. If x's ordinal is neither 9 nor 8, N stays visible but empty.
                inputView.N.removeAllViews()
                when (botParams.x.ordinal) {
                    9 -> inputView.l(AnswerSelectionView.Type.OPTION_SELECTION, answersList)
                    8 -> inputView.l(AnswerSelectionView.Type.BOOLEAN, answersList)
                }
                Unit
            }
            1 -> {
                (first as HitPathTracker).d(second as Modifier.Node)
                Unit
            }
            2 -> {
                val connection = this.first as Http2Connection
                val stream = this.second as Http2Stream
                // This branch returns whatever ReaderRunnable.f returns for this connection and
                // stream, not Unit.
                Http2Connection.ReaderRunnable.f(connection, stream)
            }
            3 -> {
                val connection = this.first as Http2Connection
                val nextStream = this.second as Ref.ObjectRef<Http2Stream>
                // The ObjectRef holder itself is passed, not its current element, and the branch
                // returns the result of ReaderRunnable.b.
                Http2Connection.ReaderRunnable.b(connection, nextStream)
            }
            4 -> {
                val descriptor = this.first as SerialDescriptor
                val json = this.second as Json

                // Maps each alternative name from a JsonNames annotation to the index of the
                // element that declares it; the elements' own names are not added here.
                val builder = LinkedHashMap<String, Int>()
                val config = json.a
                JsonNamesMapKt.b(descriptor, json)
                val elementCount = descriptor.elementsCount
                var i = 0
                while (i < elementCount) {
                    val elementAnnotations = descriptor.getElementAnnotations(i)
                    // Collects the JsonNames annotations on element i. An element adds names only
                    // when exactly one is found, so an element with zero or several is skipped.
                    val builder0 = ArrayList<Any?>()
                    for (element in elementAnnotations) {
                        if (element is JsonNames) {
                            builder0.add(element)
                        }
                    }
                    val it = if (builder0.size == 1) {
                        builder0[0] as JsonNames
                    } else {
                        null
                    }
                    if (it != null) {
                        for (name in it.names) {
                            // Enum descriptors are worded as "enum value" in the error, all other
                            // kinds as "property".
                            val entityName = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // Any name already in the map throws, whether it came from an earlier
                            // element or appeared earlier in the same annotation. Example: element
                            // 0 with names a and b, then element 1 with name b, stores a→0 and b→0
                            // and then fails on b, with a message naming elements 0 and 1.
                            if (builder.containsKey(name)) {
                                val message = ("The suggested name '" + name + "' for " + entityName) + " " + descriptor.f(i) + " is already one of the names for " + entityName + " " + descriptor.f(builder.getValue(name)) + " in " + descriptor
                                throw JsonDecodingException(JsonExceptionsKt.c(-1, message, null, null, null))
                            }
                            builder.put(name, i)
                        }
                    }
                    i++
                }
                // If no element declared names, an empty map is returned instead of the empty
                // builder. Otherwise entries follow element index order, and annotation order
                // within each element.
                if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
            5 -> {
                val onNewLanguageSelected = this.first as Function1<LanguagesAndSubscriptionsViewModel.ExploreLanguage, Unit>
                onNewLanguageSelected.invoke(second as LanguagesAndSubscriptionsViewModel.ExploreLanguage)
                Unit
            }
            6 -> {
                val layoutNode = this.first as LayoutNode
                // The configuration is held in an ObjectRef so the walk can replace it outright,
                // and the caller sees the replacement after invoke returns.
                val semanticsConfiguration = this.second as Ref.ObjectRef<SemanticsConfiguration>
                // Walk the semantics nodes of this layout node from tail to head
                if ((layoutNode.b0.f.`getAggregateChildKindSet$ui`() and 8) != 0) {
                    var node: Modifier.Node? = layoutNode.b0.e
                    while (node != null) {
                        if ((node.`getKindSet$ui`() and 8) != 0) {
                            // Created only when a delegating node has two or more matching
                            // delegates, so a chain with at most one match per node allocates no
                            // vector.
                            var mutableVector: MutableVector<Modifier.Node>? = null
                            var child: Modifier.Node? = node
                            while (child != null) {
                                if (child is SemanticsModifierNode) {
                                    val semanticsNode = child
                                    // A clearing node swaps in a fresh configuration before
                                    // applying its own properties. Whatever earlier-visited nodes
                                    // applied to the ref is dropped, and this node's properties,
                                    // with v set, land in the new one.
                                    if (semanticsNode.shouldClearDescendantSemantics) {
                                        val semantics = SemanticsConfiguration()
                                        semanticsConfiguration.element = semantics
                                        semantics.v = true
                                    }
                                    // Sets i on the current configuration, which is the fresh one
                                    // if this same node just cleared.
                                    if (semanticsNode.shouldMergeDescendantSemantics) {
                                        semanticsConfiguration.element.i = true
                                    }
                                    with(semanticsNode) {
                                        (semanticsConfiguration.element as SemanticsPropertyReceiver).applySemantics()
                                    }
                                } else if ((child.`getKindSet$ui`() and 8) != 0 && child is DelegatingNode) {
                                    // Counts this node's matching delegates. Example with
                                    // delegates A (matches), B (no match) and C (matches): at A
                                    // the count is 1 and A becomes child; at C the vector is
                                    // created, A is moved into it, child is cleared and C is
                                    // added, so count ends at 2.
                                    var delegate: Modifier.Node? = child.e
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.`getKindSet$ui`() and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                child = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableVector<Modifier.Node>(0, arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (child != null) {
                                                    mutableVector.f(child)
                                                    child = null
                                                }
                                                mutableVector.f(delegate)
                                            }
                                        }
                                        delegate = delegate.`getChild$ui`()
                                    }
                                    // With exactly one match, the loop restarts on that delegate
                                    // directly and bypasses the vector. With zero or several
                                    // matches, the next child comes from DelegatableNodeKt.c on
                                    // the vector, which may still be null.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                child = DelegatableNodeKt.c(mutableVector)
                            }
                        }
                        node = node.`getParent$ui`()
                    }
                }
                Unit
            }
            7 -> {
                (first as AudioPlayer)
                    .setUrl((second as LevelTestMultipleChoiceCardData).url)
                Unit
            }
            8 -> {
                val viewModel = this.first as LevelTestViewModel
                val mutableShowingCloseDialog = second as MutableState<Boolean>
                // The dialog flag is cleared before navigating back; kind 15 does the same for
                // MicroFixChatViewModel.
                mutableShowingCloseDialog.value = false
                viewModel.navigator.navigateBack()
                Unit
            }
            9 -> {
                (first as Lifecycle).c(second as `LifecycleKt$eventFlow$1$invokeSuspend$$inlined$addObserver$1`)
                Unit
            }
            10 -> {
                val function1 = this.first as Function1<LeTab, Unit>
                function1.invoke(second as LeTab)
                Unit
            }
            11 -> {
                val nextTrack = this.first as Function0<Unit>
                val mainVm = second as ListeningExerciseViewModel
                // The caller's callback runs before the view model is told. Kinds 12 and 13 keep
                // the same callback-first order.
                nextTrack.invoke()
                mainVm.onNextClicked()
                Unit
            }
            12 -> {
                val onSuccess = this.first as Function0<Unit>
                val mainVm = second as ListeningViewModel
                onSuccess.invoke()
                mainVm.onSuccessShown()
                Unit
            }
            13 -> {
                val nextTrack = this.first as Function0<Unit>
                val feature = second as LiveSituationViewModel
                nextTrack.invoke()
                feature.onNextClicked()
                Unit
            }
            14 -> {
                val player = this.first as AudioPlayer
                val feature = second as LiveSituationViewModel
                // Audio is paused and the session timer is cancelled before navigating to Explore.
                player.pause()
                feature.sessionTimer.cancel()
                feature.navigator.navigateToExplore()
                Unit
            }
            15 -> {
                val viewModel = this.first as MicroFixChatViewModel
                val mutableShowingCloseDialog = this.second as MutableState<Boolean>
                mutableShowingCloseDialog.value = false
                viewModel.navigator.navigateBack()
                Unit
            }
            16 -> {
                val me_isFavoriteState = this.first as MutableState<Boolean>
                val editCardTarget = second as `StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1`

                // Acts on the current favourite state without changing it: true asks the listener
                // to remove the favourite, false asks it to add one. Kind 19 does the same for the
                // other listener type.
                if (me_isFavoriteState.value) {
                    editCardTarget.listener.onRemoveFavourite()
                } else {
                    editCardTarget.listener.onAddFavourite()
                }
                Unit
            }
            17 -> {
                val player = this.first as AudioPlayer
                player.setTag((second as MultipleChoiceMemorizeCardData).tag)
                Unit
            }
            18 -> {
                (first as AudioPlayer).setTag((second as NewWordCardData).tag)
                Unit
            }
            19 -> {
                val x = this.first as MutableState<Boolean>
                val builder = second as `StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1`

                if (x.value) {
                    builder.listener.onRemoveFavourite()
                } else {
                    builder.listener.onAddFavourite()
                }
                Unit
            }
            20 -> {
                val onTimeoutCancellingLambda = this.first as NextFrameEndCallbackQueue

                val onTimeout = second as FrameEndCallback
                // The callback runs only when a.get() reads zero at this moment; otherwise this
                // call does nothing with it.
                if (onTimeoutCancellingLambda.a.get() == 0) onTimeout.invoke()
                Unit
            }
            21 -> {
                val serialName = this.first as String
                val serializer = this.second as ObjectSerializer<*>
                // Returns the result of SerialDescriptorsKt.e for this serial name with OBJECT
                // kind, no type-parameter descriptors, and a kind-23 MultiCaseFunction1 holding
                // the serializer.
                SerialDescriptorsKt.e(serialName, StructureKind.OBJECT, emptyArray<SerialDescriptor>(), MultiCaseFunction1(serializer, 23.toByte()))
            }
            22 -> {
                val context = this.first as Context
                val preferenceDataStoreSingletonDelegate =
                    second as PreferenceDataStoreSingletonDelegate<*>
                // Returns the result of PreferenceDataStoreSingletonDelegate.a for this context
                // and delegate.
                PreferenceDataStoreSingletonDelegate.a(context, preferenceDataStoreSingletonDelegate)
            }
            23 -> {
                val offerCampaign = this.first as OfferCampaign?
                val selectedOffer = this.second as LaunchedOffer
                // With a null campaign nothing is tracked, but the offer must still cast to
                // LaunchedOffer.
                if (offerCampaign != null) {
                    offerCampaign.trackPlanSelected(selectedOffer)
                }
                Unit
            }
            24 -> {
                val compositionsWithLateChanges = this.first as MutableScatterSet<Any?>
                val it = second as ControlledComposition
                // Calls q on the composition once for each element of the set, in the set's
                // iteration order. An empty set makes no calls.
                compositionsWithLateChanges.forEach { value ->
                    it.q(value)
                }
                Unit
            }
            25 -> {
                val returnType = this.first as Class<*>
                val otherMethod = this.second as Method
                // getMethod searches public methods, inherited ones included, and throws
                // NoSuchMethodException when the class has none with this name and these parameter
                // types. A missing method therefore ends in an exception, not false.
                val _method = returnType.getMethod(
                    otherMethod.name,
                    *otherMethod.parameterTypes
                )
                // The return types must be the very same Class; a covariant subtype does not
                // count. Example: otherMethod returning String against a found method returning
                // Object gives false.
                java.lang.reflect.Modifier.isPublic(_method.modifiers) && _method.returnType == otherMethod.returnType
            }
            26 -> {
                val regex = this.first as Regex
                val input = this.second as String
                regex.a(input)
            }
            27 -> {
                (first as Ref.ObjectRef<Any?>).element = (this.second as RippleNode).e.invoke()
                Unit
            }
            28 -> {
                val compatUtilsReflectionMethod =
                    this.second as SafeWindowAreaComponentProvider
                // The !! throws if first is null. getWindowAreaComponent is looked up on first's
                // runtime class, and getMethod throws NoSuchMethodException if no public method
                // has that name.
                val method = first!!.javaClass.getMethod("getWindowAreaComponent")
                // The expected type is resolved by name through a.loadClass. Class equality also
                // depends on the loader, so a same-named class from another loader compares
                // unequal.
                java.lang.reflect.Modifier.isPublic(method.modifiers) &&
                    method.returnType == compatUtilsReflectionMethod.a.loadClass("androidx.window.extensions.area.WindowAreaComponent")
            }
            else -> {
                (first as Ref.ObjectRef<Any?>).element = CompositionLocalConsumerModifierNodeKt
                    .a(this.second as SelectableTextAnnotatedStringNode, PinnableContainerKt.a)
                Unit
            }
        }
    }

}
