/*
 * Runs one of many unrelated actions chosen by selector, using the two stored values first and
 * second, which each branch casts to the types it needs. A selector paired with values of other
 * types fails with ClassCastException only when invoked. Most branches update Compose state, post
 * tracking events, call view-model or navigator methods or forward a value to a callback, and
 * return Unit. Others return a result: a list of pairs, a ComposeStackTrace, an IntOffset, a
 * serial descriptor, a message string or a delegate call's value. Any selector outside 0 to 28
 * reaches the last branch, which configures an HcInputView.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.Window

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composer.gapbuffer.SlotTableKt
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntOffsetKt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.DataStoreSingletonDelegate

import coil3.fetch.Fetcher

import com.synevik.library.utils.extensions.TimeKt
import com.synevik.library.utils.views.input.HcInputView
import com.synevik.library.utils.views.toolbar.chat.HCAgentsView
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdea
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingCategory
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingStep
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainViewModel
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeViewModel
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunitySuccessViewModel
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersViewModel
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.AutoMoveOption
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel

import kotlin.collections.emptyList
import kotlin.collections.emptySet

import kotlinx.coroutines.flow.update
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref

class DispatchingFunction0 : () -> Any? {
    /**
     * The meaning and type of first and second depend on the selector; nothing checks them until
     * the matching branch casts them.
     */
    val first: Any?
    val second: Any?
    val selector: Byte

    constructor(first: Any?, second: Any?, selector: Byte) {
        this.first = first
        this.second = second
        this.selector = selector
    }

    /**
     * Fixes selector 14, so the pair is always treated as a Boolean dialog state and a
     * DeleteAccountViewModel; note that the state is the first parameter but is stored in second.
     */
    constructor(second: MutableState<*>, first: DeleteAccountViewModel) {
        this.selector = 14
        this.second = second
        this.first = first
    }

    override fun invoke(): Any? {
        return when (selector.toInt()) {
            // The flag is set to true before navigateToPaywall runs, so it already holds true
            // during that navigation call.
            0 -> {
                val navigator = first as CommunityNavigator
                (second as MutableState<Boolean>).value = true
                navigator.navigateToPaywall(PaywallOpenedFrom.CommunityInvites)
                Unit
            }
            // Resets the invites view model first, then switches the selected tab to Find.
            1 -> {
                val viewModel = (first as CommunityInvitesViewModel)
                val selectedTab = second as MutableState<CommunityMainTab>
                viewModel.reset()
                selectedTab.value = CommunityMainTab.Find
                Unit
            }
            // Forces a reload of invites even if data is already loaded, then asks the main view
            // model to refresh its invites count.
            2 -> {
                val viewModel = (first as CommunityInvitesViewModel)
                val mainViewModel = second as CommunityMainViewModel
                viewModel.load(force = true)
                mainViewModel.refreshInvitesCount()
                Unit
            }
            // apply returns the view model after posting WelcomeDismissed, and let ignores it, so
            // the state is set to false only after the event is posted.
            3 -> {
                ((first as CommunityOnboardingWelcomeViewModel).apply {
                    screenViewTracker.postEvent(
                        ScreenView.CommunityOnboarding,
                        ScreenAction.WelcomeDismissed
                    )
                }).let { (second as MutableState<Boolean>).value = false }
                Unit
            }
            // The WelcomeContinued event is posted before the navigation callback runs.
            4 -> {
                val viewModel = (first as CommunityOnboardingWelcomeViewModel)
                val navigation = second as () -> Unit
                viewModel.screenViewTracker.postEvent(
                    ScreenView.CommunityOnboarding,
                    ScreenAction.WelcomeContinued
                )
                navigation()
                Unit
            }
            // A CANCEL event for GENDER is tracked only while practiceWithChosen is false; the
            // callback in second runs in both cases.
            5 -> {
                val viewModel = (first as CommunityFiltersViewModel)
                val selectedTab = second as () -> Unit
                if (!viewModel.practiceWithChosen) {
                    viewModel.trackScreenAction(
                        FilterTrackingStep.CANCEL,
                        FilterTrackingCategory.GENDER
                    )
                }
                selectedTab()
                Unit
            }
            // When the state holds an index, the pending job under it is cancelled and the index
            // is dropped from pendingJobsState; a null index skips this. The photo error is
            // cleared either way.
            6 -> {
                val viewModel = (first as CommunityProfileSetupViewModel)
                val selectedTab = second as MutableState<Int?>
                (selectedTab.value)?.run {
                    // remove returns null when no job is pending for that key, and the null-safe
                    // call then cancels nothing.
                    val job = viewModel.pendingJobs.remove(this)
                    job?.cancel(null)
                    // update retries its compare-and-set until the removal lands on the latest
                    // state value, so concurrent changes to the state are not overwritten.
                    viewModel.pendingJobsState.update {
                        it - this
                    }
                }
                viewModel.photoErrorState.value = null
                Unit
            }
            // Only the error's message, not the error object, reaches the callback.
            7 -> {
                (first as (Any?) -> Unit).invoke((second as CommunityProfileSetupViewModel.PhotoError).message)
                Unit
            }
            // Posts SuccessContinued, then runs the callback held in second.
            8 -> {
                ((first as CommunitySuccessViewModel).apply {
                    screenViewTracker.postEvent(
                        ScreenView.CommunityOnboarding,
                        ScreenAction.SuccessContinued
                    )
                }).let {
                    val han = second as () -> Unit
                    han.invoke()
                }
                Unit
            }
            // Returns a one-element list pairing the fetcher factory with the class reference.
            9 -> {
                val factory = first as Fetcher.Factory<*>
                val type = second as ClassReference
                listOf(Pair(factory, type))
            }
            10 -> {
                val errorContext = first as CompositionErrorContextImpl
                val target = second
                val composer = errorContext.d
                val slotTable = composer.c_2
                // Stays null when the target is not found, which leads to an empty frame list
                // further down.
                var location: ObjectLocation? = null
                val reader = slotTable.o()
                var group = 0
                // The finally closes the reader even when the search throws.
                try {
                    // Look for the target, directly or behind a remember holder: first in the group itself, then in its slots
                    search@ while (group < slotTable.e) {
                        if (reader.l(group)) {
                            val groupValue = reader.n(group)
                            if (groupValue === target || (groupValue as? RememberObserverHolder)?.b() === target) {
                                // A match on the group value itself is recorded with a null slot,
                                // while a match in a slot records that slot's index.
                                location = ObjectLocation(null, group)
                                // The labeled break leaves both loops, so the first match in group
                                // order and then slot order wins.
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = SlotTableKt.d(groups, group)
                        val nextGroup = group + 1
                        // the slots of this group end where the next group's slots begin
                        val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val slotValue = reader.h(group, slot)
                            if (slotValue === target || (slotValue as? RememberObserverHolder)?.b() === target) {
                                location = ObjectLocation(slot, group)
                                break@search
                            }
                            slot++
                        }
                        group = nextGroup
                    }
                } finally {
                    reader.c()
                }
                val found = location
                // Building the frames opens a second reader on the same table, closed in its own
                // finally, and the list from composer.p0() is appended after those frames.
                val trace = if (found != null) {
                    val groupIndex = found.a
                    val slotIndex = found.b
                    val traceReader = slotTable.o()
                    val frames = try {
                        ComposeStackTraceBuilderKt.c(traceReader, groupIndex, slotIndex)
                    } finally {
                        traceReader.c()
                    }
                    frames + composer.p0()
                } else {
                    // A target that is never found still produces a ComposeStackTrace, but with no
                    // frames.
                    emptyList()
                }
                ComposeStackTrace(trace, composer.C)
            }
            // Forwards the selected language to the callback unchanged.
            11 -> {
                val onLanguageSelected = first as (ConversationStarterLanguage) -> Unit
                val language = second as ConversationStarterLanguage
                onLanguageSelected(language)
                Unit
            }
            // Passes only the idea's text, not the ConversationIdea itself, to the callback.
            12 -> {
                val onIdeaSelected = first as (String) -> Unit
                val idea = second as ConversationIdea
                onIdeaSelected(idea.text)
                Unit
            }
            // Returns whatever DataStoreSingletonDelegate.a gives for this delegate and context.
            13 -> DataStoreSingletonDelegate.a(first as DataStoreSingletonDelegate<*>, second as Context)
            // The dialog is hidden before navigating back to the classroom.
            14 -> {
                val dialogVisible = second as MutableState<Boolean>
                val viewModel = first as DeleteAccountViewModel
                dialogVisible.value = false
                viewModel.navigator.returnToClassroom()
                Unit
            }
            // The coordinates provider is called on each invocation, so the offset is computed
            // from the coordinates it returns at that moment.
            15 -> {
                val dataProvider = first as TextContextMenuDataProvider
                val coordinatesProvider = second as () -> LayoutCoordinates
                val offset = IntOffsetKt.b(dataProvider.U1(coordinatesProvider()))
                IntOffset(offset)
            }
            // Passes the current session to the item's d function and returns Unit.
            16 -> {
                val item = first as TextContextMenuItem
                val session = second as TextContextMenuSession
                item.d.invoke(session)
                Unit
            }
            17 -> {
                val windowRef = first as Ref.ObjectRef<Window?>
                val windowInfo = second as WindowInfo
                val window = windowRef.element
                // With no window held in the reference, nothing is configured and the branch just
                // returns Unit.
                if (window != null) {
                    window.setDimAmount(0.0f)
                    // layout without limits, in screen, drawing the system bar backgrounds
                    window.addFlags(512)
                    window.addFlags(256)
                    window.addFlags(Int.MIN_VALUE)
                    // the container size packs the width in the high and the height in the low 32 bits
                    window.setLayout((windowInfo.a() shr 32).toInt(), (windowInfo.a() and 0xffffffffL).toInt())
                    window.setWindowAnimations(-1)
                    val decorView = window.decorView
                    WindowInsetsControllerCompat(window, decorView).b(false)
                    // Passing false lets the content lay out behind the system bars instead of
                    // being inset by them.
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                }
                Unit
            }
            // Builds a descriptor with the given serial name and one element per enum constant,
            // added under each constant's name in the order of serializer.a, so the element count
            // equals values.size.
            18 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                val values = serializer.a
                val baseClass: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
                for (enumValue in values) {
                    baseClass.l(enumValue.name, false)
                }
                baseClass
            }
            // Returns a message such as "AudioPlayer.play called after destroy() — playback scope
            // is cancelled. tag=…, latestUrl=…, attached=…", with the player's current fields
            // filled in.
            19 -> {
                val methodName = first as String
                val player = second as ExoAudioPlayer
                val tag = player.tag
                val latestUrl = player.latestUrl
                val attached = player.attached
                StringBuilders.concat(
                    "AudioPlayer.", methodName, " called after destroy() \u2014 playback scope is cancelled. tag=",
                    tag, ", latestUrl="
                ).append(latestUrl).append(", attached=").append(attached).toString()
            }
            // Forwards the card to the callback unchanged.
            20 -> {
                (first as (WordBankReviewCard) -> Unit).invoke(second as WordBankReviewCard)
                Unit
            }
            // The dialog is closed first, then auto-move is cancelled and the review session
            // resets: the review count goes up by one, for example from 2 to 3, the page returns
            // to 0, no cards stay flipped and the reveal is hidden.
            21 -> {
                val vm = first as FlashcardsViewModel
                val isAutoMoveDialogOpen = second as MutableState<Boolean>
                isAutoMoveDialogOpen.value = false
                vm.cancelAutoMove()
                // The increment reads the state value and then writes it back as two separate
                // steps.
                vm.reviewCountState.value++
                vm.pageIndexState.value = 0
                vm.flippedIndicesState.value = emptySet()
                vm.isRevealedState.value = false
                Unit
            }
            // Forwards the chosen option to the callback unchanged.
            22 -> {
                (first as (AutoMoveOption) -> Unit).invoke(second as AutoMoveOption)
                Unit
            }
            // The reference receives whatever i2() returns for the node, and the caller reads it
            // from the reference after this call.
            23 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as FocusTargetNode).i2()
                Unit
            }
            // Stores the result of the lookup with PinnableContainerKt.a on the focusable node in
            // the reference for the caller to read afterwards.
            24 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    CompositionLocalConsumerModifierNodeKt.a(second as FocusableNode, PinnableContainerKt.a)
                Unit
            }
            // Passes three fields of the reference, plus true, to the composer's n0.
            25 -> {
                val thiz = first as GapComposer
                val reference = second as MovableContentStateReference
                thiz.n0(reference.a, reference.g, reference.b, true)
                Unit
            }
            // The flag is set to true before the view model's navigator goes back.
            26 -> {
                ((second as MutableState<Boolean>).apply { value = true }).let {
                    (first as GrammarPracticeViewModel).navigator.navigateBack()
                }
                Unit
            }
            // Stores the given topic as the selected one.
            27 -> {
                (first as GrammarTopicListViewModel).selectedTopicState.value = second as GrammarTopic
                Unit
            }
            // The runnable is handed to post rather than run here, and it carries the anchor view
            // along with the two constants.
            28 -> {
                val agentsView = first as HCAgentsView
                val anchor = second as View
                val onlinerView = agentsView.w
                onlinerView.a.post(DispatchingRunnable(onlinerView, anchor, 3, 3.toByte()))
                Unit
            }
            else -> {
                val inputView = first as HcInputView
                val state = second as HcInputView.InputState
                val btSend = inputView.M
                btSend.visibility = View.VISIBLE
                inputView.K.visibility = View.VISIBLE
                val bSwipeToReply = inputView.N
                bSwipeToReply.visibility = View.GONE
                val delayedSwipe = inputView.R
                delayedSwipe.visibility = View.VISIBLE
                // Setting VISIBLE and then GONE leaves the delayed swipe hidden in the base
                // layout.
                delayedSwipe.visibility = View.GONE
                // Clearing the filters here keeps a regex from states 7 or 8 from staying active
                // after a switch to another state.
                inputView.J.filters = arrayOf()
                // The choice goes by ordinal, so reordering the InputState constants changes which
                // layout each one gets. Ordinal 3 and any ordinal above 9 keep only the base
                // layout.
                when (state.ordinal) {
                    0, 4, 5 -> inputView.k(false, false)
                    // INVISIBLE keeps the send button's space in the layout while it is hidden.
                    // The close text is shown only for CLOSED_WITH_NEW_CHAT_BUTTON.
                    1, 2 -> {
                        inputView.K.visibility = View.VISIBLE
                        bSwipeToReply.visibility = View.GONE
                        btSend.visibility = View.INVISIBLE
                        delayedSwipe.visibility = View.VISIBLE
                        delayedSwipe.findViewById<View>(R.id.delayedSwipeCloseText)
                            .visibility =
                            if (state == HcInputView.InputState.CLOSED_WITH_NEW_CHAT_BUTTON) View.VISIBLE else View.GONE
                    }
                    6 -> inputView.k(true, false)
                    7 -> {
                        inputView.k(false, false)
                        // The pattern accepts only digits, including an empty string.
                        inputView.J.filters = arrayOf(HcInputView.RegexFilter("(\\d*)"))
                        inputView.j()
                    }
                    8 -> {
                        inputView.k(false, false)
                        inputView.J.filters =
                            arrayOf(HcInputView.RegexFilter("([0-9]*[.])?[0-9]{0,5}"))
                        inputView.j()
                    }
                    // The overlay is shown, made clickable and focusable, and given focus. The
                    // text is then set to the current time formatted as "MM / dd / yyyy".
                    9 -> {
                        inputView.k(false, false)
                        val dateInputOverlay = inputView.L
                        dateInputOverlay.visibility = View.VISIBLE
                        dateInputOverlay.isClickable = true
                        dateInputOverlay.isFocusable = true
                        dateInputOverlay.requestFocus()
                        inputView.setText(
                            TimeKt.g(
                                System.currentTimeMillis(),
                                "MM / dd / yyyy",
                                6
                            )
                        )
                    }
                    else -> {
                    }
                }
                Unit
            }
        }
    }
}
