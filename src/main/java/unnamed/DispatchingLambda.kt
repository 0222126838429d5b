/*
 * Bundles thirty unrelated small actions into one zero-argument function object. A caller builds a
 * DispatchingLambda with three captured values and a case number, and each later invoke() runs
 * only the branch for that number. Each branch casts first, second and third to the types it
 * expects, so the values must be built in the order and types the chosen case reads, or invoke()
 * throws ClassCastException. Nothing is kept between calls except what the captured objects hold;
 * branches change Compose state holders, view models, layout nodes and callbacks they were given.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntRectKt
import androidx.compose.ui.unit.IntSize
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.navigation3.scene.Scene
import com.google.firebase.messaging.RemoteMessage
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.ui.chat.ChatContent
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindMatch
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityResendViewModel
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import com.dalrivan.speakly.feature.studyarea.ui.card.AudioState
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardState
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.readBooleanState
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt
import com.dalrivan.speakly.push.CommunityPushType
import com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

// A zero-argument function whose behaviour is chosen by [switch]; each case
// casts the three captured values to the types it needs.
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val switch: Byte,
) : Function0<Any?> {
    /**
     * Casts to generic types such as MutableState<String> or function types are not checked at
     * runtime past the raw interface, so a wrongly typed captured value in those cases fails only
     * where its contents are first used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (switch.toInt()) {
        // Calls a() on the awaiter, then decrements the queue's counter only if its phase field
        // still equals the phase captured in the IntRef; for example, with expectedPhase 2 and
        // bits 27..30 holding 3, compareAndSet writes the same value back and nothing changes.
        0 -> {
            val awaiter = first            as AwaiterQueue.Awaiter
            val queue   = second           as AwaiterQueue
            val phase   = third            as Ref.IntRef
            awaiter.a()
            val counter = queue.c
            val expectedPhase = phase.element
            // Decrement only while the phase bits (27..30) still match
            var current: Int
            // The loop repeats only when another thread changes the counter between get and
            // compareAndSet; a phase mismatch still ends after one successful write of the
            // unchanged value.
            do {
                current = counter.get()
            } while (!counter.compareAndSet(
                    current,
                    if (((current ushr 27) and 0xf) == expectedPhase) current - 1 else current
                )
            )
            Unit
        }
        // Passes the chosen reason and the typed text with leading and trailing whitespace
        // removed, so an input of only spaces arrives as an empty string.
        1 -> {
            val cb     = first        as (ReportReason, String) -> Unit
            val selected = second     as ReportReason
            val input    = third      as MutableState<String>
            cb(selected, input.value.trim())
        }
        2 -> {
            val responder = first as BringIntoViewResponderNode
            // A null rect from the helper skips the whole block, and invoke then returns null.
            val rect = BringIntoViewResponderNode.g2(responder, second as NodeCoordinator, third as RectProvider)
            rect?.let {
                val contentNode = responder.d
                // When the size check against -1 holds, the error helper runs with the message
                // about parents not being placed, before the offset is used.
                if (IntSize.b(contentNode.B, -1L)) {
                    InlineClassHelperKt.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bit of both packed halves negates the offset
                it.m(contentNode.k2(it, contentNode.h2(), 0L) xor (Long.MIN_VALUE or 0x80000000L))
            }
        }
        // Delegates to the pinner's helper with the captured list and string, and returns that
        // call's result unchanged.
        3 -> CertificatePinner.a(first as CertificatePinner, second as List<*>, third as String)
        4 -> {
            val state  = first  as ChatContent.Messages
            val listState = second  as LazyListState
            val msgs      = third  as List<*>
            // True only when more messages exist before, no load is running, and the index of the
            // first entry in listState's item list has reached the last three positions: for 20
            // messages the threshold is 17, so index 17 or more returns true. An empty item list
            // counts as index 0, which returns true only for three messages or fewer.
            state.hasMoreBefore && !state.isLoadingMore &&
                ((listState.j().i().firstOrNull() as LazyListItemInfo?)?.index ?: 0) >= msgs.size - 3
        }
        5 -> {
            val cb       = first    as (ChatMessage, Rect?) -> Unit
            val msg      = second   as ChatMessage
            val rect = third   as State<Rect?>
            // The rect read from the state may be null and is forwarded as is.
            cb(msg, rect.value)
        }
        6 -> {
            val onGranted = first                            as () -> Unit
            val launcher  = second                           as ManagedActivityResultLauncher<String, Boolean>
            val state     = third as State<Boolean>
            // When the flag is already true the grant callback runs directly; otherwise the
            // launcher is asked for RECORD_AUDIO and onGranted is not called by this branch.
            if (state.value) onGranted() else launcher.a("android.permission.RECORD_AUDIO", null)
            Unit
        }
        7 -> {
            val state    = first as Animatable<*, *>
            val onClose  = second as () -> Unit
            val onCancel = third as () -> Unit
            // An exact float comparison: a value of exactly 0 runs onCancel, and any other value,
            // even 0.0001, runs onClose.
            if ((state.d() as Number).toFloat() == 0f) onCancel() else onClose()
        }
        8 -> {
            val vm    = first        as CommunityResendViewModel
            val email = second       as String
            val channel = third as CommunityVerificationChannel
            // The channel is passed for both the third and fourth parameters, and the last
            // argument is always false.
            vm.resend(email, channel, channel, false)
            Unit
        }
        // Reads the captured state first, then sets the view model's deleteError to null, and
        // calls the callback only when the value read was non-null: 3 calls cb(3), null calls
        // nothing.
        9 -> {
            val vm     = first  as CommunityEditProfileViewModel
            val cb   = second  as (Int) -> Unit
            val error  = third as MutableState<Int?>
            val pending = error.value
            // Reading before this assignment keeps the value even when the captured state is the
            // same holder as deleteError.
            vm.deleteError.value = null
            pending?.let(cb)
            Unit
        }
        10 -> {
            val match    = first          as State<CommunityFindMatch?>
            val vm       = second         as CommunityFindViewModel
            val onAction = third as (CommunityFindMatch) -> Unit
            // The view model's match is cleared before onAction runs, and a null match does
            // neither.
            match.value?.let { m ->
                vm.mutableMatch.value = null
                onAction(m)
            }
            Unit
        }
        11 -> {
            val navigator = first as CommunityNavigator
            val isUnlocked = second as State<Boolean>
            val selectedTab      = third as MutableState<CommunityMainTab>
            // When unlocked the Invites tab is selected; otherwise the tab is left unchanged and
            // the paywall opens with CommunityInvites as its source.
            if (isUnlocked.value) {
                selectedTab.value = CommunityMainTab.Invites
            } else {
                navigator.navigateToPaywall(PaywallOpenedFrom.CommunityInvites)
            }
            Unit
        }
        12 -> {
            val vm    = first         as CommunityProfileSetupViewModel
            val cb   = second         as (Int) -> Unit
            val error  = third as MutableState<Int?>
            // Same shape as case 9: the value is read before pendingError is cleared, and the
            // callback runs only for a non-null value.
            val pending = error.value
            vm.pendingError.value = null
            pending?.let(cb)
            Unit
        }
        // Delegates to the helper with pinner, handshake and address, and returns its result.
        13 -> ConnectPlan.a(first as CertificatePinner, second as Handshake, third as Address)
        14 -> {
            val node    = first as ContentInViewNode
            val animationState = second as UpdatableAnimationState
            val scrollState    = third as BringIntoViewSpec
            // Pops requests from the end of the node's queue while each request's rect is null or
            // passes the check with 3 as the last argument, resuming each popped continuation with
            // Unit; the first request that fails the check stops the loop and stays queued, so
            // earlier requests behind it are not examined.
            val queue = node.x
            // Completes pending requests from the end while their rects are already visible
            while (queue.a.i != 0) {
                val requests = queue.a
                val request = requests.d[requests.i - 1] as ContentInViewNode.Request
                val rect = request.a.invoke() as Rect?
                if (rect != null && !ContentInViewNode.i2(node, rect, 0L, 0L, 3)) break
                val current = queue.a
                val removed = current.q(current.i - 1) as ContentInViewNode.Request
                removed.b.resumeWith(Result.success(Unit))
            }
            // The flag is cleared only if the node's own rect passes the same check; a null rect
            // leaves it set.
            if (node.y) {
                val rect = node.w.invoke() as Rect?
                if (rect != null && ContentInViewNode.i2(node, rect, 0L, 0L, 3)) {
                    node.y = false
                }
            }
            // Runs on every call, whether or not any request was removed, with a zero offset.
            animationState.e = node.g2(scrollState, 0L)
            Unit
        }
        // Passes the exception, the optional executor and the callback straight to the provider's
        // static helper, and returns whatever it returns.
        15 -> CredentialProviderPlayServicesImpl.`$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE`(
            first as Exception,
            second as Executor?,
            third as CredentialManagerCallback<*, *>,
        )
        16 -> {
            val tag = first as String
            val url = second as String
            val player      = third as ExoAudioPlayer
            // The three reads are separate calls on the player's internal instance, and the
            // message built from them is the result of invoke rather than being logged here.
            val position = player.getPlayerInternal().T0()
            val duration = player.getPlayerInternal().getDuration()
            val state = player.getPlayerInternal().k()
            "AudioPlayer stalled mid-track (>5s buffering after start): tag=$tag, " +
                "url=$url, positionMs=$position, durationMs=$duration, playbackState=$state"
        }
        17 -> {
            val state   = first     as PagerState
            val isSwiping = second    as MutableState<Boolean>
            val size   = third as State<Int>
            // Yields 0 while swiping, 1 for exactly one page, 0 for zero or negative counts,
            // otherwise (k + l) divided by (count - 1), clamped to 0..1: with 5 pages, k 2 and l
            // 0.5, the result is 2.5 / 4 = 0.625.
            if (isSwiping.readBooleanState())
                0f
            else if (size.value <= 1)
                if (size.value == 1) 1f else 0f
            else
                ((state.k() + state.l()) / (size.value - 1)).coerceIn(0f, 1f)
        }
        18 -> {
            val block = first        as (LookaheadCapablePlaceable.ResettableRulerScope, Ruler) -> Unit
            val node      = second   as Ref.ObjectRef<*>
            val ruler = third   as Ruler
            // The reference is read at invoke time, so it must hold a LookaheadCapablePlaceable by
            // then, not only when the lambda was built.
            val placeable = node.element as LookaheadCapablePlaceable
            // The map on the placeable is created on first use and stored back, and for each ruler
            // a scope is created only when e returns null and is then stored with o, so later
            // calls for the same ruler reuse one scope.
            var map = placeable.G
            if (map == null) {
                map = MutableScatterMap()
                placeable.G = map
            }
            var scope = map.e(ruler)
            if (scope == null) {
                scope = placeable.ResettableRulerScope()
                map.o(ruler, scope)
            }
            val rulerScope = scope as LookaheadCapablePlaceable.ResettableRulerScope
            // The d flag is reset to false on every call, before the block runs with that scope.
            rulerScope.d = false
            block(rulerScope, ruler)
            Unit
        }
        19 -> {
            val player = first   as AudioPlayer
            val callback = second as () -> Unit
            val selectedAnswer      = third   as MutableIntState
            // Playback resumes and the selected answer is set through g with -1 before the
            // callback runs.
            player.resume()
            selectedAnswer.g(-1)
            callback()
        }
        20 -> {
            val uiState   = first           as State<MultipleChoiceMemorizeCardState>
            val player = second          as AudioPlayer
            val callback         = third as (Boolean) -> Unit
            // A Revealed state of either kind is marked as clicked, then the player resumes, and
            // only then is true reported for the correct state and false for the incorrect one;
            // any other state just logs and resumes. uiState.value is read anew at every check.
            RowScopeInstance.logEvent("on click next")
            if (uiState.value is MultipleChoiceMemorizeCardState.CorrectRevealed)
                (uiState.value as MultipleChoiceMemorizeCardState.CorrectRevealed).hasNextClicked = true
            if (uiState.value is MultipleChoiceMemorizeCardState.IncorrectRevealed)
                (uiState.value as MultipleChoiceMemorizeCardState.IncorrectRevealed).hasNextClicked = true
            player.resume()
            when (uiState.value) {
                is MultipleChoiceMemorizeCardState.CorrectRevealed   -> callback(true)
                is MultipleChoiceMemorizeCardState.IncorrectRevealed -> callback(false)
                else                                                 -> Unit
            }
        }
        21 -> {
            val sendState   = first      as MyAiTutorViewModel.SendButtonState
            val input     = second     as MutableState<String>
            val callback  = third as (String) -> Unit
            // Sends only when the button is Enabled and the text has a non-whitespace character;
            // the callback receives the text before the field is cleared, and blank input such as
            // three spaces is left in place.
            if (sendState is MyAiTutorViewModel.SendButtonState.Enabled && input.value.isNotBlank()) {
                callback(input.value)
                input.value = ""
            }
            Unit
        }
        22 -> {
            val retained = first as ArrayList<*>
            val scene    = second as Scene<*>
            val callback = third as () -> Unit
            // Calls the callback once for each entry the retained list has beyond the list from
            // scene.q(): 5 retained against 3 gives two calls, and an equal or shorter list gives
            // a zero or negative count, so repeat does nothing.
            repeat(retained.size - scene.q().size) { callback() }
        }
        23 -> {
            val uiState   = first        as State<NewWordCardState>
            val player = second       as AudioPlayer
            val callback = third as () -> Unit
            // hasNextClicked is set only for the Revealed state; the player resumes and the
            // callback runs whatever the state.
            if (uiState.value is NewWordCardState.Revealed)
                (uiState.value as NewWordCardState.Revealed).hasNextClicked = true
            player.resume()
            callback()
        }
        24 -> {
            val player = first  as AudioPlayer
            val data   = second as NewWordCardData
            val uiState   = third         as MutableState<NewWordCardState>
            // The player gets the new URL before the state is replaced.
            player.setUrl(data.pronunciationUrl)
            // A new Revealed object replaces the previous state rather than editing it, with its
            // pronunciation state Undefined and every animation flag and hasNextClicked starting
            // false.
            uiState.value = NewWordCardState.Revealed().apply {
                pronunciationState = mutableStateOf(AudioState.Undefined)
                hasTapToContinueTextAnimated = false
                hasTranslationSectionAnimated = false
                hasNewPhraseAnimated = false
                hasTranslationButtonAnimated = false
                hasAudioButtonAnimated = false
                hasGrammarButtonAnimated = false
                hasFavouriteButtonAnimated = false
                hasNextButtonAnimated = false
                hasNextClicked = false
            }
            Unit
        }
        25 -> {
            val placeBlock            = first       as (ReusableGraphicsLayerScope) -> Unit
            val coordinator = second      as NodeCoordinator
            val positionChanged = third as Ref.BooleanRef
            // t0 is a single scope shared through NodeCoordinator, so its fields are read right
            // after placeBlock fills them.
            val scope = NodeCoordinator.t0
            placeBlock(scope)
            val sameLayerScope = coordinator.f0 == scope.I
            val layerScopeParamsChanged = coordinator.i0 != scope.J
            scope.S = scope.I.a(scope.L, scope.O, scope.N)
            // The BooleanRef reports back whether the bounds from S differ from the stored h0;
            // when S is null, h0 is compared with null.
            positionChanged.element = if (coordinator.h0 != scope.S?.a()) {
                true
            } else {
                false
            }

            // Stored values are refreshed when the scope, its parameters or the bounds differ;
            // when all match, nothing is written except j0.
            if (!sameLayerScope || layerScopeParamsChanged || positionChanged.element) {
                coordinator.f0 = scope.I
                coordinator.i0 = scope.J
                // A null S stores Rect.e in both h0 and g0 rather than null.
                coordinator.h0 = scope.S?.a() ?: Rect.e
                // Outline bounds rounded out to whole pixels
                coordinator.g0 = scope.S?.a()?.let { IntRectKt.b(it) }?.let {
                    Rect(it.a.toFloat(), it.b.toFloat(), it.c.toFloat(), it.d.toFloat())
                }
                    ?: Rect.e

                // e0 on O runs only when j0 was already true from an earlier call and either the
                // parameters changed or the newly stored i0 is true with a different scope; on the
                // first call j0 is still false, so it is skipped.
                if (coordinator.j0 &&
                    (layerScopeParamsChanged || (coordinator.i0 && !sameLayerScope))
                ) {
                    coordinator.O.e0()
                }
            }
            // Set after the check, so the first call never triggers e0.
            coordinator.j0 = true
            Unit
        }
        26 -> {
            val anchor        = first      as GapAnchor?
            val writer        = second     as SlotWriter
            val errorContext  = third as OperationErrorContext
            // With an anchor, the writer's a gets c(anchor) minus t before the stack is built; a
            // null anchor builds from the current position.
            if (anchor != null) {
                writer.a(writer.c(anchor) - writer.t)
            }
            val buildStack = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
            // Only the top built frame's c is used; an empty build gives null, and the context's
            // frames are then kept untouched.
            val topFrame = buildStack.firstOrNull() as ComposeStackTraceFrame?
            val lineNumber = topFrame?.c

            val extraFrames = errorContext.b(lineNumber).let { frames ->
                if (lineNumber == null || frames.isEmpty()) {
                    frames
                } else {
                    // The context's first frame takes the line number found in the current stack
                    val firstFrame = frames.first()
                    listOf(ComposeStackTraceFrame(firstFrame.a, firstFrame.b, lineNumber)) + frames.drop(
                        1
                    )
                }
            }
            ComposeStackTrace(buildStack + extraFrames, errorContext.c())
        }
        27 -> {
            val onOpenCustomPlan = first as () -> Unit
            val showLevelDialog  = second  as MutableState<Boolean>
            val vm         = third as SettingsMenuViewModel
            // The custom-plan callback runs first, then the dialog flag is cleared and the level
            // change is requested.
            onOpenCustomPlan()
            showLevelDialog.value = false
            vm.changeLevel()
            Unit
        }
        28 -> {
            val service = first as SpeaklyFirebaseMessagingService
            val type = second   as CommunityPushType
            val message = third as RemoteMessage
            // Forwards the service, push type and message to the service's static helper, and
            // returns its result.
            SpeaklyFirebaseMessagingService.forwardTypedRecordNotActive(service, type, message)
        }
        else -> {
            // Any switch value other than 0 to 28 lands here, so a wrong switch value fails with
            // ClassCastException unless the captured values happen to fit these types.
            val back      = first      as SavedStateNavBackStack
            val codeConfirmKey = second as CommunityKey.CodeConfirmScreenKey
            val channel = third as CommunityVerificationChannel
            SpeaklyNavigationKt.openCodeConfirmScreen(back, codeConfirmKey, channel)
        }
    }
}
